/*
 * Maps each Lifecycle.State ordinal to a case number from 1 to 5 for switch use; any slot not set
 * keeps 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateMap {

	public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

	static {
		// Sized from the runtime's own state list, so every ordinal has a slot.
		int[] map = new int[Lifecycle.State.values().length];
		// Each entry is guarded on its own, so a state missing at runtime leaves its slot 0 and
		// class initialization still succeeds.
		try {
			map[Lifecycle.State.DESTROYED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[Lifecycle.State.INITIALIZED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[Lifecycle.State.CREATED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			map[Lifecycle.State.STARTED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			map[Lifecycle.State.RESUMED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$androidx$lifecycle$Lifecycle$State = map;
	}
}
