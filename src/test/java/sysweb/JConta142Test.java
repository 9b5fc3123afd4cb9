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

class JConta142Test {

	private static JConta142 tela;

	@BeforeAll
	static void abrir() throws Exception {
		Operador.menu("JConta142 - Indexador  Diário");
		tela = Operador.tela(JConta142.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta142");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta142; insert into conta142 values ('IGPM', '2024-01-31', 1.50, 0.75), ('IPCA', '2024-02-29', 0.80, 0.40)");
		botao("jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaNovoValorDiario() throws Exception {
		texto("Formdescricao", "selic");
		data("15/03/2024");
		texto("Formvalor_medio", "0,90");
		texto("Formvalor", "0,85");
		botao("jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("2024-03-15 0.90 0.85", Operador.valor("select data || ' ' || valor_medio || ' ' || valor from conta142 where descricao = 'SELIC'"));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto("Formdescricao", "IGPM");
		data("31/01/2024");
		tecla(KeyEvent.VK_ENTER);
		assertEquals("1,50", texto("Formvalor_medio"));
		texto("Formvalor", "0,80");
		botao("jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("IGPM 2024-01-31 1.50 0.80,IPCA 2024-02-29 0.80 0.40", Operador.valor(
				"select string_agg(descricao || ' ' || data || ' ' || valor_medio || ' ' || valor, ',' order by descricao) from conta142"));
	}

	@Test
	void achaPelaChaveEPelaJanela() throws Exception {
		texto("Formdescricao", "IPCA");
		data("29/02/2024");
		tecla(KeyEvent.VK_ENTER);
		assertEquals("0,80 0,40", texto("Formvalor_medio") + " " + texto("Formvalor"));
		botao("jButtonLimpa");
		botao("jButtonLookupAuxiliar");
		escolher("Consulta Indexador Diário", "IGPM", "Exportar Indexador");
		assertEquals("IGPM 31/01/2024 1,50 0,75", texto("Formdescricao") + " " + data() + " " + texto("Formvalor_medio") + " " + texto("Formvalor"));
	}

	@Test
	void navega() throws Exception {
		botao("jButtonPrimeiro");
		assertEquals("IGPM 31/01/2024", texto("Formdescricao") + " " + data());
		tecla(KeyEvent.VK_F8);
		assertEquals("IPCA 29/02/2024", texto("Formdescricao") + " " + data());
		botao("jButtonAnterior");
		assertEquals("IGPM", texto("Formdescricao"));
		tecla(KeyEvent.VK_F9);
		assertEquals("IPCA", texto("Formdescricao"));
	}

	@Test
	void campoVazioEExclusaoNaoGravam() throws Exception {
		texto("Formvalor_medio", "1,00");
		texto("Formvalor", "1,00");
		botao("jButtonSalva");
		texto("Formdescricao", "cdi");
		texto("Formvalor", "0,00");
		botao("jButtonSalva");
		botao("jButtonExclui");
		tecla(KeyEvent.VK_F6);
		assertEquals("[Campo descricao irregular, Campo irregular, Exclusão Não Permitida, Exclusão Não Permitida]", Operador.mensagens.toString());
		assertEquals("2", Operador.valor("select count(*) from conta142"));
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

	/** o campo de data: digita no seu texto */
	private static void data(String valor) throws Exception {
		JTextField c = (JTextField) Operador.campo(Operador.campo(tela, "Formdata"), "texto");
		c.requestFocus();
		for (int i = 0; i < 40 && !c.isFocusOwner(); i++) Thread.sleep(50);
		new Robot().waitForIdle();
		SwingUtilities.invokeAndWait(() -> c.setText(valor));
	}

	private static String data() throws Exception {
		return ((JTextField) Operador.campo(Operador.campo(tela, "Formdata"), "texto")).getText();
	}

	private static void botao(String nome) throws Exception {
		SwingUtilities.invokeAndWait(((JButton) foco(nome))::doClick);
	}

	private static void tecla(int codigo) throws Exception {
		KeyEvent e = new KeyEvent(foco("Formdescricao"), KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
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
