/*
 * Slot-table operation that switches the builder's updater to a scope's lifecycle entries. It does
 * so only when a scope tree exists and maps the given scope to a lifecycle. The current updater is
 * first pushed onto a stack that is created on demand. With no tree or no entry for the scope,
 * nothing changes.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.ScopeUpdateScope;

public final class PushParentOp extends BaseLayout {
    public static final PushParentOp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PushParentOp(0, 1, 1);
    }

    public PushParentOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.BaseLayout
    public final void layout(ArgumentList argvals, Context context, SlotWriter slotWriter, ComposeBuilder composeBuilder, RememberTracker rememberTracker) {
        CompositeLifecycle lifecycle;
        ScopeUpdateScope arg1 = (ScopeUpdateScope) argvals.get(0);
        ScopeTree parent = (ScopeTree) composeBuilder.scopeTree;
        if (parent != null) {
            lifecycle = (CompositeLifecycle) parent.get(arg1);
        } else {
            lifecycle = null;
        }
        if (lifecycle != null) {
            ArrayList stack = (ArrayList) composeBuilder.scopeList;
            // The stack is created on first use and stored back on the builder, so later pushes
            // share the same list.
            if (stack == null) {
                stack = new ArrayList<>();
                composeBuilder.scopeList = stack;
            }
            // The previous updater is saved before being replaced, so it can later be restored
            // from this stack.
            stack.add((ComposeScope) composeBuilder.updater);
            composeBuilder.updater = lifecycle.entries;
        }
    }
}
