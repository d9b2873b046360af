package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import de.dradefen.audiothek.ui.search.overview.state.SuggestionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search field's suggestions list (split out of UiUtils, where R8 had merged it with other classes' members): the
 * suggestions for the typed text in a lazy column, each a row (SuggestionsListContent) that a tap searches (or opens)
 * and whose stored term its remove icon removes.
 */
public abstract class SearchSuggestionList {
    public static final void LazyListSection(SuggestionState suggestionState, LazyListState lazyListState, Function1 onSuggestionClick, Function1 onRemove, PaddingValues contentPadding, Modifier modifier, Composer $composer, int $changed) {
        suggestionState.getClass();
        lazyListState.getClass();
        onSuggestionClick.getClass();
        onRemove.getClass();
        contentPadding.getClass();
        Composer $composer2 = $composer.startRestartGroup(2002713515);
        // Unlike AnimatedSection, every argument is compared on each call and OR-ed over the
        // caller's bits.
        int $dirty2 = $changed
                | ($composer2.changed(suggestionState) ? 4 : 2)
                | ($composer2.changed(lazyListState) ? 32 : 16)
                | ($composer2.changedInstance(onSuggestionClick) ? 256 : 128)
                | ($composer2.changedInstance(onRemove) ? 2048 : 1024)
                | ($composer2.changed(contentPadding) ? 16384 : 8192)
                | ($composer2.changed(modifier) ? 131072 : 65536);
        // 74898 is the sum of the six "unchanged" bits (2+16+128+1024+8192+65536).
        if ($composer2.shouldExecute(($dirty2 & 74899) != 74898, $dirty2 & 1)) {
            Modifier paddedModifier = ComposeJavaBridges.paddingSymmetric(modifier, 16.0f, 0.0f);
            // the remembered key function is rebuilt when the items or either callback changed
            boolean invalid = (($dirty2 & 14) == 4) | (($dirty2 & 896) == 256) | (($dirty2 & 7168) == 2048);
            Object listContent = $composer2.rememberedValue();
            // The empty marker means this is the first composition, so the function is built even
            // when nothing changed.
            if (invalid || listContent == Composer.Companion.getEmpty()) {
                listContent = new SuggestionsListContent(suggestionState, onSuggestionClick, onRemove);
                $composer2.updateRememberedValue(listContent);
            }
            // The lazyListState slot is reused in place (mask 112). The slot of contentPadding at bits
            // 13-14 is shifted down 6 into the third slot. For example, 16384 >> 6 gives 256.
            LazyDslKt.LazyColumn(paddedModifier, lazyListState, contentPadding, false, null, null, null, false, null, (Function1) listContent, $composer2, ($dirty2 & 112) | ($dirty2 >> 6 & 896), 504);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer, changed) -> {
                LazyListSection(suggestionState, lazyListState, onSuggestionClick, onRemove, contentPadding, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
