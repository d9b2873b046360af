/*
 * Pairs a name with a value and prints them as [name, type name], where the type name comes from a
 * helper given the value's runtime class.
 */
package unnamed;

public final class TypeLabel {
    public final String name;
    public final Object value;

    public TypeLabel(Object value, String name) {
        this.value = value;
        this.name = name;
    }

    public final String describe() {
        String name = this.name;
        // A null value throws NullPointerException here through getClass.
        String typeName = androidx.car.app.serialization.a.i(this.value.getClass());
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append(name);
        builder.append(", ");
        builder.append(typeName);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public String toString() {
        return this.describe();
    }
}
