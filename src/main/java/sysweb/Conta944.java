/*
 * Holds one record of id, datamov, debit and credit codes, a BigDecimal valor, a historico code
 * and complemento text. The XStreamAlias annotation makes XStream use the element name lancamento
 * for it.
 */
package sysweb;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.math.BigDecimal;

@XStreamAlias("lancamento")
public class Conta944 {

	private int id = 0;
	private String datamov = null;
	private int debito = 0;
	private int credito = 0;
	
	/**
	 * Starts at zero rather than null, so getvalor returns a usable number before any set.
	 */
	private BigDecimal valor = new BigDecimal (0);
	
	private int historico = 0;
	private String complemento = "";

	private String FormataData = null;

	
	public int getid () {
		return id;
	}

	public String getdatamov() {
		return datamov;
	}

	public int getdebito () {
		return debito;
	}

	public int getcredito () {
		return credito;
	}

	public BigDecimal getvalor() {
		return valor;
	}

	public int gethistorico() {
		return historico;
	}

	public String getcomplemento () {

		// Returns the stored text trimmed.
		if (complemento == "") { return ""; }
		else { return complemento.trim(); }
	}

	// ... set
	
	public void setid ( int nr_doc ) {
		this.id = nr_doc;
	}

	public void setdatamov () {
		this.datamov = this.datamov;
	}

	public void setdebito ( int debito ) {
		this.debito = debito;
	}

	/**
	 * Despite its name, this setter stores the credito field.
	 */
	public void setcodcre ( int credito ) {
		this.credito = credito;
	}

	public void setvalor ( BigDecimal valor) {
		this.valor = valor;
	}

	public void sethistorico ( int historico ) {
		this.historico = historico;
	}

	public void setcomplemento ( String complemento ) {
		// Stores the text upper-cased and trimmed, so " abc " becomes "ABC". A null argument
		// throws NullPointerException.
		this.complemento = complemento.toUpperCase().trim();
	}

	
}
