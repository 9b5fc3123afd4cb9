/*
 * Builds a Swing window that computes budget balances for a chosen period and can then post them
 * as accounting entries in the database. The first button checks the period and the account codes
 * in conta148, rebuilds the conta101 balances through database functions, and lists the group '4'
 * and group '3' accounts with a nonzero net in the table; only then is the second button enabled.
 * The second button zeroes conta148.valor_periodo, recomputes it from the same conta101 movement,
 * positions the conta002_numero_lancamento counter and inserts conta002 rows. The two runs share
 * state through the database tables and the ExisteContasPlano and FalhaLancamento flags. Each
 * database step opens its own connection and reports a failure only through an error dialog.
 */
package sysweb;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JConta248  implements ActionListener , KeyListener , MouseListener  
{
/**
 * Holds the accounting setup record; CampointeiroChaveEmpresa loads code 1 into it to get the
 * company name and the default period.
 */
Conta000 Conta000 = new Conta000();
/**
 * Static, so this Conta999 instance is created once, when the class loads, and is shared by every
 * JConta248.
 */
static Conta999 Conta999_2 = new Conta999();
/**
 * Read once at class load: 0 makes the display queries use mascaraconta101classificacao, and any
 * other value makes them use mascaraconta101classificacaofederal.
 */
static int qual_mascaraplano = Conta999.getqual_mascaraplano();

JFrame f = new JFrame();
JPanel pl = new JPanel();


/**
 * Read-only; shows the company name found in the setup record.
 */
private JTextField Formempresa = new JTextField("");
/**
 * Shows the starting entry number 80000, the same value ZerarValorContador gives the sequence; it
 * is never editable.
 */
private JTextField Formfolhanumero = new JTextField("");

/**
 * These date pickers are static, so every instance shares them, and each call of
 * criarTelaJConta248 adds another set of listeners to them.
 */
static DateField Formdata_inicio = new DateField();
static DateField Formdata_final = new DateField();
static DateField Formdata_lancamento = new DateField();
	
private JButton jButtonEmpresasOrcamento = new JButton("Saldo Orçamento");	
private JButton jButtonExecucaoOrcamento = new JButton("Cria Lançamentos");
static JTextField Formtitulo = new JTextField("");

	private JTable jTable2 = null;
	private JScrollPane jScrollPane2 = null;
	private Vector linhas2 = null;
	private Vector colunas2 = null;
	/**
	 * Static and replaced on each criarTelaJConta248 call; both Demonstre methods add rows to it,
	 * and DemonstreSaldoContaCredoras clears it first.
	 */
	static DefaultTableModel TableModel2 = null;	

/**
 * Set to 1 by either Procura method when conta148 has an account code with no conta101 row;
 * InicializacaoRelatorio stops when it is 1.
 */
private int ExisteContasPlano = 0;
/**
 * Cleared at the start of CriaLancamentoContabil and set to 1 by its preparation steps on failure;
 * a 1 blocks only the final insert.
 */
private int FalhaLancamento = 0;

private static final long serialVersionUID = 1L;
private JTabbedPane jTabbedPane1 = null;

  /**
   * Returns a panel whose single 1x1 grid cell holds a centered label with the given text.
   */
  protected JComponent makeTextPanel(String text) 
  {
    JPanel panel = new JPanel(false);
    JLabel filler = new JLabel(text);
    filler.setHorizontalAlignment(JLabel.CENTER);
    panel.setLayout(new GridLayout(1, 1));
    panel.add(filler);
    return panel;
  }
	
	/**
	 * Lays out every control with absolute bounds, shows the frame, and then fills the fields from
	 * the setup record; it must run before either button can be used.
	 */
	public void criarTelaJConta248()
	{
	  
	f.setSize(650,550);
	f.setTitle("JConta248 - Execução Orçamentária Périodo");
	// With HIDE_ON_CLOSE the frame is only hidden, so its components and field values survive
	// until the screen is built again.
	f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	f.setResizable(false);	
    Dimension tela = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension janela = f.getSize();
    // Centers the window, e.g. a 1366x768 screen and a 650x550 window give x = (1366-650)/2 = 358
    // and y = (768-550)/2 = 109.
    int x = (int)((tela.getWidth() - janela.getWidth()) / 2);
    int y = (int)((tela.getHeight() - janela.getHeight()) / 2);
    f.setLocation(x, y);

    f.addWindowListener(new WindowAdapter( ) 
    {
    public void windowClosing(WindowEvent e) 
   {
   	windowClosed();
   }
    
    // This no-argument method is an overload, not the WindowAdapter callback, so it runs only
    // because windowClosing calls it.
    protected void windowClosed()
    {               
    // Clears the menu's marker for this screen so the menu can open it again.
    Menu1000.telaJconta248 = 0;
    }
   } //WindowAdapter
  );

  // This local panel shadows the field of the same name; the controls below and the frame use this
  // local panel.
  JPanel pl = new JPanel();
  // A null layout means each component shows only where its setBounds call places it.
  pl.setLayout(null);

	Formempresa.setBounds(20,30,350,20);
    Formempresa.setForeground(new Color(255,0,0));
    Formempresa.addKeyListener(this);
    Formempresa.setVisible(true);
	Formempresa.addMouseListener(this);	    
    Formempresa.setEditable(false);
	pl.add(Formempresa);
    
    JLabel lbldata_inicio = new JLabel("Período Inicial");
    lbldata_inicio.setBounds(20,60,100,20);
      lbldata_inicio.setVisible(true);
      lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
      lbldata_inicio.setForeground(new Color(26,32,183));
      pl.add(lbldata_inicio); 
	
	Formdata_inicio.setBounds(20, 80, 80, 20);	
    Formdata_inicio.addKeyListener(this);
    Formdata_inicio.setVisible(true);
    Formdata_inicio.addMouseListener(this);
    Formdata_inicio.addFocusListener(new FocusAdapter() 
	{
	public void focusGained(FocusEvent e) 
	{
 	}
	  });
    Formdata_inicio.addFocusListener(new FocusAdapter() 
    {
    public void focusLost(FocusEvent e) 
    {
    }
      });

	pl.add(Formdata_inicio);	

    JLabel lbldata_final = new JLabel("Período Final");
    lbldata_final.setBounds(140,60,100,20);
      lbldata_final.setVisible(true);
      lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
      lbldata_final.setForeground(new Color(26,32,183));
      pl.add(lbldata_final); 
	
    Formdata_final.setBounds(140, 80, 80, 20);	
    Formdata_final.addKeyListener(this);
    Formdata_final.setVisible(true);
    Formdata_final.addMouseListener(this);
    Formdata_final.addFocusListener(new FocusAdapter() 
	{
	public void focusGained(FocusEvent e) 
	{
 	}
	  });
    Formdata_final.addFocusListener(new FocusAdapter() 
    {
    public void focusLost(FocusEvent e) 
    {
    }
      });

	pl.add(Formdata_final);	
	
//#############################################################################################	
	jButtonEmpresasOrcamento.setBounds(240,80, 140, 15);
	// Starts the balance run; after a Yes in the confirmation dialog it calls
	// InicializacaoRelatorio.
	jButtonEmpresasOrcamento.setToolTipText("Executar valor executado");
	jButtonEmpresasOrcamento.setVisible(true);
	jButtonEmpresasOrcamento.addActionListener(this);
	jButtonEmpresasOrcamento.setForeground(new Color(200,133,50));
	pl.add(jButtonEmpresasOrcamento);	
//#############################################################################################

    JLabel lblfolhanumero = new JLabel("Lançamento Inicial");
	lblfolhanumero.setBounds(20,450,120,20);
      lblfolhanumero.setVisible(true);
      lblfolhanumero.setFont(new Font("Dialog", Font.PLAIN, 12));
      lblfolhanumero.setForeground(new Color(26,32,183));
      pl.add(lblfolhanumero); 

	Formfolhanumero.setBounds(40, 470, 70, 20);
	Formfolhanumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));  
    Formfolhanumero.setHorizontalAlignment(SwingConstants.RIGHT);
    Formfolhanumero.addKeyListener(this);
    Formfolhanumero.setVisible(true);
    Formfolhanumero.addMouseListener(this);
	pl.add(Formfolhanumero);
	
    JLabel lbldata_lancamento = new JLabel("Data Lançamento");
    lbldata_lancamento.setBounds(150,450,100,20);
      lbldata_lancamento.setVisible(true);
      lbldata_lancamento.setFont(new Font("Dialog", Font.PLAIN, 12));
      lbldata_lancamento.setForeground(new Color(26,32,183));
      pl.add(lbldata_lancamento); 
	
	Formdata_lancamento.setBounds(150, 470, 80, 20);	
    Formdata_lancamento.addKeyListener(this);
    Formdata_lancamento.setVisible(true);
    Formdata_lancamento.addMouseListener(this);
    Formdata_lancamento.addFocusListener(new FocusAdapter() 
	{
	public void focusGained(FocusEvent e) 
	{
 	}
	  });
    Formdata_lancamento.addFocusListener(new FocusAdapter() 
    {
    public void focusLost(FocusEvent e) 
    {
    }
      });

	pl.add(Formdata_lancamento);	
	
	// Starts the posting run through CriaLancamentoContabil; CampointeiroChaveEmpresa disables it,
	// and only a completed balance run enables it.
	jButtonExecucaoOrcamento.setBounds(250,470, 140, 15);
	jButtonExecucaoOrcamento.setToolTipText("Cria Lançamentos Contabéis para execução orcamentária");
	jButtonExecucaoOrcamento.setVisible(true);
	jButtonExecucaoOrcamento.addActionListener(this);
	jButtonExecucaoOrcamento.setForeground(new Color(0,0,250));
	pl.add(jButtonExecucaoOrcamento);
	
   
