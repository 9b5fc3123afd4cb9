package sysweb;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

/**
 * Builds and immediately shows a right-click menu for one text component. Each right-click creates
 * a new instance.
 */
public class Botao_Direito_Mouse {

	private JPopupMenu popup = new JPopupMenu(); // CRIO UM POPUP
	final JTextComponent compo;

	public Botao_Direito_Mouse(JTextComponent chamada, // QUEM ME CHAMOU (campo
														// de nome Field,
														// TextArea, ComboBox,
														// DateChooser e outro)
			Component componente, // QUEM ME CHAMOU (nome para essa classe para
									// o método show)
			int x, // A POSIÇÃO DA IMAGEM # X # (1º Argumento no método mouse
					// (MouseAdapter e/ou MouseListener))
			int y) { // A POSIÇÃO DA IMAGEM # Y # (2º Argumento no método mouse
						// (MouseAdapter e/ou MouseListener))

		compo = chamada;

		// A read-only field gets no menu at all, because the constructor returns before anything
		// is built or shown.
		if (!compo.isEditable())
			return; // CAMPO NÃO "EDITAVEL" """NÂO""

		// The five images are loaded from the classpath under /imagem, so those files must be
		// packaged with the application.
		Icon recortar = new ImageIcon(getClass().getResource(
				"/imagem/recortar.png")); // "IMAGEM" Recortar
		Icon copiar = new ImageIcon(getClass()
				.getResource("/imagem/copiar.png")); // "IMAGEM" Copiar
		Icon colar = new ImageIcon(getClass().getResource("/imagem/colar.png")); // "IMAGEM" Colar
		Icon selecionar = new ImageIcon(getClass().getResource(
				"/imagem/selecionar.png")); // "IMAGEM" Selecionar Tudo
		Icon limpar = new ImageIcon(getClass().getResource("/imagem/limpar.png")); // "IMAGEM" Limpar

		JMenuItem mi4 = new JMenuItem("Selecionar Tudo", selecionar); // ESCOLHA SELECIONAR TUDO
		mi4.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {

						compo.selectAll(); // CAMPO "EDITAVEL" -  SELECIONANDO TUDO
					}
				});

		JMenuItem mi5 = new JMenuItem("Limpar", limpar); // ESCOLHA LIMPAR
		mi5.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {

						compo.setText(""); // CAMPO "EDITAVEL" - LIMPANDO O CAMPO
					}
				});

		JMenuItem mi1 = new JMenuItem("Recortar", recortar); // ESCOLHA RECORTAR
		mi1.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// Cut always takes the whole text, not just the user's selection, because
				// everything is selected first.
				compo.selectAll(); // CAMPO "EDITAVEL" - SELECIONO TUDO
				compo.cut(); // CAMPO "EDITAVEL" - RECORTO
			}
		});

		JMenuItem mi2 = new JMenuItem("Copiar", copiar); // ESCOLHA COPIAR
		mi2.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				compo.copy(); // CAMPO "EDITAVEL" - COPIO A SELEÇÃO
			}
		});

		JMenuItem mi3 = new JMenuItem("Colar", colar); // ESCOLHA COLAR
		mi3.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				compo.paste(); // CAMPO "EDITAVEL" - COLO
			}
		});

		popup.add(mi4); // ADICIONO SELECIONAR TUDO OPÇÃO DE SCROLLS
		popup.add(mi5); // ADICIONO LIMPAR OPÇÃO DE SCROLLS
		popup.addSeparator(); // FAÇO UMA LINHA DIVISÓRIA ENTRE OS SCROLLS
		popup.add(mi1); // RECORTAR
		popup.add(mi2); // COPIAR
		popup.add(mi3); // COLAR

		// x and y are relative to componente, which must be showing on screen for the popup to
		// appear.
		this.popup.show(componente, x, y); // O SCROLLS PRONTO PARA USAR

	} // FIM DO CONSTRUTOR

} // FIM DA CLASSE
