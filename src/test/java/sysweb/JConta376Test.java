package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta376Test {

	private static JConta376 tela;
	private static final String CONTAS = "select string_agg(concat_ws(' ', codigo, classificacao, descricao, tipo, grupo, transferencia), '; ' order by codigo) from conta101";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.menu("JConta376 - Valor Transferência");
		tela = Operador.tela(JConta376.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta376");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta101; insert into conta101 (codigo, classificacao, descricao, tipo, grupo, transferencia) values"
				+ " (3101, '3110101', 'PESSOAL', 'A', '3', 10), (3102, '3110102', 'MATERIAL', 'A', '3', 0), (3100, '31101', 'DESPESAS', 'T', '3', 0)");
		tecla("Formcodigo", KeyEvent.VK_F5);
		Operador.mensagens.clear();
	}

	@Test
	void salvaTransferenciaDeDuasContas() throws Exception {
		transferencia("3101", "1.234,56");
		botao("jButtonSalva");
		tecla("Formcodigo", KeyEvent.VK_F5);
		transferencia("3102", "500,00");
		botao("jButtonSalva");
		assertEquals("[Confirma Alteração ?, Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("3100 31101 DESPESAS T 3 0.00; 3101 3110101 PESSOAL A 3 1234.56; 3102 3110102 MATERIAL A 3 500.00", Operador.valor(CONTAS));
	}

	@Test
	void achaPeloCodigoPelaClassificacaoEPelaJanela() throws Exception {
		texto("Formcodigo", "3101");
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("PESSOAL 10,00", texto("Formdescricao") + " " + texto("Formtransferencia"));
		tecla("Formcodigo", KeyEvent.VK_F5);
		texto("Formclassificacao", "3110102");
		tecla("Formclassificacao", KeyEvent.VK_ENTER);
		assertEquals("3102 MATERIAL", texto("Formcodigo") + " " + texto("Formdescricao"));
		tecla("Formcodigo", KeyEvent.VK_F5);
		botao("jButtonLookupContas");
		Frame f = Operador.janela("Plano de Contas");
		JTable t = Operador.achar(f, JTable.class).get(0);
		for (int i = 0; i < t.getRowCount(); i++)
			if ("0003100".equals(t.getValueAt(i, 0))) t.setRowSelectionInterval(i, i);
		for (JButton b : Operador.achar(f, JButton.class))
			if ("Exportar Código Contábil".equals(b.getText())) b.doClick();
		assertEquals("3100 DESPESAS", texto("Formcodigo") + " " + texto("Formdescricao"));
	}

	@Test
	void navegaPeloCodigoEPelaClassificacao() throws Exception {
		botao("jButtonPrimeiro");
		assertEquals("3100", texto("Formcodigo"));
		botao("jButtonProximo");
		assertEquals("3101 PESSOAL", texto("Formcodigo") + " " + texto("Formdescricao"));
		botao("jButtonUltimo");
		assertEquals("3102", texto("Formcodigo"));
		botao("jButtonAnterior");
		assertEquals("3101", texto("Formcodigo"));
		tecla("Formclassificacao", KeyEvent.VK_F3);
		assertEquals("3100", texto("Formcodigo"));
		tecla("Formclassificacao", KeyEvent.VK_F8);
		assertEquals("3101", texto("Formcodigo"));
	}

	@Test
	void contaNaoAchadaDescricaoVaziaEExclusaoNaoGravam() throws Exception {
		texto("Formcodigo", "3102");
		botao("jButtonSalva");
		transferencia("3102", "99,00");
		texto("Formdescricao", "");
		botao("jButtonSalva");
		botao("jButtonExclui");
		tecla("Formcodigo", KeyEvent.VK_F6);
		assertEquals("[Não Existe Conta Título/Ativa, Campo descrição irregular, Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		assertEquals("3100 31101 DESPESAS T 3 0.00; 3101 3110101 PESSOAL A 3 10.00; 3102 3110102 MATERIAL A 3 0.00", Operador.valor(CONTAS));
	}

	/** acha a conta pelo código e digita o valor da transferência */
	private static void transferencia(String codigo, String valor) throws Exception {
		texto("Formcodigo", codigo);
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		Component c = (Component) Operador.campo(tela, "Formtransferencia");
		c.requestFocusInWindow();
		for (int i = 0; i < 50 && !c.isFocusOwner(); i++) Thread.sleep(20);
		texto("Formtransferencia", valor);
	}

	private static String texto(String campo) throws Exception {
		return ((JTextComponent) Operador.campo(tela, campo)).getText();
	}

	private static void texto(String campo, String valor) throws Exception {
		((JTextComponent) Operador.campo(tela, campo)).setText(valor);
	}

	private static void botao(String nome) throws Exception {
		((JButton) Operador.campo(tela, nome)).doClick();
	}

	private static void tecla(String campo, int codigo) throws Exception {
		Component c = (Component) Operador.campo(tela, campo);
		tela.keyPressed(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED));
	}
}
