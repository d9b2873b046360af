/*
 * Index-based lookup of names and strings, with a check for whether an index is present.
 */
package unnamed;

public interface StringTable {
    String getName(int index);

    boolean isPresent(int index);

    String getString(int index);
}
