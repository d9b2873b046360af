/*
 * Starts a delayed transition on a view group. A root already listed in sceneRoots, or one not yet
 * laid out, is ignored. Otherwise the given transition, or the default AutoTransition, is cloned.
 * Each transition already running on the root in this thread's map is handed the root, and a
 * listener registered for pre-draw and attach changes takes over the clone.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.R;
import androidx.transition.Transition;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionRunner {
    /**
     * Shared by every call that passes null; it is cloned before use, so this method never runs
     * the shared instance itself.
     */
    public static final AutoTransition defaultTransition = new AutoTransition();
    public static final ThreadLocal runningTransitionsHolder = new ThreadLocal();
    public static final ArrayList sceneRoots = new ArrayList();

    public static void beginDelayedTransition(ViewGroup viewGroup, Transition transition) {
        ArrayList roots = sceneRoots;
        // The root is added before any other work, so a later call for the same root returns early
        // for as long as the root stays in the list.
        if (roots.contains(viewGroup) || !viewGroup.isLaidOut()) {
            return;
        }
        roots.add(viewGroup);
        if (transition == null) {
            transition = defaultTransition;
        }
        // Cloning keeps the caller's transition object reusable.
        Transition clone = transition.clone();
        ArrayList running = (ArrayList) getRunningTransitions().get(viewGroup);
        if (running != null && running.size() > 0) {
            Iterator it = running.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).E(viewGroup);
            }
        }
        clone.k(viewGroup, true);
        // A current scene is exited first. Then the listener starts the clone at the next pre-draw
        // and also watches for detach.
        if (viewGroup.getTag(R.id.transition_current_scene) != null) {
            SceneHelper.exitCurrentScene();
        }
        // The current-scene tag is cleared in both cases, so the root no longer counts as showing
        // a scene.
        viewGroup.setTag(R.id.transition_current_scene, null);
        SceneChangeListener sceneChangeListener = new SceneChangeListener();
        sceneChangeListener.transition = clone;
        sceneChangeListener.sceneRoot = viewGroup;
        viewGroup.addOnAttachStateChangeListener(sceneChangeListener);
        viewGroup.getViewTreeObserver().addOnPreDrawListener(sceneChangeListener);
    }

    /**
     * Each thread gets its own map, held only weakly. Once nothing else references the map, the
     * next call finds the reference cleared and installs a fresh empty map, so running-transition
     * entries can vanish between calls.
     */
    public static ArrayMap2 getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitionsHolder;
        Reference reference = (WeakReference) threadLocal.get();
        if (reference != null) {
            ArrayMap2 cached = (ArrayMap2) reference.get();
            if (cached != null) {
                return cached;
            }
        }
        ArrayMap2 arrayMap2 = new ArrayMap2(0);
        threadLocal.set(new WeakReference<>(arrayMap2));
        return arrayMap2;
    }
}
