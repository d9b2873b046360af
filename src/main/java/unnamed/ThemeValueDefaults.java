package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default of a design token local (DesignTokenResolver's locals, kinds 10 to 22; the extra value, 23; the theme setting,
 * 24; the scope holder of SharedConfigHolder, 25): there is none, these are read only under ProvideThemeSetting/ProvideThemeValues. The kinds other callers pass
 * (1, 26) are not written yet.
 */
public final class ThemeValueDefaults implements Function0 {
    public final byte kind;

    public ThemeValueDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No design tokens (local " + kind + ") provided: wrap the content in ProvideThemeSetting");
    }
}
