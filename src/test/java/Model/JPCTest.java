/*
 * Tests the dice, GeoplanoFacade and the computer's move: one roll per turn with a matching
 * picture, the PC's square on free cells with its score, the PC losing a match when nothing fits,
 * and level-2 figures that stay inside the board.
 */
package Model;

import static View.Dialogos.*;
import static org.junit.jupiter.api.Assertions.*;

import CymeRix.Posicao;
import LorviTec.GeoplanoFacade;
import View.TelaDeJogo;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

public class JPCTest
{
    /**
     * Products of two dice that are multiples of 4 up to 20, e.g. 2 x 2 = 4 and 4 x 5 = 20; 4 x 6
     * = 24 is rerolled.
     */
    private static final List<Integer> PERIMETROS = Arrays.asList(4, 8, 12, 16, 20);

    @Test
    public void dadoRolaUmaVezPorJogada() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXaluno");
        clica(tela.jButton3);
        int d1 = Integer.parseInt(tela.jTextField4.getText());
        int d2 = Integer.parseInt(tela.jTextField5.getText());
        assertTrue(PERIMETROS.contains(d1 * d2), d1 + "x" + d2);
        String figura = ((javax.swing.ImageIcon) tela.jButton3.getIcon()).getDescription();
        assertTrue(figura.endsWith("/" + d1 + "e" + d2 + ".jpg") || figura.endsWith("/" + d2 + "e" + d1 + ".jpg"), figura);
        assertTrue(tela.cliqueD);

