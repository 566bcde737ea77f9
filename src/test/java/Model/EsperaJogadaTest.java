/*
 * Exercises the student's side through the window: painting of pins, lines and PC figures, a
 * correct square being scored, the colour buttons, the Limpa button, and the refusal of wrong
 * shapes, where each refusal keeps the same dice for another try.
 */
package Model;

import static View.Dialogos.*;
import static org.junit.jupiter.api.Assertions.*;

import LorviTec.No;
import View.TelaDeJogo;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

public class EsperaJogadaTest
{
    @Test
    public void malhaRedesenhaPinosRetasEFigurasDoPc() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXpc");
        tela.getJPC().jogada();
        tela.getEspera().matriz[0][0] = 0;
        dados(tela, 2, 2);
        clica(botao(tela, "verde.jpg"));
        // Pins are given as row, column pairs, so this is one line along row 0 from column 0 to
        // column 2.
        retas(tela, 0, 0, 0, 2);

        BufferedImage imagem = pinta(tela);
        for (int i = 0; i < 13; i++)
        {
            for (int j = 0; j < 13; j++)
            {
                // Each pin centre, mapped as in PainelDeDesenho, with alpha masked off; it must
                // stay black, or grey where a PC figure covers it, except under the new line.
                int cor = imagem.getRGB(64 + 30 * j, 24 + 30 * i) & 0xFFFFFF;
                assertTrue(cor == 0 || cor == 0x808080 || (i == 0 && j <= 2), "pino " + i + "," + j);
            }
        }
        // x 109 lies between pin (0, 1) at 94 and pin (0, 2) at 124, so the green stroke covers
        // it, alpha included.
        assertEquals(Color.GREEN.getRGB(), imagem.getRGB(64 + 45, 24));
        LorviTec.NoPC quadrado = tela.getJPC().acessoPC.inicio;
        // A point on the bottom edge of the PC's first figure, 15 pixels in from its corner, is
        // painted grey.
        assertEquals(0x808080, imagem.getRGB(quadrado.cordx + 15, quadrado.cordy + quadrado.alt) & 0xFFFFFF);
    }

    @Test
    public void quadradoCertoOcupaPontuaEPassaAVez() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXaluno");
        EsperaJogada espera = tela.getEspera();
        clica(tela.jButton3);
        int lado = tela.getControle().getDados().getLado();
        // Four lines around rows and columns 0 to lado, each starting on the pin where the
        // previous one ended, as verificaQuadrado requires.
        retas(tela, 0, 0, 0, lado, 0, lado, lado, lado, lado, lado, lado, 0, lado, 0, 0, 0);

        assertEquals(lado * lado, ocupadas(espera.matriz));
        assertEquals(1, espera.matriz[lado - 1][lado - 1]);
        // The mover's score is (lado + 1) squared, e.g. 9 for lado 2.
        assertEquals(String.valueOf((lado + 1) * (lado + 1)), tela.jTextField1.getText());
        assertFalse(espera.vez);
        assertTrue(tela.obtemDado);
        assertFalse(tela.cliqueD);
        assertNull(espera.getAcesso().inicio);
        assertNotNull(espera.desenhadas.fim);
        assertTrue(vistos.isEmpty(), vistos.toString());
    }

    @Test
    public void cadaBotaoDeCorPintaAsRetasSeguintes() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXaluno");
        String[] botoes = {"vermelho.jpg", "verde.jpg", "amarelo.jpg", "rosaclaro.jpg", "rosa.jpg", "celeste.jpg"};
        Color[] cores = {Color.RED, Color.GREEN, Color.YELLOW, Color.PINK, Color.MAGENTA, Color.BLUE};
        dados(tela, 2, 2);
        for (int k = 0; k < 3; k++)
        {
            clica(botao(tela, botoes[k]));
            retas(tela, 0, k, 0, k + 1);
            assertEquals(cores[k], tela.getEspera().getAcesso().fim.cor);
        }
        // Two clicks make one line, so three lines reach p = 6; Limpa resets p before the fourth
        // line, which would otherwise be the eighth click and send the move to julgaJogada.
        clica(botao(tela, "Limpa"));
        for (int k = 3; k < 6; k++)
        {
            clica(botao(tela, botoes[k]));
            retas(tela, 0, k, 0, k + 1);
            assertEquals(cores[k], tela.getEspera().getAcesso().fim.cor);
        }
    }

    @Test
    public void limpaApagaAJogadaAteOSextoClique() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXaluno");
        EsperaJogada espera = tela.getEspera();
        dados(tela, 1, 4);
        retas(tela, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0);
        dados(tela, 2, 2);
        // Three clicks: one line and the start of the next, so p is 3 when Limpa runs.
        retas(tela, 5, 5, 5, 6, 5, 6);
        clica(botao(tela, "Limpa"));

        assertEquals(0, espera.p);
        assertNull(espera.getAcesso().inicio);
        // Only the 1 x 1 square accepted in the first move stays occupied, with its four lines.
        assertEquals(1, ocupadas(espera.matriz));
        int retasAceitas = 0;
        for (No reta = espera.desenhadas.inicio; reta != null; reta = reta.prox)
        {
            retasAceitas++;
        }
        assertEquals(4, retasAceitas);

        retas(tela, 5, 5, 5, 6, 5, 6, 6, 6, 6, 6, 6, 5, 6, 5);
        clica(botao(tela, "Limpa"));
        // With seven clicks Limpa is refused: p stays 7 and the message names the limit.
        assertEquals(7, espera.p);
        assertTrue(vistos.get(0).contains("A jogada só poderá ser limpada antes"), vistos.toString());
    }

    @Test
    public void formasErradasSaoRecusadasEOJogadorTentaDeNovo() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXaluno");
        EsperaJogada espera = tela.getEspera();
        pino(tela, 0, 0, 0, 0);
        dados(tela, 2, 4);
        // A click 12 pixels right of pin (0, 0) rounds to that column but lies beyond the 10-pixel
        // reach of clique, so p stays 0.
        pino(tela, 0, 0, 12, 0);
        assertEquals(0, espera.p);

        retas(tela, 0, 0, 0, 2, 0, 2, 2, 2, 2, 2, 2, 0, 2, 0, 0, 0);
        assertEquals(4, ocupadas(espera.matriz));
        dados(tela, 2, 4);
        // With lado 2: sides of 3; a last line ending at (4, 0) instead of (3, 0); a square over
        // the occupied cell (1, 1); a diamond at level 1, refused before its side of 1 is
        // measured.
        int[][] recusadas = {
            {3, 0, 3, 3, 3, 3, 6, 3, 6, 3, 6, 0, 6, 0, 3, 0},
            {3, 0, 3, 2, 3, 2, 5, 2, 5, 2, 5, 0, 5, 0, 4, 0},
            {1, 1, 1, 3, 1, 3, 3, 3, 3, 3, 3, 1, 3, 1, 1, 1},
            {3, 2, 4, 1, 4, 1, 5, 2, 5, 2, 4, 3, 4, 3, 3, 2},
        };
        String[] motivos = {"Cada lado deve medir 2", "fechar o quadrado", "área já ocupada", "só são permitidos no nível 2"};
        for (int k = 0; k < recusadas.length; k++)
        {
            vistos.clear();
            retas(tela, recusadas[k]);
            assertTrue(vistos.size() == 1 && vistos.get(0).contains(motivos[k]), vistos.toString());
            assertEquals(4, ocupadas(espera.matriz));
            assertEquals(0, espera.p);
            assertNull(espera.getAcesso().inicio);
            assertFalse(espera.vez);
            assertTrue(tela.cliqueD);
        }
    }
}
