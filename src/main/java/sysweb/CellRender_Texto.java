/*
 * Draws a table cell as left-aligned text taken from value.toString(). One borderless JTextField,
 * created lazily by getCell, is reused for every cell the table asks for, and that inner field,
 * not this object, is what gets returned.
 */
package sysweb;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

public class CellRender_Texto extends JTextField implements TableCellRenderer 
{
	 private JTextField Cell = null;
	    
      private JTextField getCell() 
      {
    	  if(Cell == null)
    	  {
    		  Cell = new JTextField();
    		  Cell.setBorder(null);
    	  }
      return Cell;
  } 
      // -------------------------------------------------------------------------
      // RECEBE O CONTEÚDO DA CÉLULA E COLOCA O FORMATO ESCOLHIDO
      // -------------------------------------------------------------------------////
      public Component getTableCellRendererComponent
      (
      	JTable table, Object value, boolean isSelected, boolean hasFocus,
      	int row, int column
      ) 
      {

       	    // For a null value only the text is emptied; the background and alignment keep
       	    // whatever the previous cell set on the shared field.
       	    if (value != null) 
         	{
         		if (isSelected) 
            	{
         		   this.getCell().setBackground(table.getSelectionBackground());
            	} 
            	else 
            	{
         		   // Passing null makes the field take its parent's background instead of a fixed
         		   // colour.
         		   this.getCell().setBackground(null);
            	}   		
        	
        		this.getCell().setText(value.toString());     		
        		this.getCell().setHorizontalAlignment(JTextField.LEFT);
      	  	}
         	else 
         	{
         		this.getCell().setText("");
            }
       	
       	    return this.getCell();

      } // FIM DO CÉLULA

} // FIM DA CLASSE
