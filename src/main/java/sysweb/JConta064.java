/*
 * Shows a small window for the available-balance report. On opening, it loads the company record
 * for accounting code 1 into the read-only company field and sets the page number to 1. When the
 * button is confirmed, it reads saldo_atu for the Conta111 rows classified '08' and '09',
 * subtracts the second from the first, and fills the CONTA064 Jasper report with every account
 * whose nivel1 is '08' or '09'. The Conta000 instance is shared state: the period, address and
 * signer data loaded when the screen is built feed every later report run. Closing the window
 * hides it and zeroes the menu's flag for this screen.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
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

/**
 * The same object listens to the button, key and mouse events of the components it creates.
 */
public class JConta064 implements ActionListener,KeyListener,MouseListener {

	/**
	 * Holds the company record loaded by CampointeiroChaveEmpresa; InicializacaoRelatorio reads
	 * its getters, so it has to be loaded first, which criarTelaJConta064 does.
	 */
	Conta000 Conta000 = new Conta000();
	FuncaoBalancete FuncaoBalancete = new FuncaoBalancete(); 
	
	/**
	 * Shows the company name read-only; it still gets a mouse listener so the right-click menu
	 * works on it.
	 */
	private JTextField Formempresa = new javax.swing.JTextField("");
	/**
	 * Page number typed by the user; the report receives this value minus one.
	 */
	private JTextField Formfolhanumero = new javax.swing.JTextField("");
	
	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	
	private JButton jButtonEmpresasBalancete = new JButton("Visualizar Saldo Disponível");

	static JTextField Formtitulo = new javax.swing.JTextField("");
	
