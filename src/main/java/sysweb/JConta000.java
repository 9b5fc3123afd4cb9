/*
 * Builds and drives a Swing form for one accounting-company record. The record holds company
 * identification, address, administrators, registration data and the diary period, kept in a
 * Conta000 entity. criarTelaConta000 lays out every field with absolute bounds in a fixed 700x400
 * window, then resets the form and tries to load the record with code 1. Data moves both ways
 * through the entity: buscar copies its getters onto the fields, AtualizarTelaBuffer copies the
 * fields back through its setters, and lookups, inserts and updates act on the entity between
 * those two steps. Toolbar buttons and function keys trigger the same save, clear and navigation
 * actions, and deletion is always refused with a message.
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
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own listener: the seven toolbar buttons report to actionPerformed, the code field
 * reports keys to keyPressed, and most input fields report clicks to mouseClicked; the remaining
 * listener methods are left empty.
 */
public class JConta000 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Entity buffer shared by every method here; lookups, saves and navigation all act on whatever
	 * values it holds at the moment of the call, so the order of copy and lookup calls matters.
	 */
	Conta000 Conta000 = new Conta000();

	private JFrame f = new JFrame();

	private JPanel pl = new JPanel();

	/**
	 * Fields declared static are created once and shared by all JConta000 instances, while the
	 * private ones belong to each screen; buscar, LimparImagem and AtualizarTelaBuffer treat both
	 * kinds the same way.
	 */
	static JTextField Formempresa = new JTextField("");
	static DateField Forminicio_periodo = new DateField();
	static DateField Formfim_periodo = new DateField();
	/**
	 * Key field: it is the only component that gets this object as key listener, so the F-key
	 * shortcuts and Enter work only while it has focus; it is kept read-only, and
	 * CampointeiroChave always looks the record up as code 1.
	 */
	private JTextField Formcodigo_contabil = new JTextField("");
	static JTextField Formendereco = new JTextField("");
	static JTextField Formcidade = new JTextField("");
	/**
	 * State combo filled from Validacao.estados; LimparImagem preselects "PR" and buscar selects
	 * the stored value.
	 */
	private JComboBox Formuf = new JComboBox(Validacao.estados);
	static JTextField Formregistro_nr = new JTextField("");
	static DateField Formdata_despacho = new DateField();
	static JTextField Formadm_01 = new JTextField("");
	static JTextField Formadm_02 = new JTextField("");
	static JTextField Formcontador = new JTextField("");
	/**
	 * These fields take their format from a Mascara value and get no Validacao document, unlike
	 * the plain text fields.
	 */
	private JFormattedTextField Formcpf_01 = new JFormattedTextField(Mascara.CPF.getMascara());
	private JFormattedTextField Formcfp_02 = new JFormattedTextField(Mascara.CPF.getMascara());
	private JFormattedTextField Formcrc = new JFormattedTextField(Mascara.CONTADOR.getMascara());
	private JTextField Formdiario_nr = new JTextField("");
	static JTextField Formorgao = new JTextField("");
	private JFormattedTextField Formcep = new JFormattedTextField(Mascara.CEP.getMascara());
	private JFormattedTextField Formcgc = new JFormattedTextField(Mascara.CGC.getMascara());
	static JTextField Forminscricao = new JTextField("");
	private JTextField Formcod_correcao = new JTextField("");
	private JTextField Formcod_contabil = new JTextField("");
	private JTextField Formano_contabil = new JTextField("");

	private JToolBar jBarraFerramentas = new JToolBar();

	private JButton jButtonPrimeiro = new JButton();

	private JButton jButtonAnterior = new JButton();

	private JButton jButtonProximo = new JButton();

	private JButton jButtonUltimo = new JButton();

	private JButton jButtonSalva = new JButton();

	private JButton jButtonExclui = new JButton();

	private JButton jButtonLimpa = new JButton();

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until criarTelaConta000 creates it, so nothing may use it before that method
	 * runs.
	 */
	private JTabbedPane jTabbedPane1 = null;

	/**
	 * Builds a panel that is not double-buffered, with a single centered label in a 1x1 grid; the
	 * callers pass an empty label and then switch the panel to a null layout so that fields can be
	 * placed by coordinates.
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
	 * Must run before any other method here, because it creates the tab pages and the toolbar and
	 * places the fields; it ends by showing the frame and only then resets the form and loads
	 * record 1, so loaded values land in components that are already on screen.
	 */
	public void criarTelaConta000() {

		this.f.setSize(700, 400);

		this.f.setTitle("JConta000 - Empresa Contábil ");

		// Closing only hides the frame, so its components and the entity keep their state in
		// memory instead of being disposed.
		this.f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

		this.f.setResizable(false);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = this.f.getSize();
		// Centers the window: on a 1366x768 screen the 700x400 frame gets x = (1366 - 700) / 2 =
		// 333 and y = (768 - 400) / 2 = 184, with the fraction cut off by the int cast.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		this.f.setLocation(x, y);

		// When the user closes the window, writes 0 to Menu1000.telaJConta000.
		this.f.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			// This no-argument method overloads but does not override
			// WindowAdapter.windowClosed(WindowEvent), so it runs only when windowClosing calls it
			// and not on the real window-closed event.
			protected void windowClosed() {
				Menu1000.telaJConta000 = 0;
			}
		});

		// With a null layout every component is placed only by its setBounds call; one added
		// without bounds has zero size and does not appear.
		this.pl.setLayout(null);
		this.pl.setVisible(true);

		// Each icon is loaded from the classpath; a missing image makes getResource return null
		// and the ImageIcon constructor then throws, so the screen cannot be built without these
		// resources.
		this.jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		this.jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		this.jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		this.jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		this.jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		this.jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		this.jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

		// The keys named in these tooltips are the ones keyPressed handles, and each one runs the
		// same steps as its button in actionPerformed.
		this.jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		this.jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		this.jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		this.jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		this.jButtonSalva.setToolTipText(" Salvar (F2) ");
		this.jButtonExclui.setToolTipText(" Excluir (F6) ");
		this.jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// All buttons share this object as listener; actionPerformed tells them apart by comparing
		// the event source with each field.
		this.jButtonPrimeiro.addActionListener(this);
		this.jButtonAnterior.addActionListener(this);
		this.jButtonProximo.addActionListener(this);
		this.jButtonUltimo.addActionListener(this);
		this.jButtonSalva.addActionListener(this);
		this.jButtonExclui.addActionListener(this);
		this.jButtonLimpa.addActionListener(this);

		this.jBarraFerramentas.addSeparator();
		this.jBarraFerramentas.add(this.jButtonPrimeiro);
		this.jBarraFerramentas.add(this.jButtonAnterior);
		this.jBarraFerramentas.add(this.jButtonProximo);
		this.jBarraFerramentas.add(this.jButtonUltimo);
		this.jBarraFerramentas.addSeparator();
		this.jBarraFerramentas.add(this.jButtonLimpa);
		this.jBarraFerramentas.addSeparator();
		this.jBarraFerramentas.add(this.jButtonSalva);
		this.jBarraFerramentas.add(this.jButtonExclui);

		// A fixed toolbar stays inside its 250x40 bounds at the top-left of the absolutely
		// positioned panel.
		this.jBarraFerramentas.setFloatable(false);
		this.jBarraFerramentas.setVisible(true);
		this.jBarraFerramentas.setBounds(1, 1, 250, 40);
		this.pl.add(this.jBarraFerramentas, null);

		JLabel lblempresa = new JLabel("Empresa:");
		lblempresa.setBounds(20, 50, 100, 20);
		lblempresa.setVisible(true);
		lblempresa.setFont(new Font("Dialog", 0, 12));
		lblempresa.setForeground(new Color(26, 32, 183));
		this.pl.add(lblempresa);

		Formempresa.setBounds(90, 50, 320, 20);

		// The text rules for each plain field come from Validacao.getDocumento; the fields created
		// with a third argument of 1 are the same ones whose text AtualizarTelaBuffer later reads
		// with Integer.parseInt.
		Formempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 45, 0));

		Formempresa.setVisible(true);

		Formempresa.addMouseListener(this);

		this.pl.add(Formempresa);

		JLabel lblcodigo_contabil = new JLabel("Código Contábil:");
		lblcodigo_contabil.setBounds(430, 50, 100, 20);
		lblcodigo_contabil.setVisible(true);
		lblcodigo_contabil.setFont(new Font("Dialog", 0, 12));
		lblcodigo_contabil.setForeground(new Color(26, 32, 183));
		this.pl.add(lblcodigo_contabil);

		this.Formcodigo_contabil.setBounds(530, 50, 100, 20);

		this.Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));

		// Alignment 4 is SwingConstants.RIGHT, so numbers in this field line up on the right edge.
		this.Formcodigo_contabil.setHorizontalAlignment(4);

		this.Formcodigo_contabil.addKeyListener(this);

		this.Formcodigo_contabil.setVisible(true);

		this.Formcodigo_contabil.addMouseListener(this);

		this.Formcodigo_contabil.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		this.Formcodigo_contabil.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		this.pl.add(this.Formcodigo_contabil);

		JLabel lblendereco = new JLabel("Endereço:");
		lblendereco.setBounds(20, 80, 100, 20);
		lblendereco.setVisible(true);
		lblendereco.setFont(new Font("Dialog", 0, 12));
		lblendereco.setForeground(new Color(26, 32, 183));
		this.pl.add(lblendereco);

		Formendereco.setBounds(90, 80, 320, 20);

		Formendereco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));

		Formendereco.setVisible(true);

		Formendereco.addMouseListener(this);

		this.pl.add(Formendereco);

		JLabel lblcidade = new JLabel("Cidade:");
		lblcidade.setBounds(30, 110, 100, 20);
		lblcidade.setVisible(true);
		lblcidade.setFont(new Font("Dialog", 0, 12));
		lblcidade.setForeground(new Color(26, 32, 183));
		this.pl.add(lblcidade);

		Formcidade.setBounds(90, 110, 320, 20);

		Formcidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));

		Formcidade.setVisible(true);

		Formcidade.addMouseListener(this);

		this.pl.add(Formcidade);

		JLabel lbluf = new JLabel("UF:");
		lbluf.setBounds(50, 140, 100, 20);
		lbluf.setVisible(true);
		lbluf.setFont(new Font("Dialog", 0, 12));
		lbluf.setForeground(new Color(26, 32, 183));
		this.pl.add(lbluf);

		this.Formuf.setBounds(90, 140, 45, 20);

		this.Formuf.setVisible(true);

		this.Formuf.addMouseListener(this);

		this.pl.add(this.Formuf);

		JLabel lblcep = new JLabel("Cep:");
		lblcep.setBounds(150, 140, 100, 20);
		lblcep.setVisible(true);
		lblcep.setFont(new Font("Dialog", 0, 12));
		lblcep.setForeground(new Color(26, 32, 183));
		this.pl.add(lblcep);

		this.Formcep.setBounds(190, 140, 100, 20);

		this.Formcep.setVisible(true);

		this.Formcep.addMouseListener(this);

		this.pl.add(this.Formcep);

		JLabel lblcgc = new JLabel("CGC/CNPJ:");
		lblcgc.setBounds(20, 170, 100, 20);
		lblcgc.setVisible(true);
		lblcgc.setFont(new Font("Dialog", 0, 12));
		lblcgc.setForeground(new Color(26, 32, 183));
		this.pl.add(lblcgc);

		this.Formcgc.setBounds(90, 170, 150, 20);

		this.Formcgc.setVisible(true);

		this.Formcgc.addMouseListener(this);

		this.pl.add(this.Formcgc);

		JLabel lblinscricao = new JLabel("Inscrição:");
		lblinscricao.setBounds(270, 170, 100, 20);
		lblinscricao.setVisible(true);
		lblinscricao.setFont(new Font("Dialog", 0, 12));
		lblinscricao.setForeground(new Color(26, 32, 183));
		this.pl.add(lblinscricao);

		Forminscricao.setBounds(330, 170, 250, 20);

		Forminscricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 16, 0));

		Forminscricao.setVisible(true);

		Forminscricao.addMouseListener(this);

		this.pl.add(Forminscricao);

		// Three tabs hold the fields that do not fit on the main panel; the tab pane's bounds sit
		// below the address block.
		this.jTabbedPane1 = new JTabbedPane();
		this.jTabbedPane1.setVisible(true);
		this.jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
		this.jTabbedPane1.setBounds(20, 200, 650, 150);
		this.jTabbedPane1.setForeground(new Color(26, 32, 183));
		this.jTabbedPane1.setFont(new Font("Dialog", 0, 12));

		ImageIcon icon = null;

		// Tab 0 holds the two administrators and their CPFs, tab 1 the registration number,
		// dispatch date, accountant, CRC and issuing office, and tab 2 the diary number and the
		// period start and end dates.
		JComponent tabpage0 = makeTextPanel("");
		this.jTabbedPane1.addTab("Administrador", icon, tabpage0, "Administrador");
		this.jTabbedPane1.setMnemonicAt(0, 49);
		// Replaces the GridLayout set by makeTextPanel with a null layout, so the setBounds values
		// of the children are measured from the tab page's corner.
		tabpage0.setLayout(null);

		JComponent tabpage1 = makeTextPanel("");
		this.jTabbedPane1.addTab("Registro", icon, tabpage1, "Registro");
		this.jTabbedPane1.setMnemonicAt(1, 52);
		tabpage1.setLayout(null);

		JComponent tabpage2 = makeTextPanel("");
		this.jTabbedPane1.addTab("Diário Nr", icon, tabpage2, "Diário Nr");
		this.jTabbedPane1.setMnemonicAt(1, 53);
		tabpage2.setLayout(null);

		pl.add(this.jTabbedPane1);

		JLabel lblregistro_nr = new JLabel("Registro Nr:");
		lblregistro_nr.setBounds(5, 10, 100, 20);
		lblregistro_nr.setVisible(true);
		lblregistro_nr.setFont(new Font("Dialog", 0, 12));
		lblregistro_nr.setForeground(new Color(26, 32, 183));
		tabpage1.add(lblregistro_nr);

		Formregistro_nr.setBounds(80, 10, 250, 20);

		Formregistro_nr.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0));

		Formregistro_nr.setVisible(true);

		Formregistro_nr.addMouseListener(this);

		Formregistro_nr.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formregistro_nr.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		tabpage1.add(Formregistro_nr);

		JLabel lbldata_despacho = new JLabel("Em:");
		lbldata_despacho.setBounds(350, 10, 100, 20);
		lbldata_despacho.setVisible(true);
		lbldata_despacho.setFont(new Font("Dialog", 0, 12));
		lbldata_despacho.setForeground(new Color(26, 32, 183));
		tabpage1.add(lbldata_despacho);

		Formdata_despacho.setBounds(380, 10, 80, 20);

		Formdata_despacho.setVisible(true);

		Formdata_despacho.addMouseListener(this);

		tabpage1.add(Formdata_despacho);

		JLabel lbladm_01 = new JLabel("Administrador:");
		lbladm_01.setBounds(20, 10, 100, 20);
		lbladm_01.setVisible(true);
		lbladm_01.setFont(new Font("Dialog", 0, 12));
		lbladm_01.setForeground(new Color(26, 32, 183));
		tabpage0.add(lbladm_01);

		Formadm_01.setBounds(110, 10, 320, 20);

		Formadm_01.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));

		Formadm_01.setVisible(true);

		Formadm_01.addMouseListener(this);

		tabpage0.add(Formadm_01);

		JLabel lbladm_02 = new JLabel("Administrador II:");
		lbladm_02.setBounds(10, 40, 100, 20);
		lbladm_02.setVisible(true);
		lbladm_02.setFont(new Font("Dialog", 0, 12));
		lbladm_02.setForeground(new Color(26, 32, 183));
		tabpage0.add(lbladm_02);

		Formadm_02.setBounds(110, 40, 320, 20);

		Formadm_02.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));

		Formadm_02.setVisible(true);

		Formadm_02.addMouseListener(this);

		tabpage0.add(Formadm_02);

		JLabel lblcontador = new JLabel("Contador:");
		lblcontador.setBounds(20, 40, 100, 20);
		lblcontador.setVisible(true);
		lblcontador.setFont(new Font("Dialog", 0, 12));
		lblcontador.setForeground(new Color(26, 32, 183));
		tabpage1.add(lblcontador);

		Formcontador.setBounds(80, 40, 320, 20);

		Formcontador.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));

		Formcontador.setVisible(true);

		Formcontador.addMouseListener(this);

		tabpage1.add(Formcontador);

		JLabel lblcpf_01 = new JLabel("CPF:");
		lblcpf_01.setBounds(440, 10, 100, 20);
		lblcpf_01.setVisible(true);
		lblcpf_01.setFont(new Font("Dialog", 0, 12));
		lblcpf_01.setForeground(new Color(26, 32, 183));
		tabpage0.add(lblcpf_01);

		this.Formcpf_01.setBounds(480, 10, 100, 20);

		this.Formcpf_01.setVisible(true);

		this.Formcpf_01.addMouseListener(this);

		this.Formcpf_01.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		this.Formcpf_01.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		tabpage0.add(this.Formcpf_01);

		JLabel lblcfp_02 = new JLabel("CPF:");
		lblcfp_02.setBounds(440, 40, 100, 20);
		lblcfp_02.setVisible(true);
		lblcfp_02.setFont(new Font("Dialog", 0, 12));
		lblcfp_02.setForeground(new Color(26, 32, 183));
		tabpage0.add(lblcfp_02);

		this.Formcfp_02.setBounds(480, 40, 100, 20);

		this.Formcfp_02.setVisible(true);

		this.Formcfp_02.addMouseListener(this);

		this.Formcfp_02.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		this.Formcfp_02.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		tabpage0.add(this.Formcfp_02);

		JLabel lblcrc = new JLabel("CRC:");
		lblcrc.setBounds(420, 40, 100, 20);
		lblcrc.setVisible(true);
		lblcrc.setFont(new Font("Dialog", 0, 12));
		lblcrc.setForeground(new Color(26, 32, 183));
		tabpage1.add(lblcrc);

		this.Formcrc.setBounds(460, 40, 100, 20);

		this.Formcrc.setVisible(true);

		this.Formcrc.addMouseListener(this);

		tabpage1.add(this.Formcrc);

		JLabel lbldiario_nr = new JLabel("Diário Nr:");
		lbldiario_nr.setBounds(10, 10, 100, 20);
		lbldiario_nr.setVisible(true);
		lbldiario_nr.setFont(new Font("Dialog", 0, 12));
		lbldiario_nr.setForeground(new Color(26, 32, 183));
		tabpage2.add(lbldiario_nr);

		this.Formdiario_nr.setBounds(80, 10, 100, 20);

		this.Formdiario_nr.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));

		this.Formdiario_nr.setHorizontalAlignment(4);

		this.Formdiario_nr.setVisible(true);

		this.Formdiario_nr.addMouseListener(this);

		tabpage2.add(this.Formdiario_nr);

		JLabel lblinicio_periodo = new JLabel("Inicio:");
		lblinicio_periodo.setBounds(230, 10, 100, 20);
		lblinicio_periodo.setVisible(true);
		lblinicio_periodo.setFont(new Font("Dialog", 0, 12));
		lblinicio_periodo.setForeground(new Color(26, 32, 183));
		tabpage2.add(lblinicio_periodo);

		Forminicio_periodo.setBounds(280, 10, 80, 20);

		Forminicio_periodo.setVisible(true);

		Forminicio_periodo.addMouseListener(this);

		Forminicio_periodo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Forminicio_periodo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage2.add(Forminicio_periodo);

		JLabel lblfim_periodo = new JLabel("Fim:");
		lblfim_periodo.setBounds(240, 40, 100, 20);
		lblfim_periodo.setVisible(true);
		lblfim_periodo.setFont(new Font("Dialog", 0, 12));
		lblfim_periodo.setForeground(new Color(26, 32, 183));
		tabpage2.add(lblfim_periodo);

		Formfim_periodo.setBounds(280, 40, 80, 20);

		Formfim_periodo.setVisible(true);

		Formfim_periodo.addMouseListener(this);

		Formfim_periodo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formfim_periodo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage2.add(Formfim_periodo);

		JLabel lblorgao = new JLabel("Orgão:");
		lblorgao.setBounds(30, 70, 100, 20);
		lblorgao.setVisible(true);
		lblorgao.setFont(new Font("Dialog", 0, 12));
		lblorgao.setForeground(new Color(26, 32, 183));
		tabpage1.add(lblorgao);

		Formorgao.setBounds(80, 70, 320, 20);

		Formorgao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));

		Formorgao.setVisible(true);

		Formorgao.addMouseListener(this);

		tabpage1.add(Formorgao);

		// cod_correcao, cod_contabil and ano_contabil go straight onto the main panel, not onto a
		// tab, and are labelled with their raw names; all three are right-aligned numeric fields
		// whose text goes through Integer.parseInt on save.
		JLabel lblcod_correcao = new JLabel("cod_correcao");
		lblcod_correcao.setBounds(10, 680, 100, 20);
		lblcod_correcao.setVisible(true);
		lblcod_correcao.setFont(new Font("Dialog", 0, 12));
		lblcod_correcao.setForeground(new Color(26, 32, 183));
		this.pl.add(lblcod_correcao);

		this.Formcod_correcao.setBounds(71, 680, 100, 20);

		this.Formcod_correcao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));

		this.Formcod_correcao.setHorizontalAlignment(4);

		this.Formcod_correcao.setVisible(true);

		this.Formcod_correcao.addMouseListener(this);

		this.Formcod_correcao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		this.Formcod_correcao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		this.pl.add(this.Formcod_correcao);

		JLabel lblcod_contabil = new JLabel("cod_contabil");
		lblcod_contabil.setBounds(10, 710, 100, 20);
		lblcod_contabil.setVisible(true);
		lblcod_contabil.setFont(new Font("Dialog", 0, 12));
		lblcod_contabil.setForeground(new Color(26, 32, 183));
		this.pl.add(lblcod_contabil);

		this.Formcod_contabil.setBounds(71, 710, 100, 20);

		this.Formcod_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));

		this.Formcod_contabil.setHorizontalAlignment(4);

		this.Formcod_contabil.setVisible(true);

		this.Formcod_contabil.addMouseListener(this);

		this.Formcod_contabil.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		this.Formcod_contabil.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		this.pl.add(this.Formcod_contabil);

		JLabel lblano_contabil = new JLabel("ano_contabil");
		lblano_contabil.setBounds(10, 740, 100, 20);
		lblano_contabil.setVisible(true);
		lblano_contabil.setFont(new Font("Dialog", 0, 12));
		lblano_contabil.setForeground(new Color(26, 32, 183));
		this.pl.add(lblano_contabil);

		this.Formano_contabil.setBounds(71, 740, 100, 20);

		this.Formano_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));

		this.Formano_contabil.setHorizontalAlignment(4);

		this.Formano_contabil.setVisible(true);

		this.Formano_contabil.addMouseListener(this);

		this.Formano_contabil.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		this.Formano_contabil.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		this.pl.add(this.Formano_contabil);

		// The panel is added before the frame is made visible, so the first paint already shows
		// the full layout.
		this.f.add(this.pl);

		this.f.setVisible(true);

		// Reset first and lookup last: the form first gets default values and then, if record 1
		// exists, is overwritten with its stored data.
		LimparImagem();
		HabilitaFormConta000();
		CampointeiroChave();

		// Puts the cursor in the company name, the first field of the form.
		Formempresa.requestFocus();

	}

	/**
	 * Copies every value from the entity onto the screen; the caller must have filled the entity
	 * first through a lookup or a navigation call.
	 */
	private void buscar() {

		String str = "";

		Formempresa.setText(this.Conta000.getempresa());
		Forminicio_periodo.setValue(this.Conta000.getinicio_periodo());
		Formfim_periodo.setValue(this.Conta000.getfim_periodo());
		// Integer values are shown as plain decimal text, so a stored 0 appears as "0" and not as
		// an empty field.
		str = Integer.toString(this.Conta000.getcodigo_contabil());
		this.Formcodigo_contabil.setText(str);
		Formendereco.setText(this.Conta000.getendereco());
		Formcidade.setText(this.Conta000.getcidade());
		// On a combo that is not editable, setSelectedItem ignores a value missing from its list,
		// so an unknown stored state leaves the previous selection in place.
		this.Formuf.setSelectedItem(this.Conta000.getuf());
		Formregistro_nr.setText(this.Conta000.getregistro_nr());
		Formdata_despacho.setValue(this.Conta000.getdata_despacho());
		Formadm_01.setText(this.Conta000.getadm_01());
		Formadm_02.setText(this.Conta000.getadm_02());
		Formcontador.setText(this.Conta000.getcontador());
		Formcpf_01.setText(this.Conta000.getcpf_01());
		Formcfp_02.setText(this.Conta000.getcfp_02());
		Formcrc.setText(this.Conta000.getcrc());
		str = Integer.toString(this.Conta000.getdiario_nr());
		this.Formdiario_nr.setText(str);
		Formorgao.setText(this.Conta000.getorgao());
		Formcep.setText(this.Conta000.getcep());
		Formcgc.setText(this.Conta000.getcgc());
		Forminscricao.setText(this.Conta000.getinscricao());
		str = Integer.toString(this.Conta000.getcod_correcao());
		this.Formcod_correcao.setText(str);
		str = Integer.toString(this.Conta000.getcod_contabil());
		this.Formcod_contabil.setText(str);
		str = Integer.toString(this.Conta000.getano_contabil());
		this.Formano_contabil.setText(str);

	}

	/**
	 * Clears the entity and the screen and then reloads record 1; because CampointeiroChave runs
	 * at the end, clearing the screen while the record exists shows the stored data again rather
	 * than a blank form.
	 */
	private void LimparImagem() {

		this.Conta000.LimpaVariavelConta000();

		Formempresa.setText("");
		// All three date pickers default to the same value, Validacao.data_hoje_usuario.
		Forminicio_periodo.setValue(Validacao.data_hoje_usuario);
		Formfim_periodo.setValue(Validacao.data_hoje_usuario);
		// The key field shows "1", matching the only code that CampointeiroChave looks up.
		this.Formcodigo_contabil.setText("1");
		Formendereco.setText("");
		Formcidade.setText("");
		this.Formuf.setSelectedItem("PR");
		Formregistro_nr.setText("");
		Formdata_despacho.setValue(Validacao.data_hoje_usuario);
		Formadm_01.setText("");
		Formadm_02.setText("");
		Formcontador.setText("");
		this.Formcpf_01.setText("");
		this.Formcfp_02.setText("");
		this.Formcrc.setText("");
		this.Formdiario_nr.setText("0");
		Formorgao.setText("");
		this.Formcep.setText("");
		this.Formcgc.setText("");
		Forminscricao.setText("");
		this.Formcod_correcao.setText("0");
		this.Formcod_contabil.setText("0");
		this.Formano_contabil.setText("0");

		// Trace: with record 1 stored, the lookup returns 1, buscar refills every field and
		// DesativaFormConta000 runs; with no record stored, the defaults set above stay on screen.
		CampointeiroChave();

		Formempresa.requestFocus();

	}

	/**
	 * Copies every field back into the entity before a validation or a save; text fields pass
	 * through unchanged, dates pass through a cast, and numeric fields are converted to int.
	 */
	private void AtualizarTelaBuffer() {

		int i = 0;
		String Formnulo = "";

		this.Conta000.setempresa(Formempresa.getText());
		// DateField.getValue returns an Object, so it is cast to Date before it reaches the
		// setter.
		this.Conta000.setinicio_periodo((Date) Forminicio_periodo.getValue(), 0);
		this.Conta000.setfim_periodo((Date) Formfim_periodo.getValue(), 0);
		Formnulo = this.Formcodigo_contabil.getText();
		// An empty numeric field is stored as 0; any other text must be a valid int, since
		// Integer.parseInt throws NumberFormatException for "12a" or for "3000000000", which
		// exceeds the int range, and that exception leaves the remaining setters in this method
		// unrun.
		if (Formnulo.length() == 0) {
			this.Conta000.setcodigo_contabil(0);
		} else {
			i = Integer.parseInt(this.Formcodigo_contabil.getText());
			this.Conta000.setcodigo_contabil(i);
		}

		this.Conta000.setendereco(Formendereco.getText());
		this.Conta000.setcidade(Formcidade.getText());
		// Stores the combo selection as text, so the entity receives the abbreviation exactly as
		// it appears in Validacao.estados.
		this.Conta000.setuf(this.Formuf.getSelectedItem().toString());
		this.Conta000.setregistro_nr(Formregistro_nr.getText());
		this.Conta000.setdata_despacho((Date) Formdata_despacho.getValue(), 0);
		this.Conta000.setadm_01(Formadm_01.getText());
		this.Conta000.setadm_02(Formadm_02.getText());
		this.Conta000.setcontador(Formcontador.getText());
		this.Conta000.setcpf_01(this.Formcpf_01.getText());
		this.Conta000.setcfp_02(this.Formcfp_02.getText());
		this.Conta000.setcrc(this.Formcrc.getText());
		Formnulo = this.Formdiario_nr.getText();
		if (Formnulo.length() == 0) {
			this.Conta000.setdiario_nr(0);
		} else {
			i = Integer.parseInt(this.Formdiario_nr.getText());
			this.Conta000.setdiario_nr(i);
		}

		this.Conta000.setorgao(Formorgao.getText());
		this.Conta000.setcep(this.Formcep.getText());
		this.Conta000.setcgc(this.Formcgc.getText());
		this.Conta000.setinscricao(Forminscricao.getText());
		Formnulo = this.Formcod_correcao.getText();
		if (Formnulo.length() == 0) {
			this.Conta000.setcod_correcao(0);
		} else {
			i = Integer.parseInt(this.Formcod_correcao.getText());
			this.Conta000.setcod_correcao(i);
		}
		Formnulo = this.Formcod_contabil.getText();
		if (Formnulo.length() == 0) {
			this.Conta000.setcod_contabil(0);
		} else {
			i = Integer.parseInt(this.Formcod_contabil.getText());
			this.Conta000.setcod_contabil(i);
		}
		Formnulo = this.Formano_contabil.getText();
		if (Formnulo.length() == 0) {
			this.Conta000.setano_contabil(0);
		} else {
			i = Integer.parseInt(this.Formano_contabil.getText());
			this.Conta000.setano_contabil(i);
		}

	}

	/**
	 * Makes the form editable except the key field and the UF combo; a combo that is not editable
	 * accepts only items from its list and no typed text.
	 */
	private void HabilitaFormConta000() {

		Formempresa.setEditable(true);
		this.Formcodigo_contabil.setEditable(false);
		Formendereco.setEditable(true);
		Formcidade.setEditable(true);
		this.Formuf.setEditable(false);
		Formregistro_nr.setEditable(true);
		Formadm_01.setEditable(true);
		Formadm_02.setEditable(true);
		Formcontador.setEditable(true);
		this.Formcpf_01.setEditable(true);
		this.Formcfp_02.setEditable(true);
		this.Formcrc.setEditable(true);
		this.Formdiario_nr.setEditable(true);
		Formorgao.setEditable(true);
		this.Formcep.setEditable(true);
		this.Formcgc.setEditable(true);
		Forminscricao.setEditable(true);
		this.Formcod_correcao.setEditable(true);
		this.Formcod_contabil.setEditable(true);
		this.Formano_contabil.setEditable(true);

	}

	/**
	 * Sets the same editable flags as HabilitaFormConta000 but leaves the UF combo untouched; it
	 * runs after each record is shown on screen.
	 */
	private void DesativaFormConta000() {

		Formempresa.setEditable(true);
		this.Formcodigo_contabil.setEditable(false);
		Formendereco.setEditable(true);
		Formcidade.setEditable(true);
		Formregistro_nr.setEditable(true);
		Formadm_01.setEditable(true);
		Formadm_02.setEditable(true);
		Formcontador.setEditable(true);
		this.Formcpf_01.setEditable(true);
		this.Formcfp_02.setEditable(true);
		this.Formcrc.setEditable(true);
		this.Formdiario_nr.setEditable(true);
		Formorgao.setEditable(true);
		this.Formcep.setEditable(true);
		this.Formcgc.setEditable(true);
		Forminscricao.setEditable(true);
		this.Formcod_correcao.setEditable(true);
		this.Formcod_contabil.setEditable(true);
		this.Formano_contabil.setEditable(true);

	}

	/**
	 * Returns whatever verificacodigo_contabil(0) reports; both return statements yield that same
	 * value, and the save paths go on only when it is 0.
	 */
	public int ValidarDD() {

		int retornoValidacao = 0;

		retornoValidacao = 0;

		retornoValidacao = this.Conta000.verificacodigo_contabil(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		return retornoValidacao;

	}

	// Loads the single company record, which always has code 1
	private void CampointeiroChave() {

		int i = 0;

		// Overwrites any code the entity held, so every caller that runs this first is positioned
		// on record 1 before its own lookup or navigation step.
		this.Conta000.setcodigo_contabil(1);
		this.Conta000.BuscarConta000();
		i = this.Conta000.getRetornoBancoConta000();
		// A return value of 1 from getRetornoBancoConta000 means the record was found; only then
		// is the screen refilled, so with an empty table the current screen values stay.
		if (i == 1) {
			buscar();
			DesativaFormConta000();
		}

	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Handles the function-key shortcuts; the key checks are independent if blocks, so each press
	 * runs at most one matching action, and F6 returns early.
	 */
	public void keyPressed(KeyEvent e) {

		int i = 0;
		int tecla = e.getKeyCode();

		// F2 saves, following exactly the same steps as the save button in actionPerformed.
		if (tecla == KeyEvent.VK_F2) {

			int Keysave = 0;

			// The screen is copied into the entity first because ValidarDD and BuscarConta000 both
			// read their key from the entity, not from the fields.
			AtualizarTelaBuffer();

			Keysave = ValidarDD();
			if (Keysave == 0) {
				this.Conta000.BuscarConta000();
				i = this.Conta000.getRetornoBancoConta000();
				// A lookup result of 0 means no stored record has this code, so the save becomes
				// an insert; any other result leads to an update of the existing record.
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					// showOptionDialog returns the index of the chosen option, 0 for "Sim" and 1
					// for "Não", or -1 when the dialog is closed; only 0 goes on to write.
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == 0) {
						// Copies the screen again because the lookup above loaded stored values
						// into the entity, and without this step the write would save those values
						// instead of what the user typed.
						AtualizarTelaBuffer();
						this.Conta000.IncluirConta000();
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						this.Conta000.AlterarConta000();
					}
				}
			}

		}
		// F5 clears the form and makes it editable; since LimparImagem reloads record 1, the
		// stored data returns when it exists.
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormConta000();
		}
		// Deletion is never performed; message type 0 is JOptionPane.ERROR_MESSAGE, and the return
		// skips the remaining key checks.
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", 0);
			return;
		}
		// Previous record: CampointeiroChave first sets the entity to code 1, BuscarMenorConta000
		// moves from there, and buscar shows the result.
		if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave();
			this.Conta000.BuscarMenorConta000();
			buscar();
			DesativaFormConta000();
		}
		// Next record: same sequence as F7, but moving with BuscarMaiorConta000 from code 1.
		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			this.Conta000.BuscarMaiorConta000();
			buscar();
			DesativaFormConta000();
		}
		// Last record: unlike F7 and F8, no CampointeiroChave runs first, so the move starts from
		// whatever the entity currently holds.
		if (tecla == KeyEvent.VK_F9) {
			this.Conta000.FimarquivoConta000();
			buscar();
			DesativaFormConta000();
		}
		// First record, moving through InicioarquivoConta000 without first resetting the entity to
		// code 1.
		if (tecla == KeyEvent.VK_F3) {
			this.Conta000.InicioarquivoConta000();
			buscar();
			DesativaFormConta000();
		}
		// Enter reloads record 1 and refreshes the screen only when the lookup reports 1;
		// otherwise the fields keep their current text.
		if (tecla == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			this.Conta000.BuscarConta000();
			i = this.Conta000.getRetornoBancoConta000();
			if (i == 1) {
				buscar();
				DesativaFormConta000();
			}
		}

	}

	/**
	 * Button counterpart of keyPressed: each button runs the same steps as the F key named in its
	 * tooltip, matched by comparing the event source with the button fields.
	 */
	public void actionPerformed(ActionEvent e) {

		int i = 0;

		Object o = e.getSource();

		// Checked first so that a delete request returns before any other branch; nothing is
		// removed.
		if (o == this.jButtonExclui) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", 0);
			return;
		}
		// Save: copy the screen, validate, look up the code, then ask to insert or to update; see
		// the F2 branch for the reasons behind each step.
		if (o == this.jButtonSalva) {

			int Keysave = 0;

			AtualizarTelaBuffer();

			Keysave = ValidarDD();
			if (Keysave == 0) {
				this.Conta000.BuscarConta000();
				i = this.Conta000.getRetornoBancoConta000();
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						this.Conta000.IncluirConta000();
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						this.Conta000.AlterarConta000();
					}
				}
			}

		}
		// Clear button, same steps as F5.
		if (o == this.jButtonLimpa) {
			LimparImagem();
			HabilitaFormConta000();
		}
		// The previous and next buttons reset to code 1 before moving, while the last and first
		// buttons move from the entity's current state.
		if (o == this.jButtonAnterior) {
			CampointeiroChave();
			this.Conta000.BuscarMenorConta000();
			buscar();
			DesativaFormConta000();
		}
		if (o == this.jButtonProximo) {
			CampointeiroChave();
			this.Conta000.BuscarMaiorConta000();
			buscar();
			DesativaFormConta000();
		}
		if (o == this.jButtonUltimo) {
			this.Conta000.FimarquivoConta000();
			buscar();
			DesativaFormConta000();
		}
		if (o == this.jButtonPrimeiro) {
			this.Conta000.InicioarquivoConta000();
			buscar();
			DesativaFormConta000();
		}

	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Opens the right-click menu for text fields; clicks on other components, such as the UF
	 * combo, are ignored.
	 */
	public void mouseClicked(MouseEvent e) {

		e.getButton();

		e.getButton();

		// Button 3 is MouseEvent.BUTTON3, and the instanceof check makes sure the cast below
		// cannot fail.
		if (e.getButton() == 3 && e.getComponent() instanceof JTextComponent) {

			JTextComponent vai = (JTextComponent) e.getComponent();
			// Builds Botao_Direito_Mouse for the clicked text component at the click point, given
			// in that component's own coordinates; the new object is not kept in any field.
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
