/*
 * Swing screen for entering, browsing, saving and deleting accounting entries (Conta002 rows),
 * each with a document number, date, debit and credit account codes, value, standard history code
 * and free text. Form values are copied into the shared Conta002 object by AtualizarTelaBuffer and
 * checked by ValidarDD. They are then written by IncluirConta002 or AlterarConta002, chosen by the
 * return flag left by the latest Conta002 search, and loaded records flow back to the form through
 * buscar. Each pop-up lookup pairs a criarTela method that builds its grid with a
 * MontagridPesquisa method that fills it; the value lookup calls its own fill at the end. Function
 * keys and toolbar buttons run the same save, clear, delete and navigation steps.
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
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

//Tela de lancamento contabil (tabela Conta002)

public class JConta002 implements ActionListener, KeyListener, MouseListener
{
/**
 * The data objects are named after their classes, so inside this class the bare name Conta002
 * means this field, and static members of the class are reached as sysweb.Conta002. Every lookup,
 * load and save goes through these single instances, so their state is shared by the form, the
 * lookups and buscar.
 */
Conta002 Conta002 = new Conta002();
Conta000 Conta000 = new Conta000();
Conta101 Conta101 = new Conta101();
Conta003 Conta003 = new Conta003();
Conta005 Conta005 = new Conta005();

static Conta999 Conta999 = new Conta999();
/**
 * Read once when the class is initialised: 1 makes both account lookups format classifications
 * with PLANOCONTASNOVO, any other value with PLANOCONTASVELHO. A later change to the Conta999
 * setting is not seen by this class.
 */
static int qual_mascaraplano  = Conta999.getqual_mascaraplano();

private JFrame f = new JFrame();
private JPanel pl = new JPanel();
private JTextField Formnr_doc = new JTextField("");
/**
 * Formdata is static, as are Formvalor, Formhistorico, jTextArea1, jScrollPane1, Formtipo and the
 * period fields, so every JConta002 instance shares these same components. The date held here is
 * the key used together with nr_doc for loads, the previous/next navigation and the document
 * lookup.
 */
static net.sf.nachocalendar.components.DateField Formdata     = new net.sf.nachocalendar.components.DateField();
private JTextField Formcoddeb = new JTextField("");
private JTextField Formcodcre = new JTextField("");
static JTextFieldMoedaReal Formvalor = new JTextFieldMoedaReal();
private JTextField Formcodhis = new JTextField("");
private JTextField Formcodigo = new JTextField("");
private JTextField Formempresa = new JTextField("");
private JTextField Formdeb = new JTextField("");
private JTextField Formcre = new JTextField("");
private JTextField Formhis = new JTextField("");
static JTextField Formhistorico = new JTextField("");
static JTextArea jTextArea1 = new JTextArea();
static JScrollPane jScrollPane1 = new JScrollPane( jTextArea1 );


//ComboBox Formtipo
static JComboBox Formtipo = new JComboBox(sysweb.Conta002.modalidade_lancamento);

static net.sf.nachocalendar.components.DateField Forminicio_periodo = new net.sf.nachocalendar.components.DateField();
static net.sf.nachocalendar.components.DateField Formfim_periodo = new net.sf.nachocalendar.components.DateField();


private JToolBar jBarraFerramentas = new JToolBar();
private JButton jButtonPrimeiro = new JButton();
private JButton jButtonAnterior = new JButton();
private JButton jButtonProximo = new JButton();
private JButton jButtonUltimo = new JButton();
private JButton jButtonSalva = new JButton();
private JButton jButtonExclui = new JButton();
private JButton jButtonLimpa = new JButton();

//Inicio JLookupAutorizacao
private JButton jButtonLookupAutorizacao = new JButton();
//Fim JLookupAutorizacao

//Inicio JLookupAutorizacao
private JTable jTableLookupAutorizacao = null;
private JScrollPane jScrollLookupAutorizacao = null;
private Vector linhasLookupAutorizacao = null;
private Vector colunasLookupAutorizacao = null;
private DefaultTableModel TableModelLookupAutorizacao = null;
private JFrame JFrameLookupAutorizacao = null;
//Fim JLookupAutorizacao

//Inicio JLookupAutorizacao
private JTextFieldMoedaReal Formperc_agencia   = new JTextFieldMoedaReal();
/**
 * Amount used as the filter by the value lookup. It starts at zero, so the first opening filters
 * on 0. Later openings reuse the last amount confirmed with Atualizar, because the field lives on
 * the instance.
 */
private BigDecimal valor_pesquisa = new BigDecimal(0.00);

//inicio criarTelaLookupAutorizacao
public void criarTelaLookupAutorizacao() 
{
// Each call builds a new window and reassigns the grid fields below, which
// MontagridPesquisaLookupAutorizacao then fills.
JFrameLookupAutorizacao = new JFrame();	
JPanel telaLookupAutorizacao = new JPanel();
// Null layout: every component is placed with setBounds in pixels, so moving or resizing one means
// editing its coordinates by hand.
telaLookupAutorizacao.setLayout(null);
telaLookupAutorizacao.setVisible(true);
//Inicio criacao do GRID Coluna e Linha
linhasLookupAutorizacao = new Vector();
colunasLookupAutorizacao = new Vector();
colunasLookupAutorizacao.add("Documento");
colunasLookupAutorizacao.add("Data ");
colunasLookupAutorizacao.add("Valor");
colunasLookupAutorizacao.add("Débito");
colunasLookupAutorizacao.add("Credito");


//Inicio configuração do Grid
TableModelLookupAutorizacao = new DefaultTableModel (linhasLookupAutorizacao,colunasLookupAutorizacao);
// The model starts with the empty row vector and the five header names. The export button reads
// column 0 as the document number and column 1 as the date, so this order must match the fill
// method.
jTableLookupAutorizacao = new JTable(TableModelLookupAutorizacao);

//fim
jTableLookupAutorizacao.setVisible(true);
jTableLookupAutorizacao.getTableHeader().setReorderingAllowed(false);
jTableLookupAutorizacao.getTableHeader().setResizingAllowed(true);
jTableLookupAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
jTableLookupAutorizacao.setForeground(Color.black);
jTableLookupAutorizacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);


jTableLookupAutorizacao.setSelectionBackground(Color.green );
jTableLookupAutorizacao.setGridColor(Color.lightGray);
jTableLookupAutorizacao.setShowHorizontalLines(true);
jTableLookupAutorizacao.setShowVerticalLines(true);
jTableLookupAutorizacao.setEnabled(true);
jTableLookupAutorizacao.setAutoResizeMode(jTableLookupAutorizacao.AUTO_RESIZE_OFF  );
// With the row sorter on, clicking a header reorders the view. JTable.getSelectedRow and
// JTable.getValueAt both work in view coordinates, so the export still reads the row the user sees
// selected.
jTableLookupAutorizacao.setAutoCreateRowSorter(true);
jTableLookupAutorizacao.setFont( new Font("Dialog", 0, 11) );

//Inicio Configuracao Colunas
jTableLookupAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(80);
// Auto resize is off, so these 80-pixel widths are kept as given. Their 400-pixel total is
// scrolled by the always-shown horizontal bar when it exceeds the view.
jTableLookupAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(80);
jTableLookupAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(80);
jTableLookupAutorizacao.getColumnModel().getColumn(3).setPreferredWidth(80);
jTableLookupAutorizacao.getColumnModel().getColumn(4).setPreferredWidth(80);


//Fim Configuracao Colunas

//Fim criacao do GRID Coluna e Linha
jScrollLookupAutorizacao = new JScrollPane(jTableLookupAutorizacao);
jScrollLookupAutorizacao.setVisible(true);
jScrollLookupAutorizacao.setBounds(20,20,400,220);
jScrollLookupAutorizacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
jScrollLookupAutorizacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
telaLookupAutorizacao.add(jScrollLookupAutorizacao);

//Fim criacao do GRID Coluna e Linha

JLabel lblcliente  = new JLabel("Informe Valor para Pesquisa "); lblcliente.setBounds(20, 290,  180, 20); lblcliente.setVisible(true); lblcliente.setFont( new Font("Dialog", 0, 12) ); lblcliente.setForeground(new Color(26,32,183));telaLookupAutorizacao.add(lblcliente);
// Amount field of the lookup; its getValor supplies the BigDecimal that Atualizar passes to the
// query.
Formperc_agencia.setBounds( 20,  310, 250, 20); Formperc_agencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0)); Formperc_agencia.setVisible(true); telaLookupAutorizacao.add(Formperc_agencia);

JButton ButtonAtualizar = new JButton("Atualizar");ButtonAtualizar.setVisible(true);ButtonAtualizar.setBounds(290,310,130,20);ButtonAtualizar.setForeground(new Color(200,133,50));
{ButtonAtualizar.addActionListener(new ActionListener()
                                        { 
					// Stores the typed amount in valor_pesquisa and refills the grid. The fill
					// clears the model first, so repeated clicks replace rows instead of stacking
					// them.
					public void actionPerformed (ActionEvent e)
                        	{
		        //recebe o valor informado e refaz o grid
		        valor_pesquisa = Formperc_agencia.getValor();    
			MontagridPesquisaLookupAutorizacao(valor_pesquisa);
			}});
		        	}
telaLookupAutorizacao.add(ButtonAtualizar);

JButton ButtonExporta = new JButton("Exportar Item");ButtonExporta.setVisible(true);ButtonExporta.setBounds(150,340,140,20);ButtonExporta.setForeground(new Color(200,133,50));
{ButtonExporta.addActionListener(new ActionListener()
                                        { 
					// Loads the chosen entry into the main form. Column 0 text goes through
					// Integer.parseInt, so it must hold only digits (leading zeros are accepted).
					// Column 1 is the date in user format, turned back into a Date by
					// montaDatapartirString. Both key parts are set on Conta002 before
					// BuscarConta002(0), and buscar then copies the loaded fields onto the form.
					public void actionPerformed (ActionEvent e)
                        	{	
				int ver_linha	   = 0;
				ver_linha	   = jTableLookupAutorizacao.getSelectedRow();
				// getSelectedRow returns -1 when no row is selected, so the handler stops with a
				// message before reading any cell.
				if (ver_linha < 0)
				{
				JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);	
				return;		
				} 
				String retorna = ""; Object obj=null;
				obj=jTableLookupAutorizacao.getValueAt(jTableLookupAutorizacao.getSelectedRow(),0);
				retorna = obj.toString().trim(); Formnr_doc.setText(retorna);
	        	int i = Integer.parseInt(retorna);
	        	Conta002.setnr_doc(i);
				obj=jTableLookupAutorizacao.getValueAt(jTableLookupAutorizacao.getSelectedRow(),1);
				retorna = obj.toString().trim();
	        	java.util.Date d = null;
	        	d = Validacao.montaDatapartirString(retorna);
	        	Conta002.setdata(d,0);                
	        	Conta002.BuscarConta002(0);
	        	buscar();	
	        	// The document number and date are locked while the loaded entry is shown, and
	        	// only then is this lookup window disposed.
	        	DesativaFormConta002();
	        	JFrameLookupAutorizacao.dispose();					
		} }); }
