/*
 * Holds the update modal's colour keys, the matching fixed light colours and a corner radius, and
 * picks the modal's background colour in Compose. resolveModalBackground treats every client type
 * except AS_MOBILE as night mode and asks the system theme only for AS_MOBILE. In night mode it
 * resolves the text colour key through the current theme; otherwise it returns the fixed text
 * colour.
 */
package de.dradefen.apps.ui.app.update.mobile;

import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;

import androidx.compose.foundation.DarkThemeKt;
import unnamed.ColorTokenPresets;
import androidx.compose.runtime.Composer;
import unnamed.DesignTokenResolver;

/**
 * Style definitions for the update modal. Its keys are the app's colour scheme's (resolved by the theme's
 * DesignTokenResolver.colorValue); the fixed colours are those of the app's light palette.
 */
public abstract class UpdateModalStyle {

    public static final ArdColorsKeyTokens backgroundColorKey = ArdColorsKeyTokens.Surface;
    public static final long backgroundColor = ColorTokenPresets.AUDIOTHEK_LIGHT.surface;

    public static final ArdColorsKeyTokens textColorKey = ArdColorsKeyTokens.OnSurface;
    public static final long textColor = ColorTokenPresets.AUDIOTHEK_LIGHT.onSurface;

    public static final ArdColorsKeyTokens accentColorKey = ArdColorsKeyTokens.OnSecondary;
    /**
     * The accent uses the same fixed value as the text, though its key differs.
     */
    public static final long accentColor = textColor;

    public static final ArdColorsKeyTokens secondaryColorKey = ArdColorsKeyTokens.Secondary;
    public static final long secondaryColor = ColorTokenPresets.AUDIOTHEK_LIGHT.secondary;

    public static final float cornerRadius = 40f;

    public static long resolveModalBackground(ClientType clientType, Composer composer) {
        boolean isNightMode;
        // A null clientType also differs from AS_MOBILE, so it takes the night branch, as does any
        // other non-mobile type.
        if (clientType != ClientType.AS_MOBILE) {
            Composer composerImpl = composer;
            // Each branch opens and closes its own replace group with a distinct key, even when it
            // makes no composable call inside, so the composer sees one matching start/end pair
            // per branch.
            composerImpl.startReplaceGroup(-1981813629);
            composerImpl.endReplaceGroup();
            isNightMode = true;
        } else {
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(-479570305);
            isNightMode = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
            composerImpl.endReplaceGroup();
        }

        if (isNightMode) {
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(-1981749479);
            long color = DesignTokenResolver.colorValue(textColorKey, composerImpl);
            composerImpl.endReplaceGroup();
            return color;
        } else {
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(-1981712806);
            composerImpl.endReplaceGroup();
            return textColor;
        }
    }
}
