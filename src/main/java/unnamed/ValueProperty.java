/*
 * Property contract that adds a write operation and access to a setter object.
 */
package unnamed;

public interface ValueProperty extends hc5, tb5 {
    jb5 getSetter();

    void set(Object obj);
}
