/*
 * Calls the table cell renderers and editors directly on a one-cell JTable, with no screen
 * involved. Renderers must show a value in its display format, and editors must give back the
 * value they were loaded with.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

class TabelaTest {

	/**
	 * A one-cell table is enough, since every call uses row 0 and column 0.
	 */
	private final JTable tabela = new JTable(1, 1);

	/**
	 * Some renderers return a JLabel and others a text component, so the text is read from
	 * whichever one comes back.
	 */
	private String mostra(javax.swing.table.TableCellRenderer r, Object valor) {
		java.awt.Component c = r.getTableCellRendererComponent(tabela, valor, false, false, 0, 0);
		return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText();
	}

	@Test
	void renderizadoresMostramOValorFormatado() throws Exception {
		// Dates are parsed with the application's user format, so 31/01/2026 must round-trip
		// unchanged.
		Date data = Validacao.formato_usuario_data.parse("31/01/2026");
		assertEquals("1.234,50", mostra(new CellRender_Moeda(2), new BigDecimal("1234.50")));
		assertEquals("1.234,50", mostra(new Tabela_Moeda_Celula_Render(), new BigDecimal("1234.50")));
		assertEquals("31/01/2026", mostra(new Tabela_Data_Celula_Render(), data));
		// The numeric renderer keeps leading zeros, so 0000012 prints as is.
		assertEquals("0000012", mostra(new CellRender_Numero(), "0000012"));
		assertEquals("HISTORICO", mostra(new CellRender_Texto(), "HISTORICO"));
		// The CEP mask turns 80010000 into 80.010-000.
		assertEquals("80.010-000", mostra(new CellRender_Texto_Mascara("CEP"), "80010000"));
	}

	@Test
	void editoresDevolvemOValorEditado() throws Exception {
		Date data = Validacao.formato_usuario_data.parse("31/01/2026");
		Tabela_Data_Celula_Editor editorData = new Tabela_Data_Celula_Editor();
		// Each editor is first loaded through getTableCellEditorComponent, as JTable does before
		// editing, and then read back.
		editorData.getTableCellEditorComponent(tabela, data, false, 0, 0);
		assertEquals(data, editorData.getCellEditorValue());

		Tabela_Moeda_Celula_Editor editorMoeda = new Tabela_Moeda_Celula_Editor();
		editorMoeda.getTableCellEditorComponent(tabela, new BigDecimal("99.90"), false, 0, 0);
		assertEquals(new BigDecimal("99.90"), editorMoeda.getCellEditorValue());

		Tabela_Combo_Celula_Editor editorUf = new Tabela_Combo_Celula_Editor("UF");
		editorUf.getTableCellEditorComponent(tabela, "PR", false, 0, 0);
		assertEquals("PR", editorUf.getCellEditorValue());

		Tabela_Mascara_Celula_Editor editorCpf = new Tabela_Mascara_Celula_Editor("CPF");
		editorCpf.getTableCellEditorComponent(tabela, "123.456.789-01", false, 0, 0);
		assertEquals("123.456.789-01", editorCpf.getCellEditorValue());
	}
}
