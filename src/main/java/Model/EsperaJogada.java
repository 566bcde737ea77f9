package Model;

import Controller.Controle;

import LorviTec.GeoplanoFacade;
import LorviTec.Lista;
import LorviTec.ListaPC;
import LorviTec.No;

import View.TelaDeJogo;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * O lado do aluno e o estado da partida. Cada jogada são oito cliques em pinos: cada par de
 * cliques forma uma reta, e as quatro retas devem fechar um quadrado de perímetro getMult().
 * vetI e vetJ guardam o x e o y, no painel, dos cliques da jogada em andamento.
 */
public class EsperaJogada extends JAluno
{
   public boolean vencedor;
   /** true: vez do jogador 1. **/
   public volatile boolean vez = true;
   public boolean estaNaVez;
   public int[] vetI = new int[8];
   public int[] vetJ = new int[8];
   public int[][] matriz = new int[13][13];
   public int p;
   public int cont;
   public int comp;
   public int i;
   public int vertice;
   public int contCoordenada;
   public int xValor;
   public int yValor;
   public int numJogada;
   public int nivel = 1;
   public int quantPartida;
   public int quantPartidaJogador1;
   public int quantPartidaJogador2;
   public int numNivelJogador1;
   public int numNivelJogador2;
   /** As retas da jogada em andamento; as das jogadas aceitas ficam em desenhadas. **/
   private Lista acesso = new Lista();
   Lista desenhadas = new Lista();
   private boolean diagonal;

   public EsperaJogada(TelaDeJogo tela)
   {
       super(tela);
   }

   public Lista getAcesso()
   {
       return acesso;
   }

   public void setDiagonal(boolean diagonal)
   {
       this.diagonal = diagonal;
   }

   /** Na versão alunoXpc, espera até o aluno acertar a sua jogada. **/
   @Override
   public void jogada()
   {
       vez = true;
       jogo.getPainel().repaint();
       while(vez && jogo.versaoPc)
       {
           try
           {
               Thread.sleep(50);
           }
           catch(InterruptedException ex)
           {
               return;
           }
       }
   }

   /** Um clique no painel: conta só depois dos dados e sobre um pino. **/
   public void clique(int x, int y)
   {
       int coluna = Math.round((x - 64) / 30f);
       int linha = Math.round((y - 24) / 30f);
       if(!jogo.cliqueD || coluna < 0 || coluna > 12 || linha < 0 || linha > 12
          || Math.abs(64 + 30 * coluna - x) > 10 || Math.abs(24 + 30 * linha - y) > 10)
       {
           return;
       }

       Dados dados = jogo.getControle().getDados();
       if(p == 0)
       {
           GeoplanoFacade fachada = new GeoplanoFacade();
           fachada.setValoresJogada(dados.random1, dados.random2, matriz);
           if(!fachada.getJogadaValida())
           {
               JOptionPane.showMessageDialog(null, "Jogada impossível: não há espaço na malha para um quadrado\n"
                                                  +"de perímetro " + dados.getMult() + ". Você perdeu esta partida.");
               verificaQuantPartida();
               return;
           }
       }

       xValor = 64 + 30 * coluna;
       yValor = 24 + 30 * linha;
       vetI[p] = xValor;
       vetJ[p] = yValor;
       p++;
       if(p == 1)
       {
           jogo.getPainel().draw(xValor, yValor);
       }
       if(p % 2 == 0)
       {
           acesso.addFim(vetI[p - 2], vetJ[p - 2], xValor, yValor, cor());
           if(p == 2)
           {
               setDiagonal(vetI[0] != xValor && vetJ[0] != yValor);
           }
       }
       jogo.getPainel().repaint();

       if(p == 8)
       {
           julgaJogada(dados.getLado());
       }
   }

   private void julgaJogada(int lado)
   {
       List<int[]> celulas = new ArrayList<int[]>();
       String erro = verificaQuadrado(lado, celulas);
       if(erro != null)
       {
           JOptionPane.showMessageDialog(null, erro + "\nTente outra vez com os mesmos dados.", "Jogada inválida", JOptionPane.WARNING_MESSAGE);
           reiniciaJogada();
           return;
       }

       for(int[] celula : celulas)
       {
           matriz[celula[0]][celula[1]] = 1;
       }
       for(No reta = acesso.inicio; reta != null; reta = reta.prox)
       {
           desenhadas.addFim(reta.x1, reta.y1, reta.x2, reta.y2, reta.cor);
       }
       if(vez)
       {
           jogo.getControle().pontuacao();
       }
       else
       {
           jogo.getControle().pontuacaoPC();
       }
       reiniciaJogada();
       jogo.cliqueD = false;
       if(jogo.versaoAl)
       {
           jogo.obtemDado = true;
       }
       vez = !vez;
   }

