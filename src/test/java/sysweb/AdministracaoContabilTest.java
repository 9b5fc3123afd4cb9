/*
 * Drives the accounting administration screens against the database. Before every test, the tables
 * are reset to one company period for 2025, seven analytic accounts and three entries. Each test
 * opens a screen through Operador, fills its fields and presses a button. It then checks the
 * messages shown, the report text or grid contents, and the rows left in conta002, conta005,
 * conta101, conta111 or conta911, using SQL. Windows are closed after each test, so every test
 * starts from the same data and with no screen open.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sysweb.Operador.*;

import java.text.DecimalFormat;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Administração Contábil (JConta073, 104, 965, 976, 986, 110, 745) e JConta248, sobre três lançamentos de 2025:
 * nr 1 10/03 D 31 despesa / C 11 caixa 300,00; nr 2 10/03 D 11 caixa / C 41 receita 1.000,00; nr 3 05/04 D 31 / C 21 200,00.
 */
class AdministracaoContabilTest {

	@BeforeEach
	void dados() throws Exception {
		// Dependent tables are emptied before the plan and the company rows. The data then loads
		// two standard histories, seven accounts and the three entries. Accounts 31 and 41 carry
		// nivel1 '03', which the initialization and apuração checks filter on. The tests then
		// count two conta005 rows for each of these entries.
		executar("delete from conta005; delete from conta002; delete from conta003; delete from conta101; delete from conta000;"
				+ "delete from conta111; delete from conta112; delete from conta148; delete from conta911;"
				+ "insert into conta000 (codigo, empresa, inicio_periodo, fim_periodo) values (1, 'EMPRESA TESTE', '2025-01-01', '2025-12-31');"
				+ "insert into conta003 values (1, 'PAGAMENTO '), (2, 'APURACAO');"
				+ "insert into conta101 (codigo, classificacao, descricao, tipo, grupo, nivel1) values"
				+ " (11, '0110101001', 'CAIXA', 'A', '3', '01'), (21, '0210101001', 'FORNECEDORES', 'A', '4', '02'),"
				+ " (25, '0220101001', 'RESULTADO', 'A', '4', '02'), (31, '0310101001', 'DESPESA', 'A', '3', '03'),"
				+ " (41, '0320101001', 'RECEITA', 'A', '4', '03'), (51, '0410101001', 'EMPENHADO', 'A', '3', '04'),"
				+ " (52, '0420101001', 'A EMPENHAR', 'A', '4', '04');"
				+ "insert into conta002 (nr_doc, data, coddeb, codcre, valor, codhis, historico) values"
				+ " (1, '2025-03-10', 31, 11, 300, 1, 'NF 1'), (2, '2025-03-10', 11, 41, 1000, 1, 'NF 2'), (3, '2025-04-05', 31, 21, 200, 1, 'NF 3')");
		// Emptied here so that each assertion on mensagens sees only the messages from the test's
		// own steps.
		mensagens.clear();
	}

	@AfterEach
	void fecharTelas() {
		// Only the common prefix of all the screen titles opened in this class is passed.
		fechar("JConta");
	}

	@Test
	void slipLancamentosDoPeriodo() throws Exception {
		JConta073 t = abrir("JConta073", JConta073.class);
		// March only: entries 1 and 2 fall inside it, and entry 3 of 05/04 falls outside.
		periodo(t, "01/03/2025", "31/03/2025");
		clicar(t, "jButtonEmpresasBalancete");
		// Returns the text of the report produced by the click.
		String slip = relatorio();
		// DecimalFormat uses the default locale, so the expected numbers follow the same
		// separators as the report.
		DecimalFormat f = new DecimalFormat("#,##0.00");
		// Each line joins the standard history 'PAGAMENTO ' (with its trailing space) and the
		// entry's own history. Both totals are 300 + 1000 = 1300.
		for (String s : new String[] { "PAGAMENTO NF 1", "PAGAMENTO NF 2", f.format(300), "Total Débito:\n" + f.format(1300), "Total Crédito:\n" + f.format(1300) })
			assertTrue(slip.contains(s), s + " em\n" + slip);
		assertFalse(slip.contains("NF 3"));

		// The start date is after the end date, so the screen must refuse the run.
		periodo(t, "01/04/2025", "31/03/2025");
		confirmar(t, "jButtonEmpresasBalancete");
		// The confirmation question comes first, then the refusal.
		assertEquals("[Confirma Slip Contábil ?, Período Slip Irregular]", mensagens.toString());
	}

