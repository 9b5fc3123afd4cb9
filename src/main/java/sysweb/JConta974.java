/*
 * Shows a small Swing window for the budget balance sheet report, and on confirmation recomputes
 * account balances in the database and fills a JasperReports report from them. criarTelaJConta974
 * builds the window and preloads the company name, period dates and sheet number through
 * CampointeiroChaveEmpresa. A click on the button goes through actionPerformed, which asks for
 * confirmation and then calls InicializacaoRelatorio. That method validates the input and runs, in
 * a fixed order, a reset of conta101, the prior-balance and current-balance database routines and
 * FuncaoBalancete.AtualizaContasTitulosNovaVesao, and only then fills and shows the report. Every
 * database routine opens its own connection from Conexao and closes it when it succeeds, and the
 * Java side only walks the result rows so the stored functions run for each row. The date fields
 * are static, so all instances of this window share them.
 */
package sysweb;

import java.awt.Color;
import java.awt.Cursor;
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
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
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
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

 /* Balanco Orcamentario */

public class JConta974 implements ActionListener,KeyListener,MouseListener {

 /**
  * Holds the company record; CampointeiroChaveEmpresa loads it once when the window is built, and
  * InicializacaoRelatorio later reads its getters for the report header without reloading it.
  */
 Conta000 Conta000 = new Conta000();//prepara leitura tabela conta000
 static Conta999 Conta999 = new Conta999();//prepara leitura tabela conta999
 /**
  * Read once when the class is initialised and shared by all instances; InicializacaoRelatorio
  * maps 0 to plan title "00" and any other value to "02".
  */
 static int qual_mascaraplano = Conta999.getqual_mascaraplano();
 FuncaoBalancete FuncaoBalancete = new FuncaoBalancete();

 JFrame f = new JFrame();
 JPanel pl = new JPanel();

 private JTextField Formempresa = new JTextField("");
 private JTextField Formfolhanumero = new JTextField("");
 /**
  * Static, so a second window of this class would show and change the same date as the first; both
  * dates are read in InicializacaoRelatorio as java.util.Date values.
  */
 static  DateField Formdata_inicio  = new DateField();
 static  DateField Formdata_final  = new DateField(); 
 private JButton jButtonEmpresasBalancete = new JButton("Visualizar Balanço Orçamentário");
 static JTextField Formtitulo  = new JTextField(""); 

      /**
       * Must run before the button can be used, because it registers this object as the listener
       * and loads the company data that the report header and default dates depend on.
       */
      public void criarTelaJConta974() {
        
      f.setSize(430, 270);
      f.setTitle("JConta974 - Balanço Orçamentário");
      f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
      f.setResizable(false);//congela tamanho
      //localizado centro da tela
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension windowSize = f.getSize();
      // Centres the fixed 430x270 frame; on a 1366x768 screen x = (1366 - 430) / 2 = 468 and y =
      // (768 - 270) / 2 = 249.
      int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
      int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
      f.setLocation(x, y);
      //fim centro da tela
      f.addWindowListener(new WindowAdapter() {//fecha a tela precionando no X
      public void windowClosing(WindowEvent e) {windowClosed();}
      // Closing with X only hides the frame (HIDE_ON_CLOSE) and resets Menu1000.telaJConta974 to 0
      // through this helper.
      protected void windowClosed() {Menu1000.telaJConta974 = 0;}});
      JPanel pl = new JPanel();
      // With no layout manager every component keeps exactly the position and size given by its
      // setBounds call.
      pl.setLayout(null);

        JLabel lblempresa = new JLabel("Empresa :");
        lblempresa.setBounds(20, 30, 100, 20); 
        lblempresa.setVisible(true);
	lblempresa.setFont(new Font("Dialog", Font.PLAIN,12));
        lblempresa.setForeground(new Color(26,32,183));
        pl.add(lblempresa); 
        Formempresa.setBounds(20, 50, 350, 20); 
        Formempresa.addKeyListener(this);
        Formempresa.setVisible(true);
        Formempresa.addMouseListener(this);
        // The company name is display only; it is filled from conta000 and never read back by this
        // class.
        Formempresa.setEditable(false);
        pl.add(Formempresa); 

        JLabel lblfolhanumero = new JLabel("Folha Número :");
        lblfolhanumero.setBounds(20, 100, 100, 20); 
        lblfolhanumero.setVisible(true);
	lblfolhanumero.setFont(new Font("Dialog", Font.PLAIN,12));
        lblfolhanumero.setForeground(new Color(26,32,183));
        pl.add(lblfolhanumero); 
        Formfolhanumero.setBounds(20, 120, 70, 20); 
        // The document from Validacao decides what may be typed in the sheet field; its text is
        // later parsed with Integer.parseInt in InicializacaoRelatorio.
        Formfolhanumero.setDocument(
        Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
	Formfolhanumero.setHorizontalAlignment(SwingConstants.RIGHT);
        Formfolhanumero.addKeyListener(this);
        Formfolhanumero.setVisible(true);
        Formfolhanumero.addMouseListener(this);
        pl.add(Formfolhanumero);

        JLabel lbldata_inicio = new JLabel("Período Inicial :");
        lbldata_inicio.setBounds(140, 100, 100, 20); 
        lbldata_inicio.setVisible(true);
	lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN,12));
        lbldata_inicio.setForeground(new Color(26,32,183));
        pl.add(lbldata_inicio); 
        Formdata_inicio.setBounds(140, 120, 80, 20); 
        Formdata_inicio.addKeyListener(this);
        Formdata_inicio.setVisible(true);
        Formdata_inicio.addMouseListener(this);
        Formdata_inicio.addFocusListener(new FocusAdapter() {
	           public void focusGained(FocusEvent e) {}});
        Formdata_inicio.addFocusListener(new FocusAdapter() {
		public void focusLost(FocusEvent e) {}});
        pl.add(Formdata_inicio); 

