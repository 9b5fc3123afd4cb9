/*
 * Swing screen for viewing a chart-of-accounts record and editing its budget transfer amount, with
 * all record data passing through the shared Conta101 buffer. Records are found by code or by
 * classification through Enter, focus loss, F3/F7/F8/F9, the toolbar buttons or a lookup window
 * listing every account. Each found record is copied into the form by buscar, and the key fields
 * are then locked. Saving copies the form back into the buffer, runs ValidarDD, asks for
 * confirmation and writes through Conta101; deletion is always refused. criarTelaConta376 must run
 * before any handler, because it builds the classification field the handlers read.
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

public class JConta376 implements ActionListener,KeyListener,MouseListener {
	/**
	 * Single record buffer shared by every handler: searches fill it, buscar reads it, and
	 * AtualizarTelaBuffer and CampointeiroChave write it. Because the field has the same name as
	 * its class, calls written as Conta101.X resolve to this instance.
	 */
	Conta101 Conta101 = new Conta101();
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();//PRINCIPAL
	static Conta999 Conta999 = new Conta999();
	/**
	 * Read once when the class loads. The grid treats 1 as the new mask and the form treats 0 as
	 * the old one, so only the values 0 and 1 give the same mask in both places.
	 */
	static int qual_mascaraplano = Conta999.getqual_mascaraplano();
	
	/**
	 * Replaced by a masked instance in criarTelaConta376; this first instance is never added to
	 * the panel.
	 */
	private JFormattedTextField Formclassificacao = new JFormattedTextField();//Classificacao
	/**
	 * Static, so every JConta376 instance shares this one component.
	 */
	static JTextField Formdescricao = new JTextField("");//Descricao
	private JTextField Formcodigo = new JTextField("");//Codigo	
	/**
	 * Money field; getValor and setValorObject carry the amount to and from the buffer.
	 */
	static JTextFieldMoedaReal Formtransferencia = new JTextFieldMoedaReal();//Transferencia
	
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();

	
	//LOOKUP PLANO DE CONTAS
	private JButton jButtonLookupContas = new JButton();
	/**
	 * Lookup grid state, recreated each time criarTelaLookupContas runs.
	 */
	private JTable jTableLookupContas = null;
	private JScrollPane jScrollLookupContas = null;	
	private Vector linhasLookupContas = null;
	private Vector colunasLookupContas = null;
	private DefaultTableModel TableModelLookupContas = null;		
	//LOOKUP FIM
	
	public JConta376(){
	}

	/**
	 * Builds a new lookup window and grid on each call and reassigns the table and model fields.
	 * MontagridPesquisaLookupContas must therefore run after this method, or it fills the previous
	 * model. The export button sends the selected code back into the main form.
	 */
	public void criarTelaLookupContas() {

		final JFrame g1 = new JFrame();
		final JPanel telaLookupContas = new JPanel();

		telaLookupContas.setLayout(null);
		telaLookupContas.setVisible(true);

		////////////GRID LOOKUP PLANO DE CONTAS
		linhasLookupContas = new Vector();
		colunasLookupContas = new Vector();
		
		colunasLookupContas.add("Código");
		colunasLookupContas.add("Descrição");
		colunasLookupContas.add("Classificação");
		
		TableModelLookupContas = new DefaultTableModel(linhasLookupContas,colunasLookupContas);
		jTableLookupContas = new JTable(TableModelLookupContas);
		jTableLookupContas.setVisible(true);
		jTableLookupContas.getTableHeader().setReorderingAllowed(false) ; //Redefinir posicao coluna temp. nao!!!
		jTableLookupContas.getTableHeader().setResizingAllowed(false); //Redefinir tamanho coluna temp. nao!!!
		jTableLookupContas.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupContas.setForeground(Color.black);
		jTableLookupContas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupContas.setGridColor(Color.lightGray);
		jTableLookupContas.setShowHorizontalLines(true);
		jTableLookupContas.setShowVerticalLines(true);
		jTableLookupContas.setEnabled(true);
		jTableLookupContas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupContas.setAutoCreateRowSorter(true);
		jTableLookupContas.setFont(new Font("Dialog",Font.PLAIN,11));
		jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(70);
		jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(250);
		jTableLookupContas.getColumnModel().getColumn(2).setPreferredWidth(200);
		jScrollLookupContas = new JScrollPane(jTableLookupContas);
		jScrollLookupContas.setVisible(true);
		jScrollLookupContas.setBounds(20,20,540,260);
		jScrollLookupContas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupContas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);	    		
		telaLookupContas.add(jScrollLookupContas);
		///////////////////////FIM GRID/////////////////////////////////////////////////
		JButton ButtonExporta = new JButton("Exportar Código Contábil");
		ButtonExporta.setVisible(true);				
		ButtonExporta.setBounds(150,290,200,20);			
		ButtonExporta.setForeground(new Color(200,133,50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {	
				int ver_linha = 0;
				ver_linha=jTableLookupContas.getSelectedRow();
				// getSelectedRow returns -1 when nothing is selected.
				if (ver_linha < 0){
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}//fim de dados vazios********

				String retorna = "";
				Object obj = null;
				// Both getSelectedRow and getValueAt use view indices, so after the user sorts the
				// grid this still reads the code of the row that was clicked.
				obj=jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(),0);
				// The code arrives zero-padded, for example "0000042"; CampointeiroChave parses it
				// back to 42 for the search.
				retorna= obj.toString().trim();		
				Formcodigo.setText(retorna);
				// Unlike the Enter and focus-loss paths, this copies the buffer into the form
				// without checking the search's return flag.
				CampointeiroChave();
				Conta101.BuscarConta101(0,"codigo");
				buscar();
				DesativaFormConta101();
				g1.dispose();
				// Re-enables the button that actionPerformed disabled while this window was open.
				jButtonLookupContas.setEnabled(true);	
			}
		});
		telaLookupContas.add(ButtonExporta);

		g1.setSize(590,350);  
		g1.setTitle("Plano de Contas");
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);//default true
		g1.add(telaLookupContas);
		g1.setVisible(true);
		// Centering happens after setVisible; for example, a 1920x1080 screen and a 590x350 window
		// give x=665 and y=365.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension  windowSize = g1.getSize();
		int x= (int)((screenSize.getWidth()  - windowSize.getWidth() ) / 2);
		int y= (int)((screenSize.getHeight() - windowSize.getHeight() ) / 2);
		g1.setLocation(x,y);

		//Usado para que se o usuário clicar no X o botão fica habilitado
		g1.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupContas.setEnabled(true);
			}
		});

	}

	/**
	 * Clears the grid and reloads every account ordered by classification. Each code is padded to
	 * 7 digits (42 becomes "0000042") and each classification is formatted with the mask chosen by
	 * qual_mascaraplano. Database errors appear as "Erro 1". Any other exception, such as a null
	 * description reaching trim, appears as "Erro 2".
	 */
	public void MontagridPesquisaLookupContas() {

		TableModelLookupContas.setRowCount(0);
		Connection con = Conexao.obterConexao();	

		String q = "";
		q += " select codigo, descricao, classificacao "; //0-1-2
		q +=" from Conta101";
		q +=" order by classificacao ; ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				String codigoTexto = Integer.toString(rs.getInt(1));
				codigoTexto = Validacao.preencheZerosEsquerda(codigoTexto,7);
				
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(codigoTexto);
				linhagrid1.addElement(rs.getString(2).trim()); //Descricao
				if (qual_mascaraplano == 1){
					linhagrid1.addElement(Mascara.PLANOCONTASNOVO.mascarar_planonovo(rs.getString(3).trim())); //classificacao			
				}
				else {
					linhagrid1.addElement(Mascara.PLANOCONTASVELHO.mascarar_planovelho(rs.getString(3).trim())); //classificacao
				}
				
				TableModelLookupContas.addRow(linhagrid1);
			}
			TableModelLookupContas.fireTableDataChanged();
			st.close();
			// These closes are reached only when the loop finishes without an exception.
			con.close();
			rs.close();
		}
		catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Conta101  - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Builds the main window, its toolbar and its fields, then starts from a cleared, editable
	 * form with focus on the code. Closing the window sets Menu1000.telaJConta376 back to 0.
	 */
	public void criarTelaConta376() {

		f.setSize(500, 300);
		f.setTitle("JConta376 - Transferência Orçamento");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);// default true
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windocSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windocSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windocSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {
				Menu1000.telaJConta376 = 0;
			}
		});

		pl.setLayout(null);
		pl.setVisible(true);

		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

		// The listed keys are handled in keyPressed, which is registered only on the code and
		// classification fields, so the keys work only while one of those fields has focus.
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
		jBarraFerramentas.add(jButtonUltimo);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpa);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalva);
		jBarraFerramentas.add(jButtonExclui);
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);

		// ******* //CODIGO        	
		JLabel lblcodigo = new JLabel("Código");
		lblcodigo.setBounds(10, 50, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26, 32, 183));
		pl.add(lblcodigo);

		Formcodigo.setBounds(10, 70, 100, 20);
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6,1));//6 quantidade
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);// alinhar campo
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		// keyPressed matches this name to route navigation by code; it must stay in sync with the
		// string compared there.
		Formcodigo.setName("codigofornecedor");
		Formcodigo.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formcodigo.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo =""; 
				Formnulo=Formcodigo.getText();
				if (Formnulo.length() != 0){
					CampointeiroChave();
					Conta101.BuscarConta101(0,"codigo");
					int i = Conta101.getRetornoBancoConta101();
					if (i == 1) {
						buscar();
						DesativaFormConta101();
					}
				}	
			}
		});	
		pl.add(Formcodigo);
		
		//LOOK-UP
		jButtonLookupContas.setBounds(110,70,20,20);
		jButtonLookupContas.setVisible(true);
		jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupContas.addActionListener(this);
		jButtonLookupContas.setEnabled(true);
		jButtonLookupContas.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupContas);		
		//LOOK-UP FIM

		//******//CLASSIFICACAO
		JLabel lblclassificacao = new JLabel("Classificação");
		// 0 selects the old plan mask; any other value selects the new one.
		if (qual_mascaraplano == 0){
			Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASVELHO.getMascara());
		}
		else {
			Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASNOVO.getMascara());			
		}
		 	 		 
		lblclassificacao.setBounds(150,50,100,20);
		lblclassificacao.setVisible(true);
		lblclassificacao.setFont(new Font("Dialog",Font.PLAIN,12));
		lblclassificacao.setForeground(new Color(26,32,183));
		pl.add(lblclassificacao);

		Formclassificacao.setBounds(150,70,250,20);
		Formclassificacao.setVisible(true);
		Formclassificacao.addMouseListener(this);
		Formclassificacao.addKeyListener(this);
		// COMMIT stores valid edits as the field's value on focus loss and leaves invalid text in
		// place without reverting it.
		Formclassificacao.setFocusLostBehavior(javax.swing.JFormattedTextField.COMMIT);	
		// keyPressed matches this name to route navigation and searches by classification.
		Formclassificacao.setName("razaosocialfornecedor");		
		Formclassificacao.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formclassificacao.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo =""; 
				Formnulo=Formclassificacao.getText();
				if (Formnulo.length() != 0){
				// The masked text, with its separators, is what the buffer searches on.
				Conta101.setclassificacao(Formclassificacao.getText());
				Conta101.BuscarConta101(0,"classificacao");
					int i = Conta101.getRetornoBancoConta101();
					if (i == 1) {
						buscar();
						DesativaFormConta101();
					}
				}	
			}
		});
		pl.add(Formclassificacao);

		// **// DESCRICAO
		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(10, 100, 100, 20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricao.setForeground(new Color(26, 32, 183));
		pl.add(lbldescricao);

		Formdescricao.setBounds(10,120,320,20);
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40,0)); //40 TAMANHO
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);
		pl.add(Formdescricao);

		// **// transferencia

		JLabel lbltransferencia = new JLabel("Transferência");
		lbltransferencia.setBounds(10, 150, 100, 20);
		lbltransferencia.setVisible(true);
		lbltransferencia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltransferencia.setForeground(new Color(26, 32, 183));
		pl.add(lbltransferencia);

		Formtransferencia.setBounds(10,170,100,20);
		Formtransferencia.setVisible(true);
		Formtransferencia.addMouseListener(this);
		Formtransferencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formtransferencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formtransferencia);
		f.add(pl);
		f.setVisible(true);
		// Starting state: empty buffer and fields, all fields editable, focus on the code.
		LimparImagem();
		HabilitaFormConta101();
		Formcodigo.requestFocus();
	}

	/**
	 * Copies the buffer into the form. The code is shown without padding, so 42 appears as "42".
	 */
	private void buscar() {
		String codigoTexto =""; //usado para converter inteiro
		Formclassificacao.setText(Conta101.getclassificacao());
		Formdescricao.setText(Conta101.getdescricao());
		codigoTexto = Integer.toString(Conta101.getcodigo());
		Formcodigo.setText(codigoTexto);
		Formtransferencia.setValorObject(Conta101.gettransferencia());
	}

	/**
	 * Clears the buffer and every field except classification, which LimparImagemGeral clears
	 * separately. F5 calls both, while the clear button calls only this method. The transfer field
	 * resets to "0.00".
	 */
	private void LimparImagem() {
		Conta101.LimpaVariavelConta101();
		// FORMULARIO
		Formdescricao.setText("");
		Formcodigo.setText("");
		Formtransferencia.setText("0.00");
		Formcodigo.requestFocus();
	}

	private void LimparImagemGeral() {
		// FORMULARIO
		Formclassificacao.setText("");
	}
	/**
	 * Reverse of buscar: copies the form into the buffer. An empty code becomes 0, and non-numeric
	 * code text throws NumberFormatException.
	 */
	private void AtualizarTelaBuffer() {
		String Formnulo="";		
		// Tabela Conta101
		Conta101.setclassificacao(Formclassificacao.getText());
		Conta101.setdescricao(Formdescricao.getText());
		Conta101.settransferencia(Formtransferencia.getValor());
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0){
			Conta101.setcodigo(0);
		}else{
			int i = Integer.parseInt(Formcodigo.getText());
			Conta101.setcodigo(i);
		}
	}

	private void HabilitaFormConta101() {
		Formclassificacao.setEditable(true);
		Formdescricao.setEditable(true);			
		Formcodigo.setEditable(true);
		Formtransferencia.setEditable(true);		
	}
	/**
	 * Only the two key fields are locked, so description and transfer stay editable on a loaded
	 * record.
	 */
	private void DesativaFormConta101() {
		Formclassificacao.setEditable(false);
		Formcodigo.setEditable(false);
	}
	
	/**
	 * Returns 0 when every check passes and 1 at the first failure, so later checks do not run.
	 * The first check refuses when the last search found nothing (flag 0); the remaining checks
	 * run Conta101's classification, description and code verifiers in that order.
	 */
	public int ValidarDD() {

		int retornoValidacao = 0;

		if (Conta101.getRetornoBancoConta101() == 0) {
			JOptionPane.showMessageDialog(null, "Não Existe Conta Título/Ativa", "Operador",
					JOptionPane.ERROR_MESSAGE);
			retornoValidacao = 1;
			if (retornoValidacao == 1) {
				return retornoValidacao;
			}
		}
		
		// The length is computed and discarded; the call only reaches the getter.
		Conta101.getclassificacao().length();
		retornoValidacao = 0;
		retornoValidacao = Conta101.verificaclassificacao(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		
		retornoValidacao = 0;
		retornoValidacao = Conta101.verificadescricao(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		
		retornoValidacao = 0;
		retornoValidacao = Conta101.verificacodigo(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		
		return retornoValidacao;
	}

	/**
	 * Loads only the code from the form into the buffer, for example "42" becomes 42 and an empty
	 * field becomes 0, before a search by code.
	 */
	private void CampointeiroChave() {
		String Formnulo=""; 
		Formnulo=Formcodigo.getText();
		if (Formnulo.length() == 0){
			Conta101.setcodigo(0); 
		}else{       
			int i = Integer.parseInt(Formcodigo.getText()); 
			Conta101.setcodigo(i);
		}
	}
	
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Each key is tested in its own if-block. In F7, F8, F9 and F3, the source component's name
	 * decides between classification and code, and the classification branch returns early so the
	 * code branch is skipped.
	 */
	public void keyPressed(KeyEvent e) {
		int Keysave =0;  

		int tecla = e.getKeyCode();
		// SALVAR F2
		if (tecla == KeyEvent.VK_F2) {
			// The buffer must hold the form values before ValidarDD, because the verifiers check
			// the buffer. The copy is repeated just before the write.
			AtualizarTelaBuffer();
			Keysave = ValidarDD();
			if (Keysave == 0) {
				int i = Conta101.getRetornoBancoConta101();
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					// showOptionDialog returns 0 for "Sim"; "Não" returns 1 and closing the dialog
					// returns -1, and neither of those writes anything.
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?",
							"Operador", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Conta101.IncluirConta101(0);
					}
				} else {

					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?",
							"Operador", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Conta101.AlterarConta101(0);
					}
				}			
			}
		}

		// Unlike the clear button, F5 also empties the classification.
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			LimparImagemGeral();
			HabilitaFormConta101();
		}


		// EXCLUIR F6

		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);	
			return;
		}
		// POSICIONAR ANTERIOR F7
		if (tecla == KeyEvent.VK_F7) {
			// The source is the field that had focus when the key was pressed, since only the two
			// named fields carry this listener.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("razaosocialfornecedor")) {
				// Moves to the record before the classification currently typed, so the buffer key
				// must be set first.
				Conta101.setclassificacao(Formclassificacao.getText());
					Conta101.BuscarMenorConta101(0,"classificacao");				
					buscar();
					DesativaFormConta101();
					return;
			}
			if (nomeobjecto.equals("codigofornecedor")) {
				CampointeiroChave();
				Conta101.BuscarMenorConta101(0,"codigo");				
				buscar();
				DesativaFormConta101();
			}
		}

		// POSICIONAR PROXIMO F8
		if (tecla == KeyEvent.VK_F8) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("razaosocialfornecedor")) {
				Conta101.setclassificacao(Formclassificacao.getText());
				Conta101.BuscarMaiorConta101(0,"classificacao");
				buscar();
				DesativaFormConta101();
				return;
			}
			if (nomeobjecto.equals("codigofornecedor")) {
				CampointeiroChave();
				Conta101.BuscarMaiorConta101(0,"codigo");
				buscar();
				DesativaFormConta101();
			}
		}

		// POSICIONAR ULTIMO F9
		if (tecla == KeyEvent.VK_F9) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("razaosocialfornecedor")) {
				// First and last need no key from the form, because they jump to either end of the
				// ordering.
				Conta101.FimarquivoConta101(0,"classificacao");
				buscar();
				DesativaFormConta101();
				return;
			}
			if (nomeobjecto.equals("codigofornecedor")) {
				Conta101.FimarquivoConta101(0,"codigo");
				buscar();
				DesativaFormConta101();
			}
		}

		// POSICIONAR PRIMEIRO F3

		if (tecla == KeyEvent.VK_F3) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("razaosocialfornecedor")) {
				Conta101.InicioarquivoConta101(0,"classificacao");
				buscar();
				DesativaFormConta101();
				return;
			}
			if (nomeobjecto.equals("codigofornecedor")) {
				Conta101.InicioarquivoConta101(0,"codigo");
				buscar();
				DesativaFormConta101();
			}
		}

		//Buscar Dados
		
		if (tecla == KeyEvent.VK_ENTER) {
			Component c = (Component) e.getSource();
			String nomeobjecto =c.getName();
			if (nomeobjecto.equals("razaosocialfornecedor")) {
				Conta101.setclassificacao(Formclassificacao.getText());
				Conta101.BuscarConta101(0,"classificacao");
				int i = Conta101.getRetornoBancoConta101();
				if (i == 1) {
					buscar();
					DesativaFormConta101();
				}
			}
			if (nomeobjecto.equals("codigofornecedor")) {
				CampointeiroChave();
				Conta101.BuscarConta101(0,"codigo");
				int i = Conta101.getRetornoBancoConta101();
				if (i == 1) {
					buscar();
					DesativaFormConta101();
				}
			}
		}

	}

	/**
	 * Toolbar navigation always goes by code, whatever field has focus. Navigation moves to the
	 * neighbor of the code currently typed, or of 0 when the field is empty.
	 */
	public void actionPerformed(ActionEvent e) {

		Object o = e.getSource();
		int Keysave =0;  
		//BUSCAR CONTA CONTABIL
		if(o == jButtonLookupContas){
			// Disabled so a second lookup window cannot be opened; the lookup window re-enables
			// the button when it closes. The grid is filled after the window exists because it
			// uses the model that criarTelaLookupContas creates.
			jButtonLookupContas.setEnabled(false);
			criarTelaLookupContas();
			MontagridPesquisaLookupContas();						
		}
		// EXCLUIR BOTAO
		if (o == jButtonExclui) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);	
			return;
		}

		// SALVAR BOTÃO
		if (o == jButtonSalva) {
			// Same save flow as F2: copy, validate, confirm, then include or alter depending on
			// the buffer's flag.
			AtualizarTelaBuffer();
			Keysave = ValidarDD();
			if (Keysave == 0) {
				int i = Conta101.getRetornoBancoConta101();
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?",
							"Operador", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Conta101.IncluirConta101(0);
					}
				} else {

					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?",
							"Operador", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Conta101.AlterarConta101(0);
					}
				}
			}
		}
		// LIMPAR TODOS
		if (o == jButtonLimpa) {
			// Unlike F5, this leaves the classification text in place.
			LimparImagem();
			HabilitaFormConta101();

		}
		// POSICIONAR ANTERIOR
		if (o == jButtonAnterior) {
			CampointeiroChave();
			Conta101.BuscarMenorConta101(0,"codigo");				
			buscar();
			DesativaFormConta101();
		}

		// POSICIONAR PROXIMO
		if (o == jButtonProximo) {
			CampointeiroChave();
			Conta101.BuscarMaiorConta101(0,"codigo");
			buscar();
			DesativaFormConta101();
		}

		// POSICIONAR ULTIMO

		if (o == jButtonUltimo) {		
			Conta101.FimarquivoConta101(0,"codigo");			
			buscar();
			DesativaFormConta101();
		}

		// POSICIONAR PRIMEIRO
		if (o == jButtonPrimeiro) {
			Conta101.InicioarquivoConta101(0,"codigo");
			buscar();
			DesativaFormConta101();
		}
	}//FIM DO ACTION BUTTONS

	@Override
	public void keyReleased(KeyEvent arg0) {
	}
	/* Acionar botao direito do mouse */
	public void mouseClicked(MouseEvent e) {
		// Only the right button (BUTTON3) has an effect: it opens Botao_Direito_Mouse at the click
		// point. The cast holds because this listener is added only to text fields.
		int buttonMouse = e.getButton();
		if (e.BUTTON1 == buttonMouse) {
		}
		if (e.BUTTON3 == buttonMouse) {
			JTextComponent vai = (JTextComponent)e.getComponent();
			new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY()); 
		}

	}
	public void mouseEntered(MouseEvent e) {

	}
	public void mouseExited(MouseEvent e) {

	}
	public void mousePressed(MouseEvent e) {

	}

	public void mouseReleased(MouseEvent e) {

	}	
}
