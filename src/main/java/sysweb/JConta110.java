/*
 * Shows a fixed-layout Swing window that closes an accounting period and posts result-transfer
 * entries. When the user confirms, it resets and rebuilds the balances in conta101 through SQL
 * updates and database functions. It then inserts conta002 rows that move each positive saldo_atu
 * of the group 3 and group 4 accounts against a chosen transfer account. The run order is
 * InicializacaoRelatorio (zero, previous balance, current balance) followed by
 * CriaLancamentoContabil (counter reset, counter set, inserts). The falhaSaldo field carries step
 * failures between them, and each database method opens its own connection from
 * Conexao.obterConexao and closes it itself.
 */
package sysweb;

import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Registers itself as action, key and mouse listener on its own fields, but only the result
 * button's action and a right click on a field produce any effect.
 */
public class JConta110 implements java.awt.event.ActionListener, java.awt.event.KeyListener, java.awt.event.MouseListener {

	
      /**
       * One lookup object per kind is kept for the life of the window, and each focus-lost lookup
       * sets a code on the same instance and reads the description back from it.
       */
      Conta000 Conta000 = new Conta000();
      Conta101 Conta101 = new Conta101();
      Conta003  Conta003 = new Conta003();
      
    JFrame f = new JFrame();
	JPanel pl = new JPanel();
	
	private javax.swing.JTextField Formempresa = new javax.swing.JTextField("");
    private javax.swing.JTextField Formfolhanumero = new javax.swing.JTextField("");
    /**
     * These three date fields are static, so they are shared by every instance of this class
     * rather than owned by one window.
     */
    static net.sf.nachocalendar.components.DateField Formdata_inicio = new net.sf.nachocalendar.components.DateField();
    static net.sf.nachocalendar.components.DateField Formdata_final = new net.sf.nachocalendar.components.DateField();
    static net.sf.nachocalendar.components.DateField Formdata_lancamento = new net.sf.nachocalendar.components.DateField();
    
    private javax.swing.JButton jButtonEmpresasOrcamento = new javax.swing.JButton("Apuração de Resultado");
    static javax.swing.JTextField Formtitulo = new javax.swing.JTextField("");
	
    private javax.swing.JTextField Formcoddeb = new javax.swing.JTextField("");
	private javax.swing.JTextField Formdeb = new javax.swing.JTextField("");
	private javax.swing.JButton jButtonLookupContasDebito = new javax.swing.JButton();
	
	private javax.swing.JTextField Formcodhis = new javax.swing.JTextField("");
	private javax.swing.JTextField Formhis = new javax.swing.JTextField("");
	private javax.swing.JButton jButtonLookupHistorico = new javax.swing.JButton();
	
		/**
		 * Set to false at the start of each run and to true by the zeroing or previous-balance
		 * step when either catches an exception; actionPerformed and InicializacaoRelatorio read
		 * it to skip later steps.
		 */
		private int ExisteContasPlano    =  0;
		private boolean falhaSaldo = false;

	
private static final long serialVersionUID = 1L;
    
