package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The radio screen's top bar slot (R8 had merged it into ScreenContentLambda2 as kind 5): the row of tabs. The app bar
 * above it (title "Radio", account action) and the publishers' edit toggle below it are not in the build yet.
 */
public final class RadioTopBar implements Function2 {
    public final PaddingValues slotContent;
    public final TopAppBarScrollBehavior data;
    public final RadioUiState state;
    public final Function1 onManageSources;
    public final AtMobileNavTarget.BottomTabRoot.Radio.RadioTab selectedTab;
    public final Function1 onTeaserClick;
    public final MutableState visible;

    public RadioTopBar(PaddingValues slotContent, TopAppBarScrollBehavior data, RadioUiState state, Function1 onManageSources, AtMobileNavTarget.BottomTabRoot.Radio.RadioTab selectedTab, Function1 onTeaserClick, MutableState followState) {
        this.slotContent = slotContent;
        this.data = data;
        this.state = state;
        this.onManageSources = onManageSources;
        this.selectedTab = selectedTab;
        this.onTeaserClick = onTeaserClick;
        this.visible = followState;
    }

    @Override
    public final Object invoke(Object object, Object $changed0) {
        Composer $composer = (Composer) object;
        int n = (Integer) $changed0;
        if (!($composer.shouldExecute((n & 3) != 2, n & 1))) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier tabListModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        RadioTabRow.radioTabRow(this.selectedTab, this.onTeaserClick, tabListModifier, $composer, 0);
        return Unit.INSTANCE;
    }
}
