/*
 * Recomputes the auxiliary trial balance columns of table conta501 through a series of SQL
 * statements and database functions. Each method opens its own connection from Conexao, runs one
 * statement, and reports any failure in a Swing error dialog with its own error number instead of
 * throwing. RotinaZeraSaldo_Anterior resets the saldo_anterior, saldo_atu, debito04 and credito04
 * columns that AtualizaContasTitulos later reads, but this class does not enforce any call order.
 * AtualizaContasTitulos calls BuscarContasTitulos once per analytic account row, and that method
 * calls one of the two update routines once per matching title account.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

public class FuncaoBalanceteAuxiliar {

	// REINICIA SALDOS DA CONTA 501 A PARTIR DO SALDO DE IMPLANTACAO
	
	void RotinaZeraSaldo_Anterior() {

		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;
		String q = "";

	
		
		
		// There is no WHERE clause, so every row of conta501 gets its previous balance from
		// saldo_implan and has its current balance and movement columns set to zero.
		q = q + " update conta501 set saldo_anterior =  saldo_implan,";
		q = q + " saldo_atu =  '0' , ";
		q = q + " debito04 =  '0' , ";
		q = q + " credito04 =  '0' ";

		try {

			java.sql.Statement st;
			st = con.createStatement();

			st.executeUpdate(q);

			RetornoBancoFogera13 = 1;
			st.close();
			con.close();

		} catch (SQLException e3) {
			// Both handlers show a modal dialog and let the method return normally, so the caller
			// cannot tell a failed reset from a successful one.
			JOptionPane.showMessageDialog(null, "Conta501 - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Conta501 - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	// PREENCHE SALDO ANTERIOR
	void RotinaSaldoAnterior(Date InicioBalancete, Date DataFinalInicioBalancete) {
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;
		String q = "";

		// For each group of conta512.conta101, tipo and conta512.conta501, this passes to
		// balancetesaldoanterior_auxiliar the net amount (entries on or after InicioBalancete
		// minus entries before it), the sum on or after that date, the sum before it, and the
		// conta501 key. For example, 100 before the start and 30 after gives -70, 30 and 100.
		q = q + " select balancetesaldoanterior_auxiliar( conta512.conta101 ,tipo ,  SUM (CASE WHEN  conta005.data >=  '" + Validacao.formato_postgres_data.format(InicioBalancete) +"' ";
		q = q + "   THEN valor ELSE  -valor END)  ,";
		q = q + "	 sum (CASE WHEN  conta005.data >= '"+Validacao.formato_postgres_data.format(InicioBalancete) +"' ";
		q = q + "	  THEN valor  else 0 ";
		q = q + "	   END )  ,";
		q = q + "	 sum (CASE WHEN  conta005.data <  '"+Validacao.formato_postgres_data.format(InicioBalancete) + "' ";
		q = q + "	  THEN valor else 0 ";
		q = q + "	   END )  , ";
		q = q + "	 conta512.conta501) ";
		q = q + "	 from conta512, conta005 ";
		// Only the upper date bound is applied, and it is inclusive, so all history up to
		// DataFinalInicioBalancete is included. The start date only splits the sums.
		q = q + "  where  data  <= '"+Validacao.formato_postgres_data.format(DataFinalInicioBalancete) +"' ";
		// Ledger entries are linked to conta512 by matching conta005.deb_cre to conta512.conta101.
		q = q + "	 and conta005.deb_cre = conta512.conta101 ";
		q = q + "	group by  conta512.conta101 , tipo ,conta512.conta501";
		q = q + "  order by  conta512.conta101 , tipo,conta512.conta501 ";

		try {

			java.sql.Statement st;
			st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			// The returned values are not read; the effect of this method is whatever the called
			// function does for each row.
			while (rs.next()) {
				RetornoBancoFogera13 = 1;

			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "JConta933 - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "JConta933 - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}
	
	// PREENCHE SALDO ATUAL
	
		void RotinaSaldoAtual() {
			Connection con = Conexao.obterConexao();
			int RetornoBancoFogera13 = 0;
			String q = "";

			// Calls balancetesaldoatual_auxiliar once per analytic account (tipo 'A'). Because of
			// this filter, ordering by tipo does not change the row order.
			q = q + " select balancetesaldoatual_auxiliar ( codigo , grupo)   ";
			q = q + " from conta501  ";
			q = q + " where tipo = 'A'   ";
			q = q + " order by tipo  ;  ";
			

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
		
		// PROPAGA OS SALDOS DAS CONTAS ANALITICAS COM MOVIMENTO PARA AS CONTAS TITULO
		void AtualizaContasTitulos(String geral) {
			Connection con = Conexao.obterConexao();
			int RetornoBancoFogera13 = 0;
			String q = "";

			q = q + " select classificacao, saldo_anterior, debito04, credito04, saldo_atu, grupo ,nivel1 from conta501 ";
			q = q + " where tipo = 'A' ";
			// Accounts with zero balances and no movement are skipped, because there is nothing to
			// add to their title accounts.
			q = q + "   and ((debito04 != '0.00') or (credito04 != '0.00') or (saldo_anterior != '0.00') or (saldo_atu != '0.00'))";
			// Rows come in descending classificacao order, so deeper or later codes are propagated
			// first.
			q = q + " order by classificacao desc , tipo ;";
			

			try {

				java.sql.Statement st;
				st = con.createStatement();
				ResultSet rs = st.executeQuery(q);

				while (rs.next()) {
					RetornoBancoFogera13 = 1;

					// A null in classificacao, grupo or nivel1 makes trim throw. The generic
					// handler then shows Erro 10 and stops the loop, leaving the remaining
					// accounts unpropagated.
					BuscarContasTitulos(rs.getString(1).trim(), rs.getBigDecimal(2), rs.getBigDecimal(3),
							rs.getBigDecimal(4), rs.getBigDecimal(5), rs.getString(6).trim(), rs.getString(7).trim());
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

		/**
		 * Finds every title account (tipo 'T') on the same nivel1 whose trimmed classificacao is a
		 * prefix of the analytic account's code. Each of those ancestors receives the account's
		 * amounts.
		 */
		void BuscarContasTitulos(String classificacao, BigDecimal saldo_anterior,
				BigDecimal debito04, BigDecimal credito04, BigDecimal saldo_atual, String grupo, String nivel1) {
			Connection con = Conexao.obterConexao();
			int RetornoBancoFogera13 = 0;
			String q = "";

			q = q + " select classificacao,descricao,grupo  ";
			q = q + " from conta501 ";
			q = q + " where substr(?, 1, length(trim(classificacao))) = trim(classificacao)";
			q = q + "  and tipo = 'T' ";
			q = q + "  and nivel1  = ? ";
			q = q + "  order by  classificacao   ";

			try {

				java.sql.PreparedStatement st;
				st = con.prepareStatement(q);
				st.setString(1, classificacao);
				st.setString(2, nivel1);
				ResultSet rs = st.executeQuery();

				while (rs.next()) {
					RetornoBancoFogera13 = 1;

					String nome = rs.getString(1).trim();

					String grupoconta = rs.getString(3).trim();

					// CONTA TITULO DO MESMO GRUPO SOMA, DE GRUPO DIFERENTE INVERTE O SINAL
					if (grupoconta.equals(grupo)) {
						RotinaAtualizaContasTitulos(rs.getString(1).trim(), saldo_anterior, debito04,
								credito04, saldo_atual);
					} else {
						RotinaAtualizaContasTitulosSinalDiferente(rs.getString(1).trim(), saldo_anterior,
								debito04, credito04, saldo_atual);

					}

				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e11) {
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 11 ! \n" + e11.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception e12) {
				JOptionPane.showMessageDialog(null, "JConta933 - Erro 12 ! \n" + e12.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}

		}

		
		/**
		 * Adds the analytic account's figures to one title account through
		 * balancete_atualiza_contastitulo_auxiliar.
		 */
		void RotinaAtualizaContasTitulos(String classificacao, BigDecimal saldo_anterior, BigDecimal debito04,
				BigDecimal credito04, BigDecimal saldo_atual) {

			Connection con = Conexao.obterConexao();
			int RetornoBancoFogera13 = 0;
			String q = "";

			q = q + "  select balancete_atualiza_contastitulo_auxiliar ( ";
			q = q + "? ," ;
			q = q + "? ," ;
			q = q + "?, " ;
			q = q + "?, ";
			q = q + "? );";

			try {

				java.sql.PreparedStatement st;
				st = con.prepareStatement(q);
				// The SQL argument order (code, current, previous, debit, credit) differs from
				// this method's parameter order. Any change must keep the function's argument
				// order. Types.OTHER leaves type resolution to the driver and server instead of
				// fixing a SQL type in Java.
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
		 * Called for title accounts of a different grupo. It sends the same five values in the
		 * same order as RotinaAtualizaContasTitulos, but to the function whose name marks the
		 * differing-sign case.
		 */
		void RotinaAtualizaContasTitulosSinalDiferente(String classificacao, BigDecimal saldo_anterior,
				BigDecimal debito04, BigDecimal credito04, BigDecimal saldo_atual) {

			Connection con = Conexao.obterConexao();
			int RetornoBancoFogera13 = 0;
			String q = "";

			q = q + "  select balancete_atualiza_contastituloDiferente_auxiliar (  ";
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
