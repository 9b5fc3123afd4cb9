/*
 * Swing text field for money amounts in Brazilian layout, where dots group thousands and a comma
 * separates the decimals. Typing accepts only digits and keeps the caret at the end, so the raw
 * digits pile up. formatarValor rebuilds the grouped text on Enter, on focus loss and after every
 * setter. The field escala, picked with Ctrl plus left click, decides how many trailing digits
 * become decimals. The getters undo the formatting by dropping the dots and turning the comma into
 * a decimal point.
 */
package sysweb;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.CharacterIterator;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class JTextFieldMoedaReal extends JTextField {

	private static final long serialVersionUID = 1L;
	
	private int numCaracteres = 0;
	/**
	 * Number of decimal digits. formatarValor treats 2 as two decimals and any other value as
	 * three, and opcoes limits the dialog choice to "2" or "3".
	 */
	private int escala = 2;
	
	private String[] opcoes={"2","3"};
	
	public JTextFieldMoedaReal() {
	
		super();
		this.setHorizontalAlignment(JTextField.RIGHT);
		
		addKeyListener(new KeyAdapter() {
			
			public void keyPressed(java.awt.event.KeyEvent evt) {
				jtfKeyPressed(evt);
			}
			public void keyReleased(java.awt.event.KeyEvent evt) {
				jtfKeyReleased(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				jtfKeyTyped(evt);
			}
		});
		
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				jtfMousePressed(evt);
			}
			public void mouseReleased(MouseEvent evt) {
				jtfMouseReleased(evt);
			}
		});
				
		addFocusListener(new FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				jtfFocusLost(evt);
			}
		});
	}
	
	private void jtfKeyPressed(java.awt.event.KeyEvent evt) {
		
		if ((evt.getKeyCode()==KeyEvent.VK_BACK_SPACE) || (evt.getKeyCode()==KeyEvent.VK_DELETE)) {
			if (numCaracteres>0) {
				numCaracteres--;
			}
		}
		
		// o cursor fica sempre no fim do texto
		if (evt.getKeyCode()==KeyEvent.VK_HOME) {
			setCaretPosition(this.getText().length());
			// Consuming the event stops Swing's own caret move from undoing the jump to the end.
			evt.consume();
		}
		if (evt.getKeyCode()==KeyEvent.VK_LEFT) {
			setCaretPosition(this.getText().length());
			evt.consume();
		} 
		
		// Enter formats in place, so the user sees the grouping without leaving the field.
		if (evt.getKeyCode()==KeyEvent.VK_ENTER) {
			this.formatarValor();
		} 
	}
	
	private void jtfKeyTyped(java.awt.event.KeyEvent evt) {
		
		// Consuming the typed event keeps letters, dots and commas out, so separators come only
		// from formatarValor.
		if (!(Character.isDigit(evt.getKeyChar())))
			evt.consume();
		
		if (Character.isDigit(evt.getKeyChar())) {
			numCaracteres++;
	  
		}
		
	}
	
	private void jtfKeyReleased(java.awt.event.KeyEvent evt) { 
		
		char chave = evt.getKeyChar();
		if (chave != CharacterIterator.DONE && !Character.isISOControl(chave)) {
		}
		
	}
	
	private void jtfMouseReleased(java.awt.event.MouseEvent evt) {
		// A click anywhere still leaves the caret at the end, in line with the key handling.
		setCaretPosition(this.getText().length());
		evt.consume();
	}
	
	private void jtfMousePressed(java.awt.event.MouseEvent evt) {
		// Ctrl with the left button (button 1) offers 2 or 3 decimals. Cancelling returns null and
		// keeps the current escala. A new escala does not reformat the current text until
		// formatarValor runs again.
		if ((evt.isControlDown()) && (evt.getButton()==1)) {
			Object escolha=JOptionPane.showInputDialog( this ,"Informe o n\u00famero de casas decimais !", "Escala decimal",JOptionPane.INFORMATION_MESSAGE ,null,opcoes,opcoes[0]);
			if (escolha!=null) escala=Integer.parseInt(escolha.toString());
		}
	}
	
	private void jtfFocusLost(java.awt.event.FocusEvent evt) {
		formatarValor();
	}
	
	public void setFonteValor(Font fonte) { 
		setFont(fonte);
	}
	
	public void setBackgroundValor(Color cor) { 
		this.setBackground(cor);
	}
	
	public void setForegroundValor(Color cor) { 
		this.setForeground(cor);
	}
	
	/**
	 * Strips every dot and comma and left-pads with zeros so at least one integer digit is left.
	 * It then puts a comma before the last escala digits and a dot before each group of three
	 * integer digits, counting from the right. With escala 2, "5" becomes "005" and then "0,05",
	 * and "1234567890" becomes "12345678,90" and then "12.345.678,90". Empty text is left
	 * unchanged.
	 */
	public void formatarValor() {
		
		String valor = getText();
		if (valor.equals("")) return;
		valor=valor.replaceAll("\\.","");
		valor=valor.replaceAll(",","");
		
		if (escala==2) {
			if (valor.length()==1) valor="00"+valor;
			if (valor.length()==2) valor="0"+valor;					
		} else {
			if (valor.length()==1) valor="000"+valor;
			if (valor.length()==2) valor="00"+valor;
			if (valor.length()==3) valor="0"+valor;		
		}
		
		
		int qtdeCaracteres=valor.length();
		valor=valor.substring(0,qtdeCaracteres-escala)+","+valor.substring(qtdeCaracteres-escala,qtdeCaracteres) ;
		
		qtdeCaracteres=valor.length();
		// With escala 2 the comma sits at qtdeCaracteres-3, so i starts on it. With escala 3 it
		// sits one place further left, hence the one-time i-1, so "1234,567" gets its dot at index
		// 1 and becomes "1.234,567". Each pass puts a dot three places left of i and stops once
		// that point reaches the start.
		for(int i = qtdeCaracteres-3; i > 0; i -= 3) {
			
			if ( (i==(qtdeCaracteres-3)) ) if (escala==3) i=i-1;
			if (i-3<=0) break;
			valor=valor.substring(0,i-3)+"."+valor.substring(i-3,qtdeCaracteres);
			qtdeCaracteres=valor.length();
		}
		setText(valor);
		
		
	}
	
	public void setValorObject(Object obj) {
		// Numbers go through BigDecimal so they are rounded to escala. Other non-null objects are
		// taken as text, and null leaves the field as it is.
		if (obj instanceof Number) {
			setValorBigDecimal(new BigDecimal(obj.toString()));
		} else if (obj != null) {
			setText(obj.toString());
			formatarValor();
		}
	}
	
	public void setValorBigDecimal(BigDecimal valor) {
		// Rounds to the current escala before formatting: with escala 2, 1234.5 becomes "1234.50",
		// formatarValor strips the dot, and the result is "1.234,50". valor must be non-null.
		setText(valor.setScale(escala, RoundingMode.HALF_UP).toPlainString());
		formatarValor();
	}
	
	public void setValorString(String texto) {
		setText(texto);
		formatarValor();
	}
	
	/**
	 * Empty text shows a dialog and returns null instead of a number. Otherwise "1.234,50" becomes
	 * "1234.50" and then BigDecimal 1234.50.
	 */
	public BigDecimal getValor() {
		String valor = getText();
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "informe valor","Operador",JOptionPane.INFORMATION_MESSAGE);
			return null;
		}
		valor=valor.replaceAll("\\.","");
		valor=valor.replaceAll(",","\\.");
		BigDecimal bd = new BigDecimal(valor);
		return bd;
	}
	
	/**
	 * Same conversion as getValor but without parsing, so empty text gives "" and no dialog.
	 */
	public String getValorString() {
		String valor = getText();
		valor=valor.replaceAll("\\.","");
		valor=valor.replaceAll(",","\\.");
		return valor;
	}
	
	public String getValorFormatado() {
		return getText();
	}
	
	public String getValorFormatadoComSifrao() {
		return "R$ "+getText();
	}
	
	public void limpar() {
		setText("");
	}

}
