/*
 * Builds a small Swing window that takes a sheet number and a date range, recalculates account
 * balances in the database and shows a trial balance through JasperReports. Confirming the button
 * leads to InicializacaoRelatorio, which checks the inputs and then runs RotinaZeraSaldo_Anterior,
 * RotinaSaldoAnterior, RotinaSaldoAtual and FuncaoBalancete.AtualizaContasTitulosNovaVesao, in
 * that order. Only after those updates does it read conta101 back and fill CONTA933.jasper with
 * company data from Conta000. Each database routine opens its own connection from Conexao and
 * shows failures in a numbered dialog instead of throwing.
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
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * Acts as the listener for its own button, text fields and date fields, so actionPerformed, the
 * key methods and mouseClicked receive events from several components and tell them apart by
 * source.
 */
public class JConta933  implements ActionListener,KeyListener,MouseListener       {
              
/**
 * Company record: CampointeiroChaveEmpresa loads it with code 1, and InicializacaoRelatorio later
 * reads name, CGC and address from it for the report header.
 */
Conta000 Conta000 = new Conta000();
static Conta999 Conta999_2 = new Conta999();
/**
 * Read once when the class loads and shared by every instance: 0 selects
 * mascaraconta101classificacao and plan "00", any other value selects the federal mask and plan
 * "02".
 */
static  int qual_mascaraplano = Conta999_2.getqual_mascaraplano();
FuncaoBalancete FuncaoBalancete = new FuncaoBalancete();
      JFrame f = new JFrame();
      JPanel  pl = new JPanel();
      private JTextField   Formempresa   = new JTextField("");  
      private JTextField   Formfolhanumero   = new JTextField("");  
      /**
       * The date fields are static, so every JConta933 instance shares the same two components and
       * their values.
       */
      static DateField Formdata_inicio = new DateField();
      static DateField Formdata_final = new DateField();
     
