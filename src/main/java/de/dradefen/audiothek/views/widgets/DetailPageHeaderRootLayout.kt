/*
 * A RelativeLayout for a detail page header that keeps its header child so a color model can tint
 * it, and turns on size-change animation for the header content when that child exists.
 */
package de.dradefen.audiothek.views.widgets

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import de.dradefen.audiothek.R
import lf.ColorModel

class DetailPageHeaderRootLayout : RelativeLayout {

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  lateinit var header: View

  override fun onFinishInflate() {
    super.onFinishInflate()
    header = findViewById<View>(R.id.header)
    findViewById<ViewGroup?>(R.id.header_content)?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
  }

  /**
   * header is only assigned in onFinishInflate, so calling this earlier throws; a null model or a
   * null color leaves the current background unchanged.
   */
  fun setColor(colors: ColorModel?) {
    if (colors != null && colors.color != null) {
      header.setBackgroundColor(colors.color ?: Color.TRANSPARENT)
    }
  }
}
