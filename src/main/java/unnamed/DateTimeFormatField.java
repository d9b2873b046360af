/*
 * Describes one format field by its name, default value and accessor; toString joins the name and
 * default for messages, and getSign returns null unless overridden.
 */
package unnamed;

public abstract class DateTimeFormatField {
    public abstract String getName();

    public abstract Object getDefaultValue();

    @Override
    public final String toString() {
        return "The field " + this.getName() + " (default value is " + this.getDefaultValue() + ")";
    }

    public abstract FieldAccessor getAccessor();

    public kotlinx.datetime.format.f getSign() {
        return null;
    }
}
