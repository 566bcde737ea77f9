/*
 * Connects the game window's controls to the game state: it rolls dice through one Dados object
 * and shows the values and a matching image, adds points to the player's or computer's score
 * fields, and resets the board or the move in progress through the EsperaJogada the window
 * supplies. Scores exist only as text in the window's fields, so each scoring method parses the
 * current field, adds a bonus and writes the sum back. Methods that need EsperaJogada fetch it
 * from the window on each call instead of keeping their own.
 */
package Controller;

import Model.Dados;
import Model.EsperaJogada;

import View.TelaDeJogo;

import java.awt.Graphics;

public class Controle
{
   TelaDeJogo tela;
   EsperaJogada espera;
   /**
    * getDados returns this same object, the one cliqueDado and the scoring methods read.
    */
   Dados dado = new Dados();
   private Graphics g;
   int valorPerimetro;
   int valorRandom = 0;
   /**
    * Scratch value shared by all scoring methods, player's and computer's alike; each call
    * overwrites it with the parsed field before adding to it.
    */
   public int pont;
   
   public Dados getDados()
   {
       return this.dado;
   }
   
   public Controle(TelaDeJogo tela)
   {
       this.tela = tela;
   }

   
   public void cliqueDado()
   {
       // Field 4 gets the perimeter value and field 5 the second random value; JPC.jogada reads
       // both fields back as its dice. The image below is chosen from random1 and random2 as they
       // stand after both calls.
       this.tela.jTextField4.setText(String.valueOf(this.dado.obtemValorPerimetro()) );
       this.tela.jTextField5.setText(String.valueOf(this.dado.valorRandom2()) );
      
       
       // Mixed pairs are tested in both orders, so 4 and 1 shows the same image as 1 and 4;
       // doubles such as 2 and 2 need one test.
       if(this.dado.random1 == 2 && this.dado.random2 == 2)
       {
         this.tela.jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagens/2e2.jpg")));
       }
      
       else if((this.dado.random1 == 4 && this.dado.random2 == 1) || (this.dado.random1 == 1 && this.dado.random2 == 4))
       {
         this.tela.jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagens/1e4.jpg")));  
       }
       
       else if((this.dado.random1 == 2 && this.dado.random2 == 4) || (this.dado.random1 == 4 && this.dado.random2 == 2))
       {
         this.tela.jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagens/4e2.jpg")));  
       }
        
      else if((this.dado.random1 == 3 && this.dado.random2 == 4) || (this.dado.random1 == 4 && this.dado.random2 == 3))
       {
         this.tela.jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagens/3e4.jpg")));    
       }
        
        
       else if((this.dado.random1 == 2 && this.dado.random2 == 6) || (this.dado.random1 == 6 && this.dado.random2 == 2))
       {
         this.tela.jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagens/6e2.jpg"))); 
       }
         
        
       else if(this.dado.random1 == 4 && this.dado.random2 == 4)
       {
         this.tela.jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagens/4e4.jpg"))); 
       }
      
       else if((this.dado.random1 == 5 && this.dado.random2 == 4) || (this.dado.random1 == 4 && this.dado.random2 == 5))
       {
         this.tela.jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagens/5e4.jpg")));    
       }
       
       /** Para QUALQUER OUTRO VALOR NÃO DEFINIDO QUE A APOSTA NÃO TENHA VALOR: **/
      else
       {
         this.tela.jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagens/0e0.jpg")));
       }
      
       
   }

   public void cliqueAjuda()
   {
       tela.textAjuda();
   }
   
   public void cliqueAjudaSobreGeoplano()
   {
       tela.textAjudaSobreGeoplano();
   }
   
   /**
    * Writes this controller's valorPerimetro and valorRandom, both 0 at construction, into the two
    * dice fields that cliqueDado fills.
    */
   public void reiniciaDado()
   {
        this.tela.jTextField4.setText(String.valueOf(valorPerimetro) );
        this.tela.jTextField5.setText(String.valueOf(valorRandom) );
   }
   
   /**
    * Player's bonus by multiplier: 4, 8, 12 and 16 add 4, 9, 16 and 25, any other value adds 36.
    * With multiplier 12 and "10" in field 1, "26" is written. Integer.parseInt throws
    * NumberFormatException if the field is not an integer, including when it is empty.
    */
   public void pontuacao()
   {
       if(dado.getMult() == 4)
       {
           this.pont = Integer.parseInt(this.tela.jTextField1.getText());
           this.tela.jTextField1.setText(String.valueOf(this.pont + 4));
       }
       else if(dado.getMult() == 8)
       {
           this.pont = Integer.parseInt(this.tela.jTextField1.getText());
           this.tela.jTextField1.setText(String.valueOf(this.pont + 9));
       }
       else if(dado.getMult() == 12)
       {
           this.pont = Integer.parseInt(this.tela.jTextField1.getText());
           this.tela.jTextField1.setText(String.valueOf(this.pont + 16));
       }
       else if(dado.getMult() == 16)
        {
           this.pont = Integer.parseInt(this.tela.jTextField1.getText());
           this.tela.jTextField1.setText(String.valueOf(this.pont + 25));
        }
       else
       {
           this.pont = Integer.parseInt(this.tela.jTextField1.getText());
           this.tela.jTextField1.setText(String.valueOf(this.pont + 36));
       }
   }
   
