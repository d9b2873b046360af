/*
 * Builds a lookup table from coil Logger$Level ordinals to the case numbers 1 to 5, running from
 * Verbose to Error, for switch statements over that enum.
 */
package unnamed;

import android.widget.ImageView;

import coil3.util.Logger$Level;

public abstract class CoilSwitchMaps {
    public static final int[] $SwitchMap$coil3$util$Logger$Level;

    static {
        // The table is sized to the enum's runtime constant count, so any constant not listed
        // keeps 0 and matches no numbered case.
        int[] levelMapping = new int[Logger$Level.values().length];
        // Each entry sits in its own try block, so a constant missing at runtime
        // (NoSuchFieldError) leaves only its own slot unset.
        try {
            levelMapping[Logger$Level.Verbose.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMapping[Logger$Level.Debug.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelMapping[Logger$Level.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levelMapping[Logger$Level.Warn.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levelMapping[Logger$Level.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        int[] scaleTypeMapping = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$coil3$util$Logger$Level = levelMapping;
    }
}
