/*
 * Shows a fixed-size Swing window that produces a budget comparison report from the
 * chart-of-accounts table conta501 and displays it with JasperReports. criarTelaJConta176 builds
 * the form and loads the company record into the shared Conta000 object. The button's action asks
 * for confirmation and then calls InicializacaoRelatorio. That method validates the period and
 * sheet number, has FuncaoBalanceteAuxiliar recompute the balances, queries conta501, fills
 * CONTA376.jasper and opens a viewer. The date fields are static, so every instance of this class
 * reads and writes the same two date pickers.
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
import java.sql.ResultSet;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

	public class JConta176 implements ActionListener , KeyListener, MouseListener {

/*
Tabelas Bancos de Dados :
----------------------------------------------------------------------------
CONTA000  // Configuracao da Empresa de Contabilidade
CONTA501  // Plano de Contas Contabeis Analitico
*/
	
	

     Conta000   Conta000 = new Conta000 ();
     /**
      * Recomputes the balance columns of conta501 that the report query reads. Its four routines
      * must run before the query.
      */
     FuncaoBalanceteAuxiliar FuncaoBalanceteAuxiliar = new FuncaoBalanceteAuxiliar ();

	JFrame f = new JFrame ();  
	JPanel pl = new JPanel ();
	private JTextField Formempresa = new JTextField (""), Formfolhanumero = new JTextField ("");
	/**
	 * Being static, these pickers keep their chosen dates across reopenings of the window and are
	 * shared with any other instance.
	 */
	static DateField Formdata_inicio = new DateField (), Formdata_final = new DateField ();
	private JButton jButtonEmpresasBalancete = new JButton ("Visualizar Comparativo Orçamento");
	static JTextField Formtitulo = new JTextField ("");

	/**
	 * Builds and shows the window, then fills the company name and a default sheet number. The
	 * WindowAdapter resets Menu1000.telaJConta176 to 0 on close.
	 */
	public void criarTelaJConta176(){
	 // CRIAR TELA  
		f.setSize(420,300);
		f.setTitle ("JConta176 - Comparativo Orçamento Mantenedora");
		f.setDefaultCloseOperation (JFrame.HIDE_ON_CLOSE);
		f.setResizable ( false );

	 // CENTRALIZAR
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		Dimension screenSize = toolkit.getScreenSize ();
		Dimension windowSize = f.getSize ();
		// The window is centred on the screen. For a 1920x1080 screen and this 420x300 frame, x =
		// (1920-420)/2 = 750 and y = (1080-300)/2 = 390.
		int x = (int) ((screenSize.getWidth () - windowSize.getWidth ()) / 2);
		int y = (int) ((screenSize.getHeight () - windowSize.getHeight ()) / 2);
		f.setLocation (x, y);
     
	 // FECHAR : libera a tela no menu
		f.addWindowListener(
		  new WindowAdapter() {
		      // HIDE_ON_CLOSE only hides the frame, so this callback is the sole place the menu
		      // flag is cleared.
		      public void windowClosing(WindowEvent e) { 
                       windowClosed();
		      }
		  protected void windowClosed() {
                         Menu1000.telaJConta176 = 0;
		        }
		}
     );

	// This local panel shadows the field pl, and every component below goes onto the local one.
	JPanel pl = new JPanel ();
	// With a null layout every setBounds value is an absolute pixel position inside the 420x300
	// frame. Resizing the frame means moving each component by hand.
	pl.setLayout (null);

     JLabel lblempresa = new JLabel ("Empresa :");
     lblempresa.setBounds (20, 30, 100,20);
     lblempresa.setVisible (true);
     lblempresa.setFont (new Font("Dialog", 0, 12));
  	lblempresa.setForeground (new Color(26 , 32 , 183));
	pl.add (lblempresa);

	Formempresa.setBounds (20,50,350,20);
	Formempresa.addKeyListener(this);
	Formempresa.setVisible (true);
	Formempresa.addMouseListener (this);
     Formempresa.setEditable (false);
	pl.add(Formempresa);

     JLabel lblfolhanumero = new JLabel ("Folha Número :");
     lblfolhanumero.setBounds (20, 100, 100,20);
     lblfolhanumero.setVisible (true);
     lblfolhanumero.setFont (new Font("Dialog", 0, 12));
  	lblfolhanumero.setForeground (new Color(26 , 32 , 183));
	pl.add (lblfolhanumero);
	Formfolhanumero.setBounds (20,120,70,20);
	Formfolhanumero.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE,  6,  1 ));
	Formfolhanumero.setHorizontalAlignment (JTextField.RIGHT);      	
	Formfolhanumero.addKeyListener(this);
	Formfolhanumero.setVisible (true);
	Formfolhanumero.addMouseListener (this);
	pl.add(Formfolhanumero);

     JLabel lbldata_inicio = new JLabel ("Período Inicial :");
     lbldata_inicio.setBounds (130, 100, 100,20);
     lbldata_inicio.setVisible (true);
     lbldata_inicio.setFont (new Font("Dialog", 0, 12));
  	lbldata_inicio.setForeground (new Color(26 , 32 , 183));
	pl.add (lbldata_inicio);
	Formdata_inicio.setBounds (130,120,80,20);
	Formdata_inicio.addKeyListener(this);
	Formdata_inicio.setVisible (true);
	Formdata_inicio.addMouseListener (this);
		Formdata_inicio.addFocusListener (new FocusAdapter() {
		public void focusGained (FocusEvent e) {
		}});
		Formdata_inicio.addFocusListener (new FocusAdapter() {
		public void focusLost (FocusEvent e) {
		}});
	pl.add(Formdata_inicio);

     JLabel lbldata_final = new JLabel ("Período Final :");
     lbldata_final.setBounds (270, 100, 100,20);
     lbldata_final.setVisible (true);
     lbldata_final.setFont (new Font("Dialog", 0, 12));
  	lbldata_final.setForeground (new Color(26 , 32 , 183));
	pl.add (lbldata_final);
	Formdata_final.setBounds (270,120,80,20);
	Formdata_final.addKeyListener(this);
	Formdata_final.setVisible (true);
	Formdata_final.addMouseListener (this);
		Formdata_final.addFocusListener (new FocusAdapter() {
		public void focusGained (FocusEvent e) {
		}});
		Formdata_final.addFocusListener (new FocusAdapter() {
		public void focusLost (FocusEvent e) {
		}});
	pl.add(Formdata_final);
		
     jButtonEmpresasBalancete.setBounds (50, 200, 290,20);
     jButtonEmpresasBalancete.setToolTipText ("Clique para visualizar Comparativo Orçamento");
     jButtonEmpresasBalancete.setVisible (true);
     jButtonEmpresasBalancete.addActionListener (this);
	jButtonEmpresasBalancete.setForeground (new Color( 200 , 133 , 50 ));     
     pl.add(jButtonEmpresasBalancete);
        		
	f.add (pl);
	f.getContentPane ().add(pl);

	f.setVisible (true);

 	// Runs after the frame is visible. It fills Formempresa only if the company lookup succeeds.
 	CampointeiroChaveEmpresa ();
	// Focus goes to the report button, since the company field is read-only.
	jButtonEmpresasBalancete.requestFocus ();
 
	  }

