/*
 * Walks every leaf of the main menu except Sair and chooses each one through Operador. An enabled
 * item must open exactly one new visible frame and a disabled one none, without any dialog
 * message. Any new frame is closed before the next item, so each check starts from the same set of
 * windows.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

class MenuTest {

	/**
	 * Recurses into submenus and collects only items that are not menus; components that are not
	 * menu items, such as separators, are skipped.
	 */
	private static void folhas(JMenuItem m, List<JMenuItem> itens) {
		if (!(m instanceof JMenu)) itens.add(m);
		else for (Component c : ((JMenu) m).getMenuComponents()) if (c instanceof JMenuItem) folhas((JMenuItem) c, itens);
	}

	@Test
	void cadaItemDoMenuAbreSuaJanela() throws Exception {
		JFrame menu = (JFrame) Operador.entrar();
		List<JMenuItem> itens = new ArrayList<>();
		for (int i = 0; i < menu.getJMenuBar().getMenuCount(); i++) folhas(menu.getJMenuBar().getMenu(i), itens);
		itens.removeIf(m -> m.getText().equals("Sair"));
		for (JMenuItem m : itens) {
			String item = m.getText();
			// Snapshot of existing windows, so only frames opened by this item count as new.
			List<Window> antes = Arrays.asList(Window.getWindows());
			Operador.mensagens.clear();
			Operador.menu(item);
			List<Frame> novas = new ArrayList<>();
			for (Frame f : Frame.getFrames()) if (f.isShowing() && !antes.contains(f)) novas.add(f);
			// o item acinzentado (JConta901) não abre tela
			assertEquals(m.isEnabled() ? 1 : 0, novas.size(), item);
			assertTrue(Operador.mensagens.isEmpty(), item + ": " + Operador.mensagens);
			if (novas.isEmpty()) continue;
			// WINDOW_CLOSING lets the screen run its own close handling before the frame is
			// disposed.
			novas.get(0).dispatchEvent(new WindowEvent(novas.get(0), WindowEvent.WINDOW_CLOSING));
			novas.get(0).dispose();
		}
	}
}
