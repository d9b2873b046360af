/*
 * Runs one of two fragment start-up steps, chosen by the mode byte. Mode 0 prepares the state
 * registry and restores it from the fragment's saved bundle. Any other mode publishes the host
 * context to the registered listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArraySet;

public final class FragmentLifecycleRunnable {
    public final byte mode;
    public final androidx.fragment.app.b fragment;

    public FragmentLifecycleRunnable(androidx.fragment.app.b fragment, byte b) {
        this.mode = b;
        this.fragment = fragment;
    }

    public final void dispatch() {
        switch (this.mode) {
            case 0: {
                // Restores the saved-state registry from the "registryState" bundle.
                androidx.fragment.app.b fragment = this.fragment;
                ((StateRegistryCore) fragment.n0.b_2).prepare();
                SharedHelpers.enableSavedStateHandles2(fragment);
                Bundle bundle = fragment.b;
                // If there is no saved bundle, or the bundle has no "registryState" entry, null is
                // passed on.
                Bundle bundle2 = bundle != null ? bundle.getBundle("registryState") : null;
                fragment.n0.y(bundle2);
                return;
            }
            default: {
                // Stores the host context and notifies every registered listener.
                androidx.fragment.app.b fragment = this.fragment;
                ContextHolder holder = fragment.j0;
                Context context = fragment.N.Q;
                // The context is stored before any listener runs, so a listener that reads the
                // holder sees the new value.
                holder.context = context;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during notification do not disturb this loop.
                for (ContextAvailableListener onContextAvailable : (CopyOnWriteArraySet<ContextAvailableListener>) holder.listeners) {
                    onContextAvailable.onContextAvailable(context);
                }
                return;
            }
        }
    }
}
