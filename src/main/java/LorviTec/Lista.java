/*
 * Singly linked list of line segments, appended at fim and removed from inicio; fim is null
 * whenever inicio is.
 */
package LorviTec;

import java.awt.Color;

/** Lista das retas do aluno. **/
public class Lista
{
   public No inicio;
   public No fim;

   public void addFim(int x1, int y1, int x2, int y2, Color cor)
   {
       No novo = new No(x1, y1, x2, y2, cor);
       if(inicio == null)
       {
           inicio = novo;
       }
       else
       {
           fim.prox = novo;
       }
       fim = novo;
   }

   public void excluiIni()
   {
       if(inicio != null)
       {
           inicio = inicio.prox;
           // Clearing fim keeps addFim from linking after a removed node.
           if(inicio == null)
           {
               fim = null;
           }
       }
   }
}
