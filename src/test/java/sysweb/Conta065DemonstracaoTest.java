/*
 * Starts an embedded Jetty server on the webapp folder, with compiled classes read from
 * target/classes. It requests the Conta065Demonstracao servlet over HTTP and reads the returned
 * PDF's first page. The test checks that the page shows the company and only the nivel1 06 and 07
 * balances. It also checks that the count of other connections to the 'curso' database returns to
 * its value from before the request.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

class Conta065DemonstracaoTest {

	@Test
	void getEntregaOBalancoFinanceiroEmPdf() throws Exception {
		Operador.executar("delete from conta000; delete from conta111");
		Operador.executar("insert into conta000(codigo, empresa, cidade) values (1, 'CAMARA MUNICIPAL DE TESTE', 'Curitiba')");
		Operador.executar("insert into conta111(codigo, classificacao, descricao, saldo_atu, nivel1) values "
			+ "(1, '0601', 'RECEITA ORCAMENTARIA', 4321.09, '06'), (2, '0701', 'DESPESA ORCAMENTARIA', 1234.56, '07'), "
			+ "(3, '0501', 'FORA DO BALANCO', 999.99, '05')");

		// o aplicativo web como o mvn jetty:run o serve: src/main/webapp (web.xml) e /WEB-INF/classes = target/classes
		Server servidor = new Server();
		// No port is set, so the connector binds a free port, read back with getLocalPort after
		// start.
		ServerConnector porta = new ServerConnector(servidor);
		porta.setHost("127.0.0.1");
		servidor.addConnector(porta);
		servidor.setHandler(new WebAppContext("src/main/webapp", "/") {
			@Override
			public Resource getResource(String caminho) throws MalformedURLException {
				// 17 is the length of "/WEB-INF/classes/", so "/WEB-INF/classes/sysweb/X.class"
				// maps to target/classes/sysweb/X.class.
				return caminho.startsWith("/WEB-INF/classes/") ? Resource.newResource(new File("target/classes", caminho.substring(17))) : super.getResource(caminho);
			}
		});
		servidor.start();
		// Excludes the test's own backend, so only other sessions, such as the servlet's, are
		// counted.
		String conexoes = "select count(*) from pg_stat_activity where datname = 'curso' and pid <> pg_backend_pid()";
		int antes = Integer.parseInt(Operador.valor(conexoes));
		try {
			HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + porta.getLocalPort() + "/Conta065Demonstracao").openConnection();
			assertEquals(200, http.getResponseCode());
			assertEquals("application/pdf", http.getContentType());
			byte[] pdf = http.getInputStream().readAllBytes();
			assertEquals("%PDF", new String(pdf, 0, 4));
			String texto = new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1);
			assertTrue(texto.contains("CAMARA MUNICIPAL DE TESTE"), texto);
			// The extracted text has no space between a description and its value.
			assertTrue(texto.contains("RECEITA ORCAMENTARIA" + new DecimalFormat("#,##0.00").format(4321.09)), texto);
			assertTrue(texto.contains("DESPESA ORCAMENTARIA" + new DecimalFormat("#,##0.00").format(1234.56)), texto);
			assertFalse(texto.contains("FORA DO BALANCO"), texto);
			// o servlet devolve ao banco as conexões que abriu
			for (int i = 0; i < 50 && Integer.parseInt(Operador.valor(conexoes)) > antes; i++) Thread.sleep(100);
			assertTrue(Integer.parseInt(Operador.valor(conexoes)) <= antes, "conexões abertas pelo servlet");
		} finally {
			// Stops the server even when an assertion fails, freeing the port.
			servidor.stop();
		}
	}
}
