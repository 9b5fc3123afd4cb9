/*
 * Tests the chart-of-accounts screen on one window per class. Before each test, conta101 is
 * reseeded with a title account 01, a title 011 under it and an analytic 01101, and the form is
 * cleared with F5. Saved rows are checked field by field, including the level columns split from
 * the classification. CONTAS flattens all accounts to "code classification description" ordered by
 * code, and refused saves must leave those three rows unchanged.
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

class JConta101Test {

	private static JConta101 tela;
	private static final String CONTAS = "select string_agg(codigo || ' ' || classificacao || ' ' || descricao, ',' order by codigo) from conta101";

	@BeforeAll
	static void abrir() throws Exception {
		tela = Operador.abrir("JConta101 - Plano de Contas", JConta101.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta101");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta101; insert into conta101 (codigo, classificacao, descricao, tipo, grupo, nivel1, nivel2, nivel3)"
				+ " values (1, '01', 'ATIVO', 'T', '3', '01', '', ''), (2, '011', 'CIRCULANTE', 'T', '3', '01', '1', ''),"
				+ " (3, '01101', 'CAIXA', 'A', '3', '01', '1', '01')");
		// F5 on the code field clears the form; the messages are cleared after it.
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		Operador.mensagens.clear();
	}

	@Test
	void salvaNovaConta() throws Exception {
		texto(tela, "Formcodigo", "4");
		texto(tela, "Formclassificacao", "01102");
		texto(tela, "Formdescricao", "bancos");
		escolher(tela, "Formtipo", "Analítica");
		escolher(tela, "Formgrupo", "Credora");
		texto(tela, "Formsaldo_ante", "150,00");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		// Classification 01102 is split into nivel1 01, nivel2 1, nivel3 02 and an empty nivel4.
		// Analítica is stored as A and Credora as 4, and the opening balance goes to both
		// saldo_ante and saldo_implan. The save is allowed because the parent 011 exists.
		assertEquals("01102 BANCOS A 4 150.00 150.00 01|1|02|", Operador.valor("select classificacao || ' ' || descricao || ' ' || tipo || ' ' || grupo"
				+ " || ' ' || saldo_ante || ' ' || saldo_implan || ' ' || nivel1 || '|' || nivel2 || '|' || nivel3 || '|' || nivel4 from conta101 where codigo = 4"));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto(tela, "Formcodigo", "3");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		// The type combo shows the label for the stored A.
		assertEquals("CAIXA Analítica", texto(tela, "Formdescricao") + " " + ((JComboBox<?>) Operador.campo(tela, "Formtipo")).getSelectedItem());
		texto(tela, "Formdescricao", "caixa geral");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("1 01 ATIVO,2 011 CIRCULANTE,3 01101 CAIXA GERAL", Operador.valor(CONTAS));
		// Tipo and grupo stay as stored while only the description changes.
		assertEquals("A 3", Operador.valor("select tipo || ' ' || grupo from conta101 where codigo = 3"));
	}

	@Test
	void achaPeloCodigoPelaClassificacaoEPelaJanela() throws Exception {
		texto(tela, "Formcodigo", "2");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("CIRCULANTE", texto(tela, "Formdescricao"));
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		texto(tela, "Formclassificacao", "01101");
		// Enter on the classification also finds the account and fills its code.
		tecla(tela, "Formclassificacao", KeyEvent.VK_ENTER);
		assertEquals("3 CAIXA", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		tecla(tela, "Formcodigo", KeyEvent.VK_F5);
		clicar(tela, "jButtonLookupContas");
		exportar("Plano de Contas", "Exportar Código Contábil", "0000001");
		// The lookup exports 0000001, yet the code field shows 1. The classification is compared
		// with dots and spaces removed, because the field shows it masked.
		assertEquals("1 ATIVO 01", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao") + " " + texto(tela, "Formclassificacao").replaceAll("[. ]", ""));
	}

	@Test
	void navegaPeloCodigoEPelaClassificacao() throws Exception {
		clicar(tela, "jButtonPrimeiro");
		assertEquals("1", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonProximo");
		assertEquals("2 CIRCULANTE", texto(tela, "Formcodigo") + " " + texto(tela, "Formdescricao"));
		clicar(tela, "jButtonAnterior");
		assertEquals("1", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonUltimo");
		assertEquals("3", texto(tela, "Formcodigo"));
		// On the classification field, F3 goes to the first account, F8 to the next, F9 to the
		// last and F7 to the previous, giving 1, 2, 3, 2.
		tecla(tela, "Formclassificacao", KeyEvent.VK_F3);
		assertEquals("1", texto(tela, "Formcodigo"));
		tecla(tela, "Formclassificacao", KeyEvent.VK_F8);
		assertEquals("2", texto(tela, "Formcodigo"));
		tecla(tela, "Formclassificacao", KeyEvent.VK_F9);
		assertEquals("3", texto(tela, "Formcodigo"));
		tecla(tela, "Formclassificacao", KeyEvent.VK_F7);
		assertEquals("2", texto(tela, "Formcodigo"));
	}

	@Test
	void camposVaziosContaSemTituloEExclusaoNaoGravam() throws Exception {
		texto(tela, "Formcodigo", "5");
		texto(tela, "Formclassificacao", "01103");
		// This first save is refused for the missing description.
		clicar(tela, "jButtonSalva");
		texto(tela, "Formdescricao", "aplicações");
		texto(tela, "Formcodigo", "");
		clicar(tela, "jButtonSalva");
		texto(tela, "Formcodigo", "5");
		texto(tela, "Formclassificacao", "02101");
		// Classification 02101 has no title account 02 above it, so this save is refused.
		clicar(tela, "jButtonSalva");
		clicar(tela, "jButtonExclui");
		tecla(tela, "Formcodigo", KeyEvent.VK_F6);
		assertEquals("[Campo descrição irregular, Campo codigo irregular, Não Existe Conta Titulo/Sintética, Exclusão Não Permitida, Exclusão Não Permitida]",
				Operador.mensagens.toString());
		assertEquals("1 01 ATIVO,2 011 CIRCULANTE,3 01101 CAIXA", Operador.valor(CONTAS));
	}

}
