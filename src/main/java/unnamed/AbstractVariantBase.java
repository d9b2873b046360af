/*
 * Empty abstract base that lets each subclass count as an Event2.
 */
package unnamed;

public abstract class AbstractVariantBase implements Event2 {}
