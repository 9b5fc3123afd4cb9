/*
 * Renders money cells as grouped decimal text, right-aligned, in one reused JLabel. Each non-null
 * value is formatted by a temporary JTextFieldMoedaReal at its default of two decimals, and only
 * its text is kept. Null values render blank.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class Tabela_Moeda_Celula_Render extends JLabel implements TableCellRenderer {
		 
	private static final long serialVersionUID = 1L;
		private JLabel cell=null;
		 
		private JLabel getCell() {
			if (cell==null) {
				cell = new JLabel("");
				cell.setBackground(new Color(0,255,255));
			}
		return cell;
		}
		 
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
		   
			if (value!=null) {
				JTextFieldMoedaReal moeda=new JTextFieldMoedaReal();
				moeda.setValorObject(value);
				String va1 = moeda.getValorFormatado();
				getCell().setText(va1);
				getCell().setHorizontalAlignment(SwingConstants.RIGHT);
			} else 
				getCell().setText("");
			
		return getCell();
			
		}
		 
}
