/*
 * Composes a radio onboarding page in two parts. A one-time effect runs
 * RadioPageDetectedPublishers over the station list, reading the latest navigator. A centered Box
 * then shows either the publisher's logo or the station list section. The effect, the Box contents
 * and the logo click callback all use the same navigator and station list fields. The body runs
 * only when the changed flags or a forced recomposition ask for it; otherwise the group is
 * skipped.
 */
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

public final class RadioPageContent implements Function2 {
    public final Function1 navigator;
    public final ArrayList radioStations;
    public final boolean showBrand;
    public final float padding;
    public final Publisher3 publisher;

    public RadioPageContent(Function1 navigator, ArrayList radioStations, float padding, boolean showBrand, Publisher3 publisher) {
        this.navigator = navigator;
        this.radioStations = radioStations;
        this.padding = padding;
        this.showBrand = showBrand;
        this.publisher = publisher;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        // When bits 0–1 equal 2, the inputs are unchanged. For example, changedArg 2 gives false,
        // and with bit 0 clear the body is skipped.
        boolean shouldCompose = (i & 3) != 2;
        if (composer.shouldExecute(shouldCompose, i & 1)) {
            Function1 navigator = this.navigator;
            // Wrapping the navigator in updated state lets the running effect read the newest
            // navigator without being restarted.
            State navigatorState = SnapshotStateKt.rememberUpdatedState(navigator, composer, 0);
            ArrayList radioStations = this.radioStations;
            boolean changed = composer.changed(navigatorState) | composer.changedInstance(radioStations);
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The effect lambda is rebuilt only when the state holder or the station list instance
            // changes, or when the slot is still empty on first composition.
            if (changed || effect == empty) {
                effect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> RadioPageDetectedPublishersKt.RadioPageDetectedPublishers(radioStations, navigatorState, continuation);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on Unit, so it launches once when this content enters
            // composition; a rebuilt lambda does not relaunch it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = OnboardingLayout.verticalPadding(companion, this.padding);
            // The policy centers the children, and the false flag keeps the Box's minimum
            // constraints from being passed on to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            // Emits the Box layout node by hand. A new node is created while inserting and the
            // existing one is reused otherwise. The measure policy, composition locals, key hash
            // and modifier are then applied to it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            composer.apply(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composer.apply(composedModifier, ComposeUiNode.Companion.getSetModifier());
            if (this.showBrand) {
                // Each branch uses its own replace group, so switching showBrand swaps the
                // remembered slots instead of mixing them.
                composer.startReplaceGroup(1093792378);
                Modifier logoModifier = SizeKt.fillMaxWidth(companion, 0.6f);
                Publisher3 publisher = this.publisher;
                String logoUrl;
                // LIGHT selects the light PNG and DARK the dark PNG. Any other value hits the
                // no-branch helper, and the method returns null.
                switch (publisher.brandColorRequires) {
                    case LIGHT: {
                        logoUrl = publisher.logo1x1LightPNG;
                        break;
                    }
                    case DARK: {
                        logoUrl = publisher.logo1x1DarkPNG;
                        break;
                    }
                    default: {
                        Unreachable.noWhenBranch();
                        return null;
                    }
                }
                int brandColor = publisher.brandColor;

                // The click callback is rebuilt when the navigator or the station list instance
                // changes; variant 1 of the invoker receives both.
                boolean logoClickChanged = composer.changed(navigator) | composer.changedInstance(radioStations);
                Object callback = composer.rememberedValue();
                if (logoClickChanged || callback == empty) {
                    callback = new ItemCallbackInvoker(navigator, radioStations, (byte) 1);
                    composer.updateRememberedValue(callback);
                }
                StationTiles.PublisherLogo(logoUrl, brandColor, logoModifier, (Function0) callback, composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1094667787);
                StationTiles.ListSection(radioStations, navigator, null, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the Box node opened above, so each branch must end its replace group before
            // this point.
            composer.endNode();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
