/*
 * Holds one row of the Conta141 table (an int codigo and a text descricao) and reads or writes
 * that row through JDBC. Callers put the key and text into the fields with the setters, call a
 * database method, then read the getters and getRetornoBancoConta141. Each database method gets a
 * new connection from Conexao, resets RetornoBancoConta141 to 0, and sets it to 1 once the
 * statement succeeds or a row is loaded into the fields. The first, last, next and previous
 * methods walk the table in codigo order, starting from the codigo left by the previous call, and
 * every SQL error is shown to the user in a Swing dialog.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Conta141 {

	/**
	 * Starts as the empty literal, so getdescricao returns "" before any value is set or loaded.
	 */
	private String descricao = "";
	private int      codigo;   	
	/**
	 * In this class it is only cleared, by LimpaVariavelConta141; no method here reads it.
	 */
	private String FormataData; 
	/**
	 * Result flag of the last database call: 0 when it failed or found no row, 1 when it succeeded
	 * or loaded a row.
	 */
	private int RetornoBancoConta141; 
//-----------------------------------------------
//Limpando variaveis-----------------------------
//-----------------------------------------------	
// rotina     : $limpa
// finalidade : inicializar os variaveis comuns do prprama.
// parametros : nenhum
// Retorno    : nenhum 
public void LimpaVariavelConta141 (){
   // Resets the fields to the same state as a new instance, except that FormataData becomes null.
   descricao  = "";
   codigo     = 0;
   FormataData  = null;
   RetornoBancoConta141 = 0;
}

//-----------------------------------------------
//Acesso metodos----------------------------------
//-----------------------------------------------
// rotina     : $acesso no banco (get e set)
public int getcodigo(){
  return codigo;
}
public String getdescricao(){
  if (descricao == ""){
       return "";
  } else {
       // Values loaded by the search methods are stored untrimmed, so trimming here drops any
       // padding from the database.
       return descricao.trim();
  } //fim do SE
}
public int getRetornoBancoConta141(){
  return RetornoBancoConta141;
}
public void setcodigo(int codigo){
  this.codigo = codigo;
}
public void setdescricao( String descricao){
  // Stores the text upper-cased and trimmed, so " caixa " becomes "CAIXA"; a null argument throws
  // NullPointerException.
  this.descricao = descricao.toUpperCase().trim();
}
//-----------------------------------------------
// rotina     : $validar 
// Retorno    : 1 se a descricao estiver vazia, 0 caso contrario
public int verificadescricao(int descricao){
  int retornoferro = 0;
  // Reads through getdescricao, so a description loaded as "   " trims to "" and is reported as
  // empty.
  String ferro = getdescricao();
  if ( ferro.equals("")){
     // Shows the error dialog before returning 1, so callers only test the returned number.
     JOptionPane.showMessageDialog(null,"Campo descricao irregular","Operador",JOptionPane.ERROR_MESSAGE);
     retornoferro = 1;
  } else {
     retornoferro = 0;
  }  
  return retornoferro;
}
public void setRetornoBancoConta141(int RetornoBancoConta141){
  this.RetornoBancoConta141 = RetornoBancoConta141;
}
/************************************************************************************** 
   ALTERAR ARQUIVOS CONTA141
**************************************************************************************/

