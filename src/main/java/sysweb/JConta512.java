/*
 * A Swing form that pairs the item code passed in by the caller with a Conta101 account and saves
 * that pair through the Conta512 object. criarTelaConta512 builds the window and receives the item
 * code and its description. The user then picks the account in one of three ways: typing a code,
 * typing a classification, or choosing a row in the lookup window that lists Conta101 rows with
 * tipo 'A'. Each way loads the Conta101 buffer and copies it into the fields. Saving copies the
 * fields into the Conta512 buffer, validates them, checks whether the pair exists, and after
 * confirmation inserts or alters it. The F-keys in keyPressed repeat the toolbar actions; the
 * Conta512 and Conta101 buffers and the static description field and mask selector are shared by
 * all of these paths.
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

public class JConta512 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Buffer for the stored pair; both setters and the database calls go through this one
	 * instance, so the fields must be copied into it before any search, save or delete.
	 */
	Conta512 Conta512 = new Conta512();
	/**
	 * Buffer for the chosen account; a lookup fills it and buscarconta101 then reads the code,
	 * classification and description from it.
	 */
	Conta101 Conta101 = new Conta101();
	static Conta999 Conta999 = new Conta999();
	/**
	 * Read once when the class loads, so every form in the run uses the same classification mask
	 * until the program restarts.
	 */
	static int qual_mascaraplano = Conta999.getqual_mascaraplano();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	// conta501 integer
	private JTextField Formconta111 = new JTextField("");

	private JTextField Formcodigo = new JTextField("");

	private JTextField FormdescricaoAuxiliaar = new JTextField("");

	private JFormattedTextField Formclassificacao = new JFormattedTextField();

	/**
	 * Static, so every instance of this form shares one description field.
	 */
	static JTextField Formdescricao = new JTextField("");

	private JToolBar jBarraFerramentas = new JToolBar();

	private JButton jButtonPrimeiro = new JButton();

	private JButton jButtonAnterior = new JButton();

	private JButton jButtonProximo = new JButton();

	private JButton jButtonUltimo = new JButton();

	private JButton jButtonSalva = new JButton();

	private JButton jButtonExclui = new JButton();

	private JButton jButtonLimpa = new JButton();

	/**
	 * Item code received from the caller; it is kept apart from the field so that LimparImagem can
	 * restore it after each clear.
	 */
	private int CodigoConta501 = 0;

	/**
	 * Text form of CodigoConta501; criarTelaConta512 sets it before its first LimparImagem call,
	 * which writes it back into the item field.
	 */
	private String Conta111Texto = "";
	private String DescricaoAuxiliar = "";

	private JButton jButtonLookupContas = new JButton();

	/**
	 * Stays null until criarTelaLookupContas runs, and that method creates a new table on each
	 * call.
	 */
	private JTable jTableLookupContas = null;

	private JScrollPane jScrollLookupContas = null;

	private Vector linhasLookupContas = null;

	private Vector colunasLookupContas = null;

	/**
	 * Must be built by criarTelaLookupContas before MontagridPesquisaLookupContas can refill it.
	 */
	private DefaultTableModel TableModelLookupContas = null;

	public JConta512() {

		super();
	}

	/**
	 * Creates a new lookup window on each call, with an empty three-column table and an export
	 * button. The caller fills the table afterwards and keeps the lookup button disabled while the
	 * window is open.
	 */
	public void criarTelaLookupContas() {
		JFrame frameLookupContas = new JFrame();
		JPanel telaLookupContas = new JPanel();
		telaLookupContas.setLayout(null);
		telaLookupContas.setVisible(true);

		// Both vectors start empty, so the grid shows no rows until MontagridPesquisaLookupContas
		// adds them.
		linhasLookupContas = new Vector();
		colunasLookupContas = new Vector();

		// Função para adicionar novos itens de acordo com a dimensão definida.
		colunasLookupContas.add("Código");
		colunasLookupContas.add("Descrição");
		colunasLookupContas.add("Classificação");

		// Defino o modelo de tabela
		TableModelLookupContas = new DefaultTableModel(linhasLookupContas, colunasLookupContas);

		// Crio uma tabela passando para ela o modelo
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
		// Auto-resize is turned off, so the widths set below (70+250+200 = 520) are used as given,
		// inside a 540-wide scroll pane.
		jTableLookupContas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With sorting on, getSelectedRow and getValueAt both work in view order, so the export
		// reads the row the user actually clicked even after a column sort.
		jTableLookupContas.setAutoCreateRowSorter(true);
		jTableLookupContas.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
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

			public void actionPerformed(ActionEvent e) {

				// Pegar a linha da tabela, depois converter o valor para passa-lo para o model

				int ver_linha = 0;
				// getSelectedRow returns -1 when no row is selected, which the check below
				// rejects.
				ver_linha = jTableLookupContas.getSelectedRow();

				// Validação se selecionou registro ou não
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object obj = null;
				obj = (Object) jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(), 0);
				// Column 0 holds the code as text, possibly with leading zeros; Integer.parseInt
				// later reads "0000123" as 123.
				retorna = obj.toString().trim();

				Formcodigo.setText(retorna);
				// Same chain as a typed code: set the Conta101 key, load that account, copy it
				// into the fields, then lock the code and classification. The lookup result is not
				// checked here, because the code comes from a row the query has just returned.
				CampointeiroChaveconta101();
				Conta101.BuscarConta101(0, "codigo");
				buscarconta101();
				DesativaFormConta101();

				// Closing the window here and enabling the button again lets the user open a new
				// lookup.
				frameLookupContas.dispose();
				jButtonLookupContas.setEnabled(true);

			}
		});
		telaLookupContas.add(ButtonExporta);

		frameLookupContas.setSize(590, 350);
		frameLookupContas.setTitle("Plano de Contas Auxiliar");
		frameLookupContas.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

		frameLookupContas.setResizable(false);

		frameLookupContas.add(telaLookupContas);
		frameLookupContas.setVisible(true);

		// Metodo para centralizar Frame no Desktop independente da resolucao
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = frameLookupContas.getSize();
		// Centers the window; on a 1920x1080 screen the 590x350 window lands at x = (1920-590)/2 =
		// 665 and y = (1080-350)/2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		frameLookupContas.setLocation(x, y);

		frameLookupContas.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing with the title-bar button also enables the lookup button again; without
				// this the button would stay disabled, since the frame is only hidden.
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupContas.setEnabled(true);
			}

		});

	}

	/**
	 * Fills the lookup grid from Conta101 and shows one row per account with tipo 'A', sorted by
	 * classification. It needs TableModelLookupContas to exist, so criarTelaLookupContas must run
	 * first.
	 */
	public void MontagridPesquisaLookupContas() {
		// Clearing first means a second fill replaces the rows instead of adding duplicates.
		TableModelLookupContas.setRowCount(0); // Primeiro limpo as linhas para depois adicionar Row's

		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select codigo, descricao, classificacao ";

		q += " from Conta101";
		q += " where tipo = 'A' ";

		q += " order by classificacao ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {

				String str = Integer.toString(rs.getInt(1));
				// The code is shown as text made by Validacao.preencheZerosEsquerda with width 7.
				str = Validacao.preencheZerosEsquerda(str, 7);

				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(str);
				// trim() on a null column throws a NullPointerException, which reaches the "Erro
				// 2" branch below.
				linhagrid1.addElement((rs.getString(2)).trim());

				// Only the value 1 selects the new mask here; any other value, including 0,
				// selects the old one.
				if (qual_mascaraplano == 1) {
					// Novo form
					linhagrid1.addElement(Mascara.PLANOCONTASNOVO.mascarar_planonovo((rs.getString(3)).trim()));
				} else {
					// Velho form
					linhagrid1.addElement(Mascara.PLANOCONTASVELHO.mascarar_planovelho((rs.getString(3)).trim()));
				}

				TableModelLookupContas.addRow(linhagrid1);
			}

			// Tells the table to repaint with all the rows added above.
			TableModelLookupContas.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			// Query errors are shown to the user instead of being thrown, and the grid keeps any
			// rows added before the failure.
			JOptionPane.showMessageDialog(null, "Conta101  - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Builds and shows the main form for one item. It first stores the caller's code and
	 * description, because LimparImagem at the end writes them back into the read-only item
	 * fields. The method ends with the form cleared and focus in the code field.
	 */
	public void criarTelaConta512(int CodigoContaAuxiliar, String DescricaoTransferencia) {

		DescricaoAuxiliar = DescricaoTransferencia;
		CodigoConta501 = CodigoContaAuxiliar;
		// Tamanho Form: Largura X Altura

		f.setSize(450, 280);
		// The 450x280 window is centered the same way as the lookup window; on 1920x1080 it goes
		// to (735, 400).
		f.setTitle("JConta512 - Definição Contas Plano de Contas Auxiliar  ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

		f.setResizable(false);

		// Metodo para centralizar Frame no Desktop independente da resolucao
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				// Resets a flag kept in JConta501 when the user closes this form with the
				// title-bar button.
				JConta501.telaJconta512 = 0; // Validação para frame relacionamento aberto
			}

		});

		pl.setLayout(null);
		pl.setVisible(true);

		// getResource returns null if an image is not on the classpath, and in that case the
		// ImageIcon constructor fails while the form is being built.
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

		// All toolbar buttons share this object as their listener, and actionPerformed tells them
		// apart by event source.
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);

		// Montagem Barra de Ferramentas
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior);
		jBarraFerramentas.add(jButtonProximo);
		jBarraFerramentas.add(jButtonUltimo);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpa); // LIMPA
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalva); // SALVA
		jBarraFerramentas.add(jButtonExclui); // EXCLUI
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);

		JLabel lblconta111 = new JLabel("Item");
		lblconta111.setBounds(20, 60, 100, 20);
		lblconta111.setVisible(true);
		lblconta111.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		// new Color(26, 32, 183) - > Azul

		lblconta111.setForeground(new Color(26, 32, 183));
		pl.add(lblconta111);
		Formconta111.setBounds(20, 80, 80, 20);

		// alinhar a direita

		Formconta111.setHorizontalAlignment(SwingConstants.RIGHT);
		// The key listener gives this read-only field the same F-key shortcuts as the editable
		// fields.
		Formconta111.addKeyListener(this);
		Formconta111.setVisible(true);
		Formconta111.addMouseListener(this);

		pl.add(Formconta111);

		JLabel lbldescricaoAuxiliaar = new JLabel("Descrição");
		lbldescricaoAuxiliaar.setBounds(120, 60, 100, 20);
		lbldescricaoAuxiliaar.setVisible(true);
		lbldescricaoAuxiliaar.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		// new Color(26, 32, 183) - > Azul

		lbldescricaoAuxiliaar.setForeground(new Color(26, 32, 183));
		pl.add(lbldescricaoAuxiliaar);
		FormdescricaoAuxiliaar.setBounds(120, 80, 320, 20);
		FormdescricaoAuxiliaar.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		FormdescricaoAuxiliaar.setVisible(true);

		FormdescricaoAuxiliaar.addMouseListener(this);
		pl.add(FormdescricaoAuxiliaar);

		JLabel lblcodigo = new JLabel("Código Contábil");
		lblcodigo.setBounds(10, 110, 120, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26, 32, 183));
		pl.add(lblcodigo);
		Formcodigo.setBounds(10, 130, 100, 20);
		// Validacao.getDocumento limits what the code field accepts, with the arguments 6 and 1.
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		Formcodigo.setName("codigofornecedor");

		// Both focus listeners are added on top of the key and mouse listeners; the focusGained
		// one has an empty body.
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});

		Formcodigo.addFocusListener(new FocusAdapter() {
			// When the user leaves a non-empty code field, the code is looked up in Conta101. The
			// fields are filled and locked only when getRetornoBancoConta101 returns 1; otherwise
			// the typed code stays as it is and remains editable.
			public void focusLost(FocusEvent e) {
				String Formnulo;

				Formnulo = Formcodigo.getText();
				if (Formnulo.length() != 0) {

					CampointeiroChaveconta101();
					Conta101.BuscarConta101(0, "codigo");

					int i = Conta101.getRetornoBancoConta101();
					// a var i vai retornar 1 se tem registro ou 0 se nao tem
					if (i == 1) {
						buscarconta101();
						DesativaFormConta101();
					}

				}

			}
		});

		pl.add(Formcodigo);

		jButtonLookupContas.setBounds(110, 130, 20, 20);
		jButtonLookupContas.setVisible(true);
		jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");
		// This button is handled in actionPerformed, where it is disabled until the lookup window
		// is closed or used for an export.
		jButtonLookupContas.addActionListener(this);
		jButtonLookupContas.setEnabled(true);

		jButtonLookupContas.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));

		pl.add(jButtonLookupContas);

		JLabel lblclassificacao = new JLabel("Classificação");

		// tratar aqui qual mascara é pra ser usada no field classificacao
		if (qual_mascaraplano == 0) {
			// Se for zero é velho form
			Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASVELHO.getMascara());
		} else {
			// Se for um é novo form
			Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASNOVO.getMascara());
		}

		lblclassificacao.setBounds(150, 110, 100, 20);
		lblclassificacao.setVisible(true);
		lblclassificacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));

		// new Color(26, 32, 183) - > Azul
		lblclassificacao.setForeground(new Color(26, 32, 183));

		pl.add(lblclassificacao);

		Formclassificacao.setBounds(150, 130, 250, 20);
		Formclassificacao.setVisible(true);
		Formclassificacao.addMouseListener(this);
		Formclassificacao.addKeyListener(this);
		// COMMIT keeps valid edited text when focus leaves the field, so the focus-lost search
		// below reads what the user typed.
		Formclassificacao.setFocusLostBehavior(JFormattedTextField.COMMIT);
		Formclassificacao.setName("razaosocialfornecedor");

		Formclassificacao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});

		Formclassificacao.addFocusListener(new FocusAdapter() {
			// Searches Conta101 by the typed classification. On a hit, buscarconta101 also fills
			// the code field from the found account, and both fields are then locked.
			public void focusLost(FocusEvent e) {
				String Formnulo;

				Formnulo = Formclassificacao.getText();

				if (Formnulo.length() != 0) {

					Conta101.setclassificacao(Formclassificacao.getText());
					Conta101.BuscarConta101(0, "classificacao");
					int i = Conta101.getRetornoBancoConta101();

					// a var i vai retornar 1 se tem registro ou 0 se nao tem
					if (i == 1) {
						buscarconta101();
						DesativaFormConta101();
					}

				}

			}
		});

		pl.add(Formclassificacao);

		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(10, 150, 100, 20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));

		// new Color(26, 32, 183) - > Azul
		lbldescricao.setForeground(new Color(26, 32, 183));

		pl.add(lbldescricao);

		Formdescricao.setBounds(10, 170, 320, 20);
		// aceita até 40 caracteres
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);

		pl.add(Formdescricao);

		f.add(pl);
		f.setVisible(true);

		// Must be set before LimparImagem, which copies it into the item field; with 0 passed in,
		// the field shows "0".
		Conta111Texto = Integer.toString(CodigoConta501);
		LimparImagem();
		HabilitaFormConta512();
		Formcodigo.requestFocus();

	}

	/**
	 * Copies both keys from the Conta512 buffer into the item and code fields; it reads only the
	 * buffer and makes no database call.
	 */
	private void buscar() {
		String str = "";

		str = Integer.toString(Conta512.getconta501());
		Formconta111.setText(str);

		str = Integer.toString(Conta512.getconta101());
		Formcodigo.setText(str);

	}

	/**
	 * Reads the Conta101 buffer after a lookup. Setting the code from the buffer is what fills the
	 * code when the search was made by classification.
	 */
	private void buscarconta101() {
		String str = "";

		Formclassificacao.setText(Conta101.getclassificacao());

		Formdescricao.setText(Conta101.getdescricao());

		// Isso aqui é pra buscar codigo ao buscar por classificação

		str = Integer.toString(Conta101.getcodigo());
		Formcodigo.setText(str);

	}

	/**
	 * Resets the form for a new entry. It clears the Conta512 buffer and the account fields, then
	 * restores the caller's item code and description, so the item stays fixed while the account
	 * part is cleared.
	 */
	private void LimparImagem() {
		// Limpar variavel da Class
		Conta512.LimpaVariavelConta512();

		Formconta111.setText(Conta111Texto); // DESABILITADO

		FormdescricaoAuxiliaar.setText(DescricaoAuxiliar);

		Formdescricao.setText("");

		Formclassificacao.setText("");

		Formcodigo.setText("");
		Formcodigo.requestFocus();

	}

	/**
	 * Copies the item and code fields into the Conta512 buffer, with an empty field becoming 0.
	 * Integer.parseInt throws NumberFormatException on text that is not a whole number, and
	 * nothing here catches it.
	 */
	private void AtualizarTelaBuffer() {
		String Formnulo = "";

		Formnulo = Formconta111.getText();
		if (Formnulo.length() == 0) {
			Conta512.setconta501(0);
		} else {
			int i = Integer.parseInt(Formconta111.getText());
			Conta512.setconta501(i);
		}

		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Conta512.setconta101(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Conta512.setconta101(i);
		}

	}

	/**
	 * Puts the form back into entry mode: the item and its description cannot be edited, and the
	 * code can. Classification editability is left as it was.
	 */
	private void HabilitaFormConta512() {

		FormdescricaoAuxiliaar.setEditable(false);

		Formconta111.setEditable(false);

		Formcodigo.setEditable(true);

	}

	/**
	 * Locks the account once a Conta101 lookup has filled it, so the code and classification shown
	 * stay matched to the loaded description.
	 */
	private void DesativaFormConta101() {

		Formclassificacao.setEditable(false);

		Formcodigo.setEditable(false);
	}

	/**
	 * Makes the code field editable again after a Conta512 record is shown.
	 */
	private void DesativaFormConta512() {

		Formcodigo.setEditable(true);

	}

	/**
	 * Returns 1 as soon as either Conta512 check returns 1, which blocks saving. Otherwise it
	 * returns what verificaconta101 gave. For example, if verificaconta501 returns 1,
	 * verificaconta101 is never called.
	 */
	public int ValidarDD() {
		// De acordo com o retorno a variavel retornoValidacao não vai deixar salvar.
		int retornoValidacao = 0;
		// Inicia false
		retornoValidacao = 0;
		retornoValidacao = Conta512.verificaconta501(retornoValidacao);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		retornoValidacao = 0;
		retornoValidacao = Conta512.verificaconta101(retornoValidacao);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		return retornoValidacao;
	}

	/**
	 * Fills the Conta512 key from the fields in the same way as AtualizarTelaBuffer, with empty
	 * fields becoming 0. Delete, the navigation keys and the Enter search use it.
	 */
	private void CampointeiroChave() {
		String Formnulo = "";

		Formnulo = Formconta111.getText();
		if (Formnulo.length() == 0) {
			Conta512.setconta501(0);
		} else {
			int i = Integer.parseInt(Formconta111.getText());
			Conta512.setconta501(i);
		}

		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Conta512.setconta101(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Conta512.setconta101(i);
		}

	}

	/**
	 * Only the Conta101 code is set from the field, so BuscarConta101(0, "codigo") searches by
	 * that key; an empty field searches for 0.
	 */
	private void CampointeiroChaveconta101() {
		String Formnulo = "";

		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Conta101.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Conta101.setcodigo(i);
		}

	}

	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Key codes follow KeyEvent: 113 is F2 (save), 116 F5 (clear), 117 F6 (delete), 118 F7, 119
	 * F8, 120 F9, 114 F3 and 10 Enter. These mirror the toolbar tooltips.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		int fecha = 0;

		if (tecla == 113) {

			// Pegar da tela form para class
			AtualizarTelaBuffer();

			int Keysave = ValidarDD();
			// Any non-zero result from ValidarDD stops the save before the database is searched.
			if (Keysave == 0) {
				// Busca registro no banco
				Conta512.BuscarConta512();
				// va no metodo e atualize a variavel que retorna o resultado da busca
				int i = Conta512.getRetornoBancoConta512();

				// 0 means the pair was not found, so the insert path runs; any other result leads
				// to an alter.
				if (i == 0) {

					Object[] options = { "Sim", "Não" };

					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					// Verificar se o JOPTONPANE é diferente de 0 entao significa que clickou em
					// Não.
					if (fecha == 0) {
						// ---AtualizarClasse
						AtualizarTelaBuffer();
						// Comando de salvar no banco
						Conta512.IncluirConta512();

					}

				} else {

					Object[] options = { "Sim", "Não" };

					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					// Verificar se o JOPTONPANE é diferente de 0 entao significa que clickou em
					// Não.
					if (fecha == 0) {
						// ---AtualizarClasse
						AtualizarTelaBuffer();
						// Comando de salvar no banco
						Conta512.AlterarConta512();

					}

				}

			}

		}

		if (tecla == 116) {
			LimparImagem();
			HabilitaFormConta512();
		}

		if (tecla == 117) {
			Object[] options = { "Sim", "Não" };

			fecha = JOptionPane.showOptionDialog(null, "Confirma Exclusão ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

			// Verificar se o JOPTONPANE é diferente de 0 entao significa que clickou em
			// Não.
			if (fecha == 0) {
				// The key is copied from the fields just before the delete, and then the form is
				// cleared for new entry.
				CampointeiroChave();
				Conta512.deleteConta512();
				LimparImagem();
				HabilitaFormConta512();
			}
		}

		if (tecla == 118) {

			// F7 and F8 copy the fields into the Conta512 buffer and straight back through buscar;
			// no database lookup is made here.
			CampointeiroChave();
			buscar();
			DesativaFormConta512();

		}

		if (tecla == 119) {

			CampointeiroChave();
			buscar();
			DesativaFormConta512();
		}

		// F9 and F3 only copy the current buffer into the fields.
		if (tecla == 120) {

			buscar();
			DesativaFormConta512();
		}

		if (tecla == 114) {

			buscar();
			DesativaFormConta512();
		}

		if (tecla == 10) {
			// FAZ A BUSCA DIRETAMENTE CLICANDO EM ENTER
			CampointeiroChave();
			Conta512.BuscarConta512();
			int i = Conta512.getRetornoBancoConta512();
			if (i == 1) {
				buscar();
				DesativaFormConta512();
			}

		}

	}

	/**
	 * Each branch compares the source by reference, so exactly one branch matches each registered
	 * button. The save, delete and clear branches follow the same steps as the F2, F6 and F5 keys.
	 */
	public void actionPerformed(ActionEvent e) {

		Object source = e.getSource();

		// Abre LookUp Contas
		if (source == jButtonLookupContas) {

			// The button is disabled before the window opens, so repeated clicks cannot open
			// several lookups; the window enables it again when it closes.
			jButtonLookupContas.setEnabled(false);
			criarTelaLookupContas();
			// Must come after criarTelaLookupContas, which creates the table model this method
			// fills.
			MontagridPesquisaLookupContas();
		}

		if (source == jButtonExclui) {
			Object[] options = { "Sim", "Não" };
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null, "Confirma Exclusão ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

			// Verificar se o JOPTONPANE é diferente de 0 entao significa que clickou em
			// Não.
			if (fecha == 0) {
				CampointeiroChave();
				Conta512.deleteConta512();
				LimparImagem();
				HabilitaFormConta512();
			}
		}

		if (source == jButtonSalva) {

			// Pegar da tela form para class
			AtualizarTelaBuffer();

			int Keysave = ValidarDD();
			// Same save flow as F2: validate, search for the pair, then confirm an insert when it
			// is absent or an alteration when it exists.
			if (Keysave == 0) {
				// Busca registro no banco
				Conta512.BuscarConta512();
				// va no metodo e atualize a variavel que retorna o resultado da busca
				int i = Conta512.getRetornoBancoConta512();
				// Se i = zero não tem registro no banco para ser atualizado então inclui
				// Se i = 1 tem registro no banco e então altera

				if (i == 0) {
					int fecha = 0;
					Object[] options = { "Sim", "Não" };

					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					// Verificar se o JOPTONPANE é diferente de 0 entao significa que clickou em
					// Não.
					if (fecha == 0) {
						// ---AtualizarClasse
						AtualizarTelaBuffer();
						// Comando de salvar no banco
						Conta512.IncluirConta512();

					}

				} else {

					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					// Verificar se o JOPTONPANE é diferente de 0 entao significa que clickou em
					// Não.
					if (fecha == 0) {
						// ---AtualizarClasse
						AtualizarTelaBuffer();
						// Comando de salvar no banco
						Conta512.AlterarConta512();

					}

				}

			}

		}

		if (source == jButtonLimpa) {
			LimparImagem();
			HabilitaFormConta512();
		}

		// The navigation buttons run the same buffer-to-field steps as their F-keys: Anterior and
		// Próximo first store the on-screen keys, while Último and Primeiro only show the buffer.
		if (source == jButtonAnterior) {
			CampointeiroChave();
			buscar();
			DesativaFormConta512();
		}

		if (source == jButtonProximo) {
			CampointeiroChave();
			buscar();
			DesativaFormConta512();
		}

		if (source == jButtonUltimo) {
			buscar();
			DesativaFormConta512();
		}

		if (source == jButtonPrimeiro) {
			buscar();
			DesativaFormConta512();
		}

	}

	public void keyReleased(KeyEvent e) {

	}

	public void mouseClicked(MouseEvent e) {

		e.getButton();
		e.getButton();
		// BUTTON3 is the right mouse button. The cast holds because this listener is added only to
		// text fields, and Botao_Direito_Mouse receives the field and the click position.
		if (e.getButton() == MouseEvent.BUTTON3) {

			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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
