/*
 * Builds a small Swing window where the operator picks a period and runs a financial balance
 * computation, which is carried out by SQL statements and database functions. Opening the window
 * fills the company name and period from Conta000 record 1. The button asks for confirmation, then
 * InicializacaoRelatorio checks the period and runs the routines in a fixed order: reset and
 * recompute conta101, then reset conta111, aggregate into it through conta112, take absolute
 * values, and recompute selected groups from their debit and credit totals. The checkbox sets
 * escolha, which decides whether conta111 is then copied into conta911. Each routine opens its own
 * connection and shows SQL errors in a dialog instead of throwing, so a failed step does not stop
 * the steps after it.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * The same instance is registered as the key, mouse, item and action listener on its own
 * components, so each handler checks the event source where the reaction depends on it.
 */
public class JConta745 implements ActionListener,KeyListener,MouseListener,ItemListener{

	/**
	 * Holds the company record read by CampointeiroChaveEmpresa; its name and period dates seed
	 * the form.
	 */
	Conta000 Conta000	= new Conta000 ();
	FuncaoBalancete FuncaoBalancete	= new FuncaoBalancete	();
	FuncaoFinanceiro FuncaoFinanceiro	= new FuncaoFinanceiro	();
	

	JFrame f=new JFrame();
	JPanel pl = new JPanel ();
	private JTextField Formempresa   = new JTextField("");

	/**
	 * The checkbox and both date fields are static, so every JConta745 instance shares the same
	 * components and values.
	 */
	static JCheckBox     CheckCancelado = new JCheckBox ("");      		
    /**
     * Either "S" or "N"; itemStateChanged keeps it in step with CheckCancelado, and
     * InicializacaoRelatorio reads it to decide on the conta911 copy. "N" matches the box's
     * initial unchecked state.
     */
    private String          escolha = "N";	
	
	static DateField Formdata_inicio	= new DateField ();		           
	static DateField Formdata_final 	= new DateField ();        	

	private JButton jButtonEmpresasBalancete= new JButton("Apuração Balanço Financeiro");
	static JTextField Formtitulo = 		new JTextField("");	

	
	
