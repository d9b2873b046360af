/*
 * Supplies view_tree_navigation_event_dispatcher_owner from the navigationevent library as the
 * dispatcher owner id.
 */
package unnamed;

import androidx.navigationevent.R;

public final class NavigationOwnerIdProvider implements OwnerIdSource {
    @Override
    public final int getDispatcherOwnerId() {
        return R.id.view_tree_navigation_event_dispatcher_owner;
    }
}
