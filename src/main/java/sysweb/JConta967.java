/*
 * Shows a fixed-layout Swing window with the company name and a starting page number, and on
 * confirmation lists every conta101 row as a JasperReports report. criarTelaJConta967 builds and
 * centres the frame and loads the company through Conta000. actionPerformed asks for confirmation
 * and then calls InicializacaoRelatorio. That method runs the query, fills a compiled .jasper
 * template from the classpath with the result set and the company parameters, and opens the result
 * in a JasperViewer. The static qual_mascaraplano chooses both the classification function used in
 * the SQL and the template file.
 */
package sysweb;

import java.awt.Color;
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
import java.sql.ResultSet;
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

public class JConta967   implements ActionListener,KeyListener,MouseListener
  {

   /**
    * Queried by CampointeiroChaveEmpresa when the window is built; InicializacaoRelatorio later
    * reads the company fields from this same instance.
    */
   Conta000 Conta000 =new Conta000();
   
   static Conta999  Conta999_2
 		= new Conta999();
 	/**
 	 * Evaluated once, when JConta967 is initialized, by a static call on Conta999, so later
 	 * windows keep the value read at that time. A value of 0 selects mascaraconta101classificacao
 	 * and CONTA967.jasper; any other value selects the federal function and CONTA1967.jasper.
 	 */
 	static int qual_mascaraplano = Conta999.getqual_mascaraplano();
  
   		
    private JTextField Formempresa   	    = new JTextField("");
    private JTextField Formfolhanumero      = new JTextField("");
    
    JFrame f = new JFrame();
    JPanel pl = new JPanel();
     
    
    private JButton jButtonEmpresasBalancete       = new JButton("Visualizar Plano de Contas");
    static JTextField Formtitulo = new JTextField("");
    
    
      
	
	/**
	 * Sizes, centres and fills the frame, shows it, and then pre-fills the company name and page
	 * 1.
	 */
	public void criarTelaJConta967() {
		f.setSize(400,280);
		f.setLocation(150,100);
		f.setTitle("JConta967 - Plano de Contas");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
	   		
	     // pegando as dimensões da tela
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    // pegando as dimensões da janela
	    Dimension windowSize = f.getSize();
	 

	    // posicionando no meio da tela ( tanto pela base quanto pela largura )
	    int x = (int)( ( screenSize.getWidth() - windowSize.getWidth() ) / 2 );
	    // Example: on a 1920x1080 screen the 400x280 frame lands at x = (1920-400)/2 = 760 and y =
	    // (1080-280)/2 = 400.
	    int y = (int)( ( screenSize.getHeight() - windowSize.getHeight() ) / 2 );
	   

	    // altera a posição do frame para o centro da tela de acordo com o tamanho da resolução da máquina do cliente
	    f.setLocation(x, y);
		
		// Closing hides the frame (HIDE_ON_CLOSE) and, through the anonymous no-argument
		// windowClosed, sets Menu1000.telaJConta967 to 0.
		f.addWindowListener(
	            new WindowAdapter() {
	                public void windowClosing(WindowEvent e) {windowClosed();}
	                protected void windowClosed() {Menu1000.telaJConta967=0;
	                }
	            });
		
		
		
    // Local panel that hides the field pl; this local panel receives the components, each placed
    // by setBounds under the null layout.
    JPanel pl = new JPanel();
	pl.setLayout(null);

	
    JLabel  lblempresa = new JLabel("Empresa:");
	lblempresa.setBounds(30,30,100,20);
	lblempresa.setVisible (true);
    lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblempresa.setForeground(new Color(26, 32, 183));
    pl.add(lblempresa);
	
    Formempresa.setBounds(30,50,350,20);
	Formempresa.addKeyListener(this);
	Formempresa.setVisible (true);
	Formempresa.addMouseListener(this);
	Formempresa.setEditable(false);
	pl.add(Formempresa);
	

	
	
	JLabel  lblfolhanumero = new JLabel("Folha Número");
	lblfolhanumero.setBounds(30,100,100,20);
	lblfolhanumero.setVisible (true);
    lblfolhanumero.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblfolhanumero.setForeground(new Color(26, 32, 183));
    pl.add(lblfolhanumero);
	
    
	Formfolhanumero.setBounds(30,120,70,20);
	// Text insertion goes through the document returned by Validacao.getDocumento;
	// InicializacaoRelatorio parses the trimmed text as an int.
	Formfolhanumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
	Formfolhanumero.setHorizontalAlignment(JTextField.RIGHT);
	Formfolhanumero.addKeyListener(this);
	Formfolhanumero.setVisible (true);
	Formfolhanumero.addMouseListener(this);
	Formfolhanumero.setHorizontalAlignment(JTextField.RIGHT);
	pl.add(Formfolhanumero);

	
	
	
	
	jButtonEmpresasBalancete.setBounds(70,190,210,20);
	jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Plano Contas ");
	jButtonEmpresasBalancete.setVisible (true);
	jButtonEmpresasBalancete.addActionListener(this);
	jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
	pl.add(jButtonEmpresasBalancete);
	   	
 
	 f.add(pl);
	 f.getContentPane().add(pl);
	 f.setVisible(true);
	 
	 // Runs after the frame is visible and also resets Formfolhanumero to 1.
	 CampointeiroChaveEmpresa();


	 
	 jButtonEmpresasBalancete.requestFocus();
    }

	
	
	void InicializacaoRelatorio()
	{
   
	// Reads the starting page and subtracts 1 before passing it as PAGINA, so the default 1 gives
	// 0 and 5 gives 4. A blank or all-space field shows a dialog and no query runs.
	int pagina=0;	
	 String pega="";	 
	 pega=Formfolhanumero.getText().trim();  // capturando pagina inicial. 
	 if (pega.equals("")) 
	   {			
		JOptionPane.showMessageDialog(null,"Informe a folha", "Operador",JOptionPane.INFORMATION_MESSAGE);
		return ;
	   }
	   pagina    =Integer.parseInt(Formfolhanumero.getText().trim());  // capturando pagina inicial. 
       pagina=pagina-1;
	
	   
	  String cgc1="";
      String razao1="";
	  String endereco1="";
      String cidade1="";
      String cep1="";
      String bairro1="";
      String uf1="";
      String mes="";
      String nome="";
 
      
     
    	   // Company data come from the Conta000 instance queried when the window was created;
    	   // bairro, mes and nome stay empty and are passed as BAIRRO, MES_EXTENSO and EMPRESA.
    	   cgc1          = Conta000.getcgc().trim();   // pegando cnpj empresa
           razao1        = Conta000.getempresa().trim();  // pegando razao social empresa
    	   endereco1     = Conta000.getendereco().trim();  // pegando EnDereco empresa
    	   cidade1       = Conta000.getcidade().trim();  // pegando cidade empresa
    	   cep1          = Conta000.getcep().trim();  // pegando cep empresa
    	   bairro1       = "";  // bairro enviado vazio
    	   uf1           = Conta000.getuf().trim();  // pegando estado empresa
					
 
		
		// Criando a sql para popular relatório
			 String query = "";
				// Lists all conta101 rows, with no WHERE clause, sorted by the classificacao
				// alias. The CASE expressions have no ELSE, so a tipo other than T or A, or a
				// grupo other than 3 or 4, comes out as NULL.
				query = query + " select codigo , ";
				if (qual_mascaraplano==0)
				  query = query + " mascaraconta101classificacao(codigo) as classificacao , ";
		        else
			      query = query + " mascaraconta101classificacaofederal(codigo) as classificacao , ";	
			  
				query = query + " descricao , ";
				query = query + " CASE  tipo   WHEN 'T'  THEN 'Sintética' ";
				query = query + "              WHEN 'A'  THEN 'Analitica' ";
				query = query + " END  as tipo ,";
				query = query + " CASE  grupo   WHEN '3'  THEN 'Devedora' ";
				query = query + "               WHEN '4'  THEN 'Credora' ";
				query = query + " END as grupo,  ";
				query = query + " nivel1";
				query = query + " from conta101 ";
				query = query + " order by classificacao    ";
			
		        
		       ResultSet rs13 = Conexao.execSQL(query);
			       
		       // The report pulls its rows straight from this result set; the column aliases in
		       // the query are the field names this data source exposes.
		       JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		       
		       
		       String arquivo13="";
		       if (qual_mascaraplano==0)
		              arquivo13 = "relatorios/CONTA967.jasper"; 
		       else
		             arquivo13 = "relatorios/CONTA1967.jasper"; 
		   		   
		       // Resolved through the class loader, so the path is looked up on the classpath
		       // rather than in the working directory.
		       InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);
							
		       String usuario13 = "Fulano";
		       
		       // Parametros passados para o relatório contabil
		       HashMap parametros13 = new HashMap();
		       // USUARIO gets a fixed string; PAGINA goes into the raw HashMap as an autoboxed
		       // Integer.
		       parametros13.put("USUARIO", usuario13);

		          
					    parametros13.put("CGC",cgc1);
						parametros13.put("RAZAO",razao1);
						parametros13.put("ENDERECO",endereco1);
						parametros13.put("CIDADE",cidade1);
						parametros13.put("CEP",cep1);
						parametros13.put("BAIRRO",bairro1);
						parametros13.put("UF",uf1);
						parametros13.put("MES_EXTENSO",mes);
						parametros13.put("EMPRESA",nome);
						parametros13.put("PAGINA",pagina);
						       
					    // PLANO_CONTAS is set only when the value is exactly 1; a value such as 2
					    // selects CONTA1967.jasper above but leaves PLANO_CONTAS unset.
					    if (qual_mascaraplano==1)
						  parametros13.put("PLANO_CONTAS","02");			
		      
		       
		       JasperPrint jasperPrint13 = null;
			    try {
			      // fillReport combines the template stream, the parameters and the rows; a
			      // JRException or any other exception is shown in an error dialog with its
			      // message.
			      jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,jrRS13);
			    
			    } catch (JRException e35) {
			      JOptionPane.showMessageDialog(null, "Relatorios - erro 35 \n" +e35.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			      
			    }catch(Exception e36) {JOptionPane.showMessageDialog(null, "Relatorios - erro 36 \n" +e36.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			    }
			    
			 // The false argument means closing the viewer does not exit the application.
			 JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
			    
			    jrviewer13.setVisible(true);


}//FIM INICIO RELATORIO ==========================================================================
	
	
	
	
	
	
	//verifica campo chave na tabela conta000
	private void CampointeiroChaveEmpresa() 
		{
		// Queries Conta000 with codigo_contabil 1 and fills Formempresa only when the return code
		// is 1; the page field is reset to 1 on every call regardless.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
	    int	i =Conta000.getRetornoBancoConta000();
	    if (i==1)
	    	{
	    		Formempresa.setText(Conta000.getempresa());
	    	
	   	     }	
	
	    Formfolhanumero.setText("1");
		}

	
	/*-----------------------------
	/*                              
	/*     Métodos uteis    
	/*                              
	/*----------------------------*/ 
	@Override
	public void keyTyped(KeyEvent e) {		
	}
	 
	@Override
	public void keyPressed(KeyEvent e) {
		e.getKeyCode();
	}

	/**
	 * Only the button's clicks are handled: option index 0 (Sim) runs the report, while Não (1) or
	 * closing the dialog (-1) shows Movimento Cancelado.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
	Object o = e.getSource();
    if(o == jButtonEmpresasBalancete)
    	{
    	Object[] options = { "Sim", "Não"};
        int fecha = 0;
        fecha = JOptionPane.showOptionDialog(null,"Confirma Relatório Plano de Contas  ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options,options[0]);
							   							   
        if(fecha==0)
          {		 
    	InicializacaoRelatorio();
    	
          }
        else
          {
        	  JOptionPane.showMessageDialog(null,"Movimento Cancelado", "Operador",JOptionPane.ERROR_MESSAGE);
          }  
      }
	}
	
	@Override
	public void keyReleased(KeyEvent e) {
		
  }
	
	 /**
	  * Button 3 is the right button; the clicked component is cast to JTextComponent and passed,
	  * with the click point relative to it, to a new Botao_Direito_Mouse.
	  */
	 public void mouseClicked(MouseEvent e) {
		    if (e.getButton() == 3)
		      {     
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
		    
}
