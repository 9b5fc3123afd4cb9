/*
 * Tests the daily index screen JConta142, whose rows in conta142 are found by description plus
 * date. The screen is opened once and shared across all tests. Before each test, the setup reloads
 * two rows (IGPM of 31/01/2024 and IPCA of 29/02/2024), clears the form and empties mensagens. The
 * tests save a new row, change one found by Enter, pick one from the lookup window, move with
 * buttons and function keys, and check that invalid saves and deletes leave the table unchanged.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta142Test {

	/**
	 * Shared by all tests, which is why the per-test setup has to reset its form and data.
	 */
	private static JConta142 tela;

	@BeforeAll
	static void abrir() throws Exception {
		tela = Operador.abrir("JConta142 - Indexador  Diário", JConta142.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta142");
	}

	@BeforeEach
	void dados() throws Exception {
		// Columns in order: descricao, data, valor_medio and valor, as the queries below read
		// them.
		Operador.executar("delete from conta142; insert into conta142 values ('IGPM', '2024-01-31', 1.50, 0.75), ('IPCA', '2024-02-29', 0.80, 0.40)");
		clicar(tela, "jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaNovoValorDiario() throws Exception {
		// Typed in lower case, but saved as SELIC.
		texto(tela, "Formdescricao", "selic");
		texto(tela, "Formdata", "15/03/2024");
		texto(tela, "Formvalor_medio", "0,90");
		texto(tela, "Formvalor", "0,85");
		// The save runs inside noFusoGST; the check below expects the stored date 2024-03-15, as
		// typed.
		Operador.noFusoGST(() -> {
			clicar(tela, "jButtonSalva");
			return null;
		});
		// Only the inclusion confirmation appears, since the description and date are new.
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("2024-03-15 0.90 0.85", Operador.valor("select data || ' ' || valor_medio || ' ' || valor from conta142 where descricao = 'SELIC'"));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto(tela, "Formdescricao", "IGPM");
		texto(tela, "Formdata", "31/01/2024");
		// Enter on the description loads the row for the description and date typed.
		tecla(tela, "Formdescricao", KeyEvent.VK_ENTER);
		assertEquals("1,50", texto(tela, "Formvalor_medio"));
		texto(tela, "Formvalor", "0,80");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		// Only the valor of IGPM changed; IPCA is untouched.
		assertEquals("IGPM 2024-01-31 1.50 0.80,IPCA 2024-02-29 0.80 0.40", Operador.valor(
				"select string_agg(descricao || ' ' || data || ' ' || valor_medio || ' ' || valor, ',' order by descricao) from conta142"));
	}

	@Test
	void achaPelaChaveEPelaJanela() throws Exception {
		texto(tela, "Formdescricao", "IPCA");
		texto(tela, "Formdata", "29/02/2024");
		tecla(tela, "Formdescricao", KeyEvent.VK_ENTER);
		assertEquals("0,80 0,40", texto(tela, "Formvalor_medio") + " " + texto(tela, "Formvalor"));
		clicar(tela, "jButtonLimpa");
		clicar(tela, "jButtonLookupAuxiliar");
		// Picking IGPM in the lookup window fills all four fields.
		exportar("Consulta Indexador Diário", "Exportar Indexador", "IGPM");
		assertEquals("IGPM 31/01/2024 1,50 0,75", texto(tela, "Formdescricao") + " " + texto(tela, "Formdata") + " " + texto(tela, "Formvalor_medio") + " " + texto(tela, "Formvalor"));
	}

	@Test
	void navega() throws Exception {
		clicar(tela, "jButtonPrimeiro");
		assertEquals("IGPM 31/01/2024", texto(tela, "Formdescricao") + " " + texto(tela, "Formdata"));
		// F8 moves from IGPM to IPCA.
		tecla(tela, "Formdescricao", KeyEvent.VK_F8);
		assertEquals("IPCA 29/02/2024", texto(tela, "Formdescricao") + " " + texto(tela, "Formdata"));
		clicar(tela, "jButtonAnterior");
		assertEquals("IGPM", texto(tela, "Formdescricao"));
		// F9 also lands on IPCA when pressed from IGPM.
		tecla(tela, "Formdescricao", KeyEvent.VK_F9);
		assertEquals("IPCA", texto(tela, "Formdescricao"));
		// as outras datas do mesmo índice também são alcançadas, nos dois sentidos
		Operador.executar("insert into conta142 values ('IGPM', '2024-02-29', 1.60, 0.80)");
		// With a second IGPM date present, going back from IPCA reaches the later IGPM row first.
		clicar(tela, "jButtonAnterior");
		assertEquals("IGPM 29/02/2024", texto(tela, "Formdescricao") + " " + texto(tela, "Formdata"));
		clicar(tela, "jButtonAnterior");
		assertEquals("IGPM 31/01/2024", texto(tela, "Formdescricao") + " " + texto(tela, "Formdata"));
		clicar(tela, "jButtonProximo");
		assertEquals("IGPM 29/02/2024", texto(tela, "Formdescricao") + " " + texto(tela, "Formdata"));
	}

	@Test
	void campoVazioEExclusaoNaoGravam() throws Exception {
		texto(tela, "Formvalor_medio", "1,00");
		texto(tela, "Formvalor", "1,00");
		// With no description, the save is refused as Campo descricao irregular.
		clicar(tela, "jButtonSalva");
		texto(tela, "Formdescricao", "cdi");
		texto(tela, "Formvalor", "0,00");
		// The description is set but valor is 0,00, so the save is refused as Campo irregular.
		clicar(tela, "jButtonSalva");
		clicar(tela, "jButtonExclui");
		// F6 is refused in the same way as the delete button.
		tecla(tela, "Formdescricao", KeyEvent.VK_F6);
		assertEquals("[Campo descricao irregular, Campo irregular, Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		// Still only the two seed rows.
		assertEquals("2", Operador.valor("select count(*) from conta142"));
	}

}
