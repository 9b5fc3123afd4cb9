/*
 * Holds one row of the Conta501 table in mutable fields and moves it to and from the database with
 * SQL text built by concatenation over a connection from Conexao.obterConexao. A caller fills the
 * fields through the setters, most of which uppercase and trim text, then calls an insert, update,
 * delete or lookup method. Each of these first resets RetornoBancoConta501 (or
 * RetornoBancoConta501Nivel) to 0 and sets it to 1 only once the statement has run or a row has
 * been read, so the caller reads the getter afterwards. Lookups overwrite every field from the row
 * found. Validation methods return 0 or 1 and show a Swing error dialog on failure, and several
 * methods read values from, or pass values to, static methods of JConta501.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * An instance stands for at most one account at a time, because every lookup replaces the whole
 * field set. The navigation methods (first, last, next, previous) use the current codigo or
 * classificacao as the cursor position, so these fields must come from the last lookup before
 * moving on.
 */
public class Conta501  {
     private String classificacao = "";
     private String classificacao2 = "";
     private String descricao = "";
     /**
      * Key used by the update, delete and codigo-ordered lookups. The value 0, as set by the
      * initialiser and LimpaVariavelConta501, makes BuscarMenorConta501 jump to the first record
      * instead of searching below it.
      */
     private int codigo=0;
     /**
      * Compared against the codes T and A that TabelaDisplay maps for classe_contabil.
      * BuscarConta501Nivel only matches rows whose tipo is T.
      */
     private String tipo = "";
     /**
      * Unlike the other text fields, stored exactly as given by setgrupo, with no uppercasing or
      * trimming.
      */
     private String grupo = "";
     private BigDecimal saldo_ante = new BigDecimal(0.0);
     private BigDecimal saldo_cred = new BigDecimal(0.0);
     private BigDecimal saldo_deb = new BigDecimal(0.0);
     private BigDecimal saldo_atu = new BigDecimal(0.0);
     /**
      * The nine nivel columns are matched together, all at once, by BuscarConta501Nivel.
      */
     private String nivel1 = "";
     private String nivel2 = "";
     private String nivel3 = "";
     private String nivel4 = "";
     private String nivel5 = "";
     private String nivel6 = "";
     private String nivel7 = "";
     private String nivel8 = "";
     private String nivel9 = "";
     private int apuracao=0;
     private int rel_codigo=0;
     private int rel_item=0;
     private int rel_sub=0;
     private String over = "";
     private BigDecimal saldo_anterior = new BigDecimal(0.0);
     private BigDecimal credito04 = new BigDecimal(0.0);
     private BigDecimal debito04 = new BigDecimal(0.0);
     private BigDecimal salcre_anterior = new BigDecimal(0.0);
     private BigDecimal saldeb_anterior = new BigDecimal(0.0);
     private BigDecimal saldo_implan = new BigDecimal(0.0);
     private String FormataData = null;
     /**
      * Outcome flag shared by the insert, update, delete and navigation methods: 0 after a failure
      * or when no row was found, 1 after success.
      */
     private int RetornoBancoConta501 = 0;
     /**
      * Kept apart from RetornoBancoConta501 so that a BuscarConta501Nivel lookup does not
      * overwrite the outcome of the other methods.
      */
     private int RetornoBancoConta501Nivel = 0;
     /**
      * Labels in the same spelling as the values TabelaDisplay maps from the codes 3/4 and T/A, so
      * a label picked from these arrays can be turned back into its code.
      */
     public static String[] grupo_contabil= { "Devedora","Credora"};
     public static String[] classe_contabil= { "Sintética","Analítica"};

    public Conta501() {
    }
    
     /**
      * Converts between a stored code and its display label for one of two named tables. With qual
      * 1 it maps code to label; with any other qual it searches the entries for the label and
      * returns its code. An unknown table name, code or label yields null.
      */
     public static String TabelaDisplay( String oba, String tabela, int qual )
    {
     String retornoDisplay = null;
     
     // Each table is checked by exact name. When tabela matches neither name, retornoDisplay stays
     // null and is returned at the end.
     if ( tabela.equals( "grupo_contabil" )) 
     {
         HashMap<String,String> tabela3 = new HashMap<String,String>();
         tabela3.put( "3", "Devedora" );
         tabela3.put( "4", "Credora" );
         // Reverse lookup by scanning the entries. For example, the label Credora gives 4, and a
         // label not in the map leaves the result null.
         if (qual != 1) {
          for(Map.Entry<String, String> entrada : tabela3.entrySet()){  
               if (oba.equals(entrada.getValue())) 
               {
            	   retornoDisplay = entrada.getKey();
               }
               
                
          }
         }else
         {
       // Direct lookup by key. For example, oba 3 gives Devedora, and any other key gives null.
       retornoDisplay = tabela3.get(oba);  
         }
     }
     
     if ( tabela.equals( "classe_contabil" )) 
     {
         HashMap<String,String> tabela3 = new HashMap<String,String>();
         tabela3.put( "T", "Sintética" );
         tabela3.put( "A", "Analítica" );
         if (qual != 1) {
          for(Map.Entry<String, String> entrada : tabela3.entrySet()){ 
        	   
        	    if (oba.equals(entrada.getValue())) 
                {
                    retornoDisplay = entrada.getKey();
                }
                
          }
          // Returns the code found, or null. This is the same value the final return would give,
          // since nothing later assigns it.
          return retornoDisplay;
         }else
         {
       retornoDisplay = tabela3.get(oba);  
         }
     }
     
     
     
     
     return retornoDisplay;
     
    }
    
    /**
     * Restores every field to its initial value. This includes codigo 0, so a following
     * BuscarMenorConta501 starts again at the first record.
     */
    public void LimpaVariavelConta501( )
    {
     classificacao = "";
     classificacao2 = "";
     descricao = "";
     codigo=0;
     tipo = "";
     grupo = "";
     saldo_ante = new BigDecimal(0.0);
     saldo_cred = new BigDecimal(0.0);
     saldo_deb = new BigDecimal(0.0);
     saldo_atu = new BigDecimal(0.0);
     nivel1 = "";
     nivel2 = "";
     nivel3 = "";
     nivel4 = "";
     nivel5 = "";
     nivel6 = "";
     nivel7 = "";
     nivel8 = "";
     nivel9 = "";
     apuracao=0;
     rel_codigo=0;
     rel_item=0;
     rel_sub=0;
     over = "";
     saldo_anterior = new BigDecimal(0.0);
     credito04 = new BigDecimal(0.0);
     debito04 = new BigDecimal(0.0);
     salcre_anterior = new BigDecimal(0.0);
     saldeb_anterior = new BigDecimal(0.0);
     saldo_implan = new BigDecimal(0.0);
     FormataData = null;
     RetornoBancoConta501 = 0;
     RetornoBancoConta501Nivel = 0;
    }
    
