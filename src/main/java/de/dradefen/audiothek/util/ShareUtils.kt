/*
 * Builds Android share and view intents and starts them. shareItem and shareCollection fill the
 * same share_content_text format with a title heading, the item title and its share link. They
 * pass the result to the private shareText, which wraps a plain-text ACTION_SEND intent in a
 * system chooser. openLink opens a URI with ACTION_VIEW and shows a short toast if starting the
 * activity throws.
 */
package de.dradefen.audiothek.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.EditorialCollection

class ShareUtils {
    companion object {

        /**
         * The subject is the same fixed string for every share, and only the chooser heading
         * changes between callers.
         */
        private fun shareText(context: Context, @StringRes chooserTextId: Int, text: String?) {
            val sharingIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_content_subject))
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }
            context.startActivity(
                Intent.createChooser(
                    sharingIntent,
                    context.getString(chooserTextId)
                )
            )
        }

        fun openLink(context: Context, link: String?) {
            // Any exception thrown while parsing or starting the view intent ends in the toast
            // instead of reaching the caller. This includes the case where no app handles the URI.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    context,
                    context.getString(R.string.online_portal_link_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        fun shareCollection(context: Context, item: EditorialCollection) {
            // Null title or link values become empty strings so that the formatted text does not
            // show the word null.
            val shareText = context.getString(
                R.string.share_content_text,
                context.getString(R.string.share_content_title),
                item.title ?: "",
                item.shareLink ?: ""
            )
            shareText(context, R.string.share_chooser_text_collection, shareText)
        }

        fun shareItem(context: Context, item: AudioModel) {
            val shareText = context.getString(
                R.string.share_content_text,
                context.getString(R.string.share_content_title),
                item.title,
                item.shareLink
            )
            shareText(context, R.string.share_chooser_text_item, shareText)
        }
    }
}
