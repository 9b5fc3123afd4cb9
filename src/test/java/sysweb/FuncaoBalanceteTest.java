/*
 * Builds a small plan with three linked plans: conta101, conta111 (through conta112) and conta501
 * (through conta512). Entries are recorded through Conta002 the way the entry screen does it, with
 * the modality taken from JConta002's static combo. The tests then run the balance routines in the
 * order the screens use and compare saldo_anterior, debit, credit and saldo_atu per
 * classification. Worked figures are for March 2024. Caixa 11 opens at 1,000 + 300 − 50 = 1,250,
 * takes 170 in debits and 70 in credits, and closes at 1,350.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Funções PL/pgSQL e trigger conta002 -> conta005, pelos chamadores Java do programa. */
class FuncaoBalanceteTest {

	/**
	 * March 2024 is the period passed to every routine. Entries 1 and 2 form the opening balance
	 * and entry 7 falls outside.
	 */
	static final Date ini = Date.valueOf("2024-03-01"), fim = Date.valueOf("2024-03-31");

	@BeforeAll
	static void planoELancamentos() throws Exception {
		Operador.entrar();
		Operador.executar("delete from conta005; delete from conta002; delete from conta101; delete from conta112;"
				+ " delete from conta111; delete from conta512; delete from conta501;"
				+ " insert into conta003 (codigo, descricao) values (901, 'TESTE') on conflict do nothing;"
				+ " insert into conta101 (codigo, classificacao, descricao, tipo, grupo, nivel1, saldo_implan) values"
				+ " (1, '01', 'ATIVO', 'T', '3', '01', 0), (2, '011', 'CIRCULANTE', 'T', '3', '01', 0),"
				+ " (3, '02', 'PASSIVO', 'T', '4', '02', 0), (11, '01101', 'CAIXA', 'A', '3', '01', 1000),"
				+ " (12, '01102', 'DEPRECIACAO', 'A', '4', '01', 200), (21, '02101', 'FORNECEDORES', 'A', '4', '02', 500);"
				+ " insert into conta111 (codigo, classificacao, tipo, grupo, nivel1, apuracao) values"
				+ " (4, '04', 'T', '3', '04', '1'), (41, '04101', 'A', '3', '04', '1'), (42, '04102', 'A', '4', '04', '1');"
				+ " insert into conta112 (conta111, conta101) values (41, 11), (42, 21), (42, 12);"
				+ " insert into conta501 (codigo, classificacao, tipo, grupo, nivel1, saldo_implan) values"
				+ " (4, '4', 'T', '3', '4', 0), (41, '401', 'A', '3', '4', 1000), (42, '402', 'A', '4', '4', 500);"
				+ " insert into conta512 (conta501, conta101) values (41, 11), (41, 12), (42, 21);");
		// Before March: 300 debit to caixa, then 50 from caixa to depreciação.
		lancar(1, "2024-02-10", 11, 21, "300", "Normal");
		lancar(2, "2024-02-15", 12, 11, "50", "Normal");
		// Entries 3 and 4 use the transfer modality, whose razão lines get type O instead of F.
		lancar(3, "2024-03-01", 11, 21, "120", "Transferência Orçamento Despesa");
		lancar(4, "2024-03-20", 11, 12, "40", "Transferência Orçamento Despesa");
		lancar(5, "2024-03-25", 11, 21, "10", "Normal");
		lancar(6, "2024-03-28", 21, 11, "70", "Normal");
		// April: outside the range, so ignored by the March balances.
		lancar(7, "2024-04-02", 11, 21, "999", "Normal");
	}

	/** grava como o F2 de JConta002: modalidade no combo, setters, IncluirConta002 */
	private static Conta002 lancar(int nr, String data, int deb, int cre, String valor, String modalidade) throws Exception {
		// The stored type follows the combo, so it must be set before IncluirConta002 or
		// AlterarConta002 runs.
		JConta002.Formtipo.setSelectedItem(modalidade);
		Conta002 c = new Conta002();
		c.setnr_doc(nr);
		c.setdata(new SimpleDateFormat("yyyy-MM-dd").parse(data), 0);
		c.setcoddeb(deb);
		c.setcodcre(cre);
		c.setvalor(new BigDecimal(valor));
		c.setcodhis(901);
		c.sethistorico("teste");
		c.IncluirConta002(0);
		return c;
	}

