/*
 * Trie-backed map from composition locals to FrameProvider values, with EMPTY as the shared
 * starting point. put returns a map over the trie's new root, or this map when the trie reports no
 * change. Keys that are not a CompositionLocal, and values that are not a FrameProvider, are
 * answered with false, null or the given default without searching. builder and mutableBuilder
 * both return a PersistentHashMapBuilder seeded with this map.
 */
package unnamed;

import java.util.Map;
import com.apollographql.apollo.api.ObjectAdapter;

public final class PersistentHashMap extends PersistentMapBase implements Map, ComponentDefaults {
    public static final PersistentHashMap EMPTY;

    static {
        PersistentHashMap persistentMap = new PersistentHashMap(TrieNode.EMPTY, 0);
        EMPTY = persistentMap;
    }

    @Override
    public final PersistentMapBuilder mutableBuilder() {
        PersistentHashMapBuilder mapBuilder = new PersistentHashMapBuilder(this);
        mapBuilder.map = this;
        return mapBuilder;
    }

    @Override
    public final PersistentMapBuilder builder() {
        PersistentHashMapBuilder mapBuilder = new PersistentHashMapBuilder(this);
        mapBuilder.map = this;
        return mapBuilder;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof androidx.compose.runtime.CompositionLocal) {
            return super.containsKey((androidx.compose.runtime.CompositionLocal) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof FrameProvider) {
            return super.containsValue((FrameProvider) obj);
        }
        return false;
    }

    public final PersistentHashMap put(androidx.compose.runtime.CompositionLocal key, FrameProvider frameProvider) {
        int hashCode = key.hashCode();
        ObjectAdapter result = node.put(key, hashCode, 0, frameProvider);
        // A null result leaves this map as the answer. Otherwise, size grows by 1 only when a key
        // was added, so replacing a value keeps size 3 at 3 while a new key makes it 4.
        return result == null ? this : new PersistentHashMap((TrieNode) result.node, size + (result.sizeChanged ? 1 : 0));
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof androidx.compose.runtime.CompositionLocal) {
            return (FrameProvider) super.get((androidx.compose.runtime.CompositionLocal) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        return obj instanceof androidx.compose.runtime.CompositionLocal ? (FrameProvider) Map.super.getOrDefault((androidx.compose.runtime.CompositionLocal) obj, (FrameProvider) obj2) : obj2;
    }

    public PersistentHashMap(TrieNode trieNode, int i) {
        super(trieNode, i);
    }
}
