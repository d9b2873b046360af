/*
 * Builds a lookup from ThemeSetting ordinals to the case numbers 1 to 6 used by switch statements
 * over ThemeSetting.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.ThemeSetting;

public abstract class ThemeSettingMapping {

    public static final int[] $SwitchMap$de$ard$apps$ui$design$system$common$ThemeSetting;

    static {
        // Sized by the enum present at run time, so an ordinal with no case keeps 0, which matches
        // none of the case numbers.
        int[] ordinals = new int[ThemeSetting.values().length];
        try {
            // Each assignment is guarded by NoSuchFieldError, so a constant missing from the enum
            // at run time leaves its slot at 0 instead of failing class loading.
            ordinals[ThemeSetting.AudiothekDark.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeSetting.AudiothekLight.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeSetting.MediathekDark.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeSetting.KidsPreSchool.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeSetting.KidsSchool.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeSetting.KidsPreTeens.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$apps$ui$design$system$common$ThemeSetting = ordinals;
    }
}
