/*
 * A ConditionCheck whose isSatisfied answer is always false.
 */
package unnamed;

public final class AlwaysFalseCondition implements ConditionCheck {
    @Override
    public final boolean isSatisfied() {
        return false;
    }
}
