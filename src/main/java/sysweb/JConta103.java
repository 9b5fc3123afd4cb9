/*
 * Builds and drives a fixed-size Swing window that edits one record held in a Conta103 instance:
 * twenty-two currency fields and a read-only integer code. Data crosses that shared buffer in both
 * directions. buscar copies the buffer's getters into the fields, and AtualizarTelaBuffer copies
 * the fields back through the setters before any insert or update. Toolbar buttons
 * (actionPerformed) and function keys on the code field (keyPressed) run the same sequences: look
 * the code up and then confirm an insert or update, or move to another record and refill the
 * screen. Deletion is always refused. criarTelaConta103 must run first, because it lays out every
 * component, wires the listeners and loads the starting record.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.WindowConstants;
import javax.swing.text.JTextComponent;

/**
 * The class is its own listener for button clicks, for key presses on the code field and for mouse
 * clicks on every field. One instance therefore holds both the window and all the event logic that
 * reads and writes the buffer.
 */
public class JConta103 implements ActionListener, KeyListener,MouseListener{
/**
 * This is the record buffer every screen operation reads from and writes to. Because the field has
 * the same name as its type, each Conta103.xxx call below is a call on this instance field, since
 * Java resolves a simple name to a variable before a type.
 */
Conta103 Conta103 = new Conta103();

private JFrame f = new JFrame();
private JPanel pl = new JPanel();
/**
 * The currency fields are static, so every JConta103 instance shares these components and the
 * values they hold. A Swing component has only one parent, so building a second window would move
 * them out of the first panel.
 */
static JTextFieldMoedaReal Formsaldo_l = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formajustes_c = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formcorrecao = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formreversao = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formoutros_rec = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formlucro_liq = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formsaldo_p = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formajustes_d = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formcorrecao_p = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formprejuizo_l = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formtransferencia = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formdividendos = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formparcelas = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formaplicacoes = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formtot_rec = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formtot_apl = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formtotal = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formliquida = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formbruto = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formoperacional = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formresulta_antes = new JTextFieldMoedaReal();
static JTextFieldMoedaReal Formtotal_geral = new JTextFieldMoedaReal();
/**
 * The record key, shown right-aligned as plain text. It is the only field with the key listener,
 * and both the save path and the lookups read the code from its text.
 */
private JTextField Formcodigo = new JTextField("");
private JToolBar jBarraFerramentas = new JToolBar();
private JButton jButtonPrimeiro =  new JButton();
private JButton jButtonAnterior =  new JButton();
private JButton jButtonProximo =  new JButton();
private JButton jButtonUltimo =  new JButton();
private JButton jButtonSalva = new JButton();
private JButton jButtonExclui = new JButton();
private JButton jButtonLimpa = new JButton();     
/**
 * Sets up the frame, the toolbar and every field in absolute positions, then shows the window and
 * loads record 1 through LimparImagem. Listeners are attached before setVisible, so the first
 * events already reach this object.
 */
public void criarTelaConta103(){ 
   f.setSize(600,500);
   f.setTitle("JConta103 - Lucros/Prejuizos " );
   f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
   f.setResizable(false);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = f.getSize();
    // This centres the window on the screen. For example, a 1920x1080 screen and the 600x500 frame
    // give x = (1920-600)/2 = 660 and y = (1080-500)/2 = 290.
    int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
    f.setLocation(x,y);
   // With HIDE_ON_CLOSE the frame is only hidden, not disposed. The listener resets
   // Menu1000.telaJConta103 to 0 when the user closes it.
   f.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
		windowClosed();
         }
	// This helper takes no event argument, so it does not override
	// WindowListener.windowClosed(WindowEvent). It runs only because windowClosing calls it.
	protected void windowClosed() { 
		Menu1000.telaJConta103 = 0;
         }
   });
   // With no layout manager, each component is drawn only where its setBounds puts it, in pixels
   // relative to the panel inside the 600x500 frame.
   pl.setLayout(null);
   pl.setVisible(true);
// The images are loaded from the classpath under /imagem. If one is missing, getResource returns
// null and the ImageIcon constructor fails before the window appears.
jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png"))); 
jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
            
jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
jButtonSalva.setToolTipText(" Salvar (F2) ");
jButtonExclui.setToolTipText(" Excluir (F6) ");
jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

// All seven buttons share this object as their listener. actionPerformed tells them apart by
// comparing the event source with each button field.
jButtonPrimeiro.addActionListener(this);
jButtonAnterior.addActionListener(this);
jButtonProximo.addActionListener(this);
jButtonUltimo.addActionListener(this);
jButtonSalva.addActionListener(this);
jButtonExclui.addActionListener(this);
jButtonLimpa.addActionListener(this);

