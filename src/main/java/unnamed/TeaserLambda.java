/*
 * Lazy list item content that draws one teaser per item with impression tracking attached. Both
 * variants build a tracking modifier from the teaser's tracking map, the row index and sort order
 * in contentPadding, the page context and the current index. They then call TeaserKt.Teaser with
 * that modifier and the same padding, page context and navigator. Variant 0 requires a non-null
 * teaser, while any other variant accepts null and draws nothing for it.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.teaser.TeaserKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.Map;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.Composer;

public final class TeaserLambda implements Function5 {
    public final byte variant;
    public final ContentPadding contentPadding;
    public final PageTrackingContext pageRepository;
    public final TeaserInteractor navigator;

    public TeaserLambda(byte variant, PageTrackingContext pageRepository, TeaserInteractor navigator, ContentPadding contentPadding) {
        this.variant = variant;
        this.contentPadding = contentPadding;
        this.pageRepository = pageRepository;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object teaserArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = (Integer) indexArg;
                PlaylistTeaserLike teaser = (PlaylistTeaserLike) teaserArg;
                Composer composer = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                itemScope.getClass();
                // A null teaser throws NullPointerException here, unlike in the default branch.
                teaser.getClass();
                // Bits 16 and 32 record whether the index changed, and bits 128 and 256 whether
                // the teaser changed. Each pair is filled in only when the caller left it clear,
                // and the teaser is compared by equals unless bit 512 requests an instance
                // comparison.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(index) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    intValue2 |= ((intValue2 & 512) == 0 ? composer.changed(teaser) : composer.changedInstance(teaser)) ? 256 : 128;
                }
                // Mask 1169 is bits 1, 16, 128 and 1024. The value 1168 means index and teaser
                // unchanged, bit 1024 set and bit 1 clear, and it is the only case where
                // shouldExecute may skip.
                boolean shouldRun = (intValue2 & 1169) != 1168;
                if (composer.shouldExecute(shouldRun, intValue2 & 1)) {
                    Map tracking = teaser.getTracking();
                    ContentPadding contentPadding = this.contentPadding;
                    int sectionIndex = contentPadding.rowIndex;
                    WidgetTrackingContext section = contentPadding.sortOrder;
                    PageTrackingContext pageRepository = this.pageRepository;
                    // The tracker is read from the TrackingLocals.TRACKER composition local at
                    // this point in composition.
                    Modifier modifier = TrackingModifiers.trackTeaser(Modifier.Companion, new UiTeaserTrackingData(tracking, section, pageRepository, sectionIndex, index), composer.consume(TrackingLocals.TRACKER));
                    // Remaps the change bits for Teaser. The shift right by 6 moves teaser bits
                    // 128, 256 and 512 down to 2, 4 and 8. The shift left by 6 moves index bits 16
                    // and 32 up to 1024 and 2048. Bit 64 is always set. For example, 256 | 32
                    // becomes 4 | 64 | 2048 = 2116.
                    TeaserKt.Teaser(teaser, contentPadding, pageRepository, index, this.navigator, modifier, false, composer, (intValue2 >> 6) & 14 | 64 | (intValue2 << 6) & 7168, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = (Integer) indexArg;
                PlaylistTeaserLike teaser = (PlaylistTeaserLike) teaserArg;
                Composer composer = (Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                itemScope.getClass();
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer.changed(index) ? 32 : 16;
                }
                if ((intValue4 & 384) == 0) {
                    intValue4 |= ((intValue4 & 512) == 0 ? composer.changed(teaser) : composer.changedInstance(teaser)) ? 256 : 128;
                }
                boolean shouldRun = (intValue4 & 1169) != 1168;
                if (composer.shouldExecute(shouldRun, intValue4 & 1)) {
                    // A null teaser still emits an empty group under its own key, so null and
                    // non-null items keep distinct group structures.
                    if (teaser == null) {
                        composer.startReplaceGroup(253429201);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(253429202);
                        Map tracking = teaser.getTracking();
                        ContentPadding contentPadding = this.contentPadding;
                        int sectionIndex = contentPadding.rowIndex;
                        WidgetTrackingContext section = contentPadding.sortOrder;
                        PageTrackingContext pageRepository = this.pageRepository;
                        Modifier modifier = TrackingModifiers.trackTeaser(Modifier.Companion, new UiTeaserTrackingData(tracking, section, pageRepository, sectionIndex, index), composer.consume(TrackingLocals.TRACKER));
                        // This call receives the same bit remapping as the variant 0 call.
                        TeaserKt.Teaser(teaser, contentPadding, pageRepository, index, this.navigator, modifier, false, composer, (intValue4 >> 6) & 14 | 64 | (intValue4 << 6) & 7168, 64);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
