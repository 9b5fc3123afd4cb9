/*
 * Drives the budget report screens against a plan with two-digit nivel1. dados logs in and then
 * reloads exercise 2024: the budgets are the saldo_implan values of the 04 accounts, the entries
 * are of tipo 'F' plus one 'O' transfer, and a conta501 plan is linked to conta101 through
 * conta512. Each test generates a report through gerar, some of them under noFusoGST, and checks
 * its text. Some tests also use Operador.valor to read columns that the screens recalculate in
 * conta101 or write to conta902.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sysweb.Operador.*;

import javax.swing.JButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Fluxo de caixa, balanço orçamentário, restos a pagar, comparativos do orçamento e plano orçamento (mantenedora)
 * sobre um plano como o JConta101 grava (plano velho: nivel1 de 2 dígitos): exercício 2024, orçado receita 5.000,00,
 * pessoal 3.000,00, material 1.000,00; 20/12/2023 capital 500,00 no caixa; 10/03/2024 receita 1.200,00 no caixa;
 * 20/05/2024 pessoal 700,00 pago do caixa; 01/06/2024 transferência de orçamento (tipo 'O') 200,00 de material
 * para pessoal; 05/01/2025 (fora do período) receita 99,00. Plano orçamento (conta501, nivel1 vazio como o
 * JConta501 grava) ligado pela conta512: pessoal 2.500,00 e material 800,00.
 */
class RelatoriosOrcamentoTest {

	@BeforeAll
	static void dados() throws Exception {
		Operador.entrar();
		// Budgets are 5000 for RECEITA DE ANUIDADES, 3000 for PESSOAL and 1000 for MATERIAL. The
		// 'O' row debits PESSOAL (8) and credits MATERIAL (9) by 200. conta512 links conta501 3 to
		// conta101 8 and 4 to 9, and conta902 is emptied so the count read later starts at zero.
		Operador.executar("delete from conta005; delete from conta002; delete from conta101; delete from conta000;"
				+ " delete from conta501; delete from conta512; delete from conta902;"
				+ " insert into conta000 (codigo, empresa, cidade, uf, cep, cgc, cpf_01, adm_01, contador, crc, inicio_periodo, fim_periodo)"
				+ " values (1, 'CONSELHO DE TESTE', 'CURITIBA', 'PR', '80000000', '12345678000190', '12345678901', 'JOAO PRESIDENTE',"
				+ " 'MARIA CONTADORA', 'PR012345', '2024-01-01', '2024-12-31');"
				+ " insert into conta101 (codigo, classificacao, descricao, tipo, grupo, nivel1, nivel2, nivel3, saldo_implan) values"
				+ " (1, '01', 'ATIVO', 'T', '3', '01', '', '', 0), (2, '011', 'ATIVO CIRCULANTE', 'T', '3', '01', '1', '', 0),"
				+ " (3, '01101', 'CAIXA', 'A', '3', '01', '1', '01', 0), (4, '04', 'ORCAMENTO', 'T', '4', '04', '', '', 0),"
				+ " (5, '041', 'RECEITAS', 'T', '4', '04', '1', '', 0), (6, '04101', 'RECEITA DE ANUIDADES', 'A', '4', '04', '1', '01', 5000),"
				+ " (7, '042', 'DESPESAS', 'T', '3', '04', '2', '', 0), (8, '04201', 'DESPESA COM PESSOAL', 'A', '3', '04', '2', '01', 3000),"
				+ " (9, '04202', 'DESPESA COM MATERIAL', 'A', '3', '04', '2', '02', 1000), (10, '02', 'PASSIVO', 'T', '4', '02', '', '', 0),"
				+ " (11, '024', 'PATRIMONIO LIQUIDO', 'T', '4', '02', '4', '', 0), (12, '02401', 'PATRIMONIO SOCIAL', 'A', '4', '02', '4', '01', 0);"
				+ " insert into conta002 (tipo, data, coddeb, codcre, valor) values ('F', '2023-12-20', 3, 12, 500),"
				+ " ('F', '2024-03-10', 3, 6, 1200), ('F', '2024-05-20', 8, 3, 700), ('O', '2024-06-01', 8, 9, 200),"
				+ " ('F', '2025-01-05', 3, 6, 99);"
				+ " insert into conta501 (codigo, classificacao, descricao, tipo, grupo, saldo_implan) values"
				+ " (1, '6', 'DESPESAS', 'T', '3', 0), (2, '62', 'DESPESAS CORRENTES', 'T', '3', 0),"
				+ " (3, '62101', 'PESSOAL E ENCARGOS', 'A', '3', 2500), (4, '62102', 'MATERIAL DE CONSUMO', 'A', '3', 800);"
				+ " insert into conta512 (conta501, conta101) values (3, 8), (4, 9);");
	}

