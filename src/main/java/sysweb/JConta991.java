/*
 * Builds a Swing window where the user picks one ledger account and prints a ledger report
 * ("Razão") for it over a date range. The account can be chosen by code, by classification, with
 * navigation keys and buttons, or from a lookup grid in a second window. Account searches go
 * through the shared Conta101 object: a field's text is copied into it, one of its search methods
 * runs, and buscar copies the found record back into the form. The report path resets and
 * recomputes the account's balances with three database statements, reads the account again, then
 * fills a JasperReports template from a query over conta005 entries and opens a viewer. The period
 * dates are loaded from the Conta000 record with code 1 when the window opens, and the static
 * fields are shared by every instance.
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
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * One object serves as the action, key and mouse listener for its own buttons and fields, and each
 * handler tells components apart by event source or component name.
 */
public class JConta991 implements ActionListener,  KeyListener,  MouseListener  {

	/**
	 * Working buffer for the account being searched: handlers set code or classification here
	 * before a search and read the found values back with its getters afterwards.
	 */
	Conta101 Conta101 = new Conta101();	//FK Plano de Conta
	/**
	 * Holds the record loaded with code 1 in CampointeiroChaveEmpresa; InicializacaoRelatorio
	 * reads its getters for the report header, so the main window must have been built before a
	 * report runs.
	 */
	Conta000 Conta000 = new Conta000();
	static Conta999 Conta999 = new Conta999();	
	/**
	 * Read once when the class initializes; the value picks the classification input mask, the
	 * mask used for the grid and report text, and the SQL function named in the report query.
	 */
	static int qual_mascaraplano = Conta999.getqual_mascaraplano();
	
	
	private  JFrame f = new JFrame();
	private  JPanel pl = new JPanel();
	/**
	 * This first instance is replaced in criarTelaConta991 by one built with a mask, so bounds and
	 * listeners are attached only after that replacement.
	 */
	private  JFormattedTextField Formclassificacao =  new JFormattedTextField(); 
	/**
	 * Static, so every instance of this window shares the same description field.
	 */
	static JTextField Formdescricao =  new JTextField(""); 
	/**
	 * Holds the numeric account code; several methods pass its text to Integer.parseInt, and a
	 * non-numeric text makes that call throw NumberFormatException.
	 */
	private JTextField  Formcodigo  =  new JTextField("");  
	static DateField Formdata_inicio = new DateField();
	static DateField Formdata_final = new DateField();
	/**
	 * Despite its name, this button starts the ledger report through actionPerformed.
	 */
	private JButton jButtonEmpresasBalancete = new JButton("Visualizar Razão");
	private JToolBar jBarraFerramentas = new JToolBar();	
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();	
	private JButton jButtonLimpa = new JButton();
	/**
	 * Disabled while the lookup window is open and enabled again when a row is exported or that
	 * window is closed.
	 */
	private JButton jButtonLookupContas = new JButton();

	/**
	 * The lookup table, scroll pane, row and column vectors and model are created anew on each
	 * call to criarTelaLookupContas.
	 */
	private JTable jTableLookupContas = null;
	private JScrollPane jScrollLookupContas = null;
	private Vector linhasLookupContas = null;
	private Vector colunasLookupContas = null;
	private DefaultTableModel TableModelLookupContas = null;	
	
	public JConta991() {
	}
	
