package CymeRix;

/** Um pino da malha: linha i e coluna j, de 0 a 12. **/
public class Posicao
{
   private int i;
   private int j;

   public Posicao(int i, int j)
   {
       this.i = i;
       this.j = j;
   }

   public int getI()
   {
       return i;
   }

   public int getJ()
   {
       return j;
   }
}
