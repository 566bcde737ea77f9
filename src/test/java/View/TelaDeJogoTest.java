/*
 * JUnit tests that start the game window, either through main on a background thread or directly,
 * and check its labels, flags and menus. Each dialog the game opens is recorded in vistos as
 * "title | message | icon" and closed by the listener in Dialogos, so the tests read that list to
 * see which dialogs appeared and in what order.
 */
package View;

import static View.Dialogos.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;

import org.junit.jupiter.api.Test;

public class TelaDeJogoTest
{
    @Test
    public void mainAbreBoasVindasEDeixaAVersaoPcComDadosTravados() throws Exception
    {
        // vistos is static and shared by every test, so it is emptied first to make index 0 this
        // run's first dialog.
        vistos.clear();
        // Frames already open from other tests are remembered so they are not mistaken for the one
        // main creates.
        java.util.List<Frame> antes = java.util.Arrays.asList(Frame.getFrames());
        Thread programa = new Thread(() -> TelaDeJogo.main(new String[0]));
        // main is expected to keep running (see the last assertion), and a daemon thread does not
        // keep the JVM alive after the tests.
        programa.setDaemon(true);
        programa.start();
        TelaDeJogo tela = null;
        // Polls up to 100 times, 100 ms apart (about 10 s), until a new, showing TelaDeJogo exists
        // and its esp is set.
        for (int espera = 0; espera < 100 && (tela == null || tela.esp == null); espera++)
        {
            Thread.sleep(100);
            for (Frame f : Frame.getFrames())
            {
                tela = f instanceof TelaDeJogo && f.isShowing() && !antes.contains(f) ? (TelaDeJogo) f : tela;
            }
        }
        Thread.sleep(500);

        assertTrue(vistos.get(0).endsWith("/imagens/BoaJogada01.jpg"), vistos.toString());
        assertEquals("Geoplano Educacional", tela.getTitle());
        assertTrue(tela.filha.isVisible());
        assertNotNull(botao(tela.filha, "alunoXaluno"));
        assertNotNull(botao(tela.filha, "alunoXpc"));
        assertTrue(tela.versaoPc);
        assertFalse(tela.obtemDado);
        assertEquals("Nível 1", tela.jLabel3.getText());
        assertEquals("PARTIDA 1/4", tela.jLabel4.getText());
        assertEquals("0", tela.jTextField1.getText());
        assertEquals("0", tela.jTextField2.getText());
        assertTrue(programa.isAlive());
    }

    @Test
    public void versoesMostramAMalhaOsNomesELiberamOsDados() throws Exception
    {
        TelaDeJogo tela = new TelaDeJogo();
        tela.setVisible(true);
        tela.jogo();

        clica(botao(tela.filha, "alunoXaluno"));
        assertFalse(tela.filha.isVisible());
        assertSame(tela.jPanel3, tela.painelD.getParent());
        assertEquals("Aluno1", tela.jTextField7.getText());
        assertEquals("Aluno2", tela.jTextField8.getText());
        assertTrue(tela.versaoAl);
        assertTrue(tela.obtemDado);

        // Cleared so that the dialog opened by switching version is at index 0.
        vistos.clear();
        clica(botao(tela.getJMenuBar(), "alunoXpc"));
        assertTrue(vistos.get(0).endsWith("/imagens/Contente01.jpg"), vistos.toString());
        assertEquals("Aluno1", tela.jTextField7.getText());
        assertEquals("PC", tela.jTextField8.getText());
        assertTrue(tela.versaoPc);
        assertTrue(tela.obtemDado);
    }

    @Test
    public void menuAjudaAbreOsSeusDialogos() throws Exception
    {
        // novaTela leaves vistos empty, so the three menu items should record exactly three
        // entries, in click order.
        TelaDeJogo tela = novaTela("alunoXaluno");
        clica(botao(tela.getJMenuBar(), "Regras"));
        clica(botao(tela.getJMenuBar(), "Geometria Plana"));
        clica(botao(tela.getJMenuBar(), "Sobre o jogo"));

        assertEquals(3, vistos.size(), vistos.toString());
        assertTrue(vistos.get(0).contains("Regras:"));
        assertTrue(vistos.get(1).contains("A Geometria está apoiada"));
        assertTrue(vistos.get(2).startsWith("Sobre o jogo") && vistos.get(2).endsWith("/imagens/creditos.jpg"), vistos.get(2));
    }
}
