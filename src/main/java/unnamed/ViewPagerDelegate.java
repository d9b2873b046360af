/*
 * A snap helper tied to one ViewPager2, whose findSnapView returns whatever the superclass finds.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerDelegate extends SnapHelperBase {
    public final ViewPager2 viewPager;

    public ViewPagerDelegate(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final View findSnapView(androidx.recyclerview.widget.k manager) {
        // The result comes only from the superclass. This read of viewPager.G.b still runs first,
        // so it throws if G is null.
        Object state = this.viewPager.G.b;
        return super.findSnapView(manager);
    }
}