	private javax.swing.JTabbedPane jTabbedPane1  = null;

/**
 * Returns a panel whose single grid cell holds a horizontally centered label with the given text.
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
     * Builds and shows the window; it must run before any action, because CampointeiroChaveEmpresa
     * at its end fills the company name and the three dates that the run reads.
     */
    public void criarTelaJConta110()
    {
        
    	f.setSize(550,380);
        f.setTitle("JConta110 - Apuração de Resultado Périodo");
        // Hiding instead of disposing keeps the frame and its field values; the closing listener
        // below only sets Menu1000.telaJConta110 back to 0.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        
    	java.awt.Dimension screenSize =java.awt.Toolkit.getDefaultToolkit().getScreenSize();
    	java.awt.Dimension windowSize =f.getSize();
    	// Centers the frame, e.g. on a 1920x1080 screen x = (1920-550)/2 = 685 and y =
    	// (1080-380)/2 = 350.
    	int x=(int)((screenSize.getWidth() - windowSize.getWidth())/2);
    	int y=(int)((screenSize.getHeight() - windowSize.getHeight())/2);
    	f.setLocation(x,y);
    	
    	f.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) { 
                windowClosed();
            } 
            
            
		protected void windowClosed() { 
        	   Menu1000.telaJConta110 = 0 ; 
           }
        });   
    	
    	pl = new JPanel();
        // With a null layout every component is placed by its setBounds pixels, so changing the
        // 550x380 frame size means moving each component by hand.
        pl.setLayout(null);
    
        
        Formempresa.setBounds(20,30,350,20);
        Formempresa.setForeground(new java.awt.Color(255, 0, 0));
        Formempresa.addKeyListener(this);
        Formempresa.setVisible(true);
    	Formempresa.addMouseListener(this);
    	// Read-only; its text comes only from the Conta000 lookup in CampointeiroChaveEmpresa.
    	Formempresa.setEditable(false);
        pl.add(Formempresa);
        
        javax.swing.JLabel lbldata_inicio = new javax.swing.JLabel("Período Inicial");
    	lbldata_inicio.setBounds(20,60,100,20);
    	lbldata_inicio.setVisible(true);	
    	lbldata_inicio.setFont(new java.awt.Font("Dialog", 0, 12));
    	lbldata_inicio.setForeground(new java.awt.Color(26, 32, 183));	
    	pl.add(lbldata_inicio);
        
    	Formdata_inicio.setBounds(20,80,80,20);
        Formdata_inicio.addKeyListener(this);
        Formdata_inicio.setVisible(true);
    	Formdata_inicio.addMouseListener(this);
    	// Disabled so the period start can't be typed; its value is set from Conta000 when the
    	// window is built.
    	Formdata_inicio.setEnabled(false);
    	
    	// The focus handlers on the date fields are empty and change nothing.
    	Formdata_inicio.addFocusListener(new java.awt.event.FocusListener()
        {
            public void focusGained(java.awt.event.FocusEvent e)
        {
                
        }
        
        public void focusLost(java.awt.event.FocusEvent e)
        {
        	}
        });
    	pl.add(Formdata_inicio);
    
    	
    	  javax.swing.JLabel lbldata_final =  new javax.swing.JLabel("Período Final");
      	lbldata_final.setBounds(140,60,100,20);
      	lbldata_final.setVisible(true);	
      	lbldata_final.setFont(new java.awt.Font("Dialog", 0, 12));
      	lbldata_final.setForeground(new java.awt.Color(26, 32, 183));	
      	pl.add(lbldata_final);
          
      	Formdata_final.setBounds(140,80,80,20);
      	Formdata_final.addKeyListener(this);
      	Formdata_final.setVisible(true);
      	Formdata_final.addMouseListener(this);
      	Formdata_final.setEnabled(false);
      	
      	Formdata_final.addFocusListener(new java.awt.event.FocusListener()
          {
              public void focusGained(java.awt.event.FocusEvent e)
          {
                  
          }
          
          public void focusLost(java.awt.event.FocusEvent e)
          {
          	}
          });
      	pl.add(Formdata_final);
    	
          
          jButtonEmpresasOrcamento.setBounds(240,80,190,15);
          jButtonEmpresasOrcamento.setToolTipText("Executar valor executado");
          jButtonEmpresasOrcamento.setVisible(true);
          jButtonEmpresasOrcamento.addActionListener(this);
    	  jButtonEmpresasOrcamento.setForeground(new java.awt.Color(200,133,50));	
          pl.add(jButtonEmpresasOrcamento);
    	   
        
    	// An empty label used only to draw the titled border around the transfer-account and
    	// history rows below it.
    	javax.swing.JLabel pLabel1 = new javax.swing.JLabel("");
    	pLabel1.setBounds(10,120,500,70);
    	pLabel1.setFont(new java.awt.Font("Dialog", 0, 11));
    	pLabel1.setBorder(javax.swing.BorderFactory.createTitledBorder("Conta Transferência"));
    	pl.add(pLabel1);
    	   

        javax.swing.JLabel lblcoddeb = new javax.swing.JLabel("Código:");
    	lblcoddeb.setBounds(20,140,100,20);
    	lblcoddeb.setVisible(true);	
    	lblcoddeb.setFont(new java.awt.Font("Dialog", 0, 12));
    	lblcoddeb.setForeground(new java.awt.Color(26, 32, 183));	
    	pl.add(lblcoddeb);
    	
    	Formcoddeb.setBounds(20,160,70,20);
    	Formcoddeb.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    	Formcoddeb.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
    	Formcoddeb.setVisible(true);
    	Formcoddeb.addMouseListener(this);
        Formcoddeb.addKeyListener(this);
        
        Formcoddeb.addFocusListener(new java.awt.event.FocusListener()
        {
            public void focusGained(java.awt.event.FocusEvent e)
        {
                
        }
        
        // When the code field loses focus with text in it, the text is parsed as an int and looked
        // up in Conta101 by "codigo"; only a return value of 1 copies the description into
        // Formdeb, otherwise Formdeb keeps its previous text. An empty field skips the lookup
        // entirely.
        public void focusLost(java.awt.event.FocusEvent e)
        {
          
        	  String Formnulo = "";
            	
            	
            	int  i = 0;
      	
           		Formnulo = Formcoddeb.getText();
                
        		if(Formnulo.length() != 0)
        		{
                 
        		 int conv = Integer.parseInt(Formcoddeb.getText());	    
                          
        		 Conta101.setcodigo(conv);
                 Conta101.BuscarConta101(0,"codigo");
                 i =  Conta101.getRetornoBancoConta101();
                     
                
           			if (i == 1)
           			{
             		buscarConta101Debito();
           			}
        		}
               }
        });
    	pl.add(Formcoddeb);
    	

    	jButtonLookupContasDebito.setBounds(90,160,20,20);
    	// The lookup button is hidden, and actionPerformed has no branch for it, so the code must
    	// be typed.
    	jButtonLookupContasDebito.setVisible(false);
    	jButtonLookupContasDebito.setToolTipText("Clique aqui para buscar um registro");
    	jButtonLookupContasDebito.addActionListener(this);
    	jButtonLookupContasDebito.setEnabled(true);
    	jButtonLookupContasDebito.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png")));
    	pl.add(jButtonLookupContasDebito);


    	javax.swing.JLabel lbldeb = new javax.swing.JLabel("");
      	lbldeb.setBounds(150,140,100,20);
      	lbldeb.setVisible(true);	
      	lbldeb.setFont(new java.awt.Font("Dialog", 0, 12));
      	lbldeb.setForeground(new java.awt.Color(26, 32, 183));	
      	pl.add(lbldeb);
      	
      	
      	Formdeb.setBounds(120,160,300,20);
      	Formdeb.setVisible(true);
      	Formdeb.addMouseListener(this);
        Formdeb.addKeyListener(this);
      	pl.add(Formdeb);
      	
      	javax.swing.JLabel lblcodhis = new javax.swing.JLabel("Histórico Padrão:");
    	lblcodhis.setBounds(20,200,100,20);
    	lblcodhis.setVisible(true);	
    	lblcodhis.setFont(new java.awt.Font("Dialog", 0, 12));
    	lblcodhis.setForeground(new java.awt.Color(26, 32, 183));	
    	pl.add(lblcodhis);
    	
    	Formcodhis.setBounds(20,220,70,20);
    	Formcodhis.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    	Formcodhis.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
    	Formcodhis.setVisible(true);
    	Formcodhis.addMouseListener(this);
        Formcodhis.addKeyListener(this);
        
        Formcodhis.addFocusListener(new java.awt.event.FocusListener()
        {
            public void focusGained(java.awt.event.FocusEvent e)
        {
                
        }
        
        // Same pattern as the transfer account: a non-empty code is parsed, looked up in Conta003,
        // and the description is copied into Formhis only when the lookup returns 1.
        public void focusLost(java.awt.event.FocusEvent e)
        {
          
        	  String Formnulo = "";
            	
            	
            	int  i = 0;
      	
           		Formnulo = Formcodhis.getText();
                
        		if(Formnulo.length() != 0)
        		{
                 
        		 int conv = Integer.parseInt(Formcodhis.getText());	    
                          
        		 Conta003.setcodigo(conv);
                 Conta003.BuscarConta003();
                 i =  Conta003.getRetornoBancoConta003();
                     
                
           			if (i == 1)
           			{
           		    
             		buscarConta003();
           			}
        		}
               }
        });
    	pl.add(Formcodhis);
    	

    	jButtonLookupHistorico.setBounds(90,220,20,20);
    	jButtonLookupHistorico.setVisible(false);
    	jButtonLookupHistorico.setToolTipText("Clique aqui para buscar um registro");
    	jButtonLookupHistorico.addActionListener(this);
    	jButtonLookupHistorico.setEnabled(true);
    	jButtonLookupHistorico.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png")));
    	pl.add(jButtonLookupHistorico);
    	
    	javax.swing.JLabel lblhis = new javax.swing.JLabel("");
      	lblhis.setBounds(150,200,100,20);
      	lblhis.setVisible(true);	
      	lblhis.setFont(new java.awt.Font("Dialog", 0, 12));
      	lblhis.setForeground(new java.awt.Color(26, 32, 183));	
      	pl.add(lblhis);
      	
      	
      	Formhis.setBounds(120,220,300,20);
      	Formhis.setVisible(true);
      	Formhis.addMouseListener(this);
        Formhis.addKeyListener(this);
      	pl.add(Formhis);
      	
        javax.swing.JLabel lblfolhanumero = new javax.swing.JLabel("Lançamento Inicial");
    	lblfolhanumero.setBounds(20,250,120,20);
    	lblfolhanumero.setVisible(true);	
    	lblfolhanumero.setFont(new java.awt.Font("Dialog", 0, 12));
    	lblfolhanumero.setForeground(new java.awt.Color(26, 32, 183));	
    	pl.add(lblfolhanumero);
        
    	Formfolhanumero.setBounds(40,270,70,20);
    	// This field is set to 90000 and made read-only in CampointeiroChaveEmpresa; the run does
    	// not read it, since ZerarValorContador sets the counter on its own.
    	Formfolhanumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    	Formfolhanumero.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
    	Formfolhanumero.addKeyListener(this);
    	Formfolhanumero.setVisible(true);
    	Formfolhanumero.addMouseListener(this);
        pl.add(Formfolhanumero);
    	
    	javax.swing.JLabel lbldata_lancamento = new javax.swing.JLabel("Data Lançamento");
      	lbldata_lancamento.setBounds(150,250,100,20);
      	lbldata_lancamento.setVisible(true);	
      	lbldata_lancamento.setFont(new java.awt.Font("Dialog", 0, 12));
      	lbldata_lancamento.setForeground(new java.awt.Color(26, 32, 183));	
      	pl.add(lbldata_lancamento);
          
      	Formdata_lancamento.setBounds(150,270,80,20);
      	Formdata_lancamento.addKeyListener(this);
      	Formdata_lancamento.setVisible(true);
      	Formdata_lancamento.addMouseListener(this);
      	// Disabled; it is filled with the period end, and that value becomes the date passed to
      	// the counter and to every inserted entry.
      	Formdata_lancamento.setEnabled(false);
      	
      	Formdata_lancamento.addFocusListener(new java.awt.event.FocusListener()
          {
              public void focusGained(java.awt.event.FocusEvent e)
          {
                  
          }
          
          public void focusLost(java.awt.event.FocusEvent e)
          {
          	}
          });
      	pl.add(Formdata_lancamento);
    	
         
        f.add(pl);
        f.getContentPane().add(pl);
        f.setVisible(true);
        
        // Runs after all fields exist so it can fill the company name and the three dates.
        CampointeiroChaveEmpresa();
        
        jButtonEmpresasOrcamento.requestFocus();
        
   } 
    
    
        
        /**
         * Called only after a Conta101 lookup returned 1, so the description belongs to the code
         * just typed.
         */
        private void buscarConta101Debito()
	    {
	
        	Formdeb.setText(Conta101.getdescricao());
        	
        	
	    }
    
    /**
     * Called only after a Conta003 lookup returned 1.
     */
    private void buscarConta003()
    {

    	    Formhis.setText(Conta003.getdescricao());
    	
	}