/**
 * Steps run in order: validate the dates, read the sheet number, recompute the balances, read the
 * company header data, run the query, fill the report, show it. An early return at any check
 * leaves conta501 untouched.
 */
void InicializacaoRelatorio() {
    Date dat_inicio = null;
    Date dat_final = null;

    dat_inicio = (Date) Formdata_inicio.getValue();
    dat_final = (Date) Formdata_final.getValue();

    // after() is strict, so an equal start and end date is accepted as a one-day period.
    if (dat_inicio.after(dat_final)) {
	JOptionPane.showMessageDialog(null,"Período Balancete Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
	return;
    }

    int pagina = 0;
    String pega = "";
    pega = Formfolhanumero.getText().trim();
    if (pega.equals("")) {
	JOptionPane.showMessageDialog(null,"Informe a folha","Operador",JOptionPane.INFORMATION_MESSAGE);
	return;
    }
    // The report receives one less than the typed sheet. Typing 1 passes PAGINA = 0, and typing 5
    // passes 4.
    pagina = Integer.parseInt(Formfolhanumero.getText().trim());
    pagina = pagina - 1;

    // Order matters: previous balances are zeroed, recomputed for dat_inicio..dat_final, current
    // balances derived, then title accounts updated for "ORCAMENTO". The query reads
    // saldo_anterior, debito04 and credito04 only after all of these.
    FuncaoBalanceteAuxiliar.RotinaZeraSaldo_Anterior ();
    FuncaoBalanceteAuxiliar.RotinaSaldoAnterior (dat_inicio, dat_final);
    FuncaoBalanceteAuxiliar.RotinaSaldoAtual ();
    FuncaoBalanceteAuxiliar.AtualizaContasTitulos ("ORCAMENTO");

    String cgc1 = "";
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

    // These getters read the record loaded by BuscarConta000 in CampointeiroChaveEmpresa; nothing
    // is reloaded here.
    cgc1 = Conta000.getcgc().trim();
    razao1 = Conta000.getempresa().trim();
    endereco1 = Conta000.getendereco().trim();
    cidade1 = Conta000.getcidade().trim();
    cep1 = Conta000.getcep().trim();
    bairro1 = "";
    uf1 = Conta000.getuf().trim();

    String crc_contador = "CRC : " + Conta000.getcrc();
    String cfp_representante = "CNPF : "+ Mascara.CPF.mascarar_cnpf(Conta000.getcpf_01());

    contador = Conta000.getcontador();
    representante = Conta000.getadm_01();

    String query = "";
    ResultSet rs13 = null;

    query = "";
    query = query + "  select mascaraconta501classificacaocofen_novo(conta501.codigo) as classificacao  , descricao , saldo_anterior ,";
    // realizada is the absolute difference of the two columns, and saldo_atu subtracts it from
    // saldo_anterior. Example: debito04 = 500 and credito04 = 200 give realizada 300. With
    // saldo_anterior 1000 that gives saldo_atu 700.
    query = query + "  CASE WHEN  grupo = '3' THEN (abs(debito04 - credito04))  ELSE   (abs(credito04 - debito04  )) ";
    query = query + "   END as realizada , ";
    query = query + "   CASE WHEN  grupo = '3' THEN  (saldo_anterior -(abs(debito04 - credito04)))  ELSE (saldo_anterior -  (abs(credito04 - debito04  )))";
    query = query + "   END as saldo_atu ,  nivel1, nivel1 as nivel2 ";
    query = query + "   from conta501";
    // A row is kept when it has a previous balance or any movement, or when tipo is not 'A'.
    // Non-'A' accounts appear even with all values zero.
    query = query + "  where (( saldo_anterior != 0) or ( credito04  != 0 ) or ( debito04  != 0 ) or (tipo != 'A')) ";
    // nivel1 is also returned as nivel2, so the report can group on either column name. Ordering
    // by nivel1 first keeps each group's accounts together by classification.
    query = query + "   order by nivel1 , classificacao ";

    // The ResultSet is wrapped so JasperReports pulls each row as report fields while filling.
    rs13 = Conexao.execSQL(query);

    net.sf.jasperreports.engine.JRResultSetDataSource jrRS13 = new net.sf.jasperreports.engine.JRResultSetDataSource(
	    rs13);

    String arquivo13 = "relatorios/CONTA376.jasper";
    // The compiled report is loaded from the classpath, so it must be packaged under relatorios/.
    java.io.InputStream is13 = (java.io.InputStream) getClass().getClassLoader().getResourceAsStream(arquivo13);

    String usuario1 = "";

    java.util.HashMap parametros13 = new java.util.HashMap();
    parametros13.put("USUARIO", usuario1);
    parametros13.put("CGC", cgc1);
    parametros13.put("RAZAO", razao1);
    parametros13.put("ENDERECO", endereco1);
    parametros13.put("CIDADE", cidade1);
    parametros13.put("CEP", cep1);
    parametros13.put("BAIRRO", bairro1);
    parametros13.put("UF", uf1);
    parametros13.put("PAGINA", pagina);
    parametros13.put("CONTADOR", contador);
    parametros13.put("ADMINISTRADOR", representante);
    parametros13.put("CPF", cfp_representante);
    parametros13.put("CRC", crc_contador);

    net.sf.jasperreports.engine.JasperPrint jasperPrint13 = null;

    // Both catch blocks only show a dialog and leave jasperPrint13 null. The check after them then
    // skips the viewer.
    try {
	jasperPrint13 = net.sf.jasperreports.engine.JasperFillManager.fillReport(is13, parametros13, jrRS13);
    } catch (net.sf.jasperreports.engine.JRException e1) {
	JOptionPane.showMessageDialog(null,
		"JConta176 - Erro 1 ! \n" + e1.getMessage(), "Operador",
		JOptionPane.ERROR_MESSAGE);
    } catch (Exception e2) {
	JOptionPane.showMessageDialog(null,
		"JConta176 - Erro 2 ! \n" + e2.getMessage(), "Operador",
		JOptionPane.ERROR_MESSAGE);
    }

    if (jasperPrint13 == null) return;
    // Passing false means closing the viewer window does not exit the application.
    net.sf.jasperreports.view.JasperViewer jrviewer13 = new net.sf.jasperreports.view.JasperViewer(jasperPrint13,
	    false);
    jrviewer13.setVisible(true);
}

       /**
        * Looks up company code 1 in CONTA000. A return code of 1 is treated as found, and only
        * then is the company name shown. The sheet number defaults to 1 either way.
        */
       private void CampointeiroChaveEmpresa ( ) {
         Conta000.setcodigo_contabil ( 1 );
         Conta000.BuscarConta000 ();
         int i = Conta000.getRetornoBancoConta000 ();
         if ( i == 1 ) {
            Formempresa.setText ( Conta000.getempresa ( ) );
         }
         Formfolhanumero.setText ( "1" );
	}

//      ACTIONLISTENER
        public void actionPerformed( ActionEvent e ) {
            Object o = e.getSource ();
		// Only the report button is handled; other action sources are ignored.
		if ( o == jButtonEmpresasBalancete ) {
                   Object[] options = {  "Sim", "Não" };
                   int fecha = 0;
                   fecha = javax.swing.JOptionPane.showOptionDialog ( null, "Confirma Comparativo Orçamento?", "Operador", JOptionPane.YES_NO_OPTION , JOptionPane.QUESTION_MESSAGE, null, options, options[0] ); 
                   // OK_OPTION has the same value (0) as YES_OPTION, so picking "Sim" at index 0
                   // runs the report. Choosing "Não" or closing the dialog (-1) shows the
                   // cancellation message.
                   if ( fecha == JOptionPane.OK_OPTION ) {

                      InicializacaoRelatorio (); 

                   } else {
                      JOptionPane.showMessageDialog ( null, "Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
                   }
                }    
	}
       public void keyTyped( KeyEvent e ) {  }
       public void keyPressed( KeyEvent e ) {
            e.getKeyCode ();
	        }
       public void keyReleased( KeyEvent e ) {  }

	public void mouseClicked ( MouseEvent e ) {
        int botao = e.getButton ();
              if ( e.getButton () == MouseEvent.BUTTON1 ) {
              }	
              // A right click passes the clicked component and the click position to
              // Botao_Direito_Mouse. Every field on the form registers this listener.
              if ( e.getButton () == MouseEvent.BUTTON3 ) {
                   JTextComponent vai;
                   vai = (JTextComponent) e.getComponent ();
                   Botao_Direito_Mouse troca = new Botao_Direito_Mouse ( vai , e.getComponent () , e.getX () , e.getY () ); 
              }	
        }
        public void mousePressed ( MouseEvent e ) {  }
        public void mouseReleased ( MouseEvent e ) {  }
        public void mouseEntered ( MouseEvent e ) {  }
        public void mouseExited ( MouseEvent e ) {  }

	}
