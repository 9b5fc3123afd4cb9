/*
 * Checks the financial statement screens against one data set loaded once for the whole class. The
 * data holds an old-style plan (groups 01 to 04), federal-layout accounts with a one-digit nivel1,
 * conta111 statement lines linked to accounts through conta112, and entries of 2024 plus one of
 * 2023 that gives opening balances. Each test opens a screen, sets the sheet number, confirms, and
 * matches runs of fields, built with l, in the shown report text. In the apuração test, JConta745
 * runs first because the three reports after it print the conta111 balances it stores. All screens
 * used are closed after each test.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sysweb.Operador.*;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Demonstrações (Relatórios II): JConta084, 184, 745 -> 064, 065, 085, 576, e 185, sobre um plano pequeno:
 * plano velho (01 ativo, 02 passivo, 03 despesa, 04 receita) e contas no leiaute federal (nivel1 de um dígito)
 * que JConta185 e JConta576 selecionam; exercício 2024, um lançamento de 2023 dá o saldo anterior.
 */
class DemonstracoesTest {

	@BeforeAll
	static void dados() throws Exception {
		Operador.entrar();
		// No conta002 insert gives an nr_doc. The 2023-12-20 entry lies before the 2024 period and
		// becomes the opening balance of caixa 10 and receita 41.
		Operador.executar("delete from conta005; delete from conta002; delete from conta112; delete from conta111;"
				+ " delete from conta101; delete from conta901; delete from conta000;"
				+ " insert into conta000 (codigo, empresa, endereco, cidade, uf, cep, cgc, cpf_01, crc, contador, adm_01,"
				+ " inicio_periodo, fim_periodo) values (1, 'PREFEITURA DE TESTE', 'RUA XV, 100', 'CURITIBA', 'PR', '80010000',"
				+ " '12345678000190', '12345678901', '012345', 'JOSE CONTADOR', 'MARIA PREFEITA', '2024-01-01', '2024-12-31');"
				+ " insert into conta101 (codigo, classificacao, descricao, tipo, grupo, nivel1, nivel2, nivel3, nivel4, nivel5) values"
				+ " (1, '01', 'ATIVO', 'T', '3', '01', '', '', '', ''), (2, '011', 'ATIVO FINANCEIRO', 'T', '3', '01', '1', '', '', ''),"
				+ " (3, '01101', 'DISPONIVEL', 'T', '3', '01', '1', '01', '', ''), (10, '0110101', 'CAIXA', 'A', '3', '01', '1', '01', '01', ''),"
				+ " (11, '0110102', 'BANCO', 'A', '3', '01', '1', '01', '02', ''), (5, '02', 'PASSIVO', 'T', '4', '02', '', '', '', ''),"
				+ " (6, '021', 'PASSIVO FINANCEIRO', 'T', '4', '02', '1', '', '', ''), (7, '02101', 'DEPOSITOS', 'T', '4', '02', '1', '01', '', ''),"
				+ " (21, '0210101', 'CONSIGNACOES', 'A', '4', '02', '1', '01', '01', ''), (8, '03', 'DESPESA', 'T', '3', '03', '', '', '', ''),"
				+ " (31, '0310101', 'DESPESA CORRENTE', 'A', '3', '03', '1', '01', '01', ''), (9, '04', 'RECEITA', 'T', '4', '04', '', '', '', ''),"
				+ " (41, '0410101', 'RECEITA TRIBUTARIA', 'A', '4', '04', '1', '01', '01', ''),"
				+ " (111, '111', 'CAIXA E EQUIVALENTES', 'A', '3', '1', '1', '1', '', ''),"
				+ " (300, '3', 'VARIACAO DIMINUTIVA', 'T', '3', '3', '', '', '', ''), (311, '311', 'PESSOAL', 'A', '3', '3', '1', '1', '', ''),"
				+ " (312, '312', 'ENCARGOS', 'A', '3', '3', '1', '2', '', ''),"
				+ " (62203, '62203', 'EMPENHO ANULADO', 'A', '3', '6', '2', '2', '1', '3'), (521, '521', 'RESTOS INSCRITOS', 'A', '4', '5', '2', '1', '', ''),"
				+ " (400, '4', 'VARIACAO AUMENTATIVA', 'T', '4', '4', '', '', '', ''), (411, '411', 'IMPOSTOS', 'A', '4', '4', '1', '1', '', ''),"
				+ " (6211, '6211', 'RECEITA A REALIZAR', 'A', '3', '6', '2', '1', '1', ''), (6212, '6212', 'RECEITA REALIZADA', 'A', '4', '6', '2', '1', '2', ''),"
				+ " (62212, '62212', 'EMPENHADO A LIQUIDAR', 'A', '3', '6', '2', '2', '1', '2'),"
				+ " (62213, '62213', 'EMPENHADO LIQUIDADO', 'A', '4', '6', '2', '2', '1', '3');"
				+ " insert into conta111 (codigo, classificacao, descricao, tipo, grupo, nivel1, nivel2, apuracao) values"
				+ " (40, '04', 'VARIACOES ATIVAS', 'T', '4', '04', '', '1'), (41, '041', 'RECEITA ORCAMENTARIA', 'A', '4', '04', '1', ''),"
				+ " (50, '05', 'VARIACOES PASSIVAS', 'T', '3', '05', '', '1'), (51, '051', 'DESPESA ORCAMENTARIA', 'A', '3', '05', '1', ''),"
				+ " (60, '06', 'INGRESSOS', 'T', '4', '06', '', '1'), (61, '062', 'RECEITA ORCAMENTARIA', 'A', '4', '06', '2', ''),"
				+ " (62, '063', 'SALDO DO EXERCICIO ANTERIOR', 'A', '4', '06', '3', ''), (70, '07', 'DISPENDIOS', 'T', '3', '07', '', '1'),"
				+ " (71, '072', 'DESPESA ORCAMENTARIA', 'A', '3', '07', '2', ''), (72, '073', 'SALDO PARA O EXERCICIO SEGUINTE', 'A', '3', '07', '3', ''),"
				+ " (80, '08', 'DISPONIVEL', 'T', '3', '08', '', '1'), (81, '081', 'CAIXA E BANCOS', 'A', '3', '08', '1', ''),"
				+ " (90, '09', 'OBRIGACOES', 'T', '4', '09', '', '1'), (91, '091', 'CONSIGNACOES', 'A', '4', '09', '1', '');"
				+ " insert into conta112 (conta111, conta101) values (41, 41), (51, 31), (61, 41), (62, 10), (62, 11), (71, 31),"
				+ " (72, 10), (72, 11), (81, 10), (81, 11), (91, 21);"
				+ " insert into conta002 (data, coddeb, codcre, valor, historico) values ('2023-12-20', 10, 41, 1000, 'ARRECADACAO 2023'),"
				+ " ('2024-03-10', 11, 41, 2500, 'ARRECADACAO'), ('2024-04-05', 31, 11, 800, 'PAGAMENTO'), ('2024-05-02', 10, 21, 150, 'RETENCAO'),"
				+ " ('2024-02-01', 111, 411, 1200, 'IMPOSTO'), ('2024-02-01', 6211, 6212, 1200, 'IMPOSTO'),"
				+ " ('2024-06-01', 311, 111, 300, 'FOLHA'), ('2024-06-01', 62212, 62213, 300, 'FOLHA'), ('2024-07-01', 62203, 521, 250, 'ANULACAO')");
	}

