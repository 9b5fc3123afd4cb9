/*
 * Builds and drives a Swing window that looks up Conta135 records by a Conta101 account code,
 * shows their Conta143 balances and Conta131 movements in two grids, and posts new movements that
 * change those balances. Toolbar buttons and function keys lead to the same search, navigation and
 * save sequences. Search and previous/next first copy the code from Formcodigo into the Conta135
 * buffer, then call a Conta135 query, then redraw the form through buscar. Each movement button
 * reads Formvalor, Formdata_mov and Formdescricao_mov, loads the Conta143 row for the current
 * record and index 5, inserts one Conta131 row and writes the new balances back to Conta143. Two
 * extra frames let the user pick a Conta101 account or a Conta141 indexer from a grid filled by
 * direct SQL through Conexao, and several fields and both grid models are static, so every
 * instance shares them.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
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
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JConta135 implements ActionListener, KeyListener, MouseListener
{
	/**
	 * Each of these fields has exactly the name of its class, so a call such as
	 * Conta135.BuscarConta135() in this class goes to this instance. These objects carry keys and
	 * values between the form and the database routines, so a search leaves its result in the
	 * buffer for the later calls that read it.
	 */
	Conta135 Conta135 = new Conta135();
	Conta101 Conta101 = new Conta101();
	Conta141 Conta141 = new Conta141();
	Conta143 Conta143 = new Conta143();
	Conta131 Conta131 = new Conta131();
	/**
	 * Static, so it is built once when the class loads and shared by all instances.
	 * qual_mascaraplano below is read from it only once, at class load. The lookup grid uses the
	 * new plan mask only when that value is 1, and the classificacao field uses the old mask only
	 * when it is 0.
	 */
	static Conta999 Conta999 = new Conta999(); // Procuro Tipo Mascara de Plano
												// de Contas

	static int qual_mascaraplano = Conta999.getqual_mascaraplano(); // recebe
																	// tipo
																	// mascara
																	// se velha
																	// ou nova
																	// plano de
																	// contas

	private JFrame f = new JFrame();
	/**
	 * Main panel with a null layout: every child below is placed by setBounds, so moving or
	 * resizing one control means editing its bounds by hand.
	 */
	private JPanel pl = new JPanel();

	/**
	 * Replaced in criarTelaConta135 by a field built with a plan-of-accounts mask formatter.
	 * Listeners must therefore be attached after that replacement, which is the order used there.
	 */
	private JFormattedTextField Formclassificacao = new JFormattedTextField();
	/**
	 * Static components are shared by every JConta135 instance, so two open screens would hold the
	 * same text field objects and the same values.
	 */
	static JTextField Formdescricao = new JTextField("");
	private JTextField Formcodigo = new JTextField("");
	/**
	 * Integer-backed fields: LimparImagem resets them to "0" rather than empty so
	 * AtualizarTelaBuffer can parse them, and buscar fills them with Integer.toString of the
	 * buffer values.
	 */
	private JTextField Formdocumento = new JTextField("");
	static JTextField Formestado = new JTextField("");
	static JTextField Formfornecedor = new JTextField("");
	static JTextField Formsetor = new JTextField("");
	private JTextField Formsetor_ii = new JTextField("");
	static JTextField Formlogico = new JTextField("");

	/**
	 * Money fields whose getValor result is used directly in the BigDecimal arithmetic of the
	 * posting methods.
	 */
	static JTextFieldMoedaReal Formtaxa = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formvalor = new JTextFieldMoedaReal();

	/**
	 * Date of the movement to post. LimparImagem resets it to Validacao.data_hoje_usuario, and
	 * every posting method casts its value to Date.
	 */
	static DateField Formdata_mov = new DateField();
	static JTextField Formdescricao_mov = new JTextField("");

	/**
	 * Movement buttons; actionPerformed sends each one to SaldodeBalanco_Aquisicao,
	 * Acrescimo_Movimento, Baixa_Movimento or AtualizacaoMonetaria.
	 */
	private JButton jButtonSaldoBalanco = new JButton("Saldo Balanço");
	private JButton jButtonAquisicaoPeriodo = new JButton("Aquisição Período");
	private JButton jButtonAcrescimo = new JButton("Acrescimo ");

	private JButton jButtonBaixaMovimento = new JButton("Baixa");
	private JButton jButtonTransferenciaMovimento = new JButton(
			"Transferência");
	private JButton jButtonAtualizacaoMonetaria = new JButton(
			"Atualização Monetária");

	/**
	 * Toolbar of navigation, clear, save and delete buttons, all handled by this class's
	 * actionPerformed.
	 */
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
	 * Rebuilt each time criarTelaLookupContas runs. MontagridPesquisaLookupContas fills the model
	 * created there, so it must be called after that method.
	 */
	private JTable jTableLookupContas = null;
	private JScrollPane jScrollLookupContas = null;
	private Vector linhasLookupContas = null;
	private Vector colunasLookupContas = null;
	private DefaultTableModel TableModelLookupContas = null;

	// Consulta Indices de Contas no Sistema
	private JButton jButtonLookupIndice = new JButton();
	/**
	 * Same pattern for the indexer lookup: criarTelaLookupIndice creates the model and
	 * MontagridPesquisaLookupIndice fills it afterwards.
	 */
	private JTable jTableLookupIndice = null;
	private JScrollPane jScrollLookupIndice = null;
	private Vector linhasLookupIndice = null;
	private Vector colunasLookupIndice = null;
	private DefaultTableModel TableModelLookupIndice = null;

	// Tabela Grid
	private JTable jTableHorario = null;
	/**
	 * Grid of Conta143 balances per index for the current record; IndexadoresMovimento clears and
	 * refills its static model.
	 */
	private JScrollPane jScrollPaneHorario = null;
	private Vector linhasHorario = null;
	private Vector colunasHorario = null;
	static DefaultTableModel TableModelHorario = null;

	/**
	 * Grid of Conta131 movements for the current record; MovimentoCorrecao clears and refills its
	 * static model.
	 */
	private JTable jTable2 = null;
	private JScrollPane jScrollPane2 = null;
	private Vector linhas2 = null;
	private Vector colunas2 = null;
	static DefaultTableModel TableModel2 = null;

	private static final long serialVersionUID = 1L;

	private JTabbedPane jTabbedPane1 = null;

	/**
	 * Scratch value handed from MovimentoCorrecao to combo_tabela: it holds the raw tipo code
	 * while combo_tabela reads it, then the display text that goes into the grid.
	 */
	private String status_movimento;

	// Tab
	protected JComponent makeTextPanel(String text) {
		// Returns a panel with one centred label filling a 1x1 grid. criarTelaConta135 then
		// switches the returned page to a null layout so its fields can be placed by setBounds.
		JPanel panel = new JPanel(false);
		JLabel filler = new JLabel(text);
		filler.setHorizontalAlignment(JLabel.CENTER);
		panel.setLayout(new GridLayout(1, 1));
		panel.add(filler);
		return panel;
	}

	/**
	 * Tela Consulta Contabil Definir Tipo de Indices do Sistema
	 */
	public void criarTelaLookupIndice()
	{
		// Criando Frame
		JFrame janelaLookupIndice = new JFrame();

		// Criando Panel
		JPanel telaLookupIndice = new JPanel();
		// Null layout: the scroll pane and the export button below are placed by absolute bounds
		// inside the 430x350 frame.
		telaLookupIndice.setLayout(null);
		telaLookupIndice.setVisible(true);

		// A new empty model is made on every call, replacing the one used by any earlier window,
		// so MontagridPesquisaLookupIndice must run afterwards to fill it.
		linhasLookupIndice = new Vector();

		colunasLookupIndice = new Vector();
		colunasLookupIndice.add("Descrição");
		colunasLookupIndice.add("Código");
		TableModelLookupIndice = new DefaultTableModel(linhasLookupIndice,
				colunasLookupIndice);

		jTableLookupIndice = new JTable(TableModelLookupIndice);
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
		// The row sorter lets the user sort by clicking a header. getSelectedRow and getValueAt
		// both work in view coordinates, so the export reads the row the user sees selected even
		// after sorting.
		jTableLookupIndice.setAutoCreateRowSorter(true);
		jTableLookupIndice.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableLookupIndice.getColumnModel().getColumn(0).setPreferredWidth(300); // descricao
		jTableLookupIndice.getColumnModel().getColumn(1).setPreferredWidth(70); // codigo

		jScrollLookupIndice = new JScrollPane(jTableLookupIndice);
		jScrollLookupIndice.setVisible(true);
		jScrollLookupIndice.setBounds(20, 20, 390, 260);
		jScrollLookupIndice.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupIndice.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		telaLookupIndice.add(jScrollLookupIndice);

		// Botao Aceitar - Consulta Indexador
		JButton ButtonExporta = new JButton("Exportar Indexador");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(130, 290, 150, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				ver_linha = jTableLookupIndice.getSelectedRow();
				// With no selection getSelectedRow gives -1: the user is told to pick a row and
				// the window stays open.
				if (ver_linha < 0 ) {
					JOptionPane.showMessageDialog(null,
							"Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object obj = null;
				obj = jTableLookupIndice.getValueAt(
						jTableLookupIndice.getSelectedRow(),1);
				retorna = obj.toString().trim();
				
				CampointeiroChaveConta141(); // Coloca no Campo Chave ()
				Conta141.BuscarConta141();// Procura No Banco
				buscarConta141();// mostra na tela o resultado
				DesativaFormConta141();
				// Closes this lookup and re-enables the button that actionPerformed disabled
				// before opening it.
				janelaLookupIndice.dispose();
				jButtonLookupIndice.setEnabled(true);

			}
		});
		telaLookupIndice.add(ButtonExporta);

		// Tela
		janelaLookupIndice.setSize(430, 350);
		janelaLookupIndice.setTitle("Consulta Indexadores Sistema");
		janelaLookupIndice
				.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		janelaLookupIndice.setResizable(false);
		janelaLookupIndice.add(telaLookupIndice);
		janelaLookupIndice.setVisible(true);
		// aparecer no centro
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = janelaLookupIndice.getSize();
		// Centres the window: on a 1920x1080 screen a 430x350 frame gets x = (1920 - 430) / 2 =
		// 745 and y = (1080 - 350) / 2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		janelaLookupIndice.setLocation(x, y);
		// The no-argument windowClosed below is a helper, not WindowAdapter's
		// windowClosed(WindowEvent), so it runs only from windowClosing. Closing from the title
		// bar therefore re-enables the lookup button just as the export does.
		janelaLookupIndice.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupIndice.setEnabled(true);
			}
		});

	}

	/**
	 * Fills the indexer lookup grid with descricao and codigo of every Conta141 row, ordered by
	 * descricao. setRowCount(0) first drops old rows, so reopening the window does not stack
	 * results. A null column makes trim throw; the generic catch reports it, and rows added before
	 * it stay in the grid.
	 */
	public void MontagridPesquisaLookupIndice() {
		// Limpando a tabela de buscas
		TableModelLookupIndice.setRowCount(0);

		Connection con = Conexao.obterConexao();
		String q = "";

		q = q + " select  descricao, codigo ";
		q = q + " from Conta141";
		q = q + " order by descricao ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) 
			{
				// exibindo o resultados da consulta buscas
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupIndice.addRow(linhagrid1);
			}
			TableModelLookupIndice.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			// Errors are only shown in a dialog and not rethrown, so the caller carries on with
			// whatever rows were loaded.
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 1 ! \n"
					+ e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 2 ! \n"
					+ e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Tela Consulta Contabil
	 */
	public void criarTelaLookupContas()
	{
		// Criando Frame
		JFrame janelaLookupContas = new JFrame();

		// Criando Panel
		JPanel telaLookupContas = new JPanel();
		// Null layout as in the indexer lookup; here the frame is 590x350 so the three columns fit
		// in the 540-wide scroll pane.
		telaLookupContas.setLayout(null);
		telaLookupContas.setVisible(true);

		// A new model is made on every call, so MontagridPesquisaLookupContas must run afterwards;
		// actionPerformed calls the two in that order.
		linhasLookupContas = new Vector();

		colunasLookupContas = new Vector();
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
		// Sorting by header is allowed; as in the indexer lookup, selection and getValueAt both
		// use view indices.
		jTableLookupContas.setAutoCreateRowSorter(true);
		jTableLookupContas.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(70); // codigo
		jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(250); // descricao
		jTableLookupContas.getColumnModel().getColumn(2).setPreferredWidth(200); // classificacao

		jScrollLookupContas = new JScrollPane(jTableLookupContas);
		jScrollLookupContas.setVisible(true);
		jScrollLookupContas.setBounds(20, 20, 540, 260);
		jScrollLookupContas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupContas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		telaLookupContas.add(jScrollLookupContas);

		// Botao Aceitar - Consulta Conta
		JButton ButtonExporta = new JButton("Exportar Código Contábil");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 200, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				ver_linha = jTableLookupContas.getSelectedRow();
				// No row selected gives -1: an error is shown and nothing is exported.
				if (ver_linha < 0 ) {
					JOptionPane.showMessageDialog(null,
							"Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object obj = null;
				// Column 0 holds the code text built by MontagridPesquisaLookupContas. It is
				// copied into Formcodigo and later parsed by Integer.parseInt, which accepts
				// leading zeros, so "0000042" becomes 42.
				obj = jTableLookupContas.getValueAt(
						jTableLookupContas.getSelectedRow(),0);
				retorna = obj.toString().trim();
				
				Formcodigo.setText(retorna);
				
				CampointeiroChaveConta101(); // Coloca no Campo Chave ()
				// Searches Conta101 on its codigo column. buscarConta101 then copies codigo,
				// descricao and classificacao into the form, and DesativaFormConta101 makes those
				// three fields read-only.
				Conta101.BuscarConta101(0,"codigo");// Procura No Banco
				buscarConta101();// mostra na tela o resultado
				DesativaFormConta101();
				janelaLookupContas.dispose();
				jButtonLookupContas.setEnabled(true);

			}
		});
		telaLookupContas.add(ButtonExporta);

		// Tela
		janelaLookupContas.setSize(590, 350);
		janelaLookupContas.setTitle("Plano de Contas");
		janelaLookupContas
				.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		janelaLookupContas.setResizable(false);
		janelaLookupContas.add(telaLookupContas);
		janelaLookupContas.setVisible(true);
		// aparecer no centro
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = janelaLookupContas.getSize();
		// Centring: a 590x350 frame on a 1920x1080 screen lands at x = 665, y = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		janelaLookupContas.setLocation(x, y);
		// As in the indexer lookup, this helper windowClosed runs only from windowClosing and
		// re-enables jButtonLookupContas.
		janelaLookupContas.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupContas.setEnabled(true);
			}
		});

	}

	/**
	 * Lists code, description and masked classificacao of every Conta101 row, ordered by the raw
	 * classificacao column, so the grid comes out in plan order.
	 */
	public void MontagridPesquisaLookupContas() {
		// Limpando a tabela de buscas
		TableModelLookupContas.setRowCount(0);

		Connection con = Conexao.obterConexao();
		String q = "";

		q = q + " select codigo, descricao, classificacao ";
		q = q + " from Conta101";
		q = q + " order by classificacao ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				// exibindo o resultados da consulta buscas
				String codigoTexto = Integer.toString(rs.getInt(1));
				codigoTexto = Validacao.preencheZerosEsquerda(codigoTexto, 7);
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(codigoTexto);
				linhagrid1.addElement(rs.getString(2).trim());
				// A value of 1 selects the new plan mask for display; any other value uses the old
				// one.
				if (qual_mascaraplano == 1) {
					linhagrid1.addElement(Mascara.PLANOCONTASNOVO
							.mascarar_planonovo(rs.getString(3).trim()));
				} else {
					linhagrid1.addElement(Mascara.PLANOCONTASVELHO
							.mascarar_planovelho(rs.getString(3).trim()));
				}
				TableModelLookupContas.addRow(linhagrid1);
			}
			TableModelLookupContas.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,
					"Conta101  - Erro 1 ! \n" + e1.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,
					"Conta101 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Layout Tela Bens Patrimoniais
	 */
	public void criarTelaConta135()
	{
		// Fixed 800x540 frame; every control below has absolute bounds that assume this size.
		f.setSize(800, 540);
		f.setTitle("JConta135 -Bens Patrimoniais  ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		// aparecer no centro
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centring: on a 1920x1080 screen this 800x540 frame lands at x = 560, y = 270.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		/* Fechando a janela */
		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				Menu1000.telaJConta135 = 0;
			}
		});
		pl.setLayout(null);
		pl.setVisible(true);

		// Icones
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/primeiro.png")));
		// getResource returns null when an image is missing from the classpath, and ImageIcon then
		// throws on the null URL, so every listed image must exist under /imagem.
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(
				getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/limpar_tudo.png")));

		// Legenda dos Botoes
		jButtonPrimeiro
				.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior
				.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// botoes ativos
		jButtonPrimeiro.addActionListener(this);
		// All toolbar buttons share this class's actionPerformed, which tells them apart only by
		// the event source.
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

		// /////////////////////////////NOVOS BOTOES

	
		jButtonSaldoBalanco.setVisible(true);
		// Movement buttons sit outside the toolbar at fixed positions in two rows.
		jButtonSaldoBalanco.setBounds(290, 10, 120, 15);
		jButtonSaldoBalanco.addActionListener(this);
		jButtonSaldoBalanco.setForeground(new Color(200, 133, 50));
		pl.add(jButtonSaldoBalanco);

		jButtonAquisicaoPeriodo.setVisible(true);
		jButtonAquisicaoPeriodo.setBounds(430, 10, 150, 15);
		jButtonAquisicaoPeriodo.addActionListener(this);
		jButtonAquisicaoPeriodo.setForeground(new Color(200, 133, 50));
		pl.add(jButtonAquisicaoPeriodo);

		jButtonAcrescimo.setVisible(true);
		jButtonAcrescimo.setBounds(290, 40, 120, 15);
		jButtonAcrescimo.addActionListener(this);
		jButtonAcrescimo.setForeground(new Color(200, 133, 50));
		pl.add(jButtonAcrescimo);

		jButtonBaixaMovimento.setVisible(true);
		jButtonBaixaMovimento.setBounds(430, 40, 150, 15);
		jButtonBaixaMovimento.addActionListener(this);
		jButtonBaixaMovimento.setForeground(new Color(200, 133, 50));
		pl.add(jButtonBaixaMovimento);

		jButtonTransferenciaMovimento.setVisible(true);
		jButtonTransferenciaMovimento.setBounds(610, 40, 150, 15);
		jButtonTransferenciaMovimento.addActionListener(this);
		jButtonTransferenciaMovimento.setForeground(new Color(200, 133, 50));
		pl.add(jButtonTransferenciaMovimento);

		jButtonAtualizacaoMonetaria.setVisible(true);
		jButtonAtualizacaoMonetaria.setBounds(610, 10, 180, 15);
		jButtonAtualizacaoMonetaria.addActionListener(this);
		jButtonAtualizacaoMonetaria.setForeground(new Color(200, 133, 50));
		pl.add(jButtonAtualizacaoMonetaria);

		// TAB

		jTabbedPane1 = new JTabbedPane();
		jTabbedPane1.setVisible(true);
		// WRAP_TAB_LAYOUT puts tabs on more rows instead of scrolling; only one tab,
		// Classificação, is added here.
		jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
		jTabbedPane1.setBounds(10, 50, 450, 190);
		jTabbedPane1.setForeground(new Color(26, 32, 183));
		jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));
		ImageIcon icon = null;
		pl.add(jTabbedPane1);
		JComponent tabpage0 = makeTextPanel("");
		jTabbedPane1
				.addTab(
						"Classificação",
						icon,
						tabpage0,
						"Classificação");
		// Mnemonic key 1 selects the first tab from the keyboard.
		jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);
		// The page from makeTextPanel is switched to a null layout so the code, lookup button,
		// classification and description fields keep their absolute bounds.
		tabpage0.setLayout(null);

		// Legenda - Codigo
		JLabel lblcodigo = new JLabel("Código");
		lblcodigo.setBounds(10, 10, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26, 32, 183));
		tabpage0.add(lblcodigo);

		// Formulario
		Formcodigo.setBounds(10, 30, 80, 20);
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		// keyPressed is registered on Formcodigo, Formclassificacao, Formdata_mov and
		// Formdescricao_mov, so the function-key shortcuts and Enter act only while one of these
		// has focus.
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		// Nome do Formulario
		Formcodigo.setName("codigofornecedor");
		// Evento - Ganhar o foco
		Formcodigo.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
			};
		});
		// Evento - Perder o foco
		Formcodigo.addFocusListener(new FocusAdapter() 
		{
			public void focusLost(FocusEvent e)
			{
				// Obtendo texto do formulario
				String Formnulo = Formcodigo.getText();
				// Verificando se o mesmo está vazio...
				if (Formnulo.length() != 0) {
					// Leaving a non-empty code first tries the Conta135 record with that account
					// code. A return of 1 is taken as found, and the record is shown with its
					// grids.
					CampointeiroChave(); // Coloca no Campo Chave ()
					Conta135.BuscarConta135();// Procura No Banco
					int i = Conta135.getRetornoBancoConta135();// Pega Retorno localiza
													// banco de dados
					if (i == 1) {
						buscar();// mostra na tela o resultado
						DesativaFormConta135();
					} else { 
					
						// No Conta135 record: the same code is looked up in Conta101, and on a hit
						// only the account fields are filled and made read-only. The Conta135
						// fields and the grids keep what they held.
						CampointeiroChaveConta101(); // Coloca no Campo Chave ()
						Conta101.BuscarConta101(0,"codigo");// Procura No Banco
						int i1 = Conta101.getRetornoBancoConta101();// Pega Retorno
																	// localiza
						if (i1 == 1) {
							buscarConta101();// mostra na tela o resultado
							DesativaFormConta101();
						}
					}
				}
			}
		});
		tabpage0.add(Formcodigo);

		// /////////////////////LOOKUP - Cadastro de Plano de Contas ///////////

		jButtonLookupContas.setBounds(90, 30, 20, 20);
		jButtonLookupContas.setVisible(true);
		jButtonLookupContas
				.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupContas.addActionListener(this);
		jButtonLookupContas.setEnabled(true);
		jButtonLookupContas.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/seta.png")));
		tabpage0.add(jButtonLookupContas);

		// Legenda classificacao
		JLabel lblclassificacao = new JLabel("Classificação");
		if (qual_mascaraplano == 0) {
			Formclassificacao = new JFormattedTextField(
					Mascara.PLANOCONTASVELHO.getMascara());
		} else {
			Formclassificacao = new JFormattedTextField(
					Mascara.PLANOCONTASNOVO.getMascara());
		}
		lblclassificacao.setBounds(120, 10, 100, 20);
		lblclassificacao.setVisible(true);
		lblclassificacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblclassificacao.setForeground(new Color(26, 32, 183));
		tabpage0.add(lblclassificacao);

		// Formulario classificacao
		Formclassificacao.setBounds(120, 30, 180, 20);
		Formclassificacao.setVisible(true);
		Formclassificacao.addMouseListener(this);
		Formclassificacao.addKeyListener(this);
		// COMMIT commits the text to the value on focus loss when it parses. Text that does not
		// parse is left as typed, without changing the value.
		Formclassificacao.setFocusLostBehavior(JFormattedTextField.COMMIT);
		// Nome do Formulario
		Formclassificacao.setName("razaosocialfornecedor");

		// Evento - Ganhar o foco
		Formclassificacao.addFocusListener(new FocusAdapter() 
		{
				public void focusGained(FocusEvent e) {
				};
		});
		// Evento - Perder o foco
		Formclassificacao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) 
			{
				String Formnulo = Formclassificacao.getText();
				if (Formnulo.length() != 0)
				{
					// Searches Conta101 by classificacao using the field text as shown, mask
					// literals included. A hit overwrites Formcodigo and Formdescricao and makes
					// the three account fields read-only.
					Conta101.setclassificacao(Formclassificacao.getText());
					Conta101.BuscarConta101(0,"classificacao");// Procura No Banco
					int i = Conta101.getRetornoBancoConta101();
					if (i == 1) {
						buscarConta101();
						DesativaFormConta101();
					}
				}
			}
		});
		tabpage0.add(Formclassificacao);

		// Formulario descricao
		Formdescricao.setBounds(10, 60, 320, 20);
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);
		tabpage0.add(Formdescricao);

		// Tabela Grid - Indexadores do bem (Conta143)  ---------------------------------------------------------------------------------------------

		linhasHorario = new Vector(); // Cria Vector com Varias linhas
		colunasHorario = new Vector(); // Cria Vector com Varias Colunas
		colunasHorario.add("Indice");
		colunasHorario.add("Saldo em Real"); 
		colunasHorario.add("Saldo Indice");	
		colunasHorario.add("Sistema");						
		// Column order must match IndexadoresMovimento, which adds descricao, saldo_real,
		// saldo_indice and conta143.codigo in that order.
		TableModelHorario = new DefaultTableModel(linhasHorario, colunasHorario);
		jTableHorario = new JTable(TableModelHorario);
		jTableHorario.setVisible(true);
		jTableHorario.getTableHeader().setReorderingAllowed(false);
		jTableHorario.getTableHeader().setResizingAllowed(true);
		jTableHorario.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableHorario.setForeground(Color.black);
		jTableHorario.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Selecao Linha Grid
		jTableHorario.setSelectionBackground(Color.green);
		jTableHorario.setGridColor(Color.lightGray);
		jTableHorario.setShowHorizontalLines(true);
		jTableHorario.setShowVerticalLines(true);
		jTableHorario.setEnabled(true);
		jTableHorario.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableHorario.setAutoCreateRowSorter(true);
		jTableHorario.setFont(new Font("Dialog", Font.PLAIN, 11));
		jTableHorario.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {
				int tecla = e.getKeyCode();
			}

			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}
		});
		jTableHorario.addMouseListener(new MouseListener() {

			public void mouseClicked(MouseEvent e) {
			
			}

			public void mouseEntered(MouseEvent e) {
			}

			public void mouseExited(MouseEvent e) {
			}

			public void mousePressed(MouseEvent e) {
			}

			public void mouseReleased(MouseEvent e) {
			}

		});

		jTableHorario.getColumnModel().getColumn(0).setPreferredWidth(110); 
		jTableHorario.getColumnModel().getColumn(1).setPreferredWidth(90); 
		jTableHorario.getColumnModel().getColumn(2).setPreferredWidth(90);
		jTableHorario.getColumnModel().getColumn(3).setPreferredWidth(50);
		// Currency renderer with 2 decimals only on the real balance; the index balance column
		// keeps the default renderer.
		jTableHorario.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2)); 
		jScrollPaneHorario = new JScrollPane(jTableHorario);
		jScrollPaneHorario.setVisible(true);
		jScrollPaneHorario.setBounds(470, 70, 310, 170);
		jScrollPaneHorario.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPaneHorario
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		pl.add(jScrollPaneHorario);

		// Tabela Grid2 - Coloca todos os Movimentos do bem  ---------------------------------------------------------------------------------------------

		linhas2 = new Vector(); // Cria Vector com Variaz linhas
		colunas2 = new Vector(); // Cria Vector com Varias Colunas
		colunas2.add("Data Movimento");
		colunas2.add("Tipo");	
		colunas2.add("Valor");
		colunas2.add("Valor Indice");
		colunas2.add("Histórico");
		colunas2.add("Saldo");				
		// Column order must match MovimentoCorrecao: date, tipo text, valor_real, valor_indice,
		// historico and body3 as the balance after the movement.
		TableModel2 = new DefaultTableModel(linhas2, colunas2);
		jTable2 = new JTable(TableModel2);
		jTable2.setVisible(true);
		jTable2.getTableHeader().setReorderingAllowed(false);
		jTable2.getTableHeader().setResizingAllowed(false);
		jTable2.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTable2.setForeground(Color.black);
		jTable2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTable2.setGridColor(Color.lightGray);
		jTable2.setShowHorizontalLines(true);
		jTable2.setShowVerticalLines(true);
		jTable2.setEnabled(true);
		jTable2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTable2.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTable2.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTable2.getColumnModel().getColumn(1).setPreferredWidth(100);
		jTable2.getColumnModel().getColumn(2).setPreferredWidth(90);
		jTable2.getColumnModel().getColumn(3).setPreferredWidth(90);
		jTable2.getColumnModel().getColumn(4).setPreferredWidth(280);
		jTable2.getColumnModel().getColumn(5).setPreferredWidth(90);
		// Currency renderers on the real value and on the balance after each movement; the index
		// value column keeps the default renderer.
		jTable2.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
		jTable2.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Moeda(2));
		jScrollPane2 = new JScrollPane(jTable2);
		jScrollPane2.setVisible(true);
		jScrollPane2.setBounds(10, 260, 770, 180);
		jScrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		pl.add(jScrollPane2);

		// /////////////////////////////////////////// FIM GRID2

		// ---------------------------------Colocando Movimentacao de Contabilidade
		// -----------------------------------------------------------------

		JLabel lbldata_mov = new JLabel("Data:");
		lbldata_mov.setBounds(20, 440, 100, 20);
		lbldata_mov.setVisible(true);
		lbldata_mov.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_mov.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_mov);

		// Formulario data_mov
		Formdata_mov.setBounds(20, 460, 80, 20);
		// This field also takes the shortcut keys and the right-click menu handler of this class.
		Formdata_mov.addKeyListener(this);
		Formdata_mov.setVisible(true);
		Formdata_mov.addMouseListener(this);

		// Evento - Ganhar o foco
		Formdata_mov.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			};
		});
		// Evento - Perder o foco
		Formdata_mov.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e)
			{
			}
		});
		pl.add(Formdata_mov);
		// Fim data_mov

		// Legenda valor
		JLabel lblvalor = new JLabel("Valor:");
		lblvalor.setBounds(120, 440, 100, 20);
		lblvalor.setVisible(true);
		lblvalor.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor.setForeground(new Color(26, 32, 183));
		pl.add(lblvalor);

		// Formulario valor
		Formvalor.setBounds(120, 460, 100, 20);
		Formvalor.setVisible(true);
		// Formvalor gets the right-click handler but not the shortcut keys, so F2 and the other
		// keys do nothing while it has focus.
		Formvalor.addMouseListener(this);

		// Evento - Ganhar o foco
		Formvalor.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			};
		});
		// Evento - Perder o foco
		Formvalor.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) 
			{
			}
		});
		pl.add(Formvalor);
		// Fim valor

		// Legenda descricao_mov
		JLabel lbldescricao_mov = new JLabel("Histórico");
		lbldescricao_mov.setBounds(240, 440, 100, 20);
		lbldescricao_mov.setVisible(true);
		lbldescricao_mov.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricao_mov.setForeground(new Color(26, 32, 183));
		pl.add(lbldescricao_mov);

		// Formulario descricao_mov
		Formdescricao_mov.setBounds(240, 460, 300, 20);
		Formdescricao_mov.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		// The history text is written to each new Conta131 row by every posting method.
		Formdescricao_mov.addKeyListener(this);
		Formdescricao_mov.setVisible(true);
		Formdescricao_mov.addMouseListener(this);

		pl.add(Formdescricao_mov);
		f.add(pl);
		f.setVisible(true);
		// Clearing after the frame is shown resets the Conta buffers, fields and grids.
		// HabilitaFormConta135 then sets which fields are editable before focus goes to
		// Formcodigo.
		LimparImagem();
		HabilitaFormConta135();
		Formcodigo.requestFocus(); // Foco no Codigo

	}

	// -----------------------------------------------Funcoes Globais---------------------------------------------------------------------------
	/**
	 * Buscando a Conta135 e colocando na tela
	 */
	private void buscar()
	{
		// Copies the Conta135 buffer, as left by the last search or navigation call, into the
		// form, then reloads both grids. The indexer grid is keyed by getsistema, while the
		// movement grid is keyed by getconta101 and index 5, the same keys the posting methods
		// write under.
		String texto = "";
		texto = Integer.toString(Conta135.getconta101());
		Formcodigo.setText(texto);
		Formclassificacao.setText(Conta135.getsub_nivel6());
		Formdescricao.setText(Conta135.getsub_descricao());
		texto = Integer.toString(Conta135.getdocumento());
		Formdocumento.setText(texto);
		Formestado.setText(Conta135.getestado());
		Formfornecedor.setText(Conta135.getfornecedor());
		Formsetor.setText(Conta135.getsetor());
		texto = Integer.toString(Conta135.getsetor_ii());
		Formsetor_ii.setText(texto);
		Formlogico.setText(Conta135.getlogico());
		// The tax value goes through setValorObject rather than setText, so the money field does
		// its own formatting.
		Formtaxa.setValorObject(Conta135.gettaxa());
		
		// atualizacao dos grids de indexadores e de movimento
		IndexadoresMovimento(Conta135.getsistema());
		// Index 5 matches the fixed indice used by every posting method, so the movement grid
		// shows the rows they insert.
		int indice = 5;
		MovimentoCorrecao(Conta135.getconta101(),indice);
		
	}

	/**
	 * Buscando a Conta141 e colocando na tela
	 */
	private void buscarConta141() {
	}

	/**
	 * Buscando a Conta101 e colocando na tela
	 */
	private void buscarConta101() {
		// Fills only the three account fields; the Conta135 fields and both grids keep their
		// previous contents.
		Formcodigo.setText(Integer.toString(Conta101.getcodigo()));
		Formdescricao.setText(Conta101.getdescricao());
		Formclassificacao.setText(Conta101.getclassificacao());
	}

	/**
	 * Limpar Campos da tela
	 */
	private void LimparImagem()
	{
		// Calls the clear routine of each Conta buffer before resetting the fields, so no search
		// result stays behind in those objects.
		Conta135.LimpaVariavelConta135();
		Conta143.LimpaVariavelConta143();
		Conta131.LimpaVariavelConta131();
		Formcodigo.setText("");
		Formdescricao.setText("");
		// Numeric fields are reset to "0" rather than empty, matching what AtualizarTelaBuffer
		// expects to parse.
		Formdocumento.setText("0");
		Formestado.setText("");
		Formfornecedor.setText("");
		Formsetor.setText("");
		Formsetor_ii.setText("0");	
		Formlogico.setText("");
		Formtaxa.setText("0.00");
		// movimentacao
		Formdescricao_mov.setText("");

		Formclassificacao.setText("");
		// New movements default to the date held in Validacao.data_hoje_usuario.
		Formdata_mov.setValue(Validacao.data_hoje_usuario);
	
		// Both grids are emptied, so no balances or movements from the previous record remain
		// visible.
		TableModel2.setRowCount(0); // grid movimento
		
		TableModelHorario.setRowCount(0); // grid indexadores
		

		Formcodigo.requestFocus(); // Foco no Codigo
	}

	/**
	 * Atualiza a classe a partir da tela
	 */
	private void AtualizarTelaBuffer() {
		// Copies the form into the Conta135 buffer. Empty integer fields become 0, and other text
		// goes through Integer.parseInt, which throws NumberFormatException on text that is not a
		// whole number, such as "12a". Formdescricao and Formclassificacao are not copied.
		String Formnulo = "";
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Conta135.setconta101(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Conta135.setconta101(i);
		}
		Formnulo = Formdocumento.getText();
		if (Formnulo.length() == 0) {
			Conta135.setdocumento(0);
		} else {
			int i = Integer.parseInt(Formdocumento.getText());
			Conta135.setdocumento(i);
		}	
		Conta135.setestado(Formestado.getText());
		Conta135.setfornecedor(Formfornecedor.getText());
		Conta135.setsetor(Formsetor.getText());
		Formnulo = Formsetor_ii.getText();
		if (Formnulo.length() == 0) {
			Conta135.setsetor_ii(0);
		} else {
			int i = Integer.parseInt(Formsetor_ii.getText());
			Conta135.setsetor_ii(i);
		}	
		Conta135.setlogico(Formlogico.getText());
		Conta135.settaxa(Formtaxa.getValor());
	}

	/**
	 * Habilitando Formulario Consulta Plano de Contas
	 */
	private void HabilitaFormConta101() 
	{
		Formclassificacao.setEditable(true);
		Formdescricao.setEditable(true);
		Formcodigo.setEditable(true);
	}

	/**
	 * Desabilitando Formulario Consulta Plano de Contas
	 */
	private void DesativaFormConta101()
	{
		// Makes the three account fields read-only after an account is found. HabilitaFormConta135
		// later reopens Formcodigo but leaves Formdescricao read-only and does not touch
		// Formclassificacao.
		Formclassificacao.setEditable(false);
		Formcodigo.setEditable(false);
		Formdescricao.setEditable(false);
	}

	/**
	 * Desabilitando Formulario Consulta Indexadores
	 */
	private void DesativaFormConta141() {
		
	}

	/**
	 * Habilitando Conta135
	 */
	private void HabilitaFormConta135() {

		// Formdescricao stays read-only: its text comes only from Conta101 or Conta135 lookups.
		Formcodigo.setEditable(true);
		Formdescricao.setEditable(false);
		Formdocumento.setEditable(true);
		Formestado.setEditable(true);
		Formfornecedor.setEditable(true);
		Formsetor.setEditable(true);
		Formsetor_ii.setEditable(true);
		Formlogico.setEditable(true);
		Formtaxa.setEditable(true);
		jButtonAtualizacaoMonetaria.setEnabled(false); // Desliga Botao Atualizacao Monetaria
	}

	/**
	 * Estado dos campos apos busca da Conta135
	 */
	private void DesativaFormConta135() {

		// Despite the name, makes every listed field editable. Formdescricao and Formclassificacao
		// keep their current state.
		Formcodigo.setEditable(true);
		Formdocumento.setEditable(true);
		Formestado.setEditable(true);
		Formfornecedor.setEditable(true);
		Formsetor.setEditable(true);
		Formsetor_ii.setEditable(true);
		Formlogico.setEditable(true);
		Formtaxa.setEditable(true);
	}

	// Funcao Saldo de Balancao - Indices do Produto Contabil
	void SaldodeBalanco_Aquisicao(String TipoMovimento) 
	{
		
		// Posts the opening entry for index 5 of the current record. The Conta143 row keyed by
		// getsistema and index 5 must still hold a zero real balance, or the entry is refused. The
		// index value is fixed at one, so the index quantity equals the amount.
		BigDecimal valor_indice = new BigDecimal(1.00000);
		BigDecimal body7 = new BigDecimal(0.0000);
		BigDecimal jvalor_Movimento = new BigDecimal(0.0000);
		BigDecimal jsaldo_Atual = new BigDecimal(0.0000);
		BigDecimal jComparatozero = new BigDecimal(0.00); // zerando

		// getsistema and getconta101 come from whatever Conta135 last loaded, so a record must be
		// on screen before posting.
		jvalor_Movimento = Formvalor.getValor(); // valor_real
		
		int indice = 5;	// indice unico gravado no programa
		Conta143.setconta135(Conta135.getsistema()); // chave matriz
		Conta143.setindice(indice); // chave indice
		Conta143.BuscarConta143Indice_Produto();
		jsaldo_Atual = Conta143.getsaldo_real();
		
		// verifica se tem saldo Zero...
		if (jsaldo_Atual.compareTo(jComparatozero) != 0) 
		{
			// compareTo ignores scale, so 0, 0.00 and 0.0000 all count as zero here; any other
			// balance means an opening is already recorded.
			JOptionPane.showMessageDialog(null, "Saldo/Aquisição já Inplantado",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		} 
		
		// limpando a Conta
		Conta131.LimpaVariavelConta131();

		// divide(divisor, 4) passes rounding mode 4, half-up, and keeps the amount's own scale.
		// With the divisor equal to 1, an amount of 1500.00 gives a quantity of 1500.00.
		body7 = jvalor_Movimento.divide(valor_indice, 4);
		Conta131.setdata_mov((Date) Formdata_mov
				.getValue(), 0);
		// Both balances are zero before an opening, so body3 gets the amount as the new real
		// balance, and body9 and body7 both get the index quantity.
		Conta131.setvalor_real(jvalor_Movimento);
		Conta131.setvalor_indice(valor_indice);

		if (TipoMovimento.equals("SALDOBALANCO")) 
		{
			Conta131.settipo("01");	// Saldo Balanco
		} else {
			Conta131.settipo("02");	// Aquisicao no Periodo
		}
		Conta131.sethistorico(Formdescricao_mov.getText());// historico
		// Saldo Atual
		Conta131.setbody3(jvalor_Movimento);
		// Quantidade Índice
		Conta131.setbody9(body7);
		// Variacao do indice
		Conta131.setbody7(body7);
		// chave
		Conta131.setconta143(Conta143.getcodigo()); // chave sequencial
		// The movement is tied to the Conta143 row codigo, the account code and the index;
		// MovimentoCorrecao later selects rows by the last two.
		Conta131.setconta01(Conta135.getconta101()); // chave matriz
		Conta131.setindice(indice); // chave codigo indexador
		// The movement row is inserted before Conta143 is rewritten with the same figures. The
		// grids are not refreshed here and show the new row the next time buscar runs.
		Conta131.IncluirConta131();

		// gravando Conta143
		Conta143.setsaldo_real(jvalor_Movimento); // valor em REAL (saldo Atual REAL)
		Conta143.setsaldo_indice(body7);
		Conta143.AlterarConta143(); 
		return;
	}
	
	void Acrescimo_Movimento()
	{

		// Adds the amount in Formvalor to both balances of index 5, and refuses when no opening
		// exists. Example: balances real 1000.00 and index 1000.00 with an amount of 250.00 become
		// 1250.00 and 1250.00, and body7 records the 250.00 increase.
		BigDecimal valor_indice = new BigDecimal(1.00000);
		BigDecimal body7 = new BigDecimal(0.0000);
		BigDecimal Quantidade_Indice = new BigDecimal(0.0000);
		BigDecimal jvalor_Movimento = new BigDecimal(0.0000);
		BigDecimal Saldo_Real_Antes = new BigDecimal(0.0000);
		BigDecimal Saldo_Real_Atual = new BigDecimal(0.0000);
		BigDecimal jsaldo_Atual = new BigDecimal(0.0000);
		BigDecimal jComparatozero = new BigDecimal(0.00); // zerando
		BigDecimal Saldo_Indice_Antes = new BigDecimal(0.0000);
		BigDecimal Saldo_Indice_Atual = new BigDecimal(0.0000);
	
		// The buffer is cleared before the zero check, so a refused posting still leaves Conta131
		// empty.
		Conta131.LimpaVariavelConta131();
		int indice = 5;	// indice unico gravado no programa
		Conta143.setconta135(Conta135.getsistema()); // chave matriz
		Conta143.setindice(indice); // chave indice
		Conta143.BuscarConta143Indice_Produto();
		jsaldo_Atual = Conta143.getsaldo_real();
		// verifica se tem saldo Zero...
		if (jsaldo_Atual.compareTo(jComparatozero) == 0) 
		{
			JOptionPane.showMessageDialog(null, "Saldo/Aquisição não Inplantado",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		jvalor_Movimento = Formvalor.getValor(); // valor_real
		// Conta131
	
		Conta131.setdata_mov((Date) Formdata_mov
				.getValue(), 0);
		Conta131.sethistorico(Formdescricao_mov.getText());// historico
		Conta131.settipo("04"); // Acrescimo
	
		Saldo_Real_Antes = Conta143.getsaldo_real();
		Saldo_Indice_Antes = Conta143.getsaldo_indice();
		Saldo_Real_Atual = jvalor_Movimento.add(Saldo_Real_Antes);
		/* Quantidade_Indice = Valor do Movimento Dividido por valor do Índice
		 */
		Quantidade_Indice = jvalor_Movimento.divide(valor_indice, 4);
		Saldo_Indice_Atual = Saldo_Indice_Antes.add(Quantidade_Indice);					
		// body7 is the new index balance minus the old one, which equals Quantidade_Indice.
		body7 = Saldo_Indice_Atual.subtract(Saldo_Indice_Antes);
		Conta131.setvalor_real(jvalor_Movimento);
		Conta131.setvalor_indice(valor_indice);
		Conta131.setbody7(body7);
		// body3 and body9 hold the balances after the movement, the figures the movement grid
		// shows in its Saldo column.
		Conta131.setbody3(Saldo_Real_Atual);
		Conta131.setbody9(Saldo_Indice_Atual);		
		// chave
		Conta131.setconta143(Conta143.getcodigo()); // chave sequencial
		Conta131.setconta01(Conta135.getconta101()); // chave matriz
		Conta131.setindice(indice); // chave codigo indexador
		Conta131.IncluirConta131();
		
		
		// gravando Conta143
		Conta143.setsaldo_real(Saldo_Real_Atual); // valor em REAL (saldo Atual REAL)
		Conta143.setsaldo_indice(Saldo_Indice_Atual);
		Conta143.AlterarConta143(); 

		return;
	}
	
	void Baixa_Movimento(String TipoMovimento) 
	{
		
		// Removes the amount in Formvalor from both balances of index 5 as a baixa or a transfer.
		// Example: real 800.00 and index 800.00 with an amount of 300.00 leave 500.00 and 500.00,
		// and body8 records the 300.00 decrease.
		BigDecimal valor_indice = new BigDecimal(1.00000);
		BigDecimal body8 = new BigDecimal(0.0000);
		BigDecimal Quantidade_Indice = new BigDecimal(0.0000);
		BigDecimal jvalor_Movimento = new BigDecimal(0.0000);
		BigDecimal Saldo_Real_Antes = new BigDecimal(0.0000);
		BigDecimal Saldo_Real_Atual = new BigDecimal(0.0000);
		BigDecimal jsaldo_Atual = new BigDecimal(0.0000);
		BigDecimal jComparatozero = new BigDecimal(0.00); // zerando
		BigDecimal Saldo_Indice_Antes = new BigDecimal(0.0000);
		BigDecimal Saldo_Indice_Atual = new BigDecimal(0.0000);
		

		// limpando a Conta
		Conta131.LimpaVariavelConta131();
		
		int indice = 5;	// indice unico gravado no programa
		Conta143.setconta135(Conta135.getsistema()); // chave matriz
		Conta143.setindice(indice); // chave indice
		Conta143.BuscarConta143Indice_Produto();
		jsaldo_Atual = Conta143.getsaldo_real();
		
		// verifica se tem saldo Zero...
		if (jsaldo_Atual.compareTo(jComparatozero) == 0) 
		{
			JOptionPane.showMessageDialog(null, "Saldo/Aquisição não Inplantado",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		} 
		
		jvalor_Movimento = Formvalor.getValor(); // valor_real
		
		// valida se o valor eh maior que o saldo
		
		if (jsaldo_Atual.compareTo(jvalor_Movimento) == -1) 
		{
			// Refused only when the amount exceeds the real balance. An amount equal to the
			// balance is accepted and leaves zero, after which Acrescimo and Baixa are refused and
			// SaldodeBalanco_Aquisicao accepts a new opening.
			JOptionPane.showMessageDialog(null, "Baixa Maior Saldo Atual  ",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		Conta131.setdata_mov((Date) Formdata_mov
				.getValue(), 0);
		Conta131.sethistorico(Formdescricao_mov.getText());// historico
		// Any value other than "BAIXA" is posted as a transfer; actionPerformed passes
		// "TRANSFERENCIA".
		if (TipoMovimento.equals("BAIXA")) {
			Conta131.settipo("05");	// Baixa
		} else {
			Conta131.settipo("06");	// Transferencia
		}
		
		Saldo_Real_Antes = Conta143.getsaldo_real();
		Saldo_Indice_Antes = Conta143.getsaldo_indice();
		Saldo_Real_Atual = Saldo_Real_Antes.subtract(jvalor_Movimento);
		
		/* Quantidade_Indice = Valor do Movimento Dividido por valor do Índice
		 */
		Quantidade_Indice = jvalor_Movimento.divide(valor_indice, 4);
		Saldo_Indice_Atual = Saldo_Indice_Antes.subtract(Quantidade_Indice);					
		// body8 is the old index balance minus the new one, equal to Quantidade_Indice, so
		// decreases go in body8 and increases in body7.
		body8 = Saldo_Indice_Antes.subtract(Saldo_Indice_Atual);

		Conta131.setvalor_real(jvalor_Movimento);
		Conta131.setvalor_indice(valor_indice);
		Conta131.setbody8(body8);
		Conta131.setbody3(Saldo_Real_Atual);
		Conta131.setbody9(Saldo_Indice_Atual);
		
		// chave
		Conta131.setconta143(Conta143.getcodigo()); // chave sequencial
		Conta131.setconta01(Conta135.getconta101()); // chave matriz
		Conta131.setindice(indice); // chave codigo indexador
		Conta131.IncluirConta131();

		// gravando Conta143
		Conta143.setsaldo_real(Saldo_Real_Atual); // valor em REAL (saldo Atual REAL)
		Conta143.setsaldo_indice(Saldo_Indice_Atual);
		Conta143.AlterarConta143(); 
		return;
	}
	
	void AtualizacaoMonetaria()
	{
		// Revalues the real balance of index 5 from its index balance, using the index value fixed
		// in this method. The index balance stays unchanged, and the change in real value is
		// recorded as the movement value. This method posts without the zero-balance check done by
		// the other postings.
		BigDecimal valor_indice = new BigDecimal(1.52310);
		BigDecimal body8 = new BigDecimal(0.0000);
		BigDecimal Quantidade_Indice = new BigDecimal(0.0000);
		BigDecimal jvalor_Movimento = new BigDecimal(0.0000);
		BigDecimal Saldo_Real_Antes = new BigDecimal(0.0000);
		BigDecimal Saldo_Real_Atual = new BigDecimal(0.0000);
		BigDecimal Saldo_Indice_Antes = new BigDecimal(0.0000);
		BigDecimal Saldo_Indice_Atual = new BigDecimal(0.0000);

		// limpando a Conta
		Conta131.LimpaVariavelConta131();
		
		int indice = 5;	// indice unico gravado no programa
		Conta143.setconta135(Conta135.getsistema()); // chave matriz
		Conta143.setindice(indice); // chave indice
		Conta143.BuscarConta143Indice_Produto();
	
		// Movimento Conta131
		Conta131.setdata_mov((Date) Formdata_mov
				.getValue(), 0);
		Conta131.sethistorico(Formdescricao_mov.getText());// historico
		Conta131.settipo("03"); // Atualizacao Monetaria
	
		Saldo_Real_Antes = Conta143.getsaldo_real();
		Saldo_Indice_Antes = Conta143.getsaldo_indice();
		
		/* Saldo_Real_Atual = saldo em indice x valor do indice
		 */
		Saldo_Real_Atual = Saldo_Indice_Antes.multiply(valor_indice);		
		// The movement is the new real balance minus the old one. For example, an index balance of
		// 100 with a factor of 2 turns a real balance of 150 into 200, a movement of 50; it is
		// negative when the revaluation lowers the balance.
		jvalor_Movimento = Saldo_Real_Atual.subtract(Saldo_Real_Antes);
	
		Conta131.setvalor_real(jvalor_Movimento);
		Conta131.setvalor_indice(valor_indice);
		Conta131.setbody3(Saldo_Real_Atual);
		// body9 repeats the unchanged index balance; neither body7 nor body8 is set, since the
		// quantity does not move.
		Conta131.setbody9(Saldo_Indice_Antes);
		// chave
		Conta131.setconta143(Conta143.getcodigo()); // chave sequencial
		Conta131.setconta01(Conta135.getconta101()); // chave matriz
		Conta131.setindice(indice); // chave codigo indexador
		Conta131.IncluirConta131();

		// gravando Conta143
		Conta143.setsaldo_real(Saldo_Real_Atual); // valor em REAL (saldo Atual REAL)
		Conta143.setsaldo_indice(Saldo_Indice_Antes);
		Conta143.AlterarConta143(); 

		return;
	}

	// -------------------------------------------------------------------------------------------------------------------

	public void keyTyped(KeyEvent e) {
	}

	// Grid de indexadores: descricao do indice, saldo_real, saldo_indice e codigo
	void IndexadoresMovimento(int ContaMatriz)
	{
	
		// Limpando a tabela de buscas
		TableModelHorario.setRowCount(0);
		// Lists every Conta143 row whose conta135 equals ContaMatriz, joined to Conta141 on the
		// index code so the grid shows the index description.
		Connection con = Conexao.obterConexao();
		Date data_retorno = null;
		String q = "";
		q = q + " select conta141.descricao ";
		q = q + " ,conta143.saldo_real , conta143.saldo_indice,";
		q = q + " conta143.codigo ";
		q = q + " from conta143 ";
		q = q + " INNER JOIN conta141 ON  ";
		q = q + " conta141.codigo = conta143.indice";
		// buscar passes Conta135.getsistema(), the same key the posting methods set on Conta143
		// before loading it.
		q = q + " where conta135  = '" + ContaMatriz + "' ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {

				// exibindo o resultados da consulta buscas
				Vector linhagrid1 = new Vector();

				// descricao
				linhagrid1.addElement(rs.getString(1).trim());
									
				linhagrid1.addElement(rs.getBigDecimal(2)); // saldo_real
			
				linhagrid1.addElement(rs.getBigDecimal(3)); // saldo_indice
							
				// The Sistema column shows conta143.codigo, the value the posting methods copy
				// into Conta131.setconta143.
				linhagrid1.addElement(rs.getInt(4)); // codigo
	
				TableModelHorario.addRow(linhagrid1);
				
			}
			TableModelHorario.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Conta143 - Erro 12 ! \n"
					+ e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Conta143 - Erro 12 ! \n"
					+ e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	// Recebe o codigo da Tabela para Display. No Grid ...
	public String combo_tabela() {
		// Reads the raw tipo that MovimentoCorrecao stored in status_movimento and returns the
		// display text from Conta131.TabelaDisplay for the tipo_movimento table. A null tipo makes
		// trim throw, and MovimentoCorrecao's catch reports it.
		String pegar = this.status_movimento;
		String pega = Conta131.TabelaDisplay(pegar.trim(), "tipo_movimento", 1);
		return pega;
	} // fim da funcao combo_tabela()

	/**
	 * Fills the movement grid with the Conta131 rows for one account code and index, ordered by
	 * date, then tipo, then codigo. Same-day entries therefore appear in type order, for example
	 * 01 before 04 before 05.
	 */
	void MovimentoCorrecao(int ContaMatriz,int indice) 
	{
			
			// Limpando a tabela de buscas
			TableModel2.setRowCount(0);
			Connection con = Conexao.obterConexao();
			Date data_retorno = null;
			String q = "";
			q = q + " select conta131.data_mov , conta131.tipo , conta131.valor_real ,";
			q = q + " conta131.valor_indice , conta131.historico, conta131.body3 ";
			q = q + " from conta131 ";
			q = q + " where conta01  = '" + ContaMatriz + "' ";
			q = q + " and indice     = '" + indice + "' ";
			q = q + " order by data_mov , tipo, codigo ";
			try {
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);
				while (rs.next()) {

					// exibindo o resultados da consulta buscas
					Vector linhagrid1 = new Vector();

					// tipo movimento
					this.status_movimento = rs.getString(2);
					// status_movimento first holds the raw code so combo_tabela can read it, then
					// the display text that goes into the Tipo column.
					status_movimento = combo_tabela();
					
					// data movimento
					linhagrid1.addElement(Validacao.formato_usuario_data.format(rs
							.getDate(1)));
					// tipo movimento
					linhagrid1.addElement(status_movimento);
					// valor_real
					linhagrid1.addElement(rs.getBigDecimal(3)); 
					// valor_indice
					linhagrid1.addElement(rs.getBigDecimal(4));
					// historico
					linhagrid1.addElement(rs.getString(5).trim());				
					// saldo atual
					linhagrid1.addElement(rs.getBigDecimal(6));
					// Each row is added as soon as it is built, so on an error partway through,
					// the rows read so far stay visible.
					TableModel2.addRow(linhagrid1);
				}
				TableModel2.fireTableDataChanged();
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e1) {
				JOptionPane.showMessageDialog(null, "Conta143 - Erro 12 ! \n"
						+ e1.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception e2) {
				JOptionPane.showMessageDialog(null, "Conta143 - Erro 12 ! \n"
						+ e2.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}
		}
	// Teclas de atalho
	public void keyPressed(KeyEvent e) {
		// Gives the keyboard the same actions as the toolbar: F2 save, F3 first, F5 clear, F6
		// refused deletion, F7 previous, F8 next, F9 last and Enter search. Each key is tested on
		// its own, and one event carries one key code.
		int tecla = e.getKeyCode();
		/* Teclas de Atalho */
		// Tecla F2
		if (tecla == KeyEvent.VK_F2) {
			// Rotina validação
			AtualizarTelaBuffer();
			// The form is copied to the buffer before validation, so ValidarDD and the following
			// lookup see the current code. A result of 0 allows the save to go on.
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				Conta135.BuscarConta135();// Procura no Banco
				int i = Conta135.getRetornoBancoConta135();// Pega Retorno
				// A lookup return of 0 means no record with this key, so insertion is offered; any
				// other return offers alteration of the existing record.
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,
							"Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						// The form is copied into the buffer again after the lookup, so the values
						// written are those on screen when the user confirms.
						AtualizarTelaBuffer();// atualizando o buffer da Conta135
						// query da Conta143
						Conta135.setqueryconta143(Conta143.getquery143());
						// The insertion also gets the query text from Conta143.getquery143, handed
						// over through setqueryconta143 just before IncluirConta135eConta143.
						Conta135.IncluirConta135eConta143();
				}
			} else {
				Object[] options = { "Sim", "Não" };
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null,
						"Confirma Alteração ?", "Operador",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options,
						options[0]);
				if (fecha == JOptionPane.YES_OPTION) {
					AtualizarTelaBuffer();// atualizando o buffer da Conta135
					// Alteration writes the buffer as refreshed from the form just above.
					Conta135.AlterarConta135();
				}
			}
		}
	}
	// Tecla F5
	if (tecla == KeyEvent.VK_F5)
	{
		LimparImagem();
		HabilitaFormConta135();
		}
	// Tecla F6
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null,
					"Exclusão Não Permitida", "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;

		}
		// Tecla F7
		if (tecla == KeyEvent.VK_F7) {
			// Previous and next start from the code in Formcodigo; an empty field is sent as 0.
			CampointeiroChave(); // Coloca no Campo Chave ()
			Conta135.BuscarMenorConta135(); // Busca menor no Arquivo
			buscar(); // Mostra Na Tela
			DesativaFormConta135();
			}
		
		// Tecla F8
			if (tecla == KeyEvent.VK_F8)
			{
				CampointeiroChave(); // Coloca no Campo Chave ()
				Conta135.BuscarMaiorConta135(); // Busca maior no Arquivo
				buscar(); // Mostra Na Tela
				DesativaFormConta135();
			}
			// Tecla F9
			if (tecla == KeyEvent.VK_F9) 
			{
				// First and last ignore Formcodigo and only ask Conta135 to move to an end of the
				// table.
				Conta135.FimarquivoConta135();
				buscar(); // Mostra Na Tela
				DesativaFormConta135();
			}
				// Tecla F3
			if (tecla == KeyEvent.VK_F3) 
			{
				Conta135.InicioarquivoConta135();
				buscar(); // Mostra Na Tela
				DesativaFormConta135();
			}
				// Tecla enter
			if (tecla == KeyEvent.VK_ENTER)
			{
				// Enter only searches Conta135. Unlike leaving Formcodigo, it does not fall back
				// to Conta101 when nothing is found, so the form stays unchanged.
				CampointeiroChave(); // Coloca no Campo Chave ()
				Conta135.BuscarConta135();// Procura No Banco
				int i = Conta135.getRetornoBancoConta135();// Pega Retorno
				if (i == 1) 
				{
					buscar();// mostra na tela o resultado
					DesativaFormConta135();
				}

			}
			// -------------------------------------------------------------------
		}

	public void actionPerformed(ActionEvent e)
	{
		// Dispatches by comparing the event source with each button. Every branch is tested, but a
		// source matches only one button, so one action runs per event.
		Object o = e.getSource();
		
		// Chama tabela de Indexadores
		if (o == jButtonLookupIndice) 
		{
			// The button stays disabled while the indexer lookup is open; its export or its close
			// handler enables it again.
			jButtonLookupIndice.setEnabled(false);
			criarTelaLookupIndice();
			MontagridPesquisaLookupIndice();

		}
	
		//Saldo de Balanco Indices do Produto
		if (o == jButtonSaldoBalanco) 
		{

			// Both opening variants share one method; the string only chooses the tipo code
			// written to Conta131.
			SaldodeBalanco_Aquisicao("SALDOBALANCO");
		}
		
		if (o == jButtonAquisicaoPeriodo) 
		{
			SaldodeBalanco_Aquisicao("AQUISICAOPERIODO");
		}
			
		//Acrescimo Indices do Produto
		if (o == jButtonAcrescimo) 
		{
			Acrescimo_Movimento();
		}
		
		//Baixa Indices do Produto
		if (o == jButtonBaixaMovimento) 
		{
			Baixa_Movimento("BAIXA");
		}
		
		// Baixa Por Transferencia Indices do Produto
		if (o == jButtonTransferenciaMovimento) 
		{
			Baixa_Movimento("TRANSFERENCIA");
		}
		
		//Atualização Monetária Indices do Produto
		if (o == jButtonAtualizacaoMonetaria) 
		{
			AtualizacaoMonetaria();
		}
		
		// Botao Consulta Conta contabil
		if (o == jButtonLookupContas) 
		{
			// Disabled until the lookup window exports a code or is closed, so repeated clicks do
			// not open more windows. The window is built before the grid is filled, because the
			// fill uses the model it creates.
			jButtonLookupContas.setEnabled(false);
			criarTelaLookupContas();
			MontagridPesquisaLookupContas();
		}
		
		// Apagar dados do cadastro
		if (o == jButtonExclui) 
		{
			
			JOptionPane.showMessageDialog(null,
					"Exclusão Não Permitida", "Operador",
					JOptionPane.ERROR_MESSAGE);
			// Deletion is always refused, both here and through F6.
			return;

		}
			// Salvar edicoes cadastro
			if (o == jButtonSalva) 
			{
					// Rotina validação
					AtualizarTelaBuffer();
					// Same save sequence as F2 in keyPressed: copy the form, validate, look up,
					// then offer insertion or alteration after confirmation.
					int Keysave = ValidarDD();
					if (Keysave == 0) {
						Conta135.BuscarConta135();// Procura no Banco
						int i = Conta135.getRetornoBancoConta135();// Pega Retorno
						
						if (i == 0) {
							Object[] options = { "Sim", "Não" };
							int fecha = 0;
							fecha = JOptionPane.showOptionDialog(null,
									"Confirma Inclusão ?", "Operador",
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null, options,
									options[0]);
							if (fecha == JOptionPane.YES_OPTION) {
								AtualizarTelaBuffer();// atualizando o buffer da Conta135
								// query da Conta143
								Conta135.setqueryconta143(Conta143.getquery143());
								Conta135.IncluirConta135eConta143();
						}
					} else {
						Object[] options = { "Sim", "Não" };
						int fecha = 0;
						fecha = JOptionPane.showOptionDialog(null,
								"Confirma Alteração ?", "Operador",
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, options,
								options[0]);
						if (fecha == JOptionPane.YES_OPTION) {
							AtualizarTelaBuffer();// atualizando o buffer da Conta135
							Conta135.AlterarConta135();
						}
					}
				}
			}

			// Botao Limpar Campos Cadastro
			if (o == jButtonLimpa) 
			{
				// Same as F5: clear everything, then reset which fields are editable.
				LimparImagem();
				HabilitaFormConta135();
			}
			
			// Botao Seta Anterior
			if (o == jButtonAnterior) 
			{
				// Navigation mirrors F7, F8, F9 and F3: the key is taken from Formcodigo where
				// needed, the Conta135 call moves the buffer, and buscar redraws the form and
				// grids.
				CampointeiroChave();
				Conta135.BuscarMenorConta135();
				buscar(); // Mostra Na Tela
				DesativaFormConta135();
			}
			
			// Botao Seta Proximo
			if (o == jButtonProximo) 
			{
				CampointeiroChave(); 
				Conta135.BuscarMaiorConta135(); 
				buscar(); 
				DesativaFormConta135();
			}
		
			// Botao Seta Ultimo Registro
			if (o == jButtonUltimo) 
			{
				Conta135.FimarquivoConta135();
				buscar(); // Mostra Na Tela
				DesativaFormConta135();
			}
			
			// Botao Seta Primeiro
			if (o == jButtonPrimeiro) {

				Conta135.InicioarquivoConta135();
				buscar(); // Mostra Na Tela
				DesativaFormConta135();
		}
	}
	
	public void keyReleased(KeyEvent e) {

	}

	public void mousePressed(MouseEvent e) {

	}

	public void mouseEntered(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {

	}

	public void mouseReleased(MouseEvent e) {

	}

	// Botao Direito do Mouse --------------------------------------------------------
	public void mouseClicked(MouseEvent e)
	{
		// The right button opens a Botao_Direito_Mouse at the click position for the clicked
		// component; the cast requires that component to be a JTextComponent.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();

			Botao_Direito_Mouse menuMouse = new Botao_Direito_Mouse(
					vai, e.getComponent(), e.getX(), e.getY());
		}

	}
	
	/**
	 * Validacao da conta101 da Conta135
	 */
	public int ValidarDD()
	{
		// Returns Conta135.verificaconta101(0) unchanged, since both return paths give the same
		// value; callers save only when it is 0.
		int retornoValidacao = 0;
		retornoValidacao = 0;
		retornoValidacao = Conta135.verificaconta101(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		return retornoValidacao;
	} // fecha verificar conta

	/**
	 * Campo Chave
	 */
	private void CampointeiroChave() {
		// Sets the Conta135 search key from Formcodigo. Empty text becomes 0; other text goes
		// through Integer.parseInt, so "0000042" becomes 42 and non-numeric text throws
		// NumberFormatException.
		String Formnulo = "";
		// Pega codigo Associativo
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Conta135.setconta101(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Conta135.setconta101(i);
		}
	}

	/**
	 * Campo Chave Conta141
	 */
	private void CampointeiroChaveConta141() {
	}

	/**
	 * Campo Chave Conta101
	 */
	private void CampointeiroChaveConta101() {
		// Same parsing as CampointeiroChave, but fills Conta101's codigo, which BuscarConta101(0,
		// "codigo") then searches on.
		String Formnulo = "";
		// Codigo Associativo
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Conta101.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Conta101.setcodigo(i);
		}

	}
}
