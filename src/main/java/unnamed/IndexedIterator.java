/*
 * Adds nothing; passes the sequence and start index to IndexingSequenceIterator.
 */
package unnamed;

public final class IndexedIterator extends IndexingSequenceIterator {

    public IndexedIterator(ElementSequence iterator, int start) {
        super(iterator, start);
    }

}
