/*
 * Holds one row of the Conta112 table, identified by the pair conta111 and conta101, and moves it
 * to and from the database. Each database method gets a connection from Conexao, builds SQL text
 * from the current field values and runs it. It then sets RetornoBancoConta112 to 1 on success or
 * leaves it at 0. Lookup and navigation methods overwrite the two fields with the row they find,
 * so a caller sets the key, calls a method, then reads getRetornoBancoConta112 and the getters.
 * Rows are walked in ascending order of conta111, then conta101, and errors appear in a Swing
 * dialog instead of being thrown.
 */
package sysweb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Conta112{
   
   /**
    * Together with conta101 this is the key used in every where clause; both fields are inputs to
    * the database methods and are replaced by the row a lookup finds.
    */
   private int conta111 = 0;
   private int conta101 = 0;
   private String FormataData = null;
   /**
    * Status of the last database call: each method resets it to 0 first and sets it to 1 only
    * after its statement runs or a row is found, so it stays 0 when an exception is caught.
    */
   private int RetornoBancoConta112 = 0;
   
   /**
    * Returns the object to its initial state; with conta111 back at 0, a following
    * BuscarMenorConta112 starts from the first row.
    */
   public void LimpaVariavelConta112 (){
      conta111 = 0;
      conta101 = 0;
      FormataData = null;
      RetornoBancoConta112 = 0;      
   }
   public int getconta111 (){
      return  conta111;  
   }
   public int getconta101 (){
      return  conta101;  
   }
   public int getRetornoBancoConta112 (){
      return  RetornoBancoConta112;  
   }
   public void setconta111 (int conta111){
      this.conta111 =  conta111;  
   }
   public void setconta101 (int conta101){
      this.conta101 =  conta101;  
   }
   // Retorna 0 se o campo atual for valido, 1 caso contrario
   public int verificaconta111 (int conta111){
      // Only the value already stored in the field decides the outcome, and any value of 0 or less
      // opens an error dialog.
      int atual = getconta111();
      if (atual > 0){
         conta111 = 0;
      }else{
         JOptionPane.showMessageDialog(null, "Campo conta111 irregular", "Operador", JOptionPane.ERROR_MESSAGE);
         conta111 = 1;  
      }
      return conta111;
   }
   // Retorna 0 se o campo atual for valido, 1 caso contrario
   public int verificaconta101 (int conta101){
      int atual = getconta101();
      if (atual > 0){
         conta101 = 0;
      }else{
         JOptionPane.showMessageDialog(null, "Campo conta101 irregular", "Operador", JOptionPane.ERROR_MESSAGE);
         conta101 = 1;  
      }
      return conta101;
   }

   public void setRetornoBancoConta112 (int RetornoBancoConta112){
      this.RetornoBancoConta112 =  RetornoBancoConta112;  
   }
   public void AlterarConta112 (){
      Connection con = Conexao.obterConexao();
      // Reset before any work so that a failure anywhere below leaves the flag at 0.
      RetornoBancoConta112 = 0;    
      String q = "";
          q = q+" update  Conta112  ";
          q = q+" set  conta111 = '"+ conta111 +"',";
          q = q+" conta101 = '"+ conta101 +"'";
          q = q+ "  where conta111='"+ conta111 +"'";
          q = q+ " and conta101='"+ conta101 +"'";
      try {
            Statement st = con.createStatement();
            st.executeUpdate(q);  
            // Set as soon as executeUpdate returns, whatever the count of affected rows, so 1
            // means the statement ran without an exception, not that a row changed.
            RetornoBancoConta112 = 1;    
            st.close();
            con.close();
      }catch (SQLException e){
          JOptionPane.showMessageDialog(null, "Conta112 - Erro 1 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
      }catch (Exception e){
          JOptionPane.showMessageDialog(null, "Conta112 - Erro 2 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
      }
   }
   public void IncluirConta112 (){
      Connection con = Conexao.obterConexao();
      RetornoBancoConta112 = 0;
      String q = "";
         q = q+" insert into Conta112 (";
         q = q+"conta111,";
         q = q+"conta101";
         q = q+")   values   (";
         // The int values are placed inside quotes, so conta111 = 5 and conta101 = 3 produce
         // values ('5','3').
         q = q+"'"+ conta111 +"'"+",";
         q = q+"'"+ conta101 +"'";
         q = q+")";
      try {
            Statement st = con.createStatement();
            st.executeUpdate(q);
            // As in AlterarConta112, 1 only records that the insert ran without an exception.
            RetornoBancoConta112 = 1;
            st.close();
            con.close();
      }catch (SQLException e){
            JOptionPane.showMessageDialog(null, "Conta112 - Erro 3 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);  
      }catch (Exception e){
            JOptionPane.showMessageDialog(null, "Conta112 - Erro 4 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);  
      }
   }
   public void BuscarConta112 (){
      Connection con = Conexao.obterConexao();
      // The flag is set inside the loop, so when no row matches it stays 0 and the fields keep the
      // searched values.
      RetornoBancoConta112 = 0;
      String q = "";
         q = q+" Select  ";
         q = q+"conta111,";
         q = q+"conta101";     
         q = q+"   from  Conta112  ";
         q = q+"  where conta111='"+ conta111 +"'";
         q = q+" and conta101='"+ conta101 +"'";        
      try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            // Both key columns are in the where clause; if several rows still match, the last one
            // read is the one left in the fields.
            while (rs.next()) {
              conta111 = rs.getInt(1);
              conta101 = rs.getInt(2);
              RetornoBancoConta112 = 1;
            }        
            st.close();
            con.close();
            rs.close();
      }catch (SQLException e){
            JOptionPane.showMessageDialog(null, "Conta112 - Erro 5 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);  
      }catch (Exception e){
            JOptionPane.showMessageDialog(null, "Conta112 - Erro 6 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);  
      }
   }
   public void deleteConta112 (){
      Connection con = Conexao.obterConexao();
      RetornoBancoConta112 = 0; 
      String q = "";
         q = q+" delete  ";
         q = q+" from  Conta112  ";
         q = q+" where conta111='"+ conta111 +"'";
         q = q+" and conta101='"+ conta101 +"'";
                                                        
      try {
            Statement st = con.createStatement();
            st.executeUpdate(q); 
            RetornoBancoConta112 = 1;
            st.close();
            con.close();
      }catch (SQLException e){
            JOptionPane.showMessageDialog(null, "Conta112 - Erro 7 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);  
      }catch (Exception e){
            JOptionPane.showMessageDialog(null, "Conta112 - Erro 8 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);  
      }
   }
   /**
    * Loads the smallest key pair in the table into the fields.
    */
   public void InicioarquivoConta112 (){
      Connection con = Conexao.obterConexao();
      RetornoBancoConta112 = 0;
      String q = "";
         q = q+" Select  ";
         q = q+"conta111,";
         q = q+"conta101";     
         q = q+"   from  Conta112  ";
         // Ascending order with limit 1 leaves only the lowest pair in the result.
         q = q+" order by conta111, conta101";
         q = q+" offset 0 limit 1 ";

      try {
            // A scrollable result set is requested because rs.first() is called below, and JDBC
            // raises an SQLException for first() on a forward-only set.
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q); 
            // On an empty table first() returns false, so the fields are unchanged and the flag
            // stays 0.
            if (rs.first()) {
               conta111 = rs.getInt(1);
               conta101 = rs.getInt(2);
               RetornoBancoConta112 = 1;
            }
            st.close();
            con.close();
            rs.close();
      }catch (SQLException e){
            JOptionPane.showMessageDialog(null, "Conta112 - Erro 9 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);             
      }catch (Exception e){ 
            JOptionPane.showMessageDialog(null, "Conta112 - Erro 10 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);             
      }
   }
   /**
    * Loads the largest key pair in the table into the fields.
    */
   public void FimarquivoConta112 (){
      Connection con = Conexao.obterConexao();
      RetornoBancoConta112 = 0;
      String q = "";
         q = q+" Select  ";
         q = q+"conta111,";
         q = q+"conta101";     
         q = q+"   from  Conta112  ";
         // Descending order with limit 1 leaves a single row, the highest pair, which rs.last()
         // then reaches.
         q = q+" order by conta111 desc, conta101 desc";
         q = q+" offset 0 limit 1 ";
      try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q); 
            if (rs.last()) {
               conta111 = rs.getInt(1);
               conta101 = rs.getInt(2);
               RetornoBancoConta112 = 1;
            }
            st.close();
            con.close();
            rs.close();
      }catch (SQLException e){
            JOptionPane.showMessageDialog(null, "Conta112 - Erro 11 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);             
      }catch (Exception e){ 
            JOptionPane.showMessageDialog(null, "Conta112 - Erro 12 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);             
      }
   }
   /**
    * Moves to the next row after the current pair in (conta111, conta101) order. With rows (5,3),
    * (5,7) and (6,1), starting at (5,3) gives (5,7), and (5,7) gives (6,1). From (6,1) the flag
    * stays 0 and the fields stay unchanged.
    */
   public void BuscarMaiorConta112(){
      Connection con = Conexao.obterConexao();
      RetornoBancoConta112 = 0;
      String q = "";
         q = q+" Select  ";
         q = q+"conta111,";
         q = q+"conta101";     
         q = q+"   from  Conta112  ";
         // A row qualifies if its conta111 is larger, or if conta111 is equal and conta101 is
         // larger, which is a strict "greater than" on the pair.
         q = q+"  where (conta111>'"+ conta111 +"'";
         q = q+" or (conta111='"+ conta111 +"' and conta101>'"+ conta101 +"'))"; 
         q = q+" order by conta111, conta101";
         q = q+" offset 0 limit 1 ";
      try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q); 
            // Only one row can come back because of limit 1, so a plain next() is enough here.
            if (rs.next()) {
               conta111 = rs.getInt(1);
               conta101 = rs.getInt(2);
               RetornoBancoConta112 = 1;
            }
            st.close();
            con.close();
            rs.close();
      }catch (SQLException e){
            JOptionPane.showMessageDialog(null, "Conta112 - Erro 13 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);             
      }catch (Exception e){ 
            JOptionPane.showMessageDialog(null, "Conta112 - Erro 14 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);             
      }
   }
   /**
    * Moves to the row just before the current pair, the mirror of BuscarMaiorConta112.
    */
   public void BuscarMenorConta112(){
      // A conta111 of 0 is taken as having no current position, so the call jumps to the first row
      // instead of searching below it.
      if (conta111 == 0){
         InicioarquivoConta112();   
      }else{
         Connection con = Conexao.obterConexao();
         RetornoBancoConta112 = 0;
         String q = "";
            q = q+" Select  ";
            q = q+"conta111,";
            q = q+"conta101";     
            q = q+"   from  Conta112 ";
            // A strict "less than" on the pair, sorted descending, so the single row kept is the
            // nearest predecessor. With the rows above, (6,1) gives (5,7) and (5,3) finds nothing.
            q = q+"  where (conta111<'"+ conta111 +"'";
            q = q+" or (conta111='"+ conta111 +"' and conta101<'"+ conta101 +"'))"; 
            q = q+" order by conta111 desc, conta101 desc";
            q = q+" offset 0 limit 1 ";
         try {
               Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
               ResultSet rs = st.executeQuery(q); 
               // When no predecessor exists the fields are unchanged and the flag stays 0, so a
               // caller already at the first row stays there.
               if (rs.first()) {
                  conta111 = rs.getInt(1);
                  conta101 = rs.getInt(2);
                  RetornoBancoConta112 = 1;
               }
               st.close();
               con.close();
               rs.close();
         }catch (SQLException e){
               JOptionPane.showMessageDialog(null, "Conta112 - Erro 15 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);             
         }catch (Exception e){ 
               JOptionPane.showMessageDialog(null, "Conta112 - Erro 16 ! \n" + e.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);             
         }
      }
   }
}
