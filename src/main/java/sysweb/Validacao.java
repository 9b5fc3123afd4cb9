/*
 * Static helpers used by the screens: the state codes, a screen date format (dd/MM/yyyy) and a
 * PostgreSQL one (yyyy-MM-dd), the current user name, left zero-padding, strict date parsing,
 * adding days to a date and writing a date out in Portuguese words. All of it is static, so every
 * caller shares the same user name and the same two DateFormat instances.
 */
package sysweb;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.text.Document;

public class Validacao {

	public enum TipoTexto { NONE, UPPER, LOWER }

	public static String[] estados = { "AC", "AL", "AM", "AP", "BA", "CE", "DF", "ES", "GO", "MA", "MG", "MS", "MT", "PA", "PB",
			"PE", "PI", "PR", "RJ", "RN", "RO", "RR", "RS", "SC", "SE", "SP", "TO" };

	public static String[] selecao_classificacao = { "01 - Código", "02 - Descrição" };

	public static DateFormat formato_usuario_data = new SimpleDateFormat("dd/MM/yyyy");
	public static DateFormat formato_postgres_data = new SimpleDateFormat("yyyy-MM-dd");

	public static Date data_hoje_usuario = new Date();

	private static String usuario = "";

	public static void setUsuario(String usuario) {
		Validacao.usuario = usuario.trim();
	}

	public static String getUsuario() {
		return usuario;
	}

	public static Document getDocumento(TipoTexto tipo, int maximo, int formar) {
		return new JMPlainDocument(tipo, maximo, formar);
	}

	public static String preencheZerosEsquerda(int valor, int tamanho) {
		return preencheZerosEsquerda(Integer.toString(valor), tamanho);
	}

	public static String preencheZerosEsquerda(String valor, int tamanho) {
		String str = valor.trim();
		while (str.length() < tamanho) str = "0" + str;
		return str;
	}

	public static Date montaDatapartirString(String data) {
		try {
			// With lenient off, impossible dates fail, so "31/02/2025" returns null instead of
			// rolling into March; the setting stays on the shared formatter for later users too.
			formato_usuario_data.setLenient(false);
			return formato_usuario_data.parse(data.trim());
		} catch (ParseException e1) {
			return null;
		}
	}

	public static Date somaDias(Date data, int dias) {
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		// Calendar carries into the next month or year: 30/12/2025 plus 3 gives 02/01/2026, and a
		// negative dias goes back.
		c.add(Calendar.DAY_OF_MONTH, dias);
		return c.getTime();
	}

	public static String data_extenso(Date data) {
		if (data == null) return "";
		String[] meses = { "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro", "Outubro",
				"Novembro", "Dezembro" };
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		// Calendar.MONTH is zero-based, like the array, so 10/03/2025 has month 2 and gives "10 de
		// Março de 2025".
		return c.get(Calendar.DAY_OF_MONTH) + " de " + meses[c.get(Calendar.MONTH)] + " de " + c.get(Calendar.YEAR);
	}
}
