/*
 * A plain mutable holder of four independent boolean flags, all false until set.
 */
package unnamed;

public final class BooleanFlags {

    public boolean isHidden;
    public boolean isRequired;
    public boolean isNullable;
    public boolean isDeprecated;
}
