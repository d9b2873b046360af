package unnamed;

import de.dradefen.apps.ui.info.pages.common.InfoPageType;

import java.util.List;

import kotlin.collections.builders.ListBuilder;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;

/**
 * The haze effect list is built once when the class loads and is shared by every screen that
 * provides it.
 */
public abstract class InfoPageComposables {
    public static final HazeEffectList hazeState;

    static {
        ListBuilder builder = SharedHelpers.newListBuilder();
        new dev.chrisbanes.haze.blur.d(builder).a(false);
        List list = builder.build();
        hazeState = new HazeEffectList(list);
    }

    /**
     * With useSlot the content goes through the slot layout. Without it, the content sits in a
     * full-size box aligned top-start.
     */
    public static final void showContent(boolean useSlot, ContentSlot contentSlot, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(1748050793);
        // Each parameter has a 3-bit field: 4 or 32 marks it changed and 2 or 16 marks it
        // unchanged. The body is skipped only when the masked bits equal 146, meaning every field
        // is unchanged and force bit 0 is clear.
        int dirty = (composerImpl.i(useSlot) ? 4 : 2) | changed | (composerImpl.h(contentSlot) ? 32 : 16);
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (useSlot) {
                composerImpl.c0(-297139819);
                SlotLayouts.content(48, 0, composerImpl, SlotModifiers.forSlot(emptyModifier, contentSlot), content);
                composerImpl.s(false);
            } else {
                composerImpl.c0(-297003667);
                Modifier filled = SizeModifiers.fillMaxSize(emptyModifier, 1.0F);
                MeasurePolicy measurePolicy = BoxMeasurePolicies.of(FieldSetRegistry.topStart, false);
                int hashCode = Long.hashCode(composerImpl.T);
                LocalValueMap localMap = composerImpl.n();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, filled);
                ComposeUiNodes.COMPANION.getClass();
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.m(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.o0();
                }
                NodeUpdater.set(composerImpl, FieldSetRegistry.setMeasurePolicy, measurePolicy);
                NodeUpdater.set(composerImpl, FieldSetRegistry.setLocalMap, localMap);
                Integer keyHash = hashCode;
                NodeUpdater.set(composerImpl, FieldSetRegistry.setKeyHash, keyHash);
                NodeUpdater.updateKeyHash(composerImpl);
                NodeUpdater.set(composerImpl, FieldSetRegistry.setModifier, materialized);
                Integer flags = 54;
                content.invoke(DefaultBoxScope.INSTANCE, composerImpl, flags);
                composerImpl.s(true);
                composerImpl.s(false);
            }
        } else {
            composerImpl.W();
        }
        // When a recompose scope exists, it gets a restart object with the same arguments so this
        // call can be rerun on its own.
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SlotContentRestart(useSlot, contentSlot, content, changed);
        }
    }

    // infoPageWithBlur and infoPageScreen stand in InfoPageScreenKt (as InfoPageScreen).
}
