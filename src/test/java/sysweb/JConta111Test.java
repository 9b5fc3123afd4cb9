/*
 * Drives the JConta111 auxiliary account screen through Operador: it types into named fields,
 * clicks buttons, presses keys and records each dialog text in Operador.mensagens. Before every
 * test, conta111 is reset to four accounts and the form is cleared, so each test starts from the
 * same rows and an empty message list. Each test then checks both the dialogs shown and the rows
 * left in the database.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import java.awt.event.KeyEvent;

import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta111Test {

	private static JConta111 tela;
	/**
	 * Joins every account as code, classification and description in code order, so a test that
	 * expects an unchanged plan compares against the full four-row string.
	 */
	private static final String CONTAS = "select string_agg(codigo || ' ' || classificacao || ' ' || descricao, ',' order by codigo) from conta111";

	@BeforeAll
	static void abrir() throws Exception {
		tela = Operador.abrir("JConta111 - Plano de Contas Auxiliar", JConta111.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta111");
	}

	@BeforeEach
	void dados() throws Exception {
		// conta112 is emptied before conta111, so link rows inserted by one test never reach the
		// next one.
		Operador.executar("delete from conta112; delete from conta111;"
				+ " insert into conta111 (codigo, classificacao, descricao, tipo, grupo, nivel1, nivel2, nivel3, apuracao) values"
				+ " (10, '01', 'RECEITAS', 'T', '4', '01', '', '', '1'), (11, '011', 'CORRENTES', 'T', '4', '01', '1', '', '1'),"
				+ " (12, '01101', 'TRIBUTARIAS', 'A', '4', '01', '1', '01', '1'), (20, '02', 'DESPESAS', 'T', '3', '02', '', '', '1')");
		// Clears the form left by the previous test; the message list is emptied afterwards so
		// only this test's own dialogs are compared.
		clicar(tela, "jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaNovaConta() throws Exception {
		texto(tela, "Formcodigo", "13");
		texto(tela, "Formclassificacao", "01102");
		texto(tela, "Formdescricao", "patrimoniais");
		// The combo boxes are chosen by their visible labels; the row check below shows Analítica
		// stored as A and Credora as 4.
		escolher(tela, "Formtipo", "Analítica");
		escolher(tela, "Formgrupo", "Credora");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		// Worked split: classification 01102 is stored as nivel1 01, nivel2 1 and nivel3 02 with
		// an empty nivel4, and the description is upper-cased. nivel4 must be non-null, because ||
		// with a null makes the whole line null.
		assertEquals("01102 PATRIMONIAIS A 4 1 01|1|02|", Operador.valor("select classificacao || ' ' || descricao || ' ' || tipo || ' ' || grupo"
				+ " || ' ' || apuracao || ' ' || nivel1 || '|' || nivel2 || '|' || nivel3 || '|' || nivel4 from conta111 where codigo = 13"));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto(tela, "Formcodigo", "12");
		// ENTER on the code field loads account 12, which is why the save that follows is
		// confirmed as an alteration.
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("TRIBUTARIAS Analítica", texto(tela, "Formdescricao") + " " + ((JComboBox<?>) Operador.campo(tela, "Formtipo")).getSelectedItem());
		texto(tela, "Formdescricao", "receitas tributárias");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("10 01 RECEITAS,11 011 CORRENTES,12 01101 RECEITAS TRIBUTÁRIAS,20 02 DESPESAS", Operador.valor(CONTAS));
	}

	@Test
	void achaPeloCodigoPelaClassificacaoEPelaJanela() throws Exception {
		texto(tela, "Formcodigo", "11");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("CORRENTES", texto(tela, "Formdescricao"));
		clicar(tela, "jButtonLimpa");
		texto(tela, "Formclassificacao", "01101");
		// Moving focus away from the classification looks the account up by it, filling code 12
		// and its description.
		foco(tela, "Formdescricao");
		assertEquals("12 TRIBUTARIAS", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		clicar(tela, "jButtonLimpa");
		clicar(tela, "jButtonLookupAuxiliar");
		// The lookup window exports the zero-padded code, yet the code field shows 20 without the
		// padding.
		exportar("Plano de Contas Auxiliar", "Exportar Código Contábil", "000020");
		assertEquals("20 DESPESAS", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
	}

	@Test
	void navega() throws Exception {
		clicar(tela, "jButtonPrimeiro");
		assertEquals("10", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonProximo");
		assertEquals("11 CORRENTES", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		// As these asserts show, F7 steps back one account, from 11 to 10, and F9 jumps to the
		// last one, 20.
		tecla(tela, "Formcodigo", KeyEvent.VK_F7);
		assertEquals("10", texto(tela, "Formcodigo"));
		tecla(tela, "Formcodigo", KeyEvent.VK_F9);
		assertEquals("20", texto(tela, "Formcodigo"));
	}

	@Test
	void excluiContasSemDependentes() throws Exception {
		texto(tela, "Formcodigo", "20");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		clicar(tela, "jButtonExclui");
		texto(tela, "Formcodigo", "12");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		// F6 deletes like the Exclui button and asks the same question; no link rows exist, so
		// only 10 and 11 remain.
		tecla(tela, "Formcodigo", KeyEvent.VK_F6);
		assertEquals("[Deseja Excluir ?, Deseja Excluir ?]", Operador.mensagens.toString());
		assertEquals("10 01 RECEITAS,11 011 CORRENTES", Operador.valor(CONTAS));
	}

	@Test
	void contaComDependentesECamposVaziosNaoGravam() throws Exception {
		// Links account 12 to plan account 100, giving it a dependent row.
		Operador.executar("insert into conta112 values (12, 100)");
		texto(tela, "Formcodigo", "11");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		// Both 11 and 12 get the question and then the Existe Registros refusal, so the plan keeps
		// all four rows.
		clicar(tela, "jButtonExclui");
		texto(tela, "Formcodigo", "12");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		clicar(tela, "jButtonExclui");
		clicar(tela, "jButtonLimpa");
		texto(tela, "Formcodigo", "14");
		texto(tela, "Formclassificacao", "01103");
		// Saving without a description is refused first; the next attempt supplies it but blanks
		// the code, so that refusal names codigo.
		clicar(tela, "jButtonSalva");
		texto(tela, "Formdescricao", "sem código");
		texto(tela, "Formcodigo", "");
		clicar(tela, "jButtonSalva");
		assertEquals("[Deseja Excluir ?, Existe Registros para essa Conta, Deseja Excluir ?, Existe Registros para essa Conta,"
				+ " Campo descricao irregular, Campo codigo irregular]", Operador.mensagens.toString());
		assertEquals("10 01 RECEITAS,11 011 CORRENTES,12 01101 TRIBUTARIAS,20 02 DESPESAS", Operador.valor(CONTAS));
	}

}
