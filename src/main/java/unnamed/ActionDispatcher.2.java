/*
 * Packs three small callbacks into one Function1 whose branch is fixed by kind, which each
 * constructor sets. Kind 0 registers a listener on a ModelNode, kind 1 installs paging actions on
 * the object it receives, and kind 2 applies a status bar style to a window. Branches 0 and 2 take
 * a Scope2 argument and return an object built from what they set up, while branch 1 returns Unit.
 * The meaning of first, second and flag depends on kind, so invoke casts them separately in each
 * branch.
 */
package unnamed;

import android.view.Window;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class ActionDispatcher implements Function1 {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke treats every value other than 0 and 1 as
     * the status bar case.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ActionDispatcher(ModelNode n, List list, boolean z) {
        this.kind = 0;
        this.first = n;
        this.flag = z;
        this.second = list;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        boolean z = this.flag;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (b) {
            case 0: {
                ModelNode n = (ModelNode) obj3;
                List list = (List) obj2;
                Scope2 useEffect = (Scope2) obj;
                // The listener gets the list and flag stored at construction, and this same
                // instance is handed to the returned DeferredRemoval together with the node.
                ModelNodeListener modelNodeListener = new ModelNodeListener(n, list, z);
                n.listeners.add(modelNodeListener);
                return new DeferredRemoval(n, modelNodeListener, (byte) 4);
            }
            case 1: {
                androidx.compose.foundation.pager.PagerState dVar = (androidx.compose.foundation.pager.PagerState) obj3;
                CoroutineScope cancellableJob = (CoroutineScope) obj2;
                SQLiteConnection usePages = (SQLiteConnection) obj;
                boolean z2 = z;
                // True installs the vertical pair pageUp and pageDown, false the horizontal pair
                // pageLeft and pageRight; the byte given to each c (0 to 3) tells the four actions
                // apart.
                if (z2) {
                    androidx.compose.foundation.pager.c cVar = new androidx.compose.foundation.pager.c(dVar, cancellableJob, (byte) 0);
                    PropertyReference[] propertyRefs = DatabaseStatements.properties;
                    usePages.set(PagerKeys.pageUp, new ExecutionCallback(null, cVar));
                    androidx.compose.foundation.pager.c cVar2 = new androidx.compose.foundation.pager.c(dVar, cancellableJob, (byte) 1);
                    usePages.set(PagerKeys.pageDown, new ExecutionCallback(null, cVar2));
                } else {
                    androidx.compose.foundation.pager.c cVar3 = new androidx.compose.foundation.pager.c(dVar, cancellableJob, (byte) 2);
                    PropertyReference[] propertyRefs2 = DatabaseStatements.properties;
                    usePages.set(PagerKeys.pageLeft, new ExecutionCallback(null, cVar3));
                    androidx.compose.foundation.pager.c cVar4 = new androidx.compose.foundation.pager.c(dVar, cancellableJob, (byte) 3);
                    usePages.set(PagerKeys.pageRight, new ExecutionCallback(null, cVar4));
                }
                return Unit.INSTANCE;
            }
            default: {
                StatusBarStyler statusBarStyler = (StatusBarStyler) obj3;
                Window window = (Window) obj2;
                Scope2 useEffect2 = (Scope2) obj;
                useEffect2.getClass();
                // The tag is computed once from System.nanoTime and a fixed prefix, so apply and
                // the returned CleanupAction receive the identical string.
                String tag = StringFormatter.concat(System.nanoTime(), "SetStatusBarColor@");
                statusBarStyler.apply(window, z, tag);
                return new CleanupAction(statusBarStyler, window, tag, (byte) 6);
            }
        }
    }

    public ActionDispatcher(StatusBarStyler statusBarStyler, Window window, boolean z) {
        this.kind = 2;
        this.first = statusBarStyler;
        this.second = window;
        this.flag = z;
    }

    public ActionDispatcher(boolean z, androidx.compose.foundation.pager.PagerState dVar, CoroutineScope cancellableJob) {
        this.kind = 1;
        this.flag = z;
        this.first = dVar;
        this.second = cancellableJob;
    }
}