jBarraFerramentas.addSeparator();
jBarraFerramentas.add(jButtonPrimeiro);
jBarraFerramentas.add(jButtonAnterior);
jBarraFerramentas.add(jButtonProximo);
jBarraFerramentas.add(jButtonUltimo);
jBarraFerramentas.addSeparator();
jBarraFerramentas.add(jButtonLimpa);
jBarraFerramentas.addSeparator();
jBarraFerramentas.add(jButtonSalva);
jBarraFerramentas.add(jButtonExclui);

// Because the toolbar cannot float, it stays at its fixed bounds at the top-left of the panel.
jBarraFerramentas.setFloatable(false);
jBarraFerramentas.setVisible(true);
jBarraFerramentas.setBounds(1,1,250,40);
pl.add(jBarraFerramentas,null);

   // This empty label only draws the titled "Recursos" frame. Its bounds, 10 to 290 across and 50
   // to 260 down, enclose the six resource fields placed at x 160, y 80 to 230.
   JLabel pLabel1 = new JLabel("");
   pLabel1.setBounds(10, 50, 280, 210);
   pLabel1.setFont(new Font("Dialog", 0, 11));
   pLabel1.setBorder(BorderFactory.createTitledBorder("Recursos"));
   pl.add(pLabel1);
   JLabel lblsaldo_l = new JLabel("Lucros Acumulados:");
lblsaldo_l.setBounds(40,80,150,20);
lblsaldo_l.setVisible(true);
lblsaldo_l.setFont(new Font("Dialog", 0, 12));
lblsaldo_l.setForeground(new Color(26, 32, 183));
pl.add(lblsaldo_l);
// Each currency field follows the same pattern: fixed bounds and this object as mouse listener, so
// mouseClicked can open the right-click menu on it. The paired focus adapters have empty bodies.
Formsaldo_l.setBounds(160,80,100,20);
Formsaldo_l.setVisible(true);
Formsaldo_l.addMouseListener(this);
Formsaldo_l.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formsaldo_l.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formsaldo_l);
   JLabel lblajustes_c = new JLabel("Ajustes(Crédito):");
lblajustes_c.setBounds(60,110,100,20);
lblajustes_c.setVisible(true);
lblajustes_c.setFont(new Font("Dialog", 0, 12));
lblajustes_c.setForeground(new Color(26, 32, 183));
pl.add(lblajustes_c);
Formajustes_c.setBounds(160,110,100,20);
Formajustes_c.setVisible(true);
Formajustes_c.addMouseListener(this);
Formajustes_c.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formajustes_c.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formajustes_c);
   JLabel lblcorrecao = new JLabel("Correção:");
lblcorrecao.setBounds(100,140,100,20);
lblcorrecao.setVisible(true);
lblcorrecao.setFont(new Font("Dialog", 0, 12));
lblcorrecao.setForeground(new Color(26, 32, 183));
pl.add(lblcorrecao);
Formcorrecao.setBounds(160,140,100,20);
Formcorrecao.setVisible(true);
Formcorrecao.addMouseListener(this);
Formcorrecao.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formcorrecao.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formcorrecao);
   JLabel lblreversao = new JLabel("Reversão de Reservas:");
lblreversao.setBounds(25,170,150,20);
lblreversao.setVisible(true);
lblreversao.setFont(new Font("Dialog", 0, 12));
lblreversao.setForeground(new Color(26, 32, 183));
pl.add(lblreversao);
Formreversao.setBounds(160,170,100,20);
Formreversao.setVisible(true);
Formreversao.addMouseListener(this);
Formreversao.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formreversao.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formreversao);
   JLabel lbloutros_rec = new JLabel("Outros Recursos:");
lbloutros_rec.setBounds(60,200,100,20);
lbloutros_rec.setVisible(true);
lbloutros_rec.setFont(new Font("Dialog", 0, 12));
lbloutros_rec.setForeground(new Color(26, 32, 183));
pl.add(lbloutros_rec);
Formoutros_rec.setBounds(160,200,100,20);
Formoutros_rec.setVisible(true);
Formoutros_rec.addMouseListener(this);
Formoutros_rec.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formoutros_rec.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formoutros_rec);
   JLabel lbllucro_liq = new JLabel("Lucro Líquido:");
