/*
 * Drives whole matches through verificaQuantPartida: a loss on the first click when no square
 * fits, the move to level 2 after two matches, the announcement and reset after the fourth, the
 * tie-breaks by levels and points, and the 50-point level-1 bonus between students.
 */
package Model;

import static View.Dialogos.*;
import static org.junit.jupiter.api.Assertions.*;

import View.TelaDeJogo;

import org.junit.jupiter.api.Test;

public class PartidaTest
{
    /** Ends a match: vez names the player on turn, who loses. **/
    private static void fimDePartida(TelaDeJogo tela, boolean vez)
    {
        // verificaQuantPartida takes the winner as !vez, so the player set here loses.
        tela.getEspera().vez = vez;
        tela.getEspera().verificaQuantPartida();
    }

    @Test
    public void alunoSemEspacoPerdeAPartidaNoPrimeiroClique() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXpc");
        EsperaJogada espera = tela.getEspera();
        enche(espera.matriz, 1);
        espera.matriz[6][6] = 0;
        // A PC figure placed only so the test can see inicioNovoJogo discard it.
        tela.getJPC().acessoPC.addFimPC(64, 24, 30);
        dados(tela, 2, 4);
        // Dice 2 x 4 need a free 2 x 2 block, but only cell (6, 6) is free, so the first click
        // already ends the match, lost by the student on turn.
        pino(tela, 6, 6, 0, 0);

