/*
 * Holds one Conta002 entry (tipo, nr_doc, data, debit and credit codes, valor, codhis, historico)
 * in instance fields and moves it to and from the database through JDBC connections from
 * Conexao.obterConexao(). Setters fill the fields, and the write methods build UPDATE, INSERT or
 * DELETE text from them, keyed on the pair data and nr_doc. The read methods join Conta002 to
 * conta003 on codhis and load one row back into the same fields. Together they give first, last,
 * next and previous navigation. Every database method resets RetornoBancoConta002 to 0 and sets it
 * to 1 only on success, so callers read getRetornoBancoConta002() right after each call.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/** 
 * Classe Conta002: permite acesso ao arquivo Conta002 em diversas classes do Sysweb
 *
  */
public class Conta002 {
	//Atributos
    private String tipo                                = "F";
    /**
     * Together with data, this number is the key that every update, delete, lookup and navigation
     * query matches on.
     */
    private int nr_doc                                 = 0;
    /**
     * Stays null until setdata or a successful read; BuscarMenorConta002 treats null as having no
     * current position.
     */
    private java.util.Date data                        = null;
    private int coddeb                                 = 0;
    private String coddeba                             = "";
    private int codcre                                 = 0;
    private String codcrea                             = "";
    /**
     * Sent as the BigDecimal's string form inside quotes in the INSERT and UPDATE text; read back
     * with getBigDecimal.
     */
    private BigDecimal valor                           = new BigDecimal(0);
    /**
     * Join key into conta003: read queries match conta003.codigo against this value.
     */
    private int codhis                                 = 0;
    private String historico                           = "";
    /**
     * Read back from conta002.codigo but never written by IncluirConta002; only AlterarConta002
     * sends it.
     */
    private int codigo                                 = 0;
    /**
     * Only written, by setdata, with the date in the user or the postgres format chosen there.
     */
    private String FormataData                         = null;
    /**
     * Status of the last database method: 0 when it fails or finds no row, 1 when the statement
     * ran or a row was loaded.
     */
    private int RetornoBancoConta002                   = 0;
/**
 * Filled from conta003.descricao by the read methods; not a Conta002 column, so no write method
 * sends it.
 */
private String  historicoConta003                 = "";
    
    //Variavel Global
    
    
    public static String[] modalidade_lancamento = {"Normal","Transferência Orçamento Despesa"};
    
    
    
    /**
     * Maps code to description for qual 1 and description to code for any other qual, such as 0 or
     * 2. It returns null for an unknown table name or an unmatched value.
     */
    public static String  TabelaDisplay( String oba,  String tabela, int qual) {
    //Converte entre codigo e descricao de uma tabela
    //Entrada :
    //   oba  --> Opcao
    //   tabela --> Nome da Tabela
    //   qual --> 1 retorna a descricao do codigo, outro valor retorna o codigo da descricao
    //Retorno:
    //   TabelaDisplay("F","modalidade_lancamento",1) -- retorna Normal
    //   TabelaDisplay("Normal","modalidade_lancamento",0) -- retorna F
        String retornoDisplay = null;
        // The map is rebuilt on each call; only this one table name is recognised.
        if (tabela.equals("modalidade_lancamento")) {   
          //  inicalizacao da Tabela  
            HashMap <String,String> tabelaModalidades = new HashMap <String,String>();
            tabelaModalidades.put("F","Normal");
            tabelaModalidades.put("O","Transferência Orçamento Despesa");
            if (qual==1) {
                // A plain map lookup, so a code that is not a key, for example "X", gives null.
                retornoDisplay = tabelaModalidades.get(oba);
            }
            else {
              // The reverse direction scans every entry; since the two descriptions differ, at
              // most one key can match.
              for (Map.Entry<String,String> entrada : tabelaModalidades.entrySet()) {
                 if (oba.equals(entrada.getValue())) {
                     retornoDisplay = entrada.getKey();
                 }
              }
           }
       }
         return retornoDisplay;
    } 
    
   
      /**
       * Puts every field back to its declared default, including the status flag, so a later read
       * or save starts from an empty entry.
       */
      public void LimpaVariavelConta002() {
        tipo              = "F";
        nr_doc            = 0;
        data              = null;
        coddeb            = 0;
        coddeba           = "";
        codcre            = 0;
        codcrea           = "";
        valor             = new BigDecimal(0);
        codhis            = 0;
        historico         = "";
        codigo            = 0;
        FormataData       = null;
        RetornoBancoConta002        = 0;
      historicoConta003        = "";
    }

