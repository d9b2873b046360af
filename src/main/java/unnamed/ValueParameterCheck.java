/*
 * A descriptor check that passes when the list from a function's L() has the size set by arity.
 * Two shared instances cover zero and one.
 */
package unnamed;

public final class ValueParameterCheck extends DescriptorCheck {
    public static final ValueParameterCheck NO_PARAMETERS = new ValueParameterCheck("must have no value parameters", (byte) 0);
    public static final ValueParameterCheck SINGLE_PARAMETER = new ValueParameterCheck("must have a single value parameter", (byte) 1);
    public final byte arity;

    public ValueParameterCheck(String description, byte arity) {
        super(description, (byte) 1);
        this.arity = arity;
    }

    @Override
    public final boolean isApplicable(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a function) {
        switch (this.arity) {
            case 0:
                return function.L().isEmpty();
            case 1:
                return function.L().size() == 1;
            // Any arity other than 0 or 1 requires exactly two entries.
            default:
                return function.L().size() == 2;
        }
    }
}
