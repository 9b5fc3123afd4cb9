/*
 * Builds the main window of the accounting program, with a menu bar whose items open other
 * screens, and makes sure each screen is opened at most once through its counter. CriaMenu sets up
 * the frame held in f, installs the bar from getJJMenuBar1, then sizes, centers and colors the
 * frame. The bar getter calls one getter per top-level menu, and each of those calls the getters
 * of its items and submenus. Every getter creates its component on the first call and caches it in
 * a field, so the whole tree is built once, in the order of the add calls. Item handlers share
 * package-level static counters that decide whether a new screen is created or a 'Janela já
 * iniciada' dialog is shown.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Although the class extends JFrame, CriaMenu applies the title, size, menu bar and visibility to
 * the separate frame in f. The window the user sees is therefore f, not this instance.
 */
public class Menu1000 extends JFrame{
    /**
     * Created when Menu1000 is constructed, before CriaMenu runs. CriaMenu turns it into the
     * visible main window, and because of EXIT_ON_CLOSE, closing it ends the whole JVM.
     */
    private JFrame f = new JFrame();
    /**
     * CriaMenu adds this panel to f and gives it a null layout, so any child placed on it must be
     * given explicit bounds to appear.
     */
    private JPanel pl = new JPanel();
    /**
     * Cached menu bar. It stays null until getJJMenuBar1 first runs, and from then on holds the
     * single bar with all top-level menus.
     */
    private JMenuBar jJMenuBar1 = null;
    private JMenu jMenu1 = null;
    /**
     * Cached 'Sair' item of the 'Arquivo' menu, built by getJMenuItem1_1.
     */
    private JMenuItem jMenuItem1_1 = null;
        
    private JMenu jMenuItem1_1_1 = null;
    private JMenuItem jMenuItem1_1_1_1 = null;
    private JMenuItem jMenuItem1_1_1_2 = null;
    
    /**
     * The numbers in these field names do not follow menu position. The order of the add calls in
     * each menu getter decides where an item appears. A field named jMenuItem may also hold a
     * JMenu submenu, as jMenuItem4_4, jMenuItem5_4, jMenuItem5_5, jMenuItem4_8 and jMenuItem4_8_5
     * do.
     */
    private JMenu jMenu2 = null;
    private JMenuItem jMenuItem2_1= null;
        
    private JMenu jMenuItem2_3 = null;
    private JMenuItem jMenuItem2_3_1 = null;
    private JMenuItem jMenuItem2_3_2 = null;
    private JMenuItem jMenuItem2_3_3 = null;

    private JMenuItem jMenuItem2_4= null;

    private JMenuItem jMenuItem2_5= null;
    
    private JMenuItem jMenuItem2_6= null;
    
    private JMenuItem jMenuItem2_7= null;
    
    private JMenuItem jMenuItem2_8= null;
    
    private JMenuItem jMenuItem2_9= null;
    
    private JMenuItem jMenuItem2_10 = null;
    
    private JMenuItem jMenuItem2_11= null;
    private JMenuItem jMenuItem2_12= null;
    
    private JMenu  jMenu3= null;
    private JMenuItem jMenuItem3_1= null;
    private JMenuItem jMenuItem3_2= null;
            
    /**
     * Cached 'Relatórios' menu, the largest one. Its getter mixes plain items with the submenus
     * held in jMenuItem4_4, jMenuItem5_4, jMenuItem5_5 and jMenuItem4_8.
     */
    private JMenu  jMenu4= null;
    
    private JMenuItem jMenuItem4_1= null;
    private JMenuItem jMenuItem4_2= null;
    private JMenuItem jMenuItem4_3= null;
    
    private JMenu  jMenuItem4_4 = null;
    private JMenuItem jMenuItem4_2_1= null;
    
    private JMenuItem jMenuItem4_2_2= null;
    private JMenu  jMenuItem5_4= null;
    private JMenuItem jMenuItem5_2_1= null;
    private JMenuItem jMenuItem5_2_2= null;
    
    private JMenu jMenuItem5_5 = null;
    
    private JMenuItem jMenuItem5_5_1= null;
    private JMenuItem jMenuItem5_5_2= null;
    private JMenuItem jMenuItem5_5_3= null;
    private JMenuItem jMenuItem4_6 = null;
    private JMenuItem jMenuItem4_7= null;
    
    private JMenu jMenuItem4_8 = null;
    
    private JMenuItem jMenuItem4_8_1= null;
    private JMenuItem jMenuItem4_8_2= null;
    
    private JMenu jMenuItem4_8_5 = null;
    
    private JMenuItem jMenuItem4_8_5_1= null;
    private JMenuItem jMenuItem4_8_5_2= null;
    private JMenuItem jMenuItem4_8_5_3= null;
    
    private JMenuItem jMenuItem4_5 = null;
    
    private JMenuItem jMenuItem4_9= null;
    private JMenuItem jMenuItem4_10= null;
    private JMenuItem jMenuItem4_11= null;
    private JMenuItem jMenuItem4_12= null;
    private JMenuItem jMenuItem4_13= null;
    private JMenuItem jMenuItem4_14= null;
    private JMenuItem jMenuItem4_15= null;
    
    private JMenuItem jMenuItem4_8_11 = null;
    private JMenuItem jMenuItem4_8_12= null;
    
    
    /**
     * Cached 'Administração Contábil' menu. Its getter adds jMenuItem6_7 second, right after
     * jMenuItem6_1, so field order and menu order differ here too.
     */
    private JMenu  jMenu6= null;
    
    private JMenuItem jMenuItem6_1= null;
    private JMenuItem jMenuItem6_2= null;
    private JMenuItem jMenuItem6_3= null;
    private JMenuItem jMenuItem6_4= null;
    private JMenuItem jMenuItem6_5= null;
    private JMenuItem jMenuItem6_6= null;
    private JMenuItem jMenuItem6_7= null;    
    
    /**
     * Cached 'Integração' menu. Its five items appear in field order, from jMenuItem7_1 to
     * jMenuItem7_5.
     */
    private JMenu  jMenu7= null;
    
    private JMenuItem jMenuItem7_1 = null;
    private JMenuItem jMenuItem7_2= null;
    private JMenuItem jMenuItem7_3 = null;
    private JMenuItem jMenuItem7_4= null;
    private JMenuItem jMenuItem7_5= null;
    
    private JMenu  jMenu8= null;
    private JMenuItem jMenuItem8_1= null;
    
   
        
    /**
     * Each telaJ counter guards one menu item. A value of 0 lets the item create its screen, and
     * the handler raises it to 1 right after that screen's setup call returns. The fields are
     * static, so every Menu1000 instance shares them, and package-private, so any class in sysweb
     * can change them. This class only ever increments them.
     */
    static int telaJConta000=0;
    static int telaJConta003=0;
    static int telaJConta002=0;
    static int telaJConta012=0;
    
    static int telaJConta101=0;
    static int telaJConta103=0;    
    
    static int telaJConta111=0;
    
    static int telaJConta141=0;
    static int telaJConta142=0;
    
    static int telaJConta976=0;
    static int telaJConta933=0;
    static int telaJConta967=0;
    static int telaJConta903=0;
    