	@AfterEach
	void fechar() {
		// Lists every screen that any test in this class opens.
		for (String t : new String[] { "JConta084", "JConta184", "JConta745", "JConta064", "JConta065", "JConta085", "JConta576", "JConta185" })
			Operador.fechar(t);
	}

	/** põe a folha, confirma: o texto do relatório mostrado */
	private static String relatorio(Object tela, String folha, String confirma) throws Exception {
		// The sheet number is typed before confirming; an empty value stops the run, as the last
		// test shows.
		texto(tela, "Formfolhanumero", folha);
		confirmar(tela, "jButtonEmpresasBalancete");
		// The confirmation must be the only message, so any warning fails here rather than in the
		// caller's report check.
		assertEquals("[" + confirma + "]", Operador.mensagens.toString());
		String t = Operador.relatorio();
		// Every report must carry the company, the CNPJ and the period end 31/12/2024 taken from
		// conta000.
		assertTrue(t.contains(l("PREFEITURA DE TESTE", "CNPJ:", "12345678000190")) && t.contains("31/12/2024"), t);
		return t;
	}

	@Test
	void balancoComparadoRecalculaOsSaldosEOBalancoPatrimonialMostraOsTitulos() throws Exception {
		Object tela = Operador.abrir("JConta084 - Balanço Patrimonial Comparado", JConta084.class);
		((JCheckBox) Operador.campo(tela, "CheckCancelado")).setSelected(true);
		// Sheet 3 is printed in the footer as Folha: 3.
		String t = relatorio(tela, "3", "Confirma Balanço Patrimonial   ?");
		// Ativo: 1000 from 2023 and 2850 now. That is caixa 1000 + 150 = 1150 plus banco 2500 -
		// 800 = 1700. The movement is 2850 - 1000 = 1850.
		assertTrue(t.contains(l("01", "ATIVO", 1000, 2850, 1850, "01", "")), t);
		assertTrue(t.contains(l("01.1.01.01", "CAIXA", 1000, 1150, 150, "01", "1")), t);
		assertTrue(t.contains(l("01.1.01.02", "BANCO", 0, 1700, 1700, "01", "1")), t);
		assertTrue(t.contains(l("02.1.01.01", "CONSIGNACOES", 0, 150, 150, "02", "1")), t);
		// The CPF is printed formatted from the 11 digits of cpf_01. Receita accounts stay out of
		// the balance sheet.
		assertTrue(t.contains(l("CPF : 123.456.789-01", "Folha: 3")) && !t.contains("RECEITA"), t);
		// After the run, conta901 holds as many rows as conta101.
		assertEquals(Operador.valor("select count(*) from conta101"), Operador.valor("select count(*) from conta901"));

		// JConta184 lists title accounts down to 01.1.01 with opening and current balances, and no
		// analytic account such as CAIXA.
		t = relatorio(Operador.abrir("JConta184 - Balanço Patrimonial", JConta184.class), "1", "Confirma Balanço Patrimonial   ?");
		assertTrue(t.contains(l("ATIVO", "Classificação", "Descrição", "Saldo Anterior", "Saldo Atual", "01", "ATIVO", 1000, 2850,
				"01.1", "ATIVO FINANCEIRO", 1000, 2850, "01.1.01", "DISPONIVEL", 1000, 2850, "PASSIVO")), t);
		assertTrue(t.contains(l("02", "PASSIVO", 0, 150, "02.1", "PASSIVO FINANCEIRO", 0, 150, "02.1.01", "DEPOSITOS", 0, 150)), t);
		assertTrue(!t.contains("CAIXA"), t);
	}

