/*
 * Declares one callback through which an implementer receives a ViewPager.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public interface ViewPagerAttacher {
   void attachPager(ViewPager viewPager);
}