        JLabel lbldata_final = new JLabel("Período Final :");
        lbldata_final.setBounds(270, 100, 100, 20); 
        lbldata_final.setVisible(true);
	lbldata_final.setFont(new Font("Dialog", Font.PLAIN,12));
        lbldata_final.setForeground(new Color(26,32,183));
        pl.add(lbldata_final); 
        Formdata_final.setBounds(270, 120, 80, 20); 
        Formdata_final.addKeyListener(this);
        Formdata_final.setVisible(true);
        Formdata_final.addMouseListener(this);
        Formdata_final.addFocusListener(new FocusAdapter() {
	           public void focusGained(FocusEvent e) {}});
        Formdata_final.addFocusListener(new FocusAdapter() {
		public void focusLost(FocusEvent e) {}});
        pl.add(Formdata_final); 

        jButtonEmpresasBalancete.setBounds(90, 180, 230, 20);
        jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Balancete");
        jButtonEmpresasBalancete.setVisible(true);
        // Clicks reach actionPerformed, which compares the event source with this button.
        jButtonEmpresasBalancete.addActionListener(this);//botao
        jButtonEmpresasBalancete.setForeground(new Color(200,133,50));
        pl.add(jButtonEmpresasBalancete);
        
        f.add(pl);
        f.getContentPane().add(pl);
        f.setVisible(true);//apresenta tela na frente
        // Runs after the frame is shown and fills the company name, the period dates and the sheet
        // number "1" as defaults.
        CampointeiroChaveEmpresa();
        jButtonEmpresasBalancete.requestFocus(); 
      }//fim telas     

    /**
     * Expects both date fields to hold a Date, since both are formatted before any check. The two
     * input checks return before any database change, so a rejected request leaves conta101 as it
     * was.
     */
    void InicializacaoRelatorio(){
     pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
     //COLETA DATA, INICIAL, FINAL, USUARIO E VALORES BANCO.
     Date dat_inicio  = null;
     Date dat_final  = null;
     dat_inicio = (Date)Formdata_inicio.getValue();
     dat_final = (Date)Formdata_final.getValue();
     //IMPRESSAO PAGINA INICIAL COD EMPRESA ETC/..
     Format formato = new SimpleDateFormat("dd/MM/yyyy");
     String data1 = formato.format(dat_inicio);
     String data2 = formato.format(dat_final);
     // Builds the period text for the report header from the two dates in dd/MM/yyyy form.
     String periodo = ("Período de  " + data1 + "  a  " + data2);
     //FIM IMPRESSAO PAGINA INICIAL COD EMPRESA ETC/..
     
     if (dat_inicio.after(dat_final)) {
     JOptionPane.showMessageDialog(null,"Período Balancete Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
     return;}
     //descobre folha numero
     int pagina = 0;
     String pega = "";
     pega = Formfolhanumero.getText().trim();
     if (pega.equals("")) {
     JOptionPane.showMessageDialog(null,"Informe a folha","Operador",JOptionPane.INFORMATION_MESSAGE);
     return;}
     // The report gets the number of sheets before this one: typing 5 gives PAGINA 4, and the
     // default 1 gives 0.
     pagina = Integer.parseInt(Formfolhanumero.getText().trim());
     pagina = pagina - 1;
     // ********* ROTINA INCRIVEL *********
     RotinaZeraSaldo_Anterior();
     RotinaSaldoAnterior(dat_inicio, dat_final);
     RotinaSaldoAtual();
     FuncaoBalancete.AtualizaContasTitulosNovaVesao();
     // ********* FIM ROTINA INCRIVEL *********
      //INiCIO da lógica relatório
      String cgc1 = "";
      String razao1 = "";
      String endereco1 = "";
      String cidade1 = "";
      String cep1 = "";
      String bairro1 = "";
      String uf1 = "";
      String mes = "";
      String nome = "";
      //recuperando valores banco
      cgc1 = Conta000.getcgc().trim();
      razao1 = Conta000.getempresa().trim();
      endereco1 = Conta000.getendereco().trim();
      cidade1 = Conta000.getcidade().trim();
      cep1 = Conta000.getcep().trim();
      bairro1 = "";
      uf1 = Conta000.getuf().trim();
     //fim recuperando valores banco


        String query = "";
	// Each row of conta000 becomes one record of the main report's data source; the balances
	// themselves come through the subreports and REPORT_CONNECTION.
	query = "select  empresa from conta000";
        ResultSet rs13 = Conexao.execSQL(query);
        JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
        // Revenue and expense subreports are located on the classpath, and their URLs are passed
        // as SUBREPORT_DIR1 and SUBREPORT_DIR2.
        URL web1 = this.getClass().getResource("/relatorios/CONTA974_RECE.jasper");
        URL web2 = this.getClass().getResource("/relatorios/CONTA974_DESP.jasper");
        
        String arquivo13 = "relatorios/CONTA974.jasper";
        // ClassLoader resource paths have no leading slash, unlike the Class.getResource calls
        // above, which use an absolute "/relatorios" path.
        InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);  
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
	parametros13.put("PAGINA",pagina);//sequencia de páginas
	parametros13.put("PERIODO",periodo);//periodo filtrado impresso na página
        Connection con7 = Conexao.obterConexao();
        // REPORT_CONNECTION is the JasperReports parameter the report and its subreports use to
        // run their own queries; this connection is opened here and handed to the fill.
        parametros13.put("REPORT_CONNECTION", con7);
	//SUBREPORT
    	parametros13.put("SUBREPORT_DIR1",web1.toString());
    	parametros13.put("SUBREPORT_DIR2",web2.toString());
        //fim subreport
        //titulo de plano de contas
         if (qual_mascaraplano == 0) {parametros13.put("PLANO_CONTAS","00");}
         else{parametros13.put("PLANO_CONTAS","02");}
        //fim titulo de plano de contas
        JasperPrint jasperPrint13 = null;
        // If filling fails, a dialog shows the error text and jasperPrint13 stays null.
        try{jasperPrint13=JasperFillManager.fillReport(is13,parametros13,jrRS13);}
		catch (JRException e1) {JOptionPane.showMessageDialog(null,"JConta974 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);} 
                catch (Exception e2) {JOptionPane.showMessageDialog(null,"JConta974 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
          pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));  
          // The false flag makes closing the viewer dispose only that window instead of exiting
          // the application.
          JasperViewer jrviewer13 = new JasperViewer (jasperPrint13,false);
          jrviewer13.setVisible(true);
    }//fim inicializacao relatorio
//--------------------------------------------------------------------------
//inicio da rotina da logica do incrivel

    void RotinaZeraSaldo_Anterior(){
    Connection con = Conexao.obterConexao();
    int RetornoBancoFogera13 = 0;
    String q = "";
    q = q+" update conta101 set saldo_anterior =  saldo_implan,";
    q = q+" saldo_atu =  '0' , ";
    q = q+" debito04 =  '0' , ";
    q = q+" salcre_anterior =  '0' , ";
    q = q+" saldeb_anterior =  '0' , ";
    q = q+" credito04 =  '0' ";
    try{Statement st = con.createStatement();
    st.executeUpdate(q);
    RetornoBancoFogera13 = 1;
    st.close();
    con.close(); 
    }catch(SQLException e3){JOptionPane.showMessageDialog(null,"JConta974 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);return;} catch(Exception e4){JOptionPane.showMessageDialog(null,"JConta974 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); return;}
    }//fim rotina zera saldos anteriores

    /**
     * Same reset as RotinaZeraSaldo_Anterior, except that saldo_anterior is set to 0 instead of
     * saldo_implan for every row.
     */
    void RotinaZeraSaldo_AnteriorTodas(){
    Connection con = Conexao.obterConexao();
    int RetornoBancoFogera13 = 0;
    String q = "";
    q = q+" update conta101 set saldo_anterior = 0,";
    q = q+" saldo_atu =  '0' , ";
    q = q+" debito04 =  '0' , ";
    q = q+" salcre_anterior =  '0' , ";
    q = q+" saldeb_anterior =  '0' , ";
    q = q+" credito04 =  '0' ";
    try{Statement st = con.createStatement();
    st.executeUpdate(q);
    RetornoBancoFogera13 = 1;
    st.close();
    con.close(); 
    }catch(SQLException e3){JOptionPane.showMessageDialog(null,"JConta974 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);return;} catch(Exception e4){JOptionPane.showMessageDialog(null,"JConta974 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); return;}
    }//fim rotina zera saldos todas

   /**
    * Groups every conta005 entry dated on or before the end date by deb_cre and tipo, and calls
    * balancetesaldoanterior once per group with three sums. The first is a net sum, where entries
    * from the start date on count positive and earlier ones negative. The second sums only the
    * entries inside the period and the third only those before it. With 100 before the start and
    * 30 inside the period, the sums are -70, 30 and 100. Both dates are written into the SQL text
    * using Validacao.formato_postgres_data.
    */
   void RotinaSaldoAnterior(Date InicioBalancete,Date DataFinalInicioBalancete){
    Connection con = Conexao.obterConexao();
    int RetornoBancoFogera13 = 0;
    String q = "";
	q = q+" select balancetesaldoanterior(  deb_cre ,tipo ,";
	q = q+"  SUM (CASE WHEN  conta005.data >=  '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";
	q = q+"   THEN valor ELSE  -valor END) ";
	q = q+" ,";
	q = q+"	 sum (CASE WHEN  conta005.data >= '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";
	q = q+"	  THEN valor  else 0 ";
	q = q+"	   END ) ";
	q = q+" ,";
	q = q+"	 sum (CASE WHEN  conta005.data <  '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";
	q = q+"	  THEN valor else 0 ";
	q = q+"	   END ) ) ";
	q = q+"	 from conta005 ";
	q = q+"  where  data  <= '"+Validacao.formato_postgres_data.format(DataFinalInicioBalancete)+"' ";
	q = q+"	 group by  deb_cre , tipo";
	q = q+"  order by  deb_cre ,tipo ";
    try{Statement st = con.createStatement();
    ResultSet rs = st.executeQuery(q);//rs usado
    // Reading every row makes the server run the function for each group; the values it returns
    // are ignored.
    while (rs.next()) {RetornoBancoFogera13 = 1;}
    st.close();
    con.close();
    rs.close();
    }catch(SQLException e5){JOptionPane.showMessageDialog(null,"JConta974 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);return;} catch(Exception e6){JOptionPane.showMessageDialog(null,"JConta974 - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); return;}
    }//fim rotina saldo anterior

   /**
    * Calls balancetesaldoatual for every conta101 row, passing codigo and grupo; the ORDER BY
    * makes the calls run in codigo order.
    */
   void RotinaSaldoAtual(){
    Connection con = Conexao.obterConexao();
    int RetornoBancoFogera13 = 0;
    String q = "";
	q = q+" select balancetesaldoatual ( codigo , grupo) from conta101 order by codigo  ;  ";
    try{Statement st = con.createStatement();
    ResultSet rs = st.executeQuery(q);//rs usado
    while (rs.next()) {RetornoBancoFogera13 = 1;}
    st.close();
    con.close();
    rs.close();
    }catch(SQLException e7){JOptionPane.showMessageDialog(null,"JConta974 - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);return;} catch(Exception e8){JOptionPane.showMessageDialog(null,"JConta974 - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); return;}
    }//fim saldo atual

   /**
    * Selects analytic accounts (tipo 'A') with at least one non-zero amount, compared as the text
    * '0.00', in descending classification order. Each row is passed to BuscarContasTitulos, which
    * opens its own connection while this result set is still open.
    */
   void AtualizaContasTitulos(){
    Connection con = Conexao.obterConexao();
    int RetornoBancoFogera13 = 0;
    String q = "";
    q = q+" select classificacao, saldo_anterior, debito04, credito04, saldo_atu, grupo ,nivel1 from conta101 ";
    q = q+" where tipo = 'A' ";
    q = q+"   and ((debito04 != '0.00') or (credito04 != '0.00') or (saldo_anterior != '0.00') or (saldo_atu != '0.00'))";
    q = q+" order by classificacao desc ;";
    try{Statement st = con.createStatement();
    ResultSet rs = st.executeQuery(q);//rs usado
    while (rs.next()) {
    RetornoBancoFogera13 = 1;
    BuscarContasTitulos(rs.getString(1).trim(),rs.getBigDecimal(2),rs.getBigDecimal(3),rs.getBigDecimal(4),rs.getBigDecimal(5),rs.getString(6).trim(),rs.getString(7).trim());}
    st.close();
    con.close();
    rs.close();
    }catch(SQLException e9){JOptionPane.showMessageDialog(null,"JConta974 - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);return;} catch(Exception e10){JOptionPane.showMessageDialog(null,"JConta974 - Erro 10 ! \n"+e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); return;}
    }//fim de AtualizaContasTitulos

   void BuscarContasTitulos(String classificacao, BigDecimal saldo_anterior,
	BigDecimal debito04, BigDecimal credito04, BigDecimal saldo_atual,
	String grupo, String nivel1){
    Connection con = Conexao.obterConexao();
    int RetornoBancoFogera13 = 0;
    String q = "";
	q = q+" select classificacao,descricao,grupo  ";
	q = q+" from conta101 ";
	q = q+" where substr(?, 1, length(classificacao)) = classificacao";
	q = q+"  and tipo = 'T' ";
        q = q+"  and nivel1  = ? ";
	q = q+"  order by  classificacao ";
	// execucao BD
    try{PreparedStatement st = con.prepareStatement(q);
    st.setString(1, classificacao);
    st.setString(2, nivel1);
    ResultSet rs = st.executeQuery();//rs usado
    while (rs.next()) {
    RetornoBancoFogera13 = 1;
	    String contaClassificacao = rs.getString(1).trim();
	    String grupoconta = rs.getString(3).trim();
            //titulo do mesmo grupo soma, de grupo diferente troca o sinal
            if(classificacao.contains(contaClassificacao.trim())){
                    // The two conditions are complementary, so exactly one update runs per title:
                    // a title with the same grupo goes through the plain function, and any other
                    // grupo goes through the Diferente variant.
                    if(grupoconta.equals(grupo)){RotinaAtualizaContasTitulos(rs.getString(1).trim(),saldo_anterior,debito04,credito04,saldo_atual);}
	            if(!grupoconta.equals(grupo)){RotinaAtualizaContasTitulosSinalDiferente(rs.getString(1).trim(),saldo_anterior,debito04,credito04,saldo_atual);}
                                	}}//fim if de titulos
    st.close();
    con.close();
    rs.close();
    }catch(SQLException e11){JOptionPane.showMessageDialog(null,"JConta974 - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);return;} catch(Exception e12){JOptionPane.showMessageDialog(null,"JConta974 - Erro 12 ! \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); return;}
    }//fim de BuscarContasTitulos

  /**
   * Amounts go to the server as text with Types.OTHER, which leaves the server to convert them to
   * the function's parameter types. The SQL order is classification, current balance, prior
   * balance, debit and credit, which differs from this method's own parameter order.
   */
  void RotinaAtualizaContasTitulos(String classificacao,BigDecimal saldo_anterior,
	BigDecimal debito04, BigDecimal credito04, BigDecimal saldo_atual){
    Connection con = Conexao.obterConexao();
    int RetornoBancoFogera13 = 0;
    String q = "";
    q = q+"  select balancete_atualiza_contastitulo (  ";
    q = q+"? ,";
    q = q+"? ,";
    q = q+"?, ";
    q = q+"?, ";
    q = q+"? );";
    try{PreparedStatement st = con.prepareStatement(q);
    st.setObject(1, classificacao, Types.OTHER);
    st.setObject(2, String.valueOf(saldo_atual), Types.OTHER);
    st.setObject(3, String.valueOf(saldo_anterior), Types.OTHER);
    st.setObject(4, String.valueOf(debito04), Types.OTHER);
    st.setObject(5, String.valueOf(credito04), Types.OTHER);
    ResultSet rs = st.executeQuery();//rs usado
    while (rs.next()) {RetornoBancoFogera13 = 1;}
    st.close();
    con.close();
    rs.close();
    }catch(SQLException e13){JOptionPane.showMessageDialog(null,"JConta974 - Erro 13 ! \n"+e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);return;} catch(Exception e14){JOptionPane.showMessageDialog(null,"JConta974 - Erro 14 ! \n"+e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); return;}
   }//fim de RotinaAtualizaContasTitulos

  /**
   * Same parameter order and binding as RotinaAtualizaContasTitulos; only the stored function
   * called, balancete_atualiza_contastituloDiferente, is different.
   */
  void RotinaAtualizaContasTitulosSinalDiferente(String classificacao,BigDecimal saldo_anterior,
	BigDecimal debito04, BigDecimal credito04, BigDecimal saldo_atual){
    Connection con = Conexao.obterConexao();
    int RetornoBancoFogera13 = 0;
    String q = "";
    q = q+"  select balancete_atualiza_contastituloDiferente (  ";
    q = q+"? ,";
    q = q+"? ,";
    q = q+"?, ";
    q = q+"?, ";
    q = q+"? );";
    try{PreparedStatement st = con.prepareStatement(q);
    st.setObject(1, classificacao, Types.OTHER);
    st.setObject(2, String.valueOf(saldo_atual), Types.OTHER);
    st.setObject(3, String.valueOf(saldo_anterior), Types.OTHER);
    st.setObject(4, String.valueOf(debito04), Types.OTHER);
    st.setObject(5, String.valueOf(credito04), Types.OTHER);
    ResultSet rs = st.executeQuery();//rs usado
    while (rs.next()) {RetornoBancoFogera13 = 1;}
    st.close();
    con.close();
    rs.close();
    }catch(SQLException e15){JOptionPane.showMessageDialog(null,"JConta974 - Erro 15 ! \n"+e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);return;} catch(Exception e16){JOptionPane.showMessageDialog(null,"JConta974 - Erro 16 ! \n"+e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); return;}
   }//fim de RotinaAtualizaContasTitulosSinalDiferente

  /**
   * Groups conta101 rows with any non-zero amount by the column over, in descending order. It
   * calls balancetecontastitulos once per group with the key and the sums of current balance,
   * prior balance, debit and credit.
   */
  void RotinaSAtualizaContasTitulosI0000(){
    Connection con = Conexao.obterConexao();
    int RetornoBancoFogera13 = 0;
    String q = "";
    q = q+"  select balancetecontastitulos (over  ,SUM (saldo_atu ) ";
    q = q+"  ,SUM (saldo_anterior ) ";
    q = q+"  ,SUM (debito04 ) ";
    q = q+"  ,SUM (credito04 ) ";
    q = q+"  )";
    q = q+" from conta101 ";
    q = q+" where ((saldo_atu != '0') or (saldo_anterior != '0') or (debito04 != '0') or (credito04 != '0'))";
    q = q+"  group by over   ";
    q = q+"  order by over desc ; ";
    try{Statement st = con.createStatement();
    ResultSet rs = st.executeQuery(q);//rs usado
    while (rs.next()) {RetornoBancoFogera13 = 1;}
    st.close();
    con.close();
    rs.close();
    }catch(SQLException e17){JOptionPane.showMessageDialog(null,"JConta974 - Erro 17 ! \n"+e17.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);return;} catch(Exception e18){JOptionPane.showMessageDialog(null,"JConta974 - Erro 18 ! \n"+e18.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); return;}
   }//fim de RotinaSAtualizaContasTitulosI0000
//---
  void RotinaSAtualizaContasTitulosIIiiii(){
    Connection con = Conexao.obterConexao();
    int RetornoBancoFogera13 = 0;
    String q = "";
    q = q+"  select balancetecontastitulos (classificacao  ,SUM (saldo_atu ) ";
    q = q+"  ,SUM (saldo_anterior ) ";
    q = q+"  ,SUM (debito04  ) ";
    q = q+"  ,SUM (credito04 ) ";
    q = q+"  )";
    q = q+" from conta101 ";
    q = q+" where nivel1 = '01'   ";
    q = q+"  group by classificacao , grupo  ";
    q = q+"  order by classificacao desc ,grupo ";
    try{Statement st = con.createStatement();
    ResultSet rs = st.executeQuery(q);//rs usado
    while (rs.next()) {RetornoBancoFogera13 = 1;}
    st.close();
    con.close();
    rs.close();
    }catch(SQLException e19){JOptionPane.showMessageDialog(null,"JConta974 - Erro 19 ! \n"+e19.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);return;} catch(Exception e20){JOptionPane.showMessageDialog(null,"JConta974 - Erro 20 ! \n"+e20.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); return;}
   }//fim de RotinaSAtualizaContasTitulosIIiiii


// campointeiro chave começa na 1 - deste jeito é utilizado um programa
//independente do outro
    private void CampointeiroChaveEmpresa(){
         Conta000.setcodigo_contabil(1);//setar valor da chave
         Conta000.BuscarConta000();
         int i = Conta000.getRetornoBancoConta000();
         if (i == 1) {
         Formempresa.setText(Conta000.getempresa());
         Formdata_inicio.setValue(Conta000.getinicio_periodo());
         Formdata_final.setValue(Conta000.getfim_periodo());}
         Formfolhanumero.setText("1");
    }//fim campointeiro funcao

public void keyTyped(KeyEvent e) {}
//funcao da tecla precionada
public void keyPressed(KeyEvent e) {
// The key code is read but no key triggers any action.
int key  = e.getKeyCode();
 }//fim
/**
 * Only the report button is handled. showOptionDialog returns 0 for "Sim"; "Não" (1) or closing
 * the dialog (-1) shows the cancellation message and changes nothing in the database.
 */
public void actionPerformed(ActionEvent e){
   Object o = e.getSource();

   if (o == jButtonEmpresasBalancete){
   Object[] options = { "Sim", "Não" };
   int fecha = -1 ;
   fecha =
   javax.swing.JOptionPane.showOptionDialog (null,
  "Confirma Balanço Orçamentário ?", "Operador",
   javax.swing.JOptionPane.YES_NO_OPTION,
   javax.swing.JOptionPane.QUESTION_MESSAGE,
   null,
   options,
   options[0]);
  if (fecha == 0) {InicializacaoRelatorio();}
  else{JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);}
  }//fim do confirma cadastro 
  }//fim acoes botao
  public void keyReleased(KeyEvent e) {} 
//mostar menu direito do mouse nos campos de texto
  public void mouseClicked(MouseEvent e) {
	int qualbotao = e.getButton();
	int xx = e.BUTTON1;
	// A right click opens the Botao_Direito_Mouse menu at the click position; the cast requires
	// the clicked component to be a JTextComponent.
	if (e.getButton() == e.BUTTON3) {
            JTextComponent vai = (JTextComponent)e.getComponent();
            Botao_Direito_Mouse sai = new Botao_Direito_Mouse (vai,e.getComponent(),e.getX(),e.getY());
	}}
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}
  public void mousePressed(MouseEvent e) {}
  public void mouseReleased(MouseEvent e) {}

}//Fim JConta974
