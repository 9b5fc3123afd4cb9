/*
 * A PlainDocument that filters every insertion. It rejects text once the length reaches maximo,
 * rejects non-digit text when formar is 1, and changes the case of the text according to
 * tipoTexto.
 */
package sysweb;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class JMPlainDocument  extends PlainDocument {
	private static final long serialVersionUID = 1L;
	private int formar = 0;
    private int maximo = 0;
    private Validacao.TipoTexto tipoTexto = Validacao.TipoTexto.NONE;

    public JMPlainDocument(Validacao.TipoTexto tipo, int maximo, int formar) {
        super();
        this.maximo = maximo;
        this.tipoTexto = tipo;
        this.formar = formar;
    }

    @Override
    public void insertString(int offs, String str, AttributeSet attrs) throws BadLocationException {

        // A maximo of 0 means no length limit; otherwise a null string, or an insert once the
        // document already holds maximo characters, is ignored.
        if (maximo == 0) {
    	}
    	else {
              	if (str == null || getLength() == maximo ) {
                       return;
              }
    	}
     
        // The whole string must be digits, e.g. "123" is inserted and "12a" is dropped entirely.
        if (formar == 1) {
            if (str != null) {
                if (!str.matches("[0-9]+")) {
                    return;
                }
            }
        }
        
		switch (tipoTexto) {
			case UPPER:
				super.insertString(offs, str.toUpperCase(), attrs);
			break;
			case LOWER:
				super.insertString(offs, str.toLowerCase(), attrs);
			break;
			case NONE:
				super.insertString(offs, str, attrs);
			break;
		}
	}
}
