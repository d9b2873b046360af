/*
 * KeyType pairing another key with an integer index. Two pairs are equal only when both parts
 * match, and the hash adds the key's hash to 31 times the index.
 */
package unnamed;

public final class KeyIndexPair extends KeyType {
    public final KeyType key;
    public final int index;

    public KeyIndexPair(KeyType key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyIndexPair)) return false;
        KeyIndexPair that = (KeyIndexPair) other;
        // The other pair's key must be non-null, because equals is called on it directly.
        return that.key.equals(key) && that.index == index;
    }

    @Override
    public final int hashCode() {
        return key.hashCode() + (31 * index);
    }
}
