/*
 * Opens PostgreSQL connections to the finan_publica database on port 5432 of the host named by
 * folha.host, logging in with folha.usuario and folha.senha read through Conexao.propriedade. It
 * keeps its own static con, separate from the one in Conexao, and runs no extra command after
 * connecting. execSQL and execUp open a new connection on every call, and encerra closes only the
 * one last stored in con.
 */
package sysweb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class ConexaoFolha {
	// -------------------------------------------------------------------------
	// FAÇO A CONEXÃO SE ESTAR TUDO PERFEITO
	// -------------------------------------------------------------------------
	public static Connection con = null;

	public static Connection obterConexao() 
	{
		try 
		{
			Class.forName("org.postgresql.Driver");

			String url = "jdbc:postgresql://" + Conexao.propriedade("folha.host") + ":5432/finan_publica"; // ENDERECO IP DO SERVIDOR
			
			con = DriverManager.getConnection(url, Conexao.propriedade("folha.usuario"), Conexao.propriedade("folha.senha"));       // USUARIO E SENHA DO SERVIDOR

		} 
		catch (SQLException e1) 
		{
			JOptionPane.showMessageDialog(
			null,
			"ConexaoFolha - Erro 1 !\n" + e1.getMessage(),
			"Operador",
			JOptionPane.ERROR_MESSAGE
			);
		} 
		catch (ClassNotFoundException e2) 
		{
			JOptionPane.showMessageDialog(
			null,
			"ConexaoFolha - Erro 2 !\n" + e2.getMessage(),
			"Operador",
			JOptionPane.ERROR_MESSAGE
			);
		}
		catch (Exception e3) 
		{
			JOptionPane.showMessageDialog(
			null,
			"ConexaoFolha - Erro 3 !\n" + e3.getMessage(),
			"Operador",
			JOptionPane.ERROR_MESSAGE
			);
		}
		// Null if no connection has succeeded yet; after a failed attempt the connection an
		// earlier call stored in con is returned.
		return con; // RETORNA O CON
	}
	// -------------------------------------------------------------------------
	// ENCERRA A CONEXÃO COM O BANCO
	// -------------------------------------------------------------------------
	public static void encerra() 
	{
		try 
		{
			// When con is still null the NullPointerException is caught by the second handler and
			// shown as Erro 5.
			con.close();  // FECHA A CONEXÃO
		} 
		catch (SQLException e4) 
		{
			JOptionPane.showMessageDialog(
			null,
			"ConexaoFolha - Erro 4 !\n" + e4.getMessage(),
			"Operador",
			JOptionPane.ERROR_MESSAGE
			);
		}
		catch (Exception e5) 
		{
			JOptionPane.showMessageDialog(
			null,
			"ConexaoFolha - Erro 5 !\n" + e5.getMessage(),
			"Operador",
			JOptionPane.ERROR_MESSAGE
			);
		}
	}
	// -------------------------------------------------------------------------
	// EXECUTA QUALQUER CÓDIGO SQL DESEJADO SELECT
	// -------------------------------------------------------------------------
	public static ResultSet execSQL(String sql) 
	{
		ResultSet rs = null;

		try 
		{
			// The ResultSet is returned with its statement and connection still open; null means
			// the failure was already reported.
			java.sql.PreparedStatement st = obterConexao().prepareStatement(sql);  
			rs = st.executeQuery();   
		} 
		catch (Exception e6) 
		{
			JOptionPane.showMessageDialog(
			null,
			"ConexaoFolha - Erro 6 !\n" + e6.getMessage(),
			"Operador",
			JOptionPane.ERROR_MESSAGE
			);
		}
		return rs; // RETORNA O RESULTADO
	}
	// -------------------------------------------------------------------------
	// EXECUTA QUALQUER CÓDIGO SQL DESEJADO UPDATE INSERT DELETE
	// -------------------------------------------------------------------------
	public static int execUp(String sql) 
	{
		int rs = 0;

		try 
		{
			java.sql.PreparedStatement st = obterConexao().prepareStatement(sql);  
			rs = st.executeUpdate();   
		} 
		catch (Exception e7) 
		{
			JOptionPane.showMessageDialog(
			null,
			"ConexaoFolha - Erro 7 !\n" + e7.getMessage(),
			"Operador",
			JOptionPane.ERROR_MESSAGE
			);
		}
		return rs;    // RETORNO RS
	}	
}
