/*
 * Reads and writes rows of the table Conta003, which has the columns descricao and codigo, keeping
 * one row's values in its fields. The caller fills the fields with the setters, calls one
 * operation, then reads RetornoBancoConta003 and the getters. Every operation sets that flag to 0,
 * opens a new connection through Conexao.obterConexao, runs one statement, and sets the flag to 1
 * once the statement ran or a row was found, copying a found row into descricao and codigo.
 * Inicio, Fim, BuscarMaior and BuscarMenor step through the rows in codigo order, starting from
 * the codigo currently held.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Conta003 // INICIO DA CLASSE
{
	// -------------------------------------------------------------------------
	// ATRIBUTOS DA CLASSE
	// -------------------------------------------------------------------------
	private String descricao = "";
	private int codigo = 0;

	private String FormataData = null;

	/**
	 * Result flag of the last operation: 1 when the statement ran or a row was loaded, 0 when
	 * nothing was found or an error dialog was shown.
	 */
	private int RetornoBancoConta003 = 0;
	
	/**
	 * Returns every field to its starting value, so a following search or insert does not reuse
	 * the previous row's data.
	 */
	public void LimpaVariavelConta003()
	{
		 this.descricao = "";
       	 this.codigo = 0;

    	 this.FormataData = null;
    	 this.RetornoBancoConta003 = 0;
	}
	// -------------------------------------------------------------------------
	// GET DESCRICAO
	// -------------------------------------------------------------------------
	public String getdescricao(){

		if (descricao == "")
		{
			return "";
	    }

		return descricao.trim();
	}
	// -------------------------------------------------------------------------
	// GET CODIGO
	// -------------------------------------------------------------------------
    public int getcodigo(){

	   return codigo;
    }
    // -------------------------------------------------------------------------
	// GET REPOSTA DA PESQUISA
	// -------------------------------------------------------------------------
    public int getRetornoBancoConta003(){

	   return RetornoBancoConta003;
    }
    // -------------------------------------------------------------------------
	// SET DESCRICAO
	// -------------------------------------------------------------------------
	public void setdescricao(String descricao){

		// Stored upper-cased and trimmed, so " caixa " becomes "CAIXA"; a null argument throws
		// NullPointerException.
		this.descricao = descricao.toUpperCase().trim();
	}
	// -------------------------------------------------------------------------
	// SET CODIGO
	// -------------------------------------------------------------------------
	public void setcodigo(int codigo){
	   this.codigo = codigo;
	}

	/**
	 * The incoming caminho is overwritten on both paths, so the result depends only on codigo: 0
	 * when it is positive, otherwise 1 after an error dialog, for example codigo 0 or -4 gives 1.
	 */
	public int verificacodigo(int caminho){
	   int varh = getcodigo();
	   if (varh>0){
	      caminho = 0;
	   } else {
	      JOptionPane.showMessageDialog(
          null,
          "Campo codigo irregular",
          "Operador",
          JOptionPane.ERROR_MESSAGE
          );
          caminho = 1;
	   }
	  return caminho;
	}
	
    public void setRetornoBancoConta003(int RetornoBancoConta003){

    	this.RetornoBancoConta003 = RetornoBancoConta003;
    }
	// -------------------------------------------------------------------------
	// UPDATE
	// -------------------------------------------------------------------------
	public void AlterarConta003()
	{
		// descricao is bound as a parameter while codigo is written into the text as a quoted
		// literal; with codigo 7 the command ends in codigo = '7' where codigo='7', so only the
		// description changes.
		Connection con = Conexao.obterConexao();

		this.RetornoBancoConta003 = 0;

		String q = "";

		   	q += " update  " + "Conta003" + "  ";
		    q += " set  " + "descricao" + " = ?" + ",";
		    q += " " + "codigo" + " = '" + this.codigo + "'";
		    q += "  where " + "codigo" + "='" + this.codigo + "'" ;

	  	try
	    {
	       PreparedStatement st = con.prepareStatement(q);
	       st.setString(1, this.descricao);
	       st.executeUpdate();

		   // Set whenever executeUpdate returns, even when no row had that codigo and nothing was
		   // changed.
		   this.RetornoBancoConta003 = 1;

	       st.close();
	       con.close();
	     }
	     catch (SQLException erro1) {
	     JOptionPane.showMessageDialog(
		 null,
		 "Conta003 - Erro 1 ! \n" + erro1.getMessage(),
		 "Operador",
		 JOptionPane.ERROR_MESSAGE);
	     }
	     catch(Exception erro2) {
	     JOptionPane.showMessageDialog(
		 null,
		 "Conta003 - Erro 2 ! \n" + erro2.getMessage(),
		 "Operador",
		 JOptionPane.ERROR_MESSAGE);
	     }
	}
	// ---------------------------------------------------------------------------
	// INSERIR UM NOVO REGISTRO
	// ---------------------------------------------------------------------------
	public void IncluirConta003()
	{
		// With codigo 12 the command is insert into Conta003 (descricao,codigo) values (?, '12'),
		// and the bound parameter carries the description.
		Connection con = Conexao.obterConexao();
		this.RetornoBancoConta003 = 0;

		String q = "";

		   	q += " insert into " + "Conta003" + " (";
		    q += "" + "descricao" + ",";
		    q += "" + "codigo" + "";
		    q += ")   values   (";
		    q += "" + "?" + ",";
		    q += "" + "'" + this.codigo + "'" + "";
		    q += ")";

	  	try
	    {
	       PreparedStatement st = con.prepareStatement(q);
	       st.setString(1, this.descricao);
	       st.executeUpdate();
		   this.RetornoBancoConta003 = 1;

	       st.close();
	       con.close();
	     }
	     catch (SQLException erro3) {
	     JOptionPane.showMessageDialog(
		 null,
		 "Conta003 - Erro 3 ! \n" + erro3.getMessage(),
		 "Operador",
		 JOptionPane.ERROR_MESSAGE);
	     }
	     catch(Exception erro4) {
	     JOptionPane.showMessageDialog(
		 null,
		 "Conta003 - Erro 4 ! \n" + erro4.getMessage(),
		 "Operador",
		 JOptionPane.ERROR_MESSAGE);
	     }
	}

	/**
	 * Looks up rows whose codigo equals the current one; the loop copies each returned row, so the
	 * last one wins, and when none is found the fields keep their values and the flag stays 0.
	 */
	public void BuscarConta003()
	{
		Connection con = Conexao.obterConexao();
		this.RetornoBancoConta003 = 0;

		String q = "";

			 q += " Select  ";

		     q += "" + "descricao" + ",";
		     q += "" + "codigo" + "";
		     q += "   from  " + "Conta003" + "  ";
			 q += "  where " + "codigo" + "='" + this.codigo + "'" ;

		  try
		  {
	       java.sql.Statement st = con.createStatement();
	       java.sql.ResultSet rs = st.executeQuery(q);
	       while (rs.next())
	       {
	       	  this.descricao = rs.getString(1);
	       	  this.codigo = rs.getInt(2);

			  RetornoBancoConta003 = 1;
		   }
	       st.close();
	       con.close();
	       rs.close();
	   }
	   catch (SQLException erro5) {
	   JOptionPane.showMessageDialog(
		null,
		"Conta003 - Erro 5 ! \n" + erro5.getMessage(),
		"Operador",
		JOptionPane.ERROR_MESSAGE);
	   }
	   catch(Exception erro6) {
	   JOptionPane.showMessageDialog(
		null,
		"Conta003 - Erro 6 ! \n" + erro6.getMessage(),
		"Operador",
		JOptionPane.ERROR_MESSAGE);
	   }
	}

	/**
	 * Removes the rows with the current codigo; the flag becomes 1 even if no row matched, and the
	 * fields keep their values.
	 */
	public void deleteConta003()
	{
		Connection con = Conexao.obterConexao();
		this.RetornoBancoConta003 = 0;

		String q = "";

		     q += " delete  ";
		     q += "   from  " + "Conta003" + "  ";
			 q += "  where " + "codigo" + "='" + this.codigo + "'";

		  try
		  {
	       java.sql.Statement st = con.createStatement();
	       st.executeUpdate(q);

           RetornoBancoConta003 = 1;

	       st.close();
	       con.close();
	   }
	   catch (SQLException erro7) {
	   JOptionPane.showMessageDialog(
		null,
		"Conta003 - Erro 7 ! \n" + erro7.getMessage(),
		"Operador",
		JOptionPane.ERROR_MESSAGE);
	   }
	   catch(Exception erro8) {
	   JOptionPane.showMessageDialog(
		null,
		"Conta003 - Erro 8 ! \n" + erro8.getMessage(),
		"Operador",
		JOptionPane.ERROR_MESSAGE);
	   }
	}
	
	/**
	 * Loads the row with the smallest codigo; order by with limit 1 returns at most that row, and
	 * rs.first finds it on the scrollable result. An empty table leaves the fields unchanged and
	 * the flag at 0.
	 */
	public void InicioarquivoConta003()
	{
		Connection con = Conexao.obterConexao();
		this.RetornoBancoConta003 = 0;

		String q = "";

			 q += " Select  ";

		     q += "" + "descricao" + ",";
		     q += "" + "codigo" + "";
		     q += "   from  " + "Conta003" + "  ";
			 q += " order by " + "codigo" + "";
		 	 q += " offset 0 limit 1 " ;

		  try
		  {
	       Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE , java.sql.ResultSet.CONCUR_UPDATABLE);
	       ResultSet rs = st.executeQuery(q);
	       if (rs.first())
	       {
	       	  this.descricao = rs.getString(1);
	       	  this.codigo = rs.getInt(2);

			  RetornoBancoConta003 = 1;
		   }
	       st.close();
	       con.close();
	       rs.close();
	   }
	   catch (SQLException erro9) {
	   JOptionPane.showMessageDialog(
		null,
		"Conta003 - Erro 9 ! \n" + erro9.getMessage(),
		"Operador",
		JOptionPane.ERROR_MESSAGE);
	   }
	   catch(Exception erro10) {
	   JOptionPane.showMessageDialog(
		null,
		"Conta003 - Erro 10 ! \n" + erro10.getMessage(),
		"Operador",
		JOptionPane.ERROR_MESSAGE);
	   }

	}
	
	public void FimarquivoConta003()
	{
		Connection con = Conexao.obterConexao();
		this.RetornoBancoConta003 = 0;

		String q = "";

			 q += " Select  ";

		     q += "" + "descricao" + ",";
		     q += "" + "codigo" + "";
		     q += "   from  " + "Conta003" + "  ";
			 // Descending order with limit 1 leaves only the row with the highest codigo, so
			 // rs.last lands on that same row.
			 q += " order by " + "codigo" + " desc";
		 	 q += " offset 0 limit 1 " ;

		  try
		  {
	       Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE , java.sql.ResultSet.CONCUR_UPDATABLE);
	       ResultSet rs = st.executeQuery(q);
	       if (rs.last())
	       {
	       	  this.descricao = rs.getString(1);
	       	  this.codigo = rs.getInt(2);

			  RetornoBancoConta003 = 1;
		   }
	       st.close();
	       con.close();
	       rs.close();
	   }
	   catch (SQLException erro11) {
	   JOptionPane.showMessageDialog(
		null,
		"Conta003 - Erro 11 ! \n" + erro11.getMessage(),
		"Operador",
		JOptionPane.ERROR_MESSAGE);
	   }
	   catch(Exception erro12) {
	   JOptionPane.showMessageDialog(
		null,
		"Conta003 - Erro 12 ! \n" + erro12.getMessage(),
		"Operador",
		JOptionPane.ERROR_MESSAGE);
	   }
	}
	// -------------------------------------------------------------------------------------------
	
	public void BuscarMaiorConta003()
	{
		// Moves to the next row: with codigo 5 and rows 3, 5, 8 and 9 the query returns 8. At the
		// last row nothing is returned, the fields stay as they were and the flag stays 0, which
		// is how the end can be detected.
		Connection con = Conexao.obterConexao();
		this.RetornoBancoConta003 = 0;

		String q = "";

			 q += " Select  ";

		     q += "" + "descricao" + ",";
		     q += "" + "codigo" + "";
		     q += "   from  " + "Conta003" + "  ";
			 // The comparison is strict, so the current row itself is never returned.
			 q += "  where " + "codigo" + ">'" + this.codigo + "'" ;
			 q += " order by " + "codigo" + "";
		 	 q += " offset 0 limit 1 " ;

		  try
		  {
	       Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE , java.sql.ResultSet.CONCUR_UPDATABLE);
	       ResultSet rs = st.executeQuery(q);
	       if (rs.next())
	       {
	       	  this.descricao = rs.getString(1);
	       	  this.codigo = rs.getInt(2);

			  RetornoBancoConta003 = 1;
		   }
	       st.close();
	       con.close();
	       rs.close();
	   }
	   catch (SQLException erro13) {
	   JOptionPane.showMessageDialog(
		null,
		"Conta003 - Erro 13 ! \n" + erro13.getMessage(),
		"Operador",
		JOptionPane.ERROR_MESSAGE);
	   }
	   catch(Exception erro14) {
	   JOptionPane.showMessageDialog(
		null,
		"Conta003 - Erro 14 ! \n" + erro14.getMessage(),
		"Operador",
		JOptionPane.ERROR_MESSAGE);
	   }

	}
	
	public void BuscarMenorConta003()
	{
		// With codigo 0 there is no current row, so the first row is loaded instead; otherwise the
		// query returns the largest codigo below the current one, for example 5 when the rows are
		// 3, 5 and 8 and the current codigo is 8.
		if (this.codigo == 0){
		  InicioarquivoConta003();
		} else {
		Connection con = Conexao.obterConexao();
		this.RetornoBancoConta003 = 0;

		String q = "";

			 q += " Select  ";

		     q += "" + "descricao" + ",";
		     q += "" + "codigo" + "";
		     q += "   from  " + "Conta003" + " ";
			 q += "  where " + "codigo" + "<'" + this.codigo + "'" ;
			 q += " order by " + "codigo" + " desc";
		 	 q += " offset 0 limit 1 " ;

		  try
		  {
	       java.sql.Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE , java.sql.ResultSet.CONCUR_UPDATABLE);
	       java.sql.ResultSet rs = st.executeQuery(q);
	       // When the current row is already the first one no row exists, rs.first returns false
	       // and the flag stays 0.
	       if (rs.first())
	       {
	       	  this.descricao = rs.getString(1);
	       	  this.codigo = rs.getInt(2);

			  this.RetornoBancoConta003 = 1;
		   }
	       st.close();
	       con.close();
	       rs.close();
	   }
	   catch (SQLException erro15) {
	   JOptionPane.showMessageDialog(
		null,
		"Conta003 - Erro 15 ! \n" + erro15.getMessage(),
		"Operador",
		JOptionPane.ERROR_MESSAGE);
	   }
	   catch(Exception erro16) {
	   JOptionPane.showMessageDialog(
		null,
		"Conta003 - Erro 16 ! \n" + erro16.getMessage(),
		"Operador",
		JOptionPane.ERROR_MESSAGE);
	   }
		}
	}

}// FIM DA CLASSE
