/*
 * Provides color helpers for views: blending two colors by a factor, animating that blend over
 * time, picking a readable text color by luminance, and coloring the activity status bar.
 * interpolate builds on animateFloat, which starts a ValueAnimator from 0 to 1 with a callback.
 * interpolate turns each value into a color through blendColors and passes it to the item's
 * onColor. textColorFor and applyStatusBar both rely on the luminance threshold in isLightColor.
 */
package de.dradefen.audiothek.views.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import de.dradefen.audiothek.R
import helpers.ActionUpdateListener
import helpers.ColorInterpolation

class ColorUtils {
    companion object {
        fun interpolate(item: ColorInterpolation): ValueAnimator {
            // Defaults the animation length to 1000 milliseconds.
            return interpolate(1000, item)
        }

        fun interpolate(time: Int, item: ColorInterpolation): ValueAnimator {
            return animateFloat(time) {
                // from and to are read again on every frame, not once at the start, so changing
                // the item mid-animation takes effect on the next frame.
                val start = item.from
                val end = item.to
                item.onColor(blendColors(start, end, it))
            }
        }

        fun animateFloat(time: Int, action: (Float) -> Unit): ValueAnimator {
            // The animator runs from 0 to 1 and is already started when returned, so callers only
            // need to keep it if they want to cancel it.
            return ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener(ActionUpdateListener(action, 0))
                interpolator = u0.b_2()
                setDuration(time.toLong())
                start()
            }
        }

        /**
         * Blends the input colors depending on [factor]
         */
        fun blendColors(@ColorInt color1: Int, @ColorInt color2: Int, factor: Float): Int {
            // Linear mix per channel: factor 0 yields color1 and factor 1 yields color2. For
            // example, red 200 and 100 at factor 0.25 give 200*0.75 + 100*0.25 = 175. Fractions
            // are truncated by toInt.
            val remainder = 1.0f - factor
            val r = Color.red(color1)*remainder + Color.red(color2)*factor
            val g = Color.green(color1)*remainder + Color.green(color2)*factor
            val b = Color.blue(color1)*remainder + Color.blue(color2)*factor
            val a = Color.alpha(color1)*remainder + Color.alpha(color2)*factor
            return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
        }

        @ColorInt
        fun textColorFor(@ColorInt background: Int, context: Context): Int {
            val dark = ContextCompat.getColor(context, R.color.text_dark)
            val light = ContextCompat.getColor(context, R.color.text_light)
            // Dark backgrounds get the light text color, and all others get the dark one.
            return if (!isLightColor(background)) light else dark
        }

        fun isLightColor(@ColorInt color: Int): Boolean {
            // calculateLuminance returns 0 to 1, and only values above 0.45 count as light, so mid
            // grays near 0.45 are treated as dark.
            return androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.45f
        }

        fun applyStatusBar(activity: Activity, @ColorInt colorMain: Int, @ColorInt colorText: Int, visible: Float) {
            val apiLevel = Build.VERSION.SDK_INT
            // Judged from the text color, not the bar color: dark text means the bar must ask for
            // dark system icons.
            val darkStatusBar = !isLightColor(colorText)
            if (apiLevel >= Build.VERSION_CODES.M) {
                // This sets the color of the text in the status bar.
                when (darkStatusBar) {
                    // The light-status-bar flag makes the system icons dark to match dark text.
                    // The else branch clears only that bit and leaves the other visibility flags
                    // as they are.
                    true -> activity.window.decorView.apply { systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
                    // Dark statusbar text supported by API 23 up.
                    else -> activity.window.decorView.apply { systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() }
                }
            }
            // This sets the background color of the status bar.
            when {
                // Only exact white on APIs below 23 is darkened. Every other case shows colorMain
                // unchanged.
                colorMain == Color.WHITE && apiLevel < Build.VERSION_CODES.M -> {
                    // For API < 23 the white status bar is darkened manually.
                    activity.window?.apply {
                        val color = FloatArray(3)
                        Color.colorToHSV(colorMain, color)
                        // Scales the HSV value channel from 90% at visible 0 to 100% at visible 1.
                        // For example, visible 0.5 leaves white at 95% brightness.
                        color[2] *= 0.9f + 0.1f * visible
                        statusBarColor = Color.HSVToColor(color)
                    }
                }
                else -> // For API >= 23 and all other colors, show design color
                    activity.window?.apply {
                        statusBarColor = colorMain
                    }
            }
        }
    }
}
