package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** JConta112 abre pelo botão "Inserir Conta Plano Contas" da JConta111, para a conta auxiliar carregada */
class JConta112Test {

	private static JConta112 tela;
	private static final String LIGACOES = "select string_agg(conta111 || '-' || conta101, ',' order by conta111, conta101) from conta112";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.executar("delete from conta112; delete from conta111; delete from conta101;"
				+ " insert into conta111 (codigo, classificacao, descricao, tipo, grupo, apuracao) values"
				+ " (12, '01101', 'TRIBUTARIAS', 'A', '4', '1'), (14, '01102', 'PATRIMONIAIS', 'A', '4', '1');"
				+ " insert into conta101 (codigo, classificacao, descricao, tipo, grupo) values"
				+ " (100, '01101', 'CAIXA', 'A', '3'), (101, '01102', 'BANCOS', 'A', '3')");
		Operador.menu("JConta111 - Plano de Contas Auxiliar");
		JConta111 auxiliar = Operador.tela(JConta111.class);
		JTextField codigo = (JTextField) Operador.campo(auxiliar, "Formcodigo");
		JButton inserir = (JButton) Operador.campo(auxiliar, "jButtonProgramacao");
		SwingUtilities.invokeAndWait(() -> {
			codigo.setText("12");
			auxiliar.keyPressed(new KeyEvent(codigo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED));
			inserir.doClick();
		});
		tela = Operador.tela(JConta112.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta112");
		Operador.fechar("JConta111");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta112");
		botao("jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void ligaContaDoPlanoAContaAuxiliar() throws Exception {
		assertEquals("12 TRIBUTARIAS", texto("Formconta111") + " " + texto("FormdescricaoAuxiliaar"));
		texto("Formcodigo", "100");
		botao("jButtonSalva");
		texto("Formcodigo", "101");
		tecla("Formcodigo", KeyEvent.VK_F2);
		texto("Formcodigo", "100");
		botao("jButtonSalva");
		assertEquals("[Confirma Inclusão ?, Confirma Inclusão ?, Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("12-100,12-101", Operador.valor(LIGACOES));
	}

	@Test
	void achaContaDoPlanoPeloCodigoEPelaJanela() throws Exception {
		texto("Formcodigo", "100");
		foco("Formdescricao");
		assertEquals("CAIXA 01101", texto("Formdescricao") + " " + texto("Formclassificacao").replaceAll("[. ]", ""));
		botao("jButtonLimpa");
		botao("jButtonLookupContas");
		escolher("Plano de Contas Auxiliar", "0000101", "Exportar Código Contábil");
		assertEquals("101 BANCOS", texto("Formcodigo") + " " + texto("Formdescricao"));
	}

	@Test
	void navega() throws Exception {
		Operador.executar("insert into conta112 values (12, 100), (14, 101)");
		botao("jButtonPrimeiro");
		assertEquals("12 100", texto("Formconta111") + " " + texto("Formcodigo"));
		botao("jButtonProximo");
		assertEquals("14 101", texto("Formconta111") + " " + texto("Formcodigo"));
		tecla("Formcodigo", KeyEvent.VK_F7);
		assertEquals("12 100", texto("Formconta111") + " " + texto("Formcodigo"));
		tecla("Formcodigo", KeyEvent.VK_F9);
		assertEquals("14 101", texto("Formconta111") + " " + texto("Formcodigo"));
	}

	@Test
	void excluiLigacao() throws Exception {
		Operador.executar("insert into conta112 values (12, 100), (12, 101)");
		texto("Formcodigo", "100");
		botao("jButtonExclui");
		assertEquals("[Confirma Exclusão ?]", Operador.mensagens.toString());
		assertEquals("12-101", Operador.valor(LIGACOES));
	}

	@Test
	void codigoVazioNaoGrava() throws Exception {
		botao("jButtonSalva");
		assertEquals("[Campo conta101 irregular]", Operador.mensagens.toString());
		assertEquals(null, Operador.valor(LIGACOES));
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
