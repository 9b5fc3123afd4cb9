/*
 * Builds a Swing window that checks, day by day, whether the 'C' and 'D' totals of conta005
 * entries agree, and lists only the days where they differ. criarTelaJConta104 lays out the
 * controls and a four-column table, and CampointeiroChaveEmpresa loads company record 1 and
 * presets the cutoff date to the period start. On a confirmed click, actionPerformed empties the
 * table and calls RotinaDataMovimento, which walks each distinct entry date up to the cutoff. For
 * each date it calls RotinaLancamentoData, which sums both tipos and appends a row to the static
 * TableModelRazao when the sums differ. Closing only hides the frame and resets a flag in
 * Menu1000.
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * The screen is its own listener for the button, for key events on the company and date fields,
 * and for right clicks on them.
 */
public class JConta104 implements ActionListener, KeyListener, MouseListener{ 
     
    /**
     * Holds the company record loaded by CampointeiroChaveEmpresa, which supplies the displayed
     * name and the default cutoff date.
     */
    Conta000 Conta000 = new Conta000(); 
    Conta101 Conta101 = new Conta101(); 


     private JTextField Formempresa = new JTextField("");
     /**
      * Static, so every JConta104 instance shares this one date field and its value. It is the
      * cutoff read by actionPerformed.
      */
     static DateField Formdata_inicio = new DateField();
       

     JFrame f = new JFrame(); JPanel pl = new JPanel(); 
 
 
    

     private JTable jTableRazao = null;
    private JScrollPane jScrollPaneRazao = null;
    private Vector linhasRazao = null;
     private Vector colunasRazao = null;
     /**
      * Static model shared by all instances. RotinaLancamentoData appends rows to it, and
      * actionPerformed empties it before each run.
      */
     static DefaultTableModel TableModelRazao = null;

     // componentes da tela
     private  JButton  jButtonEmpresasBalancete = new JButton("Verificação Diária");   
       
     static  JTextField Formtitulo =  new JTextField("");
 
 
/**
 * Scratch fields overwritten for each processed day. After a run they hold the sums of the last
 * day read, whether or not that day was listed.
 */
private BigDecimal valordebito = new BigDecimal(0.00);  
private BigDecimal valorcredito = new BigDecimal(0.00);  
private BigDecimal valordiferenca  = new BigDecimal(0.00);  
        



      
      
 public void criarTelaJConta104() {   

         // Rotina de Criação da Tela 
         f.setSize(550,450);
         f.setTitle("JConta104 - Verificação Diária Lançamentos"); 
         f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); 
      

 f.setResizable(false); 

         // Centres the frame. For example, a 1920x1080 screen and the 550x450 window give x = 685
         // and y = 315.
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
         Dimension windowSize = f.getSize(); 
         int x = (int) ((screenSize.getWidth()  - windowSize.getWidth()) / 2.0); 
         int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0); 
         f.setLocation(x, y); 
        
       
          // define windowlistener  