	@Test
	void verificacaoDiariaListaODiaSemPartidaDobrada() throws Exception {
		// Entry 4 has a debit account but no credit account, so 20/03 becomes the only day whose
		// two sides differ.
		executar("insert into conta002 (nr_doc, data, coddeb, valor, codhis) values (4, '2025-03-20', 11, 50, 1)");
		JConta104 t = abrir("JConta104", JConta104.class);
		// The single date given is the year end, which lies after every entry in the data.
		data(t, "Formdata_inicio", "31/12/2025");
		clicar(t, "jButtonEmpresasBalancete");
		// Only one row, for 20/03: 0 on one side and 50.00 on the other, with 50.00 as the
		// difference. The balanced days 10/03 and 05/04 are not listed.
		assertEquals("[[20/03/2025, 0, 50.00, 50.00]]", ((DefaultTableModel) campo(t, "TableModelRazao")).getDataVector().toString());
	}

	@Test
	void exclusaoApagaOsLancamentosDoPeriodoEDocumentos() throws Exception {
		// Entry 7 is another March entry, with a number beyond the document range 1 to 3 used
		// below.
		executar("insert into conta002 (nr_doc, data, coddeb, codcre, valor, codhis) values (7, '2025-03-15', 31, 11, 40, 1)");
		JConta965 t = abrir("JConta965", JConta965.class);
		periodo(t, "01/03/2025", "31/03/2025");
		texto(t, "Formdocumentoinicia", "1");
		clicar(t, "jButtonEmpresasBalancete");
		// Without a final document number, the screen asks for one and still ends with Movimento
		// Executado.
		assertEquals("[Confirma Exclusão Lancamentos Contábil, Informe Documento Final para Exclusão , Movimento Executado]", mensagens.toString());
		// Four entries and 8 razão rows remain, so nothing was deleted.
		assertEquals("4 8", valor("select (select count(*) from conta002) || ' ' || count(*) from conta005"));

		texto(t, "Formdocumentofinal", "3");
		clicar(t, "jButtonEmpresasBalancete");
		// March entries numbered 1 to 3 are removed. That deletes entries 1 and 2. Entry 3
		// survives because it is dated April, and entry 7 because its number is beyond the range.
		// The two survivors keep their two conta005 rows each.
		assertEquals("3 7 | 3 3 7 7", valor("select (select string_agg(nr_doc::text, ' ' order by nr_doc) from conta002) || ' | '"
				+ " || string_agg(documento::text, ' ' order by documento) from conta005"));
	}

	@Test
	void limpaPlanoZeraOsSaldos() throws Exception {
		// Distinct non-zero values go into all ten balance columns, so any column left uncleared
		// shows up in the sum below.
		executar("update conta101 set saldo_ante = 1, saldo_cred = 2, saldo_deb = 3, saldo_atu = 4, saldo_anterior = 5, credito04 = 6,"
				+ " debito04 = 7, salcre_anterior = 8, saldeb_anterior = 9, saldo_implan = 10");
		// On this screen, the action is bound to jButtonEmpresasCaged.
		clicar(abrir("JConta976", JConta976.class), "jButtonEmpresasCaged");
		// Seven accounts, balances summing to zero, and the 3 entries untouched.
		assertEquals("7 0.00 3", valor("select count(*) || ' ' || sum(abs(saldo_ante) + abs(saldo_cred) + abs(saldo_deb) + abs(saldo_atu)"
				+ " + abs(saldo_anterior) + abs(credito04) + abs(debito04) + abs(salcre_anterior) + abs(saldeb_anterior) + abs(saldo_implan))"
				+ " || ' ' || (select count(*) from conta002) from conta101"));
	}

