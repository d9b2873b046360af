package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RetainedStateModifiers {
    public static final AtomicInteger id = new AtomicInteger(0);

    /**
     * Each call appends a new element that wraps the callback, so it does not replace anything
     * already on the modifier.
     */
    public static final Modifier2 pointerInput(Modifier2 modifier, Callback callback) {
        return modifier.then(new CallbackElement(callback));
    }

    public static final Modifier2 pointerInputWithFlag(Modifier2 modifier, boolean flag, Callback callback) {
        return modifier.then(new InspectableElement(callback, flag));
    }

    /**
     * Same as pointerInputWithFlag with the flag set to false.
     */
    public static Modifier2 pointerInputWithoutFlag(Modifier2 modifier, Callback callback) {
        return pointerInputWithFlag(modifier, false, callback);
    }
}
