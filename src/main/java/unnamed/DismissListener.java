/*
 * Records that an AutoCompleteTextView popup was dismissed. It marks the owning StateHolder7 as
 * dismissed, stamps the time with SystemClock.uptimeMillis(), then sets popup showing to false.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {

	public final StateHolder7 owner;

	public DismissListener(StateHolder7 owner) {
		this.owner = owner;
	}

	@Override
	public final void onDismiss() {
		StateHolder7 holder;
		StateHolder7 current = (holder = this.owner);
		current.popupDismissed = true;
		current.dismissTime = SystemClock.uptimeMillis();
		holder.setPopupShowing(false);
	}
}
