/*
 * Builds a fixed-layout Swing window that deletes rows from tables conta005 and conta002. A row is
 * deleted when its date falls in a chosen period and its document number falls in a chosen range,
 * with both bounds inclusive. criarTelaJConta965 lays out the fields and fills the read-only
 * company name from Conta000. The button's actionPerformed asks for confirmation, then
 * InicioExclusao validates the inputs and calls the conta005 routine before the conta002 one. The
 * class is the key, action and mouse listener for its own fields, and closing the window sets
 * Menu1000.telaJConta965 to 0.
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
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

import net.sf.nachocalendar.components.DateField;

public class JConta965   implements ActionListener,KeyListener,MouseListener
  {

   /**
    * Holds the company record queried in CampointeiroChaveEmpresa; because the field has the same
    * name as its type, the simple name Conta000 inside this class refers to this instance, not to
    * the class.
    */
   Conta000 Conta000 =new Conta000();
  
    
		
    private JTextField Formempresa   	 = new JTextField("");
    private JTextField Formdocumentoinicia   	 = new JTextField("");  
    private JTextField Formdocumentofinal    = new JTextField("");
    /**
     * Static, so every JConta965 instance shares these two date pickers; InicioExclusao casts
     * their values to java.util.Date for both the period check and the SQL.
     */
    static DateField Formdata_inicio         = new DateField();
    static DateField Formdata_final          = new DateField();
    
    JFrame f = new JFrame();
    JPanel pl = new JPanel();
    
    
    /**
     * The only action source that actionPerformed handles; a click starts the confirm-then-delete
     * flow.
     */
    private JButton jButtonEmpresasBalancete       = new JButton("Excluir Movimento");
    static JTextField Formtitulo = new JTextField("");
    
    
      
	
	/**
	 * Sizes, centres and fills the frame, shows it, and then loads the company name; each call
	 * registers the listeners on the instance fields again.
	 */
	public void criarTelaJConta965() {
		f.setSize(450,350);
		// Replaced by the centred position computed below.
		f.setLocation(150,100);
		f.setTitle("JConta965 - Exclusão Lançamentos Contábeis");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
    
		 // pegando as dimensões da tela
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    // pegando as dimensões da janela
	    Dimension windowSize = f.getSize();
	 

	    // posicionando no meio da tela ( tanto pela base quanto pela largura )
	    int x = (int)( ( screenSize.getWidth() - windowSize.getWidth() ) / 2 );
	    // Example: on a 1920x1080 screen the 450x350 frame gets x = (1920-450)/2 = 735 and y =
	    // (1080-350)/2 = 365.
	    int y = (int)( ( screenSize.getHeight() - windowSize.getHeight() ) / 2 );
	   

	    // altera a posição do frame para o centro da tela de acordo com o tamanho da resolução da máquina do cliente
	    f.setLocation(x, y);
		
		// windowClosing delegates to the anonymous class's own no-argument windowClosed, which
		// zeroes Menu1000.telaJConta965; with HIDE_ON_CLOSE the frame is only hidden, not
		// disposed.
		f.addWindowListener(
	            new WindowAdapter() {
	                public void windowClosing(WindowEvent e) {windowClosed();}
	                protected void windowClosed() {Menu1000.telaJConta965=0;
	                }
	            });
		
		
		
    // This local panel hides the field pl, and this local panel is the one that receives the
    // components and goes into the frame; with the null layout, each component is placed only by
    // its setBounds call.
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
	// Read-only, so its text comes only from CampointeiroChaveEmpresa.
	Formempresa.setEditable(false);
	pl.add(Formempresa);
	
	
	
	JLabel  lblfolhanumero = new JLabel("Laçamento Maior e igual");
	lblfolhanumero.setBounds(30,100,200,20);
	lblfolhanumero.setVisible (true);
    lblfolhanumero.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblfolhanumero.setForeground(new Color(26, 32, 183));
    pl.add(lblfolhanumero);
	
    
	Formdocumentoinicia.setBounds(60,120,70,20);
	// Replaces the field's document with the one built by Validacao.getDocumento, so every text
	// insertion goes through that document; InicioExclusao later parses the text with
	// Integer.parseInt.
	Formdocumentoinicia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
	Formdocumentoinicia.setHorizontalAlignment(JTextField.RIGHT);
	Formdocumentoinicia.addKeyListener(this);
	Formdocumentoinicia.setVisible (true);
	Formdocumentoinicia.addMouseListener(this);
	pl.add(Formdocumentoinicia);
	
	JLabel  lbldocumentofinal = new JLabel("Laçamento Menor e igual a");
	lbldocumentofinal.setBounds(190,100,200,20);
	lbldocumentofinal.setVisible (true);
    lbldocumentofinal.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbldocumentofinal.setForeground(new Color(26, 32, 183));
    pl.add(lbldocumentofinal);
	
	
	Formdocumentofinal.setBounds(220,120,70,20);
	Formdocumentofinal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
	Formdocumentofinal.setHorizontalAlignment(JTextField.RIGHT);
	Formdocumentofinal.addKeyListener(this);
	Formdocumentofinal.setVisible (true);
	Formdocumentofinal.addMouseListener(this);
	pl.add(Formdocumentofinal);
	
    
	JLabel  lbldata_inicio = new JLabel("Período Inicial");
	lbldata_inicio.setBounds(70,150,100,20);
	lbldata_inicio.setVisible (true);
    lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbldata_inicio.setForeground(new Color(26, 32, 183));
    pl.add(lbldata_inicio);
	
    Formdata_inicio.setBounds(70,170,100,20);
 	Formdata_inicio.addKeyListener(this);
 	Formdata_inicio.setVisible (true);
 	Formdata_inicio.addMouseListener(this);
	Formdata_inicio.addFocusListener(new FocusAdapter() {
	    public void focusGained(FocusEvent fe) {}
	    });
	Formdata_inicio.addFocusListener(new FocusAdapter() {
	    public void focusLost(FocusEvent fe) {}
	    });
	pl.add(Formdata_inicio);
	
	
	JLabel  lbldata_final = new JLabel("Período Final");
	lbldata_final.setBounds(220,150,100,20);
	lbldata_final.setVisible (true);
    lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbldata_final.setForeground(new Color(26, 32, 183));
    pl.add(lbldata_final);

    
	Formdata_final.setBounds(220,170,100,20);
	Formdata_final.addKeyListener(this);
	Formdata_final.setVisible (true);
	Formdata_final.addMouseListener(this);
	Formdata_final.addFocusListener(new FocusAdapter() {
	    public void focusGained(FocusEvent fe) {}
	    });
	Formdata_final.addFocusListener(new FocusAdapter() {
	    public void focusLost(FocusEvent fe) {}
	    });
	pl.add(Formdata_final);
	
	
	jButtonEmpresasBalancete.setBounds(90,250,230,20);
	jButtonEmpresasBalancete.setToolTipText("Clique executar Movimento");
	jButtonEmpresasBalancete.setVisible (true);
	jButtonEmpresasBalancete.addActionListener(this);
	jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
	pl.add(jButtonEmpresasBalancete);
	   	
 
	 // JFrame.add forwards to the content pane, so these two calls place the same panel in the
	 // same container.
	 f.add(pl);
	 f.getContentPane().add(pl);
	 f.setVisible(true);
	 
	 // Runs after setVisible, so the frame is already on screen when the company lookup fills
	 // Formempresa.
	 CampointeiroChaveEmpresa();


	 
	 // Gives the button the initial focus instead of the first editable field.
	 jButtonEmpresasBalancete.requestFocus();
    }

	
	/*=================================================*/
	/*                                                 */
	/*  Inicia Exclusao lancamentos             Contab */
	/*                                                 */
	/*=================================================*/
	void InicioExclusao()
	{
		
	// Checks run in order (period, then initial document, then final document), and the first
	// failing check stops the method with an information dialog; both deletes run only when all
	// checks pass, conta005 first.
	Date  dat_inicio=null;
    Date  dat_final=null;
    int documentoinicial=0;
    int documentofinal=0;
    
   	
     // Equal start and end dates pass the period check and give a one-day period; a start date one
     // day after the end date is rejected before any document check.
     dat_inicio= (Date) Formdata_inicio.getValue();
	 dat_final = (Date) Formdata_final.getValue();
 
	
	
	
	// verifica se o periodo  da data esta correto
	if (dat_inicio.after(dat_final))
	      {
		   JOptionPane.showMessageDialog(null,"Período Exclusão Irregular", "Operador",JOptionPane.INFORMATION_MESSAGE);
		   return ;
	      	}
	
	String Formnulo="";	
	//verifica se o documento inicial digitado está vazio ou não
	Formnulo = Formdocumentoinicia.getText();
	// An empty initial document stops the run before anything is deleted.
	if (Formnulo.length()==0)
	    {
		JOptionPane.showMessageDialog(null,"Informe Documento Inicial para Exclusão ", "Operador",JOptionPane.INFORMATION_MESSAGE);
	    return ;
	    }
    // capturando o valor do documento inicial
	documentoinicial=Integer.parseInt(Formdocumentoinicia.getText());

	
	//verifica se o documento final digitado está vazio ou não
	Formnulo = Formdocumentofinal.getText();
	if (Formnulo.length()==0)
	  {
		JOptionPane.showMessageDialog(null,"Informe Documento Final para Exclusão ", "Operador",JOptionPane.INFORMATION_MESSAGE);
		return ;
	  }
	// capturando o valor do documento final
	documentofinal=Integer.parseInt(Formdocumentofinal.getText());

	
	// Worked case: documents 10 and 25 delete every conta005 row with documento 10 through 25 in
	// the period, then every conta002 row with nr_doc 10 through 25. With inverted bounds such as
	// 30 and 20, no row meets both conditions. Each routine catches its own exceptions, so the
	// conta002 delete still runs after the conta005 one has shown an error.
	RotinaExclusaoLancamentosConta005(dat_inicio,dat_final,documentoinicial,documentofinal );
	RotinaExclusaoLancamentosConta002(dat_inicio,dat_final,documentoinicial,documentofinal );
	
	}
	
		
	/*===================================================*/
	/*                                                   */
	/*       ROTINA DE EXCLUSAO    lanctocontabil       */
	/*                                                   */
	/*===================================================*/
	public void RotinaExclusaoLancamentosConta005( Date   InicioBalancete,
                                                   Date   DataFinalInicioBalancete,
                                                   int    DocumentoInicial,
                                                   int    DocumentoFinal)
        {
   
	// Builds a single DELETE on conta005 that matches data between the two dates and documento
	// between the two numbers, both ends inclusive; the dates are written with
	// Validacao.formato_postgres_data and the numbers go in as quoted literals.
	Connection con=Conexao.obterConexao();
	int RetornoBancoConta003=0;
	
	String q ="";
	q = q+" delete from conta005";                                                
	q = q+" where  data >= '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";  
	q = q+" and  data  <= '"+Validacao.formato_postgres_data.format(DataFinalInicioBalancete)+"' ";  
	q = q+" and documento >= '"+DocumentoInicial+"' ";
	q = q+" and documento <= '"+DocumentoFinal+"' ";
     	    
		   try
		    {
			// After executeUpdate the statement is closed and then the connection; any
			// SQLException or other exception is shown in an error dialog and not rethrown, so the
			// method returns normally either way.
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoConta003=1;
			st.close();
			con.close();
	            
		   }catch(SQLException e7) {JOptionPane.showMessageDialog(null,"Conta003 - Erro 7 ! \n"+e7.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		   }catch(Exception e8)    {JOptionPane.showMessageDialog(null,"Conta003 - Erro 8 ! \n"+e8.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		        }   
      }
	
	
	/**
	 * Same shape as the conta005 routine, but it deletes from conta002 and filters the document
	 * range on column nr_doc instead of documento; it obtains its own connection from Conexao.
	 */
	public void RotinaExclusaoLancamentosConta002( Date   InicioBalancete,
            Date   DataFinalInicioBalancete,
            int    DocumentoInicial,
            int    DocumentoFinal)
          {
		
		Connection con=Conexao.obterConexao();
		int RetornoBancoConta003=0;
		
		String q ="";
		q = q+" delete from conta002";                                                
		q = q+" where  data  >= '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";  
		q = q+" and    data  <= '"+Validacao.formato_postgres_data.format(DataFinalInicioBalancete)+"' ";  
		q = q+" and nr_doc >= '"+DocumentoInicial+"' ";
		q = q+" and nr_doc <= '"+DocumentoFinal+"' ";
	     	    
			   try
			    {
				Statement st = con.createStatement();
				st.executeUpdate(q);
				RetornoBancoConta003=1;
				st.close();
				con.close();
		            
			   }catch(SQLException e7) {JOptionPane.showMessageDialog(null,"Conta003 - Erro 7 ! \n"+e7.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		   }catch(Exception e8)    {JOptionPane.showMessageDialog(null,"Conta003 - Erro 8 ! \n"+e8.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			        }   
	      }
	
	
	
	//verifica campo chave na tabela conta000
	private void CampointeiroChaveEmpresa() 
		{
		// Queries Conta000 with codigo_contabil 1; only a return code of 1 from
		// getRetornoBancoConta000 copies the company name into Formempresa, and otherwise the
		// field keeps its current text.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
	    int	i =Conta000.getRetornoBancoConta000();
	    if (i==1)
	    	{
	    		Formempresa.setText(Conta000.getempresa());
	    	
	   	     }	
	
	
	    // Clears the initial-document field on every call, whether or not the lookup succeeded.
	    Formdocumentoinicia.setText("");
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
	 * Only clicks from jButtonEmpresasBalancete are handled. showOptionDialog returns the index of
	 * the chosen option: 0 (Sim) runs InicioExclusao, while 1 (Não) and -1 (the dialog was closed)
	 * both show Movimento Cancelado.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
	Object o = e.getSource();
    if(o == jButtonEmpresasBalancete)
    	{
    	Object[] options = { "Sim", "Não"};
        int fecha = 0;
        fecha = JOptionPane.showOptionDialog(null,"Confirma Exclusão Lancamentos Contábil", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options,options[0]);
							   							   
        if(fecha==0)
          {		 
    	InicioExclusao();
    	JOptionPane.showMessageDialog(null,"Movimento Executado", "Operador",JOptionPane.ERROR_MESSAGE);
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
	  * Button 3 is MouseEvent.BUTTON3, the right button; the clicked component is cast to
	  * JTextComponent and passed, with the click coordinates relative to it, to a new
	  * Botao_Direito_Mouse.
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
