/*
 * Maintains records of an auxiliary chart of accounts through a Swing form, and lists the accounts
 * linked to the loaded record in a grid. Every read and write goes through the one Conta111
 * buffer. The screen copies its fields into the buffer (AtualizarTelaBuffer, CampointeiroChave),
 * asks the buffer to search, insert, update or delete, and copies the buffer back with buscar,
 * which also reloads the grid from conta112 joined to conta101. A save inserts or updates
 * according to getRetornoBancoConta111 from the latest search, so a record must be looked up
 * before it can be altered. criarTelaConta111 has to run before the other instance methods,
 * because it builds the table model they clear and fill.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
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
import java.util.Date;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * One instance is the listener for its own toolbar buttons, for key presses in the code field and
 * for mouse clicks on the form fields; actionPerformed tells events apart by comparing the event
 * source with each button reference.
 */
public class JConta111 implements ActionListener, KeyListener,
		MouseListener {
	/**
	 * Record buffer shared by every action on this screen; its search-result flag
	 * (getRetornoBancoConta111) decides whether a lookup hit is shown, whether a save inserts or
	 * updates, and whether the linked-program window may open.
	 */
	Conta111 conta111 = new Conta111();
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	/**
	 * Both statics are set once when the class is initialised, so screens opened later in the same
	 * run keep the mask choice read at that moment.
	 */
	static Conta999 Conta999 = new Conta999();
	/**
	 * Only the classification column of the linked-accounts grid follows this value: 1 picks
	 * PLANOCONTASNOVO and any other value picks PLANOCONTASVELHO.
	 */
	static int qual_mascaraplano = Conta999.getqual_mascaraplano();
	/**
	 * The input field always uses the PLANOCONTASVELHO mask whatever qual_mascaraplano holds, and
	 * the lookup grid uses the same mask.
	 */
	private JFormattedTextField Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASVELHO.getMascara());
	/**
	 * Description and both combos are static so the static combo helpers below can reach them;
	 * every instance therefore shares these components, and a Swing component can sit in only one
	 * panel at a time.
	 */
	static JTextField Formdescricao = new JTextField("");
	private JTextField Formcodigo = new JTextField("");
	/**
	 * Items come from Conta111.grupo_contabil; LimparImagem selects "Devedora" and the static
	 * helpers translate between the shown text and the stored value.
	 */
	static JComboBox Formgrupo = new JComboBox(Conta111.grupo_contabil);
	static JComboBox Formtipo = new JComboBox(Conta111.classe_contabil);
	private JTextField Formapuracao = new JTextField("");

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonProgramacao = new JButton(
			"Inserir Conta Plano Contas");
	private JButton jButtonLookupAuxiliar = new JButton();
	/**
	 * Lookup window state is rebuilt on every criarTelaLookupAuxiliar call, and
	 * MontagridPesquisaLookupAuxiliar fills whichever model was created last, so the window must
	 * be built before it is filled.
	 */
	private JTable jTableLookupAuxiliar = null;
	private JScrollPane jScrollLookupAuxiliar = null;
	private Vector linhasLookupAuxiliar = null;
	private Vector colunasLookupAuxiliar = null;
	private DefaultTableModel TableModelLookupAuxiliar = null;

	/**
	 * Builds the popup that lists auxiliary accounts, with absolute positioning (null layout); it
	 * creates an empty model, and rows arrive later from MontagridPesquisaLookupAuxiliar.
	 */
	public void criarTelaLookupAuxiliar() {
		final JFrame g1 = new JFrame();
		JPanel telaLookupAuxiliar = new JPanel();
		telaLookupAuxiliar.setLayout(null);
		telaLookupAuxiliar.setVisible(true);
		linhasLookupAuxiliar = new Vector();
		colunasLookupAuxiliar = new Vector();
		colunasLookupAuxiliar.add("Código");
		colunasLookupAuxiliar.add("Descrição");
		colunasLookupAuxiliar.add("Classificação");
		TableModelLookupAuxiliar = new DefaultTableModel(linhasLookupAuxiliar,
				colunasLookupAuxiliar);
		jTableLookupAuxiliar = new JTable(TableModelLookupAuxiliar);
		jTableLookupAuxiliar.setVisible(true);
		jTableLookupAuxiliar.getTableHeader().setReorderingAllowed(false);
		jTableLookupAuxiliar.getTableHeader().setResizingAllowed(false);
		jTableLookupAuxiliar.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupAuxiliar.setForeground(Color.black);
		jTableLookupAuxiliar.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		jTableLookupAuxiliar.setGridColor(Color.lightGray);
		jTableLookupAuxiliar.setShowHorizontalLines(true);
		jTableLookupAuxiliar.setShowVerticalLines(true);
		jTableLookupAuxiliar.setEnabled(true);
		// AUTO_RESIZE_OFF keeps the preferred widths 70 + 200 + 100 = 370 pixels inside the
		// 390-pixel scroll pane instead of stretching the columns.
		jTableLookupAuxiliar.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Clicking a header sorts the view; the export handler passes the view index from
		// getSelectedRow to getValueAt, which also takes view coordinates, so a sorted grid still
		// yields the row the user picked.
		jTableLookupAuxiliar.setAutoCreateRowSorter(true);
		jTableLookupAuxiliar.setFont(new java.awt.Font("Dialog",
				java.awt.Font.PLAIN, 11));
		jTableLookupAuxiliar.getColumnModel().getColumn(0).setPreferredWidth(70);
		jTableLookupAuxiliar.getColumnModel().getColumn(1).setPreferredWidth(200);
		jTableLookupAuxiliar.getColumnModel().getColumn(2).setPreferredWidth(100);
		jScrollLookupAuxiliar = new JScrollPane(jTableLookupAuxiliar);
		jScrollLookupAuxiliar.setVisible(true);
		jScrollLookupAuxiliar.setBounds(20, 20, 390, 260);
		jScrollLookupAuxiliar.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupAuxiliar.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupAuxiliar.add(jScrollLookupAuxiliar);
		JButton ButtonExporta = new JButton("Exportar Código Contábil");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(100, 290, 210, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				// getSelectedRow returns -1 when nothing is selected, which stops the export with
				// an error dialog (message type 0 is ERROR_MESSAGE).
				ver_linha = jTableLookupAuxiliar.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", 0);
					return;
				}
				String retorna = "";
				Object obj = null;
				// Column 0 holds the zero-padded code string; CampointeiroChave parses it back
				// with Integer.parseInt, so padding such as "000045" becomes 45 again.
				obj = jTableLookupAuxiliar.getValueAt(jTableLookupAuxiliar.getSelectedRow(),0);
				retorna = obj.toString().trim();
				Formcodigo.setText(retorna);
				// Order matters: the code goes into the buffer, the buffer searches by it, the
				// result is copied to the form, the key fields are locked, and only then is the
				// popup closed and the lookup button re-enabled.
				CampointeiroChave();
				conta111.BuscarConta111(0);
				buscar();
				DesativaFormConta111();
				g1.dispose();
				jButtonLookupAuxiliar.setEnabled(true);
			}
		});
		telaLookupAuxiliar.add(ButtonExporta);
		g1.setSize(430, 350);
		g1.setTitle("Plano de Contas Auxiliar");
		// HIDE_ON_CLOSE only hides the popup; the window listener below re-enables the lookup
		// button, which actionPerformed disabled while the popup is open.
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);
        g1.add(telaLookupAuxiliar);
		g1.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = g1.getSize();
		// Centers the popup: on a 1920x1080 screen, x = (1920 - 430) / 2 = 745 and y = (1080 -
		// 350) / 2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		g1.setLocation(x, y);
		// Listener que me permite definir o que será feito quando a janela for fechada
		 g1.addWindowListener(new WindowAdapter() 
			{
			public void windowClosing(WindowEvent e)
	          {
	          windowClosed();
	         }
			// This no-argument windowClosed is a local helper, not the WindowListener callback
			// that takes a WindowEvent, so it runs only when windowClosing calls it.
			protected void windowClosed() 
			{
			   jButtonLookupAuxiliar.setEnabled(true);	 
			}
			});      
	}

	/**
	 * Clears the lookup grid and refills it with every account whose apuracao is '1', sorted by
	 * classification. The code is padded through Validacao.preencheZerosEsquerda to width 6 and
	 * the classification is shown with the PLANOCONTASVELHO mask. If an exception stops the loop,
	 * the rows added so far stay in the grid and the message is shown in a dialog.
	 */
	public void MontagridPesquisaLookupAuxiliar() {
		TableModelLookupAuxiliar.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select codigo, descricao, classificacao ";
		q = q + " from Conta111";
		q = q + " where apuracao = '1' ";
		q = q + " order by classificacao ; ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			String str;
			while (rs.next()) {
				str = Integer.toString(rs.getInt(1));
				str = Validacao.preencheZerosEsquerda(str, 6);
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(str);
				// A null description or classification makes trim throw NullPointerException,
				// which the generic catch reports as "Erro 2".
				linhagrid1.addElement(rs.getString(2).trim());
				linhagrid1.addElement(Mascara.PLANOCONTASVELHO.mascarar_planovelho(rs.getString(3).trim()));
				TableModelLookupAuxiliar.addRow(linhagrid1);
			}
			TableModelLookupAuxiliar.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 1 ! \n" + e1.getMessage(), "Operador", 0);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 2 ! \n" + e2.getMessage(), "Operador", 0);
		}
	}

	private JTable jTable2 = null;
	private JScrollPane jScrollPane2 = null;
	private Vector linhas2 = null;
	private Vector colunas2 = null;
	/**
	 * Static, so the model is shared across instances; each call to criarTelaConta111 replaces it
	 * with a new one.
	 */
	static DefaultTableModel TableModel2 = null;
	private static final long serialVersionUID = 1L;
	private JTabbedPane jTabbedPane1 = null;

	/**
	 * Returns a panel whose single centered label fills it, because the 1x1 GridLayout gives the
	 * one child the whole area.
	 */
	protected JComponent makeTextPanel(String text) {
		JPanel panel = new JPanel(false);
		JLabel filler = new JLabel(text);
		filler.setHorizontalAlignment(JLabel.CENTER);
		panel.setLayout(new GridLayout(1, 1));
		panel.add(filler);
		return panel;
	}

	/**
	 * Builds and shows the main form with absolute positioning: toolbar, key fields, description,
	 * type, group, apuração, the button that opens the linked-program screen, and the
	 * linked-accounts grid. It ends by clearing the form and opening the key fields for entry.
	 */
	public void criarTelaConta111() {
		f.setSize(550, 450);
		f.setTitle("JConta111 - Plano de Contas Auxiliar ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the window: on a 1920x1080 screen, x = (1920 - 550) / 2 = 685 and y = (1080 -
		// 450) / 2 = 315.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				// Resets Menu1000.telaJConta111 to 0 when the user closes the window.
				Menu1000.telaJConta111 = 0;
			}
		});
		pl.setLayout(null);
		pl.setVisible(true);

		// Each icon is loaded from /imagem/ on the classpath; a missing file makes getResource
		// return null, and building the screen then fails inside the ImageIcon constructor.
		jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource(
				"/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource(
				"/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource(
				"/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource(
				"/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(this.getClass().getResource(
				"/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(this.getClass().getResource(
				"/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(this.getClass().getResource(
				"/imagem/limpar_tudo.png")));
		// Tooltip
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		// fim do tooltip
		// Listener dos botões
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);
		// fim do Listener dos botões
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

		JLabel lblcodigo = new JLabel("Código");
		lblcodigo.setBounds(10, 50, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26, 32, 183));
		pl.add(lblcodigo);
		Formcodigo.setBounds(10, 70, 100, 20);
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		// Only the code field gets the key listener, so the function-key shortcuts and Enter in
		// keyPressed act only while this field has focus.
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// On leaving a non-empty code field, searches by that code; a result of 1 loads and locks
		// the record, and any other result leaves the typed values in place, so a later save takes
		// the insert path.
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = "";
				Formnulo = Formcodigo.getText();
				if (Formnulo.length() == 0) {
				} else {
					CampointeiroChave();
					conta111.BuscarConta111(0);
					int i = conta111.getRetornoBancoConta111();
					if (i == 1) {
						buscar();
						DesativaFormConta111();
					}
				}
			}
		});
		pl.add(Formcodigo);
		// jButtonLookup
		jButtonLookupAuxiliar.setBounds(110, 70, 20, 20);
		jButtonLookupAuxiliar.setVisible(true);
		jButtonLookupAuxiliar.setToolTipText("Clique aqui para buscar um registro");
		// Routed through actionPerformed, which disables this button until the popup is exported
		// from or closed, so only one lookup window is open at a time.
		jButtonLookupAuxiliar.addActionListener(this);
		jButtonLookupAuxiliar.setEnabled(true);
		jButtonLookupAuxiliar.setIcon(new ImageIcon(this.getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupAuxiliar);
		JLabel lblclassificacao = new JLabel("Classificação");
		lblclassificacao.setBounds(150, 50, 100, 20);
		lblclassificacao.setVisible(true);
		lblclassificacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblclassificacao.setForeground(new Color(26, 32, 183));
		pl.add(lblclassificacao);
		Formclassificacao.setBounds(150, 70, 250, 20);
		// COMMIT stores the text as the field value when it parses under the mask and otherwise
		// leaves the typed text as it is.
		Formclassificacao.setFocusLostBehavior(JFormattedTextField.COMMIT);
		Formclassificacao.setVisible(true);
		Formclassificacao.addMouseListener(this);
		Formclassificacao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// On leaving a non-empty classification field, searches by the masked classification text
		// with BuscarConta111alpha, and on a result of 1 loads and locks the record, like the code
		// field does.
		Formclassificacao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = "";
				Formnulo = Formclassificacao.getText();
				if (Formnulo.length() == 0) {
				} else {
					conta111.setclassificacao(Formclassificacao.getText());
						conta111.BuscarConta111alpha(0);
					int i = conta111.getRetornoBancoConta111();
					if (i == 1) {
						buscar();
						DesativaFormConta111();
					}

				}
			}
		});

		pl.add(Formclassificacao);

		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(10, 100, 100, 20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbldescricao.setForeground(new Color(26, 32, 183));
		pl.add(lbldescricao);
		Formdescricao.setBounds(10, 120, 320, 20);
		// Description input goes through the Validacao document, created with a limit argument of
		// 40.
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);
		pl.add(Formdescricao);
		JLabel lbltipo = new JLabel("Tipo");
		lbltipo.setBounds(360, 100, 100, 20);
		lbltipo.setVisible(true);
		lbltipo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbltipo.setForeground(new Color(26, 32, 183));
		pl.add(lbltipo);
		Formtipo.setBounds(360, 120, 80, 20);
		Formtipo.setVisible(true);
		Formtipo.addMouseListener(this);
		pl.add(Formtipo);
		// FormularioGrupo
		JLabel lblgrupo = new JLabel("Grupo");
		lblgrupo.setBounds(10, 150, 100, 20);
		lblgrupo.setVisible(true);
		lblgrupo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblgrupo.setForeground(new Color(26, 32, 183));
		pl.add(lblgrupo);
		Formgrupo.setBounds(10, 170, 100, 20);
		Formgrupo.setVisible(true);
		Formgrupo.addMouseListener(this);
		pl.add(Formgrupo);
		JLabel lblapuracao = new JLabel("Apuração");
		lblapuracao.setBounds(140, 150, 100, 20);
		lblapuracao.setVisible(true);
		lblapuracao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblapuracao.setForeground(new Color(26, 32, 183));
		pl.add(lblapuracao);
		// Apuração stays read-only (see HabilitaFormConta111), and LimparImagem sets it to "1";
		// AtualizarTelaBuffer still copies it into the buffer on every save.
		Formapuracao.setBounds(140, 170, 100, 20);
		Formapuracao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formapuracao.setHorizontalAlignment(JTextField.RIGHT);
		Formapuracao.setVisible(true);
		Formapuracao.addMouseListener(this);
		Formapuracao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formapuracao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formapuracao);
		// Opens the linked-program screen through inserir_programacao, which needs a record found
		// by the latest search.
		jButtonProgramacao.setVisible(true);
		jButtonProgramacao.setBounds(270, 170, 210, 20);
		jButtonProgramacao.addActionListener(this);
		jButtonProgramacao.setForeground(new Color(200, 133, 50));
		pl.add(jButtonProgramacao);
		// Table 2
		linhas2 = new Vector();
		colunas2 = new Vector();
		// Column order must match the row order built in Montagriditensplanodecontasauxiliar:
		// classification, description, then code.
		colunas2.add("Classificação");
		colunas2.add("Descrição");
		colunas2.add("Código");

		TableModel2 = new DefaultTableModel(linhas2, colunas2);
		jTable2 = new JTable(TableModel2);

		jTable2.setVisible(true);
		jTable2.getTableHeader().setReorderingAllowed(false);
		jTable2.getTableHeader().setResizingAllowed(false);
		jTable2.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTable2.setForeground(Color.black);
		jTable2.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		jTable2.setGridColor(Color.lightGray);
		jTable2.setShowHorizontalLines(true);
		jTable2.setShowVerticalLines(true);
		jTable2.setEnabled(true);
		jTable2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTable2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		// Preferred widths add up to 170 + 380 + 70 = 620 pixels against a 480-pixel scroll pane;
		// with AUTO_RESIZE_OFF the always-on horizontal scrollbar gives access to the rest.
		jTable2.getColumnModel().getColumn(0).setPreferredWidth(170);
		jTable2.getColumnModel().getColumn(1).setPreferredWidth(380);
		jTable2.getColumnModel().getColumn(2).setPreferredWidth(70);
		jScrollPane2 = new JScrollPane(jTable2);
		jScrollPane2.setVisible(true);
		jScrollPane2.setBounds(20, 200, 480, 210);
		jScrollPane2
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane2
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollPane2); // Add the scroll pane to this panel.

		f.add(pl);
		f.setVisible(true);
		// LimparImagem clears TableModel2, so the grid has to be built above before this call;
		// focus is requested last, when the frame is already showing.
		LimparImagem();
		HabilitaFormConta111();
		Formcodigo.requestFocus();

	}

	// Transfere as informações do buffer para a tela
	private void buscar() {
		// Shows the code without padding; the grid is reloaded for the buffer's code, so a cleared
		// buffer with code 0 queries the links of code 0.
		String str = "";
		Formclassificacao.setText(conta111.getclassificacao());
		Formdescricao.setText(conta111.getdescricao());
		str = Integer.toString(conta111.getcodigo());
		Formcodigo.setText(str);
		Formapuracao.setText(conta111.getapuracao());
		Montagriditensplanodecontasauxiliar(conta111.getcodigo());
	}

	// verificar se a tela JConta112 já foi iniciada
	static int telaJconta112 = 0;

	/**
	 * Opens the JConta112 screen for the account in the buffer, passing its code and description.
	 * It requires the latest search to have returned 1 and the static counter to be 0; after a
	 * successful open the counter is incremented, and any nonzero count refuses with a dialog.
	 */
	public void inserir_programacao() {
		if (telaJconta112 == 0) {
			int ii = 0;
			ii = conta111.getRetornoBancoConta111();
			if (ii == 1) {
				JConta112 JConta112 = new JConta112();
				conta111.getcodigo();
				JConta112.criarTelaConta112(conta111.getcodigo(),
						conta111.getdescricao());
				telaJconta112++;
			} else {
				JOptionPane.showMessageDialog(null,
						"Selecione Conta Origem", "Operador", 0);
			}
		} else {
			JOptionPane.showMessageDialog(null,
					"Janela Já Iniciada", "Operador", 0);
		}
	}

	/**
	 * Clears the linked-accounts grid and refills it with the conta101 accounts joined through
	 * conta112 to the given plan code, ordered by classification. Each row holds the masked
	 * classification, the description and the conta101 code padded to width 8. Errors from the
	 * query show a dialog and leave whatever rows were added so far.
	 */
	public void Montagriditensplanodecontasauxiliar(int codigoplano) {
		TableModel2.setRowCount(0);
		Connection con = Conexao.obterConexao();
		Date data_retorno = null;
		String q = "";
		q = q + " select  conta101.classificacao,   descricao , conta101.codigo from conta112";
		q = q + " INNER JOIN conta101 ON  conta101.codigo = conta112.conta101";
		q = q + " where conta112.conta111  = '" + codigoplano + "' ";
		q = q + " order by conta112.conta111, conta101.classificacao ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			String str;
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				str = Integer.toString(rs.getInt(3));
				str = Validacao.preencheZerosEsquerda(str, 8);
				// The mask is chosen row by row from the static value read at class load; 1 gives
				// PLANOCONTASNOVO formatting and anything else gives PLANOCONTASVELHO.
				if (qual_mascaraplano == 1) { 
					linhagrid1.addElement(Mascara.PLANOCONTASNOVO.mascarar_planonovo(rs.getString(1).trim()));
				} else 
				{
					linhagrid1.addElement(Mascara.PLANOCONTASVELHO.mascarar_planovelho(rs.getString(1).trim()));
				}
				linhagrid1.addElement(rs.getString(2).trim());
				linhagrid1.addElement(str);
				// Montando Grid Pesquisa
				TableModel2.addRow(linhagrid1);
			}
			TableModel2.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Conta111 - Erro 12 ! \n"
					+ e1.getMessage(), "Operador", 0);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Conta111 - Erro 12 ! \n"
					+ e2.getMessage(), "Operador", 0);
		}
	}

	// Atualiza combobox do grupo contabil
	public static void atualiza_combo_grupocontabil(String valor) {
		// TabelaDisplay is called with flag 1 to turn a stored value into the item to select, and
		// with flag 0 in inserir_banco_grupocontabil for the reverse direction.
		String pega = Conta111.TabelaDisplay(valor.trim(), "grupo_contabil", 1);
		// A non-editable JComboBox ignores setSelectedItem for objects that are not in its list,
		// while an editable one accepts any object; switching editable on around the call lets any
		// translated value be shown, and switching it off keeps the combo select-only.
		Formgrupo.setEditable(true);
		Formgrupo.setSelectedItem(pega);
		Formgrupo.setEditable(false);
	}

	// Inserir combobox no Banco
	public static String inserir_banco_grupocontabil() {
		// The selected item is cast to String and trimmed before translation, so the combo must
		// hold a String selection when this is called.
		String pegar = (String) Formgrupo.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Conta111.TabelaDisplay(pegar, "grupo_contabil", 0);
		pega = pega.trim();
		return pega;
	}

	// Atualiza combobox da classe contábil
	public static void atualiza_combo_classecontabil(String valor) {
		// Same editable switch as the group combo, applied to the type combo with the
		// "classe_contabil" table.
		String pega = Conta111.TabelaDisplay(valor.trim(), "classe_contabil", 1);
		Formtipo.setEditable(true);
		Formtipo.setSelectedItem(pega);
		Formtipo.setEditable(false);
	}

	// Inserir combobox no Banco
	public static String inserir_banco_classecontabil() {
		// Reverse of atualiza_combo_classecontabil: translates the selected type text with flag 0
		// and returns it trimmed.
		String pegar = (String) Formtipo.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Conta111.TabelaDisplay(pegar, "classe_contabil", 0);
		pega = pega.trim();
		return pega;
	}

	// Limpar Imagem
	private void LimparImagem() {
		// Empties the buffer as well as the form, then sets the defaults: type "Sintética", group
		// "Devedora" and apuração "1". The combo defaults take effect only if those items are in
		// the combo lists, since the combos are not editable here.
		conta111.LimpaVariavelConta111();
		Formclassificacao.setText("");
		Formdescricao.setText("");
		Formcodigo.setText("");
		Formtipo.setSelectedItem("Sintética");
		Formgrupo.setSelectedItem("Devedora");
		Formapuracao.setText("1");
		// Clearing the grid here keeps the linked accounts of the previous record from showing
		// beside an empty form.
		TableModel2.setRowCount(0);
		Formcodigo.requestFocus();

	}

	// Atualiza buffer com os dados da tela
	private void AtualizarTelaBuffer() {
		// Copies classification, description, code and apuração into the buffer; the combos and
		// the level fields set by ValidarDD are left as they are.
		String Formnulo = "";
		conta111.setclassificacao(Formclassificacao.getText());
		conta111.setdescricao(Formdescricao.getText());
		Formnulo = Formcodigo.getText();
		// An empty code becomes 0; any other text goes through Integer.parseInt, which throws
		// NumberFormatException for text that is not an integer.
		if (Formnulo.length() == 0) {
			conta111.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			conta111.setcodigo(i);
		}
		conta111.setapuracao(Formapuracao.getText());
	}

	// Habilitar
	private void HabilitaFormConta111() {
		// Opens the key fields (classification and code) for a new entry; the combos stay
		// select-only and apuração stays read-only.
		Formclassificacao.setEditable(true);
		Formdescricao.setEditable(true);
		Formcodigo.setEditable(true);
		Formgrupo.setEditable(false);
		Formtipo.setEditable(false);
		Formapuracao.setEditable(false);
		Formtipo.setEnabled(true);
	}

	// Desativar
	private void DesativaFormConta111() {
		// After a record is loaded, code and classification are locked so the loaded key cannot be
		// edited; description stays editable and the type combo is disabled.
		Formclassificacao.setEditable(false);
		Formdescricao.setEditable(true);
		Formcodigo.setEditable(false);
		Formtipo.setEnabled(false);
	}

	// Verificar Cpo digitado
	public int ValidarDD() {
		 // The recognised lengths 2, 3, 5, 7, 10, 13, 16, 19 and 22 are running totals of the
		 // level widths 2, 1, 2, 2, 3, 3, 3, 3, 3. Any other length sets no levels and returns 0
		 // once the four checks pass.
		 int tamanhoConta = conta111.getclassificacao().length();
		
		 int retornoValidacao = 0;
		retornoValidacao = 0;
		retornoValidacao = conta111.verificaclassificacao(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		// Se retornar falso segue adiante
		retornoValidacao = 0;
		retornoValidacao = conta111.verificadescricao(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		// Se retornar falso segue adiante
		retornoValidacao = 0;
		retornoValidacao = conta111.verificacodigo(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		// Se retornar falso segue adiante
		retornoValidacao = 0;
		retornoValidacao = conta111.criticaPlanoContas(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		// Se retornar falso segue adiante
		if (tamanhoConta == 2) {
			String conta= Formclassificacao.getText();
			conta = conta.replaceAll("[-._]","").trim();
			
			conta111.setnivel1(Formclassificacao.getText().substring(0, 2));
			conta111.setnivel2("");
			conta111.setnivel3("");
			conta111.setnivel4("");
			conta111.setnivel5("");
			conta111.setnivel6("");
			conta111.setnivel7("");
			conta111.setnivel8("");
			conta111.setnivel9("");
			
		}
		// Length 3: the parent is the first two characters, and BuscarConta111Nivel must find it
		// (a result of 0 shows a dialog and returns 1); then nivel1 and nivel2 are set from the
		// full classification.
		if (tamanhoConta == 3) {
			String conta= Formclassificacao.getText();
			conta = conta.replaceAll("[-._]","").trim();
			
			conta111.setnivel1(Formclassificacao.getText().substring(0, 2));
			conta111.setnivel2("");
			conta111.setnivel3("");
			conta111.setnivel4("");
			conta111.setnivel5("");
			conta111.setnivel6("");
			conta111.setnivel7("");
			conta111.setnivel8("");
			conta111.setnivel9("");
			
			conta111.BuscarConta111Nivel();
			if (conta111.getRetornoBancoConta111Nivel() == 0) {
				JOptionPane.showMessageDialog(null,
						"Não Existe Conta Titulo/Sintética", "Operador", 0);
				retornoValidacao = 1;
				if (retornoValidacao == 1) {
					return retornoValidacao;
				}
			}
			conta111.setclassificacao(Formclassificacao.getText());
			conta111.setnivel1(conta111.getclassificacao().substring(0, 2));
			conta111.setnivel2(conta111.getclassificacao().substring(2, 3));
			conta111.setnivel3("");
			conta111.setnivel4("");
			conta111.setnivel5("");
			conta111.setnivel6("");
			conta111.setnivel7("");
			conta111.setnivel8("");
			conta111.setnivel9("");
			
		}
		// For example "12345": the parent lookup uses nivel1 "12" and nivel2 "3", and on success
		// nivel3 becomes "45".
		if (tamanhoConta == 5) {
			String conta= Formclassificacao.getText();
			conta = conta.replaceAll("[-._]","").trim();
			conta111.setnivel1(conta.substring(0, 2));
			conta111.setnivel2(conta.substring(2, 3));
			conta111.setnivel3("");
			conta111.setnivel4("");
			conta111.setnivel5("");
			conta111.setnivel6("");
			conta111.setnivel7("");
			conta111.setnivel8("");
			conta111.setnivel9("");
			
			conta111.BuscarConta111Nivel();
			if (conta111.getRetornoBancoConta111Nivel() == 0) {
				JOptionPane.showMessageDialog(null,
						"Não Existe Conta Titulo/Sintética", "Operador", 0);
				retornoValidacao = 1;
				if (retornoValidacao == 1) {
					return retornoValidacao;
				}
			}
			// Each length block first fills the levels of the parent for the lookup, then, once
			// the parent exists, rewrites every level from the full classification, so the buffer
			// ends holding the account's own split.
			conta111.setclassificacao(Formclassificacao.getText());
			conta111.setnivel1(conta111.getclassificacao().substring(0, 2));
			conta111.setnivel2(conta111.getclassificacao().substring(2, 3));
			conta111.setnivel3(conta111.getclassificacao().substring(3, 5));
			conta111.setnivel4("");
			conta111.setnivel5("");
			conta111.setnivel6("");
			conta111.setnivel7("");
			conta111.setnivel8("");
			conta111.setnivel9("");
		}
		// For example "1234567": the parent lookup uses "12", "3", "45", and on success nivel4
		// becomes "67".
		if (tamanhoConta == 7) {
			String conta= Formclassificacao.getText();
			conta = conta.replaceAll("[-._]","").trim();
			conta111.setnivel1(conta.substring(0, 2));
			conta111.setnivel2(conta.substring(2, 3));
			conta111.setnivel3(conta.substring(3, 5));
			conta111.setnivel4("");
			conta111.setnivel5("");
			conta111.setnivel6("");
			conta111.setnivel7("");
			conta111.setnivel8("");
			conta111.setnivel9("");
			conta111.BuscarConta111Nivel();
			if (conta111.getRetornoBancoConta111Nivel() == 0) {
				JOptionPane.showMessageDialog(null,
						"Não Existe Conta Titulo/Sintética", "Operador", 0);
				retornoValidacao = 1;
				if (retornoValidacao == 1) {
					return retornoValidacao;
				}
			}
			conta111.setclassificacao(Formclassificacao.getText());
			conta111.setnivel1(conta111.getclassificacao().substring(0, 2));
			conta111.setnivel2(conta111.getclassificacao().substring(2, 3));
			conta111.setnivel3(conta111.getclassificacao().substring(3, 5));
			conta111.setnivel4(conta111.getclassificacao().substring(5, 7));
			conta111.setnivel5("");
			conta111.setnivel6("");
			conta111.setnivel7("");
			conta111.setnivel8("");
			conta111.setnivel9("");
		}
		// For example a 10-character classification: the parent uses cuts 0-2, 2-3, 3-5, 5-7, and
		// the account adds nivel5 from positions 7-10.
		if (tamanhoConta == 10) {
			String conta= Formclassificacao.getText();
			conta = conta.replaceAll("[-._]","").trim();
			
			conta111.setnivel1(conta.substring(0, 2));
			conta111.setnivel2(conta.substring(2, 3));
			conta111.setnivel3(conta.substring(3, 5));
			conta111.setnivel4(conta.substring(5, 7));
			conta111.setnivel5("");
			conta111.setnivel6("");
			conta111.setnivel7("");
			conta111.setnivel8("");
			conta111.setnivel9("");
			conta111.BuscarConta111Nivel();
			if (conta111.getRetornoBancoConta111Nivel() == 0) {
				JOptionPane.showMessageDialog(null,
						"Não Existe Conta Titulo/Sintética", "Operador", 0);
				retornoValidacao = 1;
				if (retornoValidacao == 1) {
					return retornoValidacao;
				}
			}
			conta111.setclassificacao(Formclassificacao.getText());
			conta111.setnivel1(conta111.getclassificacao().substring(0, 2));
			conta111.setnivel2(conta111.getclassificacao().substring(2, 3));
			conta111.setnivel3(conta111.getclassificacao().substring(3, 5));
			conta111.setnivel4(conta111.getclassificacao().substring(5, 7));
			conta111.setnivel5(conta111.getclassificacao().substring(7, 10));
			conta111.setnivel6("");
			conta111.setnivel7("");
			conta111.setnivel8("");
			conta111.setnivel9("");
		}
		// Length 13 adds nivel6 from positions 10-13 after its 10-character parent is found.
		if (tamanhoConta == 13) {
			String conta= Formclassificacao.getText();
			conta = conta.replaceAll("[-._]","").trim();
			conta111.setnivel1(conta.substring(0, 2));
			conta111.setnivel2(conta.substring(2, 3));
			conta111.setnivel3(conta.substring(3, 5));
			conta111.setnivel4(conta.substring(5, 7));
			conta111.setnivel5(conta.substring(7, 10));
			conta111.setnivel6("");
			conta111.setnivel7("");
			conta111.setnivel8("");
			conta111.setnivel9("");
			conta111.BuscarConta111Nivel();
			if (conta111.getRetornoBancoConta111Nivel() == 0) {
				JOptionPane.showMessageDialog(null,
						"Não Existe Conta Titulo/Sintética", "Operador", 0);
				retornoValidacao = 1;
				if (retornoValidacao == 1) {
					return retornoValidacao;
				}
			}
			conta111.setclassificacao(Formclassificacao.getText());
			conta111.setnivel1(conta111.getclassificacao().substring(0, 2));
			conta111.setnivel2(conta111.getclassificacao().substring(2, 3));
			conta111.setnivel3(conta111.getclassificacao().substring(3, 5));
			conta111.setnivel4(conta111.getclassificacao().substring(5, 7));
			conta111.setnivel5(conta111.getclassificacao().substring(7, 10));
			conta111.setnivel6(conta111.getclassificacao().substring(10, 13));
			conta111.setnivel7("");
			conta111.setnivel8("");
			conta111.setnivel9("");
		}
		// Length 16 adds nivel7 from positions 13-16 after its 13-character parent is found.
		if (tamanhoConta == 16) {
			String conta= Formclassificacao.getText();
			conta = conta.replaceAll("[-._]","").trim();
			
			conta111.setnivel1(conta.substring(0, 2));
			conta111.setnivel2(conta.substring(2, 3));
			conta111.setnivel3(conta.substring(3, 5));
			conta111.setnivel4(conta.substring(5, 7));
			conta111.setnivel5(conta.substring(7, 10)); 
			conta111.setnivel6(conta.substring(10, 13));
			conta111.setnivel7("");
			conta111.setnivel8("");
			conta111.setnivel9("");
			conta111.BuscarConta111Nivel();
			if (conta111.getRetornoBancoConta111Nivel() == 0) {
				JOptionPane.showMessageDialog(null,
						"Não Existe Conta Titulo/Sintética", "Operador", 0);
				retornoValidacao = 1;
				if (retornoValidacao == 1) {
					return retornoValidacao;
				}
			}
			conta111.setclassificacao(Formclassificacao.getText());
			conta111.setnivel1(conta111.getclassificacao().substring(0, 2));
			conta111.setnivel2(conta111.getclassificacao().substring(2, 3));
			conta111.setnivel3(conta111.getclassificacao().substring(3, 5));
			conta111.setnivel4(conta111.getclassificacao().substring(5, 7));
			conta111.setnivel5(conta111.getclassificacao().substring(7, 10));
			conta111.setnivel6(conta111.getclassificacao().substring(10, 13));
			conta111.setnivel7(conta111.getclassificacao().substring(13, 16));
			conta111.setnivel8("");
			conta111.setnivel9("");
		}
		// Length 19 sets nivel1 to nivel8 in the final split, and nivel9 keeps the empty string
		// set during the parent step.
		if (tamanhoConta == 19) {
			String conta= Formclassificacao.getText();
			conta = conta.replaceAll("[-._]","").trim();
			
			conta111.setnivel1(conta.substring(0, 2));
			conta111.setnivel2(conta.substring(2, 3));
			conta111.setnivel3(conta.substring(3, 5));
			conta111.setnivel4(conta.substring(5, 7));
			conta111.setnivel5(conta.substring(7, 10)); 
			conta111.setnivel6(conta.substring(10, 13));
			conta111.setnivel7(conta.substring(13, 16));
			conta111.setnivel8("");
			conta111.setnivel9("");
			conta111.BuscarConta111Nivel();
			if (conta111.getRetornoBancoConta111Nivel() == 0) {
				JOptionPane.showMessageDialog(null,
						"Não Existe Conta Titulo/Sintética", "Operador", 0);
				retornoValidacao = 1;
				if (retornoValidacao == 1) {
					return retornoValidacao;
				}
			}
			conta111.setclassificacao(Formclassificacao.getText());
			conta111.setnivel1(conta111.getclassificacao().substring(0, 2));
			conta111.setnivel2(conta111.getclassificacao().substring(2, 3));
			conta111.setnivel3(conta111.getclassificacao().substring(3, 5));
			conta111.setnivel4(conta111.getclassificacao().substring(5, 7));
			conta111.setnivel5(conta111.getclassificacao().substring(7, 10));
			conta111.setnivel6(conta111.getclassificacao().substring(10, 13));
			conta111.setnivel7(conta111.getclassificacao().substring(13, 16));
			conta111.setnivel8(conta111.getclassificacao().substring(16, 19));
		}
		// Length 22 is the deepest level handled: the parent fills nivel1 to nivel8, and on
		// success nivel9 comes from positions 19-22.
		if (tamanhoConta == 22) {
			String conta= Formclassificacao.getText();
			conta = conta.replaceAll("[-._]","").trim();
			
			conta111.setnivel1(conta.substring(0, 2));
			conta111.setnivel2(conta.substring(2, 3));
			conta111.setnivel3(conta.substring(3, 5));
			conta111.setnivel4(conta.substring(5, 7));
			conta111.setnivel5(conta.substring(7, 10)); 
			conta111.setnivel6(conta.substring(10, 13));
			conta111.setnivel7(conta.substring(13, 16));
			conta111.setnivel8(conta.substring(16, 19));
			conta111.setnivel9("");
			conta111.BuscarConta111Nivel();
			if (conta111.getRetornoBancoConta111Nivel() == 0) {
				JOptionPane.showMessageDialog(null,
						"Não Existe Conta Titulo/Sintética", "Operador", 0);
				retornoValidacao = 1;
				if (retornoValidacao == 1) {
					return retornoValidacao;
				}
			}
			conta111.setclassificacao(Formclassificacao.getText());
			conta111.setnivel1(conta111.getclassificacao().substring(0, 2));
			conta111.setnivel2(conta111.getclassificacao().substring(2, 3));
			conta111.setnivel3(conta111.getclassificacao().substring(3, 5));
			conta111.setnivel4(conta111.getclassificacao().substring(5, 7));
			conta111.setnivel5(conta111.getclassificacao().substring(7, 10));
			conta111.setnivel6(conta111.getclassificacao().substring(10, 13));
			conta111.setnivel7(conta111.getclassificacao().substring(13, 16));
			conta111.setnivel8(conta111.getclassificacao().substring(16, 19));
			conta111.setnivel9(conta111.getclassificacao().substring(19, 22));
		}
		return retornoValidacao;
	}

	// Campo Chave Índice
	private void CampointeiroChave() {
		// Same parse rule as AtualizarTelaBuffer but sets only the code, so searches and
		// previous/next navigation start from whatever code is typed (0 when empty).
		String Formnulo = "";
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			conta111.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			conta111.setcodigo(i);
		}
	}

	// Atualiza combobox caracteristica contábil
	public static void atualiza_combo_caracteristica(String valor) {
		// Same editable-switch pattern as the other combo helpers, applied to the type combo with
		// the "grupo_contabil" table and flag 1.
		String pega = Conta111.TabelaDisplay(valor.trim(), "grupo_contabil", 1);
		Formtipo.setEditable(true);
		Formtipo.setSelectedItem(pega);
		Formtipo.setEditable(false);
	}

	// Inserir combobox no Banco
	public static String inserir_banco_caracteristica() {
		// Reverse of atualiza_combo_caracteristica: translates the selected type text with flag 0
		// through "grupo_contabil" and returns it trimmed.
		String pegar = (String) Formtipo.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Conta111.TabelaDisplay(pegar, "grupo_contabil", 0);
		pega = pega.trim();
		return pega;
	}

	/**
	 * keyTyped and keyReleased are required by KeyListener and do nothing; all shortcuts are
	 * handled in keyPressed.
	 */
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Key codes are the standard AWT values: 113 F2 save, 116 F5 clear, 117 F6 delete, 118 F7
	 * previous, 119 F8 next, 120 F9 last, 114 F3 first, and 10 Enter to search by the typed code.
	 * Each branch repeats the matching toolbar action in actionPerformed.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == 113) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				// A result of 0 from the latest search means no record is loaded, so the save asks
				// to include; any other value asks to alter the loaded record.
				int i = conta111.getRetornoBancoConta111();
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,
							"Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					// showOptionDialog returns the index of the chosen option, so 0 is "Sim";
					// "Não" returns 1 and closing the dialog returns -1, and both leave the
					// database untouched.
					if (fecha == 0) {
						// The form is copied into the buffer again just before writing; the level
						// fields filled by ValidarDD are not touched by this copy, so they reach
						// the write.
						AtualizarTelaBuffer();
						conta111.IncluirConta111(0);
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,
							"Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						conta111.AlterarConta111(0);
					}
				}
			}
		}
		if (tecla == 116) {
			LimparImagem();
			HabilitaFormConta111();
		}
		if (tecla == 117) {
			Object[] options = { "Sim", "Não" };
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?",
					"Operador", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == 0) {
				// podeExcluirFofuncao sets the result flag; 0 lets the delete run and then clears
				// the form, and any other value stops it with a dialog.
				conta111.podeExcluirFofuncao();
				int retorno = conta111.getRetornoBancoConta111();
				if (retorno == 0) {
					conta111.deleteConta111();
					LimparImagem();
				} else {
					JOptionPane.showMessageDialog(null,
							"Existe Registros para essa Conta", "Operador", 0);
				}
			}
		}
		if (tecla == 118) {
			// Previous and next start from the typed code (see CampointeiroChave), while first and
			// last ignore it; every branch copies the result to the form and locks the key fields.
			CampointeiroChave();
			conta111.BuscarMenorConta111(0);
			buscar();
			DesativaFormConta111();
		}
		if (tecla == 119) {
			CampointeiroChave();
			conta111.BuscarMaiorConta111(0);
			buscar();
			DesativaFormConta111();
		}
		if (tecla == 120) {
			conta111.FimarquivoConta111(0);
			buscar();
			DesativaFormConta111();
		}
		if (tecla == 114) {
			conta111.InicioarquivoConta111(0);
			buscar();
			DesativaFormConta111();
		}
		// Enter searches by code like leaving the code field does, loading the record only when
		// the result is 1.
		if (tecla == 10) {
			CampointeiroChave();
			conta111.BuscarConta111(0);
			int i = conta111.getRetornoBancoConta111();
			if (i == 1) {
				buscar();
				DesativaFormConta111();
			}
		}
	}

	/**
	 * Routes each click by its source. Save, clear, delete and navigation follow the same steps as
	 * their function keys in keyPressed, and the lookup button disables itself before opening the
	 * popup so a second popup cannot be started.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jButtonProgramacao) {
			int ii = 0;
			if (ii == 0) {
				inserir_programacao();
			}
		}
		if (o == jButtonLookupAuxiliar) {
			jButtonLookupAuxiliar.setEnabled(false);
			// The popup must be built before it is filled, because criarTelaLookupAuxiliar creates
			// the model that MontagridPesquisaLookupAuxiliar fills.
			criarTelaLookupAuxiliar();
			MontagridPesquisaLookupAuxiliar();
		}
		if (o == jButtonExclui) {
			Object[] options = { "Sim", "Não" };
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?",
					"Operador", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == 0) {
				conta111.podeExcluirFofuncao();
				int retorno = conta111.getRetornoBancoConta111();
				if (retorno == 0) {
					conta111.deleteConta111();
					LimparImagem();
				} else {
					JOptionPane.showMessageDialog(null,
							"Existe Registros para essa Conta", "Operador", 0);
				}
			}
		}
		if (o == jButtonSalva) {
			AtualizarTelaBuffer();
			// Same save sequence as F2: copy the form, validate, then choose include or alter from
			// the latest search result, each after a "Sim"/"Não" confirmation.
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				int i = conta111.getRetornoBancoConta111();
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,
							"Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						conta111.IncluirConta111(0);
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,
							"Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						conta111.AlterarConta111(0);
					}
				}
			}
		}
		if (o == jButtonLimpa) {
			LimparImagem();
			HabilitaFormConta111();
		}
		if (o == jButtonAnterior) {
			CampointeiroChave();
			conta111.BuscarMenorConta111(0);
			buscar();
			DesativaFormConta111();
		}
		if (o == jButtonProximo) {
			CampointeiroChave();
			conta111.BuscarMaiorConta111(0);
			buscar();
			DesativaFormConta111();
		}
		if (o == jButtonUltimo) {
			conta111.FimarquivoConta111(0);
			buscar();
			DesativaFormConta111();
		}
		if (o == jButtonPrimeiro) {
			conta111.InicioarquivoConta111(0);
			buscar();
			DesativaFormConta111();
		}
	}

	public void keyReleased(KeyEvent e) {

	}

	public void mouseClicked(MouseEvent e) {
		int test = e.getButton();
		int qual_botao = e.getButton();
		// Button 3 is the right button. The combos also send clicks here but fail the
		// JTextComponent check, so only text fields get the Botao_Direito_Mouse menu, placed at
		// the click coordinates.
		if (e.getButton() == 3 && e.getComponent() instanceof JTextComponent) { // Botao Direito do Mouse
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}

	/**
	 * mouseEntered, mouseExited, mousePressed and mouseReleased are required by MouseListener and
	 * do nothing; only mouseClicked acts.
	 */
	public void mouseEntered(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {

	}

	public void mousePressed(MouseEvent e) {

	}

	public void mouseReleased(MouseEvent e) {

	}

}