telaLookupAutorizacao.add(ButtonExporta);


//Acoes da Tela Lookup
JFrameLookupAutorizacao.setSize(450, 400);
JFrameLookupAutorizacao.setTitle("Consulta Lancamentos Valor");
JFrameLookupAutorizacao.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
JFrameLookupAutorizacao.setResizable(false);
JFrameLookupAutorizacao.add(telaLookupAutorizacao);
JFrameLookupAutorizacao.setVisible(true);
//Tratamento para centralizar tela
Dimension screenSize   = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize   = JFrameLookupAutorizacao.getSize(); 
// Centering: x is half the free horizontal space, e.g. a 1366-pixel-wide screen and this 450-pixel
// window give (1366 - 450) / 2 = 458. setSize must run before this, since getSize is read here.
int x = (int) (screenSize.getWidth() - windowSize.getWidth())/2;
int y = (int) (screenSize.getHeight() - windowSize.getHeight())/2;
JFrameLookupAutorizacao.setLocation(x, y);
// Nothing needs re-enabling on close: actionPerformed never disables jButtonLookupAutorizacao,
// unlike the other lookup buttons.
JFrameLookupAutorizacao.addWindowListener(new java.awt.event.WindowAdapter() {public void windowClosing(WindowEvent e) { windowClosed();}
protected void windowClosed()
				{
				} });
// The grid is filled after the window is shown, using the amount currently kept in valor_pesquisa.
MontagridPesquisaLookupAutorizacao(valor_pesquisa);
}//fim criarTelaLookupAutorizacao

//inicio MontagridPesquisaLookupAutorizacao
public void MontagridPesquisaLookupAutorizacao(BigDecimal valor) 
{
//Inicio Pegar Dados da Conta002
TableModelLookupAutorizacao.setRowCount(0);
   // The grid was just emptied with setRowCount(0), so each call replaces its rows. A new
   // connection is opened for every fill.
   Connection con = Conexao.obterConexao();
   String q = "";
   q += " select nr_doc, data, valor, coddeb, codcre ";
   q += " from Conta002";
   // The amount is placed in the SQL as text through BigDecimal.toString, so 150.5 becomes '150.5'
   // and is compared with the valor column. Rows come back ordered by date, then value.
   q += " where conta002.valor   = '"+valor+"' ";
   q += " order by data , valor asc ; ";
  try 
	{
	Statement st = con.createStatement();
	ResultSet rs = st.executeQuery(q);
   	while(rs.next()) 
   	{
	// The number passes through Validacao.preencheZerosEsquerda with width 7 before display. The
	// export button later runs Integer.parseInt on this text, so the result must stay purely
	// numeric.
	String str2 = Validacao.preencheZerosEsquerda(rs.getInt(1),7);
   	//Inicio GRID Origem e Destino
   	Vector linhagrid1   = new Vector();
	linhagrid1.addElement(str2);
	linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate (2)));
	linhagrid1.addElement(rs.getBigDecimal (3));
	// Debit and credit appear here as raw integer codes, unlike the document lookup, which formats
	// them through mascaraconta101classificacao.
	linhagrid1.addElement(rs.getInt    (4));
	linhagrid1.addElement(rs.getInt    (5));
	
	TableModelLookupAutorizacao.addRow(linhagrid1);
	//Fim GRID Origem e Destino
   } // wile

   TableModelLookupAutorizacao.fireTableDataChanged();    //atualiza
   st.close( );
   con.close();
   rs.close();
   }// Try 1
	catch (SQLException e17) 
	{ 
	// A failure shows the exception text in a dialog. Rows added before the failure stay in the
	// grid, and the window stays open.
	JOptionPane.showMessageDialog(null,"Opec0073 - Erro 17 ! \n"+e17.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}
	catch (Exception e18) 
	{ 
	JOptionPane.showMessageDialog(null,"Opec0073 - Erro 18 ! \n"+e18.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}
}//FIM MONTAGRID


//Inicio JLookupnr
private JButton jButtonLookupnr = new JButton();
//Fim jLookupnr

//Inicio JLookupnr
private JTable jTableLookupnr = null;
private JScrollPane jScrollLookupnr = null;
private Vector linhasLookupnr = null;
private Vector colunasLookupnr = null;
private DefaultTableModel TableModelLookupnr = null;
//Fim JLookupnr


//inicio criarTelaLookupnr 
public void criarTelaLookupnr() 
{
   // The frame is a local captured by the export and close listeners, which dispose it and
   // re-enable jButtonLookupnr. actionPerformed disables that button before calling here, so only
   // one document lookup is open at a time.
   JFrame frame = new JFrame();	
   JPanel telaLookupnr = new JPanel();
   telaLookupnr.setLayout(null);
   telaLookupnr.setVisible(true);
   //Inicio criacao do GRID Coluna e Linha 
   linhasLookupnr = new Vector();   
   colunasLookupnr = new Vector();  
   colunasLookupnr.add("Documento");	
   colunasLookupnr.add("Data");
   colunasLookupnr.add("Valor");
   colunasLookupnr.add("Débito");
   colunasLookupnr.add("Crédito");
	
   //Inicio configuração do Grid	
   TableModelLookupnr = new DefaultTableModel (linhasLookupnr,colunasLookupnr);
   jTableLookupnr = new JTable(TableModelLookupnr);
   //fim	
   jTableLookupnr.setVisible(true);
   jTableLookupnr.getTableHeader().setReorderingAllowed(false);
   jTableLookupnr.getTableHeader().setResizingAllowed(false);
   jTableLookupnr.getTableHeader().setBackground(Color.LIGHT_GRAY);
   jTableLookupnr.setForeground(Color.black);
   jTableLookupnr.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	
	jTableLookupnr.setGridColor(Color.lightGray);
	jTableLookupnr.setShowHorizontalLines(true);
	jTableLookupnr.setShowVerticalLines(true);
	jTableLookupnr.setEnabled(true);
	jTableLookupnr.setAutoResizeMode(jTableLookupnr.AUTO_RESIZE_OFF  );
	jTableLookupnr.setAutoCreateRowSorter(true);
	jTableLookupnr.setFont(new Font("Dialog", 0, 11));
	
	
	//Inicio Configuracao Colunas
	jTableLookupnr.getColumnModel().getColumn(0).setPreferredWidth(90); //0
	jTableLookupnr.getColumnModel().getColumn(1).setPreferredWidth(90); //1
	jTableLookupnr.getColumnModel().getColumn(2).setPreferredWidth(110); //2
	jTableLookupnr.getColumnModel().getColumn(3).setPreferredWidth(150); //3
	jTableLookupnr.getColumnModel().getColumn(4).setPreferredWidth(160); //4
	
	// Renderers are attached by column index: column 0 (document) gets CellRender_Numero and
	// column 2 (value) gets CellRender_Moeda(2). Reordering the header vector would put them on
	// the wrong data.
	jTableLookupnr.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
	jTableLookupnr.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
	
	//Fim Configuracao Colunas
	
	//Fim criacao do GRID Coluna e Linha	
	jScrollLookupnr = new JScrollPane(jTableLookupnr);
	jScrollLookupnr.setVisible(true);
	jScrollLookupnr.setBounds(20,20,620,250);
	jScrollLookupnr.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	jScrollLookupnr.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	telaLookupnr.add(jScrollLookupnr);
	
	//Fim criacao do GRID Coluna e Linha	
	
	//Inicio Tela Lookupnr	
	JButton ButtonExporta = new JButton("Exportar Lançamento");ButtonExporta.setVisible(true);ButtonExporta.setBounds(230,290,180,18);ButtonExporta.setForeground(new Color(200,133,50));
	{ButtonExporta.addActionListener(new ActionListener()
                                        { 
					public void actionPerformed (ActionEvent e)
                        	{	
				int ver_linha	   = 0;
				ver_linha	   = jTableLookupnr.getSelectedRow();
				if (ver_linha < 0)
				{
				JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);	
				return;		
				} 
				String retorna = ""; Object obj=null;
				// Same key conversion as the value lookup: column 0 must parse as an int and
				// column 1 must be a date in user format. Both are set on Conta002 before
				// BuscarConta002(0), then buscar fills the form.
				obj=jTableLookupnr.getValueAt(jTableLookupnr.getSelectedRow(),0);
				retorna = obj.toString().trim(); Formnr_doc.setText(retorna);
	        	int i = Integer.parseInt(retorna);
	        	Conta002.setnr_doc(i);
					obj=jTableLookupnr.getValueAt(jTableLookupnr.getSelectedRow(),1);
					retorna = obj.toString().trim();
	        		java.util.Date d = null;
	        		d = Validacao.montaDatapartirString(retorna);
	        		Conta002.setdata(d,0);                
	        		Conta002.BuscarConta002(0);
	        		buscar();	
	        		DesativaFormConta002();
	        		frame.dispose();
			// Re-enabled here as well, because dispose does not fire windowClosing, the only other
			// place the button is turned back on.
			jButtonLookupnr.setEnabled(true);
			} }); }
	telaLookupnr.add(ButtonExporta);
	
	
	//Acoes da Tela Lookup
	frame.setSize(660, 350);
	frame.setTitle("Movimento Contábil");
	frame.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
	frame.setResizable(false);
	frame.add(telaLookupnr);
	frame.setVisible(true);
	//Tratamento para centralizar tela
	Dimension screenSize   = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize   = frame.getSize(); 
	int x = (int) (screenSize.getWidth() - windowSize.getWidth())/2;
	int y = (int) (screenSize.getHeight() - windowSize.getHeight())/2;
	frame.setLocation(x, y);
	// Closing from the title bar fires windowClosing, which re-enables jButtonLookupnr;
	// HIDE_ON_CLOSE then hides the frame.
	frame.addWindowListener(new java.awt.event.WindowAdapter() {public void windowClosing(WindowEvent e) { windowClosed();}
	protected void windowClosed()
				{
				jButtonLookupnr.setEnabled(true);
				} });
}// FIMTELA LOOKUP nr	


