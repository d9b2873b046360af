/*
 * Declares three shared singleton instances of a final state type that adds no fields or methods
 * of its own.
 */
package unnamed;

public final class CoordinatorBehaviorState extends BehaviorStateBase {
    public static final CoordinatorBehaviorState ModeFirst = new CoordinatorBehaviorState();
    public static final CoordinatorBehaviorState ModeSecond = new CoordinatorBehaviorState();
    public static final CoordinatorBehaviorState ModeThird = new CoordinatorBehaviorState();
}