lbllucro_liq.setBounds(80,230,100,20);
lbllucro_liq.setVisible(true);
lbllucro_liq.setFont(new Font("Dialog", 0, 12));
lbllucro_liq.setForeground(new Color(26, 32, 183));
pl.add(lbllucro_liq);
Formlucro_liq.setBounds(160,230,100,20);
Formlucro_liq.setVisible(true);
Formlucro_liq.addMouseListener(this);
Formlucro_liq.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formlucro_liq.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formlucro_liq);
   // This second framed box spans y 260 to 410 and holds the four expense fields at y 290 to 380.
   JLabel pLabel2 = new JLabel("");
   pLabel2.setBounds(10, 260, 280, 150);
   pLabel2.setFont(new Font("Dialog", 0, 11));
   pLabel2.setBorder(BorderFactory.createTitledBorder("Despesas"));
   pl.add(pLabel2);
   JLabel lblsaldo_p = new JLabel("Prejuizos Acumulados:");
lblsaldo_p.setBounds(30,290,150,20);
lblsaldo_p.setVisible(true);
lblsaldo_p.setFont(new Font("Dialog", 0, 12));
lblsaldo_p.setForeground(new Color(26, 32, 183));
pl.add(lblsaldo_p);
Formsaldo_p.setBounds(160,290,100,20);
Formsaldo_p.setVisible(true);
Formsaldo_p.addMouseListener(this);
Formsaldo_p.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formsaldo_p.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formsaldo_p);
   JLabel lblajustes_d = new JLabel("Ajustes(Débito):");
lblajustes_d.setBounds(70,320,100,20);
lblajustes_d.setVisible(true);
lblajustes_d.setFont(new Font("Dialog", 0, 12));
lblajustes_d.setForeground(new Color(26, 32, 183));
pl.add(lblajustes_d);
Formajustes_d.setBounds(160,320,100,20);
Formajustes_d.setVisible(true);
Formajustes_d.addMouseListener(this);
Formajustes_d.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formajustes_d.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formajustes_d);
   JLabel lblcorrecao_p = new JLabel("Correção:");
lblcorrecao_p.setBounds(100,350,100,20);
lblcorrecao_p.setVisible(true);
lblcorrecao_p.setFont(new Font("Dialog", 0, 12));
lblcorrecao_p.setForeground(new Color(26, 32, 183));
pl.add(lblcorrecao_p);
Formcorrecao_p.setBounds(160,350,100,20);
Formcorrecao_p.setVisible(true);
Formcorrecao_p.addMouseListener(this);
Formcorrecao_p.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formcorrecao_p.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formcorrecao_p);
   JLabel lblprejuizo_l = new JLabel("Prejuizo Liquido:");
lblprejuizo_l.setBounds(65,380,150,20);
lblprejuizo_l.setVisible(true);
lblprejuizo_l.setFont(new Font("Dialog", 0, 12));
lblprejuizo_l.setForeground(new Color(26, 32, 183));
pl.add(lblprejuizo_l);
Formprejuizo_l.setBounds(160,380,100,20);
Formprejuizo_l.setVisible(true);
Formprejuizo_l.addMouseListener(this);
Formprejuizo_l.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formprejuizo_l.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formprejuizo_l);
   // The right-hand column starts here. Boxes at x 320 hold the transfer fields and then the
   // totals, and those fields sit at x 430.
   JLabel pLabel3 = new JLabel("");
   pLabel3.setBounds(320, 50, 240, 150);
   pLabel3.setFont(new Font("Dialog", 0, 11));
   pLabel3.setBorder(BorderFactory.createTitledBorder("Transferências"));
   pl.add(pLabel3);
   JLabel lbltransferencia = new JLabel("Transferência:");
lbltransferencia.setBounds(345,80,100,20);
lbltransferencia.setVisible(true);
lbltransferencia.setFont(new Font("Dialog", 0, 12));
lbltransferencia.setForeground(new Color(26, 32, 183));
pl.add(lbltransferencia);
Formtransferencia.setBounds(430,80,100,20);
Formtransferencia.setVisible(true);
Formtransferencia.addMouseListener(this);
Formtransferencia.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formtransferencia.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formtransferencia);
   JLabel lbldividendos = new JLabel("Dividendos:");
lbldividendos.setBounds(360,110,100,20);
lbldividendos.setVisible(true);
lbldividendos.setFont(new Font("Dialog", 0, 12));
lbldividendos.setForeground(new Color(26, 32, 183));
pl.add(lbldividendos);
Formdividendos.setBounds(430,110,100,20);
Formdividendos.setVisible(true);
Formdividendos.addMouseListener(this);
Formdividendos.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formdividendos.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formdividendos);
   JLabel lblparcelas = new JLabel("Parcelas:");