	@Test
	void inicializacaoAnualLevaOsSaldosPatrimoniaisEApagaOsLancamentos() throws Exception {
		// Adds a title account in group 01, so the carry of a title balance is checked too.
		executar("insert into conta101 (codigo, classificacao, descricao, tipo, grupo, nivel1) values (1, '01', 'ATIVO', 'T', '3', '01')");
		clicar(abrir("JConta986", JConta986.class), "jButtonEmpresasBalancete");
		// Caixa 11 ends the year at 1000 - 300 = 700 and fornecedores 21 at 200; both values go
		// into saldo_implan and saldo_ante. Title 1 gets 700 only in saldo_ante, and every other
		// account gets zero. All entries and razão rows are removed.
		assertEquals("1:0.00/700.00 11:700.00/700.00 21:200.00/200.00 25:0.00/0.00 31:0.00/0.00 41:0.00/0.00 51:0.00/0.00 52:0.00/0.00 | 0 0",
				valor("select string_agg(codigo || ':' || saldo_implan || '/' || saldo_ante, ' ' order by codigo) || ' | '"
						+ " || (select count(*) from conta002) || ' ' || (select count(*) from conta005) from conta101"));
		// No nivel1 '03' account keeps a current balance or any movement.
		assertEquals("0", valor("select count(*) from conta101 where nivel1 = '03' and (saldo_atu <> 0 or debito04 <> 0 or credito04 <> 0)"));
		// no ano seguinte a conta título soma as suas contas uma vez só
		executar("update conta000 set inicio_periodo = '2026-01-01', fim_periodo = '2026-12-31'");
		// The period is moved to 2026 first, so that JConta933 reports on the new year from the
		// carried balances. gerar returns the generated text.
		String t = gerar(abrir("JConta933", JConta933.class), "jButtonEmpresasBalancete");
		// The line shows 700 as both opening and current balance, with no movement in between.
		assertTrue(t.contains(l("01", "ATIVO", "01", n("700"), n("0"), n("0"), n("700"))), t);
	}

	@Test
	void apuracaoDeResultadoLancaOsSaldosDasContasDeResultado() throws Exception {
		JConta110 t = abrir("JConta110", JConta110.class);
		// Account 25 receives the transfer, and history 2 tags the generated entries for the query
		// below.
		texto(t, "Formcoddeb", "25");
		texto(t, "Formcodhis", "2");
		clicar(t, "jButtonEmpresasOrcamento");
		// despesa 31 (devedora) saldo 300 + 200 = 500 sai a crédito; receita 41 (credora) saldo 1.000 sai a débito
		assertEquals("90001 25 31 500.00, 90002 41 25 1000.00", valor("select string_agg(concat_ws(' ', nr_doc, coddeb, codcre, valor), ', '"
				+ " order by nr_doc) from conta002 where data = '2025-12-31' and codhis = 2"));
		// Both generated entries equal the saldo_atu of the nivel1 '03' account they touch.
		// Together they add 4 conta005 rows dated 31/12.
		assertEquals("2 4", valor("select count(*) || ' ' || (select count(*) from conta005 where data = '2025-12-31') from conta002 c"
				+ " join conta101 a on a.codigo in (c.coddeb, c.codcre) and a.nivel1 = '03' where c.data = '2025-12-31' and c.valor = a.saldo_atu"));
	}

	@Test
	void apuracaoDeResultadoSemContaHistoricoOuPeriodoNaoLanca() throws Exception {
		JConta110 t = abrir("JConta110", JConta110.class);
		// Each case blanks one of the two required fields. The run still reports Rotina Executada,
		// and the count at the end shows that nothing was written.
		String[][] casos = { { "", "2", "Informe Conta Transferência" }, { "25", "", "Informe Histórico Padrão" } };
		for (String[] c : casos) {
			texto(t, "Formcoddeb", c[0]);
			texto(t, "Formcodhis", c[1]);
			confirmar(t, "jButtonEmpresasOrcamento");
			assertEquals("[Confirma Execução Apuração de Resultado ?, " + c[2] + ", Rotina Executada]", mensagens.toString());
		}
		// This start date lies after the 2025 period, so the screen refuses the run before asking
		// for anything else.
		data(t, "Formdata_inicio", "01/01/2026");
		confirmar(t, "jButtonEmpresasOrcamento");
		assertEquals("[Confirma Execução Apuração de Resultado ?, Período Demonstrativo Irregular]", mensagens.toString());
		// Still only the 3 seed entries and their 6 razão rows.
		assertEquals("3 6", valor("select count(*) || ' ' || (select count(*) from conta005) from conta002"));
	}

