package de.briritra.ardplayer.lib.compose;

import unnamed.ArrangementSpacing;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.ComposeHelpers;
import unnamed.CompositionLocals;
import unnamed.ConfigurableDefaults;
import unnamed.DisplayList;
import unnamed.Encoder;
import unnamed.OverlayConfig;
import unnamed.SheetCallback;

/**
 * Content of the bottom sheet. While expanded it runs an effect for the sheet, and it renders the
 * sheet whenever one is present.
 */
public final class BottomSheetContent implements Function2 {
    public final boolean isExpanded;

    public final DisplayList sheet;

    public final OverlayConfig modifier;

    public BottomSheetContent(boolean expanded, DisplayList displayList, OverlayConfig overlayModifier) {
        this.isExpanded = expanded;
        this.sheet = displayList;
        this.modifier = overlayModifier;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        int modifierAndFlags = (Integer)flag;
        // The low two bits of the flag decide whether the body may be skipped; a value of 2
        // permits skipping.
        boolean isInnerModifierPresent = (modifierAndFlags & 3) != 2;
        int isAnyInnerModifierPresent = modifierAndFlags & 1;
        Composer bottomSheetComposable = (Composer)composer;
        if (bottomSheetComposable.shouldExecute(isAnyInnerModifierPresent, isInnerModifierPresent)) {
            boolean isExpanded = this.isExpanded;
            DisplayList sheet = this.sheet;
            Object composerEmpty = Composer.Companion.getEmpty();
            if (isExpanded) {
                // Both branches open a replace group so the slot layout stays aligned when the
                // sheet expands or collapses.
                bottomSheetComposable.startReplaceGroup(-1149643400);
                ConfigurableDefaults configurableDefaults = (ConfigurableDefaults)bottomSheetComposable.consume(CompositionLocals.localDefaults);
                // The effect key is the sheet id, or null without a sheet, so the effect restarts
                // only when the id changes.
                String expandedKey = sheet != null ? sheet.id : null;
                boolean compositionLocalsChanged = (bottomSheetComposable.changedInstance(sheet) | bottomSheetComposable.changedInstance(configurableDefaults));
                Object ld = bottomSheetComposable.rememberedValue();
                // Rebuilt when the sheet or the defaults instance changes, because the effect
                // captures both.
                if (compositionLocalsChanged || ld == composerEmpty) {
                    ld = new BottomSheetComposableKt$BottomSheetComposable$2$1$1$1(sheet, configurableDefaults, null);
                    bottomSheetComposable.updateRememberedValue(ld);
                }

                Encoder.launchEffect(bottomSheetComposable, (Function2)ld, expandedKey);
                bottomSheetComposable.endReplaceGroup(false);
            } else {
                bottomSheetComposable.startReplaceGroup(-1149128304);
                bottomSheetComposable.endReplaceGroup(false);
            }

            // Without a sheet nothing is rendered, but an empty group is still kept for alignment.
            if (sheet == null) {
                bottomSheetComposable.startReplaceGroup(-1149032732);
                bottomSheetComposable.endReplaceGroup(false);
            } else {
                bottomSheetComposable.startReplaceGroup(-1149032731);
                boolean heightAnimation = bottomSheetComposable.changedInstance(sheet);
                Object finalContainer = bottomSheetComposable.rememberedValue();
                // A new sheet instance gets a new callback, because the callback captures the
                // sheet.
                if (heightAnimation || finalContainer == composerEmpty) {
                    finalContainer = new SheetCallback(sheet, (byte) 0);
                    bottomSheetComposable.updateRememberedValue(finalContainer);
                }

                ArrangementSpacing.handle(false, (Function0)finalContainer, bottomSheetComposable, 0, 1);
                Modifier defaultModifier = Modifier.Companion;
                OverlayConfig overlayModifier = this.modifier;
                // The overlay is applied only when one is configured. Otherwise the plain default
                // modifier is used.
                Modifier modifier = overlayModifier != null ?
                    ComposeHelpers.applyOverlay(defaultModifier, overlayModifier, null)
                    : defaultModifier;

                DisplayListRendererKt.RenderRoot(sheet, modifier, bottomSheetComposable, 0);
                bottomSheetComposable.endReplaceGroup(false);
            }
        } else {
            bottomSheetComposable.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