	/**
	 * Builds and shows the window, then loads the company data into the fields. The window is
	 * hidden rather than disposed when closed.
	 */
	public  void criarTelaJConta745(){
		f.setSize(450,300);
		f.setTitle("JConta745 -  Apuração Balanço Financeiro") ;
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
		Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the window; on a 1920x1080 screen the 450x300 frame lands at x = (1920-450)/2 =
		// 735, y = (1080-300)/2 = 390.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		
		f.addWindowListener(new WindowAdapter() {
		    @Override
		    public void windowClosing(WindowEvent e) {
		    	// Closing the window sets Menu1000.telaJConta745 back to 0.
		    	windowClosed();
		    }
		    protected void windowClosed() {
		    	Menu1000.telaJConta745 = 0;
		    }
		});

		// This local panel shadows the field pl; all components below go into the local one.
		JPanel pl = new JPanel ();
		// With no layout manager, each setBounds gives absolute pixel positions inside the panel.
		pl.setLayout(null);   
		
		JLabel lblempresa = new JLabel("Empresa :");    
		lblempresa.setBounds(20, 30, 100, 20);                            
		lblempresa.setVisible (true)  ;   
		lblempresa.setFont(new Font("Dialog",Font.PLAIN,12));
		lblempresa.setForeground(new Color (26,32,183));   		
		pl.add(lblempresa);		                   

		Formempresa.setBounds(20, 50, 350, 20);
		Formempresa.addKeyListener(this);  
		Formempresa.setVisible (true)  ;   
		Formempresa.addMouseListener(this);
		// Read-only because the company name comes from Conta000, not from the operator.
		Formempresa.setEditable(false);		
		pl.add(Formempresa);   		                   

		JLabel lbldata_inicio = new JLabel("Período Inicial :");    
		lbldata_inicio.setBounds(90, 100, 100, 20);                            
		lbldata_inicio.setVisible (true)  ;   
		lbldata_inicio.setFont(new Font("Dialog",Font.PLAIN,12));
		lbldata_inicio.setForeground(new Color (26,32,183));   		
		pl.add(lbldata_inicio);		                   

		Formdata_inicio.setBounds(90, 120, 80, 20);
		Formdata_inicio.addKeyListener(this);  
		Formdata_inicio.setVisible (true)  ;   
		Formdata_inicio.addMouseListener(this);
        // Both focus listeners have empty bodies, so gaining or losing focus triggers nothing.
        Formdata_inicio.addFocusListener(new FocusAdapter (){ 
            public void focusGained (FocusEvent e)  {}});
        Formdata_inicio.addFocusListener(new FocusAdapter (){ 
            public void focusLost (FocusEvent e)  {}});		
		pl.add(Formdata_inicio);   		                   

		JLabel lbldata_final = new JLabel("Período Final :");    
		lbldata_final.setBounds(240, 100, 100, 20);                            
		lbldata_final.setVisible (true)  ;   
		lbldata_final.setFont(new Font("Dialog",Font.PLAIN,12));
		lbldata_final.setForeground(new Color (26,32,183));   		
		pl.add(lbldata_final);		                   

		Formdata_final.setBounds(240, 120, 80, 20);
		Formdata_final.addKeyListener(this);  
		Formdata_final.setVisible (true)  ;   
		Formdata_final.addMouseListener(this);
        Formdata_final.addFocusListener(new FocusAdapter (){ 
            public void focusGained (FocusEvent e)  {}});
        Formdata_final.addFocusListener(new FocusAdapter (){ 
            public void focusLost (FocusEvent e)  {}});		
		pl.add(Formdata_final);   		                   

		JLabel lblCheckCancelado = new JLabel("Postar Relatório Transparência :");    
		lblCheckCancelado.setBounds(100, 150, 190, 20);                            
		lblCheckCancelado.setVisible (true);    
		lblCheckCancelado.setFont(new Font("Dialog",Font.PLAIN,12));  
		lblCheckCancelado.setForeground(new Color (26,32,183));   		
		pl.add(lblCheckCancelado);		                   
                
        // Starts unchecked so the checkbox matches escolha = "N" when the window opens.
        CheckCancelado.setSelected(false);
        CheckCancelado.setVisible (true);
        CheckCancelado.setBounds(280, 150, 100, 20);		   
        CheckCancelado.setForeground(new Color (26,32,183));   
        CheckCancelado.setFont(new Font("Dialog",Font.PLAIN,12));   
        CheckCancelado.addItemListener(this);
		pl.add(CheckCancelado);

		jButtonEmpresasBalancete.setBounds(90, 200, 230, 20);
		jButtonEmpresasBalancete.setToolTipText("Clique para Executar Apuração");
		jButtonEmpresasBalancete.setVisible(true);	    
		jButtonEmpresasBalancete.addActionListener(this);      
		jButtonEmpresasBalancete.setForeground(new Color (200,133,50));    
		pl.add(jButtonEmpresasBalancete);   		
        
		
		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible (true);   

	    // Runs after setVisible, so the company name and dates are filled in once the window is
	    // already on screen.
	    CampointeiroChaveEmpresa();   

		jButtonEmpresasBalancete.requestFocus();
	}
	/**
	 * Runs the whole computation after the operator confirms. The order matters: conta101 is reset
	 * before its prior and current balances are computed, and conta111 is zeroed before it is
	 * filled from conta101, made absolute and then partly overwritten by the group rules.
	 */
	void InicializacaoRelatorio() { 
		 

		 Date dat_inicio   = null; 		    
		 Date dat_final    = null; 		    
		 // The fields' values are cast to Date and formatted as dd/MM/yyyy for the title text.
		 dat_inicio = (Date) Formdata_inicio.getValue();	
	     dat_final  = (Date) Formdata_final.getValue();	 
			    
	     Format formato = new SimpleDateFormat("dd/MM/yyyy");	    
			String data1 = formato.format(dat_inicio);		    
			String data2 = formato.format(dat_final);		    
	
		 String titulo = "Período de  "+data1+"  à  "+data2;
		 
		 // Equal dates are accepted; a start of 10/03 with an end of 01/03 shows the message and
		 // returns before any table is touched.
		 if (dat_inicio.after(dat_final)) {    	 
			   JOptionPane.showMessageDialog(null, "Período Apuração Irregular", "Operador", JOptionPane.INFORMATION_MESSAGE);		 
			   return;
		 }

	     RotinaZeraSaldo_Anterior();
	     
		 RotinaSaldoAnterior(dat_inicio,dat_final);	
		 
		 RotinaSaldoAtual(); 
		 FuncaoBalancete.AtualizaContasTitulosNovaVesao(); 

		 RotinaZeraSaldo_AnteriorConta111();
		 RotinaAtualizaMovimentoConta111();
		 // Must come before RotinaMoviemtoDebitoCredito: absolute values are taken first, so the
		 // group rules can still leave a negative saldo_atu in the groups they set.
		 RotinaConverteValorAbsoluto();
		 RotinaMoviemtoDebitoCredito();
		 FuncaoFinanceiro.AtualizaContasTitulosNovaVesao();	 
		 
		 // The conta911 copy only runs when the checkbox was ticked at the time of the run.
		 if( escolha.equals("S") ) delete_Inclui_Conta911 ();
		 
		 // Shown whenever the earlier checks pass, including when a routine has already reported
		 // its own error, because each routine catches its exceptions.
		 JOptionPane.showMessageDialog(null, "Atualização Movimento Executado", "Operador", JOptionPane.ERROR_MESSAGE);		 	    	 
	}	
	/**
	 * Updates every row of conta101 (no WHERE): saldo_anterior restarts from saldo_implan and the
	 * current, debit, credit and split previous balances become zero.
	 */
	void RotinaZeraSaldo_Anterior() {
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera04 = 0;
		String q = "";

		q += " update conta101 set saldo_anterior = saldo_implan," ;
		q += " saldo_atu =  '0' , " ;
		q += " debito04 =  '0' , " ;
		q += " salcre_anterior =  '0' , " ;
		q += " saldeb_anterior =  '0' , " ;		
		q += " credito04 =  '0' " ;

		try{			
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoFogera04 = 1;			
			st.close();
			con.close();
		}
		catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);							
		}
		catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);						
		}
	}		
	/**
	 * Calls balancofinanceiroauxiliar once for each conta112 row that links a conta111 code to a
	 * conta101 account, passing that account's balances, in conta111 code order. The loop only
	 * steps through the result rows; their values are not read.
	 */
	void RotinaAtualizaMovimentoConta111() {
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;
		String q = "";
		
		q += " select  balancofinanceiroauxiliar (conta112.conta111  ,  conta101.saldo_atu, conta101.saldo_anterior , conta101.debito04, conta101.credito04 ) " ;
		q += " from conta112 ";
		q += " INNER JOIN conta111 ON   conta112.conta111 = conta111.codigo ";
		q += " INNER JOIN conta101 ON   conta112.conta101 = conta101.codigo ";
		q += " order by conta112.conta111  "; 
				
		try{
			Statement st = con.createStatement();		
	        ResultSet rs = st.executeQuery(q);
	        while(rs.next()){
	
	        	RetornoBancoFogera13 = 1;
	        }
	        st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e7) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);							
		}
		catch (Exception e8) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);						
		}
	}
	
	/**
	 * Same join and order as RotinaAtualizaMovimentoConta111, but calls
	 * balancofinanceiroauxiliarDebito.
	 */
	void RotinaAtualizaMovimentoConta111Debito() {
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;
		String q = "";
		
		q += " select  balancofinanceiroauxiliarDebito (conta112.conta111  ,  conta101.saldo_atu, conta101.saldo_anterior , conta101.debito04, conta101.credito04 ) " ;
		q += " from conta112 ";
		q += " INNER JOIN conta111 ON   conta112.conta111 = conta111.codigo ";
		q += " INNER JOIN conta101 ON   conta112.conta101 = conta101.codigo ";
		q += " order by conta112.conta111 ; "; 

		try{
			Statement st = con.createStatement();		
	        ResultSet rs = st.executeQuery(q);
	        while(rs.next()){
	
	        	RetornoBancoFogera13 = 1;
	        }
	        st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e7) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);							
		}
		catch (Exception e8) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);						
		}
	}
	

	/**
	 * Zeros every row of conta111, including saldo_anterior, unlike the conta101 reset, which
	 * restores saldo_anterior from saldo_implan.
	 */
	void RotinaZeraSaldo_AnteriorConta111() {
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera04 = 0;
		String q = "";

		q += " update conta111 set saldo_anterior =  0," ;
		q += " saldo_atu =  '0' , " ;
		q += " debito04 =  '0' , " ;
		q += " salcre_anterior =  '0' , " ;
		q += " saldeb_anterior =  '0' , " ;		
		q += " credito04 =  '0' " ;

		try{			
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoFogera04 = 1;			
			st.close();
			con.close();
		}
		catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);							
		}
		catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);						
		}
	}
	/**
	 * Sends several semicolon-separated updates in one executeUpdate call. Example: in 06/2/4 with
	 * debito04 150 and credito04 100 saldo_atu becomes 0, and with debito04 100 and credito04 150
	 * it becomes 50; in 07/2/3 with debito04 200 and credito04 80 it becomes 120.
	 */
	void RotinaMoviemtoDebitoCredito() {
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera04 = 0;
		String q = "";

		// Level 06/3 carries the previous balance over as the current one.
		q += " update conta111 set saldo_atu = saldo_anterior  where nivel1 = '06' and nivel2 = '3' ;" ;
		// This rule and the 07/2/4 rule have no condition on which side is larger, so debito04 40
		// with credito04 100 gives -60 here, which stays negative because the abs step has already
		// run.
		q += "  update conta111 set saldo_atu = debito04  - credito04  where nivel1 = '06' and nivel2 = '2' and grupo = '3' ;" ;
		
		// The paired conditions >= and > split each group into exactly two cases, so every row of
		// the group gets one of the two values.
		q += "  update conta111 set saldo_atu = 0                      where nivel1 = '06' and nivel2 = '2' and grupo = '4' and debito04 >= credito04 ;" ;		
		q += "  update conta111 set saldo_atu = credito04 - debito04   where nivel1 = '06' and nivel2 = '2' and grupo = '4' and credito04 > debito04 ;" ;		
		
		q += "  update conta111 set saldo_atu = 0                      where nivel1 = '07' and nivel2 = '2' and grupo = '3' and credito04 >= debito04 ;" ;
		q += "  update conta111 set saldo_atu = debito04  - credito04  where nivel1 = '07' and nivel2 = '2' and grupo = '3' and debito04  > credito04 ;" ;		
		
		q += "  update conta111 set saldo_atu = credito04 - debito04   where nivel1 = '07' and nivel2 = '2' and grupo = '4' ;" ;		

		try{			
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoFogera04 = 1;			
			st.close();
			con.close();
		}
		catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);							
		}
		catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);						
		}
	}
	
	/**
	 * Affects all conta111 rows; for example saldo_atu -250 becomes 250.
	 */
	void RotinaConverteValorAbsoluto() {
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera04 = 0;
		String q = "";
		
		q += " update conta111 set saldo_atu = (abs(saldo_atu)) ;" ;

		try{			
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoFogera04 = 1;			
			st.close();
			con.close();
		}
		catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);							
		}
		catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);						
		}
	}	
	/**
	 * Groups conta005 entries dated up to the final date by deb_cre and tipo, and passes
	 * balancetesaldoanterior three sums: a net sum (entries from the start date count positive,
	 * earlier ones negative), the sum inside the period and the sum before it. With entries of 100
	 * on 05/01 and 30 on 10/02, and a period of 01/02 to 28/02, these are -70, 30 and 100.
	 */
	void RotinaSaldoAnterior(Date InicioBalancete,Date DataFinalInicioBalancete) {
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;
		String q = "";

		// Dates are formatted with Validacao.formato_postgres_data and placed into the SQL as
		// quoted literals.
		String inicioSql = Validacao.formato_postgres_data.format(InicioBalancete);
		String finalSql  = Validacao.formato_postgres_data.format(DataFinalInicioBalancete);

		q += " select balancetesaldoanterior(  deb_cre ,tipo ,  SUM (CASE WHEN  conta005.data >=  '"+inicioSql  +"' "; 
		q += "   THEN valor ELSE  -valor END)  ," ;

		q += "\t sum (CASE WHEN  conta005.data >= '" + inicioSql +"' ";  	
		q += "\t  THEN valor  else 0 " ; 
		q += "\t   END )  ," ;
		
		q += "\t sum (CASE WHEN  conta005.data <  '" + inicioSql +"' ";  	
		q += "\t  THEN valor else 0 " ; 
	
		q += "\t   END ) ) " ; 
		q += "\t from conta005 " ; 						
		// Entries after the final date are excluded from all three sums.
		q += "  where  data  <= '" + finalSql +"' " ; 		
		q += "\t group by  deb_cre , tipo" ; 

		q += "  order by  deb_cre ,tipo " ; 
				
		try{
			Statement st = con.createStatement();		
	        ResultSet rs = st.executeQuery(q);
	        while(rs.next()){
	
	        	RetornoBancoFogera13 = 1;
	        }
	        st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);							
		}
		catch (Exception e6) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);						
		}
	}
	/**
	 * Calls balancetesaldoatual for every conta101 account, ordered by codigo; the returned values
	 * are not read.
	 */
	void RotinaSaldoAtual() {
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;
		String q = "";

		q += " select balancetesaldoatual ( codigo , grupo) from conta101 order by codigo  ;  " ; 

		try{
			Statement st = con.createStatement();		
	        ResultSet rs = st.executeQuery(q);
	        while(rs.next()){
	
	        	RetornoBancoFogera13 = 1;
	        }
	        st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e7) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);							
		}
		catch (Exception e8) {
			JOptionPane.showMessageDialog(null,"JConta745 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);						
		}
	}

	/**
	 * Replaces the whole of conta911 with a copy of conta111. Because the insert has no column
	 * list, both tables must have the same columns in the same order.
	 */
	void delete_Inclui_Conta911() {
			
				Connection con = Conexao.obterConexao();
				int RetornoBancoConta900 = 0;
				String q = "";

				q += " delete from conta911 ;" ;			
				q += " insert into conta911  (select  * from conta111)  ;" ; 

				try{
					Statement st = con.createStatement();
					st.executeUpdate(q);
					RetornoBancoConta900 = 1;
					st.close();
					con.close();
				}
				catch (SQLException e7) {
					JOptionPane.showMessageDialog(null,"Conta911 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);							
				}
				catch (Exception e8) {
					JOptionPane.showMessageDialog(null,"Conta911 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);						
				}
			}
	/**
	 * Reads Conta000 record 1. Only when the lookup reports 1 are the company name and period
	 * dates copied into the form; otherwise the fields keep their current values.
	 */
	private void CampointeiroChaveEmpresa() {
		 
		 Conta000.setcodigo_contabil(1);
		 Conta000.BuscarConta000 ();                     
		 int i = 0; 
		 i = Conta000.getRetornoBancoConta000();
		 if (i==1) { 
		      Formempresa.setText (Conta000.getempresa()); 
		      Formdata_inicio.setValue(Conta000.getinicio_periodo ());
		      Formdata_final.setValue(Conta000.getfim_periodo ());
	      }
     }	
	public void keyTyped(KeyEvent e) {
		}
	public void keyPressed(KeyEvent e) {
	     int tecla=e.getKeyCode();
	   }
	
	/**
	 * Only the calculation button is handled. Option 0 is "Sim"; choosing "Não" or closing the
	 * dialog (which returns -1) shows the cancellation message and changes nothing.
	 */
	public void actionPerformed(ActionEvent e) { 
	       Object o = e.getSource();							  

			if(o == jButtonEmpresasBalancete) {                                   

				Object[] options = {"Sim","Não"};
				int fecha= 0;
				fecha = JOptionPane.showOptionDialog ( null," Confirma Apuração Balanço Financeiro?", "Operador", 							
		                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
				if(fecha==0){

					InicializacaoRelatorio();		      
				} 
  			    else{													  
  			    	JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);		 			    		
  			    }							  
			}	       										    
	}
	public void keyReleased(KeyEvent e) { }

	public void mouseClicked(MouseEvent e) {	    
		
		if (e.getButton() == MouseEvent.BUTTON1) { }
		// A right-click opens Botao_Direito_Mouse at the click point, passing the clicked
		// component cast to JTextComponent.
		if ( e.getButton() == MouseEvent.BUTTON3 ) { /* Botão direito */
			JTextComponent vai = (JTextComponent)e.getComponent(); 
			Botao_Direito_Mouse newFrame = new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
		}
	}

	public void mouseEntered(MouseEvent e) {}	
	public void mouseExited(MouseEvent e) {}	
	public void mousePressed(MouseEvent e) {}	
	public void mouseReleased(MouseEvent e) {}

	
    /**
     * Sets escolha to "S" when the box is ticked and "N" otherwise. The second block runs again on
     * deselection and gives the same result as the first.
     */
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getItemSelectable();        

        if (source == CheckCancelado) {      
            if (CheckCancelado.isSelected() ) escolha = "S";
            else escolha = "N";		
        }
		if ( e.getStateChange() == ItemEvent.DESELECTED ) {
          if (source == CheckCancelado) {
            if (CheckCancelado.isSelected() ) escolha = "S";
            else escolha = "N";		}
        }

    }	
}
