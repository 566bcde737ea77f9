package LorviTec;

/** Uma figura do PC: canto (cordx, cordy) no painel e lado alt em pixels. **/
public class NoPC
{
   public int cordx;
   public int cordy;
   public int alt;
   public NoPC proxPC;

   public NoPC(int cordx, int cordy, int alt)
   {
       this.cordx = cordx;
       this.cordy = cordy;
       this.alt = alt;
   }
}
