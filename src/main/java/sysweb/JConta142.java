/*
 * Swing form for Conta142 records, each shown as a description, a date, an average value and a
 * value. One Conta142 object is the buffer between form and database: the handlers copy field
 * values into it, call its search, insert, alter and navigation methods, and then buscar() copies
 * its current values back into the static form fields. Toolbar buttons and function keys reach the
 * same actions through actionPerformed and keyPressed. Leaving the date field or pressing Enter
 * looks up the record keyed by description and date. A secondary lookup window lists all rows of
 * Conta142 and loads the chosen one back into the form.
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JConta142 implements ActionListener, KeyListener, MouseListener
{
	/**
	 * Record buffer shared by every handler. Each action writes the key, or all fields, into it
	 * before calling its database methods, and buscar() reads the result back from it.
	 */
	Conta142 Conta142 = new Conta142();
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();	
	/**
	 * The form fields are static, so every JConta142 instance and the lookup window's export
	 * handler read and write the same components.
	 */
	static JTextField Formdescricao = new JTextField("");
	static DateField Formdata = new DateField();
	static JTextFieldMoedaReal Formvalor_medio = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formvalor = new JTextFieldMoedaReal();
	/////////////////////////////////
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonLookupAuxiliar = new JButton();
	//////////////////////////
	private JTable jTableLookupAuxiliar = null;
	private JScrollPane jScrollLookupAuxiliar = null;
	private Vector linhasLookupAuxiliar = null;
	private Vector colunasLookupAuxiliar = null;
	private DefaultTableModel TableModelLookupAuxiliar = null;
	
	/////////////////////////////////
	public void criarTelaLookupAuxiliar() {
		final JFrame g1 = new JFrame();
		final JPanel telaLookupAuxiliar = new JPanel();
		telaLookupAuxiliar.setLayout(null);
		telaLookupAuxiliar.setVisible(true);
		
		
		linhasLookupAuxiliar = new Vector();
////		Nomear cabecalho "jtable"
		colunasLookupAuxiliar = new Vector();
		colunasLookupAuxiliar.add("Descrição");
		colunasLookupAuxiliar.add("Data");
		colunasLookupAuxiliar.add("Valor Médio");
		
		
////		colocar nome no cabecalho "jtable"
		TableModelLookupAuxiliar = new DefaultTableModel(linhasLookupAuxiliar,colunasLookupAuxiliar);
		jTableLookupAuxiliar = new JTable(TableModelLookupAuxiliar);
		jTableLookupAuxiliar.setVisible(true);
		jTableLookupAuxiliar.getTableHeader().setReorderingAllowed(false);
		jTableLookupAuxiliar.getTableHeader().setResizingAllowed(false);		
		jTableLookupAuxiliar.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupAuxiliar.setForeground(Color.black);
		// 0 is ListSelectionModel.SINGLE_SELECTION, so getSelectedRow always refers to the one row
		// the user picked.
		jTableLookupAuxiliar.setSelectionMode(0);
		jTableLookupAuxiliar.setGridColor(Color.lightGray);
		jTableLookupAuxiliar.setShowHorizontalLines(true);
		jTableLookupAuxiliar.setShowVerticalLines(true);
		jTableLookupAuxiliar.setEnabled(true);
		// With auto-resize off, the preferred widths below are kept as set, and the always-visible
		// horizontal scroll bar covers any overflow. For example, 70+200+100 = 370 pixels fits
		// inside the 390-pixel pane.
		jTableLookupAuxiliar.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Clicking a header re-sorts the view. getSelectedRow and JTable.getValueAt both use view
		// indexes, so the export still reads the row the user clicked.
		jTableLookupAuxiliar.setAutoCreateRowSorter(true);
		jTableLookupAuxiliar.setFont(new Font("Dialog", Font.PLAIN, 11));
		
		jTableLookupAuxiliar.getColumnModel().getColumn(0).setPreferredWidth(70);	
		jTableLookupAuxiliar.getColumnModel().getColumn(1).setPreferredWidth(200);
		jTableLookupAuxiliar.getColumnModel().getColumn(2).setPreferredWidth(100);	
				
		
//		/////////////////////////
		jScrollLookupAuxiliar=new JScrollPane(jTableLookupAuxiliar);
		jScrollLookupAuxiliar.setVisible(true);
		jScrollLookupAuxiliar.setBounds(20,20,390,260);
		jScrollLookupAuxiliar.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupAuxiliar.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupAuxiliar.add(jScrollLookupAuxiliar);
		
//      ////////////////////
		final JButton ButtonExporta = new JButton("Exportar Indexador");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(130,290,150,20);
		ButtonExporta.setForeground( new Color( 200,133, 50 ) ); 
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {		   
											
				int ver_linha = 0;
				ver_linha = jTableLookupAuxiliar.getSelectedRow();
				
				// getSelectedRow returns -1 when no row is selected, so the export stops here with
				// a message.
				if( ver_linha < 0 )
				{
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE );
					return;					
				}
				
				String retorna = "";
				
				Object obj = null;
				obj = jTableLookupAuxiliar.getValueAt(jTableLookupAuxiliar.getSelectedRow(),0);
				retorna = obj.toString().trim();
								
				Formdescricao.setText(retorna);
				// java.sql.Date.valueOf accepts only yyyy-[m]m-[d]d text. The Data cell holds the
				// driver's string for the date column, and any other form throws
				// IllegalArgumentException.
				Formdata.setValue(java.sql.Date.valueOf(jTableLookupAuxiliar.getValueAt(jTableLookupAuxiliar.getSelectedRow(),1).toString()));
				// Description and date together are the lookup key. The date is set by
				// CampointeiroChave before BuscarConta142 runs, and buscar() then shows whatever
				// the buffer holds afterwards.
				Conta142.setdescricao(retorna);
				CampointeiroChave();
				Conta142.BuscarConta142();
				buscar();
				DesativaFormConta142();				
				g1.dispose();
				// Re-enables the lookup button that actionPerformed disabled, allowing another
				// lookup window to be opened.
				jButtonLookupAuxiliar.setEnabled(true);
			}
        });       
		telaLookupAuxiliar.add(ButtonExporta);
		//////////////////
		g1.setSize(430,350);
		g1.setTitle( "Consulta Indexador Diário" );
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);
		g1.add(telaLookupAuxiliar);
		g1.setVisible(true);
				
		//////////////////	
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension windowSize = g1.getSize();
	    // Centers the window. For example, on a 1920x1080 screen a 430x350 window gets x =
	    // (1920-430)/2 = 745 and y = (1080-350)/2 = 365.
	    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	    g1.setLocation(x,y);
	    
	    // Closing with the window button is the second path, besides export, that re-enables the
	    // lookup button.
	    g1.addWindowListener(new WindowAdapter() {
		      public void windowClosing(WindowEvent e) {
		        windowClosed();
		      }

		      protected void windowClosed() {
		    	jButtonLookupAuxiliar.setEnabled(true); 
		      }
		});
	    //////////////////
	}