//inicio MontagridPesquisaLookupnr 
public void MontagridPesquisaLookupnr(java.util.Date dat_final) 
{
		//Inicio Pegar Dados da Conta002
		TableModelLookupnr.setRowCount(0);
		// Lists every entry dated exactly dat_final, which is the value Formdata held when the
		// lookup button was pressed. The date is written into the SQL through
		// Validacao.formato_postgres_data.
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select nr_doc, data, valor, ";
		// An account code of 0 shows as an empty string. A positive code is passed to the database
		// function mascaraconta101classificacao, so the grid shows the formatted classification
		// instead of the number.
		q += "  CASE WHEN  coddeb= 0 THEN ''";
		q += "           WHEN coddeb > 0 THEN mascaraconta101classificacao(coddeb)";
		q += " END as debito,";
		q += " CASE WHEN  codcre= 0 THEN '' ";
		q += "            WHEN codcre > 0 THEN mascaraconta101classificacao(codcre)"; 
		q += " END as credito";
		q += " from Conta002";
		q += " where conta002.data   = '"+Validacao.formato_postgres_data.format(dat_final)+"' ";
		q += " order by data , valor asc ; ";
		try
		{
		Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		while(rs.next())
		{
   		//Inicio GRID Origem e Destino
   		String str2 = Validacao.preencheZerosEsquerda(rs.getInt(1),7);
   		Vector linhagrid1   = new Vector();
		linhagrid1.addElement(str2); 
		linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate (2)));
		linhagrid1.addElement(rs.getBigDecimal (3));
		// Columns 4 and 5 come back as text from the CASE expressions; trim drops surrounding
		// blanks before display.
		linhagrid1.addElement(rs.getString    (4).trim());
		linhagrid1.addElement(rs.getString    (5).trim());
		TableModelLookupnr.addRow(linhagrid1);
		//Fim GRID Origem e Destino
		} // wile
		TableModelLookupnr.fireTableDataChanged();    //atualiza
		st.close( );// Fim
		con.close();
		rs.close();
		}
		// Try
		catch (SQLException e1) 
		{
		// Errors are shown in a dialog and the method returns normally, leaving the window open
		// with whatever rows were loaded.
		JOptionPane.showMessageDialog(null,"Conta002 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e2) 
		{
		JOptionPane.showMessageDialog(null,"Conta002 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}//FIM JLookupnr 


//Inicio jLookupContasDebito
private JButton jButtonLookupContasDebito = new JButton();
//Fim jLookupContasDebito

//Inicio jLookupContasDebito
private JTable jTableLookupContasDebito = null;
private JScrollPane jScrollLookupContasDebito = null;
private Vector linhasLookupContasDebito = null;
private Vector colunasLookupContasDebito = null;
private DefaultTableModel TableModelLookupContasDebito = null;
//Fim jLookupContasDebito


//inicio criarTelaLookupContasDebito
public void criarTelaLookupContasDebito() 
{
   // Debit account picker. actionPerformed disables jButtonLookupContasDebito before calling this,
   // and both the export handler and windowClosing turn it back on.
   JFrame frame = new JFrame();	
   JPanel telaLookupContasDebito = new JPanel();
   telaLookupContasDebito.setLayout(null);
   telaLookupContasDebito.setVisible(true);
   //Inicio criacao do GRID Coluna e Linha 
   linhasLookupContasDebito = new Vector();   
   colunasLookupContasDebito = new Vector();  
   colunasLookupContasDebito.add("Código");
   colunasLookupContasDebito.add("Descrição");
   colunasLookupContasDebito.add("Classificação");
	
   //Inicio configuração do Grid	
   TableModelLookupContasDebito = new DefaultTableModel (linhasLookupContasDebito,colunasLookupContasDebito);
   jTableLookupContasDebito = new JTable(TableModelLookupContasDebito);
   //fim	
   jTableLookupContasDebito.setVisible(true);
   jTableLookupContasDebito.getTableHeader().setReorderingAllowed(false);
   jTableLookupContasDebito.getTableHeader().setResizingAllowed(false);
   jTableLookupContasDebito.getTableHeader().setBackground(Color.LIGHT_GRAY);
   jTableLookupContasDebito.setForeground(Color.black);
   jTableLookupContasDebito.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	
	jTableLookupContasDebito.setGridColor(Color.lightGray);
	jTableLookupContasDebito.setShowHorizontalLines(true);
	jTableLookupContasDebito.setShowVerticalLines(true);
	jTableLookupContasDebito.setEnabled(true);
	jTableLookupContasDebito.setAutoResizeMode(jTableLookupContasDebito.AUTO_RESIZE_OFF  );
	jTableLookupContasDebito.setAutoCreateRowSorter(true);
	jTableLookupContasDebito.setFont(new Font("Dialog", 0, 11));
	
	//Inicio Configuracao Colunas
	jTableLookupContasDebito.getColumnModel().getColumn(0).setPreferredWidth(70);
	jTableLookupContasDebito.getColumnModel().getColumn(1).setPreferredWidth(250);
	jTableLookupContasDebito.getColumnModel().getColumn(2).setPreferredWidth(200);
	
	//Fim Configuracao Colunas
	
	//Fim criacao do GRID Coluna e Linha	
	jScrollLookupContasDebito = new JScrollPane(jTableLookupContasDebito);
	jScrollLookupContasDebito.setVisible(true);
	jScrollLookupContasDebito.setBounds(20,20,540,260);
	jScrollLookupContasDebito.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	jScrollLookupContasDebito.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	telaLookupContasDebito.add(jScrollLookupContasDebito);
	
	//Fim criacao do GRID Coluna e Linha	
	
	//Inicio Tela LookupContasDebito	
	JButton ButtonExporta = new JButton("Exportar Código Contábil");ButtonExporta.setVisible(true);ButtonExporta.setBounds(150,290,200,20);ButtonExporta.setForeground(new Color(200,133,50));
	{ButtonExporta.addActionListener(new ActionListener()
                                        { 
					public void actionPerformed (ActionEvent e)
                        	{	
				int ver_linha	   = 0;
				ver_linha	   = jTableLookupContasDebito.getSelectedRow();
				if (ver_linha < 0)
				{
				JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);	
				return;		
				} 
				String retorna = ""; Object obj=null;
				obj=jTableLookupContasDebito.getValueAt(jTableLookupContasDebito.getSelectedRow(),0);
				// The chosen code text goes into Formcoddeb. CampointeiroChaveContaDebito then
				// parses it and puts the account description in Formdeb; any leading zeros in the
				// text are accepted by Integer.parseInt.
				retorna = obj.toString().trim();Formcoddeb.setText(retorna);
				CampointeiroChaveContaDebito(); 
				frame.dispose();
		jButtonLookupContasDebito.setEnabled(true);						
		} }); }
	telaLookupContasDebito.add(ButtonExporta);
	
	
	//Acoes da Tela Lookup
	frame.setSize(590, 350);
	frame.setTitle("Plano de Contas");
	frame.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
	frame.setResizable(false);
	frame.add(telaLookupContasDebito);
	frame.setVisible(true);
	//Tratamento para centralizar tela
	Dimension screenSize   = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize   = frame.getSize(); 
	int x = (int) (screenSize.getWidth() - windowSize.getWidth())/2;
	int y = (int) (screenSize.getHeight() - windowSize.getHeight())/2;
	frame.setLocation(x, y);
	frame.addWindowListener(new java.awt.event.WindowAdapter() {public void windowClosing(WindowEvent e) { windowClosed();}
	protected void windowClosed()
				{
				jButtonLookupContasDebito.setEnabled(true);
				} });
}// FIMTELA LOOKUP ContasDebito	


//inicio MontagridPesquisaLookupContasDebito
public void MontagridPesquisaLookupContasDebito() 
{
//Inicio Pegar Dados da Conta101
TableModelLookupContasDebito.setRowCount(0);
 Connection con = Conexao.obterConexao();
    String q = "";
    // Only accounts of tipo 'A' are listed, ordered by classification. ValidarDD separately
    // rejects accounts of tipo "T" at save time.
    q += " select codigo, descricao, classificacao ";
    q += " from Conta101";
    q += " where tipo = 'A'";
    q += " order by classificacao ; ";
  try {
   Statement st = con.createStatement();
   ResultSet rs = st.executeQuery(q);
   while(rs.next()) {
   String str2 = Validacao.preencheZerosEsquerda(rs.getInt(1),7);
   //Inicio GRID Origem e Destino 
   Vector linhagrid1   = new Vector(); 
	linhagrid1.addElement(str2);
 
   linhagrid1.addElement(rs.getString(2).trim());
 // The mask is chosen per row from qual_mascaraplano: 1 applies PLANOCONTASNOVO to the trimmed
 // classification, any other value applies PLANOCONTASVELHO. The credit grid makes the same
 // choice, so both pickers show codes alike.
 if (qual_mascaraplano == 1)
   	{
   	String strg = (Mascara.PLANOCONTASNOVO.mascarar_planonovo(rs.getString(3).trim()));
   	linhagrid1.addElement(strg);
   	}
   else
   	{
   	String strg = (Mascara.PLANOCONTASVELHO.mascarar_planovelho(rs.getString(3).trim()));
   	linhagrid1.addElement(strg);
   	}
   
   TableModelLookupContasDebito.addRow(linhagrid1);
	//Fim GRID Origem e Destino
   } // wile
   
   TableModelLookupContasDebito.fireTableDataChanged();    //atualiza
   st.close( );// Fim
   con.close();
   rs.close();
   } // Try
   catch (SQLException e1) 
   {
   // Messages here mention Débito, while the credit lookup runs the same query and reports plain
   // Conta101 errors. This lets the two lookups be told apart.
   JOptionPane.showMessageDialog(null,"Conta101 Lancamento D\u00e9bito - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
   }
   catch (Exception e2) 
   {
   JOptionPane.showMessageDialog(null,"Conta101 Lancamento D\u00e9bito" +"  Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
   }
}//FIM jLookupContasDebito 



//Inicio jLookupContas
private JButton jButtonLookupContas = new JButton();
//Fim jLookupContas

//Inicio jLookupContas
private JTable jTableLookupContas = null;
private JScrollPane jScrollLookupContas = null;
private Vector linhasLookupContas = null;
private Vector colunasLookupContas = null;
private DefaultTableModel TableModelLookupContas = null;
//Fim jLookupContas


//inicio criarTelaLookupContas
public void criarTelaLookupContas() 
{
   // Credit account picker, built like the debit one. Its export writes into Formcodcre and fills
   // Formcre through CampointeiroChaveContaCredito, and it re-enables jButtonLookupContas on
   // export or close.
   JFrame frame = new JFrame();	
   JPanel telaLookupContas = new JPanel();
   telaLookupContas.setLayout(null);
   telaLookupContas.setVisible(true);
   //Inicio criacao do GRID Coluna e Linha 
   linhasLookupContas = new Vector();   
   colunasLookupContas = new Vector();  
   colunasLookupContas.add("Código");
   colunasLookupContas.add("Descrição");
   colunasLookupContas.add("Classificação");
	
   //Inicio configuração do Grid	
   TableModelLookupContas = new DefaultTableModel (linhasLookupContas,colunasLookupContas);
   jTableLookupContas = new JTable(TableModelLookupContas);
   //fim	
   jTableLookupContas.setVisible(true);
   jTableLookupContas.getTableHeader().setReorderingAllowed(false);
   jTableLookupContas.getTableHeader().setResizingAllowed(false);
   jTableLookupContas.getTableHeader().setBackground(Color.LIGHT_GRAY);
   jTableLookupContas.setForeground(Color.black);
   jTableLookupContas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	
	jTableLookupContas.setGridColor(Color.lightGray);
	jTableLookupContas.setShowHorizontalLines(true);
	jTableLookupContas.setShowVerticalLines(true);
	jTableLookupContas.setEnabled(true);
	jTableLookupContas.setAutoResizeMode(jTableLookupContas.AUTO_RESIZE_OFF  );
	jTableLookupContas.setAutoCreateRowSorter(true);
	jTableLookupContas.setFont(new Font("Dialog", 0, 11));
	
	//Inicio Configuracao Colunas
	jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(70);
	jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(250);
	jTableLookupContas.getColumnModel().getColumn(2).setPreferredWidth(200);
	
	//Fim Configuracao Colunas
	
	//Fim criacao do GRID Coluna e Linha	
	jScrollLookupContas = new JScrollPane(jTableLookupContas);
	jScrollLookupContas.setVisible(true);
	jScrollLookupContas.setBounds(20,20,540,260);
	jScrollLookupContas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	jScrollLookupContas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	telaLookupContas.add(jScrollLookupContas);
	
	//Fim criacao do GRID Coluna e Linha	
	
	//Inicio Tela LookupContas	
	JButton ButtonExporta = new JButton("Exportar Código Contábil");ButtonExporta.setVisible(true);ButtonExporta.setBounds(150,290,200,20);ButtonExporta.setForeground(new Color(200,133,50));
	{ButtonExporta.addActionListener(new ActionListener()
                                        { 
					public void actionPerformed (ActionEvent e)
                        	{	
				int ver_linha	   = 0;
				ver_linha	   = jTableLookupContas.getSelectedRow();
				if (ver_linha < 0)
				{
				JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);	
				return;		
				} 
				String retorna = ""; Object obj=null;
				obj=jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(),0);
				// The code text goes into Formcodcre, then CampointeiroChaveContaCredito parses it
				// and shows the account description in Formcre.
				retorna = obj.toString().trim();Formcodcre.setText(retorna);
				CampointeiroChaveContaCredito(); 
				frame.dispose();
		jButtonLookupContas.setEnabled(true);						
		} }); }
	telaLookupContas.add(ButtonExporta);
	
	
	//Acoes da Tela Lookup
	frame.setSize(590, 350);
	frame.setTitle("Plano de Contas");
	frame.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
	frame.setResizable(false);
	frame.add(telaLookupContas);
	frame.setVisible(true);
	//Tratamento para centralizar tela
	Dimension screenSize   = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize   = frame.getSize(); 
	int x = (int) (screenSize.getWidth() - windowSize.getWidth())/2;
	int y = (int) (screenSize.getHeight() - windowSize.getHeight())/2;
	frame.setLocation(x, y);
	frame.addWindowListener(new java.awt.event.WindowAdapter() {public void windowClosing(WindowEvent e) { windowClosed();}
	protected void windowClosed()
				{
				jButtonLookupContas.setEnabled(true);
				} });
}// FIMTELA LOOKUP Contas	


//inicio MontagridPesquisaLookupContas
public void MontagridPesquisaLookupContas() 
{
//Inicio Pegar Dados da Conta101
TableModelLookupContas.setRowCount(0);
 Connection con = Conexao.obterConexao();
    String q = "";
    q += " select codigo, descricao, classificacao ";
    q += " from Conta101";
    // Same filter and order as the debit grid: only tipo 'A' accounts, by classification.
    q += " where tipo = 'A'";
    q += " order by classificacao ; ";
  try {
   Statement st = con.createStatement();
   ResultSet rs = st.executeQuery(q);
   while(rs.next()) {
   String str2 = Validacao.preencheZerosEsquerda(rs.getInt(1),7);
   //Inicio GRID Origem e Destino 
   Vector linhagrid1   = new Vector(); 
	linhagrid1.addElement(str2);
 
   linhagrid1.addElement(rs.getString(2).trim());
   // Same mask choice as the debit grid, driven by qual_mascaraplano.
   if (qual_mascaraplano == 1)
   	{
   	String strg = (Mascara.PLANOCONTASNOVO.mascarar_planonovo(rs.getString(3).trim()));
   	linhagrid1.addElement(strg);
   	}
   else
   	{
   	String strg = (Mascara.PLANOCONTASVELHO.mascarar_planovelho(rs.getString(3).trim()));
   	linhagrid1.addElement(strg);
   	}
   
   TableModelLookupContas.addRow(linhagrid1);
	//Fim GRID Origem e Destino
   } // wile
   
   TableModelLookupContas.fireTableDataChanged();    //atualiza
   st.close( );// Fim
   con.close();
   rs.close();
   } // Try
   catch (SQLException e1) 
   {
   JOptionPane.showMessageDialog(null,"Conta101  - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
   }
   catch (Exception e2) 
   {
   JOptionPane.showMessageDialog(null,"Conta101 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
   }
}//FIM jLookupContas 




//Inicio jLookupHistorico
private JButton jButtonLookupHistorico = new JButton();
//Fim jLookupHistorico

//Inicio jLookupHistorico
private JTable jTableLookupHistorico = null;
private JScrollPane jScrollLookupHistorico = null;
private Vector linhasLookupHistorico = null;
private Vector colunasLookupHistorico = null;
private DefaultTableModel TableModelLookupHistorico = null;
//Fim jLookupHistorico


//inicio criarTelaLookupHistorico
public void criarTelaLookupHistorico() 
{
   // Standard history picker over Conta003. The export writes the chosen code into Formcodhis, and
   // CampointeiroChaveHistorico fills Formhis with its description.
   JFrame frame = new JFrame();	
   JPanel telaLookupHistorico = new JPanel();
   telaLookupHistorico.setLayout(null);
   telaLookupHistorico.setVisible(true);
   //Inicio criacao do GRID Coluna e Linha 
   linhasLookupHistorico = new Vector();   
   colunasLookupHistorico = new Vector();  
   colunasLookupHistorico.add("Código");
   colunasLookupHistorico.add("Descrição");
   
   //Inicio configuração do Grid	
   TableModelLookupHistorico = new DefaultTableModel (linhasLookupHistorico,colunasLookupHistorico);
   jTableLookupHistorico = new JTable(TableModelLookupHistorico);
   //fim	
   jTableLookupHistorico.setVisible(true);
   jTableLookupHistorico.getTableHeader().setReorderingAllowed(false);
   jTableLookupHistorico.getTableHeader().setResizingAllowed(false);
   jTableLookupHistorico.getTableHeader().setBackground(Color.LIGHT_GRAY);
   jTableLookupHistorico.setForeground(Color.black);
   jTableLookupHistorico.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	
	jTableLookupHistorico.setGridColor(Color.lightGray);
	jTableLookupHistorico.setShowHorizontalLines(true);
	jTableLookupHistorico.setShowVerticalLines(true);
	jTableLookupHistorico.setEnabled(true);
	jTableLookupHistorico.setAutoResizeMode(jTableLookupHistorico.AUTO_RESIZE_OFF  );
	jTableLookupHistorico.setAutoCreateRowSorter(true);
	jTableLookupHistorico.setFont(new Font("Dialog", 0, 11));
	
	//Inicio Configuracao Colunas
	jTableLookupHistorico.getColumnModel().getColumn(0).setPreferredWidth(70);
	jTableLookupHistorico.getColumnModel().getColumn(1).setPreferredWidth(290);
	
	//Fim Configuracao Colunas
	
	//Fim criacao do GRID Coluna e Linha	
	jScrollLookupHistorico = new JScrollPane(jTableLookupHistorico);
	jScrollLookupHistorico.setVisible(true);
	jScrollLookupHistorico.setBounds(20,20,380,260);
	jScrollLookupHistorico.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	jScrollLookupHistorico.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	telaLookupHistorico.add(jScrollLookupHistorico);
	
	//Fim criacao do GRID Coluna e Linha	
	
	//Inicio Tela LookupHistorico	
	JButton ButtonExporta = new JButton("Exportar Histórico");ButtonExporta.setVisible(true);ButtonExporta.setBounds(130,290,150,20);ButtonExporta.setForeground(new Color(200,133,50));
	{ButtonExporta.addActionListener(new ActionListener()
                                        { 
					public void actionPerformed (ActionEvent e)
                        	{	
				int ver_linha	   = 0;
				ver_linha	   = jTableLookupHistorico.getSelectedRow();
				if (ver_linha < 0)
				{
				JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);	
				return;		
				} 
				String retorna = ""; Object obj=null;
				obj=jTableLookupHistorico.getValueAt(jTableLookupHistorico.getSelectedRow(),0);
				retorna = obj.toString().trim();Formcodhis.setText(retorna);
				CampointeiroChaveHistorico(); 
				frame.dispose();
		jButtonLookupHistorico.setEnabled(true);						
		} }); }
	telaLookupHistorico.add(ButtonExporta);
	
	
	//Acoes da Tela Lookup
	frame.setSize(420, 350);
	frame.setTitle("Histórico");
	frame.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
	frame.setResizable(false);
	frame.add(telaLookupHistorico);
	frame.setVisible(true);
	//Tratamento para centralizar tela
	Dimension screenSize   = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize   = frame.getSize(); 
	int x = (int) (screenSize.getWidth() - windowSize.getWidth())/2;
	int y = (int) (screenSize.getHeight() - windowSize.getHeight())/2;
	frame.setLocation(x, y);
	frame.addWindowListener(new java.awt.event.WindowAdapter() {public void windowClosing(WindowEvent e) { windowClosed();}
	protected void windowClosed()
				{
				jButtonLookupHistorico.setEnabled(true);
				} });
}// FIMTELA LOOKUP HISTORICO	


//inicio MontagridPesquisaLookupHistorico
public void MontagridPesquisaLookupHistorico() 
{
//Inicio Pegar Dados da Conta003
TableModelLookupHistorico.setRowCount(0);
 Connection con = Conexao.obterConexao();
    String q = "";
    q += " select codigo, descricao ";
    q += " from Conta003";
   
    // No filter: every Conta003 row is listed, ordered by description rather than by code.
    q += " order by descricao ; ";
  try {
   Statement st = con.createStatement();
   ResultSet rs = st.executeQuery(q);
   while(rs.next()) {
   // The width passed to preencheZerosEsquerda is 4 here, not 7 as in the account and entry grids.
   // The export still runs Integer.parseInt on the displayed text.
   String str2 = Validacao.preencheZerosEsquerda(rs.getInt(1),4);
   //Inicio GRID Origem e Destino 
   Vector linhagrid1   = new Vector(); 
	linhagrid1.addElement(str2); 
 
   linhagrid1.addElement(rs.getString(2).trim());
    
   TableModelLookupHistorico.addRow(linhagrid1);
	//Fim GRID Origem e Destino
   } // wile
   
   TableModelLookupHistorico.fireTableDataChanged();    //atualiza
   st.close( );// Fim
   con.close();
   rs.close();
   } // Try
   catch (SQLException e1) 
   {
   JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
   }
   catch (Exception e2) 
   {
   JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
   }
}//FIM jLookupHistorico 

/**
 * Builds and shows the main entry window. Every lookup and keyboard handler works on the fields
 * laid out here.
 */
public void criarTelaConta002() {

f.setSize(650, 540);
f.setTitle("JConta002 - Lan\u00e7amento Contábil ");
f.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
f.setResizable(false);

//centraliza a tela
Dimension screenSize   = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize   = f.getSize(); 
int x = (int) (screenSize.getWidth() - windowSize.getWidth())/2;
int y = (int) (screenSize.getHeight() - windowSize.getHeight())/2;
f.setLocation(x, y);

//Habilita fechar tela
f.addWindowListener(new java.awt.event.WindowAdapter() {public void windowClosing(WindowEvent e) { windowClosed();}
protected void windowClosed()
	{
	// Closing only sets Menu1000.telaJConta002 back to 0; the frame itself is hidden by
	// HIDE_ON_CLOSE.
	Menu1000.telaJConta002 = 0;
	} });
//Habilita fechar tela fim

pl.setLayout(null);
pl.setVisible(true);

//Inicio JToolBar
jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
// Icons are loaded from the classpath under /imagem. If a file is missing, getResource returns
// null and new ImageIcon(URL) throws, so the window does not open; each image must exist.
jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

// The tooltip keys match keyPressed: F3 first, F7 previous, F8 next, F9 last, F2 save, F6 delete,
// F5 clear. F3, F7, F8 and F9 act only while the document number field has focus.
jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
jButtonProximo.setToolTipText(" Ir para o pr\u00f3ximo registro (F8) ");
jButtonUltimo.setToolTipText(" Ir para o \u00faltimo registro (F9) ");
jButtonSalva.setToolTipText(" Salvar (F2) ");
jButtonExclui.setToolTipText(" Excluir (F6) ");        
jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");        

// All toolbar buttons share this object as their listener, and actionPerformed tells them apart by
// comparing the event source.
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
//fim JToolBar	
    
//Inicio Caixa Texto
JLabel  lbldata  = new JLabel("Data:");lbldata.setBounds   ( 20,50,100,20); lbldata.setVisible(true); lbldata.setFont( new Font("Dialog", 0, 12) );lbldata.setForeground(new Color(26,32,183)); 
pl.add(lbldata);
Formdata.setBounds   (20,70,80,20); Formdata.setVisible  (true);
// This object is the key and mouse listener on most fields, so F2, F5 and F6 work from any of
// them, and a right click on a text field opens the Botao_Direito_Mouse menu.
Formdata.addKeyListener(this);
Formdata.addMouseListener(this);
Formdata.addFocusListener(new FocusAdapter()
                             {                          
			     
			     public void focusGained(FocusEvent e)
			     {
			     
			     } 
			     });
			     
			     
Formdata.addFocusListener(new FocusAdapter()
                             {                          
			     
			     public void focusLost(FocusEvent e)
			     {
			     
			     };
			     });
pl.add(Formdata);


JLabel  lblnr_doc   = new JLabel("Nr Doc:");lblnr_doc.setBounds ( 130,50,100,20); lblnr_doc.setVisible(true); lblnr_doc.setFont( new Font("Dialog", 0, 12) );lblnr_doc.setForeground(new Color(26,32,183)); 
pl.add(lblnr_doc);
Formnr_doc.setBounds ( 130, 70, 70, 20); Formnr_doc.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1)); Formnr_doc.setHorizontalAlignment(SwingConstants.RIGHT); Formnr_doc.addKeyListener(this); Formnr_doc.setVisible(true); 
Formnr_doc.addMouseListener(this);
// keyPressed checks this name before running Enter, F3, F7, F8 and F9, so those keys act only from
// this field. Renaming it would silence them.
Formnr_doc.setName("os_numero");
Formnr_doc.addFocusListener(new FocusAdapter()
                             {                          
			     
			     public void focusGained(FocusEvent e)
			     {
			     
			     }; 
			     });
			     
Formnr_doc.addFocusListener(new FocusAdapter()
                             {                          
			     
			     // Leaving a non-empty document number loads the entry for the date and number
			     // shown. The date is copied first, CampointeiroChave parses the number, and only
			     // a return flag of 1 from BuscarConta002 fills the form and locks the key.
			     // Otherwise the typed values stay as they are.
			     public void focusLost(FocusEvent e)
			     {
			     String Formnulo = "";
			     Formnulo = Formnr_doc.getText();
			     if (Formnulo.length() != 0) 
			     	{
				Conta002.setdata((java.util.Date)Formdata.getValue(),0);      
			     	CampointeiroChave();
			     	Conta002.BuscarConta002(0);
				int i = Conta002.getRetornoBancoConta002();
			     	if (i == 1)
			     		{
			     		buscar();
			     		DesativaFormConta002();
			     		}
			     	}
			     
			     };
			     });
pl.add(Formnr_doc);


//Inicio jLookupnr
jButtonLookupnr.setBounds(200,70,20,20);
jButtonLookupnr.setVisible(true);
jButtonLookupnr.setToolTipText("Clique aqui para buscar um registro");
jButtonLookupnr.addActionListener(this);
jButtonLookupnr.setEnabled(true);
jButtonLookupnr.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
//Fim jLookupnr


//Inicio Borda==========================
JLabel pLabel1 = new JLabel("");
pLabel1.setBounds   (10,100,500,70);
pLabel1.setFont( new Font("Dialog", 0, 11) );
pLabel1.setBorder(BorderFactory.createTitledBorder("Debite"));
pl.add(pLabel1);
//Fim Borda==========================

//============================================

JLabel  lblcoddeb   = new JLabel("C\u00f3digo:");lblcoddeb.setBounds ( 20,120,100,20); lblcoddeb.setVisible(true); lblcoddeb.setFont( new Font("Dialog", 0, 12) );lblcoddeb.setForeground(new Color(26,32,183)); 
pl.add(lblcoddeb);
Formcoddeb.setBounds   ( 20,140, 70, 20); Formcoddeb.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1)); Formcoddeb.setHorizontalAlignment(SwingConstants.RIGHT); Formcoddeb.setVisible(true); Formcoddeb.addMouseListener(this);
Formcoddeb.addKeyListener(this);
Formcoddeb.addFocusListener(new FocusAdapter()
                             {                          
			     
			     public void focusGained(FocusEvent e)
			     {
			     
			     }; 
			     });
			     
			     
Formcoddeb.addFocusListener(new FocusAdapter()
                             {                          
			     
			     // Leaving a non-empty debit code parses it and calls BuscarConta101(0,"codigo");
			     // a flag of 1 puts the account description in Formdeb. An empty field skips the
			     // lookup and keeps the previous description.
			     public void focusLost(FocusEvent e)
			     {
			     String Formnulo = "";
			     Formnulo = Formcoddeb.getText();
			     if (Formnulo.length() != 0) 
			     	{
				int conv = Integer.parseInt(Formcoddeb.getText());
				Conta101.setcodigo(conv);                 
				Conta101.BuscarConta101(0,"codigo");
				int i = Conta101.getRetornoBancoConta101();
			     	if (i == 1)
			     		{
					buscarConta101Debito();
			     		}
 	             		}
			     					    
			     
			      };
			     });
          
pl.add(Formcoddeb);

//Inicio jLookupContasDebito
jButtonLookupContasDebito.setBounds(90,140,20,20);
jButtonLookupContasDebito.setVisible(true);
jButtonLookupContasDebito.setToolTipText("Clique aqui para buscar um registro");
jButtonLookupContasDebito.addActionListener(this);
jButtonLookupContasDebito.setEnabled(true);
jButtonLookupContasDebito.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
pl.add(jButtonLookupContasDebito);
//Fim jLookupContasDebito

JLabel  lbldeb   = new JLabel("");lbldeb.setBounds ( 150,120,100,20); lbldeb.setVisible(true); lbldeb.setFont( new Font("Dialog", 0, 12) );lbldeb.setForeground(new Color(26,32,183)); 
pl.add(lbldeb);
Formdeb.setBounds   ( 120,140, 300, 20); Formdeb.setVisible(true); Formdeb.addMouseListener(this);
Formdeb.addKeyListener(this);
pl.add(Formdeb);



//============================================

//Inicio Borda==========================
JLabel pLabel2 = new JLabel("");
pLabel2.setBounds   (10, 170,500,70);
pLabel2.setFont( new Font("Dialog", 0, 11) );
pLabel2.setBorder(BorderFactory.createTitledBorder("Credite"));
pl.add(pLabel2);
//Fim Borda==========================

//============================================

JLabel  lblcodcre   = new JLabel("C\u00f3digo:");lblcodcre.setBounds ( 20,190,100,20); lblcodcre.setVisible(true); lblcodcre.setFont( new Font("Dialog", 0, 12) );lblcodcre.setForeground(new Color(26,32,183)); 
pl.add(lblcodcre);
Formcodcre.setBounds   ( 20,210, 70, 20); Formcodcre.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1)); Formcodcre.setHorizontalAlignment(SwingConstants.RIGHT); Formcodcre.setVisible(true); Formcodcre.addMouseListener(this);
Formcodcre.addKeyListener(this);
Formcodcre.addFocusListener(new FocusAdapter()
                             {                          
			     
			     public void focusGained(FocusEvent e)
			     {
			     
			     }; 
			     });
			     
			     
