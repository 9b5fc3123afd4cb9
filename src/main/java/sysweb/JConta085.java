/*
 * Builds a small Swing window that loads the Conta000 record with codigo_contabil 1, lets the user
 * choose a starting page number and, after a yes/no confirmation, fills and shows a JasperReports
 * report of variações patrimoniais. criarTelaJConta085 lays out fixed-position controls and then
 * calls CampointeiroChaveEmpresa, which loads the same Conta000 instance that
 * InicializacaoRelatorio later reads for every header parameter. The screen must therefore be
 * built before the button can produce a report. Report rows come from conta111 accounts whose
 * nivel1 is '04' or '05'. Closing the window only hides it and resets a flag held in Menu1000.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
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

/**
 * The screen is its own listener for the button click, key events on both fields and right clicks,
 * so actionPerformed compares the event source to find the button.
 */
public class JConta085 implements ActionListener, KeyListener, MouseListener { 
     
    /**
     * The single Conta000 instance is shared by CampointeiroChaveEmpresa, which loads it, and
     * InicializacaoRelatorio, which reads it. The report therefore shows whatever BuscarConta000
     * loaded when the screen opened.
     */
    Conta000 Conta000 = new Conta000(); 
     FuncaoBalancete FuncaoBalancete = new FuncaoBalancete(); 

     private JTextField Formempresa = new JTextField("");
     /**
      * Starting page for the report. It is preset to "1", and InicializacaoRelatorio parses it and
      * subtracts one before passing it as PAGINA.
      */
     private JTextField Formfolhanumero = new JTextField("");

     JFrame f = new JFrame(); JPanel pl = new JPanel(); 

 
 
     // componentes da tela
     private JButton jButtonEmpresasBalancete = new JButton("Visualizar Variações Patrimoniais");
      
      
      

      // declaração de tipos de variaveis
       
      static JTextField Formtitulo =  new JTextField("");

      
 public void criarTelaJConta085() {   

         // Rotina de Criação da Tela 
         f.setSize(400,300);
         f.setTitle("JConta085 - Variações Patrimoniais"); 
         f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); 
      

 f.setResizable(false); 

         // Centres the frame. For example, a 1920x1080 screen and the 400x300 window give x = 760
         // and y = 390.
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
         Dimension windowSize = f.getSize(); 
         int x = (int) ((screenSize.getWidth()  - windowSize.getWidth()) / 2.0); 
         int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0); 
         f.setLocation(x, y); 
         // aqui termina o centro da tela
       
          // define windowlistener  
