/*
 * Exercises the entry screen JConta002 through its fields and buttons. It covers entering, finding
 * by date and document number, changing, deleting, moving between entries, and filling fields from
 * lookup windows. Each test starts from a reset plan with one title and three analytic accounts,
 * and gets a fresh screen that is closed afterwards. Results are checked on screen and in conta002
 * and conta005, where a stored entry shows up as a D row and a C row, read by razao.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;

import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.sf.nachocalendar.components.DateField;

/** JConta002 - Lançamento Contábil: inclusão, busca, alteração, navegação, consultas e exclusão */
class JConta002Test {

	private JConta002 tela;

	@BeforeEach
	void abrir() throws Exception {
		// Title account 1 is kept so the validation test can try posting to it.
		executar("delete from conta005; delete from conta002; delete from conta003; delete from conta101; delete from conta000;"
				+ "insert into conta000 (codigo, empresa, inicio_periodo, fim_periodo) values (1, 'EMPRESA TESTE', '2025-01-01', '2025-12-31');"
				+ "insert into conta003 values (1, 'PAGAMENTO'), (2, 'RECEBIMENTO');"
				+ "insert into conta101 (codigo, classificacao, descricao, tipo, grupo, nivel1) values (1, '01', 'ATIVO', 'T', '3', '01'),"
				+ " (11, '0110101001', 'CAIXA', 'A', '3', '01'), (31, '0310101001', 'DESPESA', 'A', '3', '03'), (41, '0320101001', 'RECEITA', 'A', '4', '03')");
		// A new screen per test, so field contents never carry over between tests.
		tela = Operador.abrir("JConta002 - Lançamento Contábil", JConta002.class);
	}

	@AfterEach
	void fecharTela() {
		fechar("JConta002");
	}

	@Test
	void incluiBuscaAlteraEExcluiLancamento() throws Exception {
		// Date, document 1, debit despesa 31, credit caixa 11, 300,00 with a decimal comma, and
		// history 1.
		digitar("10/03/2025", "1", "31", "11", "300,00", "1", "nota 10");
		clicar(tela, "jButtonSalva"); // Confirma Inclusão ? -> Sim
		// The free-text history is stored in upper case, and the entry gets tipo F.
		assertEquals("1 2025-03-10 31 11 300.00 1 NOTA 10 F", valor("select concat_ws(' ', nr_doc, data, coddeb, codcre, valor, codhis, historico, tipo) from conta002"));
		// A D row for 31 against 11 and a C row for 11 against 31, both with the same value.
		assertEquals("D 31 11 300.00, C 11 31 300.00", razao());

		buscar("10/03/2025", "1");
		// The key field shows the codigo of the stored row.
		assertEquals(valor("select codigo from conta002"), texto(tela, "Formcodigo"));
		assertEquals("31 DESPESA 11 CAIXA 300,00 PAGAMENTO", texto(tela, "Formcoddeb") + " " + texto(tela, "Formdeb") + " " + texto(tela, "Formcodcre") + " "
				+ texto(tela, "Formcre") + " " + texto(tela, "Formvalor") + " " + texto(tela, "Formhis"));

		texto(tela, "Formvalor", "450,00"); // o usuário sai do número do documento para o valor
		clicar(tela, "jButtonSalva"); // Confirma Alteração ? -> Sim
		// Still one row, so the save changed the entry instead of adding another.
		assertEquals("1 450.00", valor("select count(*) || ' ' || max(valor) from conta002"));
		// Both razão rows follow the new value.
		assertEquals("D 31 11 450.00, C 11 31 450.00", razao());

		buscar("10/03/2025", "1");
		clicar(tela, "jButtonExclui"); // Deseja Excluir Lançamento ? -> Sim
		// Deleting removes the entry and both of its razão rows.
		assertEquals("0 0", valor("select (select count(*) from conta002) || ' ' || count(*) from conta005"));
	}