    //Metodos Gets
    public String gethistoricoConta003() {
        //verificar se conteudo vazio
        if (this.historicoConta003 == "" ) {
            // The == test compares references, so only the "" literal itself takes this branch;
            // any other value is returned trimmed.
            return "";
        }
        else {
            // Setters already trim and upper-case, so this trim matters mainly for values loaded
            // by the read methods.
            return this.historicoConta003.trim();
        }
    }
 
    /**
     * Same rule as the other text getters: the "" literal is returned as is, anything else
     * trimmed.
     */
    public String gettipo() {
        //verificar se conteudo vazio
        if (this.tipo == "" ) {
            return "";
        }
        else {
            return this.tipo.trim();
        }
    }

    public int getnr_doc( ) {
        return this.nr_doc;
    }

    public java.util.Date getdata() {
        return this.data;
    }

    public int getcoddeb( ) {
        return this.coddeb;
    }

    public String getcoddeba() {
        //verificar se conteudo vazio
        if (this.coddeba == "" ) {
            return "";
        }
        else {
            return this.coddeba.trim();
        }
    }

    public int getcodcre( ) {
        return this.codcre;
    }

    public String getcodcrea() {
        //verificar se conteudo vazio
        if (this.codcrea == "" ) {
            return "";
        }
        else {
            return this.codcrea.trim();
        }
    }

    public BigDecimal getvalor( ) {
        return this.valor;
    }

    public int getcodhis( ) {
        return this.codhis;
    }

    public String gethistorico() {
        //verificar se conteudo vazio
        if (this.historico == "" ) {
            return "";
        }
        else {
            return this.historico.trim();
        }
    }

    public int getcodigo( ) {
        return this.codigo;
    }

 
      public int getRetornoBancoConta002( ) {
        return this.RetornoBancoConta002;
    }


  
    //Metodos Set
   public void settipo(String tipo ){
        // Stores the code upper-cased and trimmed, so " f " becomes "F"; a null argument throws
        // NullPointerException.
        this.tipo = tipo.toUpperCase().trim();
    }

    public void setnr_doc(int nr_doc){
        this.nr_doc = nr_doc;
    }

    /**
     * Besides storing the date, fills FormataData: tipoFormato 1 uses
     * Validacao.formato_usuario_data, any other value uses Validacao.formato_postgres_data.
     */
    public void setdata(java.util.Date data,int tipoFormato){    
        this.data = data;
     //Formatar data conforme formato usuario ou postgres por parametro
     if (tipoFormato==1) {
        //formato usuario
        this.FormataData = Validacao.formato_usuario_data.format(this.data);         
     }
     else {
         //formato postgres
        this.FormataData = Validacao.formato_postgres_data.format(this.data);         
     } 
    }

    public void setcoddeb(int coddeb){
        this.coddeb = coddeb;
    }

    public void setcoddeba(String coddeba ){
        // Upper-cased and trimmed like the other text setters; the argument must not be null.
        this.coddeba = coddeba.toUpperCase().trim();
    }

    public void setcodcre(int codcre){
        this.codcre = codcre;
    }

    public void setcodcrea(String codcrea ){
        this.codcrea = codcrea.toUpperCase().trim();
    }

    public void setvalor(BigDecimal valor){
        this.valor = valor;
    }

    public void setcodhis(int codhis){
        this.codhis = codhis;
    }

    public void sethistorico(String historico ){
        // Stored upper-case, so mixed-case text is saved and compared in capitals.
        this.historico = historico.toUpperCase().trim();
    }

    public void setcodigo(int codigo){
        this.codigo = codigo;
    }

  
 
     public void setRetornoBancoConta002(int RetornoBancoConta002){
        this.RetornoBancoConta002 = RetornoBancoConta002;
    }

 
     /**
      * The outcome depends only on the stored nr_doc and not on the argument's incoming value. It
      * returns 0 when nr_doc is positive; for 0 or a negative number it shows an error dialog and
      * returns 1.
      */
     public int verificanr_doc(int nr_doc) {
         //verifica regras 
         int nrDocAtual = this.getnr_doc();
         // With the default nr_doc of 0 this check fails, so a number must be set before saving.
         if (nrDocAtual > 0) {
             nr_doc = 0;  
         }
         else {    
                JOptionPane.showMessageDialog(null,"Campo nr_doc irregular","Operador",JOptionPane.ERROR_MESSAGE);
                nr_doc = 1;   
         }
         //retornar codigo
        return nr_doc ;
    }
 
