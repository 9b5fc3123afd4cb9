/*
 * Builds a fixed-size Swing window for payables carried over ("Restos a Pagar"), then runs its
 * database work and reports. On opening, criarTelaJConta975 lays out the fields and loads the
 * company into the shared Conta000 object. The update button resets the conta101 balance columns,
 * recomputes them through database functions and finishes with FuncaoBalancete, which enables the
 * two report buttons. Each report button queries one conta101 subgroup and fills the same Jasper
 * template with company header data and the page number typed by the operator. Each database
 * routine gets its own connection from Conexao and shows a numbered error dialog on failure
 * instead of throwing.
 */
package sysweb;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import java.sql.Types;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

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

/**
 * The class is its own listener for every component. actionPerformed tells the three buttons apart
 * by comparing the event source. The mouse handler is registered only on the two text fields.
 */
public class JConta975 implements ActionListener,KeyListener,MouseListener{

    /**
     * Company and period record shared by every method. CampointeiroChaveEmpresa fills it when the
     * screen opens, and the update and report methods then read the period dates and header fields
     * from it. A button used before that load sees whatever the object holds by default.
     */
    Conta000 Conta000 = new Conta000();
    static Conta999 Conta999 = new Conta999();
    /**
     * Read once when the class is loaded, so a later change through Conta999 is not seen by this
     * class in the same run. A value of 0 selects the plain classification mask and plan code
     * "00"; any other value selects the federal mask and "02".
     */
    static int qual_mascaraplano = Conta999.getqual_mascaraplano();
    
    /**
     * Its AtualizaContasTitulosNovaVesao call is the last step of the update sequence.
     */
    FuncaoBalancete FuncaoBalancete = new FuncaoBalancete();
    
    JFrame f = new JFrame();
    JPanel pl = new JPanel();
    
    private JTextField Formempresa = new JTextField("");
    /**
     * Starting page number for the reports. Its numeric value minus one is sent to the template as
     * PAGINA.
     */
    private JTextField Formfolhanumero = new JTextField("");
    
 
    /**
     * The update button is the only one usable at first; the two report buttons below start
     * disabled.
     */
    private JButton jButtonEmpresasBalancete = new JButton("Atualização");
    private JButton jButtonNaoProcessados = new JButton("RESTOS A PAGAR NÃO PROCESSADOS");
    private JButton jButtonProcessados = new JButton("RESTOS A PAGAR PROCESSADOS");


    static JTextField  Formtitulo = new JTextField("");
   
    
   
   /**
    * Must run once before any button can work. It registers this object as listener on every
    * component and ends by loading the company. Calling it again would add listeners a second time
    * to the same field objects.
    */
   public void criarTelaJConta975(){
  
        f.setSize(430, 270);//tamanho da tela 430 de largura 270 altura
        f.setTitle("JConta975 - Restos a Pagar");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
             
        // Centres the window on the primary screen. For a 1920 by 1080 screen, x = (1920 - 430) /
        // 2 = 745 and y = (1080 - 270) / 2 = 405.
        Dimension formatotela = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension janela = f.getSize();
        int x = (int) ((formatotela.getWidth() - janela.getWidth()) / 2);
        int y = (int) ((formatotela.getHeight() - janela.getHeight()) / 2);
        f.setLocation(x, y);


       // The frame is only hidden on close, not disposed, and this listener sets
       // Menu1000.telaJConta975 back to 0 at that moment.
       f.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
            windowClosed();
          }
       