    /**
     * Returns an empty string for null. Otherwise it removes every hyphen, dot and underscore,
     * writes the stripped text back into the field, and returns it trimmed. For example, 1.01-002
     * becomes 101002.
     */
    public String getclassificacao() {
      if (classificacao==null) {return "";}   
      classificacao = classificacao.replaceAll("[-._]","");    
      return  classificacao.trim(); 
    }

    public String getclassificacao2() {
      // The == shortcut only catches the very empty literal the field gets from its initialiser or
      // from LimpaVariavelConta501. Any other value, including another empty string, goes through
      // trim, which gives the same result.
      if (classificacao2=="") {return ""; }   
      return  classificacao2.trim(); 
    }

    public String getdescricao() {
      if (descricao=="") {return "";}     
      return descricao.trim();
    }

    public int getcodigo() {
      return codigo;
    }

    public String gettipo() {
      if (tipo=="") {return ""; }     
      return tipo.trim();
    }

    public String getgrupo() {
      return grupo;
    }

    public BigDecimal getsaldo_ante() {
      return saldo_ante;
    }

    public BigDecimal getsaldo_cred() {
      return saldo_cred;
    }

    public BigDecimal getsaldo_deb() {
      return saldo_deb;
    }

    public BigDecimal getsaldo_atu() {
      return saldo_atu;
    }

    /**
     * The nivel getters all follow the same pattern: the empty literal is returned as is, and any
     * other stored value is returned trimmed.
     */
    public String getnivel1() {
      if (nivel1=="") {return ""; }      
      return nivel1.trim();
    }

    public String getnivel2() {
      if (nivel2=="") {return "";}   
      return nivel2.trim();
    }

    public String getnivel3() {
      if (nivel3=="") {return "";}
      return nivel3.trim();
    }

    public String getnivel4() {
      if (nivel4=="") {return "";}   
      return nivel4.trim();
    }

    public String getnivel5() {
      if (nivel5=="") {return "";}   
      return nivel5.trim();
    }

    public String getnivel6() {
      if (nivel6=="") {return "";}   
      return nivel6.trim();
    }

    public String getnivel7() {
      if (nivel7=="") {return "";}   
      return nivel7.trim();
    }

    public String getnivel8() {
      if (nivel8=="") {return "";}   
      return nivel8.trim();
    }

    public String getnivel9() {
      if (nivel9=="") {return "";}    
      return nivel9.trim();
    }
    
    public int getapuracao() {
      return apuracao;
    }
    
    public int getrel_codigo() {
        return rel_codigo;
      }
    
    public int getrel_item() {
        return rel_item;
      }
    
    public int getrel_sub() {
        return rel_sub;
      }
    
    public String getover() {
      if (over=="") {return "";}   
      return over.trim();
    }
    
    public BigDecimal getsaldo_anterior(){
        return saldo_anterior;
    }
        
    public BigDecimal getcredito04() {
        return credito04;
    }
        
    public BigDecimal getdebito04() {
        return debito04;
    }
        
    public BigDecimal getsalcre_anterior() {
        return salcre_anterior;
    }
        
    public BigDecimal getsaldeb_anterior() {
        return saldeb_anterior;
    }
        
    public BigDecimal getsaldo_implan() {
        return saldo_implan;
    }
    
    public int getRetornoBancoConta501() {
        return RetornoBancoConta501;
    }
    
     public int getRetornoBancoConta501Nivel() {
        return RetornoBancoConta501Nivel;
    }
    
    /**
     * Removes separators before trimming and, unlike the other text setters, does not uppercase.
     * For example, " 1.01 " becomes 101.
     */
    public void setclassificacao(String classificacao) {
        this.classificacao = classificacao.replaceAll("[-._]","");
        this.classificacao = this.classificacao.trim();
    }

    public void setclassificacao2(String classificacao2) {
       // Uppercases and trims. setdescricao, settipo, the nivel setters and setover treat their
       // input the same way.
       this.classificacao2 = classificacao2.toUpperCase().trim();
    }

    public void setdescricao(String descricao) {
       this.descricao = descricao.toUpperCase().trim();
    }

    public void setcodigo(int codigo ) {
       this.codigo = codigo;
    }

    public void settipo(String tipo) {
       this.tipo = tipo.toUpperCase().trim();
    }

    public void setgrupo(String grupo) {
       // Stores the value unchanged, so it reaches the SQL exactly as received.
       this.grupo = grupo;
    }

    public void setsaldo_ante(BigDecimal saldo_ante) {
       this.saldo_ante = saldo_ante;
    }

    public void setsaldo_cred(BigDecimal saldo_cred) {
       this.saldo_cred = saldo_cred;
    }

    public void setsaldo_deb(BigDecimal saldo_deb) {
       this.saldo_deb = saldo_deb;
    }

    public void setsaldo_atu(BigDecimal saldo_atu) {
       this.saldo_atu = saldo_atu;
    }

    public void setnivel1(String nivel1) {
       this.nivel1 = nivel1.toUpperCase().trim();
    }

    public void setnivel2(String nivel2) {
       this.nivel2 = nivel2.toUpperCase().trim();
    }

    public void setnivel3(String nivel3) {
       this.nivel3 = nivel3.toUpperCase().trim();
    }

    public void setnivel4(String nivel4) {
       this.nivel4 = nivel4.toUpperCase().trim();
    }

    public void setnivel5(String nivel5) {
       this.nivel5 = nivel5.toUpperCase().trim();
    }

    public void setnivel6(String nivel6) {
       this.nivel6 = nivel6.toUpperCase().trim();
    }

    public void setnivel7(String nivel7) {
       this.nivel7 = nivel7.toUpperCase().trim();
    }

    public void setnivel8(String nivel8) {
       this.nivel8 = nivel8.toUpperCase().trim();
    }

    public void setnivel9(String nivel9) {
       this.nivel9 = nivel9.toUpperCase().trim();
    }
        
    public void setapuracao(int apuracao ) {
       this.apuracao = apuracao;
    }
    
    
    public void setrel_codigo(int rel_codigo ) {
        this.rel_codigo = rel_codigo;
     }
     
