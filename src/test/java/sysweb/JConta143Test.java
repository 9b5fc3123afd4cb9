package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta143Test {

	private static JConta143 tela;
	private static final String SALDOS = "select string_agg(concat_ws(' ', codigo, conta135, indice, valor_aquisicao, ano_aquisicao, date, saldo_real), '; ' order by codigo) from conta143";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.menu("JConta143 - Indexadores Bens Patrimoniais");
		tela = Operador.tela(JConta143.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta143");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta143; insert into conta143 (codigo, conta135, indice, date, saldo_real) values"
				+ " (9001, 1, 5, '2025-01-02', 100), (9002, 2, 5, '2025-01-03', 200)");
		botao("jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void cabeNaJanelaESalvaDoisSaldosNovos() throws Exception {
		Frame f = Operador.janela("JConta143");
		Component codigo = (Component) Operador.campo(tela, "Formcodigo");
		assertTrue(codigo.getY() + codigo.getHeight() <= f.getHeight() - f.getInsets().top - f.getInsets().bottom);
		Operador.executar("delete from conta143");
		preenche("9003", "3", "5", "1.500,00", "2024", "07/05/2024", "1.500,00");
		botao("jButtonSalva");
		botao("jButtonLimpa");
		preenche("9004", "4", "5", "80,00", "2023", "08/05/2024", "40,00");
		tecla(KeyEvent.VK_F2);
		assertEquals("[Confirma Inclusão ?, Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("9003 3 5 1500.00 2024 2024-05-07 1500.00; 9004 4 5 80.00 2023 2024-05-08 40.00", Operador.valor(SALDOS));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto("Formcodigo", "9002");
		tecla(KeyEvent.VK_ENTER);
		assertEquals("2", texto("Formconta135"));
		texto("Formsaldo_real", "150,00");
		botao("jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("9001 1 5 0.00  2025-01-02 100.00; 9002 2 5 0.00  2025-01-03 150.00", Operador.valor(SALDOS));
	}

	@Test
	void navega() throws Exception {
		botao("jButtonPrimeiro");
		assertEquals("9001", texto("Formcodigo"));
		botao("jButtonProximo");
		assertEquals("9002 2 03/01/2025", texto("Formcodigo") + " " + texto("Formconta135") + " " + texto("Formdate"));
		botao("jButtonAnterior");
		assertEquals("9001", texto("Formcodigo"));
		tecla(KeyEvent.VK_F9);
		assertEquals("9002", texto("Formcodigo"));
	}

	@Test
	void camposVaziosEExclusaoNaoGravam() throws Exception {
		preenche("9005", "", "5", "10,00", "", "07/05/2024", "10,00");
		botao("jButtonSalva");
		preenche("9005", "5", "0", "10,00", "", "07/05/2024", "10,00");
		botao("jButtonSalva");
		texto("Formcodigo", "9001");
		tecla(KeyEvent.VK_ENTER);
		botao("jButtonExclui");
		tecla(KeyEvent.VK_F6);
		assertEquals("[Campo conta135 irregular, Campo indice irregular, Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		assertEquals("2", Operador.valor("select count(*) from conta143"));
	}

	private static void preenche(String codigo, String bem, String indice, String aquisicao, String ano, String data, String saldo) throws Exception {
		texto("Formcodigo", codigo);
		texto("Formconta135", bem);
		texto("Formindice", indice);
		texto("Formvalor_aquisicao", aquisicao);
		texto("Formano_aquisicao", ano);
		texto("Formdate", data);
		texto("Formsaldo_real", saldo);
	}

	/** texto do campo; nos campos de data, o do seu campo de texto */
	private static String texto(String campo) throws Exception {
		return Operador.achar((Component) Operador.campo(tela, campo), JTextComponent.class).get(0).getText();
	}

	private static void texto(String campo, String valor) throws Exception {
		Operador.achar((Component) Operador.campo(tela, campo), JTextComponent.class).get(0).setText(valor);
	}

	private static void botao(String nome) throws Exception {
		((JButton) Operador.campo(tela, nome)).doClick();
	}

	private static void tecla(int codigo) throws Exception {
		Component c = (Component) Operador.campo(tela, "Formcodigo");
		tela.keyPressed(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED));
	}
}
