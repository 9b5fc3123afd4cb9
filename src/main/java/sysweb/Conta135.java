/*
 * Maps one row of table Conta135 onto fields and moves it to and from the database. It builds SQL
 * text by string concatenation and runs it on a connection taken from Conexao. Callers fill the
 * fields through setters, may check them with the verifica methods, then call an insert, update,
 * delete, lookup or navigation method. Each database method resets RetornoBancoConta135 to 0 and
 * sets it to 1 only after its statement runs or a row is loaded, so callers read
 * getRetornoBancoConta135 afterwards. Lookups write the joined row back into the same fields, and
 * conta101 serves as both the key and the cursor for first, last, next and previous. Errors are
 * not thrown; they are shown to the operator in a dialog.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Conta135 {

    /**
     * Key of the record: every update, delete and lookup filters on it, and the navigation methods
     * compare against it to find the neighbouring row.
     */
    private int conta101 = 0;
    /**
     * Lookups fill this from conta101.classificacao, the second selected column, and not from a
     * Conta135 column.
     */
    private String sub_nivel6 = "";
    /**
     * Lookups fill this from conta101.descricao, the third selected column.
     */
    private String sub_descricao = "";
    private int documento = 0;
    private Date data_aqui = null;
    private String estado = "";
    private String fornecedor = "";
    private String setor = "";
    private int setor_ii = 0;
    private String logico = "";
    private int plaqueta = 0;
    /**
     * Written into SQL through BigDecimal.toString and quoted like the other values; starts at
     * zero so a fresh object never writes the text null.
     */
    private BigDecimal taxa = new BigDecimal(0);
    private int sistema = 0;
    private int item_01 = 0;
    private int item_02 = 0;
    private int item_03 = 0;
    private int somatoria = 0;

    /**
     * Text form of data_aqui produced by setdata_aqui, in the user format or the database format
     * depending on the controle flag.
     */
    private String FormataData = null;
    /**
     * Outcome flag of the last database call: 0 while running, after a failure, or when a lookup
     * finds nothing; 1 once the statement ran or a row was loaded.
     */
    private int RetornoBancoConta135 = 0;
    
    /**
     * Extra SQL appended after the Conta135 insert in IncluirConta135eConta143; it stays empty
     * unless setqueryconta143 fills it.
     */
    private String queryConta143 = "";

    public Conta135() {
    }

    // Duplica as aspas simples para uso do texto dentro de um literal SQL
    private static String escapa(String texto) {
        // A null argument comes back as null, so the caller decides how to write it.
        if (texto == null) {
            return null;
        }
        // Example: O'BRIEN becomes O''BRIEN, so the quote stays part of the value instead of
        // ending the literal.
        return texto.replace("'", "''");
    }

    // Data no formato do banco entre aspas, ou null quando nao informada
    private String dataSql() {
        // Returns the bare word null with no quotes, so the update stores SQL NULL rather than a
        // text value.
        if (this.data_aqui == null) {
            return "null";
        }
        // Quotes are added here because, unlike the other columns, the update appends this result
        // without wrapping it in quotes.
        return "'" + Validacao.formato_postgres_data.format(this.data_aqui) + "'";
    }

    /**
     * Puts every field back to its starting value, including the outcome flag and the extra
     * Conta143 SQL. Call it before reusing the object for another record so that no old value
     * leaks into the next insert or update.
     */
    public void LimpaVariavelConta135() {
        this.conta101 = 0;
        this.sub_nivel6 = "";
        this.sub_descricao ="";
        this.documento = 0;
        this.data_aqui = null;
        this.estado = "";
        this.fornecedor = "";
        this.setor = "";
        this.setor_ii = 0;
        this.logico = "";
        this.plaqueta = 0;
        this.taxa = new BigDecimal(0);
        this.sistema = 0;
        this.item_01 = 0;
        this.item_02 = 0;
        this.item_03 = 0;
        this.somatoria = 0;
        this.FormataData = null;
        this.RetornoBancoConta135 = 0;
        this.queryConta143 = "";
    }

    public int getconta101() {
        return this.conta101;
    }

    public String getsub_nivel6() {
        // The empty default is returned as is; any other value is trimmed, which also strips the
        // padding a fixed-width column may return after a lookup.
        if (this.sub_nivel6 == "") {
            return "";
        } else {
            return this.sub_nivel6.trim();
        }
    }

    public String getsub_descricao() {
        if (this.sub_descricao == "") {
            return "";
        } else {
            return this.sub_descricao.trim();
        }
    }

    public int getdocumento() {
        return this.documento;
    }

    public Date getdata_aqui() {
        return this.data_aqui;
    }

    public String getestado() {
        if (this.estado == "") {
            return "";
        } else {
            return this.estado.trim();
        }
    }

    public String getfornecedor() {
        if (this.fornecedor == "") {
            return "";
        } else {
            return this.fornecedor.trim();
        }
    }

    public String getsetor() {
        if (this.setor == "") {
            return "";
        } else {
            return this.setor.trim();
        }
    }

    public int getsetor_ii() {
        return this.setor_ii;
    }

    public String getlogico() {
        if (this.logico == "") {
            return "";
        } else {
            return this.logico.trim();
        }
    }

    public int getplaqueta() {
        return this.plaqueta;
    }

    public BigDecimal gettaxa() {
        return this.taxa;
    }

    public int getsistema() {
        return this.sistema;
    }

    public int getitem_01() {
        return this.item_01;
    }

    public int getitem_02() {
        return this.item_02;
    }

    public int getitem_03() {
        return this.item_03;
    }

    public int getsomatoria() {
        return this.somatoria;
    }

    /**
     * Read this right after a database method; its value belongs only to the most recent call.
     */
    public int getRetornoBancoConta135() {
        return RetornoBancoConta135;
    }

    public void setqueryconta143(String query) {
        // The argument must not be null, because trim is called on it directly.
        this.queryConta143 = query.trim();
    }
    
    public void setconta101(int conta101) {
        this.conta101 = conta101;
    }

    public void setsub_nivel6(String sub_nivel6) {
        // Text setters store uppercase, trimmed values, so what is saved and what is compared is
        // normalized; a null argument throws NullPointerException.
        this.sub_nivel6 = sub_nivel6.toUpperCase().trim();
    }

    public void setsub_descricao(String sub_descricao) {
        this.sub_descricao = sub_descricao.toUpperCase().trim();
    }

    public void setdocumento(int documento) {
        this.documento = documento;
    }

    /**
     * controle 1 formats the date for display, and any other value formats it for the database. In
     * both cases the date must not be null, because it is formatted right away. Only data_aqui
     * itself reaches the SQL, through dataSql.
     */
    public void setdata_aqui(Date data_aqui, int controle) {
        this.data_aqui = data_aqui;
        if (controle == 1) {
            this.FormataData = Validacao.formato_usuario_data.format(this.data_aqui);
        } else {
            this.FormataData = Validacao.formato_postgres_data.format(this.data_aqui);
        }
    }

    public void setestado(String estado) {
        this.estado = estado.toUpperCase().trim();
    }

    public void setfornecedor(String fornecedor) {
        this.fornecedor = fornecedor.toUpperCase().trim();
    }

    public void setsetor(String setor) {
        this.setor = setor.toUpperCase().trim();
    }

    public void setsetor_ii(int setor_ii) {
        this.setor_ii = setor_ii;
    }

    public void setlogico(String logico) {
        this.logico = logico.toUpperCase().trim();
    }

    public void setplaqueta(int plaqueta) {
        this.plaqueta = plaqueta;
    }

    public void settaxa(BigDecimal taxa) {
        // Stores the reference as given; the SQL methods later write whatever toString of this
        // object returns.
        this.taxa = taxa;
    }

    public void setsistema(int sistema) {
        this.sistema = sistema;
    }

    public void setitem_01(int item_01) {
        this.item_01 = item_01;
    }

    public void setitem_02(int item_02) {
        this.item_02 = item_02;
    }

    public void setitem_03(int item_03) {
        this.item_03 = item_03;
    }

    public void setsomatoria(int somatoria) {
        this.somatoria = somatoria;
    }

    /**
     * The incoming erro value is ignored and overwritten. The method returns 0 when conta101 is
     * positive, and otherwise shows a dialog and returns 1. For example, conta101 = 0 or -5 gives
     * 1, and conta101 = 12 gives 0.
     */
    public int verificaconta101(int erro) {
        int valor = 0;
        // Verifica conta101
        valor = this.getconta101();
        if (valor > 0) {
            erro = 0;
        } else {
            JOptionPane.showMessageDialog(null, "Campo documento irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            erro = 1;
        }
        return (erro);
    }

    /**
     * Returns 1 and shows a dialog when the trimmed value is empty, and 0 otherwise. A value made
     * only of spaces counts as empty, because the setter and the getter both trim.
     */
    public int verificasub_nivel6(int erro) {
        String texto = "";
        // Verifica sub_nivel6
        texto = this.getsub_nivel6();
        if (texto.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo sub_nivel6 irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            erro = 1;
        } else {
            erro = 0;
        }
        return (erro);
    }

    /**
     * Same rule as the sub_nivel6 check, applied to sub_descricao.
     */
    public int verificasub_descricao(int erro) {
        String texto = "";
        // Verifica sub_descricao
        texto = this.getsub_descricao();
        if (texto.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo sub_descricao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            erro = 1;
        } else {
            erro = 0;
        }
        return (erro);
    }
    
    public void setRetornoBancoConta135(int RetornoBancoConta135){
        this.RetornoBancoConta135 = RetornoBancoConta135;
    }

    //------------------------------------------------------------------------------------
    //---- Alterar conta_135
    public void AlterarConta135() {
        // Rewrites every column of the row whose conta101 equals the current field. Because the
        // same field drives both the SET and the WHERE, this cannot change a record's key. The
        // flag becomes 1 whenever the statement runs without an exception, even if no row matched.
        Connection con = Conexao.obterConexao();
        this.setRetornoBancoConta135(0);

        //Declaração de variaveis
        String q = "";

        q = q + " update  Conta135  ";
        // Numbers are also wrapped in quotes, so this relies on the database converting the quoted
        // text to the column type.
        q = q + " set  conta101 = " + "'" + this.conta101 + "',";
        // Text values pass through escapa before being placed between quotes.
        q = q + " sub_nivel6 = " + "'" + escapa(this.sub_nivel6) + "',";
        q = q + " sub_descricao = " + "'" + escapa(this.sub_descricao) + "',";
        q = q + " documento = " + "'" + this.documento + "',";
        // No quotes are added around the date here, because dataSql supplies them itself, or the
        // bare word null.
        q = q + " data_aqui = " + this.dataSql() + ",";
        q = q + " estado = " + "'" + escapa(this.estado) + "',";
        q = q + " fornecedor = " + "'" + escapa(this.fornecedor) + "',";
        q = q + " setor = " + "'" + escapa(this.setor) + "',";
        q = q + " setor_ii = " + "'" + this.setor_ii + "',";
        q = q + " logico = " + "'" + escapa(this.logico) + "',";
        q = q + " plaqueta = " + "'" + this.plaqueta + "',";
        q = q + " taxa = " + "'" + this.taxa + "',";
        q = q + " sistema = " + "'" + this.sistema + "',";
        q = q + " item_01 = " + "'" + this.item_01 + "',";
        q = q + " item_02 = " + "'" + this.item_02 + "',";
        q = q + " item_03 = " + "'" + this.item_03 + "',";
        q = q + " somatoria = " + "'" + this.somatoria + "'";
        // With conta101 = 7, this clause reads where conta101='7'.
        q = q + "  where conta101=" + "'" + this.conta101 + "'";

        try {
            Statement st = con.createStatement();
            // The statement and connection are closed only on the success path, after the flag is
            // set.
            st.executeUpdate(q);
            this.setRetornoBancoConta135(1);
            st.close();
            con.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 2 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    //------------------------------------------------------------------------------------
    //---- Incluir Conta135
    public void IncluirConta135() {

        // Inserts one new row from the current fields. The column list has no data_aqui and no
        // sistema, so an insert leaves those columns to the database and ignores the values set on
        // this object.
        Connection con = Conexao.obterConexao();
        this.setRetornoBancoConta135(0);

        //Declaração de variaveis
        String q = "";

        q = q + " insert into Conta135 (";
        q = q + "conta101,";
        q = q + "sub_nivel6,";
        q = q + "sub_descricao,";
        q = q + "documento,";
        q = q + "estado,";
        q = q + "fornecedor,";
        q = q + "setor,";
        q = q + "setor_ii,";
        q = q + "logico,";
        q = q + "plaqueta,";
        q = q + "taxa,";
        q = q + "item_01,";
        q = q + "item_02,";
        q = q + "item_03,";
        q = q + "somatoria";
        q = q + ")   values   (";
        // Values follow the column list one by one; adding a column means adding it at the same
        // position in both lists.
        q = q + "'" + this.conta101 + "'" + ",";
        q = q + "'" + escapa(this.sub_nivel6) + "'" + ",";
        q = q + "'" + escapa(this.sub_descricao) + "'" + ",";
        q = q + "'" + this.documento + "'" + ",";
        q = q + "'" + escapa(this.estado) + "'" + ",";
        q = q + "'" + escapa(this.fornecedor) + "'" + ",";
        q = q + "'" + escapa(this.setor) + "'" + ",";
        q = q + "'" + this.setor_ii + "'" + ",";
        q = q + "'" + escapa(this.logico) + "'" + ",";
        q = q + "'" + this.plaqueta + "'" + ",";
        q = q + "'" + this.taxa + "'" + ",";
        q = q + "'" + this.item_01 + "'" + ",";
        q = q + "'" + this.item_02 + "'" + ",";
        q = q + "'" + this.item_03 + "'" + ",";
        q = q + "'" + this.somatoria + "'";
        q = q + ")";
        Statement st;
        try {
            st = con.createStatement();
            st.executeUpdate(q);
            this.setRetornoBancoConta135(1);
            st.close();
            con.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 3 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 4 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }

    }
    
    //------------------------------------------------------------------------------------
    //---- Incluir Conta135 e Conta143
    public void IncluirConta135eConta143() {

        // Builds the same insert as IncluirConta135 and then appends queryConta143 after a
        // semicolon. Both statements go to the database in a single executeUpdate call, so
        // setqueryconta143 must be called first when the second statement is wanted. An empty
        // queryConta143 leaves only the insert followed by a semicolon.
        Connection con = Conexao.obterConexao();
        this.setRetornoBancoConta135(0);

        //Declaração de variaveis
        String q = "";

        q = q + " insert into Conta135 (";
        q = q + "conta101,";
        q = q + "sub_nivel6,";
        q = q + "sub_descricao,";
        q = q + "documento,";
        q = q + "estado,";
        q = q + "fornecedor,";
        q = q + "setor,";
        q = q + "setor_ii,";
        q = q + "logico,";
        q = q + "plaqueta,";
        q = q + "taxa,";
        q = q + "item_01,";
        q = q + "item_02,";
        q = q + "item_03,";
        q = q + "somatoria";
        q = q + ")   values   (";
        q = q + "'" + this.conta101 + "'" + ",";
        q = q + "'" + escapa(this.sub_nivel6) + "'" + ",";
        q = q + "'" + escapa(this.sub_descricao) + "'" + ",";
        q = q + "'" + this.documento + "'" + ",";
        q = q + "'" + escapa(this.estado) + "'" + ",";
        q = q + "'" + escapa(this.fornecedor) + "'" + ",";
        q = q + "'" + escapa(this.setor) + "'" + ",";
        q = q + "'" + this.setor_ii + "'" + ",";
        q = q + "'" + escapa(this.logico) + "'" + ",";
        q = q + "'" + this.plaqueta + "'" + ",";
        q = q + "'" + this.taxa + "'" + ",";
        q = q + "'" + this.item_01 + "'" + ",";
        q = q + "'" + this.item_02 + "'" + ",";
        q = q + "'" + this.item_03 + "'" + ",";
        q = q + "'" + this.somatoria + "'";
        // The semicolon separates the insert from the appended Conta143 statement.
        q = q + ");";
        q = q + this.queryConta143 ;
        
        Statement st;
        try {
            st = con.createStatement();
            st.executeUpdate(q);
            this.setRetornoBancoConta135(1);
            st.close();
            con.close();
        } catch (SQLException e) {
            // These dialogs reuse the error numbers 3 and 4 from IncluirConta135, so the message
            // alone does not tell the two methods apart.
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 3 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 4 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }

    }

    //-------------------------------------------------------------------------------------
    //---- Buscar Conta135
    public void BuscarConta135() {
        // Loads the row whose conta101 equals the current field, joined to conta101 by codigo. A
        // Conta135 row with no matching conta101 code is therefore not found. When nothing
        // matches, the fields keep their earlier values and the flag stays 0.
        Connection con = Conexao.obterConexao();
        this.setRetornoBancoConta135(0);

        //Declaração de variaveis
        String q = "";

        q = q + " Select  ";
        // Column order matters: the reads below fetch by position 1 to 17, so a new column must be
        // added at the same position in both places.
        q = q + "conta135.conta101,";
        q = q + "conta101.classificacao,";
        q = q + "conta101.descricao,";
        q = q + "documento,";
        q = q + "data_aqui,";
        q = q + "estado,";
        q = q + "fornecedor,";
        q = q + "setor,";
        q = q + "setor_ii,";
        q = q + "logico,";
        q = q + "plaqueta,";
        q = q + "taxa,";
        q = q + "sistema,";
        q = q + "item_01,";
        q = q + "item_02,";
        q = q + "item_03,";
        q = q + "somatoria";
        q = q + "   from  Conta135  ";
        q = q + " INNER JOIN conta101 ON  conta101.codigo = conta135.conta101 ";
        q = q + "  where conta101=" + "'" + this.conta101 + "'";

        Statement st;
        try {
            st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            // If several rows match, each one overwrites the fields in turn, and the last row read
            // wins.
            while (rs.next()) {
                this.conta101 = rs.getInt(1);
                // rs.getString returns null for a SQL NULL, and the field then holds null rather
                // than the empty default.
                this.sub_nivel6 = rs.getString(2);
                this.sub_descricao = rs.getString(3);
                this.documento = rs.getInt(4);
                this.data_aqui = rs.getDate(5);
                this.estado = rs.getString(6);
                this.fornecedor = rs.getString(7);
                this.setor = rs.getString(8);
                this.setor_ii = rs.getInt(9);
                this.logico = rs.getString(10);
                this.plaqueta = rs.getInt(11);
                // taxa can become null here when the column is NULL.
                this.taxa = rs.getBigDecimal(12);
                this.sistema = rs.getInt(13);
                this.item_01 = rs.getInt(14);
                this.item_02 = rs.getInt(15);
                this.item_03 = rs.getInt(16);
                this.somatoria = rs.getInt(17);
                this.setRetornoBancoConta135(1);
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 5 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 6 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    //------------------------------------------------------------------------------------
    //---- Deletar Conta135
    public void deleteConta135() {
        // Deletes every Conta135 row whose conta101 equals the current field. The flag becomes 1
        // once the statement runs, even if no row was deleted. The fields are left unchanged, so
        // the deleted values stay on the object.
        Connection con = Conexao.obterConexao();
        this.setRetornoBancoConta135(0);

        //Declaração de variaveis
        String q = "";

        q = q + " delete  ";
        q = q + "   from  Conta135  ";
        q = q + "  where conta101=" + "'" + this.conta101 + "'";

        Statement st;
        try {
            st = con.createStatement();
            st.executeUpdate(q);
            this.setRetornoBancoConta135(1);
            st.close();
            con.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 7 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 8 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }

    }

    //------------------------------------------------------------------------------------
    //---- Inicio arquivo Conta135
    public void InicioarquivoConta135() {
        // Loads the record with the lowest conta101, used as the first position for navigation.
        // When the table or the join is empty, the fields stay as they were and the flag stays 0.
        Connection con = Conexao.obterConexao();

        this.setRetornoBancoConta135(0);

        //Declaração de variaveis
        String q = "";

        q = q + " Select  ";
        q = q + "conta135.conta101,";
        q = q + "conta101.classificacao,";
        q = q + "conta101.descricao,";
        q = q + "documento,";
        q = q + "data_aqui,";
        q = q + "estado,";
        q = q + "fornecedor,";
        q = q + "setor,";
        q = q + "setor_ii,";
        q = q + "logico,";
        q = q + "plaqueta,";
        q = q + "taxa,";
        q = q + "sistema,";
        q = q + "item_01,";
        q = q + "item_02,";
        q = q + "item_03,";
        q = q + "somatoria";
        q = q + "   from  Conta135  ";
        q = q + " INNER JOIN conta101 ON  conta101.codigo = conta135.conta101 ";
        // Ascending order with offset 0 limit 1 returns at most the single lowest row.
        q = q + " order by conta101";
        q = q + " offset 0 limit 1 ";

        Statement st;
        ResultSet rs;
        try {
            // A scroll-insensitive statement allows rs.first() below; a forward-only result set
            // may reject cursor moves such as first and last.
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = st.executeQuery(q);
            if (rs.first()) {
                this.conta101 = rs.getInt(1);
                this.sub_nivel6 = rs.getString(2);
                this.sub_descricao = rs.getString(3);
                this.documento = rs.getInt(4);
                this.data_aqui = rs.getDate(5);
                this.estado = rs.getString(6);
                this.fornecedor = rs.getString(7);
                this.setor = rs.getString(8);
                this.setor_ii = rs.getInt(9);
                this.logico = rs.getString(10);
                this.plaqueta = rs.getInt(11);
                this.taxa = rs.getBigDecimal(12);
                this.sistema = rs.getInt(13);
                this.item_01 = rs.getInt(14);
                this.item_02 = rs.getInt(15);
                this.item_03 = rs.getInt(16);
                this.somatoria = rs.getInt(17);
                this.setRetornoBancoConta135(1);
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 9 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 10 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    //------------------------------------------------------------------------------------
    //---- Fim arquivo Conta135
    public void FimarquivoConta135() {
        // Loads the record with the highest conta101, used as the last position for navigation.
        Connection con = Conexao.obterConexao();
        this.setRetornoBancoConta135(0);

        //Declaração de variaveis
        String q = "";

        q = q + " Select  ";
        q = q + "conta135.conta101,";
        q = q + "conta101.classificacao,";
        q = q + "conta101.descricao,";
        q = q + "documento,";
        q = q + "data_aqui,";
        q = q + "estado,";
        q = q + "fornecedor,";
        q = q + "setor,";
        q = q + "setor_ii,";
        q = q + "logico,";
        q = q + "plaqueta,";
        q = q + "taxa,";
        q = q + "sistema,";
        q = q + "item_01,";
        q = q + "item_02,";
        q = q + "item_03,";
        q = q + "somatoria";
        q = q + "  from  Conta135  ";
        q = q + " INNER JOIN conta101 ON  conta101.codigo = conta135.conta101 ";
        // The descending order together with limit 1 already leaves only the highest row. For keys
        // 10, 20 and 30, only 30 comes back.
        q = q + " order by conta101 desc";
        q = q + " offset 0 limit 1 ";

        Statement st;
        ResultSet rs;
        try {
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = st.executeQuery(q);
            // With a single row, last and first point at the same row.
            if (rs.last()) {
                this.conta101 = rs.getInt(1);
                this.sub_nivel6 = rs.getString(2);
                this.sub_descricao = rs.getString(3);
                this.documento = rs.getInt(4);
                this.data_aqui = rs.getDate(5);
                this.estado = rs.getString(6);
                this.fornecedor = rs.getString(7);
                this.setor = rs.getString(8);
                this.setor_ii = rs.getInt(9);
                this.logico = rs.getString(10);
                this.plaqueta = rs.getInt(11);
                this.taxa = rs.getBigDecimal(12);
                this.sistema = rs.getInt(13);
                this.item_01 = rs.getInt(14);
                this.item_02 = rs.getInt(15);
                this.item_03 = rs.getInt(16);
                this.somatoria = rs.getInt(17);
                this.setRetornoBancoConta135(1);
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 11 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 12 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    //------------------------------------------------------------------------------------
    //---- Buscar Maior Conta135
    public void BuscarMaiorConta135() {
        // Moves forward: it loads the first record whose conta101 is greater than the current
        // field. For keys 10, 20 and 30 with current key 20, this loads 30. From 30 there is no
        // next row, so the fields keep 30 and the flag stays 0, which callers can treat as the
        // end.
        Connection con = Conexao.obterConexao();
        this.setRetornoBancoConta135(0);

        //Declaração de variaveis
        String q = "";

        q = q + " Select  ";
        q = q + "conta135.conta101,";
        q = q + "conta101.classificacao,";
        q = q + "conta101.descricao,";
        q = q + "documento,";
        q = q + "data_aqui,";
        q = q + "estado,";
        q = q + "fornecedor,";
        q = q + "setor,";
        q = q + "setor_ii,";
        q = q + "logico,";
        q = q + "plaqueta,";
        q = q + "taxa,";
        q = q + "sistema,";
        q = q + "item_01,";
        q = q + "item_02,";
        q = q + "item_03,";
        q = q + "somatoria";
        q = q + "   from  Conta135  ";
        q = q + " INNER JOIN conta101 ON  conta101.codigo = conta135.conta101 ";
        // The current key is inside the WHERE clause, so it must be set by a lookup or by
        // setconta101 before the call.
        q = q + "  where conta101>" + "'" + this.conta101 + "'";
        q = q + " order by conta101";
        q = q + " offset 0 limit 1 ";

        Statement st;
        ResultSet rs;
        try {
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = st.executeQuery(q);
            if (rs.next()) {
                this.conta101 = rs.getInt(1);
                this.sub_nivel6 = rs.getString(2);
                this.sub_descricao = rs.getString(3);
                this.documento = rs.getInt(4);
                this.data_aqui = rs.getDate(5);
                this.estado = rs.getString(6);
                this.fornecedor = rs.getString(7);
                this.setor = rs.getString(8);
                this.setor_ii = rs.getInt(9);
                this.logico = rs.getString(10);
                this.plaqueta = rs.getInt(11);
                this.taxa = rs.getBigDecimal(12);
                this.sistema = rs.getInt(13);
                this.item_01 = rs.getInt(14);
                this.item_02 = rs.getInt(15);
                this.item_03 = rs.getInt(16);
                this.somatoria = rs.getInt(17);
                this.setRetornoBancoConta135(1);
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 13 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta135 - Erro 14 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    //------------------------------------------------------------------------------------
    //---- Buscar Menor Conta135
    public void BuscarMenorConta135() {
        // A key of 0 means no record is loaded yet, so moving back starts at the first record
        // instead.
        if (this.conta101 == 0) {
            InicioarquivoConta135();
        } else {
            // Moves back: it loads the record with the largest conta101 below the current one. For
            // keys 10, 20 and 30 with current key 20, this loads 10. From 10 nothing qualifies, so
            // the fields stay on 10 and the flag stays 0.
            Connection con = Conexao.obterConexao();
            this.setRetornoBancoConta135(0);

            //Declaração de variaveis
            String q = "";

            q = q + " Select  ";
            q = q + "conta101,";
            q = q + "conta101.classificacao,";
            q = q + "conta101.descricao,";
            q = q + "documento,";
            q = q + "data_aqui,";
            q = q + "estado,";
            q = q + "fornecedor,";
            q = q + "setor,";
            q = q + "setor_ii,";
            q = q + "logico,";
            q = q + "plaqueta,";
            q = q + "taxa,";
            q = q + "sistema,";
            q = q + "item_01,";
            q = q + "item_02,";
            q = q + "item_03,";
            q = q + "somatoria";
            q = q + "   from  Conta135 ";
            q = q + " INNER JOIN conta101 ON  conta101.codigo = conta135.conta101 ";
            q = q + "  where conta101<" + "'" + this.conta101 + "'";
            // Descending order puts the nearest smaller key first, so limit 1 keeps just that
            // neighbour.
            q = q + " order by conta101 desc";
            q = q + " offset 0 limit 1 ";

            Statement st;
            ResultSet rs;
            try {
                st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                rs = st.executeQuery(q);
                if (rs.first()) {
                    this.conta101 = rs.getInt(1);
                    this.sub_nivel6 = rs.getString(2);
                    this.sub_descricao = rs.getString(3);
                    this.documento = rs.getInt(4);
                    this.data_aqui = rs.getDate(5);
                    this.estado = rs.getString(6);
                    this.fornecedor = rs.getString(7);
                    this.setor = rs.getString(8);
                    this.setor_ii = rs.getInt(9);
                    this.logico = rs.getString(10);
                    this.plaqueta = rs.getInt(11);
                    this.taxa = rs.getBigDecimal(12);
                    this.sistema = rs.getInt(13);
                    this.item_01 = rs.getInt(14);
                    this.item_02 = rs.getInt(15);
                    this.item_03 = rs.getInt(16);
                    this.somatoria = rs.getInt(17);
                    this.setRetornoBancoConta135(1);
                }
                st.close();
                con.close();
                rs.close();
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null, "Conta135 - Erro 15 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Conta135 - Erro 16 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
