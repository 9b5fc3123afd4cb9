/*
 * Shows a window that, after confirmation, sets ten value columns of the conta101 table to zero.
 * criarTelaJConta976 lays out the window and loads company 1 through Conta000 to show its name in
 * a read-only field. The button's action asks Sim/Não and, on Sim, runs RotinaZeraValoresConta,
 * which issues a single UPDATE over a connection obtained from Conexao. Right-clicking the company
 * field opens the Botao_Direito_Mouse pop-up.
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
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class JConta976 implements  ActionListener, KeyListener, MouseListener{
	/**
	 * Used only to fetch the company name shown on screen; the zeroing routine does not read it.
	 */
	Conta000 Conta000 = new Conta000();	
	
	JFrame f = new JFrame();
	JPanel  pl = new JPanel();
	private JTextField Formempresa   = new  JTextField("");
	
	private JButton      jButtonEmpresasCaged = new JButton("Zera Contas Contabéis");

	static JTextField    Formtitulo = new  JTextField("");
	
	/**
	 * Monta e exibe a tela
	 */
	
	public void criarTelaJConta976(){
		f.setSize(400,270);		
		f.setTitle("JConta976 -Zera Conta Contábeis");
		// Closing hides the frame instead of disposing it; the window listener below resets
		// Menu1000.telaJConta976 to 0.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false); 
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the frame: a 400x270 window on a 1366x768 screen lands at x = (1366-400)/2 = 483
		// and y = (768-270)/2 = 249.
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
		f.setLocation(x,y);
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e) {
				// Calls the no-argument helper below, not WindowAdapter's
				// windowClosed(WindowEvent), so the reset runs when the close box is clicked.
				windowClosed();
			}
			protected void windowClosed() {
				Menu1000.telaJConta976   = 0;				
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
		Formempresa.setEditable(false);		
		pl.add(Formempresa);
				
		jButtonEmpresasCaged.setBounds(30,145,290,25);
		jButtonEmpresasCaged.setToolTipText("Clique para executar Limpeza Plano Contas ");
		jButtonEmpresasCaged.setVisible(true);
		jButtonEmpresasCaged.addActionListener(this);
		jButtonEmpresasCaged.setForeground( new Color(200,133,50));
		pl.add(jButtonEmpresasCaged);
		

		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);	
		// The company lookup runs after the frame is shown; focus then goes to the button so the
		// keyboard acts on it right away.
		CampointeiroChaveEmpresa();
		jButtonEmpresasCaged.requestFocus(); 
	}
//====================== private void CampointeiroChaveEmpresa() ===============================
	private void CampointeiroChaveEmpresa(){  
		// Looks up company code 1 only. When getRetornoBancoConta000 does not return 1, the field
		// is left blank.
		Conta000.setcodigo_contabil(1);			 
		Conta000.BuscarConta000(); 			 
		int i = Conta000.getRetornoBancoConta000();	
		if( i == 1 ) {
			Formempresa.setText(Conta000.getempresa());
		}    		
    }//fim do CampointeiroChaveEmpresa()
//================= void RotinaZeraValoresConta() ===============================  
	void RotinaZeraValoresConta(){   
        Connection con = Conexao.obterConexao();	 
        int RetornoBancoFogera13 = 0;               
        String q = "";
        // The UPDATE has no WHERE clause, so every row of conta101 gets all ten columns set to
        // zero in one statement.
        q = q + " update conta101" ;   
	    q = q + " set saldo_ante  = 0," ;	    
	    q = q + "  saldo_cred  = 0," ;
	    q = q + "  saldo_deb  = 0," ;
	    q = q + "  saldo_atu  = 0," ;
	    q = q + "  saldo_anterior = 0," ;
	    q = q + "  credito04 = 0," ;
	    q = q + "  debito04  = 0," ;	    
	    q = q + "  salcre_anterior = 0," ;
	    q = q + "  saldeb_anterior = 0," ;
	    q = q + "  saldo_implan = 0" ;  	    
            
        // Failures are shown in a dialog and not rethrown, so the method returns normally in every
        // case.
        try{            
            Statement st = con.createStatement();
            st.executeUpdate(q);
            RetornoBancoFogera13 = 0;            
            st.close();
            con.close();
            
        }catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "Conta101 Limpeza erro 1, falha na conexão ! \n" +e1.getMessage(), "Operador",  JOptionPane.ERROR_MESSAGE);              
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "  Conta101 Limpeza Movimento erro 2, falha na conexão ! \n" +e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);              

        }      	    	
	}//fim do void RotinaZeraValoresConta() 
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
    	// The source check limits the update to clicks on the zeroing button.
    	Object o = e.getSource();       
		if( o == jButtonEmpresasCaged  ) {			  
	   		  Object[] options = {"Sim","Não"}; 
	   		  int fecha = 0;
	   		  // Index 0 is Sim. Não (1) and closing the dialog (-1) both reach the cancel message.
	   		  fecha = JOptionPane.showOptionDialog(null,"Confirma Inicialização Contas Contábeis?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options,options[0]);
	   		  if ( fecha == 0 ){
	   			RotinaZeraValoresConta();
	   			JOptionPane.showMessageDialog(null,"Movimento Executado", "Operador", JOptionPane.ERROR_MESSAGE);				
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
    	// Right button only. The cast to JTextComponent holds because this listener is registered
    	// on Formempresa alone.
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