	@Test
	void apuracaoBalancoFinanceiroAlimentaSaldoDisponivelBalancoFinanceiroEVariacoes() throws Exception {
		// Has to run before the three reports below, which print the balances this apuração stores
		// in conta111.
		confirmar(Operador.abrir("JConta745 - Apuração Balanço Financeiro", JConta745.class), "jButtonEmpresasBalancete");
		assertEquals("[ Confirma Apuração Balanço Financeiro?, Atualização Movimento Executado]", Operador.mensagens.toString());

		String t = relatorio(Operador.abrir("JConta064 - Saldo Disponível", JConta064.class), "1", "Confirma  Saldo Disponível ?");
		// Disponível 2850 over caixa and banco, obligations of 150 from consignações, and a net
		// balance of 2850 - 150 = 2700.
		assertTrue(t.contains(l("08", "DISPONIVEL", 2850, "08", "", "08.1", "CAIXA E BANCOS", 2850, "08", "1",
				"09", "OBRIGACOES", 150, "09", "", "09.1", "CONSIGNACOES", 150, "09", "1", "SALDO DISPONÍVEL", 2700)), t);

		t = relatorio(Operador.abrir("JConta065 - Balanço Financeiro", JConta065.class), "1", "Confirma Balanço Financeiro?");
		// Ingressos 3500 = receita 2500 of 2024 + 1000 carried from 2023. Dispêndios 3650 =
		// despesa 800 + 2850 left in caixa and banco.
		assertTrue(t.contains(l("06", "INGRESSOS", 3500, "06", "", "06.2", "RECEITA ORCAMENTARIA", 2500, "06", "2",
				"06.3", "SALDO DO EXERCICIO ANTERIOR", 1000, "06", "3", "07", "DISPENDIOS", 3650, "07", "",
				"07.2", "DESPESA ORCAMENTARIA", 800, "07", "2", "07.3", "SALDO PARA O EXERCICIO SEGUINTE", 2850, "07", "3")), t);

		t = relatorio(Operador.abrir("JConta085 - Variações Patrimoniais", JConta085.class), "1", "Confirma Variações Patrimoniais ?");
		// Receita 41 counts 1000 + 2500 = 3500 here, the 2023 entry included, against despesa 800.
		assertTrue(t.contains(l("04", "VARIACOES ATIVAS", 3500, "04", "04.1", "RECEITA ORCAMENTARIA", 3500, "04",
				"05", "VARIACOES PASSIVAS", 800, "05", "05.1", "DESPESA ORCAMENTARIA", 800, "05")), t);

		// JConta576 não calcula: mostra os saldos da conta101 que a apuração deixou, nas contas que marca (rel_sub, rel_item)
		t = relatorio(Operador.abrir("JConta576 - Balanço Financeiro", JConta576.class), "1", "Confirma Balanço Financeiro?");
		// 6212 was credited 1200 in 2024 and had nothing before that.
		assertTrue(t.contains(l("INGRESSOS", "Item", "Classificação", "Descrição", "Saldo Anterior", "Saldo Atual",
				"1", "6212", "RECEITA REALIZADA", 0, 1200, "DISPÊNDIOS")), t);
		// Caixa e equivalentes 111 stands at 1200 - 300 = 900.
		assertTrue(t.contains(l("1", "62.2.13", "EMPENHADO LIQUIDADO", 0, 300, "3", "11.1", "CAIXA E EQUIVALENTES", 0, 900)), t);
		// 6211 is left out of the report.
		assertTrue(!t.contains("RECEITA A REALIZAR"), t);
		// conta do grupo 6.2.2.1.3 só com débito no período
		assertTrue(t.contains(l("1", "62.2.03", "EMPENHO ANULADO", 0, 250)), t);
	}

