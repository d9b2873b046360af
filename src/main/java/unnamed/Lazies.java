/*
 * Holds one value built on first access by the default initializer; in PUBLICATION mode, racing
 * first readers may each run the initializer, but only one result is kept.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class Lazies {

	public static final Lazies INSTANCE = new Lazies();
	public static final gk5 lazyValue;

	static {
		lazyValue =
			LazyKt.lazy(
				LazyThreadSafetyMode.PUBLICATION,
				ValueInitializers.DEFAULT
			);
	}
}
