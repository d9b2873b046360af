package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

/**
 * Notifies the activity's fragment controller when a configuration or intent arrives.
 */
public final class ActivityConsumer implements ValueConsumer {

	/**
	 * 0: receives a {@link Configuration}, otherwise an {@link Intent}.
	 */
	public final byte kind;
	public final FragmentActivity activity;

	public ActivityConsumer(FragmentActivity fragmentActivity, byte b) {
		this.kind = b;
		this.activity = fragmentActivity;
	}

	@Override
	public final void accept(Object obj) {
		switch (this.kind) {
			case 0:
				Configuration configuration = (Configuration) obj;
				FragmentActivity fragmentActivity = this.activity;
				fragmentActivity.P.u();
				break;
			default:
				Intent intent = (Intent) obj;
				FragmentActivity fragmentActivity2 = this.activity;
				fragmentActivity2.P.u();
				break;
		}
	}
}
