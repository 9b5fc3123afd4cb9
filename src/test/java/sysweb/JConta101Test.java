package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta101Test {

	private static JConta101 tela;
	private static final String CONTAS = "select string_agg(codigo || ' ' || classificacao || ' ' || descricao, ',' order by codigo) from conta101";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.menu("JConta101 - Plano de Contas");
		tela = Operador.tela(JConta101.class);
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
		tecla("Formcodigo", KeyEvent.VK_F5);
		Operador.mensagens.clear();
	}

	@Test
	void salvaNovaConta() throws Exception {
		texto("Formcodigo", "4");
		texto("Formclassificacao", "01102");
		texto("Formdescricao", "bancos");
		escolhe("Formtipo", "Analítica");
		escolhe("Formgrupo", "Credora");
		texto("Formsaldo_ante", "150,00");
		botao("jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("01102 BANCOS A 4 150.00 150.00 01|1|02|", Operador.valor("select classificacao || ' ' || descricao || ' ' || tipo || ' ' || grupo"
				+ " || ' ' || saldo_ante || ' ' || saldo_implan || ' ' || nivel1 || '|' || nivel2 || '|' || nivel3 || '|' || nivel4 from conta101 where codigo = 4"));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto("Formcodigo", "3");
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("CAIXA Analítica", texto("Formdescricao") + " " + ((JComboBox<?>) Operador.campo(tela, "Formtipo")).getSelectedItem());
		texto("Formdescricao", "caixa geral");
		botao("jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("1 01 ATIVO,2 011 CIRCULANTE,3 01101 CAIXA GERAL", Operador.valor(CONTAS));
		assertEquals("A 3", Operador.valor("select tipo || ' ' || grupo from conta101 where codigo = 3"));
	}

	@Test
	void achaPeloCodigoPelaClassificacaoEPelaJanela() throws Exception {
		texto("Formcodigo", "2");
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("CIRCULANTE", texto("Formdescricao"));
		tecla("Formcodigo", KeyEvent.VK_F5);
		texto("Formclassificacao", "01101");
		tecla("Formclassificacao", KeyEvent.VK_ENTER);
		assertEquals("3 CAIXA", texto("Formcodigo") + " " + texto("Formdescricao"));
		tecla("Formcodigo", KeyEvent.VK_F5);
		botao("jButtonLookupContas");
		escolher("Plano de Contas", "0000001", "Exportar Código Contábil");
		assertEquals("1 ATIVO 01", texto("Formcodigo") + " " + texto("Formdescricao") + " " + texto("Formclassificacao").replaceAll("[. ]", ""));
	}

	@Test
	void navegaPeloCodigoEPelaClassificacao() throws Exception {
		botao("jButtonPrimeiro");
		assertEquals("1", texto("Formcodigo"));
		botao("jButtonProximo");
		assertEquals("2 CIRCULANTE", texto("Formcodigo") + " " + texto("Formdescricao"));
		botao("jButtonAnterior");
		assertEquals("1", texto("Formcodigo"));
		botao("jButtonUltimo");
		assertEquals("3", texto("Formcodigo"));
		tecla("Formclassificacao", KeyEvent.VK_F3);
		assertEquals("1", texto("Formcodigo"));
		tecla("Formclassificacao", KeyEvent.VK_F8);
		assertEquals("2", texto("Formcodigo"));
		tecla("Formclassificacao", KeyEvent.VK_F9);
		assertEquals("3", texto("Formcodigo"));
		tecla("Formclassificacao", KeyEvent.VK_F7);
		assertEquals("2", texto("Formcodigo"));
	}

	@Test
	void camposVaziosContaSemTituloEExclusaoNaoGravam() throws Exception {
		texto("Formcodigo", "5");
		texto("Formclassificacao", "01103");
		botao("jButtonSalva");
		texto("Formdescricao", "aplicações");
		texto("Formcodigo", "");
		botao("jButtonSalva");
		texto("Formcodigo", "5");
		texto("Formclassificacao", "02101");
		botao("jButtonSalva");
		botao("jButtonExclui");
		tecla("Formcodigo", KeyEvent.VK_F6);
		assertEquals("[Campo descrição irregular, Campo codigo irregular, Não Existe Conta Titulo/Sintética, Exclusão Não Permitida, Exclusão Não Permitida]",
				Operador.mensagens.toString());
		assertEquals("1 01 ATIVO,2 011 CIRCULANTE,3 01101 CAIXA", Operador.valor(CONTAS));
	}

	private static String texto(String campo) throws Exception {
		return ((JTextField) Operador.campo(tela, campo)).getText();
	}

	/** como o usuário: leva o foco ao componente; os ouvintes de foco da tela rodam antes do passo seguinte */
	private static Component foco(String nome) throws Exception {
		Component c = (Component) Operador.campo(tela, nome);
		new Robot().waitForIdle();
		c.requestFocus();
		for (int i = 0; i < 40 && !c.isFocusOwner(); i++) Thread.sleep(50);
		new Robot().waitForIdle();
		return c;
	}

	/** digita, aperta o botão ou a tecla na fila de eventos, como o usuário */
	private static void texto(String campo, String valor) throws Exception {
		JTextField c = (JTextField) foco(campo);
		SwingUtilities.invokeAndWait(() -> c.setText(valor));
	}

	private static void escolhe(String combo, String item) throws Exception {
		JComboBox<?> c = (JComboBox<?>) foco(combo);
		SwingUtilities.invokeAndWait(() -> c.setSelectedItem(item));
	}

	private static void botao(String nome) throws Exception {
		SwingUtilities.invokeAndWait(((JButton) foco(nome))::doClick);
	}

	private static void tecla(String campo, int codigo) throws Exception {
		KeyEvent e = new KeyEvent(foco(campo), KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
		SwingUtilities.invokeAndWait(() -> tela.keyPressed(e));
	}

	private static void escolher(String janela, String coluna0, String botao) throws Exception {
		Frame f = Operador.janela(janela);
		JTable t = Operador.achar(f, JTable.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < t.getRowCount(); i++)
				if (coluna0.equals(t.getValueAt(i, 0))) t.setRowSelectionInterval(i, i);
			for (JButton b : Operador.achar(f, JButton.class))
				if (botao.equals(b.getText())) b.doClick();
		});
	}
}
