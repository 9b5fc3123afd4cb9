/*
 * Tests the apuração-group screen, keyed by a two-character text group in conta012, on one window
 * for the whole class. Before each test, data is reset to A1 and B2 and the form and messages are
 * cleared. The tests check upper-casing of key and description, update in place, search by key and
 * by lookup, navigation by buttons and F7, and refused saves and deletions, which must leave A1
 * and B2 as they were.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta012Test {

	private static JConta012 tela;

	@BeforeAll
	static void abrir() throws Exception {
		tela = Operador.abrir("JConta012 - Grupos de Apuração", JConta012.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta012");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta012; insert into conta012 values ('A1', 'RECEITAS'), ('B2', 'DESPESAS')");
		clicar(tela, "jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaNovoGrupo() throws Exception {
		texto(tela, "Formgrupo", "c3");
		texto(tela, "Formdescricao", "patrimonial");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		// Both the typed c3 and its description are stored upper-cased.
		assertEquals("PATRIMONIAL", Operador.valor("select descricao from conta012 where grupo = 'C3'"));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto(tela, "Formgrupo", "A1");
		tecla(tela, "Formgrupo", KeyEvent.VK_ENTER);
		assertEquals("RECEITAS", texto(tela, "Formdescricao"));
		texto(tela, "Formdescricao", "receitas correntes");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		// Count 2 shows the save changed A1 instead of inserting.
		assertEquals("RECEITAS CORRENTES|2", Operador.valor("select max(descricao) filter (where grupo = 'A1') || '|' || count(*) from conta012"));
	}

	@Test
	void achaPeloGrupoEPelaJanela() throws Exception {
		texto(tela, "Formgrupo", "B2");
		tecla(tela, "Formgrupo", KeyEvent.VK_ENTER);
		assertEquals("DESPESAS", texto(tela, "Formdescricao"));
		clicar(tela, "jButtonLimpa");
		clicar(tela, "jButtonLookupGrupo");
		exportar("Grupos de Apuração", "Exportar Apuração", "A1");
		assertEquals("A1 RECEITAS", texto(tela, "Formgrupo") + " " + texto(tela, "Formdescricao"));
	}

	@Test
	void navega() throws Exception {
		clicar(tela, "jButtonPrimeiro");
		assertEquals("A1", texto(tela, "Formgrupo"));
		clicar(tela, "jButtonProximo");
		assertEquals("B2 DESPESAS", texto(tela, "Formgrupo") + " " + texto(tela, "Formdescricao"));
		// F7 steps back one record, from B2 to A1.
		tecla(tela, "Formgrupo", KeyEvent.VK_F7);
		assertEquals("A1", texto(tela, "Formgrupo"));
		clicar(tela, "jButtonUltimo");
		assertEquals("B2", texto(tela, "Formgrupo"));
	}

	@Test
	void campoVazioEExclusaoNaoGravam() throws Exception {
		texto(tela, "Formdescricao", "sem grupo");
		clicar(tela, "jButtonSalva");
		texto(tela, "Formdescricao", "");
		texto(tela, "Formgrupo", "D4");
		// A group with a blank description is refused with its own message.
		clicar(tela, "jButtonSalva");
		texto(tela, "Formgrupo", "A1");
		tecla(tela, "Formgrupo", KeyEvent.VK_ENTER);
		clicar(tela, "jButtonExclui");
		tecla(tela, "Formgrupo", KeyEvent.VK_F6);
		// Four messages: missing group, missing description, then deletion refused from the button
		// and from F6.
		assertEquals("[Campo grupo irregular, Campo descricao irregular, Exclusão Não Permitida, Exclusão Não Permitida]",
				Operador.mensagens.toString());
		assertEquals("A1,B2", Operador.valor("select string_agg(grupo, ',' order by grupo) from conta012"));
	}

}
