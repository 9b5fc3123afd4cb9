/*
 * Drives the JConta501 screen, a chart of accounts kept in conta501 with opening balances,
 * together with its links to conta101 accounts stored in conta512. One conta101 account is
 * inserted before the screen opens. Before each test, conta501 gets accounts 10 and 20 and
 * conta512 links 10 to 1101; the form is then cleared with F5 and the messages emptied. Tests
 * cover inclusion, alteration, lookup, navigation, deletion and refused saves. Each checks
 * Operador's captured dialog texts and an aggregated query over conta501.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta501Test {

	private static JConta501 tela;
	/**
	 * Both balance columns are included; in the expected strings a saved account shows them equal,
	 * e.g. 250.00 250.00 for a new account with 250,00.
	 */
	private static final String CONTAS = "select string_agg(concat_ws(' ', codigo, classificacao, descricao, tipo, grupo, saldo_ante, saldo_implan), '; ' order by codigo) from conta501";

	@BeforeAll
	static void abrir() throws Exception {
		// Account 1101 must exist in conta101 so the conta512 link of account 10 can show its
		// description, CAIXA, in the linked-accounts table.
		Operador.executar("delete from conta101; insert into conta101 (codigo, classificacao, descricao, tipo, grupo) values (1101, '1110101', 'CAIXA', 'A', '3')");
		tela = Operador.abrir("JConta501", JConta501.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta501");
	}

	@BeforeEach
	void dados() throws Exception {
		// conta512 is emptied before conta501, the table whose codes its rows refer to, and both
		// are then reloaded.
		Operador.executar("delete from conta512; delete from conta501;"
				+ " insert into conta501 (codigo, classificacao, descricao, tipo, grupo, saldo_ante) values"
				+ " (10, '1210101', 'RECEITA', 'A', '4', 100), (20, '2110101', 'DESPESA', 'T', '3', 0);"
				+ " insert into conta512 values (10, 1101)");
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		Operador.mensagens.clear();
	}

	@Test
	void salvaDuasContasNovas() throws Exception {
		// Emptying conta501 leaves codes 30 and 40 free, so both saves are inclusions and the
		// expected result holds only the two new rows.
		Operador.executar("delete from conta501");
		// Combo items are chosen by their shown text: per the expected rows, Analítica stores A
		// and Sintética T, Credora stores 4 and Devedora 3. Descriptions are stored upper case.
		preenche("30", "1210102", "receita de serviços", "Analítica", "Credora", "250,00");
		clicar(tela, "jButtonSalva");
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		preenche("40", "2110102", "despesa corrente", "Sintética", "Devedora", "0,00");
		// F2 saves the same way the button does, giving the second Confirma Inclusão.
		tecla(tela, "Formcodigo", KeyEvent.VK_F2);
		assertEquals("[Confirma Inclusão ?, Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("30 1210102 RECEITA DE SERVIÇOS A 4 250.00 250.00; 40 2110102 DESPESA CORRENTE T 3 0.00 0.00", Operador.valor(CONTAS));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto(tela, "Formcodigo", "10");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		// Moving focus lets the screen's focus handlers on the code field run before the
		// description is replaced.
		foco(tela, "Formdescricao");
		texto(tela, "Formdescricao", "receita tributária");
		escolher(tela, "Formtipo", "Sintética");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		// Only description and type change; saldo_ante 100 stays and the saved row shows 100.00 in
		// both balance columns.
		assertEquals("10 1210101 RECEITA TRIBUTÁRIA T 4 100.00 100.00; 20 2110101 DESPESA T 3 0.00 0.00", Operador.valor(CONTAS));
	}

	@Test
	void achaPeloCodigoPelaClassificacaoEPelaJanela() throws Exception {
		texto(tela, "Formcodigo", "10");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		// jTable2 lists the conta101 accounts linked to account 10; column 1 holds the
		// description, CAIXA, from the seeded conta512 row.
		JTable ligadas = (JTable) Operador.campo(tela, "jTable2");
		assertEquals("RECEITA Analítica Credora CAIXA", tela() + " " + ligadas.getValueAt(0, 1));
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		texto(tela, "Formclassificacao", "2110101");
		tecla(tela, "Formclassificacao", KeyEvent.VK_ENTER);
		assertEquals("20 DESPESA Sintética Devedora", texto(tela, "Formcodigo") + " " + tela());
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		clicar(tela, "jButtonLookupContas");
		// In this lookup window account 10 appears padded to seven digits, 0000010.
		exportar("Plano de Contas - Orçamento", "Exportar Código Contábil", "0000010");
		assertEquals("10 RECEITA Analítica Credora", texto(tela, "Formcodigo") + " " + tela());
	}

	@Test
	void navega() throws Exception {
		clicar(tela, "jButtonPrimeiro");
		assertEquals("10", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonProximo");
		assertEquals("20 DESPESA", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		clicar(tela, "jButtonAnterior");
		assertEquals("10", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonUltimo");
		assertEquals("20", texto(tela, "Formcodigo"));
	}

	@Test
	void exclui() throws Exception {
		texto(tela, "Formcodigo", "20");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		clicar(tela, "jButtonExclui");
		assertEquals("[Confirma Exclusão ?, Movimento Executado]", Operador.mensagens.toString());
		// Account 10 was not saved through the screen in this test, so its second balance keeps
		// the setup value and reads 0.00, unlike after an alteration.
		assertEquals("10 1210101 RECEITA A 4 100.00 0.00", Operador.valor(CONTAS));
	}

	@Test
	void camposVaziosNaoGravam() throws Exception {
		// Each of the three saves leaves one required field empty, in turn classification,
		// description and code.
		preenche("50", "", "sem classificação", "Analítica", "Credora", "0,00");
		clicar(tela, "jButtonSalva");
		preenche("50", "1210103", "", "Analítica", "Credora", "0,00");
		clicar(tela, "jButtonSalva");
		preenche("", "1210103", "sem código", "Analítica", "Credora", "0,00");
		clicar(tela, "jButtonSalva");
		// One refusal message per attempt, in the same order as the empty fields.
		assertEquals("[Campo classificação irregular1, Campo descrição irregular, Campo codigo irregular]", Operador.mensagens.toString());
		// The two setup rows remain and nothing was added.
		assertEquals("2", Operador.valor("select count(*) from conta501"));
	}

	private static void preenche(String codigo, String classificacao, String descricao, String tipo, String grupo, String saldo) throws Exception {
		texto(tela, "Formcodigo", codigo);
		texto(tela, "Formclassificacao", classificacao);
		texto(tela, "Formdescricao", descricao);
		escolher(tela, "Formtipo", tipo);
		escolher(tela, "Formgrupo", grupo);
		texto(tela, "Formsaldo_ante", saldo);
	}

	/**
	 * Joins the description and the two combo selections into one string, so a single assertion
	 * checks the type and group choices.
	 */
	private static String tela() throws Exception {
		return texto(tela, "Formdescricao") + " " + ((JComboBox<?>) Operador.campo(tela, "Formtipo")).getSelectedItem() + " "
				+ ((JComboBox<?>) Operador.campo(tela, "Formgrupo")).getSelectedItem();
	}

}
