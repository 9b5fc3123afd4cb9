/*
 * Conta005 keeps one row of the Conta005 table in its fields and moves that row to and from the
 * database through JDBC. Callers fill the fields with the setters and then call AlterarConta005 or
 * IncluirConta005 to write them, or they set codigo and call one of the read methods, which copy a
 * row back into the same fields. Each database method first resets RetornoBancoConta005 to 0 and
 * sets it to 1 only when its statement ran, or when a row was found, so callers should check the
 * flag after every call. Exceptions raised inside each try block are shown in an error dialog and
 * are not rethrown. Writes use FormataData and not data, so setdata has to run before a write.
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

public class Conta005 {
/**
 * Read methods set this date but do not touch FormataData, so after a read the text that would be
 * written is still whatever the last setdata produced.
 */
private Date data = null;
private String tipo = "";
private int deb_cre = 0;
private String deb_cre_a = "";
private int contrap = 0;
private int relacao = 0;
private String tipo_g_f = "";
private String mes = "";
/**
 * Starts at zero and is placed into SQL through BigDecimal.toString, so a value of 12.50 is sent
 * as '12.50'.
 */
private BigDecimal valor = new BigDecimal(0d);
private int documento = 0;
private int xx = 0;
private String padrao = "";
private String carac = "";
/**
 * Key for the WHERE clauses of AlterarConta005 and BuscarConta005, and the current position for
 * BuscarMaiorConta005 and BuscarMenorConta005.
 */
private int codigo = 0;

/**
 * Text form of data for INSERT and UPDATE statements, built by setdata; it stays null until
 * setdata is called.
 */
private String FormataData = null;
/**
 * Outcome flag: 0 means the last database call failed or found nothing, and 1 means it succeeded
 * or loaded a row.
 */
private int RetornoBancoConta005 = 0;
 
 /**
  * Returns every field to its starting value, including FormataData and the outcome flag, so that
  * no value from an earlier record carries into the next one.
  */
 public void LimpaVariavelConta005(){
    data = null;
    tipo = "";
    deb_cre = 0;
    deb_cre_a = "";
    contrap = 0;
    relacao = 0;
    tipo_g_f = "";
    mes = "";
    valor = new BigDecimal(0d);
    documento = 0;
    xx = 0;
    padrao = "";
    carac = "";
    codigo = 0;
    FormataData = null;
    RetornoBancoConta005 = 0;
    }
public Date getdata(){ return this.data; }
/**
 * The == test compares references, so only the shared empty literal takes the first branch; any
 * other value, including an empty string read from the database, is trimmed.
 */
public String gettipo(){ if(tipo == ""){ return "";} else { return this.tipo.trim(); }}
public int getdeb_cre(){ return this.deb_cre; }
public String getdeb_cre_a(){ if(deb_cre_a == ""){ return "";} else { return this.deb_cre_a.trim(); }}
public int getcontrap(){ return this.contrap; }
public int getrelacao(){ return this.relacao; }
public String gettipo_g_f(){ if(tipo_g_f == ""){ return "";} else { return this.tipo_g_f.trim(); }}
public String getmes(){ if(mes == ""){ return "";} else { return this.mes.trim(); }}
public BigDecimal getvalor(){ return this.valor; }
public int getdocumento(){ return this.documento; }
public int getxx(){ return this.xx; }
public String getpadrao(){ if(padrao == ""){ return "";} else { return this.padrao.trim(); }}
public String getcarac(){ if(carac == ""){ return "";} else { return this.carac.trim(); }}
public int getcodigo(){ return this.codigo; }
public int getRetornoBancoConta005() { return RetornoBancoConta005; }
/**
 * A FormData of 1 formats with Validacao.formato_usuario_data, and any other number uses
 * Validacao.formato_postgres_data; the result goes into FormataData for the next write.
 */
public void setdata(Date VarData, int FormData){
     this.data = VarData;
     if(FormData == 1){FormataData = Validacao.formato_usuario_data.format(this.data); }
     else{FormataData = Validacao.formato_postgres_data.format(this.data); }}
/**
 * Text setters uppercase and then trim, so " abc " is stored as "ABC"; a null argument throws
 * NullPointerException before anything is stored.
 */