	@Test
	void apuracaoBalancoFinanceiroSomaAsContasLigadas() throws Exception {
		// Title 601, with apuracao '1', sits over two analytic lines. conta112 links 611 to caixa
		// and despesa, and 612 to fornecedores and receita.
		executar("insert into conta111 (codigo, classificacao, descricao, tipo, grupo, nivel1, nivel2, apuracao) values"
				+ " (601, '06', 'FINANCEIRO', 'T', '3', '06', '', '1'), (611, '0620101', 'DISPONIVEL', 'A', '3', '06', '2', ''),"
				+ " (612, '0630101', 'OBRIGACOES', 'A', '3', '06', '3', '');"
				+ "insert into conta112 values (611, 11), (611, 31), (612, 21), (612, 41)");
		JConta745 t = abrir("JConta745", JConta745.class);
		// From 01/04 on, only entry 3 counts as movement; entries 1 and 2 form the opening
		// balances.
		periodo(t, "01/04/2025", "31/12/2025");
		clicar(t, "CheckCancelado");
		// Title 601 sums its lines: 1000 + 1000 = 2000 opening, 200 debit, 200 credit, and 200 +
		// 1000 = 1200 current.
		clicar(t, "jButtonEmpresasBalancete");
		// anterior a 01/04: 11 = 1.000 - 300, 31 = 300, 41 = 1.000; no período: 31 débito 200, 21 crédito 200
		// 611 = 11 + 31: anterior 1.000, débito 200, atual = débito - crédito; 612 = 21 + 41: anterior 1.000, crédito 200, atual = anterior
		assertEquals("601 2000.00 200.00 200.00 1200.00, 611 1000.00 200.00 0.00 200.00, 612 1000.00 0.00 200.00 1000.00",
				valor("select string_agg(concat_ws(' ', codigo, saldo_anterior, debito04, credito04, saldo_atu), ', ' order by codigo) from conta111"));
		// No analytic line differs from the sums of its linked conta101 accounts, and conta911
		// ends with 3 rows.
		assertEquals("0 3", valor("select count(*) || ' ' || (select count(*) from conta911) from conta111 c where tipo = 'A' and"
				+ " (saldo_anterior, debito04, credito04) <> (select sum(a.saldo_anterior), sum(a.debito04), sum(a.credito04)"
				+ " from conta112 l join conta101 a on a.codigo = l.conta101 where l.conta111 = c.codigo)"));
	}

	@Test
	void execucaoOrcamentariaLancaOSaldoDasContasDeOrigem() throws Exception {
		// Rule 1 turns the balance of despesa 31 into D 51 / C 52 with complement EMPENHO. Rule 2
		// turns the balance of receita 41 into D 52 / C 51 with ARRECADADO.
		executar("insert into conta148 (codigo, conta, debite, credite, historico, complemento) values"
				+ " (1, 31, 51, 52, 1, 'EMPENHO'), (2, 41, 52, 51, 1, 'ARRECADADO')");
		JConta248 t = abrir("JConta248", JConta248.class);
		// The click runs inside noFusoGST, which takes a callable. The null returned is ignored,
		// since only the side effects matter here.
		noFusoGST(() -> {
			clicar(t, "jButtonEmpresasOrcamento");
			return null;
		});
		// Origin balances, with classifications masked: receita 41 at 1000, and despesa 31 at 300
		// + 200 = 500.
		assertEquals("[[03.2.01.01.001, RECEITA, 1000.00], [03.1.01.01.001, DESPESA, 500.00]]",
				((DefaultTableModel) campo(t, "TableModel2")).getDataVector().toString());
		// 31/12/2025 becomes the entry date, which the query below filters on.
		data(t, "Formdata_lancamento", "31/12/2025");
		noFusoGST(() -> {
			clicar(t, "jButtonExecucaoOrcamento");
			return null;
		});
		// The two entries, ordered by value, are numbered 80001 and 80002 and typed O. They add 4
		// razão rows with tipo_g_f O.
		assertEquals("51 52 500.00 EMPENHO O, 52 51 1000.00 ARRECADADO O | 80001 80002 | 4",
				valor("select string_agg(concat_ws(' ', coddeb, codcre, valor, historico, tipo), ', ' order by valor) || ' | ' || min(nr_doc)"
						+ " || ' ' || max(nr_doc) || ' | ' || (select count(*) from conta005 where tipo_g_f = 'O') from conta002 where data = '2025-12-31'"));

		// Rule 2 now credits account 99, which is absent from conta101. Balances are zeroed so the
		// check below can tell whether the refused run wrote any.
		executar("update conta148 set credite = 99 where codigo = 2; update conta101 set saldo_atu = 0");
		confirmar(t, "jButtonEmpresasOrcamento");
		assertEquals("[Confirma Execução Saldo Orcamentário ?, Existe Contas não Cadastradas ]", mensagens.toString());
		// No balance was written, and there are still 5 entries: the 3 seed entries plus the 2
		// from the earlier run.
		assertEquals("0.00 5", valor("select sum(abs(saldo_atu)) || ' ' || (select count(*) from conta002) from conta101"));
	}
}
