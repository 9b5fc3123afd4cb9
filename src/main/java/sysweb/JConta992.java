/*
 * Builds a fixed-size Swing form for choosing the ledger report's company, starting page, date
 * range and an optional account filter, then fills and shows a JasperReports report from the
 * accounting tables. criarTelaJConta992 lays out the fields, shows the window and loads the
 * company record through Conta000 into the fields. The button runs actionPerformed, which asks for
 * confirmation and calls InicializacaoRelatorio. That method checks the inputs, runs four database
 * routines in a fixed order against conta101, then queries conta005 entries and hands the rows and
 * header parameters to the compiled report. The date fields and Formtitulo are static, so every
 * instance shares them.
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.fill.JRFileVirtualizer;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * One instance is the action, key and mouse listener for all of its own fields and its button, so
 * each handler tells sources apart with getSource or getComponent.
 */
public class JConta992 implements ActionListener,KeyListener,MouseListener {
   
   // instanciando as dependencias
	Conta000 Conta000 = new Conta000();
	/**
	 * Static: the mask choice is read once, when the class loads. Later changes to the setting are
	 * not seen until the class is loaded again.
	 */
	static Conta999 Conta999 = new Conta999();
	/**
	 * Picks the classification mask function in the report query: 0 uses
	 * mascaraconta101classificacao, and any other value uses mascaraconta101classificacaofederal.
	 */
	static int qual_mascaraplano = Conta999.getqual_mascaraplano();
	
	// instanciando as classes
	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	// instanciando os campos da tela
	private JTextField Formempresa = new JTextField("");
	private JTextField Formfolhanumero = new JTextField("");
	/**
	 * Static, so every instance of this screen shares these two date components and their values.
	 */
	static DateField Formdata_inicio = new DateField();
	static DateField Formdata_final = new DateField();
	private JButton jButtonEmpresasBalancete = new JButton("Visualizar Razão");
	/**
	 * Optional filter: when its trimmed text is not blank, the report keeps only accounts whose
	 * conta101.nivel1 equals it exactly.
	 */
	static JTextField Formtitulo = new JTextField("");