    public void setrel_item(int rel_item ) {
        this.rel_item = rel_item;
    }
     
    public void setrel_sub(int rel_sub ) {
        this.rel_sub = rel_sub;
    }
        
    public void setover(String over) {
       this.over = over.toUpperCase().trim();
    }
    
   public void setsaldo_anterior( BigDecimal saldo_anterior ) {
        this.saldo_anterior = saldo_anterior;
    }
    
    public void setcredito04( BigDecimal credito04 ) {
        this.credito04 = credito04;
    }
    
   public void setdebito04( BigDecimal debito04 ) {
        this.debito04 = debito04;
    }
    
   public void setsalcre_anterior( BigDecimal salcre_anterior ) {
        this.salcre_anterior = salcre_anterior;
    }
    
   public void setsaldeb_anterior( BigDecimal saldeb_anterior ) {
        this.saldeb_anterior = saldeb_anterior;
    }
    
   public void setsaldo_implan( BigDecimal saldo_implan ) {
        this.saldo_implan = saldo_implan;
    }
    
    /**
     * Checks classificacao against the allowed account lengths and checks the account type at the
     * two ends of the hierarchy. It returns 0 when the value is accepted, or 1 after showing an
     * error dialog.
     */
    public int criticaPlanoContas ( int valido )
    {
       // The argument is overwritten, so only the return value carries the result.
       valido=0;   
       String texto = null;
       String TipoConta=null;
       texto = this.getclassificacao(); 
       
       // The type checked here comes from JConta501, not from the tipo field of this object.
       TipoConta=JConta501.inserir_banco_classecontabil();
        
        // getclassificacao has already removed the separators, so a value made only of hyphens,
        // dots or underscores is also caught here as empty.
        if (texto.equals(""))
        {
            JOptionPane.showMessageDialog ( null,"Campo classificacao irregular","Operador",
              JOptionPane.ERROR_MESSAGE); 
                valido=1;
                return valido;
            } 
          
         int tamanhoConta = 0;
         // Length counted after separators are removed. The chained == below XORs nine
         // comparisons: length 4 makes all nine != tests true, which gives true, so it is
         // rejected; length 5 makes one test false and eight true, which gives false, so it
         // passes.
         tamanhoConta = texto.length();
         
         // Combina os testes de tamanho valido (2,3,5,7,10,13,16,19,22)
         if( ( ( ( ( ( ( tamanhoConta !=  2 )
                                 == ( tamanhoConta !=  3 ) )
                                 == ( tamanhoConta !=  5 ) )
                                 == ( tamanhoConta !=  7 ) )
                                 == ( tamanhoConta != 10 ) )
                                 == ( tamanhoConta != 13 ) )
                                 == ( (( tamanhoConta != 16 ) 
                                 == ( tamanhoConta != 19 ) )
                                 == ( tamanhoConta != 22 ) ) )
         {
              // Reached when the length is not one of 2, 3, 5, 7, 10, 13, 16, 19 or 22.
              JOptionPane.showMessageDialog ( null,"Campo classificação irregular","Operador",
                                                   JOptionPane.ERROR_MESSAGE); 
              valido=1;           
              return valido;
         }
         // A two-character classificacao is the top level and must have type T.
         if ( (tamanhoConta     == 2 ) && !(TipoConta.equals("T")) )    
         {
              JOptionPane.showMessageDialog ( null,"Conta deve ser Sintética/Titulo","Operador",
                                                   JOptionPane.ERROR_MESSAGE); 
              valido=1;           
              return valido;
         }
         // A 22-character classificacao is the deepest level and must have type A. The lengths in
         // between accept either type.
         if ( (tamanhoConta     == 22 ) && !(TipoConta.equals("A")) )    
         {
              JOptionPane.showMessageDialog ( null,"Conta deve ser Analitica","Operador",
                                                   JOptionPane.ERROR_MESSAGE); 
              valido=1;           
              return valido;
         }
      
      return valido;
        
    }
    
    /**
     * Fails only when classificacao, with separators removed and trimmed, is empty. It returns 1
     * after a dialog, otherwise 0, and the argument is ignored.
     */
    public int verificaclassificacao ( int classificacao )
    {
        String texto = null;
        texto = this.getclassificacao(); 
        
        if (texto.equals(""))
        {
            JOptionPane.showMessageDialog ( null,"Campo classificação irregular1","Operador",
              JOptionPane.ERROR_MESSAGE); classificacao=1;}
            else
         {
           classificacao=0;    
         }
        return classificacao;
    }
    
    /**
     * Same 0/1 contract for descricao. Note that setdescricao has already trimmed the value, so
     * blank input counts as empty.
     */
    public int verificadescricao ( int descricao )
    {
        String texto = null;
        texto = this.getdescricao();
        if (texto.equals(""))
        {  
           JOptionPane.showMessageDialog ( null,"Campo descrição irregular","Operador",
              JOptionPane.ERROR_MESSAGE); descricao=1;}
            else
         {
           descricao=0;    
         }
        return descricao;
    }
    
     /**
      * Accepts only a positive codigo. Zero, including the value after LimpaVariavelConta501, and
      * negative values show a dialog and return 1.
      */
     public int verificacodigo ( int codigo )
    {
        int codigo1 ;
        codigo1 = this.getcodigo();        
        if (codigo1 >0)
        {
           codigo=0;
        }else
        { 
           JOptionPane.showMessageDialog ( null,"Campo codigo irregular","Operador",
              JOptionPane.ERROR_MESSAGE);
           codigo=1;
        }
        
        return codigo;
    }

    /**
     * Lets a caller set or reset the outcome flag directly before reading it.
     */
    public void setRetornoBancoConta501( int RetornoBancoConta501)
    {
        this.RetornoBancoConta501=RetornoBancoConta501;
    }      
   
    // Dobra as aspas simples para uso seguro dentro de literal SQL
    private static String textoSql( String texto )
    {
        // Doubles each apostrophe so the text stays inside its quoted SQL literal. For example,
        // O'BRIEN becomes O''BRIEN. Null is returned as null, which concatenation then writes as
        // the text null between the quotes.
        if (texto == null) {return null;}
        return texto.replace("'", "''");
    }
   
