package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class LoginTest {

	@Test
	void senhaErradaNaoAbreOMenu() throws Exception {
		Operador.atender();
		Iniciar1000 login = new Iniciar1000();
		((JTextField) Operador.campo(login, "Formusuario")).setText("admin");
		((JPasswordField) Operador.campo(login, "Formsenha")).setText("errada");
		Operador.mensagens.clear();
		((AbstractButton) Operador.campo(login, "jButtonAcessar")).doClick();
		assertEquals("[Senha Inválida]", Operador.mensagens.toString());
		assertNull(Operador.janela("Conta101 - Sistema Contábil   Exercício Atual"));
		((javax.swing.JFrame) Operador.campo(login, "f")).dispose();
	}

	@Test
	void usuarioCadastradoEntraNoMenuEVeVersao() throws Exception {
		assertNotNull(Operador.entrar());
		Operador.menu("Versão");
		java.awt.Frame versao = Operador.janela("Versão do Sistema Contábil");
		assertNotNull(versao);
		assertTrue(Operador.achar(versao, JLabel.class).stream().anyMatch(l -> "Usuário : ADMIN".equals(l.getText())));
	}
}
