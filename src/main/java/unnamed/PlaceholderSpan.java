/*
 * ConstraintSetKeyframe subclass that adds no members, only a distinct type.
 */
package unnamed;

public final class PlaceholderSpan extends ConstraintSetKeyframe {}
