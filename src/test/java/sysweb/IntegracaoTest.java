/*
 * Drives each accounting-integration screen end to end against a real database. Each test seeds
 * rows in a separate PostgreSQL database or writes an XML file, opens the screen through Operador
 * and confirms the import. It then compares conta002 and conta005 with expected strings. limpar
 * empties both tables before every test, so each expected number and razão line comes only from
 * that test's import. lancamentos and razao flatten the tables into ordered, semicolon-joined
 * text.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Integrações (menu Integração): os movimentos do scelanc remoto (dblink) e do arquivo XML viram lançamentos da conta002. */
class IntegracaoTest {

	/**
	 * Four movements shared by the payroll, financial and consumption imports. The last row has
	 * both accounts 0 and is expected to give no lançamento. The third has only a debit account,
	 * so it yields a debit line but no credit line in conta005.
	 */
	private static final String FOLHA_FINAN = "insert into scelanc (data_mov, cod_hist, valor, observacao, conta_credito, conta_debito, os_numero, descricao) values "
			+ "('2024-01-05', 7, 10.50, 'SEGUNDO', 205, 101, 2, 'A'), ('2024-01-05', 8, 20.00, 'PRIMEIRO', 206, 102, 1, 'A'), "
			+ "('2024-01-06', 9, 30.25, 'OUTRO DIA', 0, 103, 1, 'A'), ('2024-01-06', 9, 99.00, 'SEM CONTA', 0, 0, 2, 'A')";

	@BeforeEach
	void limpar() throws Exception {
		Operador.entrar();
		// Both tables are emptied so each expected string starts from nothing.
		Operador.executar("delete from conta005; delete from conta002");
	}

	@Test
	void folhaDePagamento913() throws Exception {
		remoto("folha", "delete from scelanc; " + FOLHA_FINAN);
		integrar("JConta913 - Integração Folha de Pagamento", JConta913.class);
		// Numbering restarts at 50001 for each date. The two 2024-01-05 rows take 50001 and 50002,
		// with PRIMEIRO, inserted second, getting the first number, and 2024-01-06 starts again at
		// 50001. conta_debito becomes coddeb, conta_credito codcre, cod_hist codhis and observacao
		// historico.
		assertEquals("50001 2024-01-05 102 206 20.00 8 PRIMEIRO;50002 2024-01-05 101 205 10.50 7 SEGUNDO;50001 2024-01-06 103 0 30.25 9 OUTRO DIA", lancamentos());
		// The 0 credit account of the 2024-01-06 row produces no C line, only D103.
		assertEquals("D102 20.00;C206 20.00;D101 10.50;C205 10.50;D103 30.25", razao());

		// o lançamento importado aparece na tela de lançamentos
		Operador.executar("delete from conta003; insert into conta003 (codigo, descricao) values (8, 'FOLHA')");
		// The imported document is read back on the lançamento screen by date and number. Enter
		// loads it, and values show in Brazilian format, 20.00 as 20,00. History 8 is seeded just
		// before, because limpar does not touch conta003.
		JConta002 lancamento = Operador.abrir("JConta002 - Lançamento Contábil", JConta002.class);
		Operador.data(lancamento, "Formdata", "05/01/2024");
		Operador.texto(lancamento, "Formnr_doc", "50001");
		Operador.tecla(lancamento, "Formnr_doc", KeyEvent.VK_ENTER);
		assertEquals("102 206 20,00 PRIMEIRO", Operador.texto(lancamento, "Formcoddeb") + " " + Operador.texto(lancamento, "Formcodcre") + " "
				+ Operador.texto(lancamento, "Formvalor") + " " + Operador.texto(lancamento, "jTextArea1"));
		Operador.fechar("JConta002");
	}

	@Test
	void financeiro923() throws Exception {
		remoto("finan_publica", "delete from scelanc; " + FOLHA_FINAN);
		integrar("JConta923 - Integração Financeiro", JConta923.class);
		// Same movements and rules, but read from finan_publica and numbered from 60001.
		assertEquals("60001 2024-01-05 102 206 20.00 8 PRIMEIRO;60002 2024-01-05 101 205 10.50 7 SEGUNDO;60001 2024-01-06 103 0 30.25 9 OUTRO DIA", lancamentos());
	}

	@Test
	void consumo963() throws Exception {
		remoto("finan_publica", "delete from scelanc; " + FOLHA_FINAN);
		// An existing document 40007 on 2024-01-06 makes the import continue at 40008 on that
		// date, while 2024-01-05, with nothing stored, still starts at 40001. The existing row
		// stays and comes back with codhis 0 and an empty historico.
		Operador.executar("insert into conta002 (nr_doc, data, coddeb, codcre, valor) values (40007, '2024-01-06', 1, 2, 1)");
		integrar("JConta963 - Integração Consumo", JConta963.class);
		assertEquals("40001 2024-01-05 102 206 20.00 8 PRIMEIRO;40002 2024-01-05 101 205 10.50 7 SEGUNDO;40007 2024-01-06 1 2 1.00 0 ;40008 2024-01-06 103 0 30.25 9 OUTRO DIA", lancamentos());
	}

