/*
 * Map entry handed out while a MapBuilder is being iterated. Its setValue writes through to the
 * builder and then brings the iterator back in line with that write.
 */
package unnamed;

public final class BuilderMapEntry extends SimpleMapEntry implements WritableEntry {
	public final EntryIteratorHolder owner;
	public Object value;

	public BuilderMapEntry(EntryIteratorHolder owner, Object key, Object value) {
		super(key, value, (byte) 0);
		this.owner = owner;
		this.value = value;
	}

	@Override
	public final Object getValue() {
		return this.value;
	}

	@Override
	public final Object setValue(Object value) {
		Object oldValue = this.value;
		this.value = value;
		MapBuilderIterator iterator = (MapBuilderIterator) this.owner.iterator;
		MapBuilder builder = iterator.builder;
		Object key = this.key;
		// If the key is no longer in the builder, only this entry's own value changes and the
		// builder is left untouched.
		if (!builder.containsKey(key)) {
			return oldValue;
		}
		boolean nextWasInvoked = iterator.nextWasInvoked;
		if (nextWasInvoked) {
			if (!nextWasInvoked) {
				IteratorUtils.fail();
				return null;
			}
			// The current key is read before put because the iterator path is rebuilt from it
			// afterwards.
			TrieNodeCursor cursor = iterator.path[iterator.pathLastIndex];
			Object currentKey = cursor.buffer[cursor.index];
			builder.put(key, value);
			// Rebuild the iterator path so it still points at the current key after the write.
			iterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, builder.root, currentKey, 0);
		} else {
			builder.put(key, value);
		}
		// Brings the iterator's expected count back to the builder's count after this entry's own
		// put.
		iterator.expectedModCount = builder.modCount;
		return oldValue;
	}
}