	// o JConta973 e o JConta975 filtram nivel1 = '6' (1 dígito, plano novo): no plano que o JConta101 grava não
	// listam conta nenhuma; o teste confere o cabeçalho e os saldos que recalculam na conta101 (o do JConta975 põe
	// as suas contas de restos a pagar 6.3.1 e 6.3.2)
	@Test
	void fluxoDeCaixaNoPeriodoDaTela() throws Exception {
		JConta973 tela = Operador.abrir("JConta973 - Fluxo Caixa", JConta973.class);
		periodo(tela, "01/06/2024", "31/12/2024");
		String t = Operador.noFusoGST(() -> gerar(tela, "jButtonEmpresasBalancete"));
		assertEquals("[Confirma Fluxo Caixa ?]", Operador.mensagens.toString());
		assertTrue(t.contains(l("CONSELHO DE TESTE", "CNPJ: 12345678000190")), t);
		assertTrue(t.contains(l("DEMONSTRAÇÃO DOS FLUXOS DE CAIXA", "Período de  01/06/2024  a  31/12/2024")), t);
		assertTrue(t.contains(l("MARIA CONTADORA", "CRC : PR012345", "JOAO PRESIDENTE", "CPF : 123.456.789-01")), t);
		// With the period starting 01/06, CAIXA's saldo_anterior is 500 + 1200 - 700 = 1000. The
		// 'O' transfer on 01/06 does not touch CAIXA and no later entry in the period does, so
		// debito04 and credito04 stay 0 and saldo_atu stays 1000.
		assertEquals("1000.00|0.00|0.00|1000.00", Operador.valor("select saldo_anterior||'|'||debito04||'|'||credito04||'|'||saldo_atu from conta101 where codigo = 3"));
		Operador.fechar("JConta973");
	}

	@Test
	void balancoOrcamentarioComReceitasEDespesas() throws Exception {
		JConta974 tela = Operador.abrir("JConta974 - Balanço Orçamentário", JConta974.class);
		String t = Operador.noFusoGST(() -> gerar(tela, "jButtonEmpresasBalancete"));
		assertEquals("[Confirma Balanço Orçamentário ?]", Operador.mensagens.toString());
		assertTrue(t.contains(l("BALANÇO ORÇAMENTÁRIO", "Período de  01/01/2024  a  31/12/2024")), t);
		String colunas = l("Classificação", "Descrição", "Saldo Anterior", "Débito", "Crédito", "Saldo Atual");
		// RECEITAS is 5000 + 1200 = 6200. PESSOAL is 3000 + 700 paid + 200 transferred = 3900 and
		// MATERIAL is 1000 - 200 = 800. DESPESAS sums them, with débito 900, crédito 200 and atual
		// 4700. Each section's heading and column titles must come directly before its rows.
		assertTrue(t.contains(l("RECEITAS") + colunas
				+ l("04.1", "RECEITAS", n("5000"), n("0"), n("1200"), n("6200"))
				+ l("04.1.01", "RECEITA DE ANUIDADES", n("5000"), n("0"), n("1200"), n("6200"))
				+ l("DESPESAS") + colunas
				+ l("04.2", "DESPESAS", n("4000"), n("900"), n("200"), n("4700"))
				+ l("04.2.01", "DESPESA COM PESSOAL", n("3000"), n("900"), n("0"), n("3900"))
				+ l("04.2.02", "DESPESA COM MATERIAL", n("1000"), n("0"), n("200"), n("800"))), t);
		Operador.fechar("JConta974");
	}

