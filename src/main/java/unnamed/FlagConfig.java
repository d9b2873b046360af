/*
 * Immutable options holding an enabled flag and an optional label, both copied from an
 * OptionsBuilder. DEFAULT is built with enabled set to false and the label never set on the
 * builder.
 */
package unnamed;

import java.util.Arrays;

public final class FlagConfig implements ClientOptions {
    public static final FlagConfig DEFAULT;

    public final boolean enabled;

    public final String label;

    static {
        OptionsBuilder builder = new OptionsBuilder();
        builder.enabled = Boolean.FALSE;
        DEFAULT = new FlagConfig(builder);
    }

    public FlagConfig(OptionsBuilder builder) {
        // Unboxes the builder value, so builder.enabled must be set before construction or this
        // throws NullPointerException.
        this.enabled = ((Boolean) builder.enabled).booleanValue();
        this.label = (String) builder.label;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FlagConfig)) {
            return false;
        }
        FlagConfig fc = (FlagConfig) o;
        return UiUtils.equalsNullable(null, null)
                && this.enabled == fc.enabled
                && UiUtils.equalsNullable(this.label, fc.label);
    }

    @Override
    public final int hashCode() {
        // Hashes the same values that equals compares, so equal configs share a hash.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.label});
    }
}
