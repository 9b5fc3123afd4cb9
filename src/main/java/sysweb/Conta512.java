/*
 * Keeps one pair of integer values, conta501 and conta101, and reads or writes them as rows of the
 * Conta512 table with update, insert, select and delete statements built from the current field
 * values. Callers set the fields, call one database method, then read getRetornoBancoConta512.
 * Each database method resets that flag to 0 at its start and sets it to 1 only when its statement
 * completes. Errors are shown in a Swing error dialog and are never thrown to the caller. Each
 * method gets a fresh connection from Conexao.obterConexao().
 */
package sysweb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Conta512 {
	
	private int conta501 = 0;
	private int conta101 = 0;
	
	private String FormataData = null;
	
	/**
	 * Result flag of the last database method: 0 means the method failed or (for the search) found
	 * no row, and 1 means it succeeded.
	 */
	private int RetornoBancoConta512 = 0;

	/**
	 * Returns the instance to its initial state so it can be reused for another pair of values.
	 */
	public void LimpaVariavelConta512 () {

		conta501 = 0;
		conta101 = 0;

		FormataData=null;

		RetornoBancoConta512 = 0;
	}
	
	public int getconta501 () {
		return conta501;
	}

	public int getconta101 () {
		return conta101;
	}
	
	public int getRetornoBancoConta512() {
		return RetornoBancoConta512;
	}

	public void setconta501 (int conta501) {
		this.conta501 = conta501;
	}

	public void setconta101 (int conta101) {
		this.conta101 = conta101;
	}

	// valida conta501   

	public int verificaconta501 ( int conta501 ) {
		// The check looks at the stored field through the getter. For example, a stored conta501
		// of 7 returns 0, while 0 or a negative value shows the dialog and returns 1.
		int varh = 0;

		varh = getconta501(); 
		
		if ( varh > 0 ) { conta501 = 0; }
		else { JOptionPane.showMessageDialog(null,"Campo conta501 irregular", "Operador",JOptionPane.ERROR_MESSAGE);
               conta501 = 1; }

		return conta501;
	}

	// valida conta101   

	public int verificaconta101 ( int conta101 ) {
		int varh = 0;

		// Same rule as verificaconta501, applied to the stored conta101.
		varh = getconta101(); 
		
		if ( varh > 0 ) { conta101 = 0; }
		else { JOptionPane.showMessageDialog(null,"Campo conta101 irregular", "Operador",JOptionPane.ERROR_MESSAGE);
               conta101 = 1; }

		return conta101;
	}

	
	public void setRetornoBancoConta512(int RetornoBancoConta512) {
		this.RetornoBancoConta512 = RetornoBancoConta512;
	}


	public void AlterarConta512(  ) {

		java.sql.Connection con = Conexao.obterConexao();
		// Cleared first so that an exception leaves the flag at 0.
		this.RetornoBancoConta512 = 0;

	
		String q = "";

		q = q + " update  Conta512  ";
		q = q + " set  conta501 = '"+conta501+"'," ;
		q = q + " conta101 = '"+conta101+"'" ;
		// The WHERE clause reuses the same two fields as the SET clause, so only rows already
		// holding this exact pair are matched.
		q = q + "  where conta501='"+conta501+"'" ;
		q = q + " and conta101='"+conta101+"'" ;

		try {
			
			Statement st = con.createStatement();                  
			
			st.executeUpdate( q ); 
			
			// Set whenever executeUpdate returns without throwing, even if it changed no rows.
			this.RetornoBancoConta512 = 1;
			
			st.close();
            con.close();

		} catch (SQLException e1) {			
			// The error numbers tell the call sites apart: odd numbers are SQL errors and even
			// numbers are any other exception.
			JOptionPane.showMessageDialog(null,"Conta512 - Erro 1 ! \n"+e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			
		} catch (Exception e2) {			
			JOptionPane.showMessageDialog(null,"Conta512 - Erro 2 ! \n"+e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			
		}

	} 
	
    
public void IncluirConta512( ) {
		
		java.sql.Connection con = Conexao.obterConexao();

		this.RetornoBancoConta512 = 0;

		String q = "";

		q = q + " insert into Conta512 (" ;
		q = q + "conta501," ;
		q = q + "conta101" ;
	
		q = q + ")   values   (" ;
		// Both numbers are written as quoted literals. For example, conta501 12 and conta101 3
		// produce values ('12','3').
		q = q + "'" + this.conta501 + "'" + "," ;
		q = q + "'" + this.conta101 + "'"  ;
		
		q = q + ")" ;

		try {
			
			java.sql.Statement st = con.createStatement();                  

            st.executeUpdate( q );					
			
			this.RetornoBancoConta512 = 1;
						
			st.close();
			con.close();

		} catch (SQLException e3) {			
			JOptionPane.showMessageDialog(null,"Conta512 - Erro 3 ! \n"+e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			
		} catch (Exception e4) {			
			JOptionPane.showMessageDialog(null,"Conta512 - Erro 4 ! \n"+e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}


	}
	

public void BuscarConta512( ) {

	java.sql.Connection con = Conexao.obterConexao();

	this.RetornoBancoConta512 = 0;

	String q ="";
	
	q = q+ " Select  " ;
	q = q+ "conta501," ;
	q = q+ "conta101" ;
		
	q = q+ "   from  Conta512  " ;

	
	// Filters on both current field values, so a hit reads back the same pair that was searched
	// for.
	q = q+ "  where conta501='"+conta501+"'" ;
	q = q+ " and conta101='"+conta101+"'" ;
	
	try {

	    java.sql.Statement st = con.createStatement();
        
		java.sql.ResultSet rs= st.executeQuery(q);
		
        // With no matching row, the fields keep their values and the flag stays 0. With several
        // matching rows, the last row read wins.
        while (rs.next()) {

        	conta501  = rs.getInt(1);
        	conta101  = rs.getInt(2);

        	
        	this.RetornoBancoConta512 = 1;

        }

	   st.close();
        con.close();
		rs.close(); 


	} catch (SQLException e5) {			
		JOptionPane.showMessageDialog(null,"Conta512 - Erro 5 ! \n"+e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);

	} catch (Exception e6) {			
		JOptionPane.showMessageDialog(null,"Conta512 - Erro 6 ! \n"+e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
	}


} 

public void deleteConta512 () {

	java.sql.Connection con = Conexao.obterConexao();

	this.RetornoBancoConta512 = 0;

	String q = "";

	q = q + " delete  " ;
	
	q = q + "   from  Conta512  " ;

	// Removes every row holding this pair, not just one.
	q = q + "  where conta501='"+conta501+"'" ;
	q = q + " and conta101='"+conta101+"'" ;

	try {
		
		java.sql.Statement st = con.createStatement();                  
		
		st.executeUpdate( q ); 
		
		// Becomes 1 even when no row matched the pair.
		this.RetornoBancoConta512 = 1;
		
		st.close();
        con.close();

	} catch (SQLException e7) {			
		JOptionPane.showMessageDialog(null,"Conta512 - Erro 7 ! \n"+e7.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		
	} catch (Exception e8) {			
		JOptionPane.showMessageDialog(null,"Conta512 - Erro 8 ! \n"+e8.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		
	}

} 
	

}
