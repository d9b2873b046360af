/*
 * Singleton MatchState that returns itself from getNextState and, when a transition is applied,
 * moves to a new AnimatedTransition whose second argument is null.
 */
package unnamed;

public final class NoneTransition extends MatchState {
   public static final NoneTransition INSTANCE;

   @Override
   public final MatchState applyTransition(androidx.compose.animation.m transitionType) {
      return new AnimatedTransition(transitionType, null);
   }

   @Override
   public final MatchState getNextState() {
      return this;
   }

   static {
      NoneTransition instance = new NoneTransition();
      INSTANCE = instance;
   }
}
