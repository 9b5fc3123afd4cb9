/*
 * Shows a small window where the user picks a page number and a date range for the company loaded
 * from Conta000, then recomputes the balances in the conta101 table and opens a cash-flow report
 * filled by JasperReports. The Swing setup in criarTelaJConta973 fills the fields through
 * CampointeiroChaveEmpresa, and the button reaches InicializacaoRelatorio through actionPerformed.
 * That method runs the balance steps in a fixed order: reset, prior balance, current balance,
 * title roll-up, then row tagging. Each step writes conta101 for the next one. Each database
 * routine opens its own connection from Conexao and shows its own error dialog, so a failed step
 * does not stop the ones after it.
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

public class JConta973 implements ActionListener, KeyListener , MouseListener
{
	  /**
	   * Company record. CampointeiroChaveEmpresa loads it, and InicializacaoRelatorio reads it for
	   * the report header parameters.
	   */
	  Conta000 Conta000 = new Conta000();
 	  static Conta999 Conta999_2 = new Conta999();
	  /**
	   * Static, so it is read once when the class loads. Zero selects mascaraconta101classificacao
	   * and PLANO_CONTAS "00". Any other value selects the federal masking function and "02".
	   */
	  static int qual_mascaraplano= Conta999.getqual_mascaraplano();
	  
	  /**
	   * Supplies the title-account roll-up step that InicializacaoRelatorio runs between the
	   * balance calculation and the row tagging.
	   */
	  FuncaoBalancete FuncaoBalancete = new FuncaoBalancete();
	  JFrame f = new JFrame();    
	  JPanel pl = new JPanel();    
	  /**
	   * Shows the company name from Conta000. It is not editable, so it only displays the loaded
	   * record.
	   */
	  private JTextField   Formempresa  = new JTextField(""); 
	  /**
	   * Holds the starting page. InicializacaoRelatorio parses its trimmed text as an int, and
	   * CampointeiroChaveEmpresa sets it to "1".
	   */
	  private JTextField   Formfolhanumero  = new JTextField(""); 
	  /**
	   * Both date fields are static, so every instance of this window shares the same two pickers
	   * and their values.
	   */
	  static DateField Formdata_inicio = new DateField();
      static DateField Formdata_final = new DateField();
	  private JButton jButtonEmpresasBalancete = new JButton("Visualizar Fluxo Caixa");    		     
	  static JTextField   Formtitulo   = new JTextField(""); 
	 

	  
	  	  
	  /**
	   * Builds the window with absolute positions, centres it, and shows it. After that it loads
	   * the company defaults into the fields and puts focus on the report button.
	   */
	  public void criarTelaJConta973()
	  {
	  f.setSize(430,270);    	
	  f.setTitle("JConta973 - Fluxo Caixa");
	  f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	  f.setResizable(false);
	  
	  Dimension ds = Toolkit.getDefaultToolkit().getScreenSize(); 
	  Dimension fr = f.getSize(); 
	  // Centring example: on a 1366x768 screen the 430x270 frame gets x = (1366-430)/2 = 468 and y
	  // = (768-270)/2 = 249.
	  int x = (int)((ds.getWidth()-fr.getWidth())/2); 
	  int y = (int)((ds.getHeight()-fr.getHeight())/2); 
	  f.setLocation(x,y);    	    
	  // With HIDE_ON_CLOSE the frame is only hidden. This listener also sets
	  // Menu1000.telaJConta973 back to 0 when the user closes it.
	  f.addWindowListener( new WindowAdapter() {
		    public void windowClosing(WindowEvent e) {
		     windowClosed();
		  }
		    // A no-argument helper called from windowClosing. It is not the WindowListener
		    // windowClosed(WindowEvent) callback, so only windowClosing resets the marker.
		    protected void windowClosed() {
		    Menu1000.telaJConta973 = 0;
		  }
		  });

	JPanel pl = new JPanel();    
	// A null layout means every component below relies on its setBounds rectangle. Resizing is
	// disabled, so these coordinates stay valid.
	pl.setLayout(null);
	
	
	JLabel lblempresa = new JLabel("Empresa :");
	lblempresa.setBounds(20, 30, 100, 20);
	lblempresa.setVisible(true);
	lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
	lblempresa.setForeground(new Color(26,32,183));
	pl.add(lblempresa);    
	Formempresa.setBounds(20, 50, 350, 20);
	Formempresa.addKeyListener(this);
	Formempresa.setVisible(true);
	// Right-clicking the field goes to mouseClicked, which opens the context popup for the field.
	Formempresa.addMouseListener(this);	
	Formempresa.setEditable(false);
	pl.add(Formempresa);
	
	JLabel lblfolhanumero = new JLabel("Folha Número :");
	lblfolhanumero.setBounds(20, 100, 100, 20);
	lblfolhanumero.setVisible(true);
	lblfolhanumero.setFont(new Font("Dialog", Font.PLAIN, 12));
	lblfolhanumero.setForeground(new Color(26,32,183));
	pl.add(lblfolhanumero);    
	Formfolhanumero.setBounds(20, 120, 70, 20);
	// The document from Validacao limits what can be typed into the page number, before parseInt
	// ever sees the text.
	Formfolhanumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));	
	Formfolhanumero.setHorizontalAlignment(JTextField.RIGHT);
	Formfolhanumero.addKeyListener(this);
	Formfolhanumero.setVisible(true);
    Formfolhanumero.addMouseListener(this);
	pl.add(Formfolhanumero);
	
	
	JLabel lbldata_inicio = new JLabel("Período Inicial :");
	lbldata_inicio.setBounds(140, 100, 100, 20);
	lbldata_inicio.setVisible(true);
	lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
	lbldata_inicio.setForeground(new Color(26,32,183));
	pl.add(lbldata_inicio);

	// The period pickers are positioned side by side on the same row as the page number.
	Formdata_inicio.setBounds(140, 120, 80, 20);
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
	lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
	lbldata_final.setForeground(new Color(26,32,183));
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

	// The only action source. actionPerformed compares the event source against this button before
	// doing anything.
	jButtonEmpresasBalancete.setBounds(90,180, 230,20);
	jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Balancete");
	jButtonEmpresasBalancete.setVisible(true);
	jButtonEmpresasBalancete.addActionListener(this);
	jButtonEmpresasBalancete.setForeground(new Color(200,133,50));
	pl.add(jButtonEmpresasBalancete);
	f.add(pl);

	f.getContentPane().add(pl);	   
	// The frame is shown before CampointeiroChaveEmpresa runs, so the company data is filled into
	// components that are already visible.
	f.setVisible(true);

	CampointeiroChaveEmpresa();	
	
	jButtonEmpresasBalancete.requestFocus();

	  }	  	  
	  
	  
	  	  
	  /**
	   * Tags the conta101 rows that the report groups on. One string carries four SQL statements
	   * separated by semicolons, and a single executeUpdate sends them all, which the PostgreSQL
	   * driver accepts. The first statement clears rel_sub and rel_item on every row, so tags from
	   * an earlier run never survive. The next three mark three account groups, chosen by their
	   * nivel codes, with item numbers 1, 2 and 6.
	   */
	  void RotinaContaImprimir()
	  {
			Connection con = Conexao.obterConexao();
			int RetornoBancoFogera13=0;
			String q="";
			
		    // No WHERE clause, so this reset touches every row of conta101.
		    q= q+" update conta101 set rel_sub  = 0 ,"; 
	        q= q+" rel_item = 0; ";
	    
	        q= q+" update conta101 set rel_sub  = 3 ,"; //fluxo caixa
	        q= q+" rel_item = 1 ";
	        // The first group is tagged only where a balance or credit amount is non-zero, or
	        // where the row is not an analytic account (tipo other than 'A').
	        q= q+" where ((";//aplicacao
	        q= q+" (nivel1 = '6' and nivel2= '2' and nivel3 = '1'  ";
	        q= q+" and nivel4 = '2' and nivel5 = '1' ) )) ";
	        q= q+" and (";
	        q= q+" ( ";
	        q= q+" ( saldo_anterior != 0) or ";
            q= q+" ( credito04  != 0 ) or ";
            q= q+" ( credito04  != 0 ) ";
	        q= q+" )";
	        q= q+" or ";
	        q= q+" (tipo != 'A') "; 
	        q= q+" ) ; ";
	        
	        // The second group matches down to nivel6, with no amount filter.
	        q= q+" update conta101 set  rel_sub  = 3, "; //fluxo caixa
	        q= q+" rel_item = 2";
	        q= q+" where ((";//aplicacao
	        q= q+" (nivel1 = '6' and nivel2= '2' and nivel3 = '2' ";
	        q= q+" and nivel4 = '1' and nivel5 = '3' and nivel6 = '04'  ";
	        q= q+")));";

	        // The third group covers every account under nivel 1.1.1, which is the same branch the
	        // report reads as cash at the start and end of the period.
	        q= q+" update conta101 set  rel_sub  = 3, "; //fluxo de caixa
	        q= q+" rel_item = 6";
	        q= q+" where ((";//aplicacao
	        q= q+" (nivel1 = '1' and nivel2= '1' and nivel3 = '1'  ";
	        q= q+")))";
	        
		try 
	    {
			// Executes the whole batch. On an SQL error the dialog shows the driver message and
			// nothing is rethrown to InicializacaoRelatorio.
			Statement st = con.createStatement();
		    st.executeUpdate(q);
		    RetornoBancoFogera13=1;
		    st.close();
		    con.close();   
		}
		catch (SQLException e3 )
		{
		JOptionPane.showMessageDialog(null, "JConta745 - Erro 3 ! \n"  +e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e4) 
		{
		JOptionPane.showMessageDialog(null, "JConta745 - Erro 4 ! \n" +e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		
	  }  

	  
	  
      /**
       * Main report pipeline. It validates the form, recalculates every balance in conta101 for
       * the chosen period, builds a UNION query over the tagged accounts, fills CONTA973.jasper
       * with it and opens the viewer. The early returns happen before any database work, so a
       * rejected form leaves conta101 untouched.
       */
      void InicializacaoRelatorio()
      {
	  pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      Date dat_inicio=null;
      Date dat_final=null;
      // Both pickers must hold a date. A null value reaches format below, which throws for
      // anything that is not a Date.
      dat_inicio = (Date)Formdata_inicio.getValue();
      dat_final = (Date)Formdata_final.getValue();
      Format formato = new SimpleDateFormat("dd/MM/yyyy");
	  String data1 = formato.format(dat_inicio);
	  String data2 = formato.format(dat_final);
	  // The header text is built as "Período de  dd/MM/yyyy  a  dd/MM/yyyy", with two spaces
	  // around the connecting word.
	  String periodo = "Período de  " + data1+ "  a  "+data2;
      // Only a start date after the end date is rejected. Equal dates make a valid one-day period.
      if (dat_inicio.after(dat_final))
    	  {
	      JOptionPane.showMessageDialog(null, "Período Irregular", "Operador", JOptionPane.INFORMATION_MESSAGE);
	      return;
	      }   	  
      int pagina=0;
      String pega="";
	  pega = Formfolhanumero.getText().trim();
	  // A blank page stops the run. Integer.parseInt below still throws on text that is not an
	  // integer.
	  if (pega.equals(""))
	  {
	      JOptionPane.showMessageDialog(null, "Informe a folha", "Operador", JOptionPane.INFORMATION_MESSAGE);
	      return;
	  }
	  pagina = Integer.parseInt(Formfolhanumero.getText().trim());
	  // The report receives one less than the number typed, so entering 1 sends PAGINA 0.
	  pagina=pagina-1;
      // The order matters. Balances are reset from saldo_implan first, then the prior balance
      // comes from the conta005 entries, then the current balance per account. Title accounts are
      // rolled up next, and the rows are tagged last. Each step reads what the one before it wrote
      // into conta101.
      RotinaZeraSaldo_Anterior();
      RotinaSaldoAnterior(dat_inicio, dat_final);
      RotinaSaldoAtual(); 
      FuncaoBalancete.AtualizaContasTitulosNovaVesao();
        
      RotinaContaImprimir();  

 	  String cgc1 = "";
	  String razao1 = "";
	  String endereco1 = "";
	  String cidade1 = "";
	  String cep1 = "";
	  String bairro1 = "";
	  String uf1 = "";
      String mes="";
      String nome="";
      String contador="";
      String representante="";
      
      

	  // Combines the company city with the long-form end date of the company period, not the date
	  // typed in the form.
	  String local_data = Conta000.getcidade().trim()+"  " +
      Validacao.data_extenso(Conta000.getfim_periodo());
			  
		cgc1 = Conta000.getcgc().trim();		
		razao1 =Conta000.getempresa().trim();
		endereco1= Conta000.getendereco().trim();
	    cidade1 = Conta000.getcidade().trim(); 
        cep1 = Conta000.getcep().trim();
        // The neighbourhood parameter is always sent empty, because Conta000 is not read for it.
        bairro1 = "";
        uf1 = Conta000.getuf().trim();
        
        String crc_contador = "CRC : "+Conta000.getcrc();
        // The representative's CPF is formatted by Mascara before it is prefixed with "CPF : ".
        String cfp_representante = "CPF : "+Mascara.CPF.mascarar_cnpf(Conta000.getcpf_01());        
        contador=Conta000.getcontador();
        representante=Conta000.getadm_01();        

        String query= "";
        
        // The classification column is masked by a database function chosen from
        // qual_mascaraplano. The same choice is repeated in every UNION branch and in the
        // PLANO_CONTAS parameter, so the query and the report agree on the plan.
        if (qual_mascaraplano==0) { query= query+" select mascaraconta101classificacao(codigo) as classificacao , ";} else {query= query+" select mascaraconta101classificacaofederal(codigo) as classificacao , ";}
	    // variacao is the movement in the period. For example, saldo_anterior 1000 and saldo_atu
	    // 1500 give 500. rel_item is a text literal, so it sorts as text.
	    query= query+"  descricao  ,saldo_anterior , saldo_atu , (saldo_atu -saldo_anterior) as variacao , 'I - INGRESSOS' as demonstra ,nivel2 , '1' as rel_item";
	    // qual_fluxo is the section heading the report groups by. Sorting by it puts the four
	    // headings in the order I, II, III, IV.
	    query= query+"  , 'I - FLUXOS DE CAIXA DAS ATIVIDADES DAS OPERAÇÕES' as qual_fluxo ";//classificacao que vai no agrupamento fluxos de caixa
        query= query+" from conta101 ";
        query= query+"  where (( (nivel1 = '6' and nivel2= '2' and nivel3 = '1'  ";// aplicação
        query= query+" and nivel4 = '2' and nivel5 = '1' ) ))";
            
        // UNION drops duplicate rows. Every branch carries its own rel_item, so rows from
        // different branches never merge with each other.
        query= query+" union ";

        // Disbursements of the operating section, matched down to nivel7 '01' under the same
        // nivel1-6 path as the investment disbursements.
        if (qual_mascaraplano==0) { query= query+" select mascaraconta101classificacao(codigo) as classificacao , ";} else {query= query+" select mascaraconta101classificacaofederal(codigo) as classificacao , ";}
	    query= query+"  descricao  ,saldo_anterior , saldo_atu , (saldo_atu -saldo_anterior) as variacao , 'II - DESEMBOLSOS' as demonstra ,nivel2 , '2' as rel_item";
	    query= query+"  , 'I - FLUXOS DE CAIXA DAS ATIVIDADES DAS OPERAÇÕES' as qual_fluxo ";//classificacao que vai no agrupamento fluxos de caixa
        query= query+" from conta101 ";
        query= query+"  where (( (nivel1 = '6' and nivel2= '2' and nivel3 = '2'  ";// aplicação
        query= query+" and nivel4 = '1' and nivel5 = '3'  and nivel6 = '04'  and nivel7 = '01' ) ))";
      
        //----------------------------------------------fluxo atividades de invstimentos---------------------------------- 
        query= query+" union ";

        // The investing section reads the nivel6 '02' branch for inflows and the nivel7 '02'
        // branch for outflows.
        if (qual_mascaraplano==0) { query= query+" select mascaraconta101classificacao(codigo) as classificacao , ";} else {query= query+" select mascaraconta101classificacaofederal(codigo) as classificacao , ";}
	    query= query+"  descricao  ,saldo_anterior , saldo_atu , (saldo_atu -saldo_anterior) as variacao ,'I - INGRESSOS' as demonstra ,nivel2 , '3' as rel_item";
	    query= query+"  , 'II - FLUXOS DE CAIXA DAS ATIVIDADES DE INVESTIMENTOS' as qual_fluxo ";//classificacao que vai no agrupamento fluxos de caixa
        query= query+" from conta101 ";
        query= query+"  where (( (nivel1 = '6' and nivel2= '2' and nivel3 = '1'  ";// aplicação
        query= query+" and nivel4 = '2' and nivel5 = '2'  and nivel6 = '02'   ";
        query= query+" ) ))";

        query= query+" union ";

        if (qual_mascaraplano==0) { query= query+" select mascaraconta101classificacao(codigo) as classificacao , ";} else {query= query+" select mascaraconta101classificacaofederal(codigo) as classificacao , ";}
	    query= query+"  descricao  ,saldo_anterior , saldo_atu , (saldo_atu -saldo_anterior) as variacao , 'II - DESEMBOLSOS' as demonstra ,nivel2 , '4' as rel_item";
	    query= query+"  , 'II - FLUXOS DE CAIXA DAS ATIVIDADES DE INVESTIMENTOS' as qual_fluxo ";//classificacao que vai no agrupamento fluxos de caixa
        query= query+" from conta101 ";
        query= query+"  where (( (nivel1 = '6' and nivel2= '2' and nivel3 = '2'  ";// aplicação
        query= query+" and nivel4 = '1' and nivel5 = '3'  and nivel6 = '04'  and nivel7 = '02'  ";
        query= query+ " ) )) ";  
        
        //******************************************fluxo financiamento*************************************** 
        query= query+" union ";

        // The financing section has only an inflow branch (nivel6 '01').
        if (qual_mascaraplano==0) { query= query+" select mascaraconta101classificacao(codigo) as classificacao , ";} else {query= query+" select mascaraconta101classificacaofederal(codigo) as classificacao , ";}
	    query= query+"  descricao  ,saldo_anterior , saldo_atu , (saldo_atu -saldo_anterior) as variacao ,'I - INGRESSOS' as demonstra ,nivel2 , '5' as rel_item";
	    query= query+"  , 'III - FLUXOS DE CAIXA DAS ATIVIDADES DE FINANCIAMENTO' as qual_fluxo ";//classificacao que vai no agrupamento fluxos de caixa
        query= query+" from conta101 ";
        query= query+"  where (( (nivel1 = '6' and nivel2= '2' and nivel3 = '1'  ";// aplicação
        query= query+" and nivel4 = '2' and nivel5 = '2'  and nivel6 = '01'  ";//capital
        query= query+ "    ) )) ";  
	 	
         //**************************************** fluxo do periodo *************************************** 
        query= query+" union ";

        // Section IV reads the cash accounts under 1.1.1 three times. Item 7 shows their movement,
        // item 71 the opening balance in variacao, and item 72 the closing balance. For example,
        // saldo_anterior 200 and saldo_atu 350 give 150, 200 and 350.
        if (qual_mascaraplano==0) { query= query+" select mascaraconta101classificacao(codigo) as classificacao , ";} else {query= query+" select mascaraconta101classificacaofederal(codigo) as classificacao , ";}
	    query= query+"  descricao  ,saldo_anterior , saldo_atu , (saldo_atu -saldo_anterior) as variacao , '' as demonstra ,nivel2 , '7' as rel_item";
	    query= query+"  , 'IV - APURAÇÃO DO FLUXO DE CAIXA DO PERÍODO'  as  qual_fluxo ";//classificacao que vai no agrupamento fluxos de caixa
        query= query+" from conta101 ";
        query= query+"  where  (( (nivel1 = '1' and nivel2= '1' and nivel3 = '1'  ";// aplicação
        query= query+" )))   ";
	 	   
         query= query+" union ";

         if (qual_mascaraplano==0) { query= query+" select mascaraconta101classificacao(codigo) as classificacao , ";} else {query= query+" select mascaraconta101classificacaofederal(codigo) as classificacao , ";}
 	    // The description is replaced by a fixed label, so the opening-balance rows all carry the
 	    // same description text.
 	    query= query+" 'Caixa e Equivalente de Caixa Inicial'  ,saldo_anterior , saldo_atu , ( saldo_anterior) as variacao , '' as demonstra ,nivel2 , '71' as rel_item";
 	    query= query+"  , 'IV - APURAÇÃO DO FLUXO DE CAIXA DO PERÍODO' as qual_fluxo ";//classificacao que vai no agrupamento fluxos de caixa
         query= query+" from conta101 ";
         query= query+"  where  (( (nivel1 = '1' and nivel2= '1' and nivel3 = '1'  ";// aplicação
         query= query+" )))   ";
 	 	   
         query= query+" union ";

         if (qual_mascaraplano==0) { query= query+" select mascaraconta101classificacao(codigo) as classificacao , ";} else {query= query+" select mascaraconta101classificacaofederal(codigo) as classificacao , ";}
 	    query= query+"  'Caixa e Equivalente de Caixa Final'  ,saldo_anterior , saldo_atu , (saldo_atu ) as variacao ,'' as demonstra ,nivel2 , '72' as rel_item";
 	    query= query+"  , 'IV - APURAÇÃO DO FLUXO DE CAIXA DO PERÍODO' as qual_fluxo ";//classificacao que vai no agrupamento fluxos de caixa
         query= query+" from conta101 ";
         query= query+"  where  (( (nivel1 = '1' and nivel2= '1' and nivel3 = '1'  ";// aplicação
         query= query+" )))   ";
	 	 
         // As text, '7' sorts before '71' and '71' before '72', so the three section IV items keep
         // that sequence.
         query= query+"  order by qual_fluxo , rel_item ,demonstra ,classificacao ";
         
       ResultSet rs13  =null;
       // The ResultSet from Conexao.execSQL is wrapped directly as the report data source, and the
       // report reads the columns by the aliases defined above.
       rs13= Conexao.execSQL(query);
       JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
       String arquivo13 = "relatorios/CONTA973.jasper";
       // The compiled report is loaded from the classpath, relative to the class loader root.
       InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);
       // USUARIO is a fixed string, not the logged-in user.
       String usuario13 = "Fulano";
       HashMap parametros13 = new HashMap();    
       parametros13.put("USUARIO", usuario13); 
       parametros13.put("CGC", cgc1); 
       parametros13.put("RAZAO", razao1); 
       parametros13.put("ENDERECO", endereco1);
       parametros13.put("CIDADE", cidade1);
	   parametros13.put("CEP", cep1);
	   parametros13.put("BAIRRO", bairro1);
	   parametros13.put("UF", uf1);
	   parametros13.put("PERIODO", periodo);
	   // nome is never assigned, so EMPRESA is always empty. The company name travels in RAZAO
	   // instead.
	   parametros13.put("EMPRESA", nome);
	   parametros13.put("CONTADOR", contador);
	   parametros13.put("ADMINISTRADOR", representante);
       parametros13.put("CPF", cfp_representante);
	   parametros13.put("CRC", crc_contador);
	   parametros13.put("LOCALDATA", local_data);
	   parametros13.put("PAGINA", pagina);
	   if (qual_mascaraplano==0) { parametros13.put("PLANO_CONTAS", "00");} else {parametros13.put("PLANO_CONTAS", "02");}
       JasperPrint jasperPrint13 = null;
       try{
	   // fillReport reads the whole ResultSet from the compiled template stream. Errors are shown
	   // with codes 35 and 36.
	   jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
       } catch (JRException e35) {
	   JOptionPane.showMessageDialog(null, " Balanço Abertura Relatorios - erro 35 \n" + e35.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	   } catch (Exception e36) {
       JOptionPane.showMessageDialog(null, "Balanço Abertura Relatorios - erro 36 \n" + e36.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	   }
       // The false flag is JasperViewer's exit-on-close setting, so closing the viewer does not
       // end the application.
       JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
       jrviewer13.setVisible(true);
   }
	  
     		
	  
     /**
      * Starts the recalculation. On every conta101 row the opening balance is set to saldo_implan,
      * and the current balance, debit, credit and prior debit and credit totals are cleared. The
      * quoted '0' values are converted to numbers by the database.
      */
     void RotinaZeraSaldo_Anterior()
		{
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13=0;
		String q="";
		q= q+" update conta101 set saldo_anterior =  saldo_implan," ;
		q= q+" saldo_atu =  '0' , ";
		q= q+" debito04 =  '0' , ";
		q= q+" salcre_anterior =  '0' , ";
		q= q+" saldeb_anterior =  '0' , ";
		q= q+" credito04 =  '0' ";
		
		
	try 
    {
		Statement st = con.createStatement();
	    st.executeUpdate(q);
	    RetornoBancoFogera13=1;
	    st.close();
	    con.close();   
	}
	catch (SQLException e3 )
	{
	JOptionPane.showMessageDialog(null, "JConta973 - Erro 3 ! \n"  +e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	catch (Exception e4) 
	{
	JOptionPane.showMessageDialog(null, "JConta973 - Erro 4 ! \n" +e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	
	}
     
     /**
      * Same reset as RotinaZeraSaldo_Anterior, except that saldo_anterior is also cleared to 0
      * instead of being copied from saldo_implan.
      */
     void RotinaZeraSaldo_AnteriorTodas()
 	{
 	Connection con = Conexao.obterConexao();
 	int RetornoBancoFogera13=0;
 	String q="";
 	q= q+" update conta101 set saldo_anterior = 0," ;
 	q= q+" saldo_atu =  '0' , ";
 	q= q+" debito04 =  '0' , ";
 	q= q+" salcre_anterior =  '0' , ";
 	q= q+" saldeb_anterior =  '0' , ";
 	q= q+" credito04 =  '0' ";
 	
 	
 	try 
     {
 		Statement st = con.createStatement();
 	    st.executeUpdate(q);
 	    RetornoBancoFogera13=1;
 	    st.close();
 	    con.close();   
 	}
 	catch (SQLException e3 )
 	{
 	JOptionPane.showMessageDialog(null, "JConta973 - Erro 3 ! \n"  +e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
 	}
 	catch (Exception e4) 
 	{
 	JOptionPane.showMessageDialog(null, "JConta973 - Erro 4 ! \n" +e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
 	}
 	
 	}

 	 /**
 	  * Aggregates the conta005 entries up to the end date, grouped by deb_cre and tipo, and passes
 	  * three sums per group to balancetesaldoanterior. The first sum counts entries from the start
 	  * date as positive and earlier ones as negative. The second totals the entries from the start
 	  * date on, and the third the entries before it. For example, 100 before the start plus 40
 	  * inside the period give -60, 40 and 100.
 	  */
 	 void RotinaSaldoAnterior(Date InicioBalancete, Date DataFinalInicioBalancete)
 	{
	Connection con = Conexao.obterConexao();
	int RetornoBancoFogera13=0;
	String q="";
	// Dates are formatted by Validacao.formato_postgres_data and embedded as SQL literals.
	q= q+" select balancetesaldoanterior(  deb_cre ,tipo ,  SUM (CASE WHEN  conta005.data >=  '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";//INICIO DO PERIODO
	//saldo anterior
	q= q+"   THEN valor ELSE  -valor END)  ,"; 
    //debito 
	q=q +"	 sum (CASE WHEN  conta005.data >= '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";//INICIO DO PERIODO	    
	q=q +"	  THEN valor  else 0 ";	 
	q=q +"	   END )  ,"; 	    
	//credito
	q=q +"	 sum (CASE WHEN  conta005.data <  '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";//INICIO DO PERIODO	    
	q=q +"	  THEN valor else 0 ";	 
	q=q +"	   END ) ) ";  	    
	
	q=q +"	 from conta005 "; 	
	// The end date is inclusive (<=), and entries after it are left out of all three sums.
	q=q +"  where  data  <= '"+Validacao.formato_postgres_data.format(DataFinalInicioBalancete)+"' ";// FIM DO PERIODO
	q=q +"	 group by  deb_cre , tipo";	 
	q=q +"  order by  deb_cre ,tipo ";
 	
     try 
     {
    	Statement st = con.createStatement();
        ResultSet rs = st.executeQuery(q);  			
        // The rows are only stepped through so that the function runs for every group. The values
        // it returns are not read.
        while (rs.next())
        {
	   	RetornoBancoFogera13=1;
	    
		}
	st.close();
	con.close();
	rs.close();
	}
	
	catch (SQLException e5 )
	{
	JOptionPane.showMessageDialog(null, "JConta973 - Erro 5 ! \n"  +e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	catch (Exception e6) 
	{
	JOptionPane.showMessageDialog(null, "JConta973 - Erro 6 ! \n" +e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	
	}

 	  /**
 	   * Calls balancetesaldoatual once per conta101 row, in codigo order, passing each row's code
 	   * and group. The returned values are not read.
 	   */
 	  void RotinaSaldoAtual()
 	  {
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13=0;
		String q="";
		q= q+" select balancetesaldoatual ( codigo , grupo) from conta101 order by codigo  ;  ";
		
	  try 
	  {
		Statement st = con.createStatement();
	    ResultSet rs = st.executeQuery(q);  			
	    while (rs.next())
	        {
		   	RetornoBancoFogera13=1;
		    
			}
		st.close();
		con.close();
		rs.close();
		}
	
		catch (SQLException e7 )
		{
		JOptionPane.showMessageDialog(null, "JConta973 - Erro 7 ! \n"  +e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e8) 
		{
		JOptionPane.showMessageDialog(null, "JConta973 - Erro 8 ! \n" +e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		
		}     
	 	  
	 	  /**
	 	   * Selects the analytic accounts (tipo 'A') with any non-zero amount, comparing against
	 	   * the text '0.00'. It visits them in descending classificacao order and hands each one,
	 	   * with its amounts, group and nivel1, to BuscarContasTitulos.
	 	   */
	 	  void AtualizaContasTitulos()
		    {
			Connection con = Conexao.obterConexao();
			int RetornoBancoFogera13=0;
			String q="";

			q= q+" select classificacao, saldo_anterior, debito04, credito04, saldo_atu, grupo ,nivel1 from conta101 ";
			q= q+" where tipo = 'A' ";
			q= q+"   and ((debito04 != '0.00') or (credito04 != '0.00') or (saldo_anterior != '0.00') or (saldo_atu != '0.00'))";			
			q= q+" order by classificacao desc ;";
	
			try 
			{
					Statement st = con.createStatement();
				    ResultSet rs = st.executeQuery(q);  			
				    while (rs.next())
				    {
					   	RetornoBancoFogera13=1;
					   	// All string columns are trimmed, so a null classificacao, grupo or nivel1
					   	// would throw here and land in the error 10 dialog.
					   	BuscarContasTitulos(rs.getString(1).trim(), rs.getBigDecimal(2), rs.getBigDecimal(3) ,rs.getBigDecimal(4) ,rs.getBigDecimal(5),rs.getString(6).trim(),rs.getString(7).trim());			    
						
					}
				st.close();
				con.close();
				rs.close();
			}
		
			catch (SQLException e9 )
			{
				JOptionPane.showMessageDialog(null, "JConta973 - Erro 9 ! \n"  +e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e10) 
			{
				JOptionPane.showMessageDialog(null, "JConta973 - Erro 10 ! \n" +e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
		
			}  
	 	  
	 	 void BuscarContasTitulos(String classificacao ,BigDecimal saldo_anterior ,BigDecimal debito04,BigDecimal credito04,BigDecimal saldo_atual, String grupo,String nivel1) 
	     {
	 		Connection con = Conexao.obterConexao();
	 		int RetornoBancoFogera13=0;
	 		String q="";
	 		q= q+" select classificacao,descricao,grupo  ";
	 		q= q+" from conta101 ";
	 		q= q+" where substr('"+classificacao+"', "; 
	 		q= q+" 1, length(classificacao)) = classificacao"; 
	 		q= q+"  and tipo = 'T' ";
	 		q= q+"  and nivel1  = '"+nivel1+"' ";
	 		q= q+"  order by  classificacao ";
			try 
			{
				Statement st = con.createStatement();
			    ResultSet rs = st.executeQuery(q);  			
			    while (rs.next())
			    {
				   	RetornoBancoFogera13=1;
			   	    String contaClassificacao = rs.getString(1).trim();
			   	    String grupoconta = rs.getString(3).trim();
			   	    
	
					// Rechecks the match in Java. Any prefix that the query returns also passes
					// contains.
					if (classificacao.contains(contaClassificacao.trim()))
					{ 						
						// se mesmo grupo, somar
						if (grupoconta.equals(grupo))
						{
							RotinaAtualizaContasTitulos(rs.getString(1).trim(), saldo_anterior, debito04 , credito04 , saldo_atual );
						}
						else// se grupos diferentes subtrair , pois sera com sinal diferente
						{
							RotinaAtualizaContasTitulosSinalDiferente(rs.getString(1).trim(), saldo_anterior, debito04 , credito04 , saldo_atual );
						}						
					}
				}
			st.close();
			con.close();
			rs.close();
			}
	 		catch (SQLException e11 )
			{
			JOptionPane.showMessageDialog(null, "JConta973 - Erro 11 ! \n"  +e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e12) 
			{
			JOptionPane.showMessageDialog(null, "JConta973 - Erro 12 ! \n" +e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
		
			}	  
	 	 
	 	 
	 	 /**
	 	  * Calls balancete_atualiza_contastitulo with every value as a quoted literal. Note the
	 	  * argument order: classification, current balance, prior balance, debit, credit, which
	 	  * differs from the Java parameter order. Each BigDecimal is written with toString, so
	 	  * 1500.00 becomes '1500.00'.
	 	  */
	 	 void RotinaAtualizaContasTitulos(String classificacao,BigDecimal saldo_anterior,BigDecimal debito04, BigDecimal credito04, BigDecimal saldo_atu )
		 {
	 		Connection con = Conexao.obterConexao();
	 		int RetornoBancoFogera13=0;
	 		String q="";
	 		q= q+"  select balancete_atualiza_contastitulo (  ";
	 		q= q+"'"+classificacao+"' ,"; 
	 		q= q+"'"+saldo_atu+"' ,"; 
	 		q= q+"'"+saldo_anterior+"', ";
	 		q= q+"'"+debito04+"', ";
	 		q= q+"'"+credito04+"' "+" )"+";";


	 		try 
	 		{
	 				Statement st = con.createStatement();
					ResultSet rs = st.executeQuery(q);
					while (rs.next())
					{
						RetornoBancoFogera13=1;

					}
					st.close();
					con.close();
					rs.close();
		
	 			}
	 			catch (SQLException e13 )
	 			{
	 			JOptionPane.showMessageDialog(null, "JConta973 - Erro 13 ! \n"  +e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	 			}
	 			catch (Exception e14) 
	 			{
	 			JOptionPane.showMessageDialog(null, "JConta973 - Erro 14 ! \n" +e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	 			}
	 	 }
	 	 
	 	 
	 	/**
	 	 * Same call shape as RotinaAtualizaContasTitulos, but it goes to
	 	 * balancete_atualiza_contastituloDiferente, for title accounts whose group differs from
	 	 * the analytic account's group.
	 	 */
	 	void RotinaAtualizaContasTitulosSinalDiferente(String classificacao,BigDecimal saldo_anterior,BigDecimal debito04, BigDecimal credito04, BigDecimal saldo_atu )
		 {
	 		Connection con = Conexao.obterConexao();
	 		int RetornoBancoFogera13=0;
	 		String q="";
	 		q= q+"  select balancete_atualiza_contastituloDiferente (  ";
	 		q= q+"'"+classificacao+"' ,"; 
	 		q= q+"'"+saldo_atu+"' ,"; 
	 		q= q+"'"+saldo_anterior+"', ";
	 		q= q+"'"+debito04+"', ";
	 		q= q+"'"+credito04+"' "+" )"+";";


	 		try 
	 		{
	 				Statement st = con.createStatement();
					ResultSet rs = st.executeQuery(q);
					while (rs.next())
					{
						RetornoBancoFogera13=1;

					}
					st.close();
					con.close();
					rs.close();
		
	 			}
	 			catch (SQLException e15 )
	 			{
	 			JOptionPane.showMessageDialog(null, "JConta973 - Erro 15 ! \n"  +e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	 			}
	 			catch (Exception e16) 
	 			{
	 			JOptionPane.showMessageDialog(null, "JConta973 - Erro 16 ! \n" +e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	 			}
	 	 }
	 	 
	 	 /**
	 	  * Sums the current balance, prior balance, debit and credit of every non-zero row,
	 	  * grouped by the over column in descending order, and passes each group's totals to
	 	  * balancetecontastitulos. The returned rows are not read.
	 	  */
	 	 void RotinaSAtualizaContasTitulosI0000()
	 	 {
	 			Connection con = Conexao.obterConexao();
	 			int RetornoBancoFogera13=0;
	 			String q="";
	 			q= q+"  select balancetecontastitulos (over  ,SUM (saldo_atu ) ";
	 			q= q+"  ,SUM (saldo_anterior ) ";
	 			q= q+"  ,SUM (debito04 ) ";
	 			q= q+"  ,SUM (credito04 ) ";
	 			q= q+"  )";
	 			q= q+" from conta101 ";
	 			q= q+" where ((saldo_atu != '0') or (saldo_anterior != '0') or (debito04 != '0') or (credito04 != '0'))";
	 			q= q+"  group by over   ";
	 			q= q+"  order by over desc ; ";
	 			try 
	 			{
	 					Statement st = con.createStatement();
						ResultSet rs = st.executeQuery(q);
						while (rs.next())
						{
							RetornoBancoFogera13=1;

						}
						st.close();
						con.close();
						rs.close();
			
		 			}
		 			catch (SQLException e17 )
		 			{
		 			JOptionPane.showMessageDialog(null, "JConta973 - Erro 17 ! \n"  +e17.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		 			}
		 			catch (Exception e18) 
		 			{
		 			JOptionPane.showMessageDialog(null, "JConta973 - Erro 18 ! \n" +e18.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		 			}
		 	 }  	
	 	 
	 	/**
	 	 * Like the routine above, but restricted to nivel1 '01' and grouped by classificacao and
	 	 * grupo. Each group's totals go to balancetecontastitulos in descending classification
	 	 * order.
	 	 */
	 	void RotinaSAtualizaContasTitulosIIiiii()
	 	 {
	 			Connection con = Conexao.obterConexao();
	 			int RetornoBancoFogera13=0;
	 			String q="";
	 			q= q+"  select balancetecontastitulos (classificacao  ,SUM (saldo_atu ) ";
	 			q= q+"  ,SUM (saldo_anterior ) ";
	 			q= q+"  ,SUM (debito04  ) ";
	 			q= q+"  ,SUM (credito04 ) ";
	 			q= q+"  )";
	 			q= q+" from conta101 ";
	 			q= q+" where nivel1 = '01'   ";
	 			q= q+"  group by classificacao , grupo  ";
	 			q= q+"  order by classificacao desc ,grupo ";
	 			try 
	 			{
	 					Statement st = con.createStatement();
						ResultSet rs = st.executeQuery(q);
						while (rs.next())
						{
							RetornoBancoFogera13=1;

						}
						st.close();
						con.close();
						rs.close();
			
		 			}
		 			catch (SQLException e19 )
		 			{
		 			JOptionPane.showMessageDialog(null, "JConta973 - Erro 19 ! \n"  +e19.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		 			}
		 			catch (Exception e20) 
		 			{
		 			JOptionPane.showMessageDialog(null, "JConta973 - Erro 20 ! \n" +e20.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		 			}
		 	 }
	 	 


    /**
     * Loads company code 1. The name and period dates are copied into the form only when the
     * lookup returns 1. The page number is reset to "1" in every case.
     */
    private void CampointeiroChaveEmpresa()
          {
		  Conta000.setcodigo_contabil(1);
		  Conta000.BuscarConta000();
		  int i = Conta000.getRetornoBancoConta000();
          if (i==1)
          {  
          Formempresa.setText(Conta000.getempresa());
          Formdata_inicio.setValue(Conta000.getinicio_periodo());          
          Formdata_final.setValue(Conta000.getfim_periodo());          
          }
          Formfolhanumero.setText("1");          
          }   
		  	  
	  public void keyTyped(KeyEvent e)  
	{
	// called when the key is hit	
	}	  

	  /**
	   * The key code is read and discarded, so key presses have no effect on this window.
	   */
	  public void keyPressed(KeyEvent e) 
	{
	   e.getKeyCode();
	 } 
	
	
	  
	  
	 /**
	  * Only the report button is handled. Index 0 is "Sim" and starts the report. "Não", or
	  * closing the dialog (which returns -1), shows the cancellation message instead.
	  */
	 public void actionPerformed(ActionEvent e) 
	 {
     Object o = e.getSource();
     Object[] options = {"Sim","Não"};	
     int fecha = 0;
     if (o == jButtonEmpresasBalancete)
     {
      fecha = JOptionPane.showOptionDialog(null, "Confirma Fluxo Caixa ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null , options , options[0]);
      if (fecha==0)
      { 
      InicializacaoRelatorio();
      }
      else
      {
    	JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);  
        }
        
      }
     
	 }
	  
	  

	 public void keyReleased(KeyEvent e) 
	 {
	  	   
	  }
	  
	  
	  
	  @Override
		public void mouseClicked(MouseEvent me) 
	  {
		 int texto_pesquisa=0;
		  
		 // Only the right button acts. The source component is cast to JTextComponent, so the
		 // components this listener is attached to must be text components, or the cast throws.
		 if (me.getButton() == MouseEvent.BUTTON3)
			{
			 texto_pesquisa=1;
			}
			
			if (me.getButton() == MouseEvent.BUTTON3)
			{
	            JTextComponent vai = (JTextComponent)me.getComponent();
	            // Botao_Direito_Mouse receives the text component and the click position relative
	            // to it, which places the popup at the cursor.
	            Botao_Direito_Mouse Botao_Direito_Mouse = new Botao_Direito_Mouse(vai,me.getComponent(),me.getX(), me.getY());
			}
			
					
					
		}			
						
			
		/**
		 * The rest of the MouseListener methods exist only to satisfy the interface and do
		 * nothing.
		 */
		public void mouseEntered(MouseEvent me)
		{			
		}
		
		
		public void mouseExited(MouseEvent e)
		{			
		}
		
	 
	    public void mousePressed (MouseEvent e)
		{
	    }		
		
		public void mouseReleased (MouseEvent e)
		{
		}	  
	  
	
}
