/*
 * Provides three node callbacks that share one SubcomposeLayoutHolder, chosen by the kind byte.
 * Kind 0 attaches a SubcompositionState to the node, creating it on first use, and stores it in
 * the holder. Kind 1 sets the parent composition on that state. Any other kind installs a
 * SubcomposeMeasurePolicy built from that state and the given content. Kinds other than 0 reach
 * the state only through requireLayoutState, the accessor kind 0 calls right after storing it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NodeCallback implements Function2 {
    public final byte kind;
    public final SubcomposeLayoutHolder state;

    public NodeCallback(SubcomposeLayoutHolder holder, byte kind) {
        this.kind = kind;
        this.state = holder;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        switch (kind) {
            case 0: {
                SlotReusePolicy policy = this.state.reusePolicy;
                androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) receiver;
                SubcomposeLayoutHolder holder = (SubcomposeLayoutHolder) arg;
                SubcompositionState nodeState = node.b0;
                // The state is cached on the node, so a later call for the same node reuses it
                // instead of building a new one.
                if (nodeState == null) {
                    nodeState = new SubcompositionState(node, policy);
                    node.b0 = nodeState;
                }
                this.state.layoutState = nodeState;
                this.state.requireLayoutState().ensureConsistent();
                SubcompositionState layoutState = this.state.requireLayoutState();
                // Only a changed policy triggers disposeOrReuse and the call on the root, and an
                // unchanged policy skips both.
                if (layoutState.reusePolicy != policy) {
                    layoutState.reusePolicy = policy;
                    layoutState.disposeOrReuse(false);
                    androidx.compose.ui.node.d.Z(layoutState.root, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) receiver;
                ParentComposition parent = (ParentComposition) arg;
                SubcomposeLayoutHolder holder = this.state;
                holder.requireLayoutState().parent = parent;
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) receiver;
                Function2 content = (Function2) arg;
                SubcomposeLayoutHolder holder = this.state;
                SubcompositionState layout = holder.requireLayoutState();
                String id = layout.intrinsicsMessage;
                node.g0(new SubcomposeMeasurePolicy(layout, content, id));
                return Unit.INSTANCE;
            }
        }
    }
}
