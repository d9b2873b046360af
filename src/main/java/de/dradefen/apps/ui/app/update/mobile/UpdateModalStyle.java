package de.dradefen.apps.ui.app.update.mobile;

import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;
import de.dradefen.apps.ui.designTokens.ColorSchemeKeyTokens;

import unnamed.ColorPalette;
import unnamed.ColorSchemeTokens;
import androidx.compose.runtime.Composer;
import unnamed.SharedHelpers;
import unnamed.StudioColorTokens;

/**
 * Style definitions for the update modal.
 */
public abstract class UpdateModalStyle {

    public static final ColorSchemeKeyTokens backgroundColorKey = ColorSchemeKeyTokens.Surface02;
    public static final long backgroundColor = ColorPalette.surface02;

    public static final ColorSchemeKeyTokens textColorKey = ColorSchemeKeyTokens.TextPrimary;
    public static final long textColor = ColorPalette.textPrimary;

    public static final ColorSchemeKeyTokens accentColorKey = StudioColorTokens.accent;
    /**
     * This reuses textColor rather than a separate palette value.
     */
    public static final long accentColor = textColor;

    public static final ColorSchemeKeyTokens secondaryColorKey = StudioColorTokens.buttonSecondary;
    public static final long secondaryColor = ColorPalette.secondary;

    public static final float cornerRadius = 40f;

    public static long resolveModalBackground(ClientType clientType, Composer composer) {
        boolean isNightMode;
        // Only AS_MOBILE follows the system night setting. Every other client type is treated as
        // night mode.
        if (clientType != ClientType.AS_MOBILE) {
            Composer composerImpl = (Composer) composer;
            // Each branch opens and closes its own group under its own key, so start and end stay
            // balanced on every path. Keep the keys distinct when editing.
            composerImpl.startReplaceGroup(-1981813629);
            composerImpl.endReplaceGroup();
            isNightMode = true;
        } else {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-479570305);
            isNightMode = SharedHelpers.isNightMode(composerImpl);
            composerImpl.endReplaceGroup();
        }

        // Night mode resolves textColorKey from the current colour scheme. Otherwise the fixed
        // textColor is returned, so the result is a text colour either way.
        if (isNightMode) {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-1981749479);
            long color = ColorSchemeTokens.currentColor(textColorKey, composerImpl);
            composerImpl.endReplaceGroup();
            return color;
        } else {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-1981712806);
            composerImpl.endReplaceGroup();
            return textColor;
        }
    }
}
