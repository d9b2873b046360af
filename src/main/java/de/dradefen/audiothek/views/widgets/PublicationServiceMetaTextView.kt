package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.util.hide
import de.dradefen.audiothek.util.show
import mf.OnlinePortalLinkSpan

/**
 * Shows the synopsis of a publication service, followed by a link to its online portal if one is set.
 */
class PublicationServiceMetaTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private fun setSynopsisText(synopsis: String) {
        text = synopsis
    }

    fun setModel(model: PublicationService?) {

        // Case 1: PublicationService null
        if (model == null) {
            // The view is only hidden, so text and movement method from an earlier model stay set.
            hide(this)
            return
        }

        val synopsis = model.synopsis;

        // Case 2: PublicationService non null BUT synopsis text is empty or whitespace
        if (synopsis.isNullOrBlank()) {
            hide(this)
            return
        }

        // Otherwise: Show existing synopsis text
        show(this)

        // Note: synopsis checked non null
        val definitelyNonNullSynopsis: String =
                model.synopsis ?: return

        // Note: synopsis existing + no online portal url specified -> just set synopsis and return
        val onlinePortal = model.onlinePortal
        if (onlinePortal.isNullOrBlank()) {
            // This path leaves movementMethod as it was before.
            setSynopsisText(definitelyNonNullSynopsis)
            return
        }

        // Note: synopsis existing + url existing -> show link after synopsis
        val linked = definitelyNonNullSynopsis
        // The span starts after the two spaces, so only the link text is clickable. For example,
        // with synopsis "Abc" the span covers index 5 to the end.
        val spaces = "  "
        val linkText = context.getString(R.string.online_portal_link)
        val spannable = SpannableString(linked + spaces + linkText).apply {
            setSpan(
                    OnlinePortalLinkSpan(this@PublicationServiceMetaTextView, onlinePortal),
                    linked.length + spaces.length,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = spannable
        // Without LinkMovementMethod, the OnlinePortalLinkSpan would get no clicks.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
