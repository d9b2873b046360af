/*
 * Adapts a teaser tile into a composable taking a Boolean, a Composer and an Integer of changed
 * bits. It forwards the tile with its captured data, layout, actions, index, theme modifier and
 * slot content. Kind 0, set by the first constructor, draws the tile as an ExternalLink through
 * TeaserCard. Kind 1 draws it as an UnsupportedTile through UnsupportedTileContent. Both paths
 * share the same skip check and flag arithmetic.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.teaser.TeaserKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class TeaserSlotLambda implements Function3 {
    public final byte kind;
    public final PlaylistTeaserLike content;
    public final e3b teaserData;
    public final ContentPadding layout;
    public final PageRepository actions;
    public final int index;
    public final Modifier theme;
    public final Function3 slotContent;

    /**
     * Kind 0 constructor. content must be an ExternalLink, or invoke fails at the cast.
     */
    public TeaserSlotLambda(PlaylistTeaserLike content, e3b teaserData, ContentPadding layout, PageRepository actions, int index, Modifier theme, androidx.compose.runtime.internal.ComposableLambda slotContent) {
        this.kind = (byte) 0;
        this.content = content;
        this.teaserData = teaserData;
        this.layout = layout;
        this.actions = actions;
        this.index = index;
        this.theme = theme;
        this.slotContent = slotContent;
    }

    /**
     * Kind 1 constructor, with slotContent moved to second place. content must be an
     * UnsupportedTile, or invoke fails at the cast.
     */
    public TeaserSlotLambda(PlaylistTeaserLike content, androidx.compose.runtime.internal.ComposableLambda slotContent, e3b teaserData, ContentPadding layout, PageRepository actions, int index, Modifier theme) {
        this.kind = (byte) 1;
        this.content = content;
        this.slotContent = slotContent;
        this.teaserData = teaserData;
        this.layout = layout;
        this.actions = actions;
        this.index = index;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // The value added to changed in both branches when i does not return true for the Boolean.
        int i = 2;
        PlaylistTeaserLike content = this.content;
        switch (b) {
            case 0: {
                boolean booleanValue = (Boolean) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // If bits 1 and 2 are both clear, one is set from i(booleanValue): 4 when it
                // returns true, otherwise 2. Then (changed & 19) != 18 decides whether to compose.
                // For example, changed 18 may skip, while 20 composes.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).i(booleanValue) ? 4 : i;
                }
                boolean shouldCompose = (changed & 19) != 18;
                int skipBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.T(skipBit, shouldCompose)) {
                    composerImpl.W();
                } else {
                    ExternalLink externalLink = (ExternalLink) content;
                    int stable = ContentPadding.stable;
                    // changed << 18 masked with 3670016 keeps bits 1 to 3 of changed, moved up to
                    // bits 19 to 21, and 512 is ORed in. For example, changed 4 gives 1048576 |
                    // 512 = 1049088. The other branch builds its flags the same way.
                    TeaserKt.TeaserCard(externalLink, this.teaserData, this.layout, this.actions, this.index, this.theme, booleanValue, this.slotContent, composerImpl, (3670016 & (changed << 18)) | 512, 0);
                }
                return unit;
            }
            default: {
                boolean booleanValue = (Boolean) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).i(booleanValue) ? 4 : i;
                }
                boolean shouldCompose = (changed & 19) != 18;
                int skipBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.T(skipBit, shouldCompose)) {
                    composerImpl.W();
                } else {
                    UnsupportedTile unsupportedTile = (UnsupportedTile) content;
                    // the slot content is only passed on when the tile asks for it
                    Function3 slot = unsupportedTile.hasSlot ? this.slotContent : null;
                    int stable = ContentPadding.stable;
                    UnsupportedTileKt.UnsupportedTileContent(unsupportedTile, this.teaserData, this.layout, this.actions, this.index, this.theme, booleanValue, slot, composerImpl, (3670016 & (changed << 18)) | 512, 0);
                }
                return unit;
            }
        }
    }
}