	//métodos
	public void criarTelaJConta992() {
		
		// ativando a janela
		f.setSize(430, 270);
		f.setTitle("JConta992 - Razão Geral");
		// The window is only hidden on close, so the instance and its field values stay in memory.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		
		// impedir de redimensionar
		f.setResizable(false);
	
		// proporcoes da tela
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension dim_tela = tk.getScreenSize();
		Dimension dim_janela = f.getSize();
		// Centres the window. For example, on a 1920x1080 screen the 430x270 window goes to
		// x=(1920-430)/2=745 and y=(1080-270)/2=405.
		int tamanhoTelaX = (int) ((dim_tela.getWidth()-dim_janela.getWidth())/2);
		int tamanhoTelaY = (int) ((dim_tela.getHeight()-dim_janela.getHeight())/2);
		f.setLocation(tamanhoTelaX,tamanhoTelaY);
		
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				
				windowClosed() ;
			}
			 // A plain helper of the adapter, not the WindowListener windowClosed(WindowEvent)
			 // callback, because it takes no event. It runs only through windowClosing and sets
			 // Menu1000.telaJConta992 back to 0.
			 protected void windowClosed()
			{
				Menu1000.telaJConta992 = 0 ;
				 
			}
		});
		
		// Local panel with a null layout, so every child must get explicit bounds or it will not
		// be drawn.
		JPanel pl = new JPanel();
		// layout = null
		pl.setLayout(null);
		
	    JLabel lblempresa = new JLabel("Empresa :");
	    lblempresa.setBounds(30,30,100,20);
	    lblempresa.setVisible(true);
	    lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
	    lblempresa.setForeground(new Color(26,32,183));
	    pl.add(lblempresa);
		Formempresa.setBounds(30,50,350,20);
		Formempresa.addKeyListener(this);
		Formempresa.setVisible(true);
		Formempresa.addMouseListener(this);
		// Read only: the company name comes only from CampointeiroChaveEmpresa.
		Formempresa.setEditable(false);
		pl.add(Formempresa);
		// fim empresa
		
	    JLabel lblfolhanumero = new JLabel("Folha Número :");
	    lblfolhanumero.setBounds(30,100,100,20);
	    lblfolhanumero.setVisible(true);
	    lblfolhanumero.setFont(new Font("Dialog", Font.PLAIN, 12));
	    lblfolhanumero.setForeground(new Color(26,32,183));
	    pl.add(lblfolhanumero);
		Formfolhanumero.setBounds(30,120,70,20);
		// The Validacao document limits what can be typed. InicializacaoRelatorio still parses the
		// text with Integer.parseInt, so the text must be an integer.
		Formfolhanumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formfolhanumero.setHorizontalAlignment(SwingConstants.RIGHT);
		Formfolhanumero.addKeyListener(this);
		Formfolhanumero.setVisible(true);
		Formfolhanumero.addMouseListener(this);
		pl.add(Formfolhanumero);		
		// fim folha número
	    
	    JLabel lbldata_inicio = new JLabel("Período Inicial :");
	    lbldata_inicio.setBounds(140,100,100,20);
	    lbldata_inicio.setVisible(true);
	    lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
	    lbldata_inicio.setForeground(new Color(26,32,183));
	    pl.add(lbldata_inicio);
		Formdata_inicio.setBounds(140,120,100,20);
		Formdata_inicio.addKeyListener(this);
		Formdata_inicio.setVisible(true);
		Formdata_inicio.addMouseListener(this);
	    Formdata_inicio.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(@SuppressWarnings("unused") FocusEvent arg0) {
	
			}
		});
		Formdata_inicio.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(@SuppressWarnings("unused") FocusEvent arg0) {

			}
	    });	    
		pl.add(Formdata_inicio);		
		// fim data_inicio
		
	    JLabel lbldata_final = new JLabel("Período Final :");
	    lbldata_final.setBounds(270,100,100,20);
	    lbldata_final.setVisible(true);
	    lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
	    lbldata_final.setForeground(new Color(26,32,183));
	    pl.add(lbldata_final);
	    Formdata_final.setBounds(270,120,100,20);
		Formdata_final.addKeyListener(this);
		Formdata_final.setVisible(true);
		Formdata_final.addMouseListener(this);
	    Formdata_final.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(@SuppressWarnings("unused") FocusEvent arg0) {
	
			}
		});
		Formdata_final.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(@SuppressWarnings("unused") FocusEvent arg0) {

			}
	    });	    
		pl.add(Formdata_final);		
		// fim data_final	
		
	    jButtonEmpresasBalancete.setBounds(90,180,230,20);
	    jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Razão");
	    jButtonEmpresasBalancete.setVisible(true);
	    jButtonEmpresasBalancete.addActionListener(this);
	    jButtonEmpresasBalancete.setForeground(new Color(200,133,50));
		pl.add(jButtonEmpresasBalancete);	
	    // fim jButtonEmpresasBalancete
	    
		Formtitulo.setBounds(20,210,50,20);
		Formtitulo.addKeyListener(this);
		Formtitulo.setVisible(true);
		Formtitulo.addMouseListener(this);
		Formtitulo.setEditable(true);
		pl.add(Formtitulo);
		// fim Formtitulo	    

		// adicionando o painel na tela
		f.add(pl);
		f.getContentPane().add(pl);
		
		// torna a janela visivel
		f.setVisible(true);
		
		// carrega os dados da empresa
		CampointeiroChaveEmpresa();
		
		// joga o campo cursor para o cmapo botao
		jButtonEmpresasBalancete.requestFocus();
	}	
	
	/**
	 * Checks the inputs, refreshes balances in conta101, builds the ledger query and parameters,
	 * and opens the report viewer. An early return after a dialog leaves the database untouched.
	 */
	void InicializacaoRelatorio() {
		
	    int pagina = 0;
		java.util.Date dat_inicio = null;
	    java.util.Date dat_final = null;
	      
	    String nivelx = Formtitulo.getText().trim();

		// Both dates must be set: if either value is null, the after call throws. Equal dates
		// pass, since after is false for them.
		dat_inicio = (java.util.Date)Formdata_inicio.getValue();
		dat_final = (java.util.Date)Formdata_final.getValue();
			if (dat_inicio.after(dat_final)) {
				JOptionPane.showMessageDialog(null,"Período Razão Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
				return;
			}
		 
	    String pega = "";
	    pega = Formfolhanumero.getText().trim();
	      
	    if (pega.equals("")) {
	     JOptionPane.showMessageDialog(null,"Informe a folha","Operador",JOptionPane.INFORMATION_MESSAGE);
	     return;
	    }
	    // Page number 5 typed by the user becomes 4 here and is passed as PAGINA. Non-numeric text
	    // throws NumberFormatException, which nothing here catches.
	    pagina = Integer.parseInt(Formfolhanumero.getText().trim());
	    pagina--;
		
		// The order matters. saldo_anterior is reset from saldo_implan before the previous-balance
		// function runs, and the title totals at the end add up saldo_atu and saldo_anterior
		// already written for each account. A routine that fails only shows a dialog, and the rest
		// of the sequence still runs.
		RotinaZeraSaldo_Anterior() ;
		
		RotinaSaldoAnterior(dat_inicio,dat_final) ;

		RotinaSaldoAtual() ;

		RotinaSAtualizaContasTitulos() ;
		
		// inicializar as variaveis de parametro       
	    String cgc1 = "";
	    String razao1 = "";
	    String endereco1 = "";
	    String cidade1 = "";
	    String cep1 = "";
	    String bairro1 = "";
	    String uf1 = "";

		// Uses the Conta000 record loaded by CampointeiroChaveEmpresa when the screen opened. The
		// district (BAIRRO) is always passed empty.
		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		bairro1 = "";
		uf1 = Conta000.getuf().trim();

		// LISTAR TUDO
		String query = "";
		query = query + " select conta005.data ,conta005.tipo , contrap ,conta005.valor, ";
		query = query + " conta005.valor, documento,   (  conta003.descricao    || conta002.historico    ) as historico  ";
		// Splits each amount into a column by type. A 'C' row worth 100 gets a null debito and a
		// credito of 100; a 'D' row gets the reverse.
		query = query + " , CASE  conta005.tipo    WHEN 'D'  THEN conta005.valor ";
		query = query + " END  as debito   ";
		query = query + " , CASE  conta005.tipo    WHEN 'C'  THEN conta005.valor ";
		query = query + " END  as credito , ";
		query = query + " conta101.grupo , deb_cre , conta101.descricao as nome_conta,";
		if (qual_mascaraplano == 0) {
		query = query + " mascaraconta101classificacao(conta101.codigo) as classificacao , ";
		}
		else {
		query = query + " mascaraconta101classificacaofederal(conta101.codigo) as classificacao , ";
		}
		query = query + " saldo_anterior,";
		// grupo '3' is labelled as a debit-nature account and '4' as a credit-nature one. Any
		// other group gets a null caracteristica.
		query = query + " CASE  grupo   WHEN '3'  THEN 'CARACTERÍSTICA : Devedora' ";
		query = query + "               WHEN '4'  THEN 'CARACTERÍSTICA : Credora' ";
		query = query + " END as caracteristica  ";
		query = query + " from conta005  ";
		query = query + " INNER JOIN conta101 ON  conta101.codigo = conta005.deb_cre ";
		query = query + " INNER JOIN conta002 ON  conta002.codigo = conta005.relacao ";
		query = query + " INNER JOIN conta003 ON  conta003.codigo = conta002.codhis ";
		// The dates are formatted with Validacao.formato_postgres_data and put into the SQL as
		// quoted literals, both ends inclusive.
		query = query + " where conta005.data  >= '"+Validacao.formato_postgres_data.format(dat_inicio)+"' ";
		query = query + " and conta005.data  <= '"+Validacao.formato_postgres_data.format(dat_final)+"' ";
		if ( ! nivelx.equals("")) {
		// aspas simples duplicadas para nao quebrar o literal SQL
		query = query + " and conta101.nivel1 = '" + nivelx.replace("'", "''") + "' ";
		}
		// Sorting by classification first keeps each account's entries together, by date, for the
		// report.
		query = query + " order by conta101.classificacao ,  conta005.data , padrao, historico  ";
		
		ResultSet rs13 = Conexao.execSQL(query);
		
		// The report walks this ResultSet directly, so the rows are read only while the fill runs.
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		
		String arquivo13 = "relatorios/CONTA992.jasper";    
		// USANDO LOADER (ECLIPSE)
		// from the same class loader.
		InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);

		HashMap<String, Object> parametros13 = new HashMap<String, Object>();
	      
		// Fixed values passed whichever accounts are chosen: NOME_CONTA 'Conta', GRUPO '3',
		// SALDO_ANTERIOR zero and an empty CLASSIFICACAO.
		String nome_conta = "Conta";
		String grupo = "3";
		BigDecimal saldo_anterior = new BigDecimal (0.00);
		String classificacao = "";

		// Keeps at most 100 filled pages in memory and pages the rest out to files in the JVM temp
		// directory, which bounds memory on long ledgers.
		JRFileVirtualizer fileVirtualizer = new JRFileVirtualizer(100, System.getProperty("java.io.tmpdir"));
		parametros13.put(JRParameter.REPORT_VIRTUALIZER, fileVirtualizer);

		String usuario13 = "";
	    
		parametros13.put("USUARIO", usuario13);
	      
	    parametros13.put("CGC", cgc1);
	    parametros13.put("RAZAO", razao1);
	    parametros13.put("ENDERECO", endereco1);
	    parametros13.put("CIDADE", cidade1);
	    parametros13.put("CEP", cep1);
	    parametros13.put("BAIRRO", bairro1);
	    parametros13.put("UF", uf1);
	    
	    parametros13.put("DATA_INICIO", dat_inicio);
	    parametros13.put("DATA_FINAL", dat_final);
	    
	    parametros13.put("NOME_CONTA", nome_conta);
	    parametros13.put("GRUPO", grupo);
	    parametros13.put("SALDO_ANTERIOR", saldo_anterior);
	    parametros13.put("CLASSIFICACAO", classificacao);
	      
	    parametros13.put("PAGINA", pagina);

	    JasperPrint jasperPrint13 = null;
	      
		    try {
			    jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
			} catch (JRException e1) {
				JOptionPane.showMessageDialog(null,"JConta992 - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			} catch (Exception e2) {
				JOptionPane.showMessageDialog(null,"JConta992 - Erro 2 ! \n" +  e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}
		    

	    // Passing false means closing the viewer closes only that window and does not exit the
	    // application.
	    JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
	      
	    jrviewer13.setVisible(true);		
		
	}
	
	
	/**
	 * Sets saldo_anterior to saldo_implan on every conta101 row. There is no WHERE clause, so each
	 * run starts from the opening balances.
	 */
	void RotinaZeraSaldo_Anterior() {
		// MONTANDO A CONEXAO COM O BANCO
		Connection con = Conexao.obterConexao();
		// variavel de retorno
		@SuppressWarnings("unused")
		int RetornoBancoFogera13 = 0;
		// montando a query
		String q = "";
		q = q + " update conta101 set saldo_anterior = saldo_implan ; ";
		try {
			Statement st = con.createStatement();
			// forçando a execucao do comando
			st.executeUpdate(q);
			RetornoBancoFogera13 = 1;
			// fechando a conexao
			st.close();
		    con.close();
		} catch (SQLException e3) {
		JOptionPane.showMessageDialog(null,"JConta992 - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
		JOptionPane.showMessageDialog(null,"JConta992 - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		
	}		

	/**
	 * For each account and type with entries up to the final date, calls balancetesaldoanterior
	 * with three sums. Take start date S with 100 dated before S and 40 on or after S: the signed
	 * sum is 40-100=-60, the second is 40 and the third is 100.
	 */
	void RotinaSaldoAnterior(java.util.Date InicioBalancete,java.util.Date DataFinalInicioBalancete) {


		// MONTANDO A CONEXAO COM O BANCO
		Connection con = Conexao.obterConexao();
		// variavel de retorno
		@SuppressWarnings("unused")
		int RetornoBancoFogera13 = 0;
		// montando a query
		String q = "";
		q = q + " select balancetesaldoanterior(  deb_cre ,tipo ,  SUM (CASE WHEN  conta005.data >=  '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";
		q = q + " THEN valor ELSE  -valor END)  ,";
		q = q + " sum (CASE WHEN  conta005.data >= '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";
		q = q + " THEN valor  else 0 ";
		q = q + " END )  ,";
		q = q + " sum (CASE WHEN  conta005.data <  '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";
		q = q + " THEN valor else 0 ";
		q = q + " END ) ) ";
		q = q + " from conta005 ";
		q = q + " where  data  <= '"+Validacao.formato_postgres_data.format(DataFinalInicioBalancete)+"' ";
		q = q + " group by  deb_cre , tipo";
		q = q + " order by  deb_cre ,tipo ";

		try {
			Statement st = con.createStatement();
			// forçando a execucao do comando
			ResultSet rs = st.executeQuery(q);
			// The rows are stepped through but no column is read. Any effect comes from the
			// function calls inside the query itself.
			while (rs.next()) {
			RetornoBancoFogera13 = 1;;
			}
			// fechando a conexao
			st.close();
		    con.close();
		    rs.close();
		    
		} catch (SQLException e5) {
		JOptionPane.showMessageDialog(null,"JConta992 - Erro 5 ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
		JOptionPane.showMessageDialog(null,"JConta992 - Erro 6 ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}	
	 
	/**
	 * Calls balancetesaldoatual once for each conta101 account, with its codigo and grupo, in
	 * codigo order. As above, the results are not read.
	 */
	void RotinaSaldoAtual() {

		// MONTANDO A CONEXAO COM O BANCO
		Connection con = Conexao.obterConexao();
		// variavel de retorno
		@SuppressWarnings("unused")
		int RetornoBancoFogera13 = 0;
		// montando a query
		String q = "";
		q = q + " select balancetesaldoatual ( codigo , grupo) from conta101 order by codigo  ; ";

		try {
			Statement st = con.createStatement();
			// forçando a execucao do comando
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
			RetornoBancoFogera13 = 1;
			}
			// fechando a conexao
			st.close();
		    con.close();
		    rs.close();
		    
		} catch (SQLException e7) {
		JOptionPane.showMessageDialog(null,"JConta992 - Erro 7 ! \n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
		JOptionPane.showMessageDialog(null,"JConta992 - Erro 8 ! \n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		
	}		

	/**
	 * Groups conta101 by over_lanc and grupo and passes balancetecontastitulos signed totals of
	 * saldo_atu, saldo_anterior, debito04 and credito04. Group '3' adds as is and every other
	 * group is negated; for example, two group '4' accounts with saldo_atu 50 and 30 give -80.
	 */
	void RotinaSAtualizaContasTitulos(){

		// MONTANDO A CONEXAO COM O BANCO
		Connection con = Conexao.obterConexao();
		// variavel de retorno
		@SuppressWarnings("unused")
		int RetornoBancoFogera13 = 0;
		// montando a query
		String q = "";
		q = q + "  select balancetecontastitulos (over_lanc  ,SUM (CASE WHEN  grupo = '3' THEN saldo_atu ELSE  - saldo_atu END) ";
		q = q + "  ,SUM (CASE WHEN  grupo = '3' THEN saldo_anterior ELSE  - saldo_anterior END) ";
		// debito
		q = q + "  ,SUM (CASE WHEN  grupo = '3' THEN debito04  ELSE  - debito04  END) ";
		// credito
		q = q + "  ,SUM (CASE WHEN  grupo = '3' THEN credito04 ELSE  - credito04 END) ";
		q = q + "  )";
        q = q + " from conta101 ";
        q = q + "  group by over_lanc , grupo  ";
		q = q + "  order by over_lanc ,grupo ";
	    
		try {
			Statement st = con.createStatement();
			// forçando a execucao do comando
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
			RetornoBancoFogera13 = 1;
			}
			// fechando a conexao
			st.close();
		    con.close();
		    rs.close();
		    
		} catch (SQLException e9) {
		JOptionPane.showMessageDialog(null,"JConta992 - Erro 9 ! \n" + e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
		JOptionPane.showMessageDialog(null,"JConta992 - Erro 10 ! \n" + e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Always looks up accounting code 1. The company and period fields fill only when the lookup
	 * returns 1, but the page field is set to "1" in every case.
	 */
	private void CampointeiroChaveEmpresa() {
		Conta000.setcodigo_contabil(1);	    
		Conta000.BuscarConta000();			
		int i = Conta000.getRetornoBancoConta000();
	    if ( i == 1 ) {
	    	Formempresa.setText(Conta000.getempresa());
	    	Formdata_inicio.setValue(Conta000.getinicio_periodo());
	    	Formdata_final.setValue(Conta000.getfim_periodo());
	    }
		Formfolhanumero.setText("1");		
	}	
	
	@Override
	public void keyTyped(@SuppressWarnings("unused") KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {		
		e.getKeyCode();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		// showOptionDialog returns 0 for "Sim", 1 for "Não" and -1 when the dialog is closed. Only
		// 0 runs the report; every other result shows the cancellation message.
		if (o == jButtonEmpresasBalancete ) {			
			Object[] options = { "Sim", "Não" };
			int fecha = 0;
		    fecha = JOptionPane.showOptionDialog(null,"Confirma Razão Contábil?", "Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
			if (fecha == 0) {
			InicializacaoRelatorio();
			}
			else {
				JOptionPane.showMessageDialog(null, "Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
			}	    				
		}
	}

	@Override
	public void keyReleased(@SuppressWarnings("unused") KeyEvent e) {
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		@SuppressWarnings("unused")
		int i = e.getButton();
			i = e.getButton();
			// A right click opens Botao_Direito_Mouse at the click point on the clicked component.
			// The cast requires that component to be a JTextComponent.
			if (e.getButton() == MouseEvent.BUTTON3) {
				@SuppressWarnings("unused")
				Botao_Direito_Mouse vai ;
				vai = new
				Botao_Direito_Mouse((JTextComponent) e.getComponent(),e.getComponent(),e.getX(),e.getY());
			}			
	}

	@Override
	public void mouseEntered(@SuppressWarnings("unused") MouseEvent e) {
	}

	@Override
	public void mouseExited(@SuppressWarnings("unused") MouseEvent e) {
	}

	@Override
	public void mousePressed(@SuppressWarnings("unused") MouseEvent e) {
	}

	@Override
	public void mouseReleased(@SuppressWarnings("unused") MouseEvent e) {
	}

}
