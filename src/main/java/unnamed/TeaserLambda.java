package unnamed;

import de.dradefen.apps.ui.page.mobile.teaser.TeaserKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.Map;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.Composer;

/**
 * Item content for a lazy list of playlist teasers. Variant 0 requires a non-null teaser. Other
 * variants accept a null teaser and emit an empty group for it.
 */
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyListScope = (LazyItemScope) obj;
                int intValue = (Integer) obj2;
                PlaylistTeaserLike playlistTeaserLike = (PlaylistTeaserLike) obj3;
                Composer composer = (Composer) obj4;
                int intValue2 = (Integer) obj5;
                lazyListScope.getClass();
                // getClass throws NullPointerException, so variant 0 rejects a null teaser before
                // composing anything.
                playlistTeaserLike.getClass();
                // When bits 16/32 are unset, ask the composer about the index: 32 means changed,
                // 16 means unchanged.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((Composer) composer).changed(intValue) ? 32 : 16;
                }
                // Bit 512 switches the teaser check from changed to changedInstance. The result is
                // 256 for changed, 128 for unchanged.
                if ((intValue2 & 384) == 0) {
                    intValue2 |= ((intValue2 & 512) == 0 ? ((Composer) composer).changed(playlistTeaserLike) : ((Composer) composer).changedInstance(playlistTeaserLike)) ? 256 : 128;
                }
                // 1169 = 1024+128+16+1. The body is skipped only when index and teaser are both
                // unchanged, 1024 is set and bit 1 is clear.
                boolean z = (intValue2 & 1169) != 1168;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, intValue2 & 1)) {
                    Map tracking = playlistTeaserLike.getTracking();
                    ContentPadding contentPadding = this.contentPadding;
                    int sectionIndex = contentPadding.rowIndex;
                    WidgetTrackingContext section = contentPadding.sortOrder;
                    PageTrackingContext pageRepository = this.pageRepository;
                    Modifier modifier = TrackingModifiers.trackTeaser(Modifier.Companion, new UiTeaserTrackingData(tracking, section, pageRepository, sectionIndex, intValue), (TeaserTracker) composerImpl.consume(TrackingLocals.TRACKER));
                    // This packs our change bits for Teaser: teaser bits 128/256 shift to 2/4, and
                    // index bits 16/32 shift to 1024/2048. For example, 288 gives 4|64|2048 =
                    // 2116.
                    TeaserKt.Teaser(playlistTeaserLike, contentPadding, pageRepository, intValue, this.navigator, modifier, false, composerImpl, (intValue2 >> 6) & 14 | 64 | (intValue2 << 6) & 7168, 64);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyListScope2 = (LazyItemScope) obj;
                int intValue3 = (Integer) obj2;
                PlaylistTeaserLike playlistTeaserLike2 = (PlaylistTeaserLike) obj3;
                Composer composer2 = (Composer) obj4;
                int intValue4 = (Integer) obj5;
                lazyListScope2.getClass();
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((Composer) composer2).changed(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 384) == 0) {
                    intValue4 |= ((intValue4 & 512) == 0 ? ((Composer) composer2).changed(playlistTeaserLike2) : ((Composer) composer2).changedInstance(playlistTeaserLike2)) ? 256 : 128;
                }
                boolean z2 = (intValue4 & 1169) != 1168;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(z2, intValue4 & 1)) {
                    if (playlistTeaserLike2 == null) {
                        // Null and non-null teasers use different group keys, so switching between
                        // them replaces the group instead of reusing the slots.
                        composerImpl2.startReplaceGroup(253429201);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(253429202);
                        Map tracking2 = playlistTeaserLike2.getTracking();
                        ContentPadding contentPadding2 = this.contentPadding;
                        int sectionIndex2 = contentPadding2.rowIndex;
                        WidgetTrackingContext section2 = contentPadding2.sortOrder;
                        PageTrackingContext pageRepository2 = this.pageRepository;
                        Modifier modifier2 = TrackingModifiers.trackTeaser(Modifier.Companion, new UiTeaserTrackingData(tracking2, section2, pageRepository2, sectionIndex2, intValue3), (TeaserTracker) composerImpl2.consume(TrackingLocals.TRACKER));
                        TeaserKt.Teaser(playlistTeaserLike2, contentPadding2, pageRepository2, intValue3, this.navigator, modifier2, false, composerImpl2, (intValue4 >> 6) & 14 | 64 | (intValue4 << 6) & 7168, 64);
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
