/*
 * Static initialization sets up the main-thread coroutine dispatcher. It takes a dispatcher
 * factory from a fixed one-element list, then wraps an asynchronous handler on the Android main
 * looper in a HandlerMainDispatcher. If no factory or no main looper is found,
 * CoroutineErrors.illegalState is called with a message instead.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
	public static HandlerMainDispatcher dispatcher;

	static {
		// Reading the field makes the settings class initialize first.
		int settingValue = CoroutineSettings.value;
		Object factory = null;
		String string = null;
		try {
			// A SecurityException while reading the property leaves string null.
			string = System.getProperty("kotlinx.coroutines.fast.service.loader");
		} catch (SecurityException unused) {
		}
		if (string != null) {
			Boolean.parseBoolean(string);
		}
		Iterator iterator;
		try {
			iterator = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
		} catch (Throwable e) {
			throw new ServiceConfigurationError(e.getMessage(), e);
		}
		Iterator factories = kotlin.sequences.a.N(kotlin.sequences.a.D(iterator)).iterator();
		// The first factory is kept; any further ones are only null-checked.
		if (factories.hasNext()) {
			factory = factories.next();
			if (factories.hasNext()) {
				((DispatcherFactory) factory).getClass();
				do {
					((DispatcherFactory) factories.next()).getClass();
				} while (factories.hasNext());
			}
		}
		if (factory != null) {
			Looper mainLooper = Looper.getMainLooper();
			// A null main looper takes the illegalState branch, and dispatcher is left unassigned.
			if (mainLooper != null) {
				dispatcher = new HandlerMainDispatcher(HandlerFactory.createAsync(mainLooper));
			} else {
				CoroutineErrors.illegalState("The main looper is not available");
			}
		} else {
			CoroutineErrors.illegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
		}
	}
}
