/*
 * Declares a CycleCurve subclass that adds no members and inherits all behavior.
 */
package unnamed;

public final class EmptyFeedAction extends CycleCurve {}
