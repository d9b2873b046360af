/*
 * Hands out preset token sets. Two fixed ComponentTokens switch sets are built anew on every call:
 * audiothekComponent returns set A and audiothekComponentDefault returns set B. The two shadow
 * getters pass on what StylePresets returns, kidsShadow from defaultSpacing and kidsShadowDefault
 * from defaultSpacingAlt.
 */
package unnamed;

/**
 * Component switches (the tree's two sets, Audiothek uses them too) and the Kids shadow sets (placeholder: the
 * shared shadow set).
 */
public final class ComponentPresets {
    private ComponentPresets() {
    }

    public static ComponentTokens audiothekComponent() {
        // Each call builds a new ComponentTokens, so callers never share one instance.
        return buildConfigA();
    }

    public static ComponentTokens audiothekComponentDefault() {
        return buildConfigB();
    }

    public static ShadowTokens kidsShadow() {
        // The shadow sets come wholly from StylePresets, and nothing here adjusts them.
        return StylePresets.defaultSpacing();
    }

    public static ShadowTokens kidsShadowDefault() {
        return StylePresets.defaultSpacingAlt();
    }

    public static ComponentTokens buildConfigA() {
        // The flags are positional in the order of ComponentTokens' constructor. Inserting or
        // dropping one shifts every later flag, so any change must keep each value in its place.
        return new ComponentTokens(false, false, true, false, true, true, true, false, true, false, true, false,
                true, true, false, false, false, true, true, true, true, true, false, false, false, true, true, false,
                false, true, false, false, false, true, false, false, true, false, false, true, false, true, false,
                true, true, false, false, true, true, true, true, false, true, true, true, false, true, false, false,
                true, true, false, true, false, true, true, true, true, false, true, false, false, false, false, true,
                true, false, false, false, false, true, false, false, false, true, false, true, false, true, false,
                true, false, false, true);
    }

    public static ComponentTokens buildConfigB() {
        // Set B feeds the same constructor as set A, so its arguments must keep the same count and
        // order, with each position meaning the same switch as in A.
        return new ComponentTokens(false, true, false, false, true, true, true, false, false, true, true, false,
                true, false, true, true, true, true, true, true, false, false, true, true, false, true, false, true,
                false, true, false, true, false, false, true, false, true, true, true, false, true, true, false, true,
                true, false, false, true, true, true, true, true, false, false, false, false, true, false, true,
                false, false, false, true, false, true, true, true, true, false, false, true, false, false, false,
                true, false, false, false, false, false, true, false, false, false, true, true, false, true, false,
                false, true, true, true, true);
    }
}
