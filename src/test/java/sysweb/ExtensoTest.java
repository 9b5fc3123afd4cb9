/*
 * Checks that Extenso writes BigDecimal amounts in Portuguese words for reais and centavos. Cases
 * cover singular forms, cents alone, "e" joining groups and "de reais" after an exact million.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class ExtensoTest {

	private static String extenso(String valor) {
		// The amount is built from a string, so values such as 101.01 stay exact.
		return new Extenso(new BigDecimal(valor)).toString();
	}

	@Test
	void escreveReaisECentavosPorExtenso() {
		assertEquals("mil duzentos e trinta e quatro reais e cinquenta e seis centavos", extenso("1234.56"));
		assertEquals("cento e um reais e um centavo", extenso("101.01"));
		assertEquals("um real", extenso("1.00"));
		assertEquals("quarenta centavos", extenso("0.40"));
	}

	@Test
	void milharesEMilhoes() {
		assertEquals("um milhão de reais", extenso("1000000"));
		assertEquals("dois milhões e cem reais", extenso("2000100"));
		assertEquals("três milhões quinhentos mil e dez reais", extenso("3500010"));
		assertEquals("cem mil reais", extenso("100000"));
	}
}
