/*
 * A Swing window for the opening balance sheet ("Balanço Abertura"). It shows the company name and
 * a starting page number, then fills and displays a Jasper report. criarTelaJConta932 builds the
 * frame and calls CampointeiroChaveEmpresa, which loads the company record into the shared
 * Conta000 instance. The button runs actionPerformed, which asks for confirmation and then calls
 * InicializacaoRelatorio. That method has FuncaoBalancete recompute balances and reads the asset
 * and liability totals into saldo_ativo and saldo_passivo. It then builds the account query and
 * report parameters from the Conta000 fields and opens the viewer. The static qual_mascaraplano
 * picks between the '01'/'02' and '1'/'2' classification codes throughout.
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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

public class JConta932 implements ActionListener, KeyListener, MouseListener {
	
	Conta000 Conta000 = new Conta000();
	FuncaoBalancete FuncaoBalancete = new FuncaoBalancete();
	
	static	Conta999 Conta999 = new Conta999();
	/**
	 * Read once, when the class is initialised, from a static Conta999. Zero selects the two-digit
	 * codes and the mascaraconta101classificacao formatting; any other value selects the one-digit
	 * codes and the federal formatting function.
	 */
	static	int qual_mascaraplano = Conta999.getqual_mascaraplano();

	private JTextField Formempresa = new JTextField("");
 
	private JTextField Formfolhanumero= new JTextField("");
 
  JFrame f = new JFrame();
  JPanel pl = new JPanel();
  
	private JButton jButtonEmpresasBalancete = new JButton("Visualizar Balanço Abertura");
    static JTextField Formtitulo = new JTextField("");
	
	public void criarTelaJConta932() { 
		
		f.setSize(400, 300);
		f.setTitle("JConta932 - Balanço Abertura");
			// Closing only hides the frame. The listener below also resets Menu1000.telaJConta932
			// to 0 when the user closes the window.
			f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			f.setResizable(false);

		    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		    Dimension windowSize = f.getSize();

		    // Centres the window. For example, on a 1920x1080 screen the 400x300 frame lands at x
		    // = 760, y = 390.
		    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		    f.setLocation(x, y);
		    f.addWindowListener(new WindowAdapter() {
		      public void windowClosing(WindowEvent e) {
		        windowClosed();
		      }

		      protected void windowClosed() {
		    	  Menu1000.telaJConta932 = 0;
		      }
		    });
		    JPanel pl = new JPanel();
		    pl.setLayout(null);
		    
	   	    JLabel lblempresa = new JLabel("Empresa:");
			lblempresa.setBounds(30, 30, 100, 20);
			lblempresa.setVisible(true);
			lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblempresa.setForeground(new Color(26, 32, 183));
			pl.add(lblempresa);
				
			Formempresa.setBounds(30, 50, 350, 20);
			Formempresa.addKeyListener(this);
			Formempresa.setVisible(true);
			Formempresa.addMouseListener(this);	
			// Read-only. Its text comes only from CampointeiroChaveEmpresa, and only when the
			// company lookup succeeds.
			Formempresa.setEditable(false);	
			pl.add(Formempresa);
			
			
		    JLabel lblfolhanumero = new JLabel("Folha Número");
			lblfolhanumero.setBounds(30, 100, 100, 20);
			lblfolhanumero.setVisible(true);
			lblfolhanumero.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblfolhanumero.setForeground(new Color(26, 32, 183));
			pl.add(lblfolhanumero);

			
			Formfolhanumero.setBounds(30, 120, 70, 20);
			// Input is governed by the document from Validacao. InicializacaoRelatorio later
			// passes this text to Integer.parseInt before any try block, so an empty or
			// non-numeric value throws NumberFormatException out of that method.
			Formfolhanumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
			Formfolhanumero.setHorizontalAlignment(JTextField.RIGHT);
			Formfolhanumero.addKeyListener(this);
			Formfolhanumero.setVisible(true);
			Formfolhanumero.addMouseListener(this);	
			pl.add(Formfolhanumero);
			
			
		   	jButtonEmpresasBalancete.setBounds(130, 120, 230, 20);
			jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Balanço");
			jButtonEmpresasBalancete.setVisible(true);
			jButtonEmpresasBalancete.addActionListener(this);
			jButtonEmpresasBalancete.setForeground(new Color(0, 0, 250));
			pl.add(jButtonEmpresasBalancete);
			
			
			
			f.add(pl);
			f.getContentPane().add(pl);
			f.setVisible(true);	
			
			
			// Runs after the fields exist, so the loaded company name and the default page "1"
			// land in visible components.
			CampointeiroChaveEmpresa();
			
			jButtonEmpresasBalancete.requestFocus();	



	}
	public String getValorExtenso() {
		return ValorporExtenso ;
		}
		
		/**
		 * Goes through toPlainString and a fresh BigDecimal, so a value held as 1E+3 reaches
		 * Extenso as 1000. The trimmed text is stored in ValorporExtenso for getValorExtenso to
		 * return. A null argument throws NullPointerException at the first line.
		 */
		void ConverteValorExtenso(BigDecimal ValorExtenso) { 
		String resul  = ValorExtenso.toPlainString(); 			
	    Extenso teste3 = new Extenso(new BigDecimal(resul));
	    String extenso   = teste3.toString().trim();
	    ValorporExtenso = extenso ;
		}
		
	 private String ValorporExtenso;
			
		/**
		 * Both start at zero and are overwritten by the Buscar methods. If no row matches, the
		 * previous value stays. If several rows match, the last one read wins.
		 */
		private BigDecimal saldo_ativo = new BigDecimal(0);
		private BigDecimal saldo_passivo = new BigDecimal(0);
		
		/**
		 * Reads saldo_anterior of the asset root account: classificacao '01', or '1' under the
		 * federal scheme. SQL or other errors are shown in a dialog and saldo_ativo is left
		 * unchanged.
		 */
		void BuscarSaldoAtivo() {
				
			Connection con = Conexao.obterConexao();
			String q; 	
			int RetornoBancoFogera13 = 0;
			q = "";
			q =  q + " select saldo_anterior from conta101 ";
				if ( qual_mascaraplano == 0 ) {
					  q =  q + " where classificacao = '01' ";
					} else {
					  q =  q + " where classificacao = '1' ";
					}	
   	 
			try {
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);
				while (rs.next()) {
	    			 saldo_ativo = rs.getBigDecimal(1);
	    			}
				st.close();
				con.close();
				rs.close();
			} catch(SQLException e9){
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 9 ! \n"+e9.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
			} catch(Exception e10){
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 10 ! \n"+e10.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
			}
		}
		 
		/**
		 * Mirror of BuscarSaldoAtivo for the liability root account: classificacao '02', or '2'.
		 * The result goes into saldo_passivo.
		 */
		void BuscarSaldoPassivo() {
			
			Connection con = Conexao.obterConexao();
			String q; 	
			int RetornoBancoFogera13 = 0;
			q = "";
			q =  q + " select saldo_anterior  from conta101 ";
				if ( qual_mascaraplano == 0 ) {
		 		    q =  q + " where classificacao = '02' ";
				} else {
				   q =  q + " where classificacao = '2' ";
				}		 
		 

			try {
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);
				while (rs.next()) {
	    			 saldo_passivo = rs.getBigDecimal(1);
	    			}
				st.close();
				con.close();
				rs.close();
			} catch(SQLException e9){
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 9 ! \n"+e9.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
			} catch(Exception e10){
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 10 ! \n"+e10.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
			}
		}
		
		
		
	void InicializacaoRelatorio(){
		
 		int pagina = 0 ;
		pagina = Integer.parseInt(Formfolhanumero.getText().trim());
		// The typed page is reduced by one before being passed as PAGINA. For example, the default
		// "1" becomes 0.
		pagina = pagina - 1;
			
  		// These FuncaoBalancete calls run before BuscarSaldoAtivo, BuscarSaldoPassivo and the
  		// report query. Those all read saldo_anterior from conta101, so what these routines write
  		// is what the report shows. Both date arguments are inicio_periodo shifted by -1 through
  		// Validacao.somaDias.
  		FuncaoBalancete.RotinaZeraSaldo_Anterior();
  		FuncaoBalancete.RotinaSaldoAnterior(Validacao.somaDias(Conta000.getinicio_periodo(), -1), Validacao.somaDias(Conta000.getinicio_periodo(), -1));
  		FuncaoBalancete.RotinaSaldoAtual();

		FuncaoBalancete.AtualizaContasTitulos("BALANCO");		
		
       BuscarSaldoAtivo();
       
       BuscarSaldoPassivo();
       
		String linha_extenso = "" ;
		
		// BigDecimal.equals also compares scale, so 100.0 and 100.00 count as unequal. When the
		// totals differ, linha_extenso stays empty and the EXTENSO parameter is an empty string.
		if ( saldo_passivo.equals(saldo_ativo) ) {
			
			ConverteValorExtenso(saldo_ativo);
			
			linha_extenso = ("Reconhecemos a exatidão do presente Balanço que soma tanto no Ativo");
			linha_extenso = (linha_extenso + " quanto no Passivo a importância de ");
			linha_extenso = (linha_extenso + getValorExtenso());
		}
		
		
		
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
			// bairro1 is always empty. mes and nome are never assigned, so the BAIRRO, MES_EXTENSO
			// and EMPRESA parameters are all empty strings.
			bairro1 ="";
			uf1 = Conta000.getuf().trim();
			  
			  
		   // The city, two spaces, then the period start date written out by
		   // Validacao.data_extenso.
		   String local_data = Conta000.getcidade().trim() + "  " + Validacao.data_extenso(Conta000.getinicio_periodo());
		   String crc_contador = "CRC : " + Conta000.getcrc();
		   String cfp_representante ="CNPF : " + Mascara.CPF.mascarar_cnpf(Conta000.getcpf_01());
		   String contador = Conta000.getcontador();
		   
		   String representante = Conta000.getadm_01();
	    	String query="";
	   	 // Builds the report rows from conta101, limited to accounts whose nivel1 is the asset or
	   	 // liability root for the active scheme. It keeps accounts with a nonzero saldo_anterior
	   	 // and every account whose tipo is not 'A', ordered by the formatted classification.
	   	 if ( qual_mascaraplano == 0 ) {
   		 // detalhado
   		 query=query+" select mascaraconta101classificacao(codigo) as classificacao , ";

	 			} else {
	 		// federal
	    	query=query+" select mascaraconta101classificacaofederal(codigo) as classificacao , ";

	 			}
	 		query = query+" descricao  ,saldo_anterior , nivel1";
	    	query = query + " from conta101 ";
	  		if ( qual_mascaraplano == 0 ) {
	  			query=query+" where  ((nivel1 = '01' ) or (nivel1 = '02' ))  ";
	  			} else {
	  			query=query+" where  ((nivel1 = '1' ) or (nivel1 = '2' ))  ";
		  		}
	  		// contas com saldo ou contas de titulo
	  		query=query+" and ((( saldo_anterior != 0) or   (tipo != 'A')))";
	  		query=query+" order by classificacao";

		   
			// The report reads its fields from this result set, so the column aliases
			// classificacao, descricao, saldo_anterior and nivel1 must match the field names in
			// CONTA932.jasper.
			ResultSet rs13 = Conexao.execSQL(query);    		
  			JRResultSetDataSource jrRS13= new JRResultSetDataSource(rs13);
  			
  			// Campos do Relatorio
  			  			  
  			String arquivo13 = "relatorios/CONTA932.jasper";
  			
  		          // Loads the compiled report from the classpath. getResourceAsStream returns null
  		          // if the resource is absent.
  		          InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13); 
  		          	
  	    		   // USUARIO is filled from this fixed literal.
  	    		   String usuario13 = "Fulano";
     		    
  	    		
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
  	       		parametros13.put("CONTADOR", contador);
  	       		parametros13.put("ADMINISTRADOR" , representante);
  	       		parametros13.put("CPF" , cfp_representante);
  	       		parametros13.put("CRC" , crc_contador);
  	       		parametros13.put("LOCALDATA" , local_data );
  	       		parametros13.put("EXTENSO" , linha_extenso);
  	       		parametros13.put("PAGINA",pagina);
 	    		
 	    		// PLANO_CONTAS tells the report which scheme is active: "00" when
 	    		// qual_mascaraplano is 0, otherwise "02".
 	    		if ( qual_mascaraplano == 0 ) {
	  		// plano de contas detalhado
 	    			
 	    			parametros13.put("PLANO_CONTAS" , "00");
 	    			
 	  			} else {
 	  		// plano de contas federal 
 	    			parametros13.put("PLANO_CONTAS" , "02");
 	  		
 		   		}

  	    		JasperPrint jasperPrint13= null;
  	        			
		   		try {
		   				jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,jrRS13);
		   			 

		   				
		   		} catch (JRException e35) {
		   				JOptionPane.showMessageDialog(null," Balanço Abertura  - erro 35 \n" + e35.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

		   		}		
		   			catch (Exception e36) {
		   				JOptionPane.showMessageDialog(null,"Balanço Abertura   - erro 36 \n" + e36.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		   		}

		   		 // Runs after the try blocks whether or not filling succeeded. The false argument
		   		 // keeps closing the viewer from exiting the application.
		   		 JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		   		 jrviewer13.setVisible(true);
		
		
		
	}
	 /**
	  * Looks up the Conta000 record with key 1. The company name is copied into the field only
	  * when getRetornoBancoConta000 returns 1. The page field is set to "1" in every case.
	  */
	 private void CampointeiroChaveEmpresa() {
	   	  
	    		Conta000.setcodigo_contabil(1); // valor do campo chave
	    		Conta000.BuscarConta000();
	    		int i = Conta000.getRetornoBancoConta000();
	       		if (i == 1 ){
	       		    Formempresa.setText(Conta000.getempresa());	
	    		}
	       		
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
		boolean continuar = false;	

 		Object o = e.getSource();
 		
 		if (o == jButtonEmpresasBalancete) {
			Object[] options = {"Sim","Não"};
 		    int fecha = 0;
 	    	// "Sim" is option index 0. "Não" returns 1, and closing the dialog returns -1
 	    	// (CLOSED_OPTION); both show "Movimento Cancelado" and skip the report.
 	    	fecha = JOptionPane.showOptionDialog(null,"Confirma Balanço Abertura ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
 	  	    if (fecha == 0 ) {
	 			continuar = true;
	 	    } else {
	 			JOptionPane.showMessageDialog(null, "Movimento Cancelado","Operador", JOptionPane.ERROR_MESSAGE);
	 	    }				 
	 		
	 		
	 		
 		    if (continuar ) {
 	 		InicializacaoRelatorio();
 		    }
	 			
 		}
		
		
	}

	@Override
	public void keyReleased(KeyEvent e) {
		
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		e.getButton();
		e.getButton();
		// Only the right button (BUTTON3) opens Botao_Direito_Mouse at the click position. The
		// cast holds because this listener is registered only on the two JTextFields.
		if (e.getButton() == MouseEvent.BUTTON3 ) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			Botao_Direito_Mouse menu = new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY() );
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
