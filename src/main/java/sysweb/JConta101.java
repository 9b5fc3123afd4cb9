/*
 * Swing maintenance screen for chart-of-accounts records, built on a Conta101 buffer object that
 * does the database lookups, checks and writes. Handlers copy the form fields into the buffer,
 * call a Conta101 search or write, and copy the buffer back through buscar. Navigation runs from
 * toolbar buttons and from F-keys or Enter in the code or classification field; the field's
 * component name chooses the search key. Saving copies the form into the buffer, runs ValidarDD to
 * split the classification into levels and check the parent account, then inserts or updates after
 * a yes/no dialog. A separate window lists every account and sends the chosen code back to the
 * form.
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

/**
 * The class is its own action, key and mouse listener. Buttons are told apart by identity in
 * actionPerformed. Key events are told apart by the source component's name in keyPressed.
 */
@SuppressWarnings("serial")
public class JConta101 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Record buffer used by every handler: the form is copied in before validation and saving, and
	 * searches fill it before buscar copies it back. Its getRetornoBancoConta101 flag is tested
	 * after searches (1 means found) and decides insert (0) or update on save.
	 */
	Conta101 conta101 = new Conta101();
	static Conta999 conta999 = new Conta999();

	// Criação do JFrame
	private JFrame f = new JFrame();

	// Criação do JPanel
	private JPanel pl = new JPanel();

	/**
	 * Plan selector, read when the class loads and read again in LimparImagem, so a change made
	 * elsewhere takes effect after the next clear. ValidarDD and the screen builder treat 0 as the
	 * old plan and any other value as the new one. The lookup grid uses the new-plan mask only for
	 * exactly 1.
	 */
	static int qual_mascaraplano = Conta999.getqual_mascaraplano();

	/**
	 * Placeholder: criarTelaConta101 replaces it with a field built on the current plan's mask.
	 * The listeners are attached to that new field, not to this one.
	 */
	static JFormattedTextField Formclassificacao = new JFormattedTextField();
	static JTextField Formdescricao = new JTextField("");
	private JTextField Formcodigo = new JTextField("");
	/**
	 * Both combos are static and filled from Conta101's display lists, so the static helpers below
	 * can set and read them without an instance.
	 */
	static JComboBox Formgrupo = new JComboBox(Conta101.grupo_contabil);
	static JComboBox Formtipo = new JComboBox(Conta101.classe_contabil);
	/**
	 * Previous-balance field. It can be edited or not depending on the account type: the type
	 * combo's focus listener sets this, and so does DesativaFormConta101.
	 */
	static JTextFieldMoedaReal Formsaldo_ante = new JTextFieldMoedaReal();

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();

	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonLookupContas = new JButton();
	/**
	 * These fields are rebuilt each time the lookup window opens. The export listener and
	 * MontagridPesquisaLookupContas reach the table and model only through them, so the grid can
	 * be filled only after criarTelaLookupContas has run.
	 */
	private JTable jTableLookupContas = null;
	private JScrollPane jScrollLookupContas = null;
	private Vector linhasLookupContas = null;
	private Vector colunasLookupContas = null;
	private DefaultTableModel TableModelLookupContas = null;

	/**
	 * Opens a new fixed-size window with an empty three-column table and an export button. The
	 * caller disables the lookup button first. It is enabled again when this window is closed or a
	 * row is exported, so the button opens at most one window at a time. Rows come later from
	 * MontagridPesquisaLookupContas.
	 */
	public void criarTelaLookupContas() {

		JFrame g1 = new JFrame();
		JPanel telaLookupContas = new JPanel();

		// With a null layout nothing is sized automatically, so the scroll pane and button below
		// each need setBounds to appear.
		telaLookupContas.setLayout(null);
		telaLookupContas.setVisible(true);

		// New vectors on every call, so a reopened window starts with no rows.
		linhasLookupContas = new Vector();
		colunasLookupContas = new Vector();
		// ADICIONA AS COLUNAS.
		colunasLookupContas.add("Código");
		colunasLookupContas.add("Descrição");
		colunasLookupContas.add("Classificação");

		TableModelLookupContas = new DefaultTableModel(linhasLookupContas,
				colunasLookupContas);

		jTableLookupContas = new JTable(TableModelLookupContas);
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
		// With sorting on, getSelectedRow and getValueAt both use view indices. Export therefore
		// still reads the row the user clicked after a header sort.
		jTableLookupContas.setAutoCreateRowSorter(true);
		jTableLookupContas.setFont(new Font("Dialog", Font.PLAIN, 11));
		// Widths of 70, 250 and 200 pixels add up to 520, which fits inside the 540-pixel scroll
		// pane. With AUTO_RESIZE_OFF the columns keep these widths.
		jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(70);
		jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(250);
		jTableLookupContas.getColumnModel().getColumn(2).setPreferredWidth(200);

		jScrollLookupContas = new JScrollPane(jTableLookupContas);
		jScrollLookupContas.setVisible(true);

		jScrollLookupContas.setBounds(20, 20, 540, 260);
		jScrollLookupContas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupContas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		telaLookupContas.add(jScrollLookupContas);

		JButton ButtonExporta = new JButton("Exportar Código Contábil");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 200, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// getSelectedRow returns -1 when nothing is selected. The user is told, and the
				// window stays open.
				int ver_linha = 0;
				ver_linha = jTableLookupContas.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,
							"Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				String retorna = "";
				Object obj = null;
				obj = jTableLookupContas.getValueAt(
						jTableLookupContas.getSelectedRow(), 0);
				// Column 0 holds the code as text. Trimming it lets CampointeiroChave parse it,
				// and Integer.parseInt accepts leading zeros, so a padded code such as 0000042
				// becomes 42.
				retorna = obj.toString().trim();

				// Sends the code back to the main form and runs the same search by code as the
				// code field. The form is then filled from whatever the buffer holds after that
				// search, and the key fields are locked.
				Formcodigo.setText(retorna);
				CampointeiroChave();
				conta101.BuscarConta101(0, "codigo");
				buscar();
				DesativaFormConta101();
				// dispose fires no windowClosing event, so the lookup button is enabled again
				// explicitly on the next line.
				g1.dispose();
				jButtonLookupContas.setEnabled(true);

			}
		});
		telaLookupContas.add(ButtonExporta);


		// The 590x350 window holds the 540x260 scroll pane at (20,20) and the export button below
		// it at y=290.
		g1.setSize(590, 350);
		g1.setTitle("Plano de Contas");
		// HIDE_ON_CLOSE only hides the window. The listener added below then enables the lookup
		// button again.
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);
		g1.add(telaLookupContas);
		g1.setVisible(true);

		// Centering uses half of the leftover screen space. On a 1366x768 screen the 590x350
		// window lands at x=(1366-590)/2=388 and y=(768-350)/2=209.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = g1.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		g1.setLocation(x, y);

		g1.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			// This method takes no event, so it does not override WindowAdapter.windowClosed and
			// AWT never calls it. It runs only through windowClosing above.
			protected void windowClosed() {
				jButtonLookupContas.setEnabled(true);
			}
		});
	}

	/**
	 * Reloads the grid: clears all rows, reads code, description and classification of every
	 * Conta101 row ordered by classification, and adds one row per record. The code is passed
	 * through Validacao.preencheZerosEsquerda with width 7, and the classification through the
	 * mask for the current plan. An SQLException or any other exception is shown in a dialog with
	 * its message. Rows added before the failure stay in the grid.
	 */
	public void MontagridPesquisaLookupContas() {
		TableModelLookupContas.setRowCount(0);
		String str;
		Connection con = Conexao.obterConexao();
		String q = "";

		q += " select codigo, descricao, classificacao ";
		q += " from Conta101";
		q += " order by classificacao ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {
				// getInt turns the stored code into a Java int before it becomes text for the
				// table.
				str = Integer.toString(rs.getInt(1));
				str = Validacao.preencheZerosEsquerda(str, 7);

				Vector linhagrid1 = new Vector();

				linhagrid1.addElement(str);
				linhagrid1.addElement(rs.getString(2).trim());

				// 1 selects the new-plan mask. Every other value, 0 included, gets the old-plan
				// mask.
				if (qual_mascaraplano == 1) {
					linhagrid1.addElement(Mascara.PLANOCONTASNOVO.mascarar_planonovo(rs
							.getString(3).trim()));
				} else {
					linhagrid1.addElement(Mascara.PLANOCONTASVELHO.mascarar_planovelho(
							rs.getString(3).trim()));
				}
				TableModelLookupContas.addRow(linhagrid1);
			}

			// addRow already fires an insert event for each row. This extra event asks the table
			// to refresh all of its data once at the end.
			TableModelLookupContas.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Conta101  - Erro 1 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null,
					"Conta101 - Erro 2 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Builds the main form on frame f: a toolbar, labeled fields at fixed pixel positions, and
	 * focus listeners that search as soon as the code or classification field is left with text in
	 * it. It then shows the frame, clears the form through LimparImagem and unlocks the fields.
	 * Closing the frame only hides it.
	 */
	public void criarTelaConta101() {

		// PERSONALIZAÇÕES DO JFRAME E DO JPANEL

		// Dimensão do JFrame
		f.setSize(500, 300);

		// Título do JFrame
		f.setTitle("JConta101 - Plano de Contas ");

		// Seleção do método close
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

		// JFrame fixo
		f.setResizable(false);

		// JFrame centralizado no desktop
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Same centering as the lookup window. On a 1366x768 screen the 500x300 frame goes to
		// x=433, y=234.
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		// FECHAR TELA E AVISAR CLASSE DE MENU QUE A TELA ESTÁ FECHADA
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				// This is a no-argument helper that runs only from windowClosing. Hiding the frame
				// by any other means leaves Menu1000.telaJConta101 unchanged.
				Menu1000.telaJConta101 = 0;
			}
		});

		// JPanel gerenciador de leiaute com layout absoluto
		pl.setLayout(null);
		pl.setVisible(true);

		// Movendo para o primeiro registro
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		// The F-key shown in the tooltip is handled in keyPressed only while the code or
		// classification field has focus. The button itself always moves by code.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonPrimeiro.addActionListener(this);
		// Movendo para o registro anterior
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonAnterior.addActionListener(this);
		// Movendo para o próximo registro
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonProximo.addActionListener(this);
		// Movendo para o último registro
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonUltimo.addActionListener(this);

		// ------------------------------------------------------------------------------------------------------
		// Botao Salva
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		// The button and F2 run the same save steps: the button through actionPerformed, the key
		// through keyPressed.
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonSalva.addActionListener(this);
		// Botao Exclui
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonExclui.addActionListener(this);
		// Botao Limpar
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		jButtonLimpa.addActionListener(this);

		// Move
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior);
		jBarraFerramentas.add(jButtonProximo);
		jBarraFerramentas.add(jButtonUltimo);
		// CRUD
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpa);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalva);
		jBarraFerramentas.add(jButtonExclui);
		// OPÇÕES GERAIS DA BARRA DE FERRAMENTAS
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		// The toolbar sits at the top-left, 250 pixels wide and 40 high. The first labels start at
		// y=50, just below it.
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);

		// LABEL COM O TEXTO (código)
		JLabel lblcodigo = new JLabel("Código");
		lblcodigo.setBounds(10, 50, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26, 32, 183));
		pl.add(lblcodigo);

		// FORMCONTA - CODIGO
		Formcodigo.setBounds(10, 70, 100, 20);
		// Validacao supplies the document that controls what can be typed here. CampointeiroChave
		// and AtualizarTelaBuffer still parse the text with Integer.parseInt, so it must hold only
		// digits when a search or save runs.
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		// keyPressed compares against this name, not the field itself, to pick code-based
		// searches. Renaming it would stop F3, F7, F8, F9 and Enter from working in this field.
		Formcodigo.setName("codigofornecedor");
		// entrando no form codigo
		Formcodigo.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
			}

		});
		// Leaving the code field with text searches by that code. Only a hit (flag 1) fills the
		// form and locks the key fields. A code that is not found leaves the form open so a new
		// account can be typed.
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcodigo.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChave();
					conta101.BuscarConta101(0, "codigo");
					int i = conta101.getRetornoBancoConta101();
					if (i == 1) {
						buscar();
						DesativaFormConta101();
					}
				}
			}
		});
		pl.add(Formcodigo);

		// BOTÃO LOOK-UP
		jButtonLookupContas.setBounds(110, 70, 20, 20);
		jButtonLookupContas.setVisible(true);
		jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupContas.addActionListener(this);
		jButtonLookupContas.setEnabled(true);
		jButtonLookupContas.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupContas);

		// MÁSCARA DA CLASSIFICAÇÃO CONFORME O PLANO DE CONTAS (VELHO OU NOVO)
		if (Conta999.getqual_mascaraplano() == 0) {
			Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASVELHO.getMascara());

		} else {
			Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASNOVO.getMascara());
		}

		// LABEL COM O TEXTO (classificação)
		JLabel lblclassificacao = new JLabel("Classificação");
		lblclassificacao.setBounds(150, 50, 100, 20);
		lblclassificacao.setVisible(true);
		lblclassificacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblclassificacao.setForeground(new Color(26, 32, 183));
		pl.add(lblclassificacao);

		// FORMCLASSIFICACAO
		Formclassificacao.setBounds(150, 70, 250, 20);
		Formclassificacao.setVisible(true);
		Formclassificacao.addMouseListener(this);
		Formclassificacao.addKeyListener(this);

		// COMMIT keeps the typed text when focus leaves, even if it does not fit the mask, instead
		// of reverting it. The handler below then reads what is shown.
		Formclassificacao.setFocusLostBehavior(JFormattedTextField.COMMIT);

		// keyPressed checks this name to choose searches by classification. Both keys rely on it.
		Formclassificacao.setName("razaosocialfornecedor");
		// entrando no form classificacao
		Formclassificacao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});
		// Leaving the classification field with text searches by classification. A hit fills the
		// form and locks both key fields; a miss changes nothing on screen.
		Formclassificacao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formclassificacao.getText();
				if (Formnulo.length() != 0) {
					conta101.setclassificacao(Formclassificacao.getText());
					conta101.BuscarConta101(0, "classificacao");
					int i = conta101.getRetornoBancoConta101();
					if (i == 1) {
						buscar();
						DesativaFormConta101();
					}
				}
			}
		});
		pl.add(Formclassificacao);

		// LABEL COM O TEXTO (descricao)
		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(10, 100, 100, 20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricao.setForeground(new Color(26, 32, 183));
		pl.add(lbldescricao);

		// FORMDESCRICAO
		Formdescricao.setBounds(10, 120, 320, 20);
		// Validacao also supplies the description's document. AtualizarTelaBuffer copies the text
		// to the buffer as it is.
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);
		pl.add(Formdescricao);

		// ///////////////////////////////////////////////////////
		// LABEL COM O TEXTO (tipo)
		JLabel lbltipo = new JLabel("Tipo");
		lbltipo.setBounds(360, 100, 100, 20);
		lbltipo.setVisible(true);
		lbltipo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltipo.setForeground(new Color(26, 32, 183));
		pl.add(lbltipo);

		// FORMTIPO
		Formtipo.setBounds(360, 120, 80, 20);
		Formtipo.setVisible(true);
		Formtipo.addMouseListener(this);
		pl.add(Formtipo);
		// The type decides the balance. Any type other than "Analítica" forces the balance to 0.00
		// and locks it. This runs only when the combo loses focus, so a type chosen without
		// leaving the combo does not yet change the balance field.
		Formtipo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String pegar = (String) Formtipo.getSelectedItem();
				pegar = pegar.trim();
				if (pegar.equals("Analítica")) {
					Formsaldo_ante.setEditable(true);
				} else {
					Formsaldo_ante.setText("0.00");
					Formsaldo_ante.setEditable(false);
				}
			}
		});

		// LABEL COM O TEXTO (grupo)
		JLabel lblgrupo = new JLabel("Grupo");
		lblgrupo.setBounds(10, 150, 100, 20);
		lblgrupo.setVisible(true);
		lblgrupo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblgrupo.setForeground(new Color(26, 32, 183));
		pl.add(lblgrupo);

		// FORMGRUPO
		Formgrupo.setBounds(10, 170, 100, 20);
		Formgrupo.setVisible(true);
		Formgrupo.addMouseListener(this);
		pl.add(Formgrupo);

		// LABEL COM O TEXTO (saldo anterior)
		JLabel lblsaldo_ante = new JLabel("Saldo Anterior");
		lblsaldo_ante.setBounds(140, 150, 100, 20);
		lblsaldo_ante.setVisible(true);
		lblsaldo_ante.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblsaldo_ante.setForeground(new Color(26, 32, 183));
		pl.add(lblsaldo_ante);

		// FORMSALDO_ANTE
		Formsaldo_ante.setBounds(140, 170, 100, 20);
		Formsaldo_ante.setVisible(true);
		Formsaldo_ante.addMouseListener(this);

		// entrando no form saldo anterior
		Formsaldo_ante.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
			}

		});
		Formsaldo_ante.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {

			}
		});
		pl.add(Formsaldo_ante);

		// ///////////////////////////////////////////////////////
		f.add(pl);
		// The frame is shown before the fields are cleared and unlocked. Of the two focus
		// requests, the one for the code field runs last.
		f.setVisible(true);

		// Besides clearing the fields, LimparImagem reads the plan selector again and resets both
		// combos to their defaults.
		LimparImagem();
		HabilitaFormConta101();
		Formclassificacao.requestFocus();
		Formcodigo.requestFocus();
	}

	/**
	 * Copies the buffer back into the form: classification, description, the code as plain decimal
	 * text, and the balance through the currency field's setValorObject. It leaves both combos
	 * alone and does not look at the found flag, so each caller decides when the buffer holds a
	 * valid result.
	 */
	private void buscar() {
		String str = "";

		Formclassificacao.setText(conta101.getclassificacao());
		Formdescricao.setText(conta101.getdescricao());
		str = Integer.toString(conta101.getcodigo());
		Formcodigo.setText(str);
		Formsaldo_ante.setValorObject(conta101.getsaldo_ante());

		return;
	}

	/**
	 * Shows a stored group code in the group combo; TabelaDisplay with direction 1 turns the code
	 * into its display text. A non-editable JComboBox ignores a setSelectedItem value that is not
	 * in its list, so editing is switched on just for the selection and off again.
	 */
	public static void atualiza_combo_caracteristica(String valor) {
		String pega = Conta101.TabelaDisplay(valor.trim(), "grupo_contabil", 1);
		Formgrupo.setEditable(true);
		Formgrupo.setSelectedItem(pega);
		Formgrupo.setEditable(false);
	}

	/**
	 * Reverse of the method above: reads the selected group text, and TabelaDisplay with direction
	 * 0 gives the code to store. A selection must exist, because the selected item is trimmed
	 * directly.
	 */
	public static String inserir_banco_caracteristica() {
		String pegar = (String) Formgrupo.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Conta101.TabelaDisplay(pegar, "grupo_contabil", 0);
		pega = pega.trim();
		return pega;
	}

	/**
	 * Same toggle as the group helper, applied to the type combo with the classe_contabil table.
	 */
	public static void atualiza_combo_classecontabil(String valor) {
		String pega = Conta101.TabelaDisplay(valor.trim(), "classe_contabil", 1);
		Formtipo.setEditable(true);
		Formtipo.setSelectedItem(pega);
		Formtipo.setEditable(false);
	}

	/**
	 * Turns the selected type text into its stored code with direction 0. It also needs a
	 * selection present.
	 */
	public static String inserir_banco_classecontabil() {
		String pegar = (String) Formtipo.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Conta101.TabelaDisplay(pegar, "classe_contabil", 0);
		pega = pega.trim();
		return pega;
	}


	/**
	 * Puts the form into its new-record state: reads the plan again, empties the buffer through
	 * LimpaVariavelConta101, clears code and description, picks "Devedora" and "Sintética", and
	 * sets the balance to 0.00. The classification text is not touched here. F5 clears it through
	 * LimparImagemGeral; the Limpa button does not.
	 */
	private void LimparImagem() {

		qual_mascaraplano = Conta999.getqual_mascaraplano();
		conta101.LimpaVariavelConta101();

		Formdescricao.setText("");
		Formcodigo.setText("");
		// Because these combos are not editable, a string that is not one of their list entries
		// leaves the current selection in place.
		Formgrupo.setSelectedItem("Devedora");
		Formtipo.setSelectedItem("Sintética");
		Formsaldo_ante.setText("0.00");

		Formcodigo.requestFocus();

	}

	private void LimparImagemGeral() {
		Formclassificacao.setText("");
	}

	/**
	 * Copies the form into the buffer before validation and before the write. The one balance
	 * field feeds both saldo_ante and saldo_implan. The level fields are not set here, so levels
	 * computed by ValidarDD survive the second copy made just before insert or update.
	 */
	private void AtualizarTelaBuffer() {
		String Formnulo = "";

		conta101.setclassificacao(Formclassificacao.getText());
		conta101.setdescricao(Formdescricao.getText());
		conta101.setsaldo_ante(Formsaldo_ante.getValor());
		conta101.setsaldo_implan(Formsaldo_ante.getValor());

		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			conta101.setcodigo(0);
		} else {
			// Text that is not a number makes parseInt throw NumberFormatException, which ends the
			// save handler before validation.
			int i = Integer.parseInt(Formcodigo.getText());
			conta101.setcodigo(i);

		}

	}

	/**
	 * Unlocks classification, description, code and balance for a new entry. For the group combo,
	 * setEditable(false) only stops typing into it; an item can still be chosen from the list.
	 */
	private void HabilitaFormConta101() {
		Formclassificacao.setEditable(true);
		Formdescricao.setEditable(true);// HABILITA DESCRICAO
		Formcodigo.setEditable(true);

		Formgrupo.setEditable(false);
		Formsaldo_ante.setEditable(true);

	}

	/**
	 * Locks both search keys once a record is loaded, so an existing account's code and
	 * classification cannot be retyped. The balance is locked only when the loaded type is "T".
	 * gettipo must not return null here.
	 */
	private void DesativaFormConta101() {
		Formclassificacao.setEditable(false);
		Formcodigo.setEditable(false);

		String Sintetica = conta101.gettipo();
		if (Sintetica.equals("T")) {
			Formsaldo_ante.setEditable(false);

		} else {
			Formsaldo_ante.setEditable(true);
		}

	}

	/**
	 * Validates the buffer and fills its nine level fields from the classification. Each Conta101
	 * check returns 1 to stop, and the first 1 is returned at once. Then the classification
	 * length, read per plan, sets how many levels exist. Below the top level, the parent's levels
	 * are set first and BuscarConta101Nivel must find that parent; otherwise an error is shown and
	 * 1 returned. A result of 0 lets the save go on.
	 */
	public  int ValidarDD() {
		// The length is taken once, from the classification AtualizarTelaBuffer copied from the
		// form. Every branch below chooses on this value.
		int tamanhoConta = conta101.getclassificacao().length();
		int retornoValidacao = 0;

		// VERIFICACLASSIFICACAO

		retornoValidacao = 0;
		retornoValidacao = conta101.verificaclassificacao(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		// DESCRICAO
		retornoValidacao = 0;
		retornoValidacao = conta101.verificadescricao(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		// CODIGO
		retornoValidacao = 0;
		retornoValidacao = conta101.verificacodigo(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		// **************** CRÍTICA DO PLANO DE CONTAS - VELHO**********************
		if (qual_mascaraplano == 0) {
			// CRÍTICA DO PLANO DE CONTAS
			retornoValidacao = 0;
			retornoValidacao = conta101.criticaPlanoContasVelho(0);
			if (retornoValidacao == 1) {
				return retornoValidacao;
			}

			// Top-level account: only nivel1 is set and no parent is looked up.
			if (tamanhoConta == 2) {
				conta101.setnivel1(Formclassificacao.getText().substring(0, 2));
				conta101.setnivel2("");
				conta101.setnivel3("");
				conta101.setnivel4("");
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

			}

			// Example: classification 123 sets parent nivel1 to 12 for the search. Once the parent
			// is found, it stores nivel1 12 and nivel2 3.
			if (tamanhoConta == 3) {
				conta101.setnivel1(Formclassificacao.getText().substring(0, 2));
				conta101.setnivel2("");
				conta101.setnivel3("");
				conta101.setnivel4("");
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 (OBRIGATÓRIO SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 2));
				conta101.setnivel2(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel3("");
				conta101.setnivel4("");
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");
			}

			// Parent levels are cut from the text with -, . and _ removed. The full split below
			// reads the classification back from the buffer after setclassificacao. Example: 12345
			// searches parent 12/3, then adds nivel3 45.
			if (tamanhoConta == 5) {

				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();

				conta101.setnivel1(conta.substring(0,2));
				conta101.setnivel2(conta.substring(2,3));
				conta101.setnivel3("");
				conta101.setnivel4("");
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 + NIVEL2 (OBRIGATÓRIO SER
				// SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 2));
				conta101.setnivel2(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel3(conta101.getclassificacao().substring(3, 5));
				conta101.setnivel4("");
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");
			}
			// //////////////////////////////////////////////////////////////////
			if (tamanhoConta == 7) {

				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();

				conta101.setnivel1(conta.substring(0,2));
				conta101.setnivel2(conta.substring(2,3));
				conta101.setnivel3(conta.substring(3,5));
				conta101.setnivel4("");
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 + NIVEL2; + NIVEL3 (OBRIGATÓRIO
				// SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 2));
				conta101.setnivel2(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel3(conta101.getclassificacao().substring(3, 5));
				conta101.setnivel4(conta101.getclassificacao().substring(5, 7));
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");
			}
			// //////////////////////////////////////////////////////////////////
			if (tamanhoConta == 10) {

				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();
				conta101.setnivel1(conta.substring(0,2));
				conta101.setnivel2(conta.substring(2,3));
				conta101.setnivel3(conta.substring(3,5));
				conta101.setnivel4(conta.substring(5,7));
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 A NIVEL4 (OBRIGATÓRIO
				// SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 2));
				conta101.setnivel2(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel3(conta101.getclassificacao().substring(3, 5));
				conta101.setnivel4(conta101.getclassificacao().substring(5, 7));
				conta101.setnivel5(conta101.getclassificacao().substring(7, 10));
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

			}
			// //////////////////////////////////////////////////////////////////
			if (tamanhoConta == 13) {

				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();

				conta101.setnivel1(conta.substring(0, 2));
				conta101.setnivel2(conta.substring(2, 3));
				conta101.setnivel3(conta.substring(3, 5));
				conta101.setnivel4(conta.substring(5, 7));
				conta101.setnivel5(conta.substring(7, 10));
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 A NIVEL5 (OBRIGATÓRIO
				// SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 2));
				conta101.setnivel2(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel3(conta101.getclassificacao().substring(3, 5));
				conta101.setnivel4(conta101.getclassificacao().substring(5, 7));
				conta101.setnivel5(conta101.getclassificacao().substring(7, 10));
				conta101.setnivel6(conta101.getclassificacao().substring(10, 13));
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");
			}
			// /////////////////////////////////////////////////////////////
			if (tamanhoConta == 16) {
				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();

				conta101.setnivel1(conta.substring(0,2));
				conta101.setnivel2(conta.substring(2,3));
				conta101.setnivel3(conta.substring(3,5));
				conta101.setnivel4(conta.substring(5,7));
				conta101.setnivel5(conta.substring(7,10));
				conta101.setnivel6(conta.substring(10,13));
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 A NIVEL6 (OBRIGATÓRIO
				// SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 2));
				conta101.setnivel2(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel3(conta101.getclassificacao().substring(3, 5));
				conta101.setnivel4(conta101.getclassificacao().substring(5, 7));
				conta101.setnivel5(conta101.getclassificacao().substring(7, 10));
				conta101.setnivel6(conta101.getclassificacao().substring(10, 13));
				conta101.setnivel7(conta101.getclassificacao().substring(13, 16));
				conta101.setnivel8("");
				conta101.setnivel9("");
			}
			// //////////////////////////////////////////////////////////////////
			if (tamanhoConta == 19) {

				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();

				conta101.setnivel1(conta.substring(0,2));
				conta101.setnivel2(conta.substring(2,3));
				conta101.setnivel3(conta.substring(3,5));
				conta101.setnivel4(conta.substring(5,7));
				conta101.setnivel5(conta.substring(7,10));
				conta101.setnivel6(conta.substring(10,13));
				conta101.setnivel7(conta.substring(13,16));
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 A NIVEL7 (OBRIGATÓRIO
				// SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 2));
				conta101.setnivel2(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel3(conta101.getclassificacao().substring(3, 5));
				conta101.setnivel4(conta101.getclassificacao().substring(5, 7));
				conta101.setnivel5(conta101.getclassificacao().substring(7, 10));
				conta101.setnivel6(conta101.getclassificacao().substring(10, 13));
				conta101.setnivel7(conta101.getclassificacao().substring(13, 16));
				conta101.setnivel8(conta101.getclassificacao().substring(16, 19));
			}
			// //////////////////////////////////////////////////////////////////
			if (tamanhoConta == 22) {

				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();

				conta101.setnivel1(conta.substring(0, 2));
				conta101.setnivel2(conta.substring(2, 3));
				conta101.setnivel3(conta.substring(3, 5));
				conta101.setnivel4(conta.substring(5, 7));
				conta101.setnivel5(conta.substring(7, 10));
				conta101.setnivel6(conta.substring(10, 13));
				conta101.setnivel7(conta.substring(13, 16));
				conta101.setnivel8(conta.substring(16, 19));
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 A NIVEL8 (OBRIGATÓRIO
				// SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 2));
				conta101.setnivel2(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel3(conta101.getclassificacao().substring(3, 5));
				conta101.setnivel4(conta101.getclassificacao().substring(5, 7));
				conta101.setnivel5(conta101.getclassificacao().substring(7, 10));
				conta101.setnivel6(conta101.getclassificacao().substring(10, 13));
				conta101.setnivel7(conta101.getclassificacao().substring(13, 16));
				conta101.setnivel8(conta101.getclassificacao().substring(16, 19));
				conta101.setnivel9(conta101.getclassificacao().substring(19, 22));
			}
		}

		// //////////////////////////////////////////////////////////////////
		// **************** CRÍTICA DO PLANO DE CONTAS - NOVO **********************
		if (qual_mascaraplano != 0) {
			// CRÍTICA DO PLANO DE CONTAS
			retornoValidacao = 0;
			retornoValidacao = conta101.criticaPlanoContasNovo(0);
			if (retornoValidacao == 1) {
				return retornoValidacao;
			}

			// Single-character top-level account with no parent search.
			if (tamanhoConta == 1) {
				conta101.setnivel1(Formclassificacao.getText().substring(0, 1));
				conta101.setnivel2("");
				conta101.setnivel3("");
				conta101.setnivel4("");
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

			}

			// Example: 12 searches parent nivel1 1, then stores nivel1 1 and nivel2 2.
			if (tamanhoConta == 2) {
				conta101.setnivel1(Formclassificacao.getText().substring(0, 1));
				conta101.setnivel2("");
				conta101.setnivel3("");
				conta101.setnivel4("");
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 (OBRIGATÓRIO SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 1));
				conta101.setnivel2(conta101.getclassificacao().substring(1, 2));
				conta101.setnivel3("");
				conta101.setnivel4("");
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");
			}

			if (tamanhoConta == 3) {

				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();

				conta101.setnivel1(conta.substring(0,1));
				conta101.setnivel2(conta.substring(1,2));
				conta101.setnivel3("");
				conta101.setnivel4("");
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 + NIVEL2 (OBRIGATÓRIO SER
				// SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 1));
				conta101.setnivel2(conta101.getclassificacao().substring(1, 2));
				conta101.setnivel3(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel4("");
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");
			}

			// Example: 1234 searches parent 1/2/3 and then adds nivel4 4.
			if (tamanhoConta == 4) {

				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();

				conta101.setnivel1(conta.substring(0,1));
				conta101.setnivel2(conta.substring(1,2));
				conta101.setnivel3(conta.substring(2,3));
				conta101.setnivel4("");
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 + NIVEL2; + NIVEL3 (OBRIGATÓRIO
				// SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 1));
				conta101.setnivel2(conta101.getclassificacao().substring(1, 2));
				conta101.setnivel3(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel4(conta101.getclassificacao().substring(3, 4));
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");
			}

			// //////////////////////////////////////////////////////////////////
			if (tamanhoConta == 5) {

				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();

				conta101.setnivel1(conta.substring(0,1));
				conta101.setnivel2(conta.substring(1,2));
				conta101.setnivel3(conta.substring(2,3));
				conta101.setnivel4(conta.substring(3,4));
				conta101.setnivel5("");
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 A NIVEL4 (OBRIGATÓRIO
				// SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 1));
				conta101.setnivel2(conta101.getclassificacao().substring(1, 2));
				conta101.setnivel3(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel4(conta101.getclassificacao().substring(3, 4));
				conta101.setnivel5(conta101.getclassificacao().substring(4, 5));
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");
			}

			// //////////////////////////////////////////////////////////////////
			if (tamanhoConta == 7) {

				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();

				conta101.setnivel1(conta.substring(0,1));
				conta101.setnivel2(conta.substring(1,2));
				conta101.setnivel3(conta.substring(2,3));
				conta101.setnivel4(conta.substring(3,4));
				conta101.setnivel5(conta.substring(4,5));
				conta101.setnivel6("");
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 A NIVEL5 (OBRIGATÓRIO
				// SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 1));
				conta101.setnivel2(conta101.getclassificacao().substring(1, 2));
				conta101.setnivel3(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel4(conta101.getclassificacao().substring(3, 4));
				conta101.setnivel5(conta101.getclassificacao().substring(4, 5));
				conta101.setnivel6(conta101.getclassificacao().substring(5, 7));
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");
			}
			// //////////////////////////////////////////////////////////////////
			if (tamanhoConta == 9) {

				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();

				conta101.setnivel1(conta.substring(0,1));
				conta101.setnivel2(conta.substring(1,2));
				conta101.setnivel3(conta.substring(2,3));
				conta101.setnivel4(conta.substring(3,4));
				conta101.setnivel5(conta.substring(4,5));
				conta101.setnivel6(conta.substring(5,7));
				conta101.setnivel7("");
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 A NIVEL6 (OBRIGATÓRIO
				// SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 1));
				conta101.setnivel2(conta101.getclassificacao().substring(1, 2));
				conta101.setnivel3(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel4(conta101.getclassificacao().substring(3, 4));
				conta101.setnivel5(conta101.getclassificacao().substring(4, 5));
				conta101.setnivel6(conta101.getclassificacao().substring(5, 7));
				conta101.setnivel7(conta101.getclassificacao().substring(7, 9));
				conta101.setnivel8("");
				conta101.setnivel9("");
			}

			// As in the old-plan 19 case, nivel9 is not written in the second split and keeps the
			// empty value from the parent step.
			if (tamanhoConta == 11) {

				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();

				conta101.setnivel1(conta.substring(0,1));
				conta101.setnivel2(conta.substring(1,2));
				conta101.setnivel3(conta.substring(2,3));
				conta101.setnivel4(conta.substring(3,4));
				conta101.setnivel5(conta.substring(4,5));
				conta101.setnivel6(conta.substring(5,7));
				conta101.setnivel7(conta.substring(7,9));
				conta101.setnivel8("");
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 A NIVEL7 (OBRIGATÓRIO
				// SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 1));
				conta101.setnivel2(conta101.getclassificacao().substring(1, 2));
				conta101.setnivel3(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel4(conta101.getclassificacao().substring(3, 4));
				conta101.setnivel5(conta101.getclassificacao().substring(4, 5));
				conta101.setnivel6(conta101.getclassificacao().substring(5, 7));
				conta101.setnivel7(conta101.getclassificacao().substring(7, 9));
				conta101.setnivel8(conta101.getclassificacao().substring(9, 11));

			}
			// //////////////////////////////////////////////////////////////////
			if (tamanhoConta == 13) {

				String conta = Formclassificacao.getText();
				conta = conta.replaceAll("[-._]", "").trim();

				conta101.setnivel1(conta.substring(0,1));
				conta101.setnivel2(conta.substring(1,2));
				conta101.setnivel3(conta.substring(2,3));
				conta101.setnivel4(conta.substring(3,4));
				conta101.setnivel5(conta.substring(4,5));
				conta101.setnivel6(conta.substring(5,7));
				conta101.setnivel7(conta.substring(7,9));
				conta101.setnivel8(conta.substring(9,11));
				conta101.setnivel9("");

				// BUSCAR PARA VER SE EXISTE: NIVEL1 A NIVEL8 (OBRIGATÓRIO
				// SER SINTÉTICA)
				conta101.BuscarConta101Nivel();
				if (conta101.getRetornoBancoConta101Nivel() == 0) {
					JOptionPane.showMessageDialog(null,
							"Não Existe Conta Titulo/Sintética", "Operador",
							JOptionPane.ERROR_MESSAGE);
					retornoValidacao = 1;
					if (retornoValidacao == 1) {
						return retornoValidacao;
					}
				}

				conta101.setclassificacao(Formclassificacao.getText());
				conta101.setnivel1(conta101.getclassificacao().substring(0, 1));
				conta101.setnivel2(conta101.getclassificacao().substring(1, 2));
				conta101.setnivel3(conta101.getclassificacao().substring(2, 3));
				conta101.setnivel4(conta101.getclassificacao().substring(3, 4));
				conta101.setnivel5(conta101.getclassificacao().substring(4, 5));
				conta101.setnivel6(conta101.getclassificacao().substring(5, 7));
				conta101.setnivel7(conta101.getclassificacao().substring(7, 9));
				conta101.setnivel8(conta101.getclassificacao().substring(9, 11));
				conta101.setnivel9(conta101.getclassificacao().substring(11, 13));
			}

		}

		// This point is reached when every check passed, or when the length matched no branch and
		// so no levels were set. In both cases the value is what the plan check returned, which
		// was not 1.
		return retornoValidacao;
	}

	/**
	 * Copies only the code field into the buffer, as the key for code-based searches; it sets 0
	 * when the field is empty. Searches by classification call setclassificacao directly instead.
	 */
	private void CampointeiroChave() {
		String Formnulo = "";
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			conta101.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			conta101.setcodigo(i);
		}

	}

	// CRIA METODO CHAMADO QUANDO TECLA DIGITADA!
	public void keyTyped(KeyEvent e) {

	}

	// CRIA METODO CHAMADO QUANDO TECLA PRESSIONADA!
	public void keyPressed(KeyEvent e) {
		// Gets keys only from the code and classification fields. F2 saves, F5 clears everything
		// including the classification, and F6 refuses deletion. F3, F7, F8, F9 and Enter search
		// by code or by classification, depending on the source field's name. Each navigation
		// fills the form through buscar and locks the keys.
		int i, Keysave;

		int tecla = e.getKeyCode(); // pega tecla pressionada
		// Same order as the save button: copy the form to the buffer, validate, then insert when
		// the found flag is 0 and update otherwise. The buffer is copied again after confirmation.
		// The levels from ValidarDD are kept because AtualizarTelaBuffer does not set them.
		if (tecla == KeyEvent.VK_F2) {
			AtualizarTelaBuffer();
			Keysave = ValidarDD();
			if (Keysave == 0) {
				i = conta101.getRetornoBancoConta101();
				if (i == 0) {
					Object options[] = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane
							.showOptionDialog(null, "Confirma Inclusão ?",
									"Operador", JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									options, options[0]);
					// showOptionDialog returns the index of the chosen option, so 0 is "Sim".
					// Closing the dialog returns -1, and nothing is written.
					if (fecha == 0) {
						AtualizarTelaBuffer();
						conta101.IncluirConta101(0);
					}
				} else {
					Object options[] = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane
							.showOptionDialog(null, "Confirma Alteração ?",
									"Operador", JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									options, options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						conta101.AlterarConta101(0);
					}
				}
			}
		}

		// Full clear: unlike the Limpa button, this also empties the classification before the
		// fields are unlocked.
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			LimparImagemGeral();
			HabilitaFormConta101();
		}

		// Deletion is refused in every case, the same as the delete button.
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Previous record: from the classification field it steps by that field's current text;
		// from the code field it steps by the current code.
		if (tecla == KeyEvent.VK_F7) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();

			// MENOR CLASSIFICAÇÃO
			if (nomeobjecto.equals("razaosocialfornecedor")) {
				conta101.setclassificacao(Formclassificacao.getText());
				conta101.BuscarMenorConta101(0, "classificacao");
				buscar();
				DesativaFormConta101();
				// return skips the later key checks. The code branch below can fall through
				// because a field matches only one of the two names.
				return;
			}
			// MENOR CÓDIGO
			if (nomeobjecto.equals("codigofornecedor")) {
				CampointeiroChave();
				conta101.BuscarMenorConta101(0, "codigo");
				buscar();
				DesativaFormConta101();
			}
		}
		// ------------------------------------------------------------------------------------------------------------
		if (tecla == KeyEvent.VK_F8) {
			// Next record, keyed the same way as F7 but moving forward.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();

			// MAIOR CLASSIFICAÇÃO
			if (nomeobjecto.equals("razaosocialfornecedor")) {
				conta101.setclassificacao(Formclassificacao.getText());
				conta101.BuscarMaiorConta101(0, "classificacao");
				buscar();
				DesativaFormConta101();
				return;
			}

			// PROXIMO CÓDIGO
			if (nomeobjecto.equals("codigofornecedor")) {
				CampointeiroChave();
				conta101.BuscarMaiorConta101(0, "codigo");
				buscar();
				DesativaFormConta101();
			}
		}

		// FIM ARQUIVO
		if (tecla == KeyEvent.VK_F9) {
			// Last record: neither the field text nor the buffer key is set first, because only
			// the ordering is used.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();

			// 1 - FIM CLASSIFICAÇÃO
			if (nomeobjecto.equals("razaosocialfornecedor")) {
				conta101.FimarquivoConta101(0, "classificacao");
				buscar();
				DesativaFormConta101();
				return;
			}

			// 2 - FIM CODIGO
			if (nomeobjecto.equals("codigofornecedor")) {
				conta101.FimarquivoConta101(0, "codigo");
				buscar();
				DesativaFormConta101();
			}
		}

		// INICIO ARQUIVO
		if (tecla == KeyEvent.VK_F3) {
			// First record, chosen by the ordering of the field that has focus.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();

			// 1 - INICIO CLASSIFICAÇÃO
			if (nomeobjecto.equals("razaosocialfornecedor")) {
				conta101.InicioarquivoConta101(0, "classificacao");
				buscar();
				DesativaFormConta101();
				return;
			}

			// 2 - INICIO CODIGO
			if (nomeobjecto.equals("codigofornecedor")) {
				conta101.InicioarquivoConta101(0, "codigo");
				buscar();
				DesativaFormConta101();
			}
		}

		// PESQUISA DIRETA
		if (tecla == KeyEvent.VK_ENTER) {
			// Enter searches directly by the focused key, like leaving that field. Only a hit
			// changes the form.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();

			// PESQUISA POR CLASSIFICAÇÃO
			if (nomeobjecto.equals("razaosocialfornecedor")) {
				conta101.setclassificacao(Formclassificacao.getText());
				conta101.BuscarConta101(0, "classificacao");
				i = conta101.getRetornoBancoConta101();
				if (i == 1) {
					buscar();
					DesativaFormConta101();
				}
			}

			// PESQUISA POR CODIGO.
			if (nomeobjecto.equals("codigofornecedor")) {
				CampointeiroChave();
				conta101.BuscarConta101(0, "codigo");
				i = conta101.getRetornoBancoConta101();
				if (i == 1) {
					buscar();
					DesativaFormConta101();
				}
			}
		}

	}// fim key pressed

	// CRIA EVENT LISTERNER DA AÇÃO NOS BOTÕES!
	public void actionPerformed(ActionEvent e) {
		// Buttons always work by code, whichever field has focus. The lookup branch disables its
		// button, builds the window and then fills the grid. This order is needed because the
		// grid's table and model are created by the window method.
		int i, Keysave;
		Object o = e.getSource();

		// //////////////////////////////////////////////////////////////////////////////////////////////////
		if (o == jButtonLookupContas) {

			// DESABILITA O BOTÃO QUANDO CLICADO
			jButtonLookupContas.setEnabled(false);

			criarTelaLookupContas(); // Chama a função que monta a LKUP
			MontagridPesquisaLookupContas(); // Monta a Query de pesquisa e
			// insere no GRID.

		}

		// BOTÃO DE EXCLUIR: F6
		if (o == jButtonExclui) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// BOTÃO DE SALVAR: F2
		if (o == jButtonSalva) {
			// Same save sequence as F2 in keyPressed, including the second copy of the form after
			// confirmation.
			AtualizarTelaBuffer();

			// VALIDA OS DADOS
			Keysave = ValidarDD();

			// SE PASSAR TODAS AS VALIDAÇÕES...
			if (Keysave == 0) {
				// 0 means no record was found for the current key, so the write is an insert.
				i = conta101.getRetornoBancoConta101();

				// SE FOR INSERÇÃO
				if (i == 0) {
					Object options[] = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane
							.showOptionDialog(null, "Confirma Inclusão ?",
									"Operador", JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									options, options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						conta101.IncluirConta101(0);
					}

				} else { // SE FOR ALTERAÇÃO
					Object options[] = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane
							.showOptionDialog(null, "Confirma Alteração ?",
									"Operador", JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									options, options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						conta101.AlterarConta101(0);
					}
				}
			}

		}

		// ------------------------------------------------------------------------------------------------------------
		// BOTÃO LIMPAR
		if (o == jButtonLimpa) {
			// Unlike F5, the classification text stays as it was.
			LimparImagem();
			HabilitaFormConta101();
		}

		// --------------------------------------------------------------------------------------------------------
		// BOTÃO ANTERIOR: F7
		if (o == jButtonAnterior) {
			// Steps to the record before the code now in the field; an empty field counts as code
			// 0.
			CampointeiroChave();
			conta101.BuscarMenorConta101(0, "codigo");
			buscar();
			DesativaFormConta101();

		}

		// BOTÃO PRÓXIMO: F8
		if (o == jButtonProximo) {
			// Steps to the record after the code now in the field, with the same empty-field rule.
			CampointeiroChave();
			conta101.BuscarMaiorConta101(0, "codigo");
			buscar();
			DesativaFormConta101();
		}

		// BOTÃO ÚLTIMO: F9
		if (o == jButtonUltimo) {
			// Last and first records by code ignore what is typed in the form.
			conta101.FimarquivoConta101(0, "codigo");
			buscar();
			DesativaFormConta101();
		}

		// BOTÃO PRIMEIRO: F3
		if (o == jButtonPrimeiro) {
			conta101.InicioarquivoConta101(0, "codigo");
			buscar();
			DesativaFormConta101();
		}

	}

	// NECESSARIO PARA KEYLISTENER PARA PROGRAMAS QUE TRABALHAM COM 3 METODOS
	public void keyReleased(KeyEvent e) {
	}

	// //////////////////////////////////////////////////////////////////////
	// PEGA O CLICK DO MOUSE
	public void mouseClicked(MouseEvent e) {
		// BUTTON3 is the right mouse button. Only text components get the popup, so clicks on the
		// combos, which also report here, are ignored.
		int i = e.getButton();
		JTextComponent vai;

		if (i == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {
			vai = (JTextComponent) e.getComponent();
			// cria e já exibe o menu do botão direito
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}

	}

	// RODA MOUSE ENTROU COM CURSOR SOBRE A ÁREA DE TEXTO
	public void mouseEntered(MouseEvent e) {
	}

	// RODA MOUSE SAIU COM CURSOR SOBRE A ÁREA DE TEXTO
	public void mouseExited(MouseEvent e) {
	}

	// PEGA O MOUSE PRESSIONADO, SEM LIBERAR
	public void mousePressed(MouseEvent e) {
	}

	// PEGA O MOUSE LIBERADO
	public void mouseReleased(MouseEvent e) {
	}

}
