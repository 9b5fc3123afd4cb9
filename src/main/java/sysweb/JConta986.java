/*
 * Swing window that, after a Yes/No confirmation, resets the accounting year: it recomputes
 * balances, carries them forward and clears the posted entries. The window shows the company name
 * of record 1, read through Conta000. The button leads to InicioExclusao, which runs the
 * FuncaoBalancete recalculation, updates conta101 twice and deletes every row of conta005 and
 * conta002. The saldoAtualizado flag, set by the first update, decides whether the later steps and
 * the success message run.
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
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class JConta986 implements ActionListener, KeyListener, MouseListener {
	/**
	 * Shared instance: CampointeiroChaveEmpresa loads it with record 1, and InicioExclusao later
	 * reads the period bounds from it.
	 */
	Conta000 Conta000 = new Conta000();
	FuncaoBalancete FuncaoBalancete = new sysweb.FuncaoBalancete();
	private JTextField Formempresa = new JTextField("");

	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	private JButton jButtonEmpresasBalancete = new JButton(" Inicialização Anual");

	static JTextField Formtitulo = new JTextField("");

	/**
	 * Starts false and is written only by Rotina_AtualizaSaldo_Atual. It is true only when that
	 * update returned without an exception.
	 */
	private boolean saldoAtualizado = false;

	public void criarTelaJConta986() {

		f.setSize(450, 350);
		f.setLocation(150, 100);
		f.setTitle("JConta986" + " - " + "Inicialização Anual");

		// The frame is hidden, not disposed. The closing handler below also resets
		// Menu1000.telaJConta986 to 0.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the window and replaces the earlier fixed location. For example, a 1920x1080
		// screen gives x = (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				Menu1000.telaJConta986 = 0;
			}
		});

		// This local panel shadows the field pl, so all components go here and the field panel
		// stays empty.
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
		// Read-only; its text comes only from the Conta000 lookup.
		Formempresa.setEditable(false);

		pl.add(Formempresa);

		jButtonEmpresasBalancete.setBounds(90, 250, 230, 20);
		jButtonEmpresasBalancete.setToolTipText("Clique  Inicialização Anual");
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmpresasBalancete);

		f.add(pl);

		f.getContentPane().add(pl);

		f.setVisible(true);

		// Método Campo de Apontamento da Empresa do Sistema
		CampointeiroChaveEmpresa();
		// The focus request comes after setVisible so the button can take focus once the frame is
		// displayed.
		jButtonEmpresasBalancete.requestFocus();
	}


	void Rotina_AtualizaSaldo_Atual() {
		Connection con = Conexao.obterConexao();

		int RetornoBancoFogera13;
		RetornoBancoFogera13 = 0;

		String q = "";

		// Applies only where nivel1 is 01 or 02. For a type 'A' row with saldo_atu 500, both
		// saldo_implan and saldo_ante become 500. Other types get saldo_implan 0 and saldo_ante
		// 500.
		q = q + " update conta101 set saldo_implan  =  case when tipo = 'A' then saldo_atu else 0 end ,";
		q = q + " saldo_ante =   saldo_atu   ";
		q = q + " where ((nivel1 = '01') or (nivel1 = '02') )";

		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			// Reached only if executeUpdate returned. A null connection or an SQL error jumps to a
			// catch block and leaves this at 0.
			RetornoBancoFogera13 = 1;
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "JConta933 - Erro 3 ! \n" + e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JConta933 - Erro 4 ! \n" + e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		saldoAtualizado = RetornoBancoFogera13 == 1;
	}

	void Rotina_AtualizaSaldo_AtualII() {
		Connection con = Conexao.obterConexao();

		int RetornoBancoFogera13;
		RetornoBancoFogera13 = 0;

		String q = "";

		q = q + " update conta101 set saldo_implan  = '0',";
		q = q + " saldo_atu =  '0' , ";
		q = q + " debito04 =  '0' , ";
		q = q + " salcre_anterior =  '0' , ";
		q = q + " saldeb_anterior =  '0' , ";
		q = q + " credito04 =  '0', ";
		q = q + " saldo_ante =   '0'  ";
		// This filter is the complement of the first update, so no row is changed by both. Rows
		// with a NULL nivel1 match neither filter in SQL.
		q = q + " where ((nivel1 != '01') and  (nivel1 != '02') )";

		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoFogera13 = 1;
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "JConta986 - Erro 3 ! \n" + e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JConta996- Erro 4 ! \n" + e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * The order matters: balances are recomputed before they are carried forward. If the
	 * carry-forward fails, the method returns before any zeroing or deleting. A failure of the
	 * second update is not checked, and the deletes still run.
	 */
	void InicioExclusao() {
		FuncaoBalancete.RotinaZeraSaldo_Anterior();
		FuncaoBalancete.RotinaSaldoAnterior(Conta000.getinicio_periodo(), Conta000.getfim_periodo());
		FuncaoBalancete.RotinaSaldoAtual();
		FuncaoBalancete.AtualizaContasTitulos("BALANCO");
		Rotina_AtualizaSaldo_Atual();
		if (!saldoAtualizado) {
			return;
		}
		Rotina_AtualizaSaldo_AtualII();
		RotinaExclusaoLancamentosConta005();
	}

	public void RotinaExclusaoLancamentosConta005() {
		Connection con = Conexao.obterConexao();
		int RetornoBancoConta003;
		RetornoBancoConta003 = 0;

		String q = "";
		// Lançamentos contabéis --> sysweb
		q = q + " delete from conta005;";

		q = q + " delete from conta002;";

		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoConta003 = 1;
			st.close();
			con.close();
		} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null, "Virada Anual - Erro 7 ! \n" + e7.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null, "Virada Anual - Erro 8 ! \n" + e8.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}

	}

	// Método Campo de Apontamento da Empresa do Sistema
	private void CampointeiroChaveEmpresa() {

		// Fetches company record 1. The field is filled only when the lookup reports 1; otherwise
		// it stays empty.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		int i = Conta000.getRetornoBancoConta000();
		if (i == 1) {
			Formempresa.setText(Conta000.getempresa());
		}
	}

	// MouseListener
	@Override
	public void mouseClicked(MouseEvent e) {
		e.getButton();
		// Verifica botão esquerdo do mouse
		e.getButton();
		// Verifica botão direito do mouse && Note que BUTTON3 é
		// o da direita e o botão 2 é o do meio
		if (e.getButton() == 3) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			Botao_Direito_Mouse Bdireito = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}

	// KeyListener
	@Override
	public void keyTyped(KeyEvent e) {

	}

	@Override
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_ENTER) {

		}
	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	// MouseListener
	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

	@Override
	public void mousePressed(MouseEvent arg0) {

	}

	@Override
	public void mouseReleased(MouseEvent e) {

	}

	// Listener
	@Override
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jButtonEmpresasBalancete) {
			Object options[] = { "Sim", "Não" };
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null, "Confirma Inicialização Movimento", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			// Index 0 is "Sim". Closing the dialog returns -1, which falls into the cancel branch.
			if (fecha == 0) {
				InicioExclusao();
				// The flag is still set from the first update inside InicioExclusao, so "Movimento
				// Executado" appears only when that update succeeded.
				if (saldoAtualizado) {
					JOptionPane.showMessageDialog(null, "Movimento Executado", "Operador", JOptionPane.ERROR_MESSAGE);
				}
			} else {
				JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
			}
		}

	}
}
