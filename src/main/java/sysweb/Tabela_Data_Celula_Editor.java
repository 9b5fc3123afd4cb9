/*
 * Table cell editor that edits dates with a nachocalendar DateField. The field is created once per
 * editor and then reused. The cell value goes straight into the field, and the field's value is
 * returned unchanged when editing stops.
 */
package sysweb;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import net.sf.nachocalendar.components.DateField;

public class Tabela_Data_Celula_Editor extends AbstractCellEditor implements TableCellEditor {
	private static final long serialVersionUID = 1L;
	private DateField data=null;
		 
	private DateField getCell() {
		 
		if (data==null)
		data=new DateField();
		
		return data;
	}
		 
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
			getCell().setValue(value);
		return getCell();
	}
		 
	public Object getCellEditorValue() {
		return getCell().getValue();
	}
		 
}