Formcodcre.addFocusListener(new FocusAdapter()
                             {                          
			     
			     // Same as the debit field, filling Formcre from the account found for the credit
			     // code.
			     public void focusLost(FocusEvent e)
			     {
			     String Formnulo = "";
			     Formnulo = Formcodcre.getText();
			     if (Formnulo.length() != 0) 
			     	{
				int conv = Integer.parseInt(Formcodcre.getText());
				Conta101.setcodigo(conv);                 
				Conta101.BuscarConta101(0,"codigo");
				int i = Conta101.getRetornoBancoConta101();
			     	if (i == 1)
			     		{
					buscarConta101Credito();
			     		}
 	             		}
			     					    
			     
			      };
			     });
          
pl.add(Formcodcre);

//Inicio jLookupContas
jButtonLookupContas.setBounds(90,210,20,20);
jButtonLookupContas.setVisible(true);
jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");
jButtonLookupContas.addActionListener(this);
jButtonLookupContas.setEnabled(true);
jButtonLookupContas.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
pl.add(jButtonLookupContas);
//Fim jLookupContas

JLabel  lblcre   = new JLabel("");lblcre.setBounds ( 150,190,100,20); lblcre.setVisible(true); lblcre.setFont( new Font("Dialog", 0, 12) );lblcre.setForeground(new Color(26,32,183)); 
pl.add(lblcre);
Formcre.setBounds   ( 120,210, 300, 20); Formcre.setVisible(true); Formcre.addMouseListener(this);
Formcre.addKeyListener(this);
pl.add(Formcre);



