/*
 * Tests JConta112, which links auxiliary accounts in conta111 to plan accounts in conta101 through
 * conta112 rows. Setup seeds both tables once, opens JConta111, loads auxiliary account 12,
 * presses its Programacao button and then takes the JConta112 screen that opens, so tests start on
 * links of account 12. Before each test only conta112 is emptied and the form cleared, so the
 * seeded accounts are shared by all tests.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** JConta112 abre pelo botão "Inserir Conta Plano Contas" da JConta111, para a conta auxiliar carregada */
class JConta112Test {

	private static JConta112 tela;
	/**
	 * Lists links as auxiliary-plan pairs sorted by both columns; with no rows string_agg returns
	 * null, which the empty-save test relies on.
	 */
	private static final String LIGACOES = "select string_agg(conta111 || '-' || conta101, ',' order by conta111, conta101) from conta112";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.executar("delete from conta112; delete from conta111; delete from conta101;"
				+ " insert into conta111 (codigo, classificacao, descricao, tipo, grupo, apuracao) values"
				+ " (12, '01101', 'TRIBUTARIAS', 'A', '4', '1'), (14, '01102', 'PATRIMONIAIS', 'A', '4', '1');"
				+ " insert into conta101 (codigo, classificacao, descricao, tipo, grupo) values"
				+ " (100, '01101', 'CAIXA', 'A', '3'), (101, '01102', 'BANCOS', 'A', '3')");
		JConta111 auxiliar = Operador.abrir("JConta111 - Plano de Contas Auxiliar", JConta111.class);
		texto(auxiliar, "Formcodigo", "12");
		tecla(auxiliar, "Formcodigo", KeyEvent.VK_ENTER);
		clicar(auxiliar, "jButtonProgramacao");
		// Fetched after the click that opens the screen from JConta111.
		tela = Operador.tela(JConta112.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta112");
		// JConta112 is closed before the JConta111 screen that opened it.
		Operador.fechar("JConta111");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta112");
		clicar(tela, "jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void ligaContaDoPlanoAContaAuxiliar() throws Exception {
		// The auxiliary account loaded in JConta111 is still shown after the form is cleared.
		assertEquals("12 TRIBUTARIAS", texto(tela, "Formconta111") + " " + texto(tela, "FormdescricaoAuxiliaar"));
		texto(tela, "Formcodigo", "100");
		clicar(tela, "jButtonSalva");
		texto(tela, "Formcodigo", "101");
		// F2 saves like the Salva button. The third save repeats pair 12-100, so it is confirmed
		// as an alteration and the table still holds just two links.
		tecla(tela, "Formcodigo", KeyEvent.VK_F2);
		texto(tela, "Formcodigo", "100");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Inclusão ?, Confirma Inclusão ?, Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("12-100,12-101", Operador.valor(LIGACOES));
	}

	@Test
	void achaContaDoPlanoPeloCodigoEPelaJanela() throws Exception {
		texto(tela, "Formcodigo", "100");
		foco(tela, "Formdescricao");
		// Leaving the code field fills the plan account's description and classification; dots and
		// spaces are stripped before the classification is compared.
		assertEquals("CAIXA 01101", texto(tela, "Formdescricao") + " " + texto(tela, "Formclassificacao").replaceAll("[. ]", ""));
		clicar(tela, "jButtonLimpa");
		clicar(tela, "jButtonLookupContas");
		exportar("Plano de Contas Auxiliar", "Exportar Código Contábil", "0000101");
		assertEquals("101 BANCOS", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
	}

	@Test
	void navega() throws Exception {
		// Links are ordered by auxiliary account and then by plan account; F7 steps back one link
		// and F9 goes to the last.
		Operador.executar("insert into conta112 values (12, 100), (14, 101)");
		clicar(tela, "jButtonPrimeiro");
		assertEquals("12 100", texto(tela, "Formconta111") + " " + texto(tela, "Formcodigo"));
		clicar(tela, "jButtonProximo");
		assertEquals("14 101", texto(tela, "Formconta111") + " " + texto(tela, "Formcodigo"));
		tecla(tela, "Formcodigo", KeyEvent.VK_F7);
		assertEquals("12 100", texto(tela, "Formconta111") + " " + texto(tela, "Formcodigo"));
		tecla(tela, "Formcodigo", KeyEvent.VK_F9);
		assertEquals("14 101", texto(tela, "Formconta111") + " " + texto(tela, "Formcodigo"));
		// na mesma conta auxiliar, a ligação vizinha tem conta do plano menor; a descrição acompanha a conta
		Operador.executar("insert into conta112 values (14, 100)");
		tecla(tela, "Formcodigo", KeyEvent.VK_F7);
		assertEquals("14 100 CAIXA", texto(tela, "Formconta111") + " " + texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		clicar(tela, "jButtonProximo");
		assertEquals("14 101 BANCOS", texto(tela, "Formconta111") + " " + texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
	}

	@Test
	void excluiLigacao() throws Exception {
		Operador.executar("insert into conta112 values (12, 100), (12, 101)");
		texto(tela, "Formcodigo", "100");
		// Only the plan code is typed, and the link removed is 12-100 under the loaded auxiliary
		// account 12.
		clicar(tela, "jButtonExclui");
		assertEquals("[Confirma Exclusão ?]", Operador.mensagens.toString());
		assertEquals("12-101", Operador.valor(LIGACOES));
	}

	@Test
	void codigoVazioNaoGrava() throws Exception {
		// With an empty code the save is refused naming conta101, and nothing is written.
		clicar(tela, "jButtonSalva");
		assertEquals("[Campo conta101 irregular]", Operador.mensagens.toString());
		assertEquals(null, Operador.valor(LIGACOES));
	}

}
