/*
 * Shows a fixed-size "about" window, centred on the screen, with labels for the system name,
 * version, contact details and the logged-in user, two logo images and a maintenance button. The
 * constructor runs initialize, which builds the content pane through getjContentPane1, and that
 * method in turn builds the button through getJButtonManut. A click on the underlined site label
 * reaches mouseClicked, because the frame registers itself as that label's MouseListener, and it
 * opens the default browser. Closing the window only hides it and resets the shared static
 * Menu1000.telaversao to 0.
 */
package sysweb;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URI;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Implementing MouseListener here lets the site label use the frame itself as its listener; of the
 * five callbacks only mouseClicked does any work.
 */
public class Versao extends JFrame implements MouseListener {

	/**
	 * Stays null until getjContentPane1 first runs, which then builds the panel once and reuses
	 * it.
	 */
	private JPanel jContentPane1 = null;  
	/**
	 * Built once by getJButtonManut; null means it has not been created yet.
	 */
	private JButton jButtonManut = null;

	
	public Versao() {

		initialize();
		
	}
	
	// Inicia a nova JFrame com os componentes
	private void initialize() {
		
		// The size must be set before getSize is read below, or the centring would use a zero size
		// and put the window's corner at the screen centre.
		this.setSize(500,350);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		
		Dimension windowSize = this.getSize();
		
		// Example: on a 1920x1080 screen, x = (1920-500)/2 = 710 and y = (1080-350)/2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		this.setLocation(x, y);
		this.setContentPane(this.getjContentPane1());
		this.setTitle("Versão do Sistema Contábil");
		// JFrame forwards setLayout to the content pane, so the null layout is applied again, and
		// every component keeps the absolute bounds given in getjContentPane1.
		this.setLayout(null);
		this.setResizable(false);
		this.setVisible(true);
		// HIDE_ON_CLOSE hides the frame without disposing it, so the listener below is the only
		// step that runs on close.
		this.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		
		// Quando a janela está sendo fechada
		this.addWindowListener(new java.awt.event.WindowAdapter() { 
		    // The window's close button calls this. It delegates to a no-argument helper, which
		    // does not override the adapter's windowClosed(WindowEvent) and runs only from this
		    // call.
		    public void windowClosing(java.awt.event.WindowEvent e) {
		        windowClosed();    
		    }
		
		    // Função de fechamento da janela
		    protected void windowClosed() {   
		    	// Libera a tela de versão no menu
				Menu1000.telaversao = 0;
		    } 
		});
		
		// !!! Não precisa de rotina de redimenção pois a tela não tem alteração de tamanho
		
	}
	
