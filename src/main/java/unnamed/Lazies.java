package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class Lazies {

	public static final Lazies INSTANCE = new Lazies();
	public static final gk5 lazyValue;

	static {
		lazyValue =
			kotlin.a.b(
				LazyThreadSafetyMode.PUBLICATION,
				ValueInitializers.DEFAULT
			);
	}
}
