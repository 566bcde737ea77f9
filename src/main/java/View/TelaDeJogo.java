/*
 * Builds and runs the main window of a pin-board game in which players draw squares whose
 * perimeter comes from two dice, in student-versus-student or student-versus-PC mode. The
 * constructor lays out the widgets and creates the drawing panel, the Controle and the two
 * players, handing each one this frame. An instruction frame covers the game area until a mode
 * button puts the drawing panel in its place. Buttons and menu items either set shared public
 * fields (the chosen colour string v, the dice gate obtemDado, the clear flag limpa, the mode
 * flags) or forward to Controle. main calls jogo(), which picks PC mode and starts a game, and
 * then comeco(), which loops forever on the main thread handing out turns while the event thread
 * changes the mode flags.
 */
package View;

import Controller.Controle;

import Model.EsperaJogada;
import Model.JAluno;
import Model.JPC;
import Model.PainelDeDesenho;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * The widgets that show changing values (points, dice, turn, player names, level, match count) are
 * public, so any object holding this frame can write them directly, as it can the flags below.
 */
public class TelaDeJogo extends JFrame{  
	
	
    /**
     * Written by the menu handlers and jogo() on the calling thread of each event, and read on
     * every pass of comeco()'s endless loop on the main thread; volatile makes each pass see the
     * latest value.
     */
    public volatile boolean versaoPc=false;
    /**
     * Both flags start false; every method in this class that sets one of them sets the other to
     * the opposite value.
     */
    public volatile boolean versaoAl=false;    
    /**
     * Placed in jPanel3's centre slot only when a mode is chosen; until then the instruction frame
     * fills that slot.
     */
    public PainelDeDesenho painelD;
    /**
     * Set true by dado_ActionPerformed right after a roll has been forwarded to Controle.
     */
    public boolean cliqueD=false;
	/**
	 * Gate for the dice button: a press reaches Controle only while this is true, and that press
	 * clears it. Every assignment in this class sets it false, so the dice button stays inert
	 * until some holder of the frame sets it true.
	 */
	public boolean obtemDado=false;
    /**
     * Built in the constructor with this frame; Novo Jogo, both mode switches, the dice, Limpa and
     * the Ajuda items all end in a call on it.
     */
    Controle ctrl;
	private JTextArea textArea1;
	private JTextArea textArea2; 
	/**
	 * Taken once in the constructor, after pack() has made the frame displayable, and handed out
	 * through getG().
	 */
	public Graphics g; 
    /**
     * Same object as jogador1, cached by jogo(), comeco() and the alunoXpc handler. The
     * alunoXaluno handler uses it without refreshing it, so one of those must have run first;
     * main's call to jogo() sets it.
     */
    public EsperaJogada esp;
    /**
     * Declared as JAluno but holding the EsperaJogada and the JPC built in the constructor;
     * getEspera() and getJPC() cast them back to those types.
     */
    public JAluno jogador1,jogador2; 
    private JPC pc;
    /**
     * Player on turn in comeco()'s PC-mode loop. comeco() starts it at jogador2, so the first
     * toggle gives the first turn to jogador1.
     */
    public JAluno atual;    
	/**
	 * Name of the last colour chosen, one of RED, GREEN, YELLOW, PINK, MAGENTA or BLUE, read
	 * through getV(). It stays the empty string until a colour button is pressed.
	 */
	public String v=new String();
	private JTextArea textArea3;
    /**
     * Raised by the Limpa button just before the clear request is checked; no method in this class
     * lowers it again.
     */
    public boolean limpa=false;
    /**
     * Instruction window shown at start-up, hidden by either mode switch.
     */
    public JInternalFrame filha;
	private JButton jButton1;
	private JButton jButton10;
	private JButton jButton11;
	private JButton jButton2;
	public JButton jButton3;
	private JButton jButton5;
	private JButton jButton7;
	private JButton jButton8;
	private JButton jButton9;
	private JLabel jLabel1;
	private JLabel jLabel2;
	/**
	 * Public level caption, initially NÍVEL.
	 */
	public JLabel jLabel3;
	/**
	 * Public match counter, initially PARTIDA 0/4.
	 */
	public JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JMenu jMenu1;
	private JMenu jMenu2;
	private JMenuBar jMenuBar1;
	private JMenuItem jMenuItem1;
	private JMenuItem jMenuItem2;
	private JMenuItem jMenuItem3;
	private JMenuItem jMenuItem4;
	private JMenuItem jMenuItem5;
	private JMenuItem jMenuItem6;
	private JMenuItem jMenuItem7;
	private JPanel jPanel1;
	private JPanel jPanel2;
	public JPanel jPanel3;
	private JPanel jPanel4;
	/**
	 * Points of player one; main starts it at 0. It sits on the PONTOS row next to jTextField2 for
	 * player two.
	 */
	public JTextField jTextField1;
	/**
	 * Victories of player two, beside jTextField9 for player one on the VITÓRIAS row.
	 */
	public JTextField jTextField10;
	public JTextField jTextField2;
	private JTextField jTextField3;
	/**
	 * First die's value under the dado1 label; jTextField5 beside it holds the second die under
	 * dado2.
	 */
	public JTextField jTextField4;
	public JTextField jTextField5;
	/**
	 * Name of the player on turn, copied from jTextField7 or jTextField8 by the mode handlers and
	 * by comeco().
	 */
	public JTextField jTextField6;
	/**
	 * jTextField7 and jTextField8 hold the two player names written by the mode handlers; the turn
	 * field copies whatever text they currently hold.
	 */
	public JTextField jTextField7;
	public JTextField jTextField8;
	public JTextField jTextField9;
	private Menu menu1;
	private MenuBar menuBar1;	
      
	
    /**
     * Order matters: initComponents() creates jPanel3 and every other widget the rest of the
     * constructor touches. The modal welcome dialog from imagem() runs last, so the constructor
     * does not return, and the frame is not shown, until the user dismisses it.
     */
    public TelaDeJogo() {      	   	
    	
        super("Geoplano Educacional");
                
        this.isDoubleBuffered();
        
        // Holds the three buttons placed at the bottom of the instruction frame.
        JPanel painelFilho= new JPanel();
        // Instruction text sized 10 rows by 15 columns and made read-only just below.
        JTextArea instrucao= new JTextArea("O Geoplano Educacional consiste de uma disputa que visa abordar\n"
        								 + "conceitos de Geometria Plana. Este jogo é dotado de duas versões:\n"
        								 + "aluno X aluno, na qual dois alunos se enfrentam e aluno X pc na qual o aluno\n"
        								 + "enfrenta o PC.\n\n"
        								 + "A escolha das versões pode ser feita com o pressionamento dos botões\n"
        								 + "aluno X aluno ou aluno X pc, botões estes presentes no final desta janela.\n\n"
        								 + "Caso o aluno queira mudar de versão, o Geoplano Educacional apresenta no\n"
        								 + "menu Jogo os itens correspodentes as duas versões, já se quiser continuar na \n"
        								 + "versão em que se encontra, porém iniciando um novo jogo, basta pressionar o \n"
        								 + "item Novo Jogo do menu Jogo.\n\n"
        								 + "Para sair do jogo o aluno deve pressionar o botão Sair, presente nesta janela\n"
        								 + "de instruções, ou o item Sair do menu Jogo. O aluno poderá ainda consultar as\n"
        								 + "regras do jogo com o pressionamento do item Regras do menu Ajuda.\n\n"
        								 + "O jogo é definido em uma melhor de quatro partidas, onde o vencedor\n"
        								 + "será aquele que consiga ganhar três das quatro partidas ou aquele que em\n"
        								 + "caso de empate, ou seja, duas vitórias para cada jogador, tenha obtido o \n"
        								 + "maior número de pontos, sabendo-se que a cada partida serão computados\n"
        								 + "os pontos do vencedor da partida.\n\n"
        								 + "Em ambas as versões, a disputa é constituída de 2 níveis. No primeiro, \n"
        								 + "apenas quadrados paralelos aos eixos vertical e horizontal são permitidos, já\n"
        								 + "no segundo nível, são permitidos também quadrados na diagonal.\n", 10, 15);
        instrucao.setEditable(false);
        initComponents();      
        
        // Created before Controle and the players, so getPainel() already returns it while they
        // are being built. It is not yet added to the window.
        painelD=new PainelDeDesenho(this); 
        
        ctrl=new Controle(this);
        // The student player always goes in jogador1 and the PC player in jogador2; getEspera()
        // and getJPC() depend on that order.
        jogador1=new EsperaJogada(this);
        jogador2=new JPC(this);
        g=getGraphics();  
        painelD.setBackground(new Color(238,238,238));
                                     
        // Mode button inside the instruction frame. It runs the same handler as the alunoXaluno
        // menu item, then hides the instructions and puts the drawing panel in the centre slot.
        JButton botao1= new JButton();
    	botao1.setText("alunoXaluno");
    	botao1.setPreferredSize(new Dimension(115,25));
    	botao1.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt){
		jMenuItem3ActionPerformed(evt);
		filha.setVisible(false);
		jPanel3.add(painelD,BorderLayout.CENTER); 
        }});
    	
        // Same as botao1, but through the alunoXpc handler, which opens its modal challenge dialog
        // before returning here.
        JButton botao2= new JButton();
    	botao2.setText("alunoXpc");
    	botao2.setPreferredSize(new Dimension(115,25));    	
        botao2.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt){
		jMenuItem5ActionPerformed(evt);		
		filha.setVisible(false);
		jPanel3.add(painelD,BorderLayout.CENTER); 
        }});
        
        // Ends the program at once through the Sair menu handler.
        JButton botao3= new JButton();
        botao3.setText("Sair");
        botao3.setPreferredSize(new Dimension(115,25));
        botao3.addActionListener(new java.awt.event.ActionListener() {
    	public void actionPerformed(java.awt.event.ActionEvent evt){ 
    	jMenuItem6ActionPerformed(evt); 
    	}});
    	
    	// Not resizable, closable, maximizable or iconifiable, so its three buttons are the only
    	// way to leave it. It sits directly in jPanel3's BorderLayout, not in a desktop pane.
    	filha=new JInternalFrame("Instruções",false,false,false,false); 
        Container container=filha.getContentPane();
        container.add(painelFilho, BorderLayout.SOUTH); 
        container.add(instrucao, BorderLayout.NORTH); 
        painelFilho.add(botao1);
        painelFilho.add(botao2);
        painelFilho.add(botao3);
        // Takes the CENTER slot that painelD later claims. BorderLayout lays out only the last
        // component added at CENTER, which is how adding painelD displaces it.
        jPanel3.add(filha,BorderLayout.CENTER);
        filha.setVisible(true);                
         
        // Blocks here on the modal welcome dialog.
        imagem();
    }
       
    /**
     * Moves the component so that its current bounds are centred on the screen, keeping its size.
     * The size must already be set; main calls this after the frame is packed and shown. Halves
     * use integer division: an 800x650 window on a 1366x768 screen goes to (683-400, 384-325) =
     * (283, 59). A component larger than the screen gets negative coordinates.
     */
    public static void center(Component componente) {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Rectangle r = componente.getBounds();
        int widthSplash = r.width;
        int heightSplash = r.height;
        int posX = (screen.width / 2) - (widthSplash / 2);
        int posY = (screen.height / 2) - (heightSplash / 2);
        componente.setBounds(posX, posY, widthSplash, heightSplash);
    }  
	       
    /**
     * The cast works as long as jogador1 still holds the EsperaJogada set in the constructor. The
     * field is public, so assigning another kind of JAluno to it would make this throw
     * ClassCastException.
     */
    public EsperaJogada getEspera(){  
	    	return (EsperaJogada) jogador1;
	}
	 
    public PainelDeDesenho getPainel(){  
        return painelD;
    }
    
    /**
     * Same cast rule as getEspera(), for the JPC stored in jogador2.
     */
    public JPC getJPC(){
    	return (JPC) jogador2;
    }
    
    public Controle getControle(){
        return ctrl; 
    }   
    
    /**
     * Last colour name set by a colour button, or the empty string before any press.
     */
    public String getV(){	
		return v;
    } 
    
    public Graphics getG(){
		return g; 
	}	
     
    /**
     * Creates every widget and wires each button and menu item to its handler. It lays out the
     * left game area jPanel3 (title north, instructions or drawing panel in the centre, Limpa and
     * Sair south) beside the score panel jPanel1, installs the Jogo and Ajuda menus, and packs the
     * frame. It must run before anything reads these fields.
     */
    private  void initComponents() {
     
        menuBar1 = new MenuBar();
        menu1 = new Menu();
        jPanel3 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jPanel4 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jButton3 = new JButton();
        jTextField1 = new JTextField();
        jTextField2 = new JTextField();
        jTextField4 = new JTextField();
        jTextField5 = new JTextField();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jTextField3 = new JTextField();
        jLabel6 = new JLabel();
        jTextField6 = new JTextField();
        jButton5 = new JButton();
        jButton7 = new JButton();
        jButton9 = new JButton();
        jButton10 = new JButton();
        jTextField7 = new JTextField();
        jTextField8 = new JTextField();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jButton8 = new JButton();
        jButton11 = new JButton();
        jLabel5 = new JLabel();
        jLabel9 = new JLabel();
        jTextField9 = new JTextField();
        jTextField10 = new JTextField();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        jMenuItem3 = new JMenuItem();
        jMenuItem5 = new JMenuItem();
        jMenuItem7 = new JMenuItem();
        jMenuItem6 = new JMenuItem();
        jMenu2 = new JMenu();
        jMenuItem1 = new JMenuItem();
        jMenuItem2 = new JMenuItem();
        jMenuItem4 = new JMenuItem();
        
         
        menu1.setLabel("Menu");
        menuBar1.add(menu1);      
                	
        // Closing the window ends the JVM, as the Sair buttons and menu item do.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // Not resizable, so the size that pack() derives from the layouts below is final.
        setResizable(false);
        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 102)));
        jPanel3.setFocusable(false);
        jPanel3.setMinimumSize(new Dimension(200, 100));
        // Left non-opaque, so the area behind its children is not filled by the panel itself.
        jPanel3.setOpaque(false);
        jPanel3.setLayout(new BorderLayout());

        jPanel2.setLayout(new BorderLayout());

        jLabel1.setBackground(new Color(0, 0, 153));
        jLabel1.setFont(new Font("Dialog", Font.BOLD, 36));
        jLabel1.setForeground(new Color(0, 0, 153));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("GEOPLANO");
        // Large title placed at the bottom of the header panel, which is itself the north part of
        // jPanel3.
        jPanel2.add(jLabel1, BorderLayout.SOUTH);

        jPanel3.add(jPanel2, BorderLayout.NORTH);

        jButton1.setForeground(new Color(0, 0, 153));
        jButton1.setText("Limpa");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Limpa, the clear button; its press goes through jButton1ActionPerformed and then the
        // check in limpaGeoplano_ActionPerformed.
        jPanel4.add(jButton1);

        jButton2.setForeground(new Color(0, 0, 153));
        jButton2.setText("Sair");
        jButton2.setPreferredSize(new Dimension(70, 25));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2);

        jPanel3.add(jPanel4, BorderLayout.SOUTH);

        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 102)));
        jPanel1.setForeground(new Color(0, 0, 153));

        jPanel1.setMinimumSize(new Dimension(0, 0));
        jLabel2.setFont(new Font("Dialog", Font.BOLD, 14));
        jLabel2.setForeground(new Color(0, 0, 153));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Cores Das Ligações");

        // Every image in this class is loaded from /imagens on the classpath. If one is missing,
        // getResource returns null, building the ImageIcon fails, and the frame cannot be created.
        jButton3.setIcon(new ImageIcon(getClass().getResource("/imagens/0e0.jpg")));
        jButton3.setToolTipText("Dados");
        jButton3.setAlignmentX(0.5F);
        // Dice button. Its presses reach Controle only through the obtemDado gate in
        // dado_ActionPerformed.
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        // Points and dice fields are read-only for the user; only the program writes them.
        jTextField1.setEditable(false);
        jTextField1.setForeground(new Color(0, 0, 153));
        jTextField1.setHorizontalAlignment(SwingConstants.CENTER);

        jTextField2.setEditable(false);
        jTextField2.setForeground(new Color(0, 0, 153));
        jTextField2.setHorizontalAlignment(SwingConstants.CENTER);

        jTextField4.setEditable(false);
        jTextField4.setForeground(new Color(0, 0, 153));
        jTextField4.setHorizontalAlignment(SwingConstants.CENTER);

        jTextField5.setEditable(false);
        jTextField5.setForeground(new Color(0, 0, 153));
        jTextField5.setHorizontalAlignment(SwingConstants.CENTER);

        jLabel7.setForeground(new Color(0, 0, 153));
        jLabel7.setText("dado1");

        jLabel8.setForeground(new Color(0, 0, 153));
        jLabel8.setText("dado2");

        jTextField3.setEditable(false);
        jTextField3.setFont(new Font("Tahoma", Font.BOLD, 12));
        jTextField3.setForeground(new Color(0, 0, 102));
        jTextField3.setHorizontalAlignment(SwingConstants.CENTER);
        // Fixed heading naming the game module: squares scored by perimeter.
        jTextField3.setText("MÓDULO - QUADRADO (PERÍMETRO)");

        jLabel6.setForeground(new Color(0, 0, 153));
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setText("ESTÁ NA VEZ");

        jTextField6.setEditable(false);
        jTextField6.setForeground(new Color(0, 0, 153));
        jTextField6.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField6ActionPerformed(evt);
            }
        });

        // Colour buttons and the names they store in v: rosa gives MAGENTA, amarelo YELLOW, verde
        // GREEN, celeste BLUE, vermelho RED and rosaclaro PINK. The image names and the stored
        // strings differ.
        jButton5.setIcon(new ImageIcon(getClass().getResource("/imagens/rosa.jpg")));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });

        jButton7.setIcon(new ImageIcon(getClass().getResource("/imagens/amarelo.jpg")));
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        jButton9.setIcon(new ImageIcon(getClass().getResource("/imagens/verde.jpg")));
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });

        jButton10.setIcon(new ImageIcon(getClass().getResource("/imagens/celeste.jpg")));
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });

        jTextField7.setEditable(false);
        jTextField7.setFont(new Font("Dialog", Font.BOLD, 12));
        jTextField7.setForeground(new Color(51, 0, 153));
        jTextField7.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField7.setText("Jogador1");

        jTextField8.setEditable(false);
        jTextField8.setFont(new Font("Dialog", Font.BOLD, 12));
        jTextField8.setForeground(new Color(0, 0, 153));
        jTextField8.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField8.setText("Jogador2");

        jLabel3.setForeground(new Color(0, 0, 153));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setLabelFor(jMenuItem3);
        jLabel3.setText("NÍVEL");

        jLabel4.setForeground(new Color(0, 0, 153));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("PARTIDA 0/4");

        jButton8.setIcon(new ImageIcon(getClass().getResource("/imagens/vermelho.jpg")));
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        jButton11.setIcon(new ImageIcon(getClass().getResource("/imagens/rosaclaro.jpg")));
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });

        jLabel5.setForeground(new Color(0, 0, 153));
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText("PONTOS:");

        jLabel9.setForeground(new Color(0, 0, 153));
        jLabel9.setText("VITÓRIAS:");

        jTextField9.setEditable(false);
        jTextField9.setForeground(new Color(0, 0, 153));
        jTextField9.setHorizontalAlignment(SwingConstants.CENTER);

        jTextField10.setEditable(false);
        jTextField10.setForeground(new Color(0, 0, 153));
        jTextField10.setHorizontalAlignment(SwingConstants.CENTER);

        // Horizontal plan of the score panel. Each row is its own sequential group placed with
        // fixed pixel gaps from the left edge, so moving a widget means editing these gaps.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(72, 72, 72)
                .add(jLabel2)
                .addContainerGap(85, Short.MAX_VALUE))
            .add(jPanel1Layout.createSequentialGroup()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jPanel1Layout.createSequentialGroup()
                                .add(41, 41, 41)
                                .add(jTextField4, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE))
                            .add(jPanel1Layout.createSequentialGroup()
                                .add(57, 57, 57)
                                .add(jLabel7)))
                        .add(34, 34, 34)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
                            .add(jPanel1Layout.createSequentialGroup()
                                .add(jLabel8)
                                .add(17, 17, 17))
                            .add(GroupLayout.LEADING, jPanel1Layout.createSequentialGroup()
                                .add(32, 32, 32)
                                .add(jTextField5, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE))))
                    .add(GroupLayout.LEADING, jPanel1Layout.createSequentialGroup()
                        .add(84, 84, 84)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(GroupLayout.TRAILING, jButton3, 0, 0, Short.MAX_VALUE)
                            .add(jPanel1Layout.createSequentialGroup()
                                .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
                                    .add(jButton8, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                                    .add(jButton11, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(jPanel1Layout.createSequentialGroup()
                                        .add(jButton5, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(jButton10, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                                    .add(jPanel1Layout.createSequentialGroup()
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(jButton9, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(jButton7, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)))))
                        .add(15, 15, 15)))
                .addContainerGap(50, Short.MAX_VALUE))
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jTextField3, GroupLayout.PREFERRED_SIZE, 257, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel9)
                    .add(jLabel5))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(jTextField9)
                    .add(jTextField1)
                    .add(jTextField7, GroupLayout.DEFAULT_SIZE, 81, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING, false)
                        .add(GroupLayout.LEADING, jTextField2)
                        .add(GroupLayout.LEADING, jTextField8, GroupLayout.DEFAULT_SIZE, 83, Short.MAX_VALUE))
                    .add(jTextField10, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE))
                .add(28, 28, 28))
            .add(jPanel1Layout.createSequentialGroup()
                .add(96, 96, 96)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(GroupLayout.LEADING, jLabel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, jTextField6)
                    .add(GroupLayout.LEADING, jLabel6, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(98, Short.MAX_VALUE))
            .add(jPanel1Layout.createSequentialGroup()
                .add(76, 76, 76)
                .add(jLabel4, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(76, Short.MAX_VALUE))
        );        
        // Vertical plan, top to bottom: module heading, colour caption, two rows of three 32-pixel
        // colour buttons, the 99-pixel dice button, dice labels and values, turn, level, match
        // count, player names, points and victories.
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel2, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jButton7, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                    .add(jButton9, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                    .add(jButton8, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jButton11, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                    .add(jButton10, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                    .add(jButton5, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE))
                .add(21, 21, 21)
                .add(jButton3, GroupLayout.PREFERRED_SIZE, 99, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel8)
                    .add(jLabel7))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jTextField5, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .add(jTextField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(15, 15, 15)
                .add(jLabel6)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jTextField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(31, 31, 31)
                .add(jLabel3)
                .add(28, 28, 28)
                .add(jLabel4)
                .add(27, 27, 27)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jTextField7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jTextField8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel5)
                    .add(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(6, 6, 6)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                        .add(jLabel9)
                        .add(jTextField9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(jTextField10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(14, 14, 14))
        );
       
        // Jogo menu: the two mode switches, Novo Jogo and Sair.
        jMenu1.setText("Jogo");

        jMenuItem3.setText("alunoXaluno");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem3);

        jMenuItem5.setText("alunoXpc");
        jMenuItem5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem5ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem5);

        jMenuItem7.setText("Novo Jogo");
        jMenuItem7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem7ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem7);

        jMenuItem6.setText("Sair");
        jMenuItem6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem6ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem6);

        jMenuBar1.add(jMenu1);

        // Ajuda menu: Geometria Plana, Sobre o jogo and Regras, each forwarded to a Controle
        // method.
        jMenu2.setText("Ajuda");
        jMenu2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenu2ActionPerformed(evt);
            }
        });

        jMenuItem1.setText("Geometria Plana");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem1);

        jMenuItem2.setText("Sobre o jogo");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem2);

        jMenuItem4.setText("Regras");
        jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem4);

        jMenuBar1.add(jMenu2);

        setJMenuBar(jMenuBar1);

        // Window content: jPanel3 (default width 537) and jPanel1 side by side with related gaps,
        // both 604 pixels tall by default.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel3, GroupLayout.DEFAULT_SIZE, 537, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel3, GroupLayout.DEFAULT_SIZE, 604, Short.MAX_VALUE)
            .add(jPanel1, GroupLayout.DEFAULT_SIZE, 604, Short.MAX_VALUE)
        );

        // Sizes the frame to the layouts' preferred sizes and makes it displayable.
        pack();
    }                        

    /**
     * Light pink button; stores PINK in v.
     */
    private void jButton11ActionPerformed(ActionEvent evt) {                                          
        rosaGeoplano_ActionPerformed(evt);
    }                                         

    /**
     * Red button; stores RED in v.
     */
    private void jButton8ActionPerformed(ActionEvent evt) {                                         
        vermelhoGeoplano_ActionPerformed(evt);
    }                                        

    /**
     * Restarts through Controle, keeping the current mode flags and player names.
     */
    private void jMenuItem7ActionPerformed(ActionEvent evt) {                                           
        ctrl.novoGame();
    }                                          

    /**
     * Ends the JVM immediately.
     */
    private void jMenuItem6ActionPerformed(ActionEvent evt) {                                           
        System.exit(0);
    }                                              

    /**
     * Switches to student-versus-PC. It shows the drawing panel and opens a modal challenge
     * dialog. It then sets the PC flags, names the players Aluno1 and PC (only the student name is
     * editable), and shows who starts from esp.estaNaVez before asking Controle for a new game.
     * versaoPc becoming true is what makes comeco()'s loop start alternating turns.
     */
    private void jMenuItem5ActionPerformed(ActionEvent evt) {                                           
        jPanel3.add(painelD,BorderLayout.CENTER);
        filha.setVisible(false);		
		ImageIcon icone=new ImageIcon(this.getClass().getResource("/imagens/Contente01.jpg"));
		// Modal, so the mode change below happens only after the user dismisses it. The icon
		// passed here replaces the warning's default one. The result is ignored.
		JOptionPane.showConfirmDialog(null, "Agora eu quero ver se você aprendeu direito\n"
										   +" os conteudos de geometria plana.\n"
										   +" Para testar seus conhecimentos\n"
										   +" vai ser dado agora início ao desafio.","Vamos a vitória!!!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,icone);	        	
        // Refreshed here because the turn display below reads esp.estaNaVez.
        esp=getEspera();
		versaoPc=true;
		versaoAl=false;
		esp.vez=true;
		jTextField7.setEditable(true);
		jTextField8.setEditable(false);
		jTextField7.setText("Aluno1");
		jTextField8.setText("PC");
        // estaNaVez true shows Aluno1 as on turn; false shows PC.
        if(esp.estaNaVez){
        	jTextField6.setText(jTextField7.getText());    
        }
        else{
            jTextField6.setText(jTextField8.getText());    
		}  
        // Called last, so Controle starts the game with the flags and names already in place.
        ctrl.novoGame();             
    }                
    
    /**
     * Switches to student-versus-student. Both names become editable, player one is shown on turn,
     * and Controle starts a new game. esp must already be set; main's jogo() does that.
     */
    private void jMenuItem3ActionPerformed(ActionEvent evt) {                                           
        jPanel3.add(painelD,BorderLayout.CENTER);
        filha.setVisible(false);
		versaoPc=false;
		versaoAl=true;
		// comeco()'s student-mode branch reads esp.vez: true shows jTextField7's name as on turn.
		esp.vez=true;
	    jTextField7.setEditable(true);
		jTextField8.setEditable(true);
		jTextField7.setText("Aluno1");
		jTextField8.setText("Aluno2");
		jTextField6.setText(jTextField7.getText());
        ctrl.novoGame();               
    }                                          

    /**
     * Sky-blue button; stores BLUE in v.
     */
    private void jButton10ActionPerformed(ActionEvent evt) {                                          
        azulGeoplano_ActionPerformed(evt);
    }                                         

    private void jButton9ActionPerformed(ActionEvent evt) {                                         
        verdeGeoplano_ActionPerformed(evt);
    }                                        

    private void jButton7ActionPerformed(ActionEvent evt) {                                         
        amareloGeoplano_ActionPerformed(evt);
    }                                        

    /**
     * Pink button; stores MAGENTA in v.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {                                         
        magentaGeoplano_ActionPerformed(evt);
    }                                        

    /**
     * Dice press, subject to the obtemDado gate.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {                                         
        dado_ActionPerformed(evt);
    }                                        

    private void jTextField6ActionPerformed(ActionEvent evt) {                                            
        
    }                                           

    private void jMenuItem1ActionPerformed(ActionEvent evt) {                                           
       geometria_ActionPerformed(evt);
    }                                          

    private void jMenu2ActionPerformed(ActionEvent evt) {                                       
        
    }                                      

    /**
     * The flag is raised before the request, so it is already true while the clear check and
     * Controle run.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {                                         
        limpa=true;
        limpaGeoplano_ActionPerformed(evt);
    }                                        

    private void jMenuItem2ActionPerformed(ActionEvent evt) {                                           
        sobreGeoplano_ActionPerformed(evt);
    }                                          

    private void jMenuItem4ActionPerformed(ActionEvent evt) {                                           
        ajudaGeoplano_ActionPerformed(evt);
    }                                          

    /**
     * Sair button on the game area; ends the JVM like the menu item.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        exitGeoplano_ActionPerformed(evt);
    }                                       

    void exitGeoplano_ActionPerformed(ActionEvent evt) {
       System.exit(0);
    }     
    
    /**
     * Forwards to Controle; textGeometria() builds that dialog's text.
     */
    public void geometria_ActionPerformed(java.awt.event.ActionEvent evt) {                                          
         ctrl.cliqueGeometria();
    } 
    
    /**
     * Allows one roll per opening of the gate. With obtemDado true, a press calls
     * ctrl.cliqueDado(), sets cliqueD and closes the gate; further presses do nothing until
     * obtemDado is set true again.
     */
    public void dado_ActionPerformed(java.awt.event.ActionEvent evt) {                                          
	 if(obtemDado==true){
	    ctrl.cliqueDado();	    	  
		cliqueD=true;
		obtemDado=false;
	  }
   }  
                
    /**
     * Rules request forwarded to Controle; textAjuda() holds the rules text.
     */
    public void ajudaGeoplano_ActionPerformed(java.awt.event.ActionEvent evt) {                                              
         ctrl.cliqueAjuda();        
    }                   
        
    /**
     * Same effect as the Novo Jogo menu item.
     */
    private void novoJogo_ActionPerformed(java.awt.event.ActionEvent evt) {                                              
        ctrl.novoGame();
    }
    
    /**
     * && binds tighter than ||, so the first test reads (p<=6 && i==1) || i==2, and the else
     * branch retests p<=6 alone. In effect, clearing is allowed when getEspera().i is 2 or
     * getEspera().p is at most 6. Traces: i=2, p=9 clears; i=3, p=4 clears through the else
     * branch; i=1, p=7 shows the message.
     */
    private void limpaGeoplano_ActionPerformed(java.awt.event.ActionEvent evt) {                                               
        if(getEspera().p<=6 && (getEspera().i==1) || (getEspera().i==2) ){    	
    	   ctrl.limpaJogada(); 
		}
		else{
	      if(getEspera().p<=6){
	         ctrl.limpaJogada();
	        }
	        else{
	    	  JOptionPane.showMessageDialog(null," A jogada só poderá ser limpada antes\n"
		    									+"da formação da última reta constituinte do plano.");
	       }
		}
     } 

    /**
     * About request forwarded to Controle; textAjudaSobreGeoplano() shows the credits.
     */
    public void sobreGeoplano_ActionPerformed(java.awt.event.ActionEvent evt) {                                              
      ctrl.cliqueAjudaSobreGeoplano(); 
    }
    
    public void vermelhoGeoplano_ActionPerformed(java.awt.event.ActionEvent evt) {                                               
       cliqueVermelho(); 
     }                                              

     private void verdeGeoplano_ActionPerformed(java.awt.event.ActionEvent evt) {                                               
        cliqueVerde(); 
     }                                              

     private void amareloGeoplano_ActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        cliqueAmarelo();      
     }                                                

     private void rosaGeoplano_ActionPerformed(java.awt.event.ActionEvent evt) {                                              
       cliqueRosa();
     }                                             
 
     private void magentaGeoplano_ActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        cliqueMagenta();
     }                                                

     private void azulGeoplano_ActionPerformed(java.awt.event.ActionEvent evt) {                   
        cliqueAzul();
     }      
        
    /**
     * Shows the full rules in a read-only text area inside a message dialog. A new text area is
     * built on every call and kept in textArea1.
     */
    public void textAjuda(){
		String string="Regras:\n\n"
	          +" 1 - A cada jogada o jogador da vez deve pressionar o botão de dados, de\n"
	          +"acordo com o produto dos valores obtidos com o pressionamento dos dados deve-se\n"
	          +"desenhar na malha de pinos um quadrado cujo perímetro será equivalente ao produto \n"
	          +"obtido. A cada jogada, apenas será permitido o desenho dos planos após os dados\n"
	          +"serem pressionados. Vale salientar que a distância de um pino ao seu \n"
	          +"consecutivo na vertical ou horizontal no primeiro nível da versão entre alunos, \n"
	          +"equivale a uma unidade. Já no segundo nível a distância entre os pinos consecutivos \n"
	          +"nas diagonais também equivalerão a uma unidade. Sendo assim, no primeiro nível apenas\n"
	          +" quadrados paralelos aos eixos vertical e horizontal serão permitidos, já no segundo\n"
	          +" nível também serão permitidos quadrados na diagonal.\n\n"
	          
	          +" 2 - Para constituir o desenho de cada plano serão necessários cliques nos pinos da \n"
	          +"malha, onde a cada dois cliques em pinos distintos, uma reta do plano é formada, \n"
	          +"ou seja, cada plano é formado por quatro retas que se unem pelos vértices.\n\n"
	          
	          +" 3 - Um jogador jamais deve desenhar um plano em uma área já ocupada da\n"
	          +"malha, podendo sim usar a fronteira de um plano já existente.\n\n"
	          
	          +" 4 - O vencedor de cada partida será aquele que efetuar todas as suas joga-\n"
	          +"das corretamente de acordo com os dados, e provocar a impossibilidade de jogada\n"
	          +" de seu adversário.\n\n"
	          
	          +" 5 - Em caso de impossibilidade de jogada por falta de espaço na malha, ao detectar-se \n"
	          +"um clique o jogo indicará a impossibilidade de jogada.\n\n"
	          
	          +" 6 - O vencedor do jogo, na versão entre alunos, será aquele que ganhar os dois níveis,\n"
	          +"ou aquele que em caso de empate no número de vitórias dos níveis tenha ganho o segundo nível,\n"
	          +"já que este é de maior dificuldade. Já na versão contra o PC, o vencedor é o que obtiver maior\n"
	          +"número de partidas ganhas, ou aquele que em caso de empate no número de partidas obtiver maior\n"
	          +"pontuação. \n\n"
	          
	          +" 7 - Na versão entre alunos, o vencedor do primeiro nível ganhará um bónus de 50 pontos, que\n"
	          +"será adicionado a sua pontuação no próximo nível. Já em caso de empate no primeiro nível nenhum bónus\n"
	          +"será adicionado.";
		textArea1=new JTextArea(string);
		textArea1.setEditable(false);
		JOptionPane.showMessageDialog(null,textArea1);
    } 
    
    /**
     * Same pattern as textAjuda() for the plane-geometry note, kept in textArea3.
     */
    public void textGeometria(){
        String  geometria="A Geometria está apoiada sobre alguns postulados,\n"
        				 +"axiomas, definições e teoremas, sendo estas\n"
        				 +"definições e postulados usados na demonstração\n"
        				 +"e validação de cada teorema. A Geometria permite ainda\n"
        				 +"que façamos uso dos conceitos elementares para a cons-\n"
        				 +"trução de objetos mais complexos, como: pontos especiais,\n"
        				 +"retas especiais, planos dos mais variados, etc.\n"
        				 +"O Geoplano aqui apresentado, abordará um plano específico,\n"
        				 +"o quadrado, fazendo isto em termos de perímetro, com o\n"
        				 +"objetivo de auxiliar os alunos acerca deste conceito.";    		              
    		textArea3=new JTextArea(geometria);
    		textArea3.setEditable(false);
    		JOptionPane.showMessageDialog(null,textArea3);	
    }
    
    /**
     * The dialog's message is null, so only the credits image, passed as the icon, and the title
     * appear.
     */
    public void textAjudaSobreGeoplano(){
    	Icon logo = new ImageIcon(this.getClass().getResource("/imagens/creditos.jpg"));
		JOptionPane.showMessageDialog(null,
							  null,
		"Sobre o jogo",
		JOptionPane.INFORMATION_MESSAGE,
		logo);
    }   
    
    /**
     * Turn loop that never returns and runs on the caller's thread, the main thread when started
     * from main. It reads versaoPc anew on each pass, so a mode switch made on the event thread
     * takes effect at the next pass.
     */
    public void comeco(){
        esp=getEspera();	      
	    atual=jogador2;
		while(true){
		    if (versaoPc==true){
                // Alternates players: starting from jogador2, the first pass gives jogador1 and
                // shows jTextField7's name, the next gives jogador2 and shows jTextField8's name,
                // and so on.
                atual=(atual==jogador1)? jogador2:jogador1;
                if (atual==jogador1){
            	   jTextField6.setText(jTextField7.getText());
                }  
                else{
            	   jTextField6.setText(jTextField8.getText());
                }
                // Runs the current player's move before the loop toggles again.
                atual.jogada();
           }  
           else{
              // Student mode does no switching here; on every pass it only rewrites the turn field
              // from esp.vez.
              if(esp.vez){
                 jTextField6.setText(jTextField7.getText());                      
              }
              else{
                 jTextField6.setText(jTextField8.getText());
              }
           }
		}		
    }
          
    /**
     * Start-up setup: sets esp, chooses PC mode, marks the student as on turn and has Controle
     * start a game. obtemDado is cleared again after novoGame(), so the dice button starts locked
     * whatever novoGame() left in it.
     */
    public void jogo(){
        esp=getEspera();
        obtemDado=false;
        versaoPc=true;
	    versaoAl=false;
		esp.estaNaVez=true;
		esp.vez=true;
	    ctrl.novoGame();
        obtemDado=false;
    }
          
    /**
     * After normal painting, copies element 0 of the waiting player's vetI and vetJ into painelD's
     * x2 and y2.
     */
    public void paint(Graphics g){
      super.paint(g);
      // A NullPointerException, raised while painelD, the player or its arrays are still null, is
      // swallowed so that the frame still paints.
      try{ 
          painelD.x2=getEspera().vetI[0];
          painelD.y2=getEspera().vetJ[0];
      }
      catch(NullPointerException n){}
    }
      
    /**
     * The six colour helpers each store one fixed name in v and return it; the callers ignore the
     * return value, so v is their only output.
     */
    private String cliqueVermelho(){
       v="RED";
       return v;
    }
      
    private String cliqueVerde(){
       v="GREEN";
       return v;
    }   
    
    private String cliqueAmarelo(){
       v="YELLOW";
       return v;
    }
    
    private String cliqueRosa(){
       v="PINK";
       return v;
    }
    
    private String cliqueMagenta(){
       v="MAGENTA";
       return v;
    }
    
    private String cliqueAzul(){
       v="BLUE";
       return v;
    }
    
    /**
     * Modal welcome dialog, again a warning with a custom icon. The answer is ignored.
     */
    public void imagem(){
	   // With a null parent, JOptionPane uses a shared default frame and centres the dialog on the
	   // screen.
	   ImageIcon icone=new ImageIcon(this.getClass().getResource("/imagens/BoaJogada01.jpg"));		
	   JOptionPane.showConfirmDialog(null, "Diga aê meu irmão,\n"
	                                      +" você agora será submetido a um desafio,\n"
	                                      +" você poderá escolher jogar comigo(PC) \n"
	                                      +"ou com seu coleginha."
	                                      ,"Vamos a vitória!!!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,icone);
    }
     
      
    /**
     * Start-up order: build the frame (blocking on the welcome dialog), zero the points, show it,
     * centre it, run jogo() to start the first game in PC mode, then enter comeco().
     */
    public static void main(String args[]){
	   
       TelaDeJogo tela=new TelaDeJogo(); 
       // Both point counters start at 0.
       tela.jTextField1.setText(String.valueOf(0));
       tela.jTextField2.setText(String.valueOf(0));
       tela.setVisible(true);
       tela.painelD.setBackground(new Color(238,238,238));
       // Centred after setVisible, using the bounds that pack() gave the frame.
       center(tela); 
       // Sets esp and PC mode before comeco() starts handing out turns.
       tela.jogo();    
       // Does not return; comeco() loops forever on the main thread.
       tela.comeco();    
       tela.cliqueD=false;  
    }
}