	/**
	 * Builds the lookup window with a three-column grid and an export button, but leaves the grid
	 * empty; the caller must run MontagridPesquisaLookupContas afterwards, because that method
	 * fills the model created here.
	 */
	public void criarTelaLookupContas(){
		JFrame g1 = new JFrame();
		JPanel telaLookupContas = new JPanel();
		telaLookupContas.setLayout(null);
		telaLookupContas.setVisible(true);	
	
		linhasLookupContas = new Vector();
		colunasLookupContas = new Vector();
		colunasLookupContas.add("Código");
		colunasLookupContas.add("Descrição");
		colunasLookupContas.add("Classificação");		
		TableModelLookupContas = new DefaultTableModel(linhasLookupContas, colunasLookupContas);
		jTableLookupContas = new JTable(TableModelLookupContas);
		jTableLookupContas.setVisible(true);
		jTableLookupContas.getTableHeader().setReorderingAllowed(false);		
		jTableLookupContas.getTableHeader().setResizingAllowed(false);		
		jTableLookupContas.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupContas.setForeground(Color.black);	
		// Mode 0 is ListSelectionModel.SINGLE_SELECTION, so the export handler reads exactly one
		// selected row.
		jTableLookupContas.setSelectionMode(0);
		jTableLookupContas.setGridColor(Color.lightGray);
		jTableLookupContas.setShowHorizontalLines(true);
		jTableLookupContas.setShowVerticalLines(true);
		jTableLookupContas.setEnabled(true);		
		jTableLookupContas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With sorting on, getSelectedRow returns a view index, and JTable.getValueAt also takes
		// view coordinates, so the code read matches the row the user sees selected.
		jTableLookupContas.setAutoCreateRowSorter(true);		
	    jTableLookupContas.setFont( new Font( "Dialog", Font.PLAIN, 11 ) );
		jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(70); 	
		jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(250); 	
		jTableLookupContas.getColumnModel().getColumn(2).setPreferredWidth(200); 		
		jScrollLookupContas = new JScrollPane(jTableLookupContas);
		jScrollLookupContas.setVisible(true);	
		jScrollLookupContas.setBounds(20,20,540,260);	
		jScrollLookupContas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupContas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupContas.add(jScrollLookupContas);		
		
		JButton ButtonExporta = new JButton("Exportar Código Contábil");		
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,290,200,20);
		ButtonExporta.setForeground(new Color(200, 133, 50));		
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e){
				// Export handler: copies the selected row's code into the main form, looks the
				// account up by code, fills and locks the fields, then closes the lookup window.
				int ver_linha = 0;
				ver_linha = jTableLookupContas.getSelectedRow();	
				if (ver_linha < 0){
					JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = ""; 
				Object obj = null; 
				
				// Column 0 holds the code as zero-padded text; Integer.parseInt in
				// CampointeiroChave ignores the leading zeros when it turns it back into a number.
				obj = jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(),0);
			    retorna = obj.toString().trim();
			    Formcodigo.setText(retorna);	
			    // The code must reach Conta101 before the search by "codigo"; buscar then rewrites
			    // the code field from the found record, so it shows the unpadded number.
			    CampointeiroChave();		
			    Conta101.BuscarConta101(0,"codigo");  
			    buscar();
			    DesativaFormConta101();			    
			    g1.dispose();
			    
				// Re-enabled here because actionPerformed disabled the lookup button before
				// opening this window.
				jButtonLookupContas.setEnabled(true);			    
			}});		
	    telaLookupContas.add(ButtonExporta);	
		
		g1.setSize(590, 350);
		g1.setTitle("Plano de Contas");
		// Closing only hides the window; the listener added below is what re-enables the lookup
		// button.
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);		
		g1.setResizable(false);
		
		g1.add(telaLookupContas);
		g1.setVisible(true);
		// Centers the window on screen: on a 1366 by 768 screen a 590 by 350 window lands at x =
		// (1366 - 590) / 2 = 388 and y = (768 - 350) / 2 = 209.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = g1.getSize();
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		g1.setLocation(x,y);	
		g1.addWindowListener(new  WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			windowClosed();
		}
		// Has no WindowEvent parameter, so it overloads rather than overrides
		// WindowAdapter.windowClosed and runs only when windowClosing calls it.
		protected void windowClosed() {
			jButtonLookupContas.setEnabled(true);			
		}
		}
		);			

	}		
	
	/**
	 * Empties the grid, then adds one row per Conta101 record ordered by classification, each with
	 * its code padded to width 7, its trimmed description and its masked classification.
	 */
	public void MontagridPesquisaLookupContas(){			
		TableModelLookupContas.setRowCount(0);
		// A connection is opened for each call and closed once all rows have been read.
		Connection con = Conexao.obterConexao();
		
		String q="";
		q+=" select codigo, descricao, classificacao ";
		q+=" from Conta101";
		q+=" order by classificacao ; ";  
		try{
			Statement st = con.createStatement();    
			ResultSet rs = st.executeQuery(q);
			while ( rs.next() ){
				String str = Integer.toString(rs.getInt(1));
				str = Validacao.preencheZerosEsquerda(str,7);
				Vector linhagrid1 = new Vector();
				// 0
				linhagrid1.addElement(str);					
				// 1				
				linhagrid1.addElement(rs.getString(2).trim()); //descricao				
				// 2	
				if (qual_mascaraplano == 1){
					// The classification column is shown in the same mask family that
					// qual_mascaraplano chose for the classification field.
					linhagrid1.addElement(Mascara.PLANOCONTASNOVO.mascarar_planonovo(rs.getString(3).trim()));						
				}
				else{
					linhagrid1.addElement(Mascara.PLANOCONTASVELHO.mascarar_planovelho(rs.getString(3).trim()));						
				}

				TableModelLookupContas.addRow(linhagrid1);
			}	
			TableModelLookupContas.fireTableDataChanged();	
			st.close();  
			con.close();	
			rs.close();			
		}catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Conta101  - Erro 1 ! \n" +e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  				
		}catch (Exception e2){
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 2 ! \n" +e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  	
		}  
		
	}	
	
	/**
	 * Builds and shows the main window, then clears the form, makes its fields editable and loads
	 * the period dates; these last steps run after setVisible, so the window first shows empty
	 * date fields.
	 */
	public void criarTelaConta991(){ 
		
		f.setSize(500, 300);
		f.setTitle("JConta991 - Razão Conta Especifica");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);	
		f.setResizable(false);//nao posso maximizar
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x,y);	
		
	    // When the user closes the window, the flag Menu1000.telaJConta991 is set back to 0.
	    f.addWindowListener(new  WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			// An overload called only from windowClosing, not an override of
			// WindowAdapter.windowClosed.
			protected void windowClosed() {
				Menu1000.telaJConta991 = 0; 
			}
			}
			);		
					
		//parte responsavel por organizar a os paineis na tela
		pl.setLayout(null);	
		pl.setVisible(true);


		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));	

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");		
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");	
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");	
		jButtonSalva.setToolTipText(" Salvar (F2) ");	
		jButtonExclui.setToolTipText(" Excluir (F6) ");	
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");			
			
		
		// All seven toolbar buttons report to actionPerformed, which compares the event source
		// against each field.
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
		jBarraFerramentas.add(jButtonUltimo);	
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpa);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalva);
		jBarraFerramentas.add(jButtonExclui);		
		jBarraFerramentas.setFloatable(false);//nao posso mover o painel na tela
		jBarraFerramentas.setVisible(true);   
			    
		jBarraFerramentas.setBounds(1,1,250,40);
		pl.add(jBarraFerramentas,null);	


		//label referente ao campo codigo
		JLabel lblcodigo = new JLabel("Código");		
		lblcodigo.setBounds(10,50,100,20);	
		lblcodigo.setVisible(true);
		lblcodigo.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
		lblcodigo.setForeground(new Color(26, 32, 183));	
		pl.add(lblcodigo);	
		//Campo referente ao campo codigo		
		Formcodigo.setBounds(10,70,100,20);	
		// Input limits for the code field come from the document built by Validacao.getDocumento.
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));   		
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);		
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);	
		// keyPressed looks for this exact name to know that a key came from the code field.
		Formcodigo.setName("codigofornecedor"); 			
		Formcodigo.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent e){				
			}
		});			
		// When the code field loses focus with some text in it, the account is searched by code;
		// only when the search status is 1 are the fields filled and code and classification
		// locked, and an empty field triggers nothing.
		Formcodigo.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				String Formnulo = "";
				Formnulo = Formcodigo.getText();
				if (Formnulo.length() !=0){ 					
					CampointeiroChave();
					Conta101.BuscarConta101(0,"codigo");	
					int i = Conta101.getRetornoBancoConta101();	
					if (i == 1){	
						buscar();
						DesativaFormConta101();
					}
				}	
			}
		});		
		pl.add(Formcodigo);  		

    // Small button beside the code field that opens the lookup grid.
    jButtonLookupContas.setBounds(110,70,20,20);		
		jButtonLookupContas.setVisible(true);	
		jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");		
		jButtonLookupContas.addActionListener(this);	
		jButtonLookupContas.setEnabled(true);		
		jButtonLookupContas.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));		
		pl.add(jButtonLookupContas); 
		
		//label referente ao campo classificacao
		JLabel lblclassificacao = new JLabel("Classificação");
		
		// Value 0 gives the PLANOCONTASVELHO mask and any other value the PLANOCONTASNOVO mask;
		// the field is replaced here, before its bounds and listeners are set.
		if (qual_mascaraplano == 0){
			Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASVELHO.getMascara()); 	
		}else{
			Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASNOVO.getMascara()); 	
		}			
		
		lblclassificacao.setBounds(150,50,100,20);	
		lblclassificacao.setVisible(true);
		lblclassificacao.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
		lblclassificacao.setForeground(new Color(26, 32, 183));	
		pl.add(lblclassificacao);	
		//Campo referente ao campo classificacao		
		Formclassificacao.setBounds(150,70,250,20);	
		Formclassificacao.setVisible(true);
		Formclassificacao.addMouseListener(this);	
		Formclassificacao.addKeyListener(this);
		// With COMMIT, a valid edit becomes the field's value when focus leaves, while an invalid
		// edit keeps its text without changing the value.
		Formclassificacao.setFocusLostBehavior(JFormattedTextField.COMMIT);
		// keyPressed matches this name to route navigation keys to classification searches.
		Formclassificacao.setName("razaosocialfornecedor");	
		
		Formclassificacao.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent e){				
			}
		});				
		// Same as the code field's focus handler, but the text is copied into Conta101 as the
		// classification and the search runs on "classificacao".
		Formclassificacao.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				String Formnulo = "";
				Formnulo =Formclassificacao.getText();
				if (Formnulo.length() !=0){ 

					Conta101.setclassificacao(Formclassificacao.getText());				
					Conta101.BuscarConta101(0,"classificacao");	
						
					int i =Conta101.getRetornoBancoConta101();	
					if (i == 1){
						buscar();
						DesativaFormConta101();
					}
				}	
				
			}
		});				
		pl.add(Formclassificacao);
		

		//label referente ao campo descricao
		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(10,100,100,20);	
		lbldescricao.setVisible(true);
		lbldescricao.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
		lbldescricao.setForeground(new Color(26, 32, 183));	
		pl.add(lbldescricao);	
		//Campo referente ao campo descricao		
		Formdescricao.setBounds(10,120,320,20);		
		// Input limits for the description come from Validacao.getDocumento; DesativaFormConta101
		// never locks this field, so it stays editable after a search.
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formdescricao.setVisible(true);	
		Formdescricao.addMouseListener(this);	
		pl.add(Formdescricao);		
		
		
		JLabel lbldata_inicio = new JLabel("Período Inicial");
		lbldata_inicio.setBounds(70,150,100,20);	
		lbldata_inicio.setVisible(true);
		lbldata_inicio.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
		lbldata_inicio.setForeground(new Color(26, 32, 183));	
		pl.add(lbldata_inicio);	
		//Campo referente ao campo data_inicio		
		Formdata_inicio.setBounds(70,170,100,20);		
		// Key events on the date fields also reach keyPressed, so F5 and F6 act here as well.
		Formdata_inicio.addKeyListener(this);		
		Formdata_inicio.setVisible(true);
		Formdata_inicio.addMouseListener(this);
		pl.add(Formdata_inicio);		
		
		JLabel lbldata_final = new JLabel("Período Final");
		lbldata_final.setBounds(220,150,100,20);	
		lbldata_final.setVisible(true);
		lbldata_final.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
		lbldata_final.setForeground(new Color(26, 32, 183));	
		pl.add(lbldata_final);	
		//Campo referente ao campo data_final		
		Formdata_final.setBounds(220,170,100,20);		
		Formdata_final.addKeyListener(this);		
		Formdata_final.setVisible(true);	
		Formdata_final.addMouseListener(this);
		pl.add(Formdata_final);	
			
		// Starts the ledger report after a yes/no confirmation in actionPerformed.
		jButtonEmpresasBalancete.setBounds(90,230,230,20);
		jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Razão");	
		jButtonEmpresasBalancete.setVisible(true);  
		jButtonEmpresasBalancete.addActionListener(this); 
		jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmpresasBalancete);
		
		f.add(pl); 
		f.setVisible(true);
		
		//limpa os campos e carrega o periodo da empresa
		LimparImagem(); 						
		// Makes the code, classification and description fields editable again after any earlier
		// lock.
		HabilitaFormConta101();
		
		// Fills the period fields from the Conta000 record with code 1; this also loads the header
		// data the report reads later.
		CampointeiroChaveEmpresa();		 


	// Puts the cursor in the code field so the user can type an account at once.
	Formcodigo.requestFocus();	
	}
	  


	//caso a pesquisa seja bem sucedida, popula a tela com os demais dados
	private void buscar(){
		// Copies the current Conta101 record into the form; the code is written as a plain
		// integer, so 42 is shown as "42" with no padding.
		String str = "";	
		Formclassificacao.setText(Conta101.getclassificacao()); 
		Formdescricao.setText(Conta101.getdescricao()); 	
		str = Integer.toString(Conta101.getcodigo());
		Formcodigo.setText(str);			   			
	}	 
	 

	/**
	 * Loads the company record with code 1 and puts its period start and end into the two date
	 * fields.
	 */
	private void CampointeiroChaveEmpresa(){ 
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		Conta000.getRetornoBancoConta000(); 
		Formdata_inicio.setValue(Conta000.getinicio_periodo());
		Formdata_final.setValue(Conta000.getfim_periodo()); 			
	}	 	
	
	
	//faz a limpesa completa dos dados na classe
	private void LimparImagem(){
		
		// Clears the Conta101 buffer as well as the three fields, so later searches do not start
		// from the previous account.
		Conta101.LimpaVariavelConta101();		
		Formclassificacao.setText("");		
		Formdescricao.setText("");	
		Formcodigo.setText("");	
		Formcodigo.requestFocus();		
	}
	
	//limpa o campo classificacao
	private void LimparImagemGeral(){
		Formclassificacao.setText("");		
	}	
	
	/**
	 * Copies classification, description and code from the form into Conta101; an empty code field
	 * becomes code 0.
	 */
	private void AtualizarTelaBuffer() { 		
		String Formnulo = ""; 
		
		Conta101.setclassificacao(Formclassificacao.getText());	
		Conta101.setdescricao(Formdescricao.getText());	
		
		Formnulo =  Formcodigo.getText();
		if (Formnulo.length() == 0 ) { 
			Conta101.setcodigo(0);			
		}
		else { 
			int i = Integer.parseInt(Formcodigo.getText());			
			Conta101.setcodigo(i);
		}		
	}
	 
		/**
		 * Makes code, classification and description editable; called on window build and after
		 * clearing.
		 */
		private void HabilitaFormConta101(){
			Formclassificacao.setEditable(true);					
			Formdescricao.setEditable(true);	
			Formcodigo.setEditable(true);				
			
		}
		
		//desativa a edicao dos campos classificacao e codigo
		private void DesativaFormConta101(){
			// Locks only code and classification after a successful lookup, so the user must clear
			// the form to choose another account.
			Formclassificacao.setEditable(false); 
			Formcodigo.setEditable(false);				
			
		}
		
	//validacao dos dados, sempre retorna 0
	public int ValidarDD(){		

		int retornoValidacao = 0;
		return retornoValidacao;
	}		

	/**
	 * Moves the code field into Conta101 before a search by code; an empty field sets code 0, and
	 * other text goes through Integer.parseInt.
	 */
	private void CampointeiroChave(){	
		String Formnulo = "";		
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0 ) {
			Conta101.setcodigo(0);		
		}else{
			int i = Integer.parseInt(Formcodigo.getText());
			Conta101.setcodigo(i);		
		}	
	}
	
	
	 /**
	  * Checks the period and account, recomputes the account's balances in the database, then
	  * fills and shows the ledger report with header parameters and the entries in the chosen
	  * period.
	  */
	 void InicializacaoRelatorio() {
		Date dat_inicio = null;
		Date dat_final = null;	
		dat_inicio = (Date) Formdata_inicio.getValue();
		dat_final = (Date) Formdata_final.getValue();	
		// A start date after the end date stops the report; equal dates pass and give a single-day
		// period.
		if (dat_inicio.after(dat_final)){			
			JOptionPane.showMessageDialog(null, "Período Razão Irregular", "Operador",JOptionPane.INFORMATION_MESSAGE);     					
			return;	
		}
		
		
		String Formnulo = "";		
		Formnulo = Formcodigo.getText();
		// An empty code stops here, before any database work.
		if (Formnulo.length() == 0){
			JOptionPane.showMessageDialog(null, "Informe Conta/Classificação", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		int i = Integer.parseInt(Formcodigo.getText());
		Conta101.setcodigo(i);							 

		
		// This first read gives the account name and group used as report parameters, before the
		// balances are recomputed.
		Conta101.BuscarConta101(1,"codigo");
		
		String nome_conta = Conta101.getdescricao();		
		String grupo = Conta101.getgrupo();
		
		//zera saldo anterior
		RotinaZeraSaldo_Anterior(Conta101.getcodigo());
		
		//saldo anterior
		RotinaSaldoAnterior(dat_inicio,dat_final,Conta101.getcodigo());		
		
		
		//saldo atual
		RotinaSaldoAtual(Conta101.getcodigo());		
		
		// Read again because the three routines just above changed saldo_anterior in the database;
		// the value from the first read would be the one before recomputation.
		Conta101.BuscarConta101(1,"codigo"); // saldo anterior depois de recalculado
		BigDecimal saldo_anterior = Conta101.getsaldo_anterior();
		
		String classificacao = "";
		// Same mask choice as the lookup grid, applied to the classification sent as a parameter.
		if (qual_mascaraplano == 1){
			classificacao = Mascara.PLANOCONTASNOVO.mascarar_planonovo(Conta101.getclassificacao().trim());	
		}else{
			classificacao = Mascara.PLANOCONTASVELHO.mascarar_planovelho(Conta101.getclassificacao().trim());	
			
		}		
		
		String cgc1 = ""; 
		String razao1 = "";	
		String endereco1 = "";
		String cidade1 = "";
		String cep1  = "";
		String bairro1 = "";
		String uf1 = "";
		String  mes = ""; 
		String nome = ""; 
			
		// CABECALHO  
		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim(); //razao social da empresa
		endereco1 = Conta000.getendereco().trim();//endereco da empresa
		cidade1 =  Conta000.getcidade().trim();//cidade
		cep1 = Conta000.getcep().trim();//cep
		bairro1 = "";//bairro
		uf1 =  Conta000.getuf().trim();//uf
		
				

	
		//select detalhe relatorio
		String query = "";
		// Each conta005 entry is split into debit and credit columns by its tipo: an entry with
		// tipo 'D' and valor 100 gives debito 100 and credito null, and 'C' does the reverse.
		query=query+" select conta005.data ,conta005.tipo , contrap ,conta005.valor, ";
		query=query+" conta005.valor, documento,   (  conta003.descricao    || conta002.historico    ) as historico  ";
		query=query+" , CASE  conta005.tipo    WHEN 'D'  THEN conta005.valor ";
		query=query+" END  as debito   ";
		query=query+" , CASE  conta005.tipo    WHEN 'C'  THEN conta005.valor ";
		query=query+" END  as credito , ";
		query=query+" conta101.grupo , deb_cre , conta101.descricao as nome_conta,";
		// The SQL function that masks the classification follows the same qual_mascaraplano
		// choice, with 0 picking mascaraconta101classificacao.
		if (qual_mascaraplano == 0){
			query=query+" mascaraconta101classificacao(conta101.codigo) as classificacao , ";
		}else{
			query=query+" mascaraconta101classificacaofederal(conta101.codigo) as classificacao , ";
		}
		query=query+" saldo_anterior,";
		// Only groups '3' and '4' get a characteristic label; any other group yields null.
		query=query+" CASE  grupo   WHEN '3'  THEN 'CARACTERÍSTICA : DEVEDORA' ";
		query=query+"               WHEN '4'  THEN 'CARACTERÍSTICA : CREDORA' ";
		query=query+" END as caracteristica  ";
		query=query+" from conta005  ";
		query=query+" INNER JOIN conta101 ON  conta101.codigo = conta005.deb_cre ";
		query=query+" INNER JOIN conta002 ON  conta002.codigo = conta005.relacao ";
		query=query+" INNER JOIN conta003 ON  conta003.codigo = conta002.codhis ";
		// Entries are those posted to the chosen account with dates from start to end, both ends
		// included, formatted by Validacao.formato_postgres_data.
		query=query+" where deb_cre = '"+ Conta101.getcodigo() +"' ";	
		query=query+" and conta005.data  >= '"  + Validacao.formato_postgres_data.format(dat_inicio) + "' ";
		query=query+" and conta005.data  <= '" + Validacao.formato_postgres_data.format(dat_final) + "' ";
		// Rows come grouped by account, then in date order, then by padrao and historico, which
		// sets the report's line order.
		query=query+" order by  conta005.deb_cre ,  conta005.data , padrao, historico  ";

		// The open result set is handed straight to JRResultSetDataSource and is read while
		// fillReport runs.
		java.sql.ResultSet rs13 = sysweb.Conexao.execSQL(query);
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		//
		String arquivo13 = "relatorios/CONTA992.jasper";
		InputStream is13 = getClass().getClassLoader().getResourceAsStream(arquivo13);    //imcluindo o relatorio		        
		String usuario13 = "Fulano";
		HashMap parametros13 = new HashMap(); 		
		parametros13.put("USUARIO", usuario13);
		parametros13.put("CGC", cgc1);
		parametros13.put("RAZAO", razao1);
		parametros13.put("ENDERECO", endereco1);
		parametros13.put("CIDADE",cidade1);	
		parametros13.put("CEP",cep1);	
		parametros13.put("BAIRRO",bairro1);	
		parametros13.put("UF",uf1);	
		parametros13.put("DATA_INICIO",dat_inicio);	
		parametros13.put("DATA_FINAL",dat_final);
		
		parametros13.put("NOME_CONTA",nome_conta);
		parametros13.put("GRUPO",grupo);
		parametros13.put("SALDO_ANTERIOR",saldo_anterior);
		parametros13.put("CLASSIFICACAO",classificacao);
		// These keys must match the parameter names declared in the CONTA992 template.
		parametros13.put("PAGINA",0);
		
		JasperPrint jasperPrint13 = null;	
		try {
			jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);		       
		} catch (JRException e35) {
			JOptionPane.showMessageDialog(null, "Relatório - erro 35 \n" +e35.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);        		
		} catch (Exception e36) {				
			JOptionPane.showMessageDialog(null, "Relatório - erro 36 \n" +e36.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);        				
		}	
		// The false argument keeps the viewer from exiting the application when it is closed.
		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);
		
	}
	 
	
	//Montar Saldo Anterior	
	void RotinaSaldoAnterior(Date InicioBalancete , Date DataFinalInicioBalancete , int CodigoContabil){
		
		// Groups the account's entries up to the end date by tipo and passes each group's sums to
		// balancetesaldoanterior; the rows are iterated but no value is read, so the method's
		// effect lies in what that database function does.
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;
			
		String q="";  
		// The first sum counts in-period values as positive and earlier ones as negative: entries
		// of 100 before the start and 30 inside the period give -70, then 30 for the second sum
		// and 100 for the third.
		q+=" select balancetesaldoanterior(  deb_cre ,tipo ,  SUM (CASE WHEN  conta005.data >=  '"+  Validacao.formato_postgres_data.format(InicioBalancete) +"' ";
		q+=" THEN valor ELSE  -valor END)  ,";		
		q+=" sum (CASE WHEN  conta005.data >= '"+  Validacao.formato_postgres_data.format(InicioBalancete)+ "' ";
		q+=" THEN valor  else 0 ";
		q+=" END )  ,";
		q+=" sum (CASE WHEN  conta005.data <  '"+  Validacao.formato_postgres_data.format(InicioBalancete) +"' ";
		q+=" THEN valor else 0 ";
		q+=" END ) ) ";  
		q+=" from conta005 ";
		q+=" where  data  <= '"+ Validacao.formato_postgres_data.format(DataFinalInicioBalancete) +"' ";
		q+="  and conta005.deb_cre  = '" + CodigoContabil + "' ";
		q+=" group by  deb_cre , tipo";
		q+=" order by  deb_cre ,tipo ";		
		try{
			Statement st = con.createStatement();    
			ResultSet rs = st.executeQuery(q);    
			while (rs.next())       
			{            
				RetornoBancoFogera13 = 1;                         
			} 
			st.close();  
			con.close();	
			rs.close();			
		}catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "JConta992 - Erro 5 ! \n" +e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  				
		}catch (Exception e6){
			JOptionPane.showMessageDialog(null, "JConta992 - Erro 6 ! \n" +e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  	
		} 		
		
	}		
	

	
	//Montar Saldo ATUAL	
	void RotinaSaldoAtual(int CodigoContabil){


		// Runs balancetesaldoatual on the account's code and group; as above, the returned rows
		// are iterated without being read.
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;
		
		String q="";  
		q+=" select balancetesaldoatual ( codigo , grupo) from conta101   ";
		q+=" where codigo  = '"+ CodigoContabil +"' ";
		q+=" order by codigo "; 	
		try{
			Statement st = con.createStatement();    
			ResultSet rs = st.executeQuery(q);    
			while (rs.next())       
			{            
				RetornoBancoFogera13 = 1;                         
			} 
			st.close();  
			con.close();	
			rs.close();			
		}catch (SQLException e7) {
			JOptionPane.showMessageDialog(null, "JConta992 - Erro 7 ! \n" +e7.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  				
		}catch (Exception e8){
			JOptionPane.showMessageDialog(null, "JConta992 - Erro 8 ! \n" +e8.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  	
		} 		
	}	
	
	
	

	//Zera Saldo Anterior	
	void RotinaZeraSaldo_Anterior(int CodigoContabil){
		
		// Sets the account's saldo_anterior back to saldo_implan before the two balance routines
		// run in InicializacaoRelatorio.
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;
		
		String q="";  
		q+=" update conta101 set saldo_anterior = saldo_implan  ";
		q+=" where codigo  = '"+ CodigoContabil +"' ";
		try{
			Statement st = con.createStatement();    	
			st.executeUpdate(q);					
			RetornoBancoFogera13 = 1;
			st.close();	 
			con.close(); 
		}catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "JConta992 - Erro 3 ! \n" +e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  				
		}catch (Exception e4){
			JOptionPane.showMessageDialog(null, "JConta992 - Erro 4 ! \n" +e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  	
		} 		

		
	}		
	
	@Override
	public void keyTyped(KeyEvent e) {
		
	}

	/**
	 * Handles function keys and Enter for the form; the source component's name decides whether
	 * navigation and search go by code or by classification.
	 */
	@Override
	public void keyPressed(KeyEvent e) { 

		//f5 limpa tudo
		int tecla =  e.getKeyCode(); 	
		// F5 clears the buffer and fields and makes them editable again.
		if(tecla == KeyEvent.VK_F5){ 
			LimparImagem();
			LimparImagemGeral();
			HabilitaFormConta101();	
		}
		
		//f6 exclusao nao permitida
		if(tecla == KeyEvent.VK_F6){ 
			// F6 only shows a refusal; nothing is deleted.
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);     		
			return;
		}			
		//f7 anterior
		if(tecla==KeyEvent.VK_F7){	//ve o componente que esta utilizando
			// The component name set in criarTelaConta991 tells code field from classification
			// field.
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();	


			if (nomeobjecto.equals("razaosocialfornecedor")){				
				// The current classification text seeds the search for the previous record by
				// classification.
				Conta101.setclassificacao(Formclassificacao.getText()); 
				Conta101.BuscarMenorConta101(0, "classificacao");			
				buscar();			
				DesativaFormConta101();					
				return;					
			}			
			
			if (nomeobjecto.equals("codigofornecedor")){	
				// The current code seeds the search for the previous record; an empty code field
				// becomes 0.
				CampointeiroChave();		
				Conta101.BuscarMenorConta101(0, "codigo");			
				buscar();			
				DesativaFormConta101();					
				
			}
		}	
	

		//f8 proximo 
		if(tecla==KeyEvent.VK_F8){	//ve o componente que esta utilizando
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();				

			if (nomeobjecto.equals("razaosocialfornecedor")){

				// The current classification text seeds the search for the next record by
				// classification.
				Conta101.setclassificacao(Formclassificacao.getText()); 
				Conta101.BuscarMaiorConta101(0, "classificacao");			
				buscar();			
				DesativaFormConta101();					
				return;					
			}	

			if (nomeobjecto.equals("codigofornecedor")){	
				// The current code seeds the search for the next record; an empty code field
				// becomes 0.
				CampointeiroChave();		
				Conta101.BuscarMaiorConta101(0, "codigo");		
				buscar();			
				DesativaFormConta101();					
				
			}
			
		}	

		
		//F9 pesquisa ultimo registro
		if(tecla==KeyEvent.VK_F9){	//ve o componente que esta utilizando
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();				

			if (nomeobjecto.equals("razaosocialfornecedor")){

				// Jumps to the last record by classification; the current field text is not used.
				Conta101.FimarquivoConta101(0, "classificacao");		
				buscar();			
				DesativaFormConta101();					
				return;					
			}	
			//F9 pesquisa ultimo registro
			if (nomeobjecto.equals("codigofornecedor")){	

				Conta101.FimarquivoConta101(0, "codigo");		
				buscar();			
				DesativaFormConta101();					
				
			}			
		}			
		
		
		//F3 pesquisa primeiro registro
		if(tecla==KeyEvent.VK_F3){	//ve o componente que esta utilizando
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();				

			if (nomeobjecto.equals("razaosocialfornecedor")){

				// Jumps to the first record by classification; the current field text is not used.
				Conta101.InicioarquivoConta101(0, "classificacao");		
				buscar();			
				DesativaFormConta101();					
				return;					
			}	
			//F3 pesquisa primeiro registro
			if (nomeobjecto.equals("codigofornecedor")){	

				Conta101.InicioarquivoConta101(0, "codigo");		
				buscar();			
				DesativaFormConta101();					
				
			}			
		}			
		
		
		
		// Enter repeats the exact search the focus-lost handlers run, filling and locking the form
		// only when the search status is 1.
		if(tecla == KeyEvent.VK_ENTER ){
	
			
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();	

			if (nomeobjecto.equals("razaosocialfornecedor")){
			Conta101.setclassificacao(Formclassificacao.getText());							
			Conta101.BuscarConta101(0,"classificacao");	
			int i =Conta101.getRetornoBancoConta101();	
			if (i == 1){
				buscar();
				DesativaFormConta101();
			}
			}				
				
			if (nomeobjecto.equals("codigofornecedor")){	
			CampointeiroChave();
			Conta101.BuscarConta101(0,"codigo");	
			int i =Conta101.getRetornoBancoConta101();	
			if (i == 1){
				buscar();
				DesativaFormConta101();
			}
			}	

			
		}
			
		
	}


	@Override
	public void actionPerformed(ActionEvent e) {			
		
		// The checks below are separate ifs on the source; only the delete branch returns early.
		Object o = e.getSource();
		
		
		if(o == jButtonEmpresasBalancete){	
			Object[] options = {"Sim", "Não"};
			int fecha = 0;
			// Option index 0 is "Sim"; choosing "Não" or closing the dialog, which returns -1,
			// both show the cancel message.
			fecha = JOptionPane.showOptionDialog(null,
					"Confirma Razão Contábil ?","Operador",
					JOptionPane.YES_NO_OPTION, 
					JOptionPane.QUESTION_MESSAGE,
					null, options, options[0]);	
			if (fecha == 0){
				InicializacaoRelatorio();
			}else{
				JOptionPane.showMessageDialog(null,"Movimento Cancelado", "Operador",JOptionPane.ERROR_MESSAGE);
			}
		}
		
		if(o == jButtonLookupContas){		
			// Disabled first so further clicks cannot open more lookup windows while one is open.
			jButtonLookupContas.setEnabled(false);		
			criarTelaLookupContas();	
			// Must follow criarTelaLookupContas, which creates the model this method fills.
			MontagridPesquisaLookupContas();		
		}
		
		// Delete is refused from the toolbar as well as from F6.
		if(o == jButtonExclui) { 
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);     		
			return;
		}	
		
		if(o == jButtonLimpa){	
			LimparImagem(); 
			HabilitaFormConta101();
		}	 
		// Previous and next use the current code field as the starting key, with empty treated as
		// 0.
		if(o == jButtonAnterior){	
			CampointeiroChave(); 
			Conta101.BuscarMenorConta101(0, "codigo");						
			buscar();			
			DesativaFormConta101();
		}			 
		if(o == jButtonProximo){		
			CampointeiroChave();	 
			Conta101.BuscarMaiorConta101(0, "codigo");						
			buscar();			
			DesativaFormConta101();
		}		
		// Last and first ignore the current field and fill and lock the form with the record
		// found.
		if(o == jButtonUltimo){		 			
			Conta101.FimarquivoConta101(0, "codigo");						
			buscar();			
			DesativaFormConta101();	
		}		 			 
		
		if(o == jButtonPrimeiro){	
			Conta101.InicioarquivoConta101(0, "codigo");	 		
			buscar();			
			DesativaFormConta101();
		}			
	
		
		
	}

	@Override
	public void keyReleased(KeyEvent e){
		
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		e.getButton();
		e.getButton();
		// A right click passes the clicked component and its position to Botao_Direito_Mouse, with
		// the component cast to JTextComponent.
		if (e.getButton() == MouseEvent.BUTTON3){
		    JTextComponent vai = (JTextComponent) e.getComponent();
		    new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
		}		
		
	}

	/**
	 * MouseListener requires these handlers; only mouseClicked does any work.
	 */
	@Override
	public void mouseEntered(MouseEvent e) {
		
	}

	@Override
	public void mouseExited(MouseEvent e) {
		
	}

	@Override
	public void mousePressed(MouseEvent e) {
		
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		
	}
	
	
}
