/*
 * Runs a Swing screen for viewing and maintaining Conta012 group records, each a group code and a
 * description. A single Conta012 object is the buffer between the screen and the database:
 * handlers copy the text fields into it, call its search, navigation, insert or update methods,
 * and copy the result back with buscar. The toolbar buttons and function keys F2 to F9 go through
 * duplicate branches of the same logic. A lookup window lists every group in a sortable table;
 * picking a row loads that record into the main form and closes the window.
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

public class JConta012 implements ActionListener,KeyListener,MouseListener {

	//Cláusula da Classe JConta012
	Conta012 Conta012 = new Conta012();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	//Declarando Form's
	static JTextField Formgrupo = new JTextField("");
	/**
	 * Both form fields are static, so every JConta012 instance shares the same two text fields and
	 * their contents.
	 */
	static JTextField Formdescricao = new JTextField("");
	//Declarando Botao's
	private JToolBar jBarraFerramentas = new JToolBar();

	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();

	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();

	private JButton jButtonLookupGrupo = new JButton();

	//Siglas da Lookup Grupo
	private JTable jTableLookupGrupo = null;
	/**
	 * These lookup fields stay null until criarTelaLookupGrupo runs; MontagridPesquisaLookupGrupo
	 * uses the table model and needs that method to have run first.
	 */
	private JScrollPane jScrollLookupGrupo = null;
	private Vector linhasLookupGrupo = null;
	private Vector colunasLookupGrupo = null;
	private javax.swing.table.DefaultTableModel TableModelLookupGrupo  = null;

	/**
	 * Builds a new lookup frame on each call and rebinds the shared lookup fields to its table, so
	 * only the newest window's table is reached through them; the caller fills the rows
	 * afterwards.
	 */
	public void criarTelaLookupGrupo() {
		final JFrame g1 = new JFrame();
		final JPanel telaLookupGrupo = new JPanel();
		telaLookupGrupo.setLayout(null);
		telaLookupGrupo.setVisible(true);
		linhasLookupGrupo  = new Vector<Object>();
		colunasLookupGrupo = new Vector<Object>();
		colunasLookupGrupo.add("Código");
		colunasLookupGrupo.add("Descrição");

		TableModelLookupGrupo = new javax.swing.table.DefaultTableModel(linhasLookupGrupo, colunasLookupGrupo);

		jTableLookupGrupo = new JTable(TableModelLookupGrupo);
		jTableLookupGrupo.setVisible(true);
		jTableLookupGrupo.getTableHeader().setReorderingAllowed(false);
		jTableLookupGrupo.getTableHeader().setResizingAllowed(false);
		jTableLookupGrupo.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupGrupo.setForeground(Color.black);
		jTableLookupGrupo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupGrupo.setGridColor(Color.lightGray);
		jTableLookupGrupo.setShowHorizontalLines(true);
		jTableLookupGrupo.setShowVerticalLines(true);
		jTableLookupGrupo.setEnabled(true);
		jTableLookupGrupo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With the row sorter on, getSelectedRow and getValueAt both work in view order, so the
		// code read below matches the row the user sees after sorting.
		jTableLookupGrupo.setAutoCreateRowSorter(true);
		jTableLookupGrupo.setFont(new java.awt.Font("Dialog", 0, 11));
		jTableLookupGrupo.getColumnModel().getColumn(0).setPreferredWidth(70);
		jTableLookupGrupo.getColumnModel().getColumn(1).setPreferredWidth(290);
		jScrollLookupGrupo = new JScrollPane(jTableLookupGrupo);
		jScrollLookupGrupo.setVisible(true);
		jScrollLookupGrupo.setBounds(20, 20, 380, 260);
		jScrollLookupGrupo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupGrupo.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupGrupo.add(jScrollLookupGrupo);

		JButton ButtonExporta = new JButton("Exportar Apuração");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(130, 290, 150, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {

			// A selected row is required; -1 means nothing is selected, so the handler reports an
			// error and leaves the window open.
			int ver_linha = 0;
			ver_linha = jTableLookupGrupo.getSelectedRow();
			if(ver_linha < 0) { JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE); return;	}

			String retorna = "";
			Object obj     = null;
			obj = jTableLookupGrupo.getValueAt(jTableLookupGrupo.getSelectedRow(), 0);
			retorna = obj.toString().trim();

			// The chosen code goes to the field and the buffer, then the full record is loaded and
			// shown, and the key field is locked against editing.
			Formgrupo.setText(retorna);

			//Força a situação do objeto para variável Buffer
			Conta012.setgrupo(retorna);
			Conta012.BuscarConta012();
			buscar();
			DesativaFormConta012();
			g1.dispose();
			// Re-enables the lookup button, which actionPerformed disabled while this window was
			// open.
			jButtonLookupGrupo.setEnabled(true);
		}});

		telaLookupGrupo.add(ButtonExporta);

		g1.setSize(420,350);
		g1.setTitle("Grupos de Apuração");
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);
		g1.add(telaLookupGrupo);
		g1.setVisible(true);      
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = g1.getSize();
		// Centres the window: on a 1920x1080 screen a 420x350 frame lands at x = (1920-420)/2 =
		// 750, y = (1080-350)/2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		g1.setLocation(x, y);
		// Closing the window without picking a row also re-enables the lookup button, so it is
		// never left disabled.
		g1.addWindowListener( new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupGrupo.setEnabled(true);
			}} );
	}

	/**
	 * Reloads every group ordered by description into the lookup table, clearing earlier rows
	 * first so a repeated lookup does not duplicate them.
	 */
	public void MontagridPesquisaLookupGrupo()
	{
		TableModelLookupGrupo.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q;
		q = "";
		q = q + " select grupo, descricao ";
		q = q + " from Conta012";
		q = q + " order by descricao ; ";
		try {
			Statement st    = con.createStatement();
			ResultSet rs    = st.executeQuery(q);

			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				// Each value is trimmed; a NULL column makes trim throw, which the second catch
				// reports as a generic error.
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupGrupo.addRow(linhagrid1);
			}
			TableModelLookupGrupo.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 1 ! " + "\n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
		}
		catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 2 ! " + "\n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Builds and shows the main form, then clears the buffer and fields and leaves both fields
	 * editable, ready for a new code.
	 */
	public void criarTelaConta012() {

		//Criando Tela
		f.setSize(400,300);
		f.setTitle("JConta012 - Grupos de Apuração ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize1 = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize1.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize1.getHeight() - windowSize.getHeight()) / 2);
		// Same centring as the lookup: a 400x300 frame on a 1920x1080 screen sits at x = 760, y =
		// 390.
		f.setLocation(x, y);
		f.addWindowListener( new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				// Resets a flag kept in Menu1000 when the window is closed.
				Menu1000.telaJConta012 = 0;
			}} );

		pl.setLayout(null);
		pl.setVisible(true);

		//Criando Imagem Botao
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));

		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

		//Atualizando dicas
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");

		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		//Atualizando pelo mouse
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);

		//Adicionando Botao na ToolBar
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

		//Criando label grupo & Formgrupo
		JLabel lblgrupo = new JLabel("Grupo");
		lblgrupo.setBounds(20,50,100,20);
		lblgrupo.setVisible(true);
		lblgrupo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblgrupo.setForeground(new Color(26, 32, 183));
		pl.add(lblgrupo);

		Formgrupo.setBounds(20, 70, 40, 20);
		Formgrupo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,0));
		Formgrupo.addKeyListener(this);
		Formgrupo.setVisible(true);
		Formgrupo.addMouseListener(this);
		Formgrupo.addFocusListener(new FocusAdapter() {public void focusGained(FocusEvent e) { 
		}} );
		// Leaving the code field searches for that code; the form is filled and the key locked
		// only when the search return is 1, so an unknown code keeps what the user typed for a new
		// record.
		Formgrupo.addFocusListener(new FocusAdapter() {public void focusLost(FocusEvent e) {

			//Força a situação do objeto para variável Buffer
			Conta012.setgrupo(Formgrupo.getText());
			Conta012.BuscarConta012();
			int i = Conta012.getRetornoBancoConta012();
			if (i == 1) {
				buscar();
				DesativaFormConta012();
			}
		}} );
		pl.add(Formgrupo);

		jButtonLookupGrupo.setBounds(60, 70, 20, 20);
		jButtonLookupGrupo.setVisible(true);
		jButtonLookupGrupo.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupGrupo.addActionListener(this);
		jButtonLookupGrupo.setEnabled(true);
		jButtonLookupGrupo.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupGrupo);


		//Criando label Descrição & Formdescricao
		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(20,100,100,20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricao.setForeground(new Color(26, 32, 183));
		pl.add(lbldescricao);

		Formdescricao.setBounds(20, 120, 250, 20);
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);
		pl.add(Formdescricao);

		f.add(pl);
		f.setVisible(true);
		LimparImagem();
		HabilitaFormConta012();
		Formgrupo.requestFocus();
	}

	/**
	 * Copies the buffer into the form; this is the only way results of searches and navigation
	 * reach the screen.
	 */
	private void buscar() {
		Formgrupo.setText(Conta012.getgrupo());
		Formdescricao.setText(Conta012.getdescricao());
	}

	/**
	 * Clears both the buffer and the fields so an earlier record's values cannot carry into a new
	 * entry.
	 */
	private void LimparImagem() {

		//Zerar variáveis do Objeto
		Conta012.LimpaVariavelConta012();

		//Limpando as variáveis da Imagem
		Formgrupo.setText("");
		Formdescricao.setText("");
	}

	/**
	 * Pushes the current field text into the buffer; it must run before validation or saving so
	 * they act on what is on screen.
	 */
	private void AtualizarTelaBuffer() {
		String Formnulo = "";

		//Forçando vetores Buffer's
		Conta012.setgrupo(Formgrupo.getText());
		Conta012.setdescricao(Formdescricao.getText());
	}
	private void HabilitaFormConta012() {
		Formgrupo.setEditable(true);
		Formdescricao.setEditable(true);
	}
	/**
	 * Locks the code field after a record is loaded so the key cannot be changed while the
	 * description stays editable.
	 */
	private void DesativaFormConta012() {
		Formgrupo.setEditable(false);
		Formdescricao.setEditable(true);
	}

	/**
	 * Returns 1 as soon as verificagrupo returns 1, without checking the description; otherwise it
	 * returns whatever verificadescricao returns. Callers save only on 0.
	 */
	public int ValidarDD() {
		int retornoValidacao = 0;

		retornoValidacao = 0;
		retornoValidacao = Conta012.verificagrupo(0);
		if (retornoValidacao == 1) { return retornoValidacao; }   
		retornoValidacao = 0;
		retornoValidacao = Conta012.verificadescricao(0);
		if (retornoValidacao == 1) { return retornoValidacao; }   

		return retornoValidacao;
	}

	private void CampointeiroChave() {
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Function keys mirror the toolbar: F2 save, F5 clear, F6 delete (refused), F7 previous, F8
	 * next, F9 last, F3 first, and Enter searches the typed code.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();

		if (tecla == KeyEvent.VK_F2) {
			AtualizarTelaBuffer();
			//  Pré-validação 
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				// Searching the typed code decides the mode: a search return of 0 leads to an
				// insert, any other value to an update.
				Conta012.BuscarConta012();
				int i = Conta012.getRetornoBancoConta012();
				if (i == 0) {
					Object[] options = {"Sim","Não"};
					int fecha = 0;
					// showOptionDialog returns the index of the chosen option, so 0 is "Sim";
					// "Não" (1) or closing the dialog (-1) cancels.
					fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options,options[0]);
					if (fecha == 0) {
						// Refills the buffer from the fields after the search, so the values
						// written are the ones on screen whatever BuscarConta012 left in the
						// buffer.
						AtualizarTelaBuffer();
						Conta012.IncluirConta012();
					}
				}//fim se é inclusão 
				else {
					Object[] options = {"Sim","Não"};
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options,options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Conta012.AlterarConta012();
					}
				}//fim se é alteração 
			}
		}
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormConta012();
		}
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);  return;
		}
		if (tecla == KeyEvent.VK_F7) {
			// Previous and next navigation start from the code currently in the field, so the
			// field must hold the reference code before the call.
			Conta012.setgrupo(Formgrupo.getText());
			Conta012.BuscarMenorConta012();
			buscar();
			DesativaFormConta012();
		}
		if (tecla == KeyEvent.VK_F8) {
			Conta012.setgrupo(Formgrupo.getText());
			Conta012.BuscarMaiorConta012();
			buscar();
			DesativaFormConta012();
		}
		if (tecla == KeyEvent.VK_F9) {
			Conta012.FimarquivoConta012();
			buscar();
			DesativaFormConta012();
		}
		if (tecla == KeyEvent.VK_F3) {
			Conta012.InicioarquivoConta012();
			buscar();
			DesativaFormConta012();
		}
		if (tecla == KeyEvent.VK_ENTER) {
			Conta012.setgrupo(Formgrupo.getText());
			Conta012.BuscarConta012();
			int i = Conta012.getRetornoBancoConta012();
			if (i == 1) {
				buscar();
				DesativaFormConta012();
			}
		}
	}

	/**
	 * Dispatches on the source component; the lookup, save, clear and navigation branches repeat
	 * the matching key branches in keyPressed.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();        
		if (o == jButtonLookupGrupo){
			// The button is disabled before opening the lookup so it cannot be opened again until
			// a row is picked or the window is closed.
			jButtonLookupGrupo.setEnabled(false);
			criarTelaLookupGrupo();
			// Runs after criarTelaLookupGrupo because it fills the table model that method
			// creates.
			MontagridPesquisaLookupGrupo();
		}
		if(o == jButtonExclui) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}       
		if(o == jButtonSalva) {
			// Save follows the same steps as F2: refresh the buffer, validate, search to choose
			// insert or update, confirm, refresh the buffer again, then write.
			AtualizarTelaBuffer();
			//  Pré-validação 
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				Conta012.BuscarConta012();
				int i = Conta012.getRetornoBancoConta012();
				if (i == 0) {
					Object[] options = {"Sim","Não"};
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options,options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Conta012.IncluirConta012();
					}
				}//fim se é inclusão 
				else {
					Object[] options = {"Sim","Não"};
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options,options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Conta012.AlterarConta012();
					}
				}//fim se é alteração 
			}
		}
		if(o == jButtonLimpa) {
			LimparImagem();
			HabilitaFormConta012();
		}       
		if(o == jButtonAnterior) {
			Conta012.setgrupo(Formgrupo.getText());
			Conta012.BuscarMenorConta012();
			buscar();
			DesativaFormConta012();
		}       
		if(o == jButtonProximo) {
			Conta012.setgrupo(Formgrupo.getText());
			Conta012.BuscarMaiorConta012();
			buscar();
			DesativaFormConta012();
		}       
		if(o == jButtonUltimo) {
			Conta012.FimarquivoConta012();
			buscar();
			DesativaFormConta012();
		}       
		if(o == jButtonPrimeiro) {
			Conta012.InicioarquivoConta012();
			buscar();
			DesativaFormConta012();
		}       
	}   
	public void keyReleased(KeyEvent e) {
	}
	public void mouseClicked(MouseEvent e) {
		// Button 3 is the right mouse button; this listener is registered only on the two text
		// fields, which makes the cast to JTextComponent hold for them.
		if(e.getButton() == 3){
			JTextComponent vai = (JTextComponent)e.getComponent();
			// The Botao_Direito_Mouse constructor receives the field, the component and the click
			// position.
			Botao_Direito_Mouse exibe_themes = new Botao_Direito_Mouse (vai,e.getComponent(),e.getX(),e.getY());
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
