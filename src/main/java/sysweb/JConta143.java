/*
 * Builds and runs a fixed-layout Swing form for one Conta143 record, with 25 labelled fields
 * stacked in a single column and a toolbar of navigation and save buttons. Values move in two
 * directions through the shared Conta143 buffer object: AtualizarTelaBuffer copies the screen into
 * the buffer before a save or lookup, and buscar copies the buffer back onto the screen after the
 * buffer has been positioned on a record. The toolbar buttons reach actionPerformed, and the
 * function keys reach keyPressed only while the codigo field has focus; both paths call the same
 * sequences of buffer methods. Saving first validates, then asks the buffer for the current key,
 * and the lookup result decides whether the user is asked to confirm an insert or an update.
 * Deleting is refused on both paths.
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
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own listener: as ActionListener for every toolbar button, as KeyListener for the
 * codigo field only, and as MouseListener for every input field, so one instance holds all
 * handlers and all field references.
 */
public class JConta143 implements ActionListener, KeyListener, MouseListener {
    
    /**
     * Record buffer shared by every handler in this class; the screen never talks to storage
     * directly, only through calls on this object, and it is created once per JConta143 instance.
     */
    Conta143 Conta143 = new Conta143();
    
    /**
     * Frame and absolutely positioned panel built by criarTelaConta143; both exist from
     * construction, so calling criarTelaConta143 a second time on the same instance would add the
     * same components again.
     */
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    /**
     * Plain text fields hold integer or string columns; the integer ones are parsed in
     * AtualizarTelaBuffer and rendered with Integer.toString in buscar.
     */
    private JTextField Formconta135 = new JTextField("");
    private JTextField Formindice = new JTextField("");
    private JTextField Formitem_conta = new JTextField("");
    /**
     * Static, so this DateField and the other static fields are shared by every JConta143 instance
     * and can be reached from other classes as JConta143.Formdate and so on; their values do not
     * reset when a new instance is made.
     */
    static DateField Formdate =  new DateField();
    /**
     * Money-style fields are read with getValor and written with setValorObject or setText; they
     * get no Validacao document, unlike the plain text fields.
     */
    static JTextFieldMoedaReal Formtaxa_deprec  = new JTextFieldMoedaReal();
    private JTextField Formtaxa_ano = new JTextField("");
    private JTextField Formnr_meses_adepre = new JTextField("");
    private JTextField Formnr_meses_deprec = new JTextField("");
    static JTextFieldMoedaReal Formvalor_aquisicao = new JTextFieldMoedaReal();
    static JTextField Formultimo_ano = new JTextField("");
    static JTextFieldMoedaReal Formdeprec_acumulad = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formper_deprec = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formperc_adep = new JTextFieldMoedaReal();
    private JTextField Formmes_aquisi = new JTextField("");
    static JTextField Formano_aquisicao = new JTextField("");
    private JTextField Formconta_original = new JTextField("");
    private JTextField Formbaixado = new JTextField("");
    private JTextField Formsub_original = new JTextField("");
    static JTextFieldMoedaReal Formvalor_moeda = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formvalor_indice = new JTextFieldMoedaReal();
    static DateField Formdata_movimento =  new DateField();
    static JTextField Formdeprecia = new JTextField("");
    static JTextFieldMoedaReal Formsaldo_real = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formsaldo_indice = new JTextFieldMoedaReal();
    private JTextField Formcodigo = new JTextField("");
    
    /**
     * Toolbar and its seven buttons; each button is wired to actionPerformed, which tells them
     * apart by comparing the event source against these references.
     */
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
    