public void settipo (String VarString){ this.tipo = VarString.toUpperCase().trim(); }
public void setdeb_cre(int parmvalue){ this.deb_cre = parmvalue; }
public void setdeb_cre_a (String VarString){ this.deb_cre_a = VarString.toUpperCase().trim(); }
public void setcontrap(int parmvalue){ this.contrap = parmvalue; }
public void setrelacao(int parmvalue){ this.relacao = parmvalue; }
public void settipo_g_f (String VarString){ this.tipo_g_f = VarString.toUpperCase().trim(); }
public void setmes (String VarString){ this.mes = VarString.toUpperCase().trim(); }
public void setvalor(BigDecimal parmvalue){ this.valor = parmvalue; }
public void setdocumento(int parmvalue){ this.documento = parmvalue; }
public void setxx(int parmvalue){ this.xx = parmvalue; }
public void setpadrao (String VarString){ this.padrao = VarString.toUpperCase().trim(); }
public void setcarac (String VarString){ this.carac = VarString.toUpperCase().trim(); }
public void setcodigo(int parmvalue){ this.codigo = parmvalue; }
public void setRetornoBancoConta005(int VarInteger){ this.RetornoBancoConta005 = VarInteger; }

/**
 * Updates the row whose codigo matches the field. The date and the numeric fields are placed into
 * the SQL as quoted literals, and the text fields are filled in through the placeholders. The flag
 * becomes 1 once executeUpdate returns, even when no row matched, because the update count is not
 * checked.
 */
