/*
 * Holds an Object array, an int size and a link to a next segment.
 */
package unnamed;

public final class ElementBuffer {
    public BufferSegment next;
    public Object[] elements;
    public int size;
}
