/*
 * Shows a small Swing window that collects a starting sheet number and a date range, then fills
 * and displays a JasperReports ledger journal built from a SQL query over the conta tables.
 * criarTelaJConta031 builds the frame and registers this object as key, mouse and action listener
 * on its fields and button. It then calls CampointeiroChaveEmpresa to prefill the company name and
 * period from the company record. Pressing the button asks for confirmation in actionPerformed,
 * which calls InicializacaoRelatorio to check the inputs, build the query and parameters, fill the
 * compiled report and open a viewer. The two date fields are static, so every instance of this
 * class shares them.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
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
import java.sql.ResultSet;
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
 * One instance serves as its own action, key and mouse listener, so button clicks and right-clicks
 * on the fields all come back to the methods below.
 */
public class JConta031  implements ActionListener, KeyListener, MouseListener  {

    /**
     * The company record, loaded with contabil code 1 in CampointeiroChaveEmpresa and read again
     * for the report header parameters; inside this class the name Conta000 refers to this field,
     * not to the type.
     */
    Conta000 Conta000 = new Conta000();
    static Conta999 Conta999 = new Conta999();
    /**
     * Read once when the class is initialised: 0 makes the query format classifications with
     * mascaraconta101classificacao, and any other value makes it use the federal variant.
     */
    static int qual_mascaraplano =  Conta999.getqual_mascaraplano();


    JFrame f = new JFrame();
    JPanel pl = new JPanel();

    private JTextField  Formempresa = new JTextField("");
 

    private JTextField  Formfolhanumero = new JTextField("");
    /**
     * Static, so a value set here by one window is also seen by any other instance;
     * InicializacaoRelatorio reads both date fields back as java.util.Date.
     */
    static DateField  Formdata_inicio  = new DateField();
    static DateField  Formdata_final  = new DateField();

    /**
     * Despite its name, this button starts the journal report through actionPerformed.
     */
    private JButton jButtonEmpresasBalancete = new JButton("Visualizar Diário");
   

   
    static JTextField  Formtitulo = new JTextField(""); 
   
   
    
