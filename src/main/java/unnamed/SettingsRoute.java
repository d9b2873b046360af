package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();
    /**
     * Created on first use. PUBLICATION mode may run the initializer more than once concurrently,
     * but only one result is kept.
     */
    public static final LazyValue serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 16));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsRoute)) {
            return false;
        }
        // Every SettingsRoute equals every other, which matches the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1346960511;
    }

    public final TypeSerializer serializer() {
        return (TypeSerializer) serializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "SettingsRoute";
    }
}
