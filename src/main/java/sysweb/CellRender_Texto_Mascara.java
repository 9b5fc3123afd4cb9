/*
 * Draws a table cell as left-aligned text after passing value.toString() through the Mascara
 * formatter picked by the mask name given to the constructor. One borderless JTextField, created
 * lazily by getCell, is reused for every cell, and that inner field is what gets returned.
 */
package sysweb;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

public class CellRender_Texto_Mascara extends JTextField implements TableCellRenderer 
{	
	private String maskar = "";

	/**
	 * The mask is trimmed, so " CEP " selects the CEP formatter; a null mask throws
	 * NullPointerException here.
	 */
	public CellRender_Texto_Mascara(String maskara) 
	{
	  this.maskar = maskara.trim();
    }
	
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

       	    if (value != null) 
         	{
         		if (isSelected) 
            	{
         		   this.getCell().setBackground(table.getSelectionBackground());
            	} 
            	else 
            	{
         		   this.getCell().setBackground(null);
            	}   		
                // ----------------------------------
         		if (maskar.equals("HORA"))   
         		   this.getCell().setText(Mascara.HORA.mascarar_hora(value.toString()));
          		
         		// The two checks are exact and case-sensitive and run one after the other; a mask
         		// such as "cep", or any other name, calls neither formatter, so setText is not
         		// called for that cell.
         		if (maskar.equals("CEP"))   
          		   this.getCell().setText(Mascara.CEP.mascarar_cep(value.toString()));	
         		// ---------------------------------- 
        		this.getCell().setHorizontalAlignment(JTextField.LEFT);
      	  	}
       	    else 
         	{
         		this.getCell().setText("");
            }
       	
       	    return this.getCell();

      } // FIM DO CÉLULA

} // FIM DA CLASSE
