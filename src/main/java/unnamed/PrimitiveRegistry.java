/*
 * Registry, shared through INSTANCE, that maps a key class and a requested primitive class to the
 * constructor building that primitive, and holds one wrapper per primitive class. The current
 * state is a SpecMaps snapshot in an AtomicReference. getPrimitive reads it without locking, while
 * the two synchronized register methods build a ConfigBuilder from the current snapshot, change it
 * and publish a new SpecMaps.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();
    /**
     * Replaced as a whole on each registration, so a reader works on one snapshot for its entire
     * lookup.
     */
    public final AtomicReference registry;

    public PrimitiveRegistry() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.constructors = new HashMap<>();
        builder.wrappers = new HashMap<>();
        SpecMaps specMaps = new SpecMaps(builder);
        this.registry = new AtomicReference<>(specMaps);
    }

    public final Object getPrimitive(TinkKey key, Class cls) throws GeneralSecurityException {
        SpecMaps specMaps = (SpecMaps) this.registry.get();
        specMaps.getClass();
        ConstructorKey constructorKey = new ConstructorKey(key.getClass(), cls);
        // A missing pair of key class and primitive class throws GeneralSecurityException naming
        // the pair instead of returning null.
        if (specMaps.byName.containsKey(constructorKey)) {
            return ((ClassMapping) specMaps.byName.get(constructorKey)).converter.create(key);
        }
        throw new GeneralSecurityException(StringFormatter.concat("No PrimitiveConstructor for ", String.valueOf(constructorKey), " available, see https://developers.google.com/tink/faq/registration_errors"));
    }

    /**
     * Synchronized so that two registrations cannot start from the same snapshot and have the
     * later set drop the earlier change.
     */
    public final synchronized void registerPrimitiveWrapper(WrapperEntry wrapper) throws GeneralSecurityException {
        SpecMaps specMaps = (SpecMaps) this.registry.get();
        ConfigBuilder builder = new ConfigBuilder(specMaps);
        HashMap wrappers = builder.wrappers;
        Class primitiveClass;
        // the wrapper's kind selects the primitive class it is registered for
        switch (wrapper.kind) {
            case 0:
                primitiveClass = AeadPrimitive.class;
                break;
            case 1:
                primitiveClass = DeterministicAeadPrimitive.class;
                break;
            case 2:
                primitiveClass = MacPrimitive.class;
                break;
            case 3:
                primitiveClass = StreamingAeadPrimitive.class;
                break;
            case 4:
                primitiveClass = PrfPrimitive.class;
                break;
            default:
                primitiveClass = SignaturePrimitive.class;
                break;
        }
        // Registering again is allowed only with a wrapper equal in both directions. A different
        // one throws before set, leaving the registry unchanged, and an equal one keeps the stored
        // wrapper.
        if (wrappers.containsKey(primitiveClass)) {
            WrapperEntry existing = (WrapperEntry) wrappers.get(primitiveClass);
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                        .concat(String.valueOf(primitiveClass)));
            }
        } else {
            wrappers.put(primitiveClass, wrapper);
        }
        this.registry.set(new SpecMaps(builder));
    }

    public final synchronized void registerKeyManager(ClassMapping classMapping) throws GeneralSecurityException {
        SpecMaps specMaps = (SpecMaps) this.registry.get();
        ConfigBuilder builder = new ConfigBuilder(specMaps);
        builder.addConstructor(classMapping);
        this.registry.set(new SpecMaps(builder));
    }
}
