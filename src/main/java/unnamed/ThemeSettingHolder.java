package unnamed;

import de.dradefen.apps.ui.design.system.common.ThemeSetting;

/** The theme setting, as the extra value ProvideThemeSetting hands to ProvideThemeValues. */
public final class ThemeSettingHolder implements ExtraTokens {
    public final ThemeSetting setting;

    public ThemeSettingHolder(ThemeSetting setting) {
        this.setting = setting;
    }
}
