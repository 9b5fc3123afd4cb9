/*
 * Tests the profit/loss screen, which works on rows of conta103 keyed by codigo. The window is
 * opened once for the class, and conta103 is emptied before each test. jButtonLimpa loads row 1
 * when it exists, so the first save inserts code 1 and later saves update it. The tests also cover
 * reload by Enter, navigation by buttons and keys, and refused empty values and deletions.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta103Test {

	private static JConta103 tela;

	@BeforeAll
	static void abrir() throws Exception {
		tela = Operador.abrir("JConta103 - Lucros / Prejuizos", JConta103.class);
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
		clicar(tela, "jButtonLimpa");
		texto(tela, "Formsaldo_l", "1.234,56");
		texto(tela, "Formlucro_liq", "500,00");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		// 1.234,56 as typed is stored as 1234.56, and the row gets code 1.
		assertEquals("1 1234.56 500.00", Operador.valor("select codigo || ' ' || saldo_l || ' ' || lucro_liq from conta103"));
		clicar(tela, "jButtonLimpa");
		// Limpa shows the stored value again rather than a blank form.
		assertEquals("1.234,56", texto(tela, "Formsaldo_l"));
	}

	@Test
	void salvaAlteracao() throws Exception {
		Operador.executar("insert into conta103 (codigo, saldo_l, dividendos) values (1, 100, 40)");
		clicar(tela, "jButtonLimpa");
		assertEquals("100,00", texto(tela, "Formsaldo_l"));
		texto(tela, "Formdividendos", "75,50");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		// A single row remains: saldo_l is untouched and dividendos replaced.
		assertEquals("1 100.00 75.50", Operador.valor("select string_agg(codigo || ' ' || saldo_l || ' ' || dividendos, ',') from conta103"));
	}

	@Test
	void achaPelaChave() throws Exception {
		Operador.executar("insert into conta103 (codigo, total) values (1, 321)");
		texto(tela, "Formtotal", "999,99");
		// Enter on the code reloads the stored row, replacing the typed 999,99.
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("321,00", texto(tela, "Formtotal"));
	}

	@Test
	void navega() throws Exception {
		Operador.executar("insert into conta103 (codigo, saldo_l) values (1, 10), (2, 20)");
		// F9 goes to the last row and F8 to the next; from 1, F8 gives 2.
		tecla(tela, "Formcodigo", KeyEvent.VK_F9);
		assertEquals("2 20,00", texto(tela, "Formcodigo") + " " + texto(tela, "Formsaldo_l"));
		clicar(tela, "jButtonAnterior");
		assertEquals("1 10,00", texto(tela, "Formcodigo") + " " + texto(tela, "Formsaldo_l"));
		tecla(tela, "Formcodigo", KeyEvent.VK_F8);
		assertEquals("2", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonPrimeiro");
		assertEquals("1", texto(tela, "Formcodigo"));
	}

	@Test
	void valorVazioEExclusaoNaoGravam() throws Exception {
		clicar(tela, "jButtonLimpa");
		texto(tela, "Formsaldo_l", "");
		clicar(tela, "jButtonSalva");
		assertEquals("informe valor", Operador.mensagens.get(0));
		// Only the prefix of the last message is checked.
		assertTrue(Operador.mensagens.get(Operador.mensagens.size() - 1).startsWith("Conta103 - Erro 3 !"));
		Operador.executar("insert into conta103 (codigo) values (1)");
		Operador.mensagens.clear();
		clicar(tela, "jButtonExclui");
		tecla(tela, "Formcodigo", KeyEvent.VK_F6);
		assertEquals("[Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		// Neither the button nor F6 removed row 1.
		assertEquals("1", Operador.valor("select string_agg(codigo::text, ',') from conta103"));
	}

}
