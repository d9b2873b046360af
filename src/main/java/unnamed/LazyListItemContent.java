/*
 * Captures every argument of one lazy list composable call so the call can be replayed later as a
 * Function2 of (composer, changed). invoke recomputes the changed masks and forwards all stored
 * fields, in constructor order, to androidx.compose.foundation.lazy.a.a, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.Alignment;

public final class LazyListItemContent implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final Settings3 itemProvider;
    public final boolean reverseLayout;
    public final boolean vertical;
    public final SuspendableValueSetter verticalArrangement;
    public final boolean userScrollEnabled;
    public final androidx.compose.foundation.c flingBehavior;
    public final VerticalArrangement2 contentPadding;
    public final Arrangement horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal overscrollEffect;
    public final Function1 placementPolicy;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * The constructor narrows defaultFlags to short, so only its low 16 bits are kept and later
     * forwarded.
     */
    public final short defaultFlags;

    public LazyListItemContent(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, Settings3 itemProvider,
            boolean reverseLayout, boolean vertical, SuspendableValueSetter verticalArrangement, boolean userScrollEnabled,
            androidx.compose.foundation.c flingBehavior, VerticalArrangement2 contentPadding, Arrangement horizontalAlignment,
            Alignment.Vertical verticalAlignment, androidx.compose.foundation.layout.Arrangement.Horizontal overscrollEffect, Function1 placementPolicy,
            int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.itemProvider = itemProvider;
        this.reverseLayout = reverseLayout;
        this.vertical = vertical;
        this.verticalArrangement = verticalArrangement;
        this.userScrollEnabled = userScrollEnabled;
        this.flingBehavior = flingBehavior;
        this.contentPadding = contentPadding;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.overscrollEffect = overscrollEffect;
        this.placementPolicy = placementPolicy;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of the first stored mask is forced on before AppUtils.mixBits runs. The second
        // mask goes through mixBits with no bits added.
        int changed = AppUtils.mixBits(this.changedFlags | 1);
        int changed2 = AppUtils.mixBits(this.changedFlags2);
        // The argument order must match the callee's parameter list exactly: the composer comes
        // after placementPolicy, followed by the two masks and the default flags.
        androidx.compose.foundation.lazy.a.a(this.modifier, this.state, this.itemProvider, this.reverseLayout, this.vertical, this.verticalArrangement, this.userScrollEnabled, this.flingBehavior, this.contentPadding, this.horizontalAlignment, this.verticalAlignment, this.overscrollEffect, this.placementPolicy, composer, changed, changed2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
