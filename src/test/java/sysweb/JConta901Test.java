/*
 * Tests JConta901, which edits the sub-classification classificacao2 of conta101 accounts. Its
 * menu item is disabled, so setup logs in and builds the screen directly on the event thread, then
 * takes it from the open windows. Before each test, title account 4100 and active accounts 4101
 * and 4102 are reloaded, with only 4101 holding a sub-classification. The form is then cleared
 * with F5 and the messages emptied. Tests check the captured dialog texts and an aggregated query
 * over conta101.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta901Test {

	private static JConta901 tela;
	/**
	 * concat_ws keeps an empty classificacao2, so such rows end in a trailing space, as in "T 4
	 * ;".
	 */
	private static final String CONTAS = "select string_agg(concat_ws(' ', codigo, classificacao, descricao, tipo, grupo, classificacao2), '; ' order by codigo) from conta101";

	@BeforeAll
	static void abrir() throws Exception {
		// o item do menu está acinzentado: a tela é aberta direto
		Operador.entrar();
		// invokeAndWait builds the screen on the event thread and returns only when it exists, so
		// the search for it that follows can find it.
		SwingUtilities.invokeAndWait(() -> new JConta901().criarTelaConta901());
		tela = Operador.tela(JConta901.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta901");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta101; insert into conta101 (codigo, classificacao, descricao, tipo, grupo, classificacao2) values"
				+ " (4100, '41101', 'RECEITAS', 'T', '4', ''), (4101, '4110101', 'MENSALIDADES', 'A', '4', '1.1.1'), (4102, '4110102', 'TAXAS', 'A', '4', '')");
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		Operador.mensagens.clear();
	}

	@Test
	void salvaSubClassificacaoDeDuasContas() throws Exception {
		subClassificacao("4101", "1.1.2.01");
		clicar(tela, "jButtonSalva");
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		subClassificacao("4102", "1.1.2.02");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Alteração ?, Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("4100 41101 RECEITAS T 4 ; 4101 4110101 MENSALIDADES A 4 1.1.2.01; 4102 4110102 TAXAS A 4 1.1.2.02", Operador.valor(CONTAS));
	}

	@Test
	void achaPeloCodigoPelaClassificacaoEPelaJanela() throws Exception {
		texto(tela, "Formcodigo", "4101");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		// Account 4101 shows its seeded sub-classification 1.1.1 next to the description.
		assertEquals("MENSALIDADES 1.1.1", texto(tela, "Formdescricao") + " " + texto(tela, "Formclassificacao2"));
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		texto(tela, "Formclassificacao", "4110102");
		tecla(tela, "Formclassificacao", KeyEvent.VK_ENTER);
		assertEquals("4102 TAXAS", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		clicar(tela, "jButtonLookupContas");
		exportar("Plano de Contas", "Exportar Código Contábil", "0004100");
		assertEquals("4100 RECEITAS", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
	}

	@Test
	void navegaPeloCodigoEPelaClassificacao() throws Exception {
		clicar(tela, "jButtonPrimeiro");
		assertEquals("4100", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonProximo");
		assertEquals("4101 MENSALIDADES", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		clicar(tela, "jButtonUltimo");
		assertEquals("4102", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonAnterior");
		assertEquals("4101", texto(tela, "Formcodigo"));
		// Pressed in the classification field, F9 moves from 4101 to 4102 and F7 back to 4101.
		tecla(tela, "Formclassificacao", KeyEvent.VK_F9);
		assertEquals("4102", texto(tela, "Formcodigo"));
		tecla(tela, "Formclassificacao", KeyEvent.VK_F7);
		assertEquals("4101", texto(tela, "Formcodigo"));
	}

	@Test
	void contaNaoAchadaEExclusaoNaoGravam() throws Exception {
		texto(tela, "Formcodigo", "4109"); // ao sair do campo a tela não acha a conta
		// A sub-classification typed for an account that was never found must not be stored.
		texto(tela, "Formclassificacao2", "9.9");
		clicar(tela, "jButtonSalva");
		clicar(tela, "jButtonExclui");
		tecla(tela, "Formcodigo", KeyEvent.VK_F6);
		// For the unknown code only the blank description is reported, followed by the refused
		// deletes by button and by F6.
		assertEquals("[Campo descrição irregular, Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		// All three rows keep their setup sub-classifications, including the two empty ones.
		assertEquals("4100 41101 RECEITAS T 4 ; 4101 4110101 MENSALIDADES A 4 1.1.1; 4102 4110102 TAXAS A 4 ", Operador.valor(CONTAS));
	}

	/** acha a conta pelo código e digita a sub-classificação */
	private static void subClassificacao(String codigo, String valor) throws Exception {
		// ENTER loads the account so the sub-classification typed next is saved into that record.
		texto(tela, "Formcodigo", codigo);
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		texto(tela, "Formclassificacao2", valor);
	}

}