   /**
    * Devolve o motivo da recusa, ou null quando as quatro retas formam um quadrado de lado lado
    * sobre células livres; nesse caso celulas recebe as células (linha, coluna) que ele cobre.
    */
   private String verificaQuadrado(int lado, List<int[]> celulas)
   {
       for(int k = 1; k < 8; k += 2)
       {
           if(vetI[k] != vetI[(k + 1) % 8] || vetJ[k] != vetJ[(k + 1) % 8])
           {
               return "As quatro retas devem se unir pelos vértices e fechar o quadrado.";
           }
       }
       if(diagonal && nivel == 1)
       {
           return "Quadrados na diagonal só são permitidos no nível 2.";
       }
       for(int k = 0; k < 8; k += 2)
       {
           int dx = Math.abs(vetI[k + 1] - vetI[k]) / 30;
           int dy = Math.abs(vetJ[k + 1] - vetJ[k]) / 30;
           if((dx != 0 && dy != 0) != diagonal || (diagonal && dx != dy))
           {
               return "As retas devem ser todas paralelas aos eixos ou todas na diagonal.";
           }
           if(Math.max(dx, dy) != lado)
           {
               return "Cada lado deve medir " + lado + ", pois o perímetro é " + (4 * lado) + ".";
           }
       }

       int topo = 0;
       for(int k = 2; k < 8; k += 2)
       {
           for(int m = 0; m < k; m += 2)
           {
               if(vetI[k] == vetI[m] && vetJ[k] == vetJ[m])
               {
                   return "As quatro retas devem se unir pelos vértices e fechar o quadrado.";
               }
           }
           if(vetJ[k] < vetJ[topo] || (vetJ[k] == vetJ[topo] && vetI[k] < vetI[topo]))
           {
               topo = k;
           }
       }

       // Quadrado: lado linhas a partir do canto superior esquerdo. Losango: 2 * lado linhas em
       // volta do vértice de cima, de 2d células, d crescendo até lado e depois diminuindo.
       int linha = (vetJ[topo] - 24) / 30;
       int coluna = (vetI[topo] - 64) / 30;
       for(int k = 0; k < (diagonal ? 2 * lado : lado); k++)
       {
           int d = k < lado ? k + 1 : 2 * lado - k;
           for(int j = diagonal ? coluna - d : coluna; j < (diagonal ? coluna + d : coluna + lado); j++)
           {
               if(matriz[linha + k][j] != 0)
               {
                   return "O quadrado não pode ocupar uma área já ocupada da malha.";
               }
               celulas.add(new int[] {linha + k, j});
           }
       }
       return null;
   }

   private void reiniciaJogada()
   {
       acesso = new Lista();
       p = 0;
       setDiagonal(false);
       jogo.getPainel().repaint();
   }

   private Color cor()
   {
       switch(jogo.getV())
       {
           case "RED": return Color.RED;
           case "GREEN": return Color.GREEN;
           case "YELLOW": return Color.YELLOW;
           case "PINK": return Color.PINK;
           case "MAGENTA": return Color.MAGENTA;
           case "BLUE": return Color.BLUE;
           default: return Color.BLACK;
       }
   }

   /** Limpa a malha: as células, as retas do aluno e as figuras do PC. **/
   public void inicioNovoJogo()
   {
       for(int[] linha : matriz)
       {
           Arrays.fill(linha, 0);
       }
       acesso = new Lista();
       desenhadas = new Lista();
       jogo.getJPC().acessoPC = new ListaPC();
       jogo.getJPC().acessoPC2 = new ListaPC();
       jogo.getPainel().repaint();
   }

   /**
    * Fim de uma partida: perde o jogador da vez. Depois da quarta partida, anuncia o vencedor do
    * jogo e começa um novo jogo. Contra o PC vence quem tem mais vitórias; empate nelas, mais pontos.
    * Entre alunos (Regras 6 e 7) quem ganha as duas partidas de um nível ganha o nível, e o do
    * nível 1 leva 50 pontos; vence o jogo quem tem mais níveis; empate neles, o vencedor do nível 2;
    * sem ele, mais pontos.
    */
   public void verificaQuantPartida()
   {
       Controle controle = jogo.getControle();
       // Ainda o vencedor da partida anterior: o mesmo nas duas partidas de um nível ganha o nível.
       boolean anterior = vencedor;
       vencedor = !vez;
       if(vencedor)
       {
           quantPartidaJogador1++;
           jogo.jTextField9.setText(String.valueOf(quantPartidaJogador1));
       }
       else
       {
           quantPartidaJogador2++;
           jogo.jTextField10.setText(String.valueOf(quantPartidaJogador2));
       }
       // Cada partida tem um vencedor; novoGame zera as vitórias, e assim também as partidas.
       quantPartida = quantPartidaJogador1 + quantPartidaJogador2;
       controle.pontuacaoEspecial();
       boolean ganhouNivel = jogo.versaoAl && quantPartida % 2 == 0 && anterior == vencedor;
       if(ganhouNivel)
       {
           if(vencedor)
           {
               numNivelJogador1++;
           }
           else
           {
               numNivelJogador2++;
           }
           if(quantPartida == 2)
           {
               JTextField pontos = vencedor ? jogo.jTextField1 : jogo.jTextField2;
               pontos.setText(String.valueOf(Integer.parseInt(pontos.getText()) + 50));
           }
       }
       controle.reiniciaDado();
       inicioNovoJogo();

       if(quantPartida < 4)
       {
           jogo.jLabel4.setText("PARTIDA " + (quantPartida + 1) + "/4");
           if(quantPartida >= 2)
           {
               nivel = 2;
               jogo.jLabel3.setText("Nível 2");
           }
       }
       else
       {
           int saldo = jogo.versaoAl ? numNivelJogador1 - numNivelJogador2 : quantPartidaJogador1 - quantPartidaJogador2;
           if(saldo == 0 && ganhouNivel)
           {
               saldo = vencedor ? 1 : -1;
           }
           if(saldo == 0)
           {
               saldo = Integer.parseInt(jogo.jTextField1.getText()) - Integer.parseInt(jogo.jTextField2.getText());
           }
           JOptionPane.showMessageDialog(null, saldo == 0 ? "O jogo terminou empatado."
                   : "O vencedor do jogo é " + (saldo > 0 ? jogo.jTextField7 : jogo.jTextField8).getText() + ".", "Fim do jogo", JOptionPane.INFORMATION_MESSAGE);
           controle.novoGame();
       }
       jogo.obtemDado = true;
       jogo.cliqueD = false;
   }
}
