/*
 * Shows a fixed-size, screen-centred login window with user and password fields, a combo of
 * accounting periods and a large access button. Clicking the button uppercases both inputs and
 * maps the combo choice to a schema search_path statement. It passes that statement to Conexao_2
 * before getting a connection, then reads the stored user and password for that user from
 * jmsu0001. On a match it builds the menu for the chosen period and disposes the window; otherwise
 * it shows an error dialog and leaves the window open.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;


/**
 * Método responsável pela entrada do usuário ao sistema.
 * 
 */
public class Iniciar1000 extends JFrame 
{

	/**
	 * Every component is placed in this frame and its panel pl; the Iniciar1000 instance itself is
	 * never configured or made visible here.
	 */
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private JTextField Formusuario = new JTextField("");
	private JPasswordField Formsenha = new JPasswordField("");
	private JButton jButtonAcessar = new JButton();
	private String[] calculo = {"Exercício Atual"};
	/**
	 * The selected item's text is compared literally in the button listener to choose the schema.
	 */
	private JComboBox ComboCalculo = new JComboBox(calculo);

	private String pega_combo="";
	
  /**
   * Conexao_2 receives the search_path statement; Conta999 gets its plan mask set to 0 on every
   * branch.
   */
  Conexao Conexao_2 = new Conexao();
  Conta999 Conta999 = new Conta999(); 

  /**
   * Método principal
   */
	public static void main(String[] args)
	{
		// The constructor builds and shows the window, so no reference needs to be kept.
		new Iniciar1000();
		
	}
	
	/**
	 * Método construtor
	 */
  public Iniciar1000()
		{
			initialize();
    }

