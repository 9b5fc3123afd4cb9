/*
 * Shows a small Swing form for a company, a sheet number and a date range, and on confirmation
 * builds a budget comparison report with JasperReports from conta101 rows where nivel1 is '04'.
 * criarTelaJConta076 builds the window and preloads it from Conta000 through
 * CampointeiroChaveEmpresa. The button handler asks for confirmation and then calls
 * InicializacaoRelatorio, which recalculates balances through FuncaoBalancete, queries the
 * database and opens the viewer. The checkbox drives the escolha flag, which decides whether
 * conta101 is also copied into conta902. The static fields, including both date fields, the
 * checkbox and the plan-mask setting, are shared by every instance of the class.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

public class JConta076 implements ActionListener, KeyListener, MouseListener,
		ItemListener {
	Conta000 Conta000 = new Conta000();
	FuncaoBalancete FuncaoBalancete = new FuncaoBalancete();
	static Conta999 Conta999 = new Conta999();
	/**
	 * Read once, when the class loads, from the static Conta999 instance: 0 selects the
	 * mascaraconta101classificacao SQL function for the account code, and any other value selects
	 * mascaraconta101classificacaofederal.
	 */
	static int qual_mascaraplano = Conta999.getqual_mascaraplano();
	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	private JTextField Formempresa = new JTextField("");
	private JTextField Formfolhanumero = new JTextField("");
	static DateField Formdata_inicio = new DateField();
	static DateField Formdata_final = new DateField();
	private JButton jButtonEmpresasBalancete = new JButton(
			"Visualizar Comparativo Orçamento");
	static JCheckBox CheckCancelado = new JCheckBox("");
	/**
	 * Holds "S" or "N" and is kept in step with CheckCancelado by itemStateChanged; only "S" makes
	 * InicializacaoRelatorio run delete_Inclui_Conta902.
	 */
	private String escolha = "N";
	static JTextField Formtitulo = new JTextField("");

	public void criarTelaJConta076() {
		f.setSize(400, 290);
		f.setTitle("JConta076 - Comparativo Orçamento Resumido");
		// HIDE_ON_CLOSE only hides the frame, so the window listener below is what sets the
		// Menu1000 flag back when the user closes it.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the window; for example, on a 1920x1080 screen the 400x290 frame gets x =
		// (1920-400)/2 = 760 and y = (1080-290)/2 = 395.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				// Sets Menu1000.telaJConta076 back to 0 when the window is closed.
				Menu1000.telaJConta076 = 0;
			}
		});

		// This local panel hides the field of the same name, and it is the one that receives all
		// the components.
		JPanel pl = new JPanel();
		// With a null layout, every component below is placed only by its setBounds call.
		pl.setLayout(null);

		JLabel lblempresa = new JLabel("Empresa :");
		lblempresa.setBounds(20, 30, 100, 20);
		lblempresa.setVisible(true);
		lblempresa.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblempresa.setForeground(new Color(26, 32, 183));
		pl.add(lblempresa);

		Formempresa.setBounds(20, 50, 350, 20);
		Formempresa.addKeyListener(this);
		Formempresa.setVisible(true);
		Formempresa.addMouseListener(this);
		// Not editable: the company name comes only from Conta000 in CampointeiroChaveEmpresa.
		Formempresa.setEditable(false);
		pl.add(Formempresa);

		JLabel lblfolhanumero = new JLabel("Folha Número :");
		lblfolhanumero.setBounds(20, 100, 100, 20);
		lblfolhanumero.setVisible(true);
		lblfolhanumero.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblfolhanumero.setForeground(new Color(26, 32, 183));
		pl.add(lblfolhanumero);

		Formfolhanumero.setBounds(20, 120, 70, 20);
		// The Validacao document controls what the sheet field accepts; InicializacaoRelatorio
		// later reads it with Integer.parseInt.
		Formfolhanumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formfolhanumero.setHorizontalAlignment(JTextField.RIGHT);
		Formfolhanumero.addKeyListener(this);
		Formfolhanumero.setVisible(true);
		Formfolhanumero.addMouseListener(this);
		pl.add(Formfolhanumero);

		JLabel lbldata_inicio = new JLabel("Período Inicial :");
		lbldata_inicio.setBounds(130, 100, 100, 20);
		lbldata_inicio.setVisible(true);
		lbldata_inicio.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbldata_inicio.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_inicio);

		Formdata_inicio.setBounds(130, 120, 80, 20);
		Formdata_inicio.addKeyListener(this);
		Formdata_inicio.setVisible(true);
		Formdata_inicio.addMouseListener(this);
		Formdata_inicio.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_inicio.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdata_inicio);

		JLabel lbldata_final = new JLabel("Período Final :");
		lbldata_final.setBounds(270, 100, 100, 20);
		lbldata_final.setVisible(true);
		lbldata_final.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbldata_final.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_final);

		Formdata_final.setBounds(270, 120, 80, 20);
		Formdata_final.addKeyListener(this);
		Formdata_final.setVisible(true);
		Formdata_final.addMouseListener(this);
		Formdata_final.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_final.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdata_final);

		JLabel lblCheckCancelado = new JLabel(
				"Postar Relatório Transparência :");
		lblCheckCancelado.setBounds(100, 160, 190, 20);
		lblCheckCancelado.setVisible(true);
		lblCheckCancelado.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblCheckCancelado.setForeground(new Color(26, 32, 183));
		pl.add(lblCheckCancelado);

		CheckCancelado.setSelected(false);
		CheckCancelado.setVisible(true);
		CheckCancelado.setBounds(280, 160, 100, 20);
		CheckCancelado.setForeground(new Color(26, 32, 183));
		CheckCancelado.setFont(new Font("Dialog", Font.PLAIN, 12));
		CheckCancelado.addItemListener(this);
		pl.add(CheckCancelado);

		jButtonEmpresasBalancete.setBounds(50, 200, 290, 20);
		jButtonEmpresasBalancete
				.setToolTipText("Clique para visualizar Comparativo Orçamento");
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmpresasBalancete);
		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);
		// Preloading runs after the frame is shown, so the fields fill in while the window is
		// visible.
		CampointeiroChaveEmpresa();
		jButtonEmpresasBalancete.requestFocus();
	}

	// copia o plano de contas (conta101) para conta902
	void delete_Inclui_Conta902() {
		// Both statements go in one string to a single executeUpdate, so conta902 is emptied and
		// then refilled with every row of conta101 in one call.
		Connection con = Conexao.obterConexao();
		int RetornoBancoConta900 = 0;
		String q = "";
		q = q + " delete from conta902;";
		q = q + " insert into conta902  (select  * from conta101)  ;";
		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoConta900 = 1;
			st.close();
			con.close();
		} catch (SQLException e) {
			// Errors are only shown in a dialog labelled Conta000 and are not rethrown, so the
			// report generation that called this still continues.
			JOptionPane.showMessageDialog(null, "Conta000 - Erro 7 ! \n"
					+ (e.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Conta000 - Erro 8 ! \n"
					+ (e.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	void InicializacaoRelatorio() {
		Date dat_inicio = null;
		Date dat_final = null;

		dat_inicio = (java.util.Date) Formdata_inicio.getValue();
		dat_final = (java.util.Date) Formdata_final.getValue();
		// The check uses a strict after(), so a range that starts and ends on the same day is
		// accepted, while a start of 01/02 with an end of 31/01 is rejected.
		if (dat_inicio.after(dat_final) == true) {
			JOptionPane.showMessageDialog(null,
					"Período Balancete Irregular", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// folha
		int pagina = 0;
		String pega = "";
		pega = Formfolhanumero.getText().trim();
		if (pega.equals("")) {
			JOptionPane.showMessageDialog(null,
					"Informe a folha", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// The report gets the typed sheet number minus one: for example, sheet 1 sends PAGINA 0
		// and sheet 5 sends 4.
		pagina = Integer.parseInt(Formfolhanumero.getText().trim());
		pagina = (pagina - 1);
		// The four balance routines run in this fixed order, and both the optional conta902 copy
		// and the report query run only after them.
		FuncaoBalancete.RotinaZeraSaldo_Anterior();
		FuncaoBalancete.RotinaSaldoAnterior((java.util.Date) dat_inicio,
				(java.util.Date) dat_final);
		FuncaoBalancete.RotinaSaldoAtual();
		FuncaoBalancete.AtualizaContasTitulos("ORCAMENTO");
		if (escolha.equals("S")) {
			delete_Inclui_Conta902();

		}
		String mes = "";
		String nome = "";
		String contador = "";
		String representante = "";
		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		bairro1 = "";
		uf1 = Conta000.getuf().trim();
		// The CRC value and the representative's CPF, formatted by Mascara.CPF.mascarar_cnpf, get
		// text prefixes here before they are passed as report parameters.
		String crc_contador = "CRC : " + Conta000.getcrc();
		String cfp_representante = "CNPF : "
				+ Mascara.CPF.mascarar_cnpf(Conta000.getcpf_01());
		contador = Conta000.getcontador();
		representante = Conta000.getadm_01();

		Format formato = new SimpleDateFormat("dd/MM/yyyy");
		String data1 = formato.format((java.util.Date) dat_inicio);
		String data2 = formato.format((java.util.Date) dat_final);
		String periodo = "PERÍODO DE  " + data1 + "  a  " + data2;
		String query = "";
		query = query
				+ "  select " + (qual_mascaraplano == 0 ? "mascaraconta101classificacao" : "mascaraconta101classificacaofederal") + "(conta101.codigo) as classificacao  , descricao , saldo_anterior ,";
		// For grupo '3', realizada is the absolute value of debit minus credit, and for other
		// groups it is credit minus debit. With debito04=500 and credito04=200, both give 300.
		query = query
				+ "   CASE WHEN  grupo = '3' THEN (abs(debito04 - credito04))  ELSE   (abs(credito04 - debito04  )) ";
		query = query + "   END as realizada , ";
		// saldo_atu adds the period's movement to the prior balance, with the sign set by group.
		// With saldo_anterior=1000, debito04=500 and credito04=200, grupo '3' gives 1300 and other
		// groups give 700.
		query = query
				+ "   CASE WHEN  grupo = '3' THEN  (saldo_anterior + debito04  - credito04) ";
		query = query
				+ "    ELSE (saldo_anterior  + credito04 - debito04  )   END as saldo_atu ,";
		query = query + "    nivel1, nivel2 ";
		query = query + "   from conta101";
		query = query + "   where  (nivel1 = '04'    )  ";
		// A row is kept when it has a nonzero prior balance or any movement, and rows whose tipo
		// is not 'A' are kept even when all three values are zero.
		query = query
				+ "   and (( saldo_anterior != 0) or ( credito04  != 0 ) or ( debito04  != 0 ) or (tipo != 'A')) ";
		// Only nivel2 '1' and '2' within nivel1 '04' reach the report, sorted by the masked
		// classification.
		query = query + "   and  ( (nivel2  = '1' )  or (nivel2  = '2' )) ";
		query = query + "   order by nivel1 , classificacao ";
		// The Jasper data source reads the result columns by their aliases: classificacao,
		// descricao, saldo_anterior, realizada, saldo_atu, nivel1 and nivel2.
		ResultSet rs13 = Conexao.execSQL(query);
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		// The compiled report is loaded as a stream from the classpath.
		String arquivo13 = "relatorios/CONTA076.jasper";
		InputStream is13 = this.getClass().getClassLoader()
				.getResourceAsStream(arquivo13);
		String usuario1 = "";
		HashMap parametros13 = new HashMap();
		parametros13.put("USUARIO", usuario1);
		parametros13.put("CGC", cgc1);
		parametros13.put("RAZAO", razao1);
		parametros13.put("ENDERECO", endereco1);
		parametros13.put("CIDADE", cidade1);
		parametros13.put("CEP", cep1);
		parametros13.put("BAIRRO", bairro1);
		parametros13.put("UF", uf1);
		parametros13.put("PAGINA", pagina);
		parametros13.put("PERIODO", periodo);
		parametros13.put("CONTADOR", contador);
		parametros13.put("ADMINISTRADOR", representante);
		parametros13.put("CPF", cfp_representante);
		parametros13.put("CRC", crc_contador);
		if (qual_mascaraplano == 0) {
			query = query
					+ " select mascaraconta101classificacao(codigo) as classificacao , ";
		} else {
			query = query
					+ " select mascaraconta101classificacaofederal(codigo) as classificacao , ";
		}
		JasperPrint jasperPrint13 = null;
		// Any failure while filling the report is reported with a dialog labelled Erro 1 for
		// JasperReports errors and Erro 2 for anything else.
		try {
			jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,
					jrRS13);
		} catch (JRException e) {
			JOptionPane.showMessageDialog(null, "JConta076 - Erro 1 ! \n"
					+ (e.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "JConta076 - Erro 2 ! \n"
					+ (e.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		// Passing false means that closing the viewer does not exit the application.
		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);
	}

	private void CampointeiroChaveEmpresa() {
		// Always loads the Conta000 record with codigo_contabil 1. The company name and default
		// period are filled only when the lookup returns 1, while the sheet number is reset to "1"
		// in every case.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		int i = Conta000.getRetornoBancoConta000();
		if (i == 1) {
			Formempresa.setText(Conta000.getempresa());
			Formdata_inicio.setValue(Conta000.getinicio_periodo());
			Formdata_final.setValue(Conta000.getfim_periodo());
		}
		Formfolhanumero.setText("1");
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
		e.getKeyCode();
	}

	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();

		if (o == jButtonEmpresasBalancete) {
			Object[] options = { "Sim", "Não" };
			int fecha = 0;
			// showOptionDialog returns the index of the chosen button, so 0 means "Sim". Both
			// "Não" (1) and closing the dialog (-1) take the cancellation branch.
			fecha = JOptionPane.showOptionDialog(null,
					"Confirma Comparativo Orçamento?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, options, options[0]);
			if (fecha == 0) {
				InicializacaoRelatorio();
			} else {
				JOptionPane.showMessageDialog(null, "Movimento Cancelado",
						"Operador", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
		e.getButton();
		e.getButton();
		// Button 3 is the right mouse button. The clicked component is cast to JTextComponent and
		// handed, with the click position, to Botao_Direito_Mouse.
		if (e.getButton() == 3) {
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

	@Override
	public void itemStateChanged(ItemEvent e) {
		// The first block copies the checkbox state into escolha on every event. The DESELECTED
		// block below repeats the same mapping, so after either event escolha is "S" exactly when
		// the box is ticked.
		Object source = e.getItemSelectable();
		if (source == CheckCancelado) {
			if (CheckCancelado.isSelected()) {
				escolha = "S";
			} else {
				escolha = "N";
			}
		}
		if (e.getStateChange() == ItemEvent.DESELECTED) {
			if (source == CheckCancelado) {
				if (CheckCancelado.isSelected()) {
					escolha = "S";
				} else {
					escolha = "N";
				}
			}
		}
	}
}