///////////////////////////////////////////////////////////////////////////////   
//JTABLE 2
///////////////////////////////////////////////////////////////////////////////  

	linhas2 = new Vector();
	colunas2 = new Vector();
	colunas2.add("Classificação");
	colunas2.add("Descrição");
    colunas2.add("Valor");
	
	// Starts empty; the three column names set the column count that the width settings below
	// index into.
	TableModel2 = new DefaultTableModel(linhas2, colunas2);
	
	jTable2 = new JTable(TableModel2);
	jTable2.setVisible(true);
	jTable2.getTableHeader().setReorderingAllowed(false);
	jTable2.getTableHeader().setResizingAllowed(false);	//bloquear redimensionar colunas
	jTable2.getTableHeader().setBackground(Color.LIGHT_GRAY);
	jTable2.setForeground(Color.black);
	jTable2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	jTable2.setGridColor(Color.lightGray);
	jTable2.setShowHorizontalLines(true);
	jTable2.setShowVerticalLines(true);
	jTable2.setEnabled(true);
	// With auto-resize off the preferred widths 170 + 310 + 90 = 570 are kept as set, and the
	// horizontal scroll bar handles any overflow of the 590-wide pane.
	jTable2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	jTable2.setFont(new Font("Dialog", Font.PLAIN, 11));

	jTable2.getColumnModel().getColumn(0).setPreferredWidth(170);
	jTable2.getColumnModel().getColumn(1).setPreferredWidth(310);
    jTable2.getColumnModel().getColumn(2).setPreferredWidth(90);
    jTable2.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda( 2 ));
	
	jScrollPane2 = new JScrollPane(jTable2);
	jScrollPane2.setVisible(true);
	jScrollPane2.setBounds(20, 120, 590, 310);
	jScrollPane2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	jScrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
	pl.add(jScrollPane2);
	