lblparcelas.setBounds(370,140,100,20);
lblparcelas.setVisible(true);
lblparcelas.setFont(new Font("Dialog", 0, 12));
lblparcelas.setForeground(new Color(26, 32, 183));
pl.add(lblparcelas);
Formparcelas.setBounds(430,140,100,20);
Formparcelas.setVisible(true);
Formparcelas.addMouseListener(this);
Formparcelas.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formparcelas.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formparcelas);
   JLabel lblaplicacoes = new JLabel("Aplicações:");
lblaplicacoes.setBounds(360,170,100,20);
lblaplicacoes.setVisible(true);
lblaplicacoes.setFont(new Font("Dialog", 0, 12));
lblaplicacoes.setForeground(new Color(26, 32, 183));
pl.add(lblaplicacoes);
Formaplicacoes.setBounds(430,170,100,20);
Formaplicacoes.setVisible(true);
Formaplicacoes.addMouseListener(this);
Formaplicacoes.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formaplicacoes.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formaplicacoes);
   // The "Total" box holds three fields that are edited and saved like any other. Nothing in this
   // class computes them from the other fields.
   JLabel pLabel4 = new JLabel("");
   pLabel4.setBounds(320, 200, 240, 120);
   pLabel4.setFont(new Font("Dialog", 0, 11));
   pLabel4.setBorder(BorderFactory.createTitledBorder("Total"));
   pl.add(pLabel4);
   JLabel lbltot_rec = new JLabel("Total Recursos:");
lbltot_rec.setBounds(340,230,150,20);
lbltot_rec.setVisible(true);
lbltot_rec.setFont(new Font("Dialog", 0, 12));
lbltot_rec.setForeground(new Color(26, 32, 183));
pl.add(lbltot_rec);
Formtot_rec.setBounds(430,230,100,20);
Formtot_rec.setVisible(true);
Formtot_rec.addMouseListener(this);
Formtot_rec.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formtot_rec.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formtot_rec);
   JLabel lbltot_apl = new JLabel("Total Aplicações:");
lbltot_apl.setBounds(330,260,100,20);
lbltot_apl.setVisible(true);
lbltot_apl.setFont(new Font("Dialog", 0, 12));
lbltot_apl.setForeground(new Color(26, 32, 183));
pl.add(lbltot_apl);
Formtot_apl.setBounds(430,260,100,20);
Formtot_apl.setVisible(true);
Formtot_apl.addMouseListener(this);
Formtot_apl.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formtot_apl.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formtot_apl);
   JLabel lbltotal = new JLabel("Lucros/Prejuizos:");
lbltotal.setBounds(330,290,100,20);
lbltotal.setVisible(true);
lbltotal.setFont(new Font("Dialog", 0, 12));
lbltotal.setForeground(new Color(26, 32, 183));
pl.add(lbltotal);
Formtotal.setBounds(430,290,100,20);
Formtotal.setVisible(true);
Formtotal.addMouseListener(this);
Formtotal.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formtotal.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formtotal);
   // This field and the four after it are placed at y 560 to 680, below the 500-pixel height of
   // the non-resizable frame, so they fall outside the visible area. buscar, LimparImagem and
   // AtualizarTelaBuffer still load, reset and save them like the rest.
   JLabel lblliquida = new JLabel("liquida");
lblliquida.setBounds(30,560,100,20);
lblliquida.setVisible(true);
lblliquida.setFont(new Font("Dialog", 0, 12));
lblliquida.setForeground(new Color(26, 32, 183));
pl.add(lblliquida);
Formliquida.setBounds(91,560,100,20);
Formliquida.setVisible(true);
Formliquida.addMouseListener(this);
Formliquida.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formliquida.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formliquida);
   JLabel lblbruto = new JLabel("bruto");
lblbruto.setBounds(30,590,100,20);
lblbruto.setVisible(true);
lblbruto.setFont(new Font("Dialog", 0, 12));
lblbruto.setForeground(new Color(26, 32, 183));
pl.add(lblbruto);
Formbruto.setBounds(91,590,100,20);
Formbruto.setVisible(true);
Formbruto.addMouseListener(this);
Formbruto.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formbruto.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formbruto);
   JLabel lbloperacional = new JLabel("operacional");
lbloperacional.setBounds(30,620,100,20);
lbloperacional.setVisible(true);
lbloperacional.setFont(new Font("Dialog", 0, 12));
lbloperacional.setForeground(new Color(26, 32, 183));
pl.add(lbloperacional);
Formoperacional.setBounds(31,620,100,20);
Formoperacional.setVisible(true);
Formoperacional.addMouseListener(this);
Formoperacional.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formoperacional.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formoperacional);
   JLabel lblresulta_antes = new JLabel("resulta_antes");
