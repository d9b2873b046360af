/*
 * Observer whose run, chosen by kind, either sets two flags on a ViewPager2 or asks a TaggedHolder
 * to refresh page accessibility.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerAction extends ChangeObserver {

	public final byte kind;
	public final Object target;

	public ViewPagerAction(Object obj, byte b) {
		// The fields are assigned before super() runs.
		this.kind = b;
		this.target = obj;
		super();
	}


	@Override
	public final void run() {
		byte b = this.kind;
		Object obj = this.target;
		switch (b) {
			// Kind 0 expects a ViewPager2 target; any other kind expects a TaggedHolder, and a
			// target of the wrong type throws ClassCastException.
			case 0:
				ViewPager2 viewPager2 = (ViewPager2) obj;
				viewPager2.e = true;
				viewPager2.E.l = true;
				break;
			default:
				TaggedHolder taggedHolder = (TaggedHolder) obj;
				taggedHolder.updatePageAccessibility();
				break;
		}
	}
}