public void AlterarConta005() { 
           Connection con  = Conexao.obterConexao();
           RetornoBancoConta005 = 0;
           String q = "";
           q = q + " update  Conta005  ";
           q = q + " set  data = '"+ FormataData + "',";
           q = q + " tipo = ?,";
           q = q + " deb_cre = '"+ deb_cre + "',";
           q = q + " deb_cre_a = ?,";
           q = q + " contrap = '"+ contrap + "',";
           q = q + " relacao = '"+ relacao + "',";
           q = q + " tipo_g_f = ?,";
           q = q + " mes = ?,";
           q = q + " valor = '"+ valor + "',";
           q = q + " documento = '"+ documento + "',";
           q = q + " xx = '"+ xx + "',";
           q = q + " padrao = ?,";
           q = q + " carac = ?,";
           q = q + " codigo = '"+ codigo + "'";
           // codigo is assigned its own value and is also the match condition, so the key of the
           // row never changes through this method.
           q = q + "  where codigo='"+ codigo +"'";
           try {
           // text fields are bound as parameters
           PreparedStatement st    = con.prepareStatement(q);
           // Parameter numbers follow the order of the ? marks in the string (tipo, deb_cre_a,
           // tipo_g_f, mes, padrao, carac), so adding or moving a text column means renumbering
           // these calls.
           st.setString(1, tipo);
           st.setString(2, deb_cre_a);
           st.setString(3, tipo_g_f);
           st.setString(4, mes);
           st.setString(5, padrao);
           st.setString(6, carac);
           st.executeUpdate();
           // Reached only when executeUpdate did not throw; a failure jumps to a catch block and
           // leaves the flag at 0.
           RetornoBancoConta005 = 1;
           st.close();
           con.close();
           } 
           catch(SQLException e) { JOptionPane.showMessageDialog(null,"Conta005 - Erro 1 ! \n" + e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }catch(Exception ex)  { JOptionPane.showMessageDialog(null,"Conta005 - Erro 2 ! \n" + ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }
			}
/**
 * Inserts a new row from the fields. codigo is left out of the column list, so the row gets the
 * column's own default, and this method does not copy any generated value back into the codigo
 * field.
 */
public void IncluirConta005() { 
           Connection con  = Conexao.obterConexao();
           RetornoBancoConta005 = 0;
           String q = "";
           q = q + " insert into Conta005 (";
           q = q + "data,";
           q = q + "tipo,";
           q = q + "deb_cre,";
           q = q + "deb_cre_a,";
           q = q + "contrap,";
           q = q + "relacao,";
           q = q + "tipo_g_f,";
           q = q + "mes,";
           q = q + "valor,";
           q = q + "documento,";
           q = q + "xx,";
           q = q + "padrao,";
           q = q + "carac";
           q = q + ")   values   (";
           // Values follow the column list one for one: the date, tipo as ?, deb_cre, deb_cre_a as
           // ?, contrap, relacao, tipo_g_f and mes as ?, valor, documento, xx, then padrao and
           // carac as ?.
           q = q + "'"+ FormataData +"'"+","; 
           q = q + "?,"; 
           q = q + "'"+ deb_cre +"'"+","; 
           q = q + "?,"; 
           q = q + "'"+ contrap +"'"+","; 
           q = q + "'"+ relacao +"'"+","; 
           q = q + "?,"; 
           q = q + "?,"; 
           q = q + "'"+ valor +"'"+","; 
           q = q + "'"+ documento +"'"+","; 
           q = q + "'"+ xx +"'"+","; 
           q = q + "?,"; 
           q = q + "?"; 
           q = q + ")";
           try {
           // text fields are bound as parameters
           PreparedStatement st    = con.prepareStatement(q);
           st.setString(1, tipo);
           st.setString(2, deb_cre_a);
           st.setString(3, tipo_g_f);
           st.setString(4, mes);
           st.setString(5, padrao);
           st.setString(6, carac);
           st.executeUpdate();
           RetornoBancoConta005 = 1;
           st.close();
           con.close();
           } 
           catch(SQLException e) { JOptionPane.showMessageDialog(null,"Conta005 - Erro 3 ! \n" + e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }catch(Exception ex)  { JOptionPane.showMessageDialog(null,"Conta005 - Erro 4 ! \n" + ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }
			}
/**
 * Loads the row whose codigo matches the field. If several rows match, the loop copies each one in
 * turn, so the last one returned wins. If none match, every field keeps its old value and the flag
 * stays 0.
 */
public void BuscarConta005() { 
           Connection con  = Conexao.obterConexao();
           RetornoBancoConta005 = 0;
           String q = "";
           q = q + " Select  ";
           q = q + "data,";
           q = q + "tipo,";
           q = q + "deb_cre,";
           q = q + "deb_cre_a,";
           q = q + "contrap,";
           q = q + "relacao,";
           q = q + "tipo_g_f,";
           q = q + "mes,";
           q = q + "valor,";
           q = q + "documento,";
           q = q + "xx,";
           q = q + "padrao,";
           q = q + "carac,";
           q = q + "codigo";
           q = q + "   from  Conta005  ";
           q = q + "  where codigo='"+ codigo +"'";
        try {
           Statement st    = con.createStatement();
           ResultSet rs = st.executeQuery(q);
           while(rs.next()) {
           // getDate returns a java.sql.Date, which is a subclass of java.util.Date; FormataData
           // is not rebuilt from it.
           data = rs.getDate(1);
           tipo = rs.getString(2);
           deb_cre = rs.getInt(3);
           deb_cre_a = rs.getString(4);
           contrap = rs.getInt(5);
           relacao = rs.getInt(6);
           tipo_g_f = rs.getString(7);
           mes = rs.getString(8);
           // Under JDBC, a SQL NULL comes back as null from getString and getBigDecimal and as 0
           // from getInt.
           valor = rs.getBigDecimal(9);
           documento = rs.getInt(10);
           xx = rs.getInt(11);
           padrao = rs.getString(12);
           carac = rs.getString(13);
           codigo = rs.getInt(14);
			RetornoBancoConta005 = 1;
			}
           st.close();
           con.close();
           rs.close();
           } 
           catch(SQLException e) { JOptionPane.showMessageDialog(null,"Conta005 - Erro 5 ! \n" + e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }catch(Exception ex)  { JOptionPane.showMessageDialog(null,"Conta005 - Erro 6 ! \n" + ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }
        }
/**
 * Deletes by relacao, not by codigo, so one call removes every row that shares the current
 * relacao, or no row at all. The flag is 1 whatever the row count.
 */
public void deleteConta005() { 
           Connection con  = Conexao.obterConexao();
           RetornoBancoConta005 = 0;
           String q = "";
           q = q + " delete  ";
           q = q + "   from  Conta005  ";
           q = q + "  where relacao='"+ relacao +"'";
           try {
           Statement st    = con.createStatement();
           st.executeUpdate(q);
           RetornoBancoConta005 = 1;
           st.close();
           con.close();
           } 
           catch(SQLException e) { JOptionPane.showMessageDialog(null,"Conta005 - Erro 7 ! \n" + e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }catch(Exception ex)  { JOptionPane.showMessageDialog(null,"Conta005 - Erro 8 ! \n" + ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }
			}
/**
 * Loads the row with the smallest codigo. The order by with offset 0 limit 1 returns at most one
 * row. An empty table leaves the fields unchanged and the flag at 0.
 */
public void InicioarquivoConta005() { 
           Connection con  = Conexao.obterConexao();
           RetornoBancoConta005 = 0;
           String q = "";
           q = q + " Select  ";
           q = q + "data,";
           q = q + "tipo,";
           q = q + "deb_cre,";
           q = q + "deb_cre_a,";
           q = q + "contrap,";
           q = q + "relacao,";
           q = q + "tipo_g_f,";
           q = q + "mes,";
           q = q + "valor,";
           q = q + "documento,";
           q = q + "xx,";
           q = q + "padrao,";
           q = q + "carac,";
           q = q + "codigo";
           q = q + "   from  Conta005  ";
           q = q + " order by codigo";
           q = q + " offset 0 limit 1 ";
        try {
           // A scrollable result set is needed for rs.first(), which a forward-only result set
           // rejects with an SQLException.
           Statement st    = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
           ResultSet rs = st.executeQuery(q);
           if(rs.first()) {
           data = rs.getDate(1);
           tipo = rs.getString(2);
           deb_cre = rs.getInt(3);
           deb_cre_a = rs.getString(4);
           contrap = rs.getInt(5);
           relacao = rs.getInt(6);
           tipo_g_f = rs.getString(7);
           mes = rs.getString(8);
           valor = rs.getBigDecimal(9);
           documento = rs.getInt(10);
           xx = rs.getInt(11);
           padrao = rs.getString(12);
           carac = rs.getString(13);
           codigo = rs.getInt(14);
			RetornoBancoConta005 = 1;
		   }
           st.close();
           con.close();
           rs.close();
           } 
           catch(SQLException e) { JOptionPane.showMessageDialog(null,"Conta005 - Erro 9 ! \n" + e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }catch(Exception ex)  { JOptionPane.showMessageDialog(null,"Conta005 - Erro 10 ! \n" + ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }
        }
/**
 * Loads the row with the largest codigo. The descending order with limit 1 returns only that row,
 * so rs.last() lands on it, just as first() would.
 */
public void FimarquivoConta005() { 
           Connection con  = Conexao.obterConexao();
           RetornoBancoConta005 = 0;
           String q = "";
           q = q + " Select  ";
           q = q + "data,";
           q = q + "tipo,";
           q = q + "deb_cre,";
           q = q + "deb_cre_a,";
           q = q + "contrap,";
           q = q + "relacao,";
           q = q + "tipo_g_f,";
           q = q + "mes,";
           q = q + "valor,";
           q = q + "documento,";
           q = q + "xx,";
           q = q + "padrao,";
           q = q + "carac,";
           q = q + "codigo";
           q = q + "   from  Conta005  ";
           q = q + " order by codigo desc";
           q = q + " offset 0 limit 1 ";
        try {
           Statement st    = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
           ResultSet rs = st.executeQuery(q);
           if(rs.last()) {
           data = rs.getDate(1);
           tipo = rs.getString(2);
           deb_cre = rs.getInt(3);
           deb_cre_a = rs.getString(4);
           contrap = rs.getInt(5);
           relacao = rs.getInt(6);
           tipo_g_f = rs.getString(7);
           mes = rs.getString(8);
           valor = rs.getBigDecimal(9);
           documento = rs.getInt(10);
           xx = rs.getInt(11);
           padrao = rs.getString(12);
           carac = rs.getString(13);
           codigo = rs.getInt(14);
			RetornoBancoConta005 = 1;
		   }
           st.close();
           con.close();
           rs.close();
           } 
           catch(SQLException e) { JOptionPane.showMessageDialog(null,"Conta005 - Erro 11 ! \n" + e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }catch(Exception ex)  { JOptionPane.showMessageDialog(null,"Conta005 - Erro 12 ! \n" + ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }
        }
/**
 * Moves to the next record. With codigos 3, 7 and 9 and a current codigo of 7, it loads 9. Called
 * again from 9 it finds no row, leaves the fields on 9 and returns the flag as 0, which tells the
 * caller it is at the end.
 */
public void BuscarMaiorConta005() { 
           Connection con  = Conexao.obterConexao();
           RetornoBancoConta005 = 0;
           String q = "";
           q = q + " Select  ";
           q = q + "data,";
           q = q + "tipo,";
           q = q + "deb_cre,";
           q = q + "deb_cre_a,";
           q = q + "contrap,";
           q = q + "relacao,";
           q = q + "tipo_g_f,";
           q = q + "mes,";
           q = q + "valor,";
           q = q + "documento,";
           q = q + "xx,";
           q = q + "padrao,";
           q = q + "carac,";
           q = q + "codigo";
           q = q + "   from  Conta005  ";
           // Strictly greater than the current key, so the current row itself is never returned
           // again.
           q = q + "  where codigo>'"+ codigo +"'";
           q = q + " order by codigo";
           q = q + " offset 0 limit 1 ";
        try {
           Statement st    = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
           ResultSet rs = st.executeQuery(q);
           // With limit 1 there is at most one row, so next() either loads it or shows that none
           // was found.
           if(rs.next()) {
           data = rs.getDate(1);
           tipo = rs.getString(2);
           deb_cre = rs.getInt(3);
           deb_cre_a = rs.getString(4);
           contrap = rs.getInt(5);
           relacao = rs.getInt(6);
           tipo_g_f = rs.getString(7);
           mes = rs.getString(8);
           valor = rs.getBigDecimal(9);
           documento = rs.getInt(10);
           xx = rs.getInt(11);
           padrao = rs.getString(12);
           carac = rs.getString(13);
           codigo = rs.getInt(14);
			RetornoBancoConta005 = 1;
		   }
           st.close();
           con.close();
           rs.close();
           } 
           catch(SQLException e) { JOptionPane.showMessageDialog(null,"Conta005 - Erro 13 ! \n" + e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }catch(Exception ex)  { JOptionPane.showMessageDialog(null,"Conta005 - Erro 14 ! \n" + ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }
        }
/**
 * Moves to the previous record. With codigos 3, 7 and 9 and a current codigo of 9, it loads 7.
 * From 3 nothing is found, so the fields stay on 3 and the flag is 0.
 */
public void BuscarMenorConta005() { 
        // A codigo of 0 means no record is loaded yet, so the call goes to the first record and
        // InicioarquivoConta005 sets the flag instead.
        if (codigo == 0){InicioarquivoConta005();}  else {
           Connection con  = Conexao.obterConexao();
           RetornoBancoConta005 = 0;
           String q = "";
           q = q + " Select  ";
           q = q + "data,";
           q = q + "tipo,";
           q = q + "deb_cre,";
           q = q + "deb_cre_a,";
           q = q + "contrap,";
           q = q + "relacao,";
           q = q + "tipo_g_f,";
           q = q + "mes,";
           q = q + "valor,";
           q = q + "documento,";
           q = q + "xx,";
           q = q + "padrao,";
           q = q + "carac,";
           q = q + "codigo";
           q = q + "   from  Conta005 ";
           // Strictly less than the current key, with a descending sort, so the single row
           // returned is the nearest smaller codigo.
           q = q + "  where codigo<'"+ codigo +"'";
           q = q + " order by codigo desc";
           q = q + " offset 0 limit 1 ";
        try {
           Statement st    = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
           ResultSet rs = st.executeQuery(q);
           if(rs.first()) {
           data = rs.getDate(1);
           tipo = rs.getString(2);
           deb_cre = rs.getInt(3);
           deb_cre_a = rs.getString(4);
           contrap = rs.getInt(5);
           relacao = rs.getInt(6);
           tipo_g_f = rs.getString(7);
           mes = rs.getString(8);
           valor = rs.getBigDecimal(9);
           documento = rs.getInt(10);
           xx = rs.getInt(11);
           padrao = rs.getString(12);
           carac = rs.getString(13);
           codigo = rs.getInt(14);
			RetornoBancoConta005 = 1;
		   }
           st.close();
           con.close();
           rs.close();
           } 
           catch(SQLException e) { JOptionPane.showMessageDialog(null,"Conta005 - Erro 15 ! \n" + e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }catch(Exception ex)  { JOptionPane.showMessageDialog(null,"Conta005 - Erro 16 ! \n" + ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }
     } }
}
