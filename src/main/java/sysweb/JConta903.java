/*
 * Opens a fixed-size window that shows the company name and lets the operator pick a starting page
 * and a sort order, then prints the conta003 code and description list as a Jasper report.
 * criarTelaJConta903 builds and shows the window and fills the company field through
 * CampointeiroChaveEmpresa. A confirmed click on the button calls InicializacaoFoindide. That
 * method reads the page field and the classification combo, queries conta003 and fills
 * CONTA903.jasper with the company header from the shared Conta000 record. Closing the window
 * hides it and sets Menu1000.telaJConta903 back to 0.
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
import java.io.InputStream;
import java.sql.ResultSet;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * The class is its own action, key and mouse listener and registers itself on its fields, so every
 * handler below must check which component fired.
 */
public class JConta903 implements ActionListener, KeyListener, MouseListener
{

	/**
	 * Loaded once by CampointeiroChaveEmpresa for the company field, then read again by
	 * InicializacaoFoindide for the report header, so the lookup must have run before a report is
	 * requested.
	 */
	Conta000 Conta000 = new Conta000();

	private JTextField Formempresa = new JTextField("");

	private JTextField Formfolhanumero = new JTextField("");

	/**
	 * Static, so every JConta903 instance shares this one combo; its selected text is compared
	 * literally against "02 - Descrição" to pick the sort order.
	 */
	static JComboBox Formqualclassificacao = new JComboBox(Validacao.selecao_classificacao);

	JFrame f = new JFrame();

	JPanel pl = new JPanel();

	private JButton jButtonEmpresasBalancete = new JButton("Visualizar Relatório");

	static JTextField Formtitulo = new JTextField("");

