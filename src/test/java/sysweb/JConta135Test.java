package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.sf.nachocalendar.components.DateField;

class JConta135Test {

	private static JConta135 tela;
	private static final String BENS = "select string_agg(b.conta101 || ' ' || b.sub_descricao || ' ' || i.indice || ' ' || i.saldo_real, '; ' order by b.conta101)"
			+ " from conta135 b join conta143 i on i.conta135 = b.sistema";

	@BeforeAll
	static void abrir() throws Exception {
		Operador.executar("delete from conta101; delete from conta141;"
				+ " insert into conta101 (codigo, classificacao, descricao, tipo, grupo) values"
				+ " (1350, '1230101001', 'VEICULO', 'A', '3'), (1351, '1230101002', 'MOVEIS', 'A', '3');"
				+ " insert into conta141 (codigo, descricao) values (5, 'REAL')");
		Operador.menu("JConta135 - Bens Patrimoniais");
		tela = Operador.tela(JConta135.class);
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta135");
	}

	@BeforeEach
	void dados() throws Exception {
		Operador.executar("delete from conta131; delete from conta143; delete from conta135;"
				+ " insert into conta135 (conta101) values (1350);"
				+ " insert into conta143 (conta135, indice) select sistema, 5 from conta135");
		botao("jButtonLimpa");
		Operador.mensagens.clear();
	}

	@Test
	void salvaDoisBensPeloCodigoEPelaClassificacao() throws Exception {
		Operador.executar("delete from conta143; delete from conta135");
		texto("Formcodigo", "1350");
		perdeFoco("Formcodigo");
		assertEquals("VEICULO", texto("Formdescricao"));
		botao("jButtonSalva");
		botao("jButtonLimpa");
		texto("Formclassificacao", "1230101002");
		perdeFoco("Formclassificacao");
		assertEquals("1351 MOVEIS", texto("Formcodigo") + " " + texto("Formdescricao"));
		tecla(KeyEvent.VK_F2);
		assertEquals("[Confirma Inclusão ?, Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("1350  5 0.00; 1351  5 0.00", Operador.valor(BENS));
	}

	@Test
	void salvaAlteracao() throws Exception {
		texto("Formcodigo", "1350");
		tecla(KeyEvent.VK_ENTER);
		botao("jButtonSalva");
		assertEquals("[Confirma Alteração ?]", Operador.mensagens.toString());
		assertEquals("1350 VEICULO 5 0.00", Operador.valor(BENS));
	}

	@Test
	void achaPeloCodigoEPelaJanela() throws Exception {
		texto("Formcodigo", "1350");
		tecla(KeyEvent.VK_ENTER);
		assertEquals("VEICULO REAL", texto("Formdescricao") + " " + ((JTable) Operador.campo(tela, "jTableHorario")).getValueAt(0, 0));
		botao("jButtonLimpa");
		botao("jButtonLookupContas");
		Frame f = Operador.janela("Plano de Contas");
		JTable t = Operador.achar(f, JTable.class).get(0);
		for (int i = 0; i < t.getRowCount(); i++)
			if ("0001351".equals(t.getValueAt(i, 0))) t.setRowSelectionInterval(i, i);
		for (JButton b : Operador.achar(f, JButton.class))
			if ("Exportar Código Contábil".equals(b.getText())) b.doClick();
		assertEquals("1351 MOVEIS", texto("Formcodigo") + " " + texto("Formdescricao"));
	}

	@Test
	void navega() throws Exception {
		Operador.executar("insert into conta135 (conta101) values (1351)");
		botao("jButtonPrimeiro");
		assertEquals("1350", texto("Formcodigo"));
		botao("jButtonProximo");
		assertEquals("1351 MOVEIS", texto("Formcodigo") + " " + texto("Formdescricao"));
		botao("jButtonAnterior");
		assertEquals("1350", texto("Formcodigo"));
		tecla(KeyEvent.VK_F9);
		assertEquals("1351", texto("Formcodigo"));
	}

	@Test
	void movimentaAquisicaoAcrescimoBaixaETransferencia() throws Exception {
		texto("Formcodigo", "1350");
		tecla(KeyEvent.VK_ENTER);
		((DateField) Operador.campo(tela, "Formdata_mov")).setValue(new SimpleDateFormat("dd/MM/yyyy").parse("10/03/2025"));
		movimento("jButtonAquisicaoPeriodo", "1.000,00", "compra");
		movimento("jButtonAcrescimo", "200,00", "reforma");
		movimento("jButtonBaixaMovimento", "300,00", "venda de peça");
		movimento("jButtonTransferenciaMovimento", "100,00", "para filial");
		assertEquals("[]", Operador.mensagens.toString());
		assertEquals("02 1000.00 1000.00 COMPRA; 04 200.00 1200.00 REFORMA; 05 300.00 900.00 VENDA DE PEÇA; 06 100.00 800.00 PARA FILIAL",
				Operador.valor("select string_agg(concat_ws(' ', tipo, valor_real, body3, historico), '; ' order by codigo) from conta131"
						+ " where conta01 = 1350 and indice = 5 and data_mov = '2025-03-10' and conta143 = (select codigo from conta143)"));
		assertEquals("800.00 800.00", Operador.valor("select saldo_real || ' ' || saldo_indice from conta143"));
	}

	@Test
	void codigoVazioExclusaoEMovimentoIrregularNaoGravam() throws Exception {
		botao("jButtonSalva");
		texto("Formcodigo", "1350");
		tecla(KeyEvent.VK_ENTER);
		botao("jButtonExclui");
		tecla(KeyEvent.VK_F6);
		movimento("jButtonAcrescimo", "200,00", "sem aquisição");
		movimento("jButtonBaixaMovimento", "200,00", "sem aquisição");
		movimento("jButtonSaldoBalanco", "500,00", "balanço");
		movimento("jButtonSaldoBalanco", "500,00", "outra vez");
		movimento("jButtonBaixaMovimento", "600,00", "maior que o saldo");
		assertEquals("[Campo documento irregular, Exclusão Não Permitida, Exclusão Não Permitida, Saldo/Aquisição não Inplantado,"
				+ " Saldo/Aquisição não Inplantado, Saldo/Aquisição já Inplantado, Baixa Maior Saldo Atual  ]", Operador.mensagens.toString());
		assertEquals("1350  5 500.00", Operador.valor(BENS));
		assertEquals("01 BALANÇO", Operador.valor("select string_agg(tipo || ' ' || historico, '; ') from conta131"));
	}

	private static void movimento(String botao, String valor, String historico) throws Exception {
		texto("Formvalor", valor);
		texto("Formdescricao_mov", historico);
		botao(botao);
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

	/** o usuário sai do campo (Tab): o que a tela faz ao perder o foco */
	private static void perdeFoco(String campo) throws Exception {
		Component c = (Component) Operador.campo(tela, campo);
		for (FocusListener l : c.getFocusListeners())
			if (l.getClass().getName().startsWith("sysweb.")) l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
	}
}
