/*
 * Adds no members to BaseCurve, so it behaves exactly like its base.
 */
package unnamed;

public final class EmptyCurve extends BaseCurve {
}
