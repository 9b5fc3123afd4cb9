/*
 * Renders date cells as dd/MM/yyyy text in one reused JLabel and leaves the cell blank for null.
 * Any non-null value must be a java.util.Date, or the cast throws ClassCastException.
 */
package sysweb;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class Tabela_Data_Celula_Render extends JLabel implements TableCellRenderer {
	private static final long serialVersionUID = 1L;
	private JLabel cell=null;
	    
	private JLabel getCell() {
		if (cell==null)
			cell = new JLabel("");
			return cell;
	} 
	    
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
			   
		if (value != null) 
			getCell().setText(new SimpleDateFormat("dd/MM/yyyy").format((Date)value));
		else
			getCell().setText("");
		
		return getCell();	
	}
}