   /**
    * Same pattern as verificanr_doc: it returns 1 after a dialog when no date is set, or 0
    * otherwise. The argument is overwritten.
    */
   public int verificadata(int data) {
        //verifica regras 
         java.util.Date dataAtual = this.getdata();  
         if (dataAtual == null) {
                JOptionPane.showMessageDialog(null,"Campo data irregular","Operador",JOptionPane.ERROR_MESSAGE);
                data = 1; 
         }
         else {
            data = 0; 
         }
        //retornar codigo
         return data;
    }
 
 //Metodos 
    public void AlterarConta002(int quemchama)  {
            // When quemchama is 0, tipo is replaced with the value
            // JConta002.inserir_banco_classecontabil() returns before the row is written.
            if (quemchama==0) {
                tipo = JConta002.inserir_banco_classecontabil();
            }
            Connection con = Conexao.obterConexao();
            // Cleared before any work, so a caller never sees a 1 left over from an earlier call.
            RetornoBancoConta002 = 0; 
            //atualizar
            String q = "";
            q +=" update  Conta002  ";
            // The four text columns use placeholders; numbers, date and valor are placed straight
            // into the SQL text.
            q +=" set  tipo = ?,";                  
            q +=" nr_doc = '"+nr_doc+"',";                  
            q +=" data = '"+Validacao.formato_postgres_data.format(data)+"',";                  
            q +=" coddeb = '"+coddeb+"',";                  
            q +=" coddeba = ?,";                  
            q +=" codcre = '"+codcre+"',";                  
            q +=" codcrea = ?,";                  
            q +=" valor = '"+valor+"',";                  
            q +=" codhis = '"+codhis+"',";                  
            q +=" historico = ?,";                  
            q +=" codigo = '"+codigo+"'";                                  
            // The WHERE uses the same data and nr_doc that the SET writes, so this method cannot
            // move an entry to a new key; it only rewrites the other columns.
            q +="  where data='"+Validacao.formato_postgres_data.format(data)+"'";            
            q +=" and nr_doc='"+nr_doc+"'";            
            
              // On any exception a dialog is shown and the flag stays 0.
              try {
                    PreparedStatement st = con.prepareStatement(q);
                    // Placeholder order must match the SQL: 1 tipo, 2 coddeba, 3 codcrea, 4
                    // historico.
                    st.setString(1, tipo);
                    st.setString(2, coddeba);
                    st.setString(3, codcrea);
                    st.setString(4, historico);
                    st.executeUpdate();
                   // Set once executeUpdate returns, whatever the number of rows changed, so 1
                   // also results when no row matched data and nr_doc.
                   RetornoBancoConta002 = 1;
                    st.close();
                    con.close();
              }
              catch ( SQLException e ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 1 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }   
              catch ( Exception ex ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 2 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }
   }  
   
   
      /**
       * Inserts a new entry from the current fields; quemchama 0 first takes tipo from JConta002
       * as in AlterarConta002.
       */
      public void IncluirConta002(int quemchama)  {
            if (quemchama==0) {
                tipo = JConta002.inserir_banco_classecontabil();
            }
            Connection con = Conexao.obterConexao();
            RetornoBancoConta002 = 0; 
            //incluir
            String q = "";
            // Ten columns are listed; codigo is not among them, so its value comes from the
            // table's own default.
            q +=" insert into Conta002 (";
            q +="tipo,";
            q +="nr_doc,";
            q +="data,";
            q +="coddeb,";
            q +="coddeba,";
            q +="codcre,";
            q +="codcrea,";
            q +="valor,";
            q +="codhis,";
            q +="historico";    
            q +=")   values   (";
            // Each placeholder lines up with a text column: tipo, coddeba, codcrea, historico. Its
            // position decides the setString index below.
            q +="?"+",";
            q +="'"+nr_doc+"'"+",";
            q +="'"+Validacao.formato_postgres_data.format(data)+"'"+",";
            q +="'"+coddeb+"'"+",";
            q +="?"+",";
            q +="'"+codcre+"'"+",";
            q +="?"+",";
            q +="'"+valor+"'"+",";
            q +="'"+codhis+"'"+",";
            q +="?";
            q +=")";
            
            
              try {
                    PreparedStatement st = con.prepareStatement( q );
                    st.setString(1, tipo);
                    st.setString(2, coddeba);
                    st.setString(3, codcrea);
                    st.setString(4, historico);
                    st.executeUpdate();
                   // The flag turns 1 only after the insert succeeds; a duplicate key or other SQL
                   // error lands in the catch and leaves it 0.
                   RetornoBancoConta002 = 1;
                    st.close();
                    con.close();
              }
              catch ( SQLException e ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 3 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }   
              catch ( Exception ex ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 4 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }
   }   

      
         /**
          * Loads the entry whose data and nr_doc equal the current fields, overwriting every field
          * with the stored values.
          */
         public void BuscarConta002(int quemchama)  {
            Connection con = Conexao.obterConexao();
            RetornoBancoConta002 = 0; 
            //buscar
            String q = "";
            q +=" Select  ";
            q +="tipo,";
            q +="nr_doc,";
            q +="data,";
            q +="coddeb,";
            q +="coddeba,";
            q +="codcre,";
            q +="codcrea,";
            q +="valor,";
            q +="codhis,";
            q +="historico,";
      // Qualified because conta003 also has a codigo column, which the join uses.
      q +="conta002.codigo,";
            q +="conta003.descricao";
            q +=" from  Conta002  ";
      // An inner join, so an entry whose codhis has no conta003 row is not found, and the flag
      // stays 0.
      q +=" INNER JOIN conta003 ON  conta003.codigo =  Conta002.codhis  ";
            q +=" where data='"+Validacao.formato_postgres_data.format(data)+"'";
            q +=" and nr_doc='"+nr_doc+"'";
            
            
              try {
                    Statement st = con.createStatement();
                    ResultSet rs = st.executeQuery( q );
                   // Loops over all matching rows; if more than one matches, the last row read is
                   // what remains in the fields.
                   while (rs.next()) { 
                            tipo = rs.getString(1);
                            nr_doc = rs.getInt(2);
                            data = rs.getDate(3);
                            coddeb = rs.getInt(4);
                            coddeba = rs.getString(5);
                            codcre = rs.getInt(6);
                            codcrea = rs.getString(7);
                            valor = rs.getBigDecimal(8);
                            codhis = rs.getInt(9);
                            historico = rs.getString(10);
                            codigo = rs.getInt(11);
                  historicoConta003 = rs.getString(12); 
                            RetornoBancoConta002 = 1;
                    }
                    st.close();
                    con.close();
                    rs.close();
              }
              catch ( SQLException e ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 5 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }   
              catch ( Exception ex ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 6 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }
            //funcao
            if ((quemchama==0)&&(RetornoBancoConta002==1)) {
                // Only for quemchama 0 and a found row: passes the loaded tipo to
                // JConta002.atualiza_combo_classecontabil.
                JConta002.atualiza_combo_classecontabil(tipo);
            }
   }
         
