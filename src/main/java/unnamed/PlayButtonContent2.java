package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.button.play.PlayButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Kind 0 renders a list section whose content is this class again with kind 1; any other kind
 * renders the play button.
 */
public final /* synthetic */ class PlayButtonContent2 implements Function2 {
    public final byte kind;
    public final PlayItemState state;
    public final long seed;

    public /* synthetic */ PlayButtonContent2(PlayItemState value, long j, byte flag) {
        this.kind = flag;
        this.state = value;
        this.seed = j;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o;
                int intValue = ((Integer) o2).intValue();
                // z is false only when the low two bits are exactly 2, e.g. 6 & 3 = 2; bit 0 goes
                // to shouldExecute with it.
                boolean z = (intValue & 3) != 2;
                int flags = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(z, flags)) {
                    PlayItemState state = this.state;
                    long seed = this.seed;
                    // The nested content carries the same state and seed, only switching kind to
                    // 1.
                    ListSectionKt.ListSection(new ButtonBarConfig(CollectionsKt.listOf(state.data), null, 6), null, (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1947823266, true, new PlayButtonContent2(state, seed, (byte) 1)), composerImpl, 384, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o;
                int intValue2 = ((Integer) o2).intValue();
                boolean z2 = (intValue2 & 3) != 2;
                int flags2 = intValue2 & 1;
                Composer composerImpl2 = composer2;
                if (composerImpl2.shouldExecute(z2, flags2)) {
                    // The seed passes through unchanged as the button's long argument.
                    PlayButtonKt.MonochromePlayButton(this.state.buttonModel, this.state.buttonState, this.seed, null, 0L, true, false, composerImpl2, 196608, 88);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
