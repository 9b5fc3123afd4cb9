/*
 * Provides a Swing screen for maintaining the Conta141 index records, each a numeric code and a
 * description. Every action goes through the shared Conta141 buffer: screen fields are copied into
 * it before lookups and saves, and copied back out by buscar after a record is found or navigated
 * to. Toolbar buttons and function keys run the same save, clear, delete-refusal and navigation
 * branches. A separate lookup window lists all records by description and exports the chosen code
 * back into the form. criarTelaConta141 must run first, because it wires the listeners and lays
 * out the fields that the other methods read.
 */
package sysweb;

import java.awt.Color;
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

/**
 * Acts as the action, key and mouse listener for its own widgets, so the handlers below tell the
 * sources apart by comparing the event source or key code.
 */
public class JConta141 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Single buffer object shared by every handler. The screen writes into it before each lookup
	 * or save, and buscar reads it back, so its state always reflects the last operation.
	 */
	Conta141 Conta141 = new Conta141(); 
	//**********************************************
	// Formularios Entradas
	private JFrame f = new JFrame(); // modulo grafico
	private JPanel pl = new JPanel(); // modulo grafico
        /**
         * Static, so every instance of this screen shares one description field.
         */
        static JTextField FormdescricaoIndice =new JTextField("");
	private JTextField FormcodigoIndice =new JTextField("");

	//**********************************************
	//Botoes
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior	= new JButton();
	private JButton jButtonProximo	= new JButton();
	private JButton jButtonUltimo	= new JButton();
	private JButton jButtonSalva	= new JButton();
	private JButton jButtonExclui	= new JButton();
	private JButton jButtonLimpa	= new JButton();
	private JButton jButtonLookupIndice	= new JButton();

        //**********************************************
	// Grid Lookup Indice
	private JTable jTableLookupIndice=null;
	private JScrollPane jScrollLookupIndice=null;
	private Vector linhasLookupIndice=null;
	private Vector colunasLookupIndice=null;
	private DefaultTableModel TableModelLookupIndice=null;
	/**
	 * Builds a new lookup window on each call and replaces the table, model and row vectors held
	 * in the fields. MontagridPesquisaLookupIndice needs the model created here, so it must run
	 * after this method.
	 */
	public void criarTelaLookupIndice (){  //Grid consulta indexadores
		JFrame g1 = new JFrame();
		JPanel telaLookupIndice = new JPanel();
		
		telaLookupIndice.setLayout(null);
		telaLookupIndice.setVisible(true);
		
		//**********************************************
		// Definicao Colunas Grid
		linhasLookupIndice = new Vector();
		colunasLookupIndice = new Vector();
		// Column order must match the select in MontagridPesquisaLookupIndice: description at
		// index 0 and code at index 1.
		colunasLookupIndice.add("Descrição");
		colunasLookupIndice.add("Código");
		//**********************************************
		TableModelLookupIndice = new DefaultTableModel(linhasLookupIndice,colunasLookupIndice);
		jTableLookupIndice = new JTable(TableModelLookupIndice);
		//**********************************************
		// Formatacao
		jTableLookupIndice.setVisible(true);
		jTableLookupIndice.getTableHeader().setReorderingAllowed(false);
		jTableLookupIndice.getTableHeader().setResizingAllowed(false);
		jTableLookupIndice.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupIndice.setForeground(Color.black);
		jTableLookupIndice.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupIndice.setGridColor(Color.lightGray);
		jTableLookupIndice.setShowHorizontalLines(true);
		jTableLookupIndice.setShowVerticalLines(true);
		jTableLookupIndice.setEnabled(true);
		jTableLookupIndice.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With sorting on, getSelectedRow and getValueAt both use view indices, so the export
		// still reads the row the user clicked after a re-sort.
		jTableLookupIndice.setAutoCreateRowSorter(true);
		jTableLookupIndice.setFont(new Font("Dialog", Font.PLAIN, 11));
		jTableLookupIndice.getColumnModel().getColumn(0).setPreferredWidth(300);
		jTableLookupIndice.getColumnModel().getColumn(1).setPreferredWidth(70);
		//**********************************************
		jScrollLookupIndice = new JScrollPane(jTableLookupIndice);
		jScrollLookupIndice.setVisible(true);
		jScrollLookupIndice.setBounds(20,20,390,260);
		jScrollLookupIndice.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupIndice.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupIndice.add(jScrollLookupIndice);
		//**********************************************
		
               //**********************************************
		// Button Exporta Informacoes
		JButton ButtonExporta = new JButton("Exportar Indexador");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(130,290,150,20);
		ButtonExporta.setForeground(new Color(200,133,50));
		ButtonExporta.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {

				int ver_linha=0;
				// A value of -1 means nothing is selected, and the export stops with a message.
				ver_linha = jTableLookupIndice.getSelectedRow();

				if (ver_linha<0){
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna="";
				Object obj=null;
				// Column 1 holds the code. It is trimmed and placed in the key field so the record
				// can then be loaded by key.
				obj = jTableLookupIndice.getValueAt(jTableLookupIndice.getSelectedRow(), 1);
				retorna=obj.toString().trim();
				
				FormcodigoIndice.setText(retorna); 

				// Same order as the Enter key: set the key in the buffer, look the record up, show
				// it, then lock the code field. Unlike Enter, the lookup result is not checked
				// before buscar runs.
				CampointeiroChave();
				Conta141.BuscarConta141(); 
				buscar();
				DesativaFormConta141();

				g1.dispose(); 
				// The main lookup button is disabled while this window is open; it is enabled
				// again here and in the close handler.
				jButtonLookupIndice.setEnabled(true);

			}
		});
		telaLookupIndice.add(ButtonExporta);
                //**********************************************

		
		
		g1.setSize(430, 350);
		g1.setTitle("Consulta Indexadores Sistema");
		g1.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
		g1.setResizable(false);
		g1.add(telaLookupIndice);
		g1.setVisible(true);
		//****************************************************
		// colocar centralizado
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = g1.getSize();
		// Centers the window. For example, on a 1366x768 screen a 430x350 window gets
		// x=(1366-430)/2=468 and y=(768-350)/2=209.
		int x = (int) ((screenSize.getWidth()-windowSize.getWidth())/2);
		int y = (int) ((screenSize.getHeight()-windowSize.getHeight())/2);
		g1.setLocation(x, y);
		//***************************************************
		// Ao Fechar reabilita o botao de busca
		g1.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}


			// A no-argument helper rather than an override of
			// WindowAdapter.windowClosed(WindowEvent), so it runs only through windowClosing.
			protected void windowClosed() {

				jButtonLookupIndice.setEnabled(true);
                        }
	});
	}
	 /**
	  * Fills the lookup grid with every record ordered by description. The model is emptied first
	  * so a repeated call does not duplicate rows.
	  */
	 public void MontagridPesquisaLookupIndice(){
		TableModelLookupIndice.setRowCount(0); //limpa tela
		Connection con = Conexao.obterConexao();
		String q="";
		q=q+" select  descricao, codigo ";
		q=q+" from Conta141";
		q=q+" order by descricao ; ";

		
		try {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);


			while (rs.next()) {
				Vector linhagrid1=new Vector();

				// Each value is trimmed before display. A null column would throw inside the loop
				// and be reported through the second catch branch.
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupIndice.addRow(linhagrid1);

			}
			// After this, the statement and connection are closed. If an exception occurs earlier,
			// they are not closed here.
			TableModelLookupIndice.fireTableDataChanged(); // envia atualizacao para TableModel
			st.close();
			con.close();
			rs.close();


		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

		}
	}
         //**********************************************

	//**********************************************
	// Inicia Formulario Principal Tela
	public void criarTelaConta141(){ 

		//***************************************************
		//Constroi Tela
		f.setSize(450,250); 
		// The frame only hides on close, so the same fields and listeners remain when it is shown
		// again.
		f.setTitle("JConta141 - Indexadores Sistema ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		//****************************************************
		// colocar centralizado
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth()-windowSize.getWidth())/2);
		// Same centering formula as the lookup window. For a 450x250 frame on a 1366x768 screen
		// this gives x=458 and y=259.
		int y = (int) ((screenSize.getHeight()-windowSize.getHeight())/2);
		f.setLocation(x, y);
		//***************************************************
		// Ao Fechar desmarca visualizado
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {

				// Resets the flag in Menu1000 that marks this screen as open.
				Menu1000.telaJConta141=0; // Desmarca tela ativa

			}
		});
		//******************************************



		pl.setLayout(null); // usar coordenadas;
		// With a null layout, every component below is placed with explicit setBounds coordinates.
		pl.setVisible(true);

		//*************************************************
		//Botoes Imagem
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		//**********************************************
		//Botoes Tooltip
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		//***************************************************
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);
		//***************************************************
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
		jBarraFerramentas.setBounds(1,1,250,40);
		pl.add(jBarraFerramentas,null);
		//***************************************************
		JLabel lblcodigo = new JLabel("Código"); 
		lblcodigo.setBounds(10,50,100,20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26,32,183));
		pl.add(lblcodigo);

		FormcodigoIndice.setBounds(10,70,100,20); // Tamanho
		FormcodigoIndice.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1)); // Tamanho Tipo Informa
		FormcodigoIndice.setHorizontalAlignment(JTextField.RIGHT); // Alinhamento
		// The key listener gives the field the F2 to F9 and Enter shortcuts handled in keyPressed.
		// The mouse listener gives it the right-click menu.
		FormcodigoIndice.addKeyListener(this); // Constroi a leitura de funcoes
		FormcodigoIndice.setVisible(true); // Visivel
		FormcodigoIndice.addMouseListener(this);
		FormcodigoIndice.setName("codigofornecedor");

		//***************************************************
		// validacao ao sair do campo codigo
		FormcodigoIndice.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// When the code field loses focus with a non-empty value, it tries to load that record. If
		// the record exists, the code is locked; if not, the form stays editable for a new entry.
		FormcodigoIndice.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) 
			{
				String Formnulo = FormcodigoIndice.getText(); // recebe Informacao do objeto
				if (Formnulo.length()!=0)
				{
					CampointeiroChave();
					Conta141.BuscarConta141(); // Verifica se existe no Banco de dados
					// The code treats a return of 1 from the buffer as "record found".
					int i = Conta141.getRetornoBancoConta141();
					// se registro existir ->(i=1)
					if (i==1)
					{

						buscar();
						DesativaFormConta141();

					}
				}

			}
		});

		//***************************************************
		pl.add(FormcodigoIndice);
		//***************************************************
		// descricaoIndice
		JLabel lbldescricaoIndice = new JLabel("Descrição:"); 
		lbldescricaoIndice.setBounds(140,50,100,20);
		lbldescricaoIndice.setVisible(true);
		lbldescricaoIndice.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricaoIndice.setForeground(new Color(26,32,183));
		pl.add(lbldescricaoIndice);
		//***************************************************

		FormdescricaoIndice.setBounds(140,70,250,20); // Tamanho
		FormdescricaoIndice.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,20,0)); // Tamanho Tipo Informa

		// The description field gets the same shortcuts and right-click handling as the code
		// field.
		FormdescricaoIndice.addKeyListener(this); // Constroi a leitura de funcoes
		FormdescricaoIndice.setVisible(true); // Visivel
		FormdescricaoIndice.addMouseListener(this);
		
		pl.add(FormdescricaoIndice);


		// Botao Busca
		jButtonLookupIndice.setBounds(110,70,20,20);
		jButtonLookupIndice.setVisible(true);
		jButtonLookupIndice.setToolTipText("Clique aqui para buscar um registro");
		// Opens the lookup window through actionPerformed.
		jButtonLookupIndice.addActionListener(this);
		jButtonLookupIndice.setEnabled(true);
		jButtonLookupIndice.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupIndice);
		//***************************************************


		f.add(pl); // interage com formulario a colocacao do button imagem
		f.setVisible(true);
		//***************************************************
		//***************************************************
		// Limpa tudo para cadastrar
		LimparImagem();
		// Rotina que define se desabilita o Form na entrada
		HabilitaFormConta141();
		FormcodigoIndice.requestFocus();

	}

	//**********************************************
	// serve para enviar registro buscado no banco para apresentacao no formulario
	private void buscar(){
		// Copies the buffer back to the screen. The integer code is shown as text, so 7 becomes
		// "7".
		FormdescricaoIndice.setText(Conta141.getdescricao());
		FormcodigoIndice.setText(Integer.toString(Conta141.getcodigo()));
	}
	//**********************************************
	// serve para limpar formulario
	private void LimparImagem(){

		// Clears the buffer as well as the fields, so a later save does not carry over the
		// previous record's values.
		Conta141.LimpaVariavelConta141();  
		FormdescricaoIndice.setText("");
		FormcodigoIndice.setText(""); 
             
		FormcodigoIndice.requestFocus();
	}
	//**********************************************
	// serve para passar dados da tela para o Buffer alimentar
	private void AtualizarTelaBuffer(){

		// Copies both fields into the buffer. An empty code becomes 0; otherwise the text is
		// parsed, so "15" becomes 15.
		String Formnulo="";
		Conta141.setdescricao(FormdescricaoIndice.getText());
		
		// Lanca zero se existir em branco

		Formnulo = FormcodigoIndice.getText();
		if (Formnulo.length()==0)
		{
			Conta141.setcodigo(0);
		}
		else
		{
			int i = Integer.parseInt(FormcodigoIndice.getText());	
			Conta141.setcodigo(i);
		}

	}

	//**********************************************
	// serve para habilitar form se novo registro
	private void HabilitaFormConta141() {
		// Both fields are editable, for typing a new code and description.
		FormcodigoIndice.setEditable(true);
		FormdescricaoIndice.setEditable(true);

	}

	//**********************************************
	// serve para desabilitar o codigo quando o registro ja existe
	private void DesativaFormConta141() {
		FormdescricaoIndice.setEditable(true);
		// Once a record is loaded, its key is locked so only the description can change. This
		// keeps a save on the same code, which is then treated as an alteration.
		FormcodigoIndice.setEditable(false);
       
	}

	//**********************************************
	// serve para validar informacoes digitadas
	////Retorna 0-ok ou 1Mensagem
	public int ValidarDD(){
		int retornoValidacao=0;
		retornoValidacao=0;


		// Only the description is checked. The save goes ahead only when this returns 0.
		retornoValidacao= Conta141.verificadescricao(0)  ; /// Inclusao Campo nao preenchido
		if (retornoValidacao == 1) // Campo Nao digitado - mesnagem sera enviada
		{
			return retornoValidacao;
		}
		//*******************************************

		return retornoValidacao;
	}

	//**********************************************
	// Funcao para tratar Campo Chave
	private void CampointeiroChave(){
		// Sets just the key in the buffer, using the same empty-to-0 rule as AtualizarTelaBuffer,
		// before any lookup by code.
		String Formnulo="";
		Formnulo = FormcodigoIndice.getText();
		if (Formnulo.length()==0)
		{
			Conta141.setcodigo(0);
		}
		else
		{
			int i = Integer.parseInt(FormcodigoIndice.getText());	
			Conta141.setcodigo(i);
		}
	}



	/**
	 * Required by KeyListener; typed and released events need no handling here.
	 */
	@Override
	public void keyTyped(KeyEvent e) {

	}


	// PRESSIONAMENTO DE TECLAS DO TECLADO
	@Override
	public void keyPressed(KeyEvent e) {
		// Each key is tested with a separate if. Only one key code can match, and F6 returns
		// early.
		int tecla = e.getKeyCode();
		if (tecla==KeyEvent.VK_F2){
			AtualizarTelaBuffer();
			// Saving needs a valid description first. The code then decides between insert and
			// update by whether the key already exists.
			int Keysave=ValidarDD();
			if (Keysave==0)
			{
				// Verifica se existe registro cadastrado
				//se Existir Alterar, senao Incluir
				Conta141.BuscarConta141(); // Verifica se existe no Banco de dados

				//Verifica se Chave Cadastrada
				int i = Conta141.getRetornoBancoConta141();
				// se registro nao existir ->(i=0)
				if (i==0)
				{
					Object[] options ={"Sim","Não"};
					int fecha=0;
					// showOptionDialog returns the index of the chosen option, so 0 is "Sim".
					// Closing the dialog returns -1, and nothing is saved.
					fecha =JOptionPane.showOptionDialog(
						null,"Confirma Inclusão ?","Operador",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE,
						null,
						options,
						options[0]);
					if (fecha == 0) // se confirmado a gravacao dos dados
					{

						// Copies the screen into the buffer again after the lookup, so the written
						// values are those shown at confirmation, whatever the lookup left in the
						// buffer.
						AtualizarTelaBuffer();
						Conta141.IncluirConta141(); // Inclui novo registro
					}
				}
				else
				{
					Object[] options ={"Sim","Não"};
					int fecha=0;
					fecha =JOptionPane.showOptionDialog(
						null,"Confirma Alteração ?","Operador",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE,
						null,
						options,
						options[0]);
					if (fecha == 0) // se confirmado a gravacao dos dados
					{

						AtualizarTelaBuffer();
						Conta141.AlterarConta141();	// atualiza(Altera) registro existente

					}
				}
			}

		}
		//********************************
		if (tecla==KeyEvent.VK_F5){ // LIMPA TELA TUDO
			LimparImagem();
			HabilitaFormConta141();

		}

		// Deleting is refused both here and through the delete button.
		if (tecla==KeyEvent.VK_F6){ // exclusao nao permitida
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;

		}
		//*********************************
		if (tecla==KeyEvent.VK_F7){ // REGISTRO ANTERIOR
			// The on-screen description is put in the buffer first, as the reference for finding
			// the previous record.
			Conta141.setdescricao(FormdescricaoIndice.getText()); 
			Conta141.BuscarMenorConta141();
			buscar();
			DesativaFormConta141();
		}

		if (tecla==KeyEvent.VK_F8){ // PROXIMO REGISTRO
			// Same as F7, but moves to the next record from the current description.
			Conta141.setdescricao(FormdescricaoIndice.getText());
			Conta141.BuscarMaiorConta141();
			buscar();
			DesativaFormConta141();
		}

		//***************************************
		if (tecla==KeyEvent.VK_F9){ // ultimo registro
			// F9 and F3 jump to the last and first record and need nothing from the screen.
			Conta141.FimarquivoConta141();
			buscar();
			DesativaFormConta141();
		}

		if (tecla==KeyEvent.VK_F3){ // PRIMEIRO REGISTRO
			Conta141.InicioarquivoConta141();
			buscar();
			DesativaFormConta141();
		}


		if (tecla==KeyEvent.VK_ENTER){ // BUSCAR REGISTRO VK_ENTER
			// Enter looks the typed code up. It shows the record and locks the key only when it is
			// found; otherwise the form is left as typed.
			CampointeiroChave();
			Conta141.BuscarConta141();
			int i = Conta141.getRetornoBancoConta141();
			if (i==1)
			{

				buscar();
				DesativaFormConta141();
			}

		}

		//*****************************************
	}

	//*********************************************
	// PRESSIONAMENTO DE BOTOES DA TELA
	////// TRATAMENTO BOTOES
	@Override
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		//*****************************************
		//LOOKUP LOCALIZAR INDEXADOR
		if (o==jButtonLookupIndice) {

			//*************************************
			// Apresenta Consulta
			jButtonLookupIndice.setEnabled(false);
			criarTelaLookupIndice();
			MontagridPesquisaLookupIndice();

			//*************************************
		}

		//******************************
		if (o==jButtonExclui) {
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}

		//******************************
		if (o==jButtonSalva) {
			// Same save flow as the F2 key: validate, look up by key, confirm, then insert or
			// alter.
			AtualizarTelaBuffer();
			int Keysave=ValidarDD();
			if (Keysave==0)
			{
				// Verifica se existe registro cadastrado
				//se Existir Alterar, senao Incluir
				Conta141.BuscarConta141(); // Verifica se existe no Banco de dados

				//Verifica se Chave Cadastrada
				int i = Conta141.getRetornoBancoConta141();
				// se registro nao existir ->(i=0)
				if (i==0)
				{
					Object[] options ={"Sim","Não"};
					int fecha=0;
					fecha =JOptionPane.showOptionDialog(
						null,"Confirma Inclusão ?","Operador",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE,
						null,
						options,
						options[0]);
					if (fecha == 0) // se confirmado a gravacao dos dados
					{

						AtualizarTelaBuffer();
						Conta141.IncluirConta141(); // Inclui novo registro
					}
				}
				else
				{
					Object[] options ={"Sim","Não"};
					int fecha=0;
					fecha =JOptionPane.showOptionDialog(
						null,"Confirma Alteração ?","Operador",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE,
						null,
						options,
						options[0]);
					if (fecha == 0) // se confirmado a gravacao dos dados
					{

						AtualizarTelaBuffer();
						Conta141.AlterarConta141();	// atualiza(Altera) registro existente


					}
				}
			}
		}
		//****************************
		if (o==jButtonLimpa) { // LIMPA TELA TUDO
			LimparImagem();
			HabilitaFormConta141();
		}

		//***************************************** 
		if (o==jButtonAnterior)  { 
			// Previous, next, last and first mirror F7, F8, F9 and F3, each ending with the code
			// field locked.
			Conta141.setdescricao(FormdescricaoIndice.getText());
			Conta141.BuscarMenorConta141();
			buscar();
			DesativaFormConta141();

		}

		//****************************************
		if (o==jButtonProximo) { // Proximo REGISTRO
			Conta141.setdescricao(FormdescricaoIndice.getText());
			Conta141.BuscarMaiorConta141();
			buscar();
			DesativaFormConta141();
		}

		//*****************************************
		if (o==jButtonUltimo) { // ultimo REGISTRO
			Conta141.FimarquivoConta141();
			buscar();
			DesativaFormConta141();
		}

		//****************************************
		if (o==jButtonPrimeiro)  {
			Conta141.InicioarquivoConta141(); // Primeiro
			buscar();
			DesativaFormConta141();
		}
		//****************************************
		// Finaliza Processamento botoes
	}

	// ****************************************************************
	@Override
	public void keyReleased(KeyEvent e) {

	}


	//**********************************************************************
	// serve para definir o uso dos botoes do mouse nos campos de texto
	@Override
	public void mouseClicked(MouseEvent e) {
		e.getButton();
		e.getButton();

		// direito do mouse - class Botao_Direito_Mouse
		if (e.getButton()==3) /// Botao Direito do mouse
		{
			// Button 3 is the right button. The cast holds because this listener is added only to
			// the two text fields.
			JTextComponent vai = (JTextComponent)e.getComponent();
			new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
		}

	}


	//**********************************************************************
	// Nao usados
	@Override
	public void mouseEntered(MouseEvent e) {

	}

	/**
	 * Empty, like the other unused mouse events, because MouseListener requires all of them.
	 */
	@Override
	public void mouseExited(MouseEvent e) {

	}

	@Override
	public void mousePressed(MouseEvent e) {

	}

	@Override
	public void mouseReleased(MouseEvent e) {

	}
	// *****************************************************************

}
