/*
 * Holds one row of the Conta000 table as mutable fields and moves it to and from the database
 * through Conexao. Callers fill the fields with the setters, which trim text and keep only digits
 * in cep, cgc, cpf_01 and cfp_02. They then call IncluirConta000 or AlterarConta000, and each of
 * these builds an SQL text and hands it to Gravar, which binds all 23 fields in one fixed order.
 * Reads go through Ler, which loads at most one row picked by a where/order clause built around
 * the codigo_contabil currently set. RetornoBancoConta000 tells whether the last read or write
 * reached a row; errors are shown in dialogs instead of being thrown.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Conta000 {

	/**
	 * Key of the row; it is bound to the codigo column in every write and in the lookups that
	 * carry a "?" placeholder.
	 */
	private int codigo_contabil = 0;
	private String empresa = "";
	private String endereco = "";
	private String cidade = "";
	private String uf = "";
	private String cep = "";
	private String cgc = "";
	private String inscricao = "";
	private String registro_nr = "";
	private java.util.Date data_despacho = null;
	private String adm_01 = "";
	private String adm_02 = "";
	private String contador = "";
	private String cpf_01 = "";
	private String cfp_02 = "";
	private String crc = "";
	private int diario_nr = 0;
	private java.util.Date inicio_periodo = null;
	private java.util.Date fim_periodo = null;
	private String orgao = "";
	private int cod_correcao = 0;
	private int cod_contabil = 0;
	private int ano_contabil = 0;
	/**
	 * Status of the last Gravar or Ler: each resets it to 0 first and sets it to 1 only after the
	 * statement ran (write) or a row was found (read), so callers check it before trusting the
	 * fields.
	 */
	private int RetornoBancoConta000 = 0;

	/**
	 * Column order here must match the rs.getXxx(1..23) indexes in Ler; codigo comes first so it
	 * lands in codigo_contabil.
	 */
	private static final String colunas = " codigo, empresa, endereco, cidade, uf, cep, cgc, inscricao, registro_nr, data_despacho, adm_01, adm_02,"
			+ " contador, cpf_01, cfp_02, crc, diario_nr, inicio_periodo, fim_periodo, orgao, cod_correcao, cod_contabil, ano_contabil ";

	/**
	 * Resets every field to its initial value, including the status flag, so a later failed read
	 * leaves visibly empty fields instead of the previous record.
	 */
	public void LimpaVariavelConta000() {
		codigo_contabil = 0;
		empresa = ""; endereco = ""; cidade = ""; uf = ""; cep = ""; cgc = ""; inscricao = ""; registro_nr = "";
		data_despacho = null;
		adm_01 = ""; adm_02 = ""; contador = ""; cpf_01 = ""; cfp_02 = ""; crc = "";
		diario_nr = 0;
		inicio_periodo = null; fim_periodo = null;
		orgao = "";
		cod_correcao = 0; cod_contabil = 0; ano_contabil = 0;
		RetornoBancoConta000 = 0;
	}

	/* GET */
	public int getcodigo_contabil() { return codigo_contabil; }
	/**
	 * Text getters trim on the way out because Ler stores database values as returned, without
	 * trimming.
	 */
	public String getempresa() { return empresa.trim(); }
	public String getendereco() { return endereco.trim(); }
	public String getcidade() { return cidade.trim(); }
	public String getuf() { return uf.trim(); }
	public String getcep() { return cep.trim(); }
	public String getcgc() { return cgc.trim(); }
	public String getinscricao() { return inscricao.trim(); }
	public String getregistro_nr() { return registro_nr.trim(); }
	public java.util.Date getdata_despacho() { return data_despacho; }
	public String getadm_01() { return adm_01.trim(); }
	public String getadm_02() { return adm_02.trim(); }
	public String getcontador() { return contador.trim(); }
	public String getcpf_01() { return cpf_01.trim(); }
	public String getcfp_02() { return cfp_02.trim(); }
	public String getcrc() { return crc.trim(); }
	public int getdiario_nr() { return diario_nr; }
	public java.util.Date getinicio_periodo() { return inicio_periodo; }
	public java.util.Date getfim_periodo() { return fim_periodo; }
	public String getorgao() { return orgao.trim(); }
	public int getcod_correcao() { return cod_correcao; }
	public int getcod_contabil() { return cod_contabil; }
	public int getano_contabil() { return ano_contabil; }
	public int getRetornoBancoConta000() { return RetornoBancoConta000; }

	/* SET: cpf, cep e cgc guardam somente os digitos (os relatorios aplicam a mascara) */
	public void setcodigo_contabil(int codigo_contabil) { this.codigo_contabil = codigo_contabil; }
	public void setempresa(String empresa) { this.empresa = empresa.trim(); }
	public void setendereco(String endereco) { this.endereco = endereco.trim(); }
	public void setcidade(String cidade) { this.cidade = cidade.trim(); }
	public void setuf(String uf) { this.uf = uf.trim(); }
	/**
	 * Keeps only the digits, e.g. "12.345-678" becomes "12345678"; the same rule applies to cgc,
	 * cpf_01 and cfp_02.
	 */
	public void setcep(String cep) { this.cep = cep.replaceAll("[^0-9]", ""); }
	public void setcgc(String cgc) { this.cgc = cgc.replaceAll("[^0-9]", ""); }
	public void setinscricao(String inscricao) { this.inscricao = inscricao.trim(); }
	public void setregistro_nr(String registro_nr) { this.registro_nr = registro_nr.trim(); }
	public void setdata_despacho(java.util.Date data_despacho, int tipoFormato) { this.data_despacho = data_despacho; }
	public void setadm_01(String adm_01) { this.adm_01 = adm_01.trim(); }
	public void setadm_02(String adm_02) { this.adm_02 = adm_02.trim(); }
	public void setcontador(String contador) { this.contador = contador.trim(); }
	public void setcpf_01(String cpf_01) { this.cpf_01 = cpf_01.replaceAll("[^0-9]", ""); }
	public void setcfp_02(String cfp_02) { this.cfp_02 = cfp_02.replaceAll("[^0-9]", ""); }
	public void setcrc(String crc) { this.crc = crc.trim(); }
	public void setdiario_nr(int diario_nr) { this.diario_nr = diario_nr; }
	public void setinicio_periodo(java.util.Date inicio_periodo, int tipoFormato) { this.inicio_periodo = inicio_periodo; }
	public void setfim_periodo(java.util.Date fim_periodo, int tipoFormato) { this.fim_periodo = fim_periodo; }
	public void setorgao(String orgao) { this.orgao = orgao.trim(); }
	public void setcod_correcao(int cod_correcao) { this.cod_correcao = cod_correcao; }
	public void setcod_contabil(int cod_contabil) { this.cod_contabil = cod_contabil; }
	public void setano_contabil(int ano_contabil) { this.ano_contabil = ano_contabil; }

	/* Verificando se o Conta000 preencheu todos os campos */
	public int verificacodigo_contabil(int codigo_contabil) {
		// Checks the stored codigo_contabil, not the argument: a value of 0 or less shows an error
		// dialog and yields 1, otherwise 0. The assignments below go to the parameter, so the
		// stored code is left unchanged.
		if (getcodigo_contabil() <= 0) {
			JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			codigo_contabil = 1;
		} else {
			codigo_contabil = 0;
		}
		return codigo_contabil;
	}

	/* JDBC */
	private java.sql.Date data_sql(java.util.Date data) {
		// Converts to java.sql.Date using the same millisecond value and passes null through, so
		// an unset date is written as SQL NULL.
		return data == null ? null : new java.sql.Date(data.getTime());
	}

	/**
	 * Shared by insert and update: q must have exactly 23 placeholders, the first 22 for the data
	 * columns in the order below and the 23rd for codigo. erro numbers the dialog: erro for an
	 * SQLException, erro + 1 for any other exception.
	 */
	private void Gravar(String q, int erro) {
		Connection con = Conexao.obterConexao();
		RetornoBancoConta000 = 0;
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, empresa);
			st.setString(2, endereco);
			st.setString(3, cidade);
			st.setString(4, uf);
			st.setString(5, cep);
			st.setString(6, cgc);
			st.setString(7, inscricao);
			st.setString(8, registro_nr);
			st.setDate(9, data_sql(data_despacho));
			st.setString(10, adm_01);
			st.setString(11, adm_02);
			st.setString(12, contador);
			st.setString(13, cpf_01);
			st.setString(14, cfp_02);
			st.setString(15, crc);
			st.setInt(16, diario_nr);
			st.setDate(17, data_sql(inicio_periodo));
			st.setDate(18, data_sql(fim_periodo));
			st.setString(19, orgao);
			st.setInt(20, cod_correcao);
			st.setInt(21, cod_contabil);
			st.setInt(22, ano_contabil);
			// Last bind is the key; this matches both the update's "where codigo = ?" and the
			// insert's final codigo column.
			st.setInt(23, codigo_contabil);
			st.executeUpdate();
			// Set only after executeUpdate returns without an exception; an update that matches no
			// row still counts as 1 here.
			RetornoBancoConta000 = 1;
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Conta000 - Erro " + erro + " !" + " \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Conta000 - Erro " + (erro + 1) + " !" + " \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Rewrites every data column of the row whose codigo equals codigo_contabil; errors are
	 * reported as 1 or 2.
	 */
	public void AlterarConta000() {
		String q = "";
		q += " update  Conta000  set empresa = ?, endereco = ?, cidade = ?, uf = ?, cep = ?, cgc = ?, inscricao = ?, registro_nr = ?,";
		q += " data_despacho = ?, adm_01 = ?, adm_02 = ?, contador = ?, cpf_01 = ?, cfp_02 = ?, crc = ?, diario_nr = ?,";
		q += " inicio_periodo = ?, fim_periodo = ?, orgao = ?, cod_correcao = ?, cod_contabil = ?, ano_contabil = ?";
		q += "  where codigo = ?";
		Gravar(q, 1);
	}

	/**
	 * Inserts a new row whose codigo is taken from codigo_contabil, not generated by the database;
	 * errors are reported as 3 or 4.
	 */
	public void IncluirConta000() {
		String q = "";
		q += " insert into Conta000 ( empresa, endereco, cidade, uf, cep, cgc, inscricao, registro_nr, data_despacho, adm_01, adm_02,";
		q += " contador, cpf_01, cfp_02, crc, diario_nr, inicio_periodo, fim_periodo, orgao, cod_correcao, cod_contabil, ano_contabil, codigo )";
		q += "   values   ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
		Gravar(q, 3);
	}

	/* le um registro; sem registro os campos ficam como estao */
	private void Ler(String condicao, int erro) {
		Connection con = Conexao.obterConexao();
		RetornoBancoConta000 = 0;
		// "offset 0 limit 1" keeps only the first row of the ordered result, which is how the
		// navigation methods below reach a single neighbour.
		String q = " Select " + colunas + "   from  Conta000  " + condicao + " offset 0 limit 1 ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			// Only clauses with a placeholder bind a value, and it is always codigo_contabil, so
			// callers set it before a lookup by key or a next/previous lookup.
			if (condicao.contains("?")) st.setInt(1, codigo_contabil);
			ResultSet rs = st.executeQuery();
			// With no matching row, every field keeps its previous value and only the status stays
			// 0.
			if (rs.next()) {
				codigo_contabil = rs.getInt(1);
				empresa = rs.getString(2);
				endereco = rs.getString(3);
				cidade = rs.getString(4);
				uf = rs.getString(5);
				cep = rs.getString(6);
				cgc = rs.getString(7);
				inscricao = rs.getString(8);
				registro_nr = rs.getString(9);
				data_despacho = rs.getDate(10);
				adm_01 = rs.getString(11);
				adm_02 = rs.getString(12);
				contador = rs.getString(13);
				cpf_01 = rs.getString(14);
				cfp_02 = rs.getString(15);
				crc = rs.getString(16);
				diario_nr = rs.getInt(17);
				inicio_periodo = rs.getDate(18);
				fim_periodo = rs.getDate(19);
				orgao = rs.getString(20);
				cod_correcao = rs.getInt(21);
				cod_contabil = rs.getInt(22);
				ano_contabil = rs.getInt(23);
				RetornoBancoConta000 = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "Conta000 - Erro " + erro + " !" + " \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "Conta000 - Erro " + (erro + 1) + " !" + " \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void BuscarConta000() {
		// Loads the row whose codigo equals codigo_contabil; errors are reported as 5 or 6.
		Ler("  where codigo = ?", 5);
	}

	public void InicioarquivoConta000() {
		// First record: lowest codigo.
		Ler(" order by codigo", 7);
	}

	public void FimarquivoConta000() {
		// Last record: highest codigo.
		Ler(" order by codigo desc", 9);
	}

	public void BuscarMaiorConta000() {
		// Next record: the smallest codigo above the current one; at the end nothing changes and
		// the status stays 0.
		Ler("  where codigo > ? order by codigo", 11);
	}

	public void BuscarMenorConta000() {
		// Previous record: the largest codigo below the current one.
		Ler("  where codigo < ? order by codigo desc", 13);
	}
}
