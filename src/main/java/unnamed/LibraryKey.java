package unnamed;

import kotlin.jvm.functions.Function1;

/** The key of a library in the licences list: its unique id (R8 had merged it into RoutedFunction as kind 12). */
public final class LibraryKey implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Library library = (Library) obj;
        library.getClass();
        return library.getUniqueId();
    }
}
