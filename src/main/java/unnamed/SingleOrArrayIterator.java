/*
 * Bidirectional iterator over either a slice of an array or a single element, chosen by kind: kind
 * 0 indexes into the array, and kind 1 hands back the one stored object. The position lives in the
 * inherited index field, which next advances and previous moves back.
 */
package unnamed;

public final class SingleOrArrayIterator extends AbstractPersistentIterator {
        public final byte kind;
        public final Object source;

        public SingleOrArrayIterator(Object[] objArr, int i, int i2) {
            super(i, i2, (byte) 1);
            this.kind = (byte) 0;
            this.source = objArr;
        }


        @Override
        public final Object next() {
            switch (this.kind) {
                case 0:
                    if (hasNext()) {
                        // Reads before incrementing, so calling previous right after next returns
                        // the same element.
                        return ((Object[]) this.source)[index++];
                    }
                    // Runs when the position is out of range; null is returned only if this helper
                    // returns.
                    CollectionErrors.noSuchElement();
                    return null;
                default:
                    if (hasNext()) {
                        index++;
                        // The single object is returned at any valid position; only the index
                        // moves.
                        return this.source;
                    }
                    CollectionErrors.noSuchElement();
                    return null;
            }
        }

        @Override
        public final Object previous() {
            switch (this.kind) {
                case 0:
                    if (hasPrevious()) {
                        // Decrements before reading, mirroring next: from index 3, previous
                        // returns element 2 and leaves the index at 2.
                        return ((Object[]) this.source)[--index];
                    }
                    CollectionErrors.noSuchElement();
                    return null;
                default:
                    if (hasPrevious()) {
                        index--;
                        return this.source;
                    }
                    CollectionErrors.noSuchElement();
                    return null;
            }
        }

        public SingleOrArrayIterator(Object obj, int i) {
            super(i, 1, (byte) 1);
            this.kind = (byte) 1;
            this.source = obj;
        }
    }
