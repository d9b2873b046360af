/*
 * Adds pointer input to a Modifier chain by appending a PointerInputElement keyed by stateKey with
 * the given handler. Also holds a shared PointerActionResolver built from an empty list and null.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.collections.EmptyList;
import androidx.compose.ui.Modifier;

public abstract class PointerInputModifiers {
  public static final PointerActionResolver EMPTY_STATE = new PointerActionResolver(
          EmptyList.INSTANCE,
          null);

  public static final Modifier pointerInput(
          Modifier object,
          Object stateKey,
          PointerInputEventHandler block) {
    // then places the new element after the modifiers already in the chain; the second key is
    // always null here.
    return object.then(
            new PointerInputElement(
                    stateKey,
                    null,
                    block));
  }
}