	@Test
	void restosAPagarAtualizaEImprimeOsDois() throws Exception {
		// Two accounts with nivel1 '6' are added: 6.3.1 with 400 and 6.3.2 with 250. The finally
		// block deletes every nivel1 '6' row even when an assertion fails.
		Operador.executar("insert into conta101 (codigo, classificacao, descricao, tipo, grupo, nivel1, nivel2, nivel3, saldo_implan) values"
				+ " (20, '6310101', 'EMPENHOS A LIQUIDAR', 'A', '4', '6', '3', '1', 400), (21, '6320101', 'FORNECEDORES 2024', 'A', '4', '6', '3', '2', 250)");
		try {
			JConta975 tela = Operador.abrir("JConta975 - Restos a Pagar", JConta975.class);
			JButton naoProcessados = (JButton) Operador.campo(tela, "jButtonNaoProcessados");
			assertFalse(naoProcessados.isEnabled());
			// The button starts disabled and is enabled by the update that
			// jButtonEmpresasBalancete runs. Zeroing saldo_atu first shows that the values read
			// afterwards were recomputed.
			Operador.executar("update conta101 set saldo_atu = 0");
			confirmar(tela, "jButtonEmpresasBalancete");
			assertEquals("[Confirma Atualização Demonstrativo ?]", Operador.mensagens.toString());
			assertTrue(naoProcessados.isEnabled());
			// CAIXA is 1000. ORCAMENTO is 1500, which equals RECEITAS 6200 minus DESPESAS 4700,
			// and PATRIMONIO SOCIAL is 500 from the 2023 entry.
			assertEquals("1000.00|1500.00|6200.00|4700.00|500.00", Operador.valor("select string_agg(saldo_atu::text, '|' order by codigo)"
					+ " from conta101 where codigo in (3, 4, 5, 7, 12)"));
			String t = gerar(tela, "jButtonNaoProcessados");
			assertEquals("[Restos a Pagar Não Processados  ?]", Operador.mensagens.toString());
			assertTrue(t.contains("Período de  01/01/2024  a  31/12/2024"), t);
			// The não processados report lists only the 6.3.1 account and the processados report
			// only 6.3.2. Neither has entries, so each keeps its opening 400 or 250.
			assertTrue(t.contains(l("EMPENHOS A LIQUIDAR", n("400"), n("0"), n("0"), n("400"))) && !t.contains("FORNECEDORES 2024"), t);
			t = gerar(tela, "jButtonProcessados");
			assertEquals("[Restos a Pagar Processados ?]", Operador.mensagens.toString());
			assertTrue(t.contains("Período de  01/01/2024  a  31/12/2024"), t);
			assertTrue(t.contains(l("FORNECEDORES 2024", n("250"), n("0"), n("0"), n("250"))) && !t.contains("EMPENHOS A LIQUIDAR"), t);
			Operador.fechar("JConta975");
		} finally {
			Operador.executar("delete from conta101 where nivel1 = '6'");
		}
	}

	@Test
	void comparativoSimplificadoSoComPeriodoEFolha() throws Exception {
		JConta076 tela = Operador.abrir("JConta076 - Comparativo Orçamento Simplificado", JConta076.class);
		// A start after the end gives Período Balancete Irregular, and an empty folha gives
		// Informe a folha. After the second case, relatorio throws because no viewer appeared in
		// its 50 polls of 100 ms.
		periodo(tela, "01/02/2024", "31/01/2024");
		confirmar(tela, "jButtonEmpresasBalancete");
		assertEquals("[Confirma Comparativo Orçamento?, Período Balancete Irregular]", Operador.mensagens.toString());
		periodo(tela, "01/01/2024", "31/12/2024");
		texto(tela, "Formfolhanumero", "");
		confirmar(tela, "jButtonEmpresasBalancete");
		assertEquals("[Confirma Comparativo Orçamento?, Informe a folha]", Operador.mensagens.toString());
		assertThrows(AssertionError.class, Operador::relatorio);

		texto(tela, "Formfolhanumero", "3");
		String t = gerar(tela, "jButtonEmpresasBalancete");
		assertEquals("[Confirma Comparativo Orçamento?]", Operador.mensagens.toString());
		assertTrue(t.contains(l("PERÍODO DE  01/01/2024  a  31/12/2024", "Folha: 3")), t);
		// The DESPESAS row shows 700 in its middle column, the 'F' payment alone, while the
		// PESSOAL and MATERIAL rows show 900 and 200.
		assertTrue(t.contains(l("04.1", "RECEITAS", n("5000"), n("1200"), n("6200"),
				"04.1.01", "RECEITA DE ANUIDADES", n("5000"), n("1200"), n("6200"),
				"04.2", "DESPESAS", n("4000"), n("700"), n("4700"),
				"04.2.01", "DESPESA COM PESSOAL", n("3000"), n("900"), n("3900"),
				"04.2.02", "DESPESA COM MATERIAL", n("1000"), n("200"), n("800"),
				"MARIA CONTADORA", "CRC : PR012345", "JOAO PRESIDENTE", "CNPF : 123.456.789-01")), t);
		Operador.fechar("JConta076");
	}

