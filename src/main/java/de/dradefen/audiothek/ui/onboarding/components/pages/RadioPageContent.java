package de.dradefen.audiothek.ui.onboarding.components.pages;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import de.dradefen.audiothek.ui.onboarding.components.OnboardingLayout;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.ItemCallbackInvoker;
import unnamed.Publisher3;
import unnamed.Unreachable;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Content of a centred box on the radio onboarding page. It shows either the publisher logo or the
 * station list, and always registers an effect built from the list and the navigator state.
 */
public final class RadioPageContent implements Function2 {
    public final Function1 navigator;
    public final ArrayList radioStations;
    public final boolean showBrand;
    public final float padding;
    public final Publisher3 publisher;

    public RadioPageContent(Function1 function1, ArrayList arrayList, float f, boolean z, Publisher3 publisher) {
        this.navigator = function1;
        this.radioStations = arrayList;
        this.padding = f;
        this.showBrand = z;
        this.publisher = publisher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        int i = (Integer) obj2;
        // Low two bits equal to 2 mean no change was reported and no run is forced, so this group
        // may be skipped.
        boolean shouldCompose = (i & 3) != 2;
        Composer composer = (Composer) it;
        Unit unit = Unit.INSTANCE;
        if (composer.shouldExecute(shouldCompose, i & 1)) {
            Function1 function1 = this.navigator;
            State navigatorState = SnapshotStateKt.rememberUpdatedState(function1, composer, 0);
            ArrayList arrayList2 = this.radioStations;
            // The effect block is rebuilt only when the navigator state or the list instance
            // changes; otherwise the remembered block is reused.
            boolean changed = composer.changed(navigatorState) | composer.changedInstance(arrayList2);
            Object it3 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || it3 == empty) {
                it3 = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> RadioPageDetectedPublishersKt.RadioPageDetectedPublishers(arrayList2, navigatorState, continuation);
                composer.updateRememberedValue(it3);
            }
            // The key passed is the constant Unit.
            EffectsKt.LaunchedEffect(unit, (Function2) it3, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier3 = OnboardingLayout.verticalPadding(companion, this.padding);
            MeasurePolicy intrinsicMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier3);
            // The node must be started and then created or reused before its measure policy,
            // locals, key hash and modifier are set. Children are emitted after that.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            composer.apply(intrinsicMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer integer = compositeKeyHash;
            composer.apply(integer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composer.apply(composedModifier, ComposeUiNode.Companion.getSetModifier());
            if (this.showBrand) {
                // Each branch has its own group key, so the logo and list subtrees stay apart when
                // showBrand flips.
                composer.startReplaceGroup(1093792378);
                // The logo spans 60% of the available width.
                Modifier m2 = SizeKt.fillMaxWidth(companion, 0.6f);
                Publisher3 publisher = this.publisher;
                String s5;
                // LIGHT picks the light logo and DARK the dark one. Any other value reaches
                // Unreachable, and the body returns null instead of Unit.
                switch (publisher.brandColorRequires) {
                    case LIGHT: {
                        s5 = publisher.logo1x1LightPNG;
                        break;
                    }
                    case DARK: {
                        s5 = publisher.logo1x1DarkPNG;
                        break;
                    }
                    default: {
                        Unreachable.noWhenBranch();
                        return null;
                    }
                }
                int c = publisher.brandColor;

                // Keyed on the raw function and the list, not on the navigator state the effect
                // uses.
                boolean changed1 = composer.changed(function1) | composer.changedInstance(arrayList2);
                Object callback = composer.rememberedValue();
                if (changed1 || callback == empty) {
                    callback = new ItemCallbackInvoker(function1, arrayList2, (byte) 1);
                    composer.updateRememberedValue(callback);
                }
                StationTiles.PublisherLogo(s5, c, m2, (Function0) callback, composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1094667787);
                StationTiles.ListSection(arrayList2, function1, null, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the box node opened by startNode.
            composer.endNode();
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
