package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.button.play.PlayButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Compose content lambda with two behaviours chosen by kind: kind 0 lays out a ListSection holding
 * the single state.data item and passes it a nested lambda of this same class with kind 1, which
 * draws a MonochromePlayButton from the state's buttonModel, buttonState and seed. Both branches
 * skip their body and call skipToGroupEnd when shouldExecute reports no work, and both always
 * return Unit.
 */
public final /* synthetic */ class PlayButtonContent2 implements Function2 {
    public final byte kind;
    public final PlayItemState state;
    public final long seed;

    public /* synthetic */ PlayButtonContent2(PlayItemState state, long seed, byte kind) {
        this.kind = kind;
        this.state = state;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // shouldRun is false only when the low two bits are exactly 2, e.g. 6 & 3 = 2; bit 0
                // goes to shouldExecute with it.
                boolean shouldRun = (intValue & 3) != 2;
                int flags = intValue & 1;
                if (composer.shouldExecute(shouldRun, flags)) {
                    PlayItemState state = this.state;
                    long seed = this.seed;
                    // The nested content reuses this state and seed, and its kind byte of 1 routes
                    // it to the default branch.
                    ListSectionKt.ListSection(new ButtonBarConfig(CollectionsKt.listOf(state.data), null, 6), null, (Function2) ComposableLambdaKt.composableLambda(composer, -1947823266, true, new PlayButtonContent2(state, seed, (byte) 1)), composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer buttonComposer = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // Same changed-bits test as in kind 0.
                boolean buttonShouldRun = (intValue2 & 3) != 2;
                int buttonFlags = intValue2 & 1;
                if (buttonComposer.shouldExecute(buttonShouldRun, buttonFlags)) {
                    PlayButtonKt.MonochromePlayButton(this.state.buttonModel, this.state.buttonState, this.seed, null, 0L, true, false, buttonComposer, 196608, 88);
                } else {
                    buttonComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
