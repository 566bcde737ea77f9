package Model;

import LorviTec.Lista;
import LorviTec.No;

import View.TelaDeJogo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * A malha de pinos. O pino (i, j) fica no ponto (64 + 30j, 24 + 30i), onde o JPC também guarda
 * as suas figuras. Cada clique vai para a EsperaJogada da tela.
 */
public class PainelDeDesenho extends JPanel
{
   TelaDeJogo tela;
   /** A marca do primeiro pino da jogada em andamento. **/
   public int x2;
   public int y2;

   public PainelDeDesenho(final TelaDeJogo tela)
   {
       this.tela = tela;
       addMouseListener(new MouseAdapter()
       {
           public void mousePressed(MouseEvent e)
           {
               tela.getEspera().clique(e.getX(), e.getY());
           }
       });
   }

   public void draw(int x, int y)
   {
       this.x2 = x;
       this.y2 = y;
       repaint();
   }

   protected void paintComponent(Graphics g)
   {
       super.paintComponent(g);
       g.setColor(Color.BLACK);
       for(int i = 0; i < 13; i++)
       {
           for(int j = 0; j < 13; j++)
           {
               g.fillOval(64 + 30 * j - 3, 24 + 30 * i - 3, 6, 6);
           }
       }

       ((Graphics2D) g).setStroke(new BasicStroke(3));
       desenhaRetas(g, tela.getEspera().desenhadas);
       desenhaRetas(g, tela.getEspera().getAcesso());
       tela.getJPC().redesenhaJogadaPC(g);

       if(tela.getEspera().p > 0)
       {
           g.setColor(Color.BLACK);
           g.fillOval(x2 - 5, y2 - 5, 10, 10);
       }
   }

   private void desenhaRetas(Graphics g, Lista retas)
   {
       for(No reta = retas.inicio; reta != null; reta = reta.prox)
       {
           g.setColor(reta.cor);
           g.drawLine(reta.x1, reta.y1, reta.x2, reta.y2);
       }
   }
}
