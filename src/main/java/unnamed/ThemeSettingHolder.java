package unnamed;

import de.dradefen.apps.ui.design.system.common.ArdImageResourceType;
import de.dradefen.apps.ui.design.system.common.ThemeSetting;
import de.dradefen.audiothek.R;

/**
 * The theme setting, as the extra value ProvideThemeSetting hands to ProvideThemeValues; the screens read it as the
 * design system's image resolver (ExtraTokenLocals.localExtraTokens).
 */
public final class ThemeSettingHolder implements ExtraTokens {
    public final ThemeSetting setting;

    public ThemeSettingHolder(ThemeSetting setting) {
        this.setting = setting;
    }

    /** The picture of [type]: the network error's for the network errors, the generic error's for the others. */
    public final int resolve(ArdImageResourceType type) {
        switch (ArdImageResourceTypeSwitchMap.$SwitchMap$de$ard$apps$ui$design$system$common$ArdImageResourceType[type.ordinal()]) {
            case 2:
            case 5:
                return R.drawable.im_sounds_error_connectivity;
            default:
                return R.drawable.im_sounds_error_generic;
        }
    }
}