f.addWindowListener(new WindowAdapter() { 
    @Override 
    public void windowClosing(WindowEvent e) { 
                     // Window closing is routed to the local helper. HIDE_ON_CLOSE keeps the frame
                     // alive, so only the Menu1000 value changes.
                     windowClosed(); 
                      }     
         protected void windowClosed() { 
                    Menu1000.telaJConta085  = 0;
                      } 
        }); 

      
 JPanel pl = new JPanel(); 
         // With a null layout, each component appears only where its own setBounds call places it.
         pl.setLayout(null);  
    
       
       // declaração de jlabel  de uso geral  
           JLabel lblempresa =  new JLabel("Empresa:");
           lblempresa.setBounds(30, 30, 100, 20);//construtor(alinhamento horizontal, alinhamento vertical, largura, altura)
           lblempresa.setVisible(true);
           lblempresa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
           lblempresa.setForeground(new Color(26, 32, 183));
           pl.add( lblempresa);       

 
    // declaração de campo texto  de uso geral  
          Formempresa.setBounds(30, 50, 350, 20);//construtor(alinhamento horizontal, alinhamento vertical, largura, altura)
           Formempresa.addKeyListener(this);
           // Quando o teclado esta na tela parainterromper  é usado tamnbem a
           // rotia KeyListener no metodo principal da tela .
           //aqui finaliza teclado 
           Formempresa.setVisible(true);
           Formempresa.addMouseListener(this);
           // Read-only display. Its text comes solely from CampointeiroChaveEmpresa.
           Formempresa.setEditable(false);
           
                    pl.add( Formempresa);      


        // declaração de jlabel  de uso geral  
           JLabel lblfolhanumero =  new JLabel("Folha Número");
           lblfolhanumero.setBounds(30, 100, 100, 20);//construtor(alinhamento horizontal, alinhamento vertical, largura, altura)
           lblfolhanumero.setVisible(true);
           lblfolhanumero.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
           lblfolhanumero.setForeground(new Color(26, 32, 183));
           pl.add( lblfolhanumero);       

 
    // declaração de campo texto  de uso geral  
          Formfolhanumero.setBounds(30, 120, 70, 20);//construtor(alinhamento horizontal, alinhamento vertical, largura, altura)
          
                // Input filtering for the page field is delegated to the document built by
                // Validacao. Right alignment suits a numeric entry.
                Formfolhanumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6,1));
                Formfolhanumero.setHorizontalAlignment(JTextField.RIGHT);
           Formfolhanumero.addKeyListener(this);
           // Quando o teclado esta na tela parainterromper  é usado tamnbem a
           // rotia KeyListener no metodo principal da tela .
           //aqui finaliza teclado 
           Formfolhanumero.setVisible(true);
           Formfolhanumero.addMouseListener(this);
           
                    pl.add( Formfolhanumero);      

 
      jButtonEmpresasBalancete.setBounds(130, 120 , 230, 20);
      jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Variações Patrimoniais");
      jButtonEmpresasBalancete.setVisible(true);
      jButtonEmpresasBalancete.addActionListener(this);
      jButtonEmpresasBalancete.setForeground(new Color(0, 0, 250));
      pl.add( jButtonEmpresasBalancete);



         //fim da tela e inicializacao
         f.add(pl); 
         f.getContentPane().add(pl); 
         f.setVisible(true); 
          
       
          // vamos preencher os campos iniciais 
       CampointeiroChaveEmpresa(); 
         jButtonEmpresasBalancete.requestFocus();
         //finalizar inicializacao .  
      
         }
    
    
   /**
    * Collects header data from the loaded Conta000, builds the account query and fills
    * CONTA085.jasper with the query rows plus a parameter map, then opens the result in a
    * JasperViewer window.
    */
   void  InicializacaoRelatorio(){  
       
      int pagina = 0; 
        // parseInt throws NumberFormatException on an empty or non-numeric field. This happens
        // before the try block, so no report is built in that case.
        pagina =  Integer.parseInt(Formfolhanumero.getText().trim());
 
      // The page is shifted to zero-based. The preset "1" becomes 0 and "5" becomes 4.
      pagina = (pagina - 1);
          String cgc1 =""; 
          String razao1 = "";    
          String endereco1 = "";    
          String cidade1 = "";     
          String cep1 = "";     
          String bairro1 = "";           
          String uf1 = "";         
          String mes = ""; 
          String nome = "";
           String contador = "";
          String representante = "";
          String local_data = "";
          String crc_contador = "";     
          String cfp_representante = "";
        
            // The place-and-date line joins the company city, two spaces and the end of the period
            // written out by Validacao.data_extenso.
            local_data = Conta000.getcidade().trim()   + "  " + Validacao.data_extenso( Conta000.getfim_periodo());

          cgc1 = Conta000.getcgc().trim();
          razao1 = Conta000.getempresa().trim();
          endereco1 = Conta000.getendereco().trim(); 
          cidade1 = Conta000.getcidade().trim();  
          cep1 = Conta000.getcep().trim();  
          // BAIRRO is always sent as an empty string from this screen.
          bairro1 = "";
          uf1 = Conta000.getuf().trim();  
         
          crc_contador =  "CRC : "  +   Conta000.getcrc() ;         
           // The CPF is formatted by Mascara.CPF before being prefixed with "CPF : ".
           cfp_representante =  "CPF : "  +  Mascara.CPF.mascarar_cnpf(Conta000.getcpf_01())      ;

              contador = Conta000.getcontador();
              
            representante = Conta000.getadm_01();
           
         // formatacao o periodo
        java.util.Date  dat_inicio = null;
		java.util.Date  dat_final = null;
		
		dat_inicio = (java.util.Date)Conta000.getinicio_periodo(); 
		dat_final = (java.util.Date)Conta000.getfim_periodo(); 
		
		// Both period bounds use the day/month/four-digit-year pattern and are joined into the
		// single PERIODO text.
		java.text.Format formato = new java.text.SimpleDateFormat("dd/MM/yyyy"); 
		String data1 = formato.format(dat_inicio);
		String data2 = formato.format(dat_final);	
		final String periodo =  "PERÍODO DE  " + data1 + "  a  " + data2;
		
         //fim da formatacao o periodo
              
          
         
     String query = "";
             
                   // Columns are selected by alias. JRResultSetDataSource matches report fields to
                   // column names, so renaming classificacao, descricao, saldo_atu or nivel1
                   // breaks the matching field in the jasper file.
                   query = query + " select"
           + " mascaraconta111auxiliar(conta111.codigo) as classificacao  , descricao  ,saldo_atu , nivel1 ";
        
  query = query + " from conta111";
     
    // The only filter is the two nivel1 values. Every conta111 row at either level is listed,
    // ordered by the masked code returned from mascaraconta111auxiliar.
    query = query + " where " +    
  " (nivel1 = '04' ) or (nivel1 = '05' )  ";
    
               query = query + " order by classificacao ; "; 
         
            ResultSet rs13 = Conexao.execSQL(query);  
      JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
      String arquivo13;
      arquivo13 = "relatorios/CONTA085.jasper";
                
                
            
          //  O nome do usuário que está imprimindo
      InputStream is13 = getClass().getClassLoader().getResourceAsStream(arquivo13);
      String usuario13 = "Fulano";

      HashMap parametros13 = new HashMap();
      parametros13.put("USUARIO", usuario13 );
      parametros13.put("CGC", cgc1 ); 
      parametros13.put("RAZAO", razao1 );
      parametros13.put("ENDERECO", endereco1 );
      parametros13.put("CIDADE", cidade1 );
      parametros13.put("CEP", cep1 );
      parametros13.put("BAIRRO", bairro1 );
      parametros13.put("UF", uf1 );
      parametros13.put("PERIODO", periodo );
      // EMPRESA receives nome, which stays an empty string. The company name reaches the report
      // through RAZAO.
      parametros13.put("EMPRESA", nome );
      parametros13.put("CONTADOR", contador ); 
      parametros13.put("ADMINISTRADOR", representante );
      parametros13.put("CPF", cfp_representante );
      parametros13.put("CRC",  crc_contador);
      parametros13.put("LOCALDATA", local_data);
      // The int is autoboxed to Integer for the parameter map.
      parametros13.put("PAGINA",   pagina);

                
                
               
      JasperPrint jasperPrint13 = null;
                
                try {
                    // Filling consumes the result set and the report stream in one pass. Errors
                    // are shown in a dialog tagged 35 for JRException and 36 for anything else.
                    jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
            } catch (JRException e35) {
                JOptionPane.showMessageDialog(null, " Variações Patrimoniais - erro 35 \n" + e35.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }

            catch (Exception e36) {                JOptionPane.showMessageDialog(null, " Variações Patrimoniais - erro 36 \n" + e36.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                 }
            
            // The false flag keeps the JVM running when the viewer window is closed.
            JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
            jrviewer13.setVisible(true);
      
   }
     
    /**
     * Loads the Conta000 record with codigo_contabil 1 into the shared instance and presets the
     * page field.
     */
    private void CampointeiroChaveEmpresa() {  
    
     Conta000.setcodigo_contabil(1); 
                Conta000.BuscarConta000();  
                int i = Conta000.getRetornoBancoConta000();
                  // The company name is copied only when the lookup reports 1. For other codes the
                  // field stays as it was.
                  if (i ==1){   
                  Formempresa.setText(Conta000.getempresa());
                  }; 
                     Formfolhanumero.setText("1");  
     }
   
  @Override 
    public void keyTyped(KeyEvent e) { 
          }     
 @Override 
    public void keyPressed(KeyEvent e) { 
      e.getKeyCode();
          }     
 @Override 
    public void actionPerformed(ActionEvent e) { 
   // evento acionando comando dos objeto a 
        Object o = e.getSource();
         if(o == this.jButtonEmpresasBalancete) 
    {  
         Object[] options = {"Sim", "Não"};
          int fecha = 0; 
         // showOptionDialog returns the index of the chosen option: 0 for "Sim", 1 for "Não" and
         // -1 when the dialog is closed. Only 0 produces the report, and the other two fall into
         // the cancel message.
         fecha =   JOptionPane.showOptionDialog(null, "Confirma Variações Patrimoniais ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
         if (fecha==0) 
         {
            this.InicializacaoRelatorio(); 
        
         }else
        {
       JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE); 
        }
          }
          }     
 @Override 
    public void keyReleased(KeyEvent e) { 
          }     
 @Override 
    public void mouseClicked(MouseEvent e) { 
           // Right clicks (BUTTON3) open the Botao_Direito_Mouse menu at the click position. Other
           // buttons do nothing.
           int Botao = e.getButton(); 
           Botao =  e.getButton();
           if(Botao == MouseEvent.BUTTON3)
       {
                    // The cast requires that the clicked component be a JTextComponent. Both
                    // fields registered here are JTextFields.
                    JTextComponent vai = (JTextComponent) e.getComponent();
                    new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
       }
          }     
 @Override 
    public void mousePressed(MouseEvent e) {  
          }     
 @Override 
    public void mouseReleased(MouseEvent e) { 
          }     
 @Override 
    public void mouseEntered(MouseEvent e) {  
          }     
 @Override 
    public void mouseExited(MouseEvent e) { 
     }     
      
}
