/*
 * Holds a property name, a value and an optional type tag; all fields are final. Six constructors
 * box a String, boolean, int, double or long into value, and each rejects
 * PropertyNames.reservedName before any field is set. Equality and hashing look only at the name.
 */
package unnamed;

import io.piano.android.analytics.model.Property$Type;

import java.util.Locale;
import kotlin.Lazy;

public final class AnalyticsProperty {

    public final String name;
    public final Object value;
    public final Property$Type type;

    public AnalyticsProperty(String str, Object obj, Property$Type type) {
        // getClass() works as a null check here: a null value throws NullPointerException before
        // the name is examined.
        obj.getClass();
        // ComposeErrors.fail reports the failed requirement, and the throw that follows makes sure
        // the constructor never completes for this name.
        if (str.equals(PropertyNames.reservedName)) {
            ComposeErrors.fail("Failed requirement.");
            throw null;
        }
        this.name = str;
        this.value = obj;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument gives a null cls, so the class check below returns false for null.
        Class<?> cls = other != null ? other.getClass() : null;
        if (!AnalyticsProperty.class.equals(cls)) {
            return false;
        }
        if (!(other instanceof AnalyticsProperty)) {
            return false;
        }
        // Only the names are compared, with true passed as the flag to areEqual. Value and type
        // are ignored, so two properties with the same name but different values are equal.
        boolean matches = StringPrefixChecker.areEqual(this.name, ((AnalyticsProperty) other).name, true);
        return matches;
    }

    @Override
    public final int hashCode() {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so names that differ
        // only in letter case always get the same hash.
        String strLowerCase = this.name.toLowerCase(Locale.ROOT);
        strLowerCase.getClass();
        return strLowerCase.hashCode();
    }

    public AnalyticsProperty(String str, String str2) {
        str.getClass();
        // The convenience constructors leave type null; only the first constructor and the long
        // constructor accept a type.
        Property$Type type = null;
        str2.getClass();
        if (str.equals(PropertyNames.reservedName)) {
            ComposeErrors.fail("Failed requirement.");
            throw null;
        }
        this.name = str;
        this.value = str2;
        this.type = type;
    }

    public AnalyticsProperty(String str, boolean z) {
        str.getClass();
        Property$Type type = null;
        if (str.equals(PropertyNames.reservedName)) {
            ComposeErrors.fail("Failed requirement.");
            throw null;
        }
        this.name = str;
        this.value = Boolean.valueOf(z);
        this.type = type;
    }

    public AnalyticsProperty(String str, int i) {
        str.getClass();
        Property$Type type = null;
        if (str.equals(PropertyNames.reservedName)) {
            ComposeErrors.fail("Failed requirement.");
            throw null;
        }
        this.name = str;
        this.value = Integer.valueOf(i);
        this.type = type;
    }

    public AnalyticsProperty(String str, double d) {
        Property$Type type = null;
        if (str.equals(PropertyNames.reservedName)) {
            ComposeErrors.fail("Failed requirement.");
            throw null;
        }
        this.name = str;
        this.value = Double.valueOf(d);
        this.type = type;
    }

    public AnalyticsProperty(String str, long j, Property$Type type) {
        str.getClass();
        Lazy lazy = PropertyNames.lazyDefaults;
        if (str.equals(PropertyNames.reservedName)) {
            ComposeErrors.fail("Failed requirement.");
            throw null;
        }
        this.name = str;
        this.value = Long.valueOf(j);
        this.type = type;
    }
}
