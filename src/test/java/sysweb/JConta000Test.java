package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class JConta000Test {

	@Test
	void salvaAEmpresaELeDeVoltaNaNavegacao() throws Exception {
		Operador.entrar();
		Operador.executar("delete from conta000");
		Operador.menu("JConta001 - Empresa Contábil");
		JConta000 tela = Operador.tela(JConta000.class);
		((JTextField) Operador.campo(tela, "Formempresa")).setText("PREFEITURA DE TESTE");
		((JTextField) Operador.campo(tela, "Formcidade")).setText("CURITIBA");
		((JFormattedTextField) Operador.campo(tela, "Formcpf_01")).setText("123.456.789-01");
		((JFormattedTextField) Operador.campo(tela, "Formcgc")).setText("12.345.678/0001-90");
		Operador.mensagens.clear();
		Operador.clicar(tela, "jButtonSalva");
		assertEquals("[Confirma Inclusão ?]", Operador.mensagens.toString());
		assertEquals("1|PREFEITURA DE TESTE|CURITIBA|12345678901|12345678000190",
				Operador.valor("select codigo||'|'||empresa||'|'||cidade||'|'||cpf_01||'|'||cgc from conta000"));

		((JTextField) Operador.campo(tela, "Formempresa")).setText("CAMARA DE TESTE");
		Operador.clicar(tela, "jButtonSalva");
		assertEquals("CAMARA DE TESTE", Operador.valor("select empresa from conta000 where codigo = 1"));

		Operador.executar("insert into conta000 (codigo, empresa) values (2, 'SEGUNDA EMPRESA')");
		Operador.clicar(tela, "jButtonUltimo");
		assertEquals("SEGUNDA EMPRESA", ((JTextField) Operador.campo(tela, "Formempresa")).getText());
		Operador.clicar(tela, "jButtonPrimeiro");
		assertEquals("CAMARA DE TESTE", ((JTextField) Operador.campo(tela, "Formempresa")).getText());
		assertEquals("123.456.789-01", ((JFormattedTextField) Operador.campo(tela, "Formcpf_01")).getText());
	}

	@AfterAll
	static void fechar() {
		Operador.fechar("JConta000");
	}
}
