/*
 * Creates ViewModels by instantiating the requested class through LazyListHelpers.instantiate. The
 * creation context is accepted but never read, and a Kotlin class reference is first turned into
 * its Java class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class ClassResolver implements ModelFactory {
	public static ClassResolver instance;

	@Override
	public ViewModel resolveClass(Class modelClass) {
		return LazyListHelpers.instantiate(modelClass);
	}

	@Override
	public ViewModel resolveClassWithContext(Class modelClass, CreationContext context) {
		return resolveClass(modelClass);
	}

	@Override
	public final ViewModel resolveType(KotlinClassRef type, CreationContext context) {
		type.getClass();
		return resolveClassWithContext(ComposeHelpers4.getJavaClass(type), context);
	}
}
