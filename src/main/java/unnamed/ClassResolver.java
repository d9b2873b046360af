package unnamed;

public class ClassResolver implements ModelFactory {
	public static ClassResolver instance;

	@Override
	public ClearableStore resolveClass(Class modelClass) {
		return LazyListHelpers.instantiate(modelClass);
	}

	@Override
	public ClearableStore resolveClassWithContext(Class modelClass, CreationContext context) {
		return resolveClass(modelClass);
	}

	@Override
	public final ClearableStore resolveType(KotlinClassRef type, CreationContext context) {
		type.getClass();
		return resolveClassWithContext(ComposeHelpers4.getJavaClass(type), context);
	}
}