	/**
	 * The window is laid out with absolute bounds (null layout), so moving or resizing a component
	 * means editing its setBounds numbers.
	 */
	public void criarTelaJConta903()
	{
		f.setSize(400, 310); // x e y
		f.setTitle("JConta903 - Histórico Padrão"); // Título da Janela
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); // Fechar Janela
		f.setResizable(false); // Redimensionar Janela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the window: on a 1920x1080 screen a 400x310 frame gets x = (1920 - 400) / 2 =
		// 760 and y = (1080 - 310) / 2 = 385.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		// With HIDE_ON_CLOSE the frame survives closing; this handler only clears the Menu1000
		// flag. The no-argument windowClosed is a helper inside the adapter, not the
		// windowClosed(WindowEvent) callback.
		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}

			protected void windowClosed()
			{
				Menu1000.telaJConta903 = 0;
			}
		});

		JPanel pl = new JPanel();
		pl.setLayout(null);

		JLabel lblempresa = new JLabel("Empresa:");
		lblempresa.setBounds(30, 30, 100, 20);
		lblempresa.setVisible(true);
		lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblempresa.setForeground(new Color(26, 32, 183));
		pl.add(lblempresa);

		Formempresa.setBounds(30, 50, 350, 20);
		Formempresa.addKeyListener(this);
		Formempresa.setVisible(true);
		Formempresa.addMouseListener(this);
		// Read-only, because its text comes only from the Conta000 lookup.
		Formempresa.setEditable(false);
		pl.add(Formempresa);

		JLabel lblfolhanumero = new JLabel("Folha Número");
		lblfolhanumero.setBounds(30, 100, 100, 20);
		lblfolhanumero.setVisible(true);
		lblfolhanumero.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfolhanumero.setForeground(new Color(26, 32, 183));
		pl.add(lblfolhanumero);

		Formfolhanumero.setBounds(30, 120, 70, 20);
		// InicializacaoFoindide feeds this text to Integer.parseInt, so the document installed
		// here must keep it to digits.
		Formfolhanumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formfolhanumero.setHorizontalAlignment(SwingConstants.RIGHT);
		Formfolhanumero.addKeyListener(this);
		Formfolhanumero.setVisible(true);
		Formfolhanumero.addMouseListener(this);
		pl.add(Formfolhanumero);

		JLabel lblqualclassificacao = new JLabel("Classificação");
		lblqualclassificacao.setBounds(230, 100, 90, 20);
		pl.add(lblqualclassificacao);
		Formqualclassificacao.setBounds(220, 120, 150, 20);
		lblqualclassificacao.setForeground(new Color(26, 32, 183));
		Formqualclassificacao.setForeground(new Color(26, 32, 183));
		pl.add(Formqualclassificacao);
		lblqualclassificacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		Formqualclassificacao.setVisible(true);
		Formqualclassificacao.addMouseListener(this);
		Formqualclassificacao.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				String pegar = (String) Formqualclassificacao.getSelectedItem();
				if (pegar.equals("02 - Descrição")) {}
			}
		});
		Formqualclassificacao.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				String pegar = (String) Formqualclassificacao.getSelectedItem();
				if (pegar.equals("02 - Descrição")) {
				}
			}
		});

		jButtonEmpresasBalancete.setBounds(80, 190, 210, 20);
		jButtonEmpresasBalancete.setToolTipText("Clique para visualizar relatório histórico");
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmpresasBalancete);

		f.add(pl);
		f.getContentPane().add(pl);// Pegar Container JFrame

		f.setVisible(true);// Deixar Janela Visivel

		// Runs after the frame is visible; if the lookup does not return 1 the company field stays
		// empty.
		CampointeiroChaveEmpresa();

		jButtonEmpresasBalancete.requestFocus();
	}

	/**
	 * Builds and shows the report. An empty page field stops here with a message, before any query
	 * runs.
	 */
	void InicializacaoFoindide()
	{
		int pagina = 0;
		String pega = "";
		pega = Formfolhanumero.getText().trim(); // capturando pagina inicial.
		if (pega.equals(""))
		{
			JOptionPane.showMessageDialog(null, "Informe a folha", "Operador", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		pagina = Integer.parseInt(Formfolhanumero.getText().trim());
		// The report receives one less than the typed page, e.g. typing 5 passes PAGINA = 4.
		pagina = pagina - 1;

		String cgc1 = Conta000.getcgc().trim(); // pegando cnpj empresa
		String razao1 = Conta000.getempresa().trim(); // pegando razao social empresa
		String endereco1 = Conta000.getendereco().trim();
		String cidade1 = Conta000.getcidade().trim();
		String cep1 = Conta000.getcep().trim();
		// Bairro, month and company-name parameters are always sent as empty strings.
		String bairro1 = ""; // bairro enviado vazio
		String uf1 = Conta000.getuf().trim();
		String mes = "";
		String nome = "";

		// Criando a sql para popular relatório: ordem por código ou por descrição
		String query = "";
		query = query + " select codigo , descricao ";
		query = query + " from conta003 ";
		// "02 - Descrição" orders rows by descricao; any other selection orders them by codigo.
		if (((String) Formqualclassificacao.getSelectedItem()).equals("02 - Descrição"))
			query = query + " order by descricao ";
		else
			query = query + " order by codigo ";

		ResultSet rs13 = Conexao.execSQL(query);
		// The report reads its fields from this result set by column name, so the report's field
		// names must stay codigo and descricao.
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

		String arquivo13 = "relatorios/CONTA903.jasper";
		// Loaded from the classpath root; getResourceAsStream yields null if the .jasper file is
		// not packaged.
		InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);

		String usuario13 = "Fulano";

		// Parametros passados para o relatório
		HashMap parametros13 = new HashMap();
		parametros13.put("USUARIO", usuario13);
		parametros13.put("CGC", cgc1);
		parametros13.put("RAZAO", razao1);
		parametros13.put("ENDERECO", endereco1);
		parametros13.put("CIDADE", cidade1);
		parametros13.put("CEP", cep1);
		parametros13.put("BAIRRO", bairro1);
		parametros13.put("UF", uf1);
		parametros13.put("MES_EXTENSO", mes);
		parametros13.put("EMPRESA", nome);
		parametros13.put("PAGINA", pagina);

		JasperPrint jasperPrint13 = null;
		// Fill errors are shown to the operator with the exception text, and the method then
		// continues to the viewer.
		try
		{
			jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
		}
		catch (JRException e1)
		{
			JOptionPane.showMessageDialog(null, "JConta903 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e2)
		{
			JOptionPane.showMessageDialog(null, "JConta903 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

		// The false argument keeps the application running when the viewer window is closed.
		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);
	}

	/**
	 * Looks up the company with accounting code 1. A return of 1 from getRetornoBancoConta000
	 * means a row was found, and only then is the name copied into the form.
	 */
	private void CampointeiroChaveEmpresa()
	{
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();

		int i = Conta000.getRetornoBancoConta000();
		if (i == 1)
		{
			Formempresa.setText(Conta000.getempresa());
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {}

	@Override
	public void keyPressed(KeyEvent e)
	{
		e.getKeyCode();
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();
		// The button is the only component this object is an action listener for.
		if (o == jButtonEmpresasBalancete)
		{
			Object[] options =
			{ "Sim", "Não" };
			int fecha = 0;
			// showOptionDialog returns the index of the chosen option: 0 for "Sim", 1 for "Não",
			// and -1 if the dialog is closed, which falls into the cancel branch.
			fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == 0)
			{

				InicializacaoFoindide();
				return;
			}
			else
			{
				JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
			}
		}

	}

	@Override
	public void keyReleased(KeyEvent e) {}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		e.getButton();
		e.getButton();
		// O menu do botão direito só se aplica a campos de texto
		if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent)
		{
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}

	}

	@Override
	public void mouseEntered(MouseEvent e) {}

	@Override
	public void mouseExited(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) {}

	@Override
	public void mouseReleased(MouseEvent e) {}

}
