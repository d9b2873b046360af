/*
 * Pairs a FloatingActionButton with a LivestreamRepository, taking equality and hash code from the
 * repository alone.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabListenerHolder {
  public final FloatingActionButton fab;
  public final LivestreamRepository listener;

  public FabListenerHolder(
          FloatingActionButton fab,
          LivestreamRepository listener) {
    this.fab = fab;
    this.listener = listener;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof FabListenerHolder
            && (((FabListenerHolder) other).listener.equals(listener));
  }

  @Override
  public final int hashCode() {
    return listener.hashCode();
  }
}
