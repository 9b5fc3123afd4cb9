/*
 * Builds a small Swing window that, once the user confirms, fills and shows a JasperReports
 * balance report for company code 1. criarTelaJConta576 lays out the fields and then loads the
 * company name. The button, once confirmed, runs InicializacaoRelatorio. That method first
 * rewrites the report marks in conta101, then copies conta101 into conta901 when the checkbox is
 * ticked, and finally turns company data from the shared Conta000 instance into report parameters.
 * The checkbox reaches the report step only through the escolha field. Closing the window clears
 * Menu1000.telaJConta576.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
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
 * The class is its own listener for the button, the two text fields and the checkbox, so the
 * handlers below tell events apart by comparing the source with the field references.
 */
public class JConta576  implements ActionListener,KeyListener,MouseListener ,ItemListener{
	
		Conta000               Conta000 = new Conta000 (); 
		FuncaoBalancete            FuncaoBalancete = new FuncaoBalancete ();  
	    static Conta999         Conta999 = new Conta999() ;
	    /**
	     * Read once, when the class is initialised, from a static Conta999 instance. It later
	     * selects the PLANO_CONTAS parameter: 0 gives "00" and any other value gives "02".
	     */
	    static int    qual_mascaraplano  = Conta999.getqual_mascaraplano()  ;
		
	    private JTextField   Formempresa      = new JTextField("");
        private JTextField   Formfolhanumero  = new JTextField("");
        static JCheckBox    CheckCancelado    = new JCheckBox("");
        /**
         * Holds "S" while the checkbox is ticked and "N" otherwise. InicializacaoRelatorio reads
         * it to decide whether conta901 is refilled.
         */
        private String  escolha = "N";
	
	    JFrame  f = new JFrame();
		JPanel  pl  = new JPanel();
		
		private JButton jButtonEmpresasBalancete      = new JButton("Visualizar Balanço Financeiro");   
		static                                        JTextField Formtitulo =new JTextField("");   
		
