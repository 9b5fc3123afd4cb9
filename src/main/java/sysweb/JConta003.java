/*
 * Runs a Swing maintenance screen for Conta003 records, each with a numeric code and a
 * description. The toolbar buttons (via actionPerformed) and the function keys typed in the code
 * field (via keyPressed) lead to the same steps: save with confirmation, clear, step to the
 * previous, next, first or last record, and a blocked delete. The one Conta003 instance is the
 * buffer between the form fields and the database calls. The code is copied into it before a
 * search, and buscar copies the result back to the screen. A separate lookup window lists every
 * Conta003 row sorted by description and loads the row the user picks.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * Registered as action listener on the toolbar and lookup buttons, as key listener on the code
 * field only, and as mouse listener on both text fields.
 */
public class JConta003 implements ActionListener, java.awt.event.KeyListener,java.awt.event.MouseListener {

	/**
	 * Shared buffer for this screen: setters fill it from the form, the Buscar/Incluir/Alterar
	 * calls act on it, and getters read it back into the form.
	 */
	Conta003  Conta003 = new Conta003();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
    
	/**
	 * Static, so one description field is shared by every JConta003 instance and is reachable from
	 * other classes in the package.
	 */
	static JTextField Formdescricao = new JTextField("");
    private JTextField Formcodigo = new JTextField("");

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonLookupHistorico = new JButton();
	/**
	 * Created anew on each call to criarTelaLookupHistorico; null until the lookup window is first
	 * opened.
	 */
	private JTable jTableLookupHistorico = null;
	private JScrollPane jScrollLookupHistorico = null;
	private Vector linhasLookupHistorico = null;
	private Vector colunasLookupHistorico = null;
	private DefaultTableModel TableModelLookupHistorico = null;
	
