/*
 * Swing form that links one auxiliary-plan item, whose code and description are passed to
 * criarTelaConta112, to an accounting account from Conta101, and edits that link through the
 * Conta112 instance. Toolbar buttons and function keys run the same actions: F2 saves, F3 goes to
 * the first record, F5 clears, F6 deletes, F7 and F8 step back and forward, F9 goes to the last
 * record and Enter looks up the link. Each action first copies the text fields into Conta112 or
 * Conta101, calls their database methods, reads the 0/1 return value and then refills the fields
 * through buscar or buscarconta101. The arrow button opens a second window listing accounts of
 * type 'A'; choosing a row there fills the account code and locks it.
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
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

public class JConta112 implements ActionListener,KeyListener,MouseListener {

	/**
	 * Every save, delete and navigation action goes through this instance, and
	 * getRetornoBancoConta112 is read afterwards as 0 (absent) or 1 (present); the field has the
	 * same name as its class, so in expressions the name resolves to this instance.
	 */
	Conta112 Conta112 = new Conta112();
	/**
	 * Holds the account key (setcodigo or setclassificacao) before BuscarConta101 and the found
	 * row afterwards; getRetornoBancoConta101 equal to 1 is the only case treated as found.
	 */
	Conta101 Conta101 = new Conta101();
	static Conta999 Conta999_2 = new Conta999();	
    /**
     * Read once when the class is initialised and shared by all instances; the classification
     * field and the lookup grid both branch on it to choose the chart-of-accounts mask.
     */
    static int  qual_mascaraplano       = Conta999.getqual_mascaraplano();
           
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private JTextField Formconta111 = new JTextField("");
	private JTextField Formcodigo = new JTextField("");
	private JTextField FormdescricaoAuxiliaar = new JTextField("");
	private JFormattedTextField Formclassificacao = new JFormattedTextField();
	/**
	 * Static, so every instance of this form shares one description field.
	 */
	static JTextField Formdescricao = new JTextField("");
	
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	/**
	 * Item code received by criarTelaConta112; LimparImagem writes its text form, Conta111Texto,
	 * back into the read-only item field on every clear.
	 */
	private int CodigoConta111  = 0;
	private String Conta111Texto  = ""; 
	/**
	 * Item description received by criarTelaConta112 and restored by every LimparImagem.
	 */
	private String DescricaoAuxiliar  = ""; 	
    private JButton jButtonLookupContas = new JButton();

    /**
     * Lookup grid state stays null until criarTelaLookupContas runs, so
     * MontagridPesquisaLookupContas must only be called after it, as actionPerformed does.
     */
    private JTable jTableLookupContas = null;
    private JScrollPane jScrollLookupContas = null;
    private Vector linhasLookupContas = null;
    private Vector colunasLookupContas = null;      
    private DefaultTableModel TableModelLookupContas = null ;  
    
     /**
      * Builds a new lookup window with an empty three-column table (code, description,
      * classification); the rows are added later by MontagridPesquisaLookupContas, and the export
      * button copies the chosen code back into this form.
      */
     public void criarTelaLookupContas() {
        javax.swing.JFrame g1 = new javax.swing.JFrame();  
        JPanel telaLookupContas = new JPanel();
        telaLookupContas.setLayout(null);
        telaLookupContas.setVisible(true);

        linhasLookupContas = new Vector();         
        colunasLookupContas = new Vector(); 
        
        colunasLookupContas.add("Código");
        colunasLookupContas.add("Descrição");
        colunasLookupContas.add("Classificação");
        

        TableModelLookupContas = new DefaultTableModel(linhasLookupContas,colunasLookupContas);          
        jTableLookupContas = new JTable(TableModelLookupContas);    
        jTableLookupContas.setVisible(true);
   	 //Bloqueios
   	 jTableLookupContas.getTableHeader().setReorderingAllowed(false);
   	 jTableLookupContas.getTableHeader().setResizingAllowed(false);
   	 jTableLookupContas.getTableHeader().setBackground(Color.LIGHT_GRAY);
   	 jTableLookupContas.setForeground(Color.black);
   	 // Mode 0 is single selection, so the export handler only ever deals with one selected row.
   	 jTableLookupContas.setSelectionMode(0);
   	 jTableLookupContas.setGridColor(Color.lightGray);
   	 jTableLookupContas.setShowHorizontalLines(true);
   	 jTableLookupContas.setShowVerticalLines(true);
   	 jTableLookupContas.setEnabled(true);
	 // With auto-resize off, the preferred widths below are kept and the horizontal scroll bar can
	 // scroll the wider columns.
	 jTableLookupContas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	 // Sorting by header click reorders the view; getSelectedRow and getValueAt both use view
	 // indices, so the export still reads the row the user sees.
	 jTableLookupContas.setAutoCreateRowSorter(true);
   	 jTableLookupContas.setFont(new Font ("Dialog",Font.PLAIN,11));

   	 jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(70);
   	 jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(250);
   	 jTableLookupContas.getColumnModel().getColumn(2).setPreferredWidth(200);
        
        jScrollLookupContas = new JScrollPane(jTableLookupContas);    	         	          
        jScrollLookupContas.setVisible(true);
        jScrollLookupContas.setBounds(20,20,540,260);
        jScrollLookupContas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupContas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);                              
        telaLookupContas.add(jScrollLookupContas);   
      
        final JButton ButtonExporta = new JButton("Exportar Código Contábil");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150,290,200,20);
        ButtonExporta.setForeground(new Color(200,133,50));
        ButtonExporta.addActionListener(new ActionListener() {
       	 // Copies the selected code into Formcodigo, looks up that account by code, shows it,
       	 // locks the code and classification fields, closes this window and re-enables the lookup
       	 // button that actionPerformed disabled.
       	 public void actionPerformed(ActionEvent e) {                    		
  				int ver_linha = 0;
     			ver_linha = jTableLookupContas.getSelectedRow();									
  				// getSelectedRow returns -1 when no row is selected, so nothing is exported.
  				if (ver_linha < 0) {
  					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
  					return;
  				}   
  			     String retorna       = "";
    		     Object obj  = null;                    		
    		     obj = jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(),0);
    		     // The grid code is zero-padded text; CampointeiroChaveconta101 parses it with
    		     // Integer.parseInt, which accepts the leading zeros.
    		     retorna = obj.toString().trim();
    		     Formcodigo.setText(retorna);                             
    		     CampointeiroChaveconta101();
    		     Conta101.BuscarConta101(0,"codigo");                                                                     
    			 buscarconta101();                                                                     
    			 DesativaFormConta101();
    			 g1.dispose(); //fecha tela                        			 	 
    			 jButtonLookupContas.setEnabled(true);
                 }
        });
        telaLookupContas.add(ButtonExporta); 
        

        //configuraes da janela	
        g1.setSize(590,350);
        g1.setTitle("Plano de Contas Auxiliar");
    	 // Closing only hides the window, and the listener below re-enables the lookup button so
    	 // another lookup can be opened.
    	 g1.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
    	 g1.setResizable(false);
        g1.add(telaLookupContas);
        g1.setVisible(true); 

    	 Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	 Dimension windowSize = g1.getSize();
    	 // Centres the window; for example, on a 1920x1080 screen a 590x350 window goes to x =
    	 // (1920-590)/2 = 665 and y = (1080-350)/2 = 365.
    	 final int x = (int) (screenSize.getWidth() - windowSize.getWidth()) / 2;
    	 final int y = (int) (screenSize.getHeight() - windowSize.getHeight()) / 2; 
    	 g1.setLocation(x,y);       
    	 g1.addWindowListener(new java.awt.event.WindowAdapter() {
    	     public void windowClosing(java.awt.event.WindowEvent e) {
    	         windowClosed();
    	     }
          protected void windowClosed() {
         	 jButtonLookupContas.setEnabled(true);
          }
      });

    }    	

     /**
      * Clears the grid, then reads every Conta101 row of tipo 'A', ordered by classification, on a
      * new connection from Conexao; each row is added with its code padded to width 7, a trimmed
      * description and a masked classification.
      */
     public void MontagridPesquisaLookupContas() {
      TableModelLookupContas.setRowCount(0); //desmontar todo o grid 	
      //monta o banco
      Connection con = Conexao.obterConexao();                
      String q = "";
      
      q = q + " select codigo, descricao, classificacao ";
      q = q + " from Conta101";
      q = q + " where tipo = 'A' ";
      q = q + " order by classificacao ; "; 
    try {
    	  String str = "";       
    	  
    	  java.sql.Statement st = con.createStatement();
          java.sql.ResultSet rs = st.executeQuery(q);
            // laço para ler todo o resultado
            while(rs.next()) {        
                  //Código
                  str = Integer.toString(rs.getInt(1));
                  // Padding to a fixed width keeps the code column aligned, and the export handler
                  // later parses this text back to an int.
                  str = Validacao.preencheZerosEsquerda(str,7);
                  Vector linhagrid1 = new Vector();   
                  linhagrid1.addElement(str);
                  // Descrição                   
                  linhagrid1.addElement(rs.getString(2).trim());
                  // Classificação                                     
                  if ( qual_mascaraplano == 1 ) {
                      // Uses the new-plan mask only when the setting is 1; any other value uses
                      // the old-plan mask.
                      linhagrid1.addElement(Mascara.PLANOCONTASNOVO.mascarar_planonovo(rs.getString(3).trim()));                     
                   } else {
                      linhagrid1.addElement(Mascara.PLANOCONTASVELHO.mascarar_planovelho(rs.getString(3).trim()));                	  
                   }                   
                  TableModelLookupContas.addRow(linhagrid1);
            }                       
            TableModelLookupContas.fireTableDataChanged();         
            st.close();
            con.close();
            rs.close();
            } catch (SQLException e) {
            	// SQL failures report "Erro 1"; any other exception, for example a null
            	// description reaching trim(), reports "Erro 2" and leaves the rows added so far
            	// in the grid.
            	JOptionPane.showMessageDialog(null,"Conta101  - Erro 1 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
            } catch (Exception e) {
            	JOptionPane.showMessageDialog(null,"Conta101 - Erro 2 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    		}

	}
    
	/**
	 * Stores the item code and description it is given, builds the window, toolbar and fields, and
	 * ends by clearing the form so it opens with only the account code editable and focused.
	 */
	public void criarTelaConta112(int CodigoContaAuxiliar,String DescricaoTransferencia) {
		
		DescricaoAuxiliar = DescricaoTransferencia; 
		CodigoConta111 = CodigoContaAuxiliar;		
		f.setSize(450,280);        
        f.setTitle("JConta112 - Definição Contas Plano de Contas Auxiliar  ");//titulo da janela
        f.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        
        //configurar a resoluçao
    	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension windowSize = f.getSize();
    	final int x = (int) (screenSize.getWidth() - windowSize.getWidth()) / 2;
    	final int y = (int) (screenSize.getHeight() - windowSize.getHeight()) / 2; 
    	f.setLocation(x,y);
    	 //ao presionar o x
    	 f.addWindowListener(new java.awt.event.WindowAdapter() {
    	     public void windowClosing(java.awt.event.WindowEvent e) {
    	         windowClosed();
    	     }
    	  protected void windowClosed() {
    		  // Closing with X sets the static JConta111.telaJconta112 back to 0 before the window
    		  // is hidden.
    		  JConta111.telaJconta112 = 0;
    	  }
    	});
    	 
    	 
    	 pl.setLayout(null);
         pl.setVisible(true);
         
         //Botoes para CONTROLE DA BARRA DE FERRAMENTAS
         jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
         jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
         jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
         jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
         jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
         jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
         jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
              
         //Tool Tips... menssagem balao
         jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
         jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
         jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
         jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
         jButtonSalva.setToolTipText(" Salvar (F2) ");
         jButtonExclui.setToolTipText(" Excluir (F6) ");
         jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
              
         //Adionando a aao para o botao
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
         jBarraFerramentas.setBounds(1,1,250,40);
         
         pl.add(jBarraFerramentas, null);
         
         //------------------ conta111
  
         JLabel lblconta111 = new JLabel("Item");
         lblconta111.setBounds(20,60,100,20);
         lblconta111.setVisible(true);
         lblconta111.setFont(new Font ("Dialog",Font.PLAIN,12));
         lblconta111.setForeground(new Color(26,32,183));
         pl.add(lblconta111);
         
         Formconta111.setBounds(20,80,80,20);
         Formconta111.setHorizontalAlignment(SwingConstants.RIGHT);
         // The key listener lets the function keys and Enter work while this field has focus; the
         // code and classification fields register it too.
         Formconta111.addKeyListener(this);         
         
         Formconta111.setVisible(true);
         Formconta111.addMouseListener(this);
       	 //pegar foco
      	 Formconta111.addFocusListener(new java.awt.event.FocusAdapter() {
      		 public void focusGained(java.awt.event.FocusEvent e) {
      		  
      		 }
      	 });   
      	 //tirar foco
      	 Formconta111.addFocusListener(new java.awt.event.FocusAdapter() {
      		 public void focusLost(java.awt.event.FocusEvent e) {

      	 	}
      	});        
         pl.add(Formconta111);         
         
         
         
         //------------------ descricao111
         
         JLabel lbldescricaoAuxiliaar = new JLabel("Descrição");
         lbldescricaoAuxiliaar.setBounds(120,60,100,20);
         lbldescricaoAuxiliaar.setVisible(true);
         lbldescricaoAuxiliaar.setFont(new Font ("Dialog",Font.PLAIN,12));
         lbldescricaoAuxiliaar.setForeground(new Color(26,32,183));
         pl.add(lbldescricaoAuxiliaar);
         
         FormdescricaoAuxiliaar.setBounds(120,80,320,20);
         FormdescricaoAuxiliaar.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
         FormdescricaoAuxiliaar.setVisible(true);
         FormdescricaoAuxiliaar.addMouseListener(this);
         pl.add(FormdescricaoAuxiliaar);         
         
         //-------------------codigo ---------------------------------------.
         
         JLabel lblcodigo = new JLabel("Código Contábil");
         lblcodigo.setBounds(10,110,120,20);
         lblcodigo.setVisible(true);
         lblcodigo.setFont(new Font ("Dialog",Font.PLAIN,12));
         lblcodigo.setForeground(new Color(26,32,183));
         pl.add(lblcodigo);
          
         Formcodigo.setBounds(10,130,100,20);
         Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1)); 
         Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
         
         Formcodigo.addKeyListener(this); 
         Formcodigo.setVisible(true);        
         Formcodigo.addMouseListener(this);
      	 Formcodigo.setName("codigofornecedor");
       	 //pegar foco
      	 Formcodigo.addFocusListener(new java.awt.event.FocusAdapter() {
      		 public void focusGained(java.awt.event.FocusEvent e) {
      		  
      		 }
      	 });   
      	 //tirar foco
      	 Formcodigo.addFocusListener(new java.awt.event.FocusAdapter() {
      		 // When the code field loses focus with text in it, the account is looked up by code;
      		 // only when it is found are the description and classification filled and the code
      		 // and classification fields locked, otherwise the typed text stays.
      		 public void focusLost(java.awt.event.FocusEvent e) {
      			 int i = 0;
      			 String Formnulo = Formcodigo.getText();
      			 if (Formnulo.length() != 0) {
      			     CampointeiroChaveconta101();  
      		         Conta101.BuscarConta101(0,"codigo");
      		         i = Conta101.getRetornoBancoConta101();
      		         if ( i == 1 ) {
      		        	 buscarconta101();
      		        	 DesativaFormConta101();
      		         }
      			  }  
      	      	}
      	});
         pl.add(Formcodigo);
         
         //--------------------fim codigo ---------------------------------------.

    	 //Botao buscref
         jButtonLookupContas.setBounds(110,130,20,20);
         jButtonLookupContas.setVisible(true);
         jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");
         jButtonLookupContas.addActionListener(this);
       	 jButtonLookupContas.setEnabled(true);
         jButtonLookupContas.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));         
         pl.add(jButtonLookupContas);

         JLabel lblclassificacao = new JLabel("Classificação");         
         // A setting of 0 selects the old-plan mask and any other value the new one; this field
         // must be replaced before its bounds and listeners are set below.
         if ( qual_mascaraplano == 0 ) {
             Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASVELHO.getMascara());           	 
          } else {  
             Formclassificacao = new JFormattedTextField(Mascara.PLANOCONTASNOVO.getMascara());               	  
          }         
         lblclassificacao.setBounds(150,110,100,20);
         lblclassificacao.setVisible(true);
         lblclassificacao.setFont(new Font ("Dialog",Font.PLAIN,12));
         lblclassificacao.setForeground(new Color(26,32,183));
         pl.add(lblclassificacao);
         
         Formclassificacao.setBounds(150,130,250,20);         
         Formclassificacao.setVisible(true);
         Formclassificacao.addMouseListener(this); 
         Formclassificacao.addKeyListener(this);  
         
         // COMMIT keeps the typed text when focus leaves, even if it does not yet match the mask,
         // instead of reverting it.
         Formclassificacao.setFocusLostBehavior(JFormattedTextField.COMMIT);
         Formclassificacao.setName("razaosocialfornecedor");
       	 //pegar foco
      	 Formclassificacao.addFocusListener(new java.awt.event.FocusAdapter() {
      		 public void focusGained(java.awt.event.FocusEvent e) {      		  
      		 }
      	  });   
      	 //tirar foco
      	 Formclassificacao.addFocusListener(new java.awt.event.FocusAdapter() {
      		 // Looks the account up by the classification text as shown, mask characters included;
      		 // on a hit the whole account is loaded and the code and classification fields are
      		 // locked.
      		 public void focusLost(java.awt.event.FocusEvent e) {
      			 int i = 0;
      			 String Formnulo = Formclassificacao.getText();
      			 if (Formnulo.length() != 0) {

      				 Conta101.setclassificacao(Formclassificacao.getText());
      		         Conta101.BuscarConta101(0,"classificacao");
      		         i = Conta101.getRetornoBancoConta101();
      		         if ( i == 1 ) {
      		        	 buscarconta101();
      		        	 DesativaFormConta101();
      		         }
      			  }  
      	     	 }
      	});
         pl.add(Formclassificacao);
         
         //------------------ Descricao101
         
         JLabel lbldescricao = new JLabel("Descrição");
         lbldescricao.setBounds(10,150,100,20);
         lbldescricao.setVisible(true);
         lbldescricao.setFont(new Font ("Dialog",Font.PLAIN,12));
         lbldescricao.setForeground(new Color(26,32,183));
         pl.add(lbldescricao);
                  
         Formdescricao.setBounds(10,170,320,20);
         Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
         Formdescricao.setVisible(true);
         Formdescricao.addMouseListener(this);  

         pl.add(Formdescricao);                      
         //-------------------------------fim descricao101
         
         f.add(pl);
         f.setVisible(true);

         //exibi dados na tela
         Conta111Texto = Integer.toString(CodigoConta111);
         LimparImagem();
         HabilitaFormConta112();
         Formcodigo.requestFocus();
	}

	/**
	 * Refills the screen after a navigation or Enter lookup has loaded Conta112: it shows the item
	 * and account codes, then loads the account by code, filling description and classification or
	 * blanking both when it is not found.
	 */
	private void buscar () {
		
		String str = "";
		
        str = Integer.toString(Conta112.getconta111());
        Formconta111.setText(str);
		str = Integer.toString(Conta112.getconta101());
        Formcodigo.setText(str);
        CampointeiroChaveconta101();
        Conta101.BuscarConta101(0,"codigo");
        if ( Conta101.getRetornoBancoConta101() == 1 ) {
        	buscarconta101();
        } else {
        	Formdescricao.setText("");
        	Formclassificacao.setText("");
        }
		
		
	 }

	/**
	 * Copies the loaded account into the fields; the code is rewritten from the stored int, so
	 * typed text "007" becomes "7".
	 */
	private void buscarconta101 () {
		
		String str = "";
		
		Formclassificacao.setText(Conta101.getclassificacao());
		Formdescricao.setText(Conta101.getdescricao());
        str = Integer.toString(Conta101.getcodigo());
        Formcodigo.setText(str);
		
		
	 }

	/**
	 * Resets the Conta112 buffer and the account fields while restoring the item code and
	 * description received at creation, so the form always stays bound to the same item.
	 */
	private void LimparImagem () {		
		Conta112.LimpaVariavelConta112();					
		Formconta111.setText(Conta111Texto);		
		FormdescricaoAuxiliaar.setText(DescricaoAuxiliar);
		Formdescricao.setText("");
		Formclassificacao.setText("");
		Formcodigo.setText("");

		Formcodigo.requestFocus();	
	 }
	
	
	/**
	 * Loads both keys from the fields into Conta112, with an empty field giving 0; non-numeric
	 * text makes Integer.parseInt throw NumberFormatException, which is not caught here. Its body
	 * is the same as CampointeiroChave.
	 */
	private void AtualizarTelaBuffer () {
		
		String Formnulo = "";
		
		Formnulo = Formconta111.getText();			
		if ( Formnulo.length() == 0 ) {
			Conta112.setconta111(0);		    
		} else {
			int i = Integer.parseInt(Formconta111.getText());
			Conta112.setconta111(i);	
		}
		Formnulo = Formcodigo.getText();			
		if ( Formnulo.length() == 0 ) {
			Conta112.setconta101(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Conta112.setconta101(i);			
		}
	 }
	
	
	/**
	 * Start state after a clear: item fields read-only, account code editable.
	 */
	private void HabilitaFormConta112() {		
		FormdescricaoAuxiliaar.setEditable(false);		  
	    Formconta111.setEditable(false);
	    Formcodigo.setEditable(true);
     }
	

	/**
	 * Locks an account that has been chosen so it is not retyped by accident; LimparImagem
	 * followed by HabilitaFormConta112 unlocks the code again.
	 */
	private void DesativaFormConta101() {
		Formclassificacao.setEditable(false);  
		Formcodigo.setEditable(false);  
    }

	/**
	 * After navigation only the code field is made editable; the classification field keeps
	 * whatever state it already had.
	 */
	private void DesativaFormConta112() {
		Formcodigo.setEditable(true);  
    }
	
	/**
	 * Returns 1 as soon as the item check returns 1, otherwise whatever the account check returns;
	 * callers save only when the result is 0.
	 */
	public int ValidarDD() {
	    int retornoValidacao = 0;
	    
	    //Validar campo conta111
	    retornoValidacao = 0;
	    retornoValidacao = Conta112.verificaconta111(0);
	    if (retornoValidacao == 1 ) {
	    	return(retornoValidacao);
	    }
	    
	    //Validar campo conta101
	    retornoValidacao = 0;
	    retornoValidacao = Conta112.verificaconta101(0);
	    if (retornoValidacao == 1   ) {
		    return(retornoValidacao); 
	    }		
	
		return(retornoValidacao);		
	}

	/**
	 * Key for the Conta112 delete, step and Enter lookups, built from the current fields with the
	 * same empty-to-0 rule.
	 */
	private void CampointeiroChave() {
		
		String Formnulo = "";		
		//Campo Convertendo a variavel
		Formnulo = Formconta111.getText();			
		if ( Formnulo.length() == 0 ) {
			Conta112.setconta111(0);		    
		} else {
			int i = Integer.parseInt(Formconta111.getText());
			Conta112.setconta111(i);	
		}
 	    //Campo Convertendo a variavel
		Formnulo = Formcodigo.getText();			
		if ( Formnulo.length() == 0 ) {
			Conta112.setconta101(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Conta112.setconta101(i);			
		}
	 }
	
	/**
	 * Only the code is loaded as the Conta101 key; lookups by classification set it through
	 * setclassificacao instead.
	 */
	private void CampointeiroChaveconta101() {
		
		String Formnulo = "";
		//Campo Convertendo a variavel
		Formnulo = Formcodigo.getText();			
		if ( Formnulo.length() == 0 ) {
			Conta101.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Conta101.setcodigo(i);
		}		
	 }	
	
	
	public void keyTyped(KeyEvent e) {}
	/**
	 * Standard key codes: 113 is F2, 116 F5, 117 F6, 118 F7, 119 F8, 120 F9, 114 F3 and 10 Enter,
	 * matching the toolbar tooltips.
	 */
	public void keyPressed(KeyEvent e) { 
		int tecla = e.getKeyCode();
			//Keysave
		if (tecla == 113 ) {
		   	  
			AtualizarTelaBuffer();
			int Keysave  = ValidarDD();	        
			if ( Keysave == 0 ) {
				// An existing link (return 1) leads to an update after confirmation, a missing one
				// (0) to an insert.
				Conta112.BuscarConta112();
				int i = Conta112.getRetornoBancoConta112();
			    if ( i == 0 ) {
				    Object[] options = {"Sim", "Não"};
				    int fecha = 0;
				    // "Sim" is options[0], so only a choice of it returns 0; "Não" returns 1 and
				    // closing the dialog returns -1, and both skip the write.
				    fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
				    if (fecha == 0) {
				    	// The fields are read again after the dialog so the values written are the
				    	// ones on screen at that moment, for example after a focus-lost lookup has
				    	// rewritten the code.
				    	AtualizarTelaBuffer();
				    	Conta112.IncluirConta112();
				    }     
			    } else {
				    Object[] options = {"Sim", "Não"};
				    int fecha = 0;
				    fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
				    if (fecha == 0) {
					   	AtualizarTelaBuffer();
					   	Conta112.AlterarConta112();
				    }                    	                                                                 	                                                                 	  	      
			    }    	 
			}
		}
	    //LimparImagem
		if (tecla == 116 ) {         	   
			LimparImagem();
			HabilitaFormConta112();
		}		
	    //delete
		if (tecla == 117 ) {         	   
		    Object[] options = {"Sim", "Não"};
		    int fecha = 0;
		    fecha = JOptionPane.showOptionDialog(null,"Confirma Exclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
		    if (fecha == 0) {
			   	// The key is taken from the fields on screen, so the displayed link is the one
			   	// deleted.
			   	CampointeiroChave();
			   	Conta112.deleteConta112();
				LimparImagem();
				HabilitaFormConta112();
		    }                         		  
		}			
	    //Buscar Anterior
		if (tecla == 118 ) {         	   
		   	// Previous and next start from the key currently on screen; first and last below
		   	// ignore the fields.
		   	CampointeiroChave();
		   	Conta112.BuscarMenorConta112();
		   	buscar();
		   	DesativaFormConta112(); 
		}			
	    //Buscar Posterior	    	
		if (tecla == 119 ) {         	   
		    CampointeiroChave();
		    Conta112.BuscarMaiorConta112();
		    buscar();
		    DesativaFormConta112();    
		}			
	    //Buscar Último
		if (tecla == 120 ) {         	   
		    Conta112.FimarquivoConta112();
		    buscar();
		    DesativaFormConta112();    
		}			
	    //Buscar Primeiro
		if (tecla == 114 ) {         	   
			Conta112.InicioarquivoConta112();
		    buscar();
		    DesativaFormConta112();    
		}
		
		
		//campoBuscar = formcodigo
		if (tecla == 10 ) {         	   
			// Enter looks up the exact item and account pair and shows it only if it exists;
			// otherwise the screen is left as it is.
			CampointeiroChave();
	 		Conta112.BuscarConta112();
	 		int i = Conta112.getRetornoBancoConta112();
	 		if ( i == 1 ) {
	 			buscar();
	 		    DesativaFormConta112();  
	 		}      		    	    
		}			

    }	
	
		/**
		 * Does the same as keyPressed for toolbar clicks, plus the lookup button, which keeps
		 * itself disabled while its window is open.
		 */
		public void actionPerformed(ActionEvent e) {
		 Object o = e.getSource();
		 			    
			if (o == jButtonLookupContas) {
				//cria uma tela pesquisa
				jButtonLookupContas.setEnabled(false);				
		        criarTelaLookupContas();      
				//monta o grid
		        MontagridPesquisaLookupContas(); 				
			 }
			//Exclusao
			if (o == jButtonExclui) {         	   
			    Object[] options = {"Sim", "Não"};
			    int fecha = 0;
			    fecha = JOptionPane.showOptionDialog(null,"Confirma Exclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
			    if (fecha == 0) {
			    	CampointeiroChave();
			    	Conta112.deleteConta112();
					LimparImagem();
					HabilitaFormConta112();
			    }                    		  
			}
		    //botao Salvar
			if (o == jButtonSalva) {         	   
				AtualizarTelaBuffer();
				int Keysave  = ValidarDD();	        
				if ( Keysave == 0 ) {
					Conta112.BuscarConta112();
					int i = Conta112.getRetornoBancoConta112();
				    if ( i == 0 ) {
					    Object[] options = {"Sim", "Não"};
					    int fecha = 0;
					    fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
					    if (fecha == 0) {
					    	AtualizarTelaBuffer();
					    	Conta112.IncluirConta112();
					    }     
				    } else {
					    Object[] options = {"Sim", "Não"};
					    int fecha = 0;
					    fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
					    if (fecha == 0) {
						   	AtualizarTelaBuffer();
						   	Conta112.AlterarConta112();
					    }                    	                                                                 	                                                                 	  	      
				    }    	 
				}	          
			}		
		 	//botao Limpar
			if (o == jButtonLimpa) {         	   
				LimparImagem();	
				HabilitaFormConta112();
			}								
		 	//botao anterior
			if (o == jButtonAnterior) {         	   
		    	CampointeiroChave();
		    	Conta112.BuscarMenorConta112();
		    	buscar();
		    	DesativaFormConta112(); 
			}
		    //botao proximo
			if (o == jButtonProximo) {         	   
			    CampointeiroChave();
			    Conta112.BuscarMaiorConta112();
			    buscar();
			    DesativaFormConta112();    
			}		
		    //botao ULTIMO
			if (o == jButtonUltimo) {         	   
			    Conta112.FimarquivoConta112();
			    buscar();
			    DesativaFormConta112();    
			}		
		    //botao primeiro
			if (o == jButtonPrimeiro) {         	   
				Conta112.InicioarquivoConta112();
			    buscar();
			    DesativaFormConta112();    
											
			}
		
			
			
	}

	public void keyReleased(KeyEvent e) {}
	
	public void mouseClicked(MouseEvent e) {
				
		int botao = e.getButton();
		botao = e.getButton();
		// botao direito: abre o menu de contexto do campo
		if ( e.getButton() == 3 ) {         	
        	JTextComponent vai = (JTextComponent) e.getComponent();
            new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
		}		
		
	}

	public void mouseEntered(MouseEvent arg0) {
				
	}

	public void mouseExited(MouseEvent arg0) {
				
	}

	public void mousePressed(MouseEvent arg0) {
				
	}

	public void mouseReleased(MouseEvent arg0) {
				
	}


	
}
