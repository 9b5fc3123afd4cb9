/*
 * Table cell editor for masked text, using a JFormattedTextField with the CPF or CEP pattern from
 * Mascara chosen by the name given to the constructor. The field is created on the first edit and
 * then reused. Cell values must be Strings, and the value returned is the field's text, including
 * the mask's separators.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class Tabela_Mascara_Celula_Editor extends AbstractCellEditor implements TableCellEditor {
	String mask=null;
	private static final long serialVersionUID = 1L;
	public Tabela_Mascara_Celula_Editor(String mascara) {
		super();
		mask=mascara.trim();
		
	}
	
	private JFormattedTextField cell=null;
	
	private JFormattedTextField getCell() {
		// Only "CPF" and "CEP" are recognised. The cyan background marks the cell as being edited.
		if (cell==null) {
			if (mask.equals("CPF")) cell=new JFormattedTextField(Mascara.CPF.getMascara());
			if (mask.equals("CEP")) cell=new JFormattedTextField(Mascara.CEP.getMascara());
			cell.setBackground(new Color(0,255,255));
		}
		return cell;
	}
	
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		
		getCell().setText((String)value);
		return getCell();
	}
	
	public Object getCellEditorValue() {
		return getCell().getText();
	}
	
}
