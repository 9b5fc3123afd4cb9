/*
 * Runs the database steps of a trial balance over the account table conta101 and the entry table
 * conta005. The class has no fields, so all shared state lives in those tables. Two routines reset
 * balance columns, and three others call database functions once per group or per account. Two
 * chains roll analytic accounts (tipo 'A') up into title accounts (tipo 'T'): a scan method calls
 * a lookup method, which then calls a same-sign or different-sign update depending on whether the
 * groups match. Every method opens its own connection through Conexao and reports exceptions from
 * its try block only in a modal Swing dialog, so callers get neither a result nor an exception
 * from that work.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * The class has no constructor and no fields, so every instance behaves the same, and all methods
 * are package-private.
 */
public class FuncaoBalancete {

	
	
	
	
	
	
	 /**
	  * Copies saldo_implan into saldo_anterior and zeroes the current, debit, credit and previous
	  * credit/debit columns on every conta101 row, because the statement has no where clause.
	  * transferencia is left untouched here, unlike in the title-only variant below.
	  */
	 void RotinaZeraSaldo_Anterior() {
		 Connection con = Conexao.obterConexao();	 
		  int RetornoBancoFogera13 = 0;
          String q = "";
        

          q = q + " update conta101 set saldo_anterior =  saldo_implan,";
          q = q + " saldo_atu =  '0' , ";
          q = q + " debito04 =  '0' , ";
          q = q + " salcre_anterior =  '0' , ";
          q = q + " saldeb_anterior =  '0' , ";
          q = q + " credito04 =  '0'  ";
          

          try {

              // A plain Statement is enough here because the SQL text takes no values from outside
              // the method.
              Statement st = con.createStatement();
         
          	st.executeUpdate(q);    
              RetornoBancoFogera13 = 1;

              st.close();
              con.close();                  
             

          } catch (SQLException e3) {
              // The title-only reset uses the same "Erro 3" and "Erro 4" tags, so the dialog
              // number alone does not show which of the two methods failed.
              JOptionPane.showMessageDialog(null, "JConta933 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
           
         } catch (Exception e4) {
             JOptionPane.showMessageDialog(null, "JConta933 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);	           
         }      
        
      }
	 

	 
	 
	 
	 /**
	  * Does the same reset as above but only for title accounts (tipo 'T'), and also zeroes
	  * transferencia. Analytic rows keep all their values.
	  */
	 void RotinaZeraSaldo_ContasTitulos() {
		 Connection con = Conexao.obterConexao();	 
		  int RetornoBancoFogera13 = 0;
          String q = "";
        

          q = q + " update conta101 set saldo_anterior =  saldo_implan,";
          q = q + " saldo_atu =  '0' , ";
          q = q + " debito04 =  '0' , ";
          q = q + " salcre_anterior =  '0' , ";
          q = q + " saldeb_anterior =  '0' , ";
          q = q + " credito04 =  '0',  ";
          q = q + " transferencia =  '0' ";
          q = q + "  where  conta101.tipo = 'T'";
          

          try {

              Statement st = con.createStatement();
         
          	st.executeUpdate(q);    
              RetornoBancoFogera13 = 1;

              st.close();
              con.close();                  
             

          } catch (SQLException e3) {
              JOptionPane.showMessageDialog(null, "JConta933 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
           
         } catch (Exception e4) {
             JOptionPane.showMessageDialog(null, "JConta933 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);	           
         }      
        
      }
	 
	 
	 
	 
	 
	 
	 /**
	  * Groups conta005 entries dated up to DataFinalInicioBalancete by deb_cre and tipo, then
	  * calls balancetesaldoanterior with the group keys and three sums. Example: a group with 100
	  * dated on or after InicioBalancete and 30 dated before it gets 70 (period minus earlier),
	  * 100 (period only) and 30 (earlier only).
	  */
	 void  RotinaSaldoAnterior (Date InicioBalancete,Date DataFinalInicioBalancete){
		 Connection con = Conexao.obterConexao();	 
		  int RetornoBancoFogera13 = 0;
         String q = "";
      
         // Dates are formatted by Validacao.formato_postgres_data and embedded as quoted literals.
         // All three CASE tests use the same start date, so an entry dated exactly InicioBalancete
         // counts in the period sums and not in the earlier one.
         q = q + " select balancetesaldoanterior(  deb_cre ,tipo ,  SUM (CASE WHEN  conta005.data >=  '"+Validacao.formato_postgres_data.format(InicioBalancete) +"' ";
         q = q + "   THEN valor ELSE  -valor END)  ,";
         q = q + "	 sum (CASE WHEN  conta005.data >= '"+Validacao.formato_postgres_data.format(InicioBalancete) +"' ";
         q = q + "	  THEN valor  else 0 ";
         q = q + "	   END )  ,";
         q = q + "	 sum (CASE WHEN  conta005.data <  '"+Validacao.formato_postgres_data.format(InicioBalancete) +"' ";
         q = q + "	  THEN valor else 0 ";
         q = q + "	   END ) ) ";
         q = q + "	 from conta005 ";
         // The end date is inclusive and there is no lower bound, so every earlier entry feeds the
         // third sum.
         q = q + "  where  data  <= '"+Validacao.formato_postgres_data.format(DataFinalInicioBalancete) +"' ";
         q = q + "	group by  deb_cre , tipo";
         q = q + "  order by  deb_cre ,tipo ";
       

         try {

             Statement st = con.createStatement();
             ResultSet rs = st.executeQuery(q);
              
             // The loop steps through the rows without reading their values. The query's effect is
             // whatever balancetesaldoanterior does for each group.
             while (rs.next()) {
            	 RetornoBancoFogera13 = 1;
	               
	             }//while (rs.next())     
             st.close();
             con.close();  
             rs.close();
           

         } catch (SQLException e5) {
             JOptionPane.showMessageDialog(null, "JConta933 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
          
	        } catch (Exception e6) {
	            JOptionPane.showMessageDialog(null, "JConta933 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);	           
	        }      
       
     }
	 
	 
	 
	 
	 
	 
	 /**
	  * Sums conta005 entries per deb_cre, keeping only tipo_g_f 'O' and tipo 'D' dated from
	  * InicioBalancete to DataFinalInicioBalancete, with both ends inclusive. Each pair goes to
	  * valor_transferencia_orcamento_conta101. A deb_cre with no matching entry in the range
	  * produces no row, so the function is not called for it.
	  */
	 void  Rotina_Valor_TransferenciaOrcamento (Date InicioBalancete,Date DataFinalInicioBalancete){
			 Connection con = Conexao.obterConexao();	 
			  int RetornoBancoFogera13 = 0;
	           String q = "";	   
	           q = q + "  select valor_transferencia_orcamento_conta101 (deb_cre , sum(valor)) ";
	           q = q + "  from conta005  ";
	           q = q + "   where tipo_g_f = 'O'";
	           q = q + "   and  ((data >= '"+Validacao.formato_postgres_data.format(InicioBalancete) +"') ";
	           q = q + " 	 and  (data<= '"+Validacao.formato_postgres_data.format(DataFinalInicioBalancete) +"' ";
	           q = q + "   )) and tipo = 'D' ";
	           q = q + "    group by deb_cre ";
	           q = q + "    order by deb_cre  ";
	           try {

	               Statement st = con.createStatement();
	               ResultSet rs = st.executeQuery(q);
	                
	               while (rs.next()) {
	            	   RetornoBancoFogera13 = 1;
		             }//while (rs.next())     
	               st.close();
	               con.close();  
	               rs.close();
	             

	           } catch (SQLException e5) {
	               JOptionPane.showMessageDialog(null, "JConta933 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
	            
		        } catch (Exception e6) {
		            JOptionPane.showMessageDialog(null, "JConta933 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);	           
		        }      
	         
	       }
		
	 
	 
	 
	 
	 
	 /**
	  * Calls balancetesaldoatual once for each conta101 row, passing its codigo and grupo, in
	  * codigo order. There is no filter, so title and analytic accounts are both passed.
	  */
	 void RotinaSaldoAtual (){
		 Connection con = Conexao.obterConexao();	 
		  int RetornoBancoFogera13 = 0;
        String q = "";
     
        q = q + " select balancetesaldoatual ( codigo , grupo) from conta101 order by codigo  ;  ";

        try {

            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
             
            while (rs.next()) {
           	 RetornoBancoFogera13 = 1;
	               
	             }//while (rs.next())     
            st.close();
            con.close();  
            rs.close();
           

         } catch (SQLException e7) {
             JOptionPane.showMessageDialog(null, "JConta933 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
          
	        } catch (Exception e8) {
	            JOptionPane.showMessageDialog(null, "JConta933 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);	           
	        }      
       
     }
	 
	 
	 
	 
/**
 * Scans analytic accounts (tipo 'A') that carry an amount and hands each row's values to
 * BuscarContasTitulos. geral chooses the nivel1 filter: "ORCAMENTO" keeps '04', "BALANCO" keeps
 * '01' or '02', and "BALANCONOVO" keeps '1' or '2'. Any other text adds no nivel1 filter, and the
 * match is exact and case-sensitive.
 */
void  AtualizaContasTitulos (String geral){
		 Connection con = Conexao.obterConexao();	 
		 int RetornoBancoFogera13 = 0;
		 String q = "";
		 q = q + " select classificacao, saldo_anterior, debito04, credito04, saldo_atu, grupo ,nivel1,transferencia from conta101 ";
		 q = q + " where tipo = 'A' ";
		 
		 // geral is dereferenced before the try block, so a null geral throws NullPointerException
		 // straight to the caller instead of showing a dialog.
		 if (geral.equals("ORCAMENTO")){
			 q = q + " and nivel1 = '04'"; 
		 }
		 if (geral.equals("BALANCO")){
			  q = q + "  and ((nivel1 = '01' ) or (nivel1 = '02' ) )  ";
		 }
		 if (geral.equals("BALANCONOVO")){
			 q = q + "  and ((nivel1 = '1' ) or (nivel1 = '2' ) )  ";
		 }
		 
		 
		 // Skips rows whose saldo_anterior, debito04, credito04 and saldo_atu all equal '0.00'.
		 // transferencia is not part of this test, so a row with only a transfer amount is not
		 // passed on.
		 q = q + "   and ((debito04 != '0.00') or (credito04 != '0.00') or (saldo_anterior != '0.00') or (saldo_atu != '0.00'))";
		 q = q + " order by classificacao desc ;";
		 
		 try {
	               
	                Statement st = con.createStatement();
	                ResultSet rs = st.executeQuery(q);
	                
	               
	                while (rs.next()) {
	               	 RetornoBancoFogera13 = 1;
		              
	               	 // Columns are read by position in the select list. If classificacao, grupo or
	               	 // nivel1 is null, trim() throws, the "Erro 10" handler runs, and the
	               	 // remaining rows are not processed. Each nested call opens its own connection
	               	 // while this result set stays open.
	               	 BuscarContasTitulos(rs.getString(1).trim(), rs.getBigDecimal(2), rs.getBigDecimal(3), rs.getBigDecimal(4), rs.getBigDecimal(5),rs.getString(6).trim(),rs.getString(7).trim(),rs.getBigDecimal(8));
	               					  
	                 }//while (rs.next()) 
	                
	                st.close();
	                con.close();  
	                rs.close();
	               
	             

			 } catch (SQLException e9) {
				 JOptionPane.showMessageDialog(null, "JConta933 - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 			 
			 } catch (Exception e10) {
				 JOptionPane.showMessageDialog(null, "JConta933 - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);			
			 }        
		   
		}

/**
 * Walks every title account (tipo 'T') in nivel1 order, then classificacao order, and lets
 * BuscarContasTitulosNovaVersao build that title's totals from the analytic accounts below it.
 * Unlike AtualizaContasTitulos, it takes no nivel filter and does not skip rows with zero amounts.
 */
void AtualizaContasTitulosNovaVesao (){

	  	 Connection con = Conexao.obterConexao();	 
		   int RetornoBancoFogera13 = 0;
		   String q = "";
		   q = q + " select classificacao ,nivel1, grupo from conta101 ";
		   q = q + " where tipo = 'T' ";
		   q = q + " order by nivel1, classificacao";
		 
		 

		   try {
			   
	              Statement st = con.createStatement();
	              ResultSet rs = st.executeQuery(q);
	              
	             
	              while (rs.next()) {
	             	 RetornoBancoFogera13 = 1;
	             	 // If any of the three columns is null, trim() throws and the "Erro 10"
	             	 // handler ends the scan.
	             	 BuscarContasTitulosNovaVersao(rs.getString(1).trim(),rs.getString(2).trim(),rs.getString(3).trim());
	             					  
	               }//while (rs.next()) 
	              
	              st.close();
	              con.close();  
	              rs.close();
	             
	           

			 } catch (SQLException e9) {
				 JOptionPane.showMessageDialog(null, "JConta933 - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 			 
			 } catch (Exception e10) {
				 JOptionPane.showMessageDialog(null, "JConta933 - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);			
			 }
	 
	
}

 /**
  * Totals, per grupo, the analytic accounts of the same nivel1 whose classificacao starts with the
  * title's classificacao, and sends each total to the title. Example: title '1.1' with analytic
  * '1.1.01' (grupo X, 50) and '1.1.02' (grupo Y, 20) yields two rows. If grupo10 is X, the 50 goes
  * through RotinaAtualizaContasTitulos and the 20 through
  * RotinaAtualizaContasTitulosSinalDiferente.
  */
 void BuscarContasTitulosNovaVersao(String classificacao, String nivel, String  grupo10) {
	 Connection con = Conexao.obterConexao();	 
	   int RetornoBancoFogera13 = 0;
	   String q = "";
	   q = q + " select  grupo , sum(saldo_anterior)   ,sum(debito04),  sum(credito04), sum(saldo_atu), sum(transferencia) from conta101 ";
	   q = q + " where classificacao like ? ";
	   q = q + " and tipo = 'A' ";
	   q = q + " and nivel1  = ? ";
	   q = q + " group by  grupo ";
	   q = q + " order by  grupo  ";
	   
	   try {
		   
           PreparedStatement st = con.prepareStatement(q);
           // The appended % makes LIKE a character prefix match, so a title '1.1' also matches an
           // analytic code such as '1.10'.
           st.setString(1, classificacao + "%");
           st.setString(2, nivel);
           ResultSet rs = st.executeQuery();
         
          
           while (rs.next()) {
          	 RetornoBancoFogera13 = 1;
          	 // The comparison with grupo10 is exact and case-sensitive, and a null grupo makes
          	 // trim() throw.
          	 String grupoconta = rs.getString(1).trim();
           	if(grupoconta.equals(grupo10)){
         	 RotinaAtualizaContasTitulos(classificacao, rs.getBigDecimal(2), rs.getBigDecimal(3), rs.getBigDecimal(4), rs.getBigDecimal(5), rs.getBigDecimal(6));
         	}else{
         		RotinaAtualizaContasTitulosSinalDiferente(classificacao, rs.getBigDecimal(2), rs.getBigDecimal(3), rs.getBigDecimal(4), rs.getBigDecimal(5), rs.getBigDecimal(6));
         	}
           					  
             }//while (rs.next()) 
            
             st.close();
             con.close();  
             rs.close();
            
          

		 } catch (SQLException e9) {
			 JOptionPane.showMessageDialog(null, "JConta933 - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 			 
		 } catch (Exception e10) {
			 JOptionPane.showMessageDialog(null, "JConta933 - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);			
		 }
	 
	 
 }



void BuscarContasTitulos(  String classificacao, BigDecimal saldo_anterior, 
	                       BigDecimal debito04, BigDecimal credito04, BigDecimal saldo_atual,String grupo,String nivel1,BigDecimal transferencia){
	Connection con = Conexao.obterConexao();	 
	   int RetornoBancoFogera13 = 0;
	   String q = "";
	   q = q + " select classificacao,descricao,grupo  ";
		q = q + " from conta101 ";
		// The analytic code is the bound value, and each title's own length cuts it down for
		// comparison. This is the reverse of the LIKE prefix match in the newer version.
		q = q + " where substr(?, 1, length(classificacao)) = classificacao";
		q = q + "  and tipo = 'T' ";
		q = q + "  and nivel1  = ? ";
		q = q + "  order by  classificacao ";

	   try {
		   
          PreparedStatement st = con.prepareStatement(q);
          st.setString(1, classificacao);
          st.setString(2, nivel1);
          ResultSet rs = st.executeQuery();
         
         
          while (rs.next()) {
         	 RetornoBancoFogera13 = 1;
         	 String grupo1 = rs.getString(1).trim();
         	 String grupoconta = rs.getString(3).trim();
         	// grupo is the analytic account's group passed in by the caller. An exact match with
         	// the title's grupo selects the same-sign update, and any other value selects the
         	// different-sign one.
         	if(grupoconta.equals(grupo)){
         	 RotinaAtualizaContasTitulos(rs.getString(1).trim(), saldo_anterior, debito04, credito04, saldo_atual, transferencia);
         	}else{
         		RotinaAtualizaContasTitulosSinalDiferente(rs.getString(1).trim(), saldo_anterior, debito04, credito04, saldo_atual, transferencia);
         	}
          					  
            }//while (rs.next()) 
           
            st.close();
            con.close();  
            rs.close();
           
          

		 } catch (SQLException e11) {
			 JOptionPane.showMessageDialog(null, "JConta933 - Erro 11 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 			 
		 } catch (Exception e12) {
			 JOptionPane.showMessageDialog(null, "JConta933 - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);			
		 }
		 
		
}



 
/**
 * Calls balancete_atualiza_contastitulo for one title account. classificacao is bound as a
 * parameter, while the five amounts are written into the SQL text as quoted literals. The function
 * receives saldo_atual before saldo_anterior, the reverse of this method's parameters, so any
 * change to either order must keep the two in step.
 */
void RotinaAtualizaContasTitulos(String classificacao,BigDecimal saldo_anterior,BigDecimal debito04,BigDecimal credito04,BigDecimal saldo_atual,BigDecimal transferencia){
		Connection con = Conexao.obterConexao();	 	  			  
		  int RetornoBancoFogera13 = 0;
         String q = "";
      
         q = q + "  select balancete_atualiza_contastitulo (  ";
         q = q + "? ,";
         // Each BigDecimal is concatenated through toString. That can produce exponent form such
         // as 1E+3 for negative scales, and a null amount becomes the text null inside the quotes.
         q = q + "'" + saldo_atual + "' ,";
         q = q + "'" + saldo_anterior + "', ";
         q = q + "'" + debito04 + "', ";
         q = q + "'" + credito04 + "'  ,";
         q = q + "'" + transferencia + "' );";

        try {

            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, classificacao);
            ResultSet rs = st.executeQuery();
             
            // The select runs for the function's effect, and the returned rows are not read.
            while (rs.next()) {
           	 RetornoBancoFogera13 = 1;
	               
	             }//while (rs.next())     
            st.close();
            con.close();  
            rs.close();
           

         } catch (SQLException e13) {
             JOptionPane.showMessageDialog(null, "JConta933 - Erro 13 ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
          
	        } catch (Exception e14) {
	            JOptionPane.showMessageDialog(null, "JConta933 - Erro 14 ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);	           
	        }      
      
     }

 /**
  * Builds the same call shape as RotinaAtualizaContasTitulos but targets
  * balancete_atualiza_contastituloDiferente. Both lookup methods use it when the title's grupo
  * differs from the group the amounts come from, and it keeps the same argument order:
  * classificacao, saldo_atual, saldo_anterior, debito04, credito04, transferencia.
  */
 void RotinaAtualizaContasTitulosSinalDiferente(String classificacao,BigDecimal saldo_anterior,BigDecimal debito04,BigDecimal credito04,BigDecimal saldo_atual,BigDecimal transferencia){
	Connection con = Conexao.obterConexao();	 	  		  
	  int RetornoBancoFogera13 = 0;
     String q = "";
  
     q = q + "  select balancete_atualiza_contastituloDiferente (  ";
     q = q + "? ,";
     q = q + "'" + saldo_atual + "' ,";
     q = q + "'" + saldo_anterior + "', ";
     q = q + "'" + debito04 + "', ";
     q = q + "'" + credito04 + "' ,";
     q = q + "'" + transferencia + "' );";

    try {

        PreparedStatement st = con.prepareStatement(q);
        st.setString(1, classificacao);
        ResultSet rs = st.executeQuery();
         
        while (rs.next()) {
       	 RetornoBancoFogera13 = 1;
               
             }//while (rs.next())     
        st.close();
        con.close();  
        rs.close();
       

     } catch (SQLException e15) {
         // No other method uses tags 15 and 16, so these dialogs point to this different-sign
         // update alone.
         JOptionPane.showMessageDialog(null, "JConta933 - Erro 15 ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
      
        } catch (Exception e16) {
            JOptionPane.showMessageDialog(null, "JConta933 - Erro 16 ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);	           
        }      
  
 }

 
	 
}