    /**
     * Rewrites every column of the row whose codigo matches the current codigo. Because the same
     * codigo appears in both the set and where clauses, this cannot move a row to a new codigo.
     */
    public void AlterarConta501( int quemchama )
     {  
         // With quemchama 0, grupo and tipo are first taken from JConta501 and replace the field
         // values before the SQL is built.
         if(quemchama==0){
          grupo=JConta501.inserir_banco_caracteristica();
          tipo=JConta501.inserir_banco_classecontabil();
         }
               
        Connection con=Conexao.obterConexao();       
 
       // Reset before the attempt, so a failure leaves 0 for the caller.
       RetornoBancoConta501=0;
       String q = "";
       q+=" update  Conta501  ";  
       q+=" set  classificacao = '"+textoSql(classificacao)+"',";
       q+=" descricao = '"+textoSql(descricao)+"',";
       // Numeric and BigDecimal values are also written as quoted literals, using their toString
       // form.
       q+=" codigo = '"+codigo+"',";
       q+=" tipo = '"+textoSql(tipo)+"',";
       q+=" grupo = '"+textoSql(grupo)+"',";
       q+=" saldo_ante = '"+saldo_ante+"',";
       q+=" saldo_cred = '"+saldo_cred+"',";
       q+=" saldo_deb = '"+saldo_deb+"',";
       q+=" saldo_atu = '"+saldo_atu+"',";
       q+=" nivel1 = '"+textoSql(nivel1)+"',";
       q+=" nivel2 = '"+textoSql(nivel2)+"',";
       q+=" nivel3 = '"+textoSql(nivel3)+"',";
       q+=" nivel4 = '"+textoSql(nivel4)+"',";
       q+=" nivel5 = '"+textoSql(nivel5)+"',";
       q+=" nivel6 = '"+textoSql(nivel6)+"',";
       q+=" nivel7 = '"+textoSql(nivel7)+"',";
       q+=" nivel8 = '"+textoSql(nivel8)+"',";
       q+=" nivel9 = '"+textoSql(nivel9)+"',";
       q+=" apuracao = '"+apuracao+"',";
       q+=" rel_codigo = '"+rel_codigo+"',";
       q+=" rel_item = '"+rel_item+"',";
       q+=" rel_sub = '"+rel_sub+"',";
       q+=" over = '"+textoSql(over)+"',";
       q+=" saldo_anterior = '"+saldo_anterior+"',";
       q+=" credito04 = '"+credito04+"',";
       q+=" debito04 = '"+debito04+"',";
       q+=" salcre_anterior = '"+salcre_anterior+"',";
       q+=" saldeb_anterior = '"+saldeb_anterior+"',";
       q+=" classificacao2 = '"+textoSql(classificacao2)+"',";
       q+=" saldo_implan = '"+saldo_implan+"'";
       // Matches by codigo only, so codigo must already hold the key of the existing row.
       q+="  where codigo='"+codigo+"'";
        try{         
          Statement st=con.createStatement();
          st.executeUpdate(q);
              // Set as soon as executeUpdate returns without an exception, even when no row
              // matched the where clause.
              RetornoBancoConta501=1;
          st.close();
          con.close(); 
          }  catch (SQLException e1) {
              // Each method has its own pair of error numbers, shown in the dialog to tell SQL
              // errors apart from other exceptions.
              JOptionPane.showMessageDialog ( null,"Conta501 - Erro 1 ! \n"+e1.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE); }
                 catch(Exception e2) {
                     JOptionPane.showMessageDialog ( null,"Conta501 - Erro 2 ! \n"+e2.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE);}
         
      
    }
       
    /**
     * Inserts the current fields as a new row. With quemchama 0, grupo and tipo come from
     * JConta501 first, just as in AlterarConta501.
     */
    public void IncluirConta501( int quemchama )
     {    
          if(quemchama==0){
           grupo=JConta501.inserir_banco_caracteristica();
           tipo=JConta501.inserir_banco_classecontabil();
         }
         Connection con=Conexao.obterConexao();       
 
       RetornoBancoConta501=0;
       String q = "";
       // Thirty columns are listed, and the value list below must keep exactly this order, since
       // columns and values are paired by position.
       q+=" insert into Conta501 (";
       q+="classificacao,";
       q+="descricao,";
       q+="codigo,";
       q+="tipo,";
       q+="grupo,";
       q+="saldo_ante,";
       q+="saldo_cred,";
       q+="saldo_deb,";
       q+="saldo_atu,";
       q+="nivel1,";
       q+="nivel2,";
       q+="nivel3,";
       q+="nivel4,";
       q+="nivel5,";
       q+="nivel6,";
       q+="nivel7,";
       q+="nivel8,";
       q+="nivel9,";
       q+="apuracao,";
       q+="rel_codigo,";
       q+="rel_item,";
       q+="rel_sub,";
       q+="over,";
       q+="saldo_anterior,";
       q+="credito04,";
       q+="debito04,";
       q+="salcre_anterior,";
       q+="saldeb_anterior,";
       q+="classificacao2,";
       q+="saldo_implan";
       q+=")   values   (";
       // Text values pass through textoSql, while numbers and BigDecimals are quoted as they are.
       q+="'"+textoSql(classificacao)+"'"+",";
       q+="'"+textoSql(descricao)+"'"+",";
       q+="'"+codigo+"'"+",";
       q+="'"+textoSql(tipo)+"'"+",";
       q+="'"+textoSql(grupo)+"'"+",";
       q+="'"+saldo_ante+"'"+",";
       q+="'"+saldo_cred+"'"+",";
       q+="'"+saldo_deb+"'"+",";
       q+="'"+saldo_atu+"'"+",";
       q+="'"+textoSql(nivel1)+"'"+",";
       q+="'"+textoSql(nivel2)+"'"+",";
       q+="'"+textoSql(nivel3)+"'"+",";
       q+="'"+textoSql(nivel4)+"'"+",";
       q+="'"+textoSql(nivel5)+"'"+",";
       q+="'"+textoSql(nivel6)+"'"+",";
       q+="'"+textoSql(nivel7)+"'"+",";
       q+="'"+textoSql(nivel8)+"'"+",";
       q+="'"+textoSql(nivel9)+"'"+",";
       q+="'"+apuracao+"'"+",";
       q+="'"+rel_codigo+"'"+",";
       q+="'"+rel_item+"'"+",";
       q+="'"+rel_sub+"'"+",";
       q+="'"+textoSql(over)+"'"+",";
       q+="'"+saldo_anterior+"'"+",";
       q+="'"+credito04+"'"+",";
       q+="'"+debito04+"'"+",";
       q+="'"+salcre_anterior+"'"+",";
       q+="'"+saldeb_anterior+"'"+",";
       q+="'"+textoSql(classificacao2)+"'"+",";
       q+="'"+saldo_implan+"'";
       q+=")";
        try{         
          Statement st=con.createStatement();
          st.executeUpdate(q);
              RetornoBancoConta501=1;
          st.close();
          con.close(); 
          }  catch (SQLException e3) {
              JOptionPane.showMessageDialog ( null,"Conta501 - Erro 3 ! \n"+e3.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE); }
                 catch(Exception e4) {
                     JOptionPane.showMessageDialog ( null,"Conta501 - Erro 4 ! \n"+e4.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE);}
         
     }
    