      private JButton jButtonEmpresasBalancete = new JButton("Visualizar Balancete");
      static JTextField Formtitulo = new JTextField("");
           
      
/**
 * Builds and shows the frame, then loads the company defaults. Each call adds another set of
 * listeners to the same field objects, so it is meant to run once per instance.
 */
public void criarTelaJConta933() {
           
        f.setSize(430,270);
        f.setTitle("JConta933 - Balancete Contábil");
        // Hiding keeps the frame object alive, and the window listener below is what reports the
        // close to Menu1000.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        
     //centraliza    
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();  
        // Centers the window, e.g. on a 1920x1080 screen the 430x270 frame lands at x =
        // (1920-430)/2 = 745 and y = (1080-270)/2 = 405.
        int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x,y);
      //fim centraliza
        
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                windowClosed();
              } 
            protected void windowClosed() {
                 // Sets Menu1000.telaJConta933 back to 0 when the user closes the window.
                 Menu1000.telaJConta933 = 0;
              }
          });
                    
       JPanel  pl = new JPanel();
       // With a null layout every component is placed only by its setBounds call, so moving one
       // means editing its coordinates.
       pl.setLayout(null);
        
        JLabel lblempresa = new JLabel("Empresa :");
        lblempresa.setBounds(20,30,100,20);
        lblempresa.setVisible(true);
        lblempresa.setFont (new java.awt.Font("Dialog", 0,12));
        lblempresa.setForeground(Color.decode("#1A20B7"));
        pl.add(lblempresa); 
        
        Formempresa.setBounds(20,50,350,20);
        // Formempresa is read-only and filled from Conta000. Its mouse listener still lets the
        // right-click handling in mouseClicked reach it.
        Formempresa.addKeyListener(this);
        Formempresa.setVisible(true);
        Formempresa.addMouseListener(this);
        Formempresa.setEditable(false);
        pl.add(Formempresa);
        
        JLabel lblfolhanumero = new JLabel("Folha Número :");
        lblfolhanumero.setBounds(20,100,100,20);
        lblfolhanumero.setVisible(true);
        lblfolhanumero.setFont (new java.awt.Font("Dialog", 0,12));
        lblfolhanumero.setForeground(Color.decode("#1A20B7"));
        pl.add(lblfolhanumero); 
       
        Formfolhanumero.setBounds(20,120,70,20);
        // Input for this field is shaped by the document from Validacao.getDocumento.
        // InicializacaoRelatorio later parses the text with Integer.parseInt.
        Formfolhanumero.setDocument (Validacao. getDocumento(Validacao.TipoTexto.NONE, 6,1));
        Formfolhanumero.setHorizontalAlignment(JTextField.RIGHT);
        Formfolhanumero.addKeyListener(this);
        Formfolhanumero.setVisible(true);
        Formfolhanumero.addMouseListener(this);
        pl.add(Formfolhanumero);
        
        
        JLabel lbldata_inicio = new JLabel("Período Inicial :");
        lbldata_inicio.setBounds(140,100,100,20);
        lbldata_inicio.setVisible(true);
        lbldata_inicio.setFont (new java.awt.Font("Dialog", 0,12));
        lbldata_inicio.setForeground(Color.decode("#1A20B7"));
        pl.add(lbldata_inicio); 
       
       
        Formdata_inicio.setBounds(140,120,80,20);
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
        lbldata_final.setBounds(270,100,100,20);
        lbldata_final.setVisible(true);
        lbldata_final.setFont (new java.awt.Font("Dialog", 0,12));
        lbldata_final.setForeground(Color.decode("#1A20B7"));
        pl.add(lbldata_final);
        
        Formdata_final.setBounds(270,120,80,20);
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
        
        // This is the only source handled in actionPerformed, and clicking it asks for
        // confirmation before any database update runs.
        jButtonEmpresasBalancete.setBounds(90,180,230,20);
        jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Balancete");
        jButtonEmpresasBalancete.setVisible(true);
        jButtonEmpresasBalancete.addActionListener(this);
        jButtonEmpresasBalancete.setForeground(Color.decode("#C88532"));
        pl.add(jButtonEmpresasBalancete);
                 
        f.add(pl);
        f.getContentPane().add(pl);
        f.setVisible(true);
        // Fills company name, default period and sheet number. It runs after the components are
        // created because it writes into them.
        CampointeiroChaveEmpresa();  
        jButtonEmpresasBalancete.requestFocus(); 
     }     
	  
  /**
   * Validates the form, recalculates balances in conta101 and shows the report. The date check
   * runs first and the sheet check next, and each returns with a dialog before any database
   * change. After those checks the update routines run in a fixed order, and the report query
   * reads conta101 only after all of them finish, so it sees the recalculated columns.
   */
  void InicializacaoRelatorio(){
                        pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                       java.util.Date dat_inicio = null;
                       java.util.Date dat_final = null;
                       // The DateField values are cast to Date, and the formatting and the after
                       // check below use them directly.
                       dat_inicio = (java.util.Date)Formdata_inicio.getValue();  
                       dat_final = (java.util.Date)Formdata_final.getValue();  
                     
                     //Formatar data ===================================================
                     java.text.Format formato= new java.text.SimpleDateFormat("dd/MM/yyyy");
                     String data1= formato.format(dat_inicio);
                     String data2= formato.format(dat_final);
                     // Builds the PERIODO header text with both dates in dd/MM/yyyy, surrounded by
                     // double spaces.
                     String periodo = "Período de  "+data1+"  a  "+data2;
                    //==================================================================   
                     if (dat_inicio.after(dat_final)) 
                               {
                                JOptionPane.showMessageDialog(null,"Período Balancete Irregular", "Operador", JOptionPane.INFORMATION_MESSAGE);
                                 return;
                                }
                  int pagina = 0;
                  String pega = "";
                  pega = Formfolhanumero.getText().trim(); 
                     // An empty sheet field aborts before any update. The text is trimmed first,
                     // so spaces alone count as empty.
                     if (pega.equals("")) 
                         {
                          JOptionPane.showMessageDialog(null,
                         "Informe a folha","Operador", JOptionPane.INFORMATION_MESSAGE); 
                          return;
                          }
                      // Non-numeric text makes parseInt throw NumberFormatException out of this
                      // method, because only the fill step further down is inside a try.
                      pagina = Integer.parseInt(Formfolhanumero.getText().trim());    
                      // The report receives the typed sheet minus one: typing 5 sends PAGINA = 4,
                      // and the default 1 sends 0.
                      pagina = pagina - 1;
                           // The reset comes first so the balance routines that follow start from
                           // saldo_implan in saldo_anterior and zeroed movement columns.
                           RotinaZeraSaldo_Anterior();
                           RotinaSaldoAnterior(dat_inicio,dat_final);
                           RotinaSaldoAtual();
                           // Title-account totals are updated here through FuncaoBalancete, not
                           // through AtualizaContasTitulos in this class.
                           FuncaoBalancete.AtualizaContasTitulosNovaVesao();
                      String cgc1 = "";
                      String razao1 = "";
                      String endereco1 = "";
                      String cidade1 = "";
                      String cep1 = "";
                      String bairro1 = "";
                      String uf1 = "";
                      String mes = "";
                      String nome = "";
                      cgc1 = Conta000.getcgc().trim();
                      razao1 = Conta000.getempresa().trim();
                      endereco1 = Conta000.getendereco().trim();
                      cidade1 = Conta000.getcidade().trim();
                      cep1 = Conta000.getcep().trim();
                      bairro1 = "";
                      uf1 = Conta000.getuf().trim();
                   
  
                     String query = "";
                     // The mask chosen here and the PLANO_CONTAS parameter set further down both
                     // come from the same qual_mascaraplano test, so they always agree.
                     if (qual_mascaraplano == 0) { 
                         query += " select mascaraconta101classificacao(codigo) as classificacao , ";
                        }
                     else {
                         query += " select mascaraconta101classificacaofederal(codigo) as classificacao , ";
                         }
                     // JRResultSetDataSource reads report fields by column name, so these names
                     // and the classificacao alias are what CONTA933.jasper binds to.
                     query += "  descricao , saldo_anterior , debito04 , credito04 , saldo_atu , nivel1 ";
                     query += " from conta101 ";
                     // Rows whose tipo is not 'A' are always listed. 'A' rows appear only when
                     // their previous balance, credit or debit is non-zero, and saldo_atu is not
                     // tested.
                     query += " where (( saldo_anterior != 0) or ( credito04  != 0 ) or ( debito04  != 0 ) or (tipo != 'A')) ";
                     // Sorting by nivel1 first groups the listing by that column before the masked
                     // classification.
                     query += " order by nivel1 , classificacao ";
              // The result set stays open and is consumed by JRResultSetDataSource while
              // fillReport runs.
              ResultSet rs13 = Conexao.execSQL(query);
             JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
             String arquivo13 = "relatorios/CONTA933.jasper";
             // The compiled report is loaded from the classpath, so relatorios/CONTA933.jasper has
             // to be packaged with the classes.
             InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);
             //Coloque o nome de seu usuario entre aspas na linha abaixo.
             String usuario1 = "";
             // Keys are matched by name against the report's parameters. USUARIO is sent as an
             // empty string and PAGINA as an autoboxed Integer.
             HashMap parametros13 = new HashMap();
             parametros13.put("USUARIO",usuario1);
             parametros13.put("CGC", cgc1);
             parametros13.put("RAZAO",razao1);
             parametros13.put("ENDERECO",endereco1);
             parametros13.put("CIDADE",cidade1);
             parametros13.put("CEP",cep1);
             parametros13.put("BAIRRO",bairro1);
             parametros13.put("UF",uf1);
             parametros13.put("PAGINA",pagina);
             parametros13.put("PERIODO",periodo);
            // PLANO_CONTAS tells the report which mask built the classification: "00" goes with
            // the first mask above and "02" with the federal one.
            if (qual_mascaraplano == 0) {
                parametros13.put("PLANO_CONTAS","00");
            }
            else
            {
             parametros13.put("PLANO_CONTAS","02");
            }
            JasperPrint jasperPrint13 = null;
              try {
                  // A fill failure is shown in a dialog and not rethrown, so execution continues
                  // to the cursor reset and the viewer below.
                  jasperPrint13 = JasperFillManager.fillReport(is13, parametros13  , jrRS13  );
                  }
              catch (JRException e1) {
                  JOptionPane.showMessageDialog(null,"JConta933 - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                  }
              catch (Exception e2) {   
                  JOptionPane.showMessageDialog(null,"JConta933 - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                  }
           
                
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        // With false as the second argument, closing the viewer window does not exit the
        // application.
        JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);      
        jrviewer13.setVisible(true);
       } 
  /**
   * Resets every conta101 row, since the update has no WHERE clause. saldo_anterior takes
   * saldo_implan, and saldo_atu, debito04, credito04, salcre_anterior and saldeb_anterior are set
   * from the literal '0'.
   */
  void RotinaZeraSaldo_Anterior() {
             Connection con = Conexao.obterConexao();
             int RetornoBancoFogera13 =0;
             String q = "";  
              q += " update conta101 set saldo_anterior =  saldo_implan,";
              q += " saldo_atu =  '0' , ";   
              q += " debito04 =  '0' , ";
              q += " salcre_anterior =  '0' , ";
              q += " saldeb_anterior =  '0' , ";
              q += " credito04 =  '0' ";
                  try {
                       Statement st = con.createStatement();
                       st.executeUpdate(q);
                        RetornoBancoFogera13=1;
                       st.close();
                       con.close();
                       }
                 catch (SQLException e3) {
                       // Error numbers come in pairs per routine: the odd one for SQLException and
                       // the even one for any other exception. This pair, 3 and 4, is shared with
                       // RotinaZeraSaldo_AnteriorTodas, and the later routines use 5 to 20 in the
                       // same way.
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      }
               catch (Exception e4) {   
                      JOptionPane.showMessageDialog(null,"JConta933 - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      } 
              }      
  /**
   * Same reset as RotinaZeraSaldo_Anterior, except that saldo_anterior becomes 0 instead of
   * saldo_implan. It reports with the same error numbers 3 and 4.
   */
  void RotinaZeraSaldo_AnteriorTodas() {
             Connection con = Conexao.obterConexao();
             int RetornoBancoFogera13 =0;
             String q = "";  
              q += " update conta101 set saldo_anterior = 0,";
              q += " saldo_atu =  '0' , ";   
              q += " debito04 =  '0' , ";
              q += " salcre_anterior =  '0' , ";
              q += " saldeb_anterior =  '0' , ";
              q += " credito04 =  '0' ";
                  try {
                       Statement st = con.createStatement();
                       st.executeUpdate(q);
                        RetornoBancoFogera13=1;
                       st.close();
                       con.close();
                       }
                 catch (SQLException e3) {
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      }
               catch (Exception e4) {   
                      JOptionPane.showMessageDialog(null,"JConta933 - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      } 
              }          
   /**
    * Sends conta005 movements up to the final date to the database function
    * balancetesaldoanterior, one call per deb_cre and tipo group. Each call gets three sums:
    * values on or after the start counted positive and earlier ones counted negative, values on or
    * after the start only, and values before the start only. For example, a group with 100 before
    * the start and 30 inside the period gives -70, 30 and 100.
    */
   void RotinaSaldoAnterior(java.util.Date InicioBalancete,java.util.Date DataFinalInicioBalancete) {
        Connection con = Conexao.obterConexao();
        int RetornoBancoFogera13 =0;
        String q = "";
        // Both dates pass through Validacao.formato_postgres_data and are concatenated into the
        // SQL text as quoted literals.
        String dataInicio = Validacao.formato_postgres_data.format(InicioBalancete);
        String dataFinal = Validacao.formato_postgres_data.format(DataFinalInicioBalancete);
        q += " select balancetesaldoanterior(  deb_cre ,tipo ,  SUM (CASE WHEN  conta005.data >=  '" + dataInicio + "' ";
        q += "   THEN valor ELSE  -valor END)  ,"; 
        q += "\t sum (CASE WHEN  conta005.data >= '" + dataInicio + "' ";
        q += "\t  THEN valor  else 0 ";
        q += "\t   END )  ,";        
        q += "\t sum (CASE WHEN  conta005.data <  '" + dataInicio + "' ";
        q += "\t  THEN valor else 0 ";
        q += "\t   END ) ) ";        
        q += "\t from conta005 ";
        // Entries after the final date are excluded, so the second sum covers the start date
        // through the final date, both inclusive.
        q += "  where  data  <= '" + dataFinal + "' ";
        q += "\t group by  deb_cre , tipo";
        q += "  order by  deb_cre ,tipo ";
                  try {
                       Statement st = con.createStatement();
                       ResultSet rs = st.executeQuery(q);
                          // The rows are only stepped through, not read. Executing the query is
                          // what makes the function run for each group.
                          while (rs.next()) {
                             RetornoBancoFogera13=1;
                             }
                       st.close();
                       con.close();
                       rs.close();
                       }
                 catch (SQLException e5) {
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 5 ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      }
               catch (Exception e6) {   
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 6 ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      } 
             }         
   /**
    * Calls balancetesaldoatual with codigo and grupo for every conta101 row, in codigo order. Like
    * the previous routine, it works through the query's side effect and discards the returned
    * rows.
    */
   void RotinaSaldoAtual() {
        Connection con = Conexao.obterConexao();
        int RetornoBancoFogera13 =0;
        String q = "";
        q += " select balancetesaldoatual ( codigo , grupo) from conta101 order by codigo  ;  ";
                  try {
                       Statement st = con.createStatement();
                       ResultSet rs = st.executeQuery(q);
                          while (rs.next()) {
                             RetornoBancoFogera13=1;
                             }
                       st.close();
                       con.close();
                       rs.close();
                       }
                 catch (SQLException e7) {
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 7 ! \n"+e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      }
               catch (Exception e8) {   
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 8 ! \n"+e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      } 
             }         
   /**
    * Walks analytic accounts (tipo 'A') that have any non-zero amount, in descending
    * classificacao, and hands each one to BuscarContasTitulos, which pushes its amounts into the
    * matching title accounts.
    */
   void AtualizaContasTitulos() {
        Connection con = Conexao.obterConexao();
        int RetornoBancoFogera13 =0;
        String q = "";
        q += " select classificacao, saldo_anterior, debito04, credito04, saldo_atu, grupo ,nivel1 from conta101 ";
        q += " where tipo = 'A' ";
        // The amounts are compared with '0.00' text literals, so a row whose four amounts are all
        // zero is skipped.
        q += "   and ((debito04 != '0.00') or (credito04 != '0.00') or (saldo_anterior != '0.00') or (saldo_atu != '0.00'))";
        q += " order by classificacao desc ;";
                  try {
                       Statement st = con.createStatement();
                       ResultSet rs = st.executeQuery(q);
                          while (rs.next()) {
                             RetornoBancoFogera13=1;
                          // Each call opens its own connection while this result set is still
                          // being read. A null in classificacao, grupo or nivel1 makes trim throw,
                          // which ends the loop through the catch that shows error 10.
                          BuscarContasTitulos(rs.getString(1).trim(),rs.getBigDecimal(2),rs.getBigDecimal(3),rs.getBigDecimal(4),rs.getBigDecimal(5),rs.getString(6).trim(),rs.getString(7).trim()); 
                             }
                       st.close();
                       con.close();
                       rs.close();
                       }
                 catch (SQLException e9) {
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 9 ! \n"+e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      }
               catch (Exception e10) {   
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 10 ! \n"+e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      } 
             }         
   void BuscarContasTitulos(String classificacao,BigDecimal saldo_anterior,BigDecimal debito04,
                            BigDecimal credito04,BigDecimal saldo_atual,String grupo,String nivel1) {
        Connection con = Conexao.obterConexao();
        int RetornoBancoFogera13 =0;
        String q = "";
        String contaClassificacao = "";
        String grupoconta = "";
        q += " select classificacao,descricao,grupo  ";
        q += " from conta101 ";
        q += " where substr(?, 1, length(classificacao)) = classificacao" ;
        q += "  and tipo = 'T' ";
        q += "  and nivel1  = ? ";
        q += "  order by  classificacao ";
                
                  try {
                       PreparedStatement st = con.prepareStatement(q);
                       st.setString(1, classificacao);
                       st.setString(2, nivel1);
                       ResultSet rs = st.executeQuery();
                          while (rs.next()) {
                          RetornoBancoFogera13=1;
                           contaClassificacao = rs.getString(1).trim();
                           grupoconta = rs.getString(3).trim();
                          // Repeats the match in Java with contains, which is looser than the SQL
                          // prefix test. Rows reaching this point have already passed that test.
                          if (classificacao.contains(contaClassificacao.trim()))
                                          {
                                            //Mesmo Sinal
                                            if (grupoconta.equals(grupo)) 
                                                {
                                                  // The choice is made per title row: a title with the
                                                  // same grupo goes to
                                                  // balancete_atualiza_contastitulo, and a different
                                                  // grupo goes to the Diferente variant. One account
                                                  // can therefore feed titles through both functions.
                                                  RotinaAtualizaContasTitulos (rs.getString(1).trim(),saldo_anterior,debito04,credito04,saldo_atual); 
                                                }
                                                else {
                                                   RotinaAtualizaContasTitulosSinalDiferente(rs.getString(1).trim(),saldo_anterior,debito04,credito04,saldo_atual); 
                                                    }                                                     
                                              }  
                             }
                       st.close();
                       con.close();
                       rs.close();
                       }
                 catch (SQLException e11) {
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 11 ! \n"+e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      }
               catch (Exception e12) {   
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 12 ! \n"+e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      } 
             }         
   /**
    * Passes one title's classificacao and the analytic account's amounts to
    * balancete_atualiza_contastitulo. The SQL argument order is classificacao, saldo_atual,
    * saldo_anterior, debito04, credito04, which differs from this method's parameter order, so the
    * setBigDecimal indexes follow the function, not the Java signature.
    */
   void RotinaAtualizaContasTitulos(String classificacao,BigDecimal saldo_anterior,BigDecimal debito04,
            BigDecimal credito04,BigDecimal saldo_atual) {
        Connection con = Conexao.obterConexao();
        int RetornoBancoFogera13 =0;
        String q = "";
        q += "  select balancete_atualiza_contastitulo (  ";
        q += "? ," ;        
        q += "? ,";        
        q += "?, ";        
        q += "?, ";        
        q += "? );";                
                  try {
                       PreparedStatement st = con.prepareStatement(q);
                       st.setString(1, classificacao);
                       st.setBigDecimal(2, saldo_atual);
                       st.setBigDecimal(3, saldo_anterior);
                       st.setBigDecimal(4, debito04);
                       st.setBigDecimal(5, credito04);
                       ResultSet rs = st.executeQuery();
                          while (rs.next()) {
                             RetornoBancoFogera13=1;
                             }
                       st.close();
                       con.close();
                       rs.close();
                       }
                 catch (SQLException e13) {
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 13 ! \n"+e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      }
               catch (Exception e14) {   
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 14 ! \n"+e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      } 
             }          
   /**
    * Same argument order and flow as RotinaAtualizaContasTitulos, but it calls
    * balancete_atualiza_contastituloDiferente. BuscarContasTitulos uses it when the title's grupo
    * differs from the account's.
    */
   void RotinaAtualizaContasTitulosSinalDiferente(String classificacao,BigDecimal saldo_anterior,BigDecimal debito04,
            BigDecimal credito04,BigDecimal saldo_atual) {
        Connection con = Conexao.obterConexao();
        int RetornoBancoFogera13 =0;
        String q = "";
        q += "  select balancete_atualiza_contastituloDiferente (  ";
        q += "? ," ;        
        q += "? ,";        
        q += "?, ";        
        q += "?, ";        
        q += "? );";                
                  try {
                       PreparedStatement st = con.prepareStatement(q);
                       st.setString(1, classificacao);
                       st.setBigDecimal(2, saldo_atual);
                       st.setBigDecimal(3, saldo_anterior);
                       st.setBigDecimal(4, debito04);
                       st.setBigDecimal(5, credito04);
                       ResultSet rs = st.executeQuery();
                          while (rs.next()) {
                             RetornoBancoFogera13=1;
                             }
                       st.close();
                       con.close();
                       rs.close();
                       }
                 catch (SQLException e15) {
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 15 ! \n"+e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      }
               catch (Exception e16) {   
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 16 ! \n"+e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      } 
             }     
  /**
   * Groups conta101 rows that have any non-zero amount by the over column and passes each group's
   * four sums to balancetecontastitulos, highest over first. The returned rows are discarded.
   */
  void RotinaSAtualizaContasTitulosI0000() {
        Connection con = Conexao.obterConexao();
        int RetornoBancoFogera13 =0;
        String q = "";
        q += "  select balancetecontastitulos (over  ,SUM (saldo_atu ) ";
        q += "  ,SUM (saldo_anterior ) ";
        q += "  ,SUM (debito04 ) ";
        q += "  ,SUM (credito04 ) ";
        q += "  )";
        q += " from conta101 ";
        q += " where ((saldo_atu != '0') or (saldo_anterior != '0') or (debito04 != '0') or (credito04 != '0'))";
        q += "  group by over   ";
        q += "  order by over desc ; ";
                  try {
                       Statement st = con.createStatement();
                       ResultSet rs = st.executeQuery(q);
                          while (rs.next()) {
                             RetornoBancoFogera13=1;
                             }
                       st.close();
                       con.close();
                       rs.close();
                       }
                 catch (SQLException e17) {
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 17 ! \n"+e17.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      }
               catch (Exception e18) {   
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 18 ! \n"+e18.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      } 
             }   
  /**
   * Groups rows with nivel1 '01' by classificacao and grupo and sends each group's sums to
   * balancetecontastitulos, highest classificacao first. Unlike the previous routine, it does not
   * filter out zero rows.
   */
  void RotinaSAtualizaContasTitulosIIiiii() {
        Connection con = Conexao.obterConexao();
        int RetornoBancoFogera13 =0;
        String q = "";
        q += "  select balancetecontastitulos (classificacao  ,SUM (saldo_atu ) ";
        q += "  ,SUM (saldo_anterior ) ";
        q += "  ,SUM (debito04  ) ";
        q += "  ,SUM (credito04 ) ";
        q += "  )";
        q += " from conta101 ";
        q += " where nivel1 = '01'   ";
        q += "  group by classificacao , grupo  ";
        q += "  order by classificacao desc ,grupo ";
                  try {
                       Statement st = con.createStatement();
                       ResultSet rs = st.executeQuery(q);
                          while (rs.next()) {
                             RetornoBancoFogera13=1;
                             }
                       st.close();
                       con.close();
                       rs.close();
                       }
                 catch (SQLException e19) {
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 19 ! \n"+e19.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      }
               catch (Exception e20) {   
                       JOptionPane.showMessageDialog(null,"JConta933 - Erro 20 ! \n"+e20.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                      } 
             }   
    
 /**
  * Loads company code 1 through Conta000 and fills the company name and default period only when
  * getRetornoBancoConta000 returns 1. The sheet number is set to 1 in every case.
  */
 private void CampointeiroChaveEmpresa() {
	   Conta000.setcodigo_contabil(1);
       Conta000.BuscarConta000();
       int i = Conta000.getRetornoBancoConta000();
       if (i==1) {
       Formempresa.setText(Conta000.getempresa());
       Formdata_inicio.setValue(Conta000.getinicio_periodo());
       Formdata_final.setValue(Conta000.getfim_periodo());
       }
       Formfolhanumero.setText("1");
            }  
     public void keyTyped(KeyEvent kt) {}
             
     public void keyPressed(KeyEvent kp) {
                 kp.getKeyCode(); 
             }
            
     /**
      * Only the balance button is handled. Sim sits at index 0, which equals YES_OPTION. Choosing
      * Não or closing the dialog returns another value and falls into the cancel branch.
      */
     public void actionPerformed(ActionEvent ev){
               Object o = ev.getSource();            
               if (o == jButtonEmpresasBalancete) {
                     Object[] options = {"Sim", "Não"};
                     int fecha = 0;
                     fecha =
                    JOptionPane.showOptionDialog(null, "Confirma Balancete ?",
                                    "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                                    null, options, options[0]);
                     if (fecha == JOptionPane.YES_OPTION) {
                                        InicializacaoRelatorio();
                                    }else 
                                    {
                                    JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
                                    return;
                                   } 
                          }
               }          
     public void keyReleased(KeyEvent kr) {}

    @Override
    public void mouseClicked(MouseEvent ev) {
       // Button 3 is the right mouse button. The source is cast to JTextComponent and passed to
       // Botao_Direito_Mouse together with the click position inside that component.
       if (ev.getButton() == 3) {
                JTextComponent vai = (JTextComponent) ev.getComponent();                
                new Botao_Direito_Mouse(vai,ev.getComponent(),ev.getX(),ev.getY());
        }
    }

    @Override
    public void mousePressed(MouseEvent me) {
      }

    @Override
    public void mouseReleased(MouseEvent me) {
      }

    @Override
    public void mouseEntered(MouseEvent me) {
       }

    @Override
    public void mouseExited(MouseEvent me) {
      }
     
}
