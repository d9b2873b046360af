/*
 * Abstract base that implements Event2 and adds no members, so subclasses supply all behaviour.
 */
package unnamed;

public abstract class AbstractTypeAdapter implements Event2 {
}
