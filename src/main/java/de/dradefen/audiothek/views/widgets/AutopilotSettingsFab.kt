/*
 * Floating action button for the autopilot settings that configures itself in its constructor. It
 * sets image scaling, an accessibility description from string resources, and a
 * SettingsClickListener as its click handler.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.dradefen.audiothek.R
import listeners.SettingsClickListener

class AutopilotSettingsFab : FloatingActionButton {
    @Suppress("unused")
    constructor(context: Context) : this(context, null)

    @Suppress("unused", "MemberVisibilityCanPrivate")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_ICON)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // FIT_XY stretches the icon to the image bounds without keeping its aspect ratio.
        scaleType = ImageView.ScaleType.FIT_XY
        contentDescription = context.getString(R.string.ac_autopilot_settings)
        setOnClickListener(SettingsClickListener(context, 0))
    }

    private companion object {
        const val DEFAULT_ICON = 0
    }
}
