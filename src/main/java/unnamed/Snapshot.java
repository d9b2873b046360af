/*
 * Record of a named, timestamped set of items and tags, exposing read-only wrappers over the lists
 * it is given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Snapshot {

	public final String name;

	public final long timestamp;

	/**
	 * Unmodifiable view of the items.
	 */
	public final List items;

	/**
	 * Unmodifiable view of the tags.
	 */
	public final List tags;


	public Snapshot(String name, long timestamp, ArrayList items, List tags) {
		this.name = name;
		this.timestamp = timestamp;
		// The wrappers do not copy, so later changes the caller makes to the original lists show
		// through; a null list throws NullPointerException.
		this.items = Collections.unmodifiableList(items);
		this.tags = Collections.unmodifiableList(tags);
	}
}
