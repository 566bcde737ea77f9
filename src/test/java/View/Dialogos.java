package View;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Closes every dialog soon after it opens, keeping "title | message | icon" of each, and drives a
 * TelaDeJogo the way its user does.
 */
public class Dialogos
{
    public static final List<String> vistos = Collections.synchronizedList(new ArrayList<String>());

    static
    {
        Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
            if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof JDialog)
            {
                JDialog dialogo = (JDialog) e.getSource();
                JOptionPane painel = procura(dialogo, JOptionPane.class, null);
                Object mensagem = painel.getMessage();
                vistos.add(dialogo.getTitle() + " | " + (mensagem instanceof JTextArea ? ((JTextArea) mensagem).getText() : mensagem)
                        + " | " + (painel.getIcon() instanceof ImageIcon ? ((ImageIcon) painel.getIcon()).getDescription() : ""));
                // A dispose that comes before show() enters its modal loop leaves show() waiting,
                // so it is repeated a few times.
                int[] vezes = {0};
                javax.swing.Timer fecha = new javax.swing.Timer(100, null);
                fecha.addActionListener(a -> {
                    dialogo.dispose();
                    if (++vezes[0] == 3)
                    {
                        fecha.stop();
                    }
                });
                fecha.start();
            }
        }, AWTEvent.WINDOW_EVENT_MASK);
    }

    /** The frame as main leaves it, less the turn loop, in the version named by the menu item. **/
    public static TelaDeJogo novaTela(String versao) throws Exception
    {
        TelaDeJogo tela = new TelaDeJogo();
        tela.jTextField1.setText("0");
        tela.jTextField2.setText("0");
        tela.setVisible(true);
        TelaDeJogo.center(tela);
        tela.jogo();
        clica(botao(tela.getJMenuBar(), versao));
        vistos.clear();
        return tela;
    }

    /** The first button or menu item below raiz whose text or icon file is nome. **/
    public static AbstractButton botao(Container raiz, String nome)
    {
        return procura(raiz, AbstractButton.class, nome);
    }

    private static <T> T procura(Container raiz, Class<T> tipo, String nome)
    {
        for (Component c : raiz instanceof javax.swing.JMenu ? ((javax.swing.JMenu) raiz).getMenuComponents() : raiz.getComponents())
        {
            if (tipo.isInstance(c) && (nome == null || nome.equals(((AbstractButton) c).getText())
                    || ((AbstractButton) c).getIcon() instanceof ImageIcon && ((ImageIcon) ((AbstractButton) c).getIcon()).getDescription().endsWith("/" + nome)))
            {
                return tipo.cast(c);
            }
            if (c instanceof Container)
            {
                T achado = procura((Container) c, tipo, nome);
                if (achado != null)
                {
                    return achado;
                }
            }
        }
        return null;
    }

    public static void clica(AbstractButton botao) throws Exception
    {
        SwingUtilities.invokeAndWait(botao::doClick);
    }

    /** A mouse press on the board, at pin (i, j), moved by (dx, dy) pixels. **/
    public static void pino(TelaDeJogo tela, int i, int j, int dx, int dy) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> tela.painelD.dispatchEvent(
                new MouseEvent(tela.painelD, MouseEvent.MOUSE_PRESSED, 0, 0, 64 + 30 * j + dx, 24 + 30 * i + dy, 1, false)));
    }

    /** Clicks the pins in pairs, one line from each pair's first pin to its second. **/
    public static void retas(TelaDeJogo tela, int... pinos) throws Exception
    {
        for (int k = 0; k < pinos.length; k += 2)
        {
            pino(tela, pinos[k], pinos[k + 1], 0, 0);
        }
    }

    /** A roll of the given dice, as if the dice button had been pressed. **/
    public static void dados(TelaDeJogo tela, int d1, int d2)
    {
        tela.getControle().getDados().random1 = d1;
        tela.getControle().getDados().random2 = d2;
        tela.cliqueD = true;
        tela.obtemDado = false;
    }

    public static void enche(int[][] matriz, int valor)
    {
        for (int[] linha : matriz)
        {
            java.util.Arrays.fill(linha, valor);
        }
    }

    /** The board as the panel paints it. **/
    public static java.awt.image.BufferedImage pinta(TelaDeJogo tela)
    {
        java.awt.image.BufferedImage imagem = new java.awt.image.BufferedImage(tela.painelD.getWidth(), tela.painelD.getHeight(),
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        tela.painelD.paint(imagem.getGraphics());
        return imagem;
    }

    public static int ocupadas(int[][] matriz)
    {
        int n = 0;
        for (int[] linha : matriz)
        {
            for (int celula : linha)
            {
                n += celula;
            }
        }
        return n;
    }
}