	/**
	 * Builds and shows the lookup window. MontagridPesquisaLookupHistorico must run afterwards,
	 * because it fills the table model created here.
	 */
	public void criarTelaLookupHistorico() {

		javax.swing.JFrame janelaHistorico  = new javax.swing.JFrame();
		javax.swing.JPanel telaLookupHistorico  = new javax.swing.JPanel();
		
		// Absolute layout, so every child needs explicit setBounds.
		telaLookupHistorico.setLayout(null);
		telaLookupHistorico.setVisible(true);
			
		linhasLookupHistorico = new Vector();
		colunasLookupHistorico = new Vector();
		colunasLookupHistorico.add("Código");
		colunasLookupHistorico.add("Descrição");

		// Model backed by the two vectors; rows start empty and are added later by
		// MontagridPesquisaLookupHistorico.
		TableModelLookupHistorico = new DefaultTableModel(linhasLookupHistorico, colunasLookupHistorico);
		
		jTableLookupHistorico = new javax.swing.JTable(TableModelLookupHistorico);
		jTableLookupHistorico.setVisible(true);
		jTableLookupHistorico.getTableHeader().setReorderingAllowed(false);
		jTableLookupHistorico.getTableHeader().setResizingAllowed(false);
		jTableLookupHistorico.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupHistorico.setForeground(Color.black);
		// Mode 0 is single selection, so the export button works with exactly one row.
		jTableLookupHistorico.setSelectionMode(0);
		jTableLookupHistorico.setGridColor(Color.lightGray);
		jTableLookupHistorico.setShowHorizontalLines(true);
		jTableLookupHistorico.setShowVerticalLines(true);
		jTableLookupHistorico.setEnabled(true);
		// Auto-resize off, so the preferred column widths below are kept and the horizontal scroll
		// bar takes any overflow.
		jTableLookupHistorico.setAutoResizeMode(0);
		// Sorting by header click changes view order; getSelectedRow and JTable.getValueAt both
		// use view indexes, so the value read below still matches the highlighted row.
		jTableLookupHistorico.setAutoCreateRowSorter(true);
		jTableLookupHistorico.setFont(new java.awt.Font("Dialog", 0, 11)); 



		// The widths 70 + 290 = 360 fit inside the 380-pixel scroll pane, leaving room for the
		// always-shown vertical bar.
		jTableLookupHistorico.getColumnModel().getColumn(0).setPreferredWidth(70);
		jTableLookupHistorico.getColumnModel().getColumn(1).setPreferredWidth(290);
		
		jScrollLookupHistorico = new JScrollPane(jTableLookupHistorico);
		jScrollLookupHistorico.setVisible(true);
		jScrollLookupHistorico.setBounds(20,20,380,260);
		jScrollLookupHistorico.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupHistorico.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		telaLookupHistorico.add(jScrollLookupHistorico);
		
		javax.swing.JButton ButtonExporta  = new javax.swing.JButton("Exportar Histórico");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(130,290,150,20);
		ButtonExporta.setForeground(new java.awt.Color(200, 133, 50));
		// Despite its label, this handler loads the selected record into the main form and closes
		// the lookup window.
		ButtonExporta.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {


				int ver_linha  = 0;
				
				ver_linha =  jTableLookupHistorico.getSelectedRow();
				
				// -1 means no row is selected; the window stays open so the user can pick one.
				if (ver_linha < 0) {
					// não selecionou uma linha
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
					return;
					
				}
				
				String retorna  = ""; 

				Object obj = null;
				
				// Column 0 holds the zero-padded code text, e.g. "0007"; the Integer.parseInt in
				// CampointeiroChave turns it back into 7.
				obj = (Object)jTableLookupHistorico.getValueAt(jTableLookupHistorico.getSelectedRow(),0);
				retorna = obj.toString().trim();

				// Qualquer que for retornado da coluna da table.
				Formcodigo.setText(retorna);
		    	// Order matters: the code must be in the buffer before BuscarConta003, and buscar
		    	// then rewrites the field from the buffer, e.g. "0007" becomes "7".
		    	CampointeiroChave();
		    	Conta003.BuscarConta003();
				buscar();
			    // Locks the code field, since a record is now loaded; only the description stays
			    // editable.
			    DesativaFormConta003();

				// fechar tela local.	
				janelaHistorico.dispose();
		    	jButtonLookupHistorico.setEnabled(true);
				
			}
		});
		
		telaLookupHistorico.add(ButtonExporta);
		
		
		//Instruções para abrir a janela.
		janelaHistorico.setSize(420,350);
		janelaHistorico.setTitle("Histórico");
		// Closing with the title bar only hides this window; the windowClosing listener below
		// re-enables the lookup button.
		janelaHistorico.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
		janelaHistorico.setResizable(false);
		
		janelaHistorico.add(telaLookupHistorico);
		
		// Shown before centering; with a 1920x1080 screen the 420x350 window moves to x=750,
		// y=365.
		janelaHistorico.setVisible(true);
		
		//****Centraliza.
		Dimension tamTela = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension tamJanela = janelaHistorico.getSize();
		// Obtém as coordenadas das duas metades da janela e da tela
		int x = (int) ((tamTela.getWidth() - tamJanela.getWidth()) / 2);
		int y = (int) ((tamTela.getHeight() - tamJanela.getHeight()) / 2);
		//Atribui as coordenadas ao frame
		janelaHistorico.setLocation(x, y);
		
		
		
		 
		//atribui o evento para o windowClosing
		janelaHistorico.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			
			protected void windowClosed() {
				jButtonLookupHistorico.setEnabled(true); //Habilita o botao
			}
		});

		
		
	}

	/**
	 * Reloads the lookup grid with every Conta003 row, one code/description pair per row, sorted
	 * by description.
	 */
	public void MontagridPesquisaLookupHistorico() {
		
		
		
		// Empties the model first, so calling this on an already filled model replaces the rows
		// instead of appending to them.
		TableModelLookupHistorico.setRowCount(0);

		
		//faz a busca no banco
		Connection con  = Conexao.obterConexao();
				
		
		String q =   "";
		
		q = q + " select codigo, descricao "; 
		q = q + " from Conta003"; 
		q = q + " order by descricao ; ";
		
		
		try {
			
			Statement st  = con.createStatement();
			
			ResultSet rs  = st.executeQuery(q);
		
			while (rs.next()) {
					
				// The integer code is shown padded to width 4 through Validacao; the grid holds
				// this text, not the number.
				String codigoFormatado  = Validacao.preencheZerosEsquerda(rs.getInt(1),4);
				
				Vector linhaGrid  = new Vector();
				
				linhaGrid.addElement(codigoFormatado);
				// trim on the description means a null column value would raise an exception,
				// which the second catch reports.
				linhaGrid.addElement(rs.getString(2).trim());
				
				
				TableModelLookupHistorico.addRow(linhaGrid);
				
				
				
			}

			// addRow already notifies per row; this sends one more whole-table change so the view
			// refreshes completely.
			TableModelLookupHistorico.fireTableDataChanged();
			
			st.close();
			con.close();
				rs.close();
			
		}
		catch (SQLException e1) {

			// SQL errors and any other exception each show a message and leave the grid with
			// whatever rows were added so far.
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 1 ! \n" + e1.getMessage(), "Operador" , javax.swing.JOptionPane.ERROR_MESSAGE);

		} 
		catch (Exception e2) { 

			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 2 ! \n" + e2.getMessage(), "Operador" , javax.swing.JOptionPane.ERROR_MESSAGE);

		}	
		
}
	
	/**
	 * Builds the main form, centers it, wires the listeners and starts in a cleared, editable
	 * state with focus on the code.
	 */
	public void criarTelaConta003(){

		f.setSize(500,300); 

		f.setTitle("JConta003 - Histórico ");  
		// Hides rather than disposes, so the frame and its fields keep their contents if shown
		// again.
		f.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
		
		f.setResizable(false);
				
		// Obtém o tamanho da tela
		Dimension tamTela = Toolkit.getDefaultToolkit().getScreenSize();

		// Obtém o tamanho da janela
		Dimension tamJanela = f.getSize();

		// Obtém as coordenadas das duas metades da janela e da tela
		int x = (int) ((tamTela.getWidth() - tamJanela.getWidth()) / 2);
		// Centering example: a 500x300 frame on a 1920x1080 screen gives x=710, y=390.
		int y = (int) ((tamTela.getHeight() - tamJanela.getHeight()) / 2);

		//Atribui as coordenadas ao frame
		f.setLocation(x, y);
		
		// windowClosing fires only when the user closes the frame, not on a setVisible(false)
		// call.
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			
			protected void windowClosed() {

				// Resets the static flag in Menu1000 so that class sees this screen as closed.
				Menu1000.telaJConta003 = 0;
				
			}
		});
		

		pl.setLayout(null);
		pl.setVisible(true);

		jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/primeiro.png")));   
		jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/anterior.png")));   
		jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/proximo.png")));   
		jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/ultimo.png")));   
		jButtonSalva.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png")));   
		jButtonExclui.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/excluir.png")));   
		jButtonLimpa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));   

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");  
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");  
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");  
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");  
		jButtonSalva.setToolTipText(" Salvar (F2) "); 
		jButtonExclui.setToolTipText(" Excluir (F6) "); 
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");  

		// The seven toolbar buttons and the lookup button all send their events to this object's
		// actionPerformed.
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
		// The toolbar sits in the top 40 pixels, so the form fields start at y=50.
		jBarraFerramentas.setBounds(1,1,250,40);

		pl.add(jBarraFerramentas, null);

		//Código
		javax.swing.JLabel  lblcodigo  = new javax.swing.JLabel("Código");
		lblcodigo.setBounds(10,50,100,20);
	 	lblcodigo.setVisible(true); 	
	 	lblcodigo.setFont(new java.awt.Font("Dialog", 0, 12)); 
	 	lblcodigo.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblcodigo);

		Formcodigo.setBounds(10,70,100,20);
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(javax.swing.JTextField.RIGHT); 
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);

		Formcodigo.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent e) {

				
			}});
		
		// On leaving the code field, a non-empty code is looked up; when the result flag is 1 the
		// record is shown and the code locked. With any other flag the typed code and description
		// stay as they are.
		Formcodigo.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent e) {
				
				
				String Formnulo  = "";
				Formnulo = Formcodigo.getText();
				
				int i = 0;
				
				if (Formnulo.length() != 0 ) {
					
					CampointeiroChave();
					Conta003.BuscarConta003();
					
					i = Conta003.getRetornoBancoConta003();
					
					if (i == 1) {
						// achou buscar normal
						
						buscar();
				    	DesativaFormConta003();

					}
          
				}
				}});

		
		pl.add(Formcodigo);
		

		// Placed right after the 100-pixel-wide code field, at x=110.
		jButtonLookupHistorico.setBounds(110,70,20,20);
		jButtonLookupHistorico.setVisible(true);
		jButtonLookupHistorico.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupHistorico.addActionListener(this);
		jButtonLookupHistorico.setEnabled(true);
		jButtonLookupHistorico.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png")));

		pl.add(jButtonLookupHistorico);
		
		//Descrição
		
		javax.swing.JLabel  lbldescricao  = new javax.swing.JLabel("Descrição");
		lbldescricao.setBounds(10,100,100,20);
	 	lbldescricao.setVisible(true); 	
	 	lbldescricao.setFont(new java.awt.Font("Dialog", 0, 12)); 
	 	lbldescricao.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbldescricao);

		Formdescricao.setBounds(10,120,320,20);
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);
		pl.add(Formdescricao);


		f.add(pl);
		f.setVisible(true);
		
		// Clears buffer and fields after the frame is shown, so the focus request can take effect.
		LimparImagem();
		HabilitaFormConta003();
		Formcodigo.requestFocus();

	}
	
	/**
	 * Copies the buffer into the form; the code appears without leading zeros because it comes
	 * from Integer.toString.
	 */
	private void buscar() {
		String codigoTexto = "";
		Formdescricao.setText(Conta003.getdescricao());
		codigoTexto = Integer.toString(Conta003.getcodigo());
		Formcodigo.setText(codigoTexto);

	}
	
	
	
	/**
	 * Clears both the Conta003 buffer and the two fields, then puts focus on the code field.
	 */
	private void LimparImagem() {
		Conta003.LimpaVariavelConta003();
		Formdescricao.setText("");   
		Formcodigo.setText("");
		Formcodigo.requestFocus();
		
}
	
	/**
	 * Copies both form fields into the buffer; an empty code becomes 0, e.g. "" gives 0 and "15"
	 * gives 15.
	 */
	private void AtualizarTelaBuffer() {
		
	String Formnulo = "";
	int i = 0;
	
	Conta003.setdescricao(Formdescricao.getText());
	
	Formnulo = Formcodigo.getText();
	
	if (Formnulo.length() == 0) {

		Conta003.setcodigo(0);
		
	}
	else {
		i = Integer.parseInt(Formcodigo.getText());
		Conta003.setcodigo(i);   

		}
}
	
	
	/**
	 * Makes both fields editable, for typing a new code after a clear.
	 */
	private void HabilitaFormConta003() {

		
		Formdescricao.setEditable(true);
		Formcodigo.setEditable(true);
		
	}
	
	
	/**
	 * Locks only the code once a record is loaded, so the description can be edited and saved
	 * under the same code.
	 */
	private void DesativaFormConta003() {
	
		Formdescricao.setEditable(true);
		Formcodigo.setEditable(false);
	}
	
	/**
	 * Returns whatever Conta003.verificacodigo gives for an initial 0; the save paths go on only
	 * when this is 0.
	 */
	public    int ValidarDD() {
	    int retornoValidacao  = 0;
	    retornoValidacao = 0;

	    retornoValidacao = Conta003.verificacodigo(retornoValidacao); 

	    if (retornoValidacao == 1) {
	           return retornoValidacao;
	    }

	    return  retornoValidacao;

	}

	/**
	 * Copies only the code into the buffer, leaving the buffered description untouched; navigation
	 * calls this before a search, so the search uses the code on screen.
	 */
	private void CampointeiroChave() {
		
		String Formnulo = "";
		Formnulo = Formcodigo.getText();
		
		if (Formnulo.length() == 0) {

			Conta003.setcodigo(0);
			
		}
		else {
			
			int i = Integer.parseInt(Formcodigo.getText());
			Conta003.setcodigo(i);   

		}
	}
		

	public void keyTyped(java.awt.event.KeyEvent e) {

		
	}

	/**
	 * Fires only while the code field has focus, since it is the only component with this key
	 * listener. The key codes are the standard KeyEvent values: 113 F2, 116 F5, 117 F6, 118 F7,
	 * 119 F8, 120 F9, 114 F3, 10 Enter.
	 */
	public void keyPressed(java.awt.event.KeyEvent e) {

		int tecla  = 0;
		tecla = e.getKeyCode();
		
		int Keysave = 0;
		int i = 0;
		
		
		//INCLUIR
		if (tecla == 113)
		{

			
		// F2 saves: the screen goes to the buffer, and validation must return 0 before the
		// database is searched.
		AtualizarTelaBuffer();
		
		Keysave = ValidarDD();
		
		if (Keysave != 0) {

		}
		else {
		
		Conta003.BuscarConta003();
		
		// A flag of 0 means the code was not found, so the record is inserted; any other value
		// leads to an update.
		i = Conta003.getRetornoBancoConta003();
		
    	Object[] options = {"Sim","Não"};
    	int fecha = 0;
		
    	
		if (i == 0 ) {
			// Inclui
			
			// botao confirmar

		
					fecha = JOptionPane.showOptionDialog(null,
					"Confirma Inclusão ?",
					"Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null,
					options,
					options[0]);

			// showOptionDialog returns 0 only for "Sim"; "Não" gives 1 and closing the dialog
			// gives -1, and both skip the write.
			if (fecha == 0) {
				
			// Copies the screen into the buffer again after the search, so the insert uses the
			// values on screen even if the search changed the buffer.
			AtualizarTelaBuffer();
			Conta003.IncluirConta003();

			}
			
		}
		else {
			
			//Altera
			
			
			// botao confirmar

		
					fecha = JOptionPane.showOptionDialog(null,
					"Confirma Alteração ?",
					"Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null,
					options,
					options[0]);

			if (fecha == 0) {


				// Same re-copy before the update.
				AtualizarTelaBuffer();
				Conta003.AlterarConta003();

			}
			
			
			
		}
		
			}

		}
		
		

		//LIMPAR
		if (tecla == 116 )
		{

			
			// F5 clears the buffer and fields and makes the code editable again.
			LimparImagem();
			HabilitaFormConta003();

		}


		//EXCLUIR
		// Não excluir
			if (tecla == 117 )
			{
			    // F6 never deletes; it only shows a refusal and stops handling this key.
			    JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador" , javax.swing.JOptionPane.ERROR_MESSAGE);
			    	   	    

				return;
			}
		
		//Anterior  
		if (tecla == 118 )
		{

			
			// F7 sets the current code, asks for the record before it, shows it and locks the
			// code.
			CampointeiroChave();
			Conta003.BuscarMenorConta003();
			buscar();
	    	DesativaFormConta003();
		    
		   }
		
		//Proximo 
		if (tecla == 119 )
		{

			
			// F8 works like F7 but moves to the next record.
			CampointeiroChave();
			Conta003.BuscarMaiorConta003();
			buscar();
	    	DesativaFormConta003();		   
		    
		}
		
		//Ultimo 
		if (tecla == 120 )
		{

			
			// F9 and F3 ignore the typed code and go to the last or first record.
			Conta003.FimarquivoConta003();
			buscar();
	    	DesativaFormConta003();		   
		    
		}
		
		//Primeiro 
		if (tecla == 114 ) {
		
			Conta003.InicioarquivoConta003();
			buscar();
	    	DesativaFormConta003();		   
		    
		}
		
		//Buscar			
		if (tecla == 10  )
		{

			// Enter looks up the typed code and loads it only when the result flag is 1, as the
			// focus-lost handler does.
			CampointeiroChave();
			Conta003.BuscarConta003();
			
			i = Conta003.getRetornoBancoConta003();
			
			if (i == 1) {
				// achou buscar normal
				
				buscar();
		    	DesativaFormConta003();

			}
		}			
		
	}


	/**
	 * Toolbar counterpart of keyPressed; the save, clear and navigation steps repeat the
	 * function-key branches.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {

		Object o = e.getSource();

		
		if (o == jButtonLookupHistorico){
			// ir para a tela e montar  grid.
			jButtonLookupHistorico.setEnabled(false);
      		// The lookup button was just disabled so only one lookup window opens at a time; it is
      		// enabled again when that window closes or loads a record.
      		criarTelaLookupHistorico();
      		MontagridPesquisaLookupHistorico();

       }


		
		
		// The lookup branch above does not return, but none of the later checks match its source,
		// so it falls through with no effect.
		int Keysave = 0;
		int i = 0;
		// EXCLUIR 
			if (o == jButtonExclui)
			{
			    // The delete button is blocked the same way as F6.
			    JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador" , javax.swing.JOptionPane.ERROR_MESSAGE);
			    	   	    

				return;
			}
		
		
		
		
		//SALVAR		
		if (o == jButtonSalva)
		{

			
		// Save flow: validate, search by code, then confirm an insert (flag 0) or an update (any
		// other flag).
		AtualizarTelaBuffer();
		
		Keysave = ValidarDD();
		
		if (Keysave != 0) {

		}
		else {
		
		Conta003.BuscarConta003();
		
		i = Conta003.getRetornoBancoConta003();
		
    	Object[] options = {"Sim","Não"};
    	int fecha = 0;
		
    	
		if (i == 0 ) {
			// Inclui
			
			// botao confirmar

		
					fecha = JOptionPane.showOptionDialog(null,
					"Confirma Inclusão ?",
					"Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null,
					options,
					options[0]);

			if (fecha == 0) {
				
			// Re-copies the screen into the buffer before the insert, as in keyPressed.
			AtualizarTelaBuffer();
			Conta003.IncluirConta003();

			}
			
		}
		else {
			
			//Altera
			
			
			// botao confirmar

		
					fecha = JOptionPane.showOptionDialog(null,
					"Confirma Alteração ?",
					"Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null,
					options,
					options[0]);

			if (fecha == 0) {


				AtualizarTelaBuffer();
				Conta003.AlterarConta003();

			}
			
			
			
		}
		
			}

		}
		
		

		//LIMPAR
		if (o == jButtonLimpa )
		{

			
			// Clears everything and re-enables the code field.
			LimparImagem();
			HabilitaFormConta003();

		}
		
		//Anterior  
		if (o == jButtonAnterior )
		{

			
			// Previous-record step, using the code currently typed as the starting point.
			CampointeiroChave();
			Conta003.BuscarMenorConta003();
			buscar();
	    	DesativaFormConta003();
		    
		   }
		
		//Proximo 
		if (o == jButtonProximo )
		{

			
			// Next-record step, using the same starting point.
			CampointeiroChave();
			Conta003.BuscarMaiorConta003();
			buscar();
	    	DesativaFormConta003();		   
		    
		}
		
		//Ultimo 
		if (o == jButtonUltimo )
		{

			
			// Last record, regardless of the code field.
			Conta003.FimarquivoConta003();
			buscar();
	    	DesativaFormConta003();		   
		    
		}
		
		//Primeiro 
		if (o == jButtonPrimeiro ) {
		
			// First record, regardless of the code field.
			Conta003.InicioarquivoConta003();
			buscar();
	    	DesativaFormConta003();		   
		    
		}
		
	
		
	}
	public void keyReleased(java.awt.event.KeyEvent e) {
		
	}
	/**
	 * A right click on either text field opens Botao_Direito_Mouse at the click point.
	 */
	public void mouseClicked(java.awt.event.MouseEvent e) {
		
		e.getButton();
		
		e.getButton();
		
		// Button 3 is MouseEvent.BUTTON3, the right button.
		if (e.getButton() == 3) {
			// This listener is added only to the two JTextFields, so the cast to JTextComponent
			// holds.
			JTextComponent vai  = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai,
			e.getComponent(), e.getX(), e.getY());
		
		}
	}
	public void mouseEntered(java.awt.event.MouseEvent e) {
		
	}
	public void mouseExited(java.awt.event.MouseEvent e) {
		
	}
	public void mousePressed(java.awt.event.MouseEvent e) {
		
	}
	
	public void mouseReleased(java.awt.event.MouseEvent e) {
		
	}
	
}
