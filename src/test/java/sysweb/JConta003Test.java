/*
 * Tests the history screen on one window opened for the whole class. Before each test, conta003 is
 * reset to codes 10 and 20 and the form and message list are cleared, so every test starts from
 * the same data whatever ran before. The tests cover insert, update, search by code and by lookup,
 * navigation by buttons and keys, and refused saves and deletions.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta003Test {

	private static JConta003 tela;

	@BeforeAll
	static void abrir() throws Exception {
		tela = Operador.abrir("JConta003 - Histórico", JConta003.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta003");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta003; insert into conta003 values (10, 'ALUGUEL'), (20, 'JUROS')");
		clicar(tela, "jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaNovoHistorico() throws Exception {
		texto(tela, "Formcodigo", "30");
		texto(tela, "Formdescricao", "tarifa bancária");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		// The description is stored upper-cased.
		assertEquals("TARIFA BANCÁRIA", Operador.valor("select descricao from conta003 where codigo = 30"));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto(tela, "Formcodigo", "10");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("ALUGUEL", texto(tela, "Formdescricao"));
		texto(tela, "Formdescricao", "aluguel da sede");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		// Count 2 shows the save updated code 10 instead of adding a row.
		assertEquals("ALUGUEL DA SEDE|2", Operador.valor("select max(descricao) filter (where codigo = 10) || '|' || count(*) from conta003"));
	}

	@Test
	void achaPeloCodigoEPelaJanela() throws Exception {
		texto(tela, "Formcodigo", "20");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("JUROS", texto(tela, "Formdescricao"));
		clicar(tela, "jButtonLimpa");
		clicar(tela, "jButtonLookupHistorico");
		// The lookup lists codes padded to four digits; the exported code fills the form as 10.
		exportar("Histórico", "Exportar Histórico", "0010");
		assertEquals("10 ALUGUEL", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
	}

	@Test
	void navega() throws Exception {
		clicar(tela, "jButtonPrimeiro");
		assertEquals("10", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonProximo");
		assertEquals("20 JUROS", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		clicar(tela, "jButtonAnterior");
		assertEquals("10", texto(tela, "Formcodigo"));
		// From code 10, F9 jumps to the last record, 20.
		tecla(tela, "Formcodigo", KeyEvent.VK_F9);
		assertEquals("20", texto(tela, "Formcodigo"));
	}

	@Test
	void codigoVazioEExclusaoNaoGravam() throws Exception {
		texto(tela, "Formdescricao", "sem código");
		clicar(tela, "jButtonSalva");
		texto(tela, "Formcodigo", "10");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		clicar(tela, "jButtonExclui");
		tecla(tela, "Formcodigo", KeyEvent.VK_F6);
		// A blank code is refused. Deletion is refused from the button and from F6 alike, even
		// with record 10 loaded.
		assertEquals("[Campo codigo irregular, Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		assertEquals("2", Operador.valor("select count(*) from conta003"));
	}

}
