package unnamed;

import de.dradefen.apps.ui.page.mobile.R;

import java.util.ArrayList;

public abstract class LivestreamContextMenu {
    /**
     * The favorite add or remove item is always present, and its label follows isFavorite. The
     * share item exists only when shareUrl returns non-null. listOfNotNull drops a null entry, so
     * the list holds one or two items.
     */
    public static final ArrayList buildContextMenuItems(final Program livestreamProgramUi, final Action2 onAction, final Action0 onShare) {
        MenuItem2[] menuItems = new MenuItem2[2];
        menuItems[0] = new MenuItem2(livestreamProgramUi.isFavorite ? R.string.context_menu_permanent_livestream_program_remove : R.string.context_menu_permanent_livestream_program_add, new ActionLambda(onAction, livestreamProgramUi, onShare, (byte) 13));
        String shareUrl = ShareLinks.shareUrl(livestreamProgramUi.teaserTarget);
        menuItems[1] = shareUrl != null ? new MenuItem2(R.string.context_menu_permanent_livestream_share, new ActionLambda(onAction, shareUrl, onShare, (byte) 14)) : null;
        return ArrayUtils.listOfNotNull(menuItems);
    }
}
