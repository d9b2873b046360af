/*
 * Finds a BackDispatcherOwner for composable code in up to three stages. It first takes the value
 * obtained for DEFAULT_OWNER, then looks for an owner tag on the nearest view up the tree from the
 * view obtained for LOCAL_VIEW, and then checks the ContextWrapper chain of the context obtained
 * for LOCAL_CONTEXT. Each later stage runs only when the earlier ones gave null, and the result is
 * still null when no stage finds an owner.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class BackDispatcherOwners {
    /**
     * Created with the structural equality policy, so a newly provided owner that equals the
     * previous one does not count as a change; its default comes from the factory built in the
     * static block.
     */
    public static final ProvidableCompositionLocal DEFAULT_OWNER;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory((byte)9);
        DEFAULT_OWNER = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), factory);
    }

    public static final BackDispatcherOwner currentOwner(Composer composer) {
        Composer composerImpl = (Composer)composer;
        BackDispatcherOwner owner = (BackDispatcherOwner)composerImpl.l(DEFAULT_OWNER);
        if(owner == null) {
            composerImpl.c0(1208426157);
            View view = (View)composerImpl.l(ContextKeys.LOCAL_VIEW);
            // Walk up the view tree until a view carries an owner tag.
            while(true) {
                if(view == null) {
                    owner = null;
                    break;
                }

                Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                if(tag instanceof BackDispatcherOwner) {
                    owner = (BackDispatcherOwner)tag;
                } else {
                    owner = null;
                }

                if(owner != null) {
                    break;
                }

                // The returned parent is followed only when it is a View; any other kind of
                // parent, or null, ends the walk with a null owner.
                ViewParent parent = androidx.core.viewtree.a.a(view);
                view = null;
                if(parent instanceof View) {
                    view = (View)parent;
                }
            }

            composerImpl.s(false);
        } else {
            composerImpl.c0(1208423708);
            composerImpl.s(false);
        }

        if(owner == null) {
            composerImpl.c0(1208428160);
            Context context = (Context)composerImpl.l(ContextKeys.LOCAL_CONTEXT);

            while(true) {
                // A context that is not a ContextWrapper ends the search with null, so an owner
                // that is not itself a ContextWrapper is never found by this loop.
                if(!(context instanceof ContextWrapper)) {
                    context = null;
                    break;
                }

                if(context instanceof BackDispatcherOwner) {
                    break;
                }

                // Unwraps one layer per pass; for example, an owner Activity wrapped once by
                // another ContextWrapper is found on the second pass.
                context = ((ContextWrapper)context).getBaseContext();
            }

            // The cast also accepts null, so the method returns null when every stage failed.
            owner = (BackDispatcherOwner)context;
            composerImpl.s(false);
        } else {
            composerImpl.c0(1208423789);
            composerImpl.s(false);
        }

        return owner;
    }
}
