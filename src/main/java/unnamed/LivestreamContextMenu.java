package unnamed;

import de.dradefen.apps.ui.page.mobile.R;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public abstract class LivestreamContextMenu {
    /**
     * The favorite add or remove item is always present, and its label follows isFavorite. The
     * share item exists only when shareUrl returns non-null. listOfNotNull drops a null entry, so
     * the list holds one or two items.
     */
    public static final ArrayList buildContextMenuItems(final Program livestreamProgramUi, final Function1 onAction, final RequestParams onShare) {
        MenuEntry[] menuItems = new MenuEntry[2];
        // ActionLambda kinds 13 and 14 stand nowhere: the favourite's toggle is LivestreamMenuAction's, the share the
        // EventDispatchTask that TeaserKt's other livestream menu shares with.
        menuItems[0] = new MenuEntry(livestreamProgramUi.isFavorite ? R.string.context_menu_permanent_livestream_program_remove : R.string.context_menu_permanent_livestream_program_add, new LivestreamMenuAction(onAction, livestreamProgramUi, onShare, (byte) 13));
        String shareUrl = ShareUrls.of(livestreamProgramUi.teaserTarget);
        menuItems[1] = shareUrl != null ? new MenuEntry(R.string.context_menu_permanent_livestream_share, new EventDispatchTask(onAction, shareUrl, onShare, (byte) 1)) : null;
        return TeaserCards.filterNotNull(menuItems);
    }
}