   /**
    * Loads the row matching the current codigo when qualClassificacao is codigo, or the current
    * classificacao for any other value. With quemchama 0 and a row found, grupo and tipo are
    * passed on to the JConta501 combo methods.
    */
   public void BuscarConta501( int quemchama, String qualClassificacao )
     {    
         
               
        Connection con=Conexao.obterConexao();       
        RetornoBancoConta501=0;        
       String q = "";
       // Here nivel9 comes last and saldo_implan comes before classificacao2, an order different
       // from the insert. The getters in the loop read by position and must follow this select
       // list.
       q+=" Select  ";
       q+="classificacao,";
       q+="descricao,";
       q+="codigo,";
       q+="tipo,";
       q+="grupo,";
       q+="saldo_ante,";
       q+="saldo_cred,";
       q+="saldo_deb,";
       q+="saldo_atu,";
       q+="nivel1,";
       q+="nivel2,";
       q+="nivel3,";
       q+="nivel4,";
       q+="nivel5,";
       q+="nivel6,";
       q+="nivel7,";
       q+="nivel8,";
       q+="apuracao,";
       q+="rel_codigo,";
       q+="rel_item,";
       q+="rel_sub,";
       q+="over,";
       q+="saldo_anterior,";
       q+="credito04,";
       q+="debito04,";
       q+="salcre_anterior,";
       q+="saldeb_anterior,";
       q+="saldo_implan,";
       q+="classificacao2,";
       q+="nivel9";
       q+="   from  Conta501  ";
       
       // Any value other than codigo, including an unexpected one, selects the classificacao
       // branch.
       if (qualClassificacao.equals("codigo"))
       {
         q+="  where codigo='"+codigo+"'"; 
         q+=" order by codigo"; 
       }
       else
       {
        q+="  where classificacao='"+textoSql(classificacao)+"'";       
        q+=" order by classificacao";
       }
       
        try{         
         Statement st=con.createStatement();
         ResultSet rs=st.executeQuery(q);
         // If several rows match, each one overwrites the fields in turn, so the last row in the
         // order wins. No row leaves the fields and the flag unchanged at 0.
         while(rs.next()) {
              classificacao = rs.getString(1);
              descricao = rs.getString(2);
              codigo = rs.getInt(3); 
              tipo = rs.getString(4);
              grupo = rs.getString(5);
              saldo_ante = rs.getBigDecimal(6);
              saldo_cred = rs.getBigDecimal(7);
              saldo_deb = rs.getBigDecimal(8);
              saldo_atu = rs.getBigDecimal(9);
              nivel1 = rs.getString(10);
              nivel2 = rs.getString(11);
              nivel3 = rs.getString(12);
              nivel4 = rs.getString(13);
              nivel5 = rs.getString(14);
              nivel6 = rs.getString(15);
              nivel7 = rs.getString(16);
              nivel8 = rs.getString(17);
              apuracao = rs.getInt(18);
              rel_codigo = rs.getInt(19);
              rel_item = rs.getInt(20);
              rel_sub = rs.getInt(21);
              over = rs.getString(22);
              saldo_anterior = rs.getBigDecimal(23);
              credito04 = rs.getBigDecimal(24);
              debito04 = rs.getBigDecimal(25);
              salcre_anterior = rs.getBigDecimal(26);
              saldeb_anterior = rs.getBigDecimal(27);
              saldo_implan = rs.getBigDecimal(28);
              classificacao2 = rs.getString(29);
              nivel9 = rs.getString(30);
              RetornoBancoConta501=1;
                                }
          st.close();
          con.close();
          rs.close();}
                
          catch (SQLException e5) {
              JOptionPane.showMessageDialog ( null,"Conta501 - Erro 5 ! \n"+e5.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE); }
                 catch(Exception e6) {
                     JOptionPane.showMessageDialog ( null,"Conta501 - Erro 6 ! \n"+e6.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE);}
         
        // The JConta501 calls are skipped for other callers, and also when nothing was found, so
        // the form keeps its previous selections.
        if (quemchama==0){
         if (RetornoBancoConta501==1) {
          JConta501.atualiza_combo_caracteristica(grupo);  
          JConta501.atualiza_combo_classecontabil(tipo); 
         }
        }      
     }
   /**
    * Looks for a T-type row whose nine nivel columns equal the current nivel fields exactly. It
    * records the outcome in RetornoBancoConta501Nivel and, on a match, overwrites all fields with
    * that row.
    */
   public void BuscarConta501Nivel( )
     {               
        Connection con=Conexao.obterConexao();      
       RetornoBancoConta501Nivel=0;         
       String q = "";
       q+=" Select  ";
       q+="classificacao,";
       q+="descricao,";
       q+="codigo,";
       q+="tipo,";
       q+="grupo,";
       q+="saldo_ante,";
       q+="saldo_cred,";
       q+="saldo_deb,";
       q+="saldo_atu,";
       q+="nivel1,";
       q+="nivel2,";
       q+="nivel3,";
       q+="nivel4,";
       q+="nivel5,";
       q+="nivel6,";
       q+="nivel7,";
       q+="nivel8,";
       q+="apuracao,";
       q+="rel_codigo,";
       q+="rel_item,";
       q+="rel_sub,";
       q+="over,";
       q+="saldo_anterior,";
       q+="credito04,";
       q+="debito04,";
       q+="salcre_anterior,";
       q+="saldeb_anterior,";
       q+="saldo_implan,";
       q+="classificacao2,";
       q+="nivel9";
       q+="   from  Conta501  ";
       // The empty nivel fields take part in the match too, so they only match rows where that
       // column holds the same empty text.
       q+="  where  tipo = 'T'" ;
       q+="  and   nivel1='"+textoSql(nivel1)+"'" ;
       q+="  and   nivel2='"+textoSql(nivel2)+"'" ;
       q+="  and   nivel3='"+textoSql(nivel3)+"'" ;
       q+="  and   nivel4='"+textoSql(nivel4)+"'" ;
       q+="  and   nivel5='"+textoSql(nivel5)+"'" ;
       q+="  and   nivel6='"+textoSql(nivel6)+"'" ;
       q+="  and   nivel7='"+textoSql(nivel7)+"'" ;
       q+="  and   nivel8='"+textoSql(nivel8)+"'" ;
       q+="  and   nivel9='"+textoSql(nivel9)+"'" ;
       q+="  order by tipo,nivel1 ,nivel2,nivel3 ,nivel4, nivel5 , nivel6 , nivel7, nivel8 ";
        try{         
         Statement st=con.createStatement();
         ResultSet rs=st.executeQuery(q);
         while(rs.next()) {
              classificacao = rs.getString(1);
              descricao = rs.getString(2);
              codigo = rs.getInt(3); 
              tipo = rs.getString(4);
              grupo = rs.getString(5);
              saldo_ante = rs.getBigDecimal(6);
              saldo_cred = rs.getBigDecimal(7);
              saldo_deb = rs.getBigDecimal(8);
              saldo_atu = rs.getBigDecimal(9);
              nivel1 = rs.getString(10);
              nivel2 = rs.getString(11);
              nivel3 = rs.getString(12);
              nivel4 = rs.getString(13);
              nivel5 = rs.getString(14);
              nivel6 = rs.getString(15);
              nivel7 = rs.getString(16);
              nivel8 = rs.getString(17);
              apuracao = rs.getInt(18);
              rel_codigo = rs.getInt(19);
              rel_item = rs.getInt(20);
              rel_sub = rs.getInt(21);
              over = rs.getString(22);
              saldo_anterior = rs.getBigDecimal(23);
              credito04 = rs.getBigDecimal(24);
              debito04 = rs.getBigDecimal(25);
              salcre_anterior = rs.getBigDecimal(26);
              saldeb_anterior = rs.getBigDecimal(27);
              saldo_implan = rs.getBigDecimal(28);
              classificacao2 = rs.getString(29);
              nivel9 = rs.getString(30);
              // Only the separate flag is set here, so RetornoBancoConta501 keeps whatever the
              // previous operation left.
              RetornoBancoConta501Nivel=1;
                                }
          st.close();
          con.close();
          rs.close(); 
          }
        
          catch (SQLException e5) {
              // Reuses error numbers 5 and 6 from BuscarConta501, so those two numbers alone do
              // not tell the two lookups apart.
              JOptionPane.showMessageDialog ( null,"Conta501 - Erro 5 ! \n"+e5.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE); }
                 catch(Exception e6) {
                     JOptionPane.showMessageDialog ( null,"Conta501 - Erro 6 ! \n"+e6.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE);}
                
     }
      
        
  /**
   * Deletes the row or rows whose codigo equals the current codigo. The flag becomes 1 once the
   * statement runs, whether or not any row existed.
   */
  public void deleteConta501( )
     {    
         Connection con=Conexao.obterConexao();        
         RetornoBancoConta501=0;
       String q = "";
       q+="delete  ";
       q+=" from  Conta501  ";
       q+=" where codigo='"+codigo+"'";
        try{         
         Statement st=con.createStatement();
         st.executeUpdate(q);
          RetornoBancoConta501=1;
          st.close();
          con.close();}
                 catch (SQLException e7) {
              JOptionPane.showMessageDialog ( null,"Conta501 - Erro 7 ! \n"+e7.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE); }
                 catch(Exception e8) {
                     JOptionPane.showMessageDialog ( null,"Conta501 - Erro 8 ! \n"+e8.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE);}
         
         
     }
  