  /**
   * Método para inicializar classes e componentes utilizados nessa tela
   */
	private void initialize()
	  {
		
			f.setSize(510,360);
			f.setTitle("Conta101 - Sistema Contábil");
			f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			f.setResizable(false);
      f.setVisible(true);
			f.setLayout(null);
      // Centres the frame: on a 1920x1080 screen, x = (1920-510)/2 = 705 and y = (1080-360)/2 =
      // 360.
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension windowSize = f.getSize();
			int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
			int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
			f.setLocation(x, y);
			f.setContentPane(pl);
			pl.setVisible(true);
			// With a null layout, each component shows only where its own setBounds places it.
			pl.setLayout(null);
			pl.add(jButtonAcessar);
			pl.add(Formusuario);
			pl.add(Formsenha);
			pl.add(ComboCalculo);
			
			JLabel lblcod_func = new JLabel("Usuário");		    
			lblcod_func.setBounds(280, 50,110, 20);
			lblcod_func.setVisible(true);
			lblcod_func.setForeground(new Color(26, 32, 183));
			lblcod_func.setFont(new Font("Dialog", Font.PLAIN, 12));
			pl.add(lblcod_func);
			
			Formusuario.setBounds(280,70,110,20);
			Formusuario.setVisible(true);
			
			
			JLabel lblcalculo = new JLabel("Selecione Contabilidade");
			lblcalculo.setBounds(290,120,190,20);
			lblcalculo.setForeground(new Color(26, 32, 183));
			lblcalculo.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblcalculo.setVisible(true);
			pl.add(lblcalculo);
			ComboCalculo.setBounds(290,140,180,20);
			ComboCalculo.setVisible(true);
			
			
			JLabel lblnome = new JLabel("Senha");
			lblnome.setBounds(400,50,90,20);
			lblnome.setVisible(true);
			lblnome.setForeground(new Color(26, 32, 183));
			lblnome.setFont(new Font("Dialog", Font.PLAIN, 12));
			pl.add(lblnome);
			Formsenha.setBounds(400,70,90,20);
			Formsenha.setVisible(true);
			// Clears the password every time the field gains focus, so going back to it means
			// retyping it.
			Formsenha.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
			                Formsenha.setText("");
			    				}});
			jButtonAcessar.setVisible(true);
			jButtonAcessar.setBounds(20, 20, 255, 290);
			jButtonAcessar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String usuario="";
					String senha="";
						
					// Both inputs are uppercased and stored values are only trimmed, so a login
					// matches only if the table holds uppercase text; the password is not trimmed.
					senha = (new String(Formsenha.getPassword())).toUpperCase();
					usuario = (Formusuario.getText()).toUpperCase().trim();

				  	  // After trim, a user name of only spaces counts as empty; the password is
				  	  // empty only if nothing was typed.
				  	  if((usuario.equals("")) || (senha.equals("")))
				  	  {
				  		  JOptionPane.showMessageDialog(null,"Usuário ou senha inválido","Operador",
					  				JOptionPane.ERROR_MESSAGE);
	
				  	  } 
	  	  	  	else
	  		  	  {
			  	  	  Menu1000 Menu1000 = new Menu1000();
			  	  	  Validacao Validacao = new Validacao();
			  	  	  Validacao.setUsuario(usuario);
			  	  	  String q = "";
			  	  	  String volta_usu= "", volta_sen= "";
			  	  	  int volta_emi=0;
			  	  	  Connection con;
			  	  	  ResultSet rs;
			  	  	  PreparedStatement st;
			  	  	  String pegar = (String) ComboCalculo.getSelectedItem();
			  	  	  String ExecicioContabil="set search_path=public;";
			  	  	  
			  	  	  // "Exercício Atual" maps to public, "Contabilidade 2011" to ctbl2011, and
			  	  	  // any other text to ctbl2010.
			  	  	  if (pegar.equals("Exercício Atual"))
		  	  	  {
		  	  	   	  ExecicioContabil="set search_path = public;";		  	  	  		
		  	  	   	  Conta999.setqual_mascaraplano(0);
		  	  	  } 
			  	  	else
                    if (pegar.equals("Contabilidade 2011"))
                    {
                      ExecicioContabil="set search_path = ctbl2011;";
                      Conta999.setqual_mascaraplano(0);
                    }
                  else
                  {
                    ExecicioContabil="set search_path=ctbl2010;";
                    Conta999.setqual_mascaraplano(0);
                  }
		  	  	// Must run before obterConexao so the chosen schema is in place when the
		  	  	// connection is obtained.
		  	  	Conexao_2.setempresa(ExecicioContabil);
		  	  	  
		  	  	  
		  	  	con = Conexao.obterConexao();

		  	  	q = " select usuario, senha from jmsu0001 where usuario = ? ; ";

		  	  	  try 
		  	  	  {
		  	  		  st = con.prepareStatement(q);
		  	  		  st.setString(1, usuario);
	  	  			  rs = st.executeQuery();
	  	  			  // If several rows match, the last one wins; if none do, both values stay "",
	  	  			  // so the user check below fails.
	  	  			  while (rs.next())
				  	  	  {
			  	  		  volta_usu = rs.getString(1).trim();
			  	  		  volta_sen = rs.getString(2).trim();
			  	  	  }
		  	  		st.close();
		  	  		con.close();
		  	  		rs.close();
		  	  	  } 
		  	  	  catch (SQLException e2) 
		  	  	  {
				  	  	  // After an error, the dialog is shown and execution still reaches the
				  	  	  // checks below with whatever values were read.
				  	  	  JOptionPane.showMessageDialog(null,"Iniciar - Erro 1 ! \n"+e2.getMessage(),"Operador",
				  				JOptionPane.ERROR_MESSAGE);

		  	  	  } 
		  	  	  catch (Exception e3) 
  	  	  	  {
			  	  	  JOptionPane.showMessageDialog(null,"Iniciar - Erro 2 ! \n"+e3.getMessage(),"Operador",							JOptionPane.ERROR_MESSAGE);
    	  	  }
  	  		    // usuario is known non-empty here, so an empty volta_usu, meaning no row was
  	  		    // found, is always rejected.
  	  		    if(!usuario.equals(volta_usu))
  	  		    	{
  	  		    	JOptionPane.showMessageDialog(null,"Usuário Inválido","Operador",
  			  				JOptionPane.ERROR_MESSAGE);
  	  		    	return;
  	  		    	}

			  	   if(!senha.equals(volta_sen))
		  	    	{
			  	    	JOptionPane.showMessageDialog(null,"Senha Inválida","Operador",
	  			  				JOptionPane.ERROR_MESSAGE);
		  	    	return;
  	  		    	}
  	  		  	  // The menu receives the combo text, and the login frame is disposed only after a
  	  		  	  // successful check.
  	  		  	  Menu1000.CriaMenu(pegar);  
	  				  f.dispose();
  						  		  					
				}}}  	//fim jButtonAcessar
			);
			Formusuario.requestFocus();
		}
	
}