	@Test
	void comparativoDetalhadoPostaTransparencia() throws Exception {
		JConta676 tela = Operador.abrir("JConta676 - Comparativo Orçamento Detalhado", JConta676.class);
		clicar(tela, "CheckCancelado");
		String t = Operador.noFusoGST(() -> gerar(tela, "jButtonEmpresasBalancete"));
		assertEquals("[Confirma Comparativo Orçamento?]", Operador.mensagens.toString());
		assertTrue(t.contains(l("PERÍODO DE  01/01/2024  a  31/12/2024")), t);
		// CheckCancelado is clicked first. PESSOAL goes from 3000 to 3700 and ends at 3900, and
		// MATERIAL stays at 1000 and ends at 800.
		assertTrue(t.contains(l("04.1", "RECEITAS", n("5000"), n("1200"), n("0"), n("6200"), n("0"), n("6200"),
				"04.1.01", "RECEITA DE ANUIDADES", n("5000"), n("1200"), n("0"), n("6200"), n("0"), n("6200"),
				"04.2", "DESPESAS", n("4000"), n("0"), n("200"), n("4700"), n("0"), n("4700"),
				"04.2.01", "DESPESA COM PESSOAL", n("3000"), n("0"), n("200"), n("3700"), n("-200"), n("3900"),
				"04.2.02", "DESPESA COM MATERIAL", n("1000"), n("0"), n("0"), n("1000"), n("200"), n("800"))), t);
		// conta902 was emptied in dados, so its 12 rows were written while this report ran. That
		// count equals the number of conta101 rows inserted there, and the largest transferencia
		// is the 200 transfer.
		assertEquals("12|200.00", Operador.valor("select count(*)||'|'||max(transferencia) from conta902"));
		Operador.fechar("JConta676");
	}

	@Test
	void comparativoMantenedoraPelaConta512() throws Exception {
		JConta176 tela = Operador.abrir("JConta176 - Comparativo Orçamento", JConta176.class);
		periodo(tela, "01/01/2024", "31/12/2024");
		String t = Operador.noFusoGST(() -> gerar(tela, "jButtonEmpresasBalancete"));
		assertEquals("[Confirma Comparativo Orçamento?]", Operador.mensagens.toString());
		assertTrue(t.contains(l("COMPARATIVO ORÇAMENTO MANTENEDORA")), t);
		// The amounts come from the conta501 budgets through conta512: PESSOAL gives 2500 - 900 =
		// 1600 and MATERIAL gives 800 - 200 = 600. The two synthetic rows total 3300, show 700,
		// and end at 3300 - 700 = 2600.
		assertTrue(t.contains(l("6", "DESPESAS", n("3300"), n("700"), n("2600"),
				"6.2", "DESPESAS CORRENTES", n("3300"), n("700"), n("2600"),
				"6.2.1.01", "PESSOAL E ENCARGOS", n("2500"), n("900"), n("1600"),
				"6.2.1.02", "MATERIAL DE CONSUMO", n("800"), n("200"), n("600"))), t);
		Operador.fechar("JConta176");
	}

	// mascaraconta501classificacaocofen segue Mascara.mascarar_plano_cofen (1-1-2-2...): 5 dígitos saem sem pontos
	@Test
	void planoOrcamentoEItensLigados() throws Exception {
		JConta501 tela = Operador.abrir("JConta501", JConta501.class);
		String t = gerar(tela, "jButtonEmpresasBalancete");
		assertEquals("[Confirma Relatório Plano de Contas  ?]", Operador.mensagens.toString());
		// Tipo and grupo map to Sintética or Analitica and to Devedora the same way as in the
		// accounting plan.
		assertTrue(t.contains(l("1", "6", "DESPESAS", "Sintética", "Devedora", "2", "6.2", "DESPESAS CORRENTES", "Sintética", "Devedora",
				"3", "62101", "PESSOAL E ENCARGOS", "Analitica", "Devedora", "4", "62102", "MATERIAL DE CONSUMO", "Analitica", "Devedora")), t);
		// The conferência report lists each analytic conta501 account followed by the conta101
		// accounts linked to it in conta512, with their classification, description and code.
		// Synthetic accounts such as DESPESAS CORRENTES do not appear.
		t = gerar(tela, "jButtonConferencia");
		assertEquals("[Confirma Relatório itens Plano de Contas ?]", Operador.mensagens.toString());
		String ligadas = l("Contas do Plano de Contas ligadas", "Classificação", "Descrição", "Código");
		assertTrue(t.contains(l("3", "62101", "PESSOAL E ENCARGOS", "Analitica", "Devedora") + ligadas + l("04.2.01", "DESPESA COM PESSOAL", "8",
				"4", "62102", "MATERIAL DE CONSUMO", "Analitica", "Devedora") + ligadas + l("04.2.02", "DESPESA COM MATERIAL", "9")), t);
		assertFalse(t.contains("DESPESAS CORRENTES"), t);
		Operador.fechar("JConta501");
	}
}