  /**
   * Loads the first row in codigo or classificacao order. With quemchama 0 and a row found, grupo
   * and tipo are then passed to the JConta501 combo methods.
   */
  public void InicioarquivoConta501 ( int quemchama, String qualClassificacao)
     {
       
       
        Connection con=Conexao.obterConexao();
       
        RetornoBancoConta501=0;
      
       String q = "";
       q+=" Select  ";
       q+="classificacao,";
       q+="descricao,";
       q+="codigo,";
       q+="tipo,";
       q+="grupo,";
       q+="saldo_ante,";
       q+="saldo_cred,";
       q+="saldo_deb,";
       q+="saldo_atu,";
       q+="nivel1,";
       q+="nivel2,";
       q+="nivel3,";
       q+="nivel4,";
       q+="nivel5,";
       q+="nivel6,";
       q+="nivel7,";
       q+="nivel8,";
       q+="apuracao,";
       q+="rel_codigo,";
       q+="rel_item,";
       q+="rel_sub,";
       q+="over,";
       q+="saldo_anterior,";
       q+="credito04,";
       q+="debito04,";
       q+="salcre_anterior,";
       q+="saldeb_anterior,";
       q+="saldo_implan,";
       q+="classificacao2,";
       q+="nivel9";
       q+="   from  Conta501  ";
       
       if (qualClassificacao.equals("codigo"))
       { 
         q+=" order by codigo"; 
       }
       else
       {
       q+=" order by classificacao asc";
       }
        // Limits the result to one row, so the first row in the chosen order is the only one
        // returned.
        q+=" offset 0 limit 1 ";
        try{         
         // A scrollable result set is requested because rs.first() is not allowed on a
         // forward-only result set under JDBC.
         Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                 ResultSet.CONCUR_UPDATABLE);                       
         ResultSet rs=st.executeQuery(q);
         if (rs.first()) 
         { 
              classificacao = rs.getString(1);
              descricao = rs.getString(2);
              codigo = rs.getInt(3); 
              tipo = rs.getString(4);
              grupo = rs.getString(5);
              saldo_ante = rs.getBigDecimal(6);
              saldo_cred = rs.getBigDecimal(7);
              saldo_deb = rs.getBigDecimal(8);
              saldo_atu = rs.getBigDecimal(9);
              nivel1 = rs.getString(10);
              nivel2 = rs.getString(11);
              nivel3 = rs.getString(12);
              nivel4 = rs.getString(13);
              nivel5 = rs.getString(14);
              nivel6 = rs.getString(15);
              nivel7 = rs.getString(16);
              nivel8 = rs.getString(17);
              apuracao = rs.getInt(18);
              rel_codigo = rs.getInt(19);
              rel_item = rs.getInt(20);
              rel_sub = rs.getInt(21);
              over = rs.getString(22);
              saldo_anterior = rs.getBigDecimal(23);
              credito04 = rs.getBigDecimal(24);
              debito04 = rs.getBigDecimal(25);
              salcre_anterior = rs.getBigDecimal(26);
              saldeb_anterior = rs.getBigDecimal(27);
              saldo_implan = rs.getBigDecimal(28);
              classificacao2 = rs.getString(29);
              nivel9 = rs.getString(30);
              RetornoBancoConta501=1;
                                }
          st.close();
          con.close();
          rs.close();
          }
                
