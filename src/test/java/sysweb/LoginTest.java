/*
 * Checks login. A wrong password shows the Senha Inválida dialog and opens no extra menu window,
 * while the admin user reaches the menu and is named in the version window.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class LoginTest {

	@Test
	void senhaErradaNaoAbreOMenu() throws Exception {
		Operador.mensagens.clear();
		// Menus are counted before logging in, so one left open by another test does not upset the
		// comparison.
		long menus = menusAbertos();
		Iniciar1000 login = Operador.login("admin", "errada");
		assertEquals("[Senha Inválida]", Operador.mensagens.toString());
		assertEquals(menus, menusAbertos());
		((javax.swing.JFrame) Operador.campo(login, "f")).dispose();
	}

	private static long menusAbertos() {
		// The title prefix ends in spaces so it matches the menu frame while leaving out the part
		// of the title that follows.
		return Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && f.getTitle().startsWith("Conta101 - Sistema Contábil   ")).count();
	}

	@Test
	void usuarioCadastradoEntraNoMenuEVeVersao() throws Exception {
		assertNotNull(Operador.entrar());
		Operador.menu("Versão");
		java.awt.Frame versao = Operador.janela("Versão do Sistema Contábil");
		assertNotNull(versao);
		// The version window shows the user name upper case, ADMIN, although login used admin.
		assertTrue(Operador.achar(versao, JLabel.class).stream().anyMatch(l -> "Usuário : ADMIN".equals(l.getText())));
	}
}