	@Test
	void navegaEConsultaLancamentos() throws Exception {
		// Inserted out of order; the moves below still go through documents 1, 2 and 5.
		executar("insert into conta002 (nr_doc, data, coddeb, codcre, valor, codhis) values (2, '2025-03-10', 11, 41, 1000, 2),"
				+ " (1, '2025-03-10', 31, 11, 300, 1), (5, '2025-04-05', 31, 11, 300, 1)");
		buscar("10/03/2025", "1");
		clicar(tela, "jButtonProximo");
		assertEquals("2 1.000,00", texto(tela, "Formnr_doc") + " " + texto(tela, "Formvalor"));
		// do último documento de um dia para o primeiro do dia seguinte, e de volta
		clicar(tela, "jButtonProximo");
		assertEquals("5 05/04/2025", texto(tela, "Formnr_doc") + " " + data());
		clicar(tela, "jButtonAnterior");
		assertEquals("2 10/03/2025", texto(tela, "Formnr_doc") + " " + data());
		clicar(tela, "jButtonAnterior");
		assertEquals("1", texto(tela, "Formnr_doc"));
		clicar(tela, "jButtonUltimo");
		assertEquals("5 05/04/2025", texto(tela, "Formnr_doc") + " " + data());
		clicar(tela, "jButtonPrimeiro");
		assertEquals("1 10/03/2025", texto(tela, "Formnr_doc") + " " + data());

		// lançamentos da data
		clicar(tela, "jButtonLookupnr");
		// The lookup for the date lists entries 1 and 2 of 10/03 with zero-padded numbers. Column
		// 4 holds the credit account's classification.
		assertEquals("[0000001, 10/03/2025, 300.00, 01.1.01.01.001 | 0000002, 10/03/2025, 1000.00, 03.2.01.01.001]",
				grade("jTableLookupnr", 0, 1, 2, 4));
		// Exporting row 0000002 loads entry 2 into the screen.
		exportar("Movimento Contábil", "Exportar Lançamento", "0000002");
		assertEquals("2 11 41", texto(tela, "Formnr_doc") + " " + texto(tela, "Formcoddeb") + " " + texto(tela, "Formcodcre"));

		// lançamentos de um valor
		clicar(tela, "jButtonLookupAutorizacao");
		// The value to search for goes in Formperc_agencia, and Atualizar runs the query.
		texto(tela, "Formperc_agencia", "300,00");
		apertar("Consulta Lancamentos Valor", "Atualizar");
		// Entries 1 and 5 are listed, both worth 300,00; entry 2, at 1.000,00, is not.
		assertEquals("[0000001, 10/03/2025 | 0000005, 05/04/2025]", grade("jTableLookupAutorizacao", 0, 1));
		exportar("Consulta Lancamentos Valor", "Exportar Item", "0000005");
		assertEquals("5 05/04/2025", texto(tela, "Formnr_doc") + " " + data());
		foco(tela, "Formvalor"); // o documento perde o foco (e recarrega o lançamento) agora, não no meio das consultas

		// plano de contas (só analíticas) para débito e crédito, histórico padrão
		clicar(tela, "jButtonLookupContasDebito");
		// Only analytic accounts appear; title 1 is absent.
		assertEquals("[0000011 | 0000031 | 0000041]", grade("jTableLookupContasDebito", 0));
		exportar("Plano de Contas", "Exportar Código Contábil", "0000041");
		clicar(tela, "jButtonLookupContas");
		exportar("Plano de Contas", "Exportar Código Contábil", "0000011");
		clicar(tela, "jButtonLookupHistorico");
		exportar("Histórico", "Exportar Histórico", "0002");
		// Debit 41, credit 11 and history 2 each fill both their code and their description.
		assertEquals("0000041 RECEITA 0000011 CAIXA 0002 RECEBIMENTO", texto(tela, "Formcoddeb") + " " + texto(tela, "Formdeb") + " "
				+ texto(tela, "Formcodcre") + " " + texto(tela, "Formcre") + " " + texto(tela, "Formcodhis") + " " + texto(tela, "Formhis"));
	}

	@Test
	void lancamentoIrregularNaoEGravado() throws Exception {
		// Each case gives nr_doc, debit, credit and the one message expected. Title account 1 and
		// the unknown account 99 are both refused as debit.
		String[][] casos = { { "", "31", "11", "Campo nr_doc irregular" }, { "1", "31", "31", "Conta Debito e Credito são Iguais" },
				{ "1", "1", "11", "Conta Título não aceita Lancamentos" }, { "1", "99", "11", "Não Existe Conta Débito" } };
		for (String[] c : casos) {
			// Clears the screen so fields from the previous case don't carry into this one.
			clicar(tela, "jButtonLimpa");
			digitar("10/03/2025", c[0], c[1], c[2], "300,00", "1", "");
			// Cleared after typing, so only the message from the save is compared.
			mensagens.clear();
			clicar(tela, "jButtonSalva");
			assertEquals("[" + c[3] + "]", mensagens.toString());
		}
		// None of the four cases stored an entry or a razão row.
		assertEquals("0 0", valor("select (select count(*) from conta002) || ' ' || count(*) from conta005"));
	}

	/**
	 * Sets the date through the date helper and the other fields as text; the free history goes
	 * into the text area.
	 */
	private void digitar(String data, String nr, String deb, String cre, String valor, String his, String historico) throws Exception {
		Operador.data(tela, "Formdata", data);
		String[] campos = { "Formnr_doc", "Formcoddeb", "Formcodcre", "Formvalor", "Formcodhis" };
		String[] valores = { nr, deb, cre, valor, his };
		for (int i = 0; i < campos.length; i++) texto(tela, campos[i], valores[i]);
		texto(tela, "jTextArea1", historico);
	}

	/** data e número do documento, e Enter no número */
	private void buscar(String data, String nr) throws Exception {
		clicar(tela, "jButtonLimpa");
		Operador.data(tela, "Formdata", data);
		texto(tela, "Formnr_doc", nr);
		// Enter on the number loads the entry with that date and number, as the assertions after
		// each buscar show.
		tecla(tela, "Formnr_doc", KeyEvent.VK_ENTER);
	}

	private String data() throws Exception {
		// Reads the date field back as dd/MM/yyyy, the format used in the assertions.
		return new SimpleDateFormat("dd/MM/yyyy").format(((DateField) campo(tela, "Formdata")).getValue());
	}

	private static String razao() throws Exception {
		// tipo desc puts the D row before the C row, so the string compares in a fixed order.
		return valor("select string_agg(concat_ws(' ', tipo, deb_cre, contrap, valor), ', ' order by tipo desc) from conta005");
	}

	/**
	 * Renders the chosen columns of every row as [a, b | c, d]. A table with no rows gives just
	 * "[".
	 */
	private String grade(String tabela, int... colunas) throws Exception {
		JTable t = (JTable) campo(tela, tabela);
		StringBuilder s = new StringBuilder("[");
		for (int l = 0; l < t.getRowCount(); l++) {
			// A comma follows each column except the last one listed.
			for (int c : colunas) s.append(t.getValueAt(l, c)).append(c == colunas[colunas.length - 1] ? "" : ", ");
			s.append(l < t.getRowCount() - 1 ? " | " : "]");
		}
		return s.toString();
	}
}
