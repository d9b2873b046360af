/*
 * Builds, once at class load, a ConfigBuilder from two class-keyed maps. Three classes get
 * singleton encoders in the first map, and each is removed from the second, so no class appears in
 * both.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {
    public static final ConfigBuilder adapters;

    static {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        map.put(TypeAdapterRegistry.class, RegistryEncoder.INSTANCE);
        map2.remove(TypeAdapterRegistry.class);
        map.put(PrimaryMessage.class, PrimaryMessageEncoder.INSTANCE);
        map2.remove(PrimaryMessage.class);
        map.put(SecondaryMessage.class, SecondaryMessageEncoder.INSTANCE);
        map2.remove(SecondaryMessage.class);
        // Both maps are copied before being handed over.
        adapters = new ConfigBuilder(new HashMap(map), new HashMap(map2));
    }
}