lblresulta_antes.setBounds(10,650,100,20);
lblresulta_antes.setVisible(true);
lblresulta_antes.setFont(new Font("Dialog", 0, 12));
lblresulta_antes.setForeground(new Color(26, 32, 183));
pl.add(lblresulta_antes);
Formresulta_antes.setBounds(71,650,100,20);
Formresulta_antes.setVisible(true);
Formresulta_antes.addMouseListener(this);
Formresulta_antes.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formresulta_antes.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formresulta_antes);
   JLabel lbltotal_geral = new JLabel("total_geral");
lbltotal_geral.setBounds(10,680,100,20);
lbltotal_geral.setVisible(true);
lbltotal_geral.setFont(new Font("Dialog", 0, 12));
lbltotal_geral.setForeground(new Color(26, 32, 183));
pl.add(lbltotal_geral);
Formtotal_geral.setBounds(71,680,100,20);
Formtotal_geral.setVisible(true);
Formtotal_geral.addMouseListener(this);
Formtotal_geral.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formtotal_geral.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);
pl.add(Formtotal_geral);
JLabel lblcodigo = new JLabel("Código:");
lblcodigo.setBounds(30,420,100,20);
lblcodigo.setVisible(true);
lblcodigo.setFont(new Font("Dialog", 0, 12));
lblcodigo.setForeground(new Color(26, 32, 183));
pl.add(lblcodigo);

Formcodigo.setBounds(80,420,100,20);
// Replacing the default document hands control over what the field accepts to Validacao, with the
// arguments shown. Later setText calls also go through this document.
Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
// Only the code field registers the key listener, so the F2 to F9 and Enter shortcuts named in the
// tooltips work only while this field has keyboard focus.
Formcodigo.addKeyListener(this);
Formcodigo.setVisible(true);
Formcodigo.addMouseListener(this);
Formcodigo.addFocusListener(
         new FocusAdapter() {
            public void focusGained(FocusEvent e) {
	    }
         }
);
Formcodigo.addFocusListener(
         new FocusAdapter() {
            public void focusLost(FocusEvent e) {
         }
        }
);

        pl.add(Formcodigo);
        // Order matters in what follows. The panel is shown first. LimparImagem then resets buffer
        // and screen and calls CampointeiroChave, so record 1 is loaded if it exists.
        // HabilitaFormConta103 sets the editable flags, and CampointeiroChave runs a second time
        // before focus moves to the first field.
        f.add(pl);
        f.setVisible(true);
        LimparImagem();
        HabilitaFormConta103();
        CampointeiroChave();
Formsaldo_l.requestFocus();
}
/**
 * This copies every value now in the buffer onto the screen. It assumes a lookup or navigation
 * call has just filled the buffer, and it changes no editable flags itself.
 */
private void buscar(){
String str = "";

   Formsaldo_l.setValorObject(Conta103.getsaldo_l());
   Formajustes_c.setValorObject(Conta103.getajustes_c());
   Formcorrecao.setValorObject(Conta103.getcorrecao());
   Formreversao.setValorObject(Conta103.getreversao());
   Formoutros_rec.setValorObject(Conta103.getoutros_rec());
   Formlucro_liq.setValorObject(Conta103.getlucro_liq());
   Formsaldo_p.setValorObject(Conta103.getsaldo_p());
   Formajustes_d.setValorObject(Conta103.getajustes_d());
   Formcorrecao_p.setValorObject(Conta103.getcorrecao_p());
   Formprejuizo_l.setValorObject(Conta103.getprejuizo_l());
   Formtransferencia.setValorObject(Conta103.gettransferencia());
   Formdividendos.setValorObject(Conta103.getdividendos());
   Formparcelas.setValorObject(Conta103.getparcelas());
   Formaplicacoes.setValorObject(Conta103.getaplicacoes());
   Formtot_rec.setValorObject(Conta103.gettot_rec());
   Formtot_apl.setValorObject(Conta103.gettot_apl());
   Formtotal.setValorObject(Conta103.gettotal());
   Formliquida.setValorObject(Conta103.getliquida());
   Formbruto.setValorObject(Conta103.getbruto());
   Formoperacional.setValorObject(Conta103.getoperacional());
   Formresulta_antes.setValorObject(Conta103.getresulta_antes());
   Formtotal_geral.setValorObject(Conta103.gettotal_geral());
   // The code is turned into decimal text, so code 42 becomes "42". AtualizarTelaBuffer later
   // parses that text back into an int.
   str = Integer.toString( Conta103.getcodigo());
   Formcodigo.setText( str );
}
/**
 * The buffer is cleared first, then every currency field is set to "0.00" and the code to "1".
 * CampointeiroChave runs last. If record 1 exists, buscar overwrites the zeros with its values, so
 * clearing on a table that already holds code 1 shows record 1, not a blank form.
 */