//	////////////////////
	
	////////////////////
	public void MontagridPesquisaLookupAuxiliar() {		
	     
		// Clears rows from any earlier fill before reloading, so repeated lookups do not duplicate
		// rows.
		TableModelLookupAuxiliar.setRowCount(0);     		 
		     		 
		Connection con = Conexao.obterConexao();
		String q="";
	              
		// There is no WHERE clause, so every Conta142 row is listed, ordered by descricao.
		q= q + " select  descricao, data, valor_medio ";
		q= q + " from Conta142";	
		q= q + " order by descricao ; ";
		     		
		try	{				

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			
			while (rs.next()) {
				Vector linhagrid1 = new Vector(); 

				// Each column is read as trimmed text, including the date and numeric columns. A
				// NULL column makes trim() throw, which lands in the second catch; rows added
				// before that point remain in the table.
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());
				linhagrid1.addElement(rs.getString(3).trim());
			
				TableModelLookupAuxiliar.addRow(linhagrid1);				
			}
			TableModelLookupAuxiliar.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e1) {
			// The dialog titles and texts tell SQL failures ("Erro 1") apart from any other
			// exception ("Erro 2").
			JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
		catch (Exception e2) {
			JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
	} 
	/////////////////////////////////
	public void criarTelaConta142() {
		f.setSize(450,250);
		f.setTitle("JConta142 - Indexador Diário ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension windowSize = f.getSize();
	    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	    f.setLocation(x,y);
	    
	    // Closing the window resets Menu1000.telaJConta142 to 0.
	    f.addWindowListener(new WindowAdapter() {
		      public void windowClosing(WindowEvent e) {
		        windowClosed();
		      }

		      protected void windowClosed() {
		    	Menu1000.telaJConta142 = 0; 
		      }
		});
	    
		pl.setLayout(null);
		pl.setVisible(true);
		/////////////////////
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		/////////////////////
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		/////////////////////
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);
		
		/////////////////////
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
		/////////////////////
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1,1,250,40);
		pl.add(jBarraFerramentas,null);		
		/////////////////////
		JLabel lbldescricao = new JLabel("Descrição:");
		lbldescricao.setBounds(20,50,100,20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricao.setForeground( new Color(26, 32, 183) ); 
		pl.add(lbldescricao);
        //
        Formdescricao.setBounds(20, 70, 250, 20);
        // Replaces the field's Document with the one built by Validacao.getDocumento, which
        // governs what text the field accepts.
        Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0 ));        
        // The key listener lets the function keys and Enter work while the cursor is in this
        // field.
        Formdescricao.addKeyListener(this);
        Formdescricao.setVisible(true);
        Formdescricao.addMouseListener(this);
        Formdescricao.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {}
		});
		
		Formdescricao.addFocusListener(new FocusAdapter() {			
			public void focusLost(FocusEvent e) {
				
			}
		});        		
        pl.add(Formdescricao);
        ///////
        jButtonLookupAuxiliar.setBounds(270,70,20,20);
        jButtonLookupAuxiliar.setVisible(true);
        jButtonLookupAuxiliar.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupAuxiliar.addActionListener(this);
		jButtonLookupAuxiliar.setEnabled(true);
		jButtonLookupAuxiliar.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));	        
        pl.add(jButtonLookupAuxiliar);
		/////////////////////
		JLabel lbldata = new JLabel("Data:");
		lbldata.setBounds(310,50,100,20);
		lbldata.setVisible(true);
		lbldata.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata.setForeground( new Color(26, 32, 183) ); 
		pl.add(lbldata);
        //
        Formdata.setBounds(310, 70, 80, 20);
        Formdata.addKeyListener(this);
        Formdata.setVisible(true);
        Formdata.addMouseListener(this);
        Formdata.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {}
		});
		
		Formdata.addFocusListener(new FocusAdapter() {			
			public void focusLost(FocusEvent e) {
				// Looks up the record keyed by the typed description and the chosen date as soon
				// as the date field loses focus.
				Conta142.setdescricao(Formdescricao.getText());
				Conta142.setdata((java.util.Date) Formdata.getValue(), 0);				
				Conta142.BuscarConta142();
				int i = Conta142.getRetornoBancoConta142();
				// A return of 1 is treated as a match and the stored record is shown. Any other
				// return leaves the typed values on screen, so a new record can be entered.
				if (i == 1) {
					buscar();
					DesativaFormConta142();
				}

			}
		});        
        pl.add(Formdata);
    	/////////////////////
		JLabel lblvalor_medio = new JLabel("Valor Médio:");
		lblvalor_medio.setBounds(20,100,100,20);
		lblvalor_medio.setVisible(true);
		lblvalor_medio.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_medio.setForeground( new Color(26, 32, 183) ); 
		pl.add(lblvalor_medio);
        //
        Formvalor_medio.setBounds(20, 120, 100, 20);
        Formvalor_medio.setVisible(true);
        Formvalor_medio.addMouseListener(this);
        Formvalor_medio.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {}
		});
		
		Formvalor_medio.addFocusListener(new FocusAdapter() {			
			public void focusLost(FocusEvent e) {
			
			}
		});        
        pl.add(Formvalor_medio);
    	/////////////////////
		/////////////////////
		JLabel lblvalor = new JLabel("Valor:");
		lblvalor.setBounds(150,100,100,20);
		lblvalor.setVisible(true);
		lblvalor.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor.setForeground( new Color(26, 32, 183) ); 
		pl.add(lblvalor);
        //
        Formvalor.setBounds(150, 120, 100, 20);
        Formvalor.setVisible(true);
        Formvalor.addMouseListener(this);
        pl.add(Formvalor);
    	/////////////////////
		
		f.add(pl);
		f.setVisible(true);	
		//////////////////		
		LimparImagem();
		HabilitaFormConta142();
		Formdescricao.requestFocus();
		//////////////////
	}
	
	/**
	 * Copies all four values from the Conta142 buffer into the form fields. It is called after
	 * every search or navigation call.
	 */
	private void buscar() {
		Formdescricao.setText(Conta142.getdescricao());		
		Formdata.setValue(Conta142.getdata());		
		Formvalor_medio.setValorObject(Conta142.getvalor_medio());
		Formvalor.setValorObject(Conta142.getvalor());
	}

	/**
	 * Resets the buffer and the fields to their blank state: empty description,
	 * Validacao.data_hoje_usuario as the date, and 0.00 for both money fields.
	 */
	private void LimparImagem() {		
		Conta142.LimpaVariavelConta142();
		Formdescricao.setText( "" ); 
		Formdata.setValue( Validacao.data_hoje_usuario );
		Formvalor_medio.setText( "0.00" );
		Formvalor.setText( "0.00" );
		Formdescricao.requestFocus();
	}
	
	/**
	 * Copies all four form values into the buffer. Save runs this before validation and again
	 * before writing.
	 */
	private void AtualizarTelaBuffer() {
		Conta142.setdescricao(Formdescricao.getText());
		Conta142.setdata((java.util.Date) Formdata.getValue(), 0);
		Conta142.setvalor_medio(Formvalor_medio.getValor());
		Conta142.setvalor(Formvalor.getValor());
	}

	private void HabilitaFormConta142() {
		Formdescricao.setEditable(true);
		
		Formvalor_medio.setEditable(true);
		Formvalor.setEditable(true);
	}

	private void DesativaFormConta142() {
		Formdescricao.setEditable(true);
		
		Formvalor_medio.setEditable(true);
		Formvalor.setEditable(true);
	}

	/**
	 * Runs the buffer's field checks in order: description, date, average value, value. It returns
	 * 1 at the first check that returns 1. Otherwise it returns whatever verificavalor returned,
	 * and callers save only when that is 0.
	 */
	public int ValidarDD() {
		int retornoValidacao = 0;
		retornoValidacao = 0;
		retornoValidacao = Conta142.verificadescricao(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
	
		retornoValidacao = 0;
		retornoValidacao = Conta142.verificadata(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		
		retornoValidacao = 0;
		retornoValidacao = Conta142.verificavalor_medio(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		retornoValidacao = 0;
		retornoValidacao = Conta142.verificavalor(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		
		return retornoValidacao;
	}

	/**
	 * Sets only the date half of the key. Callers set the description themselves before calling
	 * it.
	 */
	private void CampointeiroChave() {

		Conta142.setdata( (java.util.Date) Formdata.getValue(), 0);
	
	}

	
	public void keyTyped(KeyEvent arg0)	{}

	
	/**
	 * Key codes are KeyEvent virtual keys that match the toolbar tooltips. 113 is F2 (save), 116
	 * is F5 (clear), 117 is F6 (delete), 118 is F7 (previous), 119 is F8 (next), 120 is F9 (last),
	 * 114 is F3 (first), and 10 is Enter (look up).
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == 113) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave ==0) {
													
				// Searches by the key just copied from the form. A return of 0 is treated as no
				// existing record, so the save becomes an insert; any other return leads to an
				// alteration.
				Conta142.BuscarConta142();
				int i = Conta142.getRetornoBancoConta142();
						
				if ( i == 0) {
							Object[] options = { "Sim", "Não" };
							int fecha = 0;
							// showOptionDialog returns the index of the clicked option. 0 ("Sim")
							// confirms, while 1 or -1 (dialog closed) cancel.
							fecha = JOptionPane.showOptionDialog(null,	"Confirma Inclusão ?", "Operador",
									JOptionPane.OK_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									options,
									options[0]);
							if( fecha == 0 ){
								// BuscarConta142 may load stored values into the same buffer, so
								// the form is copied again to make sure the user's values are the
								// ones written.
								AtualizarTelaBuffer();
								Conta142.IncluirConta142();
							}
						}
						else
						{
							Object[] options = { "Sim", "Não" };
							int fecha = 0;
							fecha = JOptionPane.showOptionDialog(null,
									"Confirma Alteração ?", "Operador",
									JOptionPane.OK_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									options,
									options[0]);
							if( fecha == 0 ){
								AtualizarTelaBuffer();
								Conta142.AlterarConta142();
							}
						}
					}
				}
		if (tecla == 116)
		{
			LimparImagem();
			HabilitaFormConta142();
		}
		
		// Deletion is always refused. The return skips the remaining key checks.
		if (tecla == 117)
		{
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE );
			return;
		}
		
		if (tecla == 118)
		{
			// The current key is loaded into the buffer so BuscarMenorConta142 has a starting
			// point for moving to the previous record.
			Conta142.setdescricao( Formdescricao.getText());
			Conta142.setdata( (java.util.Date) Formdata.getValue(), 0);
			Conta142.BuscarMenorConta142();
			buscar();
			DesativaFormConta142();
		}

		if (tecla == 119) 
		{
			// Same as F7, but BuscarMaiorConta142 moves to the next record after the current key.
			Conta142.setdescricao( Formdescricao.getText());
			Conta142.setdata( (java.util.Date) Formdata.getValue(), 0);
			Conta142.BuscarMaiorConta142();
			buscar();
			DesativaFormConta142();
		}

		if (tecla == 120)
		{
			// Last and first records need no key, so nothing is copied from the form first.
			Conta142.FimarquivoConta142();
			buscar();
			DesativaFormConta142();
		}
		
		if (tecla == 114)
		{
			Conta142.InicioarquivoConta142();
			buscar();
			DesativaFormConta142();
		}
		
		// Looks up the record with the same key and result rule as leaving the date field.
		if (tecla == 10) // Enter
		{
			Conta142.setdescricao( Formdescricao.getText());
			
			Conta142.setdata( (java.util.Date) Formdata.getValue(), 0);
			Conta142.BuscarConta142();
			int i = Conta142.getRetornoBancoConta142();
			
			if( i == 1){
				buscar();
				DesativaFormConta142();
			}
			
		}
	}

	
	/**
	 * Dispatches on the event source. Each branch repeats the matching keyPressed action, so a
	 * button and its function key behave the same way.
	 */
	public void actionPerformed(ActionEvent ev) {
		Object o = ev.getSource();
		if(o == jButtonLookupAuxiliar ) {			
			// Disabling the button keeps a second lookup window from opening until the first is
			// exported or closed.
			jButtonLookupAuxiliar.setEnabled(false);
			criarTelaLookupAuxiliar();
			// This must follow criarTelaLookupAuxiliar, because the table model it fills is
			// created there.
			MontagridPesquisaLookupAuxiliar();
        }
		
		if(o == jButtonExclui ) {
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE );
			return;
        }
		
		// Same insert-or-alter flow as F2 in keyPressed: copy, validate, search, confirm, then
		// copy again and write.
		if(o == jButtonSalva ) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave ==0) {
													
				Conta142.BuscarConta142();
				int i = Conta142.getRetornoBancoConta142();
						
				if ( i == 0) {
							Object[] options = { "Sim", "Não" };
							int fecha = 0;
							fecha = JOptionPane.showOptionDialog(null,	"Confirma Inclusão ?", "Operador",
									JOptionPane.OK_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									options,
									options[0]);
							if( fecha == 0 ){
								AtualizarTelaBuffer();
								Conta142.IncluirConta142();
							}
						}
						else
						{
							Object[] options = { "Sim", "Não" };
							int fecha = 0;
							fecha = JOptionPane.showOptionDialog(null,
									"Confirma Alteração ?", "Operador",
									JOptionPane.OK_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									options,
									options[0]);
							if( fecha == 0 ){
								AtualizarTelaBuffer();
								Conta142.AlterarConta142();
							}
						}
					}
				}
		if(o == jButtonLimpa ) {
			LimparImagem();
			HabilitaFormConta142();
        }		
		if(o == jButtonAnterior ) {
			Conta142.setdescricao( Formdescricao.getText());
			Conta142.setdata( (java.util.Date) Formdata.getValue(), 0);
			Conta142.BuscarMenorConta142();
			buscar();
			DesativaFormConta142();
        }
		if(o == jButtonProximo ) {
			Conta142.setdescricao( Formdescricao.getText());
			Conta142.setdata( (java.util.Date) Formdata.getValue(), 0);
			Conta142.BuscarMaiorConta142();
			buscar();
			DesativaFormConta142();
        }
		if(o == jButtonUltimo ) {
			Conta142.FimarquivoConta142();
			buscar();
			DesativaFormConta142();
        }
		if(o == jButtonPrimeiro ) {
			Conta142.InicioarquivoConta142();
			buscar();
			DesativaFormConta142();
        }
    }
	
	
	public void keyReleased(KeyEvent e) {
		
	}
	
	
	public void mouseReleased(MouseEvent e) {}
	
	
	/**
	 * A right click (BUTTON3) opens Botao_Direito_Mouse at the click point for the clicked field.
	 */
	public void mouseClicked(MouseEvent e)
	{
		e.getButton();
		e.getButton();
		
		if(e.getButton() == MouseEvent.BUTTON3)
		{
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(),e.getX(),e.getY());
		}
	}
	
	
	public void mouseEntered(MouseEvent e) {
		
	}
	
	
	public void mouseExited(MouseEvent e) {
		
	}
	
	
	public void mousePressed(MouseEvent e) {
		
	}
	
}
