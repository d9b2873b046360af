/*
 * Empty abstract base for keys, giving subclasses the Event2 type.
 */
package unnamed;

public abstract class AbstractKey implements Event2 {
}
