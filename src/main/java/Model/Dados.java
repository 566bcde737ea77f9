package Model;

import java.util.Random;

/**
 * The two dice. A roll is kept only when its product is a multiple of 4 no greater than 20, the
 * pairs that have a picture in /imagens; the product is the perimeter of the square to draw.
 */
public class Dados
{
   public int random1;
   public int random2;
   private Random sorteio = new Random();

   public int obtemValorPerimetro()
   {
       do
       {
           random1 = sorteio.nextInt(6) + 1;
           random2 = sorteio.nextInt(6) + 1;
       }
       while(getMult() % 4 != 0 || getMult() > 20);

       return random1;
   }

   public int valorRandom2()
   {
       return random2;
   }

   public int getMult()
   {
       return random1 * random2;
   }

   public int getLado()
   {
       return getMult() / 4;
   }
}
