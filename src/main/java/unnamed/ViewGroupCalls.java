package unnamed;

import android.view.ViewGroup;

/**
 * Static pass-throughs to two ViewGroup methods. Both are public only from Android API level 29,
 * so callers on older devices need an SDK check first.
 */
public abstract class ViewGroupCalls {

	/**
	 * @see ViewGroup#getChildDrawingOrder(int)
	 */
	public static int getChildDrawingOrder(ViewGroup group, int childIndex) {
		return group.getChildDrawingOrder(childIndex);
	}

	/**
	 * @see ViewGroup#suppressLayout(boolean)
	 */
	public static void suppressLayout(ViewGroup group, boolean suppress) {
		group.suppressLayout(suppress);
	}
}
