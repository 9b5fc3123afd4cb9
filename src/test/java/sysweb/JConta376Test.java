/*
 * Drives the JConta376 screen through Operador as a user would, opening it once from the menu.
 * Before each test it reloads three conta101 rows: title account 3100 and active accounts 3101 and
 * 3102. It then clears the form with F5 and empties the recorded dialog messages. Each test types
 * into fields and presses keys and buttons. It then checks the dialog texts Operador captured and
 * one aggregated string read back from conta101, so saved transfer values, lookups, navigation and
 * refused saves are all verified against the database.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta376Test {

	private static JConta376 tela;
	/**
	 * One row per account ordered by codigo, fields joined by spaces and rows by "; ";
	 * transferencia comes back with two decimals, so the seeded 10 reads as 10.00.
	 */
	private static final String CONTAS = "select string_agg(concat_ws(' ', codigo, classificacao, descricao, tipo, grupo, transferencia), '; ' order by codigo) from conta101";

	@BeforeAll
	static void abrir() throws Exception {
		tela = Operador.abrir("JConta376 - Valor Transferência", JConta376.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta376");
	}

	@BeforeEach
	void dados() throws Exception {
		// Deleting first gives every test the same three rows whatever an earlier test saved; only
		// 3101 starts with a nonzero transfer value.
		Operador.executar("delete from conta101; insert into conta101 (codigo, classificacao, descricao, tipo, grupo, transferencia) values"
				+ " (3101, '3110101', 'PESSOAL', 'A', '3', 10), (3102, '3110102', 'MATERIAL', 'A', '3', 0), (3100, '31101', 'DESPESAS', 'T', '3', 0)");
		// F5 clears the form so no account loaded by the previous test is still on screen when
		// this one starts.
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		Operador.mensagens.clear();
	}

	@Test
	void salvaTransferenciaDeDuasContas() throws Exception {
		transferencia("3101", "1.234,56");
		clicar(tela, "jButtonSalva");
		// Clearing between the two edits keeps the second lookup from mixing with the fields still
		// holding 3101.
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		transferencia("3102", "500,00");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Alteração ?, Confirma Alteração ?]", Operador.mensagens.toString());
		// The Brazilian-formatted input 1.234,56 is stored as 1234.56 and 500,00 as 500.00, while
		// title account 3100 keeps its 0.
		assertEquals("3100 31101 DESPESAS T 3 0.00; 3101 3110101 PESSOAL A 3 1234.56; 3102 3110102 MATERIAL A 3 500.00", Operador.valor(CONTAS));
	}

	@Test
	void achaPeloCodigoPelaClassificacaoEPelaJanela() throws Exception {
		texto(tela, "Formcodigo", "3101");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		// The stored transfer 10 is shown on the form in Brazilian format, 10,00.
		assertEquals("PESSOAL 10,00", texto(tela, "Formdescricao") + " " + texto(tela, "Formtransferencia"));
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		texto(tela, "Formclassificacao", "3110102");
		tecla(tela, "Formclassificacao", KeyEvent.VK_ENTER);
		assertEquals("3102 MATERIAL", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		clicar(tela, "jButtonLookupContas");
		// The lookup window's first column holds the code padded to seven digits, so account 3100
		// is selected as 0003100.
		exportar("Plano de Contas", "Exportar Código Contábil", "0003100");
		assertEquals("3100 DESPESAS", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
	}

	@Test
	void navegaPeloCodigoEPelaClassificacao() throws Exception {
		clicar(tela, "jButtonPrimeiro");
		assertEquals("3100", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonProximo");
		assertEquals("3101 PESSOAL", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		clicar(tela, "jButtonUltimo");
		assertEquals("3102", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonAnterior");
		assertEquals("3101", texto(tela, "Formcodigo"));
		// Pressed in the classification field, F3 moves from 3101 to 3100 and F8 then moves
		// forward to 3101 again.
		tecla(tela, "Formclassificacao", KeyEvent.VK_F3);
		assertEquals("3100", texto(tela, "Formcodigo"));
		tecla(tela, "Formclassificacao", KeyEvent.VK_F8);
		assertEquals("3101", texto(tela, "Formcodigo"));
	}

	@Test
	void contaNaoAchadaDescricaoVaziaEExclusaoNaoGravam() throws Exception {
		texto(tela, "Formcodigo", "3109"); // ao sair do campo a tela não acha a conta
		clicar(tela, "jButtonSalva");
		transferencia("3102", "99,00");
		// Account 3102 is loaded with a value of 99,00, but its description is blanked, so the
		// save is refused and 99,00 never reaches the table.
		texto(tela, "Formdescricao", "");
		clicar(tela, "jButtonSalva");
		clicar(tela, "jButtonExclui");
		tecla(tela, "Formcodigo", KeyEvent.VK_F6);
		// Messages in order: the save of the unknown 3109, the blank description, then the delete
		// by button and the delete by F6, both refused.
		assertEquals("[Não Existe Conta Título/Ativa, Campo descrição irregular, Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		// The table still matches the setup rows exactly, so none of the four attempts wrote
		// anything.
		assertEquals("3100 31101 DESPESAS T 3 0.00; 3101 3110101 PESSOAL A 3 10.00; 3102 3110102 MATERIAL A 3 0.00", Operador.valor(CONTAS));
	}

	/** acha a conta pelo código e digita o valor da transferência */
	private static void transferencia(String codigo, String valor) throws Exception {
		// ENTER loads the account first, so the value typed next belongs to that record when it is
		// saved.
		texto(tela, "Formcodigo", codigo);
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		texto(tela, "Formtransferencia", valor);
	}

}