private void LimparImagem( ){
Conta103.LimpaVariavelConta103();
   Formsaldo_l.setText( "0.00" );
   Formajustes_c.setText( "0.00" );
   Formcorrecao.setText( "0.00" );
   Formreversao.setText( "0.00" );
   Formoutros_rec.setText( "0.00" );
   Formlucro_liq.setText( "0.00" );
   Formsaldo_p.setText( "0.00" );
   Formajustes_d.setText( "0.00" );
   Formcorrecao_p.setText( "0.00" );
   Formprejuizo_l.setText( "0.00" );
   Formtransferencia.setText( "0.00" );
   Formdividendos.setText( "0.00" );
   Formparcelas.setText( "0.00" );
   Formaplicacoes.setText( "0.00" );
   Formtot_rec.setText( "0.00" );
   Formtot_apl.setText( "0.00" );
   Formtotal.setText( "0.00" );
   Formliquida.setText( "0.00" );
   Formbruto.setText( "0.00" );
   Formoperacional.setText( "0.00" );
   Formresulta_antes.setText( "0.00" );
   Formtotal_geral.setText( "0.00" );
   Formcodigo.setText( "1" );
CampointeiroChave();
Formsaldo_l.requestFocus();
}
/**
 * This copies the screen into the buffer through the setters, the reverse of buscar. The save path
 * calls it before BuscarConta103, so the lookup uses the on-screen code, and again before writing.
 */
private void AtualizarTelaBuffer(){
String Formnulo = "";
// Atualizar os dados da tela para as variáveis.
Conta103.setsaldo_l(Formsaldo_l.getValor());
Conta103.setajustes_c(Formajustes_c.getValor());
Conta103.setcorrecao(Formcorrecao.getValor());
Conta103.setreversao(Formreversao.getValor());
Conta103.setoutros_rec(Formoutros_rec.getValor());
Conta103.setlucro_liq(Formlucro_liq.getValor());
Conta103.setsaldo_p(Formsaldo_p.getValor());
Conta103.setajustes_d(Formajustes_d.getValor());
Conta103.setcorrecao_p(Formcorrecao_p.getValor());
Conta103.setprejuizo_l(Formprejuizo_l.getValor());
Conta103.settransferencia(Formtransferencia.getValor());
Conta103.setdividendos(Formdividendos.getValor());
Conta103.setparcelas(Formparcelas.getValor());
Conta103.setaplicacoes(Formaplicacoes.getValor());
Conta103.settot_rec(Formtot_rec.getValor());
Conta103.settot_apl(Formtot_apl.getValor());
Conta103.settotal(Formtotal.getValor());
Conta103.setliquida(Formliquida.getValor());
Conta103.setbruto(Formbruto.getValor());
Conta103.setoperacional(Formoperacional.getValor());
Conta103.setresulta_antes(Formresulta_antes.getValor());
Conta103.settotal_geral(Formtotal_geral.getValor());
// Código...
Formnulo = Formcodigo.getText();
// An empty code field becomes code 0. Otherwise Integer.parseInt must succeed: text such as "1a"
// throws NumberFormatException, which escapes the key or button handler and stops the save.
if(Formnulo.length() == 0){
Conta103.setcodigo(0);
}else{
int i = Integer.parseInt(Formcodigo.getText() ); 
Conta103.setcodigo(i);
}
}
/**
 * Every currency field is made editable and the code field is made read-only. Users therefore
 * change values but cannot type a key; the code only changes through LimparImagem and buscar.
 */
private void HabilitaFormConta103(){
Formsaldo_l.setEditable(true);
   Formajustes_c.setEditable(true);
   Formcorrecao.setEditable(true);
   Formreversao.setEditable(true);
   Formoutros_rec.setEditable(true);
   Formlucro_liq.setEditable(true);
   Formsaldo_p.setEditable(true);
   Formajustes_d.setEditable(true);
   Formcorrecao_p.setEditable(true);
   Formprejuizo_l.setEditable(true);
   Formtransferencia.setEditable(true);
   Formdividendos.setEditable(true);
   Formparcelas.setEditable(true);
   Formaplicacoes.setEditable(true);
   Formtot_rec.setEditable(true);
   Formtot_apl.setEditable(true);
   Formtotal.setEditable(true);
   Formliquida.setEditable(true);
   Formbruto.setEditable(true);
   Formoperacional.setEditable(true);
   Formresulta_antes.setEditable(true);
   Formtotal_geral.setEditable(true);
   Formcodigo.setEditable(false);
}
/**
 * This sets exactly the same flags as HabilitaFormConta103: all currency fields editable, the code
 * field not. Calling it after a navigation step leaves the form editable.
 */
