/*
 * Opens PostgreSQL connections with the url, usuario and senha read from the classpath file
 * sysweb.properties, and runs the SQL given to setempresa on every new connection. The settings,
 * that SQL and the last opened connection are static, so all callers share them. execSQL and
 * execUp each open a new connection through obterConexao and run one statement on it, while
 * encerra closes only the connection held in con. Failures are shown in error dialogs and become a
 * null or zero result instead of an exception.
 */
package sysweb;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import javax.swing.JOptionPane;

public class Conexao {

	//-------------------------------------------------------------------------
	//  COMANDO SQL EXECUTADO A CADA NOVA CONEXÃO
	//-------------------------------------------------------------------------
	private static String contabilidade = "";
	
	/**
	 * The command is kept in a static field, so setting it on any instance affects every later
	 * obterConexao call; it has to be set before connecting, because each new connection executes
	 * it.
	 */
	public void setempresa(String contabilidade) 
	{
		Conexao.contabilidade = contabilidade.trim();
	}
	// -------------------------------------------------------------------------
	//  CONFIGURAÇÃO DOS BANCOS: sysweb.properties
	// -------------------------------------------------------------------------
	private static Properties configuracao = null;

	public static String propriedade(String chave) 
	{
		if (configuracao == null) 
		{
			Properties lido = new Properties();
			try (InputStream is = Conexao.class.getResourceAsStream("/sysweb.properties")) 
			{
				lido.load(is);
			} 
			catch (Exception e8) 
			{
				JOptionPane.showMessageDialog(null, "Conexao - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			// The Properties object is cached even when loading failed, for example when
			// getResourceAsStream returns null and load throws, so later calls return empty
			// strings without reading the file again.
			configuracao = lido;
		}
		return configuracao.getProperty(chave, "");
	}
	// -------------------------------------------------------------------------
	// FAÇO A CONEXÃO SE ESTAR TUDO PERFEITO
	// -------------------------------------------------------------------------
	public static Connection con = null;

	public static Connection obterConexao() 
	{
		try 
		{
			Class.forName("org.postgresql.Driver");

			String url = propriedade("url"); 

			con = DriverManager.getConnection(url, propriedade("usuario"), propriedade("senha")); 
			//------------------------------------------------------------------------
			// EXECUTO O COMANDO DEFINIDO EM setempresa
			//------------------------------------------------------------------------
			PreparedStatement s = con.prepareStatement(contabilidade);
			// con is assigned before this command runs, so if the command fails the dialog is
			// shown and the new connection is still returned.
			s.execute();
		} 
		catch (SQLException e1) 
		{
			JOptionPane.showMessageDialog(
			null,
			"Conexao - Erro 1 ! \n" + e1.getMessage(),
			"Operador",
			JOptionPane.ERROR_MESSAGE
			);
		} 
		catch (ClassNotFoundException e2) 
		{
			JOptionPane.showMessageDialog(
			null,
			"Conexao - Erro 2 ! \n" + e2.getMessage(),
			"Operador",
			JOptionPane.ERROR_MESSAGE
			);
		}
		catch (Exception e3) 
		{
			JOptionPane.showMessageDialog(
			null,
			"Conexao - Erro 3 ! \n" + e3.getMessage(),
			"Operador",
			JOptionPane.ERROR_MESSAGE
			);
		}
		// If getConnection failed, con still holds whatever an earlier call stored, which is null
		// before any successful call.
		return con; // RETORNA O CON
	}
	// -------------------------------------------------------------------------
	// ENCERRA A CONEXÃO COM O BANCO
	// -------------------------------------------------------------------------
	public static void encerra() 
	{
		try 
		{
			con.close();  // FECHA A CONEXÃO
		} 
		catch (SQLException e4) 
		{
			JOptionPane.showMessageDialog(
			null,
			"Conexao - Erro 4 ! \n" + e4.getMessage(),
			"Operador",
			JOptionPane.ERROR_MESSAGE
			);
		}
		catch (Exception e5) 
		{
			JOptionPane.showMessageDialog(
			null,
			"Conexao - Erro 5 ! \n" + e5.getMessage(),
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
			// The statement and its connection stay open so the caller can read the ResultSet; on
			// any failure the method returns null.
			PreparedStatement st = obterConexao().prepareStatement(sql);  
			rs = st.executeQuery();   
		} 
		catch (Exception e6) 
		{
			JOptionPane.showMessageDialog(
			null,
			"Conexao - Erro 6 ! \n" + e6.getMessage(),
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
			PreparedStatement st = obterConexao().prepareStatement(sql);  
			// The row count from executeUpdate is returned, so 0 means either that no row matched
			// or that a failure was already reported in a dialog.
			rs = st.executeUpdate();   
		} 
		catch (Exception e7) 
		{
			JOptionPane.showMessageDialog(
			null,
			"Conexao - Erro 7 ! \n" + e7.getMessage(),
			"Operador",
			JOptionPane.ERROR_MESSAGE
			);
		}
		return rs;    // RETORNO RS
	}	
}
