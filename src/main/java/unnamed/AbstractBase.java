/*
 * Abstract subclass of SharedUiUtils that declares nothing of its own.
 */
package unnamed;

public abstract class AbstractBase extends SharedUiUtils {
}