public void AlterarConta141()
{
  Connection con = Conexao.obterConexao();
  // Cleared first, so an exception leaves the flag at 0.
  RetornoBancoConta141 = 0;
  String q = "";
         q = q + " update  Conta141  ";
         q = q + " set  descricao = ?"; 
         // The row to change is chosen by the current codigo field, so setcodigo or a search must
         // come before this call.
         q = q + " where codigo='"+codigo+"'";
  try
  {
    PreparedStatement st = con.prepareStatement(q);
    st.setString(1, descricao);
    st.executeUpdate();
    // Set from the statement succeeding, not from the row count, so it is 1 even when no row has
    // that codigo.
    RetornoBancoConta141 = 1;
    st.close();
    con.close();
  }   //fim do try
  catch (SQLException e1){
    // Each catch shows its own number (1 and 2 here, up to 16 below), which tells which method and
    // which kind of exception failed.
    JOptionPane.showMessageDialog(null,"Conta141 - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }  
  catch(Exception e2) {
        JOptionPane.showMessageDialog(null,"Conta141 - Erro 2 ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }
} // fim metodo
/************************************************************************************** 
   INCLUIR ARQUIVOS CONTA141
**************************************************************************************/
public void IncluirConta141()
{
  Connection con = Conexao.obterConexao();
  RetornoBancoConta141 = 0;
  String q = "";
         // Only descricao is sent; the codigo field is neither sent nor read back, so it keeps its
         // old value after the insert.
         q = q + " insert into Conta141 (";
         q = q + "descricao";
         q = q + ")   values   (";
         q = q + "?";
         q = q + ")";
  try
  {
    PreparedStatement st = con.prepareStatement(q);
    st.setString(1, descricao);
    st.executeUpdate();
    RetornoBancoConta141 = 1;
    st.close();
    con.close();
  }   //fim do try
  catch (SQLException e3){
    JOptionPane.showMessageDialog(null,"Conta141 - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }  
  catch(Exception e4) {
        JOptionPane.showMessageDialog(null,"Conta141 - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }
} // fim metodo
/************************************************************************************** 
   BUSOCA ARQUIVOS CONTA141
**************************************************************************************/

public void BuscarConta141()
{
  Connection con = Conexao.obterConexao();
  RetornoBancoConta141 = 0;
  String q = "";
         q = q + " Select  ";
         q = q + "descricao,codigo";
         q = q + "   from  Conta141  ";
         q = q + "  where codigo='"+codigo+"'";
  try
  {
    Statement st = con.createStatement();
    ResultSet rs = st.executeQuery(q);
	// With several matching rows the last one read fills the fields; with none the fields stay as
	// they were and the flag stays 0.
	while (rs.next())
	{
          descricao = rs.getString(1);
          // Overwrites codigo with the value stored in the table.
          codigo = rs.getInt(2);
          RetornoBancoConta141 = 1;
         }
    st.close();
    con.close();
	rs.close();
  }   //fim do try
  catch (SQLException e5){
    JOptionPane.showMessageDialog(null,"Conta141 - Erro 5 ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }  
  catch(Exception e6) {
        JOptionPane.showMessageDialog(null,"Conta141 - Erro 6 ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }
} // fim metodo
/************************************************************************************** 
   DELETAR ARQUIVOS CONTA141
**************************************************************************************/

public void deleteConta141()
{
  Connection con = Conexao.obterConexao();
  RetornoBancoConta141 = 0;
  String q = "";
         q = q + " delete  ";
         q = q + "   from  Conta141  ";
         // Here codigo is bound as an int parameter, unlike the quoted text used by the other
         // queries.
         q = q + "  where codigo=?";
  try
  {
    PreparedStatement st = con.prepareStatement(q);
    st.setInt(1, codigo);
    st.executeUpdate();
    // Also 1 when no row matched the codigo.
    RetornoBancoConta141 = 1;
    st.close();
    con.close();
  }   //fim do try
  catch (SQLException e7){
    JOptionPane.showMessageDialog(null,"Conta141 - Erro 7 ! \n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }  
  catch(Exception e8) {
        JOptionPane.showMessageDialog(null,"Conta141 - Erro 8 ! \n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }
} // fim metodo
/************************************************************************************** 
   INICIO DO ARQUIVO CONTA141
**************************************************************************************/
public void InicioarquivoConta141()
{
  Connection con = Conexao.obterConexao();
  RetornoBancoConta141 = 0;
  String q = "";
         // Ordering by codigo and taking one row from offset 0 yields the row with the lowest
         // codigo.
         q = q + " Select  ";
         q = q + "descricao, codigo";
         q = q + "   from  Conta141  ";
         q = q + " order by codigo";
         q = q + " offset 0 limit 1 ";
  try
  {
    // A scroll-insensitive result set is needed because rs.first() throws SQLException on a
    // forward-only result set.
    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
    ResultSet rs = st.executeQuery(q);
    if (rs.first())
    {
      descricao = rs.getString(1);
      codigo = rs.getInt(2);
      RetornoBancoConta141 = 1;
    } // fim if
    st.close();
    con.close();
	rs.close();
  }   //fim do try
  catch (SQLException e9){
    JOptionPane.showMessageDialog(null,"Conta141 - Erro 9 ! \n" + e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }  
  catch(Exception e10) {
        JOptionPane.showMessageDialog(null,"Conta141 - Erro 10 ! \n" + e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }
} // fim metodo
/************************************************************************************** 
   FIM DO ARQUIVO CONTA141
**************************************************************************************/
public void FimarquivoConta141()
{
  Connection con = Conexao.obterConexao();
  RetornoBancoConta141 = 0;
  String q = "";
         q = q + " Select  ";
         q = q + "descricao,codigo";
         q = q + "   from  Conta141  ";
         // Descending order with one row yields the highest codigo; rs.last() on that one-row
         // result lands on the same row.
         q = q + " order by codigo desc";
         q = q + " offset 0 limit 1 ";
  try
  {
    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
    ResultSet rs = st.executeQuery(q);
    if (rs.last())
    {
      descricao = rs.getString(1);
      codigo = rs.getInt(2);
      RetornoBancoConta141 = 1;
    } // fim if
    st.close();
    con.close();
	rs.close();
  }   //fim do try
  catch (SQLException e11){
    JOptionPane.showMessageDialog(null,"Conta141 - Erro 11 ! \n" + e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }  
  catch(Exception e12) {
        JOptionPane.showMessageDialog(null,"Conta141 - Erro 12 ! \n" + e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }
} // fim metodo
/************************************************************************************** 
   PROXIMO REGISTRO CONTA141
**************************************************************************************/
public void BuscarMaiorConta141()
{
  Connection con = Conexao.obterConexao();
  RetornoBancoConta141 = 0;
  String q = "";
         q = q + " Select  ";
         q = q + "descricao, codigo";
         q = q + "   from  Conta141  ";
         // Takes the lowest codigo above the current one; with rows 3, 5, 8, 9 and codigo 5 it
         // loads 8, and at 9 it finds nothing, so the fields stay and the flag is 0.
         q = q + "  where codigo>'"+codigo+"'";
         q = q + " order by codigo";
         q = q + " offset 0 limit 1 ";
  try
  {
    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
    ResultSet rs = st.executeQuery(q);
    if (rs.next())
    {
      descricao = rs.getString(1);
      codigo = rs.getInt(2);
      RetornoBancoConta141 = 1;
    } // fim if
    st.close();
    con.close();
	rs.close();
  }   //fim do try
  catch (SQLException e13){
    JOptionPane.showMessageDialog(null,"Conta141 - Erro 13 ! \n" + e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }  
  catch(Exception e14) {
        JOptionPane.showMessageDialog(null,"Conta141 - Erro 14 ! \n" + e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }
} // fim metodo
/************************************************************************************** 
   REGISTRO ANTERIOR CONTA141
**************************************************************************************/
public void BuscarMenorConta141()
{
  // A codigo of 0 means no record is loaded yet, so "previous" goes to the first record instead of
  // searching below 0.
  if (codigo == 0 ) {
     InicioarquivoConta141();
  }
  else {
      Connection con = Conexao.obterConexao();
      RetornoBancoConta141 = 0;
      String q = "";
             q = q + " Select  ";
             q = q + "descricao,codigo";
             q = q + "   from  Conta141 ";
             // Takes the highest codigo below the current one; with rows 3, 5, 8 and codigo 8 it
             // loads 5, and at 3 it finds nothing, so the fields keep the current record.
             q = q + "  where codigo<'"+codigo+"'";
             q = q + " order by codigo desc";
             q = q + " offset 0 limit 1 ";
      try
      {
         Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
         ResultSet rs = st.executeQuery(q);
         if (rs.first())
         {
           descricao = rs.getString(1);
           codigo = rs.getInt(2);
           RetornoBancoConta141 = 1;
         } // fim if
         st.close();
         con.close();
         rs.close();
      }   //fim do try
      catch (SQLException e15){
           JOptionPane.showMessageDialog(null,"Conta141 - Erro 15 ! \n" + e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    }  
    catch(Exception e16) {
           JOptionPane.showMessageDialog(null,"Conta141 - Erro 16 ! \n" + e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    }
  }
} // fim metodo
/*********************************** FIM DO PROGRAMA **********************************/
}
