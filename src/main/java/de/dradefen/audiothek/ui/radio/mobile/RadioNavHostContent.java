package de.dradefen.audiothek.ui.radio.mobile;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.l;

import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget;

import unnamed.ArrangementSpacing;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import unnamed.ComposeHelpers3;
import unnamed.ComposeUiUtils;
import unnamed.ComposerSetters;
import unnamed.ContentSlot;
import unnamed.FieldSetRegistry;
import androidx.compose.runtime.MutableState;
import unnamed.PaddingModifiers;
import unnamed.PersistentHashMap;
import unnamed.RadioUiState;
import unnamed.RippleDefaults;
import unnamed.SharedUiUtils;
import unnamed.StateHolder;
import unnamed.SwitchFunction;
import unnamed.TaggedInvoker;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Scaffold body of the radio screen. It holds a full-size padded node with the nav host inside,
 * plus an effect keyed on the requested tab.
 */
public final class RadioNavHostContent implements Function3 {
    public final ContentSlot paddingValues;
    public final StateHolder navController;
    public final RadioUiState viewModel;
    public final Modifier navigationTarget;
    public final Function1 onBack;
    public final Function0 onTabSelected;
    public final AtMobileNavTarget.BottomTabRoot.Radio.RadioTab tab;
    public final MutableState selectedTab;

    public RadioNavHostContent(ContentSlot contentSlot, StateHolder stateHolder, RadioUiState radioUiState, Modifier navigationTarget, Function1 onBack, Function0 onTabSelected, AtMobileNavTarget.BottomTabRoot.Radio.RadioTab tab, MutableState selectedTab) {
        this.paddingValues = contentSlot;
        this.navController = stateHolder;
        this.viewModel = radioUiState;
        this.navigationTarget = navigationTarget;
        this.onBack = onBack;
        this.onTabSelected = onTabSelected;
        this.tab = tab;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer it = (Composer) obj2;
        int i = (Integer) obj3;
        // Mask 17 covers bit 0 (forced run) and bit 4. The body is skipped only when these bits
        // equal exactly 16.
        boolean shouldCompose = (i & 17) != 16;
        Composer composer = (Composer) it;

        if (composer.shouldExecute(shouldCompose, i & 1)) {
            Modifier.Companion modifier3 = Modifier.Companion;
            Modifier fillMaxSize = PaddingModifiers.fillMaxSize(modifier3, 1f);

            ContentSlot paddingValues = this.paddingValues;
            Modifier paddedModifier = ComposeHelpers3.applyPadding(fillMaxSize, paddingValues);
            MeasurePolicy rowMeasurePolicy2 = RippleDefaults.rememberRippleConfig(ArrangementSpacing.TOP, FieldSetRegistry.START, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentHashMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = SharedUiUtils.rememberModifierState(composer, paddedModifier);
            // As with any node here, it is started and created or reused before its setters run.
            // The nav host and effect below are emitted inside it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, FieldSetRegistry.SET_MEASURE_POLICY, rowMeasurePolicy2);
            ComposerSetters.set(composer, FieldSetRegistry.SET_LOCAL_MAP, localMap);
            Integer integer = compositeKeyHash;
            ComposerSetters.set(composer, FieldSetRegistry.SET_KEY_HASH, integer);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.set(composer, FieldSetRegistry.SET_MODIFIER, composedModifier);
            // No keys are passed, so rememberWithKeys gets an empty array. Only the producer is
            // rebuilt when radioUiState changes.
            Object[] objArr = new Object[0];
            RadioUiState radioUiState = this.viewModel;

            boolean changed = composer.changedInstance(radioUiState);
            Object obj4 = composer.rememberedValue();
            Object obj5 = Composer.Companion.getEmpty();
            if (changed || obj4 == obj5) {
                obj4 = new TaggedInvoker(radioUiState, (byte) 5);
                composer.updateRememberedValue(obj4);
            }
            String label = (String) ComposeUiUtils.rememberWithKeys(objArr, (Function0) obj4, composer, 0);
            Modifier fillMaxSize2 = PaddingModifiers.fillMaxSize(modifier3, 1f);
            Modifier radioAtInternalRoute = this.navigationTarget;

            // Rebuilt when the route target instance or the padding slot changes. selectedTab is
            // captured but not keyed, because it is the holder created once in RadioScreenContent.
            boolean changed1 = composer.changedInstance(radioAtInternalRoute) | composer.changed(paddingValues);
            Object obj7 = composer.rememberedValue();
            if (changed1 || obj7 == obj5) {
                obj7 = new SwitchFunction(radioAtInternalRoute, paddingValues, this.selectedTab, (byte) 4);
                composer.updateRememberedValue(obj7);
            }
            Function1 function12 = (Function1) obj7;
            androidx.navigation.compose.a.d(this.navController, label, fillMaxSize2, null, null, null, null, null, null, null, function12, composer, 384);
            MutableState onBackState = l.j(this.onBack, composer);

            MutableState onTabSelectedState = l.j(this.onTabSelected, composer);

            AtMobileNavTarget.BottomTabRoot.Radio.RadioTab tabToRestore = this.tab;
            // A null tab maps to -1 so it differs from ordinal 0. The block is also rebuilt when
            // either callback state changes.
            boolean changed2 = (composer.changed(tabToRestore == null ? -1 : tabToRestore.ordinal()) | composer.changed(onBackState)) | composer.changed(onTabSelectedState);
            Object obj8 = composer.rememberedValue();
            if (changed2 || obj8 == obj5) {
                obj8 = new RadioScreenKt$RadioScreen$5$1$1$3$1(tabToRestore, onBackState, onTabSelectedState, null);
                composer.updateRememberedValue(obj8);
            }
            // Keyed on tabToRestore, so each newly requested tab, including null, gives a new
            // effect key.
            EffectsKt.LaunchedEffect(tabToRestore, (Function2) obj8, composer, 0);
            // Closes the node opened by startNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
