/*
 * Writes values through a delegate adapter that is found on the first non-null write and cached in
 * a volatile field. To find it, the code first settles which factory to skip past. It then walks
 * the registered factory list and takes the first adapter created by a factory after that one. If
 * the skip-past factory never appears in the list, it falls back to the general adapter lookup. In
 * null-only mode, nulls are written directly.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

public final class DelegatingTypeAdapter extends JsonTypeAdapter {
    public volatile JsonTypeAdapter delegate;
    public final FactoryHolder skipPast;
    public final boolean nullOnly;
    public final Gson gson;
    public final TypeToken typeToken;

    public DelegatingTypeAdapter(FactoryHolder skipPast, boolean nullOnly, Gson gson, TypeToken typeToken) {
        this.skipPast = skipPast;
        this.nullOnly = nullOnly;
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // In null-only mode a null obj is written as JSON null without consulting the delegate.
        if (this.nullOnly && obj == null) {
            jsonWriter.nullValue();
            return;
        }
        JsonTypeAdapter adapter = this.delegate;
        if (adapter == null) {
            Gson gson = this.gson;
            Object skipPast = this.skipPast;
            TypeToken type = this.typeToken;
            Moshi adapterRegistry = gson.jsonAdapterFactory;
            ConcurrentHashMap adapterFactoryMap = adapterRegistry.adapterFactoryMap;
            // If skipPast is the tree-type dummy factory, or equals the factory recorded for the
            // raw type, the registry itself becomes the marker the list search looks for.
            if (skipPast != Moshi.TREE_TYPE_CLASS_DUMMY_FACTORY) {
                Class rawType = type.getRawType();
                TypeAdapterFactory cachedFactory = (TypeAdapterFactory) adapterFactoryMap.get(rawType);
                if (cachedFactory != null) {
                    if (cachedFactory == skipPast) {
                        skipPast = adapterRegistry;
                    }
                } else {
                    // With no cached factory, a UsesAdapter annotation naming a TypeAdapterFactory
                    // class is instantiated and stored with putIfAbsent. If another thread stored
                    // a factory first, that existing factory is the one compared.
                    UsesAdapter usesAdapter = (UsesAdapter) rawType.getAnnotation(UsesAdapter.class);
                    if (usesAdapter != null) {
                        Class adapterClass = usesAdapter.value();
                        if (TypeAdapterFactory.class.isAssignableFrom(adapterClass)) {
                            TypeAdapterFactory createdFactory = (TypeAdapterFactory) adapterRegistry.constructorConstructor.get(TypeToken.get(adapterClass), true).construct();
                            TypeAdapterFactory existingFactory = (TypeAdapterFactory) adapterFactoryMap.putIfAbsent(rawType, createdFactory);
                            if ((existingFactory != null ? existingFactory : createdFactory) == skipPast) {
                                skipPast = adapterRegistry;
                            }
                        }
                    }
                }
            } else {
                skipPast = adapterRegistry;
            }
            Iterator iterator = gson.factories.iterator();
            boolean skipPastFound = false;
            while (true) {
                if (iterator.hasNext()) {
                    TypeAdapterFactory factory = (TypeAdapterFactory) iterator.next();
                    // Factories up to and including the marker are passed over. Only later ones
                    // are asked, and a null result moves on to the next factory.
                    if (!skipPastFound) {
                        if (factory == skipPast) {
                            skipPastFound = true;
                        }
                        continue;
                    }
                    adapter = factory.create(gson, type);
                    if (adapter == null) {
                        continue;
                    }
                } else {
                    // Reaching the end after the marker without an adapter fails for this type; if
                    // the marker never appeared, the gson's own getAdapter supplies the delegate.
                    if (skipPastFound) {
                        Unreachable.fail(type, "GSON cannot serialize or deserialize ");
                        return;
                    }
                    adapter = gson.getAdapter(type);
                }
                // Concurrent first writes may each resolve an adapter; the volatile field keeps
                // the last one stored, and later writes reuse it.
                this.delegate = adapter;
                break;
            }
        }
        adapter.write(jsonWriter, obj);
    }
}
