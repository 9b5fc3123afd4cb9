/*
 * Runs a Swing maintenance window for conta148 records, each pairing an origin account with a
 * debit account, a credit account, a standard-history code, a complement text and a numeric key.
 * AtualizarTelaBuffer copies the screen into the shared Conta148 object before validation and
 * save. buscar copies a loaded record back to the screen, and fills the description fields through
 * the shared Conta101 and Conta003 objects. Five lookup windows list rows from conta101, conta003
 * or a conta148/conta101 join, and their export buttons push the chosen code back into the form.
 * Toolbar buttons go to actionPerformed and function keys to keyPressed, and both start the same
 * record actions.
 */
package sysweb;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

 /**
  * Acts as its own ActionListener, KeyListener and MouseListener. Buttons route to
  * actionPerformed, the key field Formcodigo routes function keys and Enter to keyPressed, and all
  * ten text fields send clicks to mouseClicked. criarTelaConta148 builds and shows the main window
  * once per instance. Each lookup window is built anew on every click of its button.
  */
 public class JConta148 implements ActionListener,KeyListener,MouseListener{

       /**
        * The field has the same name as its class, so every Conta148.method() call in this class
        * resolves to this instance rather than to a static member. It is the single buffer that
        * saves, deletes, navigation and buscar all read and write.
        */
       Conta148 Conta148 = new Conta148() ;
       /**
        * One Conta101 instance serves the origin, debit and credit lookups alike, so each
        * BuscarConta101 overwrites what the previous search loaded. Its getdescricao has to be
        * read right after the search it belongs to, as buscar, the focus handlers and the
        * CampointeiroChave methods do.
        */
       Conta101 Conta101 = new Conta101() ;
       /**
        * Shared by the history focus handler, buscar and CampointeiroChaveHistorico. The same rule
        * applies here: setcodigo, BuscarConta003 and the description read stay together.
        */
       Conta003 Conta003 = new Conta003() ; 
	   /**
	    * Static, so it is created once when the class initializes and every JConta148 instance
	    * shares it. It must stay declared before qual_mascaraplano, whose initializer reads it.
	    */
	   static Conta999 Conta999 = new Conta999();
	   /**
	    * Read once at class initialization, so later changes inside Conta999 do not reach this
	    * field. A value of 1 makes the three account lookup grids format classifications with
	    * Mascara.PLANOCONTASNOVO, and any other value selects PLANOCONTASVELHO.
	    */
	   static int qual_mascaraplano = Conta999.getqual_mascaraplano();

      /**
       * Main window. It is hidden rather than disposed when closed, so its components and field
       * contents stay with this instance.
       */
      private javax.swing.JFrame f = new JFrame();
      /**
       * Panel with a null layout that holds every component of the main window, each placed by its
       * own setBounds call.
       */
      private javax.swing.JPanel pl = new JPanel();

      /**
       * Origin account code. Both its focus-lost handler and the origin lookup export fill
       * Formorigem with the matching conta101 description.
       */
      private javax.swing.JTextField Formconta = new JTextField("");
 
      /**
       * Credit account code, filled by typing or by the export of the jButtonLookupContas window.
       */
      private javax.swing.JTextField Formcodcre = new JTextField("");
  
      /**
       * Standard-history code, searched in Conta003 rather than Conta101.
       */
      private javax.swing.JTextField Formcodhis = new JTextField("");

      /**
       * Static, so every JConta148 instance refers to this one complement field. A Swing component
       * has a single parent, so adding it to a second window's panel moves it there.
       */
      static javax.swing.JTextField Formcomplemento  = new JTextField("");

      /**
       * Key of the conta148 record. It is the only component registered with addKeyListener(this),
       * so the F-key shortcuts and Enter act only while it has focus.
       */
      private javax.swing.JTextField Formcodigo = new JTextField("");
 
      /**
       * Debit account code, filled by typing or by the export of the jButtonLookupContasDebito
       * window.
       */
      private javax.swing.JTextField Formcoddeb = new JTextField("");
 
      /**
       * Formdeb, Formcre, Formhis and Formorigem only display descriptions. AtualizarTelaBuffer
       * does not read them, so edits typed there are not saved.
       */
      private javax.swing.JTextField Formdeb = new JTextField("");

      private javax.swing.JTextField Formcre = new JTextField("");

      private javax.swing.JTextField Formhis = new JTextField("");

      private javax.swing.JTextField Formorigem = new JTextField("");


      /**
       * Toolbar holding the seven record buttons. Each button reports to actionPerformed, which
       * matches the event source against these fields.
       */
      private JToolBar jBarraFerramentas = new JToolBar();
      private JButton jButtonPrimeiro = new JButton();
      private JButton jButtonAnterior = new JButton();
      private JButton jButtonProximo = new JButton();
      private JButton jButtonUltimo = new JButton();
      private JButton jButtonSalva = new JButton();
      private JButton jButtonExclui = new JButton();
      private JButton jButtonLimpa = new JButton();
  
      /**
       * Each lookup has its own button, table, scroll pane, row and column vectors and model. The
       * create method replaces all of them every time it runs, and the matching Montagrid method
       * fills whatever model the last create left in place.
       */
      private JButton jButtonLookupContasDebito = new JButton();
      private JTable jTableLookupContasDebito = null;  
      private JScrollPane  jScrollLookupContasDebito= null;
      
      private Vector linhasLookupContasDebito = null;
      private Vector colunasLookupContasDebito = null;
      private DefaultTableModel TableModelLookupContasDebito;
      
      private JButton jButtonLookupOrigem = new JButton();
      private JTable jTableLookupOrigem = null;  
      private JScrollPane  jScrollLookupOrigem= null;
      
      private Vector linhasLookupOrigem = null;
      private Vector colunasLookupOrigem = null;
      private DefaultTableModel TableModelLookupOrigem;

      private JButton jButtonLookupContas = new JButton();
      private JTable jTableLookupContas = null;  
      private JScrollPane  jScrollLookupContas= null;
      
      private Vector linhasLookupContas = null;
      private Vector colunasLookupContas = null;
      private DefaultTableModel TableModelLookupContas;
	  
      private JButton jButtonLookupHistorico = new JButton();
      private JTable jTableLookupHistorico = null;  
      private JScrollPane  jScrollLookupHistorico= null;
      
      private Vector linhasLookupHistorico = null;
      private Vector colunasLookupHistorico = null;
      private DefaultTableModel TableModelLookupHistorico;
      
      /**
       * Unlike the four account and history lookups, which only return a code, the nr lookup lists
       * existing conta148 rows and loads the chosen one into the main window.
       */
      private JButton jButtonLookupnr = new JButton();
      private JTable jTableLookupnr = null;  
      private JScrollPane  jScrollLookupnr= null;
      
      private Vector linhasLookupnr = null;
      private Vector colunasLookupnr = null;
      private DefaultTableModel TableModelLookupnr;


 /**
  * Builds a fresh 590 by 350 window with an empty three-column table and an export button, and
  * shows it. actionPerformed calls MontagridPesquisaLookupOrigem right after this to fill
  * TableModelLookupOrigem. The frame is a local variable, so the export and closing listeners
  * capture it in order to dispose it or react to its closing.
  */
 public void criarTelaLookupOrigem() {
           	   JFrame frameLookup = new JFrame ();
               JPanel telaLookupOrigem = new JPanel ();
               telaLookupOrigem.setLayout(null);
               telaLookupOrigem.setVisible(true);
			              linhasLookupOrigem = new Vector();
                          colunasLookupOrigem = new Vector();
                          colunasLookupOrigem.add("Código");
                          colunasLookupOrigem.add("Descrição");
                          colunasLookupOrigem.add("Classificação");
                          // Passing the empty row vector together with the three-name column
                          // vector fixes the column count at three before the table exists. The
                          // getColumn(0..2) width calls below depend on that count; any higher
                          // index would throw.
                          TableModelLookupOrigem = new DefaultTableModel (linhasLookupOrigem,colunasLookupOrigem);
                          jTableLookupOrigem = new JTable(TableModelLookupOrigem);
                          jTableLookupOrigem.setVisible (true) ;
                          // Column reordering is off, so view column 0 remains the code column
                          // that the export button reads.
                          jTableLookupOrigem.getTableHeader().setReorderingAllowed(false);
                          jTableLookupOrigem.getTableHeader().setResizingAllowed(false);
                          jTableLookupOrigem.getTableHeader().setBackground(Color.LIGHT_GRAY);
                          jTableLookupOrigem.setForeground(Color.black);
                          // With single selection, getSelectedRow in the export handler names the
                          // one row the operator picked.
                          jTableLookupOrigem.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
                          jTableLookupOrigem.setGridColor(Color.lightGray);
                          jTableLookupOrigem.setShowHorizontalLines(true);
                          jTableLookupOrigem.setShowVerticalLines(true);
                          jTableLookupOrigem.setEnabled(true);
                          // With auto-resize off, the preferred widths below are used as they are:
                          // 70 + 250 + 200 = 520 pixels, which fits inside the 540-pixel scroll
                          // pane set further down.
                          jTableLookupOrigem.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                          // Clicking a header sorts only the view. The export still reads the
                          // right row because JTable.getSelectedRow and JTable.getValueAt both
                          // work in view coordinates.
                          jTableLookupOrigem.setAutoCreateRowSorter(true);
                          jTableLookupOrigem.setFont(new Font("Dialog", Font.PLAIN, 11));
                          jTableLookupOrigem.getColumnModel().getColumn(0).setPreferredWidth(70);
                          jTableLookupOrigem.getColumnModel().getColumn(1).setPreferredWidth(250);
                          jTableLookupOrigem.getColumnModel().getColumn(2).setPreferredWidth(200);
                          jScrollLookupOrigem= new JScrollPane(jTableLookupOrigem);
                          jScrollLookupOrigem.setVisible(true);
                          jScrollLookupOrigem.setBounds(20,20,540,260);
                          jScrollLookupOrigem.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            	          jScrollLookupOrigem.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            	          telaLookupOrigem.add(jScrollLookupOrigem);
			  final JButton ButtonExporta  = new javax.swing.JButton("Exportar Código Contábil");
			  ButtonExporta.setVisible(true);
              ButtonExporta.setBounds(150, 290, 200, 20);
      	      ButtonExporta.setForeground(new Color(200, 133, 50)); 
      	      
      	      // Export handler. With no selection, getSelectedRow returns -1 and a message is
      	      // shown instead. Otherwise the trimmed code from column 0 goes into Formconta, the
      	      // description is looked up, the window is disposed and the lookup button is enabled
      	      // again.
      	      ButtonExporta.addActionListener( new ActionListener() {
                                               public void actionPerformed(ActionEvent e) { 
												                 int ver_linha=0;
					                                             ver_linha = jTableLookupOrigem.getSelectedRow() ;	
										                         if (ver_linha < 0){
											                          JOptionPane.showMessageDialog(null, 
											                          "Selecione um registro",
											                          "Operador",
                                                                      JOptionPane.ERROR_MESSAGE);		  
               	                                                      return;
               	                                             }
					                                             String retorna="";
				                                                 Object obj = null;
				                                                 obj = jTableLookupOrigem.getValueAt(jTableLookupOrigem.getSelectedRow(),0);
				                                                 // toString covers whatever object the model holds in
				                                                 // that cell. Here it is the String built in
				                                                 // MontagridPesquisaLookupOrigem.
				                                                 retorna = obj.toString().trim();
       	                                                         Formconta.setText(retorna);
				                                                 // CampointeiroChaveOrigem parses Formconta, so it
				                                                 // must run after the setText above. It searches
				                                                 // conta101 with first argument 1, whereas the
				                                                 // focus-lost path passes 0.
				                                                 CampointeiroChaveOrigem();	
				                                                 // Disposing releases this lookup window. The table
				                                                 // and model fields keep pointing at it until the
				                                                 // next lookup replaces them.
				                                                 frameLookup.dispose() ;
                                                                 jButtonLookupOrigem.setEnabled(true); 
                                               }
     	  });
          telaLookupOrigem.add(ButtonExporta);
                          frameLookup.setSize(590,350);
                          frameLookup.setTitle("Plano de Contas");
                          // Closing by the title bar only hides the frame. The window listener
                          // below is what re-enables jButtonLookupOrigem in that case.
                          frameLookup.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
                          frameLookup.setResizable(false);
                          frameLookup.add(telaLookupOrigem);
                          frameLookup.setVisible(true);         
                          // Centers the frame on screen. On a 1920 by 1080 screen the 590 by 350
                          // window lands at x = (1920 - 590) / 2 = 665 and y = (1080 - 350) / 2 =
                          // 365. The int cast applies to the difference, so the halving is integer
                          // division.
                          java.awt.Dimension screenSize =
                          java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                          java.awt.Dimension windowSize = frameLookup.getSize();
                          java.awt.Point centerPoint = new java.awt.Point(
                          (int)(screenSize.getWidth() - windowSize.getWidth())/2,
                          (int)(screenSize.getHeight() - windowSize.getHeight())/2);
                          frameLookup.setLocation(centerPoint.x, centerPoint.y);
    	   // This windowClosed takes no arguments, so it is not the WindowAdapter
    	   // windowClosed(WindowEvent) callback. It runs only because windowClosing calls it, and
    	   // it restores the lookup button whenever the frame is closed by its title bar.
    	   frameLookup.addWindowListener(new java.awt.event.WindowAdapter() {
        	                  	public void windowClosing (java.awt.event.WindowEvent e) {
        	  	            		windowClosed () ;
            	             	}  
        	   	     	protected void windowClosed () {
												jButtonLookupOrigem.setEnabled(true);	
        	   	    	}
    	   	  });  
 }
      
      
   /**
    * Reloads the origin grid. It clears the model, selects Conta101 rows with tipo 'A' and nivel1
    * '03' ordered by classificacao, and adds one row per result with the code string, the trimmed
    * description and the masked classification. An exception shows a dialog and keeps any rows
    * added before it.
    */
   public void MontagridPesquisaLookupOrigem() {	     
              // Must run after criarTelaLookupOrigem, since this model field is null until that
              // method builds it.
              TableModelLookupOrigem.setRowCount(0);
              java.sql.Connection con = Conexao.obterConexao() ;
              java.sql.Statement st ;
              java.sql.ResultSet rs ;
			    String q="";
                 // The query is made of fixed text only, with no screen value concatenated into
                 // it, so a plain Statement runs it.
                 q=q+" select codigo, descricao, classificacao ";
                 q=q+" from Conta101";
                 q=q+" where tipo = 'A'";  
                 q=q+" and nivel1 = '03'"; 
                 q=q+" order by classificacao ; ";
				 try{
                       st = con.createStatement();
                       rs = st.executeQuery(q);
                      while(rs.next()){
				                        // The code is read as an int and handed to
				                        // Validacao.preencheZerosEsquerda with width argument 7.
				                        // The string it returns becomes the first cell, which the
				                        // export later parses back with Integer.parseInt.
				                        int varCodigo = rs.getInt(1);
				                        String longcodigo= Validacao.preencheZerosEsquerda( varCodigo,7);
				   	                    Vector linhagrid1 = new Vector();
				   	                    linhagrid1.addElement(longcodigo);
				   	                    // A null description or classification makes trim throw
				   	                    // NullPointerException. The general catch below reports
				   	                    // that as Erro 2.
				   	                    linhagrid1.addElement(rs.getString(2).trim());
										String mascara1="";
										// The mask is chosen per row from the static
										// qual_mascaraplano. Each branch adds exactly one element,
										// so every row has three cells to match the three columns.
										if (qual_mascaraplano == 1){
															 mascara1 = Mascara.PLANOCONTASNOVO.mascarar_planonovo(rs.getString(3).trim());
									   	                     linhagrid1.addElement(mascara1);										
                                                              }
										                 else{
															  mascara1 = Mascara.PLANOCONTASVELHO.mascarar_planovelho(rs.getString(3).trim());
														      linhagrid1.addElement(mascara1);
										                     }				   	                    
						   	                    // Rows are appended in query order. Sorting by a
						   	                    // header click later reorders only the view.
						   	                    TableModelLookupOrigem.addRow(linhagrid1);
                       }
                       // addRow already notifies the table for each row. This call signals one
                       // more full refresh once the loop ends.
                       TableModelLookupOrigem.fireTableDataChanged(); 
                        st.close();
                        con.close();
                        rs.close();
                      }
                      catch(SQLException e1){
                             JOptionPane.showMessageDialog(null, 
                             "Conta101  - Erro 1 ! \n"+e1.getMessage(),"Operador",
                             JOptionPane.ERROR_MESSAGE);
                         }
                      catch(Exception e2){
                            JOptionPane.showMessageDialog(null, 
                            "Conta101 - Erro 2 ! \n"+e2.getMessage(),"Operador",
                            JOptionPane.ERROR_MESSAGE);
                      }
      
       }
      
 /**
  * Debit-side account picker, built like the origin lookup. Its export writes the chosen code to
  * Formcoddeb and refreshes Formdeb through CampointeiroChaveContaDebito before disposing the
  * frame.
  */
 public void criarTelaLookupContasDebito() {
           	   JFrame frameLookup = new JFrame ();
               JPanel telaLookupContasDebito = new JPanel ();
               telaLookupContasDebito.setLayout(null);
               telaLookupContasDebito.setVisible(true);
			              linhasLookupContasDebito = new Vector();
                          colunasLookupContasDebito = new Vector();
                          colunasLookupContasDebito.add("Código");
                          colunasLookupContasDebito.add("Descrição");
                          colunasLookupContasDebito.add("Classificação");
                          TableModelLookupContasDebito = new DefaultTableModel (linhasLookupContasDebito,colunasLookupContasDebito);
                          jTableLookupContasDebito = new JTable(TableModelLookupContasDebito);
                          jTableLookupContasDebito.setVisible (true) ;
                          jTableLookupContasDebito.getTableHeader().setReorderingAllowed(false);
                          jTableLookupContasDebito.getTableHeader().setResizingAllowed(false);
                          jTableLookupContasDebito.getTableHeader().setBackground(Color.LIGHT_GRAY);
                          jTableLookupContasDebito.setForeground(Color.black);
                          jTableLookupContasDebito.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
                          jTableLookupContasDebito.setGridColor(Color.lightGray);
                          jTableLookupContasDebito.setShowHorizontalLines(true);
                          jTableLookupContasDebito.setShowVerticalLines(true);
                          jTableLookupContasDebito.setEnabled(true);
                          jTableLookupContasDebito.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                          jTableLookupContasDebito.setAutoCreateRowSorter(true);
                          jTableLookupContasDebito.setFont(new Font("Dialog", Font.PLAIN, 11));
                          jTableLookupContasDebito.getColumnModel().getColumn(0).setPreferredWidth(70);
                          jTableLookupContasDebito.getColumnModel().getColumn(1).setPreferredWidth(250);
                          jTableLookupContasDebito.getColumnModel().getColumn(2).setPreferredWidth(200);
                          jScrollLookupContasDebito= new JScrollPane(jTableLookupContasDebito);
                          jScrollLookupContasDebito.setVisible(true);
                          jScrollLookupContasDebito.setBounds(20,20,540,260);
                          jScrollLookupContasDebito.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            	          jScrollLookupContasDebito.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            	          telaLookupContasDebito.add(jScrollLookupContasDebito);
			  final JButton ButtonExporta  = new javax.swing.JButton("Exportar Código Contábil");
			  ButtonExporta.setVisible(true);
              ButtonExporta.setBounds(150, 290, 200, 20);
      	      ButtonExporta.setForeground(new Color(200, 133, 50)); 
      	      
      	      ButtonExporta.addActionListener( new ActionListener() {
                                               public void actionPerformed(ActionEvent e) { 
												                 int ver_linha=0;
					                                             ver_linha = jTableLookupContasDebito.getSelectedRow() ;	
										                         if (ver_linha < 0){
											                          JOptionPane.showMessageDialog(null, 
											                          "Selecione um registro",
											                          "Operador",
                                                                      JOptionPane.ERROR_MESSAGE);		  
               	                                                      return;
               	                                             }
					                                             String retorna="";
				                                                 Object obj = null;
				                                                 // Column 0 holds the code string built in
				                                                 // MontagridPesquisaLookupContasDebito.
				                                                 // CampointeiroChaveContaDebito parses it with
				                                                 // Integer.parseInt, so that cell must hold a numeric
				                                                 // string.
				                                                 obj = jTableLookupContasDebito.getValueAt(jTableLookupContasDebito.getSelectedRow(),0);
				                                                 retorna = obj.toString().trim();
       	                                                         Formcoddeb.setText(retorna);
				                                                 CampointeiroChaveContaDebito();	
				                                                 // The frame is disposed before the button is
				                                                 // re-enabled. Enabling it first would let a second
				                                                 // click build a new window while this one is still
				                                                 // open.
				                                                 frameLookup.dispose() ;
                                                                 jButtonLookupContasDebito.setEnabled(true); 
                                               }
     	  });
          telaLookupContasDebito.add(ButtonExporta);
                          frameLookup.setSize(590,350);
                          frameLookup.setTitle("Plano de Contas");
                          frameLookup.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
                          frameLookup.setResizable(false);
                          frameLookup.add(telaLookupContasDebito);
                          frameLookup.setVisible(true);         
                          java.awt.Dimension screenSize =
                          java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                          java.awt.Dimension windowSize = frameLookup.getSize();
                          java.awt.Point centerPoint = new java.awt.Point(
                          (int)(screenSize.getWidth() - windowSize.getWidth())/2,
                          (int)(screenSize.getHeight() - windowSize.getHeight())/2);
                          frameLookup.setLocation(centerPoint.x, centerPoint.y);
    	   // Same closing logic as the origin window: closing by the title bar hides the frame and
    	   // re-enables jButtonLookupContasDebito.
    	   frameLookup.addWindowListener(new java.awt.event.WindowAdapter() {
        	                  	public void windowClosing (java.awt.event.WindowEvent e) {
        	  	            		windowClosed () ;
            	             	}  
        	   	     	protected void windowClosed () {
												jButtonLookupContasDebito.setEnabled(true);	
        	   	    	}
    	   	  });  
 }
      
      
   /**
    * Fills the debit grid with conta101 rows of tipo 'A' whose nivel1 is '04' or '05', ordered by
    * nivel1 and then classificacao. Every '04' row therefore comes before every '05' row. The
    * query text matches the credit lookup's.
    */
   public void MontagridPesquisaLookupContasDebito() {	     
              TableModelLookupContasDebito.setRowCount(0);
              java.sql.Connection con = Conexao.obterConexao() ;
              java.sql.Statement st ;
              java.sql.ResultSet rs ;
			    String q="";
                 q=q+" select codigo, descricao, classificacao ";
                 q=q+" from Conta101";
                 q=q+" where tipo = 'A'";  
                 // The inner parentheses make the OR bind before the AND, so the tipo 'A' test
                 // applies to both nivel1 values.
                 q=q+" and ((nivel1 = '04' ) or (nivel1 = '05' ))"; 
                 q=q+" order by nivel1 ,classificacao ; ";
				 try{
                       st = con.createStatement();
                       rs = st.executeQuery(q);
                      while(rs.next()){
				                        int varCodigo = rs.getInt(1);
				                        String longcodigo= Validacao.preencheZerosEsquerda( varCodigo,7);
				   	                    Vector linhagrid1 = new Vector();
				   	                    linhagrid1.addElement(longcodigo);
				   	                    linhagrid1.addElement(rs.getString(2).trim());
										String mascara1="";
										if (qual_mascaraplano == 1){
															 mascara1 = Mascara.PLANOCONTASNOVO.mascarar_planonovo(rs.getString(3).trim());
									   	                     linhagrid1.addElement(mascara1);										
                                                              }
										                 else{
															  mascara1 = Mascara.PLANOCONTASVELHO.mascarar_planovelho(rs.getString(3).trim());
														      linhagrid1.addElement(mascara1);
										                     }				   	                    
						   	                    TableModelLookupContasDebito.addRow(linhagrid1);
                       }
                       TableModelLookupContasDebito.fireTableDataChanged(); 
                        st.close();
                        con.close();
                        rs.close();
                      }
                      catch(SQLException e1){
                             JOptionPane.showMessageDialog(null, 
                             "Conta101 Lancamento Débito - Erro 1 ! \n"+e1.getMessage(),"Operador",
                             JOptionPane.ERROR_MESSAGE);
                         }
                      catch(Exception e2){
                            JOptionPane.showMessageDialog(null, 
                            "Conta101 Lancamento Débito  Erro 2 ! \n"+e2.getMessage(),"Operador",
                            JOptionPane.ERROR_MESSAGE);
                      }
      
       }

 /**
  * Credit-side account picker with the same layout as the debit one. Its export writes to
  * Formcodcre and fills Formcre through CampointeiroChaveContaCredito.
  */
 public void criarTelaLookupContas() {
           	   JFrame frameLookup = new JFrame ();
               JPanel telaLookupContas = new JPanel ();
               telaLookupContas.setLayout(null);
               telaLookupContas.setVisible(true);
			              linhasLookupContas = new Vector();
                          colunasLookupContas = new Vector();
                          colunasLookupContas.add("Código");
                          colunasLookupContas.add("Descrição");
                          colunasLookupContas.add("Classificação");
                          TableModelLookupContas = new DefaultTableModel (linhasLookupContas,colunasLookupContas);
                          jTableLookupContas = new JTable(TableModelLookupContas);
                          jTableLookupContas.setVisible (true) ;
                          jTableLookupContas.getTableHeader().setReorderingAllowed(false);
                          jTableLookupContas.getTableHeader().setResizingAllowed(false);
                          jTableLookupContas.getTableHeader().setBackground(Color.LIGHT_GRAY);
                          jTableLookupContas.setForeground(Color.black);
                          jTableLookupContas.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
                          jTableLookupContas.setGridColor(Color.lightGray);
                          jTableLookupContas.setShowHorizontalLines(true);
                          jTableLookupContas.setShowVerticalLines(true);
                          jTableLookupContas.setEnabled(true);
                          jTableLookupContas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                          jTableLookupContas.setAutoCreateRowSorter(true);
                          jTableLookupContas.setFont(new Font("Dialog", Font.PLAIN, 11));
                          jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(70);
                          jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(250);
                          jTableLookupContas.getColumnModel().getColumn(2).setPreferredWidth(200);
                          jScrollLookupContas= new JScrollPane(jTableLookupContas);
                          jScrollLookupContas.setVisible(true);
                          jScrollLookupContas.setBounds(20,20,540,260);
                          jScrollLookupContas.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            	          jScrollLookupContas.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            	          telaLookupContas.add(jScrollLookupContas);
			  final JButton ButtonExporta  = new javax.swing.JButton("Exportar Código Contábil");
			  ButtonExporta.setVisible(true);
              ButtonExporta.setBounds(150, 290, 200, 20);
      	      ButtonExporta.setForeground(new Color(200, 133, 50)); 
      	      
      	      ButtonExporta.addActionListener( new ActionListener() {
                                               public void actionPerformed(ActionEvent e) { 
												                 int ver_linha=0;
					                                             ver_linha = jTableLookupContas.getSelectedRow() ;	
										                         if (ver_linha < 0){
											                          JOptionPane.showMessageDialog(null, 
											                          "Selecione um registro",
											                          "Operador",
                                                                      JOptionPane.ERROR_MESSAGE);		  
               	                                                      return;
               	                                             }
					                                             String retorna="";
				                                                 Object obj = null;
				                                                 obj = jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(),0);
				                                                 retorna = obj.toString().trim();
       	                                                         Formcodcre.setText(retorna);
				                                                 CampointeiroChaveContaCredito();	
				                                                 frameLookup.dispose() ;
                                                                 jButtonLookupContas.setEnabled(true); 
                                               }
     	  });
          telaLookupContas.add(ButtonExporta);
                          frameLookup.setSize(590,350);
                          frameLookup.setTitle("Plano de Contas");
                          frameLookup.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
                          frameLookup.setResizable(false);
                          frameLookup.add(telaLookupContas);
                          frameLookup.setVisible(true);         
                          java.awt.Dimension screenSize =
                          java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                          java.awt.Dimension windowSize = frameLookup.getSize();
                          java.awt.Point centerPoint = new java.awt.Point(
                          (int)(screenSize.getWidth() - windowSize.getWidth())/2,
                          (int)(screenSize.getHeight() - windowSize.getHeight())/2);
                          frameLookup.setLocation(centerPoint.x, centerPoint.y);
    	   frameLookup.addWindowListener(new java.awt.event.WindowAdapter() {
        	                  	public void windowClosing (java.awt.event.WindowEvent e) {
        	  	            		windowClosed () ;
            	             	}  
        	   	     	protected void windowClosed () {
												jButtonLookupContas.setEnabled(true);	
        	   	    	}
    	   	  });  
 }
      
      
   /**
    * Uses the same filter and ordering as MontagridPesquisaLookupContasDebito, so the credit and
    * debit windows list the same accounts. It writes into TableModelLookupContas instead.
    */
   public void MontagridPesquisaLookupContas() {	     
              TableModelLookupContas.setRowCount(0);
              java.sql.Connection con = Conexao.obterConexao() ;
              java.sql.Statement st ;
              java.sql.ResultSet rs ;
			    String q="";
                 q=q+" select codigo, descricao, classificacao ";
                 q=q+" from Conta101";
                 q=q+" where tipo = 'A'";  
                 q=q+" and ((nivel1 = '04' ) or (nivel1 = '05' ))"; 
                 q=q+" order by nivel1,  classificacao ; ";
				 try{
                       st = con.createStatement();
                       rs = st.executeQuery(q);
                      while(rs.next()){
				                        int varCodigo = rs.getInt(1);
				                        String longcodigo= Validacao.preencheZerosEsquerda( varCodigo,7);
				   	                    Vector linhagrid1 = new Vector();
				   	                    linhagrid1.addElement(longcodigo);
				   	                    linhagrid1.addElement(rs.getString(2).trim());
										String mascara1="";
										if (qual_mascaraplano == 1){
															 mascara1 = Mascara.PLANOCONTASNOVO.mascarar_planonovo(rs.getString(3).trim());
									   	                     linhagrid1.addElement(mascara1);										
                                                              }
										                 else{
															  mascara1 = Mascara.PLANOCONTASVELHO.mascarar_planovelho(rs.getString(3).trim());
														      linhagrid1.addElement(mascara1);
										                     }				   	                    
						   	                    TableModelLookupContas.addRow(linhagrid1);
                       }
                       TableModelLookupContas.fireTableDataChanged(); 
                        st.close();
                        con.close();
                        rs.close();
                      }
                      catch(SQLException e1){
                             JOptionPane.showMessageDialog(null, 
                             "Conta101  - Erro 1 ! \n"+e1.getMessage(),"Operador",
                             JOptionPane.ERROR_MESSAGE);
                         }
                      catch(Exception e2){
                            JOptionPane.showMessageDialog(null, 
                            "Conta101 - Erro 2 ! \n"+e2.getMessage(),"Operador",
                            JOptionPane.ERROR_MESSAGE);
                      }
      
       }
      
 /**
  * History picker with two columns and a narrower 420 by 350 window. Widths 70 + 290 = 360 fit the
  * 380-pixel scroll pane. Its export writes the code to Formcodhis and fills Formhis through
  * CampointeiroChaveHistorico.
  */
 public void criarTelaLookupHistorico() {
           	   JFrame frameLookup = new JFrame ();
               JPanel telaLookupHistorico = new JPanel ();
               telaLookupHistorico.setLayout(null);
               telaLookupHistorico.setVisible(true);
			              linhasLookupHistorico = new Vector();
                          colunasLookupHistorico = new Vector();
                          colunasLookupHistorico.add("Código");
                          colunasLookupHistorico.add("Descrição");
                          TableModelLookupHistorico = new DefaultTableModel (linhasLookupHistorico,colunasLookupHistorico);
                          jTableLookupHistorico = new JTable(TableModelLookupHistorico);
                          jTableLookupHistorico.setVisible (true) ;
                          jTableLookupHistorico.getTableHeader().setReorderingAllowed(false);
                          jTableLookupHistorico.getTableHeader().setResizingAllowed(false);
                          jTableLookupHistorico.getTableHeader().setBackground(Color.LIGHT_GRAY);
                          jTableLookupHistorico.setForeground(Color.black);
                          jTableLookupHistorico.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
                          jTableLookupHistorico.setGridColor(Color.lightGray);
                          jTableLookupHistorico.setShowHorizontalLines(true);
                          jTableLookupHistorico.setShowVerticalLines(true);
                          jTableLookupHistorico.setEnabled(true);
                          jTableLookupHistorico.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                          jTableLookupHistorico.setAutoCreateRowSorter(true);
                          jTableLookupHistorico.setFont(new Font("Dialog", Font.PLAIN, 11));
                          jTableLookupHistorico.getColumnModel().getColumn(0).setPreferredWidth(70);
                          jTableLookupHistorico.getColumnModel().getColumn(1).setPreferredWidth(290);
                          jScrollLookupHistorico= new JScrollPane(jTableLookupHistorico);
                          jScrollLookupHistorico.setVisible(true);
                          jScrollLookupHistorico.setBounds(20,20,380,260);
                          jScrollLookupHistorico.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            	          jScrollLookupHistorico.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            	          telaLookupHistorico.add(jScrollLookupHistorico);
			  final JButton ButtonExporta  = new javax.swing.JButton("Exportar Histórico");
			  ButtonExporta.setVisible(true);
              ButtonExporta.setBounds(130, 290, 150, 20);
      	      ButtonExporta.setForeground(new Color(200, 133, 50)); 
      	      
      	      ButtonExporta.addActionListener( new ActionListener() {
                                               public void actionPerformed(ActionEvent e) { 
												                 int ver_linha=0;
					                                             ver_linha = jTableLookupHistorico.getSelectedRow() ;	
										                         if (ver_linha < 0){
											                          JOptionPane.showMessageDialog(null, 
											                          "Selecione um registro",
											                          "Operador",
                                                                      JOptionPane.ERROR_MESSAGE);		  
               	                                                      return;
               	                                             }
					                                             String retorna="";
				                                                 Object obj = null;
				                                                 obj = jTableLookupHistorico.getValueAt(jTableLookupHistorico.getSelectedRow(),0);
				                                                 retorna = obj.toString().trim();
       	                                                         Formcodhis.setText(retorna);
				                                                 CampointeiroChaveHistorico();	
				                                                 frameLookup.dispose() ;
                                                                 jButtonLookupHistorico.setEnabled(true); 
                                               }
     	  });
          telaLookupHistorico.add(ButtonExporta);
                          // The centering code below uses this 420 by 350 size. On a 1920 by 1080
                          // screen it places the frame at (750, 365).
                          frameLookup.setSize(420,350);
                          frameLookup.setTitle("Histórico");
                          frameLookup.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
                          frameLookup.setResizable(false);
                          frameLookup.add(telaLookupHistorico);
                          frameLookup.setVisible(true);         
                          java.awt.Dimension screenSize =
                          java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                          java.awt.Dimension windowSize = frameLookup.getSize();
                          java.awt.Point centerPoint = new java.awt.Point(
                          (int)(screenSize.getWidth() - windowSize.getWidth())/2,
                          (int)(screenSize.getHeight() - windowSize.getHeight())/2);
                          frameLookup.setLocation(centerPoint.x, centerPoint.y);
    	   frameLookup.addWindowListener(new java.awt.event.WindowAdapter() {
        	                  	public void windowClosing (java.awt.event.WindowEvent e) {
        	  	            		windowClosed () ;
            	             	}  
        	   	     	protected void windowClosed () {
												jButtonLookupHistorico.setEnabled(true);	
        	   	    	}
    	   	  });  
 }
      
      
   /**
    * Lists every Conta003 row, with no filter, ordered by descricao. Codes go through
    * preencheZerosEsquerda with width argument 4, and no mask is applied because the grid has only
    * code and description.
    */
   public void MontagridPesquisaLookupHistorico() {	     
              TableModelLookupHistorico.setRowCount(0);
              java.sql.Connection con = Conexao.obterConexao() ;
              java.sql.Statement st ;
              java.sql.ResultSet rs ;
			  String q="";
                 q=q+" select codigo, descricao ";
                 q=q+" from Conta003";
                 q=q+" order by descricao ; ";
				 try{
                       st = con.createStatement();
                       rs = st.executeQuery(q);
                      while(rs.next()){
				                        int varCodigo = rs.getInt(1);
				                        String longcodigo= Validacao.preencheZerosEsquerda( varCodigo,4);
				   	                    Vector linhagrid1 = new Vector();
				   	                    linhagrid1.addElement(longcodigo);
				   	                    linhagrid1.addElement(rs.getString(2).trim());
                           
						   	                    // Two elements per row, matching the two columns
						   	                    // built in criarTelaLookupHistorico.
						   	                    TableModelLookupHistorico.addRow(linhagrid1);
                       }
                       TableModelLookupHistorico.fireTableDataChanged(); 
                        st.close();
                        con.close();
                        rs.close();
                      }
                      catch(SQLException e1){
                             JOptionPane.showMessageDialog(null, 
                             "JOpec0240 - Erro 1 ! \n"+e1.getMessage(),"Operador",
                             JOptionPane.ERROR_MESSAGE);
                         }
                      catch(Exception e2){
                            JOptionPane.showMessageDialog(null, 
                            "JOpec0240 - Erro 2 ! \n"+e2.getMessage(),"Operador",
                            JOptionPane.ERROR_MESSAGE);
                      }
      
       }

      /**
       * Builds the record picker: five columns in a 770 by 380 window. Its export reads view
       * column 4, the conta148 codigo, instead of column 0 as the account lookups do. It then
       * loads that record into the main form as Enter on Formcodigo does, and also locks the key
       * and description fields.
       */
      public void criarTelaLookupnr() {
             	   JFrame frameLookup = new JFrame ();
                   JPanel telaLookupnr = new JPanel ();
                   telaLookupnr.setLayout(null);
                   telaLookupnr.setVisible(true);
 			              linhasLookupnr = new Vector();
                           colunasLookupnr = new Vector();
                          colunasLookupnr.add("Origem");
                          colunasLookupnr.add("Descrição");
                          colunasLookupnr.add("Debite");
                          colunasLookupnr.add("Credite");
                          colunasLookupnr.add("Sistema");
                           TableModelLookupnr = new DefaultTableModel (linhasLookupnr,colunasLookupnr);
                           jTableLookupnr = new JTable(TableModelLookupnr);
                           jTableLookupnr.setVisible (true) ;
                           jTableLookupnr.getTableHeader().setReorderingAllowed(false);
                           jTableLookupnr.getTableHeader().setResizingAllowed(false);
                           jTableLookupnr.getTableHeader().setBackground(Color.LIGHT_GRAY);
                           jTableLookupnr.setForeground(Color.black);
                           jTableLookupnr.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
                           jTableLookupnr.setGridColor(Color.lightGray);
                           jTableLookupnr.setShowHorizontalLines(true);
                           jTableLookupnr.setShowVerticalLines(true);
                           jTableLookupnr.setEnabled(true);
                           jTableLookupnr.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                           jTableLookupnr.setAutoCreateRowSorter(true);
                           jTableLookupnr.setFont(new Font("Dialog", Font.PLAIN, 11));
                           // Preferred widths add up to 220 + 210 + 170 + 170 + 70 = 840, more
                           // than the 730-pixel scroll pane. The horizontal scroll bar, set to
                           // always show, is what reaches the Sistema column.
                           jTableLookupnr.getColumnModel().getColumn(0).setPreferredWidth(220);
                           jTableLookupnr.getColumnModel().getColumn(1).setPreferredWidth(210);
                           jTableLookupnr.getColumnModel().getColumn(2).setPreferredWidth(170);
                           jTableLookupnr.getColumnModel().getColumn(3).setPreferredWidth(170);
 					       jTableLookupnr.getColumnModel().getColumn(4).setPreferredWidth(70);
	                       jScrollLookupnr= new JScrollPane(jTableLookupnr);
                           jScrollLookupnr.setVisible(true);
                           jScrollLookupnr.setBounds(20,20,730,300);
                           jScrollLookupnr.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
             	          jScrollLookupnr.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
             	          telaLookupnr.add(jScrollLookupnr);
 			  final JButton ButtonExporta  = new javax.swing.JButton("Exportar Item");
 			  ButtonExporta.setVisible(true);
               ButtonExporta.setBounds(250, 330, 180, 20);
       	      ButtonExporta.setForeground(new Color(200, 133, 50)); 
       	      
       	      ButtonExporta.addActionListener( new ActionListener() {
                                                // Order matters here. Formcodigo is set first,
                                                // CampointeiroChave copies it into Conta148,
                                                // BuscarConta148 loads the record, buscar copies
                                                // every value back to the screen, and
                                                // DesativaFormConta148 locks the fields. The result
                                                // of BuscarConta148 is not checked, so buscar shows
                                                // whatever that search left in the object.
                                                public void actionPerformed(ActionEvent e) { 
													                 int ver_linha=0;
						                                             ver_linha = jTableLookupnr.getSelectedRow() ;	
											                         if (ver_linha < 0){
												                          JOptionPane.showMessageDialog(null, 
												                          "Selecione um registro",
												                          "Operador",
                                                                       JOptionPane.ERROR_MESSAGE);		  
                	                                                      return;
                	                                             }
						                                             String retorna="";
					                                                 Object obj = null;
					                                                 // Column 4 holds the Integer that getInt produced in
					                                                 // MontagridPesquisaLookupnr. toString and trim turn
					                                                 // it into text that CampointeiroChave parses back
					                                                 // into the key.
					                                                 obj = jTableLookupnr.getValueAt(jTableLookupnr.getSelectedRow(),4);
					                                                 retorna = obj.toString().trim();
												                     Date data = null;
        	                                                         Formcodigo.setText(retorna);
					                                                 CampointeiroChave();
												                     Conta148.BuscarConta148();
		                                                             buscar();
																	 DesativaFormConta148();
					                                                 frameLookup.dispose() ;
	                                                                 jButtonLookupnr.setEnabled(true); 
                                                }
      	  });
           telaLookupnr.add(ButtonExporta);
                           frameLookup.setSize(770,380);
                           frameLookup.setTitle("Itens Contas Orçamento");
                           frameLookup.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
                           frameLookup.setResizable(false);
                           frameLookup.add(telaLookupnr);
                           frameLookup.setVisible(true);         
                           java.awt.Dimension screenSize =
                           java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                           java.awt.Dimension windowSize = frameLookup.getSize();
                           java.awt.Point centerPoint = new java.awt.Point(
                           (int)(screenSize.getWidth() - windowSize.getWidth())/2,
                           (int)(screenSize.getHeight() - windowSize.getHeight())/2);
                           frameLookup.setLocation(centerPoint.x, centerPoint.y);
     	   frameLookup.addWindowListener(new java.awt.event.WindowAdapter() {
         	                  	public void windowClosing (java.awt.event.WindowEvent e) {
         	  	            		windowClosed () ;
             	             	}  
         	   	     	protected void windowClosed () {
         	   	     	        jButtonLookupnr.setEnabled(true);
         	   	    	}
     	   	  });  
  }
       
       
    /**
     * Lists each conta148 row joined to its origin account in conta101. A conta148 row whose conta
     * has no match in conta101 is left out by the inner join. The three code columns are built in
     * SQL as mascaraconta101classificacao of the code followed by the raw code in parentheses, and
     * rows come ordered by conta.
     */
    public void MontagridPesquisaLookupnr() {	     
               TableModelLookupnr.setRowCount(0);
               java.sql.Connection con = Conexao.obterConexao() ;
               java.sql.Statement st ;
               java.sql.ResultSet rs ;
 			   String q="";
               
               // Both the || concatenation and the mascaraconta101classificacao call run in the
               // database, so that function must exist there. The Java Mascara classes and
               // qual_mascaraplano play no part in this grid.
               q=q+"  select  ( mascaraconta101classificacao(conta148.conta) ||  '('   || conta148.conta || ')'     )  as origem ";
               q=q+" , conta101.descricao ,";
               q=q+" ( mascaraconta101classificacao(conta148.debite) ||  '('   || conta148.debite || ')'     ) as debite     , ";
               q=q+" ( mascaraconta101classificacao(conta148.credite) ||  '('   || conta148.credite || ')'   ) as credite ,";
               q=q+"  conta148.codigo";
               q=q+" from conta148 , conta101"; 
               q=q+" where conta148.conta = conta101.codigo";
               q=q+" order by conta";
	
 				 	try{
                        st = con.createStatement();
                        rs = st.executeQuery(q);
                       while(rs.next()){
                          Vector linhagrid1 = new Vector();
                          // Only the first two values are trimmed, so a null there throws and is
                          // reported as Erro 2. Debit and credit text are stored as returned. The
                          // key is stored as an Integer from getInt, which JDBC turns into 0 for
                          // SQL NULL.
                          linhagrid1.addElement(rs.getString(1).trim());
                          linhagrid1.addElement(rs.getString(2).trim());
                          linhagrid1.addElement(rs.getString(3));
                          linhagrid1.addElement(rs.getString(4));
                          linhagrid1.addElement(rs.getInt(5));
                              TableModelLookupnr.addRow(linhagrid1);
                               }
                                TableModelLookupnr.fireTableDataChanged(); 
                                 st.close();
                                 con.close();
                                 rs.close();
                       }
                       catch(SQLException e1){
                          JOptionPane.showMessageDialog(null, 
                          "Conta002 - Erro 1 ! \n"+e1.getMessage(),"Operador",
                          JOptionPane.ERROR_MESSAGE);
                       }
                       catch(Exception e2){
                              JOptionPane.showMessageDialog(null, 
                              "Conta002 - Erro 2 ! \n"+e2.getMessage(),"Operador",
                              JOptionPane.ERROR_MESSAGE);
                       }
     }

    

      /**
       * Builds and shows the 600 by 410 main window with absolute positioning and wires every
       * button and text field to this object's listeners. It then clears the buffer and fields and
       * focuses Formcodigo. It has to run before any other method here is used, because the
       * toolbar, key, mouse and focus listeners are registered only in this method.
       */
      public void criarTelaConta148() {
          f.setSize (600,410);
          f.setTitle ("JConta148 - Definição Contas Orçamento  ");
          // HIDE_ON_CLOSE keeps this instance and its values after the window is closed. The
          // listener below resets Menu1000.telaJconta148 to 0 at that moment.
          f.setDefaultCloseOperation (javax.swing.JFrame.HIDE_ON_CLOSE);
          f.setResizable(false);
          // Centering uses the size set just above. A 600 by 410 window on a 1920 by 1080 screen
          // goes to (660, 335).
          java.awt.Dimension screenSize =
          java.awt.Toolkit.getDefaultToolkit().getScreenSize();
          java.awt.Dimension windowSize = f.getSize();
          java.awt.Point centerPoint = new java.awt.Point(
          (int)(screenSize.getWidth() - windowSize.getWidth())/2,
          (int)(screenSize.getHeight() - windowSize.getHeight())/2);
          f.setLocation(centerPoint.x, centerPoint.y);
          f.addWindowListener(new java.awt.event.WindowAdapter() {
              public void windowClosing (java.awt.event.WindowEvent e) {
                  windowClosed () ;
              }  
              // No-argument helper, not the WindowAdapter callback; windowClosing calls it so the
              // menu flag is cleared when the title-bar close hides the window.
              protected void windowClosed () {
                 Menu1000.telaJconta148 = 0;
              } 
          });
          pl.setLayout (null) ;
          pl.setVisible (true); 
          // Each icon is loaded from /imagem on the classpath. If a file is absent, getResource
          // returns null, the ImageIcon constructor throws, and the window is not built.
          jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/primeiro.png")));
          jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/anterior.png"))); 
          jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/proximo.png"))); 
          jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/ultimo.png"))); 
          jButtonSalva.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png")));
          jButtonExclui.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/excluir.png"))); 
          jButtonLimpa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

          // The tooltips name the function keys that keyPressed handles. Those keys act only while
          // Formcodigo has focus.
          jButtonPrimeiro.setToolTipText (" Ir para o primeiro registro (F3) ");
          jButtonAnterior.setToolTipText (" Ir para o registro anterior (F7) ");
          jButtonProximo.setToolTipText (" Ir para o próximo registro (F8) ");
              jButtonUltimo.setToolTipText (" Ir para o último registro (F9) ");
          jButtonSalva.setToolTipText (" Salvar (F2) ");
          jButtonExclui.setToolTipText (" Excluir (F6) ");
          jButtonLimpa.setToolTipText (" Limpar Tudo (F5) ");
          jButtonPrimeiro.addActionListener (this); 
          jButtonAnterior.addActionListener (this); 
          jButtonProximo.addActionListener (this); 
          jButtonUltimo.addActionListener (this);
          jButtonSalva.addActionListener (this);
          jButtonExclui.addActionListener (this);
          jButtonLimpa.addActionListener (this); 
          // Separators split the toolbar into groups: the four navigation buttons, then clear,
          // then save and delete.
          jBarraFerramentas.addSeparator();
          jBarraFerramentas.add(jButtonPrimeiro);
          jBarraFerramentas.add(jButtonAnterior);
          jBarraFerramentas.add(jButtonProximo);
          jBarraFerramentas.add(jButtonUltimo);
          jBarraFerramentas.addSeparator();
          jBarraFerramentas.add(jButtonLimpa);
          jBarraFerramentas.addSeparator();
          jBarraFerramentas.add(jButtonSalva);
          jBarraFerramentas.add(jButtonExclui);
          jBarraFerramentas.setFloatable(false);
          jBarraFerramentas.setVisible(true);
          // The toolbar is 250 pixels wide at the top-left corner. The Sistema label starts below
          // it at y 50.
          jBarraFerramentas.setBounds(1,1,250,40);
          pl.add( jBarraFerramentas, null );
          JLabel lblcodigo = new javax.swing.JLabel("Sistema");
          lblcodigo.setBounds(20,50,80,20);
          lblcodigo.setVisible(true);
          lblcodigo.setFont(new java.awt.Font("Dialog", 0, 12));
          lblcodigo.setForeground(new java.awt.Color(26, 32, 183));
          pl.add(lblcodigo);

          Formcodigo.setBounds(20,70,80,20); 
          // The document returned by Validacao.getDocumento with arguments NONE, 6 and 1 replaces
          // the field's default one, so it governs what text is accepted. The other four code
          // fields use the same call.
          Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));		
          Formcodigo.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
          // This is the only KeyListener registration in the class, and it ties all shortcuts to
          // this field.
          Formcodigo.addKeyListener (this) ;
          Formcodigo.setVisible (true);
          Formcodigo.addMouseListener (this) ;
          Formcodigo.addFocusListener(new java.awt.event.FocusAdapter() {
                                      public void focusGained(java.awt.event.FocusEvent e) {
                                      }
                                      }  );
          Formcodigo.addFocusListener(new java.awt.event.FocusAdapter() {
                                      public void focusLost(java.awt.event.FocusEvent e) {
                                      }
                                      }  );
          pl.add(Formcodigo);
          // adiciona botão LookUp Codigo
          jButtonLookupnr.setBounds (100,70,20,20);
          jButtonLookupnr.setVisible(true);
          jButtonLookupnr.setToolTipText("Clique aqui para buscar um registro");
          jButtonLookupnr.addActionListener(this);
          jButtonLookupnr.setEnabled(true);
          jButtonLookupnr.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png")));
          pl.add(jButtonLookupnr);
          // Empty labels with titled borders draw the group frames around the origin, debit and
          // credit areas. They carry no text and take no input.
          JLabel pLabel3  = new JLabel("");
          pLabel3.setBounds(130,50,450,50);
          pLabel3.setFont(new java.awt.Font("Dialog", 0, 11));
          pLabel3.setBorder(BorderFactory.createTitledBorder("Origem Lançamentos  "));
          pl.add(pLabel3);
          JLabel lblconta = new javax.swing.JLabel("");
          lblconta.setBounds(150,50,80,20);
          lblconta.setVisible(true);
          lblconta.setFont(new java.awt.Font("Dialog", 0, 12));
          lblconta.setForeground(new java.awt.Color(26, 32, 183));
          pl.add(lblconta);

          Formconta.setBounds(150,70,80,20); 
          Formconta.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));		
          Formconta.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
          Formconta.setVisible (true);
          Formconta.addMouseListener ( this );
          Formconta.addFocusListener(new java.awt.event.FocusAdapter() {
                                      public void focusGained(java.awt.event.FocusEvent e) {
                                     }
                                      }  );
          // On leaving the field, an empty value is ignored. Otherwise the text is parsed and
          // conta101 is searched by code with first argument 0. Only a result of 1 copies the
          // description into Formorigem, so an unknown code leaves the previous description shown.
          // Text that is not a valid int makes parseInt throw NumberFormatException, and no search
          // is made.
          Formconta.addFocusListener(new java.awt.event.FocusAdapter() {
                                      public void focusLost(java.awt.event.FocusEvent e) {
     	                                   String Formnulo = Formconta.getText();
     								 	   if (Formnulo.length()==0)	{									  
      								       }
                                      	   else{
                                              int conv;
                                              conv =  Integer.parseInt((Formconta.getText()));
                                              Conta101.setcodigo(conv); 
                                              Conta101.BuscarConta101(0, "codigo");
		                                      int i = Conta101.getRetornoBancoConta101(); 
		                                      if (i == 1 ){ 
			                                       buscarConta101Origem(); 	
		                                                        }
      							       }
                                     }
     	  }  );
           pl.add(Formconta);
           // adiciona botão LookUp Origem
           jButtonLookupOrigem.setBounds (230,70,20,20);
           jButtonLookupOrigem.setVisible(true);
           jButtonLookupOrigem.setToolTipText("Clique aqui para buscar um registro");
           jButtonLookupOrigem.addActionListener(this);
           jButtonLookupOrigem.setEnabled(true);
           jButtonLookupOrigem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png")));
           pl.add(jButtonLookupOrigem);
	  		
          JLabel lblorigem = new javax.swing.JLabel("");
          lblorigem.setBounds(150,120,100,20);
          lblorigem.setVisible(true);
          lblorigem.setFont(new java.awt.Font("Dialog", 0, 12));
          lblorigem.setForeground(new java.awt.Color(26, 32, 183));
          pl.add(lblorigem);

          // Formorigem sits at x 270 on the same row as Formconta and only displays the
          // description. Nothing copies it back into Conta148.
          Formorigem.setBounds(270,70, 300,20); 
          Formorigem.setVisible (true);
          Formorigem.addMouseListener ( this );
          pl.add(Formorigem);
          
          JLabel pLabel1  = new JLabel("");
          pLabel1.setBounds(10,100,500,70);
          pLabel1.setFont(new java.awt.Font("Dialog", 0, 11));
          pLabel1.setBorder(BorderFactory.createTitledBorder("Debite   "));
          pl.add(pLabel1);          
          JLabel lblcoddeb = new javax.swing.JLabel("Código:");
          lblcoddeb.setBounds(20,120,100,20);
          lblcoddeb.setVisible(true);
          lblcoddeb.setFont(new java.awt.Font("Dialog", 0, 12));
          lblcoddeb.setForeground(new java.awt.Color(26, 32, 183));
          pl.add(lblcoddeb);

          Formcoddeb.setBounds(20,140,70,20); 
          Formcoddeb.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));		
          Formcoddeb.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
          Formcoddeb.setVisible (true);
          Formcoddeb.addMouseListener ( this );
          Formcoddeb.addFocusListener(new java.awt.event.FocusAdapter() {
                                      public void focusGained(java.awt.event.FocusEvent e) {
                                     }
                                      }  );
          // Same rule as the origin field: a blank value is skipped. Otherwise conta101 is
          // searched by the parsed code, and a result of 1 shows its description in Formdeb.
          Formcoddeb.addFocusListener(new java.awt.event.FocusAdapter() {
                                      public void focusLost(java.awt.event.FocusEvent e) {
     	                                   String Formnulo = Formcoddeb.getText();
     								 	   if (Formnulo.length()==0)	{
									
      										}
                                      	   else{
                                              int conv;
                                              conv =  Integer.parseInt((Formcoddeb.getText()));
                                              Conta101.setcodigo(conv); 
                                              Conta101.BuscarConta101(0, "codigo");
		                                      int i = Conta101.getRetornoBancoConta101(); 
		                                      if (i == 1 ){ 
			                                       buscarConta101Debito(); 	
		                                          }
      							       }
                                     }
     	  }  );
           pl.add(Formcoddeb);
           // adiciona botão LookUp Coddeb
           jButtonLookupContasDebito.setBounds (90,140,20,20);
           jButtonLookupContasDebito.setVisible(true);
           jButtonLookupContasDebito.setToolTipText("Clique aqui para buscar um registro");
           jButtonLookupContasDebito.addActionListener(this);
           jButtonLookupContasDebito.setEnabled(true);
           jButtonLookupContasDebito.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png")));
           pl.add(jButtonLookupContasDebito);
	  		
          JLabel lbldeb = new javax.swing.JLabel("");
          lbldeb.setBounds(150,120,100,20);
          lbldeb.setVisible(true);
          lbldeb.setFont(new java.awt.Font("Dialog", 0, 12));
          lbldeb.setForeground(new java.awt.Color(26, 32, 183));
          pl.add(lbldeb);

          // The debit description field is 300 pixels wide at x 120, to the right of the code
          // field and its lookup button.
          Formdeb.setBounds(120,140, 300,20); 
          Formdeb.setVisible (true);
          Formdeb.addMouseListener ( this );
          pl.add(Formdeb);
          
          JLabel pLabel2  = new JLabel("");
          pLabel2.setBounds(10,170,500,70);
          pLabel2.setFont(new java.awt.Font("Dialog", 0, 11));
          pLabel2.setBorder(BorderFactory.createTitledBorder("Credite   "));
          pl.add(pLabel2);          
          JLabel lblcodcre = new javax.swing.JLabel("Código:");
          lblcodcre.setBounds(20,190,100,20);
          lblcodcre.setVisible(true);
          lblcodcre.setFont(new java.awt.Font("Dialog", 0, 12));
          lblcodcre.setForeground(new java.awt.Color(26, 32, 183));
          pl.add(lblcodcre);

          Formcodcre.setBounds(20,210,70,20); 
          Formcodcre.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));		
          Formcodcre.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
          Formcodcre.setVisible (true);
          Formcodcre.addMouseListener ( this );
          Formcodcre.addFocusListener(new java.awt.event.FocusAdapter() {
                                      public void focusGained(java.awt.event.FocusEvent e) {
                                     }
                                      }  );
          // Mirrors the debit handler, with Formcodcre as the code and Formcre receiving the
          // description.
          Formcodcre.addFocusListener(new java.awt.event.FocusAdapter() {
                                      public void focusLost(java.awt.event.FocusEvent e) {
     	                                   String Formnulo = Formcodcre.getText();
     								 	   if (Formnulo.length()==0)	{							  	  	
     								     	}
                                      	   else{
                                              int conv;
                                              conv =  Integer.parseInt((Formcodcre.getText()));
                                              Conta101.setcodigo(conv); 
                                              Conta101.BuscarConta101(0, "codigo");
		                                      int i = Conta101.getRetornoBancoConta101(); 
		                                      if (i == 1 ){ 
			                                       buscarConta101Credito(); 	
		                                          }
      							       }
                                     }
     	  }  );
           pl.add(Formcodcre);
           // adiciona botão LookUp Codcre
           jButtonLookupContas.setBounds (90,210,20,20);
           jButtonLookupContas.setVisible(true);
           jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");
           jButtonLookupContas.addActionListener(this);
           jButtonLookupContas.setEnabled(true);
           jButtonLookupContas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png")));
           pl.add(jButtonLookupContas);
	  		
          JLabel lblcre = new javax.swing.JLabel("");
          lblcre.setBounds(150,190,100,20);
          lblcre.setVisible(true);
          lblcre.setFont(new java.awt.Font("Dialog", 0, 12));
          lblcre.setForeground(new java.awt.Color(26, 32, 183));
          pl.add(lblcre);

          Formcre.setBounds(120,210,300,20); 
          Formcre.setVisible (true);
          Formcre.addMouseListener ( this );
          pl.add(Formcre);
   	  		
          JLabel lblcodhis = new javax.swing.JLabel("Histórico Padrão:");
          lblcodhis.setBounds(20,260,100,20);
          lblcodhis.setVisible(true);
          lblcodhis.setFont(new java.awt.Font("Dialog", 0, 12));
          lblcodhis.setForeground(new java.awt.Color(26, 32, 183));
          pl.add(lblcodhis);

          Formcodhis.setBounds(20,280,70,20); 
          Formcodhis.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));		
          Formcodhis.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
          Formcodhis.setVisible (true);
          Formcodhis.addMouseListener ( this );
          Formcodhis.addFocusListener(new java.awt.event.FocusAdapter() {
                                      public void focusGained(java.awt.event.FocusEvent e) {
                                      }
                                      }  );
          // Searches Conta003 instead of Conta101. BuscarConta003 takes no arguments and uses the
          // code set just before it, and a result of 1 puts the description into Formhis.
          Formcodhis.addFocusListener(new java.awt.event.FocusAdapter() {
                                      public void focusLost(java.awt.event.FocusEvent e) {
     	                                   String Formnulo = Formcodhis.getText();
     								 	   if (Formnulo.length()==0)	{									  
      								       }
                                      	   else{
                                              int conv;
                                              conv =  Integer.parseInt((Formcodhis.getText()));
                                              Conta003.setcodigo(conv); 
                                              Conta003.BuscarConta003();
		                                      int i = Conta003.getRetornoBancoConta003(); 
		                                      if (i == 1 ){ 
			                                       buscarConta003(); 	
		                                          }
      							       }
                                     }
     	  }  );
           pl.add(Formcodhis);
           // adiciona botão LookUp codhis
           jButtonLookupHistorico.setBounds (90,280,20,20);
           jButtonLookupHistorico.setVisible(true);
           jButtonLookupHistorico.setToolTipText("Clique aqui para buscar um registro");
           jButtonLookupHistorico.addActionListener(this);
           jButtonLookupHistorico.setEnabled(true);
           jButtonLookupHistorico.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png")));
           pl.add(jButtonLookupHistorico);
	  		
          JLabel lblhis = new javax.swing.JLabel("");
          lblhis.setBounds(120,260,100,20);
          lblhis.setVisible(true);
          lblhis.setFont(new java.awt.Font("Dialog", 0, 12));
          lblhis.setForeground(new java.awt.Color(26, 32, 183));
          pl.add(lblhis);

          Formhis.setBounds(120,280, 300,20); 
          Formhis.setVisible (true);
          Formhis.addMouseListener ( this );
          pl.add(Formhis);
   	  		
          JLabel lblcomplemento = new javax.swing.JLabel("Complemento");
          lblcomplemento.setBounds(20,330,100,20);
          lblcomplemento.setVisible(true);
          lblcomplemento.setFont(new java.awt.Font("Dialog", 0, 12));
          lblcomplemento.setForeground(new java.awt.Color(26, 32, 183));
          pl.add(lblcomplemento);

          // The complement is free text with the default document. AtualizarTelaBuffer copies it
          // to Conta148 unchanged, blanks included.
          Formcomplemento.setBounds(120,330,300,20); 
          Formcomplemento.setVisible (true);
          Formcomplemento.addMouseListener ( this );
          pl.add(Formcomplemento);

          // The panel is complete before the frame is shown. The last three calls then start from
          // an empty buffer with all fields editable and focus in Formcodigo, so the shortcuts
          // work at once.
          f.add(pl);         
          f.setVisible (true);
          LimparImagem();
          HabilitaFormConta148();
          Formcodigo.requestFocus();
  	

      }
      /**
       * Copies the record held in Conta148 onto the screen, then resolves each description. The
       * Conta101 searches for origin, debit and credit run one after another, each followed at
       * once by its buscarConta101 method, because the shared Conta101 keeps only the last search.
       * No search result is checked, so each description field gets whatever getdescricao holds
       * after its search.
       */
      private void buscar () {
                               String str = "";
                               // Integer.toString writes a code of 0 as the text 0, so an unset
                               // code shows as 0 rather than as a blank field.
                               str = Integer.toString (Conta148.getconta() );
                               Formconta.setText(str);
		
 
                               str = Integer.toString (Conta148.getdebite() );
                               Formcoddeb.setText(str);
		
  
                               str = Integer.toString (Conta148.getcredite() );
                               Formcodcre.setText(str);
		
  
                               str = Integer.toString (Conta148.gethistorico() );
                               Formcodhis.setText(str);
		
  
                               // The complement is copied straight from the getter. The code
                               // fields go through Integer.toString first.
                               Formcomplemento.setText(Conta148.getcomplemento()) ;
 


  								// Atualiza os códigos na tela !!
          str = Integer.toString (Conta148.getcodigo() );
          Formcodigo.setText(str);
  
          // The four blocks below may be reordered, but each block's setcodigo, search and
          // description copy must stay together and in this order.
          Conta101.setcodigo(Conta148.getconta()); 
          Conta101.BuscarConta101(0, "codigo");
          buscarConta101Origem() ;
  
          Conta101.setcodigo(Conta148.getdebite()); 
          Conta101.BuscarConta101(0, "codigo");
          buscarConta101Debito() ;
  
          Conta101.setcodigo(Conta148.getcredite()); 
          Conta101.BuscarConta101(0, "codigo");
          buscarConta101Credito() ;
  
          Conta003.setcodigo(Conta148.gethistorico()); 
          Conta003.BuscarConta003();
          buscarConta003() ;
  

      }
   
         /**
          * Reads the description from whatever Conta101 last loaded. It belongs right after a
          * BuscarConta101 for the origin code.
          */
         private void buscarConta101Origem () {
                                Formorigem.setText(Conta101.getdescricao());
 
                               }
  
         /**
          * Same timing rule as the origin method, applied to the debit code and Formdeb.
          */
         private void buscarConta101Debito () {
                                Formdeb.setText(Conta101.getdescricao());
 
                               }
  
         /**
          * Same timing rule, applied to the credit code and Formcre.
          */
         private void buscarConta101Credito () {
                                Formcre.setText(Conta101.getdescricao());
 
                               }
  
         /**
          * Reads Conta003's description. It is valid right after BuscarConta003 for the history
          * code.
          */
         private void buscarConta003 () {
                                Formhis.setText(Conta003.getdescricao());
 
                               }
  


      /**
       * Resets both sides. Conta148.LimpaVariavelConta148 clears the buffer object, all ten text
       * fields are blanked, descriptions included, and focus returns to Formcodigo so the function
       * keys keep working. Editability is left as it is, which is why callers follow it with
       * HabilitaFormConta148.
       */
      private void LimparImagem (){

          Conta148.LimpaVariavelConta148 () ;

          Formconta.setText("");

          Formcoddeb.setText("");

          Formcodcre.setText("");

          Formcodhis.setText("");

          Formcomplemento.setText("");

          Formdeb.setText("");

          Formcre.setText("");

          Formhis.setText("");

          Formorigem.setText("");

          Formcodigo.setText("");
 
          Formcodigo.requestFocus();
      }
      /**
       * Copies the five numeric fields and the complement from the screen into Conta148. A blank
       * numeric field becomes 0; for example, an empty Formcodhis sets historico to 0. Text that
       * is not a valid int makes parseInt throw NumberFormatException partway through, so fields
       * after it are not copied and the exception leaves the calling event handler.
       */
      private void AtualizarTelaBuffer ()  {

                             String Formnulo = "";
                             Formnulo =  Formconta.getText();
                             if (Formnulo.length()==0)	{									  
      				                                    Conta148.setconta(0);
      									                }
                             else {
 							        int i = Integer.parseInt( Formconta.getText() );
                                    Conta148.setconta(i);
                                   }
 
                             Formnulo = "";
                             Formnulo =  Formcoddeb.getText();
                             if (Formnulo.length()==0)	{									  
      				                                    Conta148.setdebite(0);
      									                }
                             else {
 							        int i = Integer.parseInt( Formcoddeb.getText() );
                                    Conta148.setdebite(i);
                                   }
 
                             Formnulo = "";
                             Formnulo =  Formcodcre.getText();
                             if (Formnulo.length()==0)	{									  
      				                                    Conta148.setcredite(0);
      									                }
                             else {
 							        int i = Integer.parseInt( Formcodcre.getText() );
                                    Conta148.setcredite(i);
                                   }
 
                             Formnulo = "";
                             Formnulo =  Formcodhis.getText();
                             if (Formnulo.length()==0)	{									  
      				                                    Conta148.sethistorico(0);
      									                }
                             else {
 							        int i = Integer.parseInt( Formcodhis.getText() );
                                    Conta148.sethistorico(i);
                                   }

                           // The complement is copied as typed, with no trimming and no empty
                           // check.
                           Conta148.setcomplemento(Formcomplemento.getText()) ;
 
                             Formnulo = "";
                             Formnulo =  Formcodigo.getText();
                             if (Formnulo.length()==0)	{									  
      				                                    Conta148.setcodigo(0);
      									                }
                             else {
 							        int i = Integer.parseInt( Formcodigo.getText() );
                                    Conta148.setcodigo(i);
                                   }

      }

  
     /**
      * Makes all ten fields editable, including the description fields and Formcodigo. It runs
      * after clearing, so a new key can be typed.
      */
     private void HabilitaFormConta148 () {
  						  
         Formconta.setEditable (true);
		
         Formcoddeb.setEditable (true);
		
         Formcodcre.setEditable (true);
		
         Formcodhis.setEditable (true);
 
         Formcomplemento.setEditable (true);
		 
         Formcodigo.setEditable (true);
 
         Formdeb.setEditable(true);
 
         Formcre.setEditable(true);
 
         Formhis.setEditable(true);
 
         Formorigem.setEditable(true);
       }
      
        
        
        
           /**
            * Runs after a record is loaded. Formcodigo and the four description fields become
            * read-only, while the code fields and complement stay editable, so the loaded key
            * cannot be retyped until the form is cleared. A read-only JTextField still takes focus
            * and key events, so the shortcuts keep working in Formcodigo.
            */
           private void DesativaFormConta148 () {
  						  
         Formconta.setEditable (true);
		
         Formcoddeb.setEditable (true);
		
         Formcodcre.setEditable (true);
		
         Formcodhis.setEditable (true);
 
         Formcomplemento.setEditable (true);
		 
         Formcodigo.setEditable (false);
 
         Formdeb.setEditable(false);
 
         Formcre.setEditable(false);
 
         Formhis.setEditable(false);
 
         Formorigem.setEditable(false);
       }
      
        
        
        
        /**
         * Runs the five Conta148 checks in the order conta, debite, credite, historico, codigo,
         * each given 0. It returns 1 as soon as one answers 1; otherwise it returns whatever the
         * last check answered. Callers save only on 0, so any other value also blocks the save.
         */
        public int ValidarDD() {
                                int retornoValidacao = 0;
                              retornoValidacao     =0;
                              retornoValidacao = Conta148.verificaconta(retornoValidacao);
                              if (retornoValidacao == 1){
                                        return( retornoValidacao );
                               }
                              retornoValidacao     =0;
                              retornoValidacao = Conta148.verificadebite(retornoValidacao);
                              if (retornoValidacao == 1){
                                        return( retornoValidacao );
                               }
                              retornoValidacao     =0;
                              retornoValidacao = Conta148.verificacredite(retornoValidacao);
                              if (retornoValidacao == 1){
                                        return( retornoValidacao );
                               }
                              retornoValidacao     =0;
                              retornoValidacao = Conta148.verificahistorico(retornoValidacao);
                              if (retornoValidacao == 1){
                                        return( retornoValidacao );
                               }
                              retornoValidacao     =0;
                              retornoValidacao = Conta148.verificacodigo(retornoValidacao);
                              if (retornoValidacao == 1){
                                        return( retornoValidacao );
                               }
                              return(retornoValidacao);
     }
    
   /**
    * Used by the history export, which sets Formcodhis first. There is no blank check, so empty
    * text would throw NumberFormatException. A result of 1 puts the description into Formhis.
    */
   private void CampointeiroChaveHistorico() {
                 int historico = Integer.parseInt(Formcodhis.getText());
                 Conta003.setcodigo(historico);
                 Conta003.BuscarConta003();
                 int i = Conta003.getRetornoBancoConta003(); 
    	         if (i == 1 ){ 
                               Formhis.setText(Conta003.getdescricao()); 	
                             }
   }																							     
  /**
   * Searches conta101 by the debit code with first argument 1, the value all three account exports
   * use, while the focus-lost handlers and buscar pass 0. A result other than 1 leaves Formdeb
   * unchanged.
   */
  private void CampointeiroChaveContaDebito() {
                 int debito = Integer.parseInt(Formcoddeb.getText());
                 Conta101.setcodigo(debito);
                 Conta101.BuscarConta101(1, "codigo");
                 int i = Conta101.getRetornoBancoConta101(); 
    	         if (i == 1 ){ 
                               Formdeb.setText(Conta101.getdescricao()); 	
                             }
   }																							     
  /**
   * Origin counterpart used by the origin export: it parses Formconta and, on a result of 1, fills
   * Formorigem.
   */
  private void CampointeiroChaveOrigem() {
                 int origem = Integer.parseInt(Formconta.getText());
                 Conta101.setcodigo(origem);
                 Conta101.BuscarConta101(1, "codigo");
                 int i = Conta101.getRetornoBancoConta101(); 
    	         if (i == 1 ){ 
                               Formorigem.setText(Conta101.getdescricao()); 	
                             }
   }																							     
  /**
   * Credit counterpart used by the credit export: it parses Formcodcre and, on a result of 1,
   * fills Formcre.
   */
  private void CampointeiroChaveContaCredito() {
                 int credito = Integer.parseInt(Formcodcre.getText());
                 Conta101.setcodigo(credito);
                 Conta101.BuscarConta101(1, "codigo");
                 int i = Conta101.getRetornoBancoConta101(); 
    	         if (i == 1 ){ 
                               Formcre.setText(Conta101.getdescricao()); 	
                             }
   }																							     
 /**
  * Copies only the key: a blank Formcodigo sets codigo to 0, otherwise the parsed number is used.
  * Delete, Enter, previous, next and the nr export call it before the Conta148 method that needs
  * the key. First and last do not call it.
  */
 private void CampointeiroChave() {
                                    String Formnulo = "";
                                    Formnulo =  Formcodigo.getText();
                                    if (Formnulo.length()==0)	{									   
 								                                 Conta148.setcodigo(0);
                                                                 } 
                                    else {int i = Integer.parseInt(Formcodigo.getText());
           		                          Conta148.setcodigo(i);
                                         } 
 

     }



   /**
    * Required by KeyListener. Typed characters need no handling because all shortcuts use key
    * codes in keyPressed.
    */
   @Override
   public void keyTyped (KeyEvent e){       
   }  
    
   /**
    * Maps keys to the toolbar actions: F2 save, F3 first, F5 clear, F6 delete, F7 previous, F8
    * next, F9 last, and Enter loads the typed key. The tests are separate ifs, but one key code
    * can match only one of them.
    */
   @Override
   public void keyPressed (KeyEvent e){
                      int tecla= e.getKeyCode();
                        if (tecla == KeyEvent.VK_F2)
					           {
                                   // F2 copies the screen into Conta148 and validates it first.
                                   // When validation returns 0, BuscarConta148 decides the path: a
                                   // result of 0 leads to the insert confirmation, anything else
                                   // to the update confirmation.
                                   AtualizarTelaBuffer() ;
                                   int Keysave = ValidarDD() ;
                                   if (Keysave == 0 ){                                   		
           		                                       Conta148.BuscarConta148();
                                                      int i = Conta148.getRetornoBancoConta148(); 
                                                      if (i == 0 )
							                                { 
                                                                    Object[] options = {"Sim", "Não"};
								                                    int fecha = 0 ;
                                                                    // showOptionDialog returns the index of the chosen
                                                                    // option, so 0 means Sim. Não gives 1 and closing
                                                                    // the dialog gives -1, and both skip the insert.
                                                                    fecha = JOptionPane.showOptionDialog(null,
                                                                    "Confirma Inclusão ?", 
											                        "Operador",
                                                                    JOptionPane.YES_NO_OPTION,
                                                                    JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
                                                                    if (fecha == 0) {                                      		
                                                                                       // The buffer is filled from the screen again before
                                                                                       // inserting, so IncluirConta148 receives the screen
                                                                                       // values whatever BuscarConta148 left in the object.
                                                                                       AtualizarTelaBuffer() ;
                                                                                       Conta148.IncluirConta148();
                                                                                     }	 
                                                             }
							                               else { // altera
                                                                 Object[] options = {"Sim", "Não"};
								                                 int fecha = 0 ;
                                                                 fecha = JOptionPane.showOptionDialog(null,
                                                                 "Confirma Alteração ?", 
											                     "Operador",
                                                                 JOptionPane.YES_NO_OPTION,
                                                                 JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
								                                 if (fecha == 0) {                                      		
                                                                             // The same refill happens before the update, so
                                                                             // AlterarConta148 also works from the screen values.
                                                                             AtualizarTelaBuffer() ;
                                                                             Conta148.AlterarConta148();
                                                                                 } 
      							                                }	 
								         }
                             }
              if (tecla == KeyEvent.VK_F5)
					   {
                            // F5 clears the buffer and fields and makes every field editable
                            // again, which undoes the lock set by DesativaFormConta148.
                            LimparImagem () ;
                            HabilitaFormConta148();
                       }
                if (tecla == KeyEvent.VK_F6)
					   {
 								// Delete asks for confirmation first. Only Sim copies the key and
 								// calls deleteConta148, and then the buffer and screen are cleared
 								// without checking any result from the delete.
 								Object[] options = {"Sim", "Não"};
								int fecha = 0 ;
                                fecha = JOptionPane.showOptionDialog(null, 
                                "Confirma Exclusão ?", 
											"Operador",
											JOptionPane.YES_NO_OPTION,
											JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
								if (fecha == 0) {                                      		
		                                         CampointeiroChave();
                                                 Conta148.deleteConta148();
                                                 LimparImagem () ;
                                                 HabilitaFormConta148();
                                                }	
                     }	
                 // F7 and F8 set the key from Formcodigo, or 0 if it is blank, before
                 // BuscarMenorConta148 or BuscarMaiorConta148, so the step starts from the record
                 // on screen. buscar then redraws the form and DesativaFormConta148 locks the key.
                 if (tecla == KeyEvent.VK_F7)
					   {
                             CampointeiroChave();
                             Conta148.BuscarMenorConta148() ;
                             buscar();
 	                         DesativaFormConta148();
                        }
	            if (tecla == KeyEvent.VK_F8){
                              CampointeiroChave();
                              Conta148.BuscarMaiorConta148() ;
                              buscar();
 	                          DesativaFormConta148();
                             }
		         // F9 and F3 ignore the screen key and call FimarquivoConta148 or
		         // InicioarquivoConta148 directly, then redraw and lock as the other navigation
		         // keys do.
		         if (tecla == KeyEvent.VK_F9)
					     {
                                    Conta148.FimarquivoConta148() ;
                                    buscar();
 	                                DesativaFormConta148();
                                    }
                  if (tecla == KeyEvent.VK_F3)
					     {
                                    Conta148.InicioarquivoConta148() ;
                                    buscar();
 	                                DesativaFormConta148();
                         }
				  // Enter loads the typed key. Only a result of 1 from BuscarConta148 redraws the
				  // form and locks the key; any other result leaves the screen as typed, and a
				  // later save then takes the insert path.
				  if (tecla==KeyEvent.VK_ENTER)
				  { 
				   CampointeiroChave();
                   Conta148.BuscarConta148();
                   int i = Conta148.getRetornoBancoConta148(); 
    	           if (i == 1 )
                      {
                      buscar();
                      DesativaFormConta148() ;
                      }
					}
     
   }
     
   /**
    * Dispatches by comparing the event source with each button. The five lookup branches disable
    * their button, build the window and fill its grid in that order, because each Montagrid method
    * fills the model its create method just made. The other branches repeat the key logic of
    * keyPressed, so a change to one path needs the same change in the other.
    */
   @Override
   public void actionPerformed (ActionEvent e) {
	                Object o = e.getSource ();  
                    if (o == jButtonLookupnr)  {
                         // The button is disabled first, so a second picker cannot be opened while
                         // this one is up. A second picker would replace the table and model
                         // fields the first window's export still reads.
                         jButtonLookupnr.setEnabled(false); 
                         criarTelaLookupnr();
                         MontagridPesquisaLookupnr() ; 
                    } 
                    if (o == jButtonLookupOrigem)  {
                         jButtonLookupOrigem.setEnabled(false); 
                         criarTelaLookupOrigem();
                         MontagridPesquisaLookupOrigem() ; 
                    }
                    if (o == jButtonLookupContas)  {
                         jButtonLookupContas.setEnabled(false); 
                         criarTelaLookupContas();
                         MontagridPesquisaLookupContas() ; 
                    }
                    if (o == jButtonLookupContasDebito)  {
                         jButtonLookupContasDebito.setEnabled(false); 
                         criarTelaLookupContasDebito();
                         MontagridPesquisaLookupContasDebito() ; 
                    }
                     if (o == jButtonLookupHistorico)  {
                         jButtonLookupHistorico.setEnabled(false); 
                         criarTelaLookupHistorico();
                         MontagridPesquisaLookupHistorico() ; 
                    }
                    // Same confirmation and delete sequence as F6.
                    if (o == jButtonExclui){
 								                 Object[] options = {"Sim", "Não"};
								                 int fecha = 0 ;
                                                 fecha = JOptionPane.showOptionDialog(null, 
                                                  "Confirma Exclusão ?", 
											      "Operador",
											       JOptionPane.YES_NO_OPTION,
											       JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
								                 if (fecha == 0) {                                      		
		                                                     CampointeiroChave();
                                                             Conta148.deleteConta148();
                                                             LimparImagem () ;
                                                             HabilitaFormConta148();
                                                            }	
                      }
                      // Same save sequence as F2: copy, validate, search, confirm, copy again,
                      // then insert or update.
                      if (o == jButtonSalva){
                          AtualizarTelaBuffer() ;
                          int Keysave = ValidarDD() ;
                          if (Keysave ==  0) {                                    		
                                              Conta148.BuscarConta148();
                                              int i = Conta148.getRetornoBancoConta148(); 
                                              if (i == 0 ){ 
                                                             Object[] options = {"Sim", "Não"};
								                             int fecha = 0 ;
                                                             fecha = JOptionPane.showOptionDialog(null,
                                                             "Confirma Inclusão ?", 
											                 "Operador",JOptionPane.YES_NO_OPTION,
											                  JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
                                                             if (fecha == 0) {                                     		
                                                                             AtualizarTelaBuffer() ;
                                                                             Conta148.IncluirConta148();
							                                                }	 
                                                            }
							               else{ // altera
                                                Object[] options = {"Sim", "Não"};
								                int fecha = 0 ;
                                                fecha = JOptionPane.showOptionDialog(null,
                                                "Confirma Alteração ?", 
											    "Operador",JOptionPane.YES_NO_OPTION,
											    JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
								                if (fecha == 0) {   
                                                AtualizarTelaBuffer() ;
                                                Conta148.AlterarConta148();
                                                } 
      							       }	 
								  } 
                          }
                         // Same as F5.
                         if (o == jButtonLimpa){
                                LimparImagem () ;
                                HabilitaFormConta148();
                                }
              		    // Previous and next set the key from the screen first, as F7 and F8 do.
              		    if (o == jButtonAnterior){
                                   CampointeiroChave();
                                   Conta148.BuscarMenorConta148() ;
                                   buscar();
                                   DesativaFormConta148();
                                   }
                          if (o == jButtonProximo){
                                    CampointeiroChave();
                                    Conta148.BuscarMaiorConta148() ;
                                    buscar();
                                    DesativaFormConta148();
                                    }
                           // Last and first ignore the screen key, as F9 and F3 do.
                           if (o == jButtonUltimo){
                                      Conta148.FimarquivoConta148() ;
                                      buscar();
                                      DesativaFormConta148();
                                      }
                             if (o == jButtonPrimeiro){
                                        Conta148.InicioarquivoConta148() ;
                                        buscar();
                                        DesativaFormConta148();
                                        } 
   }
  
   /**
    * Required by KeyListener; key releases need no handling.
    */
   @Override
   public void keyReleased(KeyEvent e) {
    
   }
  
   /**
    * A right click (button 3, the MouseEvent.BUTTON3 value) on any registered text field opens the
    * Botao_Direito_Mouse helper with the field, the component and the click position. The cast to
    * JTextComponent holds because this listener is added only to JTextField instances. Registering
    * it on another kind of component would throw ClassCastException.
    */
   @Override
   public void mouseClicked(MouseEvent e) {
       int x=e.getButton();
       int y=e.getButton();
      	  if (e.getButton()==3) 
     	     {
              JTextComponent vai=((JTextComponent)e.getComponent());
     	      Botao_Direito_Mouse bd = new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());	 
     	     }
    }

   /**
    * Required by MouseListener, like the three methods below; entering, leaving, pressing and
    * releasing need no handling.
    */
   @Override
   public void mouseEntered(MouseEvent me) {
      }
   
   @Override
   public void mouseExited(MouseEvent me) {
      }

   @Override
   public void mousePressed(MouseEvent e) {
      }
  
   @Override
   public void mouseReleased(MouseEvent e) {
      }

}
