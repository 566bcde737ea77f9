package LorviTec;

/** Lista das figuras do PC; inicio e fim são nulos enquanto vazia. **/
public class ListaPC
{
   public NoPC inicio;
   public NoPC fim;

   public void addFimPC(int x, int y, int alt)
   {
       NoPC novo = new NoPC(x, y, alt);
       if(inicio == null)
       {
           inicio = novo;
       }
       else
       {
           fim.proxPC = novo;
       }
       fim = novo;
   }
}
