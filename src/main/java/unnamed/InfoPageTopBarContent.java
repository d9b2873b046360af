package unnamed;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The info page's top row (split from ComposeContentLambda3, whose kind 7 this was): a full-width column holding the app's
 * top bar, then the caller's content under it. The page's view model takes no events (the merged ClickHandler's kind 24 stands
 * nowhere), so the back button goes back as the system's back does. The mediathek's section bar (renderSection) and the
 * sounds app's scroll gradient stand nowhere: every app draws the top bar.
 */
public final class InfoPageTopBarContent implements Function2 {
    public final InfoPageUiState state;
    public final PaddingValues contentSlot;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function1 callback;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public InfoPageTopBarContent(InfoPageUiState state, PaddingValues contentSlot, TopAppBarScrollBehavior scrollBehavior, Function1 callback, androidx.compose.runtime.internal.ComposableLambda content) {
        this.state = state;
        this.contentSlot = contentSlot;
        this.scrollBehavior = scrollBehavior;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The first commit's policy takes a vertical arrangement and a horizontal alignment: a column's.
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The compound key hash is stored on the node so that saved state can be matched to this position.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier());
            OnBackPressedDispatcherOwner backOwner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 6);
            // The click handler is rebuilt only when the back dispatcher's owner changes.
            boolean invalid = composer.changed(backOwner);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> {
                    if (backOwner != null) {
                        backOwner.getOnBackPressedDispatcher().onBackPressed();
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            TopBars.topBar(this.contentSlot, (Function0) onClick, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), this.scrollBehavior, null, composer, 0, 16);
            // The caller's content comes after the top bar.
            this.content.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