	public void criarTelaJConta064()
	{
		f.setSize(400, 300);
		f.setTitle("JConta064"+" -   "+"Saldo Disponível" );
		f.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
	    f.setResizable( false  );
    	Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centres the window: on a 1920 by 1080 screen, x is (1920 - 400) / 2 = 760 and y is (1080
        // - 300) / 2 = 390.
        int x =  (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y =  (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x,y);
        // The close operation only hides the frame, so this listener is what tells the menu the
        // screen is closed, by zeroing Menu1000.telaJConta064.
        f.addWindowListener(new WindowAdapter(){
			 
		       public void windowClosing(WindowEvent e)// ao fechar a tela
		       {
		    	   windowClosed();   
		       }//windowClosing

		       protected void windowClosed()
		       {
		    	   Menu1000.telaJConta064 = 0;
		       }//windowClosed
		    });//windowAdapter
        
		// With a null layout, each child below is placed only by its setBounds call, in fixed
		// pixels.
		JPanel pl = new JPanel();
		pl.setLayout(null);		
	 
		      
		
			  JLabel lblempresa = new JLabel("Empresa:");
			  lblempresa.setBounds(30,30,100,20);
			  lblempresa.setVisible(true);
			  lblempresa.setFont(new java.awt.Font("Dialog", 0, 12));
			  lblempresa.setForeground(new Color(26, 32, 183));
			  pl.add(lblempresa);
			   
			  
			  Formempresa.setBounds(  30  , 50 , 350,20);  
			  Formempresa.addKeyListener(this) ;
			  Formempresa.setVisible(true);
			  Formempresa.addMouseListener(this);
			  Formempresa.setEditable(false);
			  pl.add(Formempresa);
			  
			  JLabel lblfolhanumero= new JLabel("Folha Número");
			  lblfolhanumero.setBounds(30, 100 , 100, 20);
			  lblfolhanumero.setVisible(true);
			  lblfolhanumero.setFont(new java.awt.Font("Dialog", 0, 12));
			  lblfolhanumero.setForeground(new Color(26, 32, 183));
			  pl.add(lblfolhanumero);
			  
			  
			  Formfolhanumero.setBounds(  30  , 120,70,20);  
			  // What the page field accepts is set by the document from Validacao, not by the
			  // field itself.
			  Formfolhanumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
			  Formfolhanumero.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			  Formfolhanumero.addKeyListener(this);
			  Formfolhanumero.setVisible(true);
			  Formfolhanumero.addMouseListener(this); 
			  pl.add(Formfolhanumero);
			  
			  
			  jButtonEmpresasBalancete.setBounds(   130,  120 , 230, 20);
			  jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Balanço");
			  jButtonEmpresasBalancete.setVisible(true);
			  jButtonEmpresasBalancete.addActionListener(this);
			  jButtonEmpresasBalancete.setForeground(new Color(0, 0, 250));
			  pl.add(jButtonEmpresasBalancete);
		      
        f.add(pl);                                                          
        
        f.getContentPane().add(pl);
	    f.setVisible(true);
	    
	    // The company is loaded after the frame is shown, and focus then goes to the button so it
	    // is ready to press.
	    CampointeiroChaveEmpresa() ;
	    jButtonEmpresasBalancete.requestFocus();
	    
    }//fim tela
	

	
	/**
	 * Both balances start at zero so the subtraction always has an operand; if a later query finds
	 * no row, the value from the previous run is kept.
	 */
	private BigDecimal saldo_ativo = new BigDecimal(0.0);
	private BigDecimal saldo_passivo = new BigDecimal(0.0);
	
 /**
  * Reset to 0 and set to 1 when a balance query reads at least one row; each query overwrites it,
  * so after InicializacaoRelatorio it reflects only the '08' query, which runs last.
  */
 private int RetornoBancoConta111 = 0 ;
	
	/**
	 * Opens its own connection and reads saldo_atu for classification '08' into saldo_ativo; if
	 * several rows match, the loop leaves the last row's value. SQL and other errors are shown in
	 * a dialog, and the earlier balance stays.
	 */
	void BuscarConta111SaldoAtivo()
	{
		Connection	con = Conexao.obterConexao();
			
		RetornoBancoConta111 = 0 ;
			
			String q = "" ;
			
			q= q+" Select  "  ;
		    q= q+" saldo_atu";
			q= q+"   from  Conta111  " ;
			q= q+"  where classificacao = '08' ";
			q= q+" order by  classificacao" ;
					
					
			
			try 
			{
				Statement st;
				st=con.createStatement();
				ResultSet rs = st.executeQuery(q);
				while(rs.next())
				{
				saldo_ativo = rs.getBigDecimal(1);
									
				RetornoBancoConta111 = 1 ;
				}//while
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e5) {
				JOptionPane.showMessageDialog(null, "Conta101 - Erro 5 ! " + "\n"
						+ e5.getMessage() + "", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
			}catch (Exception e6) {
				JOptionPane.showMessageDialog(null, "Conta101 - Erro 6 ! " + "\n"
						+ e6.getMessage() + "", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
		    }
	}
	
	
	
	/**
	 * Same steps as BuscarConta111SaldoAtivo, for classification '09', storing the result in
	 * saldo_passivo.
	 */
	void BuscarConta111SaldoPassivo()
	{
		Connection	con = Conexao.obterConexao();
			
		RetornoBancoConta111 = 0 ;
			
			String q = "" ;
			
			q= q+" Select  "  ;
		    q= q+" saldo_atu";
			q= q+"   from  Conta111  " ;
			q= q+"  where classificacao = '09' ";
			q= q+" order by  classificacao" ;
					
					
			
			try 
			{
				Statement st;
				st=con.createStatement();
				ResultSet rs = st.executeQuery(q);
				while(rs.next())
				{
				saldo_passivo = rs.getBigDecimal(1);
									
				RetornoBancoConta111 = 1 ;
				}//while
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e5) {
				JOptionPane.showMessageDialog(null, "Conta101 - Erro 5 ! " + "\n"
						+ e5.getMessage() + "", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
			}catch (Exception e6) {
				JOptionPane.showMessageDialog(null, "Conta101 - Erro 6 ! " + "\n"
						+ e6.getMessage() + "", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
		    }
	}
	
	
	/**
	 * Runs after confirmation: it computes the available balance, gathers header data from
	 * Conta000, fills the Jasper report from a Conta111 query and opens it in a viewer.
	 */
	void InicializacaoRelatorio()
	{
		
		 
	  int pagina = 0 ;
	  // Converts the page field to zero-based: "1" gives pagina 0 and "3" gives 2, and the value
	  // is sent as PAGINA.
	  pagina = Integer.parseInt(Formfolhanumero.getText().trim());
	  pagina = pagina - 1 ;
	  
	  
	  // Both balance fields must be refreshed before the subtraction below, because it reads the
	  // values these calls store.
	  BuscarConta111SaldoPassivo();
	  BuscarConta111SaldoAtivo();
		
	  BigDecimal saldodisponivel = new BigDecimal(0.0);
		
		
	  // For example, ativo 1500.00 and passivo 400.00 give 1100.00; a larger passivo makes the
	  // result negative. It is passed as SALDODISPONIVEL.
	  saldodisponivel =  saldo_ativo.subtract(saldo_passivo);
		
	  
		
	  
	  
		String cgc1 = "" ;
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String mes  ="";
		String nome ="";
		String contador ="";
		String representante ="";
		String local_data = "";
		// Place-and-date line: the company city followed by the period end date as written out by
		// Validacao.data_extenso.
		local_data = Conta000.getcidade().trim()+"  "+Validacao.data_extenso(Conta000.getfim_periodo());
		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
	    bairro1 = "";
		uf1 = Conta000.getuf().trim();
	    String  crc_contador = "CRC : "+Conta000.getcrc();
	    // The CPF from Conta000 is passed through Mascara.CPF.mascarar_cnpf before the label is
	    // added.
	    String  cfp_representante ="CNPF : "+ Mascara.CPF.mascarar_cnpf(Conta000.getcpf_01()); 
	    
	    contador = Conta000.getcontador() ;
	    representante = Conta000.getadm_01();
			  
	    
	    Date dat_inicio = null;
		Date dat_final = null;
		 
		dat_inicio = Conta000.getinicio_periodo();
		dat_final  = Conta000.getfim_periodo();
		    
		// Both period bounds are printed as day/month/year with slashes.
		Format formato = new SimpleDateFormat("dd/MM/yyyy"); 
		String data1 = formato.format( dat_inicio );
		String data2 = formato.format( dat_final );
		
		String periodo = "PERÍODO DE  "+data1+"  a  "+data2;
		 
		
	   // inicio relatorio classificacao
		String query = "";
		// Detail rows are every Conta111 account whose nivel1 is '08' or '09'; the code is
		// formatted by the database function mascaraconta111auxiliar, and the rows are sorted by
		// that formatted value.
		query = query+" select mascaraconta111auxiliar(conta111.codigo) as classificacao , descricao  ,saldo_atu , nivel1 ,nivel2" ; 
		query = query+" from conta111" ;
		query = query+" where  (nivel1 = '08' ) or (nivel1 = '09' )  ";
		query = query+" order by classificacao ; " ; // Deixar sempre depois do order by classificacao
		
			
		// The open result set is the report's row source; Jasper reads from it during fillReport.
		ResultSet rs13 = Conexao.execSQL(query);	
		
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		
		
		String arquivo13 = "relatorios/CONTA064.jasper";
		// The compiled report is loaded from the classpath under relatorios/.
		InputStream is13 = getClass().getClassLoader().getResourceAsStream(arquivo13);	
		String usuario13 = new String("Joana");
		
		
		// The report looks up each value by its key, so these spellings must match its parameter
		// names. PAGINA is boxed to an Integer, and SALDODISPONIVEL is a BigDecimal.
		HashMap parametros13 = new HashMap();
		parametros13.put("USUARIO",usuario13);
		parametros13.put("CGC",cgc1);
		parametros13.put("RAZAO",razao1);
	    parametros13.put("ENDERECO",endereco1);
		parametros13.put("CIDADE",cidade1);
		parametros13.put("CEP",cep1);
		parametros13.put("BAIRRO",bairro1);
		parametros13.put("UF",uf1);
		parametros13.put("PERIODO",periodo);
		parametros13.put("EMPRESA",nome);
	    parametros13.put("SALDODISPONIVEL",saldodisponivel);
	    parametros13.put("CONTADOR",contador);
	    parametros13.put("ADMINISTRADOR",representante);
	    parametros13.put("CPF",cfp_representante);
	    parametros13.put("CRC",crc_contador);
	    parametros13.put("LOCALDATA",local_data);
	    parametros13.put("PAGINA",pagina);
		 
		 
		JasperPrint jasperPrint13 = null;
		
		// Fill errors are shown in a dialog numbered 35 for JRException and 36 for any other
		// exception.
		try {
			jasperPrint13 = JasperFillManager.fillReport(is13,parametros13, jrRS13);
			}catch (JRException e35) {
				JOptionPane.showMessageDialog(null, " Saldo Disponível - erro 35 " + "\n"
						+ e35.getMessage() + "", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
			}catch (Exception e36) {
				JOptionPane.showMessageDialog(null, " Saldo Disponível - erro 36 " + "\n"
						+ e36.getMessage() + "", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
			}
		   
		// The false argument means closing the viewer does not exit the application.
		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);
			  	  			 
		
	}//fim relataorio classificacao
	
	/**
	 * Selects accounting code 1 on Conta000 and loads it. The company name is copied only when the
	 * lookup returns 1, and the page field is set to 1 in either case.
	 */
	private void CampointeiroChaveEmpresa() 
	{   
		   Conta000.setcodigo_contabil(1);   
		   Conta000.BuscarConta000() ;
		   int i = Conta000.getRetornoBancoConta000();
		  
		   if (i == 1 )
		   {
		     Formempresa.setText(Conta000.getempresa());
		   }//if
		   
		   Formfolhanumero.setText("1");
		  
	}//fim CampointeiroChaveBusca
	
	public void keyTyped (KeyEvent e)
	{

	} // fim keytyped

	
 
	/**
	 * Reads the key code but acts on no key.
	 */
	public void keyPressed(KeyEvent e) {
	@SuppressWarnings("unused")
	int tecla = e.getKeyCode();
    
	}//fim do keyPressed
 
	 

	 
	/**
	 * Only the report button is handled. Option index 0 is "Sim", so any other result, including
	 * closing the dialog, shows the cancellation message.
	 */
	public void actionPerformed(ActionEvent e) {

		Object o = e.getSource();

		
		if (o == jButtonEmpresasBalancete) {
			
			 
			 
			
			Object[] options = { "Sim" , "Não" };
			int  fecha  = 0 ;
				   
			fecha =	JOptionPane.showOptionDialog(null,
						"Confirma  Saldo Disponível ?", "Operador",
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						null, options, options[0]);

				if (fecha == 0) {
				  InicializacaoRelatorio();
				} else {

					JOptionPane.showMessageDialog(null, "Movimento Cancelado",
							"Operador", JOptionPane.ERROR_MESSAGE);

				}

			
		}
		
	}//fim actionperformed
 
		
	public void keyReleased(KeyEvent e)
	{
		  

	}//fim keyRealesed
	
	
	/**
	 * A right click (BUTTON3) opens Botao_Direito_Mouse at the click position. The cast holds
	 * because this listener is attached only to JTextField components.
	 */
	public void mouseClicked(MouseEvent e) {
	    int tecla = e.getButton();
	    tecla = e.getButton() ;
	     if (e.getButton() == e.BUTTON3)
	     {
	      
	    	JTextComponent vai = (JTextComponent) e.getComponent();
	      	@SuppressWarnings("unused")
			Botao_Direito_Mouse yy = new Botao_Direito_Mouse (vai,e.getComponent(), e.getX(),e.getY());
	        } 
		 }
	
	
	/**
	 * The remaining mouse callbacks are required by MouseListener and do nothing.
	 */
	@Override
		public void mouseEntered(MouseEvent e) {
			
			}
 
		public void mouseExited(MouseEvent e) {
			
			}
 
		public void mousePressed(MouseEvent e) {

		}
 
		public void mouseReleased(MouseEvent e) {

		}
	
}//fim tela
