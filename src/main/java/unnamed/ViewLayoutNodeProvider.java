/*
 * Defers creation of a view-interop layout node: each invoke builds a new ViewFactoryHolder from
 * the captured context, view factory, composition parent, state store, layout id and view, and
 * returns its layout node, so nothing is cached between calls.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ViewLayoutNodeProvider implements Function0 {
    public final Context context;
    public final Function1 viewFactory;
    public final CompositionParent compositionContext;
    public final SaveableStateStore saveableStateHolder;
    public final int layoutId;
    public final View view;



    public ViewLayoutNodeProvider(final Context context, final Function1 viewFactory, final androidx.compose.runtime.a parentContext, final SaveableStateStore stateStore, final int layoutId, final View observeNestedScroll) {
        this.context = context;
        this.viewFactory = (Function1)viewFactory;
        // parentContext must be a CompositionParent or construction throws ClassCastException.
        this.compositionContext = (CompositionParent)parentContext;
        this.saveableStateHolder = stateStore;
        this.layoutId = layoutId;
        this.view = observeNestedScroll;
    }

    @Override
    public final Object invoke() {
        // The stored view is cast to PlatformContext here, so a view that is not one fails only
        // when invoked.
        return new ViewFactoryHolder((Context)this.context, (Function1)this.viewFactory, (CompositionParent)this.compositionContext, (SaveableStateStore)this.saveableStateHolder, (int)this.layoutId, (PlatformContext)this.view).getLayoutNode();
    }
}