	private JPanel getjContentPane1() { 
		
		// Se a jContentPane ainda não existe
	      if (jContentPane1 == null) { 
	    	  // Constrói a jContentPane
	    	  jContentPane1 = new JPanel();
	    	  // Seta visivel
	    	  jContentPane1.setVisible( true );
	    	  // Set Layout
	    	  jContentPane1.setLayout(null);
	    	  // Set do nome do sistema
	    	  JLabel jLabel1 = new JLabel("Sistema Contábil");
	    	  jLabel1.setBounds(20, 20, 400, 20);
	    	  jLabel1.setForeground( new Color(26,32,183) );
	    	  jLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
	    	  jLabel1.setVisible( true );
	    	  // Set da versão
	    	  JLabel jLabel2 = new JLabel("Versão 3.0");
	    	  jLabel2.setBounds(20, 40, 150, 20);
	    	  jLabel2.setForeground( new Color(26,32,183) );
	    	  jLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
	    	  jLabel2.setVisible( true );
	    	  // Set do copyright
	    	  JLabel jLabel3 = new JLabel("Copyright 2010");
	    	  jLabel3.setBounds(380, 40, 150, 20);
	    	  jLabel3.setForeground( new Color(26,32,183) );
	    	  jLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
	    	  jLabel3.setVisible( true );
	    	  // Set da Empresa
	    	  JLabel jLabel4 = new JLabel("Empresa Exemplo Ltda");
	    	  jLabel4.setBounds(20, 70, 400, 20);
	    	  jLabel4.setForeground( new Color(26,32,183) );
	    	  jLabel4.setFont(new Font("Dialog", Font.PLAIN, 12));
	    	  jLabel4.setVisible( true );
	    	  // Set do Telefone
	    	  JLabel jLabel5 = new JLabel("Fone : (00) 0000-0000");
	    	  jLabel5.setBounds(20, 90, 400, 20);
	    	  jLabel5.setForeground( new Color(26,32,183) );
	    	  jLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
	    	  jLabel5.setVisible( true );
	    	  // Set do Site
	    	  JLabel jLabel6 = new JLabel("<html><u>http://www.empresa-exemplo.example</u></html>");
	    	  jLabel6.setBounds(20, 110, 400, 20);
	    	  jLabel6.setForeground( new Color(26,32,183) );
	    	  // Set do cursor da mão
	    	  Cursor c = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
	    	  jLabel6.setCursor(c);
	    	  jLabel6.setVisible( true );
	    	  jLabel6.addMouseListener(this);
	    	  // Set do logo compacto
	    	  JLabel jLabel7 = new JLabel();
	    	  // The leading slash makes the image path resolve from the classpath root rather than
	    	  // from this class's package.
	    	  jLabel7.setIcon(new ImageIcon(getClass().getResource("/imagem/nome_empresa.png")));
	    	  jLabel7.setBounds(10, 140, 130, 130);
	    	  jLabel7.setVisible( true );
	    	  // Set do logo da empresa
	    	  JLabel jLabel8 = new JLabel();
	    	  jLabel8.setIcon(new ImageIcon(getClass().getResource("/imagem/logo_jm.png")));
	    	  jLabel8.setBounds(240, 120, 250, 130);
	    	  jLabel8.setVisible( true );
	    	  // Set do nome do usuário logado
	    	  Validacao validar = new Validacao();
	    	  // A new Validacao is created only to read the user name, and trim strips surrounding
	    	  // spaces before it is shown.
	    	  JLabel jLabel9 = new JLabel("Usuário : " + validar.getUsuario().trim());
	    	  jLabel9.setBounds(330, 70, 150, 20);
	    	  jLabel9.setForeground( new Color(26,32,183) );
	    	  jLabel9.setFont(new Font("Dialog", Font.PLAIN, 12));
	    	  jLabel9.setVisible( true );
	    	  // Set da Unidade
	    	  JLabel jLabel10 = new JLabel("Unidade: ");
	    	  jLabel10.setBounds(330, 90, 150, 20);
	    	  jLabel10.setForeground( new Color(26,32,183) );
	    	  jLabel10.setFont(new Font("Dialog", Font.PLAIN, 12));
	    	  jLabel10.setVisible( true );
	    	  // Chamada dos componentes
	    	  jContentPane1.add(this.getJButtonManut());
	    	  jContentPane1.add(jLabel1);
	    	  jContentPane1.add(jLabel2);
	    	  jContentPane1.add(jLabel3);
	    	  jContentPane1.add(jLabel4);
	    	  jContentPane1.add(jLabel5);
	    	  jContentPane1.add(jLabel6);
	    	  jContentPane1.add(jLabel7);
	    	  jContentPane1.add(jLabel8);
	    	  jContentPane1.add(jLabel9);
	    	  jContentPane1.add(jLabel10);
	    	  
	      }
	      return jContentPane1;
	
	}
	
	private JButton getJButtonManut() {
	      if (jButtonManut == null) {
	    	  jButtonManut = new JButton();
	        jButtonManut.setText("Manutenção BD");
	        jButtonManut.setToolTipText("Clique aqui para iniciar a manutenção do banco de dados");
	        jButtonManut.setVisible( true );
	        jButtonManut.setForeground( new Color(200,133,50) );
	        // This puts the button at y 260 to 280, below both logos inside the 350-pixel-high
	        // window.
	        jButtonManut.setBounds(160, 260, 150, 20);
	        jButtonManut.addActionListener(new java.awt.event.ActionListener() { 
	            public void actionPerformed(java.awt.event.ActionEvent e)
	            {
	            	// The click only shows an information dialog; this handler does no database
	            	// work.
	            	javax.swing.JOptionPane.showMessageDialog(null, "Módulo em fases de testes","Operador",JOptionPane.INFORMATION_MESSAGE);
	            }
	        });
	      }
	      return jButtonManut;
	}
	
	// Evento onclick de click do mouse
	public void mouseClicked(MouseEvent event){
		
		// An IOException from browse gets the "Erro 1" dialog. Anything else, such as the URI's
		// checked syntax exception or an unsupported desktop, falls to the second catch and gets
		// "Erro 2".
		try {
			
			// Chamando o browse padrão
			Desktop.getDesktop().browse(new URI("http://www.empresa-exemplo.example"));
				
		} catch (IOException e1) {
			
			   JOptionPane.showMessageDialog(null,"Versao - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			
		} catch (Exception e2) {
			
			   JOptionPane.showMessageDialog(null,"Versao - Erro 2 ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			
		}
		
	}
	
	// Método de mouseExited
	public void mouseExited(MouseEvent event){}
		
	// Método de mouseEntered
	public void mouseEntered(MouseEvent event){}

	// Método de mousePressed
	public void mousePressed(MouseEvent event){}

	// Método de mouseReleased
	public void mouseReleased(MouseEvent event){}

	
}