private void DesativaFormConta103(){
Formsaldo_l.setEditable(true);
   Formajustes_c.setEditable(true);
   Formcorrecao.setEditable(true);
   Formreversao.setEditable(true);
   Formoutros_rec.setEditable(true);
   Formlucro_liq.setEditable(true);
   Formsaldo_p.setEditable(true);
   Formajustes_d.setEditable(true);
   Formcorrecao_p.setEditable(true);
   Formprejuizo_l.setEditable(true);
   Formtransferencia.setEditable(true);
   Formdividendos.setEditable(true);
   Formparcelas.setEditable(true);
   Formaplicacoes.setEditable(true);
   Formtot_rec.setEditable(true);
   Formtot_apl.setEditable(true);
   Formtotal.setEditable(true);
   Formliquida.setEditable(true);
   Formbruto.setEditable(true);
   Formoperacional.setEditable(true);
   Formresulta_antes.setEditable(true);
   Formtotal_geral.setEditable(true);
   Formcodigo.setEditable(false);
}
/**
 * This always returns 0, so the save paths in keyPressed and actionPerformed always go on to the
 * lookup and confirmation dialogs.
 */
public int ValidarDD(){
int Keysave = 0;
return Keysave;
}
/**
 * This always sets the buffer's code to 1 before calling BuscarConta103, whatever the screen
 * shows. Only when the return code is 1 are the fields refilled. On any other value the screen
 * keeps its current contents, but the buffer's code stays 1.
 */
private void CampointeiroChave(){
int i = 0;

// Buscar campo de primary key campochave
Conta103.setcodigo(1);
// Buscar Conta103 Table...
Conta103.BuscarConta103();
i = Conta103.getRetornoBancoConta103(); 
if (i==1){
// Preencher Campos da tela...
buscar();
DesativaFormConta103();
}
}
/**
 * Typed characters need no handling; every shortcut is matched in keyPressed by key code.
 */
public void keyTyped(KeyEvent e) {
}
/**
 * Each key gets its own independent if block. The codes are distinct, so at most one block runs
 * per press, and only F6 returns early.
 */
public void keyPressed(KeyEvent e) {
    int i = 0;
    int tecla = e.getKeyCode();


	//-- Associando Funções de Teclas...
    
   	//-- Incluir/Alterar
        if (tecla == KeyEvent.VK_F2) {
   // The save path copies the screen into the buffer and looks up the on-screen code. A return
   // code of 0 leads to the insert confirmation; any other value leads to the update confirmation.
   AtualizarTelaBuffer();
   int Keysave = ValidarDD();
   if(Keysave == 0){
   Conta103.BuscarConta103();
   i = Conta103.getRetornoBancoConta103(); 
   if (i==0){
   Object[] options = {"Sim","Não"};
   int fecha = 0;
   // showOptionDialog returns the index of the chosen option, so 0 means "Sim". "Não" returns 1
   // and closing the dialog returns -1, and both skip the write.
   fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
   if(fecha == 0) {
   // The screen is copied again just before IncluirConta103, so any buffer values BuscarConta103
   // changed are replaced by what the user sees before the write.
   AtualizarTelaBuffer();
   Conta103.IncluirConta103(); 
   }
   }else{
   Object[] options = {"Sim","Não"};
   int fecha = 0;
   fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
   if(fecha == 0) {
   AtualizarTelaBuffer();
   Conta103.AlterarConta103(); 
   }
   }
   }
   }
   	//-- Limpar Todos os Campos
        if (tecla == KeyEvent.VK_F5) {
	LimparImagem();
        HabilitaFormConta103();
   }
   	//-- Excluir a Imagem
        if (tecla == KeyEvent.VK_F6) {
	// Deletion is always refused with an error dialog. The return skips the remaining key checks.
	JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
	return;
   }
   	//-- Voltar para o anterior da tabela...
        if (tecla == KeyEvent.VK_F7) {
	// CampointeiroChave resets the buffer's code to 1 and reloads that record before
	// BuscarMenorConta103 runs, so the step starts from the code-1 state, not from the record on
	// screen. buscar then shows whatever the buffer holds.
	CampointeiroChave();
// Buscar Conta103 Table...
        Conta103.BuscarMenorConta103();
	buscar();
DesativaFormConta103();
   }
   	//-- Avançar para o próximo
        if (tecla == KeyEvent.VK_F8) {
	// Like F7, this first pins the buffer to code 1 and then calls BuscarMaiorConta103 from that
	// state before refreshing the screen.
	CampointeiroChave();
// Buscar Conta103 Table...
        Conta103.BuscarMaiorConta103();
	buscar();
DesativaFormConta103();
   }
   	//-- Ir para o fim da tabela...
        if (tecla == KeyEvent.VK_F9) {
        // F9 and F3 skip CampointeiroChave and jump straight to the end or start of the table,
        // then copy the buffer to the screen.
        Conta103.FimarquivoConta103();
	buscar();
DesativaFormConta103();
   }
   	//-- Ir para o início da tabela...
        if (tecla == KeyEvent.VK_F3) {
        Conta103.InicioarquivoConta103();
	buscar();
DesativaFormConta103();
   }
   	//-- Campointeiros para o Buscar...
        if (tecla == KeyEvent.VK_ENTER) {
        // Enter first sets code 1 through CampointeiroChave and then runs BuscarConta103 again on
        // that same code. So the screen is refilled from record 1 whenever that record exists,
        // whatever code was displayed.
        CampointeiroChave();
// Buscar Conta103 Table...
        Conta103.BuscarConta103();
        i = Conta103.getRetornoBancoConta103(); 
    	if (i==1){
	buscar();
DesativaFormConta103();
}
}
}
/**
 * This mirrors keyPressed for the toolbar buttons: Exclui matches F6, Salva F2, Limpa F5, Anterior
 * F7, Proximo F8, Ultimo F9 and Primeiro F3. Changing one path without the other makes keys and
 * buttons behave differently.
 */
