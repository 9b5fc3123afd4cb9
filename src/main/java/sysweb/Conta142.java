/*
 * Holds one Conta142 row (descricao, data, valor_medio, valor) in fields and moves it to and from
 * the Conta142 table, using connections from Conexao. Callers fill the fields through the setters;
 * setdata also builds FormataData, the date text that the keyed queries splice into their SQL.
 * Each database method sets RetornoBancoConta142 to 0 on entry and to 1 on success. Each read
 * copies the found row into the fields, so the next navigation step starts from it. The verifica
 * methods show an error dialog and return 1 for a bad field, 0 otherwise, and database errors are
 * shown in a dialog instead of being thrown.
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

public class Conta142 {

    private String descricao = "";
    private Date data = null;
    private BigDecimal valor_medio = new BigDecimal(0.00);
    private BigDecimal valor = new BigDecimal(0.00);
    /**
     * Text form of data, set only by setdata. The queries use this text and never the data field,
     * so a row loaded by a query changes data but leaves FormataData at its old value until
     * setdata runs again.
     */
    private String FormataData = null;

    /**
     * Status of the last database call: 0 means not done or failed, and 1 means the statement ran
     * or a row was loaded.
     */
    private int RetornoBancoConta142 = 0;

    /**
     * Puts every field back to its starting value. After this, BuscarMenorConta142 goes to the
     * first row, because descricao is empty. The keyed queries need setdata to be called again
     * first, because FormataData is now null.
     */
    public void LimpaVariavelConta142() {
        descricao = "";
        data = null;
        valor_medio = new BigDecimal(0.00);
        valor = new BigDecimal(0.00);

        FormataData = null;

        RetornoBancoConta142 = 0;
    }

    public String getdescricao() {
        // The == test is true only for the literal empty string, such as the starting value. Any
        // other empty text reaches trim, which gives the same empty result.
        if (descricao == "") {
            return "";
        } else {
            return descricao.trim();
        }
    }

    public Date getdata() {
        return data;
    }

    public BigDecimal getvalor_medio() {
        return valor_medio;
    }

    public BigDecimal getvalor() {
        return valor;
    }

    public int getRetornoBancoConta142() {
        return RetornoBancoConta142;
    }

    public void setdescricao(String descricao) {
        // Stores the text upper-cased and trimmed, so keys match without regard to case or edge
        // spaces; for example, " conta a " is stored as "CONTA A". A null argument throws
        // NullPointerException.
        this.descricao = descricao.toUpperCase().trim();
    }

    /**
     * When i is 1 the date is formatted with Validacao.formato_usuario_data, and any other value
     * uses formato_postgres_data. The result replaces FormataData, which the queries use as the
     * date key.
     */
    public void setdata(Date data, int i) {
        this.data = data;
        if (i == 1) {
            FormataData = Validacao.formato_usuario_data.format(this.data);
        } else {
            FormataData = Validacao.formato_postgres_data.format(this.data);
        }
    }

    public void setvalor_medio(BigDecimal valor_medio) {
        this.valor_medio = valor_medio;
    }

    public void setvalor(BigDecimal valor) {
        this.valor = valor;
    }

    /**
     * The argument is ignored and overwritten. The method returns 1 and shows a dialog when
     * getdescricao gives empty text, otherwise 0.
     */
    public int verificadescricao(int descricao) {
        String texto = getdescricao();
        if (texto.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo descricao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            descricao = 1;
        } else {
            descricao = 0;
        }
        return descricao;
    }

    /**
     * The argument is ignored. The method returns 1 with a dialog when data is null, otherwise 0.
     */
    public int verificadata(int data) {
        Date dataAtual = getdata();
        if (dataAtual == null) {
            JOptionPane.showMessageDialog(null, "Campo data irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            data = 1;
        } else {
            data = 0;
        }
        return data;
    }

    /**
     * A null value is treated as 0.0 and so falls into the error branch. The value is compared as
     * a double and must be strictly positive: 0.01 gives 0, while 0.00 or -5 gives 1 with a
     * dialog.
     */
    public int verificavalor_medio(int xy) {
        BigDecimal varh = getvalor_medio();
        Double i = 0.0;
        if (varh == null) {
            i = 0.0;
            xy = 1;
        } else {
            i = varh.doubleValue();
        }
        if (i > (0)) {
            xy = 0;
        } else {
            xy = 1;
            JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
        }
        return xy;
    }

    /**
     * Same rule as verificavalor_medio, applied to valor: null, zero or negative gives 1 and a
     * dialog, and a positive value gives 0.
     */
    public int verificavalor(int xy) {
        BigDecimal varh = getvalor();
        Double i = 0.0;
        if (varh == null) {
            i = 0.0;
            xy = 1;
        } else {
            i = varh.doubleValue();
        }
        if (i > (0)) {
            xy = 0;
        } else {
            xy = 1;
            JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
        }
        return xy;
    }

    public void setRetornoBancoConta142(int RetornoBancoConta142) {
        this.RetornoBancoConta142 = RetornoBancoConta142;
    }

    /**
     * Both placeholders are bound to descricao, and the date in SET equals the date in WHERE. The
     * row found by the current key therefore keeps its key, and only valor_medio and valor change.
     * The BigDecimals enter the SQL as quoted text from their toString.
     */
    public void AlterarConta142() {
        Connection con = Conexao.obterConexao();
        RetornoBancoConta142 = 0;
        String q = "";
        q += " update  Conta142  ";
        q += " set  descricao = ?,";
        q += " data = '" + FormataData + "',";
        q += " valor_medio = '" + valor_medio + "',";
        q += " valor = '" + valor + "'";
        q += "  where descricao=?";
        q += " and data='" + FormataData + "'";
        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, descricao);
            st.setString(2, descricao);
            st.executeUpdate();
            // Set after executeUpdate whatever its row count, so 1 is also reported when no row
            // matched the key.
            RetornoBancoConta142 = 1;
            st.close();
            con.close();
        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 1 ! \n" + e1.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 2 ! \n" + e2.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds a row from the current fields. Only descricao is bound as a parameter, and the date and
     * both amounts are written into the SQL text.
     */
    public void IncluirConta142() {
        Connection con = Conexao.obterConexao();
        RetornoBancoConta142 = 0;
        String q = "";
        q += " insert into Conta142 (";
        q += "descricao,";
        q += "data,";
        q += "valor_medio,";
        q += "valor";
        q += ")   values   (";
        q += "?" + ",";
        q += "'" + FormataData + "'" + ",";
        q += "'" + valor_medio + "'" + ",";
        q += "'" + valor + "'";
        q += ")";
        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, descricao);
            st.executeUpdate();
            RetornoBancoConta142 = 1;
            st.close();
            con.close();
        } catch (SQLException e3) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 3 ! \n" + e3.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 4 ! \n" + e4.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Looks up the row whose key equals descricao and FormataData. The loop copies each row
     * returned, so with several matches the last one wins, and with none the fields and the 0 flag
     * stay as they are.
     */
    public void BuscarConta142() {
        Connection con = Conexao.obterConexao();
        RetornoBancoConta142 = 0;
        String q = "";
        q += " Select  ";
        q += "descricao,";
        q += "data,";
        q += "valor_medio,";
        q += "valor";
        q += "   from  Conta142  ";
        q += "  where descricao=?";
        q += " and data='" + FormataData + "'";
        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, descricao);
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                descricao = rs.getString(1);
                // Only data is refreshed here; FormataData keeps the text that was used for the
                // search.
                data = rs.getDate(2);
                valor_medio = rs.getBigDecimal(3);
                valor = rs.getBigDecimal(4);
                RetornoBancoConta142 = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 5 ! \n" + e5.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 6 ! \n" + e6.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Deletes by the current key. The flag becomes 1 once the statement runs, even if no row
     * matched.
     */
    public void deleteConta142() {
        Connection con = Conexao.obterConexao();
        RetornoBancoConta142 = 0;
        String q = "";
        q += " delete  ";
        q += "   from  Conta142  ";
        q += "  where descricao=?";
        q += " and data='" + FormataData + "'";
        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, descricao);
            st.executeUpdate();
            RetornoBancoConta142 = 1;
            st.close();
            con.close();
        } catch (SQLException e7) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 7 ! \n" + e7.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e8) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 8 ! \n" + e8.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the lowest row in (descricao, data) order. Limit 1 leaves at most one row, and the
     * scroll-insensitive type lets rs.first() be called on the result.
     */
    public void InicioarquivoConta142() {
        Connection con = Conexao.obterConexao();
        RetornoBancoConta142 = 0;
        String q = "";
        q += " Select  ";
        q += "descricao,";
        q += "data,";
        q += "valor_medio,";
        q += "valor";
        q += "   from  Conta142  ";
        q += " order by descricao, data";
        q += " offset 0 limit 1 ";
        try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q);
            if (rs.first()) {
                descricao = rs.getString(1);
                data = rs.getDate(2);
                valor_medio = rs.getBigDecimal(3);
                valor = rs.getBigDecimal(4);
                RetornoBancoConta142 = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e9) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 9 ! \n" + e9.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e10) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 10 ! \n" + e10.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Sorts descending with limit 1, so the only row returned is the highest in (descricao, data)
     * order. rs.last() on that one-row result is the same row.
     */
    public void FimarquivoConta142() {
        Connection con = Conexao.obterConexao();
        RetornoBancoConta142 = 0;
        String q = "";
        q += " Select  ";
        q += "descricao,";
        q += "data,";
        q += "valor_medio,";
        q += "valor";
        q += "   from  Conta142  ";
        q += " order by descricao desc, data desc";
        q += " offset 0 limit 1 ";
        try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q);
            if (rs.last()) {
                descricao = rs.getString(1);
                data = rs.getDate(2);
                valor_medio = rs.getBigDecimal(3);
                valor = rs.getBigDecimal(4);
                RetornoBancoConta142 = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e11) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 11 ! \n" + e11.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e12) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 12 ! \n" + e12.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the row that comes right after the current key in (descricao, data) order. With rows
     * (A,d1), (A,d2), (B,d1) and current key (A,d1), the filter keeps (A,d2) and (B,d1), and the
     * ordering picks (A,d2). When nothing follows, the fields stay and the flag stays 0.
     */
    public void BuscarMaiorConta142() {
        Connection con = Conexao.obterConexao();
        RetornoBancoConta142 = 0;
        String q = "";
        q += " Select  ";
        q += "descricao,";
        q += "data,";
        q += "valor_medio,";
        q += "valor";
        q += "   from  Conta142  ";
        q += "  where (descricao>?";
        // The date bound comes from FormataData, which this method does not update. Before the
        // next step, the caller needs setdata with the loaded date so the search moves on from the
        // new row.
        q += " or (descricao=? and data>'" + FormataData + "'))";
        q += " order by descricao, data";
        q += " offset 0 limit 1 ";
        try {
            PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            st.setString(1, descricao);
            // Both placeholders take the same descricao: one for the greater-than test and one for
            // the equal-descricao, later-date test.
            st.setString(2, descricao);
            ResultSet rs = st.executeQuery();
            if (rs.next()) {
                descricao = rs.getString(1);
                data = rs.getDate(2);
                valor_medio = rs.getBigDecimal(3);
                valor = rs.getBigDecimal(4);
                RetornoBancoConta142 = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e13) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 13 ! \n" + e13.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e14) {
            JOptionPane.showMessageDialog(null, "Conta142 - Erro 14 ! \n" + e14.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Mirror of BuscarMaiorConta142. It loads the row just before the current key, using
     * strictly-less tests and descending order with limit 1, so the nearest smaller key comes
     * first.
     */
    public void BuscarMenorConta142() {
        // An empty descricao means no current row, so the step back starts at the first row
        // instead.
        if (descricao.equals("")) {
            InicioarquivoConta142();
        } else {
            Connection con = Conexao.obterConexao();
            RetornoBancoConta142 = 0;
            String q = "";
            q += " Select  ";
            q += "descricao,";
            q += "data,";
            q += "valor_medio,";
            q += "valor";
            q += "   from  Conta142 ";
            q += "  where (descricao<?";
            q += " or (descricao=? and data<'" + FormataData + "'))";
            q += " order by descricao desc, data desc";
            q += " offset 0 limit 1 ";
            try {
                PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
                st.setString(1, descricao);
                st.setString(2, descricao);
                ResultSet rs = st.executeQuery();
                // With limit 1 the result has at most one row, so rs.first() reads the nearest
                // earlier row when there is one.
                if (rs.first()) {
                    descricao = rs.getString(1);
                    data = rs.getDate(2);
                    valor_medio = rs.getBigDecimal(3);
                    valor = rs.getBigDecimal(4);
                    RetornoBancoConta142 = 1;
                }
                st.close();
                con.close();
                rs.close();
            } catch (SQLException e15) {
                JOptionPane.showMessageDialog(null, "Conta142 - Erro 15 ! \n" + e15.getMessage(), "Operador",
                        JOptionPane.ERROR_MESSAGE);
            } catch (Exception e16) {
                JOptionPane.showMessageDialog(null, "Conta142 - Erro 16 ! \n" + e16.getMessage(), "Operador",
                        JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