    /**
     * Deletes by data and nr_doc, with both values placed as quoted text in the SQL.
     */
    public void deleteConta002() {
            Connection con = Conexao.obterConexao();
            RetornoBancoConta002 = 0; 
            //excluir
            String q = "";
            q +=" delete  ";
            q +="  from  Conta002  ";
            q +="  where data='"+data+"'";
            q +="  and nr_doc='"+nr_doc+"'";
            

 
              try {
                    Statement st = con.createStatement();
                    st.executeUpdate( q );
                   // Set after executeUpdate without checking the count, so deleting a missing
                   // entry still reports 1.
                   RetornoBancoConta002 = 1;
                    st.close();
                    con.close();
              }
              catch ( SQLException e ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 7 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }   
              catch ( Exception ex ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 8 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              } 
    }  
    
    
          /**
           * Loads the first entry in data then nr_doc order into the fields; with an empty table
           * nothing changes and the flag stays 0.
           */
          public void InicioarquivoConta002(int quemchama) {
            Connection con = Conexao.obterConexao();
            RetornoBancoConta002 = 0; 
            //inicio arquivo
            String q = "";
            q +=" Select  ";
            q +="tipo,";
            q +="nr_doc,";
            q +="data,";
            q +="coddeb,";
            q +="coddeba,";
            q +="codcre,";
            q +="codcrea,";
            q +="valor,";
            q +="codhis,";
            q +="historico,";
      q +="conta002.codigo,";
            q +="conta003.descricao";
            q +=" from  Conta002  ";
      q +=" INNER JOIN conta003 ON  conta003.codigo =  Conta002.codhis  ";
            // Ascending order with limit 1 leaves at most one row, the earliest date with its
            // lowest nr_doc.
            q +=" order by data, nr_doc";
      q +=" offset 0 limit 1 ";
            
              try {
                    // A scrollable result set is required for rs.first() below; the default
                    // forward-only type does not allow it.
                    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                    ResultSet rs = st.executeQuery( q );
                    // first() is false on an empty result, which keeps the old field values.
                    if (rs.first()) {
                             tipo = rs.getString(1);
                             nr_doc = rs.getInt(2);
                             data = rs.getDate(3);
                             coddeb = rs.getInt(4);
                             coddeba = rs.getString(5);
                             codcre = rs.getInt(6);
                             codcrea = rs.getString(7);
                             valor = rs.getBigDecimal(8);
                             codhis = rs.getInt(9);
                             historico = rs.getString(10);
                             codigo = rs.getInt(11);
                 historicoConta003 = rs.getString(12); 
                             RetornoBancoConta002 = 1;
                     }
                    
                    st.close();
                    con.close();
                    rs.close();
              }
              catch ( SQLException e ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 9 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }   
              catch ( Exception ex ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 10 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }
            //funcao
            if ((quemchama==0)&&(RetornoBancoConta002==1)) {
                      // The same JConta002 update as in BuscarConta002, done only when quemchama
                      // is 0 and a row was loaded.
                      JConta002.atualiza_combo_classecontabil(tipo);
            }
   }
          
