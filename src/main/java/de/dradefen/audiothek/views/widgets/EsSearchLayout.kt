/*
 * A section header that supplies only its landscape and portrait layout resources through the two
 * overridden ids; everything else comes from SectionHeaderLayout, typed with a click listener.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import de.dradefen.audiothek.R

class EsSearchLayout : SectionHeaderLayout<View.OnClickListener> {

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override val landscapeId: Int get() = R.layout.es_search_landscape
  override val portraitId: Int get() = R.layout.es_search_portrait
}
