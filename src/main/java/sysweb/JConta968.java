/*
 * Shows a small window for printing the auxiliary chart of accounts report. criarTelaJConta968
 * lays out the fields, then loads company 1 into the shared Conta000 object and fills the
 * read-only company field from it. Pressing the button asks for confirmation and calls
 * InicializacaoRelatorio. That method reuses the company data already held in Conta000 for the
 * report header, queries conta111, fills the compiled Jasper report and opens it in a viewer.
 * Right-clicking either text field opens the Botao_Direito_Mouse pop-up.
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

public class JConta968 implements  ActionListener, KeyListener, MouseListener{
	/**
	 * Holds the company record read in CampointeiroChaveEmpresa. InicializacaoRelatorio later
	 * takes its header values from this same instance, so the lookup has to run before the report
	 * is built.
	 */
	Conta000 Conta000 = new Conta000();	
	
	private JTextField Formempresa   = new  JTextField("");
	private JTextField Formfolhanumero   = new  JTextField("");
	

	JFrame f = new JFrame();
	JPanel  pl = new JPanel();
	
	private JButton      jButtonEmpresasBalancete = new JButton("Plano de Contas Auxiliar");

	static JTextField    Formtitulo = new  JTextField("");
	
	/**
	 * Monta e exibe a tela
	 */
	
	public void criarTelaJConta968(){
		f.setSize(400,280);
		f.setLocation(150,100);
		f.setTitle("JConta968 - Plano de Contas Auxiliar");
		// Closing only hides the frame; the window listener added below then sets
		// Menu1000.telaJConta968 back to 0.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false); 
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the window, replacing the fixed position set above: on a 1920x1080 screen this
		// 400x280 frame gets x = (1920-400)/2 = 760 and y = (1080-280)/2 = 400.
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
		f.setLocation(x,y);
		f.addWindowListener(new WindowAdapter(){
			// windowClosed here is a no-argument helper, not WindowAdapter's
			// windowClosed(WindowEvent), so the reset runs as soon as the close box is clicked.
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {
				Menu1000.telaJConta968   = 0;				
			}
		});
		JPanel  pl = new JPanel();		
		pl.setLayout(null);
		JLabel lblempresa = new JLabel("Empresa:");
		lblempresa.setBounds(30,30,100,20);
		lblempresa.setVisible(true);
		lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblempresa.setForeground(new Color(26,32,183 ));
		pl.add(lblempresa);
		
		Formempresa.setBounds(30,50,350,20);
		Formempresa.addKeyListener(this);
		Formempresa.setVisible(true);
		Formempresa.addMouseListener(this);
		// Read-only because the company name comes from the database lookup, not from typing.
		Formempresa.setEditable(false);		
		pl.add(Formempresa);
		
		JLabel lblfolhanumero = new JLabel("Folha Número");
		lblfolhanumero.setBounds(30,100,100,20);
		lblfolhanumero.setVisible(true);
		lblfolhanumero.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfolhanumero.setForeground(new Color(26,32,183 ));
		pl.add(lblfolhanumero);								
		Formfolhanumero.setBounds(30,120,70,20);
		// The input limits come from Validacao.getDocumento; the field's starting value of 1 is
		// set in CampointeiroChaveEmpresa.
		Formfolhanumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6,1));
		Formfolhanumero.setHorizontalAlignment(JTextField.RIGHT);
		Formfolhanumero.addKeyListener(this);
		Formfolhanumero.setVisible(true);
		Formfolhanumero.addMouseListener(this);
		Formfolhanumero.setHorizontalAlignment(JTextField.RIGHT);
		pl.add(Formfolhanumero);
		
		jButtonEmpresasBalancete.setBounds(70,190,210,20);
		jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Plano Contas ");
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setForeground( new Color(200,133,50));
		pl.add(jButtonEmpresasBalancete);

		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);	
		// Runs after setVisible, so the company name shows up once the lookup returns; focus then
		// moves to the button so the keyboard acts on it right away.
		CampointeiroChaveEmpresa();
		jButtonEmpresasBalancete.requestFocus(); 
	}
