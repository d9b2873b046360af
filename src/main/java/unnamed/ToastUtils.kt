/*
 * Builds a custom toast view from a text and an icon name, colours it from the player colour
 * scheme according to the light and emphasized flags, and shows it briefly after cancelling the
 * previous toast held in lastToast.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import de.briritra.ardplayer.lib.R
import de.briritra.ardplayer.lib.compose.ArdPlayerColors

/**
 * Only the most recent toast is kept, so each call can cancel the one still on screen.
 */
private var lastToast: Toast? = null

fun showToast(context: Context, toast: ToastMessage, light: Boolean, emphasized: Boolean, style: ArdPlayerColorScheme?) {
	val text = toast.text
	val iconName = toast.iconName
	// The toast is skipped only when both text and icon name are blank; either one alone is enough
	// to show it.
	if (iconName.isNullOrBlank() && text.isNullOrBlank()) {
		Log.v("[ARDP][Utils]", "invalid toast supplied, skipping")
		return
	}

	val foreground = if (light) ArdPlayerColors.LightColorLightest else ArdPlayerColors.DarkColorLightest
	val fg = foreground.getFrom(context, style)
	// Emphasized picks the darkest shade of the theme, otherwise the tertiary one; for example,
	// light and not emphasized gives LightColorTertiary.
	val bg = (if (emphasized) {
		if (light) ArdPlayerColors.LightColorDarkest else ArdPlayerColors.DarkColorDarkest
	} else if (light) {
		ArdPlayerColors.LightColorTertiary
	} else {
		ArdPlayerColors.DarkColorTertiaryDark
	}).getFrom(context, style)

	val layoutInflater: LayoutInflater = LayoutInflater.from(context)
	val layout: View = layoutInflater.inflate(R.layout.ardplayer_toast, null)
	layout.background.colorFilter = PorterDuffColorFilter(bg, PorterDuff.Mode.SRC_ATOP)

	val toastText: TextView = layout.requireViewById(R.id.toastText)
	if (text.isNullOrBlank()) {
		toastText.visibility = View.GONE
	} else {
		toastText.text = text
		toastText.setTextColor(fg)
	}

	val toastIcon: ImageView = layout.requireViewById(R.id.toastIcon)
	val iconId = if (iconName.isNullOrBlank()) {
		0
	} else {
		// An icon name such as play resolves to the drawable ardplayer_icon_play; getIdentifier
		// returns 0 when no such drawable exists, and the check below then hides the icon.
		context.resources.getIdentifier("ardplayer_icon_" + iconName, "drawable", context.packageName)
	}

	if (iconId == 0) {
		toastIcon.visibility = View.GONE
	} else {
		toastIcon.colorFilter = PorterDuffColorFilter(fg, PorterDuff.Mode.SRC_ATOP)
		toastIcon.setImageResource(iconId)
	}

	lastToast?.cancel()
	val toast = Toast(context)
	toast.view = layout
	toast.duration = Toast.LENGTH_SHORT
	toast.show()

	lastToast = toast
}
