package LorviTec;

import java.awt.Color;

/** Uma reta do aluno, de (x1, y1) a (x2, y2) no painel, na cor escolhida. **/
public class No
{
   public int x1;
   public int y1;
   public int x2;
   public int y2;
   public Color cor;
   public No prox;

   public No(int x1, int y1, int x2, int y2, Color cor)
   {
       this.x1 = x1;
       this.y1 = y1;
       this.x2 = x2;
       this.y2 = y2;
       this.cor = cor;
   }
}
