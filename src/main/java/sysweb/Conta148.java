/*
 * Holds one row of the Conta148 table in mutable fields and moves it between those fields and the
 * database over JDBC, using codigo as the key for update, lookup, delete and navigation. Callers
 * fill fields through the setters, call a database method, then read RetornoBancoConta148, which
 * each database method first resets to 0 and raises to 1 once its statement runs or a row is
 * loaded. Read methods overwrite all eight column fields from the row found, so the navigation
 * methods step from the current codigo to the first, last, next or previous row. Database errors
 * are shown in a Swing dialog rather than thrown.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Conta148 {

    private int conta = 0;
    private int debite = 0;
    private int credite = 0;
    private int historico = 0;
    private String complemento = "";
    /**
     * Starts at zero; read methods replace it with the value from the database, whose scale may
     * differ.
     */
    private BigDecimal valor_periodo = new BigDecimal(0.00);
    private String tipo_execucao = "";
    private int codigo = 0;
    private String FormataData = null;
    /**
     * Status of the last database method: 0 before and after a failure or an empty read, 1 once
     * the statement ran or a row was loaded.
     */
    private int RetornoBancoConta148 = 0;

    /**
     * Puts every field back to the value it has on a fresh instance, so no value from an earlier
     * read leaks into the next insert or update.
     */
    public void LimpaVariavelConta148() {

        conta = 0;
        debite = 0;
        credite = 0;
        historico = 0;
        complemento = "";
        valor_periodo = new BigDecimal(0.00);
        tipo_execucao = "";
        codigo = 0;
        FormataData = null;
        RetornoBancoConta148 = 0;
    }

    public int getconta() {
        return conta;
    }

    public int getdebite() {
        return debite;
    }

    public int getcredite() {
        return credite;
    }

    public int gethistorico() {
        return historico;
    }

    /**
     * The empty string is returned as it is; any other value is returned trimmed, which matters
     * after a read because database values are stored without trimming.
     */
    public String getcomplemento() {

        if (complemento == "") {
            return "";
        } else {
            return complemento.trim();
        }
    }

    public BigDecimal getvalor_periodo() {
        return valor_periodo;
    }

    /**
     * Same rule as getcomplemento: empty stays empty, anything else is trimmed.
     */
    public String gettipo_execucao() {

        if (tipo_execucao == "") {
            return "";
        } else {
            return tipo_execucao.trim();
        }
    }

    public int getcodigo() {
        return codigo;
    }

    public int getRetornoBancoConta148() {
        return RetornoBancoConta148;
    }

    public void setconta(int conta) {
        this.conta = conta;
    }

    public void setdebite(int debite) {
        this.debite = debite;
    }

    public void setcredite(int credite) {
        this.credite = credite;
    }

    public void sethistorico(int historico) {
        this.historico = historico;
    }

    public void setcomplemento(String complemento) {
        // Stores the text uppercased and trimmed, so " abc " becomes "ABC"; a null argument throws
        // NullPointerException.
        this.complemento = complemento.toUpperCase().trim();
    }

    public void setvalor_periodo(BigDecimal valor_periodo) {
        this.valor_periodo = valor_periodo;
    }

    public void settipo_execucao(String tipo_execucao) {
        // Same normalisation as setcomplemento: uppercased, then trimmed.
        this.tipo_execucao = tipo_execucao.toUpperCase().trim();
    }

    public void setcodigo(int codigo) {
        this.codigo = codigo;
    }

    /**
     * The argument is overwritten and never read; the check uses the stored field. Returns 0 when
     * conta is positive, otherwise shows an error dialog and returns 1, so conta = 0 or -3 both
     * give 1.
     */
    public int verificaconta(int conta) {
        int valorAtual = getconta();
        if (valorAtual > 0) {
            conta = 0;
        } else {
            JOptionPane.showMessageDialog(null, "Campo conta irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            conta = 1;
        }
        return conta;
    }

    /**
     * Same check as verificaconta applied to the stored debite: positive gives 0, zero or negative
     * shows a dialog and gives 1.
     */
    public int verificadebite(int debite) {
        int valorAtual = getdebite();
        if (valorAtual > 0) {
            debite = 0;
        } else {
            JOptionPane.showMessageDialog(null, "Campo debite irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            debite = 1;
        }
        return debite;
    }

    /**
     * Same check applied to the stored credite.
     */
    public int verificacredite(int credite) {
        int valorAtual = getcredite();
        if (valorAtual > 0) {
            credite = 0;
        } else {
            JOptionPane.showMessageDialog(null, "Campo credite irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            credite = 1;
        }
        return credite;
    }

    /**
     * Same check applied to the stored historico.
     */
    public int verificahistorico(int historico) {
        int valorAtual = gethistorico();
        if (valorAtual > 0) {
            historico = 0;
        } else {
            JOptionPane.showMessageDialog(null, "Campo historico irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            historico = 1;
        }
        return historico;
    }

    /**
     * Same check applied to the stored codigo, the key used by every lookup, update and delete.
     */
    public int verificacodigo(int codigo) {
        int valorAtual = getcodigo();
        if (valorAtual > 0) {
            codigo = 0;
        } else {
            JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            codigo = 1;
        }
        return codigo;
    }

    public void setRetornoBancoConta148(int RetornoBancoConta148) {
        this.RetornoBancoConta148 = RetornoBancoConta148;
    }

    /**
     * Rewrites every column of the rows whose codigo equals the current field, including codigo
     * itself with the same value.
     */
    public void AlterarConta148() { // Alterar dados  Conta148
        Connection con = Conexao.obterConexao(); // Inicializa a conexão
        RetornoBancoConta148 = 0; // Retorno do banco de dados (0-1)
        String q = "";
        q = q + " update  Conta148  ";
        // Numeric fields are inlined as quoted literals; only complemento and tipo_execucao go
        // through placeholders.
        q = q + " set  conta = '" + conta + "',";
        q = q + " debite = '" + debite + "',";
        q = q + " credite = '" + credite + "',";
        q = q + " historico = '" + historico + "',";
        q = q + " complemento = ?,";
        // BigDecimal's text form is inlined, so a value of 12.50 becomes '12.50'.
        q = q + " valor_periodo = '" + valor_periodo + "',";
        q = q + " tipo_execucao = ?,";
        q = q + " codigo = '" + codigo + "'";
        q = q + "  where codigo='" + codigo + "'";

        try {
            // The placeholders are bound in the order they appear in the text: 1 is complemento, 2
            // is tipo_execucao.
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, complemento);
            st.setString(2, tipo_execucao);
            st.executeUpdate();
            // Set once executeUpdate returns; the count of changed rows is not checked, so an
            // update that matched no codigo still reports 1.
            RetornoBancoConta148 = 1;
            st.close();
            con.close();
        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Inserts one row with all eight columns taken from the current fields.
     */
    public void IncluirConta148() { // Incluir dados Conta148
        Connection con = Conexao.obterConexao(); // Inicializa a conexão
        RetornoBancoConta148 = 0; // Retorno do banco de dados (0-1)
        String q = "";

        q = q + " insert into Conta148 (";
        q = q + "conta,";
        q = q + "debite,";
        q = q + "credite,";
        q = q + "historico,";
        q = q + "complemento,";
        q = q + "valor_periodo,";
        q = q + "tipo_execucao,";
        q = q + "codigo";
        q = q + ")   values   (";
        q = q + "'" + conta + "'" + ",";
        q = q + "'" + debite + "'" + ",";
        q = q + "'" + credite + "'" + ",";
        q = q + "'" + historico + "'" + ",";
        // First placeholder, bound to complemento below; the second, at tipo_execucao, is bound as
        // parameter 2.
        q = q + "?" + ",";
        q = q + "'" + valor_periodo + "'" + ",";
        q = q + "?" + ",";
        q = q + "'" + codigo + "'";
        q = q + ")";

        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, complemento);
            st.setString(2, tipo_execucao);
            st.executeUpdate();
            // Set after the insert succeeds; a failure such as a duplicate key goes to the
            // SQLException dialog and leaves 0.
            RetornoBancoConta148 = 1;
            st.close();
            con.close();
        } catch (SQLException e3) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the row whose codigo equals the current field into all fields.
     */
    public void BuscarConta148() { // Buscar dados Conta148
        Connection con = Conexao.obterConexao(); // Inicializa a conexão
        RetornoBancoConta148 = 0; // Retorno do banco de dados (0-1)
        String q = "";
        q = q + " Select  ";
        q = q + "conta,";
        q = q + "debite,";
        q = q + "credite,";
        q = q + "historico,";
        q = q + "complemento,";
        q = q + "valor_periodo,";
        q = q + "tipo_execucao,";
        q = q + "codigo";
        q = q + "   from  Conta148  ";
        q = q + "  where codigo='" + codigo + "'";

        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);

            // With several matches each row overwrites the previous one, so the last row read
            // wins; with none, the fields keep their earlier values and the status stays 0.
            while (rs.next()) {
                conta = rs.getInt(1);
                debite = rs.getInt(2);
                credite = rs.getInt(3);
                historico = rs.getInt(4);
                // Database strings are stored as returned, without the uppercase and trim the
                // setters apply.
                complemento = rs.getString(5);
                valor_periodo = rs.getBigDecimal(6);
                tipo_execucao = rs.getString(7);
                codigo = rs.getInt(8);
                RetornoBancoConta148 = 1;

            }
            st.close();
            con.close();
            rs.close();

        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Deletes by the current codigo; fields are left as they were.
     */
    public void deleteConta148() { // Excluir dados   Conta148
        Connection con = Conexao.obterConexao(); // Inicializa a conexão
        RetornoBancoConta148 = 0; // Retorno do banco de dados (0-1)
        String q = "";
        q = q + " delete  ";
        q = q + "   from  Conta148  ";
        q = q + "  where codigo='" + codigo + "'";

        try {
            Statement st = con.createStatement();
            st.executeUpdate(q);
            // Set whenever the statement runs, even if no row had that codigo.
            RetornoBancoConta148 = 1;
            st.close();
            con.close();
        } catch (SQLException e7) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e8) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the row with the lowest codigo.
     */
    public void InicioarquivoConta148() { // Primeiro Registro no  Conta148
        Connection con = Conexao.obterConexao(); // Inicializa a conexão
        RetornoBancoConta148 = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "conta,";
        q = q + "debite,";
        q = q + "credite,";
        q = q + "historico,";
        q = q + "complemento,";
        q = q + "valor_periodo,";
        q = q + "tipo_execucao,";
        q = q + "codigo";
        q = q + "   from  Conta148  ";
        q = q + " order by codigo";
        // Together with the ascending order this returns at most one row, the smallest codigo.
        q = q + " offset 0 limit 1 ";
        try {
            // A scrollable result set is requested because rs.first() below needs to position the
            // cursor.
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q);
            // On an empty table first() is false, so the fields stay unchanged and the status
            // stays 0.
            if (rs.first()) {

                conta = rs.getInt(1);
                debite = rs.getInt(2);
                credite = rs.getInt(3);
                historico = rs.getInt(4);
                complemento = rs.getString(5);
                valor_periodo = rs.getBigDecimal(6);
                tipo_execucao = rs.getString(7);
                codigo = rs.getInt(8);
                RetornoBancoConta148 = 1;

            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e9) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e10) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the row with the highest codigo by sorting descending and keeping one row.
     */
    public void FimarquivoConta148() { // Ultimo Registro no  Conta148
        Connection con = Conexao.obterConexao(); // Inicializa a conexão
        RetornoBancoConta148 = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "conta,";
        q = q + "debite,";
        q = q + "credite,";
        q = q + "historico,";
        q = q + "complemento,";
        q = q + "valor_periodo,";
        q = q + "tipo_execucao,";
        q = q + "codigo";
        q = q + "   from  Conta148  ";
        q = q + " order by codigo desc";
        q = q + " offset 0 limit 1 ";
        try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q);
            // The result holds at most one row, so last() lands on the same row first() would; it
            // is false only when the table is empty.
            if (rs.last()) {
                conta = rs.getInt(1);
                debite = rs.getInt(2);
                credite = rs.getInt(3);
                historico = rs.getInt(4);
                complemento = rs.getString(5);
                valor_periodo = rs.getBigDecimal(6);
                tipo_execucao = rs.getString(7);
                codigo = rs.getInt(8);
                RetornoBancoConta148 = 1;

            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e11) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 11 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e12) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Steps forward: loads the smallest codigo greater than the current one. With codigos 3, 5, 8,
     * 12 and codigo 5 it loads 8.
     */
    public void BuscarMaiorConta148() {    //Registro Maior 
        Connection con = Conexao.obterConexao(); // Inicializa a conexão
        RetornoBancoConta148 = 0; // Retorno do banco de dados (0-1)
        String q = "";
        q = q + " Select  ";
        q = q + "conta,";
        q = q + "debite,";
        q = q + "credite,";
        q = q + "historico,";
        q = q + "complemento,";
        q = q + "valor_periodo,";
        q = q + "tipo_execucao,";
        q = q + "codigo";
        q = q + "   from  Conta148  ";
        // From the last row (codigo 12 above) no row matches, so the fields stay on that row and
        // the status is 0.
        q = q + "  where codigo>'" + codigo + "'";
        q = q + " order by codigo";
        q = q + " offset 0 limit 1 ";
        try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q);
            if (rs.next()) {

                conta = rs.getInt(1);
                debite = rs.getInt(2);
                credite = rs.getInt(3);
                historico = rs.getInt(4);
                complemento = rs.getString(5);
                valor_periodo = rs.getBigDecimal(6);
                tipo_execucao = rs.getString(7);
                codigo = rs.getInt(8);
                RetornoBancoConta148 = 1;

            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e13) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 13 ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e14) {
            JOptionPane.showMessageDialog(null, "Conta148 - Erro 14 ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Steps back: loads the largest codigo smaller than the current one. With codigos 3, 5, 8, 12
     * and codigo 8 it loads 5.
     */
    public void BuscarMenorConta148() { // Registro Menor  
        // A codigo of 0 means no row is loaded yet, so it moves to the first row instead of
        // searching below 0.
        if (codigo == 0) {
            InicioarquivoConta148();
        } else {
            Connection con = Conexao.obterConexao(); // Inicializa a conexão
            RetornoBancoConta148 = 0;
            String q = "";
            q = q + " Select  ";
            q = q + "conta,";
            q = q + "debite,";
            q = q + "credite,";
            q = q + "historico,";
            q = q + "complemento,";
            q = q + "valor_periodo,";
            q = q + "tipo_execucao,";
            q = q + "codigo";
            q = q + "   from  Conta148 ";
            q = q + "  where codigo<'" + codigo + "'";
            // Descending order with one row kept gives the nearest smaller codigo, not the
            // smallest.
            q = q + " order by codigo desc";
            q = q + " offset 0 limit 1 ";
            try {
                Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rs = st.executeQuery(q);
                // At the first row (codigo 3 above) nothing matches, so the fields stay put and
                // the status remains 0.
                if (rs.first()) {
                    conta = rs.getInt(1);
                    debite = rs.getInt(2);
                    credite = rs.getInt(3);
                    historico = rs.getInt(4);
                    complemento = rs.getString(5);
                    valor_periodo = rs.getBigDecimal(6);
                    tipo_execucao = rs.getString(7);
                    codigo = rs.getInt(8);
                    RetornoBancoConta148 = 1;

                }
                st.close();
                con.close();
                rs.close();
            } catch (SQLException e15) {
                JOptionPane.showMessageDialog(null, "Conta148 - Erro 15 ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e16) {
                JOptionPane.showMessageDialog(null, "Conta148 - Erro 16 ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
