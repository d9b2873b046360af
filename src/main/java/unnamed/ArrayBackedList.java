/*
 * Supplies the indexed iterator base with elements read straight from a backing array, which is
 * stored as given and not copied.
 */
package unnamed;

public final class ArrayBackedList extends IndexedListIterator {

	/**
	 * The elements in this iterator.
	 */
	public final Object[] elements;

	public ArrayBackedList(Object[] objArr) {
		// The superclass receives the array length and 0.
		super(objArr.length, 0);
		this.elements = objArr;
	}

	@Override
	public final Object elementAt(int i) {
		return this.elements[i];
	}

	/**
	 * Shared instance over a zero-length array.
	 */
	public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);
}
