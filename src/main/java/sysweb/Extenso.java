/*
 * Spells a money amount out in Brazilian Portuguese words for reais and centavos. The constructor
 * keeps the absolute value rounded to two decimals. toString splits that value into whole reais
 * and centavos and spells each part through inteiro, which walks the number in three-digit groups
 * from the right and spells each group with centena plus the mil/milhão/... word for its position.
 */
package sysweb;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Extenso {

	private static final String[] unidades = { "", "um", "dois", "três", "quatro", "cinco", "seis", "sete", "oito", "nove", "dez",
			"onze", "doze", "treze", "quatorze", "quinze", "dezesseis", "dezessete", "dezoito", "dezenove" };
	private static final String[] dezenas = { "", "", "vinte", "trinta", "quarenta", "cinquenta", "sessenta", "setenta", "oitenta",
			"noventa" };
	private static final String[] centenas = { "", "cento", "duzentos", "trezentos", "quatrocentos", "quinhentos", "seiscentos",
			"setecentos", "oitocentos", "novecentos" };
	private static final String[][] grupos = { { "", "" }, { "mil", "mil" }, { "milhão", "milhões" }, { "bilhão", "bilhões" },
			{ "trilhão", "trilhões" } };

	private BigDecimal valor;

	public Extenso(BigDecimal valor) {
		// Sign is dropped and rounding is half-up, e.g. -2.345 becomes 2.35.
		this.valor = valor.abs().setScale(2, RoundingMode.HALF_UP);
	}

	// ate 999 por extenso
	private static String centena(int n) {
		if (n == 100) return "cem";
		String s = centenas[n / 100];
		int resto = n % 100;
		if (resto > 0) {
			if (!s.equals("")) s += " e ";
			// Example: 121 gives "cento" + " e " + "vinte" + " e " + "um"; values under 20 come
			// straight from unidades.
			s += resto < 20 ? unidades[resto] : dezenas[resto / 10] + (resto % 10 > 0 ? " e " + unidades[resto % 10] : "");
		}
		return s;
	}

	// numero inteiro por extenso, grupos de mil
	private static String inteiro(long n) {
		String s = "";
		int abaixo = 0, ultima = 0;
		for (int g = 0; n > 0; g++, n /= 1000) {
			int parte = (int) (n % 1000);
			if (parte == 0) continue;
			// A lone 1 in the thousands group reads "mil", not "um mil"; the grupos table ends at
			// trilhões, so inputs must stay below 10^15.
			String t = (g == 1 && parte == 1) ? "mil" : centena(parte) + (g > 0 ? " " + grupos[g][parte == 1 ? 0 : 1] : "");
			// " e " joins onto the part already built only when that part is a single lower group
			// that is below 100 or a round hundred, e.g. 1001 gives "mil e um" and 1200 gives "mil
			// e duzentos", but 1250 gives "mil duzentos e cinquenta".
			if (abaixo > 0) t += (abaixo == 1 && (ultima < 100 || ultima % 100 == 0)) ? " e " : " ";
			s = t + s;
			abaixo++;
			ultima = parte;
		}
		return s;
	}

	public String toString() {
		long reais = valor.longValue();
		// Fractional part as whole centavos, e.g. 1.05 gives 0.05 and then 5.
		int centavos = valor.remainder(BigDecimal.ONE).movePointRight(2).intValue();
		String s = "";
		if (reais > 0) {
			s = inteiro(reais);
			// Exact millions take "de", e.g. 2000000 becomes "dois milhões de reais".
			if (reais % 1000000 == 0) s += " de";
			s += reais == 1 ? " real" : " reais";
		}
		if (centavos > 0) {
			if (!s.equals("")) s += " e ";
			s += inteiro(centavos) + (centavos == 1 ? " centavo" : " centavos");
		}
		if (s.equals("")) s = "zero reais";
		return s;
	}
}
