/*
 * Wraps a string value, with equality based on that value and a "Url(value=...)" string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Url {
    public final String value;

    public Url(String value) {
        this.value = value;
    }

    /**
     * A null other fails the instanceof check and returns false.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof Url)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((Url) other).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return format(this.value);
    }

    /**
     * Static, so code holding only a raw string, such as PublisherPage.toString, can format it the
     * same way toString does.
     */
    public static String format(String value) {
        return StringFormatter.format("Url(value=", value, ")");
    }
}
