/*
 * Opens a small Swing window that shows the company name of Conta000 record 1 and lets the
 * operator pick an XML batch file. After the file chooser and a Sim/Não confirmation,
 * RotinaArquivoLote reads the file with XStream into a list of Conta944 entries, one per
 * lancamento element. Each entry is then inserted as a row of Conta002 through Conexao. Closing
 * the window sets Menu1000.telaJConta953 back to 0.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import com.thoughtworks.xstream.XStream;

public class JConta953 implements ActionListener, MouseListener
{
	Conta000 Conta000 = new Conta000();

	JFrame f = new JFrame();

	private JTextField Formempresa = new JTextField("");

	private JButton jButtonArquivo = new JButton("Arquivo Lote XML");

	public void criarTelaJConta953()
	{
		f.setSize(400, 270); // x e y
		f.setTitle("JConta953 - Arquivo Lote XML"); // Título da Janela
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); // Fechar Janela
		f.setResizable(false); // Redimensionar Janela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the window, e.g. on a 1920x1080 screen (1920-400)/2 = 760 and (1080-270)/2 =
		// 405.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}

			protected void windowClosed()
			{
				// Clearing this flag on close lets the window be opened again.
				Menu1000.telaJConta953 = 0;
			}
		});

		JPanel pl = new JPanel();
		pl.setLayout(null);

		JLabel lblempresa = new JLabel("Empresa:");
		lblempresa.setBounds(30, 30, 100, 20);
		lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblempresa.setForeground(new Color(26, 32, 183));
		pl.add(lblempresa);
		Formempresa.setBounds(30, 50, 350, 20);
		Formempresa.addMouseListener(this);
		Formempresa.setEditable(false);
		pl.add(Formempresa);

		jButtonArquivo.setBounds(30, 145, 290, 25);
		jButtonArquivo.setToolTipText("Clique para escolher o Arquivo Lote XML ");
		jButtonArquivo.addActionListener(this);
		jButtonArquivo.setForeground(new Color(200, 133, 50));
		pl.add(jButtonArquivo);

		f.getContentPane().add(pl);// Pegar Container JFrame
		f.setVisible(true);// Deixar Janela Visivel
		// Runs after the frame is shown, so the company field fills in once the lookup returns.
		CampointeiroChaveEmpresa();
		jButtonArquivo.requestFocus();
	}

	private void CampointeiroChaveEmpresa()
	{
		// Record 1 is the one whose company name is shown; if it isn't found the field stays
		// empty.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		int i = Conta000.getRetornoBancoConta000();
		if (i == 1)
		{
			Formempresa.setText(Conta000.getempresa());
		}
	}

	@SuppressWarnings("unchecked")
	public void RotinaArquivoLote(File arquivo)
	{
		// Lê a lista de <lancamento> do arquivo e grava cada um em conta002
		List<Conta944> lista = null;
		try
		{
			XStream xstream = new XStream();
			// Only Conta944 is allowed for XStream to build, and the lancamento alias maps each
			// XML element to it. A root that is not a list fails the cast inside this try and
			// lands in the same dialog.
			xstream.allowTypes(new Class[] { Conta944.class });
			xstream.alias("lancamento", Conta944.class);
			lista = (List<Conta944>) xstream.fromXML(arquivo);
		}
		catch (Exception e1)
		{
			JOptionPane.showMessageDialog(null, "JConta953 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		for (Conta944 lancamento : lista)
		{
			String q = "";
			q = q + " insert into Conta002 ( nr_doc, data, coddeb, codcre, valor, codhis, historico ) values ( ";
			q = q + "'" + lancamento.getid() + "',";
			q = q + "'" + lancamento.getdatamov() + "',";
			q = q + "'" + lancamento.getdebito() + "',";
			q = q + "'" + lancamento.getcredito() + "',";
			q = q + "'" + lancamento.getvalor() + "',";
			q = q + "'" + lancamento.gethistorico() + "',";
			// Of all the values, only the complemento text has its single quotes doubled before
			// being placed in the SQL literal.
			q = q + "'" + lancamento.getcomplemento().replace("'", "''") + "' )";
			Conexao.execUp(q);
			// The connection is closed after every row, so each lancamento is written in its own
			// statement and connection.
			Conexao.encerra();
		}
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();

		if (o == jButtonArquivo)
		{
			JFileChooser escolha = new JFileChooser();
			int retorno = escolha.showOpenDialog(f);
			Object[] options =
			{ "Sim", "Não" };
			// Starts as 1 (Não) so that cancelling the file chooser also ends in "Movimento
			// Cancelado"; showOptionDialog returns 0 only for Sim.
			int fecha = 1;
			if (retorno == JFileChooser.APPROVE_OPTION)
			{
				fecha = JOptionPane.showOptionDialog(null, "Confirma Integração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			}
			if (fecha == 0)
			{
				RotinaArquivoLote(escolha.getSelectedFile());
				JOptionPane.showMessageDialog(null, "Movimento Executado", "Operador", JOptionPane.ERROR_MESSAGE);
			}
			else
			{
				JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		if (e.getButton() == MouseEvent.BUTTON3)
		{
			// The cast holds because only Formempresa, a text field, registers this listener.
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) {}

	@Override
	public void mouseExited(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) {}

	@Override
	public void mouseReleased(MouseEvent e) {}

}