	private static String saldos(String tabela, String classificacao) throws Exception {
		// Returns the four balance columns space-separated. The classification is placed straight
		// into the SQL text.
		return Operador.valor("select saldo_anterior || ' ' || debito04 || ' ' || credito04 || ' ' || saldo_atu from "
				+ tabela + " where classificacao = '" + classificacao + "'");
	}

	private static String razao(int nr) throws Exception {
		// Ordered by tipo, so the credit line C comes before the debit line D.
		return Operador.valor("select string_agg(tipo || ' ' || deb_cre || ' ' || contrap || ' ' || tipo_g_f || ' ' || valor"
				+ " || ' ' || documento || ' ' || data, ', ' order by tipo) from conta005"
				+ " where relacao = (select codigo from conta002 where nr_doc = " + nr + ")");
	}

	@Test
	void lancamentoGravaERegravaSuasLinhasDebitoECredito() throws Exception {
		Operador.mensagens.clear();
		// Dated May 2024, after the March range, so it leaves the balances other tests check
		// unchanged.
		Conta002 c = lancar(50, "2024-05-10", 11, 21, "25", "Transferência Orçamento Despesa");
		// Each side names the other account as counterpart and carries the document number and
		// date.
		assertEquals("C 21 11 O 25.00 50 2024-05-10, D 11 21 O 25.00 50 2024-05-10", razao(50));
		c.BuscarConta002(0);
		c.setcoddeb(12);
		c.setvalor(new BigDecimal("30"));
		JConta002.Formtipo.setSelectedItem("Normal");
		c.AlterarConta002(0);
		// The change rewrites both lines with the new debit account, value and type F.
		assertEquals("C 21 12 F 30.00 50 2024-05-10, D 12 21 F 30.00 50 2024-05-10", razao(50));
		// Neither recording nor changing raised a dialog.
		assertEquals("[]", Operador.mensagens.toString());
	}

	@Test
	void balanceteDoPeriodoNasAnaliticasTitulosEPlanoAuxiliar() throws Exception {
		Operador.mensagens.clear();
		// ordem de JConta676:298-304, com os títulos das contas 01/02 (JConta922:228, JConta986:159)
		FuncaoBalancete f = new FuncaoBalancete();
		f.RotinaZeraSaldo_Anterior();
		f.RotinaZeraSaldo_ContasTitulos();
		f.Rotina_Valor_TransferenciaOrcamento(ini, fim);
		f.RotinaSaldoAnterior(ini, fim);
		f.RotinaSaldoAtual();
		f.AtualizaContasTitulos("BALANCO");
		assertEquals("[]", Operador.mensagens.toString());
		assertEquals("1250.00 170.00 70.00 1350.00", saldos("conta101", "01101"));
		// Fornecedores: 500 + 300 = 800 open. March credits are 120 + 10 = 130 and the debit is
		// 70, so it closes at 860.
		assertEquals("800.00 70.00 130.00 860.00", saldos("conta101", "02101"));
		// Title 01 nets caixa against credit-nature depreciação (200 − 50 = 150): 1,250 − 150 =
		// 1,100. Debit 170, credit 70 + 40 = 110, close 1,160.
		assertEquals("1100.00 170.00 110.00 1160.00", saldos("conta101", "01"));
		assertEquals("1100.00 170.00 110.00 1160.00", saldos("conta101", "011"));
		assertEquals("800.00 70.00 130.00 860.00", saldos("conta101", "02"));
		// In classification order 01, 011, 01101, 01102: caixa's transfer-modality debits 120 + 40
		// = 160 also reach its titles. Depreciação, credited 40 in entry 4, gets none.
		assertEquals("160.00 160.00 160.00 0.00",
				Operador.valor("select string_agg(transferencia::text, ' ' order by classificacao) from conta101 where nivel1 = '01'"));

		// JConta745:188-194: títulos pela "nova versão", depois a conta111 pela ligação conta112
		f.RotinaZeraSaldo_ContasTitulos();
		f.AtualizaContasTitulosNovaVesao();
		assertEquals("1100.00 170.00 110.00 1160.00", saldos("conta101", "01"));
		assertEquals("800.00 70.00 130.00 860.00", saldos("conta101", "02"));
		JConta745 j = new JConta745();
		j.RotinaZeraSaldo_AnteriorConta111();
		j.RotinaAtualizaMovimentoConta111();
		j.RotinaConverteValorAbsoluto();
		j.RotinaMoviemtoDebitoCredito();
		new FuncaoFinanceiro().AtualizaContasTitulosNovaVesao();
		assertEquals("[]", Operador.mensagens.toString());
		assertEquals("1250.00 170.00 70.00 1350.00", saldos("conta111", "04101"));
		// 04102 adds fornecedores and depreciação: 800 + 150 = 950 open, debit 70, credit 130 + 40
		// = 170, close 1,050.
		assertEquals("950.00 70.00 170.00 1050.00", saldos("conta111", "04102"));
		// The debit-group title nets its two accounts: 1,250 − 950 = 300 open, 170 + 70 = 240
		// debit, 70 + 170 = 240 credit.
		assertEquals("300.00 240.00 240.00 300.00", saldos("conta111", "04"));
	}

