/*
 * Keeps one Conta012 row in memory as the fields grupo and descricao, and moves it to and from the
 * database table of the same name. Each database method opens its own connection through Conexao
 * and uses the current grupo as the key. On a read, it copies the found row back into both fields.
 * Every such method first sets RetornoBancoConta012 to 0 and sets it to 1 only when the statement
 * ran or a row was found, so callers check getRetornoBancoConta012 after each call. SQL failures
 * are shown to the operator in a Swing error dialog instead of being thrown.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Conta012{

	/**
	 * Key of the row; every query binds this value, and each successful read overwrites it with
	 * the stored grupo.
	 */
	private String grupo         = "";
	private String descricao     = "";
	private String FormataData = null;
	/**
	 * Outcome flag of the last database call: 0 until the statement succeeds or a row is read,
	 * then 1.
	 */
	private int RetornoBancoConta012 = 0;

	/**
	 * Returns the object to its starting state, so a previous search result does not carry over
	 * into the next operation.
	 */
	public void LimpaVariavelConta012() {
		grupo                    = "";
		descricao                = "";
		FormataData 			    = null;
		RetornoBancoConta012 = 0;
	}
	
	public String getgrupo(){
		// Values read from the database are stored untrimmed, so the trim here is what removes
		// their surrounding spaces.
		if (grupo=="") return "";
		return grupo.trim();
	}
	
	public String getdescricao(){
		if (descricao=="") return "";
		return descricao.trim();
	}
	
	public int getRetornoBancoConta012(){
		return RetornoBancoConta012;
	}
	
	
	/* SET */
	public void setgrupo( String grupo) {
	  // Stored upper-cased and trimmed, so " ab " becomes "AB" and matches keys saved the same
	  // way.
	  this.grupo = grupo.toUpperCase().trim();
	}
	
	public void setdescricao( String descricao) {
	  this.descricao = descricao.toUpperCase().trim();
	}

	
	
	/*Verificando se o Conta012 preencheu todos os campos*/
	
	
	public int verificagrupo(int grupo){
		// The argument only holds the result: it is overwritten with 1 when grupo is blank, after
		// an error dialog, and with 0 otherwise.
		String str = getgrupo();
		if (str.equals("")) {
			JOptionPane.showMessageDialog(null,"Campo grupo irregular","Operador", JOptionPane.ERROR_MESSAGE);
			grupo=1;
		}else{
			grupo=0;
		}
	return grupo;
	}
	
	public int verificadescricao(int descricao){
		String str = getdescricao();
		if (str.equals("")) {
			JOptionPane.showMessageDialog(null,"Campo descricao irregular","Operador", JOptionPane.ERROR_MESSAGE);
			descricao=1;
		}else{
			descricao=0;
		}
	return descricao;
	}
	
		
	public void setRetornoBancoConta012( int RetornoBancoConta012){
		this.RetornoBancoConta012 = RetornoBancoConta012;
	}
	 /* JDBC */ 
	public void AlterarConta012() {
		// Because grupo fills both the new value and the where clause, this update cannot change a
		// key; it only rewrites descricao of the row whose grupo matches.
		Connection con = Conexao.obterConexao();
		RetornoBancoConta012 = 0;
		String q = "";
		q += " update  Conta012  ";
		q += " set  grupo = ?,";
		q += " descricao = ?";
		q += "  where grupo=?";
		
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, grupo);
			st.setString(2, descricao);
			st.setString(3, grupo);
			st.executeUpdate();
			// Set once executeUpdate returns, whatever the number of affected rows, so 1 also
			// results when no row had this grupo.
			RetornoBancoConta012 = 1;
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,"Conta012 - Erro 1 !"+" \n"+ e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}catch (Exception e2) {
			JOptionPane.showMessageDialog(null,"Conta012 - Erro 2 !"+" \n"+ e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Inserts the current grupo and descricao as a new row; the flag becomes 1 only if the
	 * database accepted the insert.
	 */
	public void IncluirConta012() {
		Connection con = Conexao.obterConexao();
		RetornoBancoConta012 = 0;
		String q = "";
		q += " insert into Conta012 (";
		q += "grupo,";
		q += "descricao";
		q += ")   values   (";
		q += "?,";
		q += "?";
		q += ")";
		PreparedStatement st = null;
		
		try {
			st = con.prepareStatement(q);
			st.setString(1, grupo);
			st.setString(2, descricao);
			st.executeUpdate();
			RetornoBancoConta012 = 1;
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,"Conta012 - Erro 3 !"+" \n"+ e3.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"Conta012 - Erro 4 !"+" \n"+ e4.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			fechaConta012(st, con);
		}
	}
	
	
	public void BuscarConta012() {
		Connection con = Conexao.obterConexao();
		RetornoBancoConta012 = 0;
		String q = "";
		q += " Select  ";
		q += "grupo,";
		q += "descricao";
		q += "   from  Conta012  ";
		q += "  where grupo=?";
		PreparedStatement st;
		ResultSet rs;
		try {
			st = con.prepareStatement(q);
			st.setString(1, grupo);
			rs = st.executeQuery();
			// Each matching row overwrites the fields, so with several matches the last one read
			// remains; with none, the fields keep their values and the flag stays 0.
			while (rs.next()) {
				grupo = rs.getString(1); 
				descricao = rs.getString(2); 
				RetornoBancoConta012 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,"Conta012 - Erro 5 !"+" \n"+ e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,"Conta012 - Erro 6 !"+" \n"+ e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} 
	}
	
/**
 * Closes the statement and then the connection, skipping null ones and ignoring close errors so
 * that a failed close of one does not stop the other.
 */
private void fechaConta012(Statement st, Connection con) {
	try { if (st != null) st.close(); } catch (SQLException e) { }
	try { if (con != null) con.close(); } catch (SQLException e) { }
}

public void deleteConta012() {
Connection con = Conexao.obterConexao();
RetornoBancoConta012 = 0;
String q = "";
q += " delete  ";
q += "   from  Conta012  ";
q += "  where grupo=?";
PreparedStatement st = null;
try {
st = con.prepareStatement(q);
st.setString(1, grupo);
st.executeUpdate();
// Set once the delete executed, even if no row carried this grupo.
RetornoBancoConta012 = 1;
st.close();
con.close();
} catch (SQLException e7) {
JOptionPane.showMessageDialog(null,"Conta012 - Erro 7 !"+" \n"+ e7.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e8) {
JOptionPane.showMessageDialog(null,"Conta012 - Erro 8 !"+" \n"+ e8.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
} finally {
fechaConta012(st, con);
} 
}
	
	/**
	 * Loads the row with the smallest grupo in the database's sort order; on an empty table, the
	 * fields stay unchanged and the flag stays 0.
	 */
	public void InicioarquivoConta012() {
		Connection con = Conexao.obterConexao();
		RetornoBancoConta012 = 0;
		String q = "";
		q += " Select  ";
		q += "grupo,";
		q += "descricao";
		q += "   from  Conta012  ";
		q += " order by grupo";
		q += " offset 0 limit 1 ";
		Statement st ;
		ResultSet rs;
		
		try {
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rs = st.executeQuery(q);
			if (rs.first()) {
				grupo = rs.getString(1); 
				descricao = rs.getString(2); 
				RetornoBancoConta012 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e9) {
			JOptionPane.showMessageDialog(null,"Conta012 - Erro 9 !"+" \n"+ e9.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
			JOptionPane.showMessageDialog(null,"Conta012 - Erro 10 !"+" \n"+ e10.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Sorting descending and keeping one row yields the largest grupo; with only that row in the
	 * result, last() lands on it.
	 */
	public void FimarquivoConta012() {
	Connection con = Conexao.obterConexao();
	RetornoBancoConta012 = 0;
	String q = "";
	q += " Select  ";
	q += "grupo,";
	q += "descricao";
	q += "   from  Conta012  ";
	q += " order by grupo desc";
	q += " offset 0 limit 1 ";
	Statement st ;
	ResultSet rs;
	
	try {
		st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
		rs = st.executeQuery(q);
		if (rs.last()) {
			grupo = rs.getString(1); 
			descricao = rs.getString(2); 
			RetornoBancoConta012 = 1;
		}
		st.close();
		con.close();
		rs.close();
	} catch (SQLException e11) {
		JOptionPane.showMessageDialog(null,"Conta012 - Erro 11 !"+" \n"+ e11.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	} catch (Exception e12) {
		JOptionPane.showMessageDialog(null,"Conta012 - Erro 12 !"+" \n"+ e12.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	}
	}

	/**
	 * Moves to the next row, the smallest grupo strictly greater than the current one. With stored
	 * keys 01, 02 and 05 and a current value of 02, it loads 05. From 05 nothing is found, so the
	 * fields stay and the flag stays 0.
	 */
	public void BuscarMaiorConta012() {
		Connection con = Conexao.obterConexao();
		RetornoBancoConta012 = 0;
		String q = "";
		q += " Select  ";
		q += "grupo,";
		q += "descricao";
		q += "   from  Conta012  ";
		q += "  where grupo>?";
		q += " order by grupo";
		q += " offset 0 limit 1 ";
		PreparedStatement st;
		ResultSet rs;
		
		try {
			st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			st.setString(1, grupo);
			rs = st.executeQuery();
			if (rs.next()) {
				grupo = rs.getString(1); 
				descricao = rs.getString(2); 
				RetornoBancoConta012 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null,"Conta012 - Erro 13 !"+" \n"+ e13.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null,"Conta012 - Erro 14 !"+" \n"+ e14.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}
		}

	/**
	 * Moves to the previous row, the largest grupo strictly below the current one, so from 05 with
	 * keys 01, 02 and 05 it loads 02. A blank grupo has nothing to compare against, so it goes to
	 * the first row instead.
	 */
	public void BuscarMenorConta012() {
	
	if (grupo.equals("")){
				InicioarquivoConta012();
				}else{
	Connection con = Conexao.obterConexao();
	RetornoBancoConta012 = 0;
	String q = "";
	q += " Select  ";
	q += "grupo,";
	q += "descricao";
	q += "   from  Conta012 ";
	q += "  where grupo<?";
	q += " order by grupo desc";
	q += " offset 0 limit 1 ";
	PreparedStatement st;
	ResultSet rs;
	
	try {
		st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
		st.setString(1, grupo);
		rs = st.executeQuery();
		if (rs.first()) {
			grupo = rs.getString(1); 
			descricao = rs.getString(2); 
			RetornoBancoConta012 = 1;
		}
		st.close();
		con.close();
		rs.close();
	} catch (SQLException e15) {
		JOptionPane.showMessageDialog(null,"Conta012 - Erro 15 !"+" \n"+ e15.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	} catch (Exception e16) {
		JOptionPane.showMessageDialog(null,"Conta012 - Erro 16 !"+" \n"+ e16.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	}
	}
} 

} /*Final da Classe*/