    /**
     * Builds the window, shows it, and only then prefills the fields from the database, so the
     * frame appears before the company lookup runs.
     */
    public  void criarTelaJConta031() {
        f.setSize(430, 270);
        f.setTitle("JConta031 - Livro Diário");
        // HIDE_ON_CLOSE keeps the frame object alive; the window listener below sets
        // Menu1000.telaJConta031 back to 0 when the user closes it.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        
        //código para centralizar janela ===============================================
        Dimension screenSize      = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centres the frame: on a 1366x768 screen the 430x270 window gets x = (1366-430)/2 = 468
        // and y = (768-270)/2 = 249.
        int windowX = (int) (( screenSize.getWidth() - windowSize.getWidth())/2);
        int windowY = (int) (( screenSize.getHeight() - windowSize.getHeight())/2);
        f.setLocation(
        windowX,
        windowY);
        //código para centralizar janela ===============================================
        
        f.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent e) {
            windowClosed();
        }
        // A plain helper of the anonymous adapter, not the WindowAdapter override (that one takes
        // a WindowEvent), so it runs only through windowClosing.
        protected void windowClosed() {
           Menu1000.telaJConta031 = 0;
        } });

        JPanel pl = new JPanel();
        // With a null layout every component appears only where its setBounds pixel rectangle puts
        // it.
        pl.setLayout(null);
        
         //-------------------------------------------- EMPRESA
        JLabel lblempresa = new JLabel("Empresa :");
        lblempresa.setBounds(30, 30, 100, 20);
        lblempresa.setVisible(true);
        lblempresa.setFont(new java.awt.Font("Dialog", 0, 12));
        lblempresa.setForeground(new Color(26, 32, 183));  // cor da Letra : Azul
        pl.add(lblempresa);
        Formempresa.setBounds(30, 50,350, 20);
        Formempresa.addKeyListener(this);
        Formempresa.setVisible(true);
        Formempresa.addMouseListener(this);
        // Read-only because its text comes from the company record, not from the user.
        Formempresa.setEditable(false);
        pl.add(Formempresa);
        
         //-------------------------------------------- FOLHANUMERO
        JLabel lblfolhanumero = new JLabel("Folha Número :");
        lblfolhanumero.setBounds(30, 100, 100, 20);
        lblfolhanumero.setVisible(true);
        lblfolhanumero.setFont(new java.awt.Font("Dialog", 0, 12));
        lblfolhanumero.setForeground(new Color(26, 32, 183));  // cor da Letra : Azul
        pl.add(lblfolhanumero);
        Formfolhanumero.setBounds(30, 120,70, 20);
        Formfolhanumero.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 6,1)); //SETA TAMANHO      
        Formfolhanumero.setHorizontalAlignment(JTextField.RIGHT);
        Formfolhanumero.addKeyListener(this);
        Formfolhanumero.setVisible(true);
        Formfolhanumero.addMouseListener(this);
        pl.add(Formfolhanumero);
        
     
        //-------------------------------------------- INICIO PERIODO   
        JLabel lbldata_inicio = new JLabel("Período Inicial :");
        lbldata_inicio.setBounds(140, 100, 100, 20);
        lbldata_inicio.setVisible(true);
        lbldata_inicio.setFont(new java.awt.Font("Dialog", 0, 12));
        lbldata_inicio.setForeground(new Color(26, 32, 183));  // cor da Letra : Azul
        pl.add(lbldata_inicio);
        Formdata_inicio.setBounds(140, 120,100, 20);
        Formdata_inicio.addKeyListener(this);
        Formdata_inicio.setVisible(true);
        Formdata_inicio.addMouseListener(this);
        Formdata_inicio.addFocusListener( new FocusAdapter() {
           @Override
           public void focusGained( FocusEvent fe )  {
           } }  );
        Formdata_inicio.addFocusListener( new FocusAdapter() {
           @Override
           public void focusLost( FocusEvent fe )  {
           } } );
        pl.add(Formdata_inicio);
       
        //-------------------------------------------- FIM PERIODO
        JLabel lbldata_final = new JLabel("Período Final :");
        lbldata_final.setBounds(270, 100, 100, 20);
        lbldata_final.setVisible(true);
        lbldata_final.setFont(new java.awt.Font("Dialog", 0, 12));
        lbldata_final.setForeground(new Color(26, 32, 183));  // cor da Letra : Azul
        pl.add(lbldata_final);
        Formdata_final.setBounds(270, 120,100, 20);
        Formdata_final.addKeyListener(this);
        Formdata_final.setVisible(true);
        Formdata_final.addMouseListener(this);
        Formdata_final.addFocusListener( new FocusAdapter() {
           @Override
           public void focusGained( FocusEvent fe )  {
           } }  );
        Formdata_final.addFocusListener( new FocusAdapter() {
           @Override
           public void focusLost( FocusEvent fe )  {
           } }  );
        pl.add(Formdata_final);
        
       //---------------------------------------- BOTAO VISUALIZAR DIARIO
        jButtonEmpresasBalancete.setBounds(90, 180,230, 20);
        jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Razão");
        jButtonEmpresasBalancete.setVisible(true);
        jButtonEmpresasBalancete.addActionListener(this);
        jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50) );  // cor da Letra  
        pl.add(jButtonEmpresasBalancete);
        
       
       
        //------------------------------------------------------------------------------------------------------------------------------------------------------
        f.add(pl);
        f.getContentPane().add(pl);
        f.setVisible(true);

         // Fills company name, period and the default sheet number "1".
         CampointeiroChaveEmpresa();

         //  foco no botao
      
          jButtonEmpresasBalancete.requestFocus();

    }

