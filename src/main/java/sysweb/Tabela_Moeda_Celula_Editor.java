/*
 * Table cell editor for money amounts. It builds a new JTextFieldMoedaReal on each edit, loads the
 * cell value into it and returns that field's getValor BigDecimal. moeda is static, so every
 * instance reads the field created most recently.
 */
package sysweb;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class Tabela_Moeda_Celula_Editor extends AbstractCellEditor implements TableCellEditor {
	private static final long serialVersionUID = 1L;
	
	static JTextFieldMoedaReal moeda=null;
	 
	private JTextFieldMoedaReal getCell() {
		moeda=new JTextFieldMoedaReal();
		return moeda;
	}
		 
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		JTextFieldMoedaReal campo=getCell();
		campo.setValorObject(value);
		return campo;
	}
		 
	public Object getCellEditorValue() {
		return moeda.getValor();
	}
		 
}
