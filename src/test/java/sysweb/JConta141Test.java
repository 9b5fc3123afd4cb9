/*
 * Tests JConta141, the index register held in conta141 as code and description. Each test starts
 * from indexes 5 and 7 with the code sequence set to 10, so a new index is expected to receive
 * code 11.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta141Test {

	private static JConta141 tela;

	@BeforeAll
	static void abrir() throws Exception {
		tela = Operador.abrir("JConta141 - Indexadores Sistema", JConta141.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta141");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta141; insert into conta141 values (5, 'IGPM'), (7, 'IPCA');"
				+ " select setval('conta141_codigo_seq', 10)");
		clicar(tela, "jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaNovoIndexador() throws Exception {
		// No code is typed: it comes from the sequence, and the description is stored upper-cased.
		texto(tela, "FormdescricaoIndice", "selic");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("11 SELIC", Operador.valor("select codigo || ' ' || descricao from conta141 where codigo > 7"));
	}

	@Test
	void salvaAlteracaoDoRegistroNavegado() throws Exception {
		// The last record, 7, is loaded, so this save is an alteration of it.
		clicar(tela, "jButtonUltimo");
		texto(tela, "FormdescricaoIndice", "ipca-e");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("5 IGPM,7 IPCA-E", Operador.valor("select string_agg(codigo || ' ' || descricao, ',' order by codigo) from conta141"));
	}

	@Test
	void achaPeloCodigoEPelaJanela() throws Exception {
		texto(tela, "FormcodigoIndice", "7");
		tecla(tela, "FormcodigoIndice", KeyEvent.VK_ENTER);
		assertEquals("IPCA", texto(tela, "FormdescricaoIndice"));
		clicar(tela, "jButtonLimpa");
		clicar(tela, "jButtonLookupIndice");
		// The lookup exports the description, yet both the code and the description are filled.
		exportar("Consulta Indexadores Sistema", "Exportar Indexador", "IGPM");
		assertEquals("5 IGPM", texto(tela, "FormcodigoIndice") + " " + texto(tela, "FormdescricaoIndice"));
	}

	@Test
	void navegaMostrandoOCodigo() throws Exception {
		// F3 goes to the first index and F9 to the last.
		tecla(tela, "FormcodigoIndice", KeyEvent.VK_F3);
		assertEquals("5 IGPM", texto(tela, "FormcodigoIndice") + " " + texto(tela, "FormdescricaoIndice"));
		clicar(tela, "jButtonProximo");
		assertEquals("7 IPCA", texto(tela, "FormcodigoIndice") + " " + texto(tela, "FormdescricaoIndice"));
		clicar(tela, "jButtonAnterior");
		assertEquals("5", texto(tela, "FormcodigoIndice"));
		tecla(tela, "FormcodigoIndice", KeyEvent.VK_F9);
		assertEquals("7", texto(tela, "FormcodigoIndice"));
	}

	@Test
	void descricaoVaziaEExclusaoNaoGravam() throws Exception {
		texto(tela, "FormcodigoIndice", "9");
		// Code 9 with no description is refused; deleting is refused by the button and by F6,
		// leaving the count at two.
		clicar(tela, "jButtonSalva");
		clicar(tela, "jButtonExclui");
		tecla(tela, "FormcodigoIndice", KeyEvent.VK_F6);
		assertEquals("[Campo descricao irregular, Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		assertEquals("2", Operador.valor("select count(*) from conta141"));
	}

}
