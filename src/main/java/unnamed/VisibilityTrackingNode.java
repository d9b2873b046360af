/*
 * Modifier node that reports trackedValue once enough of it is visible. notifyIfVisible runs when
 * a layout coordinator is attached, and both onInit and onEnterLayout register a KindedSupplier
 * over this node for snapshot observation. trackerConfig and lifecycleOwner must be set from
 * outside before any check can succeed. A passing check records the value in the tracker's store
 * and calls onVisible. On detach, lifecycleObserver is handed to the lifecycle's onDetach.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle$State;
import kotlin.jvm.functions.Function1;

public final class VisibilityTrackingNode extends ModifierNode
        implements TypedMarker, FocusAware, LayoutAware {

    public AuthStateHolder trackerConfig;
    public LifecycleHolder lifecycleOwner;
    public androidx.compose.ui.node.NodeCoordinator layoutNode;
    public Object trackedValue;
    public Function1 onVisible;

    /**
     * Created once per node, so the same instance reaches onDetach later.
     */
    public final ResumeHandler lifecycleObserver = new ResumeHandler(this, (byte) 1);

    public VisibilityTrackingNode(Object trackedValue, Function1 onVisible) {
        this.trackedValue = trackedValue;
        this.onVisible = onVisible;
    }

    @Override
    public final void onAttachLayout(androidx.compose.ui.node.NodeCoordinator layoutNode) {
        this.layoutNode = layoutNode;
        notifyIfVisible();
    }

    @Override
    public final void onEnterLayout() {
        PaddingValuesFactory.observeSnapshotChanges(this, new KindedSupplier(this, (byte) 24));
    }

    @Override
    public final void onDetachLayout() {
        LifecycleHolder owner = this.lifecycleOwner;
        LifecycleHandle lifecycle;
        if (owner != null && (lifecycle = owner.getCallback()) != null) {
            lifecycle.onDetach(this.lifecycleObserver);
        }
    }

    /**
     * Check whether at least half of the node is visible and invoke [onVisible] if so.
     * This node should be registered to a tracker first.
     **/
    public final void notifyIfVisible() {
        AuthStateHolder tracker = this.trackerConfig;
        if (tracker != null) {
            AuthStore store = tracker.store;
            androidx.compose.ui.node.NodeCoordinator layoutNode = this.layoutNode;
            // Values the store already reports as completed are skipped, so a value passes this
            // point only until isCompleted turns true for it.
            if (layoutNode != null && !store.isCompleted(this.trackedValue)) {
                if (layoutNode.h1().G) {
                    LifecycleHolder lifecycleOwner = this.lifecycleOwner;
                    if (lifecycleOwner == null) {
                        return;
                    }
                    LifecycleHandle lifecycle = lifecycleOwner.getCallback();
                    if (lifecycle != null) {
                        Lifecycle$State state = ((LifecycleStateHolder) lifecycle).state;
                        if (state != null) {
                            // Visibility counts only while the lifecycle is at least RESUMED.
                            if (state.isAtLeast(Lifecycle$State.RESUMED)) {
                                View view = (View) ComposeHelpers4.getContextValue(this, ContextKeys.VIEW);
                                TextBounds bounds = ArrangementSpacing.boundsOf(layoutNode, true);
                                Rect rect = new Rect();
                                view.getWindowVisibleDisplayFrame(rect);
                                // The denominator below multiplies the high 32 bits of this packed
                                // value by its low 32 bits.
                                long size = layoutNode.c;
                                TextBounds visibleBounds = bounds.intersect(KeyType.toBounds(rect));
                                if (!visibleBounds.isEmpty()) {
                                    float width = visibleBounds.right - visibleBounds.left;
                                    // With halves 100 and 40 (area 4000) and a visible rectangle
                                    // of 100 by 20 (2000), the ratio is 0.5 and the callback
                                    // fires, while 100 by 19 does not.
                                    if ((visibleBounds.bottom - visibleBounds.top) * width / ((int) (size >> 32) * (int) (size & 0xffffffffL)) >= 0.5F) {
                                        // The store is updated before onVisible runs.
                                        store.markVisible(this.trackedValue);
                                        this.onVisible.invoke(this.trackedValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onInit() {
        PaddingValuesFactory.observeSnapshotChanges(this, new KindedSupplier(this, (byte) 24));
    }
}
