// Stand-in for net.sf.nachocalendar's DateField (not served by any registry): a small working date
// field written from sysweb's callers. It holds a java.util.Date, typed and shown as dd/MM/yyyy.
package net.sf.nachocalendar.components;

import java.awt.BorderLayout;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class DateField extends JPanel {
	private static final long serialVersionUID = 1L;

	private final SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
	private final JTextField texto = new JTextField();

	public DateField() {
		super(new BorderLayout());
		formato.setLenient(false);
		add(texto, BorderLayout.CENTER);
		setValue(new Date());
	}

	public void setValue(Object valor) {
		texto.setText(valor instanceof Date ? formato.format((Date) valor) : "");
	}

	public Object getValue() {
		try {
			return formato.parse(texto.getText().trim());
		} catch (ParseException e) {
			return null;
		}
	}

	public void setEnabled(boolean ativo) {
		super.setEnabled(ativo);
		texto.setEnabled(ativo);
	}

	// os ouvintes que as telas põem no campo recebem o texto digitado
	public void addKeyListener(KeyListener l) {
		texto.addKeyListener(l);
	}

	public void addFocusListener(FocusListener l) {
		texto.addFocusListener(l);
	}

	public void addMouseListener(MouseListener l) {
		texto.addMouseListener(l);
	}

	public void requestFocus() {
		texto.requestFocus();
	}
}
