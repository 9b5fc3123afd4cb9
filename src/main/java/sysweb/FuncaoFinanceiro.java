/*
 * Computes balances for conta101 and fills title rows of conta111 from their tipo 'A' rows through
 * database functions. RotinaSaldoAtual calls balancetesaldoatual for every conta101 row.
 * AtualizaContasTitulosNovaVesao walks the tipo 'T' rows flagged apuracao '1'. For each one,
 * BuscarContasTitulosNovaVersao sums the tipo 'A' rows under its classificacao per grupo and
 * passes each sum to a same-sign or an inverted-sign financeiro function. Each method uses its own
 * connection and reports errors only in a dialog.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class FuncaoFinanceiro {

	// PREENCHE SALDO ATUAL
	
		void RotinaSaldoAtual() {
			Connection con = Conexao.obterConexao();
			int RetornoBancoFogera13 = 0;
			String q = "";

			// With no filter, the function runs for every conta101 row in codigo order as the rows
			// are fetched.
			q = q + " select balancetesaldoatual ( codigo , grupo) from conta101 order by codigo  ;  ";
			
			

			try {

				java.sql.Statement st;
				st = con.createStatement();
				ResultSet rs = st.executeQuery(q);

				while (rs.next()) {
					RetornoBancoFogera13 = 1;

				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e7) {
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 7 ! \n" + e7.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception e8) {
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 8 ! \n" + e8.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}

		}
	
		// PERCORRE AS CONTAS TITULO DE APURACAO E ATUALIZA CADA UMA COM A SOMA DAS SUAS ANALITICAS
		void AtualizaContasTitulosNovaVesao() {
			Connection con = Conexao.obterConexao();
			int RetornoBancoFogera13 = 0;
			String q = "";

			q = q + " select classificacao ,nivel1, grupo from conta111 ";
			// Only tipo 'T' rows with apuracao '1' are visited, ordered by nivel1 and then
			// classificacao, and that sets the order of the update calls.
			q = q + " where tipo = 'T'   and apuracao = '1' ";
			q = q + " order by nivel1, classificacao";
			
			

			try {

				java.sql.Statement st;
				st = con.createStatement();
				ResultSet rs = st.executeQuery(q);

				while (rs.next()) {
					RetornoBancoFogera13 = 1;

					// Trimming a null column throws, and the generic handler then ends the walk
					// for the remaining rows.
					BuscarContasTitulosNovaVersao(rs.getString(1).trim(), rs.getString(2).trim(), rs.getString(3).trim());
				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e9) {
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 9 ! \n" + e9.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception e10) {
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 10 ! \n" + e10.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}

		}
		
		
		void BuscarContasTitulosNovaVersao(String classificacao,String nivel, String grupo10 ) {
			Connection con = Conexao.obterConexao();
			int RetornoBancoFogera13 = 0;
			String q = "";

			
			// Sums the four amounts of the tipo 'A' rows with the same nivel1 whose classificacao
			// starts with the title's, one result row per grupo. Example: for title 2.1, rows
			// 2.1.01 (grupo X, saldo_atu 50) and 2.1.02 (grupo Y, saldo_atu 20) give two sums and
			// so two update calls.
			q = q + " select  grupo , sum(saldo_anterior)   ,sum(debito04),  sum(credito04), sum(saldo_atu) from conta111 ";
			q = q + " where classificacao like ? || '%' ";
			q = q + " and tipo = 'A' ";
			q = q + " and nivel1  = ? ";
			q = q + " group by  grupo ";
			q = q + " order by  grupo  ";

			try {

				java.sql.PreparedStatement st;
				st = con.prepareStatement(q);
				st.setString(1, classificacao);
				st.setString(2, nivel);
				ResultSet rs = st.executeQuery();

				while (rs.next()) {
					RetornoBancoFogera13 = 1;

					String grupoconta = rs.getString(1).trim();

					// SOMAS DO MESMO GRUPO DA CONTA TITULO SOMAM, DE GRUPO DIFERENTE INVERTEM O SINAL
					if (grupoconta.equals(grupo10)) {
						RotinaAtualizaContasTitulos(classificacao, rs.getBigDecimal(2), rs.getBigDecimal(3),
								rs.getBigDecimal(4), rs.getBigDecimal(5));
					} else {
						RotinaAtualizaContasTitulosSinalDiferente(classificacao, rs.getBigDecimal(2), rs.getBigDecimal(3),
								rs.getBigDecimal(4), rs.getBigDecimal(5));

					}

				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e9) {
				// The messages reuse the numbers 9 and 10 of the calling method, so the dialog
				// text alone does not show which level failed.
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 9 ! \n" + e9.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception e10) {
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 10 ! \n" + e10.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}

		}

		
/**
 * The arguments are passed in the order classificacao, saldo_atual, saldo_anterior, debito04,
 * credito04, which differs from this method's parameter order.
 */
void RotinaAtualizaContasTitulos(String classificacao, BigDecimal saldo_anterior, BigDecimal debito04,
				BigDecimal credito04, BigDecimal saldo_atual) {

			Connection con = Conexao.obterConexao();
			int RetornoBancoFogera13 = 0;
			String q = "";

			q = q + "  select financeiro_atualiza_contastitulo (  ";
			q = q + "? ," ;
			q = q + "? ," ;
			q = q + "?, " ;
			q = q + "?, ";
			q = q + "? );";

			try {

				java.sql.PreparedStatement st;
				st = con.prepareStatement(q);
				st.setObject(1, classificacao, java.sql.Types.OTHER);
				st.setObject(2, saldo_atual, java.sql.Types.OTHER);
				st.setObject(3, saldo_anterior, java.sql.Types.OTHER);
				st.setObject(4, debito04, java.sql.Types.OTHER);
				st.setObject(5, credito04, java.sql.Types.OTHER);
				ResultSet rs = st.executeQuery();

				while (rs.next()) {
					RetornoBancoFogera13 = 1;
				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e13) {
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 13 ! \n" + e13.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception e14) {
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 14 ! \n" + e14.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}

		}
		
		/**
		 * The binding and argument order match RotinaAtualizaContasTitulos; only the called
		 * function, financeiro_atualiza_contastituloDiferente, differs.
		 */
		void RotinaAtualizaContasTitulosSinalDiferente(String classificacao, BigDecimal saldo_anterior,
				BigDecimal debito04, BigDecimal credito04, BigDecimal saldo_atual) {

			Connection con = Conexao.obterConexao();
			int RetornoBancoFogera13 = 0;
			String q = "";

			q = q + "  select financeiro_atualiza_contastituloDiferente (  ";
			q = q + "? ," ;
			q = q + "? ," ;
			q = q + "?, " ;
			q = q + "?, ";
			q = q + "? );";

			try {

				java.sql.PreparedStatement st;
				st = con.prepareStatement(q);
				st.setObject(1, classificacao, java.sql.Types.OTHER);
				st.setObject(2, saldo_atual, java.sql.Types.OTHER);
				st.setObject(3, saldo_anterior, java.sql.Types.OTHER);
				st.setObject(4, debito04, java.sql.Types.OTHER);
				st.setObject(5, credito04, java.sql.Types.OTHER);
				ResultSet rs = st.executeQuery();

				while (rs.next()) {
					RetornoBancoFogera13 = 1;
				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e15) {
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 15 ! \n" + e15.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception e16) {
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 16 ! \n" + e16.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}

		}

}