        assertTrue(vistos.get(0).contains("Jogada impossível"), vistos.toString());
        assertFalse(espera.vencedor);
        assertEquals("1", tela.jTextField10.getText());
        assertEquals("20", tela.jTextField2.getText());
        assertEquals(0, ocupadas(espera.matriz));
        assertNull(tela.getJPC().acessoPC.inicio);
        // Dice fields back to 0, and a new roll is awaited before any click counts.
        assertEquals("0", tela.jTextField4.getText());
        assertEquals("0", tela.jTextField5.getText());
        assertEquals("PARTIDA 2/4", tela.jLabel4.getText());
        assertTrue(tela.obtemDado);
        assertFalse(tela.cliqueD);
    }

    @Test
    public void terceiraPartidaPassaAoNivel2ComQuadradosNaDiagonal() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXpc");
        EsperaJogada espera = tela.getEspera();
        for (int partida = 0; partida < 2; partida++)
        {
            enche(espera.matriz, 1);
            espera.vez = false;
            tela.getJPC().jogada();
        }
        assertEquals("2", tela.jTextField9.getText());
        assertEquals("PARTIDA 3/4", tela.jLabel4.getText());
        assertEquals("Nível 2", tela.jLabel3.getText());
        assertEquals(2, espera.nivel);

        espera.vez = true;
        dados(tela, 4, 2);
        // A diamond with top vertex (3, 3): rows 3 to 6 get 2, 4, 4 and 2 cells, 12 in all; (3, 2)
        // is covered while (6, 4) and (3, 1) are not.
        retas(tela, 3, 3, 5, 1, 5, 1, 7, 3, 7, 3, 5, 5, 5, 5, 3, 3);
        assertEquals(12, ocupadas(espera.matriz));
        assertEquals(1, espera.matriz[3][2] + espera.matriz[6][4] - espera.matriz[3][1]);
        // 49 = 20 + 20 for the two won matches plus 9 for this square of side 2.
        assertEquals("49", tela.jTextField1.getText());
        assertFalse(espera.vez);
    }

    @Test
    public void quartaPartidaAnunciaOVencedorEComecaNovoJogo() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXpc");
        fimDePartida(tela, false);
        fimDePartida(tela, true);
        fimDePartida(tela, false);
        // Winners Aluno1, PC, Aluno1, Aluno1: 3 wins to 1 decide against the PC.
        fimDePartida(tela, false);

        assertEquals(1, vistos.size(), vistos.toString());
        assertTrue(vistos.get(0).contains("O vencedor do jogo é Aluno1."), vistos.get(0));
        assertEquals("PARTIDA 1/4", tela.jLabel4.getText());
        assertEquals("Nível 1", tela.jLabel3.getText());
        assertEquals("0", tela.jTextField9.getText());
        // novoGame reset the scores, wins, label and level after the single announcement.
        assertEquals("0", tela.jTextField1.getText());
        assertEquals(1, tela.getEspera().nivel);
    }

    @Test
    public void empateEmVitoriasDecideSePelosPontos() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXpc");
        String[] pontosDoPc = {"30", "20"};
        String[] anuncios = {"O vencedor do jogo é PC.", "O jogo terminou empatado."};
        for (int k = 0; k < 2; k++)
        {
            vistos.clear();
            fimDePartida(tela, false);
            fimDePartida(tela, true);
            fimDePartida(tela, true);
            // Set before the last match, whose winner, Aluno1, still gains 20: 20 to 30 gives the
            // PC, 20 to 20 a tie; wins stand 2 to 2, and against the PC only wins, then points,
            // count.
            tela.jTextField2.setText(pontosDoPc[k]);
            tela.jTextField1.setText("0");
            fimDePartida(tela, false);
            assertTrue(vistos.get(0).contains(anuncios[k]), vistos.toString());
        }
    }

    @Test
    public void novoJogoVoltaTudoAoInicio() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXpc");
        EsperaJogada espera = tela.getEspera();
        fimDePartida(tela, false);
        // Two wins for Aluno1 bring level 2, so the reset must also bring back level 1.
        fimDePartida(tela, false);
        tela.getJPC().jogada();
        dados(tela, 1, 4);
        retas(tela, 0, 0, 0, 1, 0, 1, 1, 1);

        clica(botao(tela.getJMenuBar(), "Novo Jogo"));
        assertEquals(0, ocupadas(espera.matriz));
        assertNull(tela.getJPC().acessoPC.inicio);
        assertNull(tela.getJPC().acessoPC2.inicio);
        assertNull(espera.desenhadas.inicio);
        assertEquals(0, espera.p);
        assertEquals("0", tela.jTextField1.getText());
        assertEquals("0", tela.jTextField2.getText());
        assertEquals("0", tela.jTextField9.getText());
        assertEquals("PARTIDA 1/4", tela.jLabel4.getText());
        assertEquals("Nível 1", tela.jLabel3.getText());
        assertEquals(1, espera.nivel);

        fimDePartida(tela, false);
        fimDePartida(tela, false);
        // Three more matches show the label counting from match 1 again.
        fimDePartida(tela, false);
        assertEquals("PARTIDA 4/4", tela.jLabel4.getText());
    }

    @Test
    public void entreAlunosOVencedorDoNivel1GanhaBonusDe50() throws Exception
    {
        String[] versoes = {"alunoXaluno", "alunoXpc"};
        String[] pontos = {"90", "40"};
        for (int k = 0; k < 2; k++)
        {
            TelaDeJogo tela = novaTela(versoes[k]);
            fimDePartida(tela, true);
            // Aluno2 wins both level-1 matches: 40 points, plus the 50 bonus only between
            // students.
            fimDePartida(tela, true);
            assertEquals(pontos[k], tela.jTextField2.getText());
        }
    }

    @Test
    public void entreAlunosVenceQuemTemMaisNiveisDepoisONivel2DepoisOsPontos() throws Exception
    {
        TelaDeJogo tela = novaTela("alunoXaluno");
        // The player on turn in each of the four matches, who loses it; true: Aluno1.
        boolean[][] vezes = {{false, false, false, true}, {false, false, true, true}, {false, true, true, false}};
        String[] pontosDoAluno2 = {"500", "0", "100"};
        String[] anuncios = {"O vencedor do jogo é Aluno1.", "O vencedor do jogo é Aluno2.", "O vencedor do jogo é Aluno2."};
        // Game 1: Aluno1 wins matches 1-3, so level 1 decides over 500 points; game 2: levels
        // split 1 to 1 and Aluno2, winner of level 2, takes it; game 3: no level is won and points
        // decide, 40 to 100.
        for (int k = 0; k < 3; k++)
        {
            vistos.clear();
            for (int partida = 0; partida < 3; partida++)
            {
                fimDePartida(tela, vezes[k][partida]);
            }
            tela.jTextField2.setText(pontosDoAluno2[k]);
            fimDePartida(tela, vezes[k][3]);
            assertTrue(vistos.get(0).contains(anuncios[k]), vistos.toString());
        }
    }
}
