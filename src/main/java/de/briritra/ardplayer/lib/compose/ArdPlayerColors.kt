/*
 * Lists the player's theme colors as enum constants, twelve for dark mode and twelve for light
 * mode. Each constant pairs a theme attribute with a fallback color resource. Every lookup first
 * checks an inline ArdPlayerColorScheme override for that constant. Without an override, one
 * getFrom reads the theme attributes from a Context. The other reads a prebuilt
 * PlayerThemeLookupTable. The composable current property takes the lookup-table path.
 */
package de.briritra.ardplayer.lib.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import de.briritra.ardplayer.lib.R
import unnamed.ArdPlayerColorScheme
import unnamed.LocalColorScheme
import unnamed.PlayerThemeLookupTable

/**
 * resId is an index into the R.styleable.ArdPlayerTheme attribute array, and defaultRes is the
 * color resource used when the theme leaves that attribute unset.
 */
enum class ArdPlayerColors(
    val resId: Int,
    val defaultRes: Int
) {
    DarkColorPrimary(
        R.styleable.ArdPlayerTheme_ardPlayerColorPrimary,
        R.color.ardPlayerColorPrimaryDefault
    ),
    DarkColorPrimaryDark(
        R.styleable.ArdPlayerTheme_ardPlayerColorPrimaryDark,
        R.color.ardPlayerColorPrimaryDarkDefault
    ),
    DarkColorPrimaryLive(
        R.styleable.ArdPlayerTheme_ardPlayerColorPrimaryLive,
        R.color.ardPlayerColorPrimaryLiveDefault
    ),
    DarkColorPrimaryDarkLive(
        R.styleable.ArdPlayerTheme_ardPlayerColorPrimaryDarkLive,
        R.color.ardPlayerColorPrimaryDarkLiveDefault
    ),
    DarkColorSecondary(
        R.styleable.ArdPlayerTheme_ardPlayerColorSecondary,
        R.color.ardPlayerColorSecondaryDefault
    ),
    DarkColorTertiary(
        R.styleable.ArdPlayerTheme_ardPlayerColorTertiary,
        R.color.ardPlayerColorTertiaryDefault
    ),
    DarkColorTertiaryDark(
        R.styleable.ArdPlayerTheme_ardPlayerColorTertiaryDark,
        R.color.ardPlayerColorTertiaryDarkDefault
    ),
    DarkColorDark(
        R.styleable.ArdPlayerTheme_ardPlayerColorDark,
        R.color.ardPlayerColorDarkDefault
    ),
    DarkColorDarkest(
        R.styleable.ArdPlayerTheme_ardPlayerColorDarkest,
        R.color.ardPlayerColorDarkestDefault
    ),
    DarkColorLight(
        R.styleable.ArdPlayerTheme_ardPlayerColorLight,
        R.color.ardPlayerColorLightDefault
    ),
    DarkColorLightest(
        R.styleable.ArdPlayerTheme_ardPlayerColorLightest,
        R.color.ardPlayerColorLightestDefault
    ),
    DarkColorBackgroundAccent(
        R.styleable.ArdPlayerTheme_ardPlayerColorBackgroundAccent,
        R.color.ardPlayerColorBackgroundAccentDefault
    ),
    LightColorPrimary(
        R.styleable.ArdPlayerTheme_ardPlayerLightModeColorPrimary,
        R.color.ardPlayerLightModeColorPrimaryDefault
    ),
    LightColorPrimaryDark(
        R.styleable.ArdPlayerTheme_ardPlayerLightModeColorPrimaryDark,
        R.color.ardPlayerLightModeColorPrimaryDarkDefault
    ),
    LightColorPrimaryLive(
        R.styleable.ArdPlayerTheme_ardPlayerLightModeColorPrimaryLive,
        R.color.ardPlayerLightModeColorPrimaryLiveDefault
    ),
    LightColorPrimaryDarkLive(
        R.styleable.ArdPlayerTheme_ardPlayerLightModeColorPrimaryDarkLive,
        R.color.ardPlayerLightModeColorPrimaryDarkLiveDefault
    ),
    LightColorSecondary(
        R.styleable.ArdPlayerTheme_ardPlayerLightModeColorSecondary,
        R.color.ardPlayerLightModeColorSecondaryDefault
    ),
    LightColorTertiary(
        R.styleable.ArdPlayerTheme_ardPlayerLightModeColorTertiary,
        R.color.ardPlayerLightModeColorTertiaryDefault
    ),
    LightColorTertiaryDark(
        R.styleable.ArdPlayerTheme_ardPlayerLightModeColorTertiaryDark,
        R.color.ardPlayerLightModeColorTertiaryDarkDefault
    ),
    LightColorDark(
        R.styleable.ArdPlayerTheme_ardPlayerLightModeColorDark,
        R.color.ardPlayerLightModeColorDarkDefault
    ),
    LightColorDarkest(
        R.styleable.ArdPlayerTheme_ardPlayerLightModeColorDarkest,
        R.color.ardPlayerLightModeColorDarkestDefault
    ),
    LightColorLight(
        R.styleable.ArdPlayerTheme_ardPlayerLightModeColorLight,
        R.color.ardPlayerLightModeColorLightDefault
    ),
    LightColorLightest(
        R.styleable.ArdPlayerTheme_ardPlayerLightModeColorLightest,
        R.color.ardPlayerLightModeColorLightestDefault
    ),
    LightColorBackgroundAccent(
        R.styleable.ArdPlayerTheme_ardPlayerLightModeColorBackgroundAccent,
        R.color.ardPlayerLightModeColorBackgroundAccentDefault
    );

    companion object

    /**
     * Returns the color as packed 64-bit Compose color bits, not as an ARGB Int. For an sRGB color
     * such as 0xFF0000FF, Color(Int) puts the ARGB in the upper 32 bits, giving 0xFF0000FF00000000
     * as a Long.
     */
    val current: Long @Composable get() {
        val context = LocalContext.current
        // Remembers a factory lambda rather than a table, and replaces it only when the context
        // changes.
        val themeResourceFactory = remember(context) { { PlayerThemeLookupTable(context) } }
        // The CompositionLocal is created here and never provided, so current yields the factory's
        // result: a lookup table built from this context.
        val themeResource = staticCompositionLocalOf(themeResourceFactory).current
        // The composition's color scheme is passed on as the override; when it has no entry for
        // this constant, the table value is used.
        val override = LocalColorScheme.current
        val libColor = getFrom(themeResource, override)
        return Color(libColor).value.toLong()
    }

    /**
     * Reads the color from the context's current theme and returns it as an ARGB Int, unless the
     * override supplies one.
     */
    internal fun getFrom(context: Context, override: ArdPlayerColorScheme?): Int {
        // Prioritize inline override
        override?.colors?.get(this)?.let { return it.color.toArgb() }

        // Resolves the ArdPlayerTheme attribute array against the context's theme, so resId
        // indexes into this array.
        val typedArray =
            context.obtainStyledAttributes(R.styleable.ArdPlayerTheme)
        // getColor returns the theme's value when the attribute is set and otherwise the resource
        // default, which is resolved here without a theme.
        val color: Int =
            typedArray.getColor(resId, context.resources.getColor(defaultRes, null))
        // Returns the TypedArray to the framework. It must come after the color has been read,
        // because the array cannot be used once recycled.
        typedArray.recycle()
        return color
    }

    /**
     * Same override-first rule as the Context version, but reads a color the table has already
     * resolved.
     */
    internal fun getFrom(
        lut: PlayerThemeLookupTable,
        override: ArdPlayerColorScheme?
    ): Int {
        // Prioritize inline override
        override?.colors?.get(this)?.let { return it.color.toArgb() }

        // Throws NullPointerException if the table has no entry for this constant, so the table
        // must cover every constant.
        return lut.colors[this]!!
    }
}
