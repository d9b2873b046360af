/*
 * Composable sheet body, invoked as a Function2 of composer and change flags. When expanded, it
 * launches focusOnContent keyed on the sheet's id, which is null when there is no sheet. When a
 * sheet is present, it installs a back handler that closes it and renders it with RenderRoot,
 * padded by the window insets if any are given; with a null sheet nothing is rendered.
 */
package de.briritra.ardplayer.lib.compose;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.DisplayList;

public final class BottomSheetContent implements Function2 {
    public final boolean isExpanded;

    public final DisplayList sheet;

    /**
     * Window insets applied as padding around the rendered root; null leaves the plain modifier.
     */
    public final WindowInsets modifier;

    public BottomSheetContent(boolean expanded, DisplayList displayList, WindowInsets overlayModifier) {
        this.isExpanded = expanded;
        this.sheet = displayList;
        this.modifier = overlayModifier;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        int modifierAndFlags = (Integer)flag;
        // Low two bits equal to 2 mean the caller reported no change, which lets the composer
        // skip; bit 0 forces execution.
        boolean isInnerModifierPresent = (modifierAndFlags & 3) != 2;
        int isAnyInnerModifierPresent = modifierAndFlags & 1;
        Composer bottomSheetComposable = (Composer)composer;
        if (bottomSheetComposable.shouldExecute(isInnerModifierPresent, isAnyInnerModifierPresent)) {
            boolean isExpanded = this.isExpanded;
            DisplayList sheet = this.sheet;
            Object composerEmpty = Composer.Companion.getEmpty();
            // Each branch uses its own replace-group key, so the remembered effect lambda lives
            // only in the expanded branch and is dropped on collapse.
            if (isExpanded) {
                bottomSheetComposable.startReplaceGroup(-1149643400);
                FocusManager configurableDefaults = (FocusManager)bottomSheetComposable.consume(CompositionLocalsKt.getLocalFocusManager());
                // The effect restarts when the sheet id changes, not for each new sheet instance
                // that has the same id.
                String expandedKey = sheet != null ? sheet.id : null;
                boolean compositionLocalsChanged = (bottomSheetComposable.changedInstance(sheet) | bottomSheetComposable.changedInstance(configurableDefaults));
                Object ld = bottomSheetComposable.rememberedValue();
                // The lambda is rebuilt when the sheet or the focus manager instance changes, so
                // it captures the current pair.
                if (compositionLocalsChanged || ld == composerEmpty) {
                    ld = (Function2) (scope, continuation) -> BottomSheetFocusOnContentKt.focusOnContent(sheet, configurableDefaults, (kotlin.coroutines.Continuation) continuation);
                    bottomSheetComposable.updateRememberedValue(ld);
                }

                EffectsKt.LaunchedEffect(expandedKey, (Function2)ld, bottomSheetComposable, 0);
                bottomSheetComposable.endReplaceGroup();
            } else {
                bottomSheetComposable.startReplaceGroup(-1149128304);
                bottomSheetComposable.endReplaceGroup();
            }

            if (sheet == null) {
                bottomSheetComposable.startReplaceGroup(-1149032732);
                bottomSheetComposable.endReplaceGroup();
            } else {
                bottomSheetComposable.startReplaceGroup(-1149032731);
                // Rebuilt for each sheet instance, so back acts on the sheet currently shown.
                boolean heightAnimation = bottomSheetComposable.changedInstance(sheet);
                Object finalContainer = bottomSheetComposable.rememberedValue();
                if (heightAnimation || finalContainer == composerEmpty) {
                    // Back closes the page's list.
                    finalContainer = (Function0) () -> {
                        sheet.close();
                        return Unit.INSTANCE;
                    };
                    bottomSheetComposable.updateRememberedValue(finalContainer);
                }

                BackHandlerKt.BackHandler(false, (Function0)finalContainer, bottomSheetComposable, 0, 1);
                Modifier defaultModifier = Modifier.Companion;
                WindowInsets overlayModifier = this.modifier;
                // With insets, the padding keeps the root clear of them; otherwise the bare
                // Modifier is used.
                Modifier modifier = overlayModifier != null ?
                    WindowInsetsPaddingKt.windowInsetsPadding(defaultModifier, overlayModifier)
                    : defaultModifier;

                DisplayListRendererKt.RenderRoot(sheet, modifier, bottomSheetComposable, 0);
                bottomSheetComposable.endReplaceGroup();
            }
        } else {
            bottomSheetComposable.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