	@Test
	void variacoesPatrimoniaisDoPeriodo() throws Exception {
		JConta185 tela = Operador.abrir("JConta185 - Variações Patrimoniais", JConta185.class);
		// The report helper runs inside noFusoGST, and its text is passed back out.
		String t = Operador.noFusoGST(() -> relatorio(tela, "1", "Confirma Variações Patrimoniais ?"));
		// Variação diminutiva 300 comes from the folha and aumentativa 1200 from the impostos,
		// both 2024 movement only.
		assertTrue(t.contains(l("3", "VARIACAO DIMINUTIVA", 300, "3", "31.1", "PESSOAL", 300, "3",
				"4", "VARIACAO AUMENTATIVA", 1200, "4", "41.1", "IMPOSTOS", 1200, "4")), t);
		// conta analítica sem saldo nem movimento fica de fora
		assertTrue(!t.contains("ENCARGOS"), t);
	}

	@Test
	void semFolhaPeriodoInvertidoOuNaoNaoHaRelatorio() throws Exception {
		JConta185 tela = (JConta185) Operador.abrir("JConta185 - Variações Patrimoniais", JConta185.class);
		// An empty sheet number stops the run right after the confirmation.
		texto(tela, "Formfolhanumero", "");
		confirmar(tela, "jButtonEmpresasBalancete");
		assertEquals("[Confirma Variações Patrimoniais ?, Informe a folha]", Operador.mensagens.toString());
		texto(tela, "Formfolhanumero", "1");
		// A start date in 2025, after the 2024 end, is refused.
		data(tela, "Formdata_inicio", "01/01/2025");
		confirmar(tela, "jButtonEmpresasBalancete");
		assertEquals("[Confirma Variações Patrimoniais ?, Período Balancete Irregular]", Operador.mensagens.toString());
		// Queues a Não as the answer to the next confirmation, which cancels the run.
		Operador.respostas.add("Não");
		confirmar(tela, "jButtonEmpresasBalancete");
		assertEquals("[Confirma Variações Patrimoniais ?, Movimento Cancelado]", Operador.mensagens.toString());
		// No report was shown, so asking for one fails with an AssertionError.
		assertThrows(AssertionError.class, Operador::relatorio);
	}
}
