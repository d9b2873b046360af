/*
 * Holds the app's navigation entries in fixed order: home, podcasts, radio, profile, search. Each
 * NavigationItem pairs a label string, an outline icon and a filled icon with the action it
 * triggers.
 */
package unnamed;

import de.dradefen.audiothek.R;

import java.util.List;
import kotlin.collections.ArraysKt;

public abstract class NavigationItems {
    public static final List items;
    /**
     * Kept as its own field so callers can reach the radio entry directly; the list holds this
     * same instance at index 2.
     */
    public static final NavigationItem radioItem = new NavigationItem(R.string.nav_radio, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_radio,
            de.dradefen.apps.ui.design.system.icons.R.drawable.ic_radio_filled, RadioNavAction.INSTANCE);

    static {
        // Static initializers run in source order, so radioItem is already set here; moving this
        // block above that declaration would put null into slot 2.
        NavigationItem[] navigationItemArr = new NavigationItem[5];
        navigationItemArr[0] = new NavigationItem(R.string.nav_home, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_home,
                de.dradefen.apps.ui.design.system.icons.R.drawable.ic_home_filled, HomeNavAction.INSTANCE);
        navigationItemArr[1] = new NavigationItem(R.string.nav_podcasts, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_headphones,
                de.dradefen.apps.ui.design.system.icons.R.drawable.ic_headphones_filled, PodcastsNavAction.INSTANCE);
        navigationItemArr[2] = radioItem;
        navigationItemArr[3] = new NavigationItem(R.string.nav_profile, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_heart,
                de.dradefen.apps.ui.design.system.icons.R.drawable.ic_heart_filled, ProfileNavAction.INSTANCE);
        navigationItemArr[4] = new NavigationItem(R.string.nav_search, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_search,
                de.dradefen.apps.ui.design.system.icons.R.drawable.ic_search_filled, SearchNavAction.INSTANCE);
        items = ArraysKt.toList(navigationItemArr);
    }
}