public void actionPerformed(ActionEvent e) {
 Object origem = e.getSource();
// --- Excluir a Imagem...
   if (origem == jButtonExclui){ 
   JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
   return;
  }
// --- Incluir/Alterar
  if (origem == jButtonSalva){ 
   // This is the same sequence as the F2 branch: copy the screen, validate, look up the code, then
   // confirm either an insert (return code 0) or an update, copying the screen again before the
   // write.
   AtualizarTelaBuffer();
   int Keysave = ValidarDD();
   if(Keysave == 0){
   Conta103.BuscarConta103();
   int i = Conta103.getRetornoBancoConta103(); 
   if (i==0){
   Object[] options = {"Sim","Não"};
   int fecha = 0;
   fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
   if(fecha == 0) {
   AtualizarTelaBuffer();
   Conta103.IncluirConta103(); 
   }
   }else{
   Object[] options = {"Sim","Não"};
   int fecha = 0;
   fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
   if(fecha == 0) {
   AtualizarTelaBuffer();
   Conta103.AlterarConta103(); 
   }
   }
   }
   }
// --- Limpar...
   if (origem == jButtonLimpa){ 
	// The form is cleared back to zeros and code 1, which then reloads record 1 if it exists, and
	// the fields stay editable apart from the code.
	LimparImagem();
        HabilitaFormConta103();
   }
// --- Voltar para o anterior da tabela...
   if (origem == jButtonAnterior){ 
	CampointeiroChave();
// Buscar Conta103 Table...
        Conta103.BuscarMenorConta103();
	buscar();
DesativaFormConta103();
  }
// --- Avançar para o próximo
   if (origem == jButtonProximo){ 
	// As with F8, the code is first reset to 1 through CampointeiroChave before
	// BuscarMaiorConta103 moves the buffer.
	CampointeiroChave();
// Buscar Conta103 Table...
        Conta103.BuscarMaiorConta103();
	buscar();
DesativaFormConta103();
  }
// --- Ir para o fim da tabela...
   if (origem == jButtonUltimo){ 
        Conta103.FimarquivoConta103();
	buscar();
DesativaFormConta103();
  }
// --- Ir para o início da tabela...
   if (origem == jButtonPrimeiro){ 
        Conta103.InicioarquivoConta103();
	buscar();
DesativaFormConta103();
  }
}
public void keyReleased(KeyEvent e) {
}
/**
 * Every field registers this listener, but only a right-button click does anything. The tipo local
 * is computed and not read again.
 */
public void mouseClicked(MouseEvent e) {
        int tipo = e.getButton();

            if(e.getButton() == MouseEvent.BUTTON3){
                  //Abrir menu do botão direito do mouse
                  JTextComponent vai = (javax.swing.text.JTextComponent)e.getComponent();
                  // Bdm is not used after construction. The object receives the text component,
                  // the source component and the click coordinates relative to it.
                  Botao_Direito_Mouse Bdm = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
            }
}
public void mouseEntered(MouseEvent e) {
}
public void mouseExited(MouseEvent e) {
}
public void mousePressed(MouseEvent e) {
}
public void mouseReleased(MouseEvent e) {
}
}
