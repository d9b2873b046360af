package unnamed;

import com.google.gson.reflect.TypeToken;
import com.squareup.moshi.JsonAdapter;

public class EnumTypeAdapterFactory implements AdapterFactory {
    @Override
    public final JsonAdapter create(final JsonContext gson, final TypeToken type) {
        final Class rawType = type.getRawType();
        // java.lang.Enum itself is excluded. Every non-enum type falls through and returns null,
        // meaning this factory does not handle it.
        if (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class) {
            // Constants with a body are subclasses of their enum; use the declaring enum type.
            final Class enumDeclaringClass = rawType.isEnum() ? rawType : rawType.getSuperclass();
            return new EnumAdapter(enumDeclaringClass);
        }
        return null;
    }
}