	@Test
	void tituloSomaSoAsContasQueComecamPorSuaClassificacao() throws Exception {
		// 0110120 (01.1.01.20) traz "012" no meio, mas não é do título 01.2
		Operador.executar("insert into conta101 (codigo, classificacao, descricao, tipo, grupo, nivel1, saldo_implan) values"
				+ " (5, '012', 'NAO CIRCULANTE', 'T', '3', '01', 0), (13, '0110120', 'APLICACAO', 'A', '3', '01', 100)");
		try {
			FuncaoBalancete f = new FuncaoBalancete();
			f.RotinaZeraSaldo_Anterior();
			f.RotinaZeraSaldo_ContasTitulos();
			f.RotinaSaldoAnterior(ini, fim);
			f.RotinaSaldoAtual();
			f.AtualizaContasTitulos("BALANCO");
			// Title 012 gets no balance from the 0110120 account.
			assertEquals("0.00 0.00 0.00 0.00", saldos("conta101", "012"));
			// 011 now also holds aplicação's 100: 1,100 + 100 open and 1,160 + 100 close.
			assertEquals("1200.00 170.00 110.00 1260.00", saldos("conta101", "011"));
		} finally {
			// The data is shared by every test in the class, so the two extra accounts are removed
			// even when an assertion fails.
			Operador.executar("delete from conta101 where codigo in (5, 13)");
		}
	}

	@Test
	void balanceteDoPlanoOrcamentoConta501() throws Exception {
		Operador.mensagens.clear();
		// ordem de JConta176:184-187
		FuncaoBalanceteAuxiliar a = new FuncaoBalanceteAuxiliar();
		a.RotinaZeraSaldo_Anterior();
		a.RotinaSaldoAnterior(ini, fim);
		a.RotinaSaldoAtual();
		a.AtualizaContasTitulos("ORCAMENTO");
		assertEquals("[]", Operador.mensagens.toString());
		// 401 starts from its own saldo_implan 1,000 plus pre-March movement of 11 and 12: debits
		// 300 + 50 − credit 50 = 1,300. Debit 170, credit 70 + 40 = 110, close 1,360.
		assertEquals("1300.00 170.00 110.00 1360.00", saldos("conta501", "401"));
		assertEquals("800.00 70.00 130.00 860.00", saldos("conta501", "402"));
		// Title 4 nets 1,300 − 800 = 500 and keeps 500 at close.
		assertEquals("500.00 240.00 240.00 500.00", saldos("conta501", "4"));
	}

	@Test
	void mascaraFormataAClassificacaoEDevolveVazioParaCodigoDesconhecido() throws Exception {
		// An unknown code must give an empty string, because a NULL in PostgreSQL's || would turn
		// the whole result into NULL.
		assertEquals("01.1.01|01.1|", Operador.valor("select mascaraconta101classificacao(11) || '|'"
				+ " || mascaraconta101classificacao(2) || '|' || mascaraconta101classificacao(999)"));
	}
}
