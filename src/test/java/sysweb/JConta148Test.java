/*
 * Tests JConta148, the budget rules in conta148, each tying an origin account to a debit account,
 * a credit account, a history code and a complement. Plan accounts and the two histories in
 * conta003 are seeded once, and each test starts from rules 1 and 2. The tela helper reads the
 * nine account and history fields as one line, so lookups are checked by codes together with the
 * descriptions filled beside them.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta148Test {

	private static JConta148 tela;
	/**
	 * Expected lines list code, origin, debit, credit, history and complement, in that order.
	 */
	private static final String REGRAS = "select string_agg(concat_ws(' ', codigo, conta, debite, credite, historico, complemento), '; ' order by codigo) from conta148";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.executar("delete from conta148; delete from conta101; delete from conta003;"
				+ " insert into conta101 (codigo, classificacao, descricao, tipo, grupo, nivel1) values"
				+ " (301, '03101', 'RECEITA ORCADA', 'A', '4', '03'), (302, '03102', 'DESPESA ORCADA', 'A', '3', '03'),"
				+ " (401, '04101', 'BANCO', 'A', '3', '04'), (501, '05101', 'CAIXA', 'A', '3', '05');"
				+ " insert into conta003 values (7, 'EXECUCAO'), (8, 'ESTORNO')");
		tela = Operador.abrir("JConta148 - Contas Orçamento", JConta148.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta148");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta148; insert into conta148 (codigo, conta, debite, credite, historico, complemento) values"
				+ " (1, 301, 401, 501, 7, 'RECEITA'), (2, 302, 501, 401, 8, 'DESPESA')");
		clicar(tela, "jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaDuasRegrasNovas() throws Exception {
		Operador.executar("delete from conta148");
		preenche("3", "301", "401", "501", "7", "receita do mês");
		clicar(tela, "jButtonSalva");
		clicar(tela, "jButtonLimpa");
		preenche("4", "302", "501", "401", "8", "despesa do mês");
		// F2 saves like the Salva button; the complements are stored upper-cased.
		tecla(tela, "Formcodigo", KeyEvent.VK_F2);
		assertEquals("[Confirma Inclusão ?, Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("3 301 401 501 7 RECEITA DO MÊS; 4 302 501 401 8 DESPESA DO MÊS", Operador.valor(REGRAS));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto(tela, "Formcodigo", "2");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		// Loading rule 2 fills the origin description and the credit account description, which
		// for this rule is BANCO.
		assertEquals("DESPESA ORCADA BANCO", texto(tela, "Formorigem") + " " + texto(tela, "Formcre"));
		// Changing the history code and the complement makes the save an alteration of rule 2
		// only.
		texto(tela, "Formcodhis", "7");
		texto(tela, "Formcomplemento", "despesa paga");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("1 301 401 501 7 RECEITA; 2 302 501 401 7 DESPESA PAGA", Operador.valor(REGRAS));
	}

	@Test
	void achaPeloCodigoEPelaJanela() throws Exception {
		texto(tela, "Formcodigo", "1");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		// Each code is followed by its description, and the complement closes the line.
		assertEquals("301 RECEITA ORCADA 401 BANCO 501 CAIXA 7 EXECUCAO RECEITA", tela());
		clicar(tela, "jButtonLimpa");
		clicar(tela, "jButtonLookupnr");
		// The item exported by its text selects rule 2, whose debit and credit are swapped
		// compared with rule 1.
		exportar("Itens Contas Orçamento", "Exportar Item", "03.1.02(302)");
		assertEquals("302 DESPESA ORCADA 501 CAIXA 401 BANCO 8 ESTORNO DESPESA", tela());
	}

	@Test
	void achaContasEHistoricoPelasJanelas() throws Exception {
		clicar(tela, "jButtonLookupOrigem");
		// Each lookup exports a zero-padded code, which the field keeps with its padding, and the
		// description beside it is filled.
		exportar("Plano de Contas", "Exportar Código Contábil", "0000302");
		clicar(tela, "jButtonLookupContasDebito");
		exportar("Plano de Contas", "Exportar Código Contábil", "0000401");
		clicar(tela, "jButtonLookupContas");
		exportar("Plano de Contas", "Exportar Código Contábil", "0000501");
		clicar(tela, "jButtonLookupHistorico");
		// No complement is filled here, so the trimmed line ends at the history description.
		exportar("Histórico", "Exportar Histórico", "0008");
		assertEquals("0000302 DESPESA ORCADA 0000401 BANCO 0000501 CAIXA 0008 ESTORNO", tela());
	}

	@Test
	void navega() throws Exception {
		clicar(tela, "jButtonPrimeiro");
		assertEquals("1", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonProximo");
		assertEquals("2 DESPESA", texto(tela, "Formcodigo") + " " + texto(tela, "Formcomplemento"));
		clicar(tela, "jButtonAnterior");
		assertEquals("1", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonUltimo");
		assertEquals("2", texto(tela, "Formcodigo"));
	}

	@Test
	void exclui() throws Exception {
		texto(tela, "Formcodigo", "2");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		clicar(tela, "jButtonExclui");
		assertEquals("[Confirma Exclusão ?]", Operador.mensagens.toString());
		assertEquals("1 301 401 501 7 RECEITA", Operador.valor(REGRAS));
		// After deletion the form is cleared.
		assertEquals("", texto(tela, "Formcodigo"));
	}

	@Test
	void camposVaziosNaoGravam() throws Exception {
		// Each attempt leaves out one field, and the refusal names that field; the count stays at
		// two.
		preenche("", "301", "401", "501", "7", "sem código");
		clicar(tela, "jButtonSalva");
		preenche("5", "", "401", "501", "7", "sem origem");
		clicar(tela, "jButtonSalva");
		preenche("5", "301", "401", "501", "", "sem histórico");
		clicar(tela, "jButtonSalva");
		assertEquals("[Campo codigo irregular, Campo conta irregular, Campo historico irregular]", Operador.mensagens.toString());
		assertEquals("2", Operador.valor("select count(*) from conta148"));
	}

	private static void preenche(String codigo, String origem, String debito, String credito, String historico, String complemento) throws Exception {
		texto(tela, "Formcodigo", codigo);
		texto(tela, "Formconta", origem);
		texto(tela, "Formcoddeb", debito);
		texto(tela, "Formcodcre", credito);
		texto(tela, "Formcodhis", historico);
		texto(tela, "Formcomplemento", complemento);
	}

	/**
	 * Joins the nine fields with single spaces and trims the leading one; an empty field in the
	 * middle would show as a double space.
	 */
	private static String tela() throws Exception {
		String s = "";
		for (String c : new String[] { "Formconta", "Formorigem", "Formcoddeb", "Formdeb", "Formcodcre", "Formcre", "Formcodhis", "Formhis", "Formcomplemento" })
			s += " " + texto(tela, c);
		return s.trim();
	}

}
