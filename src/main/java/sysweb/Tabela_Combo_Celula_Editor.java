/*
 * Table cell editor that, when built with "UF", shows a non-editable drop-down of the
 * Validacao.estados entries. When editing stops it returns the chosen entry, or "" if nothing is
 * selected or the mask is anything else.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class Tabela_Combo_Celula_Editor extends AbstractCellEditor implements TableCellEditor {
	String mask=null;
	private static final long serialVersionUID = 1L;
	public Tabela_Combo_Celula_Editor(String mascara) {
		super();
		mask=mascara.trim();
		
	}
		
	/**
	 * Static, so all instances share this combo and each new build replaces it for all of them.
	 */
	static JComboBox cell = null;
			
	private JComboBox getCell() {
	
			// A fresh combo is built on each edit for "UF". Any other mask reuses whichever shared
			// combo was built last.
			if (mask.equals("UF")) cell = new JComboBox(Validacao.estados);
			cell.setMaximumRowCount(2);
			cell.setBackground(new Color(0,255,255));
			cell.setEditable(false);
		
		return cell;
	}
		
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		String vai=(String)value;
		JComboBox combo=getCell();
		combo.setSelectedItem(vai);
		return combo;
	}
		
	public Object getCellEditorValue() {
		String pega="";
		// Maps the selected index back into Validacao.estados, so the result is the array entry
		// and not the combo's display object.
		if (mask.equals("UF") && cell.getSelectedIndex()>=0) pega= Validacao.estados[cell.getSelectedIndex()];
		return pega;
	}
		
}