           /**
            * Loads the last entry in data then nr_doc order, by reversing the sort and keeping one
            * row.
            */
           public void FimarquivoConta002(int quemchama) {
            Connection con = Conexao.obterConexao();
            RetornoBancoConta002 = 0; 
            //Fim arquivo
            String q = "";
            q +=" Select  ";
            q +="tipo,";
            q +="nr_doc,";
            q +="data,";
            q +="coddeb,";
            q +="coddeba,";
            q +="codcre,";
            q +="codcrea,";
            q +="valor,";
            q +="codhis,";
            q +="historico,";
      q +="conta002.codigo,";
            q +="conta003.descricao";
            q +=" from  Conta002  ";
      q +=" INNER JOIN conta003 ON  conta003.codigo =  Conta002.codhis  ";
            // With descending order and limit 1, the only row returned is the latest date with its
            // highest nr_doc.
            q +=" order by data desc, nr_doc desc";
      q +=" offset 0 limit 1 ";
            
              try {
                    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                    ResultSet rs = st.executeQuery( q );
                    // The result holds at most one row, so last() lands on the same row first()
                    // would.
                    if (rs.last()) {
                             tipo = rs.getString(1);
                             nr_doc = rs.getInt(2);
                             data = rs.getDate(3);
                             coddeb = rs.getInt(4);
                             coddeba = rs.getString(5);
                             codcre = rs.getInt(6);
                             codcrea = rs.getString(7);
                             valor = rs.getBigDecimal(8);
                             codhis = rs.getInt(9);
                             historico = rs.getString(10);
                             codigo = rs.getInt(11);
                 historicoConta003 = rs.getString(12); 
                             RetornoBancoConta002 = 1;
                     }
                    
                    st.close();
                    con.close();
                    rs.close();
              }
              catch ( SQLException e ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 11 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }   
              catch ( Exception ex ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 12 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }
            //funcao
            if ((quemchama==0)&&(RetornoBancoConta002==1)) {
                      JConta002.atualiza_combo_classecontabil(tipo);
            }
   } 
           
