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

class JConta141Test {

	private static JConta141 tela;

	@BeforeAll
	static void abrir() throws Exception {
		Operador.menu("JConta141 - Indexadores Sistema");
		tela = Operador.tela(JConta141.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta141");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta141; insert into conta141 values (5, 'IGPM'), (7, 'IPCA');"
				+ " select setval('conta141_codigo_seq', 10)");
		botao("jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaNovoIndexador() throws Exception {
		texto("FormdescricaoIndice", "selic");
		botao("jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("11 SELIC", Operador.valor("select codigo || ' ' || descricao from conta141 where codigo > 7"));
	}

	@Test
	void salvaAlteracaoDoRegistroNavegado() throws Exception {
		botao("jButtonUltimo");
		texto("FormdescricaoIndice", "ipca-e");
		botao("jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("5 IGPM,7 IPCA-E", Operador.valor("select string_agg(codigo || ' ' || descricao, ',' order by codigo) from conta141"));
	}

	@Test
	void achaPeloCodigoEPelaJanela() throws Exception {
		texto("FormcodigoIndice", "7");
		tecla(KeyEvent.VK_ENTER);
		assertEquals("IPCA", texto("FormdescricaoIndice"));
		botao("jButtonLimpa");
		botao("jButtonLookupIndice");
		escolher("Consulta Indexadores Sistema", "IGPM", "Exportar Indexador");
		assertEquals("5 IGPM", texto("FormcodigoIndice") + " " + texto("FormdescricaoIndice"));
	}

	@Test
	void navegaMostrandoOCodigo() throws Exception {
		tecla(KeyEvent.VK_F3);
		assertEquals("5 IGPM", texto("FormcodigoIndice") + " " + texto("FormdescricaoIndice"));
		botao("jButtonProximo");
		assertEquals("7 IPCA", texto("FormcodigoIndice") + " " + texto("FormdescricaoIndice"));
		botao("jButtonAnterior");
		assertEquals("5", texto("FormcodigoIndice"));
		tecla(KeyEvent.VK_F9);
		assertEquals("7", texto("FormcodigoIndice"));
	}

	@Test
	void descricaoVaziaEExclusaoNaoGravam() throws Exception {
		texto("FormcodigoIndice", "9");
		botao("jButtonSalva");
		botao("jButtonExclui");
		tecla(KeyEvent.VK_F6);
		assertEquals("[Campo descricao irregular, Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		assertEquals("2", Operador.valor("select count(*) from conta141"));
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

	private static void tecla(int codigo) throws Exception {
		KeyEvent e = new KeyEvent(foco("FormcodigoIndice"), KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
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
