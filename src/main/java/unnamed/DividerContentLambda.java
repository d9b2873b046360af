package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A divider as a composable slot (split from ComposableContentLambda, whose kinds 7, 8, 14, 25, 26 and 28 had this body;
 * the kind only tells the instances apart).
 */
public final class DividerContentLambda implements Function2 {
    public final byte kind;

    public DividerContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        Composer composerImpl = (Composer) arg2;
        int composerRawInt = (Integer) arg3;
        if (composerImpl.shouldExecute((composerRawInt & 3) != 2, composerRawInt & 1)) {
            SlotComposables.INSTANCE.renderAlternate(null, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
