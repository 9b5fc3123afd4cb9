/*
 * Tests JConta143, the balances of patrimonial goods by index, stored in conta143. Each test
 * starts from rows 9001 and 9002 for goods 1 and 2 under index 5. The preenche helper fills all
 * seven fields in one call, so every save attempt states each field explicitly.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta143Test {

	private static JConta143 tela;
	/**
	 * concat_ws drops null columns but keeps empty strings, so a double space in the expected
	 * lines marks an empty ano_aquisicao.
	 */
	private static final String SALDOS = "select string_agg(concat_ws(' ', codigo, conta135, indice, valor_aquisicao, ano_aquisicao, date, saldo_real), '; ' order by codigo) from conta143";

	@BeforeAll
	static void abrir() throws Exception {
		tela = Operador.abrir("JConta143 - Indexadores Bens Patrimoniais", JConta143.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta143");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta143; insert into conta143 (codigo, conta135, indice, date, saldo_real) values"
				+ " (9001, 1, 5, '2025-01-02', 100), (9002, 2, 5, '2025-01-03', 200)");
		clicar(tela, "jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void cabeNaJanelaESalvaDoisSaldosNovos() throws Exception {
		Frame f = Operador.janela("JConta143");
		Component codigo = (Component) Operador.campo(tela, "Formcodigo");
		// The code field's bottom edge must fall inside the frame height less its top and bottom
		// insets, so it is visible at the frame's opened size.
		assertTrue(codigo.getY() + codigo.getHeight() <= f.getHeight() - f.getInsets().top - f.getInsets().bottom);
		Operador.executar("delete from conta143");
		// Worked conversion: 1.500,00 is stored as 1500.00, and the typed date as ISO.
		preenche("9003", "3", "5", "1.500,00", "2024", "07/05/2024", "1.500,00");
		clicar(tela, "jButtonSalva");
		clicar(tela, "jButtonLimpa");
		preenche("9004", "4", "5", "80,00", "2023", "08/05/2024", "40,00");
		// F2 saves like the Salva button, so both records are inclusions.
		tecla(tela, "Formcodigo", KeyEvent.VK_F2);
		assertEquals("[Confirma Inclusão ?, Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("9003 3 5 1500.00 2024 2024-05-07 1500.00; 9004 4 5 80.00 2023 2024-05-08 40.00", Operador.valor(SALDOS));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto(tela, "Formcodigo", "9002");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("2", texto(tela, "Formconta135"));
		texto(tela, "Formsaldo_real", "150,00");
		clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		// Only saldo_real changes, from 200 to 150; the unset acquisition value reads 0.00 and the
		// year stays empty.
		assertEquals("9001 1 5 0.00  2025-01-02 100.00; 9002 2 5 0.00  2025-01-03 150.00", Operador.valor(SALDOS));
	}

	@Test
	void navega() throws Exception {
		clicar(tela, "jButtonPrimeiro");
		assertEquals("9001", texto(tela, "Formcodigo"));
		clicar(tela, "jButtonProximo");
		assertEquals("9002 2 03/01/2025", texto(tela, "Formcodigo") + " " + texto(tela, "Formconta135") + " " + texto(tela, "Formdate"));
		clicar(tela, "jButtonAnterior");
		assertEquals("9001", texto(tela, "Formcodigo"));
		tecla(tela, "Formcodigo", KeyEvent.VK_F9);
		assertEquals("9002", texto(tela, "Formcodigo"));
	}

	@Test
	void camposVaziosEExclusaoNaoGravam() throws Exception {
		// An empty good is refused naming conta135, and index 0 is refused naming indice, so a
		// zero index counts as missing.
		preenche("9005", "", "5", "10,00", "", "07/05/2024", "10,00");
		clicar(tela, "jButtonSalva");
		preenche("9005", "5", "0", "10,00", "", "07/05/2024", "10,00");
		clicar(tela, "jButtonSalva");
		texto(tela, "Formcodigo", "9001");
		tecla(tela, "Formcodigo", KeyEvent.VK_ENTER);
		// Deleting a loaded balance is refused both by the button and by F6.
		clicar(tela, "jButtonExclui");
		tecla(tela, "Formcodigo", KeyEvent.VK_F6);
		assertEquals("[Campo conta135 irregular, Campo indice irregular, Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		assertEquals("2", Operador.valor("select count(*) from conta143"));
	}

	/**
	 * Types each argument into its field in order, blank strings included, replacing whatever the
	 * previous call left.
	 */
	private static void preenche(String codigo, String bem, String indice, String aquisicao, String ano, String data, String saldo) throws Exception {
		texto(tela, "Formcodigo", codigo);
		texto(tela, "Formconta135", bem);
		texto(tela, "Formindice", indice);
		texto(tela, "Formvalor_aquisicao", aquisicao);
		texto(tela, "Formano_aquisicao", ano);
		texto(tela, "Formdate", data);
		texto(tela, "Formsaldo_real", saldo);
	}

}