//==========================================================================================================================================================
//==========================================================================================================================================================
      void InicializacaoRelatorio(){

    //variaveis para quebra de folha de impressora
     int   pagina = 0;

     Date dat_inicio = null;
     Date dat_final = null;
     dat_inicio  =    (Date) Formdata_inicio.getValue();
     dat_final  =     (Date) Formdata_final.getValue();


     // Uses a strict after(), so a period whose start and end fall on the same day is accepted.
     if (dat_inicio.after(dat_final)){
         JOptionPane.showMessageDialog(null,"Período Livro Diário Irregular", "Operador",JOptionPane.INFORMATION_MESSAGE);
         return ;
     }

    String pega = "";
    
    pega = Formfolhanumero.getText().trim();
    // The text is trimmed first, so a field holding only spaces also counts as empty.
    if (pega.equals("")){
         JOptionPane.showMessageDialog(null,"Informe a folha", "Operador",JOptionPane.INFORMATION_MESSAGE);
         return ;
    }

    
    pagina = Integer.parseInt(Formfolhanumero.getText().trim());
    // The report counts pages from zero, so a sheet typed as "2" is passed as PAGINA 1 and "1" as
    // 0.
    pagina = pagina - 1  ; // SE FOLHA FOR 2 DEVE SUBTRAIR UM PORQUE A PRIMEIRA FOLHA SEMPRE É ZERO

   
     

    String cgc1 = "";
    String razao1 =  "";
    String endereco1 =  "";
    String cidade1 =  "";
    String cep1 =  "";
    String bairro1 =  "";
    String uf1 =  "";


   cgc1 = Conta000.getcgc().trim();
   razao1 = Conta000.getempresa().trim();
   endereco1 = Conta000.getendereco().trim();
   cidade1 = Conta000.getcidade().trim();
   cep1 = Conta000.getcep().trim();
   // The neighbourhood is always sent as an empty string, not read from the company record.
   bairro1 = "";
   uf1 = Conta000.getuf().trim();

   // Day/month/year text used only in the PERIODO heading; the SQL bounds use
   // Validacao.formato_postgres_data instead.
   Format formato = new SimpleDateFormat("dd/MM/yyyy");
   String data1 = formato.format(dat_inicio);
   String data2 = formato.format(dat_final);
   String periodo = "Livro Diário Contábil Período de  " + data1 +   "  a  "+  data2;
    
String query = "";
    
     // Consulta SQL POR PERIODO

      query += " select  conta005.data, ";
      if (qual_mascaraplano == 0 ){
        query += " mascaraconta101classificacao(conta101.codigo) as classificacao , ";
      }else{
        query += " mascaraconta101classificacaofederal(conta101.codigo) as classificacao , ";
     }
      // lpad pads on the left to six characters, so a contrap of 42 becomes "000042"; PostgreSQL's
      // lpad also cuts longer text down to six characters.
      query += "  (lpad( contrap::text   , 6  ,  '0'     ))  as  contrap ," ;
      query += "  (lpad( documento::text  , 6  ,  '0'     )) as  documento," ;
      query += " ( conta003.descricao || ' ' ||  conta002.historico) as historico , " ;
      // Neither CASE has an ELSE, so each row fills only one column: a 'D' entry of 100 gives
      // debito 100 and credito NULL, and a type other than D or C leaves both NULL.
      query += "  CASE  conta005.tipo    WHEN 'D'  THEN conta005.valor" ;
      query += "   END  as debito  ," ;
      query += "   CASE  conta005.tipo    WHEN 'C'  THEN conta005.valor " ;
      query += "   END  as credito," ;
      query += " conta005.tipo" ;
      query += " from conta005 " ;
      // Inner joins keep only entries that have a matching account, relation and history row.
      query += " inner join conta101 on conta101.codigo = conta005.deb_cre ";
      query += " inner join conta002 on conta002.codigo = conta005.relacao" ;
      query += " inner join conta003 on conta003.codigo = conta002.codhis" ;
      // Both bounds are inclusive, and the formatted dates are joined straight into the SQL text.
      query += " where conta005.data  >= '" + Validacao.formato_postgres_data.format(dat_inicio) +  "' " ;
      query += " and conta005.data  <= '" + Validacao.formato_postgres_data.format(dat_final) +  "' ";
      // In PostgreSQL a plain name in ORDER BY refers to the output column first, so entries sort
      // by the padded documento text; for up to six digits this matches numeric order.
      query += " order by conta005.data , documento";

 
      // Relatorio Jasper 13: Livro Diario

      ResultSet  rs13 = Conexao.execSQL(query);
      JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
      String arquivo13  =  "relatorios/CONTA031.jasper";
      // Loaded from the classpath; if the file is missing, is13 is null and the fill fails inside
      // the try below.
      InputStream is13 = getClass().getClassLoader().getResourceAsStream(arquivo13);
      HashMap   parametros13 = new HashMap();

      String nome_conta ="Conta" ;
      String grupo = "3" ;


      BigDecimal saldo = new BigDecimal(0.00);
      String classificacao = "";



     // USUARIO is always an empty string.
     String usuario13 = "" ;


     parametros13.put("USUARIO", usuario13);
     parametros13.put("CGC", cgc1);
     parametros13.put("RAZAO", razao1);
     parametros13.put("ENDERECO", endereco1);
     parametros13.put("CIDADE", cidade1);
     parametros13.put("CEP", cep1);
     parametros13.put("BAIRRO", bairro1);
     parametros13.put("UF", uf1);
     // Autoboxed to Integer, so the report gets the zero-based page number computed above.
     parametros13.put("PAGINA", pagina);
     parametros13.put("PERIODO", periodo);


    JasperPrint jasperPrint13 = null ;


    // A JRException is shown as "Erro 1" and any other exception as "Erro 2", each with its
    // message text.
    try{
        jasperPrint13 = JasperFillManager.fillReport(is13,parametros13, jrRS13);


  } catch(JRException e) {
        JOptionPane.showMessageDialog(null,"JConta031 - Erro 1 ! \n" +e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    } catch(Exception e) {
        JOptionPane.showMessageDialog(null,"JConta031 - Erro 2 ! \n" +e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    }
   // With false as the second argument, closing the viewer closes only that window and does not
   // exit the application.
   JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
   jrviewer13.setVisible(true);

    }
//===================================================================================================================================
//===================================================================================================================================

private void CampointeiroChaveEmpresa() {
int i ;

        Conta000.setcodigo_contabil(1);
        Conta000.BuscarConta000();
        i = Conta000.getRetornoBancoConta000();
      
        if (i == 1){

            Formempresa.setText(Conta000.getempresa());
            Formdata_inicio.setValue(Conta000.getinicio_periodo());
            Formdata_final.setValue(Conta000.getfim_periodo());
          
        }
   Formfolhanumero.setText("1");     
        

}
//=======================================================================================================================================
@Override
    public void keyTyped(KeyEvent e) {

    }
//=======================================================================================================================================
//=======================================================================================================================================
@Override
    public void keyPressed(KeyEvent e) {

        e.getKeyCode() ;

    }
//=======================================================================================================================================
@Override
 public void actionPerformed(ActionEvent e) {

        // Only the button has this object as its action listener, but the source is still checked
        // before the confirmation dialog opens.
        Object o = e.getSource();
            if ( o == jButtonEmpresasBalancete){

               Object[] options = {"Sim", "Não" };
               int fecha = 0;
               // Returns the index of the chosen option, 0 for "Sim" and 1 for "Não", or -1 if the
               // dialog is closed, so closing it counts as a cancel.
               fecha = JOptionPane.showOptionDialog(null,"Confirma Emissão Livro Diário Contábil?", "Operador",JOptionPane.YES_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0] );
               if ( fecha == 0 ) {
                 InicializacaoRelatorio() ;
               }else{
                    JOptionPane.showMessageDialog(null,"Movimento Cancelado", "Operador",JOptionPane.ERROR_MESSAGE) ;
               }

         }
    }
 //=========================================================================================================================================
 //=========================================================================================================================================
 @Override
     public void keyReleased(KeyEvent e) {

    }

 @Override
     public void mouseClicked( MouseEvent me) {

  int   direito = me.getButton();
  int   esquerdo = me.getButton();
     // A right-click (BUTTON3) opens Botao_Direito_Mouse at the click point; the listener sits on
     // both text fields and both date fields, and the cast below needs the clicked component to be
     // a JTextComponent.
     if (me.getButton() == MouseEvent.BUTTON3) {
      // pelo evento do mouse recupera o objeto de origem e em seguida faz o typecast para JTextComponent
        JTextComponent vai = (JTextComponent) me.getComponent() ;
        new Botao_Direito_Mouse(vai,me.getComponent(), me.getX(), me.getY()); // Localiza a posicao
    }

     }
    @Override
    public void mouseEntered( MouseEvent me) {

     }
    @Override
    public void mouseExited( MouseEvent me) {

    }
    @Override
    public void mousePressed( MouseEvent me) {

    }
    @Override
    public void mouseReleased( MouseEvent me) {



}

}
