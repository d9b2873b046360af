/*
 * Walks a persistent vector in both directions. Elements before the tail come from a trie
 * iterator, and the rest come from the tail array. index counts across both parts, and the trie
 * iterator's offset marks where the tail starts.
 */
package unnamed;

public final class PersistentVectorIterator extends AbstractPersistentIterator {
  public final Object[] tail;
  public final TrieIterator trieIterator;

  public PersistentVectorIterator(Object[] root, int index, Object[] tail, int size, int shift) {
    root.getClass();
    tail.getClass();
    super(index, size, (byte) 0);
    this.tail = tail;
    // Rounds size - 1 down to a multiple of 32. For size 70 it gives 64, so the trie holds 0..63
    // and the tail 64..69. For size 64 it gives 32, so a non-empty vector never has an empty tail.
    int i_vectorWithoutTailLength = size - 1 & ~0x1F;
    // The trie part only covers the elements before the tail, so the start index is clamped to it.
    int i_index = index > i_vectorWithoutTailLength ? i_vectorWithoutTailLength : index;
    this.trieIterator = new TrieIterator(root, i_index, i_vectorWithoutTailLength, shift);
  }

  @Override
  public final Object next() {
    if (hasNext()) {
      TrieIterator trieIterator = this.trieIterator;
      // The trie is used up first. After that, the tail is read at index minus the offset, so
      // index 65 with offset 64 reads tail[1].
      if (trieIterator.hasNext()) {
        index++;
        return trieIterator.next();
      } else {
        return tail[index++ - trieIterator.offset];
      }
    } else {
      IteratorUtils.throwNoSuchElement();
      return null;
    }
  }

  @Override
  public final Object previous() {
    if (hasPrevious()) {
      int i_index = this.index;
      TrieIterator trieIterator = this.trieIterator;
      int i_offset = trieIterator.offset;
      // Positions past the offset step back within the tail. Once back at the offset, stepping
      // moves into the trie iterator.
      if (i_index > i_offset) {
        i_index--;
        this.index = i_index;
        return tail[i_index - i_offset];
      } else {
        this.index = --i_index;
        return trieIterator.previous();
      }
    } else {
      IteratorUtils.throwNoSuchElement();
      return null;
    }
  }
}
