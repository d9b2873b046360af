/*
 * An abstract Event2 implementation that adds no members of its own.
 */
package unnamed;

public abstract class Marker implements Event2 {}
