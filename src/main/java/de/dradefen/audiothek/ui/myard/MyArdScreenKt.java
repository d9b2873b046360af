package de.dradefen.audiothek.ui.myard;

import androidx.compose.ui.node.d;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import unnamed.ComposerSetters;
import unnamed.AppScaffold;
import unnamed.ComposeHelpers;
import unnamed.MyArdState;
import unnamed.MenuItem;
import unnamed.PersistentHashMap;
import unnamed.SettingsHolder;
import unnamed.LambdaDispatcher;
import unnamed.LazyListStates;
import unnamed.EventTranslator;
import unnamed.TaskRunner;
import unnamed.ListItems;
import unnamed.RippleDefaults;
import unnamed.PaddingModifiers;
import unnamed.ComposeContentLambda3;
import unnamed.TopBarTokens;
import unnamed.ArrangementSpacing;
import unnamed.SharedUiUtils;
import unnamed.ContentSlot;
import unnamed.FieldSetRegistry;
import unnamed.MyArdScreenRestart;
import unnamed.TopBarDefaults;
import unnamed.ComposeContentLambda5;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class MyArdScreenKt {
    public static final void MyArdScreen(MyArdState state, Function1 onNavigate, Composer composer, int i) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(21422035);
        // Change flags: each parameter gets 3 bits after bit 0, with 4/2 for state and 32/16 for
        // onNavigate meaning changed or unchanged. With state changed and onNavigate unchanged,
        // dirty is 4|16 = 20, OR'd with the caller's flags.
        int dirty = (composerImplStartRestartGroup.changed(state) ? 4 : 2) | i | (composerImplStartRestartGroup.changedInstance(onNavigate) ? 32 : 16);
        // The changed mask decides whether this group runs or is skipped.
        if (composerImplStartRestartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ContentSlot contentSlot = (ContentSlot) composerImplStartRestartGroup.consume(SettingsHolder.settings);
            TopBarTokens topBarTokens = TopBarDefaults.rememberTokens(composerImplStartRestartGroup);
            // Remembered here so the list's scroll position outlives recompositions of the content
            // lambda it is passed into.
            androidx.compose.foundation.lazy.LazyListState lazyListState = LazyListStates.rememberLazyListState(composerImplStartRestartGroup);
            String strStringResource = StringResources_androidKt.stringResource(R.string.app_bar_title, composerImplStartRestartGroup, 0);
            // The fixed numbers are the group keys that tie each lambda to its slot across
            // recompositions; both lambdas share the same contentSlot.
            AppScaffold.AppScaffold(ComposeHelpers.applyNestedScroll(PaddingModifiers.fillMaxSize(Modifier.Companion, 1.0f), topBarTokens.padding, null), 0L, null, null, ComposableLambdaKt.rememberComposableLambda(-613782640, true, new ComposeContentLambda3(onNavigate, strStringResource, state, contentSlot, topBarTokens), composerImplStartRestartGroup, 54), null, ComposableLambdaKt.rememberComposableLambda(-142822457, true, new ComposeContentLambda5(contentSlot, state, lazyListState, onNavigate, (byte) 11), composerImplStartRestartGroup, 54), composerImplStartRestartGroup, 1597440, 46);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // The composer returns a scope only when this group can be restarted; the block reruns the
        // screen with the same arguments and the caller's original flags.
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            scopeUpdaterEndRestartGroup.updateScope(new MyArdScreenRestart(state, onNavigate, i));
        }
    }

    public static final void MenuItemList(List list, EventTranslator eventTranslator, Modifier modifier, Composer composer, int i) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-1421260024);
        // Three parameters, so 0x93 tests bit 0 plus the 'unchanged' bit of each. The group skips
        // only at 2|16|128 = 146, when list, translator and modifier all report unchanged.
        int dirty = (composerImplStartRestartGroup.changed(list) ? 4 : 2) | i | (composerImplStartRestartGroup.changedInstance(eventTranslator) ? 32 : 16) | (composerImplStartRestartGroup.changed(modifier) ? 256 : 128);
        if (composerImplStartRestartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicy rowPolicyRememberRippleConfig = RippleDefaults.rememberRippleConfig(ArrangementSpacing.START, FieldSetRegistry.ROW_ALIGNMENT, composerImplStartRestartGroup, 0);
            // The compound key hash becomes the node's ID at the SET_ID call below.
            int currentCompositeKeyHash = Long.hashCode(composerImplStartRestartGroup.getCompositeKeyHashCode());
            PersistentHashMap currentCompositionLocalScope = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifierState = SharedUiUtils.rememberModifierState(composerImplStartRestartGroup, modifier);
            composerImplStartRestartGroup.startReusableNode();
            // A node is created on first composition and reused afterwards; the setters below
            // write to whichever node is current, so they must follow this branch.
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerImplStartRestartGroup, FieldSetRegistry.SET_POLICY, rowPolicyRememberRippleConfig);
            ComposerSetters.set(composerImplStartRestartGroup, FieldSetRegistry.SET_DENSITY, currentCompositionLocalScope);
            Integer numValueOf = Integer.valueOf(currentCompositeKeyHash);
            ComposerSetters.set(composerImplStartRestartGroup, FieldSetRegistry.SET_ID, numValueOf);
            ComposerSetters.initializeDefaultModifier(composerImplStartRestartGroup);
            ComposerSetters.set(composerImplStartRestartGroup, FieldSetRegistry.SET_MODIFIER, modifierRememberModifierState);
            composerImplStartRestartGroup.startReplaceableGroup(-1367884684);
            // Each element is cast to MenuItem, so any other element type throws
            // ClassCastException. An empty list yields the row node with no children.
            for (MenuItem item : (List<MenuItem>) list) {
                Modifier modifierFillMaxWidth = PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                String strStringResource = StringResources_androidKt.stringResource(item.titleRes, composerImplStartRestartGroup, 0);
                String subtitle = item.subtitle;
                // The click handler is recreated when the event translator or the item changes.
                boolean invalid = (dirty & 0x70) == 32 | composerImplStartRestartGroup.changedInstance(item);
                // Remembered slots are taken in loop order, so the item at index n reuses slot n.
                // If a different item lands at that index, the handler is rebuilt.
                Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
                if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new TaskRunner(eventTranslator, item, (byte) 21);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                ListItems.ListItem(strStringResource, subtitle, (Function0) objRememberedValue, modifierFillMaxWidth, composerImplStartRestartGroup, 24624);
            }
            composerImplStartRestartGroup.endReplaceGroup();
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            // Reruns this list with the same arguments and flags when the scope is invalidated.
            scopeUpdaterEndRestartGroup.updateScope(new LambdaDispatcher(list, eventTranslator, modifier, i, (byte) 20));
        }
    }
}
