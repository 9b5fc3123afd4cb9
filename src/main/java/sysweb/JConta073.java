/*
 * Builds a Swing window where the user picks a date range and views an accounting entry slip
 * report that JasperReports fills from a database query. criarTelaJConta073 lays out the form and
 * then loads company record 1 through Conta000, which fills in the company name and the default
 * period dates. The button asks for confirmation before InicializacaoRelatorio checks the range,
 * queries Conta002 joined with conta003 between the two dates, passes the company header fields as
 * report parameters and opens a viewer. Closing the window clears Menu1000.telaJConta073, and a
 * right-click on a field opens Botao_Direito_Mouse. The two date fields are static, so every
 * instance shares them.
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
import java.sql.ResultSet;
import java.util.Date;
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
import net.sf.nachocalendar.components.DateField;

/**
 * The class is its own listener for the button's action events and for key and mouse events on the
 * form fields.
 */
public class JConta073 implements ActionListener,KeyListener,MouseListener{


		// temos de construir e inicializar	
    Conta000			Conta000  		= new Conta000(); 		
	private  JTextField Formempresa 	= new  JTextField(""); 
        /**
         * Static, so all instances of the screen share these two date pickers, and
         * CampointeiroChaveEmpresa overwrites their values each time a screen is built.
         */
        static DateField Formdata_inicio=new DateField();
        static DateField Formdata_final=new DateField();	
		
		
	 JFrame     f 		= new JFrame(); // janela
	 JPanel     pl 		= new JPanel(); // painel principal	
     private JButton jButtonEmpresasBalancete	  	= new JButton("Visualizar Slip Lançamentos");
    static JTextField  Formtitulo = new   JTextField(""); 
	
