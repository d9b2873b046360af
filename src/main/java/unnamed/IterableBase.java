/*
 * Abstract base that joins AbstractList2 with Iterable and adds no members.
 */
package unnamed;

public abstract class IterableBase extends AbstractList2 implements Iterable {}
