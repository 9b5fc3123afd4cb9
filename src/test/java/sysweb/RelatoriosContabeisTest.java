/*
 * Drives the accounting report screens end to end against the test database. dados reloads one
 * exercise (2026) with a small chart of accounts and four entries, then logs in once, and every
 * test reuses that session and those rows. A test opens a screen from the menu, fills fields if
 * needed and calls gerar, which clears mensagens, presses the button, lets Operador's thread
 * answer the dialogs with their first button, and returns the viewer's text to compare with lines
 * built by l and n.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sysweb.Operador.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.sf.jasperreports.view.JasperViewer;

/**
 * Relatórios do plano, do balancete, do diário, dos balanços e do razão sobre um plano pequeno:
 * exercício 2026; 15/12/2025 capital 1.000,00 em caixa; 10/03/2026 depósito 400,00 do caixa no banco;
 * 20/04/2026 empréstimo 250,00 recebido no caixa; 05/01/2027 (fora do período) capital 99,00.
 */
class RelatoriosContabeisTest {

	@BeforeAll
	static void dados() throws Exception {
		// Clearing the listed tables first makes every total depend only on these rows.
		// Classificacao 01101 (nivel1 '01', nivel2 '1', nivel3 '01') prints as 01.1.01. coddeb and
		// codcre are conta101 codes: entry 101 (CAIXA against CAPITAL SOCIAL) comes before the
		// period and only feeds opening balances, and entry 104 comes after it.
		Operador.executar("delete from conta005; delete from conta002; delete from conta003; delete from conta101;"
				+ " delete from conta111; delete from conta131; delete from conta143; delete from conta135; delete from conta000;"
				+ " insert into conta000 (codigo, empresa, cidade, uf, cep, cgc, cpf_01, adm_01, contador, crc, inicio_periodo, fim_periodo)"
				+ " values (1, 'PREFEITURA DE TESTE', 'CURITIBA', 'PR', '80000000', '12345678000190', '12345678901', 'JOAO PREFEITO',"
				+ " 'MARIA CONTADORA', 'PR012345', '2026-01-01', '2026-12-31');"
				+ " insert into conta101 (codigo, classificacao, descricao, tipo, grupo, nivel1, nivel2, nivel3) values"
				+ " (1, '01', 'ATIVO', 'T', '3', '01', '', ''), (2, '011', 'ATIVO CIRCULANTE', 'T', '3', '01', '1', ''),"
				+ " (3, '01101', 'CAIXA', 'A', '3', '01', '1', '01'), (4, '01102', 'BANCOS', 'A', '3', '01', '1', '02'),"
				+ " (5, '012', 'IMOBILIZADO', 'T', '3', '01', '2', ''), (6, '01201', 'VEICULOS', 'A', '3', '01', '2', '01'),"
				+ " (7, '02', 'PASSIVO', 'T', '4', '02', '', ''), (8, '021', 'PASSIVO CIRCULANTE', 'T', '4', '02', '1', ''),"
				+ " (9, '02101', 'EMPRESTIMOS', 'A', '4', '02', '1', '01'), (10, '024', 'PATRIMONIO LIQUIDO', 'T', '4', '02', '4', ''),"
				+ " (11, '02401', 'CAPITAL SOCIAL', 'A', '4', '02', '4', '01');"
				+ " insert into conta003 values (1, 'INTEGRALIZACAO DE CAPITAL'), (2, 'DEPOSITO BANCARIO'), (3, 'EMPRESTIMO RECEBIDO');"
				+ " insert into conta002 (nr_doc, data, coddeb, codcre, valor, codhis) values (101, '2025-12-15', 3, 11, 1000, 1),"
				+ " (102, '2026-03-10', 4, 3, 400, 2), (103, '2026-04-20', 3, 9, 250, 3), (104, '2027-01-05', 3, 11, 99, 1);");
		Operador.entrar(); // depois dos dados: Conexao lê as configurações primeiro nesta thread
	}

