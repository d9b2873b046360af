/*
 * Reacts to drawer events only when the reported view is the wrapped NavigationView. Opening posts
 * a DispatchRunnable for its DrawerBackHandler. Closing stops that handler, and if L is set and K
 * is nonzero, zeroes K and calls g with the current size.
 */
package unnamed;

import android.view.View;

import com.google.android.material.navigation.NavigationView;

public final class NavigationDrawerListener extends DrawerListenerAdapter {

    public final NavigationView navigationView;

    public NavigationDrawerListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onDrawerOpened(View view) {
        NavigationView navigationView = this.navigationView;
        if (view == navigationView) {
            DrawerBackHandler presenter = navigationView.Q;
            // The work is posted rather than run inline, so it runs from the view's message queue
            // after this open callback has returned.
            view.post(new DispatchRunnable(presenter, (byte) 11));
        }
    }

    @Override
    public final void onDrawerClosed(View view) {
        NavigationView navigationView = this.navigationView;
        if (view == navigationView) {
            navigationView.Q.stopHandling();
            if (navigationView.L && navigationView.K != 0) {
                navigationView.K = 0;
                navigationView.g(navigationView.getWidth(), navigationView.getHeight());
            }
        }
    }
}
