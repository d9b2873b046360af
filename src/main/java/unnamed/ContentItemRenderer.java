/*
 * Renders one list item as a ContentItem, choosing its width by item type, and skips recomposition
 * when the flags show the index and item unchanged. The padding, repository, navigator and offset
 * come from the constructor and are passed through unchanged on every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ContentItemRenderer implements Function5 {
    public final ContentPadding scope;
    public final PageRepository colors;
    public final Navigator shapeSpec;
    public final float offsetX;
    public final float widthFeatured;
    public final float widthDefault;

    public ContentItemRenderer(ContentPadding contentPadding, PageRepository pageRepository, Navigator navigator, float f, float f2, float f3) {
        this.scope = contentPadding;
        this.colors = pageRepository;
        this.shapeSpec = navigator;
        this.offsetX = f;
        this.widthFeatured = f2;
        this.widthDefault = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        float f;
        LazyListScope lazyListScope = (LazyListScope) obj;
        int index = (Integer) obj2;
        PlaylistTeaserLike playlistTeaserLike = (PlaylistTeaserLike) obj3;
        Composer composer = (Composer) obj4;
        int changed = (Integer) obj5;
        lazyListScope.getClass();
        playlistTeaserLike.getClass();
        if ((changed & 48) == 0) {
            changed |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        int i = changed;
        // Item flags sit in bits 128 and 256. If neither is set, bit 512 picks identity
        // (changedInstance) over equality (changed), and the result sets 256 for changed or 128
        // for unchanged.
        if ((i & 384) == 0) {
            i |= ((changed & 512) == 0 ? ((Composer) composer).changed(playlistTeaserLike) : ((Composer) composer).changedInstance(playlistTeaserLike)) ? 256 : 128;
        }
        Composer composerImpl2 = (Composer) composer;
        // Skipped only when i & 1169 equals 1168: index unchanged (16), item unchanged (128), bit
        // 1024 set and the lowest bit clear.
        if (composerImpl2.shouldExecute((i & 1169) != 1168, i & 1)) {
            if (playlistTeaserLike instanceof AddFavoritePublisherTeaser) {
                f = this.widthFeatured;
            } else {
                f = this.widthDefault;
            }
            float f2 = f;
            int stability = ContentPadding.stability;
            // Item flags move to bits 2 to 8 and index flags to bits 1024 to 4096, plus 64. For
            // example, i = 144 gives 2 | 1024 | 64 = 1090.
            ContentItemKt.ContentItem(playlistTeaserLike, this.scope, this.colors, index, this.shapeSpec, this.offsetX, f2, composerImpl2, ((i >> 6) & 14) | ((i << 6) & 7168) | 64);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