//============================================

JLabel  lblcodhis   = new JLabel("Histórico Padrão:");lblcodhis.setBounds ( 20,260,100,20); lblcodhis.setVisible(true); lblcodhis.setFont( new Font("Dialog", 0, 12) );lblcodhis.setForeground(new Color(26,32,183)); 
pl.add(lblcodhis);
Formcodhis.setBounds   ( 20,280, 70, 20); Formcodhis.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1)); Formcodhis.setHorizontalAlignment(SwingConstants.RIGHT); Formcodhis.setVisible(true); Formcodhis.addMouseListener(this);
Formcodhis.addKeyListener(this);
Formcodhis.addFocusListener(new FocusAdapter()
                             {                          
			     
			     public void focusGained(FocusEvent e)
			     {
			     
			     }; 
			     });
			     
			     
Formcodhis.addFocusListener(new FocusAdapter()
                             {                          
			     
			     // History code: Conta003 is searched by the parsed code, and a flag of 1 puts its
			     // description in Formhis.
			     public void focusLost(FocusEvent e)
			     {
			     String Formnulo = "";
			     Formnulo = Formcodhis.getText();
			     if (Formnulo.length() != 0) 
			     	{
				int conv = Integer.parseInt(Formcodhis.getText());
				Conta003.setcodigo(conv);                 
				Conta003.BuscarConta003();
				int i = Conta003.getRetornoBancoConta003();
			     	if (i == 1)
			     		{
					buscarConta003();
			     		}
 	             		}
			     					    
			     
			      };
			     });
          
