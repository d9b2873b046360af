/*
 * When Compose asks for the top bar slot, this emits a full-width column whose background follows
 * the app bar's scroll behavior. The column holds the titled app bar and, below it, the tab row.
 * The action's click lambda is remembered against onManageSources, so a new lambda is built only
 * when that callback changes. The selected tab and onTeaserClick go straight to radioTabRow, which
 * reports tab clicks back through that callback.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import de.dradefen.apps.ui.design.system.icons.R;
import de.dradefen.audiothek.ui.radio.mobile.RadioPageUiEvent;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The radio screen's top bar slot (R8 had merged it into ScreenContentLambda2 as kind 5): the app bar (title "Radio",
 * account action) above the row of tabs. The publishers' edit toggle below them is not in the build yet.
 */
public final class RadioTopBar implements Function2 {
    public final PaddingValues slotContent;
    /**
     * This scroll behavior drives both the column's backdrop and the app bar itself.
     */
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
        // The whole slot is skipped when its flags mark nothing as changed (n & 3 equals 2) and
        // the composer allows skipping; bit 0 forces a run.
        if (!($composer.shouldExecute((n & 3) != 2, n & 1))) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A column on the bars' backdrop (the first commit's scroll gradient): the app bar, then the tab row.
        Modifier sectionModifier = TopBars.barBackground(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), this.data, $composer, 0);
        MeasurePolicy sectionPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
        // These steps open a layout node by hand. The node is created when the composer is
        // inserting and reused otherwise, then its measure policy, composition locals, key hash
        // and modifier are applied. Everything emitted until endNode becomes a child of this
        // column.
        int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
        // Composed modifiers in the backdrop chain are resolved against this composer before the
        // modifier is set on the node.
        sectionModifier = ComposedModifierKt.materializeModifier($composer, sectionModifier);
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            $composer.useNode();
        }
        $composer.apply(sectionPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        $composer.apply(localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        $composer.apply(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        $composer.apply(sectionModifier, ComposeUiNode.Companion.getSetModifier());
        Modifier appBarModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        // A null URL falls back to the drawable account icon below.
        String sourcesIconUrl = this.state.userProfileImageUrl;
        boolean manageSourcesChanged = $composer.changed(this.onManageSources);
        Object settingsClick = $composer.rememberedValue();
        // The lambda is rebuilt only when onManageSources changed or nothing is remembered yet;
        // otherwise the same instance is reused across recompositions. A click sends
        // RadioPageUiEvent.OpenSearch to onManageSources.
        if (manageSourcesChanged || settingsClick == Composer.Companion.getEmpty()) {
            Function1 onManageSources = this.onManageSources;
            settingsClick = (Function0) () -> { onManageSources.invoke(RadioPageUiEvent.OpenSearch.INSTANCE); return Unit.INSTANCE; };
            $composer.updateRememberedValue(settingsClick);
        }
        Function0 onClick = (Function0) settingsClick;
        ArdTopBarIcon ardTopBarIcon;
        // With a profile image URL, the action shows that image. Without one, it shows the account
        // drawable at size 24. Both variants share the same click and description.
        if (sourcesIconUrl != null) {
            ardTopBarIcon = new ArdTopBarIcon(new UrlImageIcon(sourcesIconUrl), onClick, "Zu den Einstellungen", "Zu den Einstellungen", Modifier.Companion);
        } else {
            ardTopBarIcon = new ArdTopBarIcon(R.drawable.ic_account, 24, onClick, Modifier.Companion, "Zu den Einstellungen");
        }
        List actions = CollectionsKt.listOf(ardTopBarIcon);
        // The app bar gets the outer padding and the shared scroll behavior, with the single
        // action built above.
        TopBars.topBarWithTitle(this.slotContent, new TopBarActions(2, actions), appBarModifier, this.data, "Radio", $composer, 384, 0);
        Modifier tabListModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        // The tab row marks selectedTab and reports a clicked tab to onTeaserClick.
        RadioTabRow.radioTabRow(this.selectedTab, this.onTeaserClick, tabListModifier, $composer, 0);
        // This closes the node opened by startReusableNode; without it, the following siblings
        // would be placed inside this column.
        $composer.endNode();
        return Unit.INSTANCE;
    }
}
