package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Robot;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta103Test {

	private static JConta103 tela;

	@BeforeAll
	static void abrir() throws Exception {
		Operador.menu("JConta103 - Lucros / Prejuizos");
		tela = Operador.tela(JConta103.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta103");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta103");
		Operador.mensagens.clear();
	}

	@Test
	void primeiroSalvarGravaOCodigoQueATelaCarrega() throws Exception {
		botao("jButtonLimpa");
		texto("Formsaldo_l", "1.234,56");
		texto("Formlucro_liq", "500,00");
		botao("jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("1 1234.56 500.00", Operador.valor("select codigo || ' ' || saldo_l || ' ' || lucro_liq from conta103"));
		botao("jButtonLimpa");
		assertEquals("1.234,56", texto("Formsaldo_l"));
	}

	@Test
	void salvaAlteracao() throws Exception {
		Operador.executar("insert into conta103 (codigo, saldo_l, dividendos) values (1, 100, 40)");
		botao("jButtonLimpa");
		assertEquals("100,00", texto("Formsaldo_l"));
		texto("Formdividendos", "75,50");
		botao("jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("1 100.00 75.50", Operador.valor("select string_agg(codigo || ' ' || saldo_l || ' ' || dividendos, ',') from conta103"));
	}

	@Test
	void achaPelaChave() throws Exception {
		Operador.executar("insert into conta103 (codigo, total) values (1, 321)");
		texto("Formtotal", "999,99");
		tecla(KeyEvent.VK_ENTER);
		assertEquals("321,00", texto("Formtotal"));
	}

	@Test
	void navega() throws Exception {
		Operador.executar("insert into conta103 (codigo, saldo_l) values (1, 10), (2, 20)");
		tecla(KeyEvent.VK_F9);
		assertEquals("2 20,00", texto("Formcodigo") + " " + texto("Formsaldo_l"));
		botao("jButtonAnterior");
		assertEquals("1 10,00", texto("Formcodigo") + " " + texto("Formsaldo_l"));
		tecla(KeyEvent.VK_F8);
		assertEquals("2", texto("Formcodigo"));
		botao("jButtonPrimeiro");
		assertEquals("1", texto("Formcodigo"));
	}

	@Test
	void valorVazioEExclusaoNaoGravam() throws Exception {
		botao("jButtonLimpa");
		texto("Formsaldo_l", "");
		botao("jButtonSalva");
		assertEquals("informe valor", Operador.mensagens.get(0));
		assertTrue(Operador.mensagens.get(Operador.mensagens.size() - 1).startsWith("Conta103 - Erro 3 !"));
		Operador.executar("insert into conta103 (codigo) values (1)");
		Operador.mensagens.clear();
		botao("jButtonExclui");
		tecla(KeyEvent.VK_F6);
		assertEquals("[Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		assertEquals("1", Operador.valor("select string_agg(codigo::text, ',') from conta103"));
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
}
