package sysweb;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.EventListener;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedDeque;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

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

	/** aperta o botão da tela como o mouse: o foco nele, o clique na fila de eventos (os diálogos são respondidos) */
	static void clicar(Object tela, String botao) throws Exception {
		SwingUtilities.invokeAndWait(((AbstractButton) foco(tela, botao))::doClick);
	}

	/** aperta o botão e o Operador confirma; as mensagens começam vazias */
	static void confirmar(Object tela, String botao) throws Exception {
		mensagens.clear();
		clicar(tela, botao);
	}

	/** confirma o relatório e devolve o seu texto */
	static String gerar(Object tela, String botao) throws Exception {
		confirmar(tela, botao);
		return relatorio();
	}

	/** o passo com a máquina num fuso cuja sigla (GST) o PostgreSQL não conhece: nenhuma data pode ir ao banco pelo toString */
	static <T> T noFusoGST(Callable<T> passo) throws Exception {
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dubai"));
		try {
			return passo.call();
		} finally {
			TimeZone.setDefault(null);
		}
	}

	/** leva o foco ao campo como o usuário; os ouvintes de foco da tela rodam antes do passo seguinte */
	static Component foco(Object tela, String campo) throws Exception {
		return foco((Component) campo(tela, campo));
	}

	private static Component foco(Component c) throws Exception {
		esperar();
		SwingUtilities.invokeAndWait(c::requestFocus);
		for (int i = 0; i < 40 && c.isEnabled() && !c.isFocusOwner(); i++) Thread.sleep(50);
		esperar();
		return c;
	}

	/** o texto do campo; nos campos de data, o do seu campo de texto */
	static String texto(Object tela, String campo) throws Exception {
		return achar((Component) campo(tela, campo), JTextComponent.class).get(0).getText();
	}

	/** digita no campo como o usuário: o foco nele, o texto na fila de eventos */
	static void texto(Object tela, String campo, String valor) throws Exception {
		JTextComponent c = achar((Component) campo(tela, campo), JTextComponent.class).get(0);
		foco(c);
		SwingUtilities.invokeAndWait(() -> c.setText(valor));
	}

	/** aperta a tecla no campo: o keyPressed da tela, com o foco no campo, na fila de eventos */
	static void tecla(Object tela, String campo, int codigo) throws Exception {
		KeyEvent e = new KeyEvent(foco(tela, campo), KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
		SwingUtilities.invokeAndWait(() -> ((KeyListener) tela).keyPressed(e));
	}

	/** o usuário sai do campo (Tab): o que a tela faz ao perder o foco, na fila de eventos */
	static void perdeFoco(Object tela, String campo) throws Exception {
		Component c = (Component) campo(tela, campo);
		SwingUtilities.invokeAndWait(() -> {
			for (FocusListener l : c.getFocusListeners())
				if (l.getClass().getName().startsWith("sysweb.")) l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
		});
	}

	/** escolhe o item da lista como o usuário */
	static void escolher(Object tela, String lista, String item) throws Exception {
		JComboBox<?> c = (JComboBox<?>) foco(tela, lista);
		SwingUtilities.invokeAndWait(() -> c.setSelectedItem(item));
	}

	/** põe o dia (dd/MM/yyyy) no campo de data */
	static void data(Object tela, String campo, String dia) throws Exception {
		DateField c = (DateField) campo(tela, campo);
		Date d = new SimpleDateFormat("dd/MM/yyyy").parse(dia);
		SwingUtilities.invokeAndWait(() -> c.setValue(d));
	}

	/** o período da tela: Formdata_inicio e Formdata_final */
	static void periodo(Object tela, String inicio, String fim) throws Exception {
		data(tela, "Formdata_inicio", inicio);
		data(tela, "Formdata_final", fim);
	}

	/** aperta o botão que tem o texto na janela (a de consulta, por exemplo) */
	static void apertar(String janela, String botao) throws Exception {
		for (AbstractButton b : achar(janela(janela), AbstractButton.class))
			if (botao.equals(b.getText())) {
				SwingUtilities.invokeAndWait(b::doClick);
				return;
			}
		throw new AssertionError("botão não encontrado: " + botao);
	}

	/** na janela de consulta, escolhe a linha do código (primeira coluna) e aperta o botão que exporta para a tela */
	static void exportar(String janela, String botao, String codigo) throws Exception {
		JTable t = achar(janela(janela), JTable.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < t.getRowCount(); i++)
				if (codigo.equals(String.valueOf(t.getValueAt(i, 0)))) t.setRowSelectionInterval(i, i);
		});
		apertar(janela, botao);
		esperar(); // o foco volta à tela (e seus focusLost rodam) antes do passo seguinte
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

	/** escolhe um item do menu principal, como o mouse ou o Enter: na fila de eventos da interface */
	static void menu(String item) throws Exception {
		JFrame f = (JFrame) entrar();
		for (int i = 0; i < f.getJMenuBar().getMenuCount(); i++) {
			JMenuItem m = item(f.getJMenuBar().getMenu(i), item);
			if (m == null) continue;
			SwingUtilities.invokeAndWait(m::doClick);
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

	/** linhas seguidas do relatório; os inteiros como o relatório escreve valores (#,##0.00) */
	static String l(Object... textos) {
		StringBuilder s = new StringBuilder();
		for (Object o : textos) s.append(o instanceof Integer ? new DecimalFormat("#,##0.00").format(o) : o).append('\n');
		return s.toString();
	}

	/** valor como o relatório o escreve (#,##0.00) */
	static String n(String valor) {
		return new DecimalFormat("#,##0.00").format(new BigDecimal(valor));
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
