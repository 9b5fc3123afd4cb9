/*
 * Holds one account record (classification, description, code, type, group, balances and nine
 * level fields) in mutable fields and moves it between those fields and the Conta111 table through
 * hand-built SQL. Callers fill fields through setters, which uppercase, trim or strip separators,
 * and then call an insert, update, delete, lookup or navigation method. Each of those methods
 * opens its own connection from Conexao.obterConexao(), runs one statement and reports the outcome
 * in RetornoBancoConta111 instead of returning a value. Lookups overwrite every field from the
 * fetched row; with quemchama 0 they push grupo and tipo to the JConta111 combos, while insert and
 * update with quemchama 0 first read those two values back from JConta111. Checks and database
 * errors are shown through JOptionPane dialogs, and the checks return 1 when they fail and 0 when
 * they pass.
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

public class Conta111
{

 //Definicao variavel do Banco
    private String classificacao="";
    private String descricao="";
    /**
     * Key for every lookup, update and delete except BuscarConta111alpha; verificacodigo accepts
     * only a positive value, so the reset value 0 fails that check.
     */
    private int    codigo=0;
    /**
     * Compared with "T" and "A" by podeExcluirFofuncao, the same codes TabelaDisplay maps to
     * Sintética and Analítica.
     */
    private String tipo="";
    /**
     * TabelaDisplay maps the codes "3" and "4" to the labels Devedora and Credora for this field.
     */
    private String grupo="";
    private BigDecimal saldo_ante = new BigDecimal(0.00);
    private BigDecimal saldo_cred = new BigDecimal(0.00);
    private BigDecimal saldo_deb = new BigDecimal(0.00);
    private BigDecimal saldo_atu = new BigDecimal(0.00);
    /**
     * nivel1 to nivel9 are matched together, all nine by exact text, in BuscarConta111Nivel.
     */
    private String nivel1="";
    private String nivel2="";
    private String nivel3="";
    private String nivel4="";
    private String nivel5="";
    private String nivel6="";
    private String nivel7="";
    private String nivel8="";
    private String nivel9="";
    /**
     * The navigation methods only visit rows whose apuracao is '1', and this field starts at "1".
     */
    private String apuracao="1";
    private int rel_codigo=0;
    private int rel_item=0;
    private int rel_sub=0;
    private String over_lanc="";
    private BigDecimal saldo_anterior = new BigDecimal(0.00);
    private BigDecimal credito04 = new BigDecimal(0.00);
    private BigDecimal debito04 = new BigDecimal(0.00);
    private BigDecimal salcre_anterior = new BigDecimal(0.00);
    private BigDecimal saldeb_anterior = new BigDecimal(0.00);
    private BigDecimal saldo_implan = new BigDecimal(0.00);

    // variavel banco
    private String FormataData=null;

    //Variaveis locais
    private int RetornoBancoConta111=0;
    /**
     * RetornoBancoConta111 is 1 after a successful statement or found row and 0 otherwise, except
     * in the podeExcluir methods, where it holds a row count; this second flag is set only by
     * BuscarConta111Nivel, so a level check leaves the main flag untouched.
     */
    private int RetornoBancoConta111Nivel=0;
    
    /**
     * Resets every field to an empty string, zero or a fresh zero BigDecimal and clears both
     * result flags, so the next record starts without values left from the last lookup.
     */
    public void LimpaVariavelConta111()
    {
     //Limpa Variavel do Banco
     classificacao="";
     descricao="";
     codigo=0;
     tipo="";
     grupo="";
     saldo_ante = new BigDecimal(0.00);
     saldo_cred = new BigDecimal(0.00);
     saldo_deb = new BigDecimal(0.00);
     saldo_atu = new BigDecimal(0.00);
     nivel1="";
     nivel2="";
     nivel3="";
     nivel4="";
     nivel5="";
     nivel6="";
     nivel7="";
     nivel8="";
     nivel9="";
     apuracao="";
     rel_codigo=0;
     rel_item=0;
     rel_sub=0;
     over_lanc="1";
     saldo_anterior = new BigDecimal(0.00);
     credito04 = new BigDecimal(0.00);
     debito04 = new BigDecimal(0.00);
     salcre_anterior = new BigDecimal(0.00);
     saldeb_anterior = new BigDecimal(0.00);
     saldo_implan = new BigDecimal(0.00);

    // variavel banco
     FormataData=null;
       
    //Variaveis locais
    RetornoBancoConta111=0;
    RetornoBancoConta111Nivel=0;

      
    }
  
  /**
   * Display labels in combo order; TabelaDisplay converts between these labels and the short codes
   * stored in the table.
   */
  public static String [] grupo_contabil={"Devedora","Credora"};
  public static String [] classe_contabil={"Sintética","Analítica"};
  
  /**
   * Translates between a stored code and its label for the table named by tabela. With qual 1, oba
   * is a code and the label comes back, so ("3", "grupo_contabil", 1) gives "Devedora". Any other
   * qual treats oba as a label and returns its code, so ("Analítica", "classe_contabil", 0) gives
   * "A". An unknown tabela, code or label returns null.
   */
  public static String TabelaDisplay(String oba, String tabela, int qual)
  {
    String retornoDisplay=null;

    if (tabela.equals("grupo_contabil"))
    {
	  HashMap<String, String> tabela3 = new HashMap<String, String>();
      tabela3.put("3","Devedora"  ); 
      tabela3.put("4","Credora"  );
      // Reverse lookup: each entry is scanned and the key whose value equals oba is kept. The
      // labels are distinct, so at most one match is found.
      if (qual!=1) 
      
      { 
          for ( Map.Entry<String, String> entrada0 : 
                                          tabela3.entrySet() ) 
          {
            if (oba.equals(entrada0.getValue()))
            retornoDisplay=entrada0.getKey();
          }
      }  
      else
      {
       // A code missing from the map gives null from HashMap.get.
       retornoDisplay= tabela3.get(oba);       
      }      
     }
    // This is a separate if rather than an else, but the two table names are distinct, so at most
    // one branch runs.
    if (tabela.equals("classe_contabil"))
    {
	  HashMap<String, String> tabela3 = new HashMap<String, String>();
      tabela3.put("T","Sintética"  ); 
      tabela3.put("A","Analítica"  );
      if (qual!=1) 
      { 
          for ( Map.Entry<String, String> entrada0 : 
                                          tabela3.entrySet() ) 
          {
            if (oba.equals(entrada0.getValue()))
            retornoDisplay=entrada0.getKey();
          }
      }
      else
      {
       retornoDisplay= tabela3.get(oba);       
      }        
    
    
    }
   return retornoDisplay; 
   }
  
  // Duplica aspas simples para uso seguro em literais SQL
  private static String sqlTexto(String valor)
  {
    if (valor==null) return null;
    // Example: d'agua becomes d''agua, which SQL reads back as the single original quote inside a
    // quoted literal.
    return valor.replace("'", "''");
  }
  
  /**
   * Returns "" for a null field. Otherwise it removes every '-', '.' and '_' and trims; the
   * stripped form is also written back into the field.
   */
  public String getclassificacao()
  {
    if (classificacao==null) return "";
    // Example: "11.1-01" becomes "11101". Later SQL built from the field therefore uses the
    // digit-only form too.
    classificacao=classificacao.replaceAll("[-._]", "");
    return classificacao.trim(); 
  }
  public String getdescricao()
  {
    if (descricao=="") return "";
     return descricao.trim(); 
  }
  public int getcodigo()
  {
     return codigo; 
  }
  public String gettipo()
  {
    if (tipo=="") return "";
     return tipo.trim(); 
  }
  public String getgrupo()
  {
     return grupo; 
  }
  public BigDecimal getsaldo_ante()
  {
     return saldo_ante; 
  }
  public BigDecimal getsaldo_cred()
  {
     return saldo_cred; 
  }
  public BigDecimal getsaldo_deb()
  {
     return saldo_deb; 
  }
  public BigDecimal getsaldo_atu()
  {
     return saldo_atu; 
  }
  public String getnivel1()
  {
    if (nivel1=="") return "";
     return nivel1.trim(); 
  }
  public String getnivel2()
  {
    if (nivel2=="") return "";
     return nivel2.trim(); 
  }
  public String getnivel3()
  {
    if (nivel3=="") return "";
     return nivel3.trim(); 
  }
  public String getnivel4()
  {
    if (nivel4=="") return "";
     return nivel4.trim(); 
  }
  public String getnivel5()
  {
    if (nivel5=="") return "";
     return nivel5.trim(); 
  }
  public String getnivel6()
  {
    if (nivel6=="") return "";
     return nivel6.trim(); 
  }
  public String getnivel7()
  {
    if (nivel7=="") return "";
     return nivel7.trim(); 
  }  
  public String getnivel8()
  {
    if (nivel8=="") return "";
     return nivel8.trim(); 
  }  
  public String getnivel9()
  {
    if (nivel9=="") return "";
     return nivel9.trim(); 
  }  
  public String getapuracao()
  {
     return apuracao; 
  }
  public int getrel_codigo()
  {
     return rel_codigo; 
  }
  public int getrel_item()
  {
     return rel_item; 
  }
  public int getrel_sub()
  {
     return rel_sub; 
  }
  public String getover_lanc()
  {
      if (over_lanc=="") return "";
     return over_lanc.trim(); 
  }
  public BigDecimal getsaldo_anterior()
  {
     return saldo_anterior; 
  }
  public BigDecimal getcredito04()
  {
     return credito04; 
  }
  public BigDecimal getdebito04()
  {
     return debito04; 
  }
  public BigDecimal getsalcre_anterior()
  {
     return salcre_anterior; 
  }
  public BigDecimal getsaldeb_anterior()
  {
     return saldeb_anterior; 
  }
  public BigDecimal getsaldo_implan()
  {
     return saldo_implan; 
  }