	public void criarTelaJConta576(){
	   f.setSize(440, 290);
	   f.setTitle("JConta576 - Balanço Financeiro");
	   f.setDefaultCloseOperation (JFrame.HIDE_ON_CLOSE);
	   f.setResizable(false);
		
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();

        // Centres the frame on the screen, for example a 1920x1080 screen and the 440x290 window
        // give x = 740, y = 395.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

        f.setLocation(x, y);
		
		
		// The frame is only hidden on close (HIDE_ON_CLOSE), and the inner helper resets the menu
		// flag to 0.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing (WindowEvent e){ windowClosed();}
			protected void windowClosed() {Menu1000.telaJConta576 = 0;}});    
		JPanel pl=new JPanel();  
		pl.setLayout(null);
		
		JLabel lblempresa = new JLabel("Empresa:");
		lblempresa.setBounds(30,30,100,20);
		lblempresa.setVisible(true);
		lblempresa.setFont(new Font("Dialog",Font.PLAIN,12));
		lblempresa.setForeground(new Color(26,32,183));
		pl.add(lblempresa);
		
	    Formempresa.setBounds(30,50,350,20);
	    Formempresa.addKeyListener(this); 
	    Formempresa.setVisible(true);
	    Formempresa.addMouseListener(this);
	    // Display only; CampointeiroChaveEmpresa fills it with the name of company 1.
	    Formempresa.setEditable(false);
		pl.add(Formempresa);
		
		JLabel lblfolhanumero = new JLabel("Folha Número");
		lblfolhanumero.setBounds(30,100,100,20);
		lblfolhanumero.setVisible(true);
		lblfolhanumero.setFont(new Font("Dialog",Font.PLAIN,12));
		lblfolhanumero.setForeground(new Color(26,32,183));
		pl.add(lblfolhanumero);
		
	    Formfolhanumero.setBounds(30,120,70,20);
	    Formfolhanumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6, 1));
	    Formfolhanumero.setHorizontalAlignment(JTextField.RIGHT);
	    Formfolhanumero.addKeyListener(this); 
	    Formfolhanumero.setVisible(true);
	    Formfolhanumero.addMouseListener(this);
		pl.add(Formfolhanumero);
		
		JLabel lblCheckCancelado = new JLabel("Postar Relatório Transparência :");
		lblCheckCancelado.setBounds(100,160,190,20);
		lblCheckCancelado.setVisible(true);
		lblCheckCancelado.setFont(new Font("Dialog",Font.PLAIN,12));
		lblCheckCancelado.setForeground(new Color(26,32,183));
		pl.add(lblCheckCancelado);
		 
		CheckCancelado.setSelected(false);
		CheckCancelado.setVisible(true);
		CheckCancelado.setBounds(280,160,100,20);   
		CheckCancelado.setForeground(new Color(26,32,183));
		CheckCancelado.setFont(new Font("Dialog",Font.PLAIN,12));
		CheckCancelado.addItemListener(this);
		pl.add(CheckCancelado);
		
		
		jButtonEmpresasBalancete.setBounds(130,120,290,20);
		jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Balanço"); 
		jButtonEmpresasBalancete.setVisible(true);  
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setForeground(new Color(0,0,250));
		pl.add(jButtonEmpresasBalancete);

 	    f.add(pl);
		f.getContentPane().add(pl);
		
		f.setVisible(true);
	    // Loads company 1 and sets the page field to "1" before focus moves to the button, so
	    // pressing the button straight away prints from page 1.
	    CampointeiroChaveEmpresa () ; 
        jButtonEmpresasBalancete.requestFocus();	
    }   
		
   	/**
   	 * Replaces every row of conta901 with a copy of conta101, sending the delete and the insert as
   	 * one statement string. Errors are shown in a dialog and not rethrown, so the report step
   	 * still runs afterwards.
   	 */
   	void delete_Inclui_Conta901 () {
		Connection con = Conexao.obterConexao();
		int RetornoBancoConta900 = 0;
		String q  = "";
		
        q = q + " delete from conta901 ;" ;
        q = q + " insert into conta901  (select  * from conta101)  ;";
		
		try {
			Statement st;
			st = con.createStatement();
			st.executeUpdate(q);
			
			RetornoBancoConta900 = 1;
			st.close();
		    con.close();
			
		} catch (SQLException e7) {
          JOptionPane.showMessageDialog(null, "Conta911 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
          JOptionPane.showMessageDialog(null, "Conta911 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}	
	} 
	
		/**
		 * Writes rel_sub and rel_item into conta101 as one batch of updates sent in a single
		 * executeUpdate call. The report uses these columns to place each account.
		 */
		void RotinaContaImprimir() {
		
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;
        String q = "";		
        // marca em conta101 o sub-relatório e o item de cada grupo de contas
        q = q + " update conta101 set rel_sub  = 0 , rel_item = 0; " ;
        
        q = q + " update conta101 set rel_sub  = 1 , rel_item = 1 "  ;
        q = q + " where (( (nivel1 = '6' and nivel2= '2' and nivel3 = '1'   and nivel4 = '2' ) )) "    ;
        q = q + " and ((( saldo_anterior != 0) or ( debito04  != 0 ) or ( credito04  != 0 )) or (tipo != 'A')) ;" ;
       
        q = q + " update conta101 set rel_sub  = 1, rel_item = 2" ;
        q = q + " where (( (nivel1 = '5' and nivel2= '3'      ))) " ;
        q = q + "  and ((( saldo_anterior != 0) or ( debito04  != 0 ) or ( credito04  != 0 )) or (tipo != 'A')) ;" ;
        
        q = q + " update conta101 set rel_sub  = 1, rel_item = 3"    ;
        q = q + " where (( (nivel1 = '2' and nivel2= '1' and nivel3 = '8'  and nivel4 = '8'   ))) "    ;
        q = q + "  and ((( saldo_anterior != 0) or ( debito04  != 0 ) or ( credito04  != 0 )) or (tipo != 'A')) ;" ;

        q = q + " update conta101 set rel_sub  = 2,  rel_item = 1" ;
        q = q + " where (( (nivel1 = '6' and nivel2= '2' and nivel3 = '2'  and nivel4 = '1' and nivel5 = '3'  ))) " ;
        q = q + "   and ((( saldo_anterior != 0) or ( debito04  != 0 ) or ( credito04  != 0 )) or (tipo != 'A'));" ;

        q = q + " update conta101 set rel_sub  = 2,  rel_item = 3" ;
        // This group has no movement condition, so every account under 1.1.1 gets rel_sub 2,
        // rel_item 3 whatever its balances.
        q = q + " where (( (nivel1 = '1' and nivel2= '1' and nivel3 = '1'   ))) "    ;
        
       	// A failure is reported in a dialog and swallowed, and InicializacaoRelatorio carries on
       	// to fill the report.
       	try {
		Statement st;
		st = con.createStatement();
		st.executeUpdate(q);
		
		RetornoBancoFogera13 = 1;
		st.close();
	    con.close();
		
	 } catch (SQLException e3) {
        JOptionPane.showMessageDialog(null, "JConta745 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	 } catch (Exception e4) {
        JOptionPane.showMessageDialog(null, "JConta745 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	 }
	
	}
	
	/**
	 * Prepares the data and parameters, fills the compiled report and opens it in a viewer.
	 */
	void InicializacaoRelatorio(){
        int pagina = 0 ;
        // The typed page number is passed on reduced by one, so typing 1 sends PAGINA 0. Empty or
        // non-numeric text makes parseInt throw NumberFormatException before any database update
        // runs.
        pagina = Integer.parseInt(Formfolhanumero.getText().trim()); 
        pagina--;
        // The marks are written before the optional copy, so conta901 receives the rel_sub and
        // rel_item values of this run.
        RotinaContaImprimir(); 
        if (escolha.equals("S")) { 
         delete_Inclui_Conta901 (); }
        String cgc1 = "";
        String razao1 = "";
        String endereco1 = "";
        String cidade1 = ""; ;
        String cep1 = "";
        String bairro1 = "";
        String uf1 = "";
        String mes = "";
        String nome = "";
        String contador = "";
        String representante = "";
        // Combines the company city with the end of the period written out in words by
        // Validacao.data_extenso.
        String local_data      = Conta000.getcidade().trim() +  "  " +  Validacao.data_extenso(Conta000.getfim_periodo());
        cgc1 = Conta000.getcgc ().trim();
        razao1 = Conta000.getempresa ().trim();
        endereco1 = Conta000.getendereco ().trim();
        cidade1 = Conta000.getcidade ().trim();
        cep1 = Conta000.getcep ().trim();
        bairro1 = "";
        uf1 = Conta000.getuf ().trim();

		Date dat_inicio  = null;
		Date dat_final   = null;
        dat_inicio   = Conta000.getinicio_periodo();
		dat_final    = Conta000.getfim_periodo();

		// Both period ends are formatted as dd/MM/yyyy and joined with a two-space "a" between
		// them for the PERIODO heading.
		Format formato   = new SimpleDateFormat("dd/MM/yyyy");  
		String data1     = formato.format(dat_inicio);  
		String data2     = formato.format(dat_final ); 
        String periodo         = "PERÍODO DE  "+ data1 + "  a  " + data2;  
        
		   String crc_contador = "CRC : " + Conta000.getcrc() ;
		   String cfp_representante = "CPF : " + Mascara.CPF.mascarar_cnpf(Conta000.getcpf_01()) ;
           contador = Conta000.getcontador() ;
           representante = Conta000.getadm_01() ;
           
           String query = "";
           // The result of this query is the main report's data source. Subreports can run their
           // own queries through the REPORT_CONNECTION parameter set below.
           query = "select  empresa from conta000";
           
       	Connection con7 = Conexao.obterConexao();
   		ResultSet rs13 = Conexao.execSQL(query);
   		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

       // The two subreports are located with Class.getResource, which needs the leading slash for
       // a classpath-root path. Their URLs are passed to the report as strings.
       URL web1 = this.getClass().getResource("/relatorios/CONTA576_G6R.jasper");
       URL web2 = this.getClass().getResource("/relatorios/CONTA576_G6D.jasper");

       String arquivo13       = ("relatorios/CONTA576.jasper");      
		// The main report is read through the class loader, whose resource paths are already
		// relative to the classpath root, so this path has no leading slash.
		InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);  
		String usuario13 = "Usuario";
		HashMap parametros3    = new HashMap(); 
        parametros3.put("USUARIO", usuario13);
        parametros3.put("CGC", cgc1);
        parametros3.put("RAZAO", razao1);
        parametros3.put("ENDERECO", endereco1);
        parametros3.put("CIDADE", cidade1);
        parametros3.put("CEP", cep1);
        parametros3.put("BAIRRO", bairro1);
        parametros3.put("UF", uf1);
        parametros3.put("PERIODO", periodo);
        parametros3.put("EMPRESA", nome);
        parametros3.put("CONTADOR", contador);
        parametros3.put("ADMINISTRADOR", representante);
        parametros3.put("CPF", cfp_representante);
        parametros3.put("CRC", crc_contador);
        parametros3.put("LOCALDATA", local_data);
        parametros3.put("PAGINA", pagina);
        // The literal 00 is plain int 0, so only mask 0 selects plan "00".
        if (qual_mascaraplano == 00) {
        parametros3.put("PLANO_CONTAS", "00");}  
          else { parametros3.put("PLANO_CONTAS", "02");}
        parametros3.put("REPORT_CONNECTION", con7);
        parametros3.put("SUBREPORT_DIR1", web1.toString());
        parametros3.put("SUBREPORT_DIR2", web2.toString());
        
		JasperPrint jasperPrint13 = null;
		try {
			jasperPrint13 = JasperFillManager. fillReport(is13,parametros3, jrRS13);
		} catch (JRException e35) {
			JOptionPane.showMessageDialog(null,	" Balanço Abertura Relatorios - erro 35 \n" + e35.getMessage(), "Operador",	JOptionPane.ERROR_MESSAGE);
		} catch (Exception e36) {
			JOptionPane.showMessageDialog(null,	"Balanço Abertura Relatorios - erro 36 \n" + e36.getMessage(), "Operador",	JOptionPane.ERROR_MESSAGE);
		}

		// The second argument is false, so closing the viewer window does not exit the
		// application.
		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);
		
		
	}	
		
		
		
		
	    /**
	     * Selects company code 1 in the shared Conta000 and fetches it. The name is shown only
	     * when the fetch returns 1, while the page field is always reset to "1".
	     */
	    private void CampointeiroChaveEmpresa () {
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		int i;
	    i = Conta000.getRetornoBancoConta000();
	    if (i == 1) {
	    Formempresa.setText(Conta000.getempresa() ); }  
        Formfolhanumero.setText("1"); 
	}	
        
	@Override
	public void keyTyped(KeyEvent e) {	}
    
	@Override
	public void keyPressed(KeyEvent e) {
		int teclasexistentes = e.getKeyCode();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
  		final Object o = e.getSource(); 
		  if (o == jButtonEmpresasBalancete) {
		        Object [] options = { "Sim", "Não" } ;
	 	        int fecha = 0 ;
	 	        fecha = JOptionPane.showOptionDialog ( null, "Confirma Balanço Financeiro?" , "Operador", JOptionPane.YES_NO_OPTION,			        												      
			        									 JOptionPane.QUESTION_MESSAGE, null, options, options[0] ) ;
		        // showOptionDialog returns the index of the chosen option, so 0 means "Sim".
		        // Choosing "Não" or closing the dialog (which returns -1) shows the cancel message
		        // instead.
		        if (fecha == 0 ) {
		     	   InicializacaoRelatorio();
		          } else  {	   
		     	     JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
                   } }
    }

		
	@Override
	public void keyReleased(KeyEvent e) {}
	@Override
	public void mouseClicked(MouseEvent e) {
		int button = e.getButton();
		final int Right = e.getButton(); 

		// A right-click (BUTTON3) opens Botao_Direito_Mouse at the click point. The cast holds
		// because this listener is attached only to the two text fields.
		if (e.getButton() == java.awt.event.MouseEvent.BUTTON3) {
		   JTextComponent vai = (JTextComponent)e.getComponent();
		   new Botao_Direito_Mouse (vai,e.getComponent(),e.getX(),e.getY());
		}
	}
	
	
	@Override
	public void mouseEntered(MouseEvent e) {}
	@Override
	public void mouseExited(MouseEvent e) {}
	@Override
	public void mousePressed(MouseEvent e) {	}
	@Override
	public void mouseReleased(MouseEvent e) {
	}
	
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Both blocks set escolha from isSelected(), so on any state change escolha ends up "S"
		// when the box is ticked and "N" when it is not.
		Object source = e.getItemSelectable();
	  	   if (source == CheckCancelado ) {
	       	if (CheckCancelado.isSelected())		{escolha = "S"; }
	       	else{escolha = "N";}
		    };	

		if (e.getStateChange() == ItemEvent.DESELECTED) {
			 if (source == CheckCancelado) {
	       	 if (CheckCancelado.isSelected()){escolha = "S"; }
	       	   else{escolha = "N";} }
	      }		      
	   }
}
