package CymeRix;

/**
 * What the facades share between moves; JPC makes a new GeoplanoFacade each move, so the sides it
 * stores live here, in one instance.
 */
public class VariaveisInicializacao
{
   private static VariaveisInicializacao instancia = new VariaveisInicializacao();
   private int armazena;
   private int armazenaN2;

   public static VariaveisInicializacao getInstancia()
   {
       return instancia;
   }

   public void setArmazena(int lado)
   {
       this.armazena = lado;
   }

   public void setArmazenaN2(int lado)
   {
       this.armazenaN2 = lado;
   }
}
