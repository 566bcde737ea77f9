package LorviTec;

import CymeRix.Posicao;
import CymeRix.VariaveisInicializacao;

import Model.Dados;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Finds where a square of side getValores().getLado() fits on the board: a pin (i, j) with
 * i + side and j + side at most 12 and every cell of the square free (0 in matriz).
 */
public class GeoplanoFacade
{
   private Dados valores = new Dados();
   private int[][] matriz;
   private VariaveisInicializacao variaveis;
   private Random sorteio = new Random();

   public void setValoresJogada(int d1, int d2, int[][] matriz)
   {
       valores.random1 = d1;
       valores.random2 = d2;
       this.matriz = matriz;
   }

   public Dados getValores()
   {
       return valores;
   }

   public void setInstanciaLocalDeVariaveisInicializacao() throws IOException
   {
       variaveis = VariaveisInicializacao.getInstancia();
   }

   public boolean getJogadaValida()
   {
       return !posicoesLivres().isEmpty();
   }

   /** Um dos pinos onde o quadrado cabe, sorteado. **/
   public Posicao processaJogada()
   {
       List<Posicao> livres = posicoesLivres();
       return livres.get(sorteio.nextInt(livres.size()));
   }

   public void setArmazena(int lado)
   {
       variaveis.setArmazena(lado);
   }

   public void setArmazenaN2(int lado)
   {
       variaveis.setArmazenaN2(lado);
   }

   private List<Posicao> posicoesLivres()
   {
       int lado = valores.getLado();
       List<Posicao> livres = new ArrayList<Posicao>();
       for(int i = 0; i + lado <= 12; i++)
       {
           for(int j = 0; j + lado <= 12; j++)
           {
               if(livre(i, j, lado))
               {
                   livres.add(new Posicao(i, j));
               }
           }
       }
       return livres;
   }

   private boolean livre(int i, int j, int lado)
   {
       for(int a = i; a < i + lado; a++)
       {
           for(int b = j; b < j + lado; b++)
           {
               if(matriz[a][b] != 0)
               {
                   return false;
               }
           }
       }
       return true;
   }
}
