/*
 * Runs a one-button Swing screen that copies accounting entries from the remote finan_publica
 * database into the local Conta002 table. On opening, it shows the company name read through
 * Conta000. When the user confirms, RotinaDataMovimento lists every remote date that has a debit
 * or credit account. For each date it resets the conta002_numero_lancamento sequence to 40000,
 * then advances it to the highest nr_doc already stored for that date, then inserts that date's
 * remote entries. Each step opens its own connection from Conexao and reports SQL errors in a
 * dialog without stopping the loop.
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class JConta963 implements ActionListener, KeyListener , MouseListener {
	Conta000 Conta000 = new Conta000();
	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	private JTextField Formempresa = new JTextField("");
	private JButton jButtonEmpresasCaged = new JButton("Integração Contábil");
	static JTextField Formtitulo = new JTextField("");
	/**
	 * Date currently being integrated; RotinaDataMovimento sets it on each loop pass before
	 * calling the three per-date steps.
	 */
	private Date data = null;
	
	public void criarTelaJConta963 () 
	{
	    f.setSize(480,270);
	    f.setTitle("JConta963 - Integração Movimento - Consumo Amoxarifado");
	    // Closing only hides the frame, so the window listener below is what tells Menu1000 the
	    // screen is gone.
	    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	// não deixa redimesionar a tela	
		f.setResizable(false);
	// centraliza o JFrame na tela
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centres the window, e.g. a 1920x1080 screen with the 480x270 frame gives x = 720 and y =
        // 405.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y); 
	  f.addWindowListener(
	            new WindowAdapter() {
	                public void windowClosing(WindowEvent e) {
	                    windowClosed();
	                }
	                protected void windowClosed() {
	                	// Resets the static Menu1000.telaJConta963 field to 0 when the window is
	                	// closing.
	                	Menu1000.telaJConta963 = 0;
	                }
	            });
	JPanel pl = new JPanel();
    // The null layout is why every component below is placed with explicit setBounds coordinates.
    pl.setLayout(null);
          
    JLabel lblempresa = new JLabel("Empresa:");
    lblempresa.setBounds(30, 30, 100, 20);
    lblempresa.setVisible(true);
    lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblempresa.setForeground(new Color(26, 32, 183));
    pl.add( lblempresa );
    
    Formempresa.setBounds(30, 50, 350, 20);
    Formempresa.addKeyListener(this);
    Formempresa.setVisible(true);
    Formempresa.addMouseListener(this);
    // Read-only display, filled by CampointeiroChaveEmpresa; the mouse listener still allows the
    // right-click menu on it.
    Formempresa.setEditable(false);
    pl.add(Formempresa);

    jButtonEmpresasCaged.setBounds(30, 145, 290, 25);
    jButtonEmpresasCaged.setToolTipText("Clique para executar Integração Contábil ");
    jButtonEmpresasCaged.setVisible(true);
    jButtonEmpresasCaged.addActionListener(this);
    jButtonEmpresasCaged.setForeground(new Color(200, 133, 50));
    pl.add(jButtonEmpresasCaged);

    f.add(pl);
    	    
    f.getContentPane().add( pl );
    f.setVisible(true);
    // Runs after setVisible, so the frame appears first and the company name is filled in
    // afterwards.
    CampointeiroChaveEmpresa();
   
   jButtonEmpresasCaged.requestFocus();  
  }
	
  private void CampointeiroChaveEmpresa()
  {   
	  // Looks up the record with accounting code 1; the name is shown only when the lookup returns
	  // 1, otherwise the field stays empty.
	  Conta000.setcodigo_contabil(1);
	  Conta000.BuscarConta000();
 	  int i = Conta000.getRetornoBancoConta000();
 	  if ( i ==  1 )
 	  {
 	   Formempresa.setText( Conta000.getempresa()  );
 	  }
  }
  
  // reinicia a sequência de lançamentos em 40000
  public void ZerarValorContador( ){
	  Connection con = Conexao.obterConexao();//instancia a conexão
	    int RetornoBancoConta003 = 0;
	    String q = "";
	    // PostgreSQL setval with the default is_called leaves the sequence so that the next
	    // nextval returns 40001.
	    q = q + " SELECT setval('conta002_numero_lancamento' , 40000 );" ;
	
	    try {
	      Statement st = con.createStatement();
	      ResultSet         rs = st.executeQuery(q);
	      while (rs.next()) {
	           RetornoBancoConta003 = 1;
	           }
	      st.close();
	      con.close();
	      rs.close();
      }catch (java.sql.SQLException e5) {
    			JOptionPane.showMessageDialog(null,"Conta913 - Erro 5 ! \n" + e5.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);}
      catch (Exception e6) {
    			JOptionPane.showMessageDialog(null,"Conta913 - Erro 6 ! \n" + e6.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);} 
	    
  }
  // posiciona a sequência no maior número de lançamento (40000 a 49999) já gravado na data
  public void AtribuirValorContador( Date DataMovimento ){
	  Connection con = Conexao.obterConexao();//instancia a conexão
	    int RetornoBancoConta003 = 0;
	    String q = "";
	    // setval runs once per returned row, and the limit 1 allows at most one. If the date
	    // already holds nr_doc 40000 to 40012, the sequence becomes 40012 and the next value is
	    // 40013. With no rows, the 40000 from ZerarValorContador stands.
	    q = q + " SELECT setval('conta002_numero_lancamento',   nr_doc ) from conta002 ";
	    // The value arrives from ResultSet.getDate as java.sql.Date, whose toString gives the
	    // yyyy-mm-dd text used in this literal.
	    q = q + " where  data='"+ DataMovimento +"'";
	    q = q + " and nr_doc > 39999  and  nr_doc < 50000" ;	    
	    q = q + " order by nr_doc desc offset 0 limit 1   ; ";	    	    
	    try {
	      Statement st = con.createStatement();
	      ResultSet         rs = st.executeQuery(q);
	      while (rs.next()) {
	           RetornoBancoConta003 = 1;
	           }
	      st.close();
	      con.close();
	      rs.close();
	    }catch (java.sql.SQLException e5) {
 			  JOptionPane.showMessageDialog(null,"Conta913 - Erro 5 ! \n" + e5.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);}
	    catch (Exception e6) {
			  JOptionPane.showMessageDialog(null,"Conta913 - Erro 6 ! \n" + e6.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);} 
	    
  }
  // percorre as datas com movimento no banco remoto (via dblink) e integra cada uma
  public void RotinaDataMovimento()
  {
	Connection con = Conexao.obterConexao();//instancia a conexão
	 
     int RetornoBancoConta003 = 0;
    String query3 = "";
       // dblink opens a connection to finan_publica, with host, user and password read from
       // Conexao.propriedade on port 5432. The column definition list at the end is required
       // because dblink returns untyped records.
       query3 = query3 + " select * from dblink ( ";
       query3 = query3 + "\t ' dbname  = finan_publica";
       query3 = query3 + "\t hostaddr=" + Conexao.propriedade("finan_publica.host");
       query3 = query3 + "\t user=" + Conexao.propriedade("finan_publica.usuario");
       query3 = query3 + "\t password=" + Conexao.propriedade("finan_publica.senha");
       query3 = query3 + "\t port=5432 '  ,";       
       query3 = query3 + "\t '  select  data_mov ";
       // Only entries with a positive debit or credit account count, and grouping yields one row
       // per date in ascending order.
       query3 = query3 + "\t\tfrom scelanc where ((conta_debito > 0) or (conta_credito > 0) )  ";
       query3 = query3 + "\t\tgroup by data_mov ";
       query3 = query3 + "\t\torder by data_mov ";
       query3 = query3 + "\t ' ";
       query3 = query3 + "\t ) as t1   (data_mov Date ) ";      
        try {
          Statement st = con.createStatement();
          ResultSet         rs = st.executeQuery(query3);
          // The order matters: the sequence is reset, then raised to that date's existing maximum,
          // and only then are the new rows inserted.
          while (rs.next() ) 
          {
         	  data = rs.getDate(1);
        	  ZerarValorContador(  );
        	  AtribuirValorContador( data );
        	  RotinaZeraValoresConta ( data );
              RetornoBancoConta003 = 1;
          }
          st.close();
          con.close();
          rs.close();
        }catch (java.sql.SQLException e5) {
 			  JOptionPane.showMessageDialog(null,"Conta913 - Erro 5 ! \n" + e5.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);}
        catch (Exception e6) {
 			  JOptionPane.showMessageDialog(null,"Conta913 - Erro 6 ! \n" + e6.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);} 
	  }
  
  // copia os lançamentos da data do banco remoto (via dblink) para Conta002
  void RotinaZeraValoresConta(Date DataMovimento)
    {
	Connection con = Conexao.obterConexao();//instancia a conexão
	 
    int RetornoBancoFogera13 = 0;

     String q = "";
     
     String query3 = "";
     // The insert columns match the dblink result by position: data_mov→data, cod_hist→codhis,
     // valor, observacao→historico, conta_credito→codcre, conta_debito→coddeb. nr_doc is not
     // listed, so it takes Conta002's column default.
     query3 = query3 + " insert into Conta002 (   data, codhis,  valor , historico,  codcre, coddeb    )    ";
     query3 = query3 + " select * from dblink ( ";
     query3 = query3 + "\t' dbname  = finan_publica";
     query3 = query3 + "\t hostaddr=" + Conexao.propriedade("finan_publica.host");
     query3 = query3 + "\t user=" + Conexao.propriedade("finan_publica.usuario");
     query3 = query3 + "\t password=" + Conexao.propriedade("finan_publica.senha");
     query3 = query3 + "\t port=5432 '  ,";       
     query3 = query3 + "\t '  select  data_mov , cod_hist,   valor, observacao , conta_credito , conta_debito";
     query3 = query3 + "\t\tfrom scelanc where ((conta_debito > 0) or (conta_credito > 0) )  ";
     // The date is wrapped in $$ dollar quoting because the remote query is itself inside a
     // single-quoted string.
     query3 = query3 + "   and data_mov = $$\""+DataMovimento+'"'+"$$";  
     // Sorting by os_numero and descricao within the date fixes the order in which the rows are
     // inserted.
     query3 = query3 + "\t   order by data_mov ,  os_numero ,descricao";
     query3 = query3 + "\t ' ";
     query3 = query3 + "\t ) as t1   (data_mov Date , cod_his integer  , valor numeric ,  observacao text , credito int  , debito int  ) ";      
          
       try {
          Statement st = con.createStatement();
          // One statement inserts all of the date's entries at once; if it fails, none are
          // inserted and an error dialog is shown.
          st.executeUpdate( query3 );
          RetornoBancoFogera13 = 1;
          st.close();
          con.close();
          }catch (java.sql.SQLException e1) {
                                  JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 1 ! \n" + e1.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);}
        catch (Exception e2) {
                                  JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 2 ! \n" + e2.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);} 	 
    }
  public void keyTyped(KeyEvent e) {}

  public void keyPressed(KeyEvent e) {e.getKeyCode();}

  public void actionPerformed(ActionEvent e) {
    Object o = e.getSource();
    if (o == jButtonEmpresasCaged) {
        Object[] options = {"Sim","Não"};
        int fecha = 0;

		// Index 0 is "Sim". Choosing "Não" returns 1, and closing the dialog returns -1, so both
		// fall into the cancel branch.
		fecha = JOptionPane.showOptionDialog(null,"Confirma Integração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
				  
	      if (fecha == 0) {     
	    	  RotinaDataMovimento();
    		  // Shown whenever RotinaDataMovimento returns, whether or not its steps displayed
    		  // error dialogs along the way.
    		  JOptionPane.showMessageDialog(null,"Movimento Executado","Operador",JOptionPane.ERROR_MESSAGE);} 
	      else
	      {
	    	  JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
	      }
    }
    
  }
  public void keyReleased(KeyEvent e) {}
  public void mouseClicked(MouseEvent e) {
	e.getButton();
  e.getButton();
    // Right-click opens the Botao_Direito_Mouse menu at the click point. The cast holds because
    // this listener is registered only on Formempresa, a JTextField.
    if (e.getButton() == MouseEvent.BUTTON3) {
      JTextComponent vai = (JTextComponent) e.getComponent();
      new Botao_Direito_Mouse( vai , e.getComponent() , e.getX() , e.getY());
  }
  }
  public void mousePressed(MouseEvent e) {}
  public void mouseReleased(MouseEvent e) {}
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}
}
