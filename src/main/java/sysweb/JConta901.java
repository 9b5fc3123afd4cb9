/*
 * Runs a Swing form that shows, creates and edits one chart-of-accounts record held by a shared
 * Conta101 buffer, Conta101_2. criarTelaConta901 builds the window and wires its events. Function
 * keys typed in the code or classification field, Enter, focus loss and toolbar buttons all call
 * search, navigation or save methods on Conta101_2, and buscar then copies the buffer's getters
 * into the fields. A lookup button opens a second window that lists every row of the Conta101
 * table, and picking a row loads that account the same way. Saving reads the buffer's last search
 * return code to choose between insert and update. Several fields are static and so shared by
 * every instance and by the static combo helpers.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

public class JConta901 implements ActionListener,KeyListener,MouseListener 
{		
	/**
	 * Record buffer shared by every action. Searches fill it, buscar reads it, saves write from
	 * it, and its getRetornoBancoConta101 value from the last search decides whether a save
	 * inserts or updates.
	 */
	Conta101 Conta101_2 = new Conta101();
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	static Conta999 Conta999_2 = new Conta999(); 
	/**
	 * Read once when the class loads. The grid treats 1 as the new mask and any other value as the
	 * old mask, while criarTelaConta901 treats 0 as the old mask and any other value as the new
	 * mask.
	 */
	static int qual_mascaraplano = Conta999.getqual_mascaraplano();
	/**
	 * This instance is replaced with a masked one in criarTelaConta901 before listeners are
	 * attached, so only the replacement is wired and shown.
	 */
	private JFormattedTextField Formclassificacao = new JFormattedTextField();
	/**
	 * Static, like the combos and the balance field below, so the static combo helpers can reach
	 * them without an instance.
	 */
	static JTextField Formdescricao = new JTextField("");
	private JTextField Formcodigo = new JTextField("");
	static JTextField Formclassificacao2 = new JTextField("");
	static JComboBox Formgrupo = new JComboBox<String>(Conta101.grupo_contabil);	
	static JComboBox Formtipo = new JComboBox<String>(Conta101.classe_contabil);		
	static JTextFieldMoedaReal Formsaldo_ante = new JTextFieldMoedaReal();
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();                                                                       // Botao pra salvar
	private JButton jButtonExclui = new JButton();                                                        // Botao para excluir
	private JButton jButtonLimpa = new JButton();                                                            // Botao para limpar
	private JButton jButtonLookupContas = new JButton();	
	/**
	 * The lookup table, scroll pane, row and column vectors and model stay null until
	 * criarTelaLookupContas runs and are recreated each time it runs.
	 */
	private JTable jTableLookupContas = null;
	private JScrollPane jScrollLookupContas = null;
	private Vector linhasLookupContas = null;
	private Vector colunasLookupContas = null;	
	private DefaultTableModel TableModelLookupContas = null;
		
	public JConta901()
	{		
	}
	/**
	 * Builds a new picker window on each call, with an empty three-column table and an export
	 * button that loads the selected account into the main form and closes the picker.
	 */
	public void criarTelaLookupContas()
	{
		final JFrame frameLookupContas = new JFrame();
		JPanel telaLookupContas = new JPanel();
		telaLookupContas.setLayout(null);		
		telaLookupContas.setVisible(true);
		linhasLookupContas = new Vector();

		// colunas
		colunasLookupContas = new Vector();
		colunasLookupContas.add("Código");
		colunasLookupContas.add("Descrição");
		colunasLookupContas.add("Classificação");
		// The model starts with no rows; MontagridPesquisaLookupContas fills it afterwards.
		TableModelLookupContas = new DefaultTableModel(linhasLookupContas,colunasLookupContas); 
		jTableLookupContas= new JTable(TableModelLookupContas);        								
		jTableLookupContas.setVisible(true);
		jTableLookupContas.getTableHeader().setReorderingAllowed(false);
		jTableLookupContas.getTableHeader().setResizingAllowed(false);
		jTableLookupContas.getTableHeader().setBackground(Color.LIGHT_GRAY);	
		jTableLookupContas.setForeground(Color.black);		
		jTableLookupContas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupContas.setGridColor(Color.lightGray);
		jTableLookupContas.setShowHorizontalLines(true);
		jTableLookupContas.setShowVerticalLines(true);
		jTableLookupContas.setEnabled(true);
		jTableLookupContas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Header clicks sort the rows. JTable.getValueAt takes view indexes, so reading with
		// getSelectedRow returns the row the user actually sees.
		jTableLookupContas.setAutoCreateRowSorter(true);		
		jTableLookupContas.setFont(new Font("Dialog", 0 , 11));
		jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(70);
		jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(250);
		jTableLookupContas.getColumnModel().getColumn(2).setPreferredWidth(200);		
		jScrollLookupContas = new JScrollPane(jTableLookupContas);
		jScrollLookupContas.setVisible(true);
		jScrollLookupContas.setBounds(20, 20, 540,260);
		jScrollLookupContas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS); 
		jScrollLookupContas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);   										   										
		telaLookupContas.add(jScrollLookupContas);
		final JButton ButtonExporta = new JButton("Exportar Código Contábil");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 200, 20);	
		ButtonExporta.setForeground(new Color(200,133,50));   										
		ButtonExporta.addActionListener(new ActionListener()
		{public void actionPerformed(ActionEvent e)
		{	   											
			
		 int ver_linha = 0;
		 ver_linha = jTableLookupContas.getSelectedRow();
		 // getSelectedRow returns -1 when nothing is selected, so the picker stays open and shows
		 // an error.
		 if(ver_linha < 0)
		{
		 JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
		return;
		}																							
			String retorna="";	
			Object obj = null;
			// Column 0 holds the zero-filled code text built by the grid. CampointeiroChave parses
			// it back with Integer.parseInt, which ignores leading zeros.
			obj = jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(),0);										
			retorna = obj.toString().trim();
			Formcodigo.setText(retorna);										
			CampointeiroChave();
			// Unlike the focus-lost and Enter paths, buscar runs here without checking the search
			// return code.
			Conta101_2.BuscarConta101(0,"codigo");
			buscar();							
			DesativaFormConta101();										
			// Re-enabling the button undoes the disable done in actionPerformed, which keeps the
			// user to one picker at a time.
			frameLookupContas.dispose();
			jButtonLookupContas.setEnabled(true);										
		}
		});
		telaLookupContas.add(ButtonExporta);
		frameLookupContas.setSize(590,350);
		frameLookupContas.setTitle("Plano de Contas");
		// Closing only hides this frame; the listener below re-enables the lookup button, and the
		// next click builds a new frame.
		frameLookupContas.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);		
		frameLookupContas.setResizable(false);
		frameLookupContas.add(telaLookupContas);		
		frameLookupContas.setVisible(true); 
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = frameLookupContas.getSize();		
		// Centres the picker, e.g. a 1920x1080 screen and a 590x350 window give x = 665 and y =
		// 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
		frameLookupContas.setLocation(x,y);		
		frameLookupContas.addWindowListener(new WindowAdapter()		
		{
			// This windowClosed is a no-argument helper declared in the anonymous class, not
			// WindowAdapter's windowClosed(WindowEvent) callback; it runs only through this direct
			// call.
			public void windowClosing( WindowEvent e ){ windowClosed(); 	}
			protected void windowClosed() { jButtonLookupContas.setEnabled(true);}
		});
	}
	
	/**
	 * Reloads the picker grid with every account from the Conta101 table, sorted by
	 * classification. It needs TableModelLookupContas built by criarTelaLookupContas first, which
	 * is the order actionPerformed uses.
	 */
	public void MontagridPesquisaLookupContas()
	{
	 // Clears rows from any earlier fill so repeated calls do not duplicate entries.
	 TableModelLookupContas.setRowCount(0);
	 Connection con = Conexao.obterConexao();
	 String q = "";
	 q = q + " select codigo, descricao, classificacao ";
	 q = q + " from Conta101";
	 q = q + " order by classificacao ; ";

		 try
		 {
		 Statement st = con.createStatement();
		 ResultSet rs = st.executeQuery(q);

			 while(rs.next())
			 {
			 // código, descrição, classificação    
				 String codigoTexto = Integer.toString(rs.getInt(1));
				 // The code is passed to Validacao.preencheZerosEsquerda with width 7; the export
				 // button later turns this text back into an int.
				 codigoTexto  = Validacao.preencheZerosEsquerda(codigoTexto,7);
				 Vector linhagrid1 = new Vector();
				 linhagrid1.addElement(codigoTexto);
				 // A null description or classification makes trim throw NullPointerException,
				 // which the second catch reports; rows added before it stay in the grid.
				 linhagrid1.addElement(rs.getString(2).trim());
				
				// Value 1 formats with the new plan mask, any other value with the old one.
				if(qual_mascaraplano == 1)
				{
				String mascaranovo; 
				mascaranovo = Mascara.PLANOCONTASNOVO.mascarar_planonovo(rs.getString(3).trim());
				linhagrid1.addElement(mascaranovo);
				}
				else
				{
				String mascaravelho; 
				mascaravelho = Mascara.PLANOCONTASVELHO.mascarar_planovelho(rs.getString(3).trim());
				linhagrid1.addElement(mascaravelho);
				}
				 				 
				 TableModelLookupContas.addRow(linhagrid1); 
			 }	 	
		TableModelLookupContas.fireTableDataChanged();
		st.close();
		con.close();
		rs.close();										 										 
		}catch(SQLException sqlEx) 
		{														
		// SQL failures show "Erro 1" and any other exception shows "Erro 2"; in both cases the
		// grid keeps whatever rows were added before the failure.
		JOptionPane.showMessageDialog(null, "Conta101  - Erro 1 ! \n" + sqlEx.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception ex) 
		{
		JOptionPane.showMessageDialog(null, "Conta101 - Erro 2 ! \n" + ex.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Builds the main window, lays out every control with absolute bounds and attaches this object
	 * as key, mouse and action listener. It ends with a cleared buffer, editable fields and focus
	 * on the code field.
	 */
	public void criarTelaConta901()
	{
	 f.setSize(500,300);
	 f.setTitle("JConta901 - Reclassificação Plano de Contas ");
	 // The value 1 is WindowConstants.HIDE_ON_CLOSE, so closing hides the frame instead of
	 // disposing it.
	 f.setDefaultCloseOperation(1);
	 f.setResizable(false);
		
		 Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		 Dimension frameSize = f.getSize();        
		 int x = (int)((screenSize.getWidth() - frameSize.getWidth())/2);
		 int y = (int)((screenSize.getHeight() - frameSize.getHeight())/2);        
		 f.setLocation(x,y);
		 
		 // Closing resets Menu1000.telaJConta901 to 0 through a no-argument helper, the same
		 // pattern used by the picker window.
		 f.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) { 
					windowClosed();
				}
				protected void windowClosed() { 
					Menu1000.telaJConta901 = 0;
				}
			});			 	
		 pl.setLayout(null);		 
		 pl.setVisible(true);
		 jButtonPrimeiro.setIcon(new ImageIcon( getClass().getResource("/imagem/primeiro.png")));
		 jButtonAnterior.setIcon(new ImageIcon( getClass().getResource("/imagem/anterior.png")));
		 jButtonProximo.setIcon(new ImageIcon( getClass().getResource("/imagem/proximo.png")));
		 jButtonUltimo.setIcon(new ImageIcon( getClass().getResource("/imagem/ultimo.png")));
		 jButtonSalva.setIcon(new ImageIcon( getClass().getResource("/imagem/salvar.png")));
		 jButtonExclui.setIcon(new ImageIcon( getClass().getResource("/imagem/excluir.png")));
		 jButtonLimpa.setIcon(new ImageIcon( getClass().getResource("/imagem/limpar_tudo.png")));
		 // Function keys reach keyPressed only while Formcodigo or Formclassificacao has focus,
		 // because those are the only components registered with addKeyListener(this).
		 jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		 jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		 jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		 jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		 jButtonSalva.setToolTipText(" Salvar (F2) ");
		 jButtonExclui.setToolTipText(" Excluir (F6) ");
		 jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");		 		 		 		 		 
		 jButtonPrimeiro.addActionListener(this);
		 jButtonAnterior.addActionListener(this); 
		 jButtonProximo.addActionListener(this); 
		 jButtonUltimo.addActionListener(this); 
		 jButtonSalva.addActionListener(this);
		 jButtonExclui.addActionListener(this);
		 jButtonLimpa.addActionListener(this);		 						
		 jBarraFerramentas.addSeparator();
		 jBarraFerramentas.add(jButtonPrimeiro);
		 jBarraFerramentas.add(jButtonAnterior);
		 jBarraFerramentas.add(jButtonProximo);
		 jBarraFerramentas.add(jButtonUltimo);                                                                              // adicionando botao ultimo na barra de ferramentas
		 jBarraFerramentas.addSeparator();                                                                                          // adicionando um separador na barra de ferramentas
		 jBarraFerramentas.add(jButtonLimpa);                                                                                // adicionando botao limpar dados na barra de ferramentas
		 jBarraFerramentas.addSeparator();    
		 jBarraFerramentas.add(jButtonSalva);                                                                                // adicionando botao salva na barra de ferramentas
		 jBarraFerramentas.add(jButtonExclui);                                                                            // adicionando botao exclui na barra de ferramentas
		 jBarraFerramentas.setFloatable(false);
		 jBarraFerramentas.setVisible(true);		 
		 jBarraFerramentas.setBounds(1,1,250,40);		 
		 pl.add(jBarraFerramentas, null);		 		 		
		 JLabel lblcodigo = new JLabel("Código");
		 lblcodigo.setBounds(10, 50, 100, 20);
		 lblcodigo.setVisible(true);
		 lblcodigo.setFont(new Font("Dialog", 0 , 12)); 
		 lblcodigo.setForeground(new Color(26,32,183));		 
		 pl.add(lblcodigo);		 		 		 		 		 
		 Formcodigo.setBounds(10, 70, 100, 20);
		 Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));			
		 Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		 Formcodigo.addKeyListener(this);
		 Formcodigo.setVisible(true);
		 Formcodigo.addMouseListener(this);
		 // keyPressed routes F3, F7, F8, F9 and Enter by this component name. Renaming it without
		 // updating keyPressed stops those keys from working in this field.
		 Formcodigo.setName("codigofornecedor");
		 Formcodigo.addFocusListener(new FocusAdapter() 
		 {public void focusGained(FocusEvent e) { 
		 }
		 });
		 // On focus loss, non-empty text is searched by code. Only a return code of 1 copies the
		 // record into the form and locks it; any other code leaves the typed text as it is.
		 Formcodigo.addFocusListener(new FocusAdapter() 
		 { public void focusLost(FocusEvent e) 
		 {
			 String Formnulo="";
			 Formnulo = Formcodigo.getText();						
			 if (Formnulo.length() == 0) {} 
				else {
					CampointeiroChave();										
					 Conta101_2.BuscarConta101(0,"codigo");							
						int retornoBanco = Conta101_2.getRetornoBancoConta101();
						if (retornoBanco == 1) 
						{
							 buscar();
							 DesativaFormConta101();
						}
				 }
		 }
		 }); 
		 pl.add(Formcodigo);								
		 jButtonLookupContas.setBounds(110, 70, 20, 20);
		 jButtonLookupContas.setVisible(true);
		 jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");		
		 // actionPerformed disables this button while the picker is open.
		 jButtonLookupContas.addActionListener(this);
		 jButtonLookupContas.setEnabled(true);
		 jButtonLookupContas.setIcon(new ImageIcon( getClass().getResource("/imagem/seta.png")));		
		 pl.add(jButtonLookupContas);	
		 JLabel lblclassificacao = new JLabel("Classificação");
		 // 0 selects the old plan mask and any other value the new one. This must happen before
		 // the bounds and listeners below, because they are applied to the new instance.
		 if(qual_mascaraplano == 0)
		 {
		 Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASVELHO.getMascara());
		 }
		 else
		 {
		 Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASNOVO.getMascara());
		 }
		 lblclassificacao.setBounds(150, 50, 100,20 );
		 lblclassificacao.setVisible(true);
		 lblclassificacao.setFont(new Font("Dialog", 0 , 12)); 
		 lblclassificacao.setForeground(new Color(26,32,183));		 
		 pl.add(lblclassificacao);		 		 		 		
		 Formclassificacao.setBounds(150, 70, 250, 20);
		 Formclassificacao.setVisible(true);
		 Formclassificacao.addMouseListener(this);
		 Formclassificacao.addKeyListener(this);
		 // With COMMIT, valid text is committed on focus loss and invalid text is left unchanged.
		 Formclassificacao.setFocusLostBehavior(JFormattedTextField.COMMIT);
		 // Routing key for keyPressed, the same as the code field's name: classification-based
		 // searches are chosen when this name is the event source.
		 Formclassificacao.setName("razaosocialfornecedor");
		 Formclassificacao.addFocusListener(new FocusAdapter()
		 {
		 public void focusGained(FocusEvent e)
		 {
		 }
		 });
		 Formclassificacao.addFocusListener(new FocusAdapter() 
		 {
		 public void focusLost(FocusEvent e) 
		 {
			 String Formnulo="";
			 Formnulo = Formclassificacao.getText();						
			 if (Formnulo.length() == 0) {} 
				else {
				// The field's text is used as the search key exactly as shown, mask characters
				// included, before searching by classification.
				Conta101_2.setclassificacao(Formclassificacao.getText());
									
				Conta101_2.BuscarConta101(0,"classificacao");							
				int retornoBanco = Conta101_2.getRetornoBancoConta101();
				if (retornoBanco == 1) 
				{ 
				 	buscar();
				 	DesativaFormConta101();
				}
				}
		 }
		 });
		 pl.add(Formclassificacao);		 		 		 		 		 		 		
		 JLabel lbldescricao = new JLabel("Descrição");
		 lbldescricao.setBounds(10, 100, 100, 20);
		 lbldescricao.setVisible(true);
		 lbldescricao.setFont(new Font("Dialog", 0 , 12)); 
		 lbldescricao.setForeground(new Color(26,32,183));		 
		 pl.add(lbldescricao);		 		 		 		 		 
		 Formdescricao.setBounds(10, 120, 320, 20);
		 Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		 Formdescricao.setVisible(true);
		 Formdescricao.addMouseListener(this);			
		 pl.add(Formdescricao);		 		 				
		 JLabel lbltipo = new JLabel("Tipo");
		 lbltipo.setBounds(360, 100,100,20);
		 lbltipo.setVisible(true);
		 lbltipo.setFont(new Font("Dialog", 0 , 12)); 
		 lbltipo.setForeground(new Color(26,32,183));		 
		 pl.add(lbltipo);												
		 Formtipo.setBounds(360,120, 80, 20);	
		 Formtipo.setVisible(true);
		 Formtipo.addMouseListener(this);								 							
		 pl.add(Formtipo);
		 JLabel lblgrupo = new JLabel("Grupo");
		 lblgrupo.setBounds(10, 150, 100,20 );
		 lblgrupo.setVisible(true);
		 lblgrupo.setFont(new Font("Dialog", 0 , 12)); 
		 lblgrupo.setForeground(new Color(26,32,183));		 
		 pl.add(lblgrupo);												
		 Formgrupo.setBounds(10, 170,100,20 );
		 Formgrupo.setVisible(true);
		 Formgrupo.addMouseListener(this);					 							
		 pl.add(Formgrupo);		 								 		 				
		 JLabel lblsaldo_ante = new JLabel("Saldo Anterior");
		 lblsaldo_ante.setBounds(140, 150, 100, 20);
		 lblsaldo_ante.setVisible(true);
		 lblsaldo_ante.setFont(new Font("Dialog", 0 , 12)); 
		 lblsaldo_ante.setForeground(new Color(26,32,183));		 
		 pl.add(lblsaldo_ante);		 		 		 		 		 
		 Formsaldo_ante.setBounds(140, 170, 100, 20);
		 Formsaldo_ante.setVisible(true);
		 Formsaldo_ante.addMouseListener(this);							
		 pl.add(Formsaldo_ante);		 		 		 				
		 JLabel lblclassificacao2 = new JLabel("Sub-Classificação");
		 lblclassificacao2.setBounds(10, 200, 150, 20);
		 lblclassificacao2.setVisible(true);
		 lblclassificacao2.setFont(new Font("Dialog", 0 , 12)); 
		 lblclassificacao2.setForeground(new Color(26,32,183));		 
		 pl.add(lblclassificacao2);		 		 		 		 		 
		 Formclassificacao2.setBounds(10, 220, 320, 20);
		 Formclassificacao2.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		 Formclassificacao2.setVisible(true);
		 Formclassificacao2.addMouseListener(this);						
		 pl.add(Formclassificacao2);												
		 // The frame is shown before clearing, and then the code field asks for focus so typing
		 // can start at once.
		 f.add(pl);								
		 f.setVisible(true);
		 LimparImagem();
		 HabilitaFormConta101();									
		 Formcodigo.requestFocus();										 
    }
	/**
	 * Copies the buffer into the text fields and balance. The code is shown without zero filling
	 * (e.g. 42 rather than "0000042"), and the group and type combos are not touched here.
	 */
	private void buscar() 
	{
	 String str="";
	 Formclassificacao.setText(Conta101_2.getclassificacao());
	 Formclassificacao2.setText(Conta101_2.getclassificacao2());
	 Formdescricao.setText(Conta101_2.getdescricao());
	 str = Integer.toString(Conta101_2.getcodigo());
	 Formcodigo.setText(str);
	 Formsaldo_ante.setValorObject(Conta101_2.getsaldo_ante());			 
	}	
	
	/**
	 * Maps a stored value to its display text with TabelaDisplay flag 1 and selects it. Making the
	 * combo editable lets setSelectedItem accept text missing from the item list; the combo is
	 * then locked again.
	 */
	public static void atualiza_combo_caracteristica(String valor) 
	{		
	  String pega=Conta101.TabelaDisplay(valor.trim(),"grupo_contabil",1);
	  Formgrupo.setEditable(true);
	  Formgrupo.setSelectedItem(pega);		   
	  Formgrupo.setEditable(false);		   
	}
		
	/**
	 * Reverse of the display mapping (flag 0), turning the selected group text into the value to
	 * store. A null selection or a null mapping result throws NullPointerException at trim.
	 */
	public static String inserir_banco_caracteristica() {
		
	String pegar = (String)Formgrupo.getSelectedItem();
	pegar  = pegar.trim();      
	String pega=null;
	pega = Conta101.TabelaDisplay(pegar,"grupo_contabil",0);
	pega  = pega.trim();
	return pega;
	}	
	
	/**
	 * Same display-mapping pattern as the group combo, applied to the account class combo.
	 */
	public static void atualiza_combo_classecontabil(String valor) 
	{		
	  String pega=Conta101.TabelaDisplay(valor.trim(),"classe_contabil",1);
	  Formtipo.setEditable(true);
	  Formtipo.setSelectedItem(pega);		   
	  Formtipo.setEditable(false);		   
	}
		
	/**
	 * Returns the stored form of the selected class text, with the same null behaviour as the
	 * group version.
	 */
	public static String inserir_banco_classecontabil() {
		
	String pegar = (String)Formtipo.getSelectedItem();
	pegar  = pegar.trim();      
	String pega=null;
	pega = Conta101.TabelaDisplay(pegar,"classe_contabil",0);
	pega  = pega.trim();
	return pega;
	}	
		
        /**
         * Resets the buffer and the form to defaults. On a non-editable combo, setSelectedItem
         * changes the selection only if "Devedora" or "Sintética" is among its items.
         */
        private void LimparImagem() 
        {        
         Conta101_2.LimpaVariavelConta101();  
         Formclassificacao.setText("");
         Formdescricao.setText("");
         Formcodigo.setText("");                                    
         Formclassificacao2.setText("");                                    
         Formgrupo.setSelectedItem("Devedora");                                                
         Formtipo.setSelectedItem("Sintética");                                        
         Formsaldo_ante.setText("0.00");                                                                
         Formcodigo.requestFocus();         
        }
        /**
         * Clears only the classification; F5 calls it after LimparImagem, which has already
         * cleared that field.
         */
        private void LimparImagemGeral() 
        {                 
         Formclassificacao.setText("");         
        }        
        
       /**
        * Before a save, copies only the code and the sub-classification into the buffer; the code
        * rule is the same as CampointeiroChave (empty text becomes 0).
        */
       private void AtualizarTelaBuffer() 
       {

				String Formnulo = "";  				
				Formnulo = Formcodigo.getText();
				if (Formnulo.length() == 0) {			
					Conta101_2.setcodigo(0);
				} 
				else
				{
					int codigo = Integer.parseInt(Formcodigo.getText());			
					Conta101_2.setcodigo(codigo);
				}			 
         Conta101_2.setclassificacao2(Formclassificacao2.getText()); 
       } 
       /**
        * Unlocks the fields that DesativaFormConta101 locks. Formgrupo is set non-editable, which
        * still allows choosing from its list but not typing.
        */
       private void HabilitaFormConta101()
       {       
        Formclassificacao.setEditable(true);
        Formdescricao.setEditable(true);
        Formcodigo.setEditable(true);
        Formgrupo.setEditable(false);
        Formsaldo_ante.setEditable(true);
        }
        /**
         * Locks the key and value fields after a record loads. Sub-classification, group and type
         * stay changeable, so a loaded record can still be edited there and saved.
         */
        private void DesativaFormConta101()
        { 
         Formclassificacao.setEditable(false);
         Formcodigo.setEditable(false);
         Formsaldo_ante.setEditable(false);
         Formdescricao.setEditable(false);
               }	 
        /**
         * Returns 1 at the first failing check (description, then code) and returns the code
         * check's result otherwise; callers save only when it is 0.
         */
        public int ValidarDD() 
        {       
         int retornoValidacao=0;                         
         retornoValidacao = 0;                                
         retornoValidacao = Conta101_2.verificadescricao(0);
         if (retornoValidacao == 1) { return retornoValidacao; }
         retornoValidacao = 0;                                
         retornoValidacao = Conta101_2.verificacodigo(0);
         if (retornoValidacao == 1) { return retornoValidacao; }                                                 
         return retornoValidacao;
        }
        /**
         * Loads just the code into the buffer before a code-based search or navigation.
         */
        private void CampointeiroChave() 
        {
        String Formnulo="";
        Formnulo = Formcodigo.getText();						
			if (Formnulo.length() == 0) {			
				Conta101_2.setcodigo(0);
			} 
			else
			{
				// Integer.parseInt throws NumberFormatException for text that is not a decimal
				// int; whether such text can occur depends on the field's Document.
				int codigo = Integer.parseInt(Formcodigo.getText());			
				Conta101_2.setcodigo(codigo);		
			}						
        }   
	public void keyTyped(KeyEvent e) 
	{				
	}	
	/**
	 * Handles each key with its own if rather than else-if. F6 and F9 return early; the other keys
	 * fall through to the Enter check, which cannot match them.
	 */
	public void keyPressed(KeyEvent e)
	{
	int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2)
		{	                
		AtualizarTelaBuffer(); 
		int Keysave=0;
		Keysave = ValidarDD();				
			if (Keysave == 0) 
			{
			// Chooses insert or update from the last search's return code: 0 asks to include a new
			// record, and any other value asks to alter the existing one.
			int retornoBanco = Conta101_2.getRetornoBancoConta101();
			if (retornoBanco == 0) 
			{
			Object[] options = { "Sim", "Não" };
			int fecha = 0;
			// 0 is YES_NO_OPTION and 3 is QUESTION_MESSAGE. The dialog returns 0 only for "Sim";
			// "Não" or closing the dialog (-1) saves nothing.
			fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?", "Operador",0, 3, null, options,options[0]);
			if (fecha == 0) 
			{	                        
			// The fields are copied into the buffer again right before the write, after the user
			// confirms.
			AtualizarTelaBuffer();
			Conta101_2.IncluirConta101(0);
			}
			} 
			else 
			{
			Object[] options = { "Sim", "Não" };
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?", "Operador",0, 3, null, options,options[0]);
			if (fecha == 0) 
			{
			AtualizarTelaBuffer();
			Conta101_2.AlterarConta101(0);
			}            
		}                                                                  
		} 
		}
                // F5 starts a fresh entry: it clears the buffer and fields and unlocks them.
                if (tecla == KeyEvent.VK_F5) 
                {
                 LimparImagem();
                 LimparImagemGeral();
                 HabilitaFormConta101();
                }                
                // Deletion is refused for every record, and the return skips the remaining key
                // checks.
                if (tecla == KeyEvent.VK_F6)
				{
				JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
				return;
				}						
				if (tecla == KeyEvent.VK_F7) 
				{
                                // The source is whichever of the two named fields had focus, so
                                // the search key (code or classification) follows that field.
                                Component c = (Component) e.getSource();  
				String nomeobjecto = c.getName();    					
				if(nomeobjecto.equals("razaosocialfornecedor")) {
					Conta101_2.setclassificacao(Formclassificacao.getText());
					// Moves to the previous record by classification, starting from the current
					// text. buscar runs without checking the return code.
					Conta101_2.BuscarMenorConta101(0,"classificacao");	
					 buscar();
					 DesativaFormConta101();					 
					return;
				}
				if(nomeobjecto.equals("codigofornecedor")) {
					
					CampointeiroChave();
					// Previous record by code, starting from the code currently in the field.
					Conta101_2.BuscarMenorConta101(0,"codigo");							
						 buscar();
						 DesativaFormConta101();
				}				                                
				}                                               
				// F8 mirrors F7 but moves to the next record.
				if (tecla == KeyEvent.VK_F8)
				{
                                Component c = (Component) e.getSource();  
				String nomeobjecto = c.getName();    					
				if(nomeobjecto.equals("razaosocialfornecedor")) {
					Conta101_2.setclassificacao(Formclassificacao.getText());
					Conta101_2.BuscarMaiorConta101(0,"classificacao");	
					 buscar();
					 DesativaFormConta101();							 
					return;
				}
				if(nomeobjecto.equals("codigofornecedor")) {
					
					CampointeiroChave();
					Conta101_2.BuscarMaiorConta101(0,"codigo");							
						 buscar();
						 DesativaFormConta101();
				}				                                
				}
				// F9 jumps to the last record by the focused field's key; the final return skips
				// the Enter check.
				if (tecla == KeyEvent.VK_F9)
				{
                                Component c = (Component) e.getSource();  
				String nomeobjecto = c.getName();    					
				if(nomeobjecto.equals("razaosocialfornecedor")) {
					Conta101_2.FimarquivoConta101(0,"classificacao");
					 buscar();
					 DesativaFormConta101();							 
					return;
				}
				if(nomeobjecto.equals("codigofornecedor")) {
					Conta101_2.FimarquivoConta101(0,"codigo");							
						 buscar();
						 DesativaFormConta101();
				}			           
					 return;
				}
				// F3 jumps to the first record; this branch has no return and falls through
				// harmlessly to the Enter check.
				if (tecla == KeyEvent.VK_F3)
				{
				 Component c = (Component) e.getSource();  
				String nomeobjecto = c.getName();    					
				if(nomeobjecto.equals("razaosocialfornecedor")) {
					Conta101_2.InicioarquivoConta101(0,"classificacao");
					 buscar();
					 DesativaFormConta101();							 
					return;
				}
				if(nomeobjecto.equals("codigofornecedor")) {
					Conta101_2.InicioarquivoConta101(0,"codigo");							
						 buscar();
						 DesativaFormConta101();
				}


				}	
				int k = e.getKeyCode();
				// Enter does the same exact-match search as focus loss, loading and locking only
				// when the return code is 1.
				if (k == KeyEvent.VK_ENTER)
								{																									  				  				  	        
								Component c = (Component) e.getSource();  
								String nomeobjecto = c.getName();    					
								if(nomeobjecto.equals("razaosocialfornecedor")) 
								{
								Conta101_2.setclassificacao(Formclassificacao.getText());                                             												
								Conta101_2.BuscarConta101(0,"classificacao");							
								int retornoBanco = Conta101_2.getRetornoBancoConta101();
								if (retornoBanco == 1) 
								{ 
								buscar();
								DesativaFormConta101();
								}																
								} 
								if(nomeobjecto.equals("codigofornecedor")) {
								CampointeiroChave();
								Conta101_2.BuscarConta101(0,"codigo");							
									int retornoBanco = Conta101_2.getRetornoBancoConta101();
									if (retornoBanco == 1) 
									{
									buscar();
												 DesativaFormConta101();
									}
								}								
								}   
					}	
				/**
				 * Dispatches toolbar and lookup buttons. Unlike the function keys, the navigation
				 * buttons always move by code, whichever field has focus.
				 */
				public void actionPerformed(ActionEvent e) 
				{
				Object origem = e.getSource();  			
				if (origem == jButtonLookupContas) {
					// The order is required: creating the picker builds the table model that the
					// grid fill then uses.
					jButtonLookupContas.setEnabled(false);
					criarTelaLookupContas();
					MontagridPesquisaLookupContas();
					}				
					if (origem == jButtonExclui) 
					{
					JOptionPane.showMessageDialog(null,
							"Exclusão Não Permitida",
							"Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
					}
				// Same save flow as F2: buffer copy, validation, then an insert or alter
				// confirmation chosen by the last search return code.
				if (origem == jButtonSalva) {                 
                AtualizarTelaBuffer(); 
				int Keysave=0;
		        Keysave = ValidarDD();				               
				if (Keysave == 0) 
				{  
				int retornoBanco = Conta101_2.getRetornoBancoConta101();
				if (retornoBanco == 0) {
				Object[] options = { "Sim", "Não" };
				int fecha = 0;
				fecha = JOptionPane
				.showOptionDialog(null,
				  "Confirma Inclusão ?",
				  "Operador",0, 
				   3,null, options,
				   options[0]);
					if (fecha == 0) 
					{	
	                                                               
					AtualizarTelaBuffer();
					Conta101_2.IncluirConta101(0);
					} 
					} 
					else 
					{
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,
					    "Confirma Alteração ?",
					    "Operador",0, 
					     3,null, options,
					     options[0]);
					     if (fecha == 0) 
					     {
					      AtualizarTelaBuffer();
					      Conta101_2.AlterarConta101(0);
					     }            
					    }                                                                  
				 } 
				} 
				if (origem == jButtonLimpa) {
				LimparImagem();
				HabilitaFormConta101();
				}
				// Previous or next navigation needs the current code in the buffer first; the
				// first and last buttons do not, so they skip CampointeiroChave.
				if (origem == jButtonAnterior) {
				CampointeiroChave();		          
				Conta101_2.BuscarMenorConta101(0,"codigo");							 
				buscar();
				DesativaFormConta101();
				}
				if (origem == jButtonProximo) {
				CampointeiroChave();
				Conta101_2.BuscarMaiorConta101(0,"codigo");							
				buscar();
				DesativaFormConta101();
				}
				if (origem == jButtonUltimo) {				
				Conta101_2.FimarquivoConta101(0,"codigo");							
				buscar();
				DesativaFormConta101();
				}
				if (origem == jButtonPrimeiro) {
				Conta101_2.InicioarquivoConta101(0,"codigo");							
				buscar();
				DesativaFormConta101();
				}															
				}		
				 public void keyReleased(KeyEvent e) {}
		         /**
		          * A right click on a text component opens Botao_Direito_Mouse at the click point;
		          * other components and other buttons are ignored.
		          */
		         public void mouseClicked(MouseEvent e)
		         {
			 int b = e.getButton();
			 b = e.getButton();
			         if (e.getButton() == e.BUTTON3 && e.getComponent() instanceof JTextComponent)
			         {
			         
			          JTextComponent vai = (JTextComponent) e.getComponent();
			          new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY() );	         
			         }
		         }
		         public void mouseEntered(MouseEvent e) {}
		         public void mouseExited( MouseEvent e) {}
		         public void mousePressed( MouseEvent e) {}
		         public void mouseReleased( MouseEvent e) {}
       }
