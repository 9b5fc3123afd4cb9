/*
 * Holds one row of the Conta131 table in fields and moves it to and from the database by building
 * SQL text and running it on a connection from Conexao: update, insert, select and delete, keyed
 * on codigo except for the insert. Each database method first sets RetornoBancoConta131 to 0 and
 * raises it to 1 only when its statement runs without an exception, or for the select only when a
 * row is read. Errors are shown in a Swing dialog instead of being thrown. Callers fill fields
 * through setters, calling setdata_mov before inserting or updating, then read the flag.
 * TabelaDisplay converts movement-type codes and labels.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Conta131 {

	/**
	 * Key of the row: the WHERE clause of the update, select and delete, but left out of the
	 * insert's column list.
	 */
	private int                  codigo = 0 ;
	private String               subconta = "" ;
	private int                  indice = 0 ;
	private int                  conta143 = 0 ;
	private String               over_ii = "" ;
	private Date                 data_mov = null ;
	private int                 cod_his1 = 0 ;
	private String               historico = "" ;
	private String               tipo = "" ;
	/**
	 * Numeric fields start as the BigDecimal of the double 0.0, which has scale 0 and so is
	 * written into SQL as "0".
	 */
	private BigDecimal         valor_real = new BigDecimal( 0.0000 ) ;
	private BigDecimal         valor_indice = new BigDecimal( 0.0000 ) ;
	private BigDecimal         diminuicao = new BigDecimal( 0.0000 ) ;
	private BigDecimal         body3 = new BigDecimal( 0.0000 ) ;
	private BigDecimal         body4 = new BigDecimal( 0.0000 ) ;
	private BigDecimal         body5 = new BigDecimal( 0.0000 ) ;
	private String               body6 = "" ;
	private BigDecimal         body7 = new BigDecimal( 0.0000 ) ;
	private BigDecimal         body8 = new BigDecimal( 0.0000 ) ;
	private BigDecimal         body9 = new BigDecimal( 0.0000 ) ;
	private String               ano = "" ;
	private String               mes = "" ;
	private int                 iten_01 = 0 ;
	private int                 iten_02 = 0 ;
	private int                  conta01 = 0 ;
	private String               over_lanc = "" ;
	private String               transferido = "" ;
	private int                 documento = 0 ;


	/**
	 * Set and read only through its own accessors; none of the four SQL statements includes it.
	 */
	private String               ano_mes = "" ;
	/**
	 * Date text placed inside quotes in the insert and update; only setdata_mov fills it, so a
	 * date read by BuscarConta131 does not change it until setdata_mov is called again.
	 */
	private String               FormataData = null ;
	/**
	 * Result flag of the last database method: 0 when it failed (or, for the select, found no
	 * row), 1 when its statement completed.
	 */
	private int                 RetornoBancoConta131 = 0 ;

	/**
	 * Puts every field, including the formatted date and the result flag, back to its declared
	 * starting value so one object can be reused for a different record without carrying over old
	 * data.
	 */
	public void LimpaVariavelConta131(){                                                  
			                                                                                
			                                                                                                                                                            
		    codigo = 0 ;         	                                                      
		    subconta = "" ;      	                                                      
		    indice = 0 ;         	                                                      
		    conta143 = 0 ;       	                                                      
		    over_ii = "" ;       	                                                      
		    data_mov = null ;    	                                                      
		    cod_his1 = 0 ;       	                                                      
		    historico = "" ;     	                                                      
		    tipo = "" ;          	                                                      
		    valor_real = new BigDecimal( 0.0000 ) ;	                                      
		    valor_indice = new BigDecimal( 0.0000 ) ;                                   
		    diminuicao = new BigDecimal( 0.0000 ) ;  	                                  
		    body3 = new BigDecimal( 0.0000 ) ;	               	                          
		    body4 = new BigDecimal( 0.0000 ) ;	               	                          
		    body5 = new BigDecimal( 0.0000 ) ;	              	                           
		    body6 = "" ;                           	                                      
		    body7 = new BigDecimal( 0.0000 ) ;      	                                  
		    body8 = new BigDecimal( 0.0000 ) ;         	                              
		    body9 = new BigDecimal( 0.0000 ) ;         	                              
		    ano = "" ;                           	                                      
		    mes = "" ;                           	                                      
		    iten_01 = 0 ;        	                                                      
		    iten_02 = 0 ;        	                                                      
		    conta01 = 0 ;        	                                                      
		    over_lanc = "" ;     	                                                      
		    transferido = "" ;   	                                                      
		    documento = 0 ;      	                                                      
		                                                                                
		                                                                                                                                                             
		                                                                                                                                                            
		    ano_mes = "" ;                                                             
		    FormataData = null  ;                                                      
		    RetornoBancoConta131 = 0 ;                                                  
			                                                                                
		                                                                                
	}                                                                                 


	//Função que retorna dados da tabela tipo_movimento

	static public String  tipo_movimento[] = { "Saldo de Balanço" , "Aquisição" , "Correção" , "Acrescimo" , "Baixa" , "Transferência" } ;

	/**
	 * With qual equal to 1 it maps a code to its label; any other qual maps a label back to its
	 * code by scanning all six entries. Any table name other than "tipo_movimento", or a value
	 * with no match, returns null. Example: ("03", "tipo_movimento", 1) gives "Correção";
	 * ("Baixa", "tipo_movimento", 2) gives "05".
	 */
	public static   String   TabelaDisplay( String  valor , String  tabela ,  int  qual ){

		String  retornoDisplay = null ;

		// A null tabela throws NullPointerException here, because equals is called on it.
		if ( tabela.equals( "tipo_movimento" )) {
		    Map<String,String>  tabela3 = new HashMap<String, String>();
			    tabela3.put("01","Saldo de Balanço");
			    tabela3.put("02","Aquisição");
			    tabela3.put("03","Correção");
			    tabela3.put("04","Acrescimo");
			    tabela3.put("05","Baixa");
			    tabela3.put("06","Transferência");
			if ( qual != 1 ) {
				// Labels are distinct, so at most one entry matches and the loop's last assignment
				// is the only one; matching is exact and case-sensitive.
				for ( Map.Entry<String, String> entrada : tabela3.entrySet() ){
		    		if ( valor.equals( entrada.getValue() )){
		    			retornoDisplay = entrada.getKey();
		        }
		    }

	    }
	    else {
				retornoDisplay = tabela3.get( valor );
	    }
		}


		return retornoDisplay;
	}


	// Duplica apostrofos para que o texto possa ir entre aspas simples no SQL
	private static String sqlTexto( String texto ){
		// A null argument is returned as null rather than escaped, for example "D'AVILA" becomes
		// "D''AVILA" but null stays null.
		if ( texto == null ) return null ;
		return texto.replace( "'", "''" );
	}


	public int   getcodigo(){                                   return codigo ; }
	/**
	 * String getters return the stored text trimmed; the setters have already upper-cased and
	 * trimmed it, so trimming matters mainly for values read from the database by BuscarConta131.
	 */
	public String  getsubconta(){ if (subconta == "" )       return "" ; return subconta.trim(); }
	public int   getindice(){                                   return indice ; }
	public int   getconta143(){                                 return conta143 ; }
	public String  getover_ii(){ if (over_ii == "" )       return "" ; return over_ii.trim(); }
	public Date  getdata_mov(){                               return data_mov ; }
	public int   getcod_his1(){                                 return cod_his1 ; }
	public String  gethistorico(){ if (historico == "" )     return "" ; return historico.trim(); }
	public String  gettipo(){ if (tipo == "" )           return "" ; return tipo.trim(); }
	public BigDecimal   getvalor_real(){                        return valor_real ; }
	public BigDecimal   getvalor_indice(){                      return valor_indice ; }
	public BigDecimal   getdiminuicao(){                        return diminuicao ; }
	public BigDecimal   getbody3(){                             return body3 ; }
	public BigDecimal   getbody4(){                             return body4 ; }
	public BigDecimal   getbody5(){                             return body5 ; }
	public String  getbody6(){ if (body6 == "" )         return "" ; return body6.trim(); }
	public BigDecimal   getbody7(){                             return body7 ; }
	public BigDecimal   getbody8(){                             return body8 ; }
	public BigDecimal   getbody9(){                             return body9 ; }
	public String  getano(){ if (ano == "" )             return "" ; return ano.trim(); }
	public String  getmes(){ if (mes == "" )             return "" ; return mes.trim(); }
	public int   getiten_01(){                                  return iten_01 ; }
	public int   getiten_02(){                                  return iten_02 ; }
	public int   getconta01(){                                  return conta01 ; }
	public String  getover_lanc(){ if (over_lanc == "" )     return "" ; return over_lanc.trim(); }
	public String  gettransferido(){ if (transferido == "" )   return "" ; return transferido.trim(); }
	public int   getdocumento(){                                return documento ; }
	public String  getano_mes(){ if (ano_mes == "" )         return "" ; return ano_mes.trim(); }
	public int   getRetornoBancoConta131(){                      return RetornoBancoConta131 ; }

	public void setcodigo(int codigo){this.codigo=codigo;};                             
	/**
	 * String setters store the argument upper-cased and trimmed, e.g. " abc " becomes "ABC"; a
	 * null argument throws NullPointerException from toUpperCase.
	 */
	public void setsubconta( String subconta){this.subconta=subconta.toUpperCase().trim();};         
	public void setindice(int indice){this.indice=indice;};                             
	public void setconta143(int conta143){this.conta143=conta143;};                             
	public void setover_ii( String over_ii){this.over_ii=over_ii.toUpperCase().trim();};         
	/**
	 * Stores the date and also formats it into FormataData, which the insert and update write into
	 * the SQL; formato 1 picks the user display pattern, any other value the database pattern from
	 * Validacao.
	 */
	public void setdata_mov( Date data_mov, int formato ){
				this.data_mov=data_mov ;
				if ( formato == 1 ) {
					 FormataData = Validacao.formato_usuario_data.format( this.data_mov );
				}
				else {
					 FormataData = Validacao.formato_postgres_data.format( this.data_mov );
				}
				 
	
	};                                   
	public void setcod_his1(int cod_his1){this.cod_his1=cod_his1;};                             
	public void sethistorico( String historico){this.historico=historico.toUpperCase().trim();};         
	public void settipo( String tipo){this.tipo=tipo.toUpperCase().trim();};         
	public void setvalor_real(BigDecimal valor_real){this.valor_real=valor_real;};                      
	public void setvalor_indice(BigDecimal valor_indice){this.valor_indice=valor_indice;};                    
	public void setdiminuicao(BigDecimal diminuicao){this.diminuicao=diminuicao;};                      
	public void setbody3(BigDecimal body3){this.body3=body3;};                                
	public void setbody4(BigDecimal body4){this.body4=body4;};                                
	public void setbody5(BigDecimal body5){this.body5=body5;};                                
	public void setbody6( String body6){this.body6=body6.toUpperCase().trim();};                     
	public void setbody7(BigDecimal body7){this.body7=body7;};                                
	public void setbody8(BigDecimal body8){this.body8=body8;};                                
	public void setbody9(BigDecimal body9){this.body9=body9;};                                
	public void setano( String ano){this.ano=ano.toUpperCase().trim();};                             
	public void setmes( String mes){this.mes=mes.toUpperCase().trim();};                             
	public void setiten_01(int iten_01){this.iten_01=iten_01;};                             
	public void setiten_02(int iten_02){this.iten_02=iten_02;};                             
	public void setconta01(int conta01){this.conta01=conta01;};                             
	public void setover_lanc( String over_lanc){this.over_lanc=over_lanc.toUpperCase().trim();};         
	public void settransferido( String transferido){this.transferido=transferido.toUpperCase().trim();};   
	public void setdocumento(int documento){this.documento=documento;};
	public void setano_mes( String ano_mes){this.ano_mes=ano_mes.toUpperCase().trim();};         
	public void setRetornoBancoConta131(int RetornoBancoConta131){this.RetornoBancoConta131=RetornoBancoConta131;};

	/**
	 * Rewrites every column of the row whose codigo equals this object's codigo, including codigo
	 * itself with the same value, so the key does not change.
	 */
	@SuppressWarnings("finally")
	public void AlterarConta131() {
		Connection con = Conexao.obterConexao();
	    // Reset first so a caller that checks the flag after an exception sees 0 rather than a
	    // value from an earlier call.
	    RetornoBancoConta131 = 0 ;
		String q="";
		q+=" update  Conta131  ";
		// Numbers and BigDecimals are written inside single quotes like the text columns; text
		// columns go through sqlTexto so embedded apostrophes are doubled.
		q+=" set  codigo = '" + codigo + "',";
		q+=" subconta = '" + sqlTexto(subconta) + "',";
		q+=" indice = '" + indice + "',";
		q+=" conta143 = '" + conta143 + "',";
		q+=" over_ii = '" + sqlTexto(over_ii) + "',";
        q+=" data_mov = '" + FormataData + "',";
		q+=" cod_his1 = '" + cod_his1 + "',";
		q+=" historico = '" + sqlTexto(historico) + "',";
		q+=" tipo = '" + sqlTexto(tipo) + "',";
		q+=" valor_real = '" + valor_real + "',";
		q+=" valor_indice = '" + valor_indice + "',";
		q+=" diminuicao = '" + diminuicao + "',";
		q+=" body3 = '" + body3 + "',";
		q+=" body4 = '" + body4 + "',";
		q+=" body5 = '" + body5 + "',";
		q+=" body6 = '" + sqlTexto(body6) + "',";
		q+=" body7 = '" + body7 + "',";
		q+=" body8 = '" + body8 + "',";
		q+=" body9 = '" + body9 + "',";
		q+=" ano = '" + sqlTexto(ano) + "',";
		q+=" mes = '" + sqlTexto(mes) + "',";
		q+=" iten_01 = '" + iten_01 + "',";
		q+=" iten_02 = '" + iten_02 + "',";
		q+=" conta01 = '" + conta01 + "',";
		q+=" over_lanc = '" + sqlTexto(over_lanc) + "',";
		q+=" transferido = '" + sqlTexto(transferido) + "',";
		q+=" documento = '" + documento + "'";
		q+="  where codigo='" + codigo + "'";
		try
		{
		  Statement st = con.createStatement();
		  st.executeUpdate(q);
		   // Set as soon as executeUpdate returns, whether or not any row matched, so 1 means the
		   // statement ran, not that a row changed.
		   RetornoBancoConta131 =1;
		   st.close();
		  con.close();
		  }
		catch (SQLException e1) {
		      // Errors from the database surface only as this modal dialog; other exceptions, such
		      // as a NullPointerException when the connection is null, reach the second handler
		      // with its own message number.
		      JOptionPane.showMessageDialog( null, "Conta131 - Erro 1 ! \n" + e1.getMessage() , "Operador"  , JOptionPane.ERROR_MESSAGE );
		   }
		   catch (Exception e2) {
		  JOptionPane.showMessageDialog( null, "Conta131 - Erro 2 ! \n" + e2.getMessage() , "Operador"  , JOptionPane.ERROR_MESSAGE );
		   }

		return;


	}

	/**
	 * Adds a new row from the current fields. codigo is not in the column list, so its value is
	 * left to the table and this object's codigo is not updated with it.
	 */
	@SuppressWarnings("finally")
	public void IncluirConta131( ) {
		Connection con = Conexao.obterConexao();
	    RetornoBancoConta131 = 0 ;
		String q="";
		q+=" insert into Conta131 (";
		q+="subconta,";
		q+="indice,";
		q+="conta143,";
		q+="over_ii,";
		q+="data_mov,";
		q+="cod_his1,";
		q+="historico,";
		q+="tipo,";
		q+="valor_real,";
		q+="valor_indice,";
		q+="diminuicao,";
		q+="body3,";
		q+="body4,";
		q+="body5,";
		q+="body6,";
		q+="body7,";
		q+="body8,";
		q+="body9,";
		q+="ano,";
		q+="mes,";
		q+="iten_01,";
		q+="iten_02,";
		q+="conta01,";
		q+="over_lanc,";
		q+="transferido,";
		q+="documento";
		q+=")   values   (";
		// Value order must match the column list above one to one; adding a column means adding it
		// in both lists at the same position.
		q+="'" +sqlTexto(subconta)+ "'" +","  ;
		q+="'" +indice+ "'" +","  ;
		q+="'" +conta143+ "'" +","  ;
		q+="'" +sqlTexto(over_ii)+ "'" +","  ;
        // Writes whatever setdata_mov last formatted, so setdata_mov must run before this method.
        q+="'" + FormataData + "'" +","  ;
		q+="'" +cod_his1+ "'" +","  ;
		q+="'" +sqlTexto(historico)+ "'" +","  ;
		q+="'" +sqlTexto(tipo)+ "'" +","  ;
		q+="'" +valor_real+ "'" +","  ;
		q+="'" +valor_indice+ "'" +","  ;
		q+="'" +diminuicao+ "'" +","  ;
		q+="'" +body3+ "'" +","  ;
		q+="'" +body4+ "'" +","  ;
		q+="'" +body5+ "'" +","  ;
		q+="'" +sqlTexto(body6)+ "'" +","  ;
		q+="'" +body7+ "'" +","  ;
		q+="'" +body8+ "'" +","  ;
		q+="'" +body9+ "'" +","  ;
		q+="'" +sqlTexto(ano)+ "'" +","  ;
		q+="'" +sqlTexto(mes)+ "'" +","  ;
		q+="'" +iten_01+ "'" +","  ;
		q+="'" +iten_02+ "'" +","  ;
		q+="'" +conta01+ "'" +","  ;
		q+="'" +sqlTexto(over_lanc)+ "'" +","  ;
		q+="'" +sqlTexto(transferido)+ "'" +","  ;
		q+="'" +documento+ "'"  ;
		q+=")"  ;
		try
		{
		  Statement st = con.createStatement();
		  st.executeUpdate(q);
		   // Reached only when executeUpdate completes; any exception skips it and leaves the flag
		   // at 0.
		   RetornoBancoConta131 =1;
		   st.close();
		  con.close();
		  }
		catch (SQLException e3) {
		      JOptionPane.showMessageDialog( null, "Conta131 - Erro 3 ! \n" + e3.getMessage() , "Operador"  , JOptionPane.ERROR_MESSAGE );
		   }
		   catch (Exception e4) {
		  JOptionPane.showMessageDialog( null, "Conta131 - Erro 4 ! \n" + e4.getMessage() , "Operador"  , JOptionPane.ERROR_MESSAGE );
		   }


	     return;


	}

	/**
	 * Loads the row whose codigo equals the current codigo into the fields; codigo must be set
	 * beforehand.
	 */
	@SuppressWarnings("finally")
	public  void  BuscarConta131() {
		Connection con = Conexao.obterConexao();
		ResultSet rs ;
	    RetornoBancoConta131 = 0 ;
		String q="";
		q+=" Select  " ;
		q+="codigo,";
		q+="subconta,";
		q+="indice,";
		q+="conta143,";
        q+="over_ii,";
		q+="data_mov,";
		q+="cod_his1,";
		q+="historico,";
		q+="tipo,";
		q+="valor_real,";
		q+="valor_indice,";
		q+="diminuicao,";
		q+="body3,";
		q+="body4,";
		q+="body5,";
		q+="body6,";
		q+="body7,";
		q+="body8,";
		q+="body9,";
		q+="ano,";
		q+="mes,";
		q+="iten_01,";
		q+="iten_02,";
		q+="conta01,";
		q+="over_lanc,";
		q+="transferido,";
		q+="documento";
		q+="   from  Conta131  ";
		// Only codigo is used to find the row; all other fields are overwritten from it and are
		// not part of the search.
		q+="  where codigo='" + codigo + "'";

		try
		{
		  Statement st = con.createStatement();
		  rs = st.executeQuery(q);

		  // Each row read overwrites all fields, so if several rows share the codigo the last one
		  // returned wins; with no rows the fields keep their previous values and the flag stays
		  // 0.
		  while (rs.next()) {

			// Column indexes follow the SELECT list order from 1 to 27. For SQL NULL, getInt gives
			// 0 while getString, getDate and getBigDecimal give null.
			codigo = rs.getInt(1) ;
			subconta = rs.getString(2) ;
			indice = rs.getInt(3) ;
			conta143 = rs.getInt(4) ;
			over_ii = rs.getString(5) ;
			// getDate returns a java.sql.Date, which is a subclass of java.util.Date, so it fits
			// the field directly; FormataData is not updated here.
			data_mov = rs.getDate(6) ;
			cod_his1 = rs.getInt(7) ;
			historico = rs.getString(8) ;
			tipo = rs.getString(9) ;
			valor_real = rs.getBigDecimal(10) ;
			valor_indice = rs.getBigDecimal(11) ;
			diminuicao = rs.getBigDecimal(12) ;
			body3 = rs.getBigDecimal(13) ;
			body4 = rs.getBigDecimal(14) ;
			body5 = rs.getBigDecimal(15) ;
			body6 = rs.getString(16) ;
			body7 = rs.getBigDecimal(17) ;
			body8 = rs.getBigDecimal(18) ;
			body9 = rs.getBigDecimal(19) ;
			ano = rs.getString(20) ;
			mes = rs.getString(21) ;
			iten_01 = rs.getInt(22) ;
			iten_02 = rs.getInt(23) ;
			conta01 = rs.getInt(24) ;
			over_lanc = rs.getString(25) ;
			transferido = rs.getString(26) ;
			documento = rs.getInt(27) ;

			   RetornoBancoConta131 = 1 ;
	     }

		// The statement and connection are closed before the result set, and only when no
		// exception occurs.
		st.close();
		  con.close();
		  rs.close();
		  }
		catch (SQLException e5) {
		      JOptionPane.showMessageDialog( null, "Conta131 - Erro 5 ! \n" + e5.getMessage() , "Operador"  , JOptionPane.ERROR_MESSAGE );
		   }
		   catch (Exception e6) {
		  JOptionPane.showMessageDialog( null, "Conta131 - Erro 6 ! \n" + e6.getMessage() , "Operador"  , JOptionPane.ERROR_MESSAGE );
		   }
	}

	/**
	 * Removes the rows whose codigo equals the current codigo; the other fields play no part.
	 */
	@SuppressWarnings("finally")
	public void deleteConta131() {
		Connection con = Conexao.obterConexao();
	    RetornoBancoConta131 = 0 ;
		String q="";
		q+=" delete  " ;
		q+=" from  Conta131  ";
		q+=" where codigo='" + codigo + "'";

		try
		{
		  Statement st = con.createStatement();
		  st.executeUpdate(q);
		   // Set to 1 even when no row had that codigo, since executeUpdate's affected-row count
		   // is not checked.
		   RetornoBancoConta131 =1;
		   st.close();
		  con.close();
		  }
		catch (SQLException e7) {
		      // Same error handling as the other methods, with message numbers 7 and 8 telling the
		      // delete apart.
		      JOptionPane.showMessageDialog( null, "Conta131 - Erro 7 ! \n" + e7.getMessage() , "Operador"  , JOptionPane.ERROR_MESSAGE );
		   }
		   catch (Exception e8) {
		  JOptionPane.showMessageDialog( null, "Conta131 - Erro 8 ! \n" + e8.getMessage() , "Operador"  , JOptionPane.ERROR_MESSAGE );
		   }


	}

}
