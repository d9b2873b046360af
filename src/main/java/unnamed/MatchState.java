/*
 * Base state of a match state machine whose defaults mean nothing is matched. It is unresolved,
 * has no snapshot or result, stays itself on a transition, moves next to NoneTransition, and
 * ignores received snapshots. Subclasses override what their state supports. configureActiveMatch
 * throws, reporting the current state, unless a subclass allows it.
 */
package unnamed;

public abstract class MatchState {
  public boolean isConfigured() {
    return this instanceof ConfiguredMatchState;
  }

  public TextBounds getMatchSnapshot() {
    return null;
  }

  public boolean isResolved() {
    return false;
  }

  public TaggedHolder getResult() {
    return null;
  }

  public TextBounds getSnapshotFor(androidx.compose.animation.o o) {
    return getMatchSnapshot();
  }

  public MatchState applyTransition(androidx.compose.animation.m m) {
    return this;
  }

  public MatchState getNextState() {
    return NoneTransition.INSTANCE;
  }

  public void onSnapshotReceived(TextBounds tagMatcher) {
  }

  public MatchState configureActiveMatch(androidx.compose.animation.o o, 
      androidx.compose.animation.m m, long l, long l_2, long l_3) {
    throw new IllegalStateException("Active match can only be configured in ActiveMatchFoundConfigPending or ActiveMatchConfigured state. Current state: "
        + this);
  }
}
