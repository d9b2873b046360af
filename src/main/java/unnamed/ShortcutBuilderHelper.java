/*
 * Static helper that creates a ShortcutInfo.Builder from a context and a shortcut id. noOp has an
 * empty body.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutBuilderHelper {

	public static void noOp() {
	}

	public static ShortcutInfo.Builder createShortcutBuilder(
		Context context, String shortcutId) {
		return new ShortcutInfo.Builder(context, shortcutId);
	}
}