///////////////////////////////////////////////////////////////////////////////   

  f.add(pl);
  f.getContentPane().add(pl);
  f.setVisible(true);

  // Runs after the frame is visible, so the fields appear first and are then filled from the setup
  // record.
  CampointeiroChaveEmpresa();
	jButtonEmpresasOrcamento.requestFocus();	
	
	}// criar Tela

	/**
	 * Appends one table row per group '3' account whose debito04 minus credito04 is nonzero,
	 * without clearing the table, so it must run after DemonstreSaldoContaCredoras.
	 */
	void DemonstreSaldoContasDevedoras()
	{ 
Connection con = Conexao.obterConexao();
		
Date data_retorno = null;
String q = "";
	if(qual_mascaraplano == 0) 
	q = q+" select mascaraconta101classificacao(conta148.conta) ,"; 
	else 
	q = q+"  select mascaraconta101classificacaofederal(conta148.conta) as classificacao , "; 
	
    // Debit minus credit, e.g. debito04 500 and credito04 200 show 300; equal sides give 0 and the
    // filter below drops the row.
    q = q+" conta101.descricao , (debito04 - credito04)";
	q = q+" from conta148 ,conta101 ";
    q = q+" where conta148.conta  = conta101.codigo";
    q = q+" and conta101.grupo = '3'  ";
 	q = q+" and ((debito04 != 0 ) or (credito04 != 0)) ";
	q = q+" and (debito04 - credito04 != 0) ";
	q = q+" order by conta101.classificacao ;";
			
		// The full query is echoed to standard output before it runs.
		System.out.println(q);

		
		try {
			
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			
			while (rs.next())
			{		
			    Vector linhagrid1 = new Vector();		
		
				// A null classification or description makes trim() throw, and the generic catch
				// below turns that into the error dialog.
				linhagrid1.addElement( rs.getString(1).trim() );
				linhagrid1.addElement( rs.getString(2).trim() );
				linhagrid1.addElement( rs.getBigDecimal(3) );
				TableModel2.addRow(linhagrid1);
						
			} //While
			
	// addRow already notifies the table, so this extra notice only repaints rows that are already
	// present.
	TableModel2.fireTableDataChanged();
	
	st.close();
	con.close();
	rs.close();
			
}//Try
		catch(SQLException e1)	 
{	
	JOptionPane.showMessageDialog(null,"Conta248 - Erro 312 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  
} //catch
	catch(Exception e2)	 
  {
	JOptionPane.showMessageDialog(null,"Conta248 - Erro 321 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}   
	} // 	
  /**
   * Clears the table, then adds one row per group '4' account whose credit minus debit is nonzero,
   * in classification order.
   */
  void DemonstreSaldoContaCredoras()
	{ 
  TableModel2.setRowCount(0);
  
Connection con = Conexao.obterConexao();
Date data_retorno = null;

String q = "";

	
	if(qual_mascaraplano == 0) 
	q = q+" select mascaraconta101classificacao(conta148.conta) ,"; 
	else 
	q = q+"  select mascaraconta101classificacaofederal(conta148.conta) as classificacao , "; 
	
    // Credit minus debit, e.g. debito04 100 and credito04 350 show 250.
    q = q+" conta101.descricao , (credito04 -debito04)";
	q = q+" from conta148 ,conta101 ";
    q = q+" where conta148.conta  = conta101.codigo";
    q = q+" and conta101.grupo = '4'  ";
	q = q+" and ((debito04 != 0 ) or (credito04 != 0)) ";
	q = q+" and (debito04 - credito04 != 0) ";
	q = q+" order by conta101.classificacao ;";

  try {
			
Statement st = con.createStatement();
ResultSet rs = st.executeQuery(q);
			
			while (rs.next())
			{		
			    Vector linhagrid1 = new Vector();		
		
				linhagrid1.addElement( rs.getString(1).trim() );
				linhagrid1.addElement( rs.getString(2).trim() );
				linhagrid1.addElement( rs.getBigDecimal(3) );
				TableModel2.addRow(linhagrid1);
						
			} //While
	
	TableModel2.fireTableDataChanged();	
	
	st.close();
	con.close();
	rs.close();
			
}//Try
		catch(SQLException e1)	 
{	
	JOptionPane.showMessageDialog(null,"Conta248 - Erro 212 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  
} //catch
	catch(Exception e2)	 
  {
	JOptionPane.showMessageDialog(null,"Conta248 - Erro 212 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}
		
	}
  
	
// verifica contas de débito do conta148 sem cadastro no plano de contas
void ProcuraContasnaoCadastradasDebito()
{

	// Reset first so a result left by an earlier check cannot stop this one; a failed query shows
	// a dialog and leaves the flag at 0.
	ExisteContasPlano = 0;
	
Connection con = Conexao.obterConexao();

String q = "";

q = q+" select debite  from conta148  ";
q = q+" WHERE NOT EXISTS(SELECT * FROM conta101 WHERE conta101.codigo = conta148.debite)   ;";
		
		

  try {
			
      Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
// Any returned row sets the flag; the number of rows does not matter.
while (rs.next())
	{
	ExisteContasPlano = 1;
	}
   st.close();
   con.close(); 
   rs.close();
			
}//Try
			catch(SQLException e1)	 
	{	
		JOptionPane.showMessageDialog(null,"Conta248 - Erro 112 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  
	} //catch
		catch(Exception e2)	 
	{
		JOptionPane.showMessageDialog(null,"Conta248 - Erro 121 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}   
	}


/**
 * Same check as ProcuraContasnaoCadastradasDebito, but on the credite column of conta148.
 */
void ProcuraContasnaoCadastradasCredito()
{

	ExisteContasPlano = 0;
	
Connection con = Conexao.obterConexao();

String q = "";

// Only whether a row comes back matters, so selecting debite here does not change the result.
q = q+" select debite  from conta148  ";
q = q+" WHERE NOT EXISTS(SELECT * FROM conta101 WHERE conta101.codigo = conta148.credite)   ;";
		
  try {
			
      Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
while (rs.next())
	{
	ExisteContasPlano = 1;
	}
   st.close();
   con.close(); 
   rs.close();
			
}//Try
			catch(SQLException e1)	 
	{	
		JOptionPane.showMessageDialog(null,"Conta248 - Erro 11 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  
	} //catch
		catch(Exception e2)	 
	{
		JOptionPane.showMessageDialog(null,"Conta248 - Erro 12 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  
	}

/**
 * Calls balancete_orcamento_conta148 once for each group '4' account with a nonzero net, passing
 * credito04 minus debito04, the same value DemonstreSaldoContaCredoras shows.
 */
void AtualizaSaldoConta148ContasDevedoras()
{
Connection con = Conexao.obterConexao();

int RetornoBancoFogera13 = 0;
String q = "";

// E.g. an account with debito04 100 and credito04 350 is passed 250; the returned rows are only
// counted.
q = q+"  select balancete_orcamento_conta148(conta148.conta , (credito04 -debito04) ) ";
q = q+"  from  conta148, conta101  ";
q = q+"  where conta148.conta  = conta101.codigo ";
q = q+"  and conta101.grupo = '4'   ";
q = q+"  and ((debito04 != 0 ) or (credito04 != 0))  ";
q = q+"  and (debito04 - credito04 != 0) ; ";
		
		  try {
			
      Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
while (rs.next())
	{
	RetornoBancoFogera13  = 1;
	}
   st.close();
   con.close(); 
   rs.close();
			
}//Try
			catch(SQLException e5)	 
	{	
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 55 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		// Marks the posting run as failed so CriaLancamentoContabil skips the conta002 insert.
		FalhaLancamento = 1;
	  
	} //catch
		catch(Exception e6)	 
	{
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 56 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		FalhaLancamento = 1;
		}   
	} 
 
/**
 * Calls balancete_orcamento_conta148 for each group '3' account with debito04 minus credito04, the
 * value DemonstreSaldoContasDevedoras shows.
 */
void AtualizaSaldoConta148ContasCredoras()
{
Connection con = Conexao.obterConexao();

int RetornoBancoFogera13 = 0;
String q = "";

q = q+"   select balancete_orcamento_conta148(conta148.conta , ( debito04 -credito04) ) ";
q = q+"   from  conta148, conta101  ";
q = q+"   where conta148.conta  = conta101.codigo  ";
q = q+"   and conta101.grupo = '3'   ";
q = q+"   and ((debito04 != 0 ) or (credito04 != 0))  ";
q = q+"   and (debito04 - credito04 != 0) ; ";
		
		  try {
			
    Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
while (rs.next())
	{
	RetornoBancoFogera13  = 1;
	}
   st.close();
   con.close(); 
   rs.close();
			
}//Try
			catch(SQLException e5)	 
	{	
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 65 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		FalhaLancamento = 1;
	  
	} //catch
		catch(Exception e6)	 
	{
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 66 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		FalhaLancamento = 1;
		}   
	} 
 /**
  * Sets the conta002_numero_lancamento sequence back to 80000 so that AtribuirValorContador starts
  * from the base of the 80000 range.
  */
 public void ZerarValorContador()
	{
	  Connection con = Conexao.obterConexao();
		
	int RetornoBancoConta003 = 0;
	String q = "";

// In PostgreSQL setval makes the next nextval return one more, here 80001.
q = q+" SELECT setval('conta002_numero_lancamento' , 80000 );";

try {
	Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
	  	while (rs.next())
	{
 			RetornoBancoConta003  = 1;
	}				
			st.close();
			con.close();
			rs.close();
	}//TRY
	catch(SQLException e5)	 
	 {	
	 JOptionPane.showMessageDialog(null,"Conta148 - Erro 75 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	 FalhaLancamento = 1;
	 } //CATCH
		catch(Exception e6)	 
	{
	   JOptionPane.showMessageDialog(null,"Conta148 - Erro 76 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
	   FalhaLancamento = 1;
	}




	}
  
	/**
	 * Moves the sequence up to the highest entry number already used in the 80000 to 89999 range
	 * on the posting date; with no such entry the value 80000 from ZerarValorContador stays.
	 */
	public void AtribuirValorContador(Date DataMovimento)
	{
	  Connection con = Conexao.obterConexao();
		
	int RetornoBancoConta003 = 0;
	String q = "";

	
	// E.g. if conta002 already holds entries 80003 and 80012 on that date, setval receives 80012
	// and the next nextval gives 80013.
	q = q+" SELECT setval('conta002_numero_lancamento',   nr_doc ) from conta002 ";
    q = q+" where  data='"+Validacao.formato_postgres_data.format(DataMovimento)+"'";
    q = q+" and nr_doc > 79999 and  nr_doc < 90000 ";
	q = q+" order by nr_doc desc offset 0 limit 1   ; ";
		

try {
	Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
	  	while (rs.next())
	{
 			RetornoBancoConta003  = 1;
	}				
			st.close();
			con.close();
			rs.close();
	}//TRY
	catch(SQLException e5)	 
	 {	
	 JOptionPane.showMessageDialog(null,"Conta913 - Erro 85 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	 FalhaLancamento = 1;
	 } //CATCH
		catch(Exception e6)	 
	{
	   JOptionPane.showMessageDialog(null,"Conta913 - Erro 86 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
	   FalhaLancamento = 1;
	}




	}
	
	
/**
 * Copies each conta148 row with a positive valor_periodo into conta002 as a type 'O' entry dated
 * with the posting date, in one INSERT ... SELECT.
 */
void IntegracaoContabilOrcamento(Date DataMovimento)
	 
{
Connection con = Conexao.obterConexao();

int RetornoBancoFogera13 = 0;
String q = "";
String query3 = "";

	   // Column pairs: historico to codhis, valor_periodo to valor, complemento to historico,
	   // credite to codcre and debite to coddeb.
	   query3 = query3+"  insert into Conta002 (   data, codhis,  valor , historico,  codcre, coddeb ,tipo    ) ";
	   query3 = query3+"   (select ";
	   query3 = query3+"'"+Validacao.formato_postgres_data.format(DataMovimento)+"'"; 
	   query3 = query3+"   , historico,   valor_periodo, complemento , credite , debite ,'O'"; 
	   query3 = query3+"   from conta148"; 
	   // RotinaZeraSaldo_Conta148 sets every row to 0.00 earlier in the same run, so only rows
	   // given a positive value since then are inserted; negative values are skipped too.
	   query3 = query3+"   where ((valor_periodo > 0)  )) "; 
			   
	     
		
try {
	  Statement st = con.createStatement();
		   st.executeUpdate(query3);
		
		   RetornoBancoFogera13 = 1;

		   st.close();
		   con.close();
		
}//Try
			catch(SQLException e1)	 
	{	
		// A failure here only shows a dialog; FalhaLancamento is not changed, and nothing after
		// this step reads it.
		JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  
	} //catch
		catch(Exception e2)	 
	{
		JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}   
	}
	
 /**
  * Ordered steps: zero valor_periodo, recompute it for both groups, reset the counter and then
  * raise it, and insert only if no earlier step set FalhaLancamento.
  */
 void CriaLancamentoContabil()
{
 Date data_lanc = null;

 data_lanc  = (Date)Formdata_lancamento.getValue();	
 
 // Cleared before the steps so a failure left from an earlier click cannot block this run.
 FalhaLancamento = 0;
 RotinaZeraSaldo_Conta148();
 
 AtualizaSaldoConta148ContasDevedoras();
 AtualizaSaldoConta148ContasCredoras();
 
 ZerarValorContador();
 AtribuirValorContador(data_lanc);
 // Every preparation step runs even after one of them fails; the flag is checked only here, before
 // the insert.
 if(FalhaLancamento == 1) return;
 IntegracaoContabilOrcamento(data_lanc);
}
	
/**
 * Validates the period and the account codes, rebuilds the conta101 balances, then fills the table
 * and enables the posting button.
 */
void InicializacaoRelatorio()
{
 Date dat_inicio = null ;
 Date dat_final  = null ;
 
 dat_inicio  = (Date)Formdata_inicio.getValue();	
 dat_final  = (Date)Formdata_final.getValue();	
 
 
 // Equal start and end dates pass this check; only a start date after the end date is refused.
 if( (dat_inicio.after(dat_final))) 
  {
   JOptionPane.showMessageDialog(null,"Período Demonstrativo Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
   return;
  }   
  
  // The debit check runs first, and a hit returns before the credit check runs.
  ProcuraContasnaoCadastradasDebito();
  if(ExisteContasPlano == 1) 
 	 {JOptionPane.showMessageDialog(null,"Existe Contas não Cadastradas ","Operador",JOptionPane.ERROR_MESSAGE);
	 return;}
	 
  ProcuraContasnaoCadastradasCredito();
if(ExisteContasPlano == 1) 
 	 {JOptionPane.showMessageDialog(null,"Existe Contas não Cadastradas ","Operador",JOptionPane.ERROR_MESSAGE);
	 return;}
	 
// The wait cursor is set only after both checks pass, so the early returns above never leave it in
// place.
pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
 
// Resets the balances first, so the two steps after it start from saldo_implan and from zeroed
// period columns.
RotinaZeraSaldo_Anterior();


RotinaSaldoAnterior(dat_inicio,dat_final);
 RotinaSaldoAtual();
 
  // The credit-side listing clears the table and runs first, so the table shows group '4' rows
  // followed by group '3' rows.
  DemonstreSaldoContaCredoras();
  DemonstreSaldoContasDevedoras();
  // Nothing in this class disables the button again except CampointeiroChaveEmpresa, so it stays
  // enabled after the first run.
  jButtonExecucaoOrcamento.setEnabled(true);
  
pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
}

/**
 * Sets valor_periodo to 0.00 in every conta148 row and sets FalhaLancamento if the update fails.
 */
void RotinaZeraSaldo_Conta148()
{

	
	Connection con = Conexao.obterConexao();
	
int RetornoBancoFogera13 = 0;
String q = "";

q = q+" update conta148 set valor_periodo = '0.00' ;";
		
		  try {
			
      Statement st = con.createStatement();
		
		st.executeUpdate(q);
		RetornoBancoFogera13 = 1;

  	 			st.close();
				con.close();
				
			
}//Try
			catch(SQLException e3)	 
	{	
		JOptionPane.showMessageDialog(null,"JConta248 Saldo - Erro 6 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		FalhaLancamento = 1;
	  
	} //catch
		catch(Exception e4)	 
	{
		JOptionPane.showMessageDialog(null,"JConta248 Saldo - Erro 6 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		FalhaLancamento = 1;
		}     
	}
	

	/**
	 * Updates every conta101 row, since there is no WHERE clause: saldo_anterior becomes
	 * saldo_implan and the current and period columns become 0.
	 */
	void RotinaZeraSaldo_Anterior()
{

	Connection con = Conexao.obterConexao();
	
int RetornoBancoFogera13 = 0;
String q = "";

	q = q+" update conta101 set saldo_anterior =  saldo_implan,";
	q = q+" saldo_atu =  '0' , ";
	q = q+" debito04 =  '0' , ";
	q = q+" credito04 =  '0' ";
	

	
		  try {
			
	      Statement st = con.createStatement();
			
			st.executeUpdate(q);
			RetornoBancoFogera13 = 1;
			
			st.close();
			con.close();
				
			
}//Try
			catch(SQLException e3)	 
	{	
		// A failure here does not stop InicializacaoRelatorio; the later steps still run on the
		// balances as they are.
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  
	} //catch
		catch(Exception e4)	 
	{
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	
}
	

	/**
	 * Groups the conta005 movement up to the end date by deb_cre and tipo and passes three sums
	 * per group to balancetesaldoanterior.
	 */
	void RotinaSaldoAnterior(Date InicioBalancete , Date DataFinalInicioBalancete)
{
Connection con = Conexao.obterConexao();
int RetornoBancoFogera13 = 0;
String q = "";

// First sum: in-period values count positive and earlier ones negative, e.g. 100 before the start
// and 40 inside give -60; the second sum gives 40 and the third 100.
q = q+" select balancetesaldoanterior(  deb_cre ,tipo ,  SUM (CASE WHEN  conta005.data >=  '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";
q = q+ "   THEN valor ELSE  -valor END)  ,";
q = q+ "\t sum (CASE WHEN  conta005.data >= '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";
q = q+ "\t  THEN valor  else 0 ";
q = q+ "\t   END )  ,";
q = q+ "\t sum (CASE WHEN  conta005.data <  '"+Validacao.formato_postgres_data.format(InicioBalancete)+"' ";
q = q+ "\t  THEN valor else 0 ";
q = q+ "\t   END ) ) ";
q = q+ "\t from conta005 ";
// Rows after the end date are excluded from all three sums.
q = q+"  where  data  <= '"+Validacao.formato_postgres_data.format(DataFinalInicioBalancete)+"' ";
q = q+ "\t group by  deb_cre , tipo";
q = q+"  order by  deb_cre ,tipo ";
		
		  try {
			
      Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
while (rs.next())
	{
	RetornoBancoFogera13  = 1;
	}
   st.close();
   con.close(); 
   rs.close();
			
}//Try
			catch(SQLException e5)	 
	{	
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  
	} //catch
		catch(Exception e6)	 
	{
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  
		
		
	}
	
	
	/**
	 * Calls balancetesaldoatual for every conta101 row in codigo order; only the side effects of
	 * the function matter, since the results are just counted.
	 */
	void RotinaSaldoAtual()
{
	Connection con = Conexao.obterConexao();
int RetornoBancoFogera13 = 0;
	
String q = "";
q = q+" select balancetesaldoatual ( codigo , grupo) from conta101 order by codigo  ;  " ;

		
		  try {
			
      Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
while (rs.next())
	{
	RetornoBancoFogera13  = 1;
	}
   st.close();
   con.close(); 
   rs.close();
			
}//Try
			catch(SQLException e7)	 
	{	
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  
	} //catch
		catch(Exception e8)	 
	{
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}   
		
		
	}
	
	/**
	 * For each analytic (tipo 'A') account with any nonzero balance or movement, in descending
	 * classification order, passes its values to BuscarContasTitulos.
	 */
	void AtualizaContasTitulos()
{
	Connection con = Conexao.obterConexao();
int RetornoBancoFogera13 = 0;
String q = "";

q = q+" select classificacao, saldo_anterior, debito04, credito04, saldo_atu, grupo ,nivel1 from conta101 ";
q = q+" where tipo = 'A' ";
q = q+"   and ((debito04 != '0.00') or (credito04 != '0.00') or (saldo_anterior != '0.00') or (saldo_atu != '0.00'))";
q = q+" order by classificacao desc ;";

		
		  try {
			
      Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
while (rs.next())
	{
	RetornoBancoFogera13  = 1;
	// Nulls in classificacao, grupo or nivel1 make trim() throw, which ends the loop through the
	// generic catch.
	BuscarContasTitulos(rs.getString(1).trim(),rs.getBigDecimal(2),rs.getBigDecimal(3),rs.getBigDecimal(4),rs.getBigDecimal(5),rs.getString(6).trim(),rs.getString(7).trim());
	}
   st.close();
   con.close(); 
   rs.close();
			
}//Try
			catch(SQLException e9)	 
	{	
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  
	} //catch
		catch(Exception e10)	 
	{
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 10 ! \n"+e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} 
	}

/**
 * Finds the title (tipo 'T') accounts in the same nivel1 whose classification starts the analytic
 * classification and updates each one with the analytic values.
 */
void BuscarContasTitulos(String classificacao, BigDecimal saldo_anterior, BigDecimal debito04, BigDecimal credito04, BigDecimal saldo_atual, String grupo , String nivel1)
{
	Connection con = Conexao.obterConexao();
int RetornoBancoFogera13 = 0;
String q = "";

q = q+" select classificacao,descricao,grupo  ";
	q = q+" from conta101 ";
    q = q+"where substr('"+classificacao+"', 1, length(classificacao)) = classificacao";
	q = q+"  and tipo = 'T' ";
	q = q+"  and nivel1  = '"+nivel1+"' ";
	q = q+"  order by  classificacao ";
	
 try {
			
      Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
while (rs.next())
	{

		RetornoBancoFogera13  = 1;
		String contaClassificacao = rs.getString(1).trim();
		String grupoconta =  rs.getString(3).trim();

		// Also requires the title classification to occur in the analytic one, a looser test than
		// the prefix filter above.
		if ( classificacao.contains(contaClassificacao.trim()) ) 
		{
			// A title in the same grupo uses balancete_atualiza_contastitulo; any other grupo uses
			// the Diferente function.
			if(grupoconta.equals(grupo)){
				RotinaAtualizaContasTitulos(rs.getString(1).trim(),saldo_anterior,debito04,credito04,saldo_atual);
			}else{
				RotinaAtualizaContasTitulosSinalDiferente(rs.getString(1).trim(),saldo_anterior,debito04,credito04,saldo_atual);
			}
		}
	}
   st.close();
   con.close(); 
   rs.close();
			
}//Try
			catch(SQLException e11)	 
	{	
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  
	} //catch
		catch(Exception e12)	 
	{
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 12 ! \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  	
		
}	


/**
 * Passes values to balancete_atualiza_contastitulo in the order classification, saldo_atual,
 * saldo_anterior, debito04, credito04, which is not this method's parameter order.
 */
void RotinaAtualizaContasTitulos(String classificacao,BigDecimal saldo_anterior, BigDecimal debito04, BigDecimal credito04, BigDecimal saldo_atual )
{
	Connection con = Conexao.obterConexao();
int RetornoBancoFogera13 = 0;
String q = "";

	q = q+"  select balancete_atualiza_contastitulo (  ";
	// Each value becomes a quoted literal through string concatenation; a BigDecimal is written
	// with its toString form.
	q = q+"'"+classificacao+"' ,";
	q = q+"'"+saldo_atual+"' ,";
	q = q+"'"+saldo_anterior+"', ";
	q = q+"'"+debito04+"', ";
	q = q+"'"+credito04+"' );";
	 
		
    
try {
			
    Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
while (rs.next())
	{
	RetornoBancoFogera13  = 1;
	}
   st.close();
   con.close(); 
   rs.close();
			
}//Try
			catch(SQLException e13)	 
	{	
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 13 ! \n"+e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  
	} //catch
		catch(Exception e14)	 
	{
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 14 ! \n"+e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  	
		
			
}
// Atualiza contas títulos cujo grupo difere do grupo da conta analítica
void RotinaAtualizaContasTitulosSinalDiferente(String classificacao, BigDecimal saldo_anterior, BigDecimal debito04, BigDecimal credito04, BigDecimal saldo_atual )
{
	// Same as RotinaAtualizaContasTitulos but calls balancete_atualiza_contastituloDiferente, with
	// the same argument order.
	Connection con = Conexao.obterConexao();
int RetornoBancoFogera13 = 0;
String q = "";

	q = q+"  select balancete_atualiza_contastituloDiferente (  ";
	q = q+"'"+classificacao+"' ,";
	q = q+"'"+saldo_atual+"' ,";
	q = q+"'"+saldo_anterior+"', ";
	q = q+"'"+debito04+"', ";
	q = q+"'"+credito04+"' );";
	 
try {
			
    Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
while (rs.next())
	{
	RetornoBancoFogera13  = 1;
	}
   st.close();
   con.close(); 
   rs.close();
			
}//Try
			catch(SQLException e15)	 
	{	
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 15 ! \n"+e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  
	} //catch
		catch(Exception e16)	 
	{
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 16 ! \n"+e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  				
}

	
	/**
	 * Sums the four balance columns per value of the over column, over the conta101 rows with any
	 * nonzero balance, and calls balancetecontastitulos for each group in descending order.
	 */
	void RotinaSAtualizaContasTitulosI()
{
	Connection con = Conexao.obterConexao();
int RetornoBancoFogera13 = 0;
String q = "";

	q = q+"  select balancetecontastitulos (over  ,SUM (saldo_atu ) " ;
	q = q+"  ,SUM (saldo_anterior ) ";
	q = q+"  ,SUM (debito04 ) ";
	q = q+"  ,SUM (credito04 ) ";
	q = q+"  )";
	q = q+" from conta101 ";
	q = q+" where ((saldo_atu != '0') or (saldo_anterior != '0') or (debito04 != '0') or (credito04 != '0'))";
	q = q+"  group by over   ";
	q = q+"  order by over desc ; ";

	
try {
			
    Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
while (rs.next())
	{
	RetornoBancoFogera13  = 1;
	}
   st.close();
   con.close(); 
   rs.close();

}//Try
			catch(SQLException e17)	 
	{	
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 17 ! \n"+e17.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  
	} //catch
		catch(Exception e18)	 
	{
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 18 ! \n"+e18.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}    
	}
  
/**
 * Sums the balance columns per classificacao and grupo over the conta101 rows with nivel1 '01' and
 * passes each group to balancetecontastitulos.
 */
void RotinaSAtualizaContasTitulosII()
{
	Connection con = Conexao.obterConexao();
int RetornoBancoFogera13 = 0;
String q = "";

	q = q+"  select balancetecontastitulos (classificacao  ,SUM (saldo_atu ) ";
	q = q+"  ,SUM (saldo_anterior ) ";
	q = q+"  ,SUM (debito04  ) ";
	q = q+"  ,SUM (credito04 ) ";
	q = q+"  )";
	q = q+" from conta101 ";
	q = q+" where nivel1 = '01'   ";
	q = q+"  group by classificacao , grupo  ";
	q = q+"  order by classificacao desc ,grupo ";
 
try {
			
   Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		
while (rs.next())
	{
	RetornoBancoFogera13  = 1;
	}
   st.close();
   con.close(); 
   rs.close();


			
}//Try
			catch(SQLException e19)	 
	{	
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 19 ! \n"+e19.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  
	} //catch
		catch(Exception e20)	 
	{
		JOptionPane.showMessageDialog(null,"JConta248 - Erro 20 ! \n"+e20.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  
		
			

	}



/**
 * Loads setup record 1, shows the company name, fixes the entry number field at 80000, disables
 * the posting button and presets the period dates.
 */
private void CampointeiroChaveEmpresa() 
	{
	int i = 0;
	    Conta000.setcodigo_contabil(1);
	 	Conta000.BuscarConta000();		
	 	i = Conta000.getRetornoBancoConta000();		  	
	 // The company name is filled only when the lookup returns 1; the other fields are set either
	 // way.
	 if(i == 1)	
	   {			
		Formempresa.setText(Conta000.getempresa());	
	   }
	
	   Formfolhanumero.setText("80000");
	   Formfolhanumero.setEditable(false);
	   jButtonExecucaoOrcamento.setEnabled(false);  	
	   // The default period comes from the setup record and is set even when the lookup failed.
	   Formdata_inicio.setValue(Conta000.getinicio_periodo());
	   Formdata_final.setValue(Conta000.getfim_periodo());
	}


public void keyTyped(KeyEvent e) 
{
}
public void keyPressed(KeyEvent e) 
	{
	  e.getKeyCode();
	}	
		
	/**
	 * Both buttons ask for confirmation first; choosing Não, or closing the dialog, shows
	 * "Movimento Cancelado" and does nothing else.
	 */
	public void actionPerformed(ActionEvent e) 
	{
	Object o = e.getSource();	
	
	if (o == jButtonEmpresasOrcamento)	
	{
		 Object[] options = {"Sim", "Não"};
	   int fecha = 0;
	  
	    fecha = JOptionPane.showOptionDialog(null,"Confirma Execução Saldo Orcamentário ?","Operador",
	   JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
	   // showOptionDialog returns the index of the chosen option, so 0 is Sim; closing the dialog
	   // returns -1 and takes the else branch.
	   if( fecha == 0)
       {
	     InicializacaoRelatorio();
		}
	   else
	   {
	   
		JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);	   
	   }
	
	}
	
	if (o == jButtonExecucaoOrcamento)	
	{
		 Object[] options = {"Sim", "Não"};
	   int fecha = 0;
	  
	    fecha = JOptionPane.showOptionDialog(null,"Confirma Execução ?","Operador",
	   JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
	   if( fecha == 0)
       {
	     CriaLancamentoContabil();
		}
	   else
	   {
	   
		JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);	   
	   }
	
	}
	

	
	}
	
public void keyReleased(KeyEvent e) 
	{
	}

	/**
	 * A right click on any text field of this screen opens Botao_Direito_Mouse for that field at
	 * the click position.
	 */
	public void mouseClicked(MouseEvent e)	
	{
	  e.getButton(); 
	  e.getButton(); 
   if(e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent)
   {
   JTextComponent vai = (JTextComponent) e.getComponent();    
   new Botao_Direito_Mouse(vai , e.getComponent(), e.getX() , e.getY() );
   }   
	} 
	
	public void mouseEntered(MouseEvent e) 
	{
	}
	
	public void mouseExited(MouseEvent e)	
	{
	}
		
	public void mousePressed(MouseEvent e)	 
	{

	}	
		
	public void mouseReleased(MouseEvent e)    
	{
	}	
		

	
	

}  //  class JConta248