pl.add(Formcodhis);

//Inicio JLookupHistorico
jButtonLookupHistorico.setBounds(90,280,20,20);
jButtonLookupHistorico.setVisible(true);
jButtonLookupHistorico.setToolTipText("Clique aqui para buscar um registro");
jButtonLookupHistorico.addActionListener(this);
jButtonLookupHistorico.setEnabled(true);
jButtonLookupHistorico.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
pl.add(jButtonLookupHistorico);
//Fim JLookupHistorico

JLabel  lblhis   = new JLabel("");lblhis.setBounds ( 150,260,100,20); lblhis.setVisible(true); lblhis.setFont( new Font("Dialog", 0, 12) );lblhis.setForeground(new Color(26,32,183)); 
pl.add(lblhis);
Formhis.setBounds   ( 120,280, 300, 20); Formhis.setVisible(true); Formhis.addMouseListener(this);
Formhis.addKeyListener(this);
pl.add(Formhis);

//============================================

JLabel  lblvalor   = new JLabel("Valor:");lblvalor.setBounds ( 430,260,100,20); lblvalor.setVisible(true); lblvalor.setFont( new Font("Dialog", 0, 12) );lblvalor.setForeground(new Color(26,32,183)); 
pl.add(lblvalor);
Formvalor.setBounds(430,280, 100, 20); Formvalor.setVisible(true); Formvalor.addMouseListener(this);
Formvalor.addKeyListener(this);
Formvalor.addFocusListener(new FocusAdapter() 
			     {                          
			     public void focusGained(FocusEvent e)
			     {
			     };
			     }); 
			     
			      
Formvalor.addFocusListener(new FocusAdapter()
                             {                          
			     
			     public void focusLost(FocusEvent e)
    			     {
    			     
    			    
    
			     };
			     });       

pl.add(Formvalor);

//Inicio Consulta Autorizacao
jButtonLookupAutorizacao.setBounds(530,280,20,20);
// This button sits beside Formvalor, but the window it opens filters by the amount typed in its
// own field (valor_pesquisa), not by Formvalor.
jButtonLookupAutorizacao.setVisible(true);
jButtonLookupAutorizacao.setToolTipText("Clique aqui para procurar um Valor Especifico");
jButtonLookupAutorizacao.addActionListener(this);
jButtonLookupAutorizacao.setEnabled(true);
jButtonLookupAutorizacao.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
//Fim Consulta Autorizacao
pl.add(jButtonLookupAutorizacao);



//============================================

JLabel  lblcodigo   = new JLabel("Sistema");lblcodigo.setBounds ( 20,310,100,20); lblcodigo.setVisible(true); lblcodigo.setFont( new Font("Dialog", 0, 12) );lblcodigo.setForeground(new Color(26,32,183)); 
pl.add(lblcodigo);
// Display-only field: HabilitaFormConta002 and DesativaFormConta002 both keep it read-only, and
// buscar fills it from Conta002.getcodigo. It has no key listener, so F-keys do nothing here, but
// the right-click menu still works.
Formcodigo.setBounds   (20,330, 100, 20); Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1)); Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT); Formcodigo.setVisible(true); Formcodigo.addMouseListener(this);
pl.add(Formcodigo);
JLabel  lbldescricao   = new JLabel("Descrição:");lbldescricao.setBounds ( 130,310,100,20); lbldescricao.setVisible(true); lbldescricao.setFont( new Font("Dialog", 0, 12) );lbldescricao.setForeground(new Color(26,32,183)); 
pl.add(lbldescricao);

// jTextArea1 holds the free-text history: buscar fills it from gethistorico, and
// AtualizarTelaBuffer writes it back with sethistorico.
jTextArea1.setVisible(true);
jTextArea1.setEditable(true);
jTextArea1.addKeyListener(this);
jTextArea1.addMouseListener(this);	
jScrollPane1.setVisible(true);
jTextArea1.setLineWrap(true);
jTextArea1.setWrapStyleWord(true);
jScrollPane1.setBounds(130,330,400,100);
jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
pl.add(jScrollPane1);


//============================================

JLabel  lblempresa  = new JLabel("Empresa:");lblempresa.setBounds(  250,50,100,20); lblempresa.setVisible(true); lblempresa.setFont( new Font("Dialog", 0, 12) );lblempresa.setForeground(new Color(26,32,183)); 
pl.add(lblempresa);
Formempresa.setBounds( 250,70, 350, 20); Formempresa.addKeyListener(this); Formempresa.setVisible(true); Formempresa.addMouseListener(this);
pl.add(Formempresa);
// jButtonLookupnr was set up earlier but is added only here. With the null layout it is placed by
// its bounds, so the late add does not move it.
pl.add(jButtonLookupnr);

JLabel  lbltipo  = new JLabel("Modalidade Lan\u00e7amento");lbltipo.setBounds(   130,450,180,20); lbltipo.setVisible(true); lbltipo.setFont( new Font("Dialog", 0, 12) );lbltipo.setForeground(new Color(26,32,183)); 
pl.add(lbltipo);
// Formtipo gets a mouse listener but no key listener. LimparImagem resets it to "Normal", and the
// two static classecontabil methods map its text to and from stored values.
Formtipo.setBounds( 130,470, 290, 18); Formtipo.setVisible(true); Formtipo.addMouseListener(this);
pl.add(Formtipo);


f.add(pl);
f.setVisible(true);

// Startup order: the frame is shown first, then LimparImagem resets Conta002 and the fields,
// HabilitaFormConta002 unlocks the key, the company name is read, and focus goes to the date.
LimparImagem();
HabilitaFormConta002();
CampointeiroChaveEmpresa();
Formdata.requestFocus();

}


/**
 * Called right after a successful debit lookup, so Conta101 still holds the account just found.
 */
private void buscarConta101Debito( )
{
Formdeb.setText(Conta101.getdescricao());	//Debito
}

private void buscarConta101Credito( )
{
Formcre.setText(Conta101.getdescricao());	//credito
}

private void buscarConta003( )
{
Formhis.setText(Conta003.getdescricao());
}




/**
 * Copies the Conta002 record in memory onto the form, including its date, so navigation moves
 * Formdata along with the record. The debit and credit descriptions are fetched again through the
 * shared Conta101 object. After this runs, Conta101 holds the credit account whenever one exists.
 */
private void buscar( )
{
String str = "";

str = Integer.toString(Conta002.getnr_doc());
Formnr_doc.setText(str);

Formdata.setValue(Conta002.getdata());

str = Integer.toString(Conta002.getcoddeb());
Formcoddeb.setText(str);

str = Integer.toString(Conta002.getcodcre());
Formcodcre.setText(str);

// setValorObject puts the stored value into the currency field, unlike the int fields, which are
// written as text.
Formvalor.setValorObject(Conta002.getvalor());

str = Integer.toString(Conta002.getcodhis());
Formcodhis.setText(str);

str = Integer.toString(Conta002.getcodigo());
Formcodigo.setText(str);

jTextArea1.setText(Conta002.gethistorico());

// Formhis takes the history description carried by Conta002 itself, not a fresh Conta003 lookup.
Formhis.setText(Conta002.gethistoricoConta003());

int ContaDebito = Conta002.getcoddeb();
// A code of 0 means no account on this side; e.g. coddeb 0 clears Formdeb instead of querying
// Conta101.
if (ContaDebito > 0)
{
Conta101.setcodigo(ContaDebito);
Conta101.BuscarConta101(1,"codigo");
Formdeb.setText(Conta101.getdescricao());	//Debito
}
else
{
Formdeb.setText("");	//Debito
}


int ContaCredito = Conta002.getcodcre();
if (ContaCredito > 0)
{
Conta101.setcodigo(ContaCredito);
Conta101.BuscarConta101(1,"codigo");
Formcre.setText(Conta101.getdescricao());	//credito
}
else
{
Formcre.setText("");	//credito
}



}//FIM BUSCAR
/**
 * Shows a stored modalidade code in Formtipo: TabelaDisplay with direction 1 maps it to display
 * text. The combo is made editable for the call because a non-editable JComboBox ignores
 * setSelectedItem for an item missing from its list, while an editable one shows it.
 */