        // Overwriting the field and pressing again shows that a second press in the same turn does
        // not roll.
        tela.jTextField4.setText("rolado");
        clica(tela.jButton3);
        assertEquals("rolado", tela.jTextField4.getText());
    }

    @Test
    public void pcDesenhaOQuadradoEmCelulasLivresEPontua() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXpc");
        tela.getJPC().jogada();

        int lado = tela.getControle().getDados().getLado();
        assertEquals(lado * lado, ocupadas(tela.getEspera().matriz));
        // jTextField2 holds the PC's score, (lado + 1) squared as for the student.
        assertEquals(String.valueOf((lado + 1) * (lado + 1)), tela.jTextField2.getText());
        assertTrue(tela.obtemDado);

        LorviTec.NoPC quadrado = tela.getJPC().acessoPC.inicio;
        // Inverts the panel mapping: row (cordy - 24) / 30 and column (cordx - 64) / 30 give the
        // figure's corner cell.
        assertEquals(1, tela.getEspera().matriz[(quadrado.cordy - 24) / 30][(quadrado.cordx - 64) / 30]);
        BufferedImage imagem = pinta(tela);
        assertEquals(0x808080, imagem.getRGB(quadrado.cordx + 15, quadrado.cordy) & 0xFFFFFF);
    }

    @Test
    public void pcSemEspacoPerdeAPartida() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXpc");
        EsperaJogada espera = tela.getEspera();
        // vez false puts the PC on turn, and a full board leaves it no room, so it loses: vencedor
        // = !vez = true.
        espera.vez = false;
        enche(espera.matriz, 1);
        tela.getJPC().jogada();

        assertTrue(vistos.get(0).contains("Você venceu o PC, parabéns."), vistos.toString());
        assertEquals(0, ocupadas(espera.matriz));
        assertTrue(espera.vencedor);
        assertEquals("1", tela.jTextField9.getText());
        // Player 1 gains 20 points for the won match, and the label advances since quantPartida is
        // now 1.
        assertEquals("20", tela.jTextField1.getText());
        assertEquals("PARTIDA 2/4", tela.jLabel4.getText());
    }

    @Test
    public void dadosSoDaoProdutosComFigura()
    {
        Dados dados = new Dados();
        // Repeats so that the reroll loop of obtemValorPerimetro is exercised across many rolls.
        for (int n = 0; n < 2000; n++)
        {
            int dado1 = dados.obtemValorPerimetro();
            assertEquals(dados.random1, dado1);
            assertTrue(PERIMETROS.contains(dados.getMult()));
            assertTrue(getClass().getResource("/imagens/" + dados.random1 + "e" + dados.random2 + ".jpg") != null
                    || getClass().getResource("/imagens/" + dados.random2 + "e" + dados.random1 + ".jpg") != null);
        }
    }

    @Test
    public void fachadaSoEscolhePinosOndeOQuadradoCabeLivre() throws Exception
    {
        // Fixed seed, so the 300 boards repeat; about one cell in eight is occupied.
        Random sorteio = new Random(7);
        for (int n = 0; n < 300; n++)
        {
            int[][] matriz = new int[13][13];
            for (int[] linha : matriz)
            {
                Arrays.setAll(linha, j -> sorteio.nextInt(8) == 0 ? 1 : 0);
            }
            Dados dados = new Dados();
            dados.obtemValorPerimetro();
            GeoplanoFacade fachada = new GeoplanoFacade();
            fachada.setValoresJogada(dados.random1, dados.random2, matriz);
            if (fachada.getJogadaValida())
            {
                Posicao pino = fachada.processaJogada();
                int lado = dados.getLado();
                // Same bounds as posicoesLivres: the square's far pins, i + lado and j + lado,
                // stay at most 12.
                assertTrue(pino.getI() >= 0 && pino.getJ() >= 0 && pino.getI() + lado <= 12 && pino.getJ() + lado <= 12);
                for (int i = pino.getI(); i < pino.getI() + lado; i++)
                {
                    for (int j = pino.getJ(); j < pino.getJ() + lado; j++)
                    {
                        assertEquals(0, matriz[i][j]);
                    }
                }
            }
        }

        int[][] quaseCheia = new int[13][13];
        enche(quaseCheia, 1);
        // Only the 2 x 2 block at rows and columns 10-11 is free: lado 2 fits solely at pin (10,
        // 10), since 10 + 2 = 12, and lado 3 fits nowhere.
        quaseCheia[10][11] = quaseCheia[10][10] = quaseCheia[11][10] = quaseCheia[11][11] = 0;
        GeoplanoFacade fachada = new GeoplanoFacade();
        fachada.setValoresJogada(2, 4, quaseCheia);
        assertTrue(fachada.getJogadaValida());
        assertEquals(10, fachada.processaJogada().getI());
        fachada.setValoresJogada(3, 4, quaseCheia);
        assertFalse(fachada.getJogadaValida());
    }

    @Test
    public void aberturaDoNivel2NaoSaiDaMalhaNemCobreCelulasOcupadas() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXpc");
        EsperaJogada espera = tela.getEspera();
        espera.nivel = 2;
        for (int n = 0; n < 1000; n++)
        {
            enche(espera.matriz, 0);
            // On odd n a wall of occupied cells down column 2 + n % 9, rows 2 to 10, narrows the
            // room.
            for (int k = 2; k < 11 && n % 2 == 1; k++)
            {
                espera.matriz[k][2 + n % 9] = 1;
            }
            int antes = ocupadas(espera.matriz);
            JPC pc = new JPC(tela);
            pc.jogada();
            int lado = tela.getControle().getDados().getLado();
            int celulas = ocupadas(espera.matriz) - antes;
            if (pc.acessoPC2.inicio != null)
            {
                // A diagonal square covers rows of 2, 4, ..., 2 lado cells and back, 2 lado (lado
                // + 1) in all, e.g. 12 for lado 2, as counted in verificaQuadrado; none may touch
                // rows or columns 0 and 12.
                assertEquals(2 * lado * (lado + 1), celulas);
                for (int k = 0; k < 13; k++)
                {
                    assertEquals(0, espera.matriz[0][k] + espera.matriz[12][k] + espera.matriz[k][0] + espera.matriz[k][12]);
                }
            }
            else
            {
                // Otherwise an axis-parallel square of lado x lado cells was placed.
                assertEquals(lado * lado, celulas);
            }
        }
    }
}