	@Test
	void receitaCorenDebitoECredito943() throws Exception {
		// Each row here carries a single account. vinculo2 1 puts conta in coddeb, 2 puts it in
		// codcre, and the row with 3 is expected to be left out. Numbers start at 20001 per date.
		remoto("coren", "delete from scelanc; insert into scelanc (data_mov, cod_hist, valor, observacao, conta, vinculo2, os_numero, descricao) values "
				+ "('2024-02-10', 5, 40.00, 'RECEITA', 205, 2, 1, 'A'), ('2024-02-10', 5, 40.00, 'BANCO', 101, 1, 2, 'A'), "
				+ "('2024-02-11', 6, 12.00, 'ANUIDADE', 102, 1, 1, 'A'), ('2024-02-11', 6, 12.00, 'IGNORADO', 103, 3, 2, 'A')");
		integrar("JConta943 - Integração Receita COREN", JConta943.class);
		assertEquals("20001 2024-02-10 101 0 40.00 5 BANCO;20002 2024-02-10 0 205 40.00 5 RECEITA;20001 2024-02-11 102 0 12.00 6 ANUIDADE", lancamentos());
		// Each one-sided lançamento adds a single razão line: D101 and C205 for the two 2024-02-10
		// documents, D102 for 2024-02-11.
		assertEquals("D101 40.00;C205 40.00;D102 12.00", razao());
	}

	@Test
	void arquivoLoteXml953(@TempDir Path pasta) throws Exception {
		File arquivo = pasta.resolve("lote.xml").toFile();
		// The second complemento has surrounding spaces and an apostrophe; the expected row keeps
		// the apostrophe and drops the spaces. Each id is used as nr_doc as given.
		Files.writeString(arquivo.toPath(), "<list>\n"
				+ "  <lancamento><id>70001</id><datamov>2024-03-01</datamov><debito>101</debito><credito>205</credito>"
				+ "<valor>1500.00</valor><historico>1</historico><complemento>NOTA 123</complemento></lancamento>\n"
				+ "  <lancamento><id>70002</id><datamov>2024-03-02</datamov><debito>102</debito><credito>206</credito>"
				+ "<valor>2.50</valor><historico>2</historico><complemento>  CONTA D'AGUA </complemento></lancamento>\n</list>\n");
		JConta953 tela = Operador.abrir("JConta953 - Arquivo Lote XML", JConta953.class);
		// Started before the button is pressed, so the watcher is already polling when the chooser
		// appears.
		escolherArquivo(arquivo);
		Operador.confirmar(tela, "jButtonArquivo");
		assertEquals("[Confirma Integração ?, Movimento Executado]", Operador.mensagens.toString());
		assertEquals("70001 2024-03-01 101 205 1500.00 1 NOTA 123;70002 2024-03-02 102 206 2.50 2 CONTA D'AGUA", lancamentos());
		assertEquals("D101 1500.00;C205 1500.00;D102 2.50;C206 2.50", razao());
	}

	/** abre a tela pelo menu, aperta "Integração Contábil" e confirma */
	private static void integrar(String item, Class<?> classe) throws Exception {
		// On these screens jButtonEmpresasCaged starts the import. The whole message list must
		// equal exactly the question followed by the completion message.
		Operador.confirmar(Operador.abrir(item, classe), "jButtonEmpresasCaged");
		assertEquals("[Confirma Integração ?, Movimento Executado]", Operador.mensagens.toString());
	}

	/** escolhe o arquivo no JFileChooser que a tela vai abrir */
	private static void escolherArquivo(File arquivo) {
		// Every 50 ms, scans Window.getWindows for a showing JDialog that holds a JFileChooser.
		// The first match gets the file and is approved, and the thread ends; an interrupt also
		// ends it.
		Thread t = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows()) {
					if (!(w instanceof JDialog) || !w.isShowing() || Operador.achar(w, JFileChooser.class).isEmpty()) continue;
					JFileChooser escolha = Operador.achar(w, JFileChooser.class).get(0);
					// Selection and approval run on the Swing event thread, where Swing components
					// are meant to be changed.
					SwingUtilities.invokeLater(() -> {
						escolha.setSelectedFile(arquivo);
						escolha.approveSelection();
					});
					return;
				}
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
		});
		// Daemon, so a chooser that never appears doesn't keep the JVM alive after the tests.
		t.setDaemon(true);
		t.start();
	}

	private static String lancamentos() throws Exception {
		// Orders rows by date then number and joins them with ';'. A null field turns that row's
		// whole text null, and string_agg then skips it.
		return Operador.valor("select string_agg(nr_doc||' '||data||' '||coddeb||' '||codcre||' '||valor||' '||codhis||' '||historico, ';' order by data, nr_doc) from conta002");
	}

	private static String razao() throws Exception {
		// Lines are tied to their lançamento through relacao = codigo and documento = nr_doc. tipo
		// desc puts D before C within each document.
		return Operador.valor("select string_agg(c5.tipo||c5.deb_cre||' '||c5.valor, ';' order by c2.data, c2.nr_doc, c5.tipo desc) from conta005 c5 join conta002 c2 on c2.codigo = c5.relacao and c5.documento = c2.nr_doc");
	}

	/** escreve no banco do outro sistema (stand-in local) */
	private static void remoto(String banco, String sql) throws Exception {
		// Opens a new connection per call, closed with the statement by try-with-resources. The
		// SQL may hold several statements separated by ';', such as a delete followed by an
		// insert.
		try (Connection con = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/" + banco, "sysweb", "sysweb"); Statement st = con.createStatement()) {
			st.execute(sql);
		}
	}

	@AfterAll
	static void fechar() {
		// Closes the five integration screens by name after the last test.
		for (String tela : new String[] { "JConta913", "JConta923", "JConta943", "JConta953", "JConta963" }) Operador.fechar(tela);
	}
}