   /**
    * Same table as pontuacao, applied to field 2, the computer's score; JPC.jogada calls it after
    * each valid computer move.
    */
   public void pontuacaoPC()
   {
       if(dado.getMult() == 4)
       {
           this.pont = Integer.parseInt(this.tela.jTextField2.getText());
           this.tela.jTextField2.setText(String.valueOf(this.pont + 4));
       }
       else if(dado.getMult() == 8)
       {
           this.pont = Integer.parseInt(this.tela.jTextField2.getText());
           this.tela.jTextField2.setText(String.valueOf(this.pont + 9));
       }
       else if(dado.getMult() == 12)
       {
           this.pont = Integer.parseInt(this.tela.jTextField2.getText());
           this.tela.jTextField2.setText(String.valueOf(this.pont + 16));
       }
       else if(dado.getMult() == 16)
        {
           this.pont = Integer.parseInt(this.tela.jTextField2.getText());
           this.tela.jTextField2.setText(String.valueOf(this.pont + 25));
        }
       else
       {
           this.pont = Integer.parseInt(this.tela.jTextField2.getText());
           this.tela.jTextField2.setText(String.valueOf(this.pont + 36));
       }
   }
   
   
   public void cliqueGeometria()
   {
       tela.textGeometria();
   }
   
   
   /**
    * Adds 20 to the player when espera.vencedor is true and to the computer otherwise, so a
    * computer score of 30 becomes 50.
    */
   public void pontuacaoEspecial()
   {
       espera = tela.getEspera();
       
       if(espera.vencedor == true)
       {
        this.pont = Integer.parseInt(this.tela.jTextField1.getText());
        this.tela.jTextField1.setText(String.valueOf(this.pont + 20));
       }
        else
           {
            this.pont = Integer.parseInt(this.tela.jTextField2.getText());
            this.tela.jTextField2.setText(String.valueOf(this.pont + 20));
           }
   }
   
   /** Reinicia o tabuleiro, os níveis, as partidas e a pontuação. **/
   public void novoGame()
   {
       // The board is drawn once at (-15, -95) on painelD before any state is cleared, and again
       // at (0, 0) through getPainel at the end.
       espera = tela.getEspera();
       espera.vetI[0] = -15;
       espera.vetJ[0] = -95;
       tela.painelD.draw(this.espera.vetI[0],this.espera.vetJ[0]);  
       this.tela.jTextField9.setText("0");
       this.tela.jTextField10.setText("0");
       
       // Clears every cell of the 13 by 13 matrix that JPC marks with 1 for occupied cells.
       for(int posx = 0; posx < 13; posx++)
        {
            for(int posy = 0; posy < 13; posy++)
            {
                espera.matriz[posx][posy] = 0;
            }
        }
       
       espera.cont = 0;
       espera.p = 0;
       espera.comp = 0;
       espera.i = 0;
       espera.vertice = 0;
       tela.jLabel4.setText("PARTIDA 1/4");
       tela.jLabel3.setText("Nível 1");
       espera.numNivelJogador2 = 0;
       espera.numNivelJogador1 = 0;
       espera.quantPartidaJogador1 = 0;
       espera.quantPartidaJogador2 = 0;
       espera.nivel = 1;
       espera.numJogada = 1;
       espera.vez = true;
       
       espera.inicioNovoJogo();
       this.tela.jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagens/0e0.jpg")));
       this.tela.jTextField1.setText(String.valueOf(0));
       this.tela.jTextField2.setText(String.valueOf(0));     
       
       this.tela.obtemDado = true;
       espera.vetI[0] = 0;
       espera.vetJ[0] = 0;
        
       this.tela.getPainel().draw(espera.vetI[0],espera.vetJ[0]);
   }
   
   /** O Objetivo deste Método é para quando o usuário errou a jogada ou o cancela ele possa excluir tudo
    * que colocou na lista. 
    *  Verifica por até 6 pontos e faz o que é necessário.
    ***************************************************************************************************/
   public void limpaJogada()
   {
       // The number of list entries removed depends on the step counter p: none for 1, one for 2,
       // two for 3 or 4, three for 5 or 6, each taken from the head by excluiIni. For p of 0 or
       // above 6 nothing is removed and xValor, yValor and the coordinates keep their values.
       espera = tela.getEspera();
       
        if(espera.p == 1 || espera.p == 2)
        {
            if(espera.p == 1)
            {
               espera.xValor = -18;
               espera.yValor = -89;
               espera.vetI[0] = -18;
               espera.vetJ[0] = -89;
            }
          
            else
            {
               espera.getAcesso().excluiIni();
               espera.xValor = -18;
               espera.yValor = -89;
               espera.vetI[0] = -18;
               espera.vetJ[0] = -89;
            }
             
        }
        
   else if(espera.p == 3 || espera.p == 4)
        {
            espera.xValor = -18;
            espera.yValor = -89;
            espera.vetI[0] = -18;
            espera.vetJ[0] = -89;
            
            for(int i = 0; i < 2; i++)
            {
             espera.getAcesso().excluiIni();
            }
         }
   else if(espera.p == 5 || espera.p == 6)
        {
            espera.xValor = -18;
            espera.yValor = -89;
            espera.vetI[0] = -18;
            espera.vetJ[0] = -89;
            
            for(int i = 0; i < 3; i++)
            {
             espera.getAcesso().excluiIni();
            }
        }
   
        
   // Runs for every p, so diagonal mode, the drawing and all move counters return to their start
   // even when nothing was removed.
   espera.setDiagonal(false);
   this.tela.getPainel().draw(espera.vetI[0],espera.vetJ[0]);
   espera.i = 0;
   espera.p = 0;
   espera.vertice = 0;
   espera.comp = 0;
       
   espera.cont = 0;
       
   espera.contCoordenada = 0;
        
   }
}
