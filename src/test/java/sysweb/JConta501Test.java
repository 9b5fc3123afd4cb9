package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta501Test {

	private static JConta501 tela;
	private static final String CONTAS = "select string_agg(concat_ws(' ', codigo, classificacao, descricao, tipo, grupo, saldo_ante, saldo_implan), '; ' order by codigo) from conta501";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.executar("delete from conta101; insert into conta101 (codigo, classificacao, descricao, tipo, grupo) values (1101, '1110101', 'CAIXA', 'A', '3')");
		Operador.menu("JConta501");
		tela = Operador.tela(JConta501.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta501");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta512; delete from conta501;"
				+ " insert into conta501 (codigo, classificacao, descricao, tipo, grupo, saldo_ante) values"
				+ " (10, '1210101', 'RECEITA', 'A', '4', 100), (20, '2110101', 'DESPESA', 'T', '3', 0);"
				+ " insert into conta512 values (10, 1101)");
		tecla("Formcodigo", KeyEvent.VK_F5);
		Operador.mensagens.clear();
	}

	@Test
	void salvaDuasContasNovas() throws Exception {
		Operador.executar("delete from conta501");
		preenche("30", "1210102", "receita de serviços", "Analítica", "Credora", "250,00");
		botao("jButtonSalva");
		tecla("Formcodigo", KeyEvent.VK_F5);
		preenche("40", "2110102", "despesa corrente", "Sintética", "Devedora", "0,00");
		tecla("Formcodigo", KeyEvent.VK_F2);
		assertEquals("[Confirma Inclusão ?, Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("30 1210102 RECEITA DE SERVIÇOS A 4 250.00 250.00; 40 2110102 DESPESA CORRENTE T 3 0.00 0.00", Operador.valor(CONTAS));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto("Formcodigo", "10");
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		foco("Formdescricao");
		texto("Formdescricao", "receita tributária");
		((JComboBox<?>) Operador.campo(tela, "Formtipo")).setSelectedItem("Sintética");
		botao("jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("10 1210101 RECEITA TRIBUTÁRIA T 4 100.00 100.00; 20 2110101 DESPESA T 3 0.00 0.00", Operador.valor(CONTAS));
	}

	@Test
	void achaPeloCodigoPelaClassificacaoEPelaJanela() throws Exception {
		texto("Formcodigo", "10");
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		JTable ligadas = (JTable) Operador.campo(tela, "jTable2");
		assertEquals("RECEITA Analítica Credora CAIXA", tela() + " " + ligadas.getValueAt(0, 1));
		tecla("Formcodigo", KeyEvent.VK_F5);
		texto("Formclassificacao", "2110101");
		tecla("Formclassificacao", KeyEvent.VK_ENTER);
		assertEquals("20 DESPESA Sintética Devedora", texto("Formcodigo") + " " + tela());
		tecla("Formcodigo", KeyEvent.VK_F5);
		botao("jButtonLookupContas");
		Frame f = Operador.janela("Plano de Contas - Orçamento");
		JTable t = Operador.achar(f, JTable.class).get(0);
		for (int i = 0; i < t.getRowCount(); i++)
			if ("0000010".equals(t.getValueAt(i, 0))) t.setRowSelectionInterval(i, i);
		for (JButton b : Operador.achar(f, JButton.class))
			if ("Exportar Código Contábil".equals(b.getText())) b.doClick();
		assertEquals("10 RECEITA Analítica Credora", texto("Formcodigo") + " " + tela());
	}

	@Test
	void navega() throws Exception {
		botao("jButtonPrimeiro");
		assertEquals("10", texto("Formcodigo"));
		botao("jButtonProximo");
		assertEquals("20 DESPESA", texto("Formcodigo") + " " + texto("Formdescricao"));
		botao("jButtonAnterior");
		assertEquals("10", texto("Formcodigo"));
		botao("jButtonUltimo");
		assertEquals("20", texto("Formcodigo"));
	}

	@Test
	void exclui() throws Exception {
		texto("Formcodigo", "20");
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		botao("jButtonExclui");
		assertEquals("[Confirma Exclusão ?, Movimento Executado]", Operador.mensagens.toString());
		assertEquals("10 1210101 RECEITA A 4 100.00 0.00", Operador.valor(CONTAS));
	}

	@Test
	void camposVaziosNaoGravam() throws Exception {
		preenche("50", "", "sem classificação", "Analítica", "Credora", "0,00");
		botao("jButtonSalva");
		preenche("50", "1210103", "", "Analítica", "Credora", "0,00");
		botao("jButtonSalva");
		preenche("", "1210103", "sem código", "Analítica", "Credora", "0,00");
		botao("jButtonSalva");
		assertEquals("[Campo classificação irregular1, Campo descrição irregular, Campo codigo irregular]", Operador.mensagens.toString());
		assertEquals("2", Operador.valor("select count(*) from conta501"));
	}

	private static void preenche(String codigo, String classificacao, String descricao, String tipo, String grupo, String saldo) throws Exception {
		texto("Formcodigo", codigo);
		texto("Formclassificacao", classificacao);
		texto("Formdescricao", descricao);
		((JComboBox<?>) Operador.campo(tela, "Formtipo")).setSelectedItem(tipo);
		((JComboBox<?>) Operador.campo(tela, "Formgrupo")).setSelectedItem(grupo);
		texto("Formsaldo_ante", saldo);
	}

	private static String tela() throws Exception {
		return texto("Formdescricao") + " " + ((JComboBox<?>) Operador.campo(tela, "Formtipo")).getSelectedItem() + " "
				+ ((JComboBox<?>) Operador.campo(tela, "Formgrupo")).getSelectedItem();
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

	/** o usuário clica no campo antes de digitar */
	private static void foco(String campo) throws Exception {
		Component c = (Component) Operador.campo(tela, campo);
		c.requestFocusInWindow();
		for (int i = 0; i < 50 && !c.isFocusOwner(); i++) Thread.sleep(20);
	}

	private static void tecla(String campo, int codigo) throws Exception {
		Component c = (Component) Operador.campo(tela, campo);
		tela.keyPressed(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED));
	}
}