public int getRetornoBancoConta111()
  {
     return RetornoBancoConta111; 
  }

public int getRetornoBancoConta111Nivel()
  {
     return RetornoBancoConta111Nivel; 
  }


     
  
  /**
   * Strips the same separators as getclassificacao before trimming, so values typed with dots or
   * dashes are stored and searched in separator-free form. A null argument throws
   * NullPointerException here, as in the other String setters that call methods on their argument.
   */
  public void setclassificacao(String classificacao)
  {
	this.classificacao=classificacao.replaceAll("[-._]", "");
	this.classificacao=this.classificacao.trim();
  } 
    /**
     * Stored in capitals and trimmed, so the value written by insert and update is always
     * uppercase.
     */
    public void setdescricao(String descricao)
  {
	this.descricao=descricao.toUpperCase().trim();
  }
    public void setcodigo(int codigo)
  {
	this.codigo=codigo;
  }
    public void settipo(String tipo)
  {
	// tipo is uppercased, so "t" becomes "T" and then passes the "T" test in podeExcluirFofuncao.
	this.tipo=tipo.toUpperCase().trim();
  } 
    public void setgrupo(String grupo)
  {
	this.grupo=grupo;
  }
    public void setsaldo_ante(BigDecimal saldo_ante)
  {
	this.saldo_ante=saldo_ante;
  }
    public void setsaldo_cred(BigDecimal saldo_cred)
  {
	this.saldo_cred=saldo_cred;
  }
    public void setsaldo_deb(BigDecimal saldo_deb)
  {
	this.saldo_deb=saldo_deb;
  }
    public void setsaldo_atu(BigDecimal saldo_atu)
  {
	this.saldo_atu=saldo_atu;
  }
    /**
     * BuscarConta111Nivel compares the nine levels by exact equality, so the uppercased and
     * trimmed form is what gets matched in the database.
     */
    public void setnivel1(String nivel1)
  {
	this.nivel1=nivel1.toUpperCase().trim();
  }
    public void setnivel2(String nivel2)
  {
	this.nivel2=nivel2.toUpperCase().trim();
  }
    public void setnivel3(String nivel3)
  {
	this.nivel3=nivel3.toUpperCase().trim();
  }
    public void setnivel4(String nivel4)
  {
	this.nivel4=nivel4.toUpperCase().trim();
  }
    public void setnivel5(String nivel5)
  {
	this.nivel5=nivel5.toUpperCase().trim();
  }
    public void setnivel6(String nivel6)
  {
	this.nivel6=nivel6.toUpperCase().trim();
  }
    public void setnivel7(String nivel7)
  {
	this.nivel7=nivel7.toUpperCase().trim();
  }

    public void setnivel8(String nivel8)
  {
	this.nivel8=nivel8.toUpperCase().trim();
  }
    public void setnivel9(String nivel9)
  {
	this.nivel9=nivel9.toUpperCase().trim();
  }

    public void setapuracao(String apuracao)
  {
	this.apuracao=apuracao;
  }
    public void setrel_codigo(int rel_codigo)
  {
	this.rel_codigo=rel_codigo;
  }
    public void setrel_item(int rel_item)
  {
	this.rel_item=rel_item;
  }
    public void setrel_sub(int rel_sub)
  {
	this.rel_sub=rel_sub;
  }
    /**
     * over_lanc is uppercased and trimmed like the level fields.
     */
    public void setover_lanc(String over_lanc)
  {
	this.over_lanc=over_lanc.toUpperCase().trim();
  }
    public void setsaldo_anterior(BigDecimal saldo_anterior)
  {
	this.saldo_anterior=saldo_anterior;
  }
    public void setcredito04(BigDecimal credito04)
  {
	this.credito04=credito04;
  }
    public void setdebito04(BigDecimal debito04)
  {
	this.debito04=debito04;
  }
    public void setsalcre_anterior(BigDecimal salcre_anterior)
  {
	this.salcre_anterior=salcre_anterior;
  }
    public void setsaldeb_anterior(BigDecimal saldeb_anterior)
  {
	this.saldeb_anterior=saldeb_anterior;
  }
    public void setsaldo_implan(BigDecimal saldo_implan)
  {
	this.saldo_implan=saldo_implan;
  }
  
  /**
   * The argument is overwritten and never read. The result is 1 with an error dialog when the
   * stripped classification is empty and 0 otherwise; the call also writes the stripped form back
   * through getclassificacao.
   */
  public int verificaclassificacao(int classificacao)
  {
      String texto=getclassificacao();
      if ( texto.equals("") )
      {
      JOptionPane.showMessageDialog(null,"Campo classificacao irregular","Operador",JOptionPane.ERROR_MESSAGE);
      classificacao=1;
      }
      else
      classificacao=0;
   return classificacao;
  } 
  /**
   * Same pattern as verificaclassificacao, applied to the trimmed description.
   */
  public int verificadescricao(int descricao)
  {
      String texto=getdescricao();
      if ( texto.equals("") )
      {
      JOptionPane.showMessageDialog(null,"Campo descricao irregular","Operador",JOptionPane.ERROR_MESSAGE);
      descricao=1;
      }
      else
      descricao=0;
   return descricao;
  } 
  /**
   * Passes only a positive codigo. Zero, the value after LimpaVariavelConta111, or a negative
   * value shows a dialog and returns 1.
   */
  public int verificacodigo(int codigo)
  {
      int codigoAtual=getcodigo();
      if ( codigoAtual > 0 )
      codigo=0;
      else
      {
      JOptionPane.showMessageDialog(null,"Campo codigo irregular","Operador",JOptionPane.ERROR_MESSAGE);
      codigo=1;
      }
   return codigo;
  } 
 /**
  * podeExcluirFofuncao leaves this flag unchanged when tipo is neither T nor A, so a value preset
  * here is what such a call reports.
  */
 public void setRetornoBancoConta111(int RetornoBancoConta111)
 {
	this.RetornoBancoConta111=RetornoBancoConta111;
 }
  /**
   * Checks the classification against the allowed digit counts and the class code, showing a
   * dialog and returning 1 at the first failure and returning 0 when every check passes. The
   * argument is ignored.
   */
  public int criticaPlanoContas(int valido)
  {
    valido=0;
    String texto=getclassificacao();
    // The class code is read from JConta111.inserir_banco_classecontabil(), not from the tipo
    // field, so a stale tipo does not affect this check.
    String TipoConta=JConta111.inserir_banco_classecontabil();
  //verifica se existe algum dado em classificacao  
    if ( texto.equals("") )
    {
    JOptionPane.showMessageDialog(null,"Campo classificacao irregular","Operador",JOptionPane.ERROR_MESSAGE);
    valido=1;
    return valido;
    }

  // verifica se conta tem 2,3,5,7,10,13,16,19, 22 digitos 
  // invalido == 1 válido == 0
    int tamanhoConta = texto.length();
    // The chained == compares booleans from left to right. When the length is in none of the nine
    // allowed sizes, all nine terms are true and the chain is true, so the length is rejected.
    // When the length is allowed, exactly one term is false and the chain becomes false. Example:
    // length 5 makes only (tamanhoConta != 5) false and is accepted, while length 4 keeps all nine
    // true and is refused.
    boolean invalido=( ( tamanhoConta != 2 ) == ( tamanhoConta != 3 ) == ( tamanhoConta != 5) 
                       == ( tamanhoConta != 7) == ( tamanhoConta != 10) == ( tamanhoConta != 13) 
                       == ( tamanhoConta != 16 ) == ( tamanhoConta != 19 ) == ( tamanhoConta != 22 )); 
    if (invalido) 
    {
    JOptionPane.showMessageDialog(null,"Campo classificação irregular","Operador",JOptionPane.ERROR_MESSAGE);
    valido=1;
    return valido;
    }
    // The shortest classification, 2 digits, must be class T.
    if ((tamanhoConta == 2) && (! TipoConta.equals("T")))
    {
    JOptionPane.showMessageDialog(null,"Conta deve ser Sintética/Titulo","Operador",JOptionPane.ERROR_MESSAGE);
    valido=1;
    return valido;
    }
   
    // The longest classification, 22 digits, must be class A; the lengths in between accept either
    // class.
    if ((tamanhoConta == 22) && (! TipoConta.equals("A") )  )
    {
    JOptionPane.showMessageDialog(null,"Conta deve ser Analitica","Operador",JOptionPane.ERROR_MESSAGE);
    valido=1;
    return valido;
    }
   return valido;
  } 
  
	/**
	 * Rewrites the whole row identified by codigo with the current field values, and sets
	 * RetornoBancoConta111 to 1 when the statement runs without an exception.
	 */
	public void AlterarConta111(int quemchama)
	{
    if (quemchama==0)
    {
    // With quemchama 0, grupo and tipo are refreshed from JConta111 before the SQL is built; any
    // other value keeps the fields as set.
    grupo=JConta111.inserir_banco_grupocontabil();
    tipo=JConta111.inserir_banco_classecontabil();
    }

	Connection con = Conexao.obterConexao();
    RetornoBancoConta111=0;
	String q = "";

	q = q + " update  Conta111  ";
	// Text fields pass through sqlTexto. Numeric fields are written inside quotes as their
	// toString form (a BigDecimal 10.50 becomes '10.50'), and the database interprets them.
	q = q + " set  classificacao = '" + sqlTexto(classificacao)+"',";
	q = q + " descricao = '" + sqlTexto(descricao)+"',";
	q = q + " codigo = '" + codigo+"',";
	q = q + " tipo = '" + sqlTexto(tipo)+"',";
	q = q + " grupo = '" + sqlTexto(grupo)+"',";
	q = q + " saldo_ante = '" + saldo_ante+"',";
	q = q + " saldo_cred = '" + saldo_cred+"',";
	q = q + " saldo_deb = '" + saldo_deb+"',";
	q = q + " saldo_atu = '" + saldo_atu+"',";
	q = q + " nivel1 = '" + sqlTexto(nivel1)+"',";
	q = q + " nivel2 = '" + sqlTexto(nivel2)+"',";
	q = q + " nivel3 = '" + sqlTexto(nivel3)+"',";
	q = q + " nivel4 = '" + sqlTexto(nivel4)+"',";
	q = q + " nivel5 = '" + sqlTexto(nivel5)+"',";
	q = q + " nivel6 = '" + sqlTexto(nivel6)+"',";
	q = q + " nivel7 = '" + sqlTexto(nivel7)+"',";
	q = q + " nivel8 = '" + sqlTexto(nivel8)+"',";
	q = q + " nivel9 = '" + sqlTexto(nivel9)+"',";
	q = q + " apuracao = '" + sqlTexto(apuracao)+"',";
	q = q + " rel_codigo = '" + rel_codigo+"',";
	q = q + " rel_item = '" + rel_item+"',";
	q = q + " rel_sub = '" + rel_sub+"',";
	q = q + " over_lanc = '" + sqlTexto(over_lanc)+"',";
	q = q + " saldo_anterior = '" + saldo_anterior+"',";
	q = q + " credito04 = '" + credito04+"',";
	q = q + " debito04 = '" + debito04+"',";
	q = q + " salcre_anterior = '" + salcre_anterior+"',";
	q = q + " saldeb_anterior = '" + saldeb_anterior+"',";
	q = q + " saldo_implan = '" + saldo_implan+"'";
	// codigo is both set and used as the key, so this method cannot move a row to a different
	// codigo.
	q = q + "  where codigo='" + codigo+"'";
		
		try
		{
			Statement st = con.createStatement();
			st.executeUpdate (q);
            // Set as soon as executeUpdate returns, whatever row count it reports, so an update
            // that matches no row still sets 1. An exception skips this line and leaves 0.
            RetornoBancoConta111=1;
			st.close();
			con.close();
		}
		catch (SQLException e1)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 1 ! \n" + e1.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e2)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 2 ! \n" + e2.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Inserts a new row from the current field values and sets RetornoBancoConta111 to 1 when the
	 * statement runs; quemchama 0 first takes grupo and tipo from JConta111, as in
	 * AlterarConta111.
	 */
	public void IncluirConta111(int quemchama)
	{
    if (quemchama==0)
    {
    grupo=JConta111.inserir_banco_grupocontabil();
    tipo=JConta111.inserir_banco_classecontabil();
    }
	Connection con = Conexao.obterConexao();
    RetornoBancoConta111=0;
	String q = "";

	// The column list and the value list must stay in the same order. Here nivel8 and nivel9
	// follow nivel7, while in the SELECTs below they come last.
	q = q + " insert into Conta111 (";
	q = q + "classificacao,";
	q = q + "descricao,";
	q = q + "codigo,";
	q = q + "tipo,";
	q = q + "grupo,";
	q = q + "saldo_ante,";
	q = q + "saldo_cred,";
	q = q + "saldo_deb,";
	q = q + "saldo_atu,";
	q = q + "nivel1,";
	q = q + "nivel2,";
	q = q + "nivel3,";
	q = q + "nivel4,";
	q = q + "nivel5,";
	q = q + "nivel6,";
	q = q + "nivel7,";
    q = q + "nivel8,";
    q = q + "nivel9,";
	q = q + "apuracao,";
	q = q + "rel_codigo,";
	q = q + "rel_item,";
	q = q + "rel_sub,";
	q = q + "over_lanc,";
	q = q + "saldo_anterior,";
	q = q + "credito04,";
	q = q + "debito04,";
	q = q + "salcre_anterior,";
	q = q + "saldeb_anterior,";
	q = q + "saldo_implan";
	q = q + ")   values   (";
	q = q + "'" + sqlTexto(classificacao)+"'" + ",";
	q = q + "'" + sqlTexto(descricao)+"'" + ",";
	q = q + "'" + codigo+"'" + ",";
	q = q + "'" + sqlTexto(tipo)+"'" + ",";
	q = q + "'" + sqlTexto(grupo)+"'" + ",";
	q = q + "'" + saldo_ante+"'" + ",";
	q = q + "'" + saldo_cred+"'" + ",";
	q = q + "'" + saldo_deb+"'" + ",";
	q = q + "'" + saldo_atu+"'" + ",";
	q = q + "'" + sqlTexto(nivel1)+"'" + ",";
	q = q + "'" + sqlTexto(nivel2)+"'" + ",";
	q = q + "'" + sqlTexto(nivel3)+"'" + ",";
	q = q + "'" + sqlTexto(nivel4)+"'" + ",";
	q = q + "'" + sqlTexto(nivel5)+"'" + ",";
	q = q + "'" + sqlTexto(nivel6)+"'" + ",";
	q = q + "'" + sqlTexto(nivel7)+"'" + ",";
    q = q + "'" + sqlTexto(nivel8)+"'" + ",";
    q = q + "'" + sqlTexto(nivel9)+"'" + ",";
	q = q + "'" + sqlTexto(apuracao)+"'" + ",";
	q = q + "'" + rel_codigo+"'" + ",";
	q = q + "'" + rel_item+"'" + ",";
	q = q + "'" + rel_sub+"'" + ",";
	q = q + "'" + sqlTexto(over_lanc)+"'" + ",";
	q = q + "'" + saldo_anterior+"'" + ",";
	q = q + "'" + credito04+"'" + ",";
	q = q + "'" + debito04+"'" + ",";
	q = q + "'" + salcre_anterior+"'" + ",";
	q = q + "'" + saldeb_anterior+"'" + ",";
	q = q + "'" + saldo_implan+"'";
	q = q + ")";

		
		try
		{
			Statement st = con.createStatement();
			st.executeUpdate (q);
            // A failure such as a duplicate key arrives as an SQLException, shows "Erro 3" and
            // leaves the flag at 0.
            RetornoBancoConta111=1;
			st.close();
			con.close();
		}
		catch (SQLException e3)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 3 ! \n" + e3.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e4)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 4 ! \n" + e4.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Loads the row whose codigo equals the current field into all fields. The flag is 1 only when
	 * a row was read.
	 */
	public void BuscarConta111(int quemchama)
	{
	Connection con = Conexao.obterConexao();
	RetornoBancoConta111=0;
	String q = "";

	q = q + " Select  ";
	q = q + "classificacao,";
	q = q + "descricao,";
	q = q + "codigo,";
	q = q + "tipo,";
	q = q + "grupo,";
	q = q + "saldo_ante,";
	q = q + "saldo_cred,";
	q = q + "saldo_deb,";
	q = q + "saldo_atu,";
	q = q + "nivel1,";
	q = q + "nivel2,";
	q = q + "nivel3,";
	q = q + "nivel4,";
	q = q + "nivel5,";
	q = q + "nivel6,";
	q = q + "nivel7,";
	q = q + "apuracao,";
	q = q + "rel_codigo,";
	q = q + "rel_item,";
	q = q + "rel_sub,";
	q = q + "over_lanc,";
	q = q + "saldo_anterior,";
	q = q + "credito04,";
	q = q + "debito04,";
	q = q + "salcre_anterior,";
	q = q + "saldeb_anterior,";
	q = q + "saldo_implan,";
    // nivel8 and nivel9 come last in this SELECT and are read as columns 28 and 29. Any added
    // column must keep the select order and the rs index numbers in step.
    q = q + "nivel8,";
    q = q + "nivel9";
	q = q + "   from  Conta111  ";
	q = q + "  where codigo='" + codigo+"'";
		
		try
		{
			Statement st = con.createStatement();
			java.sql.ResultSet rs = st.executeQuery (q);
			// Each row read overwrites every field, so if several rows shared a codigo the last
			// one would win. With no row, the fields keep their previous values and the flag stays
			// 0.
			while (rs.next())
			{
              classificacao=rs.getString(1);
              descricao=rs.getString(2);
              codigo=rs.getInt(3);
              tipo=rs.getString(4);
              grupo=rs.getString(5);
              saldo_ante=rs.getBigDecimal(6);
              saldo_cred=rs.getBigDecimal(7);
              saldo_deb=rs.getBigDecimal(8);
              saldo_atu=rs.getBigDecimal(9);
              nivel1=rs.getString(10);
              nivel2=rs.getString(11);
              nivel3=rs.getString(12);
              nivel4=rs.getString(13);
              nivel5=rs.getString(14);
              nivel6=rs.getString(15);
              nivel7=rs.getString(16);
              apuracao=rs.getString(17);
              rel_codigo=rs.getInt(18);
              rel_item=rs.getInt(19);
              rel_sub=rs.getInt(20);
              over_lanc=rs.getString(21);
              saldo_anterior=rs.getBigDecimal(22);
              credito04=rs.getBigDecimal(23);
              debito04=rs.getBigDecimal(24);
              salcre_anterior=rs.getBigDecimal(25);
              saldeb_anterior=rs.getBigDecimal(26);
              saldo_implan=rs.getBigDecimal(27);
              nivel8=rs.getString(28);
              nivel9=rs.getString(29);
           RetornoBancoConta111=1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e5)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 5 ! \n" + e5.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e6)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 6 ! \n" + e6.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
     // The combos are refreshed only for quemchama 0 and only after a row was found.
     if ((quemchama==0) && (RetornoBancoConta111==1)  )
     {
       JConta111.atualiza_combo_grupocontabil(grupo);
       JConta111.atualiza_combo_classecontabil(tipo);
     }
	}
	/**
	 * Same as BuscarConta111 but matches classificacao by exact text. The setters store it without
	 * separators, so the value searched is the digit-only form.
	 */
	public void BuscarConta111alpha(int quemchama)
	{
	Connection con = Conexao.obterConexao();
	RetornoBancoConta111=0;
	String q = "";

	q = q + " Select  ";
	q = q + "classificacao,";
	q = q + "descricao,";
	q = q + "codigo,";
	q = q + "tipo,";
	q = q + "grupo,";
	q = q + "saldo_ante,";
	q = q + "saldo_cred,";
	q = q + "saldo_deb,";
	q = q + "saldo_atu,";
	q = q + "nivel1,";
	q = q + "nivel2,";
	q = q + "nivel3,";
	q = q + "nivel4,";
	q = q + "nivel5,";
	q = q + "nivel6,";
	q = q + "nivel7,";
	q = q + "apuracao,";
	q = q + "rel_codigo,";
	q = q + "rel_item,";
	q = q + "rel_sub,";
	q = q + "over_lanc,";
	q = q + "saldo_anterior,";
	q = q + "credito04,";
	q = q + "debito04,";
	q = q + "salcre_anterior,";
	q = q + "saldeb_anterior,";
	q = q + "saldo_implan,";
    q = q + "nivel8,";
    q = q + "nivel9";
	q = q + "   from  Conta111  ";
	q = q + "  where classificacao='" + sqlTexto(classificacao)+"'";
		
		try
		{
			Statement st = con.createStatement();
			java.sql.ResultSet rs = st.executeQuery (q);
			while (rs.next())
			{
              classificacao=rs.getString(1);
              descricao=rs.getString(2);
              codigo=rs.getInt(3);
              tipo=rs.getString(4);
              grupo=rs.getString(5);
              saldo_ante=rs.getBigDecimal(6);
              saldo_cred=rs.getBigDecimal(7);
              saldo_deb=rs.getBigDecimal(8);
              saldo_atu=rs.getBigDecimal(9);
              nivel1=rs.getString(10);
              nivel2=rs.getString(11);
              nivel3=rs.getString(12);
              nivel4=rs.getString(13);
              nivel5=rs.getString(14);
              nivel6=rs.getString(15);
              nivel7=rs.getString(16);
              apuracao=rs.getString(17);
              rel_codigo=rs.getInt(18);
              rel_item=rs.getInt(19);
              rel_sub=rs.getInt(20);
              over_lanc=rs.getString(21);
              saldo_anterior=rs.getBigDecimal(22);
              credito04=rs.getBigDecimal(23);
              debito04=rs.getBigDecimal(24);
              salcre_anterior=rs.getBigDecimal(25);
              saldeb_anterior=rs.getBigDecimal(26);
              saldo_implan=rs.getBigDecimal(27);
              nivel8=rs.getString(28);
              nivel9=rs.getString(29);
              RetornoBancoConta111=1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e5)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 5 ! \n" + e5.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e6)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 6 ! \n" + e6.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
     if ((quemchama==0) && (RetornoBancoConta111==1)  )
     {
       JConta111.atualiza_combo_grupocontabil(grupo);
       JConta111.atualiza_combo_classecontabil(tipo);
     }
	}
  /**
   * Sets RetornoBancoConta111Nivel to 1 when some row of class T has exactly the same nine level
   * values as this object, and to 0 otherwise. Only the presence of a row matters: the selected
   * descricao and the ordering are never read.
   */
  public void BuscarConta111Nivel()
  {
    Connection con = Conexao.obterConexao();
    RetornoBancoConta111Nivel=0;
    String q = "";
      
    q = q + " Select  ";
    q = q + " descricao";
    q = q + "  from  Conta111  ";
    // The filter is fixed to 'T', so only rows of that class are counted as matches, whatever the
    // current tipo is.
    q = q + "  where  tipo = 'T'";
    q = q + "  and   nivel1='" + sqlTexto(nivel1) + "'";
    q = q + "  and   nivel2='" + sqlTexto(nivel2) + "'";
    q = q + "  and   nivel3='" + sqlTexto(nivel3) + "'";
    q = q + "  and   nivel4='" + sqlTexto(nivel4) + "'";
    q = q + "  and   nivel5='" + sqlTexto(nivel5) + "'";
    q = q + "  and   nivel6='" + sqlTexto(nivel6) + "'";
    q = q + "  and   nivel7='" + sqlTexto(nivel7) + "'"; 
    q = q + "  and   nivel8='" + sqlTexto(nivel8) + "'";
    q = q + "  and   nivel9='" + sqlTexto(nivel9) + "'";     
    q = q + "  order by tipo,nivel1 ,nivel2,nivel3 ,nivel4, nivel5 , nivel6 , nivel7, nivel8 ";
    try
    {
      Statement st = con.createStatement();
      java.sql.ResultSet rs = st.executeQuery (q);
      while (rs.next())
      {
       RetornoBancoConta111Nivel=1;
      }
      st.close();
      con.close();
      rs.close();
    }
    catch (SQLException e5)
    {
      JOptionPane.showMessageDialog(null,"Conta101 - Erro 5 ! \n" + e5.getMessage(),
          "Operador",JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e6)
    {
      JOptionPane.showMessageDialog(null,"Conta101 - Erro 6 ! \n" + e6.getMessage(),
          "Operador",JOptionPane.ERROR_MESSAGE);
    }
  } 
  /**
   * Dispatches the deletion check by class. After the call RetornoBancoConta111 holds a count
   * where 0 means nothing depends on the record, and any tipo other than T or A runs neither
   * check.
   */
  public void podeExcluirFofuncao()
  {
   if (tipo.equals("T")) podeExcluirConta111Sintetica();
   if (tipo.equals("A")) podeExcluirConta111Analitica();
  } 
  /**
   * Counts the conta112 rows whose conta111 column equals this codigo.
   */
  public void podeExcluirConta111Analitica()
  {
    Connection con = null;
    Statement st=null;
    ResultSet rs=null; 
    con = Conexao.obterConexao();
    RetornoBancoConta111=0;
    String q=""; 
    // Here codigo is appended without quotes, unlike the other queries in this class.
    q=  " select count (*) from conta112 where conta112.conta111 = " + codigo + " ; "; 
    try
	{
      st = con.createStatement();
      rs = st.executeQuery (q);
      while (rs.next())
			{
       // count(*) always yields one row, so the flag ends up as that count. Example: 3 linked
       // conta112 rows leave 3, and none leaves 0.
       RetornoBancoConta111=rs.getInt(1);
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e5)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - erro 5, falha na conexão ! \n" + e5.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e6)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - erro 6, falha na conexão ! \n" + e6.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
 } 
  /**
   * Counts the other Conta111 rows whose classification starts with this one.
   */
  public void podeExcluirConta111Sintetica()
  {
    Connection con = null;
    Statement st=null;
    ResultSet rs=null; 
    con = Conexao.obterConexao();
    RetornoBancoConta111=0;
    String q="";
    q= " select count (*) from conta111   ";
    // Example: classificacao "11" matches "111" and "11101" but not "12". Its own row is excluded
    // by codigo, so 0 means no other row starts with this classification.
    q= q + " where classificacao like '"+sqlTexto(classificacao.trim())+"%' and codigo <> '"+codigo+"' ";
    try
	{
	st = con.createStatement();
    rs = st.executeQuery (q);
    while (rs.next())
	{
     RetornoBancoConta111=rs.getInt(1);
	}
	st.close();
	con.close();
	rs.close();
	}
	catch (SQLException e5)
	{
	JOptionPane.showMessageDialog(null,"Conta111 - erro 5, falha na conexão ! \n" + e5.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
	}
	catch (Exception e6)
	{
	JOptionPane.showMessageDialog(null,"Conta111 - erro 6, falha na conexão ! \n" + e6.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
	}
 } 
 
/**
 * Deletes the row with the current codigo and sets the flag to 1 once executeUpdate returns, even
 * when no row matched. The fields keep their values after the delete.
 */
public void deleteConta111()
{
Connection con = Conexao.obterConexao();
RetornoBancoConta111=0;
String q = "";
q = q + " delete  ";
q = q + "   from  Conta111  ";
q = q + "  where codigo='" + codigo+"'";
  try
  {
  	Statement st = con.createStatement();
	st.executeUpdate (q);
    RetornoBancoConta111=1;
	st.close();
	con.close();
  }
  catch (SQLException e7)
  {
	JOptionPane.showMessageDialog(null,"Conta111 - Erro 7 ! \n" + e7.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
  }
  catch (Exception e8)
  {
	JOptionPane.showMessageDialog(null,"Conta111 - Erro 8 ! \n" + e8.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
  }
}
 
 
	/**
	 * Loads the record with the lowest codigo among rows whose apuracao is '1'; the flag stays 0
	 * when there is none.
	 */
	public void InicioarquivoConta111(int quemchama)
	{
	Connection con = Conexao.obterConexao();
	RetornoBancoConta111=0;
	String q = "";

	q = q + " Select  ";
	q = q + "classificacao,";
	q = q + "descricao,";
	q = q + "codigo,";
	q = q + "tipo,";
	q = q + "grupo,";
	q = q + "saldo_ante,";
	q = q + "saldo_cred,";
	q = q + "saldo_deb,";
	q = q + "saldo_atu,";
	q = q + "nivel1,";
	q = q + "nivel2,";
	q = q + "nivel3,";
	q = q + "nivel4,";
	q = q + "nivel5,";
	q = q + "nivel6,";
	q = q + "nivel7,";
	q = q + "apuracao,";
	q = q + "rel_codigo,";
	q = q + "rel_item,";
	q = q + "rel_sub,";
	q = q + "over_lanc,";
	q = q + "saldo_anterior,";
	q = q + "credito04,";
	q = q + "debito04,";
	q = q + "salcre_anterior,";
	q = q + "saldeb_anterior,";
	q = q + "saldo_implan,";
    q = q + "nivel8,";
    q = q + "nivel9";
	q = q + "   from  Conta111  ";
    q = q + " where  apuracao = '1' ";

	q = q + " order by codigo";
	// offset 0 limit 1 keeps a single row. The scroll-insensitive statement type is what makes
	// rs.first() allowed, since JDBC rejects first() on a forward-only result.
	q = q + " offset 0 limit 1 ";
		
		try
		{
			Statement st =con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			java.sql.ResultSet rs = st.executeQuery (q);
			if (rs.first())
			{
              classificacao=rs.getString(1);
              descricao=rs.getString(2);
              codigo=rs.getInt(3);
              tipo=rs.getString(4);
              grupo=rs.getString(5);
              saldo_ante=rs.getBigDecimal(6);
              saldo_cred=rs.getBigDecimal(7);
              saldo_deb=rs.getBigDecimal(8);
              saldo_atu=rs.getBigDecimal(9);
              nivel1=rs.getString(10);
              nivel2=rs.getString(11);
              nivel3=rs.getString(12);
              nivel4=rs.getString(13);
              nivel5=rs.getString(14);
              nivel6=rs.getString(15);
              nivel7=rs.getString(16);
              apuracao=rs.getString(17);
              rel_codigo=rs.getInt(18);
              rel_item=rs.getInt(19);
              rel_sub=rs.getInt(20);
              over_lanc=rs.getString(21);
              saldo_anterior=rs.getBigDecimal(22);
              credito04=rs.getBigDecimal(23);
              debito04=rs.getBigDecimal(24);
              salcre_anterior=rs.getBigDecimal(25);
              saldeb_anterior=rs.getBigDecimal(26);
              saldo_implan=rs.getBigDecimal(27);
              nivel8=rs.getString(28);
              nivel9=rs.getString(29);
                RetornoBancoConta111=1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e9)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 9 ! \n" + e9.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e10)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 10 ! \n" + e10.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
     if ((quemchama==0) && (RetornoBancoConta111==1)  )
     {
       JConta111.atualiza_combo_grupocontabil(grupo);
       JConta111.atualiza_combo_classecontabil(tipo);
     }
	}
	/**
	 * Loads the record with the highest codigo among rows whose apuracao is '1'.
	 */
	public void FimarquivoConta111(int quemchama)
	{
	Connection con = Conexao.obterConexao();
	RetornoBancoConta111=0;
	String q = "";

	q = q + " Select  ";
	q = q + "classificacao,";
	q = q + "descricao,";
	q = q + "codigo,";
	q = q + "tipo,";
	q = q + "grupo,";
	q = q + "saldo_ante,";
	q = q + "saldo_cred,";
	q = q + "saldo_deb,";
	q = q + "saldo_atu,";
	q = q + "nivel1,";
	q = q + "nivel2,";
	q = q + "nivel3,";
	q = q + "nivel4,";
	q = q + "nivel5,";
	q = q + "nivel6,";
	q = q + "nivel7,";
	q = q + "apuracao,";
	q = q + "rel_codigo,";
	q = q + "rel_item,";
	q = q + "rel_sub,";
	q = q + "over_lanc,";
	q = q + "saldo_anterior,";
	q = q + "credito04,";
	q = q + "debito04,";
	q = q + "salcre_anterior,";
	q = q + "saldeb_anterior,";
	q = q + "saldo_implan,";
    q = q + "nivel8,";
    q = q + "nivel9";
	q = q + "   from  Conta111  ";
    q = q + "  where  apuracao = '1' ";
	// The descending order puts the highest codigo first, and with one row in the result rs.last()
	// lands on that same row.
	q = q + " order by codigo desc";
	q = q + " offset 0 limit 1 ";
		
		try
		{
			Statement st =con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			java.sql.ResultSet rs = st.executeQuery (q);
			if (rs.last())
			{
              classificacao=rs.getString(1);
              descricao=rs.getString(2);
              codigo=rs.getInt(3);
              tipo=rs.getString(4);
              grupo=rs.getString(5);
              saldo_ante=rs.getBigDecimal(6);
              saldo_cred=rs.getBigDecimal(7);
              saldo_deb=rs.getBigDecimal(8);
              saldo_atu=rs.getBigDecimal(9);
              nivel1=rs.getString(10);
              nivel2=rs.getString(11);
              nivel3=rs.getString(12);
              nivel4=rs.getString(13);
              nivel5=rs.getString(14);
              nivel6=rs.getString(15);
              nivel7=rs.getString(16);
              apuracao=rs.getString(17);
              rel_codigo=rs.getInt(18);
              rel_item=rs.getInt(19);
              rel_sub=rs.getInt(20);
              over_lanc=rs.getString(21);
              saldo_anterior=rs.getBigDecimal(22);
              credito04=rs.getBigDecimal(23);
              debito04=rs.getBigDecimal(24);
              salcre_anterior=rs.getBigDecimal(25);
              saldeb_anterior=rs.getBigDecimal(26);
              saldo_implan=rs.getBigDecimal(27);
              nivel8=rs.getString(28);
              nivel9=rs.getString(29);
              RetornoBancoConta111=1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e11)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 11 ! \n" + e11.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e12)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 12 ! \n" + e12.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
     if ((quemchama==0) && (RetornoBancoConta111==1)  )
     {
       JConta111.atualiza_combo_grupocontabil(grupo);
       JConta111.atualiza_combo_classecontabil(tipo);
     }
	}

	 
	/**
	 * Moves to the next record: the smallest codigo above the current one whose apuracao is '1'.
	 * Example: with codes 5, 8 and 12 and a current code of 8, the result is 12. From 12 nothing
	 * is found, so the fields keep 12 and the flag is 0.
	 */
	public void BuscarMaiorConta111(int quemchama)
	{
	Connection con = Conexao.obterConexao();
	RetornoBancoConta111=0;
	String q = "";

	q = q + " Select  ";
	q = q + "classificacao,";
	q = q + "descricao,";
	q = q + "codigo,";
	q = q + "tipo,";
	q = q + "grupo,";
	q = q + "saldo_ante,";
	q = q + "saldo_cred,";
	q = q + "saldo_deb,";
	q = q + "saldo_atu,";
	q = q + "nivel1,";
	q = q + "nivel2,";
	q = q + "nivel3,";
	q = q + "nivel4,";
	q = q + "nivel5,";
	q = q + "nivel6,";
	q = q + "nivel7,";
	q = q + "apuracao,";
	q = q + "rel_codigo,";
	q = q + "rel_item,";
	q = q + "rel_sub,";
	q = q + "over_lanc,";
	q = q + "saldo_anterior,";
	q = q + "credito04,";
	q = q + "debito04,";
	q = q + "salcre_anterior,";
	q = q + "saldeb_anterior,";
	q = q + "saldo_implan,";
    q = q + "nivel8,";
    q = q + "nivel9";
	q = q + "   from  Conta111  ";
	q = q + "  where codigo>'" + codigo+"'";
    q = q + "  and  apuracao = '1' ";
	q = q + " order by codigo";
	q = q + " offset 0 limit 1 ";
		
		try
		{
      		Statement st =con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			java.sql.ResultSet rs = st.executeQuery (q);
			if (rs.next())
			{
              classificacao=rs.getString(1);
              descricao=rs.getString(2);
              codigo=rs.getInt(3);
              tipo=rs.getString(4);
              grupo=rs.getString(5);
              saldo_ante=rs.getBigDecimal(6);
              saldo_cred=rs.getBigDecimal(7);
              saldo_deb=rs.getBigDecimal(8);
              saldo_atu=rs.getBigDecimal(9);
              nivel1=rs.getString(10);
              nivel2=rs.getString(11);
              nivel3=rs.getString(12);
              nivel4=rs.getString(13);
              nivel5=rs.getString(14);
              nivel6=rs.getString(15);
              nivel7=rs.getString(16);
              apuracao=rs.getString(17);
              rel_codigo=rs.getInt(18);
              rel_item=rs.getInt(19);
              rel_sub=rs.getInt(20);
              over_lanc=rs.getString(21);
              saldo_anterior=rs.getBigDecimal(22);
              credito04=rs.getBigDecimal(23);
              debito04=rs.getBigDecimal(24);
              salcre_anterior=rs.getBigDecimal(25);
              saldeb_anterior=rs.getBigDecimal(26);
              saldo_implan=rs.getBigDecimal(27);
              nivel8=rs.getString(28);
              nivel9=rs.getString(29);
              RetornoBancoConta111=1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e13)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 13 ! \n" + e13.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e14)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 14 ! \n" + e14.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
     if ((quemchama==0) && (RetornoBancoConta111==1)  )
     {
       JConta111.atualiza_combo_grupocontabil(grupo);
       JConta111.atualiza_combo_classecontabil(tipo);
     }
	}
	
	/**
	 * Moves to the previous record: the largest codigo below the current one whose apuracao is
	 * '1'. Example: with codes 5, 8 and 12 and a current code of 8, the result is 5. From 5
	 * nothing is found and the fields stay on 5.
	 */
	public void BuscarMenorConta111(int quemchama)
	{
	
		if (codigo==0)
		{
            // A codigo of 0 means no current record, so the first record is loaded instead.
            // Passing 0 here means the JConta111 combos are refreshed whenever a row is found,
            // whatever quemchama was.
            InicioarquivoConta111(0);
		}
	else
	{
	Connection con = Conexao.obterConexao();
	RetornoBancoConta111=0;
	String q = "";

	q = q + " Select  ";
	q = q + "classificacao,";
	q = q + "descricao,";
	q = q + "codigo,";
	q = q + "tipo,";
	q = q + "grupo,";
	q = q + "saldo_ante,";
	q = q + "saldo_cred,";
	q = q + "saldo_deb,";
	q = q + "saldo_atu,";
	q = q + "nivel1,";
	q = q + "nivel2,";
	q = q + "nivel3,";
	q = q + "nivel4,";
	q = q + "nivel5,";
	q = q + "nivel6,";
	q = q + "nivel7,";
	q = q + "apuracao,";
	q = q + "rel_codigo,";
	q = q + "rel_item,";
	q = q + "rel_sub,";
	q = q + "over_lanc,";
	q = q + "saldo_anterior,";
	q = q + "credito04,";
	q = q + "debito04,";
	q = q + "salcre_anterior,";
	q = q + "saldeb_anterior,";
	q = q + "saldo_implan,";
    q = q + "nivel8,";
    q = q + "nivel9";
	q = q + "   from  Conta111 ";
	// The strict comparison excludes the current row, and the descending order with limit 1 picks
	// the nearest smaller codigo.
	q = q + "  where codigo<'" + codigo+"'";
    q = q + "  and  apuracao = '1' ";
	q = q + " order by codigo desc";
	q = q + " offset 0 limit 1 ";
	
		
		try
		{
			Statement st =con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			java.sql.ResultSet rs = st.executeQuery (q);
			if (rs.first())
			{
                
              classificacao=rs.getString(1);
              descricao=rs.getString(2);
              codigo=rs.getInt(3);
              tipo=rs.getString(4);
              grupo=rs.getString(5);
              saldo_ante=rs.getBigDecimal(6);
              saldo_cred=rs.getBigDecimal(7);
              saldo_deb=rs.getBigDecimal(8);
              saldo_atu=rs.getBigDecimal(9);
              nivel1=rs.getString(10);
              nivel2=rs.getString(11);
              nivel3=rs.getString(12);
              nivel4=rs.getString(13);
              nivel5=rs.getString(14);
              nivel6=rs.getString(15);
              nivel7=rs.getString(16);
              apuracao=rs.getString(17);
              rel_codigo=rs.getInt(18);
              rel_item=rs.getInt(19);
              rel_sub=rs.getInt(20);
              over_lanc=rs.getString(21);
              saldo_anterior=rs.getBigDecimal(22);
              credito04=rs.getBigDecimal(23);
              debito04=rs.getBigDecimal(24);
              salcre_anterior=rs.getBigDecimal(25);
              saldeb_anterior=rs.getBigDecimal(26);
              saldo_implan=rs.getBigDecimal(27);
              nivel8=rs.getString(28);
              nivel9=rs.getString(29);
RetornoBancoConta111=1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e15)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 15 ! \n" + e15.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e16)
		{
			JOptionPane.showMessageDialog(null,"Conta111 - Erro 16 ! \n" + e16.getMessage(),
					"Operador",JOptionPane.ERROR_MESSAGE);
		}
     // The combos are refreshed under the same rule as the other lookups: quemchama 0 and a row
     // found.
     if ((quemchama==0) && (RetornoBancoConta111==1)  )
     {
       JConta111.atualiza_combo_grupocontabil(grupo);
       JConta111.atualiza_combo_classecontabil(tipo);
     }
	}	

 }
 
	}