          catch (SQLException e9) {
              JOptionPane.showMessageDialog ( null,"Conta501 - Erro 9 ! \n"+e9.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE); }
                 catch(Exception e10) {
                     JOptionPane.showMessageDialog ( null,"Conta501 - Erro 10 ! \n"+e10.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE);}
         
        if (quemchama==0){
         if (RetornoBancoConta501==1) {
          JConta501.atualiza_combo_caracteristica(grupo);   
          JConta501.atualiza_combo_classecontabil(tipo);  
         }
        }      
   }
    
  /**
   * Loads the last row by sorting in descending order and taking one row. The flag and the
   * JConta501 updates work as in InicioarquivoConta501.
   */
  public void FimarquivoConta501 ( int quemchama, String qualClassificacao)
     {
       
       
        Connection con=Conexao.obterConexao();
       
        RetornoBancoConta501=0;
      
       String q = "";
       q+=" Select  ";
       q+="classificacao,";
       q+="descricao,";
       q+="codigo,";
       q+="tipo,";
       q+="grupo,";
       q+="saldo_ante,";
       q+="saldo_cred,";
       q+="saldo_deb,";
       q+="saldo_atu,";
       q+="nivel1,";
       q+="nivel2,";
       q+="nivel3,";
       q+="nivel4,";
       q+="nivel5,";
       q+="nivel6,";
       q+="nivel7,";
       q+="nivel8,";
       q+="apuracao,";
       q+="rel_codigo,";
       q+="rel_item,";
       q+="rel_sub,";
       q+="over,";
       q+="saldo_anterior,";
       q+="credito04,";
       q+="debito04,";
       q+="salcre_anterior,";
       q+="saldeb_anterior,";
       q+="saldo_implan,";
       q+="classificacao2,";
       q+="nivel9";
       q+="   from  Conta501  ";
       
       if (qualClassificacao.equals("codigo"))
       { 
         q+=" order by codigo desc"; 
       }
       else
       {
       q+=" order by classificacao desc";
       }
        q+=" offset 0 limit 1 ";

        try{         
         Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                 ResultSet.CONCUR_UPDATABLE);                       
         ResultSet rs=st.executeQuery(q);
         // With a single-row result, last() points at that row. On an empty table it returns
         // false, and the fields stay as they were.
         if (rs.last()) { 
              classificacao = rs.getString(1);
              descricao = rs.getString(2);
              codigo = rs.getInt(3); 
              tipo = rs.getString(4);
              grupo = rs.getString(5);
              saldo_ante = rs.getBigDecimal(6);
              saldo_cred = rs.getBigDecimal(7);
              saldo_deb = rs.getBigDecimal(8);
              saldo_atu = rs.getBigDecimal(9);
              nivel1 = rs.getString(10);
              nivel2 = rs.getString(11);
              nivel3 = rs.getString(12);
              nivel4 = rs.getString(13);
              nivel5 = rs.getString(14);
              nivel6 = rs.getString(15);
              nivel7 = rs.getString(16);
              nivel8 = rs.getString(17);
              apuracao = rs.getInt(18);
              rel_codigo = rs.getInt(19);
              rel_item = rs.getInt(20);
              rel_sub = rs.getInt(21);
              over = rs.getString(22);
              saldo_anterior = rs.getBigDecimal(23);
              credito04 = rs.getBigDecimal(24);
              debito04 = rs.getBigDecimal(25);
              salcre_anterior = rs.getBigDecimal(26);
              saldeb_anterior = rs.getBigDecimal(27);
              saldo_implan = rs.getBigDecimal(28);
              classificacao2 = rs.getString(29);
              nivel9 = rs.getString(30);
              RetornoBancoConta501=1;
                                }
          st.close();
          con.close();
          rs.close();}
                
          catch (SQLException e11) {
              JOptionPane.showMessageDialog ( null,"Conta501 - Erro 11 ! \n"+e11.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE); }
                 catch(Exception e12) {
                     JOptionPane.showMessageDialog ( null,"Conta501 - Erro 12 ! \n"+e12.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE);}
         
        if (quemchama==0){
         if (RetornoBancoConta501==1) {
          JConta501.atualiza_combo_caracteristica(grupo);   
          JConta501.atualiza_combo_classecontabil(tipo);  
         }
        }      
   }     
  
  /**
   * Moves to the next record: the first row whose codigo, or classificacao, is strictly greater
   * than the current one. At the end of the table no row is found, the flag stays 0, and the
   * fields are kept.
   */
  public void BuscarMaiorConta501( int quemchama,String qualClassificacao )
     {    
         
               
        Connection con=Conexao.obterConexao();       
        RetornoBancoConta501=0;        
       String q = "";
       q+=" Select  ";
       q+="classificacao,";
       q+="descricao,";
       q+="codigo,";
       q+="tipo,";
       q+="grupo,";
       q+="saldo_ante,";
       q+="saldo_cred,";
       q+="saldo_deb,";
       q+="saldo_atu,";
       q+="nivel1,";
       q+="nivel2,";
       q+="nivel3,";
       q+="nivel4,";
       q+="nivel5,";
       q+="nivel6,";
       q+="nivel7,";
       q+="nivel8,";
       q+="apuracao,";
       q+="rel_codigo,";
       q+="rel_item,";
       q+="rel_sub,";
       q+="over,";
       q+="saldo_anterior,";
       q+="credito04,";
       q+="debito04,";
       q+="salcre_anterior,";
       q+="saldeb_anterior,";
       q+="saldo_implan,";
       q+="classificacao2,";
       q+="nivel9";
       q+="   from  Conta501  ";
       
       
       
      
       
       if (qualClassificacao.equals("codigo"))
       {
         // Strict comparison, so the current row itself is never returned again.
         q+="  where codigo>'"+codigo+"'"; 
         q+=" order by codigo"; 
       }
       else
       {
        q+="  where classificacao>'"+textoSql(classificacao)+"'";       
        q+=" order by classificacao";
       }
       q+=" offset 0 limit 1 ";
       
        try{         
         Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                 ResultSet.CONCUR_UPDATABLE);
         ResultSet rs=st.executeQuery(q);
         // The result holds at most one row, so a single next() is enough.
         if (rs.next()) {
              classificacao = rs.getString(1);
              descricao = rs.getString(2);
              codigo = rs.getInt(3); 
              tipo = rs.getString(4);
              grupo = rs.getString(5);
              saldo_ante = rs.getBigDecimal(6);
              saldo_cred = rs.getBigDecimal(7);
              saldo_deb = rs.getBigDecimal(8);
              saldo_atu = rs.getBigDecimal(9);
              nivel1 = rs.getString(10);
              nivel2 = rs.getString(11);
              nivel3 = rs.getString(12);
              nivel4 = rs.getString(13);
              nivel5 = rs.getString(14);
              nivel6 = rs.getString(15);
              nivel7 = rs.getString(16);
              nivel8 = rs.getString(17);
              apuracao = rs.getInt(18);
              rel_codigo = rs.getInt(19);
              rel_item = rs.getInt(20);
              rel_sub = rs.getInt(21);
              over = rs.getString(22);
              saldo_anterior = rs.getBigDecimal(23);
              credito04 = rs.getBigDecimal(24);
              debito04 = rs.getBigDecimal(25);
              salcre_anterior = rs.getBigDecimal(26);
              saldeb_anterior = rs.getBigDecimal(27);
              saldo_implan = rs.getBigDecimal(28);
              classificacao2 = rs.getString(29);
              nivel9 = rs.getString(30);
              RetornoBancoConta501=1;
                                }
          st.close();
          con.close();
          rs.close();}
        
          catch (SQLException e13) {
              JOptionPane.showMessageDialog ( null,"Conta501 - Erro 13 ! \n"+e13.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE); }
                 catch(Exception e14) {
                     JOptionPane.showMessageDialog ( null,"Conta501 - Erro 14 ! \n"+e14.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE);}
         
        if (quemchama==0){
         if (RetornoBancoConta501==1) {
          JConta501.atualiza_combo_caracteristica(grupo);
          JConta501.atualiza_combo_classecontabil(tipo);  
         }
        }
         
     }
  
  /**
   * Moves to the previous record: the largest codigo or classificacao strictly below the current
   * one. When codigo is 0 it loads the first record instead.
   */
  public void BuscarMenorConta501( int quemchama,String  qualClassificacao )
     { 
         
        // With codigo 0 there is no current position, so it delegates to InicioarquivoConta501.
        // That call always passes 0 as quemchama, so the JConta501 combo methods run whatever the
        // caller passed.
        if (codigo==0){
         InicioarquivoConta501( 0,qualClassificacao );  
        }else{
        Connection con=Conexao.obterConexao();       
        RetornoBancoConta501=0;        
       String q = "";
       q+=" Select  ";
       q+="classificacao,";
       q+="descricao,";
       q+="codigo,";
       q+="tipo,";
       q+="grupo,";
       q+="saldo_ante,";
       q+="saldo_cred,";
       q+="saldo_deb,";
       q+="saldo_atu,";
       q+="nivel1,";
       q+="nivel2,";
       q+="nivel3,";
       q+="nivel4,";
       q+="nivel5,";
       q+="nivel6,";
       q+="nivel7,";
       q+="nivel8,";
       q+="apuracao,";
       q+="rel_codigo,";
       q+="rel_item,";
       q+="rel_sub,";
       q+="over,";
       q+="saldo_anterior,";
       q+="credito04,";
       q+="debito04,";
       q+="salcre_anterior,";
       q+="saldeb_anterior,";
       q+="saldo_implan,";
       q+="classificacao2,";
       q+="nivel9";
       q+="   from  Conta501 ";
       
       
       
       
       if (qualClassificacao.equals("codigo"))
       {
         // Descending order together with limit 1 picks the nearest smaller value. For example,
         // with codigos 3, 7 and 9 and current 9, the row returned is 7.
         q+="  where codigo<'"+codigo+"'"; 
         q+=" order by codigo desc"; 
       }
       else
       {
        q+="  where classificacao<'"+textoSql(classificacao)+"'";       
        q+=" order by classificacao desc";
       }
       q+=" offset 0 limit 1 ";
       
        try{         
          Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                 ResultSet.CONCUR_UPDATABLE);
         ResultSet rs=st.executeQuery(q);        
          // At the start of the table no row is found. The flag stays 0 and the current fields are
          // kept, so the caller can detect the boundary through the getter.
          if (rs.first()) {
            classificacao = rs.getString(1);
              descricao = rs.getString(2);
              codigo = rs.getInt(3); 
              tipo = rs.getString(4);
              grupo = rs.getString(5);
              saldo_ante = rs.getBigDecimal(6);
              saldo_cred = rs.getBigDecimal(7);
              saldo_deb = rs.getBigDecimal(8);
              saldo_atu = rs.getBigDecimal(9);
              nivel1 = rs.getString(10);
              nivel2 = rs.getString(11);
              nivel3 = rs.getString(12);
              nivel4 = rs.getString(13);
              nivel5 = rs.getString(14);
              nivel6 = rs.getString(15);
              nivel7 = rs.getString(16);
              nivel8 = rs.getString(17);
              apuracao = rs.getInt(18);
              rel_codigo = rs.getInt(19);
              rel_item = rs.getInt(20);
              rel_sub = rs.getInt(21);
              over = rs.getString(22);
              saldo_anterior = rs.getBigDecimal(23);
              credito04 = rs.getBigDecimal(24);
              debito04 = rs.getBigDecimal(25);
              salcre_anterior = rs.getBigDecimal(26);
              saldeb_anterior = rs.getBigDecimal(27);
              saldo_implan = rs.getBigDecimal(28);
              classificacao2 = rs.getString(29);
              nivel9 = rs.getString(30);
              RetornoBancoConta501=1;
                                }
          st.close();
          con.close();
          rs.close();}
        
          catch (SQLException e15) {
              JOptionPane.showMessageDialog ( null,"Conta501 - Erro 15 ! \n"+e15.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE); }
                 catch(Exception e16) {
                     JOptionPane.showMessageDialog ( null,"Conta501 - Erro 16 ! \n"+e16.getMessage(),"Operador",
                   JOptionPane.ERROR_MESSAGE);}
         
        if (quemchama==0){
         if (RetornoBancoConta501==1) {
          JConta501.atualiza_combo_caracteristica(grupo);
          JConta501.atualiza_combo_classecontabil(tipo);  
         }
        }
        }
         
     }
   
    
}
