package Model;

import View.TelaDeJogo;

/** Base dos dois jogadores: o aluno (EsperaJogada) e o computador (JPC). **/
public abstract class JAluno
{
   protected TelaDeJogo jogo;

   public JAluno(TelaDeJogo jogo)
   {
       this.jogo = jogo;
   }

   public abstract void jogada();
}