	/**
	 * True while a JasperViewer is shown; used to prove that no report was produced.
	 */
	private static boolean relatorioAberto() {
		return Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JasperViewer && w.isShowing());
	}

	@Test
	void historicoPadraoPorCodigoEPorDescricao() throws Exception {
		JConta903 tela = Operador.abrir("JConta903 - Histórico Padrão", JConta903.class);
		texto(tela, "Formfolhanumero", "1");
		String t = gerar(tela, "jButtonEmpresasBalancete");
		assertEquals("[Confirma Relatório ?]", Operador.mensagens.toString());
		assertTrue(t.contains(l("1", "INTEGRALIZACAO DE CAPITAL", "2", "DEPOSITO BANCARIO", "3", "EMPRESTIMO RECEBIDO")), t);
		// Sorting by description puts the same rows in the order DEPOSITO, EMPRESTIMO,
		// INTEGRALIZACAO, so the codes read 2, 3, 1 instead of 1, 2, 3.
		escolher(tela, "Formqualclassificacao", "02 - Descrição");
		t = gerar(tela, "jButtonEmpresasBalancete");
		assertTrue(t.contains(l("2", "DEPOSITO BANCARIO", "3", "EMPRESTIMO RECEBIDO", "1", "INTEGRALIZACAO DE CAPITAL")), t);
		Operador.fechar("JConta903");
	}

	@Test
	void planoDeContasEPlanoAuxiliar() throws Exception {
		String t = gerar(Operador.abrir("JConta967 - Plano de Contas", JConta967.class), "jButtonEmpresasBalancete");
		// Columns: code, dotted classificacao, description, Analitica for tipo 'A' or Sintética
		// for 'T', Devedora for grupo '3' or Credora for '4', then nivel1.
		assertTrue(t.contains(l("3", "01.1.01", "CAIXA", "Analitica", "Devedora", "01")), t);
		assertTrue(t.contains(l("10", "02.4", "PATRIMONIO LIQUIDO", "Sintética", "Credora", "02")), t);
		Operador.fechar("JConta967");

		Operador.executar("insert into conta111 (codigo, classificacao, descricao, tipo, grupo, nivel1, apuracao) values"
				+ " (1, '01', 'RECEITAS', 'T', '4', '01', '1'), (2, '01101', 'RECEITA TRIBUTARIA', 'A', '4', '01', '1'),"
				+ " (3, '01102', 'FORA DA APURACAO', 'A', '4', '01', '0')");
		t = gerar(Operador.abrir("JConta968 - Plano de Contas Auxiliar", JConta968.class), "jButtonEmpresasBalancete");
		assertTrue(t.contains(l("1", "01", "RECEITAS", "Sintética", "Credora", "01", "2", "01.1.01", "RECEITA TRIBUTARIA", "Analitica")), t);
		// The test expects only the conta111 row with apuracao '0' to be left out.
		assertFalse(t.contains("FORA DA APURACAO"), t);
		Operador.fechar("JConta968");
	}

	// conferido à mão: saldo anterior, débito, crédito, saldo atual de 2026
	@Test
	void balanceteDoPeriodo() throws Exception {
		// For CAIXA, the 2025 entry gives saldo anterior 1000, then débito 250, crédito 400 and
		// atual 1000 + 250 - 400 = 850. ATIVO adds BANCOS: débito 650 and atual 1250, equal to
		// PASSIVO 1000 + 250. VEICULOS has no entries and is not listed.
		String t = gerar(Operador.abrir("JConta933 - Balancete", JConta933.class), "jButtonEmpresasBalancete");
		assertEquals("[Confirma Balancete ?]", Operador.mensagens.toString());
		assertTrue(t.contains("Período de  01/01/2026  a  31/12/2026"), t);
		assertTrue(t.contains(l("01", "ATIVO", "01", n("1000"), n("650"), n("400"), n("1250"))), t);
		assertTrue(t.contains(l("01.1.01", "CAIXA", "01", n("1000"), n("250"), n("400"), n("850"))), t);
		assertTrue(t.contains(l("01.1.02", "BANCOS", "01", n("0"), n("400"), n("0"), n("400"))), t);
		assertTrue(t.contains(l("02", "PASSIVO", "02", n("1000"), n("0"), n("250"), n("1250"))), t);
		assertTrue(t.contains(l("02.1.01", "EMPRESTIMOS", "02", n("0"), n("0"), n("250"), n("250"))), t);
		assertTrue(t.contains(l("02.4.01", "CAPITAL SOCIAL", "02", n("1000"), n("0"), n("0"), n("1000"))), t);
		assertFalse(t.contains("VEICULOS"), t);
		Operador.fechar("JConta933");
	}

	@Test
	void livroDiario() throws Exception {
		String t = gerar(Operador.abrir("JConta031 - Livro Diário", JConta031.class), "jButtonEmpresasBalancete");
		assertTrue(t.contains(l("Livro Diário Contábil Período de  01/01/2026  a  31/12/2026")), t);
		assertTrue(t.contains(l("Histórico", "D/C", "Débito", "Crédito")), t);
		// Each entry gives a debit line and a credit line, each with the other amount column
		// empty. After the classification come the counterpart's code and nr_doc, padded to six
		// digits: on entry 102 the BANCOS line shows 000003, which is CAIXA.
		assertTrue(t.contains(l("10/03/2026", "01.1.02", "000003", "000102", "DEPOSITO BANCARIO ", "D", n("400"), "")), t);
		assertTrue(t.contains(l("10/03/2026", "01.1.01", "000004", "000102", "DEPOSITO BANCARIO ", "C", "", n("400"))), t);
		assertTrue(t.contains(l("20/04/2026", "01.1.01", "000009", "000103", "EMPRESTIMO RECEBIDO ", "D", n("250"), "")), t);
		assertTrue(t.contains(l("20/04/2026", "02.1.01", "000003", "000103", "EMPRESTIMO RECEBIDO ", "C", "", n("250"))), t);
		assertFalse(t.contains("2025") || t.contains("05/01/2027"), t);
		Operador.fechar("JConta031");
	}

	// abertura: saldos antes de 01/01/2026; encerramento: saldos atuais de 2026; ativo = passivo, valor por extenso
	@Test
	void balancosDeAberturaEEncerramento() throws Exception {
		// Only entry 101 comes before 01/01/2026, so CAIXA and CAPITAL SOCIAL show 1000 and BANCOS
		// is absent. The total is written in words and dated at the period start, and CNPF is
		// cpf_01 with its separators.
		String t = gerar(Operador.abrir("JConta932 - Balanço de Abertura", JConta932.class), "jButtonEmpresasBalancete");
		assertTrue(t.contains(l("01", "ATIVO", "01", n("1000"))), t);
		assertTrue(t.contains(l("01.1.01", "CAIXA", "01", n("1000"))), t);
		assertTrue(t.contains(l("02.4.01", "CAPITAL SOCIAL", "02", n("1000"))), t);
		assertFalse(t.contains("BANCOS"), t);
		assertTrue(t.contains(l("Reconhecemos a exatidão do presente Balanço que soma tanto no Ativo quanto no Passivo a importância de mil reais",
				"CURITIBA  1 de Janeiro de 2026")), t);
		assertTrue(t.contains("CNPF : 123.456.789-01"), t);
		Operador.fechar("JConta932");

		// At closing, ATIVO is 850 + 400 = 1250, which equals PASSIVO 250 + 1000, and the text is
		// dated at the period end.
		t = gerar(Operador.abrir("JConta922 - Balanço de Encerramento", JConta922.class), "jButtonEmpresasBalancete");
		assertTrue(t.contains(l("01", "ATIVO", "01", n("1250"))), t);
		assertTrue(t.contains(l("01.1.01", "CAIXA", "01", n("850"))), t);
		assertTrue(t.contains(l("01.1.02", "BANCOS", "01", n("400"))), t);
		assertTrue(t.contains(l("02", "PASSIVO", "02", n("1250"))), t);
		assertTrue(t.contains(l("02.1.01", "EMPRESTIMOS", "02", n("250"))), t);
		assertTrue(t.contains(l("Reconhecemos a exatidão do presente Balanço que soma tanto no Ativo quanto no Passivo a importância de"
				+ " mil duzentos e cinquenta reais", "CURITIBA  31 de Dezembro de 2026")), t);
		Operador.fechar("JConta922");
	}

	// caixa: implantação 500,00 + anterior 1.000,00 + débito 250,00 - crédito 400,00 = 1.350,00
	@Test
	void razaoDeUmaContaEGeral() throws Exception {
		// An implantation balance of 500 on CAIXA makes Saldo Anterior 500 + 1000 = 1500. The
		// finally block sets saldo_implan back to 0 on every row even when an assertion fails.
		Operador.executar("update conta101 set saldo_implan = 500 where codigo = 3");
		try {
			JConta991 tela = Operador.abrir("JConta991 - Razão Conta Especifica", JConta991.class);
			texto(tela, "Formcodigo", "3");
			// Enter runs the screen's keyPressed, which looks up code 3 and fills the static
			// Formdescricao.
			tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
			assertEquals("CAIXA", JConta991.Formdescricao.getText());
			String t = Operador.noFusoGST(() -> gerar(tela, "jButtonEmpresasBalancete"));
			assertTrue(t.contains("Conta: 01.1.01 - CAIXA  (Devedora)   Saldo Anterior: " + n("1500")), t);
			// Movement lines read date, nr_doc, counterpart code (4, BANCOS), history, D/C, debit
			// and credit. The totals 250 and 400 give 1500 + 250 - 400 = 1350.
			assertTrue(t.contains(l("01.1.01", "CAIXA", "CARACTERÍSTICA : DEVEDORA", "Saldo Anterior:", n("1500"),
					"10/03/2026", "102", "4", "DEPOSITO BANCARIO", "C", "", n("400"),
					"20/04/2026", "103", "9", "EMPRESTIMO RECEBIDO", "D", n("250"), "",
					"Total da Conta", n("250"), n("400"), "Saldo Atual:", n("1350"))), t);
			assertFalse(t.contains("BANCOS") || t.contains("2025") || t.contains("05/01/2027"), t);
			Operador.fechar("JConta991");

			JConta992 geral = Operador.abrir("JConta992 - Razão Geral", JConta992.class);
			t = Operador.noFusoGST(() -> gerar(geral, "jButtonEmpresasBalancete"));
			assertTrue(t.contains(l("01.1.01", "CAIXA", "CARACTERÍSTICA : Devedora", "Saldo Anterior:", n("1500"))), t);
			assertTrue(t.contains(l("Total da Conta", n("250"), n("400"), "Saldo Atual:", n("1350"))), t);
			// The general ledger adds every other account with movement, here BANCOS 0 + 400 and
			// EMPRESTIMOS 0 + 250, and prints the characteristic in mixed case.
			assertTrue(t.contains(l("01.1.02", "BANCOS", "CARACTERÍSTICA : Devedora", "Saldo Anterior:", n("0"),
					"10/03/2026", "102", "3", "DEPOSITO BANCARIO", "D", n("400"), "",
					"Total da Conta", n("400"), "", "Saldo Atual:", n("400"))), t);
			assertTrue(t.contains(l("02.1.01", "EMPRESTIMOS", "CARACTERÍSTICA : Credora", "Saldo Anterior:", n("0"),
					"20/04/2026", "103", "3", "EMPRESTIMO RECEBIDO", "C", "", n("250"),
					"Total da Conta", "", n("250"), "Saldo Atual:", n("250"))), t);
			Operador.fechar("JConta992");
		} finally {
			Operador.executar("update conta101 set saldo_implan = 0");
		}
	}

	@Test
	void demonstracaoPatrimonial() throws Exception {
		// Ties VEICULOS (conta101 6) to one conta143 item with saldo_real 4500 and to five
		// conta131 values, of which the two tipo '03' rows add up to 500. These rows stay in the
		// tables after the test.
		Operador.executar("insert into conta135 (conta101, sistema) values (6, 1);"
				+ " insert into conta143 (codigo, conta135, saldo_real) values (1, 1, 4500);"
				+ " insert into conta131 (conta143, tipo, valor_real) values (1, '01', 3000), (1, '02', 2000), (1, '03', 300), (1, '03', 200), (1, '05', 500)");
		String t = gerar(Operador.abrir("JConta038 - Demonstração Patrimonial do Balanço", JConta038.class), "jButtonEmpresasBalancete");
		assertTrue(t.contains("Demonstração Patrimonial do Balanço Encerrada em  31/12/2026"), t);
		assertTrue(t.contains(l("01.2.01", "VEICULOS", n("3000"), n("2000"), n("500"), n("0"), n("500"), n("4500"))), t);
		Operador.fechar("JConta038");
	}

	@Test
	void periodoIrregularContaOuFolhaVaziaNaoGeramRelatorio() throws Exception {
		// Each case lists the confirm text before the validation message, so the validation
		// message appears only after the dialog is answered. The start date 2027-01-01 lies after
		// the period end, and the other two screens are left without an account and without a
		// folha.
		JConta933 balancete = Operador.abrir("JConta933 - Balancete", JConta933.class);
		JConta933.Formdata_inicio.setValue(java.sql.Date.valueOf("2027-01-01"));
		confirmar(balancete, "jButtonEmpresasBalancete");
		assertEquals("[Confirma Balancete ?, Período Balancete Irregular]", Operador.mensagens.toString());
		Operador.fechar("JConta933");
		confirmar(Operador.abrir("JConta991 - Razão Conta Especifica", JConta991.class), "jButtonEmpresasBalancete");
		assertEquals("[Confirma Razão Contábil ?, Informe Conta/Classificação]", Operador.mensagens.toString());
		Operador.fechar("JConta991");
		confirmar(Operador.abrir("JConta903 - Histórico Padrão", JConta903.class), "jButtonEmpresasBalancete");
		assertEquals("[Confirma Relatório ?, Informe a folha]", Operador.mensagens.toString());
		Operador.fechar("JConta903");
		assertFalse(relatorioAberto());
	}

	@AfterAll
	static void fechar() {
		// Closes any screen that a failed test left open. This class's own method named fechar
		// shadows the statically imported one, so the calls go through Operador.
		for (String t : new String[] { "JConta903", "JConta967", "JConta968", "JConta933", "JConta031", "JConta932", "JConta922",
				"JConta991", "JConta992", "JConta038" })
			Operador.fechar(t);
	}
}