	/*telaJConta073*/
	public void criarTelaJConta073() {
		
	    f.setSize(450, 350);				//tamanho da tela de janela do JFrame (largura,altura)
	    f.setLocation(150, 100);			//posição da tela de janela JFrame (esquerda,topo)
	    f.setTitle("JConta073 - Slip Lançamento Contábil");		//título da tela
	    // HIDE_ON_CLOSE only hides the frame, but windowClosing still fires, so the listener below
	    // still runs.
	    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	    f.setResizable(false);
	    //--------------------------------------------------------------------------------------------------------------------
	    //centraliza a tela na janela conforme tamanho da resolução do monitor
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension windowSize = f.getSize();    
            // Centring replaces the position set above, for example a 1920x1080 screen gives
            // x=(1920-450)/2=735 and y=(1080-350)/2=365.
            int x =(int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
            int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
            f.setLocation(x, y);
            //--------------------------------------------------------------------------------------------------------------------
            f.addWindowListener(new WindowAdapter() {
              public void windowClosing(WindowEvent e) {windowClosed();}
              protected void windowClosed(){ 
               // windowClosing forwards to this helper, which sets the Menu1000.telaJConta073 flag
               // back to 0.
               Menu1000.telaJConta073 = 0; }
               });
	    // painel de jEmpresasBalancete
	    JPanel pl = new JPanel();
	    // With a null layout nothing is sized automatically, so every component added to this
	    // panel needs its own setBounds.
	    pl.setLayout(null);

		 JLabel lblempresa = new JLabel("Empresa:");
                 lblempresa.setBounds(30, 30,100, 20);
		 lblempresa.setVisible(true);
		 lblempresa.setFont(new Font("Dialog",Font.PLAIN, 12));
		 lblempresa.setForeground(new Color(26,32,183));
	     pl.add(lblempresa);
		 Formempresa.setBounds(30, 50, 350, 20);
		 Formempresa.addKeyListener(this);
		 Formempresa.setVisible(true);
		 Formempresa.addMouseListener(this);
                 // Read-only because CampointeiroChaveEmpresa fills it from the company record,
                 // and the mouse listener still lets a right-click open the context menu.
                 Formempresa.setEditable(false) ;
		 pl.add(Formempresa);

                JLabel lbldata_inicio = new JLabel("Período Inicial");
                lbldata_inicio.setBounds(70, 150,100, 20);
                lbldata_inicio.setVisible(true);
                lbldata_inicio.setFont(new Font("Dialog",Font.PLAIN, 12));
                lbldata_inicio.setForeground(new Color(26,32,183));
                pl.add(lbldata_inicio);
                Formdata_inicio.setBounds(70, 170, 100, 20);
                Formdata_inicio.addKeyListener(this);
                Formdata_inicio.setVisible(true);
                Formdata_inicio.addMouseListener(this);
                pl.add(Formdata_inicio);
      
                JLabel lbldata_final = new JLabel("Período Final");
                lbldata_final.setBounds(220, 150,100, 20);
                lbldata_final.setVisible(true);
                lbldata_final.setFont(new Font("Dialog",Font.PLAIN, 12));
                lbldata_final.setForeground(new Color(26,32,183));
                pl.add(lbldata_final);
                Formdata_final.setBounds(220, 170, 100, 20);
                Formdata_final.addKeyListener(this);
                Formdata_final.setVisible(true);
                Formdata_final.addMouseListener(this);
                pl.add(Formdata_final);
   	        
                jButtonEmpresasBalancete.setBounds(90, 250,230, 20);
	 	jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Razão");
	 	jButtonEmpresasBalancete.setVisible(true);
	 	jButtonEmpresasBalancete.addActionListener(this);
	 	jButtonEmpresasBalancete.setForeground(new Color(200,133,50));	
		pl.add(jButtonEmpresasBalancete);
				
	
	    f.add(pl);
	    f.getContentPane().add(pl);
	    f.setVisible(true);
	    
	    // Runs after the frame is visible, so the company name and period dates show up in fields
	    // that are already on screen.
	    CampointeiroChaveEmpresa();
	    jButtonEmpresasBalancete.requestFocus();
	    
	
	}
	
	/**
	 * Reads both dates, validates them, runs the query, fills CONTA073.jasper with the rows and
	 * the company header, and shows the result in a JasperViewer.
	 */
	void InicializacaoRelatorio(){
			
	Date dat_inicio=null;
	Date dat_final=null;
        dat_inicio=(Date)Formdata_inicio.getValue();
        dat_final=(Date)Formdata_final.getValue();
        
        // Only a start date later than the end date is refused; equal dates pass. A start on the
        // 10th with an end on the 5th shows the message and returns before any query runs.
        if(dat_inicio.after(dat_final))
                {
                    JOptionPane.showMessageDialog(null,"Período Slip Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
        
	    String cgc1 			= "";
		String razao1 			= "";
		String endereco1 		= "";
		String cidade1 			= "";
		String cep1 			= "";
		String bairro1 			= "";
		String uf1 				= "";
		String mes              = "";
                String nome                         ="";
		
		cgc1 		= Conta000.getcgc().trim();
		razao1 		= Conta000.getempresa().trim();
		endereco1 	= Conta000.getendereco().trim();
	    cidade1 	= Conta000.getcidade().trim();
	    cep1 		= Conta000.getcep().trim();
	    // The district parameter is always an empty string, not a value read from Conta000.
	    bairro1 	= "";
	    uf1 		= Conta000.getuf().trim();
	
            
                String query = "";
                // The || joins the conta003 description with the entry's own historico text. Each
                // CASE copies valor into its total only when that side's account code is positive,
                // so coddeb 12, codcre 0, valor 100 gives totalDebito 100 and totalCredito 0.
                query +=" select data , nr_doc  ,coddeb, codcre , ( conta003.descricao || conta002.historico ) as historico , valor, ";
                query +=" CASE WHEN  coddeb  > 0   THEN  valor";
                query +="    ELSE  0 ";
                query +=  " END as totalDebito ,";
		query += " CASE WHEN  codcre  > 0   THEN   valor";
		query +=   "   ELSE 0";
		query +=   " END  as totalCredito";
                
                query+=" from  Conta002  ";
                query+=" INNER JOIN conta003 ON  conta003.codigo =  Conta002.codhis  ";
                // Both bounds are inclusive, and each date is turned into text with
                // Validacao.formato_postgres_data before it goes into the SQL.
                query+=" where conta002.data  >= '"+Validacao.formato_postgres_data.format(dat_inicio)+"' ";
                query+=" and conta002.data  <= '"+Validacao.formato_postgres_data.format(dat_final)+"' ";
                // Rows come sorted by date and then by document number, the order in which the
                // report lists them.
                query+=" order by   conta002.data , nr_doc ";
		
	
		ResultSet rs13 = Conexao.execSQL(query);
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		String arquivo13 			 = "relatorios/CONTA073.jasper"; //path do arquivo deve comçar do referencial de nosso projeto
		// The path is resolved from the classpath root, and getResourceAsStream returns null when
		// the resource is absent.
		InputStream is13 			 = (InputStream) this.getClass().getClassLoader().getResourceAsStream(arquivo13);
		String usuario13=  "Usuario";
		HashMap parametros13 	     = new HashMap();	
		// USUARIO is a fixed label, while MES_EXTENSO and EMPRESA are passed as empty strings.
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
                    parametros13.put("DATA_INICIO", dat_inicio);
                    parametros13.put("DATA_FINAL", dat_final);
	
	
		JasperPrint jasperPrint13 	 =  null;
		

		// planilhas de visualização
		
		try{
			// Any failure is shown in a dialog and leaves jasperPrint13 null, so the check below
			// returns without opening a viewer.
			jasperPrint13 = JasperFillManager.fillReport(is13,parametros13,jrRS13);
			} catch (JRException e35) {JOptionPane.showMessageDialog(null, "Relatório Slip - erro 35 \n"+ e35.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);} 
			catch (Exception e36){JOptionPane.showMessageDialog(null, "Relatório Slip - erro 36 \n" + e36.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);}		
		
		// sem relatório preenchido não há o que visualizar
		if (jasperPrint13 == null) {
			return;
		}
		// The false argument keeps closing the viewer from exiting the whole application.
		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
		jrviewer13.setVisible(true);

	}
	

	private void CampointeiroChaveEmpresa() {
		
		// Selects company record 1. The name is copied only when getRetornoBancoConta000 returns
		// 1, but the period dates are copied whatever it returns.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		int i=Conta000.getRetornoBancoConta000();
			if (i == 1) {  Formempresa.setText(Conta000.getempresa());  } 
			Formdata_inicio.setValue(Conta000.getinicio_periodo() );
			Formdata_final.setValue(Conta000.getfim_periodo() );
	}
	
	@Override
	public void keyTyped(KeyEvent e) {

	}

	@Override
	public void keyPressed(KeyEvent e)   {
		e.getKeyCode();
	}

	// botão de visualização do slip
	@Override
	public void actionPerformed(ActionEvent e) {
		Object o 					= e.getSource();
		int fecha                                       = 0;		
		Object[] options                                  ={"Sim","Não"};
	    if (o == jButtonEmpresasBalancete)  {
	           
                         // showOptionDialog returns the index of the chosen option, 0 for "Sim"
                         // and 1 for "Não", or -1 when the dialog is closed. Every value except 0
                         // leads to the cancel message.
                         fecha =JOptionPane.showOptionDialog(null,"Confirma Slip Contábil ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
	                 if (fecha==0){InicializacaoRelatorio();}
                     else{JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);}
	    }
	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	// botao direito do mouse 
	@Override
	public void mouseClicked(MouseEvent e) {
		e.getButton();
                e.getButton();
       	// BUTTON3 is the right mouse button, and the menu is built at the click's coordinates
       	// within the component that was clicked.
       	if (e.getButton()==MouseEvent.BUTTON3){JTextComponent  vai = (JTextComponent) e.getComponent();			
			new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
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
