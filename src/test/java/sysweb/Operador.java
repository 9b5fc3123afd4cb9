package sysweb;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.EventListener;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

/** Conduz o programa como um usuário: login, menu, telas, e responde os diálogos que aparecem. */
class Operador {

	/** textos dos JOptionPane mostrados, na ordem */
	static final List<String> mensagens = Collections.synchronizedList(new ArrayList<>());
	/** botões a apertar nos próximos diálogos; vazio: o primeiro botão ("OK", "Sim") */
	static final Deque<String> respostas = new ConcurrentLinkedDeque<>();
	private static Thread atendente;
	private static Frame menu;

	static synchronized void atender() {
		if (atendente != null) return;
		atendente = new Thread(() -> {
			Set<Window> vistos = Collections.newSetFromMap(new WeakHashMap<>());
			while (true) {
				for (Window w : Window.getWindows()) {
					if (!(w instanceof JDialog) || !w.isShowing() || vistos.contains(w)) continue;
					List<JOptionPane> p = achar(w, JOptionPane.class);
					if (p.isEmpty()) continue;
					vistos.add(w);
					mensagens.add(String.valueOf(p.get(0).getMessage()));
					String r = respostas.poll();
					esperar(); // o JOptionPane zera a resposta quando termina de aparecer
					for (AbstractButton b : achar(w, AbstractButton.class)) {
						if (r == null || r.equals(b.getText())) {
							SwingUtilities.invokeLater(b::doClick);
							break;
						}
					}
				}
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
		});
		atendente.setDaemon(true);
		atendente.start();
	}

	/** entra no sistema pela tela de login e devolve a janela do menu */
	static synchronized Frame entrar() throws Exception {
		if (menu != null && menu.isShowing()) return menu;
		login("admin", "admin");
		for (int i = 0; i < 50 && (menu = janela("Conta101 - Sistema Contábil   Exercício Atual")) == null; i++) Thread.sleep(100);
		return menu;
	}

	/** digita usuário e senha na tela de login e aperta o botão; devolve a tela de login */
	static Iniciar1000 login(String usuario, String senha) throws Exception {
		atender();
		Iniciar1000 login = new Iniciar1000();
		esperar(); // a senha se apaga quando o campo ganha o foco
		((javax.swing.JTextField) campo(login, "Formusuario")).setText(usuario);
		((javax.swing.JPasswordField) campo(login, "Formsenha")).setText(senha);
		clicar(login, "jButtonAcessar");
		return login;
	}

	/** abre a tela pelo menu e devolve o seu objeto */
	static <T> T abrir(String item, Class<T> classe) throws Exception {
		menu(item);
		return tela(classe);
	}

	/** aperta o botão da tela como o mouse: na fila de eventos da interface (os diálogos são respondidos) */
	static void clicar(Object tela, String botao) throws Exception {
		SwingUtilities.invokeAndWait(((AbstractButton) campo(tela, botao))::doClick);
	}

	/** deixa a interface terminar o que tem na fila */
	static void esperar() {
		try {
			Thread.sleep(300);
			SwingUtilities.invokeAndWait(() -> { });
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** escolhe um item do menu principal, como o mouse: na fila de eventos da interface */
	static void menu(String item) throws Exception {
		JFrame f = (JFrame) entrar();
		for (int i = 0; i < f.getJMenuBar().getMenuCount(); i++) {
			JMenuItem m = item(f.getJMenuBar().getMenu(i), item);
			if (m == null) continue;
			MouseEvent e = new MouseEvent(m, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 1, 1, 1, false);
			SwingUtilities.invokeAndWait(() -> {
				for (MouseListener l : m.getMouseListeners())
					if (l.getClass().getName().startsWith("sysweb.")) l.mousePressed(e);
			});
			return;
		}
		throw new AssertionError("item de menu não encontrado: " + item);
	}

	private static JMenuItem item(JMenuItem m, String texto) {
		if (m.getText().startsWith(texto)) return m;
		if (m instanceof JMenu)
			for (Component c : ((JMenu) m).getMenuComponents())
				if (c instanceof JMenuItem && item((JMenuItem) c, texto) != null) return item((JMenuItem) c, texto);
		return null;
	}

	/** a janela visível cujo título começa com o texto */
	static Frame janela(String titulo) {
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && f.getTitle().trim().startsWith(titulo)) return f;
		return null;
	}

	/** fecha a janela como o usuário (o botão X) */
	static void fechar(String titulo) {
		Frame f;
		while ((f = janela(titulo)) != null) {
			f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
			f.dispose();
		}
	}

	/** o objeto da tela aberta: o ouvinte dos componentes de uma janela visível */
	static <T> T tela(Class<T> classe) {
		for (Window w : Window.getWindows()) {
			if (!w.isShowing()) continue;
			for (Component c : achar(w, Component.class)) {
				List<EventListener> ouvintes = new ArrayList<>(List.of(c.getMouseListeners()));
				ouvintes.addAll(List.of(c.getKeyListeners()));
				if (c instanceof AbstractButton) ouvintes.addAll(List.of(((AbstractButton) c).getActionListeners()));
				for (EventListener l : ouvintes)
					if (classe.isInstance(l)) return classe.cast(l);
			}
		}
		throw new AssertionError("tela não aberta: " + classe.getSimpleName());
	}

	/** o relatório mostrado pelo JasperViewer aberto: o texto de todas as páginas; fecha o visualizador */
	static String relatorio() throws Exception {
		for (int i = 0; i < 50; i++) {
			for (Window w : Window.getWindows()) {
				if (!(w instanceof JasperViewer) || !w.isShowing()) continue;
				Field f = JRViewer.class.getDeclaredField("viewerContext");
				f.setAccessible(true);
				JasperPrint print = ((JRViewerController) f.get(achar(w, JRViewer.class).get(0))).getJasperPrint();
				StringBuilder texto = new StringBuilder();
				for (JRPrintPage pagina : print.getPages()) elementos(pagina.getElements(), texto);
				w.dispose();
				return texto.toString();
			}
			Thread.sleep(100); // o relatório ainda não apareceu
		}
		throw new AssertionError("nenhum relatório aberto");
	}

	private static void elementos(List<JRPrintElement> lista, StringBuilder texto) {
		for (JRPrintElement e : lista) {
			if (e instanceof JRPrintText) texto.append(((JRPrintText) e).getFullText()).append('\n');
			if (e instanceof JRPrintFrame) elementos(((JRPrintFrame) e).getElements(), texto);
		}
	}

	static Object campo(Object objeto, String nome) throws Exception {
		Field f = objeto.getClass().getDeclaredField(nome);
		f.setAccessible(true);
		return f.get(objeto);
	}

	@SuppressWarnings("unchecked")
	static <T> List<T> achar(Component raiz, Class<T> classe) {
		List<T> lista = new ArrayList<>();
		if (classe.isInstance(raiz)) lista.add((T) raiz);
		if (raiz instanceof Container)
			for (Component c : ((Container) raiz).getComponents()) lista.addAll(achar(c, classe));
		return lista;
	}

	/** consulta direta ao banco de teste (primeira coluna da primeira linha) */
	static String valor(String sql) throws Exception {
		try (Connection con = conexao(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	static void executar(String sql) throws Exception {
		try (Connection con = conexao(); Statement st = con.createStatement()) {
			st.execute(sql);
		}
	}

	private static Connection conexao() throws Exception {
		return DriverManager.getConnection(Conexao.propriedade("url"), Conexao.propriedade("usuario"), Conexao.propriedade("senha"));
	}
}
