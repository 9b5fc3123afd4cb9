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

class JConta111Test {

	private static JConta111 tela;
	private static final String CONTAS = "select string_agg(codigo || ' ' || classificacao || ' ' || descricao, ',' order by codigo) from conta111";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.menu("JConta111 - Plano de Contas Auxiliar");
		tela = Operador.tela(JConta111.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta111");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta112; delete from conta111;"
				+ " insert into conta111 (codigo, classificacao, descricao, tipo, grupo, nivel1, nivel2, nivel3, apuracao) values"
				+ " (10, '01', 'RECEITAS', 'T', '4', '01', '', '', '1'), (11, '011', 'CORRENTES', 'T', '4', '01', '1', '', '1'),"
				+ " (12, '01101', 'TRIBUTARIAS', 'A', '4', '01', '1', '01', '1'), (20, '02', 'DESPESAS', 'T', '3', '02', '', '', '1')");
		botao("jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaNovaConta() throws Exception {
		texto("Formcodigo", "13");
		texto("Formclassificacao", "01102");
		texto("Formdescricao", "patrimoniais");
		escolhe("Formtipo", "Analítica");
		escolhe("Formgrupo", "Credora");
		botao("jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("01102 PATRIMONIAIS A 4 1 01|1|02|", Operador.valor("select classificacao || ' ' || descricao || ' ' || tipo || ' ' || grupo"
				+ " || ' ' || apuracao || ' ' || nivel1 || '|' || nivel2 || '|' || nivel3 || '|' || nivel4 from conta111 where codigo = 13"));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto("Formcodigo", "12");
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("TRIBUTARIAS Analítica", texto("Formdescricao") + " " + ((JComboBox<?>) Operador.campo(tela, "Formtipo")).getSelectedItem());
		texto("Formdescricao", "receitas tributárias");
		botao("jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("10 01 RECEITAS,11 011 CORRENTES,12 01101 RECEITAS TRIBUTÁRIAS,20 02 DESPESAS", Operador.valor(CONTAS));
	}

	@Test
	void achaPeloCodigoPelaClassificacaoEPelaJanela() throws Exception {
		texto("Formcodigo", "11");
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		assertEquals("CORRENTES", texto("Formdescricao"));
		botao("jButtonLimpa");
		texto("Formclassificacao", "01101");
		foco("Formdescricao");
		assertEquals("12 TRIBUTARIAS", texto("Formcodigo") + " " + texto("Formdescricao"));
		botao("jButtonLimpa");
		botao("jButtonLookupAuxiliar");
		escolher("Plano de Contas Auxiliar", "000020", "Exportar Código Contábil");
		assertEquals("20 DESPESAS", texto("Formcodigo") + " " + texto("Formdescricao"));
	}

	@Test
	void navega() throws Exception {
		botao("jButtonPrimeiro");
		assertEquals("10", texto("Formcodigo"));
		botao("jButtonProximo");
		assertEquals("11 CORRENTES", texto("Formcodigo") + " " + texto("Formdescricao"));
		tecla("Formcodigo", KeyEvent.VK_F7);
		assertEquals("10", texto("Formcodigo"));
		tecla("Formcodigo", KeyEvent.VK_F9);
		assertEquals("20", texto("Formcodigo"));
	}

	@Test
	void excluiContasSemDependentes() throws Exception {
		texto("Formcodigo", "20");
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		botao("jButtonExclui");
		texto("Formcodigo", "12");
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		tecla("Formcodigo", KeyEvent.VK_F6);
		assertEquals("[Deseja Excluir ?, Deseja Excluir ?]", Operador.mensagens.toString());
		assertEquals("10 01 RECEITAS,11 011 CORRENTES", Operador.valor(CONTAS));
	}

	@Test
	void contaComDependentesECamposVaziosNaoGravam() throws Exception {
		Operador.executar("insert into conta112 values (12, 100)");
		texto("Formcodigo", "11");
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		botao("jButtonExclui");
		texto("Formcodigo", "12");
		tecla("Formcodigo", KeyEvent.VK_ENTER);
		botao("jButtonExclui");
		botao("jButtonLimpa");
		texto("Formcodigo", "14");
		texto("Formclassificacao", "01103");
		botao("jButtonSalva");
		texto("Formdescricao", "sem código");
		texto("Formcodigo", "");
		botao("jButtonSalva");
		assertEquals("[Deseja Excluir ?, Existe Registros para essa Conta, Deseja Excluir ?, Existe Registros para essa Conta,"
				+ " Campo descricao irregular, Campo codigo irregular]", Operador.mensagens.toString());
		assertEquals("10 01 RECEITAS,11 011 CORRENTES,12 01101 TRIBUTARIAS,20 02 DESPESAS", Operador.valor(CONTAS));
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
