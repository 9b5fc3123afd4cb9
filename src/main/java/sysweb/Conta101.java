/*
 * Holds one row of the Conta101 chart-of-accounts table in mutable fields and moves it to and from
 * the database through SQL text built by concatenation, with sqlTexto doubling single quotes in
 * text values. Setters normalise input: text is uppercased and trimmed, and classificacao has '-',
 * '.' and '_' removed. The critica and verifica methods check the values already set, show a
 * dialog when a check fails, and return 1 for invalid and 0 for valid. Insert, update, delete and
 * every lookup open a connection from Conexao, record the outcome in RetornoBancoConta101 (or
 * RetornoBancoConta101Nivel), and report errors by dialog instead of throwing. Next and previous
 * use the current codigo or classificacao as the cursor, so a row should be loaded before they are
 * called; with quemchama 0, group and class are read from the screen's combos before a write and
 * pushed back to them after a successful read.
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

// PLANO BRASILEIRO DE CONTAS  
public class Conta101 {

	/**
	 * Account classification code, kept without the separators '-', '.' and '_' by
	 * setclassificacao and getclassificacao; its length decides the level in the critica methods,
	 * and its text decides the order of navigation by classification.
	 */
	private String classificacao = ""; // Codigo da conta "DA CLASSE"

	/**
	 * Stored uppercased and trimmed by its setter, and written to and read from the classificacao2
	 * column like the other fields.
	 */
	private String classificacao2 = "";

	private String descricao = "";	    // descricao

	/**
	 * Row key for update and delete, and the cursor for navigation by code; 0 means no account is
	 * loaded, which BuscarMenorConta101 treats as a request for the first account and
	 * verificacodigo rejects.
	 */
	private int codigo = 0; 		    // codigo da conta

	/**
	 * Compared with the codes "T" and "A", the same keys that TabelaDisplay maps for
	 * classe_contabil; BuscarConta101Nivel only matches rows whose tipo is "T".
	 */
	private String tipo = ""; 		    // se conta sintetica ou analitica

	/**
	 * Unlike the other text fields, stored and returned exactly as given, with no trim or
	 * uppercase; with quemchama 0 it is taken from the screen before a write and pushed back to it
	 * after a read.
	 */
	private String grupo = ""; 		    // Devedor ou credor

	/**
	 * Balances are written into SQL through BigDecimal's string form and read back with
	 * getBigDecimal, which yields null for a NULL column, so after a lookup these fields can be
	 * null.
	 */
	private BigDecimal saldo_ante = new BigDecimal(0);		// saldo anterior

	private BigDecimal saldo_cred = new BigDecimal(0);		// saldo a credito

	private BigDecimal saldo_deb = new BigDecimal(0);		// saldo a Debito

	private BigDecimal saldo_atu = new BigDecimal(0);		// saldo atual 

	/**
	 * The nine level keys are uppercased and trimmed by their setters, and all nine must match,
	 * together with tipo "T", for BuscarConta101Nivel to load a row.
	 */
	private String nivel1 = ""; // Nivel 1 chave principal

	private String nivel2 = ""; // Nivel 2 chave da sub principal "NIVEL1"

	private String nivel3 = ""; // Nivel 3 chave dentro do segundo "NIVEL2"

	private String nivel4 = ""; // Nivel 4 chave dentro do Terceiro "NIVEL3"

	private String nivel5 = ""; // Nivel 5 chave dentro do quarto "NIVEL4"

	private String nivel6 = ""; // Nivel 6 chave dentro do quinto "NIVEL5"

	private String nivel7 = ""; // Nivel 7 chave dentro do sexto "NIVEL6"
	
	private String nivel8 = ""; // Nivel 8 chave dentro do setimo "NIVEL7"

	private String nivel9 = ""; // Nivel 9 chave dentro do oitavo "NIVEL8"

	private int apuracao = 0;

	private int rel_codigo = 0;

	private int rel_item = 0;

	private int rel_sub = 0;

	/**
	 * Uppercased and trimmed by its setter, like the level keys.
	 */
	private String over_lanc = "";

	/**
	 * These balance fields follow the same rules as the ones above: setters keep them as given,
	 * LimpaVariavelConta101 resets them to zero, and a lookup can leave them null.
	 */
	private BigDecimal saldo_anterior = new BigDecimal(0);

	private BigDecimal credito04 = new BigDecimal(0);

	private BigDecimal debito04 = new BigDecimal(0);

	private BigDecimal salcre_anterior = new BigDecimal(0);

	private BigDecimal saldeb_anterior = new BigDecimal(0);

	private BigDecimal saldo_implan = new BigDecimal(0);
	
	private BigDecimal transferencia = new BigDecimal(0);

	private String FormataData = null;

	/**
	 * Set to 0 at the start of each database method and to 1 only when the statement ran without
	 * exception (writes) or a row was found (reads); callers read it through
	 * getRetornoBancoConta101 to learn the outcome.
	 */
	private int RetornoBancoConta101 = 0;

	/**
	 * Same status convention, but written only by BuscarConta101Nivel, so a level lookup does not
	 * disturb the result of the last main operation.
	 */
	private int RetornoBancoConta101Nivel = 0;

	// Grupo de Contas normais da conta
	public static String[] grupo_contabil = { "Devedora", "Credora" };

	// Classe Contabil da conta
	public static String[] classe_contabil = { "Sintética", "Analítica" };

	// --------------------Funcao para Busca em tabelas

	public static String TabelaDisplay(String oba, String tabela, int qual) {

		// qual=1 retorna a descricao da chave informada
		// outro valor retorna a chave da descricao informada

		String retornoDisplay = null;

		// .........................NN1 - Grupo de Contas normais da conta
		if (tabela.equals("grupo_contabil")) {

			// Codes "3" and "4" map to the same labels listed in grupo_contabil; the map is
			// rebuilt on each call.
			HashMap<String, String> tabela3 = new HashMap<String, String>();

			tabela3.put("3", "Devedora");
			tabela3.put("4", "Credora");

			// The reverse lookup scans every entry and keeps the key whose label equals oba
			// exactly, e.g. ("Credora", "grupo_contabil", 2) gives "4"; a label not in the table
			// leaves the result null.
			if (qual != 1) {
				for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					if (oba.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}
				}
			} else {
				// Forward lookup, e.g. ("3", "grupo_contabil", 1) gives "Devedora"; an unknown key
				// gets null from the map.
				retornoDisplay = tabela3.get(oba);
			}
		}

		// .........................NN2 - Classe Contabil da conta
		if (tabela.equals("classe_contabil")) {

			// Same pattern for the class table: "T" maps to the synthetic label and "A" to the
			// analytic one, the same codes checked by the critica methods and by
			// BuscarConta101Nivel.
			HashMap<String, String> tabela3 = new HashMap<String, String>();

			tabela3.put("T", "Sintética");
			tabela3.put("A", "Analítica");

			if (qual != 1) {
				for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					if (oba.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}
				}
			} else {
				retornoDisplay = tabela3.get(oba);
			}
		}

		// Null when the table name matches neither block or when the lookup finds nothing, so
		// callers have to handle null.
		return retornoDisplay;
	}

	// Duplica as aspas simples para o texto poder ir dentro de um literal SQL
	private static String sqlTexto(String valor) {
		// Null passes through unchanged; concatenated into a query it becomes the text null inside
		// the quotes.
		if (valor == null) {
			return null;
		}
		// Example: D'AGUA becomes D''AGUA, which the database reads as a single quote inside the
		// literal.
		return valor.replace("'", "''");
	}

	/**
	 * Returns every field to its initial value, including codigo 0. After this,
	 * BuscarMenorConta101 starts from the first account and verificacodigo fails until a code is
	 * set. Each balance gets a fresh BigDecimal zero.
	 */
	public void LimpaVariavelConta101() {

		classificacao = "";
		classificacao2 = "";
		descricao = "";
		codigo = 0;
		tipo = ""; 		   	// se conta sintetica ou analitica
		grupo = ""; 			// Devedor ou credor
		saldo_ante = new BigDecimal(0);		// saldo anterior
		saldo_cred = new BigDecimal(0);		// saldo a credito
		saldo_deb = new BigDecimal(0);		// saldo a Debito
		saldo_atu = new BigDecimal(0);		// saldo atual 
		transferencia = new BigDecimal(0);
		nivel1 = ""; // chave principal
		nivel2 = ""; // Nivel 2 chave da sub principal "NIVEL1"
		nivel3 = ""; // Nivel 3 chave dentro do segundo "NIVEL2"
		nivel4 = ""; // Nivel 4 chave dentro do Terceiro "NIVEL3"
		nivel5 = ""; // Nivel 5 chave dentro do quarto "NIVEL4"
		nivel6 = ""; // Nivel 6 chave dentro do quinto "NIVEL5"
		nivel7 = ""; // Nivel 7 chave dentro do sexto "NIVEL6"
		nivel8 = ""; // Nivel 8 chave dentro do setimo "NIVEL7"
		nivel9 = ""; // Nivel 9 chave dentro do oitavo "NIVEL8"
		apuracao = 0;
		rel_codigo = 0;
		rel_item = 0;
		rel_sub = 0;
		over_lanc = "";
		saldo_anterior = new BigDecimal(0);
		credito04 = new BigDecimal(0);
		debito04 = new BigDecimal(0);
		salcre_anterior = new BigDecimal(0);
		saldeb_anterior = new BigDecimal(0);
		saldo_implan = new BigDecimal(0);
		FormataData = null;
		RetornoBancoConta101 = 0;
		RetornoBancoConta101Nivel = 0;
	}	

	// getters
	public String getclassificacao() {

		// A null here can only come from a database NULL loaded by a lookup; it is reported as
		// empty so that the critica and verifica methods flag it.
		if (classificacao == null) {
			return "";
		}
		// Strips '-', '.' and '_' and stores the result back, so reading the value also normalises
		// the field; e.g. "1.01.02" becomes "10102".
		classificacao = classificacao.replaceAll("[-._]", "");
		return classificacao.trim();
	}

	public String getclassificacao2() {

		// Shortcut for a field that still holds the empty literal; any other value is returned
		// trimmed, and that trim only changes values loaded by a lookup, since those bypass the
		// setter.
		if (classificacao2 == "") {
			return "";
		}

		return classificacao2.trim();
	}	
	
	public String getdescricao() {

		if (descricao == "") {
			return "";
		}

		return descricao.trim();
	}

	public int getcodigo() {

		return codigo;
	}

	public String gettipo() {

		if (tipo == "") {
			return "";
		}

		return tipo.trim();
	}

	public String getgrupo() {

		// Returned as stored, without the trim the other text getters apply.
		return grupo;
	}

	public BigDecimal getsaldo_ante() {

		return saldo_ante;
	}
	
	public BigDecimal gettransferencia() {

		return transferencia;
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
	 * The nine level getters follow the same pattern: the empty shortcut, otherwise the trimmed
	 * value.
	 */
	public String getnivel1() {

		if (nivel1 == "") {
			return "";
		}

		return nivel1.trim();
	}

	public String getnivel2() {

		if (nivel2 == "") {
			return "";
		}

		return nivel2.trim();
	}

	public String getnivel3() {

		if (nivel3 == "") {
			return "";
		}

		return nivel3.trim();
	}

	public String getnivel4() {

		if (nivel4 == "") {
			return "";
		}

		return nivel4.trim();
	}

	public String getnivel5() {

		if (nivel5 == "") {
			return "";
		}

		return nivel5.trim();
	}

	public String getnivel6() {

		if (nivel6 == "") {
			return "";
		}

		return nivel6.trim();
	}

	public String getnivel7() {

		if (nivel7 == "") {
			return "";
		}

		return nivel7.trim();
	}	
	
	public String getnivel8() {

		if (nivel8 == "") {
			return "";
		}

		return nivel8.trim();
	}

	public String getnivel9() {

		if (nivel9 == "") {
			return "";
		}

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

	public String getover_lanc() {

		if (over_lanc == "") {
			return "";
		}

		return over_lanc.trim();
	}

	public BigDecimal getsaldo_anterior() {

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

	/**
	 * 1 after the last insert, update, delete or main lookup succeeded, 0 otherwise.
	 */
	public int getRetornoBancoConta101() {

		return RetornoBancoConta101;
	}

	public int getRetornoBancoConta101Nivel() {

		return RetornoBancoConta101Nivel;
	}

	// setters
	public void setclassificacao(String classificacao) {
		// Separators are removed before trimming, e.g. " 1.01 " becomes "101"; unlike the other
		// text setters there is no uppercasing, and a null argument throws NullPointerException.
		this.classificacao = classificacao.replaceAll("[-._]", "");
		this.classificacao = this.classificacao.trim();
	}

	public void setclassificacao2(String classificacao2) {
		// Uppercased and trimmed; a null argument throws NullPointerException, as in every text
		// setter except setgrupo.
		this.classificacao2 = classificacao2.toUpperCase().trim();
	}	
	
	public void setdescricao(String descricao) {
		this.descricao = descricao.toUpperCase().trim();
	}

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	public void settipo(String tipo) {
		this.tipo = tipo.toUpperCase().trim();
	}

	public void setgrupo(String grupo) {
		// Stored exactly as given; grupo is the only text field set without trim or uppercase.
		this.grupo = grupo;
	}

	public void setsaldo_ante(BigDecimal saldo_ante) {
		// Balance setters keep the given reference; a null is accepted and later written into SQL
		// as the text null in quotes.
		this.saldo_ante = saldo_ante;
	}
	
	public void settransferencia(BigDecimal transferencia) {
		this.transferencia = transferencia;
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

	/**
	 * Level keys are normalised the same way as descricao, so BuscarConta101Nivel compares
	 * uppercase, trimmed values.
	 */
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

	public void setapuracao(int apuracao) {
		this.apuracao = apuracao;
	}

	public void setrel_codigo(int rel_codigo) {
		this.rel_codigo = rel_codigo;
	}

	public void setrel_item(int rel_item) {
		this.rel_item = rel_item;
	}

	public void setrel_sub(int rel_sub) {
		this.rel_sub = rel_sub;
	}

	public void setover_lanc(String over_lanc) {
		this.over_lanc = over_lanc.toUpperCase().trim();
	}

	public void setsaldo_anterior(BigDecimal saldo_anterior) {
		this.saldo_anterior = saldo_anterior;
	}

	public void setcredito04(BigDecimal credito04) {
		this.credito04 = credito04;
	}

	public void setdebito04(BigDecimal debito04) {
		this.debito04 = debito04;
	}

	public void setsalcre_anterior(BigDecimal salcre_anterior) {
		this.salcre_anterior = salcre_anterior;
	}

	public void setsaldeb_anterior(BigDecimal saldeb_anterior) {
		this.saldeb_anterior = saldeb_anterior;
	}

	public void setsaldo_implan(BigDecimal saldo_implan) {
		this.saldo_implan = saldo_implan;
	}

	//////////////////////////////////////////////////////////////////
	public int criticaPlanoContasVelho(int valido) {

		// The argument is ignored and overwritten; the result is 0 when valid and 1 when invalid.
		valido = 0;
		String str = getclassificacao();
		// The account class is read from the screen's combo, not from the tipo field, so this
		// check reflects what the operator selected.
		String TipoConta = JConta101.inserir_banco_classecontabil();

		// Empty covers both a null field and one made only of separators, such as "..", which
		// getclassificacao strips to nothing.
		if (str.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo classificacao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			valido = 1;
		} else {

			int tamanhoConta = 0;
			tamanhoConta = str.length();

			// Allowed lengths are the running totals of the nine levels in this older layout: 2,
			// then +1, +2, +2 and +3 for each further level. For example, "1.01.02" stripped to
			// "10102" has length 5 and is level 3, while length 4 is rejected.
			if ((tamanhoConta != 2) && 		// nivel 1 
					(tamanhoConta != 3) &&  // nivel 2 
					(tamanhoConta != 5) &&  // nivel 3 
					(tamanhoConta != 7) &&  // nivel 4
					(tamanhoConta != 10) &&  // nivel 5
					(tamanhoConta != 13) &&  // nivel 6 
					(tamanhoConta != 16) &&  // nivel 7
					(tamanhoConta != 19) &&  // nivel 8
					(tamanhoConta != 22))   // nivel 9 
			{
				JOptionPane.showMessageDialog(null, "Campo classificação irregular", "Operador",
						JOptionPane.ERROR_MESSAGE);
				valido = 1;
			}else{
			   // so pode ser sintetica
				if (tamanhoConta==2) {
					// A first-level account (length 2) must have class "T"; any other class is
					// rejected.
					if (TipoConta.equals("T")==false) {
						JOptionPane.showMessageDialog(null, "Conta deve ser Sintética/Titulo", "Operador",
								JOptionPane.ERROR_MESSAGE);
						valido = 1;
					}
				}
				
				// so pode ser analitica
				if (tamanhoConta==22) {
					// The deepest level (length 22) must have class "A"; the intermediate lengths
					// accept either class.
					if (TipoConta.equals("A")==false) {  			
						JOptionPane.showMessageDialog(null, "Conta deve ser Analitica", "Operador",
								JOptionPane.ERROR_MESSAGE);
						valido = 1;
					}
				}					
			}

		}

		// At most one dialog is shown per call, because the empty, length and class checks sit on
		// exclusive branches.
		return valido;

	}

	//////////////////////////////////////////////////////////////////
	
	public int criticaPlanoContasNovo(int valido) {

		// Same flow and return convention as criticaPlanoContasVelho, applied to the newer layout.
		valido = 0;
		String str = getclassificacao();
		String TipoConta = JConta101.inserir_banco_classecontabil();

		if (str.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo classificacao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			valido = 1;
		} else {

			int tamanhoConta = 0;
			tamanhoConta = str.length();

			// Allowed lengths are 1, 2, 3 and 4, then steps of 2 up to 14. For example, "1.1.01"
			// stripped to "1101" is level 4 here but rejected by the older layout, and "10102"
			// (length 5) is rejected here.
			if ((tamanhoConta != 1) && 		// nivel 1 
					(tamanhoConta != 2) &&  // nivel 2 
					(tamanhoConta != 3) &&  // nivel 3 
					(tamanhoConta != 4) &&  // nivel 4
					(tamanhoConta != 6) &&  // nivel 5
					(tamanhoConta != 8) &&  // nivel 6 
					(tamanhoConta != 10) && // nivel 7
					(tamanhoConta != 12) && // nivel 8
					(tamanhoConta != 14))   // nivel 9  
			{
				JOptionPane.showMessageDialog(null, "Campo classificação irregular", "Operador",
						JOptionPane.ERROR_MESSAGE);
				valido = 1;
			}else{
			   // so pode ser sintetica
				if (tamanhoConta==1 ) {
					// Length 1 is the top level and must have class "T".
					if (TipoConta.equals("T")==false) {
						JOptionPane.showMessageDialog(null, "Conta deve ser Sintética/Titulo", "Operador",
								JOptionPane.ERROR_MESSAGE);
						valido = 1;
					}
				}
				
				// so pode ser analitica
				if (tamanhoConta==14) {
					// Length 14 is the deepest level and must have class "A".
					if (TipoConta.equals("A")==false) {  			
						JOptionPane.showMessageDialog(null, "Conta deve ser Analitica", "Operador",
								JOptionPane.ERROR_MESSAGE);
						valido = 1;
					}
				}					
			}

		}

		return valido;

	}	
	
	public int verificaclassificacao(int classificacao) {

		// Only checks that the normalised classification is not empty; its structure is checked by
		// the critica methods.
		String str = getclassificacao();

		if (str.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo classificação irregular1", "Operador", JOptionPane.ERROR_MESSAGE);
			classificacao = 1;
		} else {
			classificacao = 0;
		}

		return classificacao;

	}

	public int verificadescricao(int descricao) {

		// A value that is empty after trimming fails; whitespace-only input given to setdescricao
		// ends up empty and fails here.
		String str = getdescricao();

		if (str.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo descrição irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			descricao = 1;
		} else {
			descricao = 0;
		}

		return descricao;

	}

	public int verificacodigo(int codigo) {

		int varh = 0;
		varh = getcodigo();

		// Only positive codes pass; 0 (the initial value) and negatives show the dialog and return
		// 1.
		if (varh > 0) {
			codigo = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			codigo = 1;
		}
		return codigo;

	}

	/**
	 * Lets a caller reset or force the status flag that the database methods otherwise set
	 * themselves.
	 */
	public void setRetornoBancoConta101(int RetornoBancoConta101) {

		this.RetornoBancoConta101 = RetornoBancoConta101;
	}

	// ATUALIZAR CONTA
	public void AlterarConta101(int quemchama) {

		// pegar os dados do combo

		if (quemchama == 0) {

			// With quemchama 0 the group and class are taken from the screen's combos, overwriting
			// grupo and tipo; any other value writes the fields as already set.
			grupo = JConta101.inserir_banco_caracteristica();

			tipo = JConta101.inserir_banco_classecontabil();

		}

		Connection con = Conexao.obterConexao();

		RetornoBancoConta101 = 0;

		String q = "";

		q = q + " update  Conta101  ";

		// Each text value goes through sqlTexto so that an embedded quote stays inside its
		// literal; numbers and BigDecimal values are written in their string form, also inside
		// quotes.
		q = q + " set  classificacao = '" + sqlTexto(classificacao) + "'," ;
		q = q + " descricao = '" + sqlTexto(descricao) + "',";
		q = q + " codigo = '" + codigo + "',";
		q = q + " tipo = '" + sqlTexto(tipo) + "',";
		q = q + " grupo = '" + sqlTexto(grupo) + "',";
		q = q + " saldo_ante = '" + saldo_ante + "',";
		q = q + " saldo_cred = '" + saldo_cred + "',";
		q = q + " saldo_deb = '" + saldo_deb + "',";
		q = q + " saldo_atu = '" + saldo_atu + "',";
		q = q + " nivel1 = '" + sqlTexto(nivel1) + "',";
		q = q + " nivel2 = '" + sqlTexto(nivel2) + "',";
		q = q + " nivel3 = '" + sqlTexto(nivel3) + "',";
		q = q + " nivel4 = '" + sqlTexto(nivel4) + "',";
		q = q + " nivel5 = '" + sqlTexto(nivel5) + "',";
		q = q + " nivel6 = '" + sqlTexto(nivel6) + "',";
		q = q + " nivel7 = '" + sqlTexto(nivel7) + "',";
		q = q + " nivel8 = '" + sqlTexto(nivel8) + "',";
		q = q + " nivel9 = '" + sqlTexto(nivel9) + "',";		
		q = q + " apuracao = '" + apuracao + "',";
		q = q + " rel_codigo = '" + rel_codigo + "',";
		q = q + " rel_item = '" + rel_item + "',";
		q = q + " rel_sub = '" + rel_sub + "',";
		q = q + " over_lanc = '" + sqlTexto(over_lanc) + "',";
		q = q + " saldo_anterior = '" + saldo_anterior + "',";
		q = q + " credito04 = '" + credito04 + "',";
		q = q + " debito04 = '" + debito04 + "',";
		q = q + " salcre_anterior = '" + salcre_anterior + "',";
		q = q + " saldeb_anterior = '" + saldeb_anterior + "',";
		q = q + " classificacao2 = '" + sqlTexto(classificacao2) + "',";
		q = q + " saldo_implan = '" + saldo_implan + "',";
		// transferencia is the last column, so it carries no trailing comma before the where
		// clause.
		q = q + " transferencia = '" + transferencia + "'";
		
        // The row is located by codigo, which the statement also rewrites with the same value, so
        // this method cannot change an account's code.
        q = q + "  where codigo='" + codigo + "'";

		try {
			Statement st = con.createStatement();
			// executeUpdate's row count is not checked, so the flag becomes 1 even when no row has
			// this codigo.
			st.executeUpdate(q);
			RetornoBancoConta101 = 1;
			st.close();
			con.close();

		} catch (SQLException erro) {
			// Errors are shown to the operator and leave RetornoBancoConta101 at 0; nothing is
			// thrown to the caller.
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 1 ! \n" + erro.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception f) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 2 ! \n" + f.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	// INCLUIR CONTA
	public void IncluirConta101(int quemchama) {

		// pegar os dados do combo

		if (quemchama == 0) {

			// Same combo rule as in AlterarConta101: with quemchama 0, grupo and tipo come from
			// the screen.
			grupo = JConta101.inserir_banco_caracteristica();

			tipo = JConta101.inserir_banco_classecontabil();

		}

		Connection con = Conexao.obterConexao();

		RetornoBancoConta101 = 0;

		// Variavel para armazenamento do comando SQL
		String q = "";
		// The column list and the value list below are in the same order, with 31 entries each, so
		// a new column has to be added at the same position in both.
		q = q + " insert into Conta101 (";		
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
		q = q + "classificacao2,";
	    q = q + "saldo_implan,";
	    q = q + "transferencia";
		q = q + ")   values   (";

		q = q + "'" + sqlTexto(classificacao) + "'" + ",";
		q = q + "'" + sqlTexto(descricao) + "'" + ",";
		// codigo comes from the field and is not generated here; the caller supplies it, for
		// example through setcodigo.
		q = q + "'" + codigo + "'" + ",";
		q = q + "'" + sqlTexto(tipo) + "'" + ",";
		q = q + "'" + sqlTexto(grupo) + "'" + ",";
		q = q + "'" + saldo_ante + "'" + ",";
		q = q + "'" + saldo_cred + "'" + ",";
		q = q + "'" + saldo_deb + "'" + ",";
		q = q + "'" + saldo_atu + "'" + ",";
		q = q + "'" + sqlTexto(nivel1) + "'" + ",";
		q = q + "'" + sqlTexto(nivel2) + "'" + ",";
		q = q + "'" + sqlTexto(nivel3) + "'" + ",";
		q = q + "'" + sqlTexto(nivel4) + "'" + ",";
		q = q + "'" + sqlTexto(nivel5) + "'" + ",";
		q = q + "'" + sqlTexto(nivel6) + "'" + ",";
		q = q + "'" + sqlTexto(nivel7) + "'" + ",";
		q = q + "'" + sqlTexto(nivel8) + "'" + ",";
		q = q + "'" + sqlTexto(nivel9) + "'" + ",";		
		q = q + "'" + apuracao + "'" + ",";
		q = q + "'" + rel_codigo + "'" + ",";
		q = q + "'" + rel_item + "'" + ",";
		q = q + "'" + rel_sub + "'" + ",";
		q = q + "'" + sqlTexto(over_lanc) + "'" + ",";
		q = q + "'" + saldo_anterior + "'" + ",";
		q = q + "'" + credito04 + "'" + ",";
		q = q + "'" + debito04 + "'" + ",";
		q = q + "'" + salcre_anterior + "'" + ",";
		q = q + "'" + saldeb_anterior + "'" + ",";
		q = q + "'" + sqlTexto(classificacao2) + "'" + ",";
		q = q + "'" + saldo_implan + "'" + ",";
        q = q + "'" + transferencia + "'" ;      
		q = q + ")";

		try {
			Statement st = con.createStatement();
			// The flag becomes 1 once the insert runs without an exception; a rejected insert
			// shows Erro 3 or Erro 4 and leaves it at 0.
			st.executeUpdate(q);
			RetornoBancoConta101 = 1;
			st.close();
			con.close();

		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 3 ! \n" + erro.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception f) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 4 ! \n" + f.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	// BUSCAR CONTA pelo codigo ou pela classificacao; com quemchama 0 atualiza os combos da tela
	public void BuscarConta101(int quemchama, String qualClassificacao) {
		
		// qualClassificacao  codigo ou outro

		Connection con = Conexao.obterConexao();

		// Reset first so that a lookup with no matching row reports 0, while the fields keep their
		// previous values.
		RetornoBancoConta101 = 0;

		// Variavel para armazenamento do comando SQL
		String q = "";
		// The select order differs from the declaration order: saldo_implan, classificacao2,
		// nivel9 and transferencia come last, and the rs.getXxx indices below follow this select
		// list, not the declarations.
		q = q + " Select  ";			
		q = q + "classificacao,";
		q = q + "descricao,";
		q = q + "codigo,";   //3	      	
		q = q + "tipo,";
		q = q + "grupo,";
		q = q + "saldo_ante,";   //6
		q = q + "saldo_cred,";   
		q = q + "saldo_deb,";
		q = q + "saldo_atu,"; //9      
		q = q + "nivel1,";
		q = q + "nivel2,";
		q = q + "nivel3,";
		q = q + "nivel4,";
		q = q + "nivel5,"; //14      
		q = q + "nivel6,";
		q = q + "nivel7,";
		q = q + "nivel8,";
		q = q + "apuracao,";
		q = q + "rel_codigo,";   //19      
		q = q + "rel_item,";
		q = q + "rel_sub,";
		q = q + "over_lanc,";
		q = q + "saldo_anterior,";
		q = q + "credito04,";    //24
		q = q + "debito04,";
		q = q + "salcre_anterior,";
		q = q + "saldeb_anterior,";
		q = q + "saldo_implan,";  //28
		q = q + "classificacao2,";
		q = q + "nivel9,";
		q = q + "transferencia";  
		q = q + "   from  Conta101  ";		
		
		// Only the exact text "codigo" selects the lookup by code; any other value searches by
		// classificacao.
		if (qualClassificacao.equals("codigo")==true) {
   		  q = q + "  where codigo='" + codigo + "'";
   		  q = q + " order by codigo";
		} else {
		  // The search uses the field as stored, so a value set through setclassificacao is
		  // compared without its separators.
		  q = q + "  where classificacao='" + sqlTexto(classificacao) + "'";
		  q = q + " order by classificacao";  
		}
		
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			// Every matching row overwrites the fields, so if several rows match, the last one in
			// the sort order is the one kept.
			while (rs.next()) {		
				
				classificacao = rs.getString(1);
				descricao = rs.getString(2);
				// getInt returns 0 for a NULL column, while getString and getBigDecimal return
				// null.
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
				over_lanc = rs.getString(22);
				saldo_anterior = rs.getBigDecimal(23);
				credito04 = rs.getBigDecimal(24);  
				debito04 = rs.getBigDecimal(25);
				salcre_anterior = rs.getBigDecimal(26);
				saldeb_anterior = rs.getBigDecimal(27);
				saldo_implan = rs.getBigDecimal(28);  
				classificacao2 = rs.getString(29);
				nivel9 = rs.getString(30);
				transferencia = rs.getBigDecimal(31);  
				RetornoBancoConta101 = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 5 ! \n" + erro.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception f) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 6 ! \n" + f.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		// preenche os combos de caracteristica e classe contabil
		if (quemchama == 0) {
			// The combos are refreshed only when a row was found, so a lookup that finds nothing
			// leaves the screen as it was.
			if (RetornoBancoConta101 == 1) {
				JConta101.atualiza_combo_caracteristica(grupo);
				JConta101.atualiza_combo_classecontabil(tipo);
			}
		}

	}
	
	// BUSCAR CONTA SINTETICA pelos niveis - ALIMENTA APENAS AS VARIAVEIS NAO MEXE
	// NAS TELAS
	public void BuscarConta101Nivel() {

		// Touches no screen controls; it finds a synthetic account from the nine level keys
		// already held in the fields.
		Connection con = Conexao.obterConexao();

		RetornoBancoConta101Nivel = 0;

		// Variavel para armazenamento do comando SQL
		String q = "";
		q = q + " Select  ";			
		q = q + "classificacao,";
		q = q + "descricao,";
		q = q + "codigo,";   //3	      	
		q = q + "tipo,";
		q = q + "grupo,";
		q = q + "saldo_ante,";   //6
		q = q + "saldo_cred,";   
		q = q + "saldo_deb,";
		q = q + "saldo_atu,"; //9      
		q = q + "nivel1,";
		q = q + "nivel2,";
		q = q + "nivel3,";
		q = q + "nivel4,";
		q = q + "nivel5,"; //14      
		q = q + "nivel6,";
		q = q + "nivel7,";
		q = q + "nivel8,";
		q = q + "apuracao,";
		q = q + "rel_codigo,";   //19      
		q = q + "rel_item,";
		q = q + "rel_sub,";
		q = q + "over_lanc,";
		q = q + "saldo_anterior,";
		q = q + "credito04,";    //24
		q = q + "debito04,";
		q = q + "salcre_anterior,";
		q = q + "saldeb_anterior,";
		q = q + "saldo_implan,";  //28
		q = q + "classificacao2,";
		q = q + "nivel9,";
		q = q + "transferencia";  
		q = q + "   from  Conta101  ";		
		// Only synthetic rows ("T") whose nine level keys all equal the current fields match; an
		// empty level matches only an empty column value.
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
		
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			// On a match every field, including tipo and the levels, is replaced by the found row,
			// so the caller's previous account data is lost; copy it first if it is still needed.
			while (rs.next()) {		
				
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
				over_lanc = rs.getString(22);
				saldo_anterior = rs.getBigDecimal(23);
				credito04 = rs.getBigDecimal(24);  
				debito04 = rs.getBigDecimal(25);
				salcre_anterior = rs.getBigDecimal(26);
				saldeb_anterior = rs.getBigDecimal(27);
				saldo_implan = rs.getBigDecimal(28);  
				classificacao2 = rs.getString(29);
				nivel9 = rs.getString(30);
				transferencia = rs.getBigDecimal(31);  
				// Sets only the level flag; RetornoBancoConta101 keeps the outcome of the last
				// main operation.
				RetornoBancoConta101Nivel = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException erro) {
			// The dialog numbers 5 and 6 are the same as in BuscarConta101, so the message text
			// alone does not tell the two lookups apart.
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 5 ! \n" + erro.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception f) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 6 ! \n" + f.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}	
	
	// Excluir Conta
	public void deleteConta101() {

		// Deletes by the current codigo alone, so a lookup or setcodigo should come first; with
		// codigo 0 the statement targets code 0.
		Connection con = Conexao.obterConexao();

		RetornoBancoConta101 = 0;

		// Variavel para armazenamento do comando SQL
		String q = "";
		q = q + " delete  ";
		q = q + "   from  Conta101  ";
		
        q = q + "  where codigo='" + codigo + "'";
		
		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			// As in the update, the deleted row count is not checked, so 1 means the statement
			// ran, not that a row was removed.
			RetornoBancoConta101 = 1;
			st.close();
			con.close();

		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 7 ! \n" + erro.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception f) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 8 ! \n" + f.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	// BUSCAR A PRIMEIRA CONTA; com quemchama 0 atualiza os combos da tela
	public void InicioarquivoConta101(int quemchama, String qualClassificacao) {
		
		// qualClassificacao  codigo ou outro

		Connection con = Conexao.obterConexao();

		RetornoBancoConta101 = 0;

		// Variavel para armazenamento do comando SQL
		String q = "";
		q = q + " Select  ";			
		q = q + "classificacao,";
		q = q + "descricao,";
		q = q + "codigo,";   //3	      	
		q = q + "tipo,";
		q = q + "grupo,";
		q = q + "saldo_ante,";   //6
		q = q + "saldo_cred,";   
		q = q + "saldo_deb,";
		q = q + "saldo_atu,"; //9      
		q = q + "nivel1,";
		q = q + "nivel2,";
		q = q + "nivel3,";
		q = q + "nivel4,";
		q = q + "nivel5,"; //14      
		q = q + "nivel6,";
		q = q + "nivel7,";
		q = q + "nivel8,";
		q = q + "apuracao,";
		q = q + "rel_codigo,";   //19      
		q = q + "rel_item,";
		q = q + "rel_sub,";
		q = q + "over_lanc,";
		q = q + "saldo_anterior,";
		q = q + "credito04,";    //24
		q = q + "debito04,";
		q = q + "salcre_anterior,";
		q = q + "saldeb_anterior,";
		q = q + "saldo_implan,";  //28
		q = q + "classificacao2,";
		q = q + "nivel9,";
		q = q + "transferencia";  
		q = q + "   from  Conta101  ";		
		
		// Orders by code or by classification text; in plain character order a parent such as "11"
		// sorts before its children such as "1101", and both sort before "12".
		if (qualClassificacao.equals("codigo")==true) {
   		  q = q + " order by codigo";
		} else {
		  q = q + " order by classificacao asc"; 
		}
		
		// Only one row is fetched: the first in the chosen order.
		q = q + " offset 0 limit 1 ";
		
		try {
			// A scrollable result set is requested so that rs.first() may be called; a
			// forward-only set would reject it.
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);

			// An empty table makes first() return false, which leaves the flag at 0 and the fields
			// unchanged.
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
				over_lanc = rs.getString(22);
				saldo_anterior = rs.getBigDecimal(23);
				credito04 = rs.getBigDecimal(24);  
				debito04 = rs.getBigDecimal(25);
				salcre_anterior = rs.getBigDecimal(26);
				saldeb_anterior = rs.getBigDecimal(27);
				saldo_implan = rs.getBigDecimal(28);  
				classificacao2 = rs.getString(29);
				nivel9 = rs.getString(30);
				transferencia = rs.getBigDecimal(31);  
				RetornoBancoConta101 = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 9 ! \n" + erro.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception f) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 10 ! \n" + f.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		// preenche os combos de caracteristica e classe contabil
		if (quemchama == 0) {
			if (RetornoBancoConta101 == 1) {
				JConta101.atualiza_combo_caracteristica(grupo);
				JConta101.atualiza_combo_classecontabil(tipo);
			}
		}

	}

	// BUSCAR A ULTIMA CONTA; com quemchama 0 atualiza os combos da tela
	public void FimarquivoConta101(int quemchama, String qualClassificacao) {
		
		// qualClassificacao  codigo ou outro

		Connection con = Conexao.obterConexao();

		RetornoBancoConta101 = 0;

		// Variavel para armazenamento do comando SQL
		String q = "";
		q = q + " Select  ";			
		q = q + "classificacao,";
		q = q + "descricao,";
		q = q + "codigo,";   //3	      	
		q = q + "tipo,";
		q = q + "grupo,";
		q = q + "saldo_ante,";   //6
		q = q + "saldo_cred,";   
		q = q + "saldo_deb,";
		q = q + "saldo_atu,"; //9      
		q = q + "nivel1,";
		q = q + "nivel2,";
		q = q + "nivel3,";
		q = q + "nivel4,";
		q = q + "nivel5,"; //14      
		q = q + "nivel6,";
		q = q + "nivel7,";
		q = q + "nivel8,";
		q = q + "apuracao,";
		q = q + "rel_codigo,";   //19      
		q = q + "rel_item,";
		q = q + "rel_sub,";
		q = q + "over_lanc,";
		q = q + "saldo_anterior,";
		q = q + "credito04,";    //24
		q = q + "debito04,";
		q = q + "salcre_anterior,";
		q = q + "saldeb_anterior,";
		q = q + "saldo_implan,";  //28
		q = q + "classificacao2,";
		q = q + "nivel9,";
		q = q + "transferencia";    
		q = q + "   from  Conta101  ";		
		
		if (qualClassificacao.equals("codigo")==true) {
   		  // Descending order plus limit 1 makes the single returned row the last account, e.g. the
   		  // highest codigo.
   		  q = q + " order by codigo desc";
		} else {
    	  q = q + " order by classificacao desc";  
		}
		
		q = q + " offset 0 limit 1 ";
		
		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);

			// With only one row, last() lands on that same row; an empty table returns false and
			// leaves the fields unchanged.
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
				over_lanc = rs.getString(22);
				saldo_anterior = rs.getBigDecimal(23);
				credito04 = rs.getBigDecimal(24);  
				debito04 = rs.getBigDecimal(25);
				salcre_anterior = rs.getBigDecimal(26);
				saldeb_anterior = rs.getBigDecimal(27);
				saldo_implan = rs.getBigDecimal(28);  
				classificacao2 = rs.getString(29);
				nivel9 = rs.getString(30);
				transferencia = rs.getBigDecimal(31);  
				RetornoBancoConta101 = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 11 ! \n" + erro.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception f) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 12 ! \n" + f.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		// preenche os combos de caracteristica e classe contabil
		if (quemchama == 0) {
			if (RetornoBancoConta101 == 1) {
				JConta101.atualiza_combo_caracteristica(grupo);
				JConta101.atualiza_combo_classecontabil(tipo);
			}
		}

	}

	// BUSCAR A PROXIMA CONTA; com quemchama 0 atualiza os combos da tela
	public void BuscarMaiorConta101(int quemchama, String qualClassificacao) {
		
		// qualClassificacao  codigo ou outro

		Connection con = Conexao.obterConexao();

		RetornoBancoConta101 = 0;

		// Variavel para armazenamento do comando SQL
		String q = "";
		q = q + " Select  ";			
		q = q + "classificacao,";
		q = q + "descricao,";
		q = q + "codigo,";   //3	      	
		q = q + "tipo,";
		q = q + "grupo,";
		q = q + "saldo_ante,";   //6
		q = q + "saldo_cred,";   
		q = q + "saldo_deb,";
		q = q + "saldo_atu,"; //9      
		q = q + "nivel1,";
		q = q + "nivel2,";
		q = q + "nivel3,";
		q = q + "nivel4,";
		q = q + "nivel5,"; //14      
		q = q + "nivel6,";
		q = q + "nivel7,";
		q = q + "nivel8,";
		q = q + "apuracao,";
		q = q + "rel_codigo,";   //19      
		q = q + "rel_item,";
		q = q + "rel_sub,";
		q = q + "over_lanc,";
		q = q + "saldo_anterior,";
		q = q + "credito04,";    //24
		q = q + "debito04,";
		q = q + "salcre_anterior,";
		q = q + "saldeb_anterior,";
		q = q + "saldo_implan,";  //28
		q = q + "classificacao2,";
		q = q + "nivel9,";
		q = q + "transferencia";    
		q = q + "   from  Conta101  ";		
		
		// The current row's key is the cursor: the next account is the smallest key strictly
		// greater than it, so classificacao "11" moves to "1101" before "12".
		if (qualClassificacao.equals("codigo")==true) {
   		  q = q + "  where codigo>'" + codigo + "'";
   		  q = q + " order by codigo";
		} else {
		  q = q + "  where classificacao>'" + sqlTexto(classificacao) + "'";
		  q = q + " order by classificacao";  
		}

		q = q + " offset 0 limit 1 ";
		
		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);

			// Past the last account nothing is found: the flag stays 0 and the fields still hold
			// the current account, so repeated calls stay on it.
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
				over_lanc = rs.getString(22);
				saldo_anterior = rs.getBigDecimal(23);
				credito04 = rs.getBigDecimal(24);  
				debito04 = rs.getBigDecimal(25);
				salcre_anterior = rs.getBigDecimal(26);
				saldeb_anterior = rs.getBigDecimal(27);
				saldo_implan = rs.getBigDecimal(28);  
				classificacao2 = rs.getString(29);
				nivel9 = rs.getString(30);
				transferencia = rs.getBigDecimal(31);  
				RetornoBancoConta101 = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 13 ! \n" + erro.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception f) {
			JOptionPane.showMessageDialog(null, "Conta101 - Erro 14 ! \n" + f.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		// preenche os combos de caracteristica e classe contabil
		if (quemchama == 0) {
			if (RetornoBancoConta101 == 1) {
				JConta101.atualiza_combo_caracteristica(grupo);
				JConta101.atualiza_combo_classecontabil(tipo);
			}
		}

	}

	// BUSCAR A CONTA ANTERIOR; sem conta atual busca a primeira
	public void BuscarMenorConta101(int quemchama, String qualClassificacao) {
		
		// With no current account (codigo 0, e.g. after LimpaVariavelConta101) the first account
		// is loaded instead. That call always passes quemchama 0, so the combos are refreshed
		// whenever it finds a row.
		if (codigo==0) {
			InicioarquivoConta101(0,qualClassificacao);
		} else {

			Connection con = Conexao.obterConexao();

			RetornoBancoConta101 = 0;

			// Variavel para armazenamento do comando SQL
			String q = "";
			q = q + " Select  ";			
			q = q + "classificacao,";
			q = q + "descricao,";
			q = q + "codigo,";   //3	      	
			q = q + "tipo,";
			q = q + "grupo,";
			q = q + "saldo_ante,";   //6
			q = q + "saldo_cred,";   
			q = q + "saldo_deb,";
			q = q + "saldo_atu,"; //9      
			q = q + "nivel1,";
			q = q + "nivel2,";
			q = q + "nivel3,";
			q = q + "nivel4,";
			q = q + "nivel5,"; //14      
			q = q + "nivel6,";
			q = q + "nivel7,";
			q = q + "nivel8,";
			q = q + "apuracao,";
			q = q + "rel_codigo,";   //19      
			q = q + "rel_item,";
			q = q + "rel_sub,";
			q = q + "over_lanc,";
			q = q + "saldo_anterior,";
			q = q + "credito04,";    //24
			q = q + "debito04,";
			q = q + "salcre_anterior,";
			q = q + "saldeb_anterior,";
			q = q + "saldo_implan,";  //28
			q = q + "classificacao2,";
			q = q + "nivel9,";
			q = q + "transferencia";  
			q = q + "   from  Conta101 ";		
			
			// Mirror of BuscarMaiorConta101: only keys strictly smaller, in descending order, and
			// limit 1 gives the nearest previous account.
			if (qualClassificacao.equals("codigo")==true) {
	   		  q = q + "  where codigo<'" + codigo + "'";
	   		  q = q + " order by codigo desc";
			} else {
			  q = q + "  where classificacao<'" + sqlTexto(classificacao) + "'";
			  q = q + " order by classificacao desc";  
			}

			q = q + " offset 0 limit 1 ";
			
			try {
				Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
				ResultSet rs = st.executeQuery(q);

				// Before the first account nothing is found, so the flag stays 0 and the fields
				// keep the current account.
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
					over_lanc = rs.getString(22);
					saldo_anterior = rs.getBigDecimal(23);
					credito04 = rs.getBigDecimal(24);  
					debito04 = rs.getBigDecimal(25);
					salcre_anterior = rs.getBigDecimal(26);
					saldeb_anterior = rs.getBigDecimal(27);
					saldo_implan = rs.getBigDecimal(28);  
					classificacao2 = rs.getString(29);
					nivel9 = rs.getString(30);
					transferencia = rs.getBigDecimal(31);  
					RetornoBancoConta101 = 1;
				}

				st.close();
				con.close();
				rs.close();

			} catch (SQLException erro) {
				JOptionPane.showMessageDialog(null, "Conta101 - Erro 15 ! \n" + erro.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception f) {
				JOptionPane.showMessageDialog(null, "Conta101 - Erro 16 ! \n" + f.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}

			// preenche os combos de caracteristica e classe contabil
			if (quemchama == 0) {
				if (RetornoBancoConta101 == 1) {
					JConta101.atualiza_combo_caracteristica(grupo);
					JConta101.atualiza_combo_classecontabil(tipo);
				}
			}
		}
	}	

}
