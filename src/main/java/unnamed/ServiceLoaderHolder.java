/*
 * Builds the services list once, at class initialization, from a fixed one-element list holding a
 * BuiltInService, run through two kotlin.sequences helpers.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceLoaderHolder {

	static {
		Iterator it;
		try {
			it = Arrays.asList(new LoadedService[]{new BuiltInService()}).iterator();
		} catch (Throwable th) {
			// Any failure is rethrown as ServiceConfigurationError, which makes class
			// initialization fail.
			throw new ServiceConfigurationError(th.getMessage(), th);
		}
		services = kotlin.sequences.a.N(kotlin.sequences.a.D(it));
	}

	/**
	 * Assigned only by the static block above.
	 */
	public static final List services;
}
