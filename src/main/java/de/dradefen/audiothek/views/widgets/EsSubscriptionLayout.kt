/*
 * Subscriptions section header that only names its portrait and landscape layouts; model handling
 * comes from SectionHeaderLayout.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import de.dradefen.audiothek.R

class EsSubscriptionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionHeaderLayout<View.OnClickListener>(context, attrs, defStyleAttr) {


    override val portraitId
        get() = R.layout.es_subscriptions_portrait

    override val landscapeId: Int
        get() = R.layout.es_subscriptions_landscape
}
