/*
 * Holds one FieldSetRegistry, created at class load and shared by all callers.
 */
package unnamed;

public final class Defaults {
    public static final FieldSetRegistry defaultInstance = new FieldSetRegistry((byte) 0);
}