    /**
     * Lays out the whole window, attaches listeners, shows the frame, then resets it through
     * LimparImagem and HabilitaFormConta143 so a new window starts with the cleared buffer, zeros
     * in numeric fields, today's date in the date fields and focus on conta135.
     */
    public void criarTelaConta143() {
        
        // Fixed 700 by 840 window; the last field row sits at y=770 with height 20, so the content
        // ends at y=790 inside the frame.
        f.setSize(700, 840);
        f.setTitle( "JConta143 -  " );
        // HIDE_ON_CLOSE only hides the frame, so the JFrame and its fields stay in memory with
        // their last values after the user closes it.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        
        // Centers the window on the primary screen; on a 1920x1080 screen, x = (1920 - 700) / 2 =
        // 610 and y = (1080 - 840) / 2 = 120. On a screen shorter than 840 pixels the y offset
        // comes out negative and the top of the frame starts above the screen edge.
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension tamanhoJanela = f.getSize();
        int ini_x = (int) ((d.getWidth() - tamanhoJanela.getWidth()) / 2);
        int ini_y = (int) ((d.getHeight() - tamanhoJanela.getHeight()) / 2);
        f.setLocation(ini_x, ini_y);
        // On closing, the menu flag Menu1000.telaJConta143 is set back to 0, which lets the menu
        // side see that this screen is no longer open.
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }
            // A plain no-argument helper, not an override of
            // WindowAdapter.windowClosed(WindowEvent); it runs only because windowClosing calls
            // it, not when the window is actually disposed.
            protected void windowClosed() {
                Menu1000.telaJConta143 = 0;
            }
        });
        
        (pl).setLayout(null );
        // With the null layout set just above, every child appears only where its own setBounds
        // puts it; a component added without bounds would have zero size and stay invisible.
        pl.setVisible(true );
        
        // The leading slash makes each icon path resolve from the classpath root, so the images
        // must sit in an imagem folder at the root of the jar or resources directory.
        jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(this.getClass().getResource("/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(this.getClass().getResource("/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(this.getClass().getResource("/imagem/limpar_tudo.png")));
        
        // The function keys named in these tooltips are handled in keyPressed, which is attached
        // only to Formcodigo, so they work only while that field has keyboard focus.
        jButtonPrimeiro.setToolTipText( " Ir para o primeiro registro (F3) " );
        jButtonAnterior.setToolTipText( " Ir para o registro anterior (F7) " );
        jButtonProximo.setToolTipText( " Ir para o próximo registro (F8) " );
        jButtonUltimo.setToolTipText( " Ir para o último registro (F9) " );
        jButtonSalva.setToolTipText( " Salvar (F2) " );
        jButtonExclui.setToolTipText( " Excluir (F6) " );
        jButtonLimpa.setToolTipText( " Limpar Tudo (F5) " );
        
        // All seven buttons share this instance as listener; the order of checks in
        // actionPerformed, not the order of registration, decides what runs.
        jButtonPrimeiro.addActionListener( this );
        jButtonAnterior.addActionListener( this );
        jButtonProximo.addActionListener( this );
        jButtonUltimo.addActionListener( this );
        jButtonSalva.addActionListener( this );
        jButtonExclui.addActionListener( this );
        jButtonLimpa.addActionListener( this );
        
        // Resulting toolbar order: separator, first, previous, next, last, separator, clear,
        // separator, save, delete.
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add( jButtonPrimeiro );
        jBarraFerramentas.add( jButtonAnterior );
        jBarraFerramentas.add( jButtonProximo );
        jBarraFerramentas.add( jButtonUltimo );
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add( jButtonLimpa );
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add( jButtonSalva );
        jBarraFerramentas.add( jButtonExclui );
        
        ( jBarraFerramentas ).setFloatable(false);
        jBarraFerramentas.setVisible(true);
        // The toolbar occupies the top 41 pixels of the panel, which is why the first field row
        // starts at y=50.
        jBarraFerramentas.setBounds(1, 1, 250, 40);
        (pl).add( jBarraFerramentas, null);
        
        // Every row below follows the same pattern: a blue Dialog 12 label at x=10, the field at
        // x=71 with width 100 (except a few narrower ones at x=90), and rows spaced 30 pixels
        // apart from y=50 to y=770, giving 25 rows.
        JLabel lblconta135 = new JLabel ("conta135");
        lblconta135.setBounds(10,50,100,20);
        lblconta135.setVisible(true);
        lblconta135.setFont( new Font("Dialog", 0, 12) );
        lblconta135.setForeground( new Color(26, 32, 183) );
        (pl).add(lblconta135);
        Formconta135.setBounds(71,50,100,20);
        // setDocument replaces the field's document with one built by Validacao, so every later
        // setText, including the "0" written by LimparImagem and the Integer.toString text written
        // by buscar, passes through that document; the three numeric arguments differ by field and
        // are defined in Validacao.
        Formconta135.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1) );
        // Numeric text fields are right-aligned; the string fields ultimo_ano, ano_aquisicao and
        // deprecia skip this call and keep the default alignment.
        Formconta135.setHorizontalAlignment(JTextField.RIGHT);
        Formconta135.setVisible(true);
        // Every input field registers this instance as mouse listener, which routes right-clicks
        // to mouseClicked.
        Formconta135.addMouseListener(this);
        Formconta135.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formconta135.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formconta135);
        
        JLabel lblindice = new JLabel ("indice");
        lblindice.setBounds(10,80,100,20);
        lblindice.setVisible(true);
        lblindice.setFont( new Font("Dialog", 0, 12) );
        lblindice.setForeground( new Color(26, 32, 183) );
        (pl).add(lblindice);
        Formindice.setBounds(71,80,100,20);
        Formindice.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1) );
        Formindice.setHorizontalAlignment(JTextField.RIGHT);
        Formindice.setVisible(true);
        Formindice.addMouseListener(this);
        Formindice.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formindice.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formindice);
        
        JLabel lblitem_conta = new JLabel ("item_conta");
        lblitem_conta.setBounds(10,110,100,20);
        lblitem_conta.setVisible(true);
        lblitem_conta.setFont( new Font("Dialog", 0, 12) );
        lblitem_conta.setForeground( new Color(26, 32, 183) );
        (pl).add(lblitem_conta);
        Formitem_conta.setBounds(71,110,100,20);
        Formitem_conta.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1) );
        Formitem_conta.setHorizontalAlignment(JTextField.RIGHT);
        Formitem_conta.setVisible(true);
        Formitem_conta.addMouseListener(this);
        Formitem_conta.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formitem_conta.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formitem_conta);
        
        JLabel lbldate = new JLabel ("date");
        lbldate.setBounds(10,140,100,20);
        lbldate.setVisible(true);
        lbldate.setFont( new Font("Dialog", 0, 12) );
        lbldate.setForeground( new Color(26, 32, 183) );
        (pl).add(lbldate);
        // The DateField gets no Validacao document and no alignment; its content is set with
        // setValue(Date) and read back with getValue, which AtualizarTelaBuffer casts to Date.
        Formdate.setBounds(71,140,100,20);
        Formdate.setVisible(true);
        Formdate.addMouseListener(this);
        Formdate.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formdate.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formdate);
        
        JLabel lbltaxa_deprec = new JLabel ("taxa_deprec");
        lbltaxa_deprec.setBounds(10,170,100,20);
        lbltaxa_deprec.setVisible(true);
        lbltaxa_deprec.setFont( new Font("Dialog", 0, 12) );
        lbltaxa_deprec.setForeground( new Color(26, 32, 183) );
        (pl).add(lbltaxa_deprec);
        // The first money field; like the other JTextFieldMoedaReal fields it relies on its own
        // class for formatting and is filled by setValorObject in buscar and by setText("0.00") in
        // LimparImagem.
        Formtaxa_deprec.setBounds(71,170,100,20);
        Formtaxa_deprec.setVisible(true);
        Formtaxa_deprec.addMouseListener(this);
        Formtaxa_deprec.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formtaxa_deprec.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formtaxa_deprec);
        
        JLabel lbltaxa_ano = new JLabel ("taxa_ano");
        lbltaxa_ano.setBounds(10,200,100,20);
        lbltaxa_ano.setVisible(true);
        lbltaxa_ano.setFont( new Font("Dialog", 0, 12) );
        lbltaxa_ano.setForeground( new Color(26, 32, 183) );
        (pl).add(lbltaxa_ano);
        Formtaxa_ano.setBounds(71,200,100,20);
        Formtaxa_ano.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,2,1) );
        Formtaxa_ano.setHorizontalAlignment(JTextField.RIGHT);
        Formtaxa_ano.setVisible(true);
        Formtaxa_ano.addMouseListener(this);
        Formtaxa_ano.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formtaxa_ano.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formtaxa_ano);
        
        JLabel lblnr_meses_adepre = new JLabel ("nr_meses_adepre");
        lblnr_meses_adepre.setBounds(10,230,100,20);
        lblnr_meses_adepre.setVisible(true);
        lblnr_meses_adepre.setFont( new Font("Dialog", 0, 12) );
        lblnr_meses_adepre.setForeground( new Color(26, 32, 183) );
        (pl).add(lblnr_meses_adepre);
        Formnr_meses_adepre.setBounds(71,230,100,20);
        Formnr_meses_adepre.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,2,1) );
        Formnr_meses_adepre.setHorizontalAlignment(JTextField.RIGHT);
        Formnr_meses_adepre.setVisible(true);
        Formnr_meses_adepre.addMouseListener(this);
        Formnr_meses_adepre.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formnr_meses_adepre.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formnr_meses_adepre);
        
        JLabel lblnr_meses_deprec = new JLabel ("nr_meses_deprec");
        lblnr_meses_deprec.setBounds(10,260,100,20);
        lblnr_meses_deprec.setVisible(true);
        lblnr_meses_deprec.setFont( new Font("Dialog", 0, 12) );
        lblnr_meses_deprec.setForeground( new Color(26, 32, 183) );
        (pl).add(lblnr_meses_deprec);
        Formnr_meses_deprec.setBounds(71,260,100,20);
        Formnr_meses_deprec.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,2,1) );
        Formnr_meses_deprec.setHorizontalAlignment(JTextField.RIGHT);
        Formnr_meses_deprec.setVisible(true);
        Formnr_meses_deprec.addMouseListener(this);
        Formnr_meses_deprec.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formnr_meses_deprec.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formnr_meses_deprec);
        
        JLabel lblvalor_aquisicao = new JLabel ("valor_aquisicao");
        lblvalor_aquisicao.setBounds(10,290,100,20);
        lblvalor_aquisicao.setVisible(true);
        lblvalor_aquisicao.setFont( new Font("Dialog", 0, 12) );
        lblvalor_aquisicao.setForeground( new Color(26, 32, 183) );
        (pl).add(lblvalor_aquisicao);
        Formvalor_aquisicao.setBounds(71,290,100,20);
        Formvalor_aquisicao.setVisible(true);
        Formvalor_aquisicao.addMouseListener(this);
        Formvalor_aquisicao.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formvalor_aquisicao.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formvalor_aquisicao);
        
        JLabel lblultimo_ano = new JLabel ("ultimo_ano");
        lblultimo_ano.setBounds(10,320,100,20);
        lblultimo_ano.setVisible(true);
        lblultimo_ano.setFont( new Font("Dialog", 0, 12) );
        lblultimo_ano.setForeground( new Color(26, 32, 183) );
        (pl).add(lblultimo_ano);
        // Narrower field at x=90 whose value is copied to and from the buffer as a String, with no
        // integer parsing, so empty text is stored as an empty string rather than 0.
        Formultimo_ano.setBounds(90,320,70,20);
        Formultimo_ano.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,4,0) );
        Formultimo_ano.setVisible(true);
        Formultimo_ano.addMouseListener(this);
        Formultimo_ano.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formultimo_ano.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formultimo_ano);
        
        JLabel lbldeprec_acumulad = new JLabel ("deprec_acumulad");
        lbldeprec_acumulad.setBounds(10,350,100,20);
        lbldeprec_acumulad.setVisible(true);
        lbldeprec_acumulad.setFont( new Font("Dialog", 0, 12) );
        lbldeprec_acumulad.setForeground( new Color(26, 32, 183) );
        (pl).add(lbldeprec_acumulad);
        Formdeprec_acumulad.setBounds(71,350,100,20);
        Formdeprec_acumulad.setVisible(true);
        Formdeprec_acumulad.addMouseListener(this);
        Formdeprec_acumulad.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formdeprec_acumulad.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formdeprec_acumulad);
        
        JLabel lblper_deprec = new JLabel ("per_deprec");
        lblper_deprec.setBounds(10,380,100,20);
        lblper_deprec.setVisible(true);
        lblper_deprec.setFont( new Font("Dialog", 0, 12) );
        lblper_deprec.setForeground( new Color(26, 32, 183) );
        (pl).add(lblper_deprec);
        Formper_deprec.setBounds(71,380,100,20);
        Formper_deprec.setVisible(true);
        Formper_deprec.addMouseListener(this);
        Formper_deprec.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formper_deprec.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formper_deprec);
        
        JLabel lblperc_adep = new JLabel ("perc_adep");
        lblperc_adep.setBounds(10,410,100,20);
        lblperc_adep.setVisible(true);
        lblperc_adep.setFont( new Font("Dialog", 0, 12) );
        lblperc_adep.setForeground( new Color(26, 32, 183) );
        (pl).add(lblperc_adep);
        Formperc_adep.setBounds(71,410,100,20);
        Formperc_adep.setVisible(true);
        Formperc_adep.addMouseListener(this);
        Formperc_adep.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formperc_adep.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formperc_adep);
        
        JLabel lblmes_aquisi = new JLabel ("mes_aquisi");
        lblmes_aquisi.setBounds(10,440,100,20);
        lblmes_aquisi.setVisible(true);
        lblmes_aquisi.setFont( new Font("Dialog", 0, 12) );
        lblmes_aquisi.setForeground( new Color(26, 32, 183) );
        (pl).add(lblmes_aquisi);
        Formmes_aquisi.setBounds(71,440,100,20);
        Formmes_aquisi.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,2,1) );
        Formmes_aquisi.setHorizontalAlignment(JTextField.RIGHT);
        Formmes_aquisi.setVisible(true);
        Formmes_aquisi.addMouseListener(this);
        Formmes_aquisi.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formmes_aquisi.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formmes_aquisi);
        
        JLabel lblano_aquisicao = new JLabel ("ano_aquisicao");
        lblano_aquisicao.setBounds(10,470,100,20);
        lblano_aquisicao.setVisible(true);
        lblano_aquisicao.setFont( new Font("Dialog", 0, 12) );
        lblano_aquisicao.setForeground( new Color(26, 32, 183) );
        (pl).add(lblano_aquisicao);
        // Same handling as ultimo_ano: a string column at x=90, width 70, copied as raw text in
        // both directions.
        Formano_aquisicao.setBounds(90,470,70,20);
        Formano_aquisicao.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,4,0) );
        Formano_aquisicao.setVisible(true);
        Formano_aquisicao.addMouseListener(this);
        Formano_aquisicao.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formano_aquisicao.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formano_aquisicao);
        
        JLabel lblconta_original = new JLabel ("conta_original");
        lblconta_original.setBounds(10,500,100,20);
        lblconta_original.setVisible(true);
        lblconta_original.setFont( new Font("Dialog", 0, 12) );
        lblconta_original.setForeground( new Color(26, 32, 183) );
        (pl).add(lblconta_original);
        Formconta_original.setBounds(71,500,100,20);
        Formconta_original.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1) );
        Formconta_original.setHorizontalAlignment(JTextField.RIGHT);
        Formconta_original.setVisible(true);
        Formconta_original.addMouseListener(this);
        Formconta_original.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formconta_original.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formconta_original);
        
        JLabel lblbaixado = new JLabel ("baixado");
        lblbaixado.setBounds(10,530,100,20);
        lblbaixado.setVisible(true);
        lblbaixado.setFont( new Font("Dialog", 0, 12) );
        lblbaixado.setForeground( new Color(26, 32, 183) );
        (pl).add(lblbaixado);
        Formbaixado.setBounds(71,530,100,20);
        Formbaixado.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1) );
        Formbaixado.setHorizontalAlignment(JTextField.RIGHT);
        Formbaixado.setVisible(true);
        Formbaixado.addMouseListener(this);
        Formbaixado.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formbaixado.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formbaixado);
        
        JLabel lblsub_original = new JLabel ("sub_original");
        lblsub_original.setBounds(10,560,100,20);
        lblsub_original.setVisible(true);
        lblsub_original.setFont( new Font("Dialog", 0, 12) );
        lblsub_original.setForeground( new Color(26, 32, 183) );
        (pl).add(lblsub_original);
        Formsub_original.setBounds(71,560,100,20);
        Formsub_original.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1) );
        Formsub_original.setHorizontalAlignment(JTextField.RIGHT);
        Formsub_original.setVisible(true);
        Formsub_original.addMouseListener(this);
        Formsub_original.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formsub_original.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formsub_original);
        
        JLabel lblvalor_moeda = new JLabel ("valor_moeda");
        lblvalor_moeda.setBounds(10,590,100,20);
        lblvalor_moeda.setVisible(true);
        lblvalor_moeda.setFont( new Font("Dialog", 0, 12) );
        lblvalor_moeda.setForeground( new Color(26, 32, 183) );
        (pl).add(lblvalor_moeda);
        Formvalor_moeda.setBounds(71,590,100,20);
        Formvalor_moeda.setVisible(true);
        Formvalor_moeda.addMouseListener(this);
        Formvalor_moeda.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formvalor_moeda.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formvalor_moeda);
        
        JLabel lblvalor_indice = new JLabel ("valor_indice");
        lblvalor_indice.setBounds(10,620,100,20);
        lblvalor_indice.setVisible(true);
        lblvalor_indice.setFont( new Font("Dialog", 0, 12) );
        lblvalor_indice.setForeground( new Color(26, 32, 183) );
        (pl).add(lblvalor_indice);
        Formvalor_indice.setBounds(71,620,100,20);
        Formvalor_indice.setVisible(true);
        Formvalor_indice.addMouseListener(this);
        Formvalor_indice.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formvalor_indice.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formvalor_indice);
        
        JLabel lbldata_movimento = new JLabel ("data_movimento");
        lbldata_movimento.setBounds(10,650,100,20);
        lbldata_movimento.setVisible(true);
        lbldata_movimento.setFont( new Font("Dialog", 0, 12) );
        lbldata_movimento.setForeground( new Color(26, 32, 183) );
        (pl).add(lbldata_movimento);
        Formdata_movimento.setBounds(71,650,100,20);
        Formdata_movimento.setVisible(true);
        Formdata_movimento.addMouseListener(this);
        Formdata_movimento.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formdata_movimento.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formdata_movimento);
        
        JLabel lbldeprecia = new JLabel ("deprecia");
        lbldeprecia.setBounds(10,680,100,20);
        lbldeprecia.setVisible(true);
        lbldeprecia.setFont( new Font("Dialog", 0, 12) );
        lbldeprecia.setForeground( new Color(26, 32, 183) );
        (pl).add(lbldeprecia);
        // Ten pixels wide with a document built for length 1, so this field holds a single
        // character, stored in the buffer as a String.
        Formdeprecia.setBounds(90,680,10,20);
        Formdeprecia.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,1,0) );
        Formdeprecia.setVisible(true);
        Formdeprecia.addMouseListener(this);
        Formdeprecia.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formdeprecia.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formdeprecia);
        
        JLabel lblsaldo_real = new JLabel ("saldo_real");
        lblsaldo_real.setBounds(10,710,100,20);
        lblsaldo_real.setVisible(true);
        lblsaldo_real.setFont( new Font("Dialog", 0, 12) );
        lblsaldo_real.setForeground( new Color(26, 32, 183) );
        (pl).add(lblsaldo_real);
        Formsaldo_real.setBounds(71,710,100,20);
        Formsaldo_real.setVisible(true);
        Formsaldo_real.addMouseListener(this);
        Formsaldo_real.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formsaldo_real.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formsaldo_real);
        
        JLabel lblsaldo_indice = new JLabel ("saldo_indice");
        lblsaldo_indice.setBounds(10,740,100,20);
        lblsaldo_indice.setVisible(true);
        lblsaldo_indice.setFont( new Font("Dialog", 0, 12) );
        lblsaldo_indice.setForeground( new Color(26, 32, 183) );
        (pl).add(lblsaldo_indice);
        Formsaldo_indice.setBounds(71,740,100,20);
        Formsaldo_indice.setVisible(true);
        Formsaldo_indice.addMouseListener(this);
        Formsaldo_indice.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formsaldo_indice.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formsaldo_indice);
        
        JLabel lblcodigo = new JLabel ("codigo");
        lblcodigo.setBounds(10,770,100,20);
        lblcodigo.setVisible(true);
        lblcodigo.setFont( new Font("Dialog", 0, 12) );
        lblcodigo.setForeground( new Color(26, 32, 183) );
        (pl).add(lblcodigo);
        // Bottom row holds the record key; buscar, CampointeiroChave and the navigation handlers
        // all read or write this field.
        Formcodigo.setBounds(71,770,100,20);
        Formcodigo.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1) );
        Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
        // The only field with a key listener, so F2, F3 and F5 through F9 and Enter are handled
        // only while the cursor is here; in every other field those keys do nothing in this class.
        Formcodigo.addKeyListener(this);
        Formcodigo.setVisible(true);
        Formcodigo.addMouseListener(this);
        Formcodigo.addFocusListener(new FocusAdapter() {
            public void focusGained( FocusEvent e ) {
            }
        });

        Formcodigo.addFocusListener(new FocusAdapter() {
            public void focusLost( FocusEvent e ) {
            }
        });
        (pl).add(Formcodigo);
        
        (f).add(pl);
        (f).setVisible(true);

        (this).LimparImagem();
        (this).HabilitaFormConta143();

        (Formconta135).requestFocus();
    }
    
    /**
     * Copies every value currently in the Conta143 buffer onto the screen; it is called after each
     * navigation or successful lookup, and it reads whatever the buffer holds, so it shows stale
     * or cleared values if the buffer was not moved to a record.
     */
    private void buscar(){
        String texto = "";
        
        // Integer columns are converted with Integer.toString, so a buffer value of 0 appears as
        // "0" and negative values keep their minus sign before reaching the field's document.
        texto = Integer.toString(Conta143.getconta135());
        (Formconta135).setText(texto);
        texto = Integer.toString(Conta143.getindice());
        (Formindice).setText(texto);
        texto = Integer.toString(Conta143.getitem_conta());
        (Formitem_conta).setText(texto);
        (Formdate).setValue(Conta143.getdate());
        // Money columns go through setValorObject, leaving the text formatting to
        // JTextFieldMoedaReal.
        Formtaxa_deprec.setValorObject(Conta143.gettaxa_deprec());
        texto = Integer.toString(Conta143.gettaxa_ano());
        (Formtaxa_ano).setText(texto);
        texto = Integer.toString(Conta143.getnr_meses_adepre());
        (Formnr_meses_adepre).setText(texto);
        texto = Integer.toString(Conta143.getnr_meses_deprec());
        (Formnr_meses_deprec).setText(texto);
        Formvalor_aquisicao.setValorObject(Conta143.getvalor_aquisicao());
       (Formultimo_ano).setText(Conta143.getultimo_ano());
        Formdeprec_acumulad.setValorObject(Conta143.getdeprec_acumulad());
        Formper_deprec.setValorObject(Conta143.getper_deprec());
        Formperc_adep.setValorObject(Conta143.getperc_adep());
        texto = Integer.toString(Conta143.getmes_aquisi());
        (Formmes_aquisi).setText(texto);
       (Formano_aquisicao).setText(Conta143.getano_aquisicao());
        texto = Integer.toString(Conta143.getconta_original());
        (Formconta_original).setText(texto);
        texto = Integer.toString(Conta143.getbaixado());
        (Formbaixado).setText(texto);
        texto = Integer.toString(Conta143.getsub_original());
        (Formsub_original).setText(texto);
        Formvalor_moeda.setValorObject(Conta143.getvalor_moeda());
        Formvalor_indice.setValorObject(Conta143.getvalor_indice());
        // Date columns are pushed back as objects through setValue, matching the Date cast used
        // when they are read.
        Formdata_movimento.setValue(Conta143.getdata_movimento());
       (Formdeprecia).setText(Conta143.getdeprecia());
        Formsaldo_real.setValorObject(Conta143.getsaldo_real());
        Formsaldo_indice.setValorObject(Conta143.getsaldo_indice());
        texto = Integer.toString(Conta143.getcodigo());
        (Formcodigo).setText(texto);
    }
    
    /**
     * Resets the buffer through LimpaVariavelConta143 and then writes defaults field by field: "0"
     * for integer fields, "0.00" for money fields, an empty string for the three string fields and
     * Validacao.data_hoje_usuario for both dates. Focus returns to conta135 at the end, so after
     * F5 or the clear button the user starts typing at the top of the form.
     */
    private void LimparImagem(){
        (Conta143).LimpaVariavelConta143();
        (Formconta135).setText("0");
        (Formindice).setText("0");
        (Formitem_conta).setText("0");
        (Formdate).setValue(Validacao.data_hoje_usuario);
        (Formtaxa_deprec).setText("0.00");
        (Formtaxa_ano).setText("0");
        (Formnr_meses_adepre).setText("0");
        (Formnr_meses_deprec).setText("0");
        (Formvalor_aquisicao).setText("0.00");
        (Formultimo_ano).setText("");
        (Formdeprec_acumulad).setText("0.00");
        (Formper_deprec).setText("0.00");
        (Formperc_adep).setText("0.00");
        (Formmes_aquisi).setText("0");
        (Formano_aquisicao).setText("");
        (Formconta_original).setText("0");
        (Formbaixado).setText("0");
        (Formsub_original).setText("0");
        (Formvalor_moeda).setText("0.00");
        (Formvalor_indice).setText("0.00");
        (Formdata_movimento).setValue(Validacao.data_hoje_usuario);
        (Formdeprecia).setText("");
        (Formsaldo_real).setText("0.00");
        (Formsaldo_indice).setText("0.00");
        (Formcodigo).setText("0");
        (Formconta135).requestFocus();
    }
    
    /**
     * Copies every screen value into the Conta143 buffer, the reverse of buscar. It runs before
     * validation and again before an insert or update, so the buffer always reflects the current
     * screen right before it is used.
     */
    private void AtualizarTelaBuffer(){
        int numero;
        String Formnulo = "";
        
        Formnulo = (Formconta135).getText();
        // An empty field is stored as 0 instead of being parsed, because Integer.parseInt("")
        // throws NumberFormatException; the same guard repeats for each integer field below.
        if(Formnulo.length() == 0){
            Conta143.setconta135(0);
        }else{
            // Text that is not empty but not a valid int (for example "12a" or a value beyond
            // 2147483647) makes parseInt throw NumberFormatException, which this method does not
            // catch, so the copy stops at that field and the event handler ends with the
            // exception.
            numero = Integer.parseInt(Formconta135.getText());
            Conta143.setconta135(numero);
        }
        
        Formnulo = (Formindice).getText();
        if(Formnulo.length() == 0){
            Conta143.setindice(0);
        }else{
            numero = Integer.parseInt(Formindice.getText());
            Conta143.setindice(numero);
        }
        
        Formnulo = (Formitem_conta).getText();
        if(Formnulo.length() == 0){
            Conta143.setitem_conta(0);
        }else{
            numero = Integer.parseInt(Formitem_conta.getText());
            Conta143.setitem_conta(numero);
        }
        
        // The DateField value is cast to Date; the extra 0 argument is passed straight to the
        // buffer's setter, whose meaning is defined in Conta143.
        Conta143.setdate((Date) Formdate.getValue(),0);
        // Money fields hand their value over through getValor, with no empty-text check here,
        // unlike the integer fields.
        Conta143.settaxa_deprec(Formtaxa_deprec.getValor());
        
        Formnulo = (Formtaxa_ano).getText();
        if(Formnulo.length() == 0){
            Conta143.settaxa_ano(0);
        }else{
            numero = Integer.parseInt(Formtaxa_ano.getText());
            Conta143.settaxa_ano(numero);
        }
        
        Formnulo = (Formnr_meses_adepre).getText();
        if(Formnulo.length() == 0){
            Conta143.setnr_meses_adepre(0);
        }else{
            numero = Integer.parseInt(Formnr_meses_adepre.getText());
            Conta143.setnr_meses_adepre(numero);
        }
        
        Formnulo = (Formnr_meses_deprec).getText();
        if(Formnulo.length() == 0){
            Conta143.setnr_meses_deprec(0);
        }else{
            numero = Integer.parseInt(Formnr_meses_deprec.getText());
            Conta143.setnr_meses_deprec(numero);
        }
        
        Conta143.setvalor_aquisicao(Formvalor_aquisicao.getValor());
        // String columns are copied exactly as typed, with no trimming and no empty check.
        Conta143.setultimo_ano((Formultimo_ano).getText());
        Conta143.setdeprec_acumulad(Formdeprec_acumulad.getValor());
        Conta143.setper_deprec(Formper_deprec.getValor());
        Conta143.setperc_adep(Formperc_adep.getValor());
        
        Formnulo = (Formmes_aquisi).getText();
        if(Formnulo.length() == 0){
            Conta143.setmes_aquisi(0);
        }else{
            numero = Integer.parseInt(Formmes_aquisi.getText());
            Conta143.setmes_aquisi(numero);
        }
        
        Conta143.setano_aquisicao((Formano_aquisicao).getText());
        
        Formnulo = (Formconta_original).getText();
        if(Formnulo.length() == 0){
            Conta143.setconta_original(0);
        }else{
            numero = Integer.parseInt(Formconta_original.getText());
            Conta143.setconta_original(numero);
        }
        
        Formnulo = (Formbaixado).getText();
        if(Formnulo.length() == 0){
            Conta143.setbaixado(0);
        }else{
            numero = Integer.parseInt(Formbaixado.getText());
            Conta143.setbaixado(numero);
        }
        
        Formnulo = (Formsub_original).getText();
        if(Formnulo.length() == 0){
            Conta143.setsub_original(0);
        }else{
            numero = Integer.parseInt(Formsub_original.getText());
            Conta143.setsub_original(numero);
        }
        
        Conta143.setvalor_moeda(Formvalor_moeda.getValor());
        Conta143.setvalor_indice(Formvalor_indice.getValor());
        Conta143.setdata_movimento((Date) Formdata_movimento.getValue(),0);
        Conta143.setdeprecia((Formdeprecia).getText());
        Conta143.setsaldo_real(Formsaldo_real.getValor());
        Conta143.setsaldo_indice(Formsaldo_indice.getValor());
        
        Formnulo = (Formcodigo).getText();
        if(Formnulo.length() == 0){
            Conta143.setcodigo(0);
        }else{
            numero = Integer.parseInt(Formcodigo.getText());
            Conta143.setcodigo(numero);
        }
        
    }
    
    /**
     * Makes every text field editable; it runs when the window opens and after clear, so the user
     * can type a new record. The two DateFields are not in the list and keep their own editable
     * state.
     */
    private void HabilitaFormConta143(){
        (Formconta135).setEditable(true);
        (Formindice).setEditable(true);
        (Formitem_conta).setEditable(true);
        (Formtaxa_deprec).setEditable(true);
        (Formtaxa_ano).setEditable(true);
        (Formnr_meses_adepre).setEditable(true);
        (Formnr_meses_deprec).setEditable(true);
        (Formvalor_aquisicao).setEditable(true);
        (Formultimo_ano).setEditable(true);
        (Formdeprec_acumulad).setEditable(true);
        (Formper_deprec).setEditable(true);
        (Formperc_adep).setEditable(true);
        (Formmes_aquisi).setEditable(true);
        (Formano_aquisicao).setEditable(true);
        (Formconta_original).setEditable(true);
        (Formbaixado).setEditable(true);
        (Formsub_original).setEditable(true);
        (Formvalor_moeda).setEditable(true);
        (Formvalor_indice).setEditable(true);
        (Formdeprecia).setEditable(true);
        (Formsaldo_real).setEditable(true);
        (Formsaldo_indice).setEditable(true);
        (Formcodigo).setEditable(true);
    }
    
    /**
     * Called after every navigation step and after a successful Enter lookup, once buscar has
     * filled the screen; like HabilitaFormConta143 it touches every text field and skips both
     * DateFields.
     */
    private void DesativaFormConta143(){
        (Formconta135).setEditable(true);
        (Formindice).setEditable(true);
        (Formitem_conta).setEditable(true);
        (Formtaxa_deprec).setEditable(true);
        (Formtaxa_ano).setEditable(true);
        (Formnr_meses_adepre).setEditable(true);
        (Formnr_meses_deprec).setEditable(true);
        (Formvalor_aquisicao).setEditable(true);
        (Formultimo_ano).setEditable(true);
        (Formdeprec_acumulad).setEditable(true);
        (Formper_deprec).setEditable(true);
        (Formperc_adep).setEditable(true);
        (Formmes_aquisi).setEditable(true);
        (Formano_aquisicao).setEditable(true);
        (Formconta_original).setEditable(true);
        (Formbaixado).setEditable(true);
        (Formsub_original).setEditable(true);
        (Formvalor_moeda).setEditable(true);
        (Formvalor_indice).setEditable(true);
        (Formdeprecia).setEditable(true);
        (Formsaldo_real).setEditable(true);
        (Formsaldo_indice).setEditable(true);
        (Formcodigo).setEditable(true);
    }
    
    /**
     * Runs the buffer's checks on conta135 and then indice, each given 0 as argument. Callers go
     * ahead with the save only when this returns 0.
     */
    public int ValidarDD(){
        int retornoValidacao=0;
        
        retornoValidacao=0;
        // A result of 1 from the conta135 check returns at once and skips the indice check; any
        // other result is replaced by the indice check's result.
        retornoValidacao = (this.Conta143).verificaconta135(0);
        if(retornoValidacao==1){
            return retornoValidacao;
        }        
        retornoValidacao=0;
        retornoValidacao = (this.Conta143).verificaindice(0);
        if(retornoValidacao==1){
            return retornoValidacao;
        }
        // Whatever verificaindice returned is passed out here, so the overall result is 0 only
        // when the indice check returns 0 and the conta135 check did not return 1.
        return retornoValidacao;
    }
    
    /**
     * Copies only the codigo field into the buffer, so navigation and lookup can start from the
     * key on screen without parsing the rest of the form; empty text becomes 0, and non-numeric
     * text throws NumberFormatException from parseInt.
     */
    private void CampointeiroChave() {
        int numero;
        String Formnulo = "";
        
        Formnulo = (this.Formcodigo).getText();
        if (Formnulo.length() == 0) {
            (this.Conta143).setcodigo( 0 );
        } else {
            numero = Integer.parseInt(this.Formcodigo.getText());
            (this.Conta143).setcodigo( numero );
        }
    }
    
    /**
     * Required by KeyListener; typed characters reach the field's document without any handling
     * here.
     */
    public void keyTyped(KeyEvent e) {

    }
    
    /**
     * Dispatches function keys pressed in the codigo field to the same sequences the toolbar
     * buttons use, so each key must stay in step with its branch in actionPerformed. Each key code
     * matches at most one branch, so the separate if blocks never run together.
     */
    public void keyPressed(KeyEvent e) {
        int tecla = e.getKeyCode();
        int Keysave = 0;

        // Save sequence: copy the screen, validate, look up the key, then ask for confirmation of
        // an insert or an update depending on the lookup result.
        if(tecla==KeyEvent.VK_F2){
            (this).AtualizarTelaBuffer();
            // Validation works on the buffer, which is why the screen is copied into it on the
            // line above; without that copy the checks would see the previous buffer contents.
            Keysave = (this).ValidarDD();
            if (Keysave==0) {
                (this.Conta143).BuscarConta143();
                // The lookup result decides the prompt: 0 leads to the insert confirmation, and
                // any other value leads to the update confirmation.
                int retorno=(this.Conta143).getRetornoBancoConta143();
                
                if (retorno==0){
                    // showOptionDialog returns the index of the chosen option, so 0 means "Sim";
                    // "Não" returns 1, and closing the dialog returns JOptionPane.CLOSED_OPTION
                    // (-1), which also skips the write.
                    Object[] options = {"Sim","Não"};
                    int fecha=0;
                    // A null parent makes the dialog centre on the screen rather than on this
                    // frame.
                    fecha=JOptionPane.showOptionDialog(null,
                        "Confirma Inclusão ?","Operador",
                        JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
                    // The screen is copied into the buffer again right before the insert, so the
                    // write sends what is on screen even if the lookup changed buffer contents.
                    if(fecha == 0){
                        (this).AtualizarTelaBuffer();
                        (this.Conta143).IncluirConta143();
                    }
                }else{
                    // Update path, taken when the lookup returned anything other than 0; it
                    // repeats the same confirm, copy and write steps with AlterarConta143 in place
                    // of the insert call.
                    Object[] options = {"Sim","Não"};
                    int fecha=0;
                    fecha=JOptionPane.showOptionDialog(null,
                        "Confirma Alteração ?","Operador",
                        JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
                    if(fecha == 0){
                        (this).AtualizarTelaBuffer();
                        (this.Conta143).AlterarConta143();
                    }
                }
            }
        }
        // F5 clears the form and makes every text field editable, the same as the clear button.
        if(tecla==KeyEvent.VK_F5){
            (this).LimparImagem();
            (this).HabilitaFormConta143();
        }
        // F6 only shows a refusal message; no buffer method is called, so no record is removed
        // from either the key or the button path.
        if(tecla==KeyEvent.VK_F6){
            JOptionPane.showMessageDialog(null, 
                    "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            // This return skips the remaining checks; since a single key code cannot match a later
            // branch anyway, it only ends the method early.
            return;
        }
        // Previous record: the key on screen is copied into the buffer, the buffer moves to the
        // lower neighbour, and buscar shows the result; with an empty codigo field the search
        // starts from key 0.
        if(tecla==KeyEvent.VK_F7){
            
            (this).CampointeiroChave();
            (this.Conta143).BuscarMenorConta143();
            (this).buscar();
            (this).DesativaFormConta143();
        }
        // Next record: same as F7 but moving to the higher neighbour through BuscarMaiorConta143.
        if(tecla==KeyEvent.VK_F8){
            (this).CampointeiroChave();
            (this.Conta143).BuscarMaiorConta143();
            (this).buscar();
            (this).DesativaFormConta143();
        }
        // Last record: no key is copied first, because FimarquivoConta143 does not start from the
        // key on screen.
        if(tecla==KeyEvent.VK_F9){
            (this.Conta143).FimarquivoConta143();
            (this).buscar();
            (this).DesativaFormConta143();
        }
        // First record: positions the buffer at the start through InicioarquivoConta143 and shows
        // it, again without reading the codigo field.
        if(tecla==KeyEvent.VK_F3){
            (this.Conta143).InicioarquivoConta143();
            (this).buscar();
            (this).DesativaFormConta143();
        }
        // Enter looks up the typed key; the screen is filled only when the lookup result is 1, so
        // on any other result the user's typed values stay untouched.
        if(tecla==KeyEvent.VK_ENTER){
            (this).CampointeiroChave();
            (this.Conta143).BuscarConta143();
            int retorno=(this.Conta143).getRetornoBancoConta143();
            // Only a result of exactly 1 counts as found here, whereas the save path treats every
            // non-zero result as an existing record.
            if (retorno==1){
                (this).buscar();
                (this).DesativaFormConta143();
            }
        }
    }
    
    /**
     * Handles toolbar clicks with the same sequences as keyPressed, matching the event source by
     * reference against each button field; the save branch must stay in step with the F2 branch.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        int Keysave = 0;

        // The delete button is checked first and returns right after the refusal message, so no
        // other branch runs for that click.
        if ( source == ( jButtonExclui ) ) {
            JOptionPane.showMessageDialog(null, 
                    "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Save button: same steps as F2, namely screen copy, ValidarDD, lookup, then an insert or
        // update confirmation based on the lookup result.
        if ( source == jButtonSalva ) {
            (this).AtualizarTelaBuffer();
            Keysave = (this).ValidarDD();
            if (Keysave==0) {
                (this.Conta143).BuscarConta143();
                int retorno=(this.Conta143).getRetornoBancoConta143();

                // A lookup result of 0 leads to the insert prompt; every other value leads to the
                // update prompt in the else branch.
                if (retorno==0){
                    Object[] options = {"Sim","Não"};
                    int fecha=0;
                    fecha=JOptionPane.showOptionDialog(null,
                        "Confirma Inclusão ?","Operador",
                        JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
                    if(fecha == 0){
                        (this).AtualizarTelaBuffer();
                        (this.Conta143).IncluirConta143();
                    }
                }else{
                    Object[] options = {"Sim","Não"};
                    int fecha=0;
                    fecha=JOptionPane.showOptionDialog(null,
                        "Confirma Alteração ?","Operador",
                        JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
                    if(fecha == 0){
                        (this).AtualizarTelaBuffer();
                        (this.Conta143).AlterarConta143();
                    }
                }
            }
        }
        // Clear button: resets the buffer and the screen and re-enables the fields, the same as
        // F5.
        if ( source == jButtonLimpa ) {
            (this).LimparImagem();
            (this).HabilitaFormConta143();
        }
        // Previous and next buttons copy the on-screen key first, so the neighbour search starts
        // from whatever codigo is displayed, or from 0 when the field is empty.
        if ( source == jButtonAnterior ) {
            (this).CampointeiroChave();
            (this.Conta143).BuscarMenorConta143();
            (this).buscar();
            (this).DesativaFormConta143();
        }
        if ( source == jButtonProximo ) {
            (this).CampointeiroChave();
            (this.Conta143).BuscarMaiorConta143();
            (this).buscar();
            (this).DesativaFormConta143();
        }
        // Last and first buttons skip CampointeiroChave, since positioning at either end of the
        // data does not depend on the current key.
        if ( source == jButtonUltimo ) {
            (this.Conta143).FimarquivoConta143();
            
            (this).buscar();
            (this).DesativaFormConta143();
        }
        // First button, the toolbar counterpart of F3; buscar then overwrites every field with the
        // buffer contents.
        if ( source == jButtonPrimeiro ) {
            (this.Conta143).InicioarquivoConta143();
            
            (this).buscar();
            (this).DesativaFormConta143();
        }

    }
    
    /**
     * Required by KeyListener; all key work happens on key press in keyPressed.
     */
    public void keyReleased(KeyEvent e) {
    }
    
    /**
     * Attached to every input field; getButton() value 3 is MouseEvent.BUTTON3, the right button,
     * while left and middle clicks do nothing here.
     */
    public void mouseClicked(MouseEvent e) {
        // right button opens the context menu for the text field
        if(e.getButton()==3){
            // The component that received the click is cast to JTextComponent, since the context
            // menu works on the field's text.
            JTextComponent vai = (JTextComponent)e.getComponent();
            // The instance is created and not stored; the click position relative to the field is
            // passed so the menu can appear where the user clicked.
            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
        }
    }
    
    /**
     * The remaining MouseListener methods exist only to satisfy the interface; entering, leaving,
     * pressing and releasing the mouse trigger nothing on this screen.
     */
    public void mouseEntered(MouseEvent e) {
    }
    
    public void mouseExited(MouseEvent e) {
    }
    
    public void mousePressed(MouseEvent e) {
    }
    
    public void mouseReleased(MouseEvent e) {
    }

}
