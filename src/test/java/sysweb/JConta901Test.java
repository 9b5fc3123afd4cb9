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

class JConta901Test {

	private static JConta901 tela;
	private static final String CONTAS = "select string_agg(concat_ws(' ', codigo, classificacao, descricao, tipo, grupo, classificacao2), '; ' order by codigo) from conta101";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.menu("JConta901 - Reclassificação");
		tela = Operador.tela(JConta901.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta901");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta101; insert into conta101 (codigo, classificacao, descricao, tipo, grupo, classificacao2) values"
				+ " (4100, '41101', 'RECEITAS', 'T', '4', ''), (4101, '4110101', 'MENSALIDADES', 'A', '4', '1.1.1'), (4102, '4110102', 'TAXAS', 'A', '4', '')");
		tecla("Formcodigo", KeyEvent.VK_F5);
		Operador.mensagens.clear();
	}

	@Test
	void salvaSubClassificacaoDeDuasContas() throws Exception {
		subClassificacao("4101", "1.1.2.01");
		botao("jButtonSalva");
		tecla("Formcodigo", KeyEvent.VK_F5);
		subClassificacao("4102", "1.1.2.02");
		botao("jButtonSalva");
		assertEquals("[Confirma Alteração ?, Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("4100 41101 RECEITAS T 4 ; 4101 4110101 MENSALIDADES A 4 1.1.2.01; 4102 4110102 TAXAS A 4 1.1.2.02", Operador.valor(CONTAS));
	}

	@Test
	void achaPeloCodigoPelaClassificacaoEPelaJanela() throws Exception {
		texto("Formcodigo", "4101");
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("MENSALIDADES 1.1.1", texto("Formdescricao") + " " + texto("Formclassificacao2"));
		tecla("Formcodigo", KeyEvent.VK_F5);
		texto("Formclassificacao", "4110102");
		tecla("Formclassificacao", KeyEvent.VK_ENTER);
		assertEquals("4102 TAXAS", texto("Formcodigo") + " " + texto("Formdescricao"));
		tecla("Formcodigo", KeyEvent.VK_F5);
		botao("jButtonLookupContas");
		Frame f = Operador.janela("Plano de Contas");
		JTable t = Operador.achar(f, JTable.class).get(0);
		for (int i = 0; i < t.getRowCount(); i++)
			if ("0004100".equals(t.getValueAt(i, 0))) t.setRowSelectionInterval(i, i);
		for (JButton b : Operador.achar(f, JButton.class))
			if ("Exportar Código Contábil".equals(b.getText())) b.doClick();
		assertEquals("4100 RECEITAS", texto("Formcodigo") + " " + texto("Formdescricao"));
	}

	@Test
	void navegaPeloCodigoEPelaClassificacao() throws Exception {
		botao("jButtonPrimeiro");
		assertEquals("4100", texto("Formcodigo"));
		botao("jButtonProximo");
		assertEquals("4101 MENSALIDADES", texto("Formcodigo") + " " + texto("Formdescricao"));
		botao("jButtonUltimo");
		assertEquals("4102", texto("Formcodigo"));
		botao("jButtonAnterior");
		assertEquals("4101", texto("Formcodigo"));
		tecla("Formclassificacao", KeyEvent.VK_F9);
		assertEquals("4102", texto("Formcodigo"));
		tecla("Formclassificacao", KeyEvent.VK_F7);
		assertEquals("4101", texto("Formcodigo"));
	}

	@Test
	void contaNaoAchadaEExclusaoNaoGravam() throws Exception {
		texto("Formcodigo", "4102");
		texto("Formclassificacao2", "9.9");
		botao("jButtonSalva");
		botao("jButtonExclui");
		tecla("Formcodigo", KeyEvent.VK_F6);
		assertEquals("[Campo descrição irregular, Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		assertEquals("4100 41101 RECEITAS T 4 ; 4101 4110101 MENSALIDADES A 4 1.1.1; 4102 4110102 TAXAS A 4 ", Operador.valor(CONTAS));
	}

	/** acha a conta pelo código e digita a sub-classificação */
	private static void subClassificacao(String codigo, String valor) throws Exception {
		texto("Formcodigo", codigo);
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		Component c = (Component) Operador.campo(tela, "Formclassificacao2");
		c.requestFocusInWindow();
		for (int i = 0; i < 50 && !c.isFocusOwner(); i++) Thread.sleep(20);
		texto("Formclassificacao2", valor);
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
