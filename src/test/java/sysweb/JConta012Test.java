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

class JConta012Test {

	private static JConta012 tela;

	@BeforeAll
	static void abrir() throws Exception {
		Operador.menu("JConta012 - Grupos de Apuração");
		tela = Operador.tela(JConta012.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta012");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta012; insert into conta012 values ('A1', 'RECEITAS'), ('B2', 'DESPESAS')");
		botao("jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaNovoGrupo() throws Exception {
		texto("Formgrupo", "c3");
		texto("Formdescricao", "patrimonial");
		botao("jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("PATRIMONIAL", Operador.valor("select descricao from conta012 where grupo = 'C3'"));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto("Formgrupo", "A1");
		tecla(KeyEvent.VK_ENTER);
		assertEquals("RECEITAS", texto("Formdescricao"));
		texto("Formdescricao", "receitas correntes");
		botao("jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("RECEITAS CORRENTES|2", Operador.valor("select max(descricao) filter (where grupo = 'A1') || '|' || count(*) from conta012"));
	}

	@Test
	void achaPeloGrupoEPelaJanela() throws Exception {
		texto("Formgrupo", "B2");
		tecla(KeyEvent.VK_ENTER);
		assertEquals("DESPESAS", texto("Formdescricao"));
		botao("jButtonLimpa");
		botao("jButtonLookupGrupo");
		escolher("Grupos de Apuração", "A1", "Exportar Apuração");
		assertEquals("A1 RECEITAS", texto("Formgrupo") + " " + texto("Formdescricao"));
	}

	@Test
	void navega() throws Exception {
		botao("jButtonPrimeiro");
		assertEquals("A1", texto("Formgrupo"));
		botao("jButtonProximo");
		assertEquals("B2 DESPESAS", texto("Formgrupo") + " " + texto("Formdescricao"));
		tecla(KeyEvent.VK_F7);
		assertEquals("A1", texto("Formgrupo"));
		botao("jButtonUltimo");
		assertEquals("B2", texto("Formgrupo"));
	}

	@Test
	void campoVazioEExclusaoNaoGravam() throws Exception {
		texto("Formdescricao", "sem grupo");
		botao("jButtonSalva");
		texto("Formdescricao", "");
		texto("Formgrupo", "D4");
		botao("jButtonSalva");
		texto("Formgrupo", "A1");
		tecla(KeyEvent.VK_ENTER);
		botao("jButtonExclui");
		tecla(KeyEvent.VK_F6);
		assertEquals("[Campo grupo irregular, Campo descricao irregular, Exclusão Não Permitida, Exclusão Não Permitida]",
				Operador.mensagens.toString());
		assertEquals("A1,B2", Operador.valor("select string_agg(grupo, ',' order by grupo) from conta012"));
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
		KeyEvent e = new KeyEvent(foco("Formgrupo"), KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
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
