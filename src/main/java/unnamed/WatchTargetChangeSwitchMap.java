/*
 * Lookup table used by a switch over Firestore's WatchChange.WatchTargetChangeType. Each
 * constant's ordinal maps to a case number, from NoChange as 1 to Reset as 5. Each entry has its
 * own try, so a constant missing at runtime skips only that entry through NoSuchFieldError.
 */
package unnamed;

import com.google.firebase.firestore.remote.WatchChange;

public abstract class WatchTargetChangeSwitchMap {
	/**
	 * Sized from values().length, so every ordinal indexes within bounds, and an ordinal not
	 * assigned below reads 0.
	 */
	public static final int[] $SwitchMap$com$google$firebase$firestore$remote$WatchChange$WatchTargetChangeType = new int[WatchChange.WatchTargetChangeType.values().length];

	static {
		try {
			$SwitchMap$com$google$firebase$firestore$remote$WatchChange$WatchTargetChangeType[WatchChange.WatchTargetChangeType.NoChange.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$google$firebase$firestore$remote$WatchChange$WatchTargetChangeType[WatchChange.WatchTargetChangeType.Added.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$google$firebase$firestore$remote$WatchChange$WatchTargetChangeType[WatchChange.WatchTargetChangeType.Removed.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$google$firebase$firestore$remote$WatchChange$WatchTargetChangeType[WatchChange.WatchTargetChangeType.Current.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$google$firebase$firestore$remote$WatchChange$WatchTargetChangeType[WatchChange.WatchTargetChangeType.Reset.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
	}
}
