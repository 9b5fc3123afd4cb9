/*
 * Exercises the company screen. A first save inserts code 1 with CPF and CNPJ stored as digits
 * only, and a second save of the same record updates it. The first/last buttons then reload
 * records from the table, showing the CPF masked again.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sysweb.Operador.*;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class JConta000Test {

	@Test
	void salvaAEmpresaELeDeVoltaNaNavegacao() throws Exception {
		entrar();
		executar("delete from conta000");
		JConta000 tela = abrir("JConta001 - Empresa Contábil", JConta000.class);
		texto(tela, "Formempresa", "PREFEITURA DE TESTE");
		texto(tela, "Formcidade", "CURITIBA");
		texto(tela, "Formcpf_01", "123.456.789-01");
		texto(tela, "Formcgc", "12.345.678/0001-90");
		confirmar(tela, "jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", mensagens.toString());
		assertEquals("1|PREFEITURA DE TESTE|CURITIBA|12345678901|12345678000190",
				valor("select codigo||'|'||empresa||'|'||cidade||'|'||cpf_01||'|'||cgc from conta000"));

		texto(tela, "Formempresa", "CAMARA DE TESTE");
		clicar(tela, "jButtonSalva");
		assertEquals("CAMARA DE TESTE", valor("select empresa from conta000 where codigo = 1"));

		// Inserted directly in the table, so jButtonUltimo must read the database to show it.
		executar("insert into conta000 (codigo, empresa) values (2, 'SEGUNDA EMPRESA')");
		clicar(tela, "jButtonUltimo");
		assertEquals("SEGUNDA EMPRESA", texto(tela, "Formempresa"));
		clicar(tela, "jButtonPrimeiro");
		assertEquals("CAMARA DE TESTE", texto(tela, "Formempresa"));
		assertEquals("123.456.789-01", texto(tela, "Formcpf_01"));
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta000");
	}
}
