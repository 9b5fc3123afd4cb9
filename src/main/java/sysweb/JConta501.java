/*
 * Runs a Swing maintenance form for Conta501 account-plan records, using the conta501 object as a
 * buffer between the screen and the database: CampointeiroChave and AtualizarTelaBuffer copy field
 * text into it before a search or save, and buscar copies it back and reloads the lower grid of
 * linked conta101 items. Toolbar buttons and function keys reach the same search, save, delete and
 * clear paths through actionPerformed and keyPressed, and keyboard navigation picks code or
 * classification order from the focused field's name. A lookup popup lists every record and
 * exports a chosen code back into the form, and two JasperReports listings can be opened.
 * criarTelaConta501 must run first, because it builds the grid model and the controls that the
 * other methods use; several fields are static, so their state is shared by every instance and by
 * the static combo helpers.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;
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
import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * One instance acts as its own action, key and mouse listener, so every registered button and
 * field reports to the handlers at the bottom of the class, which tell sources apart by identity
 * or by component name.
 */
public class JConta501 implements ActionListener,  KeyListener,  MouseListener { 

	/**
	 * Record buffer shared by every handler: fields are copied into it before a search or save,
	 * and after a search buscar copies its getters back onto the screen.
	 */
	Conta501 conta501 = new Conta501();
	/**
	 * A field that shares its class's name obscures the type in expressions, so Conta000.x calls
	 * below go to this instance; it is used only by the report methods, to read company header
	 * data.
	 */
	Conta000 Conta000 = new Conta000();
	
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    /**
     * Same naming as above: the following initializer calls getqual_mascaraplano on this static
     * instance during class initialization.
     */
    static Conta999 Conta999 = new Conta999();
    /**
     * Read once when the class loads; a value of 1 makes the item grid use the PLANOCONTASNOVO
     * mask, and any other value uses PLANOCONTASVELHO.
     */
    static int qual_mascaraplano = Conta999.getqual_mascaraplano();

    
    /**
     * Masked input; its getText is what reaches conta501.setclassificacao for searches and saves.
     */
    private JFormattedTextField Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASCOFEN.getMascara());   
    /**
     * Being static, this field and the combos and balance below are shared by every JConta501
     * instance and are the ones the static combo helpers read and write.
     */
    static JTextField Formdescricao = new JTextField("");
    private JTextField Formcodigo = new JTextField("");
    static JComboBox Formgrupo = new JComboBox(Conta501.grupo_contabil);  
    static JComboBox Formtipo = new JComboBox(Conta501.classe_contabil);
    static JTextFieldMoedaReal Formsaldo_ante = new JTextFieldMoedaReal();
    
        
    private JTable jTable2 = null;
    private JScrollPane jScrollPane2 = null;
    private Vector linhas2 = null;
    private Vector colunas2 = null;
    /**
     * Model of the lower grid; static, and built by criarTelaConta501, which must run before
     * LimparImagem, buscar or Montagriditensplanodecontasauxiliar touch it.
     */
    static DefaultTableModel TableModel2 = null;

    
    
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
    
    /**
     * Opens the JConta512 window for the loaded record; actionPerformed only allows it once a
     * search has returned 1.
     */
    private JButton jButtonProgramacao = new JButton("Inserir Conta Plano Contas");
    private JButton jButtonEmpresasBalancete = new JButton("Visualizar Plano de Contas");
    private JButton jButtonConferencia = new JButton("Visualizar Itens Contas ");
    
    private JButton jButtonLookupContas = new JButton();
    
    /**
     * Lookup popup state; these fields are reassigned on every criarTelaLookupContas call, so only
     * the newest popup's table is filled or read afterwards.
     */
    private JTable jTableLookupContas = null;
    private JScrollPane jScrollLookupContas = null;
    private Vector linhasLookupContas = null;
    private Vector colunasLookupContas = null;
    private DefaultTableModel TableModelLookupContas = null;
    
	
    /**
     * Builds a fresh lookup popup with an empty three-column table and an export button; it loads
     * no rows itself, so actionPerformed calls MontagridPesquisaLookupContas right after this.
     */
    public void  criarTelaLookupContas(){
    	
        JFrame g1 = new JFrame();   	    
 	    JPanel telaLookupContas = new JPanel() ;  		   
    	telaLookupContas.setLayout(null);
    	telaLookupContas.setVisible(true);
    			
    	linhasLookupContas = new Vector();
    	colunasLookupContas = new Vector();    
    
      	colunasLookupContas.add ("Código");
    	colunasLookupContas.add ("Descrição");     
    	colunasLookupContas.add ("Classificação");
    	  	    
    	// The model starts over empty vectors; rows are appended later through addRow.
    	TableModelLookupContas = new DefaultTableModel (linhasLookupContas, colunasLookupContas);
    	jTableLookupContas = new JTable(TableModelLookupContas);  
    	jTableLookupContas.setVisible(true);
    	jTableLookupContas.getTableHeader().setReorderingAllowed(false);
    	jTableLookupContas.getTableHeader().setResizingAllowed(false);
    	jTableLookupContas.getTableHeader().setBackground(Color.LIGHT_GRAY);
    	jTableLookupContas.setForeground( Color.black ); 
    	jTableLookupContas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupContas.setGridColor(Color.lightGray);
        jTableLookupContas.setShowHorizontalLines(true);      
        jTableLookupContas.setShowVerticalLines(true);
    	jTableLookupContas.setEnabled (true);
    	jTableLookupContas.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
    	// Clicking a header sorts the view; both getSelectedRow and JTable.getValueAt use view
    	// indexes, so the export below still reads the row the user highlighted after a sort.
    	jTableLookupContas.setAutoCreateRowSorter(true);
       jTableLookupContas.setFont (new Font("Dialog", Font.PLAIN , 11 ));
    	
    	// Column 0 holds the zero-padded code that the export button copies back into the form.
    	jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(70); //  Codigo
    	jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(250); //  Descricao
    	jTableLookupContas.getColumnModel().getColumn(2).setPreferredWidth(200); // Classificacao
    

    	jScrollLookupContas = new JScrollPane(jTableLookupContas);
    	jScrollLookupContas.setVisible(true);
    	jScrollLookupContas.setBounds(20, 20, 540, 260);
    	jScrollLookupContas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    	jScrollLookupContas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

    	telaLookupContas.add(jScrollLookupContas);
    	
    	
    	JButton ButtonExporta = new JButton("Exportar Código Contábil");
    	ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 200, 20);
        ButtonExporta.setForeground(new Color(200, 133, 50));
    	// Export: takes column 0 of the selected row, writes it into the code field, runs the same
    	// search-by-code path as the main form, locks the key fields, closes the popup and
    	// re-enables the lookup button.
    	ButtonExporta.addActionListener(new ActionListener() {
    		  public void actionPerformed(ActionEvent e) {
 			      int ver_linha = 0;
    			   ver_linha = jTableLookupContas.getSelectedRow();
     		       // getSelectedRow returns -1 when no row is selected, which stops the export
     		       // with a message.
     		       if (   ver_linha < 0 ) {	     	 		 
 	            	JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",  JOptionPane.ERROR_MESSAGE);
 	            	return ;
 	             }
     		       
      		      String retorna = "";
  		          Object obj = null;	
                  obj = jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(), 0); 
                  retorna =  obj.toString().trim();       
                  // CampointeiroChave parses this text with Integer.parseInt, which accepts
                  // leading zeros, so a padded value such as 0000042 becomes the code 42.
                  Formcodigo.setText(retorna);
                  	
                  CampointeiroChave();
                  conta501.BuscarConta501(0, "codigo");
                 
                  buscar();
                  DesativaFormConta501();
                 
                  // Disposing here ends the popup outright; the close path below only hides it.
                  g1.dispose();
                
                  jButtonLookupContas.setEnabled(true);
                                                      
 		         }
     		}); 
 	        telaLookupContas.add(ButtonExporta);    		
    
    	
    

    	g1.setSize(590, 350);  
    	g1.setTitle("Plano de Contas - Orçamento");
    	// Closing only hides the popup; the window listener below re-enables the lookup button so
    	// another popup can be opened.
    	g1.setDefaultCloseOperation(g1.HIDE_ON_CLOSE);
    	g1.setResizable(false);

        g1.add(telaLookupContas);
    	g1.setVisible(true);
    	
    	// Centering runs after the window is shown; for a 1366x768 screen and this 590x350 window
    	// the location is (388, 209).
    	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = g1.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        g1.setLocation(x, y);
        
        g1.addWindowListener(new WindowAdapter() {
            // The helper called here takes no WindowEvent, so it is not the WindowAdapter
            // windowClosed callback; it runs only through windowClosing.
            public void windowClosing(WindowEvent e) {windowClosed();}

             protected void windowClosed() {
            	 jButtonLookupContas.setEnabled(true);
               }
        });
    	
    	
    
    
}  
	
    /**
     * Refills the lookup grid with every Conta501 row ordered by classificacao: code as text
     * padded by Validacao.preencheZerosEsquerda to width 7, trimmed description, and
     * classification passed through the PLANOCONTASVELHO mascarar_plano_cofen mask. The model must
     * already exist, so criarTelaLookupContas has to run first; the clearing call sits outside the
     * try block.
     */
    public void MontagridPesquisaLookupContas() {
    	
    	
    	TableModelLookupContas.setRowCount(0); // apaga linhas
		
    	Connection con = Conexao.obterConexao();
         String q = "";
	   	 q = q +  " select codigo, descricao, classificacao " ;
	   	 q = q +  " from Conta501" ;	   	 
	   	 q = q +  " order by classificacao ; " ;	   	 
 
  	 
  	 try {
  	             
  	       Statement st = con.createStatement();
           ResultSet rs = st.executeQuery(q);
                      	  			
 	       while (rs.next()) { 			    		       			    

              String str = Integer.toString(rs.getInt(1)); 
              str = Validacao.preencheZerosEsquerda(str, 7);
              
         Vector linhagrid1 = new Vector();
           
         linhagrid1.addElement(str);
           
	     // A NULL description or classification makes trim throw; the generic catch then shows
	     // "Erro 2", and rows added before that stay in the grid.
	     linhagrid1.addElement(rs.getString(2).trim()); //  Descricao

	     linhagrid1.addElement(Mascara.PLANOCONTASVELHO.mascarar_plano_cofen((rs.getString(3).trim()))); // Classificacao
	     
	     TableModelLookupContas.addRow(linhagrid1);
	     
             	  		       			   	     	  		  
          }
           
        TableModelLookupContas.fireTableDataChanged();
                         	        
        st.close();          
        con.close();
        rs.close(); 
  		    
  	  return ;
  	  
  	}
  	
  	catch (SQLException e1) {
	   JOptionPane.showMessageDialog(null,"Conta501  - Erro 1 ! \n" + e1.getMessage() , "Operador",  JOptionPane.ERROR_MESSAGE);
	   }
  	
  	catch (Exception e2) {
	   JOptionPane.showMessageDialog(null,"Conta501 - Erro 2 ! \n" + e2.getMessage() , "Operador",  JOptionPane.ERROR_MESSAGE);
	   }

    }
	
    /**
     * Builds and shows the main window: toolbar, key and detail fields, action buttons and the
     * item grid. It ends by clearing the buffer and form, unlocking the key fields and focusing
     * the code field, so the screen opens in the state used for a new entry.
     */
    public void criarTelaConta501() {
    	
        f.setSize(550, 450);
    	f.setTitle("JConta501 - Plano de Contas / Orçamento ");
    	f.setDefaultCloseOperation(f.HIDE_ON_CLOSE);
    	f.setResizable(false);
    	
    	//Mudando localização 
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);

        f.addWindowListener(new WindowAdapter() {
            // Same local-helper pattern as the lookup popup: closing resets Menu1000.telaJConta501
            // to 0.
            public void windowClosing(WindowEvent e) {windowClosed();}

             protected void windowClosed() {
            	 Menu1000.telaJConta501 = 0;
           }
         });
        

        JLabel lblcodigo = null;
        JLabel lbldescricao = null;
        JLabel lblclassificacao = null;
        JLabel lbltipo = null;
        JLabel lblgrupo = null;
        JLabel lblsaldo_ante = null;
        
        
        pl.setLayout(null);
        pl.setVisible(true);
        
    	// Each icon is looked up on the classpath under /imagem and must be present there.
    	jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));     
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));     
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));     
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));     
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));     
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
        

 
        // The tool tips name function keys, but keyPressed is attached only to the code and
        // classification fields, so the shortcuts act only while one of those two has focus.
        jButtonPrimeiro.setToolTipText( " Ir para o primeiro registro (F3) " );    
        jButtonAnterior.setToolTipText( " Ir para o registro anterior (F7) " );    
        jButtonProximo.setToolTipText(  " Ir para o próximo registro (F8) ");    
        jButtonUltimo.setToolTipText(   " Ir para o último registro (F9) "); 
        jButtonSalva.setToolTipText(    " Salvar (F2) ");    
        jButtonExclui.setToolTipText(   " Excluir (F6) "); 
        jButtonLimpa.setToolTipText(    " Limpar Tudo (F5) "); 
        
        // All toolbar buttons report to actionPerformed, which matches the source by identity.
        jButtonPrimeiro.addActionListener(this);
        jButtonAnterior.addActionListener(this);
        jButtonProximo.addActionListener(this);
        jButtonUltimo.addActionListener(this);
        jButtonSalva.addActionListener(this);
        jButtonExclui.addActionListener(this);  
        jButtonLimpa.addActionListener(this);  
        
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
        // 01 is an octal literal with the value 1.
        jBarraFerramentas.setBounds(01,01,250,40);      
        pl.add(jBarraFerramentas, null);
       
        
       jButtonProgramacao.setVisible(true);
       jButtonProgramacao.setBounds(10, 310, 210, 20);
       jButtonProgramacao.addActionListener(this);
       jButtonProgramacao.setForeground(new Color(200, 133, 50));
       pl.add(jButtonProgramacao);
       
    	  
      	lblcodigo = new JLabel("Código"); 
        lblcodigo.setBounds(10, 50, 100, 20);
        lblcodigo.setVisible(true);
        lblcodigo.setFont (new Font("Dialog", Font.PLAIN , 12 ));
        lblcodigo.setForeground(new Color(26, 32, 183));
        pl.add(lblcodigo);
        
        Formcodigo.setBounds(10, 70, 100, 20);
        Formcodigo.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);	
        Formcodigo.addKeyListener(this);   
        Formcodigo.setVisible(true);
        Formcodigo.addMouseListener(this);
        // keyPressed chooses code-ordered navigation when the event source carries this name;
        // renaming the component means changing those comparisons too.
        Formcodigo.setName("codigofornecedor");
        Formcodigo.addFocusListener(new FocusAdapter() {
		      public void focusGained(FocusEvent e) {
		      }
		});

	    // On leaving a non-empty code field, the code goes into the buffer and is searched; only
	    // when getRetornoBancoConta501 returns 1 is the record shown and its key fields locked,
	    // otherwise the typed code stays editable.
	    Formcodigo.addFocusListener(new FocusAdapter() {
	     	    public void focusLost(FocusEvent e) {	   
	     	    	    	    	    
	     	           String Formnulo = Formcodigo.getText();
	     	           
	     	          if (Formnulo.length() != 0)
	     	          	{ 
	     	                CampointeiroChave();
	     	                conta501.BuscarConta501(0, "codigo");
	     	            	
	     	                int i = conta501.getRetornoBancoConta501();
	     	                
	     	                if (i == 1) { 
	     	                   buscar();
	     	                   DesativaFormConta501();
	     	                 	     	                  
	     	                 }
	     	              }
	     	         }
	     	    });
        pl.add(Formcodigo);
        
       // Disabled by actionPerformed while a lookup popup is open, and enabled again by that
       // popup's export button or its close.
       jButtonLookupContas.setBounds(110, 70, 20, 20);
       jButtonLookupContas.setVisible (true);
       jButtonLookupContas.setToolTipText( "Clique aqui para buscar um registro" );
       jButtonLookupContas.addActionListener(this);
       jButtonLookupContas.setEnabled(true);       
       jButtonLookupContas.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png"))); 
       pl.add(jButtonLookupContas);
    
        
        lblclassificacao = new JLabel("Classificação"); 
        lblclassificacao.setBounds(150, 50, 100, 20);
        lblclassificacao.setVisible(true);
        lblclassificacao.setFont (new Font("Dialog", Font.PLAIN , 12 ));
        lblclassificacao.setForeground(new Color(26, 32, 183));
        pl.add(lblclassificacao);
        
        Formclassificacao.setBounds(150, 70, 250, 20);
        Formclassificacao.setVisible(true);
        Formclassificacao.addMouseListener(this);
        Formclassificacao.addKeyListener(this);
        // COMMIT keeps the typed text when focus leaves, committing it as the value only if valid;
        // the handlers below read getText, not getValue.
        Formclassificacao.setFocusLostBehavior( JFormattedTextField.COMMIT);
        // keyPressed chooses classification-ordered navigation when the event source carries this
        // name.
        Formclassificacao.setName("razaosocialfornecedor");
        Formclassificacao.addFocusListener(new FocusAdapter() {
		      public void focusGained(FocusEvent e) {
		      }
		});
	    Formclassificacao.addFocusListener(new FocusAdapter() {
	     	    public void focusLost(FocusEvent e) {
	     	    	    	    	    	    
	     	    	         String Formnulo = Formclassificacao.getText();
	     	                 
	     	        	  if (Formnulo.length() != 0)
	     	        	    { 
	     	        		  // Only the classification is put into the buffer before the search
	     	        		  // by the classificacao column; the other buffer fields keep what
	     	        		  // they held.
	     	        		  conta501.setclassificacao(Formclassificacao.getText());	                  
	                    
		     	              conta501.BuscarConta501(0, "classificacao");
		     	            	
		     	              int i = conta501.getRetornoBancoConta501();
		     	                
		     	              if (i == 1) { 
		     	                   buscar();
		     	                   DesativaFormConta501();
		     	                 	     	                  
		     	                 }
		     	              
	     	        	    }
	     	               }
	     	    });
        pl.add(Formclassificacao);
        
        lbldescricao = new JLabel("Descrição"); 
        lbldescricao.setBounds(10, 100, 100, 20);
        lbldescricao.setVisible(true);
        lbldescricao.setFont (new Font("Dialog", Font.PLAIN , 12 ));
        lbldescricao.setForeground(new Color(26, 32, 183));
        pl.add(lbldescricao);
        
        Formdescricao.setBounds(10, 120, 320, 20);
        Formdescricao.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formdescricao.setVisible (true);
        Formdescricao.addMouseListener(this);
        pl.add(Formdescricao);
        
        lbltipo = new JLabel("Tipo"); 
        lbltipo.setBounds(360, 100, 100, 20);
        lbltipo.setVisible(true);
        lbltipo.setFont (new Font("Dialog", Font.PLAIN , 12 ));
        lbltipo.setForeground(new Color(26, 32, 183));
        pl.add(lbltipo);
        
        // No handler in this class reads the two combos except the static helpers, which move
        // values between them and the record; AtualizarTelaBuffer does not copy them.
        Formtipo.setBounds(360, 120, 80, 20);
        Formtipo.setVisible(true);
        Formtipo.addMouseListener(this);
        pl.add(Formtipo);
        
          
        lblgrupo = new JLabel("Grupo"); 
        lblgrupo.setBounds(10, 150, 100, 20);
        lblgrupo.setVisible(true);
        lblgrupo.setFont (new Font("Dialog", Font.PLAIN , 12 ));
        lblgrupo.setForeground(new Color(26, 32, 183));
        pl.add(lblgrupo);
         
        Formgrupo.setBounds(10, 170, 100, 20);
        Formgrupo.setVisible(true);   
        Formgrupo.addMouseListener(this);
        pl.add(Formgrupo);
        
        lblsaldo_ante = new JLabel("Saldo Anterior"); 
        lblsaldo_ante.setBounds(140, 150, 100, 20);
        lblsaldo_ante.setVisible(true);
        lblsaldo_ante.setFont (new Font("Dialog", Font.PLAIN , 12 ));
        lblsaldo_ante.setForeground(new Color(26, 32, 183));
        pl.add(lblsaldo_ante);
        
        Formsaldo_ante.setBounds(140, 170, 100, 20);
        Formsaldo_ante.setVisible(true);
        Formsaldo_ante.addMouseListener(this);
        Formsaldo_ante.addFocusListener(new FocusAdapter() {
    		      public void focusGained(FocusEvent e) {
    		      }
    		});
  	    Formsaldo_ante.addFocusListener(new FocusAdapter() {
    	     	    public void focusLost(FocusEvent e) {
    	     	    }
    	    });
        pl.add(Formsaldo_ante);   
     
        
       // Asks for confirmation, then runs InicializacaoRelatorio for the whole plan.
       jButtonEmpresasBalancete.setBounds(280, 10, 210, 20);
       jButtonEmpresasBalancete.setToolTipText( "Clique para visualizar Plano Contas " );
       jButtonEmpresasBalancete.setVisible(true);
       jButtonEmpresasBalancete.addActionListener(this);
       jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
       pl.add(jButtonEmpresasBalancete);
       
       
      // Asks for confirmation, then runs InicializacaoRelatorioVerificacao, which lists only rows
      // of tipo 'A'.
      jButtonConferencia.setBounds(280, 40, 210, 20);
      jButtonConferencia.setToolTipText( "Clique para visualizar Conferência " );
      jButtonConferencia.setVisible(true);
      jButtonConferencia.addActionListener(this);
      jButtonConferencia.setForeground(new Color(200, 133, 50));
      pl.add(jButtonConferencia);
       
          
       // Container.add on a component already in this panel removes and re-adds it, so these later
       // bounds replace the earlier ones; the action listener is registered only once, above.
       jButtonProgramacao.setVisible(true);
       jButtonProgramacao.setBounds(270, 170, 210, 20);
       jButtonProgramacao.setForeground(new Color(200, 133, 50));
       pl.add(jButtonProgramacao);
       

       // Item grid for the record shown: classification, description and code of each conta101 row
       // linked through conta512, filled by Montagriditensplanodecontasauxiliar; its column order
       // differs from the lookup grid, where code comes first.
       linhas2 = new Vector();
   	   colunas2 = new Vector();    
   	   
   	   colunas2.add ("Classificação");
   	   colunas2.add ("Descrição");     
   	   colunas2.add ("Código");
    	  	    
   	   TableModel2 = new DefaultTableModel (linhas2, colunas2);
       jTable2 = new JTable(TableModel2);  
   	   jTable2.setVisible(true);
   	   jTable2.getTableHeader().setReorderingAllowed(false);
   	   jTable2.getTableHeader().setResizingAllowed(false);
   	   jTable2.getTableHeader().setBackground(Color.LIGHT_GRAY);
   	   jTable2.setForeground( Color.black ); 
       jTable2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
       jTable2.setGridColor(Color.lightGray);
       jTable2.setShowHorizontalLines(true);      
       jTable2.setShowVerticalLines(true);
   	   jTable2.setEnabled (true);
       jTable2.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
       jTable2.setFont (new Font("Dialog", Font.PLAIN , 11 ));
    	

   	// The preferred widths add up to 620 pixels with auto-resize off, wider than the 480-pixel
   	// scroll pane, which always shows its horizontal bar.
   	jTable2.getColumnModel().getColumn(0).setPreferredWidth(150); //  Classificacao
   	jTable2.getColumnModel().getColumn(1).setPreferredWidth(380); //  Descrição
   	jTable2.getColumnModel().getColumn(2).setPreferredWidth(90); // Código
   	

   	jScrollPane2 = new JScrollPane(jTable2);
       jScrollPane2.setVisible(true);
       jScrollPane2.setBounds(20, 200, 480, 210);
       jScrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
       jScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
       
       pl.add(jScrollPane2);
       
       f.add(pl);
       f.setVisible(true);
       // Runs after the grid model above exists, because LimparImagem clears TableModel2.
       LimparImagem();    
       HabilitaFormConta501();
       Formcodigo.requestFocus();
        
        
    }
     
    /**
     * Copies the buffer onto the screen (classification, description, code and previous balance)
     * and reloads the item grid for that code; the combos are left untouched. Whatever the buffer
     * holds is shown, so a code of 0 appears as "0".
     */
    private void buscar() {
    	
    	String str="";
    	
    	Formclassificacao.setText (conta501.getclassificacao());	
    	Formdescricao.setText (conta501.getdescricao());	    
    	
    	str = Integer.toString(conta501.getcodigo()); 
    	Formcodigo.setText (str);
        
        Formsaldo_ante.setValorObject (conta501.getsaldo_ante());
                  
        Montagriditensplanodecontasauxiliar(conta501.getcodigo());
    	
 	}


  	    /**
  	     * Looks up the combo text for a stored value through TabelaDisplay with flag 1 and selects
  	     * it; a non-editable JComboBox ignores setSelectedItem for an object not in its list, so
  	     * the combo is made editable just for the call and locked again afterwards.
  	     */
  	    public static void atualiza_combo_caracteristica(String valor) {
  	            
  	            String pega = Conta501.TabelaDisplay(valor.trim(), "grupo_contabil", 1);
  	        		Formgrupo.setEditable(true);
  	            	Formgrupo.setSelectedItem(pega);
  	            	Formgrupo.setEditable(false);
  	    	
  	    }

  	    
        /**
         * Converts the selected Grupo item back through TabelaDisplay with flag 0, the reverse of
         * atualiza_combo_caracteristica, and returns the result trimmed. With no selection
         * getSelectedItem returns null and trim throws NullPointerException.
         */
        public static String inserir_banco_caracteristica() {
    	
            String pegar = "";
            String pega = null;
            
            	pegar = (String) Formgrupo.getSelectedItem();
            	pegar = pegar.trim();
         
            pega = Conta501.TabelaDisplay(pegar, "grupo_contabil", 0);   
            pega = pega.trim();
            
    		return pega;

    	
    }
   
    
     /**
      * Same editable toggle as atualiza_combo_caracteristica, applied to the Tipo combo with the
      * classe_contabil table.
      */
     public static void atualiza_combo_classecontabil(String valor) {
              
            String pega = Conta501.TabelaDisplay(valor.trim(), "classe_contabil", 1);
            	Formtipo.setEditable(true);
            	Formtipo.setSelectedItem(pega);
            	Formtipo.setEditable(false);
    	
    	
    }

  	    
    /**
     * Reverse of atualiza_combo_classecontabil: selected Tipo item through TabelaDisplay with flag
     * 0, trimmed; it needs a selected item, for the same reason as inserir_banco_caracteristica.
     */
    public static String inserir_banco_classecontabil() {
	
        String pegar = "";
        String pega = null;
        
        	pegar = (String) Formtipo.getSelectedItem();
        	pegar = pegar.trim();
     
        pega = Conta501.TabelaDisplay(pegar, "classe_contabil", 0);   
        pega = pega.trim();
        
		return pega;
	
    }
    
    
    /**
     * Resets the buffer through LimpaVariavelConta501, blanks the description and code, sets the
     * combos and a 0.00 balance, and empties the item grid. The classification field is left as
     * is; LimparImagemGeral clears it, and F5 calls both while the Limpa toolbar button calls only
     * this one.
     */
    private void LimparImagem() {
    	
              	
    	   conta501.LimpaVariavelConta501();
    	   
    	   Formdescricao.setText("");    	   
    	   Formcodigo.setText("");
    	   Formgrupo.setSelectedItem("Devedora");
    	   Formtipo.setSelectedItem("Sintética");
    	   Formsaldo_ante.setText("0.00");
    	   
    	   TableModel2.setRowCount(0);
        
    	   Formcodigo.requestFocus();
    	   
    }

    
 private void LimparImagemGeral() {
   	           
	    Formclassificacao.setText("");
	   
	 }
    
    
 /**
  * Copies the form into the buffer before validation or saving; the one balance field feeds both
  * saldo_ante and saldo_implan. An empty code becomes 0; any other text goes through
  * Integer.parseInt, so text such as "12a" throws NumberFormatException out of the calling event
  * handler.
  */
 private void AtualizarTelaBuffer() {
	 	
	 	String Formnulo = "";
	 	
       conta501.setclassificacao(Formclassificacao.getText());	 	        
       conta501.setdescricao(Formdescricao.getText());
       conta501.setsaldo_ante(Formsaldo_ante.getValor());
       
       conta501.setsaldo_implan(Formsaldo_ante.getValor());
       
       Formnulo = Formcodigo.getText(); 	   	
       if (Formnulo.length() == 0)
   	    { 
   		  conta501.setcodigo(0);
   	    }
   	   else
   	    {   	
   	     int i = Integer.parseInt(Formcodigo.getText());
   	     conta501.setcodigo (i);
   	    }
	  	 
    }
 
    /**
     * Unlocks the key fields for a new entry. Grupo stays non-editable, which only stops typing;
     * an item can still be picked from its list.
     */
    private void HabilitaFormConta501() {
    	
    	Formclassificacao.setEditable(true);
    	Formdescricao.setEditable(true);
    	Formcodigo.setEditable(true);
    	Formgrupo.setEditable(false);
    	Formsaldo_ante.setEditable(true);
    	
    	
 }
 
    
    /**
     * Locks code and classification once a record is loaded so its key is not typed over;
     * description and balance stay editable, and only HabilitaFormConta501 unlocks the keys again.
     */
    private void DesativaFormConta501() {
    	
    		  
    	    Formclassificacao.setEditable(false);
    	    Formcodigo.setEditable(false);
    	    

 }
    
   
    /**
     * Static, so it counts JConta512 windows opened from any JConta501; a nonzero value blocks
     * another one, and nothing in this class lowers it.
     */
    static int telaJconta512 = 0;
  
     /**
      * Opens JConta512 with the code and description held in the buffer; actionPerformed calls
      * this only after a search has returned 1, so they belong to a loaded record.
      */
     public void inserir_programacao() {
    	  
   	   if (telaJconta512 == 0) {  	
              JConta512 JConta512 = new JConta512();
                           
               conta501.getcodigo(); 
   		   JConta512.criarTelaConta512(conta501.getcodigo(), conta501.getdescricao() ); 			
   			telaJconta512++;
   		}
   	 else {
   	     JOptionPane.showMessageDialog(null, "Janela Já Iniciada","Operador",  JOptionPane.ERROR_MESSAGE);
   	    }
         
   
    	    
   }
     
     
        /**
         * Clears the item grid, then lists the conta101 rows joined through conta512 for the given
         * plan code, ordered by classification. For codigoplano 42 the filter reads
         * conta512.conta501 = '42'. Each row holds the classification masked by the mask chosen
         * from qual_mascaraplano, the trimmed description, and the code padded by
         * preencheZerosEsquerda to width 8.
         */
        public void Montagriditensplanodecontasauxiliar(int codigoplano) {
    	
         TableModel2.setRowCount(0); // apaga linhas
         
    	Connection con = Conexao.obterConexao();
    	  Date data_retorno = null;
    	  String q = "";
   	 
  	       q = q +  " select  conta101.classificacao,   descricao , conta101.codigo from conta512";
   	       q = q +  " INNER JOIN conta101 ON  conta101.codigo = conta512.conta101";
   	       q = q +    " where conta512.conta501  = '" +  codigoplano +  "' ";
   	       q = q +    " order by conta512.conta501, conta101.classificacao ";
  	   
  	 
   	 
   	 try {
   	             
   	       Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
                       	  			
  	       while (rs.next())  			    		       			    

         {
  	     
             Vector linhagrid1 = new Vector(); 	  	   
   	         String str = Integer.toString(rs.getInt(3)); 
   	         str = Validacao.preencheZerosEsquerda(str, 8);
   	         if ( qual_mascaraplano == 1 ) {  
   	             linhagrid1.addElement(Mascara.PLANOCONTASNOVO.mascarar_planonovo((rs.getString(1).trim()))); // Classificacao Mascarada
   	         } else {  	    	 
   	             linhagrid1.addElement(Mascara.PLANOCONTASVELHO.mascarar_planovelho((rs.getString(1).trim()))); // Classificacao Mascarada
   	         }
   	    	 
   	    	linhagrid1.addElement(rs.getString(2).trim()); //  Descricao 
   	    	linhagrid1.addElement(str); // Código 
   	    	   	
   	    	TableModel2.addRow(linhagrid1);	         
              		  		       			   	     	  		  
           }
            
   	        TableModel2.fireTableDataChanged();
                          	        
         st.close();          
         con.close();
         rs.close(); 
   		    
   	  return ;
   	  
   	}
   	catch (SQLException e1) {
  	   JOptionPane.showMessageDialog(null,"Conta111 - Erro 12 ! \n" + e1.getMessage() , "Operador",  JOptionPane.ERROR_MESSAGE);
 	   }
  	
  	catch (Exception e2) {
	   JOptionPane.showMessageDialog(null,"Conta111 - Erro 12 ! \n" + e2.getMessage() , "Operador",  JOptionPane.ERROR_MESSAGE);
	   }
   	
       }
        
       /**
        * Runs the buffer checks in order: classification, description, code. Each receives 0, and
        * the first that returns 1 ends the method with 1. Otherwise the code check's result is
        * returned as is, so callers save only on 0; for example, if description returns 1, the
        * code check never runs.
        */
       public int ValidarDD() {
    	   
    	   int tamanho  = conta501.getclassificacao().length();  

       	   int Retorno = 0;
       	   
           
       	   Retorno = 0;
        	   Retorno = conta501.verificaclassificacao(Retorno);
        	   if (Retorno == 1) {
        	   	     return Retorno;
        	   }
        	   
        	   Retorno = 0;
          	   Retorno = conta501.verificadescricao(Retorno);
          	   if (Retorno == 1) {
          	   	     return Retorno;
          	   }
          	   
          	   Retorno = 0;
            	   Retorno = conta501.verificacodigo(Retorno);
            	   if (Retorno == 1) {
            	   	     return Retorno;
            	   }
            	   
        	   	    	   
    	   
    return  Retorno;
	       
   }
       
		
		
		
	/**
	 * Puts only the code field into the buffer, as every search by code needs: empty gives 0,
	 * "0000042" gives 42, and non-numeric text throws NumberFormatException.
	 */
	private void CampointeiroChave() {
			
			
		 	String Formnulo = "";
		 	
	     	Formnulo = Formcodigo.getText(); 
	     	if (Formnulo.length() == 0)
	     	{ 
	            conta501.setcodigo(0);
	     	}
	     	else
	     	{   	
	         int i = Integer.parseInt(Formcodigo.getText());
	         conta501.setcodigo (i);
	     	}
	     		
    }
	
	
	 public void keyTyped(KeyEvent e) {	   }
 
	
	 /**
	  * Dispatches on KeyEvent codes: 113 F2 save, 116 F5 clear, 117 F6 delete, 118 F7 previous,
	  * 119 F8 next, 120 F9 last, 114 F3 first, 10 Enter exact search. Navigation uses the source's
	  * name to choose classification or code order, and only the two key fields register this
	  * listener.
	  */
	 public void keyPressed(KeyEvent e) {
	  
	    	int tecla = e.getKeyCode();
	      
	    	// Same path as the Salva button: validate the buffer, then ask for inclusion when
	    	// getRetornoBancoConta501 is 0 and for alteration otherwise. Option index 0 is "Sim";
	    	// closing the dialog returns -1, which writes nothing.
	    	if (tecla == 113) {  //  Inclui f2
	    		
	    		AtualizarTelaBuffer();
	    		
	    		 
	    		int Keysave = ValidarDD();
	    	    	
	    		if ( Keysave == 0 ) 
	    	    {	 
	    	    	      	    	    	    	    	     	  	
	    	    	  	int i = conta501.getRetornoBancoConta501();  
	    	    	  	
	    	   	    	if ( i == 0 ) {
	    	   	 	      
	    	   	    	     Object[] options = { "Sim", "Não" };
					   
	      	 	    		int fecha = 0;
	      	 	    		
	    	   	    	     fecha=JOptionPane.showOptionDialog(null,"Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
	    	   	    	     
	    	   	    	     if(fecha==0) {
    	   	    	    	 	  
	    	   	    	    	 	 AtualizarTelaBuffer();
	    	   	    	    	 	 conta501.IncluirConta501(0);
	    	   	    	    	 	  
	    	   	    	    }
	    	   	    	    
	    	   	        } else {
	    	   	        	     Object[] options = { "Sim", "Não" };
								   
		      	 	    		int fecha = 0;
		      	 	    		
		    	   	    	     fecha=JOptionPane.showOptionDialog(null,"Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		    	   	    	     if(fecha==0) {
		    	   	    	    	 	  
				    	   	    	    	 	 AtualizarTelaBuffer();
				    	   	    	    	 	 conta501.AlterarConta501(0);
				    	   	    	    	 	  
			    	   	    	    }
		    	   	    	    
			    	   	        
		    	   	    } 
	    	   	    	
	    	    }   
	   
	    	} 
	    	     
	    	// F5 clears both the detail fields and the classification, then unlocks the key fields
	    	// for a new entry.
	    	if (tecla == 116) {	// Limpar Bufferes da Imagem
 	    		
 	            LimparImagem();
 	            LimparImagemGeral();
 	            
 	            HabilitaFormConta501();
 	    		   
 	    	}
 	    	    	 
	    	// Deletes whatever record the buffer currently holds after confirmation, then clears
	    	// the form; the same steps as the Exclui button.
	    	if (tecla == 117 ) {    //  f6    excluir
	    		
	    		Object[] options = { "Sim", "Não" };
				   
 	 	    		int fecha = 0;
 	 	    		
	    		fecha=JOptionPane.showOptionDialog(null,"Confirma Exclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
	   	    	     if(fecha==0) {
	    	    		
	    	    		conta501.deleteConta501();
	    	    		
	    	    	    JOptionPane.showMessageDialog(null, "Movimento Executado","Operador",  JOptionPane.ERROR_MESSAGE); 
	    	    		   
	    	    		LimparImagem();  
	            	    LimparImagemGeral();

	    	    	}
	   	    	    
		       }
	   	   
	    	
	        // F7 moves backward from the value in the focused field: the classification text goes
	        // into the buffer for classification order, and CampointeiroChave sets the code for
	        // code order.
	        if (tecla == 118) {  //  f7
	    	      
	        	 Component c = (Component) e.getSource();
	 	         String nomeobjecto = c.getName();
	 	         
	 	       if ( nomeobjecto.equals("razaosocialfornecedor")) {    
	        	
	        	   conta501.setclassificacao (Formclassificacao.getText());
	 	          
	                conta501.BuscarMenorConta501(0, "classificacao"); 
		  		    buscar();
		  		    DesativaFormConta501();
		  		    
		  	         return;
		  		    
	 	       }
	 	 	
	 	 	    if ( nomeobjecto.equals("codigofornecedor")) {		
		 	         
	 	 	    	 CampointeiroChave();
	 	 	    	         	 	  
			  	     conta501.BuscarMenorConta501(0, "codigo");		     
			  		 buscar();
			  		 DesativaFormConta501();
			  		 
			  		return;
		  		
	 	 	    }
	 	 	  

	       } 
         
	        // F8 mirrors F7, moving forward through BuscarMaiorConta501 in the order chosen by the
	        // focused field.
	        if (tecla == 119) {  //  f8	  
	        	
	           Component c = (Component) e.getSource();
	 	       String nomeobjecto = c.getName();

	 	       if ( nomeobjecto.equals("razaosocialfornecedor")) {   
 	   	    	
	 	    	     conta501.setclassificacao (Formclassificacao.getText());;
	    	    	    	        	 	    

	 	    	     conta501.BuscarMaiorConta501(0, "classificacao");   
	  			     buscar();
	  			     DesativaFormConta501();
	  			    
	  			     return;
	  			    
	 	       }
	 	  		 
	 	 	   if ( nomeobjecto.equals("codigofornecedor")) {
   	    	
		 	    	 	 CampointeiroChave();
	    	    	    	        	 	    
	
		 	    	 	conta501.BuscarMaiorConta501(0, "codigo");   
		  			    buscar();
		  			    DesativaFormConta501();
		  			    
		  			     return;
		  			 }
	       } 
	   
	        // F9 goes to the end in the focused field's order; unlike F7 and F8, no key is copied
	        // into the buffer before the call.
	        if (tecla == 120) {  //  f9	    
	    						
	           Component c = (Component) e.getSource();
               String nomeobjecto = c.getName();
                 
	 	       if ( nomeobjecto.equals("razaosocialfornecedor")) {    
   	    	
                conta501.FimarquivoConta501(0, "classificacao"); 
	            buscar();
		        DesativaFormConta501();
		        
		        return;
		        
	 	 	   }	       
	       
		        if ( nomeobjecto.equals("codigofornecedor")) {    
		    	
	                conta501.FimarquivoConta501(0, "codigo"); 
		            buscar();
			        DesativaFormConta501();
			    }   
	       }	 
	   
	        // F3 goes to the start in the focused field's order, again without copying any key
	        // first.
	        if (tecla == 114) {  //  f3	  
	    
	           Component c = (Component) e.getSource();
	 	       String nomeobjecto = c.getName();
	 	    
	 	      if ( nomeobjecto.equals("razaosocialfornecedor")) { 
 	   	    	
	 	    	    conta501.InicioarquivoConta501(0, "classificacao"); 
		  			    buscar();
		  			    DesativaFormConta501();
		  			    
		  		  return;
		  			    
	 	  	 }	   
 
	 	      if ( nomeobjecto.equals("codigofornecedor")) { 
  	    	
		 	    	    conta501.InicioarquivoConta501(0, "codigo"); 
			  			    buscar();
			  			    DesativaFormConta501();
		    }	 
	       
	       }	 

		  // Enter runs the exact search of the focused key, as focusLost does; the record is shown
		  // and locked only on a return of 1. The two name checks exclude each other, so only one
		  // branch runs.
		  if (tecla == 10 ) {    //  Enter
	    		
	    	   Component c = (Component) e.getSource();
		       String nomeobjecto = c.getName();  
		       
		       if ( nomeobjecto.equals("razaosocialfornecedor")) { 
			    	
		    	   	conta501.setclassificacao (Formclassificacao.getText());;
	   		        conta501.BuscarConta501(0, "classificacao");   
	  	

	  	             int i = conta501.getRetornoBancoConta501();
 	    
		  	         if (i == 1)
		  		     { 
		  			    buscar();
		  			    DesativaFormConta501();
		  			    
		  		     }
	 	  		 
		         } 	 
	 	 	    	 if ( nomeobjecto.equals("codigofornecedor")) { 
	      	    	  	   
			 	    	    CampointeiroChave();
	  	    	    	    	        	 	    

			 	         conta501.BuscarConta501(0, "codigo");   
	  			     
	  	    	         int i = conta501.getRetornoBancoConta501();
	    	        
	  		         if (i == 1)
	  			     { 
	  				    buscar();
	  				    DesativaFormConta501();
	  				    
	  			     }
	 	  		 
	        } 	
	    	 
	     } 
	    
	 }

   
	/**
	 * Each if block compares the source by identity with one button, so a single click runs only
	 * that button's branch.
	 */
	public void actionPerformed(ActionEvent e) { 
       
		Object o = e.getSource(); 
	
		
		// A return of 1 from the last search is required, so the linked window always opens for a
		// loaded record.
		if(o == jButtonProgramacao) {
			int ii = 0; 
			ii  = conta501.getRetornoBancoConta501();
				
            if (ii == 1) {					
 			     inserir_programacao(); 
            }
            
            else {
 		    	JOptionPane.showMessageDialog(null,"Selecione Conta Origem  ","Operador",  JOptionPane.ERROR_MESSAGE);
 		    }
		}
		
		
		
		
		if (o == jButtonEmpresasBalancete ) {
		    
			 Object[] options = { "Sim", "Não" };
			   
	 	    		int fecha = 0;
	 	    		
	    	     fecha=JOptionPane.showOptionDialog(null,"Confirma Relatório Plano de Contas  ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
	    	     
	    	     if(fecha==0) { 
			           
	    	    	 
	    	         InicializacaoRelatorio(); 
	    	         
	    	     }
	    	     else {
	    	    	 JOptionPane.showMessageDialog(null, "Movimento Cancelado","Operador",  JOptionPane.ERROR_MESSAGE);
	    	    	 
	    	     }
	    	     
				
	    }
		  
		
        if (o == jButtonConferencia ) { 
		    
        	Object[] options = { "Sim", "Não" };
			
 	    		int fecha = 0;
 	    		
    	         fecha=JOptionPane.showOptionDialog(null,"Confirma Relatório itens Plano de Contas ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
    	     
    	         if(fecha==0) { 
		       
    	             InicializacaoRelatorioVerificacao();
    	             
    	         }else {
	    	    	 JOptionPane.showMessageDialog(null, "Movimento Cancelado","Operador",  JOptionPane.ERROR_MESSAGE);
	    	    	 
	    	     }
    	        
			
		}
		
		
				
        // Order matters: the popup must exist before its grid is filled, and the button stays
        // disabled until that popup exports or closes.
        if (o == jButtonLookupContas) { 
			 
 		    jButtonLookupContas.setEnabled(false);
 		    criarTelaLookupContas();
 		    MontagridPesquisaLookupContas();
 			
 	    }
				
	  
		
		
		
		
		
		// Same confirm, delete and clear sequence as F6.
		if (o == jButtonExclui) { // Excluir registro da imagem
    		
    		Object[] options = { "Sim", "Não" };
			   
 	 		int fecha = 0;
 	 	    		
   	        fecha=JOptionPane.showOptionDialog(null,"Confirma Exclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
   	        if(fecha==0) {
 	    		
 	    		conta501.deleteConta501();
 	    		
 	    	    JOptionPane.showMessageDialog(null, "Movimento Executado","Operador",  JOptionPane.ERROR_MESSAGE); 
 	    		   
 	    		LimparImagem();  
         	    LimparImagemGeral();

 	         }
        	   
        	   
       }
		
		// Same validate-then-insert-or-alter sequence as F2.
		if (  o == jButtonSalva ) { 
       	    
			AtualizarTelaBuffer();
            
			int Keysave = ValidarDD();
	    	    	
    		if ( Keysave == 0 ) 
    	    {	 
    	     	    	    	    	    	    	     	  	
    	    	  	int i = conta501.getRetornoBancoConta501();  
    	    	  	
    	   	    	if ( i == 0 ) {
    	   	 	      
    	   	    	     Object[] options = { "Sim", "Não" };
				   
      	 	    		int fecha = 0;
      	 	    		
    	   	    	     fecha=JOptionPane.showOptionDialog(null,"Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
    	   	    	     
    	   	    	     if(fecha==0) {
	    	   	    	    	 	  
    	   	    	    	 	 AtualizarTelaBuffer();
    	   	    	    	 	 conta501.IncluirConta501(0);
    	   	    	    	 	  
    	   	    	    }
    	   	    	    
    	   	        } else {
    	   	        	     Object[] options = { "Sim", "Não" };
							   
	      	 	    		int fecha = 0;
	      	 	    		
	    	   	    	     fecha=JOptionPane.showOptionDialog(null,"Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
	    	   	    	     if(fecha==0) {
	    	   	    	    	 	  
			    	   	    	    	 	 AtualizarTelaBuffer();
			    	   	    	    	 	 conta501.AlterarConta501(0);
			    	   	    	    	 	  
		    	   	    	    }
	    	   	    	    
		    	   	        
	    	   	    } 
    	   	    	
    	    }   
    	    
		   			
	    }
		
		
		// Unlike F5, this leaves the classification text in place, since LimparImagemGeral is not
		// called.
		if ( o == jButtonLimpa ) {
			
			LimparImagem();
			HabilitaFormConta501();
	  	    
		}
		
		// Toolbar navigation always uses code order, whichever field has focus.
		if ( o == jButtonAnterior ) {
		
			CampointeiroChave();
		    
		    conta501.BuscarMenorConta501(0, "codigo");    
			buscar();
			DesativaFormConta501();
					
		} 
		
		
		if ( o == jButtonProximo ) {
	    	
			CampointeiroChave();
	    	  
     	    conta501.BuscarMaiorConta501(0, "codigo"); 
			buscar();
	    	DesativaFormConta501();
	    			
	   }
		
		
		if ( o == jButtonUltimo ) {
		
			conta501.FimarquivoConta501(0, "codigo");
		    buscar();
		    DesativaFormConta501();
					
		} 
		
		if ( o == jButtonPrimeiro ) {
		
		   conta501.InicioarquivoConta501(0, "codigo");
			    
		   buscar();
		   DesativaFormConta501();
		}	
 
	} 

	
	/**
	 * Reads the company header for code_contabil 1 into report parameters, selects every conta501
	 * row with classification from the database function mascaraconta501classificacaocofen applied
	 * to the code, and fills CONTA955.jasper with that result set. The viewer is built with
	 * exitOnClose false, so closing it leaves the application running.
	 */
	void InicializacaoRelatorio() {
    	
    	
   	 int codigo_contabil = 1;

   	 Conta000.setcodigo_contabil(codigo_contabil);
   	 Conta000.BuscarConta000();
   	     
   	 String cgc1 = "";
     String razao1 = "";
     String endereco1 = "";
     String cidade1 = "";
     String cep1 = "";
     String bairro1 = "";
     String uf1 = "";
     String mes = "";
     String nome = "";
         
     cgc1 = Conta000.getcgc().trim();
     razao1 = Conta000.getempresa().trim();
     endereco1 = Conta000.getendereco().trim();
     cidade1 = Conta000.getcidade().trim();
     cep1 = Conta000.getcep().trim();
     bairro1 = "";
     uf1 = Conta000.getuf().trim();  
    	   
    	
    
     String query = "";

     query = query +  " select codigo ,  mascaraconta501classificacaocofen(conta501.codigo) as classificacao , descricao , " ; 
     // CASE with no ELSE: tipo 'T' gives Sintética and 'A' gives Analitica, grupo '3' gives
     // Devedora and '4' gives Credora, and any other value gives NULL; nivel1 carries the raw
     // grupo.
     query = query +  " CASE  tipo   WHEN 'T'  THEN 'Sintética' "; 
     query = query +  "              WHEN 'A'  THEN 'Analitica' ";
     query = query +  " END  as tipo ,";    
     query = query +  " CASE  grupo   WHEN '3'  THEN 'Devedora' "; 
     query = query +  "               WHEN '4'  THEN 'Credora' ";
     query = query +  " END as grupo,  ";    
     query = query +  " grupo as  nivel1";

     query = query +  " from conta501 ";
     query = query +  " order by classificacao    ";

     

     ResultSet rs13 = Conexao.execSQL(query);
    	 
     JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
    	   
     String arquivo13 = "relatorios/CONTA955.jasper"; 

     // ClassLoader.getResourceAsStream resolves from the classpath root, so this path has no
     // leading slash, while Class.getResource below needs one.
     InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);  		
     String usuario13 =  "Usuario";
     
     // Keys must match the parameter names declared in the compiled report; blank values are
     // passed for the fields not taken from Conta000.
     HashMap parametros13 = new HashMap();              	 
         	 
         parametros13.put("USUARIO", usuario13);
       	   	 
	     parametros13.put("CGC", cgc1);
         parametros13.put("RAZAO", razao1);
         parametros13.put("ENDERECO", endereco1);
         parametros13.put("CIDADE", cidade1);
         parametros13.put("CEP", cep1);
         parametros13.put("BAIRRO", bairro1);
         parametros13.put("UF", uf1);
         parametros13.put("MES_EXTENSO", mes);
         parametros13.put("EMPRESA", nome);
       	      
     JasperPrint jasperPrint13 = null;
     
     try {
 	    	   
 	      jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
    	    	  
     } catch (JRException e35) {
               JOptionPane.showMessageDialog(null, "Relatorios - erro 35 \n" + e35.getMessage(), "Operador",  JOptionPane.ERROR_MESSAGE);
    } catch (Exception e36) {
               JOptionPane.showMessageDialog(null, "Relatorios - erro 36 \n" + e36.getMessage(), "Operador",  JOptionPane.ERROR_MESSAGE);
     } 
        		   
     JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
     jrviewer13.setVisible(true);
            


       
   }
   
   /**
    * Same header loading as InicializacaoRelatorio, but only rows with tipo 'A' go to
    * CONTA501.jasper. It also passes an open connection as REPORT_CONNECTION, the built-in
    * parameter through which subreports run their own queries, and the subreport file's URL as
    * SUBREPORT_DIR1.
    */
   void InicializacaoRelatorioVerificacao() {
   	
   	
	 	 int codigo_contabil = 1;
	
	   	 Conta000.setcodigo_contabil(codigo_contabil);
	   	 Conta000.BuscarConta000();
	  
   
		  	 String cgc1 = "";
		     String razao1 = "";
		     String endereco1 = "";
		     String cidade1 = "";
		     String cep1 = "";
		     String bairro1 = "";
		     String uf1 = "";
		     String mes = "";
		     String nome = "";
		         
		     cgc1 = Conta000.getcgc().trim();
		     razao1 = Conta000.getempresa().trim();
		     endereco1 = Conta000.getendereco().trim();
		     cidade1 = Conta000.getcidade().trim();
		     cep1 = Conta000.getcep().trim();
		     bairro1 = "";
		     uf1 = Conta000.getuf().trim();  
   	
     String query = "";

     query = query +  " select codigo ,  mascaraconta501classificacaocofen(conta501.codigo) as classificacao , descricao , " ; 
     query = query +  " CASE  tipo   WHEN 'T'  THEN 'Sintética' "; 
     query = query +  "              WHEN 'A'  THEN 'Analitica' ";
     query = query +  " END  as tipo ,";    
     query = query +  " CASE  grupo   WHEN '3'  THEN 'Devedora' "; 
     query = query +  "               WHEN '4'  THEN 'Credora' ";
     query = query +  " END as grupo,  ";    
     query = query +  " grupo as  nivel1";

     query = query +  " from conta501 ";
     query = query +  " where  conta501.tipo = 'A' ";
     query = query +  " order by classificacao    ";

     
     Connection con7 = Conexao.obterConexao();
     ResultSet rs13 = Conexao.execSQL(query);
    	 
     JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
    	   
     // Class.getResource with a leading slash resolves from the classpath root; the file must be
     // present, since its URL is turned into a string for SUBREPORT_DIR1.
     URL web3 = getClass().getResource("/relatorios/CONTA501_subreport0.jasper");
     
     String arquivo13 = "relatorios/CONTA501.jasper"; 

     InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);  		
     String usuario13 =  "Usuario";
     
     HashMap parametros13 = new HashMap();              	 
         	 
         parametros13.put("USUARIO", usuario13);
       	   	 
	     parametros13.put("CGC", cgc1);
         parametros13.put("RAZAO", razao1);
         parametros13.put("ENDERECO", endereco1);
         parametros13.put("CIDADE", cidade1);
         parametros13.put("CEP", cep1);
         parametros13.put("BAIRRO", bairro1);
         parametros13.put("UF", uf1);
         parametros13.put("MES_EXTENSO", mes);
         parametros13.put("EMPRESA", nome);
         
         parametros13.put("REPORT_CONNECTION", con7);
         parametros13.put("SUBREPORT_DIR1", web3.toString());
       	      
     JasperPrint jasperPrint13 = null;
     
     try {
 	    	   
 	      jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
    	    	  
     } catch (JRException e35) {
               JOptionPane.showMessageDialog(null, "Relatorios - erro 35 \n" + e35.getMessage(), "Operador",  JOptionPane.ERROR_MESSAGE);
    } catch (Exception e36) {
               JOptionPane.showMessageDialog(null, "Relatorios - erro 36 \n" + e36.getMessage(), "Operador",  JOptionPane.ERROR_MESSAGE);
     } 
        		   
     JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
     jrviewer13.setVisible(true);
            


       
   }
   
		 public void keyReleased(KeyEvent e) {}
	    
		 /**
		  * A click with button 3 (MouseEvent.BUTTON3, the right button) on a text component opens
		  * Botao_Direito_Mouse at the click point; the combos also register this listener but fail
		  * the instanceof check, so clicks on them are ignored.
		  */
		 public void mouseClicked(MouseEvent e) {
	      
	          if (e.getButton() == 3 && e.getComponent() instanceof JTextComponent) {  //  3 = direito        
	        	  JTextComponent  vai = (JTextComponent)e.getComponent();
	        	  new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());                    		                  		      
	              }
	      
	     }

	     public void mouseEntered(MouseEvent e) {}
	
	     public void mouseExited(MouseEvent e) {	    
	     }
	
	     public void mousePressed(MouseEvent e) {}
	
	     public void mouseReleased(MouseEvent e) {}

  
}