f.addWindowListener(new WindowAdapter() { 
    @Override 
    public void windowClosing(WindowEvent e) { 
                     windowClosed(); 
                      }     
         protected void windowClosed() { 
                // Only this Menu1000 value changes on close. HIDE_ON_CLOSE keeps the frame, its
                // table and its static fields alive.
                Menu1000.telaJConta104  = 0;
                  } 
        }); 

      
 JPanel pl = new JPanel(); 
         // With a null layout, every component is placed only by its own setBounds call.
         pl.setLayout(null);  
    
       
       // declaração de jlabel  de uso geral  
           JLabel lblempresa =  new JLabel("Empresa:");
           lblempresa.setBounds(70, 30, 100, 20);//construtor(alinhamento horizontal, alinhamento vertical, largura, altura)
           lblempresa.setVisible(true);
           lblempresa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
           lblempresa.setForeground(new Color(26, 32, 183));
           pl.add( lblempresa);       

 
    // declaração de campo texto  de uso geral  
          Formempresa.setBounds(70, 50, 350, 20);//construtor(alinhamento horizontal, alinhamento vertical, largura, altura)
           Formempresa.addKeyListener(this);
           // Quando o teclado esta na tela parainterromper  é usado tamnbem a
           // rotia KeyListener no metodo principal da tela .
           //aqui finaliza teclado 
           Formempresa.setVisible(true);
           Formempresa.addMouseListener(this);
           Formempresa.setEditable(false);
           
                    pl.add( Formempresa);      




       // declaração de jlabel  de uso geral  
           JLabel lbldata_inicio =  new JLabel("Período Menor e igual ");
           lbldata_inicio.setBounds(70, 100, 150, 20);//construtor(alinhamento horizontal, alinhamento vertical, largura, altura)
           lbldata_inicio.setVisible(true);
           lbldata_inicio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
           lbldata_inicio.setForeground(new Color(26, 32, 183));
           pl.add( lbldata_inicio);       

 
    // declaração de campo texto  do tipo data   
          Formdata_inicio.setBounds(70, 120, 100, 20);  //construtor(alinhamento horizontal, alinhamento vertical, largura, altura)
          
                // The date field also gets the mouse listener, so a right click on it reaches
                // mouseClicked.
                Formdata_inicio.addKeyListener(this);
           // Quando o teclado esta na tela parainterromper  é usado tamnbem a
           // rotia KeyListener no metodo principal da tela .
           //aqui finaliza teclado 
           Formdata_inicio.setVisible(true);
           Formdata_inicio.addMouseListener(this);
           pl.add( Formdata_inicio);      
 

      jButtonEmpresasBalancete.setBounds(210, 120 , 230, 15);
      jButtonEmpresasBalancete.setToolTipText("Clique para  Executar Consistência");
      jButtonEmpresasBalancete.setVisible(true);
      jButtonEmpresasBalancete.addActionListener(this);
      jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
      pl.add(jButtonEmpresasBalancete);

      
  
      // Both vectors start empty, so the table opens with headers and no rows.
      linhasRazao = new  Vector();
            colunasRazao = new Vector();
            
   

             
           // Header order must match the order in which RotinaLancamentoData adds elements to each
           // row: date text, first sum, second sum, difference.
           colunasRazao.add("Movimento");
           colunasRazao.add("Crédito "); 
           colunasRazao.add("Débito"); 
              colunasRazao.add("Valor");
        
           
           TableModelRazao = new DefaultTableModel(linhasRazao, colunasRazao);

            jTableRazao = new JTable(TableModelRazao);


        jTableRazao.setVisible(true);
        jTableRazao.getTableHeader().setReorderingAllowed(false);
        jTableRazao.getTableHeader().setResizingAllowed(true);
        jTableRazao.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableRazao.setForeground(Color.black);
        jTableRazao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableRazao.setSelectionBackground(Color.green);
        jTableRazao.setGridColor(Color.lightGray);
        jTableRazao.setShowHorizontalLines(true);
        jTableRazao.setShowVerticalLines(true);
        jTableRazao.setEnabled(true);
        // Auto-resize is off, so the preferred widths hold. They total 100 + 3 × 110 = 430 pixels
        // inside the 450-pixel scroll pane.
        jTableRazao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Clicking a header sorts the rows. Column 0 holds formatted text, so it sorts as text.
        jTableRazao.setAutoCreateRowSorter(true);
        jTableRazao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
  
                 jTableRazao.getColumnModel().getColumn(0).setPreferredWidth(100);
         jTableRazao.getColumnModel().getColumn(1).setPreferredWidth(110);
         jTableRazao.getColumnModel().getColumn(2).setPreferredWidth(110);
         jTableRazao.getColumnModel().getColumn(3).setPreferredWidth(110);

         
        jTableRazao.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto()); 
             
        // Columns 1 to 3 hold BigDecimal values and are drawn by CellRender_Moeda. Column 0 uses
        // the text renderer.
        jTableRazao.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2));
        jTableRazao.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
        jTableRazao.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Moeda(2));

    
        jScrollPaneRazao = new javax.swing.JScrollPane(jTableRazao);
        jScrollPaneRazao.setVisible(true);
        jScrollPaneRazao.setBounds(70, 155, 450, 210);
        jScrollPaneRazao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPaneRazao.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        pl.add(jScrollPaneRazao);         
         
         
         
         
       
         //fim da tela e inicializacao
         f.add(pl); 
         f.getContentPane().add(pl); 
         f.setVisible(true); 
          
       
          // vamos preencher os campos iniciais 
      CampointeiroChaveEmpresa(); 
         jButtonEmpresasBalancete.requestFocus();
         //finalizar inicializacao .  
      
         }
       
       


    // percorre cada data com movimento até a data informada
    void  RotinaDataMovimento(java.util.Date DataMovimento )  
    {    

        Connection con = Conexao.obterConexao();
        
                int RetornoBancoFogera13=0;
                
                
                String q = "";
                q =  q + "select data from conta005 ";  
                // The cutoff is formatted with Validacao.formato_postgres_data and written into
                // the SQL as a quoted literal.
                q =  q + " where  data  <= '" + Validacao.formato_postgres_data.format(DataMovimento) + "' " ;
                // GROUP BY yields each date once, and ORDER BY processes them oldest first, so
                // table rows appear in date order.
                q =  q + " group by data  ";  
                q =  q +  " order by data    ";  
   
        
                  
               try
               {
                   Statement st = con.createStatement(); 
                   ResultSet rs = st.executeQuery(q);

           
                   while (rs.next())   
                   {                          
                      // Each date is handled by a call that opens its own connection and statement
                      // while this result set is still open.
                      this. RotinaLancamentoData(rs.getDate(1)); 
                    }
                   
                     st.close();
                    con.close();
                   
                     rs.close();

                   } catch (SQLException e5)
                   { 
                       JOptionPane.showMessageDialog(null, " Verificação Conta104  3 \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }

           
           catch (Exception e6)        {    
            JOptionPane.showMessageDialog(null, " Verificação Conta104   4\n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
       
         } 


        
   }



  // compara as somas de créditos e débitos do dia e lista os dias em diferença
  void  RotinaLancamentoData(java.util.Date DataMovimento )  
    {    
        
            // Each call opens a separate connection, so a cutoff spanning N dates opens N + 1
            // connections in total.
            Connection con = Conexao.obterConexao();
                int RetornoBancoFogera13=0;
                
                
                String q = "";
                q =  q + "select  data , " ;  
                
                // A scalar subquery sums tipo 'C' for the day. SUM returns null when the day has
                // no entries of that tipo.
                q =  q + " ( select sum(valor) from conta005 where tipo = 'C'   " ;  
                q =  q + " and  data = '"  + DataMovimento + "' " ;
                q =  q + "   ) " ;
                
                q =  q + "   , ( select sum(valor) from conta005 where tipo = 'D'   " ;  
                q =  q + " and  data = '"  + DataMovimento + "' " ;
                q =  q + "\t   )  " ;
    
                q =  q + " from conta005 " ;  
                // The outer WHERE and GROUP BY return one row when the date has entries and none
                // otherwise, so the loop below runs at most once.
                q =  q + " where  data = '"  + DataMovimento + "' " ;
                
                  q =  q + " group by data  ";  
                q =  q +  " order by data  ";  
                
                  
               try
               {
                   Statement st = con.createStatement(); 
                   ResultSet rs = st.executeQuery(q);

           
                   while (rs.next())   
                   {  
                       
                      Vector linhagrid1 = new Vector ();   
                     
                         // Column 2, the 'C' sum, goes into valordebito, and column 3, the 'D'
                         // sum, goes into valorcredito.
                         valordebito = rs.getBigDecimal(2);
                         valorcredito = rs.getBigDecimal(3);
                         // dia sem lançamentos de um dos tipos: a soma nula vale zero
                         if (valordebito == null) valordebito = BigDecimal.ZERO;
                         if (valorcredito == null) valorcredito = BigDecimal.ZERO;
                         
                       // Difference is valorcredito minus valordebito. With a 'C' sum of 150.00
                       // and a 'D' sum of 100.00, valordebito is 150.00, valorcredito is 100.00
                       // and the difference is -50.00, so the row is listed.
                       valordiferenca = valorcredito.subtract(valordebito);     
                         
           
                  // BigDecimal.equals also compares scale, so 100.0 and 100.00 count as different
                  // here.
                  if(valordebito.equals(valorcredito) == false) 
                  {
                      
                   // The date is shown through Validacao.formato_usuario_data. The column under
                   // "Crédito " therefore receives valordebito, the 'C' sum.
                   linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));    
                   linhagrid1.addElement(valordebito);    
                   linhagrid1.addElement(valorcredito);
                   linhagrid1.addElement(valordiferenca);
                                
                  TableModelRazao.addRow(linhagrid1);
                  }
                   }   
                   
                    // addRow already notifies the table for each row. This extra notification
                    // repaints the whole model once the day is processed.
                    TableModelRazao.fireTableDataChanged();
                    
                     st.close();
                    con.close();
                   
                     rs.close();

                   } catch (SQLException e5)
                   { 
                       JOptionPane.showMessageDialog(null, " Verificação Conta104  , falha na conexão 5 \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }

           
           catch (Exception e6)        {    
            JOptionPane.showMessageDialog(null, "Verificação Conta104   , falha na conexão 6 \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
       
         } 
 
           
   }
   
   
   
  
    /**
     * Loads the Conta000 record with codigo_contabil 1 and fills the company name when the lookup
     * reports 1.
     */
    private void CampointeiroChaveEmpresa() {  
    
     Conta000.setcodigo_contabil(1); 
                Conta000.BuscarConta000();  
                int i = Conta000.getRetornoBancoConta000();
                  if (i ==1){   
                  Formempresa.setText(Conta000.getempresa());
                  }; 
               
                    // The cutoff defaults to the start of the loaded period, and the user can move
                    // it before running.
                    Formdata_inicio.setValue(Conta000.getinicio_periodo());  
               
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
         // Index 0 means "Sim". "Não" returns 1 and closing the dialog returns -1, and both reach
         // the cancel message.
         fecha =   JOptionPane.showOptionDialog(null, "Confirma verificação Lancamentos ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
         if (fecha==0) 
         {
        
              java.util.Date  dat_inicio = null;
              

      
          // The cast expects the date field to hold a java.util.Date. The cutoff is used as an
          // inclusive upper bound.
          dat_inicio = (java.util.Date)Formdata_inicio.getValue();
        
         // Rows are cleared first so repeated runs do not accumulate earlier results.
         TableModelRazao.setRowCount(0);
          this.RotinaDataMovimento(dat_inicio);    
          
          // Shown once every date up to the cutoff has been processed, whether or not any row was
          // added.
          JOptionPane.showMessageDialog(null, "Rotina Executada ", "Operador", JOptionPane.ERROR_MESSAGE);  
         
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
           // Right clicks (BUTTON3) open the Botao_Direito_Mouse menu at the click point. Other
           // buttons are ignored.
           int Botao = e.getButton(); 
           Botao =  e.getButton();
           if(Botao == MouseEvent.BUTTON3)
       {
                    // The cast requires that the clicked component be a JTextComponent. This
                    // listener is registered on the company text field and on the date field.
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