//===================== void InicializacaoRelatorio() ======================		
	void InicializacaoRelatorio(){
		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String mes = "";
		String nome ="";
						
		// These getters read the record loaded by CampointeiroChaveEmpresa; the neighbourhood,
		// month and name parameters go to the report as empty strings.
		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1  = Conta000.getcep().trim();
		bairro1 = "";
		uf1 = Conta000.getuf().trim();
	      
		String  query = "";           
	   
	  	// The classification column comes from the database function mascaraconta111auxiliar and
	  	// also sets the row order. The two CASE expressions turn tipo T/A and grupo 3/4 into
	  	// display text, and any other value yields NULL because neither CASE has an ELSE.
	  	query = query + " select codigo ,   mascaraconta111auxiliar(conta111.codigo) as classificacao , descricao , ";
	  	query = query + " CASE  tipo   WHEN 'T'  THEN 'Sintética' ";
    	query = query + "              WHEN 'A'  THEN 'Analitica' ";       
    	query = query + " END  as tipo ,";
    	query = query + " CASE  grupo   WHEN '3'  THEN 'Devedora' ";
    	query = query + "               WHEN '4'  THEN 'Credora' "; 
    	query = query + " END as grupo,  ";
    	query = query + " nivel1" ;   	
    	query = query + " from conta111 ";
    	// Only accounts whose apuracao is '1' go into the report.
    	query = query + " where  apuracao = '1' ";   	
	  	query = query + " order by classificacao    ";						 
				
		ResultSet rs13 = Conexao.execSQL(query);	   
	  	// Jasper reads rows straight from this ResultSet while filling, so the result set must
	  	// stay open until fillReport returns.
	  	JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13); 
	  	 
	    /****Chama o relatório***/ 
	    String arquivo13 = "relatorios/CONTA968.jasper";
		// Loads the compiled report from the classpath, so relatorios/CONTA968.jasper must be
		// packaged with the application.
		InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);

	    String usuario13 = "Paulo";
	    HashMap parametros13 = new HashMap();
	    
		// These keys must match the parameter names declared in CONTA968.jasper.
		parametros13.put("USUARIO",  usuario13);
		parametros13.put("CGC", cgc1);
		parametros13.put("RAZAO", razao1);
		parametros13.put("ENDERECO", endereco1);
		parametros13.put("CIDADE",  cidade1);
		parametros13.put("CEP", cep1);
		parametros13.put("BAIRRO", bairro1);
		parametros13.put("UF", uf1);
	    parametros13.put("MES_EXTENSO", mes);
	    parametros13.put("EMPRESA",nome);
	    
	    JasperPrint jasperPrint13 = null;
	    // Any fill failure is shown in a dialog and leaves jasperPrint13 null.
	    try{			 
	    	jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13); 		
		}catch(JRException e35){
			JOptionPane.showMessageDialog(null,"Relatorios - erro 35 \n"+e35.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);	
		}catch(Exception e36){
			JOptionPane.showMessageDialog(null,"Relatorios - erro 36 \n"+e36.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);				
		}
		// Without a filled report there is nothing to show, so the viewer is skipped.
		if (jasperPrint13 == null) {
			return;
		}
		// The false argument keeps the viewer from exiting the whole application when it is
		// closed.
		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
		jrviewer13.setVisible(true);
	}//fim InicializacaoRelatorio()
//====================== private void CampointeiroChaveEmpresa() ===============================
	private void CampointeiroChaveEmpresa(){  
		// Always looks up company code 1. The company field is filled only when
		// getRetornoBancoConta000 returns 1; otherwise it stays empty.
		Conta000.setcodigo_contabil(1);			 
		Conta000.BuscarConta000(); 			 
		int i = Conta000.getRetornoBancoConta000();	
		if( i == 1 ) {
			Formempresa.setText(Conta000.getempresa());
		}    
		Formfolhanumero.setText("1");
    }//fim do CampointeiroChaveEmpresa()
//============================================ Teclas =======================================      

    @Override
	public void keyTyped(KeyEvent e) {		
	}
//==========================
    @Override
	public void keyPressed(KeyEvent e) {
    	int codigo =  e.getKeyCode();			
	}   
//========================================== eventos  ====================================
    @Override
	public void actionPerformed(ActionEvent e) {    	
    	Object o = e.getSource();       
		if( o == jButtonEmpresasBalancete ) {			  
	   		  Object[] options = {"Sim","Não"}; 
	   		  int fecha = 0;
	   		  // showOptionDialog returns the index of the chosen option: 0 for Sim, 1 for Não, and
	   		  // -1 if the dialog is closed. Both of the last two fall into the cancel branch.
	   		  fecha = JOptionPane.showOptionDialog(null,"Confirma Relatório Plano de Contas Auxiliar ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options,options[0]);
	   		  if ( fecha == 0 ){
	   			InicializacaoRelatorio();
	   		  }else{
	   			  JOptionPane.showMessageDialog(null,"Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);				
	   		  }
		}		
    }
//===============================================================================    
    @Override
	public void keyReleased(KeyEvent e) {		 
	} 
//===============================================================================    
    @Override
	public void mouseClicked(MouseEvent e) {
    	int nbotao = e.getButton();
    	nbotao = e.getButton();
    	// Button 3 is the right button. The cast holds because this listener is only added to the
    	// two text fields.
    	if (e.getButton() == 3)//botao direito do mouse
		{
			// Cada objeto tem seu ponto de pop-up.	                       
			JTextComponent vai = (JTextComponent) e.getComponent();
			//Passando atraves do construtor da classe Botao_Direito_Mouse copia, cortar, colar, e selecionar tudo, do mouse  
			new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());               
		}                          
	}  	
//===============================================================================    
    @Override
	public void mouseEntered(MouseEvent e) {
				
	}
//===============================================================================    
    @Override
	public void mouseExited(MouseEvent e) {
	
	}
//===============================================================================    
    @Override
	public void mousePressed(MouseEvent e) {
		
	
	}
//===============================================================================    
    @Override
	public void mouseReleased(MouseEvent e) {
		
	
	}
}//fim da classe
