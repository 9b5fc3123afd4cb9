/*
 * Holds one row of the Conta143 table in plain fields and moves it between those fields and a
 * PostgreSQL database through SQL text built by string concatenation. Callers fill the fields with
 * the setters, then call IncluirConta143, AlterarConta143 or deleteConta143 to write, or a search
 * method to load a row back into the same fields. Each database method opens its own connection
 * from Conexao, sets RetornoBancoConta143 to 0 first and to 1 right after the statement runs or a
 * row is read, and shows an error dialog on any exception. The navigation methods use the current
 * codigo as a cursor, so calling them in turn walks the table in codigo order.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Conta143
{
	/**
	 * Checked by verificaconta135, and used together with indice as the lookup key in
	 * BuscarConta143Indice_Produto.
	 */
	private int     conta135       =   0;
	/**
	 * Overwritten with 5 every time getquery143 runs, so a value given to setindice is lost from
	 * that point on, including for a later AlterarConta143.
	 */
	private int     indice        =   0;
	private int     item_conta     =   0;
	/**
	 * Stays null until it is set or loaded; dataSql writes a null here as an unquoted SQL null
	 * rather than as a quoted string.
	 */
	private Date    date            = null;
	/**
	 * Starts as a zero BigDecimal, whose toString gives the text 0, so an untouched value is
	 * written to the database as '0'.
	 */
	private BigDecimal  taxa_deprec    =   new BigDecimal(0.0);
	private int     taxa_ano       =   0;
	private int     nr_meses_adepre =   0;
	private int     nr_meses_deprec =   0;
	private BigDecimal  valor_aquisicao =   new BigDecimal(0.0);
	/**
	 * String fields start empty rather than null, so a fresh or cleared object concatenates them
	 * as '' instead of 'null'.
	 */
	private String  ultimo_ano  = "";
	private BigDecimal  deprec_acumulad =   new BigDecimal(0.0);
	private BigDecimal  per_deprec =   new BigDecimal(0.0);
	private BigDecimal  perc_adep =   new BigDecimal(0.0);
	private int     mes_aquisi =   0;
	private String  ano_aquisicao = "";
	private int     conta_original     =   0;
	private int     baixado   =   0;
	private int     sub_original   =   0;
	private BigDecimal  valor_moeda    =   new BigDecimal(0.0);
	private BigDecimal  valor_indice    =   new BigDecimal(0.0);
	private Date    data_movimento  = null;
	private String  deprecia    = "";
	private BigDecimal  saldo_real =   new BigDecimal(0.0);
	private BigDecimal  saldo_indice    =   new BigDecimal(0.0);
	/**
	 * Row key: the update, delete and single-row search match on it, and the next and previous
	 * searches compare against it to pick a neighbouring row.
	 */
	private int     codigo   =   0;


	/**
	 * Written by setdate and by setdata_movimento, so it holds whichever of the two dates was set
	 * last, in the format chosen by that call.
	 */
	private String FormataData = null;

	/**
	 * Status of the last database call: 0 while running or on failure or when no row was found, 1
	 * once the statement ran or a row was copied in.
	 */
	private int RetornoBancoConta143 = 0;

	private String query143 ="";

	// Limpa as Variaveis
	public void LimpaVariavelConta143()
	{
		// Puts every field back to its declared initial value, so a reused object carries none of
		// the previous row into the next insert, update or search.
		conta135       =   0;
		indice        =   0;
		item_conta     =   0;
		date            = null;
		taxa_deprec    =   new BigDecimal(0.0);
		taxa_ano       =   0;
		nr_meses_adepre =   0;
		nr_meses_deprec =   0;
		valor_aquisicao =   new BigDecimal(0.0);
		ultimo_ano  = "";
		deprec_acumulad =   new BigDecimal(0.0);
		per_deprec =   new BigDecimal(0.0);
		perc_adep =   new BigDecimal(0.0);
		mes_aquisi =   0;
		ano_aquisicao = "";
		conta_original     =   0;
		baixado   =   0;
		sub_original   =   0;
		valor_moeda    =   new BigDecimal(0.0);
		valor_indice    =   new BigDecimal(0.0);
		data_movimento  = null;
		deprecia    = "";
		saldo_real =   new BigDecimal(0.0);
		saldo_indice    =   new BigDecimal(0.0);
		codigo   =   0;


		// Clearing the status too means a check of getRetornoBancoConta143 after this call reads 0
		// until the next database call succeeds.
		FormataData = null;

		RetornoBancoConta143 = 0;
	}


	public String getquery143()
	{
		// Sets the field itself, not a local, so the change stays on the object after the text is
		// returned and shows in getindice.
		indice   = 5;

		// This local hides the field of the same name, so building the text here leaves the field
		// untouched.
		String query143 = "";

		// The column list names neither date, data_movimento nor codigo, so those columns receive
		// their database defaults when this text is run.
		query143=query143 + " insert into Conta143 (";
		query143=query143 + "conta135,";
		query143=query143 + "indice,";
		query143=query143 + "item_conta,";
		query143=query143 + "taxa_deprec,";
		query143=query143 + "taxa_ano,";
		query143=query143 + "nr_meses_adepre,";
		query143=query143 + "nr_meses_deprec,";
		query143=query143 + "valor_aquisicao,";
		query143=query143 + "ultimo_ano,";
		query143=query143 + "deprec_acumulad,";
		query143=query143 + "per_deprec,";
		query143=query143 + "perc_adep,";
		query143=query143 + "mes_aquisi,";
		query143=query143 + "ano_aquisicao,";
		query143=query143 + "conta_original,";
		query143=query143 + "baixado,";
		query143=query143 + "sub_original,";
		query143=query143 + "valor_moeda,";
		query143=query143 + "valor_indice,";
		query143=query143 + "deprecia,";
		query143=query143 + "saldo_real,";
		query143=query143 + "saldo_indice";
		query143=query143 + ")   values   (";


		// The first value is not taken from the field: currval gives the value the named sequence
		// last returned by nextval in the same database session, so the text must run on a
		// connection where that sequence has already advanced, or PostgreSQL raises an error.
		query143=query143 + "  currval('conta135_sistema'::text)" + "," ;
		// Numbers are sent as quoted literals and PostgreSQL converts them to the column type;
		// with indice forced to 5 this part reads '5',.
		query143=query143 + "'"+indice  + "'" + "," ;
		query143=query143 + "'"+item_conta  + "'" + "," ;
		// A BigDecimal is concatenated through its toString, so a rate of 0.15 becomes '0.15' and
		// a value with a large exponent may appear in scientific notation such as '1E+3'.
		query143=query143 + "'"+taxa_deprec  + "'" + "," ;
		query143=query143 + "'"+taxa_ano  + "'" + "," ;
		query143=query143 + "'"+nr_meses_adepre  + "'" + "," ;
		query143=query143 + "'"+nr_meses_deprec  + "'" + "," ;
		query143=query143 + "'"+valor_aquisicao  + "'" + "," ;
		// Text fields go through escapaTexto so a value like D'AVILA is written as 'D''AVILA' and
		// does not end the literal early.
		query143=query143 + "'"+escapaTexto(ultimo_ano)  + "'" + "," ;
		query143=query143 + "'"+deprec_acumulad  + "'" + "," ;
		query143=query143 + "'"+per_deprec  + "'" + "," ;
		query143=query143 + "'"+perc_adep  + "'" + "," ;
		query143=query143 + "'"+mes_aquisi  + "'" + "," ;
		query143=query143 + "'"+escapaTexto(ano_aquisicao)  + "'" + "," ;
		query143=query143 + "'"+conta_original  + "'" + "," ;
		query143=query143 + "'"+baixado  + "'" + "," ;
		query143=query143 + "'"+sub_original  + "'" + "," ;
		query143=query143 + "'"+valor_moeda  + "'" + "," ;
		query143=query143 + "'"+valor_indice  + "'" + "," ;
		query143=query143 + "'"+escapaTexto(deprecia)  + "'" + "," ;
		query143=query143 + "'"+saldo_real  + "'" + "," ;
		query143=query143 + "'"+saldo_indice  + "'" ;

		// Unlike the statement built in IncluirConta143, this text ends with a semicolon.
		query143=query143 + ");";

		return query143;
	}

	// ******************************************************************************************
	// Informa os Dados
	// Getter and Setter
	public int getconta135()
	{

		return conta135;
	}

	public int getindice()
	{

		return indice;
	}

	public int getitem_conta()
	{

		return item_conta;
	}

	public Date getdate()
	{

		return date;
	}

	public BigDecimal gettaxa_deprec()
	{

		return taxa_deprec;
	}

	public int gettaxa_ano()
	{

		return taxa_ano;
	}

	public int getnr_meses_adepre()
	{

		return nr_meses_adepre;
	}

	public int getnr_meses_deprec()
	{

		return nr_meses_deprec;
	}

	public BigDecimal getvalor_aquisicao()
	{

		return valor_aquisicao;
	}

	public String getultimo_ano()
	{
		// The empty-literal branch returns empty text without trimming; every other value comes
		// back trimmed, which for a value set through setultimo_ano changes nothing because the
		// setter already trimmed it.
		if(ultimo_ano=="")
		{
			return("");
		}
		else
		{
			return ultimo_ano.trim();
		}
	}

	public BigDecimal getdeprec_acumulad()
	{

		return deprec_acumulad;
	}

	public BigDecimal getper_deprec()
	{

		return per_deprec;
	}

	public BigDecimal getperc_adep()
	{

		return perc_adep;
	}

	public int getmes_aquisi()
	{

		return mes_aquisi;
	}

	public String getano_aquisicao()
	{
		// Same pattern as getultimo_ano: values loaded from the database with trailing blanks, as
		// a fixed-width character column returns them, are trimmed on the way out.
		if(ano_aquisicao=="")
		{
			return("");
		}
		else
		{
			return ano_aquisicao.trim();
		}
	}

	public int getconta_original()
	{

		return conta_original;
	}

	public int getbaixado()
	{

		return baixado;
	}

	public int getsub_original()
	{

		return sub_original;
	}

	public BigDecimal getvalor_moeda()
	{

		return valor_moeda;
	}

	public BigDecimal getvalor_indice()
	{

		return valor_indice;
	}

	public Date getdata_movimento()
	{

		return data_movimento;
	}

	public String getdeprecia()
	{
		// Trims on read, so padding kept by a fixed-width column in a row loaded by a search
		// method does not reach the caller.
		if(deprecia=="")
		{
			return("");
		}
		else
		{
			return deprecia.trim();
		}
	}

	public BigDecimal getsaldo_real()
	{

		return saldo_real;
	}

	public BigDecimal getsaldo_indice()
	{

		return saldo_indice;
	}

	public int getcodigo()
	{

		return codigo;
	}

	public int getRetornoBancoConta143()
	{

		return RetornoBancoConta143;
	}

	// ******************************************************************************************

	// ******************************************************************************************
	// Recebe os Dados
	// Getter and Setter
	public void setconta135(int conta135)
	{
		this.conta135       = conta135;
	}
	public void setindice(int indice)
	{
		this.indice        = indice;
	}
	public void setitem_conta(int item_conta)
	{
		this.item_conta     = item_conta;
	}
	public void setdate(Date date, int formatodataqueesta)
	{
		// The Date object is stored as given, so a later change to that object by the caller also
		// changes the field.
		this.date            = date;

		// A flag of 1 picks the user display format from Validacao and any other value picks the
		// PostgreSQL format; the text only goes to FormataData, since the SQL statements format
		// the Date again through dataSql.
		if(formatodataqueesta==1)
		{
			FormataData = Validacao.formato_usuario_data.format(this.date);
		}
		else
		{
			FormataData = Validacao.formato_postgres_data.format(this.date);
		}
	}
	public void settaxa_deprec(BigDecimal taxa_deprec)
	{
		this.taxa_deprec    = taxa_deprec;
	}
	public void settaxa_ano(int taxa_ano)
	{
		this.taxa_ano       = taxa_ano;
	}
	public void setnr_meses_adepre(int nr_meses_adepre)
	{
		this.nr_meses_adepre = nr_meses_adepre;
	}
	public void setnr_meses_deprec(int nr_meses_deprec)
	{
		this.nr_meses_deprec = nr_meses_deprec;
	}
	public void setvalor_aquisicao(BigDecimal valor_aquisicao)
	{
		this.valor_aquisicao = valor_aquisicao;
	}
	public void setultimo_ano(String ultimo_ano)
	{
		// Upper-cases then trims, so "  abc " is stored as "ABC"; a null argument throws
		// NullPointerException before the field changes. toUpperCase follows the default locale.
		this.ultimo_ano  = ultimo_ano.toUpperCase().trim();
	}
	public void setdeprec_acumulad(BigDecimal deprec_acumulad)
	{
		this.deprec_acumulad = deprec_acumulad;
	}
	public void setper_deprec(BigDecimal per_deprec)
	{
		this.per_deprec = per_deprec;
	}
	public void setperc_adep(BigDecimal perc_adep)
	{
		this.perc_adep = perc_adep;
	}
	public void setmes_aquisi(int mes_aquisi)
	{
		this.mes_aquisi = mes_aquisi;
	}
	public void setano_aquisicao(String ano_aquisicao)
	{
		// Same normalisation as setultimo_ano: " 2010 " becomes "2010", and lower-case letters are
		// raised.
		this.ano_aquisicao  = ano_aquisicao.toUpperCase().trim();
	}
	public void setconta_original(int conta_original)
	{
		this.conta_original     = conta_original;
	}
	public void setbaixado(int baixado)
	{
		this.baixado   = baixado;
	}
	public void setsub_original(int sub_original)
	{
		this.sub_original   = sub_original;
	}
	public void setvalor_moeda(BigDecimal valor_moeda)
	{
		this.valor_moeda    = valor_moeda;
	}
	public void setvalor_indice(BigDecimal valor_indice)
	{
		this.valor_indice    = valor_indice;
	}
	public void setdata_movimento(Date data_movimento, int formatodataqueesta)
	{
		// Both date setters share FormataData, so calling this after setdate replaces the
		// formatted text of the first date.
		this.data_movimento  = data_movimento;

		if(formatodataqueesta==1)
		{
			FormataData = Validacao.formato_usuario_data.format(this.data_movimento);
		}
		else
		{
			FormataData = Validacao.formato_postgres_data.format(this.data_movimento);
		}
	}
	public void setdeprecia(String deprecia)
	{
		// Stored upper-cased and trimmed, so "s" becomes "S" before it reaches any insert or
		// update.
		this.deprecia  = deprecia.toUpperCase().trim();
	}
	public void setsaldo_real(BigDecimal saldo_real)
	{
		this.saldo_real = saldo_real;
	}
	public void setsaldo_indice(BigDecimal saldo_indice)
	{
		this.saldo_indice    = saldo_indice;
	}
	public void setcodigo(int codigo)
	{
		this.codigo          = codigo;
	}
	// Verifica Dados
	public int verificaconta135(int conta135)
	{
		// The argument is not read; the check uses the field, and the parameter is only reused to
		// carry the result.
		int varh = getconta135();
		// Returns 0 when the stored value is positive; zero or a negative value shows an error
		// dialog (type 0 is JOptionPane.ERROR_MESSAGE) and returns 1. After LimpaVariavelConta143
		// the field is 0, so this shows the dialog and returns 1.
		if( varh > 0 )
		{
			conta135 = 0;
		}
		else
		{
			JOptionPane.showMessageDialog(null,"Campo conta135 irregular","Operador",0);
			conta135 = 1;
		}

		return conta135;
	}

	public int verificaindice(int indice)
	{
		// Same rule as verificaconta135 applied to the indice field: 5 passes with 0, while 0 or
		// -3 shows the dialog and returns 1.
		int varh = getindice();
		if( varh > 0 )
		{
			indice = 0;
		}
		else
		{
			JOptionPane.showMessageDialog(null,"Campo indice irregular","Operador",0);
			indice = 1;
		}

		return indice;
	}

	public int verificacodigo(int codigo)
	{
		// Same rule for codigo; a caller can run this before AlterarConta143 or deleteConta143,
		// whose where clause matches on codigo.
		int varh = getcodigo();
		if( varh > 0 )
		{
			codigo = 0;
		}
		else
		{
			JOptionPane.showMessageDialog(null,"Campo codigo irregular","Operador",0);
			codigo = 1;
		}

		return codigo;
	}

	public void setRetornoBancoConta143(int RetornoBancoConta143)
	{
		this.RetornoBancoConta143 = RetornoBancoConta143;
	}

	// Dobra as aspas simples para uso do texto dentro de um literal SQL
	private static String escapaTexto(String texto)
	{
		// A null input stays null, and concatenating that null between quotes produces the text
		// 'null', which can happen when a search loaded SQL null into a string field.
		return texto == null ? null : texto.replace("'", "''");
	}

	// Monta o literal SQL da data no formato do banco, ou null quando nao informada
	private static String dataSql(Date data)
	{
		// For example a null date gives the bare word null, so the column is set to SQL NULL,
		// while a set date gives its PostgreSQL-format text wrapped in quotes.
		return data == null ? "null" : "'" + Validacao.formato_postgres_data.format(data) + "'";
	}

	// ******************************************************************************************
	public void AlterarConta143()
	{
		// Ponto de conexao com o banco de dados
		Connection con  = Conexao.obterConexao();

		// Cleared before the connection is used, so any failure below leaves the status at 0.
		RetornoBancoConta143 = 0;

		String query143 = "";

		query143 = query143 + " update  Conta143  ";
		// Every column is rewritten from the fields, so the fields must first hold the whole row,
		// usually by a search method, or the blanks of a cleared object overwrite the stored
		// values.
		query143 = query143 + " set  conta135 = '"+conta135+"',";
		query143 = query143 + " indice = '"+indice+"',";
		query143 = query143 + " item_conta = '"+item_conta+"',";
		// The two date columns use dataSql and are not wrapped in quotes here, because dataSql
		// adds the quotes itself or returns an unquoted null.
		query143 = query143 + " date = "+dataSql(date)+",";
		query143 = query143 + " taxa_deprec = '"+taxa_deprec+"',";
		query143 = query143 + " taxa_ano = '"+taxa_ano+"',";
		query143 = query143 + " nr_meses_adepre = '"+nr_meses_adepre+"',";
		query143 = query143 + " nr_meses_deprec = '"+nr_meses_deprec+"',";
		query143 = query143 + " valor_aquisicao = '"+valor_aquisicao+"',";
		query143 = query143 + " ultimo_ano = '"+escapaTexto(ultimo_ano)+"',";
		query143 = query143 + " deprec_acumulad = '"+deprec_acumulad+"',";
		query143 = query143 + " per_deprec = '"+per_deprec+"',";
		query143 = query143 + " perc_adep = '"+perc_adep+"',";
		query143 = query143 + " mes_aquisi = '"+mes_aquisi+"',";
		query143 = query143 + " ano_aquisicao = '"+escapaTexto(ano_aquisicao)+"',";
		query143 = query143 + " conta_original = '"+conta_original+"',";
		query143 = query143 + " baixado = '"+baixado+"',";
		query143 = query143 + " sub_original = '"+sub_original+"',";
		query143 = query143 + " valor_moeda = '"+valor_moeda+"',";
		query143 = query143 + " valor_indice = '"+valor_indice+"',";
		query143 = query143 + " data_movimento = "+dataSql(data_movimento)+",";
		query143 = query143 + " deprecia = '"+escapaTexto(deprecia)+"',";
		query143 = query143 + " saldo_real = '"+saldo_real+"',";
		query143 = query143 + " saldo_indice = '"+saldo_indice+"',";
		// codigo is also written back; since it is the same value used in the where clause below,
		// the key of the matched row does not change.
		query143 = query143 + " codigo = '"+codigo+"'";

		// Matches on the current codigo; if no row has it, the update changes nothing and the
		// status still becomes 1.
		query143 = query143 + "  where codigo='"+codigo+"'";

		try
		{
			// Executa comando de alterar dados no banco de dados dentro do ponto de conexao
			Statement st = con.createStatement();
			// The count of changed rows returned by executeUpdate is not kept, so a status of 1
			// means the statement ran, not that a row was changed.
			st.executeUpdate(query143);

			// Retorna com o indice para operacao

			RetornoBancoConta143 = 1;

			// Fechar conexao com o banco de dados
			st.close();

			// Fechar ponto de conexao com o banco de dados
			con.close();
		}

		catch (SQLException e1)
		{

			// A database error reaches here with the status still at 0; the dialog shows the
			// driver's message under error number 1.
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 1 ! \n" + e1.getMessage() ,"Operador",0);

		}
		catch (Exception e2)
		{

			// Any other exception, for example a NullPointerException raised when the connection
			// is null, is reported under error number 2 with the status at 0.
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 2 ! \n" + e2.getMessage() ,"Operador",0);

		}

	 }

	// ******************************************************************************************
	public void IncluirConta143()
	{
		// Ponto de conexao com o banco de dados
		Connection con  = Conexao.obterConexao();

		// Cleared first so a failed insert, such as a duplicate key rejected by the database,
		// leaves the status at 0.
		RetornoBancoConta143 = 0;

		String query143 = "";

		// This column list includes date, data_movimento and codigo, and conta135 comes from the
		// field, unlike the text from getquery143.
		query143=query143 + " insert into Conta143 (";
		query143=query143 + "conta135,";
		query143=query143 + "indice,";
		query143=query143 + "item_conta,";
		query143=query143 + "date,";
		query143=query143 + "taxa_deprec,";
		query143=query143 + "taxa_ano,";
		query143=query143 + "nr_meses_adepre,";
		query143=query143 + "nr_meses_deprec,";
		query143=query143 + "valor_aquisicao,";
		query143=query143 + "ultimo_ano,";
		query143=query143 + "deprec_acumulad,";
		query143=query143 + "per_deprec,";
		query143=query143 + "perc_adep,";
		query143=query143 + "mes_aquisi,";
		query143=query143 + "ano_aquisicao,";
		query143=query143 + "conta_original,";
		query143=query143 + "baixado,";
		query143=query143 + "sub_original,";
		query143=query143 + "valor_moeda,";
		query143=query143 + "valor_indice,";
		query143=query143 + "data_movimento,";
		query143=query143 + "deprecia,";
		query143=query143 + "saldo_real,";
		query143=query143 + "saldo_indice,";
		query143=query143 + "codigo";
		query143=query143 + ")   values   (";


		// The caller must set conta135 here; after LimpaVariavelConta143 it is 0 and is written as
		// '0'.
		query143=query143 + "'"+conta135  + "'" + "," ;
		query143=query143 + "'"+indice  + "'" + "," ;
		query143=query143 + "'"+item_conta  + "'" + "," ;
		// A null date becomes SQL NULL through dataSql instead of the quoted text 'null'.
		query143=query143 + dataSql(date) + "," ;
		query143=query143 + "'"+taxa_deprec  + "'" + "," ;
		query143=query143 + "'"+taxa_ano  + "'" + "," ;
		query143=query143 + "'"+nr_meses_adepre  + "'" + "," ;
		query143=query143 + "'"+nr_meses_deprec  + "'" + "," ;
		query143=query143 + "'"+valor_aquisicao  + "'" + "," ;
		query143=query143 + "'"+escapaTexto(ultimo_ano)  + "'" + "," ;
		query143=query143 + "'"+deprec_acumulad  + "'" + "," ;
		query143=query143 + "'"+per_deprec  + "'" + "," ;
		query143=query143 + "'"+perc_adep  + "'" + "," ;
		query143=query143 + "'"+mes_aquisi  + "'" + "," ;
		query143=query143 + "'"+escapaTexto(ano_aquisicao)  + "'" + "," ;
		query143=query143 + "'"+conta_original  + "'" + "," ;
		query143=query143 + "'"+baixado  + "'" + "," ;
		query143=query143 + "'"+sub_original  + "'" + "," ;
		query143=query143 + "'"+valor_moeda  + "'" + "," ;
		query143=query143 + "'"+valor_indice  + "'" + "," ;
		query143=query143 + dataSql(data_movimento) + "," ;
		query143=query143 + "'"+escapaTexto(deprecia)  + "'" + "," ;
		query143=query143 + "'"+saldo_real  + "'" + "," ;
		query143=query143 + "'"+saldo_indice  + "'" + "," ;
		// codigo is supplied by the caller rather than generated, so two inserts with the same
		// codigo depend on the database to reject the second.
		query143=query143 + "'"+codigo  + "'" ;

		query143=query143 + ")";

		try
		{
			// Executa comando de inserir dados no banco de dados
			Statement st = con.createStatement();
			// Once this returns the row exists; the status is set before the closes, so a failure
			// while closing still reports 3 or 4 with the status already at 1.
			st.executeUpdate(query143);

			// Retorna com o indice para operacao

			RetornoBancoConta143 = 1;

			// Fechar conexao com o banco de dados
			st.close();

			// Fechar ponto de conexao com o banco de dados
			con.close();

		}
		 catch (SQLException e3)
		{

			// Reports database rejections, such as a bad date or a duplicate key, under error
			// number 3.
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 3 ! \n" + e3.getMessage() ,"Operador",0);

		}
		catch (Exception e4)
		{
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 4 ! \n" + e4.getMessage() ,"Operador",0);

		}
	 }
	// ******************************************************************************************
	public void BuscarConta143()
	{
    	// Ponto de conexao com o banco de dados
    	Connection con  = Conexao.obterConexao();

		// Cleared first; it becomes 1 only inside the loop, so a codigo with no row leaves it at 0
		// and the fields unchanged.
		RetornoBancoConta143 = 0;

		String query143 = "";

		query143=query143 + " Select  ";
		query143=query143 + "conta135,";
		query143=query143 + "indice,";
		query143=query143 + "item_conta,";
		query143=query143 + "date,";
		query143=query143 + "taxa_deprec,";
		query143=query143 + "taxa_ano,";
		query143=query143 + "nr_meses_adepre,";
		query143=query143 + "nr_meses_deprec,";
		query143=query143 + "valor_aquisicao,";
		query143=query143 + "ultimo_ano,";
		query143=query143 + "deprec_acumulad,";
		query143=query143 + "per_deprec,";
		query143=query143 + "perc_adep,";
		query143=query143 + "mes_aquisi,";
		query143=query143 + "ano_aquisicao,";
		query143=query143 + "conta_original,";
		query143=query143 + "baixado,";
		query143=query143 + "sub_original,";
		query143=query143 + "valor_moeda,";
		query143=query143 + "valor_indice,";
		query143=query143 + "data_movimento,";
		query143=query143 + "deprecia,";
		query143=query143 + "saldo_real,";
		query143=query143 + "saldo_indice,";
		query143=query143 + "codigo";
		query143=query143 + "   from  Conta143  ";
		// Looks up by the codigo field, which the caller sets with setcodigo before the call.
		query143=query143 + "  where codigo='"+codigo+"'";

		try
		{
  			// Executa comando de baixar dados no banco de dados
  			Statement st = con.createStatement();
  			ResultSet rs = st.executeQuery(query143);

			// Each row found is copied over the fields in turn, so if several rows share the
			// codigo the last one read wins.
			while(rs.next())
			{
				// Columns are read by position, so this order must match the select list above:
				// position 25 is codigo.
				conta135         =   rs.getInt(1);
				indice          =   rs.getInt(2);
				item_conta       =   rs.getInt(3);
				// getDate returns a java.sql.Date, a subclass of java.util.Date, which is stored
				// directly in the field.
				date             =   rs.getDate(4);
				// For SQL NULL, getBigDecimal and getString return null while getInt returns 0, so
				// numeric fields never become null but decimal and text fields can.
				taxa_deprec      =   rs.getBigDecimal(5);
				taxa_ano         =   rs.getInt(6);
				nr_meses_adepre  =   rs.getInt(7);
				nr_meses_deprec  =   rs.getInt(8);
				valor_aquisicao  =   rs.getBigDecimal(9);
				ultimo_ano    =   rs.getString(10);
				deprec_acumulad  =   rs.getBigDecimal(11);
				per_deprec  =   rs.getBigDecimal(12);
				perc_adep  =   rs.getBigDecimal(13);
				mes_aquisi  =   rs.getInt(14);
				ano_aquisicao    =   rs.getString(15);
				conta_original       =   rs.getInt(16);
				baixado     =   rs.getInt(17);
				sub_original     =   rs.getInt(18);
				valor_moeda      =   rs.getBigDecimal(19);
				valor_indice      =   rs.getBigDecimal(20);
				data_movimento    =   rs.getDate(21);
				deprecia      =   rs.getString(22);
				saldo_real   =   rs.getBigDecimal(23);
				saldo_indice      =   rs.getBigDecimal(24);
				codigo     =   rs.getInt(25);


 				RetornoBancoConta143 = 1;
            }
              // Fechar conexao com o banco de dados
			  st.close();

			  // Fechar ponto de conexao com o banco de dados
			  con.close();

              // Fechar conexao com o banco de dados
			  rs.close();
		}
 		catch (SQLException e5)
		{
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 5 ! \n" + e5.getMessage() ,"Operador",0);
		}
		catch (Exception e6)
		{
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 6 ! \n" + e6.getMessage() ,"Operador",0);
		}
	}

	public void BuscarConta143Indice_Produto()
	{
    	// Ponto de conexao com o banco de dados
    	Connection con  = Conexao.obterConexao();

		// Cleared first so the caller can tell from the status whether the pair conta135 and
		// indice matched a row.
		RetornoBancoConta143 = 0;

		String query143 = "";

		query143=query143 + " Select  ";
		query143=query143 + "conta135,";
		query143=query143 + "indice,";
		query143=query143 + "item_conta,";
		query143=query143 + "date,";
		query143=query143 + "taxa_deprec,";
		query143=query143 + "taxa_ano,";
		query143=query143 + "nr_meses_adepre,";
		query143=query143 + "nr_meses_deprec,";
		query143=query143 + "valor_aquisicao,";
		query143=query143 + "ultimo_ano,";
		query143=query143 + "deprec_acumulad,";
		query143=query143 + "per_deprec,";
		query143=query143 + "perc_adep,";
		query143=query143 + "mes_aquisi,";
		query143=query143 + "ano_aquisicao,";
		query143=query143 + "conta_original,";
		query143=query143 + "baixado,";
		query143=query143 + "sub_original,";
		query143=query143 + "valor_moeda,";
		query143=query143 + "valor_indice,";
		query143=query143 + "data_movimento,";
		query143=query143 + "deprecia,";
		query143=query143 + "saldo_real,";
		query143=query143 + "saldo_indice,";
		query143=query143 + "codigo";
		query143=query143 + "   from  Conta143  ";
		// Searches by the pair conta135 and indice instead of codigo; both must be set before the
		// call.
		query143=query143 + "  where conta135='"+conta135+"'";
		query143=query143 + "   and  indice='"+indice+"'";


		try
		{
  			// Executa comando de baixar dados no banco de dados
  			Statement st = con.createStatement();
  			ResultSet rs = st.executeQuery(query143);

			// After a match codigo also comes from the row, so AlterarConta143 or deleteConta143
			// called next acts on the row found here; with several matches the last one read wins.
			while(rs.next())
			{
				conta135         =   rs.getInt(1);
				indice          =   rs.getInt(2);
				item_conta       =   rs.getInt(3);
				date             =   rs.getDate(4);
				taxa_deprec      =   rs.getBigDecimal(5);
				taxa_ano         =   rs.getInt(6);
				nr_meses_adepre  =   rs.getInt(7);
				nr_meses_deprec  =   rs.getInt(8);
				valor_aquisicao  =   rs.getBigDecimal(9);
				ultimo_ano    =   rs.getString(10);
				deprec_acumulad  =   rs.getBigDecimal(11);
				per_deprec  =   rs.getBigDecimal(12);
				perc_adep  =   rs.getBigDecimal(13);
				mes_aquisi  =   rs.getInt(14);
				ano_aquisicao    =   rs.getString(15);
				conta_original       =   rs.getInt(16);
				baixado     =   rs.getInt(17);
				sub_original     =   rs.getInt(18);
				valor_moeda      =   rs.getBigDecimal(19);
				valor_indice      =   rs.getBigDecimal(20);
				data_movimento    =   rs.getDate(21);
				deprecia      =   rs.getString(22);
				saldo_real   =   rs.getBigDecimal(23);
				saldo_indice      =   rs.getBigDecimal(24);
				codigo     =   rs.getInt(25);


 				RetornoBancoConta143 = 1;
            }
              // Fechar conexao com o banco de dados
			  st.close();

			  // Fechar ponto de conexao com o banco de dados
			  con.close();

              // Fechar conexao com o banco de dados
			  rs.close();
		}
 		catch (SQLException e5)
		{
			// Shares error numbers 5 and 6 with BuscarConta143, so the dialog text alone does not
			// tell which of the two searches failed.
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 5 ! \n" + e5.getMessage() ,"Operador",0);
		}
		catch (Exception e6)
		{
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 6 ! \n" + e6.getMessage() ,"Operador",0);
		}
	}
	// ******************************************************************************************
	public void deleteConta143()
	{
	    // Ponto de conexao com o banco de dados
    	Connection con  = Conexao.obterConexao();

		// Set to 1 after the delete runs even when no row had the codigo, since the count of
		// deleted rows is not checked.
		RetornoBancoConta143 = 0;

		String query143 = "";

		query143=query143 + " delete  ";
		query143=query143 + "   from  Conta143  ";
		// Deletes every row whose codigo equals the field, which must be set, for example by a
		// prior search.
		query143=query143 + "  where codigo='"+codigo+"'";

		try
		{
  			// Executa comando de excluir dados no banco de dados
  			Statement st = con.createStatement();
  			st.executeUpdate(query143);

			RetornoBancoConta143 = 1;

 			// Fechar conexao com o banco de dados
			st.close();

			// Fechar ponto de conexao com o banco de dados
			con.close();
		}
		catch (SQLException e7)
		{
			// A database refusal, such as a row still referenced by another table, is reported
			// under error number 7 with the status at 0.
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 7 ! \n" + e7.getMessage() ,"Operador",0);
		}
		catch (Exception e8)
		{
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 8 ! \n" + e8.getMessage() ,"Operador",0);
		}
	}
	// ******************************************************************************************
	// Buscar primeiro codigo do arquivo
	public void InicioarquivoConta143()
	{
		// Ponto de conexao com o banco de dados
    	Connection con  = Conexao.obterConexao();

		// Cleared first; an empty table leaves it at 0 and the fields unchanged.
		RetornoBancoConta143 = 0;

		String query143 = "";

		query143=query143 + " Select  ";
		query143=query143 + "conta135,";
		query143=query143 + "indice,";
		query143=query143 + "item_conta,";
		query143=query143 + "date,";
		query143=query143 + "taxa_deprec,";
		query143=query143 + "taxa_ano,";
		query143=query143 + "nr_meses_adepre,";
		query143=query143 + "nr_meses_deprec,";
		query143=query143 + "valor_aquisicao,";
		query143=query143 + "ultimo_ano,";
		query143=query143 + "deprec_acumulad,";
		query143=query143 + "per_deprec,";
		query143=query143 + "perc_adep,";
		query143=query143 + "mes_aquisi,";
		query143=query143 + "ano_aquisicao,";
		query143=query143 + "conta_original,";
		query143=query143 + "baixado,";
		query143=query143 + "sub_original,";
		query143=query143 + "valor_moeda,";
		query143=query143 + "valor_indice,";
		query143=query143 + "data_movimento,";
		query143=query143 + "deprecia,";
		query143=query143 + "saldo_real,";
		query143=query143 + "saldo_indice,";
		query143=query143 + "codigo";
		query143=query143 + "   from  Conta143  ";
		// Ascending order with offset 0 limit 1 returns only the row with the lowest codigo.
		query143=query143 + " order by codigo";
		query143=query143 + " offset 0 limit 1 ";

		try
		{
			// Executa comando de baixar dados no banco de dados

			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(query143);


				// first() returns false when the query found no row, which is the empty-table
				// case.
				if(rs.first())
				{
					conta135         =   rs.getInt(1);
					indice          =   rs.getInt(2);
					item_conta       =   rs.getInt(3);
					date             =   rs.getDate(4);
					taxa_deprec      =   rs.getBigDecimal(5);
					taxa_ano         =   rs.getInt(6);
					nr_meses_adepre  =   rs.getInt(7);
					nr_meses_deprec  =   rs.getInt(8);
					valor_aquisicao  =   rs.getBigDecimal(9);
					ultimo_ano    =   rs.getString(10);
					deprec_acumulad  =   rs.getBigDecimal(11);
					per_deprec  =   rs.getBigDecimal(12);
					perc_adep  =   rs.getBigDecimal(13);
					mes_aquisi  =   rs.getInt(14);
					ano_aquisicao    =   rs.getString(15);
					conta_original       =   rs.getInt(16);
					baixado     =   rs.getInt(17);
					sub_original     =   rs.getInt(18);
					valor_moeda      =   rs.getBigDecimal(19);
					valor_indice      =   rs.getBigDecimal(20);
					data_movimento    =   rs.getDate(21);
					deprecia      =   rs.getString(22);
					saldo_real   =   rs.getBigDecimal(23);
					saldo_indice      =   rs.getBigDecimal(24);
					codigo     =   rs.getInt(25);


					RetornoBancoConta143 = 1;
				}
				// Fechar conexao com o banco de dados
			st.close();

			// Fechar ponto de conexao com o banco de dados
			con.close();

			// Fechar conexao com o banco de dados
			rs.close();
		}

		catch (SQLException e9)
		{
			// Errors here use numbers 9 and 10, which tells them apart from the other searches.
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 9 ! \n" + e9.getMessage() ,"Operador",0);
		}
		catch (Exception e10)
		{
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 10 ! \n" + e10.getMessage() ,"Operador",0);
		}
	}
	// ******************************************************************************************
	// Buscar ultimo codigo do arquivo
	public void FimarquivoConta143()
	{
		// Ponto de conexao com o banco de dados
    	Connection con  = Conexao.obterConexao();

		// Cleared first, so an empty table is seen by the caller as status 0.
		RetornoBancoConta143 = 0;

		String query143 = "";

		query143=query143 + " Select  ";
		query143=query143 + "conta135,";
		query143=query143 + "indice,";
		query143=query143 + "item_conta,";
		query143=query143 + "date,";
		query143=query143 + "taxa_deprec,";
		query143=query143 + "taxa_ano,";
		query143=query143 + "nr_meses_adepre,";
		query143=query143 + "nr_meses_deprec,";
		query143=query143 + "valor_aquisicao,";
		query143=query143 + "ultimo_ano,";
		query143=query143 + "deprec_acumulad,";
		query143=query143 + "per_deprec,";
		query143=query143 + "perc_adep,";
		query143=query143 + "mes_aquisi,";
		query143=query143 + "ano_aquisicao,";
		query143=query143 + "conta_original,";
		query143=query143 + "baixado,";
		query143=query143 + "sub_original,";
		query143=query143 + "valor_moeda,";
		query143=query143 + "valor_indice,";
		query143=query143 + "data_movimento,";
		query143=query143 + "deprecia,";
		query143=query143 + "saldo_real,";
		query143=query143 + "saldo_indice,";
		query143=query143 + "codigo";
		query143=query143 + "   from  Conta143  ";
		// Descending order with limit 1 returns only the row with the highest codigo.
		query143=query143 + " order by codigo desc";
		query143=query143 + " offset 0 limit 1 ";


		try
		{
				// Executa comando de baixar dados no banco de dados

			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(query143);

			// With at most one row, last() lands on the same row that first() would, and returns
			// false when the result is empty.
			if(rs.last())
			{
			conta135         =   rs.getInt(1);
			indice          =   rs.getInt(2);
			item_conta       =   rs.getInt(3);
			date             =   rs.getDate(4);
			taxa_deprec      =   rs.getBigDecimal(5);
			taxa_ano         =   rs.getInt(6);
			nr_meses_adepre  =   rs.getInt(7);
			nr_meses_deprec  =   rs.getInt(8);
			valor_aquisicao  =   rs.getBigDecimal(9);
			ultimo_ano    =   rs.getString(10);
			deprec_acumulad  =   rs.getBigDecimal(11);
			per_deprec  =   rs.getBigDecimal(12);
			perc_adep  =   rs.getBigDecimal(13);
			mes_aquisi  =   rs.getInt(14);
			ano_aquisicao    =   rs.getString(15);
			conta_original       =   rs.getInt(16);
			baixado     =   rs.getInt(17);
			sub_original     =   rs.getInt(18);
			valor_moeda      =   rs.getBigDecimal(19);
			valor_indice      =   rs.getBigDecimal(20);
			data_movimento    =   rs.getDate(21);
			deprecia      =   rs.getString(22);
			saldo_real   =   rs.getBigDecimal(23);
			saldo_indice      =   rs.getBigDecimal(24);
			codigo     =   rs.getInt(25);


			RetornoBancoConta143 = 1;
			}
			// Fechar conexao com o banco de dados
			st.close();

			// Fechar ponto de conexao com o banco de dados
			con.close();

			// Fechar conexao com o banco de dados
			rs.close();
			}
			catch (SQLException e11)
			{
				// Errors here are reported under numbers 11 and 12.
				JOptionPane.showMessageDialog(null,"Conta143 - Erro 11 ! \n" + e11.getMessage() ,"Operador",0);
			}
			catch (Exception e12)
			{
				JOptionPane.showMessageDialog(null,"Conta143 - Erro 12 ! \n" + e12.getMessage() ,"Operador",0);
			}
		}
	// ******************************************************************************************
	// Buscar proximo codigo do arquivo
	public void BuscarMaiorConta143()
	{
		//Ponto de conexao com o banco de dados
    	Connection con  = Conexao.obterConexao();

		// Cleared first; a status of 0 after the call means there is no row past the current
		// codigo.
		RetornoBancoConta143 = 0;

		String query143 = "";

		query143=query143 + " Select  ";
		query143=query143 + "conta135,";
		query143=query143 + "indice,";
		query143=query143 + "item_conta,";
		query143=query143 + "date,";
		query143=query143 + "taxa_deprec,";
		query143=query143 + "taxa_ano,";
		query143=query143 + "nr_meses_adepre,";
		query143=query143 + "nr_meses_deprec,";
		query143=query143 + "valor_aquisicao,";
		query143=query143 + "ultimo_ano,";
		query143=query143 + "deprec_acumulad,";
		query143=query143 + "per_deprec,";
		query143=query143 + "perc_adep,";
		query143=query143 + "mes_aquisi,";
		query143=query143 + "ano_aquisicao,";
		query143=query143 + "conta_original,";
		query143=query143 + "baixado,";
		query143=query143 + "sub_original,";
		query143=query143 + "valor_moeda,";
		query143=query143 + "valor_indice,";
		query143=query143 + "data_movimento,";
		query143=query143 + "deprecia,";
		query143=query143 + "saldo_real,";
		query143=query143 + "saldo_indice,";
		query143=query143 + "codigo";
		query143=query143 + "   from  Conta143  ";
		// Picks the smallest codigo greater than the current one; with rows 3, 7, 9 and 12 and
		// codigo 7 it loads 9. At 12 no row is found and the fields stay as they were, so repeated
		// calls keep returning status 0.
		query143=query143 + "  where codigo>'"+codigo+"'";
		query143=query143 + " order by codigo";
		query143=query143 + " offset 0 limit 1 ";

		try
		{
			// Executa comando de baixar dados no banco de dados

			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(query143);


				// next() is enough here because the query returns at most one row.
				if(rs.next())
				{
					conta135         =   rs.getInt(1);
					indice          =   rs.getInt(2);
					item_conta       =   rs.getInt(3);
					date             =   rs.getDate(4);
					taxa_deprec      =   rs.getBigDecimal(5);
					taxa_ano         =   rs.getInt(6);
					nr_meses_adepre  =   rs.getInt(7);
					nr_meses_deprec  =   rs.getInt(8);
					valor_aquisicao  =   rs.getBigDecimal(9);
					ultimo_ano    =   rs.getString(10);
					deprec_acumulad  =   rs.getBigDecimal(11);
					per_deprec  =   rs.getBigDecimal(12);
					perc_adep  =   rs.getBigDecimal(13);
					mes_aquisi  =   rs.getInt(14);
					ano_aquisicao    =   rs.getString(15);
					conta_original       =   rs.getInt(16);
					baixado     =   rs.getInt(17);
					sub_original     =   rs.getInt(18);
					valor_moeda      =   rs.getBigDecimal(19);
					valor_indice      =   rs.getBigDecimal(20);
					data_movimento    =   rs.getDate(21);
					deprecia      =   rs.getString(22);
					saldo_real   =   rs.getBigDecimal(23);
					saldo_indice      =   rs.getBigDecimal(24);
					codigo     =   rs.getInt(25);



					RetornoBancoConta143 = 1;
				}
				// Fechar conexao com o banco de dados
			st.close();

			// Fechar ponto de conexao com o banco de dados
			con.close();

			// Fechar conexao com o banco de dados
			rs.close();
		}

		catch (SQLException e13)
		{
			// Errors here are reported under numbers 13 and 14.
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 13 ! \n" + e13.getMessage() ,"Operador",0);
		}
		catch (Exception e14)
		{
			JOptionPane.showMessageDialog(null,"Conta143 - Erro 14 ! \n" + e14.getMessage() ,"Operador",0);
		}
	}
	// ******************************************************************************************
	// Buscar codigo anterior do arquivo
	public void BuscarMenorConta143()
	{
		// Sem codigo atual, busca o primeiro registro
		if(codigo==0)
		{
			InicioarquivoConta143();
		}
		else
		{
			//Ponto de conexao com o banco de dados
	    	Connection con  = Conexao.obterConexao();

			// Cleared first so that reaching the lowest codigo shows as status 0.
			RetornoBancoConta143 = 0;

			String query143 = "";

			query143=query143 + " Select  ";
			query143=query143 + "conta135,";
			query143=query143 + "indice,";
			query143=query143 + "item_conta,";
			query143=query143 + "date,";
			query143=query143 + "taxa_deprec,";
			query143=query143 + "taxa_ano,";
			query143=query143 + "nr_meses_adepre,";
			query143=query143 + "nr_meses_deprec,";
			query143=query143 + "valor_aquisicao,";
			query143=query143 + "ultimo_ano,";
			query143=query143 + "deprec_acumulad,";
			query143=query143 + "per_deprec,";
			query143=query143 + "perc_adep,";
			query143=query143 + "mes_aquisi,";
			query143=query143 + "ano_aquisicao,";
			query143=query143 + "conta_original,";
			query143=query143 + "baixado,";
			query143=query143 + "sub_original,";
			query143=query143 + "valor_moeda,";
			query143=query143 + "valor_indice,";
			query143=query143 + "data_movimento,";
			query143=query143 + "deprecia,";
			query143=query143 + "saldo_real,";
			query143=query143 + "saldo_indice,";
			query143=query143 + "codigo";
			query143=query143 + "   from  Conta143 ";
			// Picks the largest codigo below the current one; with rows 3, 7, 9 and 12 and codigo
			// 9 it loads 7, and at 3 nothing is found and the fields stay unchanged.
			query143=query143 + "  where codigo<'"+codigo+"'";
			query143=query143 + " order by codigo desc";
			query143=query143 + " offset 0 limit 1 ";

			try
			{
				// Executa comando de baixar dados no banco de dados

				Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
				ResultSet rs = st.executeQuery(query143);


					// first() needs the scrollable result set requested above; it returns false
					// when no lower codigo exists.
					if(rs.first())
					{
					conta135         =   rs.getInt(1);
					indice          =   rs.getInt(2);
					item_conta       =   rs.getInt(3);
					date             =   rs.getDate(4);
					taxa_deprec      =   rs.getBigDecimal(5);
					taxa_ano         =   rs.getInt(6);
					nr_meses_adepre  =   rs.getInt(7);
					nr_meses_deprec  =   rs.getInt(8);
					valor_aquisicao  =   rs.getBigDecimal(9);
					ultimo_ano    =   rs.getString(10);
					deprec_acumulad  =   rs.getBigDecimal(11);
					per_deprec  =   rs.getBigDecimal(12);
					perc_adep  =   rs.getBigDecimal(13);
					mes_aquisi  =   rs.getInt(14);
					ano_aquisicao    =   rs.getString(15);
					conta_original       =   rs.getInt(16);
					baixado     =   rs.getInt(17);
					sub_original     =   rs.getInt(18);
					valor_moeda      =   rs.getBigDecimal(19);
					valor_indice      =   rs.getBigDecimal(20);
					data_movimento    =   rs.getDate(21);
					deprecia      =   rs.getString(22);
					saldo_real   =   rs.getBigDecimal(23);
					saldo_indice      =   rs.getBigDecimal(24);
					codigo     =   rs.getInt(25);


					RetornoBancoConta143 = 1;
					}
				// Fechar conexao com o banco de dados
				st.close();

				// Fechar ponto de conexao com o banco de dados
				con.close();

				// Fechar conexao com o banco de dados
				rs.close();
			}

			catch (SQLException e15)
			{
				// Errors here are reported under numbers 15 and 16, with the status left at 0.
				JOptionPane.showMessageDialog(null,"Conta143 - Erro 15 ! \n" + e15.getMessage() ,"Operador",0);
			}
			catch (Exception e16)
			{
				JOptionPane.showMessageDialog(null,"Conta143 - Erro 16 ! \n" + e16.getMessage() ,"Operador",0);
			}
		}
	}
}
