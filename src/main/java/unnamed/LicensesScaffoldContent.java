package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import de.dradefen.apps.ui.dependency.licenses.mobile.DependencyLicensesScreenKt;
import de.dradefen.apps.ui.design.system.common.ThemeSetting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The licences scaffold's content, given the scaffold's inner padding: the list, in the Audiothek theme inside its
 * container (R8 had merged it into ComposeContentLambda as case 1).
 */
public final class LicensesScaffoldContent implements Function3 {
    public final ThemeSetting setting;
    public final DependencyLicensesState state;
    public final Function1 onAction;
    public final PaddingValues contentPadding;
    public final LazyListState listState;

    public LicensesScaffoldContent(ThemeSetting setting, DependencyLicensesState state, Function1 onAction, PaddingValues contentPadding, LazyListState listState) {
        this.setting = setting;
        this.state = state;
        this.onAction = onAction;
        this.contentPadding = contentPadding;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ThemeSetting setting = this.setting;
        DependencyLicensesState licensesState = this.state;
        Function1 onAction = this.onAction;
        PaddingValues contentSlot = this.contentPadding;
        LazyListState lazyItems = this.listState;
        PaddingValues paddingScope = (PaddingValues) scopeArg;
        Composer s = (Composer) composerArg;
        int changed = (Integer) changedArg;
        paddingScope.getClass();
        // When neither bit 1 nor bit 2 already reports the padding scope's state, it is
        // computed here: 4 if it changed, 2 if not. Bit 8 chooses instance comparison over
        // equality.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? s.changed(paddingScope) : s.changedInstance(paddingScope)) ? 4 : 2;
        }
        // With the scope bits added, the skip condition is exactly 18: bit 1 (scope
        // unchanged) and bit 4 set, bit 0 clear. For example, changed = 0 becomes 2 when
        // the scope matches, and 2 & 0x13 is 2, not 18, so the body still runs.
        boolean shouldRun = (changed & 0x13) != 18;
        if (s.shouldExecute(shouldRun, changed & 1)) {
            // Both branches render the same licenses content; the Audiothek theme only
            // wraps it in the container, through LicensesContainerContent. The distinct group
            // keys stop the two layouts from reusing each other's slots when the setting
            // flips.
            if (setting.isAudiothek()) {
                s.startReplaceGroup(1279222960);
                ContentContainer.container(null, (Function3) ComposableLambdaKt.rememberComposableLambda(1416293219, true,
                        new LicensesContainerContent(licensesState, onAction, contentSlot, lazyItems, paddingScope), s, 54), s, 48, 1);
                s.endReplaceGroup();
            } else {
                s.startReplaceGroup(1279619140);
                DependencyLicensesScreenKt.LicensesList(licensesState, onAction, contentSlot, lazyItems, paddingScope, s, 0);
                s.endReplaceGroup();
            }
        } else {
            s.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
