package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JConta512Test {

	private static JConta512 tela;
	private static final String LIGACOES = "select string_agg(conta501 || '-' || conta101, ' ' order by conta501, conta101) from conta512";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.executar("delete from conta512; delete from conta501; delete from conta101;"
				+ " insert into conta101 (codigo, classificacao, descricao, tipo, grupo) values"
				+ " (1101, '1110101', 'CAIXA', 'A', '3'), (1102, '1110102', 'BANCOS', 'A', '3'), (1103, '1110103', 'APLICACOES', 'A', '3');"
				+ " insert into conta501 (codigo, classificacao, descricao, tipo, grupo) values (10, '1210101', 'RECEITA', 'A', '4')");
		Operador.menu("JConta501");
		JConta501 plano = Operador.tela(JConta501.class);
		((JTextComponent) Operador.campo(plano, "Formcodigo")).setText("10");
		plano.keyPressed(new KeyEvent((Component) Operador.campo(plano, "Formcodigo"), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED));
		((JButton) Operador.campo(plano, "jButtonProgramacao")).doClick();
		tela = Operador.tela(JConta512.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta512");
		Operador.fechar("JConta501");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta512; insert into conta512 values (10, 1101)");
		botao("jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void ligaDuasContasPeloCodigoEPelaJanela() throws Exception {
		assertEquals("10 RECEITA", texto("Formconta111") + " " + texto("FormdescricaoAuxiliaar"));
		texto("Formcodigo", "1102");
		botao("jButtonSalva");
		botao("jButtonLimpa");
		botao("jButtonLookupContas");
		Frame f = Operador.janela("Plano de Contas Auxiliar");
		JTable t = Operador.achar(f, JTable.class).get(0);
		for (int i = 0; i < t.getRowCount(); i++)
			if ("0001103".equals(t.getValueAt(i, 0))) t.setRowSelectionInterval(i, i);
		for (JButton b : Operador.achar(f, JButton.class))
			if ("Exportar Código Contábil".equals(b.getText())) b.doClick();
		assertEquals("1103 APLICACOES", texto("Formcodigo") + " " + texto("Formdescricao"));
		tecla(KeyEvent.VK_F2);
		assertEquals("[Confirma Inclusão ?, Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("10-1101 10-1102 10-1103", Operador.valor(LIGACOES));
	}

	@Test
	void achaPeloCodigoEPelaClassificacao() throws Exception {
		texto("Formcodigo", "1101");
		tecla(KeyEvent.VK_ENTER);
		assertEquals("10 1101", texto("Formconta111") + " " + texto("Formcodigo"));
		botao("jButtonLimpa");
		texto("Formclassificacao", "1110102");
		Component c = (Component) Operador.campo(tela, "Formclassificacao");
		for (FocusListener l : c.getFocusListeners())
			if (l.getClass().getName().startsWith("sysweb.")) l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
		assertEquals("1102 BANCOS", texto("Formcodigo") + " " + texto("Formdescricao"));
	}

	@Test
	void excluiLigacao() throws Exception {
		texto("Formcodigo", "1101");
		tecla(KeyEvent.VK_ENTER);
		botao("jButtonExclui");
		assertEquals("[Confirma Exclusão ?]", Operador.mensagens.toString());
		assertEquals(null, Operador.valor(LIGACOES));
	}

	@Test
	void contaVaziaNaoGrava() throws Exception {
		botao("jButtonSalva");
		assertEquals("[Campo conta101 irregular]", Operador.mensagens.toString());
		assertEquals("10-1101", Operador.valor(LIGACOES));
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

	private static void tecla(int codigo) throws Exception {
		Component c = (Component) Operador.campo(tela, "Formcodigo");
		tela.keyPressed(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED));
	}
}
