package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Pairs a count with a persistent map. fromMap turns a HashMap from entry keys to document holders
 * into a persistent map from those keys to each holder's document.
 */
public final class MapHolder {

	public final int count;
	public final PersistentMap values;

	public MapHolder(int count, PersistentMap map) {
		this.count = count;
		this.values = map;
	}

	public static MapHolder fromMap(int count,
					HashMap values) {
		// Starts from the shared empty map, and each insert's result becomes the map for the next
		// step.
		PersistentMap map = DocumentMaps.EMPTY;

		for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
			map = map.insert((EntryKey) entry.getKey(), ((DocumentHolder) entry.getValue()).document);
		}

		// The count is stored as passed, not taken from the map size.
		return new MapHolder(count, map);
	}
}
