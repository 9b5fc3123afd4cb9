/*
 * Tests JConta135, the patrimonial goods screen, where each good is a conta135 row tied to a plan
 * account and carries a conta143 balance row per index. Plan accounts 1350 and 1351 and index 5
 * are seeded once. Before each test, goods, balances and movements are reset to good 1350 with one
 * index-5 balance. Movements typed into the value and history fields become conta131 rows, and the
 * checks read both those rows and the running balance in conta143.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import java.awt.event.KeyEvent;

import javax.swing.JTable;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta135Test {

	private static JConta135 tela;
	/**
	 * Joins each good to its balances through the good's sistema column, so a good without a
	 * conta143 row does not appear; a double space in the expected lines is an empty
	 * sub_descricao.
	 */
	private static final String BENS = "select string_agg(b.conta101 || ' ' || b.sub_descricao || ' ' || i.indice || ' ' || i.saldo_real, '; ' order by b.conta101)"
			+ " from conta135 b join conta143 i on i.conta135 = b.sistema";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.executar("delete from conta101; delete from conta141;"
				+ " insert into conta101 (codigo, classificacao, descricao, tipo, grupo) values"
				+ " (1350, '1230101001', 'VEICULO', 'A', '3'), (1351, '1230101002', 'MOVEIS', 'A', '3');"
				+ " insert into conta141 (codigo, descricao) values (5, 'REAL')");
		tela = Operador.abrir("JConta135 - Bens Patrimoniais", JConta135.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta135");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta131; delete from conta143; delete from conta135;"
				+ " insert into conta135 (conta101) values (1350);"
				+ " insert into conta143 (conta135, indice) select sistema, 5 from conta135");
		clicar(tela, "jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaDoisBensPeloCodigoEPelaClassificacao() throws Exception {
		// Starts from no goods and no balances, so both saves below are inclusions.
		Operador.executar("delete from conta143; delete from conta135");
		texto(tela, "Formcodigo", "1350");
		// Losing focus on the code looks up the plan account; the second good is found by its
		// classification instead.
		perdeFoco(tela, "Formcodigo");
		assertEquals("VEICULO", texto(tela, "Formdescricao"));
		clicar(tela, "jButtonSalva");
		clicar(tela, "jButtonLimpa");
		texto(tela, "Formclassificacao", "1230101002");
		perdeFoco(tela, "Formclassificacao");
		assertEquals("1351 MOVEIS", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		tecla(tela, "Formcodigo", KeyEvent.VK_F2);
		assertEquals("[Confirma Inclusão ?, Confirma Inclusão ?]", Operador.mensagens.toString());
		// Each new good gets an index 5 balance of zero, and its sub_descricao stays empty.
		assertEquals("1350  5 0.00; 1351  5 0.00", Operador.valor(BENS));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto(tela, "Formcodigo", "1350");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		// After the alteration, sub_descricao holds the account description, unlike after the
		// inclusions in the test above.
		assertEquals("1350 VEICULO 5 0.00", Operador.valor(BENS));
	}

	@Test
	void achaPeloCodigoEPelaJanela() throws Exception {
		texto(tela, "Formcodigo", "1350");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		// The first row of the index table shows the description of index 5 from conta141.
		assertEquals("VEICULO REAL", texto(tela, "Formdescricao") + " " + ((JTable) Operador.campo(tela, "jTableHorario")).getValueAt(0, 0));
		clicar(tela, "jButtonLimpa");
		clicar(tela, "jButtonLookupContas");
		exportar("Plano de Contas", "Exportar Código Contábil", "0001351");
		assertEquals("1351 MOVEIS", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
	}

	@Test
	void navega() throws Exception {
		Operador.executar("insert into conta135 (conta101) values (1351)");
		clicar(tela, "jButtonPrimeiro");
		assertEquals("1350", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonProximo");
		assertEquals("1351 MOVEIS", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		clicar(tela, "jButtonAnterior");
		assertEquals("1350", texto(tela, "Formcodigo"));
		tecla(tela, "Formcodigo", KeyEvent.VK_F9);
		assertEquals("1351", texto(tela, "Formcodigo"));
	}

	@Test
	void movimentaAquisicaoAcrescimoBaixaETransferencia() throws Exception {
		texto(tela, "Formcodigo", "1350");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		// All four movements share this date, which the query below filters on.
		data(tela, "Formdata_mov", "10/03/2025");
		movimento("jButtonAquisicaoPeriodo", "1.000,00", "compra");
		movimento("jButtonAcrescimo", "200,00", "reforma");
		movimento("jButtonBaixaMovimento", "300,00", "venda de peça");
		movimento("jButtonTransferenciaMovimento", "100,00", "para filial");
		assertEquals("[]", Operador.mensagens.toString());
		// Worked balance: the acquisition of 1000 sets body3 to 1000, the addition of 200 raises
		// it to 1200, the write-off of 300 lowers it to 900 and the transfer of 100 to 800, with
		// types 02, 04, 05 and 06. The conta143 subquery must return one row, which holds because
		// only one balance exists.
		assertEquals("02 1000.00 1000.00 COMPRA; 04 200.00 1200.00 REFORMA; 05 300.00 900.00 VENDA DE PEÇA; 06 100.00 800.00 PARA FILIAL",
				Operador.valor("select string_agg(concat_ws(' ', tipo, valor_real, body3, historico), '; ' order by codigo) from conta131"
						+ " where conta01 = 1350 and indice = 5 and data_mov = '2025-03-10' and conta143 = (select codigo from conta143)"));
		// saldo_real and saldo_indice both end at the last running balance.
		assertEquals("800.00 800.00", Operador.valor("select saldo_real || ' ' || saldo_indice from conta143"));
	}

	@Test
	void codigoVazioExclusaoEMovimentoIrregularNaoGravam() throws Exception {
		// Saving with no code is refused as documento irregular, and deleting the good is refused
		// both by the button and by F6.
		clicar(tela, "jButtonSalva");
		texto(tela, "Formcodigo", "1350");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		clicar(tela, "jButtonExclui");
		tecla(tela, "Formcodigo", KeyEvent.VK_F6);
		// The addition and the write-off are refused before any acquisition or balance exists. The
		// first balance of 500 is accepted as type 01, a second one is refused, and a write-off of
		// 600 is refused because it exceeds the 500 balance.
		movimento("jButtonAcrescimo", "200,00", "sem aquisição");
		movimento("jButtonBaixaMovimento", "200,00", "sem aquisição");
		movimento("jButtonSaldoBalanco", "500,00", "balanço");
		movimento("jButtonSaldoBalanco", "500,00", "outra vez");
		movimento("jButtonBaixaMovimento", "600,00", "maior que o saldo");
		// The expected dialog texts, trailing spaces included, must match character for character.
		assertEquals("[Campo documento irregular, Exclusão Não Permitida, Exclusão Não Permitida, Saldo/Aquisição não Inplantado,"
				+ " Saldo/Aquisição não Inplantado, Saldo/Aquisição já Inplantado, Baixa Maior Saldo Atual  ]", Operador.mensagens.toString());
		assertEquals("1350  5 500.00", Operador.valor(BENS));
		assertEquals("01 BALANÇO", Operador.valor("select string_agg(tipo || ' ' || historico, '; ') from conta131"));
	}

	/**
	 * Types the value in comma-decimal form, then the history, and clicks the movement button
	 * named by botao.
	 */
	private static void movimento(String botao, String valor, String historico) throws Exception {
		texto(tela, "Formvalor", valor);
		texto(tela, "Formdescricao_mov", historico);
		clicar(tela, botao);
	}

}
