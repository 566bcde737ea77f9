package JalvoLia;

/**
 * Counts the true cells of each quadrant of the 13 x 13 board: rows and columns 0-5 or 6-12; Q1
 * top-left, Q2 top-right, Q3 bottom-left, Q4 bottom-right.
 */
public class DefineValoresDoTabuleiro
{
   private int[] valores = new int[4];

   public void DefinindoValoresParaQuadrantes(boolean[][] tabuleiro)
   {
       valores = new int[4];
       for(int i = 0; i < tabuleiro.length; i++)
       {
           for(int j = 0; j < tabuleiro[i].length; j++)
           {
               if(tabuleiro[i][j])
               {
                   valores[(i < 6 ? 0 : 2) + (j < 6 ? 0 : 1)]++;
               }
           }
       }
   }

   public int getValorQ1()
   {
       return valores[0];
   }

   public int getValorQ2()
   {
       return valores[1];
   }

   public int getValorQ3()
   {
       return valores[2];
   }

   public int getValorQ4()
   {
       return valores[3];
   }
}