    static int telaJConta932=0;
    static int telaJConta922=0;
    static int telaJConta991=0;
    static int telaJConta992=0;
    static int telaJConta968=0;
    static int telaJConta923=0;
    static int telaJConta913=0;
    static int telaJConta943=0;
            
    static int telaJConta965=0;
    
   static int telaJConta084=0;
   static int telaJConta064=0;
   
   static int telaJConta065=0;
   static int telaJConta085=0;
  
   static int telaJConta076=0;
   static int telaJConta104=0;
   static int telaJConta073=0;
   static int telaJconta112=0;
   /**
    * The lower-case 'conta' in this name, and in telaJconta248, is part of the identifier. The
    * 'Contas Orçamento' handler tests and increments telaJconta148 with this exact spelling, so
    * any new code that reads the guard must match it.
    */
   static int telaJconta148=0;
   static int telaJconta248=0;
   static int telaJConta901=0;
   static int telaJConta501=0;
   static int telaJConta176=0;
   static int telaJConta135=0;
   static int telaJConta143=0;
   static int telaJConta745=0;
   static int telaJConta110=0;
   
   static int telaJConta031=0;
   static int telaJConta038=0;
   static int telaJConta986=0;
    
   static int telaJConta376=0;
   
   static int telaJConta676=0;
   
   static int telaJConta953=0;
   static int telaJConta963=0;
   
   static int telaJConta184=0;
   static int telaJConta576=0;
   
   static int telaJConta973=0;
   static int telaJConta974=0;
   static int telaJConta975=0;
   
   static int telaJConta185=0;
   

   static int telaJOpec0234=0;
   static int telaJOpec0244=0;
   
   static int telaJFin10190=0;
   
   static int telaJFin10300=0;
    
   static int telaJFin10194=0;
   
   static int telaJFin10791=0;
   
   static int telaJFin25000=0;

   /**
    * Guards the 'Versão' item with the same 0-then-1 rule as the screen counters.
    */
   static int telaversao=0;
       
    static JTextField Formdescricao= new JTextField("");
        
    /**
     * Sets up and shows the main window. exerc is appended to fixed title text, so a value of
     * "2024" ends the title with "2024", and a null exerc shows as "null" through string
     * concatenation. A second call reuses the cached bar from getJJMenuBar1 and applies the same
     * settings to the same frame again.
     */
    public void CriaMenu(String exerc){
    String ExercicioContabil="Conta101 - Sistema Contábil   "+exerc;
    f.setTitle(ExercicioContabil);
    // A null layout means no layout manager positions the content pane's children; each added
    // component keeps whatever bounds it is given.
    f.setLayout(null);
    // The frame keeps the fixed 830 by 630 size set below, because the user cannot resize it.
    f.setResizable(false);
    // This is the first call to getJJMenuBar1, so the entire menu tree, with every item and
    // listener, is built here before the frame is made visible.
    f.setJMenuBar(getJJMenuBar1());
    // The frame is made visible before setSize and setLocation run, so it is shown first and then
    // resized and moved by the following steps.
    f.setVisible(true);
    // Closing the window ends the JVM, the same outcome as the 'Sair' item. This also closes every
    // screen opened from the menu, since they run in the same process.
    f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    f.setSize(830,630);

    // The default toolkit reports the size of the primary screen. On several monitors, the
    // centering below uses that size.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = f.getSize();

    // Centers f using its 830 by 630 size. On a 1280 by 1024 screen, x = (1280 - 830) / 2 = 225
    // and y = (1024 - 630) / 2 = 197. The int cast truncates, so a width of 1279 gives 449 / 2 =
    // 224.5, which becomes 224. On a screen narrower than 830, x is negative and the frame starts
    // past the left edge.
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

    f.setLocation(x, y);
    // The background color is set on the content pane, not on pl.
    f.getContentPane().setBackground(new Color(107,136,204));
    // pl is given a null layout, like the frame, so anything later placed on it needs explicit
    // bounds.
    pl.setLayout(null);
    pl.setVisible(true);
    f.add(pl);
    }
     
     /**
      * Builds the bar once and caches it, so later calls return the same instance. The menus
      * appear left to right in add order: Arquivo, Cadastro Geral, Movimetação Diária, Relatórios,
      * Administração Contábil, Integração, Ajuda. Each getMenu call here triggers the lazy build
      * of that menu's whole subtree.
      */
     private JMenuBar getJJMenuBar1() {
         if (jJMenuBar1 == null) {
            jJMenuBar1 = new JMenuBar();
            jJMenuBar1.add(getJMenu1());
            jJMenuBar1.add(getJMenu2());
                        
            jJMenuBar1.add(getJMenu3());
            jJMenuBar1.add(getJMenu4());
                        
            jJMenuBar1.add(getJMenu6());
            jJMenuBar1.add(getJMenu7());
            jJMenuBar1.add(getJMenu8());
                        
         }
         return jJMenuBar1;
     }
     /**
      * Builds the 'Arquivo' menu, which holds only the 'Sair' item, and caches it in jMenu1.
      */
     private JMenu getJMenu1() {
         if (jMenu1 == null) {
            jMenu1 = new JMenu("Arquivo");
            // The same foreground color and 12-point plain Dialog font are set separately on every
            // menu and item in this class. Changing the look means editing each getter, because
            // nothing applies these values centrally.
            jMenu1.setForeground(new Color(26,32,183));
            jMenu1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenu1.add(getJMenuItem1_1());
            
                        
         }
         return jMenu1;
     }

