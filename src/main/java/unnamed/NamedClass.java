/*
 * Wraps a non-null name. Equality and hash code depend only on that name, so instances with equal
 * names act as the same map key. toString renders "foo" as Class(name=foo).
 */
package unnamed;

public final class NamedClass extends UiHelpers {
    public final String name;

    public NamedClass(String name) {
        super();
        name.getClass();
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedClass)) {
            return false;
        }
        NamedClass namedClass = (NamedClass) obj;
        if (!Equality.isEqual(this.name, namedClass.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("Class(name="), this.name, ')');
    }
}
