/*
 * Plays the computer's turn in the geoplano game and repaints its pieces. jogada rolls the dice
 * through the Controle, gives the two values and the shared occupancy matrix to a GeoplanoFacade,
 * and when the facade reports a valid move takes a position from it, converts that grid cell to
 * pixels with transformaParaPontoMalha, draws the shape, records it in a list and marks its cells
 * 1 in the matrix. Level 1 places only squares; level 2 also places diamonds. redesenhaJogadaPC
 * walks the two lists to paint every recorded computer piece again.
 */
package Model;

import Controller.Controle;

import CymeRix.Posicao;
import CymeRix.VariaveisInicializacao;

import LorviTec.GeoplanoFacade;
import LorviTec.ListaPC;
import LorviTec.NoPC;

import JalvoLia.DefineValoresDoTabuleiro;

import View.TelaDeJogo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class JPC extends JAluno 
{   

   TelaDeJogo tela;
   VariaveisInicializacao variaveis;
   /**
    * Both are copied from EsperaJogada at the end of each turn; partidaAtual above 4 makes jogada
    * skip placement.
    */
   int partidaAtual = 0;
   int nivelAtual = 1;
   EsperaJogada esp1;
   Controle ctrle;
   /**
    * Squares go into acessoPC and level 2 diamonds into acessoPC2; each entry holds the drawing
    * point shifted by (-16, -94) and the size in pixels.
    */
   public ListaPC acessoPC = new ListaPC();
   public ListaPC acessoPC2 = new ListaPC();
   /**
    * Starts all false, is set false for each cell the computer fills, and is handed to
    * DefineValoresDoTabuleiro after each valid move.
    */
   boolean[][] tabuleiro = new boolean[13][13];
   boolean jogadaValida;
   int d1; //Representa o valor do perímetro.
   int d2; //Representa a resposta do perímetro.
   /**
    * altura is the side in grid cells from the facade; altura2 is the same in pixels at 30 per
    * cell, so side 3 gives 90.
    */
   int altura;
   int altura2;
   /**
    * Counts level 2 moves from 1, growing by one on each valid level 2 move; its value decides
    * whether a move may be a diamond.
    */
   int contadorJogada = 1;
   private int coordenadaY;
   private int coordenadaX;
   /**
    * Loop flag for the position searches: stays true until a candidate passes its cell checks.
    */
   boolean ocupado = false;
   Graphics g;
   /**
    * Grid position from the last processaJogada call, row from getI and column from getJ;
    * transformaParaPontoMalha reads it.
    */
   Posicao retorno;
       
   /** Simples construtor da classe e seu método **/
   
   public ListaPC getListaPC()
   {
       return this.acessoPC;
   }
   
   public JPC(TelaDeJogo tela) 
   {
         super(tela);
   }
   
    /* JOGADA DO COMPUTADOR **/
   
    @Override
    public void jogada()
    {        
                        
                        // Row-width state for the diamond: deslocamento is half the current row's
                        // width and contador counts rows while the shape still widens.
                        int deslocamento = 1;
                        int contador = 1;
                        
                        esp1 = this.jogo.getEspera();
                        ctrle = this.jogo.getControle();
                        // Rolling writes both dice into fields 4 and 5, which are read straight
                        // back as d1 and d2; non-integer text there would make Integer.parseInt
                        // throw.
                        ctrle.cliqueDado();
                        d1 = Integer.parseInt(this.jogo.jTextField4.getText());
                        d2 = Integer.parseInt(this.jogo.jTextField5.getText());
                        GeoplanoFacade fachada = new GeoplanoFacade();

                        // The facade gets the live matrix, so its validity check and positions see
                        // every cell filled so far.
                        fachada.setValoresJogada(d1,d2,esp1.matriz);

                        // If loading the facade's variables throws, the stack trace is printed and
                        // the turn carries on.
                        try 
                        {
                            fachada.setInstanciaLocalDeVariaveisInicializacao();
                        } 
                        catch (IOException ex) 
                        {
                            ex.printStackTrace();
                        }

                        nivelAtual = esp1.nivel;

                        // Only levels 1 and 2 are handled, and only while partidaAtual is at most
                        // 4; otherwise the dice are rolled but nothing is placed or drawn.
                        if ((partidaAtual <= 4) && (nivelAtual == 1))
                        {
                            if (fachada.getJogadaValida()) 
                            {
                                retorno = fachada.processaJogada();
                                // The side is read from the facade after processaJogada, and the
                                // pixel size uses the same 30 pixel spacing as the grid
                                // conversion.
                                altura = fachada.getValores().getLado();
                                altura2 = altura * 30;
                                
                                this.transformaParaPontoMalha();
                                
                                g = jogo.getGraphics();
                                Graphics2D g2d = (Graphics2D) g;
                                g2d.setColor(Color.gray);
                                g2d.setStroke(new BasicStroke(3));
                                // drawRect takes the top-left corner plus width and height, so the
                                // square starts at the converted point and spans altura2 pixels
                                // each way.
                                g.drawRect(coordenadaX, coordenadaY, altura2, altura2);
                                // redesenhaJogadaPC draws these stored values exactly as they are.
                                acessoPC.addFimPC(coordenadaX - 16, coordenadaY - 94, altura2);

                                // realiza o preenchimento da matriz.
                                for (int i = retorno.getI(); i < retorno.getI() + altura; i++) 
                                {
                                    for (int j = retorno.getJ(); j < retorno.getJ() + altura; j++) 
                                    {
                                        // Each free cell of the altura by altura block from (getI,
                                        // getJ) becomes 1; cells already 1 are left alone. Side 2
                                        // at (3, 4) fills rows 3 to 4 and columns 4 to 5.
                                        if (esp1.matriz[i][j] == 0) 
                                        {
                                            esp1.matriz[i][j] = 1;
                                            tabuleiro[i][j] = false;

                                        }
                                    }
                                }

                                ctrle.pontuacaoPC();
                                
                                fachada.setArmazena(altura);
                                fachada.setArmazenaN2(altura);
                                /*------ CÓDIGO DA INTELIGÊNCIA ARTIFICIAL ---------- */
                                DefineValoresDoTabuleiro valoresTabuleiro = new DefineValoresDoTabuleiro();
                                valoresTabuleiro.DefinindoValoresParaQuadrantes(tabuleiro);

                                valoresTabuleiro.getValorQ1();
                                valoresTabuleiro.getValorQ2();
                                valoresTabuleiro.getValorQ3();
                                valoresTabuleiro.getValorQ4();
                                
                                /** *********FIM ************ */
                                                                                               
                            }  
                            else
                            {
                                
                                // An invalid move means the computer cannot play: the whole matrix
                                // is cleared, the player is told they won, and
                                // verificaQuantPartida runs before partidaAtual copies
                                // quantPartida.
                                for(int posx = 0; posx < 13; posx++)
                                {
                                     for(int posy = 0; posy < 13; posy++)
                                     {
                                        esp1.matriz[posx][posy] = 0;
                                     }
                                }
                                    
                                    ImageIcon icone = new ImageIcon(this.getClass().getResource("/imagens/BoaJogada01.jpg"));
                                    
                                    // showConfirmDialog is modal, so the turn waits here until the
                                    // dialog is closed.
                                    JOptionPane.showConfirmDialog(null,"Você venceu o PC, parabéns.", "Atenção!!!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, icone);
                                    
                                    esp1.verificaQuantPartida();
                                    partidaAtual = esp1.quantPartida;
                                    
                            }

                            // Set whether or not the move was valid.
                            jogo.obtemDado = true;
                        } 
                        else if ((partidaAtual <= 4) && (nivelAtual == 2)) 
                        {
                            if (fachada.getJogadaValida()) 
                            {
                                g = jogo.getGraphics();
                                Graphics2D g2d = (Graphics2D) g;
                                g2d.setColor(Color.gray);
                                g2d.setStroke(new BasicStroke(3));

                                altura = fachada.getValores().getLado();

                                // && binds tighter than ||, so this reads: first level 2 move with
                                // side 1 or 2, or second move with side 1. Those moves are
                                // diamonds; any other valid level 2 move is a square.
                                if (((contadorJogada == 1) && (altura == 1)) || ((contadorJogada == 1) && (altura == 2)) || (contadorJogada == 2) && (altura == 1)) 
                                {
                                    
                                    // contadorJogada grows before the position search, so the move
                                    // is counted however many positions are retried.
                                    retorno = fachada.processaJogada();
                                    contadorJogada = contadorJogada + 1;
                                    
                                    ocupado = true;

                                    // Facade positions are retried until the diamond's cells are
                                    // free and inside rows and columns 1 to 11. Touching row or
                                    // column 0 or 12, or a cell already 1, asks processaJogada for
                                    // a new position, checked again from its first row.
                                    while (ocupado) 
                                    {

                                        for (int i = retorno.getI(); i < retorno.getI() + (altura * 2); i++) 
                                        {   
                                            // Each row covers columns from j - deslocamento to j +
                                            // deslocamento - 1, so it is 2 * deslocamento cells
                                            // wide.
                                            for (int j = retorno.getJ() - deslocamento; j < (retorno.getJ() + deslocamento); j++) 
                                            {
                                                if ((i <= 0) || (j <= 0) || ((i >= 12) || (j >= 12))) 
                                                {
                                                    retorno = fachada.processaJogada();
                                                    // deslocamento and contador go to 0 and i to one row
                                                    // before the new start; after the break the
                                                    // end-of-row step raises both to 1 and i++ reaches
                                                    // the new first row, so the scan restarts exactly as
                                                    // it began.
                                                    deslocamento = 0;
                                                    contador = 0;
                                                    i = retorno.getI() - 1;

                                                    break;
                                                }

                                                if (esp1.matriz[i][j] == 1)
                                                {
                                                    
                                                    retorno = fachada.processaJogada();
                                                    deslocamento = 0;
                                                    contador = 0;
                                                    i = retorno.getI() - 1;
                                                    ocupado = true;

                                                    break;
                                                } 

                                                else 
                                                {
                                                    ocupado = false;
                                                }
                                            }

                                            // Width grows by one per row until contador passes
                                            // altura, then shrinks. With altura 2 the rows span 2,
                                            // 4, 4 and 2 columns; with altura 1 there are two
                                            // rows, each covering columns j-1 and j.
                                            if (contador <= altura) 
                                            {
                                                deslocamento++;
                                                contador++;
                                            }
                                            if (contador > altura)
                                            {
                                                deslocamento--;
                                            }

        
                                        }

                                    }

                                    altura2 = altura * 30;
                                    
                                    this.transformaParaPontoMalha();

                                    // Edges run from the top vertex at the converted point to left
                                    // (x - a, y + a), bottom (x, y + 2a) and right (x + a, y + a),
                                    // with a = altura2.
                                    g.drawLine(coordenadaX, coordenadaY, coordenadaX - altura2, coordenadaY + altura2);
                                    g.drawLine(coordenadaX - altura2, coordenadaY + altura2, coordenadaX, coordenadaY + (2 * altura2));
                                    g.drawLine(coordenadaX, coordenadaY + (2 * altura2), coordenadaX + altura2, coordenadaY + altura2);
                                    g.drawLine(coordenadaX + altura2, coordenadaY + altura2, coordenadaX, coordenadaY);

                                    // redesenhaJogadaPC paints this list as diamonds and acessoPC
                                    // as squares.
                                    acessoPC2.addFimPC(coordenadaX - 16, coordenadaY - 94, altura2);

                                    // The search left the width counters at their final values, so
                                    // they are reset for the fill to walk the same rows and widths
                                    // that were checked.
                                    deslocamento = 1;
                                    contador = 1;

                                    /*   Realiza o preenchimento da Matriz.     */
                                    for (int i = retorno.getI(); i < retorno.getI() + (altura * 2); i++) 
                                    {

                                        for (int j = retorno.getJ() - deslocamento; j < (retorno.getJ() + deslocamento); j++) 
                                        {
                                            if (esp1.matriz[i][j] == 0) 
                                            {
                                                esp1.matriz[i][j] = 1;
                                                tabuleiro[i][j] = false;
                                            }

                                        }
                                        if (contador <= altura) 
                                        {
                                            deslocamento++;
                                            contador++;
                                        }
                                        if (contador > altura)
                                        {
                                            deslocamento--;
                                        }
                                    }                                                  

                                }

                                else
                                {
                                    // Square move of level 2: same block and fill as level 1, but
                                    // positions are retried while any cell is taken.
                                    contadorJogada = contadorJogada + 1;
                                    retorno = fachada.processaJogada();
                                    
                                    ocupado = true;
                                    
                                    // Positions are retried until no cell of the altura by altura
                                    // square from retorno is already 1, each checked from its
                                    // first row.
                                    while(ocupado)
                                        {
                                        for(int i = retorno.getI(); i < retorno.getI() + altura; i++)
                                        {
                                        for(int j = retorno.getJ(); j < retorno.getJ() + altura; j++)
                                              {
                                              if(esp1.matriz[i][j] == 1)
                                              {
                                                retorno = fachada.processaJogada();
                                                ocupado = true;
                                                i = retorno.getI() - 1;
                                                break;
                                              }
                                   
                                                // Set after each free cell; a taken cell breaks out
                                                // with the flag true instead.
                                                ocupado =false;
                                              }
                                           }
                                         }
                                    altura2 = altura * 30;
                                    this.transformaParaPontoMalha();
                                    g.drawRect(coordenadaX, coordenadaY, altura2, altura2);
                                    acessoPC.addFimPC(coordenadaX - 16, coordenadaY - 94, altura2);
                                    
                                    
                                    for(int i = retorno.getI(); i < retorno.getI() + altura; i++)
                                    {
                                        for(int j = retorno.getJ(); j < retorno.getJ() + altura; j++)
                                              {
                                              if(esp1.matriz[i][j] == 0)
                                              {
                                                esp1.matriz[i][j] = 1;
                                                tabuleiro[i][j] = false;
                                              }
                                                
                                              }
                                    }    
                                
                                }
                              

                                // Computer points are added once per valid level 2 move, square or
                                // diamond, from the multiplier in the Controle's Dados.
                                ctrle.pontuacaoPC();
                                
                                DefineValoresDoTabuleiro valoresTabuleiro = new DefineValoresDoTabuleiro();
                                valoresTabuleiro.DefinindoValoresParaQuadrantes(tabuleiro);

                                valoresTabuleiro.getValorQ1();
                                valoresTabuleiro.getValorQ2();
                                valoresTabuleiro.getValorQ3();
                                valoresTabuleiro.getValorQ4();

                            }

                            else
                            {
                                // Same end-of-round handling as level 1 when the facade finds no
                                // valid move.
                                for(int posx = 0; posx < 13; posx++)
                                {
                                     for(int posy = 0; posy < 13; posy++)
                                     {
                                        esp1.matriz[posx][posy] = 0;
                                     }
                                }
                                    
                                ImageIcon icone = new ImageIcon(this.getClass().getResource("/imagens/BoaJogada01.jpg"));
                                    
                                JOptionPane.showConfirmDialog(null,"Você venceu o PC, parabéns.", "Atenção!!!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, icone);
                       
                                esp1.verificaQuantPartida();
                                partidaAtual = esp1.quantPartida;
                            }

                            jogo.obtemDado = true;
                        }

            
           // Refreshed whatever branch ran, so level or match changes made during this turn apply
           // to the next call.
           nivelAtual = esp1.nivel;
           
           partidaAtual = esp1.quantPartida;       
    }
    
    
    /******** percorre a lista e redesenha o geoplano. *********/
    public void redesenhaJogadaPC(Graphics g)
    {
     // Squares are drawn from inicio with each node's stored point and size; an empty list has
     // both pointers null, so neither the loop nor the last-node draw runs.
     NoPC comeca = this.acessoPC.inicio;
     NoPC termina = this.acessoPC.fim;
     NoPC comecad = this.acessoPC2.inicio;
     NoPC terminad = this.acessoPC2.fim;
     
     Graphics2D g2d = (Graphics2D) g;
            
         // The loop stops on reaching fim without drawing it, so the last node, if any, is drawn separately
         // below.
         while(comeca != termina)
         {    
                g2d.setColor(Color.gray);
                g2d.setStroke(new BasicStroke(3));
                g2d.drawRect(comeca.cordx , comeca.cordy, comeca.alt, comeca.alt); 
                comeca = comeca.proxPC;
         }
         
           
         if(comeca == termina && comeca != null)
         {
                g.setColor(Color.gray);
                g2d.setStroke(new BasicStroke(3));
                g2d.drawRect(comeca.cordx, comeca.cordy, comeca.alt, comeca.alt);
         }
         
                  
         // Diamonds are repainted only while nivelAtual is 2 and acessoPC2 has a node, with the
         // same loop-then-last-node pattern as the squares.
         if(nivelAtual == 2 && comecad != null)
         {   
             while(comecad != terminad)
             {
                 g2d.setColor(Color.gray);
                 g2d.setStroke(new BasicStroke(3));
                 // Same four edges jogada draws, rebuilt from the stored top vertex and pixel size
                 // alt.
                 g2d.drawLine(comecad.cordx, comecad.cordy, comecad.cordx - comecad.alt, comecad.cordy + comecad.alt);
                 g2d.drawLine(comecad.cordx - comecad.alt, comecad.cordy + comecad.alt, comecad.cordx, comecad.cordy + 2 * comecad.alt);
                 g2d.drawLine(comecad.cordx, comecad.cordy + 2 * comecad.alt, comecad.cordx + comecad.alt, comecad.cordy + comecad.alt);
                 g2d.drawLine(comecad.cordx + comecad.alt, comecad.cordy + comecad.alt, comecad.cordx, comecad.cordy);
                 comecad = comecad.proxPC;
                
             }
            
             if(comecad == terminad)
             {
                 g.setColor(Color.gray);
                 g2d.setStroke(new BasicStroke(3));
                 g2d.drawLine(comecad.cordx, comecad.cordy, comecad.cordx - comecad.alt, comecad.cordy + comecad.alt);
                 g2d.drawLine(comecad.cordx - comecad.alt, comecad.cordy + comecad.alt, comecad.cordx, comecad.cordy + 2 * comecad.alt);
                 g2d.drawLine(comecad.cordx, comecad.cordy + 2 * comecad.alt, comecad.cordx + comecad.alt, comecad.cordy + comecad.alt);
                 g2d.drawLine(comecad.cordx + comecad.alt, comecad.cordy + comecad.alt, comecad.cordx, comecad.cordy);
             }
             
         }
       
    }
   
    
    public void transformaParaPontoMalha()
    {
    //*****************************************************
     //TRANSFORMANDO VALORES DA MATRIZ PARA PONTOS DA MALHA    
     //Convertendo j para x.
                                                
       if(retorno.getJ() == 0)
       {
         // Columns map to x = 80 + 30 * j, so column 3 gives 170; a column outside 0 to 12 leaves
         // coordenadaX as the previous call set it.
         coordenadaX = 80;
       }
        else if(retorno.getJ() == 1)
        {
         coordenadaX = 110;
        }
         else if(retorno.getJ() == 2)
         {
         coordenadaX = 140;
         }
         else if(retorno.getJ() == 3)
         {
         coordenadaX = 170;
         }
         else if(retorno.getJ() == 4)
         {
         coordenadaX = 200;
         }
         else if(retorno.getJ() == 5)
         {
         coordenadaX = 230;
         }
         else if(retorno.getJ() == 6)
         {
         coordenadaX = 260;
         }
         else if(retorno.getJ() == 7)
         {
         coordenadaX = 290;
         }
         else if(retorno.getJ() == 8)
         {
         coordenadaX = 320;
         }
         else if(retorno.getJ() == 9)
         {
         coordenadaX = 350;
         }
         else if(retorno.getJ() == 10)
         {
         coordenadaX = 380;
         }
         else if(retorno.getJ() == 11)
         {
         coordenadaX = 410;
         }
         else if(retorno.getJ() == 12)
         {
         coordenadaX = 440;
         }
         
        //Convertendo i - > y.

        if(retorno.getI() == 0)
        {
         // Rows map to y = 118 + 30 * i, so row 2 gives 178; a row outside 0 to 12 keeps the
         // previous coordenadaY.
         coordenadaY = 118;
        }
         else if(retorno.getI() == 1)
         {
         coordenadaY = 148;
         }
         else if(retorno.getI() == 2)
         {
         coordenadaY = 178;
         }
         else if(retorno.getI() == 3)
         {
         coordenadaY = 208;
         }
         else if(retorno.getI() == 4)
         {
         coordenadaY = 238;
         }
         else if(retorno.getI() == 5)
         {
         coordenadaY = 268;
         }
        
         else if(retorno.getI() == 6)
         {
         coordenadaY = 298;
         }
         
        else if(retorno.getI() == 7)
        {
        coordenadaY = 328;
        }
         
       else if(retorno.getI() == 8)
       {
         coordenadaY = 358;
       }
       
       else if(retorno.getI() == 9)
       {
        coordenadaY = 388;
       }
        
      else if(retorno.getI() == 10)
      {
        coordenadaY = 418;
      }
       
      else if(retorno.getI() == 11)
      {
       coordenadaY = 448;
      }
       
      else if(retorno.getI() == 12)
      {
       coordenadaY = 478;
      }
       
    //FIM DA ALTERAÇÃO DOS VALORES.    
    }
}
