/*
 * An ImageView whose drawable can be set from a nullable resource id, loaded through
 * AppCompatResources so vector drawables resolve; a null id leaves the current image in place.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources

class CustomDrawableImageView : ImageView {

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  fun setDrawableRes(id: Int?) {
    if (id != null) {
      setImageDrawable(AppCompatResources.getDrawable(context, id))
    }
  }
}