public static void atualiza_combo_classecontabil(String valor)
{        
String pega = sysweb.Conta002.TabelaDisplay(valor.trim(),"modalidade_lancamento",1); Formtipo.setEditable(true);Formtipo.setSelectedItem(pega); Formtipo.setEditable(false);       
}

/**
 * Reverse of atualiza_combo_classecontabil: the selected text is trimmed and mapped with direction
 * 0 to the value to store. The selection and the mapped result must be non-null, since both are
 * trimmed.
 */
public static String inserir_banco_classecontabil()
{        
 			     String pegar =(String) Formtipo.getSelectedItem();pegar = pegar.trim();
			     String pega = null;pega = sysweb.Conta002.TabelaDisplay(pegar,"modalidade_lancamento",0);pega = pega.trim();                                  
return pega;
}


/**
 * Resets Conta002's variables and every entry field except Formdata, so the date stays for the
 * next entry. The combo returns to "Normal", the company name is read again, and focus goes to the
 * date.
 */
private void LimparImagem() 
{
     Conta002.LimpaVariavelConta002();
     Formnr_doc.setText(""); 

     Formcoddeb.setText("");
     Formcodcre.setText("");
     Formvalor.setText("");
     Formcodhis.setText("");
     jTextArea1.setText("");
     Formcodigo.setText("");
     Formcre.setText("");
     Formdeb.setText("");
     Formhis.setText("");

Formtipo.setSelectedItem("Normal"); 

CampointeiroChaveEmpresa();Formdata.requestFocus();

}

/**
 * Copies the form into Conta002 before validation and saving. Each empty numeric field becomes 0,
 * and any other text must parse with Integer.parseInt. The date is passed with the same second
 * argument, 0, used for loads.
 */
private void AtualizarTelaBuffer()
{
 		
		String Formnulo = "";
		Formnulo = Formnr_doc.getText();
			if (Formnulo.length() == 0) 
				{
				Conta002.setnr_doc((0));
				} 
			else
				{
     				int i = Integer.parseInt(Formnr_doc.getText());
     				Conta002.setnr_doc(i);
     				}



Conta002.setdata((java.util.Date)Formdata.getValue(),0);

Formnulo = Formcoddeb.getText();
			if (Formnulo.length() == 0) 
				{
				Conta002.setcoddeb((0));
				} 
			else
				{
				int i = Integer.parseInt(Formcoddeb.getText());
     				Conta002.setcoddeb(i);
     				}

Formnulo = Formcodcre.getText();
			if (Formnulo.length() == 0) 
				{
				Conta002.setcodcre((0));
				} 
			else
				{
 				int i = Integer.parseInt(Formcodcre.getText());
     				Conta002.setcodcre(i);
     				}

//valor
Conta002.setvalor(Formvalor.getValor());

Formnulo = Formcodhis.getText();
			if (Formnulo.length() == 0) 
				{
				Conta002.setcodhis((0));
				} 
			else
				{
 				int i = Integer.parseInt(Formcodhis.getText());
     				Conta002.setcodhis(i);
     				}
Conta002.sethistorico(jTextArea1.getText()); 
// Every entry saved from this screen is stamped with tipo "F".
Conta002.settipo("F");

}



/**
 * Unlocked state for typing a new key: the number and date are editable, while the system code and
 * the company stay read-only.
 */
private void HabilitaFormConta002() 
{
  Formnr_doc.setEditable(true); 
  Formdata.setEnabled(true); 
  Formcoddeb.setEditable(true); 
  Formcodcre.setEditable(true); 
  Formvalor.setEditable(true); 
  Formcodhis.setEditable(true); 
  Formcodigo.setEditable(false); 
  Formempresa.setEditable(false); 

  
  Formcre.setEditable(true);
  Formdeb.setEditable(true);
  Formhis.setEditable(true); 

}


/**
 * Locked state after a record is shown: the key (number and date) can no longer change, codes and
 * value stay editable, and the three description fields are locked. Formempresa is not touched and
 * stays read-only from HabilitaFormConta002.
 */
private void DesativaFormConta002() {
     Formnr_doc.setEditable(false); 
     Formdata.setEnabled(false); 
     Formcoddeb.setEditable(true); 
     Formcodcre.setEditable(true); 
     Formvalor.setEditable(true); 
     Formcodhis.setEditable(true); 
     Formcodigo.setEditable(false); 
     
     Formcre.setEditable(false);
     Formdeb.setEditable(false); 
     Formhis.setEditable(false); 
}

/**
 * Returns 0 when the entry may be saved and 1 at the first failed rule. The rules are checked in
 * order: number, date, debit equal to credit, then for each non-zero code that the account exists
 * and is not a title account. This method shows messages only for the account rules.
 */
public int ValidarDD()
{
int retornoValidacao = 0;
int Contadebito=0;
int Contacredito=0;
retornoValidacao = 0;retornoValidacao = Conta002.verificanr_doc(0);if (retornoValidacao == 1){ return retornoValidacao ; }
retornoValidacao = 0;retornoValidacao = Conta002.verificadata(0);if (retornoValidacao == 1){ return retornoValidacao ; }

//

String Formnulo = ""; Formnulo = Formcoddeb.getText();
if (Formnulo.length() == 0) 
				{
				Conta002.setcoddeb((0));Contadebito = 0;
				} 
				else
				{
     				Contadebito = Integer.parseInt(Formcoddeb.getText());
				}


//

String Formnulo2 = "";Formnulo2 = Formcodcre.getText();
if (Formnulo2.length() == 0) 
				{
				Conta002.setcodcre((0));Contacredito = 0;
				} 
				else
				{
     				Contacredito = Integer.parseInt(Formcodcre.getText());
				}

                // Two empty fields also count as equal, since both become 0, so at least one
                // account is required and the two must differ; e.g. debit 101 with credit 0
                // passes, 0 with 0 is rejected.
                if ( Contadebito == Contacredito)
                	{
                        retornoValidacao = 1; JOptionPane.showMessageDialog(null,"Conta Debito e Credito são Iguais","Operador",JOptionPane.ERROR_MESSAGE);
			if (retornoValidacao == 1){ return retornoValidacao ; }
			}

               if (Contadebito != 0)
                {
                Contadebito = Integer.parseInt(Formcoddeb.getText());
                Conta101.setcodigo(Contadebito);
                // BuscarConta101 sets the return flag read next; 0 means the code was not found
                // and stops validation with a message.
                Conta101.BuscarConta101(1,"codigo");
                int i = Conta101.getRetornoBancoConta101();
                if (i == 0)
                        {
                        retornoValidacao = 1; JOptionPane.showMessageDialog(null,"Não Existe Conta Débito","Operador",JOptionPane.ERROR_MESSAGE);
			if (retornoValidacao == 1){ return retornoValidacao ; }
                        }
                 else
                        {
			String tipoconta = Conta101.gettipo();

                 	// Accounts of tipo "T" cannot take postings; the pickers list only tipo 'A',
                 	// but typed codes reach this check.
                 	if (tipoconta.equals("T"))
	                   		{
	                   		 retornoValidacao = 1;JOptionPane.showMessageDialog(null,"Conta Título não aceita Lancamentos","Operador",JOptionPane.ERROR_MESSAGE);
					if (retornoValidacao == 1){ return retornoValidacao ; }
					}

                        }
                }



               if (Contacredito != 0)
                {
                Contacredito = Integer.parseInt(Formcodcre.getText());
                Conta101.setcodigo(Contacredito);
                Conta101.BuscarConta101(1,"codigo");
                int i = Conta101.getRetornoBancoConta101();
                if (i == 0)
                        {
                        retornoValidacao = 1; JOptionPane.showMessageDialog(null,"Não Existe Conta Crédito","Operador",JOptionPane.ERROR_MESSAGE);
			if (retornoValidacao == 1){ return retornoValidacao; }
                        }
                 else
                        {
			String tipoconta = Conta101.gettipo();

                 	if (tipoconta.equals("T"))
	                   		{
	                   		 retornoValidacao = 1;JOptionPane.showMessageDialog(null,"Conta Título não aceita Lancamentos","Operador",JOptionPane.ERROR_MESSAGE);
					if (retornoValidacao == 1){ return retornoValidacao; }
					}

                        }
                }


return retornoValidacao;
}


/**
 * The company name always comes from Conta000 code 1. If the flag is not 1, Formempresa keeps its
 * previous text.
 */
private void CampointeiroChaveEmpresa()
{
            Conta000.setcodigo_contabil (1);
	    Conta000.BuscarConta000();
	    int i = Conta000.getRetornoBancoConta000();
	    if (i == 1)
         		{
         		Formempresa.setText(Conta000.getempresa());
         		}
} 

/**
 * Runs after the history picker exports a code. Formcodhis is parsed without an empty check, so it
 * must hold a number.
 */
private void CampointeiroChaveHistorico()
{
                    int historico = Integer.parseInt(Formcodhis.getText());
                    Conta003.setcodigo(historico);
                    Conta003.BuscarConta003();
                    int i = Conta003.getRetornoBancoConta003();
                    if (i == 1)
         		{
          	    	Formhis.setText(Conta003.getdescricao());
         		}
} 


/**
 * Runs after the debit picker export. With flag 1 the description goes to Formdeb; otherwise
 * Formdeb keeps its old text.
 */
private void CampointeiroChaveContaDebito()
{
                    int debito = Integer.parseInt(Formcoddeb.getText());
                    Conta101.setcodigo(debito);
                    Conta101.BuscarConta101(1,"codigo");
                    int i = Conta101.getRetornoBancoConta101();
                    if (i == 1)
         		{
          	    	Formdeb.setText(Conta101.getdescricao());
         		}
} 


/**
 * Credit counterpart of CampointeiroChaveContaDebito, filling Formcre.
 */
private void CampointeiroChaveContaCredito()
{
                    int credito = Integer.parseInt(Formcodcre.getText());
                    Conta101.setcodigo(credito);
                    Conta101.BuscarConta101(1,"codigo");
                    int i = Conta101.getRetornoBancoConta101();
                    if (i == 1)
         		{
          	    	Formcre.setText(Conta101.getdescricao());
         		}
} 


/**
 * Converts the number field into Conta002's nr_doc, with empty text giving 0. Callers set the date
 * first, so both key parts are ready for BuscarConta002.
 */
private void CampointeiroChave()
{
		String Formnulo = ""; Formnulo = Formnr_doc.getText();
		if (Formnulo.length() == 0) 
			{
			Conta002.setnr_doc(0);
			} 
		else
			{
     			int i = Integer.parseInt(Formnr_doc.getText());
     			Conta002.setnr_doc(i);
     			}
} 