             /**
              * Moves to the next entry after the current data and nr_doc, which must both be set,
              * and loads it into the fields.
              */
             public void BuscarMaiorConta002(int quemchama) {
            Connection con = Conexao.obterConexao();
            RetornoBancoConta002 = 0; 
            //Ler Registro Maior que o processo atual
            String q = "";
            q +=" Select  ";
            q +="tipo,";
            q +="nr_doc,";
            q +="data,";
            q +="coddeb,";
            q +="coddeba,";
            q +="codcre,";
            q +="codcrea,";
            q +="valor,";
            q +="codhis,";
            q +="historico,";
      q +="conta002.codigo,";
            q +="conta003.descricao";
            q +=" from  Conta002  ";
      q +=" INNER JOIN conta003 ON  conta003.codigo =  Conta002.codhis  ";
            // AND binds tighter than OR, so the condition reads: a later date, or the same date
            // with a higher nr_doc. For example, from nr_doc 5 it takes the lowest nr_doc above 5
            // on the same date, or else the first entry on the next later date.
            q +="  where (data>'"+Validacao.formato_postgres_data.format(data)+"' or data='"+Validacao.formato_postgres_data.format(data)+"'";
            q +=" and nr_doc>'"+nr_doc+"')";
            q +=" order by data , nr_doc";
      q +=" offset 0 limit 1 ";
      
              try {
                    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                    ResultSet rs = st.executeQuery( q );
                    // When the current entry is the last one no row returns, so the fields keep
                    // the current entry and the flag stays 0.
                    if (rs.next()) {
                             tipo = rs.getString(1);
                             nr_doc = rs.getInt(2);
                             data = rs.getDate(3);
                             coddeb = rs.getInt(4);
                             coddeba = rs.getString(5);
                             codcre = rs.getInt(6);
                             codcrea = rs.getString(7);
                             valor = rs.getBigDecimal(8);
                             codhis = rs.getInt(9);
                             historico = rs.getString(10);
                             codigo = rs.getInt(11);
                 historicoConta003 = rs.getString(12); 
                             RetornoBancoConta002 = 1;
                     }
                    
                    st.close();
                    con.close();
                    rs.close();
              }
              catch ( SQLException e ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 13 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }   
              catch ( Exception ex ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 14 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }
            //funcao
            if ((quemchama==0)&&(RetornoBancoConta002==1)) {
                      JConta002.atualiza_combo_classecontabil(tipo);
            }
   }   
    
 
      /**
       * Moves to the entry before the current one; with no date set it loads the first entry
       * instead.
       */
      public void BuscarMenorConta002(int quemchama) {
         // Calls InicioarquivoConta002 with 0 whatever quemchama is, so the JConta002 update runs
         // when that first entry is found.
         if (this.data==null) {
             //Buscar o primeiro registro
             InicioarquivoConta002(0);
         }
         else {
            Connection con = Conexao.obterConexao();
            RetornoBancoConta002 = 0; 
            //Ler Registro Menor que o processo atual
            String q = "";
            q +=" Select  ";
            q +="tipo,";
            q +="nr_doc,";
            q +="data,";
            q +="coddeb,";
            q +="coddeba,";
            q +="codcre,";
            q +="codcrea,";
            q +="valor,";
            q +="codhis,";
            q +="historico,";
      q +="conta002.codigo,";
            q +="conta003.descricao";
            q +=" from  Conta002  ";
      q +=" INNER JOIN conta003 ON  conta003.codigo =  Conta002.codhis  ";
            // Mirror of BuscarMaiorConta002: an earlier date, or the same date with a lower
            // nr_doc. From nr_doc 5 it takes the highest nr_doc below 5 on the same date, or the
            // last entry of the nearest earlier date.
            q +="  where (data<'"+Validacao.formato_postgres_data.format(data)+"' or data='"+Validacao.formato_postgres_data.format(data)+"'";
            q +=" and nr_doc<'"+nr_doc+"')";
            q +=" order by data desc, nr_doc desc";
      q +=" offset 0 limit 1 ";
            
              try {
                    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                    ResultSet rs = st.executeQuery( q );
                    // When already at the first entry the result is empty, so the fields stay as
                    // they were and the flag remains 0.
                    if (rs.first()) {
                             tipo = rs.getString(1);
                             nr_doc = rs.getInt(2);
                             data = rs.getDate(3);
                             coddeb = rs.getInt(4);
                             coddeba = rs.getString(5);
                             codcre = rs.getInt(6);
                             codcrea = rs.getString(7);
                             valor = rs.getBigDecimal(8);
                             codhis = rs.getInt(9);
                             historico = rs.getString(10);
                             codigo = rs.getInt(11);
                 historicoConta003 = rs.getString(12); 
                             RetornoBancoConta002 = 1;
                     }
                    
                    st.close();
                    con.close();
                    rs.close();
              }
              catch ( SQLException e ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 15 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }   
              catch ( Exception ex ) {
                   JOptionPane.showMessageDialog(null,"Conta002 - Erro 16 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }
            //funcao
            if ((quemchama==0)&&(RetornoBancoConta002==1)) {
                      JConta002.atualiza_combo_classecontabil(tipo);
            }
         }
   } 
 
    
 
    
}
