package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta003Test {

	private static JConta003 tela;

	@BeforeAll
	static void abrir() throws Exception {
		Operador.menu("JConta003 - Histórico");
		tela = Operador.tela(JConta003.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta003");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta003; insert into conta003 values (10, 'ALUGUEL'), (20, 'JUROS')");
		botao("jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaNovoHistorico() throws Exception {
		texto("Formcodigo", "30");
		texto("Formdescricao", "tarifa bancária");
		botao("jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("TARIFA BANCÁRIA", Operador.valor("select descricao from conta003 where codigo = 30"));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto("Formcodigo", "10");
		tecla(KeyEvent.VK_ENTER);
		assertEquals("ALUGUEL", texto("Formdescricao"));
		texto("Formdescricao", "aluguel da sede");
		botao("jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("ALUGUEL DA SEDE|2", Operador.valor("select max(descricao) filter (where codigo = 10) || '|' || count(*) from conta003"));
	}

	@Test
	void achaPeloCodigoEPelaJanela() throws Exception {
		texto("Formcodigo", "20");
		tecla(KeyEvent.VK_ENTER);
		assertEquals("JUROS", texto("Formdescricao"));
		botao("jButtonLimpa");
		botao("jButtonLookupHistorico");
		escolher("Histórico", "0010", "Exportar Histórico");
		assertEquals("10 ALUGUEL", texto("Formcodigo") + " " + texto("Formdescricao"));
	}

	@Test
	void navega() throws Exception {
		botao("jButtonPrimeiro");
		assertEquals("10", texto("Formcodigo"));
		botao("jButtonProximo");
		assertEquals("20 JUROS", texto("Formcodigo") + " " + texto("Formdescricao"));
		botao("jButtonAnterior");
		assertEquals("10", texto("Formcodigo"));
		tecla(KeyEvent.VK_F9);
		assertEquals("20", texto("Formcodigo"));
	}

	@Test
	void codigoVazioEExclusaoNaoGravam() throws Exception {
		texto("Formdescricao", "sem código");
		botao("jButtonSalva");
		texto("Formcodigo", "10");
		tecla(KeyEvent.VK_ENTER);
		botao("jButtonExclui");
		tecla(KeyEvent.VK_F6);
		assertEquals("[Campo codigo irregular, Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		assertEquals("2", Operador.valor("select count(*) from conta003"));
	}

	private static String texto(String campo) throws Exception {
		return ((JTextField) Operador.campo(tela, campo)).getText();
	}

	/** como o usuário: leva o foco ao componente; os ouvintes de foco da tela rodam antes do passo seguinte */
	private static Component foco(String nome) throws Exception {
		Component c = (Component) Operador.campo(tela, nome);
		new Robot().waitForIdle();
		c.requestFocus();
		for (int i = 0; i < 40 && !c.isFocusOwner(); i++) Thread.sleep(50);
		new Robot().waitForIdle();
		return c;
	}

	/** digita, aperta o botão ou a tecla na fila de eventos, como o usuário */
	private static void texto(String campo, String valor) throws Exception {
		JTextField c = (JTextField) foco(campo);
		SwingUtilities.invokeAndWait(() -> c.setText(valor));
	}

	private static void botao(String nome) throws Exception {
		SwingUtilities.invokeAndWait(((JButton) foco(nome))::doClick);
	}

	private static void tecla(int codigo) throws Exception {
		KeyEvent e = new KeyEvent(foco("Formcodigo"), KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
		SwingUtilities.invokeAndWait(() -> tela.keyPressed(e));
	}

	private static void escolher(String janela, String coluna0, String botao) throws Exception {
		Frame f = Operador.janela(janela);
		JTable t = Operador.achar(f, JTable.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < t.getRowCount(); i++)
				if (coluna0.equals(t.getValueAt(i, 0))) t.setRowSelectionInterval(i, i);
			for (JButton b : Operador.achar(f, JButton.class))
				if (botao.equals(b.getText())) b.doClick();
		});
	}
}
