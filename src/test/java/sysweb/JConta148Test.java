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

class JConta148Test {

	private static JConta148 tela;
	private static final String REGRAS = "select string_agg(concat_ws(' ', codigo, conta, debite, credite, historico, complemento), '; ' order by codigo) from conta148";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.executar("delete from conta148; delete from conta101; delete from conta003;"
				+ " insert into conta101 (codigo, classificacao, descricao, tipo, grupo, nivel1) values"
				+ " (301, '03101', 'RECEITA ORCADA', 'A', '4', '03'), (302, '03102', 'DESPESA ORCADA', 'A', '3', '03'),"
				+ " (401, '04101', 'BANCO', 'A', '3', '04'), (501, '05101', 'CAIXA', 'A', '3', '05');"
				+ " insert into conta003 values (7, 'EXECUCAO'), (8, 'ESTORNO')");
		Operador.menu("JConta148 - Contas Orçamento");
		tela = Operador.tela(JConta148.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta148");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta148; insert into conta148 (codigo, conta, debite, credite, historico, complemento) values"
				+ " (1, 301, 401, 501, 7, 'RECEITA'), (2, 302, 501, 401, 8, 'DESPESA')");
		botao("jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaDuasRegrasNovas() throws Exception {
		Operador.executar("delete from conta148");
		preenche("3", "301", "401", "501", "7", "receita do mês");
		botao("jButtonSalva");
		botao("jButtonLimpa");
		preenche("4", "302", "501", "401", "8", "despesa do mês");
		tecla(KeyEvent.VK_F2);
		assertEquals("[Confirma Inclusão ?, Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("3 301 401 501 7 RECEITA DO MÊS; 4 302 501 401 8 DESPESA DO MÊS", Operador.valor(REGRAS));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto("Formcodigo", "2");
		tecla(KeyEvent.VK_ENTER);
		assertEquals("DESPESA ORCADA BANCO", texto("Formorigem") + " " + texto("Formcre"));
		texto("Formcodhis", "7");
		texto("Formcomplemento", "despesa paga");
		botao("jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("1 301 401 501 7 RECEITA; 2 302 501 401 7 DESPESA PAGA", Operador.valor(REGRAS));
	}

	@Test
	void achaPeloCodigoEPelaJanela() throws Exception {
		texto("Formcodigo", "1");
		tecla(KeyEvent.VK_ENTER);
		assertEquals("301 RECEITA ORCADA 401 BANCO 501 CAIXA 7 EXECUCAO RECEITA", tela());
		botao("jButtonLimpa");
		botao("jButtonLookupnr");
		escolher("Itens Contas Orçamento", 4, 2, "Exportar Item");
		assertEquals("302 DESPESA ORCADA 501 CAIXA 401 BANCO 8 ESTORNO DESPESA", tela());
	}

	@Test
	void achaContasEHistoricoPelasJanelas() throws Exception {
		botao("jButtonLookupOrigem");
		escolher("Plano de Contas", 0, 302, "Exportar Código Contábil");
		botao("jButtonLookupContasDebito");
		escolher("Plano de Contas", 0, 401, "Exportar Código Contábil");
		botao("jButtonLookupContas");
		escolher("Plano de Contas", 0, 501, "Exportar Código Contábil");
		botao("jButtonLookupHistorico");
		escolher("Histórico", 0, 8, "Exportar Histórico");
		assertEquals("0000302 DESPESA ORCADA 0000401 BANCO 0000501 CAIXA 0008 ESTORNO", tela());
	}

	@Test
	void navega() throws Exception {
		botao("jButtonPrimeiro");
		assertEquals("1", texto("Formcodigo"));
		botao("jButtonProximo");
		assertEquals("2 DESPESA", texto("Formcodigo") + " " + texto("Formcomplemento"));
		botao("jButtonAnterior");
		assertEquals("1", texto("Formcodigo"));
		botao("jButtonUltimo");
		assertEquals("2", texto("Formcodigo"));
	}

	@Test
	void exclui() throws Exception {
		texto("Formcodigo", "2");
		tecla(KeyEvent.VK_ENTER);
		botao("jButtonExclui");
		assertEquals("[Confirma Exclusão ?]", Operador.mensagens.toString());
		assertEquals("1 301 401 501 7 RECEITA", Operador.valor(REGRAS));
		assertEquals("", texto("Formcodigo"));
	}

	@Test
	void camposVaziosNaoGravam() throws Exception {
		preenche("", "301", "401", "501", "7", "sem código");
		botao("jButtonSalva");
		preenche("5", "", "401", "501", "7", "sem origem");
		botao("jButtonSalva");
		preenche("5", "301", "401", "501", "", "sem histórico");
		botao("jButtonSalva");
		assertEquals("[Campo codigo irregular, Campo conta irregular, Campo historico irregular]", Operador.mensagens.toString());
		assertEquals("2", Operador.valor("select count(*) from conta148"));
	}

	private static void preenche(String codigo, String origem, String debito, String credito, String historico, String complemento) throws Exception {
		texto("Formcodigo", codigo);
		texto("Formconta", origem);
		texto("Formcoddeb", debito);
		texto("Formcodcre", credito);
		texto("Formcodhis", historico);
		texto("Formcomplemento", complemento);
	}

	private static String tela() throws Exception {
		String s = "";
		for (String c : new String[] { "Formconta", "Formorigem", "Formcoddeb", "Formdeb", "Formcodcre", "Formcre", "Formcodhis", "Formhis", "Formcomplemento" })
			s += " " + texto(c);
		return s.trim();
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

	/** na janela de consulta, escolhe a linha cuja coluna tem o código e aperta o botão */
	private static void escolher(String janela, int coluna, int codigo, String botao) {
		Frame f = Operador.janela(janela);
		JTable t = Operador.achar(f, JTable.class).get(0);
		for (int i = 0; i < t.getRowCount(); i++)
			if (Integer.parseInt(t.getValueAt(i, coluna).toString()) == codigo) t.setRowSelectionInterval(i, i);
		for (JButton b : Operador.achar(f, JButton.class))
			if (botao.equals(b.getText())) b.doClick();
	}
}
