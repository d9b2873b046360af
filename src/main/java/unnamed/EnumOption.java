/*
 * Pairs a context, handed to BaseHolder, with one enum value.
 */
package unnamed;

public final class EnumOption extends BaseHolder {
    public final Enum enumValue;
    public EnumOption(ClassContext context, Enum enumValue) {
        super(context);
        this.enumValue = enumValue;
    }
}
