/*
 * Tests JConta512, which is reached only through JConta501. Setup loads three conta101 accounts
 * and conta501 account 10, finds 10 on JConta501 and presses Programação. It then takes the
 * JConta512 object from the open windows. Each test starts with the single link 10-1101 in
 * conta512 and a cleared form. It checks the links through a query that writes each pair as
 * conta501-conta101.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta512Test {

	private static JConta512 tela;
	/**
	 * Pairs are joined by spaces in code order; with no rows string_agg yields null, which the
	 * deletion test expects.
	 */
	private static final String LIGACOES = "select string_agg(conta501 || '-' || conta101, ' ' order by conta501, conta101) from conta512";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.executar("delete from conta512; delete from conta501; delete from conta101;"
				+ " insert into conta101 (codigo, classificacao, descricao, tipo, grupo) values"
				+ " (1101, '1110101', 'CAIXA', 'A', '3'), (1102, '1110102', 'BANCOS', 'A', '3'), (1103, '1110103', 'APLICACOES', 'A', '3');"
				+ " insert into conta501 (codigo, classificacao, descricao, tipo, grupo) values (10, '1210101', 'RECEITA', 'A', '4')");
		// The link screen is opened from account 10 on JConta501, so every link made here belongs
		// to account 10.
		JConta501 plano = Operador.abrir("JConta501", JConta501.class);
		texto(plano, "Formcodigo", "10");
		tecla(plano, "Formcodigo", KeyEvent.VK_ENTER);
		clicar(plano, "jButtonProgramacao");
		tela = Operador.tela(JConta512.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta512");
		// The link screen is closed before JConta501, the window it was opened from.
		Operador.fechar("JConta501");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta512; insert into conta512 values (10, 1101)");
		clicar(tela, "jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void ligaDuasContasPeloCodigoEPelaJanela() throws Exception {
		// After Limpa the parent account 10 RECEITA is still shown; only the conta101 side of the
		// form is cleared.
		assertEquals("10 RECEITA", texto(tela, "Formconta111") + " " + texto(tela, "FormdescricaoAuxiliaar"));
		texto(tela, "Formcodigo", "1102");
		clicar(tela, "jButtonSalva");
		clicar(tela, "jButtonLimpa");
		clicar(tela, "jButtonLookupContas");
		// Account 1103 is listed padded to seven digits, 0001103.
		exportar("Plano de Contas Auxiliar", "Exportar Código Contábil", "0001103");
		assertEquals("1103 APLICACOES", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		// F2 saves this second link the same way the button saved the first.
		tecla(tela, "Formcodigo", KeyEvent.VK_F2);
		assertEquals("[Confirma Inclusão ?, Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("10-1101 10-1102 10-1103", Operador.valor(LIGACOES));
	}

	@Test
	void achaPeloCodigoEPelaClassificacao() throws Exception {
		texto(tela, "Formcodigo", "1101");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("10 1101", texto(tela, "Formconta111") + " " + texto(tela, "Formcodigo"));
		clicar(tela, "jButtonLimpa");
		texto(tela, "Formclassificacao", "1110102");
		// perdeFoco runs the screen's own focus-lost handlers, as leaving by Tab would, so
		// classification 1110102 resolves to 1102 BANCOS.
		perdeFoco(tela, "Formclassificacao");
		assertEquals("1102 BANCOS", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
	}

	@Test
	void excluiLigacao() throws Exception {
		texto(tela, "Formcodigo", "1101");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		clicar(tela, "jButtonExclui");
		assertEquals("[Confirma Exclusão ?]", Operador.mensagens.toString());
		assertEquals(null, Operador.valor(LIGACOES));
	}

	@Test
	void contaVaziaNaoGrava() throws Exception {
		clicar(tela, "jButtonSalva");
		// With no conta101 account on the form the save is refused and the setup link stays alone.
		assertEquals("[Campo conta101 irregular]", Operador.mensagens.toString());
		assertEquals("10-1101", Operador.valor(LIGACOES));
	}

}
