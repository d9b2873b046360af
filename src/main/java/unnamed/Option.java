/*
 * Holds a named option: a non-empty key, a value and a converter, with of supplying the shared
 * NO_CONVERTER. Equality, hashing and toString use only the key, so two options with the same key
 * but different values are equal and collide in sets and maps.
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
    public final String key;
    public final Object value;
    public final OptionConverter converter;
    public volatile byte[] keyBytes;

    public static final DefaultCallbacks NO_CONVERTER = new DefaultCallbacks((byte) 12);

    public Option(String key, Object value, OptionConverter converter) {
        if (TextUtils.isEmpty(key)) {
            Errors.fail("Must not be null or empty");
            throw null;
        } else {
            this.key = key;
            this.value = value;
            this.converter = converter;
        }
    }

    /**
     * The value comes before the key in this argument list.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, NO_CONVERTER);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option)o;
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return CommonHelpers.finishString(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
