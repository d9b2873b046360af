/*
 * Helpers that append a callback-carrying element to a Modifier chain, with or without a boolean
 * flag. The flag-less variant passes false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.Modifier;

public abstract class RetainedStateModifiers {
    public static final AtomicInteger id = new AtomicInteger(0);

    /**
     * Builds a CallbackElement. pointerInputWithoutFlag builds an InspectableElement instead, so
     * the two differ even when the flag is false.
     */
    public static final Modifier pointerInput(Modifier modifier, Callback callback) {
        return modifier.then(new CallbackElement(callback));
    }

    public static final Modifier pointerInputWithFlag(Modifier modifier, boolean flag, Callback callback) {
        return modifier.then(new InspectableElement(callback, flag));
    }

    public static Modifier pointerInputWithoutFlag(Modifier modifier, Callback callback) {
        return pointerInputWithFlag(modifier, false, callback);
    }
}
