/*
 * Builds a small Swing window that shows the company name and a sheet number, and on a confirmed
 * button click produces a balance-sheet equity report. The click path runs through
 * actionPerformed, InicializacaoRelatorio and RotinaRelatorio. RotinaRelatorio first rewrites the
 * balance columns of conta143 from per-type sums of conta131. InicializacaoRelatorio then queries
 * conta143 joined to conta135 and conta101, fills the compiled Jasper report and opens it in a
 * viewer. The shared Conta000 instance is loaded when the window is built and later supplies the
 * report header. So criarTelaJConta038 must run before any report is requested.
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class JConta038 implements ActionListener, KeyListener, MouseListener {
	
	/**
	 * Company record loaded by CampointeiroChaveEmpresa; InicializacaoRelatorio reads its getters
	 * for the report header, so it must be filled first.
	 */
	Conta000 Conta000 = new Conta000();
	
	private JTextField Formempresa = new JTextField("");
	/**
	 * Sheet number field; its accepted input is governed by the document installed from
	 * Validacao.getDocumento.
	 */
	private JTextField Formfolhanumero = new JTextField("");
	
	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	
	private JButton jButtonEmpresasBalancete = new JButton("Visualizar Demostração Patrimonial do Balanço");  	
	
	
	static JTextField Formtitulo = new JTextField("");
	
	/**
	 * Lays out the frame with absolute positions, registers this object as listener on both fields
	 * and the button, shows the frame, then loads company 1.
	 */
	public void criarTelaJConta038()  {
		 
		f.setSize (450, 280);
		f.setLocation(150,100);
		f.setTitle("JConta038 - Demostração Patrimonial do Balanço");
		// Hiding keeps the frame and its fields alive; the listener below clears the menu's
		// Menu1000.telaJConta038 value when the user closes it.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
		Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize(); 
		Dimension ventana = f.getSize(); 
		
		// Centering replaces the earlier setLocation; for a 1920x1080 screen and the 450x280
		// window, px = (1920-450)/2 = 735 and py = (1080-280)/2 = 400.
		int px = (int)((pantalla.getWidth()-ventana.getWidth())/2);
		int py = (int)((pantalla.getHeight()-ventana.getHeight())/2);
		
		f.setLocation(px,py);
        
        f.addWindowListener(new WindowAdapter() { 
            
  		  public void windowClosing(WindowEvent e) {   
            	
            	  windowClosed();     
             
          }
  		  
            
            // This takes no WindowEvent, so it does not override WindowAdapter.windowClosed; it
            // runs only because windowClosing calls it.
            protected void windowClosed() {    

      		       	  Menu1000.telaJConta038 = 0;
      	        
            	      }
  		});
		
		 JPanel pl = new JPanel();
          // With a null layout every component needs setBounds, or it would have zero size and not
          // appear.
          pl.setLayout(null);
          
          JLabel lblempresa = new JLabel("Empresa:");   
          lblempresa.setBounds(30, 30, 100, 20);			
          lblempresa.setVisible(true);
          lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
          lblempresa.setForeground(new Color(26, 32, 183)); 
          pl.add(lblempresa);
          
   	      Formempresa .setBounds(30, 50, 350, 20);		
   	      Formempresa .addKeyListener(this);
   	      Formempresa .setVisible(true);
   	      Formempresa .addMouseListener( this);
   	      // Read-only, but it keeps the mouse listener so the right-click handler still works on
   	      // it.
   	      Formempresa .setEditable(false);
   	      pl.add(Formempresa);  
   	      
   	      JLabel lblfolhanumero = new JLabel("Folha Número");   
   	      lblfolhanumero.setBounds(30, 100, 100, 20);			
   	      lblfolhanumero.setVisible(true);
   	      lblfolhanumero.setFont(new Font("Dialog", Font.PLAIN, 12));
   	      lblfolhanumero.setForeground(new Color(26, 32, 183)); 
   	      pl.add(lblfolhanumero);
   	      
      	        Formfolhanumero.setBounds(30, 120, 70, 20); 	
      	        // The document is installed before the text is set, so the "1" written in
      	        // CampointeiroChaveEmpresa passes through it.
      	        Formfolhanumero.setDocument(Validacao.getDocumento (Validacao.TipoTexto.NONE,6,1));   
      	        Formfolhanumero.setHorizontalAlignment(SwingConstants.RIGHT);			
      	        Formfolhanumero.addKeyListener(this);
      	        Formfolhanumero.setVisible(true);
      	        Formfolhanumero.addMouseListener( this);
      	        Formfolhanumero.setHorizontalAlignment(SwingConstants.RIGHT);	
      	        pl.add(Formfolhanumero);
    	        
          jButtonEmpresasBalancete.setBounds(60,190,310,15);
          jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Demostração Patrimonial do Balanço " );
          jButtonEmpresasBalancete.setVisible(true);
          jButtonEmpresasBalancete.addActionListener(this);
  		  jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50)); 
          pl.add(jButtonEmpresasBalancete); 
          
      	
		f.add(pl);
		f.getContentPane().add(pl);  
		f.setVisible(true);
		
		// Runs after the frame is visible, so the fields fill in once the database lookup returns.
		CampointeiroChaveEmpresa();

		jButtonEmpresasBalancete.requestFocus();
	}
	
	/**
	 * Sends all the UPDATE statements below as one semicolon-separated string in a single
	 * executeUpdate, so the driver and database must accept several statements per call and the
	 * UPDATE ... FROM form.
	 */
	void RotinaRelatorio(){
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;
		
		  // Resets the balance columns of conta143 and refills them from conta131 by entry type
		  String  q  = "" ;
		    
		      
		     // Zeroes all five columns on every row first, so rows with no conta131 entries end at
		     // zero, and the later additive updates start from zero instead of stale totals.
		     q = q + " UPDATE conta143 ";
		     q = q + "  SET  saldo_balanco = 0  ," ;
		     q = q + "       aquisicao = 0 ," ;
		     q = q + "        correcao  = 0,"  ; 
		     q = q + "      acrescimo  =  0,"  ;  
		     q = q + " \t\tbaixa  = 0 ;"    ;   
		    
		     // The derived table sums valor_real per (conta143, tipo), so each conta143 row
		     // matches at most one row per type; e.g. two type '01' entries of 100 and 50 for code
		     // 7 give saldo_balanco = 150.
		     q = q + "  UPDATE conta143 " ;
		     q = q + " SET  saldo_balanco = valor_real " ;
		     q = q + " FROM  (select conta143, tipo, sum(valor_real) as valor_real from conta131 group by conta143, tipo) conta131 ";
		     q= q + " where  conta131.conta143 = conta143.codigo " ;
		     q = q + " and conta131.tipo = '01' ;";

		     q = q + " UPDATE conta143 " ;
		     q = q + " SET  aquisicao  = valor_real" ;
		     q = q + " FROM  (select conta143, tipo, sum(valor_real) as valor_real from conta131 group by conta143, tipo) conta131 ";
		     q= q + " where  conta131.conta143 = conta143.codigo " ;
		     q = q + " and conta131.tipo = '02';";
		     
		     // Adds rather than assigns, but after the reset above the result still equals the
		     // type '03' sum.
		     q = q + " UPDATE conta143 " ;
		     q = q + " SET  correcao  =  correcao + valor_real" ;
		     q = q + " FROM  (select conta143, tipo, sum(valor_real) as valor_real from conta131 group by conta143, tipo) conta131 ";
		     q= q + " where  conta131.conta143 = conta143.codigo " ;
		     q = q + " and conta131.tipo = '03';";
		     
		     q = q + " UPDATE conta143 " ;
		     q = q + " SET  acrescimo  = acrescimo + valor_real " ;
		     q = q + " FROM  (select conta143, tipo, sum(valor_real) as valor_real from conta131 group by conta143, tipo) conta131 ";
		     q= q + "  where  conta131.conta143 = conta143.codigo" ;
		     q = q + "  and conta131.tipo = '04';";

		     q = q + " UPDATE conta143 " ;
		     q = q + " SET  baixa  = baixa + valor_real " ;
		     q = q + " FROM  (select conta143, tipo, sum(valor_real) as valor_real from conta131 group by conta143, tipo) conta131 ";
		     q= q + " where  conta131.conta143 = conta143.codigo " ;
		     q = q + " and conta131.tipo = '05';";
		     
		     // Types '05' and '06' both accumulate into baixa; e.g. sums of 30 and 20 give baixa =
		     // 50.
		     q = q + " UPDATE conta143 " ;
		     q = q + " SET  baixa  = baixa + valor_real " ;
		     q = q + " FROM  (select conta143, tipo, sum(valor_real) as valor_real from conta131 group by conta143, tipo) conta131 ";
		     q= q + " where  conta131.conta143 = conta143.codigo " ;
		     q = q + " and conta131.tipo = '06';";
		     

				try {
					     
					      Statement st = con.createStatement();
				          st.executeUpdate(q);
				          
				          RetornoBancoFogera13  = 1 ; 
				          st.close();
				          con.close();
						
					 
		         } catch (SQLException e3) {
			              // Errors are only reported in a dialog; the caller has no return value
			              // to check, so report generation continues after a failed update.
			              JOptionPane.showMessageDialog(null, "JConta038 - Erro 3 ! \n" +( e3.getMessage()), "Operador", JOptionPane.ERROR_MESSAGE);  
		         } catch (Exception e4){
		        	      JOptionPane.showMessageDialog(null, "JConta038 - Erro 4 ! \n" +( e4.getMessage()), "Operador",  JOptionPane.ERROR_MESSAGE);    
		         } 		
		
		
	}

	/**
	 * Recomputes conta143, builds header parameters from Conta000, runs the listing query and
	 * opens the filled report.
	 */
	void InicializacaoRelatorio() {
		
		RotinaRelatorio();
		  
		  String cgc1  = "";
		  String razao1 = "" ;
		  String endereco1 = "" ;
		  String cidade1 = "" ;
		  String cep1 = "" ;
		  String bairro1 = "" ;
		  String uf1 = "" ;
		  String mes = "" ;
		  String nome = "";
		  
		 
          cgc1 = ( Conta000.getcgc()).trim();
	      razao1 = (Conta000.getempresa()).trim();
	      endereco1 =  (Conta000.getendereco()).trim();
	      cidade1 =  (Conta000.getcidade()).trim() ;
	      cep1 =  (Conta000.getcep()).trim();
	      bairro1 = "";
	      uf1 = (Conta000.getuf()).trim();
	      
	       // Formats the period end as day/month/four-digit year for the PERIODO title.
	       Format formato = new SimpleDateFormat ("dd/MM/yyyy");
		   String data2 = formato.format(Conta000.getfim_periodo());
		   String periodo = "Demonstração Patrimonial do Balanço Encerrada em  " + data2; 

		    
		    String query = "";  
		    // Classification is formatted by the database function mascaraconta101classificacao,
		    // while ordering uses the raw conta101.classificacao. The inner joins drop conta143
		    // rows that have no matching conta135 or conta101.
		    query = query + " select   mascaraconta101classificacao(conta101.codigo) as classificacao, conta101.descricao ,saldo_balanco , aquisicao," ;
		    query = query + " correcao , acrescimo ,baixa, saldo_real" ;
		    query = query + " from conta143 ";
		    query = query + " inner join conta135 on conta143.conta135 = conta135.sistema";
		    query = query + " inner join conta101 on conta135.conta101 = conta101.codigo" ;
		    query = query + " order by  conta101.classificacao ";
		    
		    
			
			 ResultSet rs13 = Conexao.execSQL (query);  
			 
			 // The data source exposes columns by name or alias, so classificacao, descricao and
			 // the balance columns must match the field names in the compiled report.
			 JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
			 
				 // Loaded from the classpath, so the compiled .jasper file must be packaged under
				 // relatorios/.
				 String arquivo13 = "relatorios/CONTA038.jasper";	
				 InputStream is13 =  this.getClass().getClassLoader().getResourceAsStream(arquivo13);	
			                        
			                         
				 String usuario13= "Fulano";

			                                                 
			     // Keys must match the parameter names declared in the compiled report.
			     HashMap<String,Object> parametros13 = new HashMap<String,Object>();
			                        		
			     parametros13.put("USUARIO",usuario13);	
			     parametros13.put("CGC",cgc1);
				 parametros13.put("RAZAO",razao1);
				 parametros13.put("ENDERECO",endereco1);
				 parametros13.put("CIDADE",cidade1);
				 parametros13.put("CEP",cep1);
				 parametros13.put("BAIRRO",bairro1);
				 parametros13.put("UF",uf1);
			     parametros13.put("PERIODO",periodo);
		    	 // nome is still the empty string here, so EMPRESA is always empty.
		    	 parametros13.put("EMPRESA",nome);


				 JasperPrint jasperPrint13 = null;
				 
                 try	{				
              	       jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);	
					
                  }catch (JRException e35) {
     	                JOptionPane.showMessageDialog(null, "Relatorios - erro 35 \n" + (e35.getMessage()),"Operador",  JOptionPane.ERROR_MESSAGE);    
                  }catch (Exception e36) {
     	                JOptionPane.showMessageDialog(null, "Relatorios - erro 36 \n" + (e36.getMessage()),"Operador",  JOptionPane.ERROR_MESSAGE);    
                  }
                  
                  // The false argument keeps the application running when the viewer window is
                  // closed.
                  JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
                  jrviewer13.setVisible(true);
																		 
	}
	
	/**
	 * Always looks up company code 1; the name is shown only when the lookup reports 1, while the
	 * sheet number is set to "1" either way.
	 */
	private void CampointeiroChaveEmpresa(){
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		int i = Conta000.getRetornoBancoConta000();
		if (i == 1){
			Formempresa.setText(Conta000.getempresa());
		}
			Formfolhanumero.setText("1");
			
	}

	@Override
	public void keyTyped(KeyEvent e) {
		
		
	}

	
	@Override
	public void keyPressed(KeyEvent e) {
		int tecla;
		tecla = e.getKeyCode();
	}

	
	/**
	 * Only the report button is handled. showOptionDialog returns 0 for the first option, "Sim".
	 * Closing the dialog returns -1, which takes the cancellation branch.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
		
		Object o = e.getSource();
		
		
		if ( o == jButtonEmpresasBalancete){
			
			
			Object[] options = {"Sim", "Não"};
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório Demostração Patrimonial  ?",
					"Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
					options, options[0]);
			if (fecha == 0){
				InicializacaoRelatorio();
			}else{
				JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);  
			}
		}
	}

	
	@Override
	public void keyReleased(KeyEvent e) {
		
		
		
	}

	
	/**
	 * Only the right button (BUTTON3) acts. The cast to JTextComponent holds because this listener
	 * is registered only on the two text fields. The handler object gets the field and the click
	 * coordinates.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		
		@SuppressWarnings("unused")
		int i = e.getButton();
		@SuppressWarnings("unused")
		int x = e.getButton();
		if (e.getButton() == MouseEvent.BUTTON3){
			
			JTextComponent vai = (JTextComponent) e.getComponent();
			
			@SuppressWarnings("unused")
			Botao_Direito_Mouse mymouse = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
			 
		}
		
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		
		
	}

	@Override
	public void mouseExited(MouseEvent e) {
		
	}

	@Override
	public void mousePressed(MouseEvent e) {
		
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		
	}

}
