/*
 * Abstract subclass of SerializedRoot that adds no members or behaviour.
 */
package unnamed;

public abstract class SerializedBase extends SerializedRoot {
}
