/*
 * Holds one row of the Conta103 table as BigDecimal fields plus the int key codigo, and copies it
 * to and from the database over connections from Conexao.obterConexao(). A caller sets codigo and
 * the values through the setters, calls one database method, then reads RetornoBancoConta103,
 * which each of those methods sets to 0 before it starts and to 1 once its statement ran or a row
 * was loaded. The lookup and navigation methods overwrite every field with the row they find, so
 * the codigo they leave behind is the starting point of the next navigation call. Each SQL text is
 * built by concatenating quoted field values, and errors are shown in a Swing dialog instead of
 * being thrown.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Conta103 {

	/**
	 * Each amount starts at zero, so an insert or update built before any setter runs writes '0'
	 * for that column.
	 */
	private BigDecimal saldo_l=new BigDecimal(0);
	private BigDecimal ajustes_c=new BigDecimal(0);
	private BigDecimal correcao=new BigDecimal(0);
	private BigDecimal reversao=new BigDecimal(0);
	private BigDecimal outros_rec=new BigDecimal(0);
	private BigDecimal lucro_liq=new BigDecimal(0);
	private BigDecimal saldo_p=new BigDecimal(0);
	private BigDecimal ajustes_d=new BigDecimal(0);
	private BigDecimal correcao_p=new BigDecimal(0);
	private BigDecimal prejuizo_l=new BigDecimal(0);
	private BigDecimal transferencia=new BigDecimal(0);
	private BigDecimal dividendos=new BigDecimal(0);
	private BigDecimal parcelas=new BigDecimal(0);
	private BigDecimal aplicacoes=new BigDecimal(0);
	private BigDecimal tot_rec=new BigDecimal(0);
	private BigDecimal tot_apl=new BigDecimal(0);
	private BigDecimal total=new BigDecimal(0);
	private BigDecimal liquida=new BigDecimal(0);
	private BigDecimal bruto=new BigDecimal(0);
	private BigDecimal operacional=new BigDecimal(0);
	private BigDecimal resulta_antes=new BigDecimal(0);
	private BigDecimal total_geral=new BigDecimal(0);
	/**
	 * Key placed in every WHERE clause and compared with < or > by the two navigation lookups; 0
	 * makes BuscarMenorConta103 jump to the first row.
	 */
	private int codigo=0;
	private String FormataData=null;
	/**
	 * Status of the last database call: 0 when it failed or found no row, 1 when the statement ran
	 * or a row was copied into the fields.
	 */
	private int RetornoBancoConta103=0;

	/**
	 * Puts every field back to its starting value; after this, codigo 0 sends BuscarMenorConta103
	 * to the first row and an insert would write zeros.
	 */
	public void LimpaVariavelConta103(){

		saldo_l=new BigDecimal(0);
		ajustes_c=new BigDecimal(0);
		correcao=new BigDecimal(0);
		reversao=new BigDecimal(0);
		outros_rec=new BigDecimal(0);
		lucro_liq=new BigDecimal(0);
		saldo_p=new BigDecimal(0);
		ajustes_d=new BigDecimal(0);
		correcao_p=new BigDecimal(0);
		prejuizo_l=new BigDecimal(0);
		transferencia=new BigDecimal(0);
		dividendos=new BigDecimal(0);
		parcelas=new BigDecimal(0);
		aplicacoes=new BigDecimal(0);
		tot_rec=new BigDecimal(0);
		tot_apl=new BigDecimal(0);
		total=new BigDecimal(0);
		liquida=new BigDecimal(0);
		bruto=new BigDecimal(0);
		operacional=new BigDecimal(0);
		resulta_antes=new BigDecimal(0);
		total_geral=new BigDecimal(0);
		codigo=0;
		FormataData=null;
		RetornoBancoConta103=0;

	}

	/**
	 * The getters return the stored BigDecimal reference; BigDecimal is immutable, so a caller
	 * cannot change a field's value through it, only replace it with a setter.
	 */
	public BigDecimal getsaldo_l(){
		return saldo_l;}
	public BigDecimal getajustes_c(){
		return ajustes_c;}
	public BigDecimal getcorrecao(){
		return correcao;}
	public BigDecimal getreversao(){
		return reversao;}
	public BigDecimal getoutros_rec(){
		return outros_rec;}
	public BigDecimal getlucro_liq(){
		return lucro_liq;}
	public BigDecimal getsaldo_p(){
		return saldo_p;}
	public BigDecimal getajustes_d(){
		return ajustes_d;}
	public BigDecimal getcorrecao_p(){
		return correcao_p;}
	public BigDecimal getprejuizo_l(){
		return prejuizo_l;}
	public BigDecimal gettransferencia(){
		return transferencia;}
	public BigDecimal getdividendos(){
		return dividendos;}
	public BigDecimal getparcelas(){
		return parcelas;}
	public BigDecimal getaplicacoes(){
		return aplicacoes;}
	public BigDecimal gettot_rec(){
		return tot_rec;}
	public BigDecimal gettot_apl(){
		return tot_apl;}
	public BigDecimal gettotal(){
		return total;}
	public BigDecimal getliquida(){
		return liquida;}
	public BigDecimal getbruto(){
		return bruto;}
	public BigDecimal getoperacional(){
		return operacional;}
	public BigDecimal getresulta_antes(){
		return resulta_antes;}
	public BigDecimal gettotal_geral(){
		return total_geral;}
	public int getcodigo(){
		return codigo;}
	public int getRetornoBancoConta103(){
		return RetornoBancoConta103;}

	/**
	 * The setters store the argument exactly as given, with no null or range check; the value
	 * reaches SQL only when one of the database methods later concatenates it.
	 */
	public void setsaldo_l(BigDecimal saldo_l){
		this.saldo_l=saldo_l;}

	public void setajustes_c(BigDecimal ajustes_c){
		this.ajustes_c=ajustes_c;}

	public void setcorrecao(BigDecimal correcao){
		this.correcao=correcao;}

	public void setreversao(BigDecimal reversao){
		this.reversao=reversao;}

	public void setoutros_rec(BigDecimal outros_rec){
		this.outros_rec=outros_rec;}

	public void setlucro_liq(BigDecimal lucro_liq){
		this.lucro_liq=lucro_liq;}

	public void setsaldo_p(BigDecimal saldo_p){
		this.saldo_p=saldo_p;}

	public void setajustes_d(BigDecimal ajustes_d){
		this.ajustes_d=ajustes_d;}

	public void setcorrecao_p(BigDecimal correcao_p){
		this.correcao_p=correcao_p;}

	public void setprejuizo_l(BigDecimal prejuizo_l){
		this.prejuizo_l=prejuizo_l;}

	public void settransferencia(BigDecimal transferencia){
		this.transferencia=transferencia;}

	public void setdividendos(BigDecimal dividendos){
		this.dividendos=dividendos;}

	public void setparcelas(BigDecimal parcelas){
		this.parcelas=parcelas;}

	public void setaplicacoes(BigDecimal aplicacoes){
		this.aplicacoes=aplicacoes;}

	public void settot_rec(BigDecimal tot_rec){
		this.tot_rec=tot_rec;}

	public void settot_apl(BigDecimal tot_apl){
		this.tot_apl=tot_apl;}

	public void settotal(BigDecimal total){
		this.total=total;}

	public void setliquida(BigDecimal liquida){
		this.liquida=liquida;}

	public void setbruto(BigDecimal bruto){
		this.bruto=bruto;}

	public void setoperacional(BigDecimal operacional){
		this.operacional=operacional;}

	public void setresulta_antes(BigDecimal resulta_antes){
		this.resulta_antes=resulta_antes;}

	public void settotal_geral(BigDecimal total_geral){
		this.total_geral=total_geral;}

	public void setcodigo(int codigo){
		this.codigo=codigo;}
	public void setRetornoBancoConta103(int RetornoBancoConta103){
		this.RetornoBancoConta103=RetornoBancoConta103;}

	/**
	 * Rewrites every column of the row whose codigo equals the field, including codigo itself with
	 * the same value. Each value is the BigDecimal's toString() inside single quotes, e.g. saldo_l
	 * 150.25 and codigo 7 give " saldo_l = '150.25'," … " where codigo='7'"; the database has to
	 * convert these quoted texts to the column types.
	 */
	public void AlterarConta103() {
		Connection con =Conexao.obterConexao();
		String q="";
		// Cleared before the statement is built, so an exception anywhere below leaves 0 for the
		// caller.
		RetornoBancoConta103=0;
		q	=q+" update  Conta103 "				;
		q	=q+" set "	;
		q	=q+" saldo_l = '"+saldo_l+"',"	;
		q	=q+" ajustes_c = '"+ajustes_c+"',"	;
		q	=q+" correcao = '"+correcao+"',"	;
		q	=q+" reversao = '"+reversao+"',"	;
		q	=q+" outros_rec = '"+outros_rec+"',"	;
		q	=q+" lucro_liq = '"+lucro_liq+"',"	;
		q	=q+" saldo_p = '"+saldo_p+"',"	;
		q	=q+" ajustes_d = '"+ajustes_d+"',"	;
		q	=q+" correcao_p = '"+correcao_p+"',"	;
		q	=q+" prejuizo_l = '"+prejuizo_l+"',"	;
		q	=q+" transferencia = '"+transferencia+"',"	;
		q	=q+" dividendos = '"+dividendos+"',"	;
		q	=q+" parcelas = '"+parcelas+"',"	;
		q	=q+" aplicacoes = '"+aplicacoes+"',"	;
		q	=q+" tot_rec = '"+tot_rec+"',"	;
		q	=q+" tot_apl = '"+tot_apl+"',"	;
		q	=q+" total = '"+total+"',"	;
		q	=q+" liquida = '"+liquida+"',"	;
		q	=q+" bruto = '"+bruto+"',"	;
		q	=q+" operacional = '"+operacional+"',"	;
		q	=q+" resulta_antes = '"+resulta_antes+"',"	;
		q	=q+" total_geral = '"+total_geral+"',"	;
		// The last assignment has no trailing comma, because the WHERE clause follows directly.
		q	=q+" codigo = '"+codigo+"'"	;
		q	=q+"  where codigo='"+codigo+"'"	;
		try {
			java.sql.Statement st=con.createStatement();
			// The returned row count is not read, so the flag below becomes 1 even when no row had
			// this codigo.
			st.executeUpdate(q);
			RetornoBancoConta103=1;
			st.close();
			// Closed here on success and again in finally; JDBC defines close() on an already
			// closed connection as having no effect.
			con.close();
		}
		catch (SQLException e1) {
			// The dialog's error number tells which method and which catch fired, 1 and 2
			// belonging to this update.
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
		catch (Exception e2) {
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
		finally {
			try { if (con!=null) con.close(); } catch (SQLException e) {}
		}
	}

	/**
	 * Inserts a new row from the current field values; codigo is written as the caller set it, and
	 * no key is generated here.
	 */
	public void IncluirConta103() {
		Connection con =Conexao.obterConexao();
		String q="";
		RetornoBancoConta103=0;
		q	=q+" insert into Conta103 ("				;
		q	=q+"saldo_l,"	;
		q	=q+"ajustes_c,"	;
		q	=q+"correcao,"	;
		q	=q+"reversao,"	;
		q	=q+"outros_rec,"	;
		q	=q+"lucro_liq,"	;
		q	=q+"saldo_p,"	;
		q	=q+"ajustes_d,"	;
		q	=q+"correcao_p,"	;
		q	=q+"prejuizo_l,"	;
		q	=q+"transferencia,"	;
		q	=q+"dividendos,"	;
		q	=q+"parcelas,"	;
		q	=q+"aplicacoes,"	;
		q	=q+"tot_rec,"	;
		q	=q+"tot_apl,"	;
		q	=q+"total,"	;
		q	=q+"liquida,"	;
		q	=q+"bruto,"	;
		q	=q+"operacional,"	;
		q	=q+"resulta_antes,"	;
		q	=q+"total_geral,"	;
		q	=q+"codigo"	;
		// The value list must keep the same order as the column list above, since the two are
		// matched only by position.
		q	=q+")   values   ("		;
		q	=q+"'"	+saldo_l+"'" + "," 	;
		q	=q+"'"	+ajustes_c+"'" + "," 	;
		q	=q+"'"	+correcao+"'" + "," 	;
		q	=q+"'"	+reversao+"'" + "," 	;
		q	=q+"'"	+outros_rec+"'" + "," 	;
		q	=q+"'"	+lucro_liq+"'" + "," 	;
		q	=q+"'"	+saldo_p+"'" + "," 	;
		q	=q+"'"	+ajustes_d+"'" + "," 	;
		q	=q+"'"	+correcao_p+"'" + "," 	;
		q	=q+"'"	+prejuizo_l+"'" + "," 	;
		q	=q+"'"	+transferencia+"'" + "," 	;
		q	=q+"'"	+dividendos+"'" + "," 	;
		q	=q+"'"	+parcelas+"'" + "," 	;
		q	=q+"'"	+aplicacoes+"'" + "," 	;
		q	=q+"'"	+tot_rec+"'" + "," 	;
		q	=q+"'"	+tot_apl+"'" + "," 	;
		q	=q+"'"	+total+"'" + "," 	;
		q	=q+"'"	+liquida+"'" + "," 	;
		q	=q+"'"	+bruto+"'" + "," 	;
		q	=q+"'"	+operacional+"'" + "," 	;
		q	=q+"'"	+resulta_antes+"'" + "," 	;
		q	=q+"'"	+total_geral+"'" + "," 	;
		// codigo closes the list without a trailing comma, matching the column list that also ends
		// with codigo.
		q	=q+"'"	+codigo+"'"		;
		q	=q+")"		;
		try {
			java.sql.Statement st=con.createStatement();
			st.executeUpdate(q);
			RetornoBancoConta103=1;
			st.close();
			con.close();
		}
		catch (SQLException e3) {
			// Errors 3 and 4 belong to the insert.
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
		catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
		finally {
			try { if (con!=null) con.close(); } catch (SQLException e) {}
		}
	}

	/**
	 * Loads the row whose codigo equals the field into all fields. When no row matches, every
	 * field keeps its old value and the flag stays 0.
	 */
	public void BuscarConta103() {
		Connection con =Conexao.obterConexao();
		String q="";
		RetornoBancoConta103=0;
		q	=q+" Select  "			;
		q	=q+"saldo_l,"	;
		q	=q+"ajustes_c,"	;
		q	=q+"correcao,"	;
		q	=q+"reversao,"	;
		q	=q+"outros_rec,"	;
		q	=q+"lucro_liq,"	;
		q	=q+"saldo_p,"	;
		q	=q+"ajustes_d,"	;
		q	=q+"correcao_p,"	;
		q	=q+"prejuizo_l,"	;
		q	=q+"transferencia,"	;
		q	=q+"dividendos,"	;
		q	=q+"parcelas,"	;
		q	=q+"aplicacoes,"	;
		q	=q+"tot_rec,"	;
		q	=q+"tot_apl,"	;
		q	=q+"total,"	;
		q	=q+"liquida,"	;
		q	=q+"bruto,"	;
		q	=q+"operacional,"	;
		q	=q+"resulta_antes,"	;
		q	=q+"total_geral,"	;
		q	=q+"codigo"	;
		q	=q+"   from  Conta103 "	;
		// The key is compared as a quoted literal, e.g. codigo 12 gives where codigo='12'.
		q	=q+"  where codigo='"+codigo+"'"	;
		try {
			java.sql.Statement st=con.createStatement();
			java.sql.ResultSet rs=st.executeQuery(q);
			// Every matching row is copied in turn, so if several rows shared a codigo the last
			// one read would be kept.
			while (rs.next()) {
				// Column indexes 1 to 23 follow the order of the SELECT list; getBigDecimal yields
				// null for an SQL NULL, and getInt at index 23 yields 0.
				saldo_l=rs.getBigDecimal(1);
				ajustes_c=rs.getBigDecimal(2);
				correcao=rs.getBigDecimal(3);
				reversao=rs.getBigDecimal(4);
				outros_rec=rs.getBigDecimal(5);
				lucro_liq=rs.getBigDecimal(6);
				saldo_p=rs.getBigDecimal(7);
				ajustes_d=rs.getBigDecimal(8);
				correcao_p=rs.getBigDecimal(9);
				prejuizo_l=rs.getBigDecimal(10);
				transferencia=rs.getBigDecimal(11);
				dividendos=rs.getBigDecimal(12);
				parcelas=rs.getBigDecimal(13);
				aplicacoes=rs.getBigDecimal(14);
				tot_rec=rs.getBigDecimal(15);
				tot_apl=rs.getBigDecimal(16);
				total=rs.getBigDecimal(17);
				liquida=rs.getBigDecimal(18);
				bruto=rs.getBigDecimal(19);
				operacional=rs.getBigDecimal(20);
				resulta_antes=rs.getBigDecimal(21);
				total_geral=rs.getBigDecimal(22);
				codigo=rs.getInt(23);
				RetornoBancoConta103=1;
			}
			// Statement and connection are closed before the result set, after all values have
			// been read; this method has no finally block.
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e5) {
			// Errors 5 and 6 belong to the lookup by key.
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
		catch (Exception e6) {
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
	}

	/**
	 * Deletes the row with the current codigo. The fields keep their values afterwards, so the
	 * object still describes the deleted row.
	 */
	public void deleteConta103() {
		Connection con =Conexao.obterConexao();
		String q="";
		RetornoBancoConta103=0;
		q	=q+" delete  "			;
		q	=q+"   from  Conta103 "	;
		q	=q+"  where codigo='"+codigo+"'"	;
		try {
			java.sql.Statement st=con.createStatement();
			st.executeUpdate(q);
			// Set to 1 whether or not a row matched, because the count from executeUpdate is not
			// checked.
			RetornoBancoConta103=1;
			st.close();
			con.close();
		}
		catch (SQLException e7) {
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
		catch (Exception e8) {
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
		finally {
			try { if (con!=null) con.close(); } catch (SQLException e) {}
		}
	}

	/**
	 * Moves to the first row: the lowest codigo in the table, taken from an ascending sort limited
	 * to one row.
	 */
	public void InicioarquivoConta103() {
		Connection con =Conexao.obterConexao();
		String q="";
		RetornoBancoConta103=0;
		q	=q+" Select  "			;
		q	=q+"saldo_l,"	;
		q	=q+"ajustes_c,"	;
		q	=q+"correcao,"	;
		q	=q+"reversao,"	;
		q	=q+"outros_rec,"	;
		q	=q+"lucro_liq,"	;
		q	=q+"saldo_p,"	;
		q	=q+"ajustes_d,"	;
		q	=q+"correcao_p,"	;
		q	=q+"prejuizo_l,"	;
		q	=q+"transferencia,"	;
		q	=q+"dividendos,"	;
		q	=q+"parcelas,"	;
		q	=q+"aplicacoes,"	;
		q	=q+"tot_rec,"	;
		q	=q+"tot_apl,"	;
		q	=q+"total,"	;
		q	=q+"liquida,"	;
		q	=q+"bruto,"	;
		q	=q+"operacional,"	;
		q	=q+"resulta_antes,"	;
		q	=q+"total_geral,"	;
		q	=q+"codigo"	;
		q	=q+"   from  Conta103 "	;
		q	=q+" order by codigo"	;
		q	=q+" offset 0 limit 1 "	;
		try {
			// A scrollable result set is needed because rs.first() below is used; JDBC has first()
			// throw an SQLException on a TYPE_FORWARD_ONLY result set.
			java.sql.Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			java.sql.ResultSet rs=st.executeQuery(q);
			// On an empty table first() returns false, so the fields keep their values and the
			// flag stays 0.
			if(rs.first()){
				saldo_l=rs.getBigDecimal(1);
				ajustes_c=rs.getBigDecimal(2);
				correcao=rs.getBigDecimal(3);
				reversao=rs.getBigDecimal(4);
				outros_rec=rs.getBigDecimal(5);
				lucro_liq=rs.getBigDecimal(6);
				saldo_p=rs.getBigDecimal(7);
				ajustes_d=rs.getBigDecimal(8);
				correcao_p=rs.getBigDecimal(9);
				prejuizo_l=rs.getBigDecimal(10);
				transferencia=rs.getBigDecimal(11);
				dividendos=rs.getBigDecimal(12);
				parcelas=rs.getBigDecimal(13);
				aplicacoes=rs.getBigDecimal(14);
				tot_rec=rs.getBigDecimal(15);
				tot_apl=rs.getBigDecimal(16);
				total=rs.getBigDecimal(17);
				liquida=rs.getBigDecimal(18);
				bruto=rs.getBigDecimal(19);
				operacional=rs.getBigDecimal(20);
				resulta_antes=rs.getBigDecimal(21);
				total_geral=rs.getBigDecimal(22);
				codigo=rs.getInt(23);
				RetornoBancoConta103=1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e9) {
			// Errors 9 and 10 belong to the move to the first row.
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
		catch (Exception e10) {
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 10 ! \n"+e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
	}

	/**
	 * Moves to the last row: a descending sort limited to one row gives the highest codigo.
	 */
	public void FimarquivoConta103() {
		Connection con =Conexao.obterConexao();
		String q="";
		RetornoBancoConta103=0;
		q	=q+" Select  "			;
		q	=q+"saldo_l,"	;
		q	=q+"ajustes_c,"	;
		q	=q+"correcao,"	;
		q	=q+"reversao,"	;
		q	=q+"outros_rec,"	;
		q	=q+"lucro_liq,"	;
		q	=q+"saldo_p,"	;
		q	=q+"ajustes_d,"	;
		q	=q+"correcao_p,"	;
		q	=q+"prejuizo_l,"	;
		q	=q+"transferencia,"	;
		q	=q+"dividendos,"	;
		q	=q+"parcelas,"	;
		q	=q+"aplicacoes,"	;
		q	=q+"tot_rec,"	;
		q	=q+"tot_apl,"	;
		q	=q+"total,"	;
		q	=q+"liquida,"	;
		q	=q+"bruto,"	;
		q	=q+"operacional,"	;
		q	=q+"resulta_antes,"	;
		q	=q+"total_geral,"	;
		q	=q+"codigo"	;
		q	=q+"   from  Conta103 "	;
		// With the descending order, the single row returned is the highest key; rs.last() below
		// then stands on that same row.
		q	=q+" order by codigo desc"	;
		q	=q+" offset 0 limit 1 "	;
		try {
			// Scrollable for the same reason as in InicioarquivoConta103, since rs.last() is not
			// allowed on a forward-only result set.
			java.sql.Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			java.sql.ResultSet rs=st.executeQuery(q);
			if(rs.last()){
				saldo_l=rs.getBigDecimal(1);
				ajustes_c=rs.getBigDecimal(2);
				correcao=rs.getBigDecimal(3);
				reversao=rs.getBigDecimal(4);
				outros_rec=rs.getBigDecimal(5);
				lucro_liq=rs.getBigDecimal(6);
				saldo_p=rs.getBigDecimal(7);
				ajustes_d=rs.getBigDecimal(8);
				correcao_p=rs.getBigDecimal(9);
				prejuizo_l=rs.getBigDecimal(10);
				transferencia=rs.getBigDecimal(11);
				dividendos=rs.getBigDecimal(12);
				parcelas=rs.getBigDecimal(13);
				aplicacoes=rs.getBigDecimal(14);
				tot_rec=rs.getBigDecimal(15);
				tot_apl=rs.getBigDecimal(16);
				total=rs.getBigDecimal(17);
				liquida=rs.getBigDecimal(18);
				bruto=rs.getBigDecimal(19);
				operacional=rs.getBigDecimal(20);
				resulta_antes=rs.getBigDecimal(21);
				total_geral=rs.getBigDecimal(22);
				codigo=rs.getInt(23);
				RetornoBancoConta103=1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e11) {
			// Errors 11 and 12 belong to the move to the last row.
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
		catch (Exception e12) {
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 12 ! \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
	}

	/**
	 * Moves to the next row: the smallest codigo greater than the current one. With keys 3, 5 and
	 * 9 and codigo 5, it loads 9; with codigo 9 nothing is found, the fields stay on 9 and the
	 * flag is 0, which tells the caller it is at the end.
	 */
	public void BuscarMaiorConta103() {
		Connection con =Conexao.obterConexao();
		String q="";
		RetornoBancoConta103=0;
		q	=q+" Select  "			;
		q	=q+"saldo_l,"	;
		q	=q+"ajustes_c,"	;
		q	=q+"correcao,"	;
		q	=q+"reversao,"	;
		q	=q+"outros_rec,"	;
		q	=q+"lucro_liq,"	;
		q	=q+"saldo_p,"	;
		q	=q+"ajustes_d,"	;
		q	=q+"correcao_p,"	;
		q	=q+"prejuizo_l,"	;
		q	=q+"transferencia,"	;
		q	=q+"dividendos,"	;
		q	=q+"parcelas,"	;
		q	=q+"aplicacoes,"	;
		q	=q+"tot_rec,"	;
		q	=q+"tot_apl,"	;
		q	=q+"total,"	;
		q	=q+"liquida,"	;
		q	=q+"bruto,"	;
		q	=q+"operacional,"	;
		q	=q+"resulta_antes,"	;
		q	=q+"total_geral,"	;
		q	=q+"codigo"	;
		q	=q+"   from  Conta103 "	;
		// Uses the current codigo as a lower bound that excludes it, so calling again after a load
		// keeps moving forward one row at a time.
		q	=q+"  where codigo>'"+codigo+"'"	;
		q	=q+" order by codigo"	;
		q	=q+" offset 0 limit 1 "	;
		try {
			java.sql.Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			java.sql.ResultSet rs=st.executeQuery(q);
			// next() is enough here because the cursor only moves forward once, even though the
			// statement was created as scrollable.
			if(rs.next()){
				saldo_l=rs.getBigDecimal(1);
				ajustes_c=rs.getBigDecimal(2);
				correcao=rs.getBigDecimal(3);
				reversao=rs.getBigDecimal(4);
				outros_rec=rs.getBigDecimal(5);
				lucro_liq=rs.getBigDecimal(6);
				saldo_p=rs.getBigDecimal(7);
				ajustes_d=rs.getBigDecimal(8);
				correcao_p=rs.getBigDecimal(9);
				prejuizo_l=rs.getBigDecimal(10);
				transferencia=rs.getBigDecimal(11);
				dividendos=rs.getBigDecimal(12);
				parcelas=rs.getBigDecimal(13);
				aplicacoes=rs.getBigDecimal(14);
				tot_rec=rs.getBigDecimal(15);
				tot_apl=rs.getBigDecimal(16);
				total=rs.getBigDecimal(17);
				liquida=rs.getBigDecimal(18);
				bruto=rs.getBigDecimal(19);
				operacional=rs.getBigDecimal(20);
				resulta_antes=rs.getBigDecimal(21);
				total_geral=rs.getBigDecimal(22);
				codigo=rs.getInt(23);
				RetornoBancoConta103=1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e13) {
			// Errors 13 and 14 belong to the move to the next row.
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 13 ! \n"+e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
		catch (Exception e14) {
			JOptionPane.showMessageDialog(null,"Conta103 - Erro 14 ! \n"+e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
	}

	/**
	 * Moves to the previous row: the largest codigo smaller than the current one. With keys 3, 5
	 * and 9 and codigo 9, it loads 5; with codigo 3 nothing is found, and the fields and the 0
	 * flag show the caller it is at the start.
	 */
	public void BuscarMenorConta103() {

		// no current record: fall back to the first one
		if (codigo==0){
			// InicioarquivoConta103 resets and sets the flag itself, so this branch does not touch
			// it.
			InicioarquivoConta103();
		}
		else {
			Connection con =Conexao.obterConexao();
			String q="";
			// Reset only in this branch, because the other branch leaves the flag to
			// InicioarquivoConta103.
			RetornoBancoConta103=0;
			q	=q+" Select  "			;
			q	=q+"saldo_l,"	;
			q	=q+"ajustes_c,"	;
			q	=q+"correcao,"	;
			q	=q+"reversao,"	;
			q	=q+"outros_rec,"	;
			q	=q+"lucro_liq,"	;
			q	=q+"saldo_p,"	;
			q	=q+"ajustes_d,"	;
			q	=q+"correcao_p,"	;
			q	=q+"prejuizo_l,"	;
			q	=q+"transferencia,"	;
			q	=q+"dividendos,"	;
			q	=q+"parcelas,"	;
			q	=q+"aplicacoes,"	;
			q	=q+"tot_rec,"	;
			q	=q+"tot_apl,"	;
			q	=q+"total,"	;
			q	=q+"liquida,"	;
			q	=q+"bruto,"	;
			q	=q+"operacional,"	;
			q	=q+"resulta_antes,"	;
			q	=q+"total_geral,"	;
			q	=q+"codigo"	;
			q	=q+"   from  Conta103 "	;
			q	=q+"  where codigo<'"+codigo+"'"	;
			// The descending order plus limit 1 picks the nearest lower key, not the lowest one;
			// in ascending order this query would always return the first row.
			q	=q+" order by codigo desc"	;
			q	=q+" offset 0 limit 1 "	;
			try {
				java.sql.Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
				java.sql.ResultSet rs=st.executeQuery(q);
				// Scrollable statement and first() as in InicioarquivoConta103; on the single
				// returned row, first() and next() give the same result.
				if(rs.first()){
					saldo_l=rs.getBigDecimal(1);
					ajustes_c=rs.getBigDecimal(2);
					correcao=rs.getBigDecimal(3);
					reversao=rs.getBigDecimal(4);
					outros_rec=rs.getBigDecimal(5);
					lucro_liq=rs.getBigDecimal(6);
					saldo_p=rs.getBigDecimal(7);
					ajustes_d=rs.getBigDecimal(8);
					correcao_p=rs.getBigDecimal(9);
					prejuizo_l=rs.getBigDecimal(10);
					transferencia=rs.getBigDecimal(11);
					dividendos=rs.getBigDecimal(12);
					parcelas=rs.getBigDecimal(13);
					aplicacoes=rs.getBigDecimal(14);
					tot_rec=rs.getBigDecimal(15);
					tot_apl=rs.getBigDecimal(16);
					total=rs.getBigDecimal(17);
					liquida=rs.getBigDecimal(18);
					bruto=rs.getBigDecimal(19);
					operacional=rs.getBigDecimal(20);
					resulta_antes=rs.getBigDecimal(21);
					total_geral=rs.getBigDecimal(22);
					codigo=rs.getInt(23);
					RetornoBancoConta103=1;
				}
				st.close();
				con.close();
				rs.close();
			}
			catch (SQLException e15) {
				// Errors 15 and 16 belong to the move to the previous row.
				JOptionPane.showMessageDialog(null,"Conta103 - Erro 15 ! \n"+e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
			catch (Exception e16) {
				JOptionPane.showMessageDialog(null,"Conta103 - Erro 16 ! \n"+e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
		}
	}
}