     /**
      * The 'Sair' item is the only item with no counter and no dialog. Each click goes straight to
      * System.exit.
      */
     private JMenuItem getJMenuItem1_1() {
         if (jMenuItem1_1 == null) {
            jMenuItem1_1 = new JMenuItem("Sair");
            jMenuItem1_1.setForeground(new Color(26,32,183));
            jMenuItem1_1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem1_1.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    // Ends the JVM at once with status 0, closing the main frame and every screen
                    // opened from the menus. This class shows no confirmation first.
                    System.exit(0);
                    }
            });
                        
         }
         return jMenuItem1_1;
     }
     /**
      * Builds the 'Cadastro Geral' menu. Its ten items appear in add order: jMenuItem2_1, then
      * jMenuItem2_4 through jMenuItem2_12.
      */
     private JMenu getJMenu2() {
         if (jMenu2 == null) {
            jMenu2 = new JMenu("Cadastro Geral");
            jMenu2.setForeground(new Color(26,32,183));
            jMenu2.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenu2.add(getJMenuItem2_1());
                        
            jMenu2.add(getJMenuItem2_4());
            jMenu2.add(getJMenuItem2_5());
            jMenu2.add(getJMenuItem2_6());
            jMenu2.add(getJMenuItem2_7());
            jMenu2.add(getJMenuItem2_8());
            jMenu2.add(getJMenuItem2_9());
            jMenu2.add(getJMenuItem2_10());
            jMenu2.add(getJMenuItem2_11());
            jMenu2.add(getJMenuItem2_12());
                        
           }
         return jMenu2;
     }

     /**
      * Every screen item follows this pattern. The item is built once. On each click the handler
      * checks the item's counter: with 0 it constructs the screen object, calls its setup method
      * and sets the counter to 1. Any later click sees 1 and gets a modal information dialog
      * instead of a second screen.
      */
     private JMenuItem getJMenuItem2_1() {
        if (jMenuItem2_1 == null) {
            jMenuItem2_1 = new JMenuItem("JConta001 - Empresa Contábil");
            jMenuItem2_1.setForeground(new Color(26,32,183));
            jMenuItem2_1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem2_1.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    // Swing delivers action events one at a time on the event dispatch thread.
                    // This test and the increment below therefore cannot interleave with another
                    // click on this item. A click queued while setup runs is handled after the
                    // increment, so it shows the dialog.
                    if (telaJConta000 == 0) {                
	                   // The label says JConta001, but the handler builds JConta000 under
	                   // telaJConta000. The label text and the class it opens are independent. The
	                   // local reference is dropped after setup, so the menu keeps no handle to
	                   // the screen.
	                   JConta000 d0073=new JConta000();
	    	           d0073.criarTelaConta000();
	                   // The counter is incremented only after criarTelaConta000 returns. If
	                   // construction or setup throws, the counter stays 0 and the next click
	                   // tries again.
	                   telaJConta000=telaJConta000+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });
         }
         return jMenuItem2_1;
     }
     /**
      * The 'JConta003 - Histórico' item, gated by telaJConta003. Its label number, counter and
      * class all match.
      */
     private JMenuItem getJMenuItem2_4() {
        if (jMenuItem2_4 == null) {
            jMenuItem2_4= new JMenuItem("JConta003 - Histórico");
            jMenuItem2_4.setForeground(new Color(26,32,183));
            jMenuItem2_4.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem2_4.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta003 == 0) {                
	                   JConta003 dconta003=new JConta003();
	    	           dconta003.criarTelaConta003();
	                   telaJConta003=telaJConta003+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });
         }
         return jMenuItem2_4;
     }
     /**
      * Opens JConta101 through criarTelaConta101, under telaJConta101. The 'JConta967 - Plano de
      * Contas' item in Relatórios has its own counter, so opening either screen does not block the
      * other.
      */
     private JMenuItem getJMenuItem2_5() {
        if (jMenuItem2_5 == null) {
            jMenuItem2_5= new JMenuItem("JConta101 - Plano de Contas");
            jMenuItem2_5.setForeground(new Color(26,32,183));
            jMenuItem2_5.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem2_5.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta101 == 0) {                
	                   JConta101 dconta101=new JConta101();
	    	           dconta101.criarTelaConta101();
	                   telaJConta101=telaJConta101+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });
         }
         return jMenuItem2_5;
     }
     /**
      * Opens JConta111 under telaJConta111. The 'Plano de Contas Auxiliar' item in Relatórios
      * opens JConta968 under a separate counter, so both can be open at the same time.
      */
     private JMenuItem getJMenuItem2_6() {
        if (jMenuItem2_6 == null) {
            jMenuItem2_6= new JMenuItem("JConta111 - Plano de Contas Auxiliar");
            jMenuItem2_6.setForeground(new Color(26,32,183));
            jMenuItem2_6.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem2_6.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta111 == 0) {                
	                   JConta111 dconta111=new JConta111();
	    	           dconta111.criarTelaConta111();
	                   telaJConta111=telaJConta111+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });
         }
         return jMenuItem2_6;
     }
     /**
      * Opens JConta103 under telaJConta103. Once the counter has been raised, every later click
      * shows the 'Janela já iniciada' dialog until some class in sysweb sets the counter back to
      * 0.
      */
     private JMenuItem getJMenuItem2_7() {
        if (jMenuItem2_7 == null) {
            jMenuItem2_7= new JMenuItem("JConta103 - Lucros / Prejuizos");
            jMenuItem2_7.setForeground(new Color(26,32,183));
            jMenuItem2_7.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem2_7.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta103 == 0) {                
	                   JConta103 dconta103=new JConta103();
	    	           dconta103.criarTelaConta103();
	                   telaJConta103=telaJConta103+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });
         }
         return jMenuItem2_7;
     }
     /**
      * Opens JConta141 under telaJConta141, with the same create-once rule as the items above.
      */
     private JMenuItem getJMenuItem2_8() {
        if (jMenuItem2_8 == null) {
            jMenuItem2_8= new JMenuItem("JConta141 - Indexadores Sistema ");
            jMenuItem2_8.setForeground(new Color(26,32,183));
            jMenuItem2_8.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem2_8.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta141 == 0) {                
	                   JConta141 dconta141=new JConta141();
	    	           dconta141.criarTelaConta141();
	                   telaJConta141=telaJConta141+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });
         }
         return jMenuItem2_8;
     }
     /**
      * Opens JConta142 under telaJConta142. Like every handler here, it constructs the screen
      * before calling its setup method, and setup must finish before the counter changes.
      */
     private JMenuItem getJMenuItem2_9() {
        if (jMenuItem2_9 == null) {
            jMenuItem2_9= new JMenuItem("JConta142 - Indexador  Diário ");
            jMenuItem2_9.setForeground(new Color(26,32,183));
            jMenuItem2_9.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem2_9.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta142 == 0) {                
	                   JConta142 dconta142=new JConta142();
	    	           dconta142.criarTelaConta142();
	                   telaJConta142=telaJConta142+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });
         }
         return jMenuItem2_9;
     }
     
     
     /**
      * This handler reads and writes telaJconta148, spelled with a lower-case 'conta'. Any other
      * code that checks whether this screen is open must use that spelling.
      */
     private JMenuItem getJMenuItem2_10() {
        if (jMenuItem2_10 == null) {
            jMenuItem2_10= new JMenuItem("JConta148 - Contas Orçamento ");
            jMenuItem2_10.setForeground(new Color(26,32,183));
            jMenuItem2_10.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem2_10.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJconta148 == 0) {                
	                   JConta148 dconta148=new JConta148();
	    	           dconta148.criarTelaConta148();
	                   telaJconta148=telaJconta148+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });
         }
         return jMenuItem2_10;
     }
     
     /**
      * Opens JConta135 under telaJConta135. The item appears tenth in 'Cadastro Geral', after the
      * 'Contas Orçamento' item.
      */
     private JMenuItem getJMenuItem2_11() {
        if (jMenuItem2_11 == null) {
            jMenuItem2_11= new JMenuItem("JConta135 - Bens Patrimoniais ");
            jMenuItem2_11.setForeground(new Color(26,32,183));
            jMenuItem2_11.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem2_11.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta135 == 0) {                
	                   JConta135 dconta135=new JConta135();
	    	           dconta135.criarTelaConta135();
	                   telaJConta135=telaJConta135+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });
         }
         return jMenuItem2_11;
     }

     /**
      * Opens JConta143 under telaJConta143 and is the last item added to 'Cadastro Geral'.
      */
     private JMenuItem getJMenuItem2_12() {
        if (jMenuItem2_12 == null) {
            jMenuItem2_12= new JMenuItem("JConta143 - Indexadores Bens Patrimoniais ");
            jMenuItem2_12.setForeground(new Color(26,32,183));
            jMenuItem2_12.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem2_12.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta143 == 0) {                
	                   JConta143 dconta143=new JConta143();
	    	           dconta143.criarTelaConta143();
	                   telaJConta143=telaJConta143+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });
         }
         return jMenuItem2_12;
     }
     
     /**
      * Builds the 'Movimetação Diária' menu with two items: the JConta012 item first, then the
      * JConta002 item.
      */
     private JMenu getJMenu3() {
         if (jMenu3== null) {
            jMenu3= new JMenu("Movimetação Diária");
            jMenu3.setForeground(new Color(26,32,183));
            jMenu3.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenu3.add(getJMenuItem3_1());
                    jMenu3.add(getJMenuItem3_2());
                        
            }
         return jMenu3;
     }

     /**
      * Opens JConta012 under telaJConta012 through criarTelaConta012. A second click while the
      * counter is 1 only shows the dialog.
      */
     private JMenuItem getJMenuItem3_1() {
        if (jMenuItem3_1 ==null) {
            jMenuItem3_1=new JMenuItem("JConta012 - Grupos de Apuração");
            jMenuItem3_1.setForeground(new Color(26,32,183));
            jMenuItem3_1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem3_1.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta012 == 0) {                
	                   JConta012 dconta012=new JConta012();
	    	           dconta012.criarTelaConta012();
	                   telaJConta012=telaJConta012+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });
   
         }
         return jMenuItem3_1;
     }
     /**
      * Opens JConta002 under telaJConta002. As in every handler here, the increment comes after
      * setup, so a failure during setup leaves the item able to try again.
      */
     private JMenuItem getJMenuItem3_2() {
        if (jMenuItem3_2 ==null) {
            jMenuItem3_2=new JMenuItem("JConta002 - Lançamento Contábil");
            jMenuItem3_2.setForeground(new Color(26,32,183));
            jMenuItem3_2.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem3_2.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta002 == 0) {
	                   JConta002 dconta002=new JConta002();
	       	           dconta002.criarTelaConta002();
	                   telaJConta002=telaJConta002+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });
   
         }
         return jMenuItem3_2;
     }
         
     /**
      * Builds 'Relatórios'. Its entries appear in add order, which differs from field numbering:
      * 4_1, 4_2, 4_5, 4_3, 4_9, the submenus 4_4, 5_4 and 5_5, then 4_6, 4_7, the submenu 4_8, and
      * 4_10 through 4_15. To move an entry, move its add call.
      */
     private JMenu getJMenu4() {
         if (jMenu4==null) {
            jMenu4= new JMenu("Relatórios");
            jMenu4.setForeground(new Color(26,32,183));
            jMenu4.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenu4.add(getJMenuItem4_1());
            jMenu4.add(getJMenuItem4_2());
            jMenu4.add(getJMenuItem4_5());
            jMenu4.add(getJMenuItem4_3());
            jMenu4.add(getJMenuItem4_9());
            jMenu4.add(getJMenuItem4_4());
            
            jMenu4.add(getJMenuItem5_4());
            jMenu4.add(getJMenuItem5_5());
            jMenu4.add(getJMenuItem4_6());
            jMenu4.add(getJMenuItem4_7());
            jMenu4.add(getJMenuItem4_8());
            
            jMenu4.add(getJMenuItem4_10());
            jMenu4.add(getJMenuItem4_11());
            jMenu4.add(getJMenuItem4_12());
            jMenu4.add(getJMenuItem4_13());
            jMenu4.add(getJMenuItem4_14());
            jMenu4.add(getJMenuItem4_15());
          
        }
         return jMenu4;
     }

     /**
      * Opens JConta903 with criarTelaJConta903. Setup method names vary between screens, some
      * using criarTelaConta and others criarTelaJConta, so each handler must call the exact name
      * its class declares.
      */
     private JMenuItem getJMenuItem4_1() {
        if (jMenuItem4_1==null) {
            jMenuItem4_1= new JMenuItem("JConta903 - Histórico Padrão");
            jMenuItem4_1.setForeground(new Color(26,32,183));
            jMenuItem4_1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_1.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta903 == 0) {                
	                   JConta903 dconta903=new JConta903();
	                   dconta903.criarTelaJConta903();
	                   telaJConta903=telaJConta903+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });//end event   
     }
         return jMenuItem4_1;
     }
     /**
      * Opens JConta967 under telaJConta967. Its counter is independent of the JConta101 item in
      * 'Cadastro Geral', which has a similar label.
      */
     private JMenuItem getJMenuItem4_2() {
        if (jMenuItem4_2==null) {
            jMenuItem4_2= new JMenuItem("JConta967 - Plano de Contas");
            jMenuItem4_2.setForeground(new Color(26,32,183));
            jMenuItem4_2.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_2.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta967 == 0) {                
	                   JConta967 dconta967=new JConta967();
	    	           dconta967.criarTelaJConta967();
	                   telaJConta967=telaJConta967+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_2;
     }

     /**
      * jMenuItem4_5 holds the JConta968 item. getJMenu4 adds it third, before jMenuItem4_3,
      * despite the field's number.
      */
     private JMenuItem getJMenuItem4_5() {
        if (jMenuItem4_5==null) {
            jMenuItem4_5= new JMenuItem("JConta968 - Plano de Contas Auxiliar");
            jMenuItem4_5.setForeground(new Color(26,32,183));
            jMenuItem4_5.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_5.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta968 == 0) {                
	                   JConta968 dconta968=new JConta968();
	    	           dconta968.criarTelaJConta968();
	                   telaJConta968=telaJConta968+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_5;
     }
    
    
     /**
      * Opens JConta933 under telaJConta933, using the criarTelaJConta setup name.
      */
     private JMenuItem getJMenuItem4_3() {
        if (jMenuItem4_3==null) {
            jMenuItem4_3= new JMenuItem("JConta933 - Balancete");
            jMenuItem4_3.setForeground(new Color(26,32,183));
            jMenuItem4_3.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_3.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta933 == 0) {                
	                   JConta933 dconta933=new JConta933();
	                   dconta933.criarTelaJConta933();
	                   telaJConta933=telaJConta933+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });   
     }
         return jMenuItem4_3;
     }
     
     /**
      * Returns a JMenu despite the item-style name. It builds the 'Balanço Contábil' submenu with
      * the JConta932 and JConta922 items, in that order, and caches it once like the other
      * getters.
      */
     private JMenu getJMenuItem4_4() {
        if (jMenuItem4_4==null) {
            jMenuItem4_4= new JMenu("Balanço Contábil");
            jMenuItem4_4.setForeground(new Color(26,32,183));
            jMenuItem4_4.setFont(new Font("Dialog", Font.PLAIN, 12));           
            jMenuItem4_4.add(getJMenuItem4_2_1());
            jMenuItem4_4.add(getJMenuItem4_2_2());         
      }
      return jMenuItem4_4;
     }
    
     /**
      * Opens JConta932 under telaJConta932. This is the first entry of the 'Balanço Contábil'
      * submenu.
      */
     private JMenuItem getJMenuItem4_2_1() {
        if (jMenuItem4_2_1==null) {
            jMenuItem4_2_1= new JMenuItem("JConta932 - Balanço de Abertura ");
            jMenuItem4_2_1.setForeground(new Color(26,32,183));
            jMenuItem4_2_1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_2_1.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta932 == 0) {                
	                   JConta932 dconta932=new JConta932();
	    	           dconta932.criarTelaJConta932();
	                   telaJConta932=telaJConta932+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });    
      }
      return jMenuItem4_2_1;
     }
     
     /**
      * Opens JConta922 under telaJConta922. This is the second entry of the 'Balanço Contábil'
      * submenu.
      */
     private JMenuItem getJMenuItem4_2_2() {
        if (jMenuItem4_2_2==null) {
            jMenuItem4_2_2= new JMenuItem("JConta922 - Balanço de Encerramento");
            jMenuItem4_2_2.setForeground(new Color(26,32,183));
            jMenuItem4_2_2.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_2_2.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta922 == 0) {                
	                   JConta922 dconta922=new JConta922();
	    	           dconta922.criarTelaJConta922();
	                   telaJConta922=telaJConta922+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
      }
      return jMenuItem4_2_2;
     }
    
    
         
     /**
      * Builds the 'Razão Contábil' submenu, returned as a JMenu, with the JConta991 item first and
      * the JConta992 item second.
      */
     private JMenu getJMenuItem5_4() {
        if (jMenuItem5_4==null) {
            jMenuItem5_4= new JMenu("Razão Contábil");
            jMenuItem5_4.setForeground(new Color(26,32,183));
            jMenuItem5_4.setFont(new Font("Dialog", Font.PLAIN, 12));           
            jMenuItem5_4.add(getJMenuItem5_2_1());
            jMenuItem5_4.add(getJMenuItem5_2_2());         
      }
      return jMenuItem5_4;
     }
    
     /**
      * Opens JConta991 through criarTelaConta991, while its sibling JConta992 uses
      * criarTelaJConta992. Each handler calls the exact setup name of its own class.
      */
     private JMenuItem getJMenuItem5_2_1() {
     if (jMenuItem5_2_1==null) {
            jMenuItem5_2_1= new JMenuItem("JConta991 - Razão Conta Especifica");
            jMenuItem5_2_1.setForeground(new Color(26,32,183));
            jMenuItem5_2_1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem5_2_1.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta991 == 0) {                
	                   JConta991 dconta991=new JConta991();
	    	           dconta991.criarTelaConta991();
	                   telaJConta991=telaJConta991+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });    
      }
      return jMenuItem5_2_1;
     }
     /**
      * Opens JConta992 under telaJConta992. A queued second click, handled after setup returns,
      * sees 1 and shows the dialog.
      */
     private JMenuItem getJMenuItem5_2_2() {
        if (jMenuItem5_2_2==null) {
            jMenuItem5_2_2= new JMenuItem("JConta992 - Razão Geral");
            jMenuItem5_2_2.setForeground(new Color(26,32,183));
            jMenuItem5_2_2.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem5_2_2.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta992 == 0) {                
	                   JConta992 dconta992=new JConta992();
	    	           dconta992.criarTelaJConta992();
	                   telaJConta992=telaJConta992+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });    
      }
      return jMenuItem5_2_2;
     }
     /**
      * Builds the 'Demonstração Saldo Disponível' submenu with three items in add order:
      * JConta084, JConta064, JConta184.
      */
     private JMenu getJMenuItem5_5() {
        if (jMenuItem5_5==null) {
            jMenuItem5_5= new JMenu("Demonstração Saldo Disponível");
            jMenuItem5_5.setForeground(new Color(26,32,183));
            jMenuItem5_5.setFont(new Font("Dialog", Font.PLAIN, 12));           
            jMenuItem5_5.add(getJMenuItem5_5_1());
            jMenuItem5_5.add(getJMenuItem5_5_2());
            jMenuItem5_5.add(getJMenuItem5_5_3());
        }
      return jMenuItem5_5;
     }
     
    
     /**
      * Opens JConta084 under telaJConta084. This is the first entry in its submenu.
      */
     private JMenuItem getJMenuItem5_5_1() {
        if (jMenuItem5_5_1==null) {
            jMenuItem5_5_1= new JMenuItem("JConta084 - Balanço Patrimonial Comparado");
            jMenuItem5_5_1.setForeground(new Color(26,32,183));
            jMenuItem5_5_1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem5_5_1.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta084 == 0) {                
	                   JConta084 dconta084=new JConta084();
	    	           dconta084.criarTelaJConta084();
	                   telaJConta084=telaJConta084+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });    
      }
      return jMenuItem5_5_1;
     }
     /**
      * Opens JConta064 under telaJConta064, with the same create-once rule.
      */
     private JMenuItem getJMenuItem5_5_2() {
        if (jMenuItem5_5_2==null) {
            jMenuItem5_5_2= new JMenuItem("JConta064 - Saldo Disponível");
            jMenuItem5_5_2.setForeground(new Color(26,32,183));
            jMenuItem5_5_2.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem5_5_2.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta064 == 0) {                
	                   JConta064 dconta064=new JConta064();
	    	           dconta064.criarTelaJConta064();
	                   telaJConta064=telaJConta064+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });    
      }
      return jMenuItem5_5_2;
     }
     /**
      * Opens JConta184 under telaJConta184 and is the last entry of the 'Demonstração Saldo
      * Disponível' submenu.
      */
     private JMenuItem getJMenuItem5_5_3() {
        if (jMenuItem5_5_3==null) {
            jMenuItem5_5_3= new JMenuItem("JConta184 - Balanço Patrimonial ");
            jMenuItem5_5_3.setForeground(new Color(26,32,183));
            jMenuItem5_5_3.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem5_5_3.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta184 == 0) {                
	                   JConta184 dconta184=new JConta184();
	    	           dconta184.criarTelaJConta184();
	                   telaJConta184=telaJConta184+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });    
      }
      return jMenuItem5_5_3;
     }
    
    
     
    /**
     * Labelled 'Balanço Financeiro', like the JConta576 item further down the same menu. They open
     * different classes under separate counters, so opening one does not block the other.
     */
    private JMenuItem getJMenuItem4_6() {
        if (jMenuItem4_6==null) {
            jMenuItem4_6= new JMenuItem("JConta065 - Balanço Financeiro");
            jMenuItem4_6.setForeground(new Color(26,32,183));
            jMenuItem4_6.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_6.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta065 == 0) {                
	                   JConta065 dconta065=new JConta065();
	    	           dconta065.criarTelaJConta065();
	                   telaJConta065=telaJConta065+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_6;
     }
     
     /**
      * Labelled 'Variações Patrimoniais', like the JConta185 item at the end of 'Relatórios'. Each
      * has its own class and counter.
      */
     private JMenuItem getJMenuItem4_7() {
        if (jMenuItem4_7==null) {
            jMenuItem4_7= new JMenuItem("JConta085 - Variações Patrimoniais");
            jMenuItem4_7.setForeground(new Color(26,32,183));
            jMenuItem4_7.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_7.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta085 == 0) {                
	                   JConta085 dconta085=new JConta085();
	    	           dconta085.criarTelaJConta085();
	                   telaJConta085=telaJConta085+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_7;
     }
     
     
     /**
      * Builds the 'Orçamento' submenu. Its add order is 8_1, 8_12, 8_2, 8_11, and then the nested
      * 'Orçamento Mantenedora' submenu from getJMenuItem4_8_5. That nesting makes it the only
      * third-level menu in the bar.
      */
     private JMenu getJMenuItem4_8() {
        if (jMenuItem4_8==null) {
            jMenuItem4_8= new JMenu("Orçamento");
            jMenuItem4_8.setForeground(new Color(26,32,183));
            jMenuItem4_8.setFont(new Font("Dialog", Font.PLAIN, 12));           
            jMenuItem4_8.add(getJMenuItem4_8_1());
            jMenuItem4_8.add(getJMenuItem4_8_12());
            jMenuItem4_8.add(getJMenuItem4_8_2());
            jMenuItem4_8.add(getJMenuItem4_8_11());
            jMenuItem4_8.add(getJMenuItem4_8_5());        
      }
      return jMenuItem4_8;
     }
        
    /**
     * Opens JConta076 under telaJConta076. This is the first entry of 'Orçamento'.
     */
    private JMenuItem getJMenuItem4_8_1() {
        if (jMenuItem4_8_1==null) {
            jMenuItem4_8_1= new JMenuItem("JConta076 - Comparativo Orçamento Simplificado");
            jMenuItem4_8_1.setForeground(new Color(26,32,183));
            jMenuItem4_8_1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_8_1.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta076== 0) {                
	                   JConta076 dconta076=new JConta076();
	    	           dconta076.criarTelaJConta076();
	                   telaJConta076=telaJConta076+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_8_1;
     }
    
     /**
      * jMenuItem4_8_12 holds the JConta676 item and is added second, before the JConta248 item,
      * despite its higher number.
      */
     private JMenuItem getJMenuItem4_8_12() {
        if (jMenuItem4_8_12==null) {
            jMenuItem4_8_12= new JMenuItem("JConta676 - Comparativo Orçamento Detalhado");
            jMenuItem4_8_12.setForeground(new Color(26,32,183));
            jMenuItem4_8_12.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_8_12.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta676== 0) {                
	                   JConta676 dconta676=new JConta676();
	    	           dconta676.criarTelaJConta676();
	                   telaJConta676=telaJConta676+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_8_12;
     }
    
     /**
      * This handler gates on telaJconta248, with a lower-case 'conta', the same spelling quirk as
      * telaJconta148.
      */
     private JMenuItem getJMenuItem4_8_2() {
        if (jMenuItem4_8_2==null) {
            jMenuItem4_8_2= new JMenuItem("JConta248 - Execução Orçamentária Périodo");
            jMenuItem4_8_2.setForeground(new Color(26,32,183));
            jMenuItem4_8_2.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_8_2.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJconta248== 0) {                
	                   JConta248 dconta248=new JConta248();
	    	           dconta248.criarTelaJConta248();
	                   telaJconta248=telaJconta248+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_8_2;
     }
    
    /**
     * Opens JConta376 through criarTelaConta376, the shorter setup name form, under telaJConta376.
     */
    private JMenuItem getJMenuItem4_8_11() {
        if (jMenuItem4_8_11==null) {
            jMenuItem4_8_11= new JMenuItem("JConta376 - Valor Transferência Exercicio");
            jMenuItem4_8_11.setForeground(new Color(26,32,183));
            jMenuItem4_8_11.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_8_11.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta376== 0) {                
	                   JConta376 dconta376=new JConta376();
	    	           dconta376.criarTelaConta376();
	                   telaJConta376=telaJConta376+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_8_11;
     }

       
   /**
    * Builds the nested 'Orçamento Mantenedora' submenu in add order 4_8_5_1, 4_8_5_3, 4_8_5_2. The
    * disabled JConta901 item therefore comes last.
    */
   private JMenu getJMenuItem4_8_5() {
        if (jMenuItem4_8_5==null) {
            jMenuItem4_8_5= new JMenu("Orçamento Mantenedora");
            jMenuItem4_8_5.setForeground(new Color(26,32,183));
            jMenuItem4_8_5.setFont(new Font("Dialog", Font.PLAIN, 12));           
            jMenuItem4_8_5.add(getJMenuItem4_8_5_1());
            jMenuItem4_8_5.add(getJMenuItem4_8_5_3());
            jMenuItem4_8_5.add(getJMenuItem4_8_5_2());
      }
      return jMenuItem4_8_5;
     }
    
    /**
     * Opens JConta501 through criarTelaConta501 under telaJConta501. This is the first entry of
     * the nested submenu.
     */
    private JMenuItem getJMenuItem4_8_5_1() {
        if (jMenuItem4_8_5_1==null) {
            jMenuItem4_8_5_1= new JMenuItem("JConta501 -  Plano de Contas Orçamento");
            jMenuItem4_8_5_1.setForeground(new Color(26,32,183));
            jMenuItem4_8_5_1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_8_5_1.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta501== 0) {                
	                   JConta501 dconta501=new JConta501();
	    	           dconta501.criarTelaConta501();
	                   telaJConta501=telaJConta501+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_8_5_1;
     }
   
    /**
     * Builds the JConta901 item disabled. Swing does not fire a disabled item's action listener
     * from menu clicks, so this path leaves telaJConta901 at 0 while the item stays disabled.
     */
    private JMenuItem getJMenuItem4_8_5_2() {
        if (jMenuItem4_8_5_2==null) {
            jMenuItem4_8_5_2= new JMenuItem("JConta901 - Reclassificação Plano de Contas");
            jMenuItem4_8_5_2.setForeground(new Color(26,32,183));
            jMenuItem4_8_5_2.setFont(new Font("Dialog", Font.PLAIN, 12));
            // Disabling happens before the listener is attached. The item is shown greyed out, and
            // its handler has effect only once something calls setEnabled(true) on this cached
            // item.
            jMenuItem4_8_5_2.setEnabled(false);
            jMenuItem4_8_5_2.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta901== 0) {                
	                   JConta901 dconta901=new JConta901();
	    	           dconta901.criarTelaConta901();
	                   telaJConta901=telaJConta901+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_8_5_2;
     }
    
    /**
     * Opens JConta176 under telaJConta176. It is added second in its submenu, between the
     * JConta501 and JConta901 items.
     */
    private JMenuItem getJMenuItem4_8_5_3() {
        if (jMenuItem4_8_5_3==null) {
            jMenuItem4_8_5_3= new JMenuItem("JConta176 - Comparativo Orçamento");
            jMenuItem4_8_5_3.setForeground(new Color(26,32,183));
            jMenuItem4_8_5_3.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_8_5_3.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta176== 0) {                
	                   JConta176 dconta176=new JConta176();
	    	           dconta176.criarTelaJConta176();
	                   telaJConta176=telaJConta176+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_8_5_3;
     }
    
      
     /**
      * Opens JConta031 under telaJConta031. getJMenu4 adds it fifth, just before the first
      * submenu.
      */
     private JMenuItem getJMenuItem4_9() {
        if (jMenuItem4_9==null) {
            jMenuItem4_9= new JMenuItem("JConta031 - Livro Diário");
            jMenuItem4_9.setForeground(new Color(26,32,183));
            jMenuItem4_9.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_9.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta031 == 0) {                
	                   JConta031 dconta031=new JConta031();
	    	           dconta031.criarTelaJConta031();
	                   telaJConta031=telaJConta031+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_9;
     }
      
   
     
     
    /**
     * Opens JConta038 under telaJConta038. This is the first of the six items added after the
     * 'Orçamento' submenu.
     */
    private JMenuItem getJMenuItem4_10() {
        if (jMenuItem4_10==null) {
            jMenuItem4_10= new JMenuItem("JConta038 - Demonstração Patrimonial do Balanço");
            jMenuItem4_10.setForeground(new Color(26,32,183));
            jMenuItem4_10.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_10.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta038 == 0) {                
	                   JConta038 dconta038=new JConta038();
	    	           dconta038.criarTelaJConta038();
	                   telaJConta038=telaJConta038+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_10;
     }
      
    /**
     * The second 'Balanço Financeiro' entry. It opens JConta576 under telaJConta576, independent
     * of the JConta065 item.
     */
    private JMenuItem getJMenuItem4_11() {
        if (jMenuItem4_11==null) {
            jMenuItem4_11= new JMenuItem("JConta576 - Balanço Financeiro");
            jMenuItem4_11.setForeground(new Color(26,32,183));
            jMenuItem4_11.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_11.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta576 == 0) {                
	                   JConta576 dconta576=new JConta576();
	    	           dconta576.criarTelaJConta576();
	                   telaJConta576=telaJConta576+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_11;
     }
     
    /**
     * Opens JConta973 under telaJConta973, with the usual check, setup and increment order.
     */
    private JMenuItem getJMenuItem4_12() {
        if (jMenuItem4_12==null) {
            jMenuItem4_12= new JMenuItem("JConta973 - Fluxo Caixa");
            jMenuItem4_12.setForeground(new Color(26,32,183));
            jMenuItem4_12.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_12.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta973 == 0) {                
	                   JConta973 dconta973=new JConta973();
	    	           dconta973.criarTelaJConta973();
	                   telaJConta973=telaJConta973+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_12;
     }
    
   
   /**
    * Opens JConta974 under telaJConta974. If setup fails, the counter stays 0 and the item can be
    * retried.
    */
   private JMenuItem getJMenuItem4_13() {
        if (jMenuItem4_13==null) {
            jMenuItem4_13= new JMenuItem("JConta974 - Balanço Orçamentário");
            jMenuItem4_13.setForeground(new Color(26,32,183));
            jMenuItem4_13.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_13.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta974 == 0) {                
	                   JConta974 dconta974=new JConta974();
	    	           dconta974.criarTelaJConta974();
	                   telaJConta974=telaJConta974+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_13;
     }
   
     /**
      * Opens JConta975 under telaJConta975, with the same create-once rule.
      */
     private JMenuItem getJMenuItem4_14() {
        if (jMenuItem4_14==null) {
            jMenuItem4_14= new JMenuItem("JConta975 - Restos a Pagar");
            jMenuItem4_14.setForeground(new Color(26,32,183));
            jMenuItem4_14.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_14.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta975 == 0) {                
	                   JConta975 dconta975=new JConta975();
	    	           dconta975.criarTelaJConta975();
	                   telaJConta975=telaJConta975+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_14;
     }
   
   /**
    * The second 'Variações Patrimoniais' entry and the last item of 'Relatórios'. It opens
    * JConta185 under telaJConta185.
    */
   private JMenuItem getJMenuItem4_15() {
        if (jMenuItem4_15==null) {
            jMenuItem4_15= new JMenuItem("JConta185 - Variações Patrimoniais");
            jMenuItem4_15.setForeground(new Color(26,32,183));
            jMenuItem4_15.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem4_15.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta185 == 0) {                
	                   JConta185 dconta185=new JConta185();
	    	           dconta185.criarTelaJConta185();
	                   telaJConta185=telaJConta185+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem4_15;
     }

 
   
    /**
     * Builds 'Administração Contábil' in add order 6_1, 6_7, 6_2, 6_3, 6_4, 6_5, 6_6. The
     * JConta986 item is second even though its field is numbered last.
     */
    private JMenu getJMenu6() {
         if (jMenu6==null) {
            jMenu6= new JMenu("Administração Contábil");
            jMenu6.setForeground(new Color(26,32,183));
            jMenu6.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenu6.add(getJMenuItem6_1());
            jMenu6.add(getJMenuItem6_7());
            jMenu6.add(getJMenuItem6_2());
            jMenu6.add(getJMenuItem6_3());
            jMenu6.add(getJMenuItem6_4());
            
            jMenu6.add(getJMenuItem6_5());
            jMenu6.add(getJMenuItem6_6());
          
        }
         return jMenu6;
     }
    
    /**
     * Opens JConta976 under telaJConta976. Only the gating is handled here; what the screen does
     * is decided entirely by JConta976.
     */
    private JMenuItem getJMenuItem6_1() {
        if (jMenuItem6_1==null) {
            jMenuItem6_1= new JMenuItem("JConta976 - Limpa Plano de Contas");
            jMenuItem6_1.setForeground(new Color(26,32,183));
            jMenuItem6_1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem6_1.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta976 == 0) {                
	                   JConta976 d0976=new JConta976();
	    	           d0976.criarTelaJConta976();
	                   telaJConta976=telaJConta976+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem6_1;
     }
    
  
    /**
     * Opens JConta965 under telaJConta965. Once the counter is 1, clicks only produce the 'Janela
     * já iniciada' dialog.
     */
    private JMenuItem getJMenuItem6_2() {
        if (jMenuItem6_2==null) {
            jMenuItem6_2= new JMenuItem("JConta965 - Exclusão Lançamentos Contábeis");
            jMenuItem6_2.setForeground(new Color(26,32,183));
            jMenuItem6_2.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem6_2.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta965 == 0) {                
	                   JConta965 d0965=new JConta965();
	    	           d0965.criarTelaJConta965();
	                   telaJConta965=telaJConta965+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem6_2;
     }
    
    /**
     * Opens JConta104 under telaJConta104, with setup before the increment.
     */
    private JMenuItem getJMenuItem6_3() {
        if (jMenuItem6_3==null) {
            jMenuItem6_3= new JMenuItem("JConta104 - Verificação Diária Lançamentos");
            jMenuItem6_3.setForeground(new Color(26,32,183));
            jMenuItem6_3.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem6_3.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta104 == 0) {                
	                   JConta104 d0104=new JConta104();
	    	           d0104.criarTelaJConta104();
	                   telaJConta104=telaJConta104+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem6_3;
     }
    
    /**
     * Opens JConta073 under telaJConta073. The local is named d0073, the same name the JConta000
     * handler uses, which is harmless because each is scoped to its own anonymous listener.
     */
    private JMenuItem getJMenuItem6_4() {
        if (jMenuItem6_4==null) {
            jMenuItem6_4= new JMenuItem("JConta073 - Slip Lançamento Contábil");
            jMenuItem6_4.setForeground(new Color(26,32,183));
            jMenuItem6_4.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem6_4.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta073 == 0) {                
	                   JConta073 d0073=new JConta073();
	    	           d0073.criarTelaJConta073();
	                   telaJConta073=telaJConta073+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem6_4;
     }
    
    /**
     * Opens JConta745 under telaJConta745, with the same once-only gating.
     */
    private JMenuItem getJMenuItem6_5() {
        if (jMenuItem6_5==null) {
            jMenuItem6_5= new JMenuItem("JConta745 - Apuração Balanço Financeiro");
            jMenuItem6_5.setForeground(new Color(26,32,183));
            jMenuItem6_5.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem6_5.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta745 == 0) {                
	                   JConta745 d0745=new JConta745();
	    	           d0745.criarTelaJConta745();
	                   telaJConta745=telaJConta745+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem6_5;
     }
    
    /**
     * Opens JConta110 under telaJConta110. This is the last item of 'Administração Contábil'.
     */
    private JMenuItem getJMenuItem6_6() {
        if (jMenuItem6_6==null) {
            jMenuItem6_6= new JMenuItem("JConta110 - Apuração de Resultado");
            jMenuItem6_6.setForeground(new Color(26,32,183));
            jMenuItem6_6.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem6_6.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta110 == 0) {                
	                   JConta110 d0110=new JConta110();
	    	           d0110.criarTelaJConta110();
	                   telaJConta110=telaJConta110+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem6_6;
     }
   
    
   /**
    * Opens JConta986 under telaJConta986. Although its getter appears last in the source,
    * getJMenu6 places this item second.
    */
   private JMenuItem getJMenuItem6_7() {
        if (jMenuItem6_7==null) {
            jMenuItem6_7= new JMenuItem("JConta986 - Inicialização Anual");
            jMenuItem6_7.setForeground(new Color(26,32,183));
            jMenuItem6_7.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem6_7.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta986 == 0) {                
	                   JConta986 d0986=new JConta986();
	    	           d0986.criarTelaJConta986();
	                   telaJConta986=telaJConta986+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem6_7;
     }
    
    /**
     * Builds 'Integração' with five items in field order: JConta923, JConta913, JConta943,
     * JConta953, JConta963.
     */
    private JMenu getJMenu7() {
        if (jMenu7 == null) {
            jMenu7 = new JMenu("Integração");
            jMenu7.setForeground(new Color(26,32,183));
            jMenu7.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenu7.add(getJMenuItem7_1());
            jMenu7.add(getJMenuItem7_2());
            jMenu7.add(getJMenuItem7_3());
            jMenu7.add(getJMenuItem7_4());
            jMenu7.add(getJMenuItem7_5());
                        
            }
         return jMenu7;
     }
    
    /**
     * Opens JConta923 under telaJConta923. This is the first entry of 'Integração'.
     */
    private JMenuItem getJMenuItem7_1() {
        if (jMenuItem7_1==null) {
            jMenuItem7_1= new JMenuItem("JConta923 - Integração Financeiro");
            jMenuItem7_1.setForeground(new Color(26,32,183));
            jMenuItem7_1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem7_1.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta923 == 0) {                
	                   JConta923 d0923=new JConta923();
	    	           d0923.criarTelaJConta923();
	                   telaJConta923=telaJConta923+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem7_1;
     }
    /**
     * Opens JConta913 under telaJConta913, with the same check, setup and increment sequence.
     */
    private JMenuItem getJMenuItem7_2() {
        if (jMenuItem7_2==null) {
            jMenuItem7_2= new JMenuItem("JConta913 - Integração Folha de Pagamento");
            jMenuItem7_2.setForeground(new Color(26,32,183));
            jMenuItem7_2.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem7_2.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta913 == 0) {                
	                   JConta913 d0913=new JConta913();
	    	           d0913.criarTelaJConta913();
	                   telaJConta913=telaJConta913+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem7_2;
     }
    /**
     * Opens JConta943 under telaJConta943. A click while the counter is 1 only shows the dialog.
     */
    private JMenuItem getJMenuItem7_3() {
        if (jMenuItem7_3==null) {
            jMenuItem7_3= new JMenuItem("JConta943 - Integração Receita COREN");
            jMenuItem7_3.setForeground(new Color(26,32,183));
            jMenuItem7_3.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem7_3.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta943 == 0) {                
	                   JConta943 d0943=new JConta943();
	    	           d0943.criarTelaJConta943();
	                   telaJConta943=telaJConta943+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem7_3;
     }
    
    /**
     * Opens JConta953 under telaJConta953, following the standard gating.
     */
    private JMenuItem getJMenuItem7_4() {
        if (jMenuItem7_4==null) {
            jMenuItem7_4= new JMenuItem("JConta953 - Arquivo Lote XML");
            jMenuItem7_4.setForeground(new Color(26,32,183));
            jMenuItem7_4.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem7_4.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta953 == 0) {                
	                   JConta953 d0953=new JConta953();
	    	           d0953.criarTelaJConta953();
	                   telaJConta953=telaJConta953+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem7_4;
     }
    
    /**
     * Opens JConta963 under telaJConta963 and is the last entry of 'Integração'.
     */
    private JMenuItem getJMenuItem7_5() {
        if (jMenuItem7_5==null) {
            jMenuItem7_5= new JMenuItem("JConta963 - Integração Consumo");
            jMenuItem7_5.setForeground(new Color(26,32,183));
            jMenuItem7_5.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem7_5.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    if (telaJConta963 == 0) {                
	                   JConta963 d0963=new JConta963();
	    	           d0963.criarTelaJConta963();
	                   telaJConta963=telaJConta963+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    }
                });  
     }
         return jMenuItem7_5;
     }

        
    /**
     * Builds the 'Ajuda' menu, added last to the bar, with the single 'Versão' item.
     */
    private JMenu getJMenu8() {
      if (jMenu8 == null) {
        jMenu8 = new JMenu("Ajuda");
        jMenu8.setForeground(new Color(26,32,183));
        jMenu8.setFont(new Font("Dialog", Font.PLAIN, 12));
        jMenu8.add(getJMenuItem8_1());
      }
      return jMenu8;
     }
    
    /**
     * The 'Versão' item uses telaversao as its guard, with the same 0-then-1 rule as the screen
     * items.
     */
    private JMenuItem getJMenuItem8_1() {
         if (jMenuItem8_1== null) {
            jMenuItem8_1= new JMenuItem("Versão");
            jMenuItem8_1.setForeground(new Color(26,32,183));
            jMenuItem8_1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jMenuItem8_1.addActionListener(new java.awt.event.ActionListener() {  
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    
                    // On the event thread, the test and the increment below cannot interleave with
                    // another click, so at most one Versao is constructed through this item while
                    // the guard stays 1.
                    if (telaversao == 0) {                
	                   // Only the Versao constructor runs here. No setup method follows, and the
	                   // instance is not kept, unlike the JConta handlers that call a criarTela
	                   // method.
	                   Versao dversao=new Versao();
	                   telaversao=telaversao+1;
	            } else
	                   JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
		            }
                });//end event   
                  
         }
         return jMenuItem8_1;
     }
  
     
  }
