/*
 * Contract for turning raw bytes into a key object and naming the class of that key.
 */
package unnamed;

public interface ByteKeyFactory {
    Class keyClass();

    Object parseKey(byte[] data);
}
