/*
 * A Node built from a ValueSource that also holds a two-argument callback, set once at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedCallbackHolder extends Node {
   public final Function2 callback;

   public ScopedCallbackHolder(ValueSource capture, Function2 callback) {
      super(capture);
      this.callback = callback;
   }
}