          protected void windowClosed() {
              Menu1000.telaJConta975=0;
          }
        
       });  
       
       // Null layout, so every setBounds below gives absolute pixel positions on this panel and
       // the sizes set on the frame must leave room for them.
       JPanel pl = new JPanel();
       pl.setLayout(null);
    
       //_________________________________________________________________________
       
       
       JLabel lblempresa = new JLabel("Empresa :");
       lblempresa.setBounds(20,30,100,20);
       lblempresa.setVisible(true);
       lblempresa.setFont(new Font("Dialog",Font.PLAIN ,12 ));
       lblempresa.setForeground(new Color(26,32,183));
       pl.add(lblempresa);  
        
       //_______________________________________________________________
                  
       Formempresa.setBounds(20,50,350,20);
       Formempresa.addKeyListener(this);      
       Formempresa.setVisible(true);
       Formempresa.addMouseListener(this);
       // Display-only: the company name is written here by CampointeiroChaveEmpresa and cannot be
       // typed.
       Formempresa.setEditable(false);
       pl.add(Formempresa);
       
       //_________________________________________________________________________
       
       
       JLabel lblfolhanumero = new JLabel("Folha Número :");
       lblfolhanumero.setBounds(20,100,100,20);
       lblfolhanumero.setVisible(true);
       lblfolhanumero.setFont(new Font("Dialog",Font.PLAIN ,12 ));
       lblfolhanumero.setForeground(new Color(26,32,183));
       pl.add(lblfolhanumero); 
 
       Formfolhanumero.setBounds(20,120,70,20);
       // The document supplied by Validacao controls what the operator can type into the page
       // field.
       Formfolhanumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6, 1));
       Formfolhanumero.setHorizontalAlignment(JTextField.RIGHT);
       Formfolhanumero.addKeyListener(this);      
       Formfolhanumero.setVisible(true);
       Formfolhanumero.addMouseListener(this);
       pl.add(Formfolhanumero);
       
       jButtonEmpresasBalancete.setBounds(110,120,230,18);
       jButtonEmpresasBalancete.setToolTipText("Clique para Atualizar Demonstrativo");
       jButtonEmpresasBalancete.setVisible(true);
       jButtonEmpresasBalancete.addActionListener(this);
       jButtonEmpresasBalancete.setForeground(new Color(200,133,50));
       pl.add(jButtonEmpresasBalancete);  
       
       jButtonNaoProcessados.setBounds(60,170,290,15);
       jButtonNaoProcessados.setToolTipText("Clique para visualizar Demonstrativo");
       jButtonNaoProcessados.setVisible(true);
       jButtonNaoProcessados.addActionListener(this);
       jButtonNaoProcessados.setForeground(new Color(200,133,50));
       // Stays disabled until InicializacaoRelatorio reaches its end without returning early.
       jButtonNaoProcessados.setEnabled(false);
       pl.add(jButtonNaoProcessados);  
       
       jButtonProcessados.setBounds(60,210,290,15);
       jButtonProcessados.setToolTipText("Clique para visualizar Demonstrativo");
       jButtonProcessados.setVisible(true);
       jButtonProcessados.addActionListener(this);
       jButtonProcessados.setForeground(new Color(200,133,50));
       jButtonProcessados.setEnabled(false);
       pl.add(jButtonProcessados);     
       
       // JFrame.add already forwards to the content pane, so the next line re-adds the same panel
       // and it ends up there once.
       f.add(pl);
       f.getContentPane().add(pl); //add painel criado a janela
       f.setVisible(true);
       
       // Runs after the frame is shown, so the window is already visible while Conta000 is loaded
       // from the database.
       CampointeiroChaveEmpresa();
       // Initial focus goes to the update button, since the report buttons are still disabled.
       jButtonEmpresasBalancete.requestFocus();
       
   } // fim tela JConta975
    
   //_________________________________________________________________________________________--
   
  void InicializacaoRelatorio(){
  
      //_________________________________    
      
       pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

       // Update run. It validates the period held in Conta000 and the page field, then rewrites
       // the conta101 balances in four steps. The report buttons are enabled only when the method
       // reaches its last lines; both validation returns leave them as they were.
       Date dat_inicio = null;
       Date dat_final = null;
  
       dat_inicio = Conta000.getinicio_periodo();
       dat_final = Conta000.getfim_periodo();
        
       Format formato = new SimpleDateFormat("dd/MM/yyyy");
       String data1 = formato.format(dat_inicio);
       String data2 = formato.format(dat_final);
       String periodo = "Período de  " + data1  + "  a  " + data2; 
       
        // Rejects a period whose start lies after its end. Equal start and end dates pass, because
        // Date.after is strict.
        if( dat_inicio.after(dat_final)){
        JOptionPane.showMessageDialog(null,"Período Balancete Irregular" , "Operador", 1);
        return;
       }
       
        int pagina= 0;
        
        String pega = "" ;
        pega = Formfolhanumero.getText().trim();
        // An empty page field stops the update before any table is touched. The field is set to
        // "1" when the screen opens, so this happens only if the operator clears it.
        if(pega.equals("")){
         JOptionPane.showMessageDialog(null,"Informe a folha" , "Operador", 1);
         return;
        }
        else{
         pagina = Integer.parseInt(Formfolhanumero.getText().trim());     
         pagina = pagina - 1;
         
          // The order is needed. The reset runs first so the prior-balance and current-balance
          // steps start from saldo_implan and zeroed movement columns, and the title roll-up comes
          // last so it works on the recomputed values.
          RotinaZeraSaldo_Anterior();      
          RotinaSaldoAnterior(dat_inicio , dat_final);
          RotinaSaldoAtual();
          
          FuncaoBalancete.AtualizaContasTitulosNovaVesao();
 
          
        } 

       
       pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
       // The only place the report buttons are enabled, so neither report can be opened in this
       // window before an update has run at least this far.
       jButtonProcessados.setEnabled(true);
       jButtonNaoProcessados.setEnabled(true);
       
  } 

   //_________________________________________________________________________________________--
   
  void InicializacaoProcessados(){
  
      //_________________________________    
      
       pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

       // Processed-payables report. It repeats the period and page checks of the update, then
       // lists the conta101 rows under nivel1 6, nivel2 3 and nivel3 2 with their balance and
       // movement columns in a Jasper viewer. It only reads conta101, so it shows whatever the
       // last update left there.
       Date dat_inicio = null;
       Date dat_final = null;
  
       dat_inicio = Conta000.getinicio_periodo();
       dat_final = Conta000.getfim_periodo();
        
       Format formato = new SimpleDateFormat("dd/MM/yyyy");
       String data1 = formato.format(dat_inicio);
       String data2 = formato.format(dat_final);
       String periodo = "Período de  " + data1  + "  a  " + data2; 
     
      if( dat_inicio.after(dat_final)){
        JOptionPane.showMessageDialog(null,"Período Demonstrativo Irregular" , "Operador", 1);
        return;
       }
       
        int pagina= 0;
        
        String pega = "" ;
        pega = Formfolhanumero.getText().trim();
        if(pega.equals("")){
         JOptionPane.showMessageDialog(null,"Informe a folha" , "Operador", 1);
         return;
        }
        else{
         // The template receives the typed number minus one. A typed 5 becomes PAGINA 4, and the
         // default 1 becomes 0.
         pagina = Integer.parseInt(Formfolhanumero.getText().trim());     
         pagina = pagina - 1;
   
        } 

       //________________________________________________________________________________________________________________-
            
          String cgc1 = "";
          String razao1 = "";
          String endereco1 = "";
          String cidade1 = "";
          String cep1 = "";
          String bairro1 =  "";
          String uf1 = "";
          String mes = "";
          String nome = "";

          // Header values come from Conta000 and are trimmed. bairro1 is never read from Conta000
          // and stays empty.
          cgc1 = Conta000.getcgc().trim();
          razao1 = Conta000.getempresa().trim();
          endereco1 = Conta000.getendereco().trim();
          cidade1 = Conta000.getcidade().trim();
          cep1 = Conta000.getcep().trim();
          bairro1 =  "";
          uf1 = Conta000.getuf().trim();

          String query = "";

          // The two masking functions produce the classification text in the form that matches the
          // chosen plan; the PLANO_CONTAS parameter set below must agree with this choice.
          if(qual_mascaraplano == 0){
           query = query + " select mascaraconta101classificacao(codigo) as classificacao , " ;
          }
          else{
           query = query + " select mascaraconta101classificacaofederal(codigo) as classificacao , " ;    
          }
          
          query = query + "  descricao , saldo_anterior , debito04 , credito04 , saldo_atu , nivel1 " ;
          query = query + " from conta101 ";
          // Only this subgroup is listed. InicializacaoNaoProcessados differs only in nivel3 =
          // '1'.
          query = query + "  where nivel1 = '6' and nivel2 = '3' and nivel3 = '2' " ;
          
          // Ordering by the classificacao alias sorts by the masked text produced above, keeping
          // accounts in plan order.
          query = query  + " order by nivel1 , classificacao " ;

          
          // Conexao.execSQL returns a ResultSet that JRResultSetDataSource reads row by row while
          // the report is filled.
          java.sql.ResultSet rs13 = Conexao.execSQL(query);
          JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

          String arquivo13 = "relatorios/CONTA975.jasper";
                         
          // The compiled template is read from the classpath. Both report methods use this same
          // file and differ only in the rows and parameters they feed it.
          InputStream is13     = this.getClass().getClassLoader().getResourceAsStream(arquivo13);
        
          String usuario1 = "";
          java.util.HashMap parametros13 = new java.util.HashMap();

          parametros13.put("USUARIO", usuario1);
          parametros13.put("CGC", cgc1);
          parametros13.put("RAZAO", razao1);
          parametros13.put("ENDERECO", endereco1);
          parametros13.put("CIDADE", cidade1);
          parametros13.put("CEP", cep1);
          parametros13.put("BAIRRO", bairro1);
          parametros13.put("UF", uf1);
          parametros13.put("PAGINA", pagina);
          parametros13.put("PERIODO",periodo);
          
         // Tells the template which plan the rows follow, matching the mask function chosen for
         // the query.
         if(qual_mascaraplano == 0){
          parametros13.put("PLANO_CONTAS",   "00");     
         }
         else{
          parametros13.put("PLANO_CONTAS",   "02");    
         }
          JasperPrint jasperPrint13 = null;

          // A failed fill shows a dialog and leaves jasperPrint13 null, so no viewer opens and the
          // cursor is still reset below.
          try {
              jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
            } catch (JRException e) {
               JOptionPane.showMessageDialog(null, "JConta975 - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e) { 
               JOptionPane.showMessageDialog(null, "JConta975 - Erro 2 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

            }     

          pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

          if (jasperPrint13 != null) {
          // Passing false keeps the application running when the operator closes the viewer
          // window.
          JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);          

          jrviewer13.setVisible(true);
          }
    
     
  } 
   //_________________________________________________________________________________________--
   
  void InicializacaoNaoProcessados(){
  
      //_________________________________    
      
       pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

       // Not-processed report. It is identical to InicializacaoProcessados except for the nivel3 =
       // '1' filter, so any change to the checks, query, parameters or template handling must be
       // made in both methods.
       Date dat_inicio = null;
       Date dat_final = null;
  
       dat_inicio = Conta000.getinicio_periodo();
       dat_final = Conta000.getfim_periodo();
        
       Format formato = new SimpleDateFormat("dd/MM/yyyy");
       String data1 = formato.format(dat_inicio);
       String data2 = formato.format(dat_final);
       String periodo = "Período de  " + data1  + "  a  " + data2; 
     
      if( dat_inicio.after(dat_final)){
        JOptionPane.showMessageDialog(null,"Período Demonstrativo Irregular" , "Operador", 1);
        return;
       }
       
        int pagina= 0;
        
        String pega = "" ;
        pega = Formfolhanumero.getText().trim();
        if(pega.equals("")){
         JOptionPane.showMessageDialog(null,"Informe a folha" , "Operador", 1);
         return;
        }
        else{
         // Same page rule as the processed report: the typed number minus one becomes PAGINA.
         pagina = Integer.parseInt(Formfolhanumero.getText().trim());     
         pagina = pagina - 1;
   
        } 

       //________________________________________________________________________________________________________________-
            
          String cgc1 = "";
          String razao1 = "";
          String endereco1 = "";
          String cidade1 = "";
          String cep1 = "";
          String bairro1 =  "";
          String uf1 = "";
          String mes = "";
          String nome = "";

          cgc1 = Conta000.getcgc().trim();
          razao1 = Conta000.getempresa().trim();
          endereco1 = Conta000.getendereco().trim();
          cidade1 = Conta000.getcidade().trim();
          cep1 = Conta000.getcep().trim();
          bairro1 =  "";
          uf1 = Conta000.getuf().trim();

          String query = "";

          if(qual_mascaraplano == 0){
           query = query + " select mascaraconta101classificacao(codigo) as classificacao , " ;
          }
          else{
           query = query + " select mascaraconta101classificacaofederal(codigo) as classificacao , " ;    
          }
          query = query + "  descricao , saldo_anterior , debito04 , credito04 , saldo_atu , nivel1 " ;
          query = query + " from conta101 ";
          // This filter is the only difference from the processed report's query.
          query = query + "  where nivel1 = '6' and nivel2 = '3' and nivel3 = '1' " ;
           query = query  + " order by nivel1 , classificacao " ;

          
          java.sql.ResultSet rs13 = Conexao.execSQL(query);
          JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

          String arquivo13 = "relatorios/CONTA975.jasper";
                         
          InputStream is13     = this.getClass().getClassLoader().getResourceAsStream(arquivo13);
        
          String usuario1 = "";
          java.util.HashMap parametros13 = new java.util.HashMap();

          parametros13.put("USUARIO", usuario1);
          parametros13.put("CGC", cgc1);
          parametros13.put("RAZAO", razao1);
          parametros13.put("ENDERECO", endereco1);
          parametros13.put("CIDADE", cidade1);
          parametros13.put("CEP", cep1);
          parametros13.put("BAIRRO", bairro1);
          parametros13.put("UF", uf1);
          parametros13.put("PAGINA", pagina);
          parametros13.put("PERIODO",periodo);
          
         if(qual_mascaraplano == 0){
          parametros13.put("PLANO_CONTAS",   "00");     
         }
         else{
          parametros13.put("PLANO_CONTAS",   "02");    
         }
          JasperPrint jasperPrint13 = null;

          try {
              jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
            } catch (JRException e) {
               JOptionPane.showMessageDialog(null, "JConta975 - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e) { 
               JOptionPane.showMessageDialog(null, "JConta975 - Erro 2 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

            }     

          pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

          if (jasperPrint13 != null) {
          JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);          

          jrviewer13.setVisible(true);
          }
    
     
  } 

   //______________________________________________________________________
   
   
      
  void RotinaZeraSaldo_Anterior(){

      //_______________________    
      Connection con = Conexao.obterConexao();
      // Resets every conta101 row, since the update has no WHERE clause. saldo_anterior takes the
      // value of saldo_implan, and the current balance, debit, credit and prior debit and credit
      // columns become 0. It works on its own connection, closed after the update.
      int RetornoBancoFogera13=0;

      String q = "";

      q = q + " update conta101 set saldo_anterior =  saldo_implan," ;
      q = q + " saldo_atu =  '0' , " ;
      q = q + " debito04 =  '0' , " ;
      q = q + " salcre_anterior =  '0' , " ;
      q = q + " saldeb_anterior =  '0' , " ;
      q = q + " credito04 =  '0' " ;

       
        try{
         Statement st = con.createStatement();
         st.executeUpdate(q);
         RetornoBancoFogera13=1;
         st.close();
         con.close();     
        } catch (SQLException e) {
        JOptionPane.showMessageDialog(null, "JConta975 - Erro 3 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e) {
         JOptionPane.showMessageDialog(null, "JConta975 - Erro 4 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }
  }  
       
  /**
   * Same reset as RotinaZeraSaldo_Anterior, except that saldo_anterior becomes 0 instead of
   * saldo_implan, so the implantation balance is not carried in.
   */
  void RotinaZeraSaldo_AnteriorTodas(){

      //_______________________    
      Connection con = Conexao.obterConexao();
      int RetornoBancoFogera13=0;

      String q = "";

      q = q + " update conta101 set saldo_anterior = 0," ;
      q = q + " saldo_atu =  '0' , " ;
      q = q + " debito04 =  '0' , " ;
      q = q + " salcre_anterior =  '0' , " ;
      q = q + " saldeb_anterior =  '0' , " ;
      q = q + " credito04 =  '0' " ;

       
        try{
         Statement st = con.createStatement();
         st.executeUpdate(q);
         RetornoBancoFogera13=1;
         st.close();
         con.close();     
        } catch (SQLException e) {
        JOptionPane.showMessageDialog(null, "JConta975 - Erro 3 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e) {
         JOptionPane.showMessageDialog(null, "JConta975 - Erro 4 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }
  }   
  
 //______________________________________________________________________
   
      
  void RotinaSaldoAnterior(Date InicioBalancete , Date DataFinalInicioBalancete){

      // Aggregates the conta005 entries up to the period end, grouped by deb_cre and tipo, and
      // calls balancetesaldoanterior once per group. It passes three sums: entries in the period
      // minus entries before it, entries in the period only, and entries before it only. For
      // example, 100 before the start and 30 inside give -70, 30 and 100.
      Connection con = Conexao.obterConexao();
      int RetornoBancoFogera13=0;

      String q = "";
        // The dates are joined into the SQL text, so the database compares against whatever
        // toString produces for these Date objects.
        q = q + " select balancetesaldoanterior(  deb_cre ,tipo ,  SUM (CASE WHEN  conta005.data >=  '"+InicioBalancete +"' " ; 
        q = q + "   THEN valor ELSE  -valor END)"  + "  ,";
        q = q + "\t sum (CASE WHEN  conta005.data >= '"+InicioBalancete +"' " ; 
        q = q + "\t  THEN valor  else 0 " ; 
        q = q + "\t   END )"  + "  ,";
        q = q + "\t sum (CASE WHEN  conta005.data <  '"+InicioBalancete +"' " ; 
        q = q + "\t  THEN valor else 0 " ; 
        q = q + "\t   END ) ) "  ;
        q = q + "\t from conta005 " ; 
        // Entries after the period end are left out of all three sums, while entries before the
        // start still count in the first and third.
        q = q + "  where  data  <= '"+DataFinalInicioBalancete + "' ";
        q = q + "\t group by  deb_cre , tipo" ;  
        q = q + "  order by  deb_cre ,tipo "  ;

       
        try{
         Statement st = con.createStatement();
         ResultSet rs = st.executeQuery(q);

          // Rows are read only to walk the whole result. Each value returned by the function is
          // discarded, and nothing is kept on the Java side.
          while (rs.next()) {
            RetornoBancoFogera13=1;
           }       
         st.close();
         con.close();    
         rs.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "JConta975 - Erro 5 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e) {
        JOptionPane.showMessageDialog(null, "JConta975 - Erro 6 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }
  }  
  
   //_________________________________________________________________________________________--

  void RotinaSaldoAtual(){

      //_______________________    
      Connection con = Conexao.obterConexao();
      // Calls balancetesaldoatual once per conta101 row in codigo order, passing each row's code
      // and group. As with the other routines, the results are discarded and any error ends in a
      // dialog.
      int RetornoBancoFogera13=0;

      String q = "";
      
      q = q + " select balancetesaldoatual ( codigo , grupo) from conta101 order by codigo  ;  " ;

        try{
         Statement st = con.createStatement();
         ResultSet rs = st.executeQuery(q);

          while (rs.next()) {
            RetornoBancoFogera13=1;
           }       
         st.close();
         con.close();    
         rs.close();
         
        } catch (SQLException e) {
        JOptionPane.showMessageDialog(null, "JConta975 - Erro 7 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e) {
         JOptionPane.showMessageDialog(null, "JConta975 - Erro 8 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }
        
  }    

   //_________________________________________________________________________________   

 void AtualizaContasTitulos(){
    
      //_______________________    
      Connection con = Conexao.obterConexao();
      // Walks the analytic accounts (tipo 'A') with any nonzero amount, from the highest
      // classification down. Each row's amounts, group and nivel1 are handed to
      // BuscarContasTitulos, which opens one more connection per row while this result set is
      // still open.
      int RetornoBancoFogera13=0;

      String q = "";
      
      q = q + " select classificacao, saldo_anterior, debito04, credito04, saldo_atu, grupo ,nivel1 from conta101 " ;
       q = q + " where tipo = 'A' " ;
       // The amounts are compared with the text '0.00', so the database converts it to the column
       // type before comparing.
       q = q + "   and ((debito04 != '0.00') or (credito04 != '0.00') or (saldo_anterior != '0.00') or (saldo_atu != '0.00'))" ;
 
      q = q + " order by classificacao desc ;" ;   
      
        try{
         Statement st = con.createStatement();
         ResultSet rs = st.executeQuery(q);

          while (rs.next()) {
            RetornoBancoFogera13=1;
             
            BuscarContasTitulos(rs.getString(1).trim() , rs.getBigDecimal(2) , rs.getBigDecimal(3) , rs.getBigDecimal(4) , rs.getBigDecimal(5) , rs.getString(6).trim() , rs.getString(7).trim());
            //Classi, saldo_anterior, debito04, credito04, saldo_atu

            
           }       
         st.close();
         con.close();    
         rs.close();
         
        } catch (SQLException e) {
        JOptionPane.showMessageDialog(null, "JConta975 - Erro 9 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e) {
         JOptionPane.showMessageDialog(null, "JConta975 - Erro 10 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }
  }
  
 void BuscarContasTitulos(String classificacao , BigDecimal saldo_anterior , BigDecimal debito04 , BigDecimal  credito04 , BigDecimal saldo_atual , String grupo  , String nivel1){
    
      //_______________________    
      Connection con = Conexao.obterConexao();
      int RetornoBancoFogera13=0;

      String q = "";
      
      q = q + " select classificacao,descricao,grupo  " ;
      q = q + " from conta101 " ;
      // The given classification is bound as a parameter, and its leading characters are cut to
      // each title's length before comparing.
      q = q + " where substr(?, 1, length(classificacao)) = classificacao";
      q = q + "  and tipo = 'T' ";   

       q = q + "  and nivel1  = ? " ;

      q = q + "  order by  classificacao " ;
      
      String contaClassificacao;
      String grupoconta;
      
        try{
         PreparedStatement st = con.prepareStatement(q);
         st.setString(1, classificacao);
         st.setString(2, nivel1);
         ResultSet rs = st.executeQuery();
         
          while (rs.next()) {
            RetornoBancoFogera13=1;
            contaClassificacao = rs.getString(1).trim();
            grupoconta = rs.getString(3).trim();
           
            // Every row from the prefix query already passes this contains test, so it keeps the
            // same matches.
            if (classificacao.contains(contaClassificacao.trim()) == true) {
                // A title whose grupo equals the analytic account's group goes to the plain
                // update, and any other goes to the SinalDiferente variant.
                if (grupoconta.equals(grupo)) {
                     RotinaAtualizaContasTitulos (rs.getString(1).trim() , saldo_anterior , debito04 , credito04 , saldo_atual);
                }else RotinaAtualizaContasTitulosSinalDiferente(rs.getString(1).trim() , saldo_anterior , debito04 , credito04 , saldo_atual);    
            }
           }       
         st.close();
         con.close();    
         rs.close();
         
        } catch (SQLException e) {
        JOptionPane.showMessageDialog(null, "JConta975 - Erro 11 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e) {
         JOptionPane.showMessageDialog(null, "JConta975 - Erro 12 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }
       
        
        
    }

 /**
  * Sends classification, saldo_atual, saldo_anterior, debito04 and credito04 to
  * balancete_atualiza_contastitulo, which is not the order of this method's own parameters. Keep
  * the bindings aligned with the database function when changing either. Types.OTHER leaves the
  * type conversion of each argument to the database.
  */
 void RotinaAtualizaContasTitulos(String classificacao , BigDecimal saldo_anterior , BigDecimal debito04 , BigDecimal  credito04 , BigDecimal saldo_atual){
    
      //_______________________    
      Connection con = Conexao.obterConexao();
      int RetornoBancoFogera13=0;

      String q = "";
      
      q = q + "  select balancete_atualiza_contastitulo (  " ;
      q = q + "? ," ;
      q = q + "? ,";
      q = q + "?, ";
      q = q + "?, " ;
      q = q + "? );" ;  

        try{
         PreparedStatement st = con.prepareStatement(q);
         st.setObject(1, classificacao, Types.OTHER);
         st.setObject(2, saldo_atual, Types.OTHER);
         st.setObject(3, saldo_anterior, Types.OTHER);
         st.setObject(4, debito04, Types.OTHER);
         st.setObject(5, credito04, Types.OTHER);
         ResultSet rs = st.executeQuery();
         
          while (rs.next()) {
            RetornoBancoFogera13=1;
           }       
         st.close();
         con.close();    
         rs.close();
         
        } catch (SQLException e) {
        JOptionPane.showMessageDialog(null, "JConta975 - Erro 13 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e) {
         JOptionPane.showMessageDialog(null, "JConta975 - Erro 14 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }
       
        
        
  }
   
 /**
  * Same bindings and order as RotinaAtualizaContasTitulos, but it calls
  * balancete_atualiza_contastituloDiferente, used for titles whose group differs from the analytic
  * account's group.
  */
 void RotinaAtualizaContasTitulosSinalDiferente(String classificacao , BigDecimal saldo_anterior , BigDecimal debito04 , BigDecimal  credito04 , BigDecimal saldo_atual){
    
      //_______________________    
      Connection con = Conexao.obterConexao();
      int RetornoBancoFogera13=0;

      String q = "";
      
      q = q + "  select balancete_atualiza_contastituloDiferente (  " ;
      q = q + "? ," ;
      q = q + "? ,";
      q = q + "?, ";
      q = q + "?, " ;
      q = q + "? );" ;  

        try{
         PreparedStatement st = con.prepareStatement(q);
         st.setObject(1, classificacao, Types.OTHER);
         st.setObject(2, saldo_atual, Types.OTHER);
         st.setObject(3, saldo_anterior, Types.OTHER);
         st.setObject(4, debito04, Types.OTHER);
         st.setObject(5, credito04, Types.OTHER);
         ResultSet rs = st.executeQuery();
         
          while (rs.next()) {
            RetornoBancoFogera13=1;
           }       
         st.close();
         con.close();    
         rs.close();
         
        } catch (SQLException e) {
        JOptionPane.showMessageDialog(null, "JConta975 - Erro 15 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e) {
         JOptionPane.showMessageDialog(null, "JConta975 - Erro 16 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }
       
        
        
  }
    
  
 /**
  * Sums the four balance columns for each value of the over column, counting only rows with any
  * nonzero amount. It calls balancetecontastitulos once per group, highest over value first, and
  * discards the results.
  */
 void RotinaSAtualizaContasTitulosI0000(){
    
      //_______________________    
      Connection con = Conexao.obterConexao();
      int RetornoBancoFogera13=0;

      String q = "";

      q = q + "  select balancetecontastitulos (over  ,SUM (saldo_atu ) " ;
      q = q + "  ,SUM (saldo_anterior ) " ;
      q = q + "  ,SUM (debito04 ) " ;
      q = q + "  ,SUM (credito04 ) " ;
      q = q + "  )" ;
      q = q + " from conta101 " ;
      q = q + " where ((saldo_atu != '0') or (saldo_anterior != '0') or (debito04 != '0') or (credito04 != '0'))" ;
      q = q + "  group by over   " ;
      q = q + "  order by over desc ; " ;
      
        try{
         Statement st = con.createStatement();
         ResultSet rs = st.executeQuery(q);
         
          while (rs.next()) {
            RetornoBancoFogera13=1;
           }       
         st.close();
         con.close();    
         rs.close();
         
        } catch (SQLException e) {
        JOptionPane.showMessageDialog(null, "JConta975 - Erro 17 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e) {
         JOptionPane.showMessageDialog(null, "JConta975 - Erro 18 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }
  }

 
 /**
  * Same function call, grouped per classificacao and grupo pair and limited to nivel1 = '01', in
  * descending classification order.
  */
 void RotinaSAtualizaContasTitulosIIiiii(){
    
      //_______________________    
      Connection con = Conexao.obterConexao();
      int RetornoBancoFogera13=0;

      String q = "";

      q = q + "  select balancetecontastitulos (classificacao  ,SUM (saldo_atu ) " ;
      q = q + "  ,SUM (saldo_anterior ) " ;
      q = q + "  ,SUM (debito04  ) " ;
      q = q + "  ,SUM (credito04 ) " ;
      q = q + "  )" ;
      q = q + " from conta101 " ;
       q = q + " where nivel1 = '01'   " ;
       
      q = q + "  group by classificacao , grupo  " ;
      q = q + "  order by classificacao desc ,grupo " ;
      
       
        try{
         Statement st = con.createStatement();
         ResultSet rs = st.executeQuery(q);
         
          while (rs.next()) {
            RetornoBancoFogera13=1;
           }       
         st.close();
         con.close();    
         rs.close();
         
        } catch (SQLException e) {
        JOptionPane.showMessageDialog(null, "JConta975 - Erro 19 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e) {
         JOptionPane.showMessageDialog(null, "JConta975 - Erro 20 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }
  }

    //_____________________________________________---
    
      
   private void CampointeiroChaveEmpresa(){

          // Loads the record for codigo_contabil 1 into Conta000. Only a return code of 1 fills
          // the company field, while the page field is set to "1" in every case.
          Conta000.setcodigo_contabil(1);
          Conta000.BuscarConta000();
    
          int i = Conta000.getRetornoBancoConta000();
          if(i==1){
            Formempresa.setText(Conta000.getempresa());
   
          }
         Formfolhanumero.setText("1");
   }  
   
      
   public void keyTyped(KeyEvent e) {   
   }

   public void keyPressed(KeyEvent e) {           
      int codigoTecla = 0;
        
      codigoTecla = e.getKeyCode();
    
   }

   /**
    * Each button asks for confirmation with "Sim" as option 0. Only that answer runs the action;
    * choosing "Não" returns 1 and closing the dialog returns -1, and both show "Movimento
    * Cancelado".
    */
   public void actionPerformed(ActionEvent e) {

      Object o = e.getSource();
        
      if (o == jButtonEmpresasBalancete ) {

       Object[] options = { "Sim", "Não" };
       int fecha = 0;
       fecha = JOptionPane.showOptionDialog(null, "Confirma Atualização Demonstrativo ?", "Operador",
             JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
             options[0]);
       if (fecha == 0) {
         // Runs on the event thread, so the window does not respond until the whole update
         // sequence has finished.
         InicializacaoRelatorio();
       } 
       else {
         JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
       }
      }    
      
      if (o == jButtonNaoProcessados ) {

       Object[] options = { "Sim", "Não" };
       int fecha = 0;
       fecha = JOptionPane.showOptionDialog(null, "Restos a Pagar Não Processados  ?", "Operador",
             JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
             options[0]);
       if (fecha == 0) {
         InicializacaoNaoProcessados();
       } 
       else {
         JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
       }
      }   
        
      if (o == jButtonProcessados ) {

       Object[] options = { "Sim", "Não" };
       int fecha = 0;
       fecha = JOptionPane.showOptionDialog(null, "Restos a Pagar Processados ?", "Operador",
             JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
             options[0]);
       if (fecha == 0) {
         InicializacaoProcessados();
       } 
       else {
         JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
       }
      }   
      
   }
   
   //_________________________________________________
        
   public void keyReleased(KeyEvent e) {   
   }  
   
   //_________________________________________________
   
   public void mouseClicked(MouseEvent e) {
      // A right click opens Botao_Direito_Mouse at the click position on the clicked field. The
      // cast holds because this listener is added only to the two JTextFields.
      int apertabotao = 0;
      int tipobutton = 0;

      tipobutton = e.getButton();
      apertabotao = e.getButton();

      if(e.getButton() == MouseEvent.BUTTON3){

            JTextComponent vai = (JTextComponent) e.getComponent();

            Botao_Direito_Mouse vBotaoDireitoMouse = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

      }
   
   }
   
   //_________________________________________________
   
   public void mouseEntered(MouseEvent e) {
   }

   public void mouseExited(MouseEvent e) {      
   }

   public void mousePressed(MouseEvent e) {
      
   }

   public void mouseReleased(MouseEvent e) {

   }   
          


 
}