/**
 * Uses PostgreSQL setval to set the sequence conta002_numero_lancamento to 90000; with two
 * arguments setval marks the value as used, so the next nextval returns 90001. On an error a
 * dialog is shown and the method returns normally.
 */
public void ZerarValorContador()
{
	 
	Connection con = Conexao.obterConexao();
    String q = "";
    int RetornoBancoConta003 = 0;

     q = "";
	
	q = q + " SELECT setval('conta002_numero_lancamento' , 90000 );";
	
       	   	       	   	
        
           try
	{
            Statement st = (Statement)con.createStatement();

    	    ResultSet rs = st.executeQuery(q);

    	  
    	    // The loop only steps through the single row that setval returns.
    	    while (rs.next())
            {
            	
           
             RetornoBancoConta003 = 1; 

            }  
            
    	    st.close();
    	    con.close();
            rs.close();
        
	} 
    catch (java.sql.SQLException e5) 
	{
		JOptionPane.showMessageDialog(null,"Conta148 - Erro 5 ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}catch(Exception e6){
            JOptionPane.showMessageDialog(null,"Conta148 - Erro 6 ! \n" +  e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
	
}   
 

/**
 * Sets the same sequence to the highest nr_doc found in conta002 on the given date within
 * 90000..99999. Example: entries 90000, 90001 and 90005 on that date give setval(...,90005), so
 * the next nextval returns 90006. If no row matches, the query returns nothing and the sequence
 * keeps the value ZerarValorContador gave it.
 */
public void AtribuirValorContador( Date DataMovimento)
{
      
	Connection con = Conexao.obterConexao();
    String q = "";
    
    int RetornoBancoConta003 = 0;
  	
     q = "";
     
 	q = q +  " SELECT setval('conta002_numero_lancamento',   nr_doc ) from conta002 ";
    // The date is placed into the SQL text through its string form, so the database must accept
    // that form as a date literal.
    q = q +  " where  data='" + DataMovimento + "'";
    q = q +  " and nr_doc > 89999 and  nr_doc < 100000 ";
    // Descending order with limit 1 keeps only the largest matching number, so setval runs at most
    // once.
    q = q +  " order by nr_doc desc offset 0 limit 1   ; ";
        
	 
	   
	try
	{
           Statement st = (Statement)con.createStatement();
    	    ResultSet rs = st.executeQuery(q);
               
    	  
    	    while (rs.next())
            {
            	
             RetornoBancoConta003 = 1; 
            }  
             
    	    st.close();
    	    con.close();
            
            rs.close();
        
	} 
    catch (java.sql.SQLException e5) 
	{
		JOptionPane.showMessageDialog(null,"Conta913 - Erro 5 ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}catch(Exception e6){
            JOptionPane.showMessageDialog(null,"Conta913 - Erro 6 ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
	
	
}  


        
/**
 * Sends two INSERT ... SELECT statements in one executeUpdate call, creating one conta002 row of
 * tipo 'F' for each qualifying conta101 account, with valor equal to its saldo_atu. Group 3
 * accounts are credited and the transfer account debited; group 4 is the reverse. Example: a group
 * 3 account 301 with saldo_atu 500 gives valor 500, codcre 301, coddeb ContaTrans.
 */
void IntegracaoContabilOrcamento(Date DataMovimento, int CodHistorico,  int ContaTrans ,String Complemento)
{

	Connection con = Conexao.obterConexao();
    int RetornoBancoFogera13 = 0;
    String q = "";
    String query3 = "";

    
   	  
	    
   	  query3 = query3 +   "  insert into Conta002 (   data, codhis,  valor , historico,  codcre, coddeb ,tipo    ) ";	
   	  query3 = query3 +   "   (select ";
   	  query3 = query3 +   "'" + DataMovimento + "',"; 
   	  query3 = query3 +   "'" + CodHistorico + "'," ;
                  query3 = query3 +   " saldo_atu," ;
   	  query3 = query3 +   "'" + Complemento + "'," ;
   	  query3 = query3 +   " conta101.codigo ," ;
   	  query3 = query3 +   "'" + ContaTrans + "',"; 
   	  query3 = query3 +   "'F'";
         
 
   	  query3 = query3 +   " from conta101" ;
   	  // Only accounts with nivel1 '03', tipo 'A' and a strictly positive saldo_atu produce rows;
   	  // zero or negative balances are left out.
   	  query3 = query3 +   " where nivel1= '03' " ;
             
   	  query3 = query3 +   " and tipo = 'A'";  
    
         
    query3 = query3 +   " and grupo = '3'"; 
   	  query3 = query3 +   " and ((saldo_atu > 0))) ;";
   	  
    // The second statement swaps the two account columns, so each group 4 account goes to coddeb
    // and the transfer account to codcre.
    query3 = query3 +   "  insert into Conta002 (   data, codhis,  valor , historico,  codcre, coddeb ,tipo    ) ";	
    query3 = query3 +   "   (select ";
    query3 = query3 +   "'" + DataMovimento + "',"; 
    query3 = query3 +   "'" + CodHistorico + "'," ;
    query3 = query3 +   " saldo_atu," ;
    query3 = query3 +   "'" + Complemento + "'," ;
              query3 = query3 +   "'" + ContaTrans + "'," ;                
    query3 = query3 +   " conta101.codigo ," ;
              query3 = query3 +   "'F'" ;
    
    query3 = query3 +   " from conta101" ;
    query3 = query3 +   " where nivel1= '03' " ;
               
    query3 = query3 +   " and tipo = 'A'";  
      
           
    query3 = query3 +   " and grupo = '4'"; 
    query3 = query3 +   " and ((saldo_atu > 0))) ";
        
   	try {  
 
	          Statement st = (Statement)con.createStatement();

 	  // Both statements travel in one call; on an SQLException a dialog is shown and the method
 	  // returns normally to its caller.
 	  st.executeUpdate(query3);
	  RetornoBancoFogera13 = 1;
	  st.close();
	  con.close();
	
	} catch(SQLException e1) {
		
		JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

	} catch(Exception e2) {
	
		JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 2 ! \n" +  e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}
	
}


/**
 * Adjusts the entry counter for the launch date first, then checks the two code fields. Returning
 * on an empty field still leaves the sequence already set by the two counter methods.
 */
void CriaLancamentoContabil()
{
    Date data_lanc = null;
    
    data_lanc = (Date) Formdata_lancamento.getValue();
    
    ZerarValorContador();
                
    AtribuirValorContador(data_lanc);
     
    String Formnulo  = "";
                
    Formnulo = Formcoddeb.getText();
                 
    if (Formnulo.length() == 0)
    {
    	JOptionPane.showMessageDialog(null,"Informe Conta Transferência","Operador",JOptionPane.INFORMATION_MESSAGE);
    	return;
    }
        
    Formnulo = Formcodhis.getText();
        
    if (Formnulo.length() == 0)
    {
    	JOptionPane.showMessageDialog(null,"Informe Histórico Padrão","Operador",JOptionPane.INFORMATION_MESSAGE);
    	return;
    }
    
    // Both codes are parsed as plain ints and passed on; the complement sent to the inserts is a
    // single space.
    int ContaTrans  =  
            Integer.parseInt(Formcoddeb.getText());
     
    
                
                 	
    int CodHistorico  =  
            Integer.parseInt(Formcodhis.getText());
    
    String Complemento = " ";

    IntegracaoContabilOrcamento(data_lanc, CodHistorico, ContaTrans ,Complemento);
   
}

/**
 * Recomputes balances in three fixed steps. A start date after the end date shows a message and
 * returns before any database work; equal dates pass, because after is strict.
 */
void InicializacaoRelatorio()
{
	Date dat_inicio = null;
	Date dat_final = null;

	dat_inicio = (Date) Formdata_inicio.getValue();
	dat_final = (Date) Formdata_final.getValue();

	if(dat_inicio.after(dat_final))
	{
		JOptionPane.showMessageDialog(null,"Período Demonstrativo Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
		return;
	}	
    
	// The wait cursor covers only the panel and is set back once the steps end, since each step
	// catches its own exceptions.
	pl.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        
		falhaSaldo = false;
		// Zeroing must come first, because the next two steps rebuild the balances it clears.
		RotinaZeraSaldo_Anterior();
        
		if (!falhaSaldo) RotinaSaldoAnterior(dat_inicio, dat_final);
                
		// Runs only when neither earlier step set falhaSaldo.
		if (!falhaSaldo) RotinaSaldoAtual();
         
	pl.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
	  
}


/**
 * Updates every conta101 row, since the statement has no WHERE clause: saldo_anterior takes
 * saldo_implan, and saldo_atu, debito04 and credito04 become 0. Any exception sets falhaSaldo and
 * shows a dialog.
 */
void RotinaZeraSaldo_Anterior()
{
	Connection con = Conexao.obterConexao();

        int RetornoBancoFogera13 = 0;
    	String q = "";

    	try 
	{
	    q = "";
                
            
            	q = q +   " update conta101 set saldo_anterior =  saldo_implan,";
                q = q +   " saldo_atu =  '0' , ";
                q = q +   " debito04 =  '0' , ";
                q = q +   " credito04 =  '0' ";
              
	  Statement st = (Statement) con.createStatement();

 	  st.executeUpdate(q);
	  RetornoBancoFogera13 = 1;
	  st.close();
	  con.close();
	
	
	} catch(SQLException e3) {
	
		falhaSaldo = true;
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

	} catch(Exception e4) {
	
		falhaSaldo = true;
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 4 ! \n" +  e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}


}

/**
 * Groups conta005 by deb_cre and tipo for movements up to the final date and passes three sums per
 * group to the database function balancetesaldoanterior. Example: a row of valor 100 dated before
 * the start adds -100, 0 and 100 to the three sums; dated on or after the start it adds 100, 100
 * and 0.
 */
void RotinaSaldoAnterior(Date InicioBalancete, Date DataFinalInicioBalancete)
{
         
	Connection con = Conexao.obterConexao();
	
        int RetornoBancoFogera13 = 0;
	ResultSet rs;
    	String q = "";

    	try 
	{
	    q = "";
    	    q = q +  " select balancetesaldoanterior(  deb_cre ,tipo , "; 
    	    q = q +  " SUM (CASE WHEN  conta005.data >=  '" + InicioBalancete + "' ";
    		q = q +  "   THEN valor ELSE  -valor END)  ,";
    	    q = q +  "\t sum (CASE WHEN  conta005.data >= '" + InicioBalancete + "' ";
    	    q = q +  "\t  THEN valor  else 0 ";
    	    q = q +  "\t   END )  ,";
    	    q = q +  "\t sum (CASE WHEN  conta005.data <  '" + InicioBalancete + "' ";
                q = q +  "\t  THEN valor else 0 ";
    	    q = q +  "\t   END ) ) ";
                
    	    q = q +  "\t from conta005 ";
    	    // Movements after the final date are excluded from all three sums.
    	    q = q +  "  where  data  <= '" + DataFinalInicioBalancete + "' ";
    	    
    	    q = q +  "\t group by  deb_cre , tipo";
    	    q = q +  "  order by  deb_cre ,tipo ";
    		  
	 Statement st = (Statement) con.createStatement();

    	    rs = st.executeQuery(q);
    	    
              // The returned values are not read; the loop only steps through the rows the
              // function calls produced.
              while (rs.next())
                {
                 
                 RetornoBancoFogera13 = 1;   
                                               
                } 
    	    st.close();
    	    con.close();
            rs.close();
	
	} catch(SQLException e5) {
	
		falhaSaldo = true;
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 5 ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

	} catch(Exception e6) {
	
		falhaSaldo = true;
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 6 ! \n" +  e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}


}

/**
 * Calls balancetesaldoatual once per conta101 account in codigo order. Its catch blocks show a
 * dialog but don't set falhaSaldo, so an error here does not stop actionPerformed from going on to
 * the inserts.
 */
void RotinaSaldoAtual()
{
    Connection con = Conexao.obterConexao();

    int RetornoBancoFogera13 = 0;
	ResultSet rs;
    String q = "";

    
    q = "";
            
    q = q +  " select balancetesaldoatual ( codigo , grupo) from conta101 order by codigo  ;  " ;
            
              
   try { 

      Statement st = (Statement)con.createStatement();

      rs = st.executeQuery(q);
    	    
              while (rs.next())
             {
                   RetornoBancoFogera13 = 1;         
              } 

    st.close();
    con.close();
    rs.close();

    }
catch(SQLException e7) {
        
        JOptionPane.showMessageDialog(null,"JConta248 - Erro 7 ! \n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

} catch(Exception e8) {
        
        JOptionPane.showMessageDialog(null,"JConta248 - Erro 8 ! \n" +  e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }


    
}       
      

/**
 * Loads the Conta000 record with codigo_contabil 1. The company name is copied only when the
 * lookup returns 1, while the three dates are copied from Conta000 either way.
 */
private void CampointeiroChaveEmpresa()
{
    
    Conta000.setcodigo_contabil(1);
	Conta000.BuscarConta000();
	int i = Conta000.getRetornoBancoConta000();
        
		if(i == 1)
		{
                Formempresa.setText(Conta000.getempresa());
             		
		}
    
    Formfolhanumero.setText("90000");
    Formfolhanumero.setEditable(false);
      
          
    Formdata_inicio.setValue(Conta000.getinicio_periodo());
    Formdata_final.setValue(Conta000.getfim_periodo()); 
    // The launch date starts equal to the period end.
    Formdata_lancamento.setValue(Conta000.getfim_periodo());  
		
	}

  
        
    public void keyTyped(KeyEvent e) {  }


    public void keyPressed(KeyEvent e) 
	{
		int iTecla = e.getKeyCode();
        }

    /**
     * Handles only the result button. showOptionDialog returns 0 for "Sim", 1 for "Não" and -1
     * when the dialog is closed, and anything other than 0 takes the cancel branch.
     */
    public void actionPerformed(java.awt.event.ActionEvent e)
    {
    
      Object o = e.getSource();
        
		 int fecha  = 0;
	     if (o== jButtonEmpresasOrcamento)
         {
        	 Object[] options = {"Sim","Não"};
        	 	 
        	 fecha = JOptionPane.showOptionDialog(null,"Confirma Execução Apuração de Resultado ?","Operador",
     						JOptionPane.YES_NO_OPTION,
     						JOptionPane.QUESTION_MESSAGE,
     						null,options,options[0]);
        		       		 
             if (fecha == 0)
             {
        		
                 
         		InicializacaoRelatorio();
         		// InicializacaoRelatorio returns nothing, so the same date comparison is repeated
         		// here to stop before posting entries when the period was rejected.
         		if (((Date) Formdata_inicio.getValue()).after((Date) Formdata_final.getValue())) return;
         		// Stops when the zeroing or previous-balance step reported an error; errors in the
         		// later steps still reach the final message.
         		if (falhaSaldo) return;
         		
         		CriaLancamentoContabil();
         		
         	    JOptionPane.showMessageDialog(null,"Rotina Executada","Operador",JOptionPane.ERROR_MESSAGE);
         	   
         	
         	    }
         	    else
         	    {
         	        JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
         	  
         	       }
              
                
         }

   	
  }
    
    public void keyReleased(KeyEvent e) {  	}
    
   
	/**
	 * Acts on the right button (BUTTON3) only: it casts the clicked component to a text component
	 * and builds Botao_Direito_Mouse with it and the click coordinates. Other buttons are ignored.
	 */
	public void mouseClicked(java.awt.event.MouseEvent e) 
	{
	
           
      int Button1 = e.getButton();
      		int Button = e.getButton();

			if(e.getButton() == java.awt.event.MouseEvent.BUTTON3)
			{

                        javax.swing.text.JTextComponent vai = (javax.swing.text.JTextComponent)e.getComponent();
                            Botao_Direito_Mouse janela = new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());

		     }
	}
	
	public void mouseEntered(java.awt.event.MouseEvent e) {  }
	
	public void mouseExited(java.awt.event.MouseEvent e) {  }
	
	public void mousePressed(java.awt.event.MouseEvent e) {  }
	
	public void mouseReleased(java.awt.event.MouseEvent e) {  }




}