public void keyTyped(KeyEvent e)
{
}
public void keyPressed(KeyEvent e)
{
// Receives keys from every field that registered this listener. Each if below tests a different
// key code, so one press runs at most one block.
int tecla = e.getKeyCode();

	// F2 saves: the form is copied and validated, then the flag left by the latest Conta002 search
	// picks the path. 0 leads to the insert prompt, any other value to the update prompt. Only
	// answer index 0 ("Sim") writes and then clears the form; "Não" (1) or closing the dialog (-1)
	// leaves everything as typed.
	if (tecla == KeyEvent.VK_F2)
	{
	AtualizarTelaBuffer();
 	int Keysave = ValidarDD();
	if (Keysave == 0)
		{
		int i = Conta002.getRetornoBancoConta002();
		if (i == 0)
			{
			Object[] options = {"Sim", "Não"};
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog (null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
			if (fecha == 0) 	 
				{ 		
			AtualizarTelaBuffer();
     			Conta002.IncluirConta002(0);
			LimparImagem();
			}
			}
		else
			{
  			Object[] options = {"Sim", "Não"};
			int fecha = 0;
  			fecha = JOptionPane.showOptionDialog (null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
			if (fecha == 0) 	 
				{ 	
			AtualizarTelaBuffer();
     			Conta002.AlterarConta002(0);
			LimparImagem();
			}
			}     		
		}//Controle
                }//Tecla Key


	// F5 clears the form and unlocks the key for a new entry.
	if (tecla == KeyEvent.VK_F5)
	{
	//Limpar Tudo
		 LimparImagem();
		 HabilitaFormConta002();
	}	
		
	// F6 deletes after confirmation. First the Conta005 rows selected by setrelacao with the
	// current codigo are removed, then the Conta002 entry. The entry affected is whatever Conta002
	// holds, normally the last one loaded.
	if (tecla == KeyEvent.VK_F6)
	{		
	Object[] options = {"Sim", "Não"};
	int fecha = 0;
	
		fecha = JOptionPane.showOptionDialog (null,"Deseja Excluir Lançamento ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
		if (fecha == 0) 	 
			{
			Conta005.setrelacao(Conta002.getcodigo());
                 	Conta005.deleteConta005();
			Conta002.deleteConta002();
			LimparImagem();
			HabilitaFormConta002();
			return ;
			}	
	} //fim
                  
	//Tecla F7 MENOR
	if (tecla == KeyEvent.VK_F7) 
		{
		// The source must be named "os_numero" (Formnr_doc). F7 passes the form date to
		// BuscarMenorConta002 and shows what it leaves in Conta002.
		Component c = (Component)e.getSource();
     		String nomeobjecto = c.getName();
			if ("os_numero".equals(nomeobjecto))
				{
			Conta002.setdata((java.util.Date)Formdata.getValue(),0);      
         		Conta002.BuscarMenorConta002(0);
				buscar();
				DesativaFormConta002();
			     	}
		}	
	//Tecla F8 MAIOR
	if (tecla == KeyEvent.VK_F8)//f8 
                {
                // F8 passes the form date to BuscarMaiorConta002, then shows and locks the result
                // like F7.
                Component c = (Component)e.getSource();
                String nomeobjecto = c.getName();
		if ("os_numero".equals(nomeobjecto))
			{
			Conta002.setdata((java.util.Date)Formdata.getValue(),0);      
 	        	Conta002.BuscarMaiorConta002(0);
			buscar();
                        DesativaFormConta002();
			}
		}
	//Tecla F9 FIM
	if (tecla == KeyEvent.VK_F9)//f9
                {
                Component c = (Component)e.getSource();
               	String nomeobjecto = c.getName();
		if ("os_numero".equals(nomeobjecto))
                        {
			// F9 and F3 send no date: FimarquivoConta002 and InicioarquivoConta002 are called
			// directly before buscar.
			Conta002.FimarquivoConta002(0);
                     	buscar();
			DesativaFormConta002();
			}
                }	
                
        //Tecla F3 INICIO
	if (tecla == KeyEvent.VK_F3) //f3
                {
	        Component c = (Component)e.getSource();
               	String nomeobjecto = c.getName();
		if ("os_numero".equals(nomeobjecto))
			{
                    	Conta002.InicioarquivoConta002(0);
		            	buscar();
                    	DesativaFormConta002();
                   	}
                }	                
                               	
		// Enter on the number field repeats the focus-lost load: date, number, BuscarConta002, and
		// buscar only when the flag is 1.
		if (tecla == KeyEvent.VK_ENTER)
		{
		Component c = (Component)e.getSource();
     		String nomeobjecto = c.getName();
		if("os_numero".equals(nomeobjecto))
			{			     			     
			Conta002.setdata((java.util.Date)Formdata.getValue(),0);
			CampointeiroChave();
     			Conta002.BuscarConta002(0);
				int i = Conta002.getRetornoBancoConta002();
			     	if (i == 1)
				     	{
				     	buscar();
				     	DesativaFormConta002();
				     	}
				}
		}	
} 

/**
 * Dispatches by event source: lookup buttons open and fill their windows, and toolbar buttons
 * repeat the F-key actions. Unlike the keys, the navigation buttons do not require focus on the
 * number field.
 */
public void actionPerformed (ActionEvent e)
{
Object o = e.getSource();
	
//Inicio jLookupAutorizacao
if (o == jButtonLookupAutorizacao)
	{		
	criarTelaLookupAutorizacao() ;			
	}
//Fim jLookupAutorizacao

//Inicio jLookupContas
if (o == jButtonLookupContas)
	{		
	// The button is disabled before the window opens so a second click cannot open a twin.
	// criarTelaLookupContas must run first, since it creates the model that
	// MontagridPesquisaLookupContas fills.
	jButtonLookupContas.setEnabled(false);
	criarTelaLookupContas() ;
	MontagridPesquisaLookupContas();	
	}
//Fim jLookupContas


//Inicio jLookupContasDebito
if (o == jButtonLookupContasDebito)
	{		
	jButtonLookupContasDebito.setEnabled(false);
	criarTelaLookupContasDebito() ;
	MontagridPesquisaLookupContasDebito();	
	}
//Fim jLookupContasDebito


//Inicio jLookupnr
if (o == jButtonLookupnr)
	{		
	// The date is read before the window opens, so the grid lists entries for the date shown in
	// the form at that moment.
	java.util.Date dat_inicio = null;
	dat_inicio = (java.util.Date)Formdata.getValue();	
	jButtonLookupnr.setEnabled(false);
	criarTelaLookupnr() ;
	MontagridPesquisaLookupnr(dat_inicio);
	}
//Fim jLookupnr

//Inicio jLookupHistorico
if (o == jButtonLookupHistorico)
	{		
	jButtonLookupHistorico.setEnabled(false);
	criarTelaLookupHistorico() ;
	MontagridPesquisaLookupHistorico();	
	}
//Fim jLookupHistorico


	//Inicio Excluir
	if (o == jButtonExclui)
		{		
	Object[] options = {"Sim", "Não"};
	int fecha = 0;
	
		fecha = JOptionPane.showOptionDialog (null,"Deseja Excluir Lançamento ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
		if (fecha == 0) 	 
			{
			// Same delete as F6: the Conta005 rows for the entry's codigo first, then the Conta002
			// entry.
			Conta005.setrelacao(Conta002.getcodigo());
                 	Conta005.deleteConta005();
			Conta002.deleteConta002();
			LimparImagem();
			HabilitaFormConta002();
			return ;
			}						
		}
	//Fim Excluir


           	//f2//f2//f2
	if (o == jButtonSalva)
		{
	// Same save path as F2, including the second buffer copy after each confirmation.
	AtualizarTelaBuffer();	
 	int Keysave = ValidarDD();
	if (Keysave == 0)
         	{
		int i = Conta002.getRetornoBancoConta002();
		if (i == 0)
			{
			Object[] options = {"Sim", "Não"};
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog (null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
			if (fecha == 0) 	 
				{ 		
			AtualizarTelaBuffer();
     			Conta002.IncluirConta002(0);
			LimparImagem();
			}
			}
		else
			{
  			Object[] options = {"Sim", "Não"};
			int fecha = 0;
  			fecha = JOptionPane.showOptionDialog (null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]); 
			if (fecha == 0) 	 
				{ 	
			AtualizarTelaBuffer();
     			Conta002.AlterarConta002(0);
			LimparImagem();
			}
			}     		
		}//Controle
		}//Tecla Key
		
	//F5 limpar	
	if (o == jButtonLimpa)
		{
		 LimparImagem();
		 HabilitaFormConta002();
		}
	//Fim tecla	
		
	//f7//f7//f7
	if (o == jButtonAnterior)
			{
			// Previous and next send the form date first, like F7 and F8, but without the
			// field-name check.
			Conta002.setdata((java.util.Date)Formdata.getValue(),0);      
         		Conta002.BuscarMenorConta002(0);
				buscar();
				DesativaFormConta002();
			}
		
	//f8//f8//f8 
	if (o == jButtonProximo)
               	{
			Conta002.setdata((java.util.Date)Formdata.getValue(),0);      
 	        	Conta002.BuscarMaiorConta002(0);
			buscar();
                        DesativaFormConta002();
			}
	//f9////f9////f9
		if (o == jButtonUltimo)
                        {
			Conta002.FimarquivoConta002(0);
                     	buscar();
			DesativaFormConta002();
			}

	//F3//F3//F3 
	if (o == jButtonPrimeiro)
                   	{
                    	Conta002.InicioarquivoConta002(0);
		        buscar();
                    	DesativaFormConta002();
                   	}
		
//Fim
}
public void keyReleased(KeyEvent e)
{
}

//========================================================
public void mouseClicked (MouseEvent e)		
{

int mods = e.getButton();
mods = e.getButton();

// Only a right click (BUTTON3) on a JTextComponent opens Botao_Direito_Mouse at the click point.
// Formtipo, a JComboBox, is not a text component, so right clicks on it are ignored.
if ((e.getButton() == MouseEvent.BUTTON3) && e.getComponent() instanceof JTextComponent)
{
JTextComponent vai = (JTextComponent) e.getComponent();
Botao_Direito_Mouse popup_menu= new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY());   
}


}//--------------------------------------------------------		
public void mouseEntered(MouseEvent e)
{
}
//--------------------------------------------------------		
public void mouseExited(MouseEvent e)
{
}
//--------------------------------------------------------			
public void mousePressed(MouseEvent e)
{} 
//--------------------------------------------------------	
public void mouseReleased(MouseEvent e)
{} 
//--------------------------------------------------------		
}//Classe
