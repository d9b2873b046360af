/*
 * Explains where downloads are stored and lets the user copy that folder path. On binding, a
 * localized HTML message is filled with the storage kind and package name, then parsed into spans,
 * and some spans are restyled from tagStyles before the text goes into the caption. A tap on the
 * location container turns the same storage choice into a directory and puts its absolute path on
 * the clipboard, with a toast. Both steps ask DownloadStateQuery whether external storage is used,
 * so the caption and the copied path follow the same choice.
 */
package de.dradefen.audiothek.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import be.SettingsFindDownloadsBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import ee.BaseBindingFragment
import fe.ErrorBehavior
import oc.DownloadStateQuery
import qf.ApiModel
import qf.BookmarkState
import qf.BookmarkableFragment

class SettingsFindDownloadsFragment : BaseBindingFragment<SettingsFindDownloadsBinding>(), BookmarkableFragment {
    override val layoutRes = R.layout.settings_find_downloads

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBehavior(ErrorBehavior(this))
        addBehavior(ToolbarBehavior(this, getString(R.string.settings_downloads_find_files_title), null))
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        val context = context
        // Without a context the caption gets an empty string instead of the styled message.
        val downloadLocationMessage = if (context == null) "" else {
            val isExternal = DownloadStateQuery.shouldUseExternalStorage(context)
            val storageString = if (isExternal) {
                context.getString(R.string.settings_downloads_screen_external_storage)
            } else {
                context.getString(R.string.settings_downloads_screen_internal_storage)
            }
            // The format slots of the resource are filled with the storage label first and the
            // package name second.
            val localizedDirectoryMessage = context.getString(R.string.settings_downloads_screen_text_1).format(storageString, context.packageName)

            // API 24 and up take the compact mode flag, and older versions fall back to the
            // one-argument fromHtml.
            val htmlString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(localizedDirectoryMessage, HtmlCompat.FROM_HTML_MODE_COMPACT)
            else Html.fromHtml(localizedDirectoryMessage)

            // Map each span produced by fromHtml back to its tag and apply the text appearance configured for it
            val styledString = SpannableString(htmlString)
            // Asking for Any collects every span regardless of type, so kinds not matched below
            // become "p".
            val annotations = htmlString.getSpans(0, htmlString.length, Any::class.java)
            for (annotation in annotations) {
                val tag = when {
                    // Bold and italic both arrive as StyleSpan and are told apart by style: a <b>
                    // range gives "b", while a bold-italic style matches neither branch and
                    // becomes "p".
                    annotation is StyleSpan && annotation.style == Typeface.BOLD -> "b"
                    annotation is StyleSpan && annotation.style == Typeface.ITALIC -> "i"
                    annotation is TypefaceSpan && annotation.family == "monospace" -> "tt"
                    else -> "p"
                }
                // Only "b" and "tt" have entries, so italic and "p" spans keep just their parsed
                // styling, and each matched span gets a TextAppearanceSpan over the same start and
                // end.
                tagStyles[tag]?.let { style ->
                    styledString.setSpan(TextAppearanceSpan(context, style), htmlString.getSpanStart(annotation),
                            htmlString.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            styledString
        }

        viewBinding?.downloadsLocationCaption?.text = downloadLocationMessage
        viewBinding?.downloadsLocationContainer?.setOnClickListener(onPathClickListener)
    }

    /**
     * Each tap checks the storage choice again, so the copied path matches it at click time.
     * Nothing happens if the context is detached, the clipboard service is not a ClipboardManager,
     * or the directory lookup returns null.
     */
    private val onPathClickListener: (View) -> Unit = { _ ->
        context?.let { nonNullContext ->
            (nonNullContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboard ->
                val path = (if (DownloadStateQuery.shouldUseExternalStorage(nonNullContext)) DownloadStateQuery.getExternalDownloadDir(nonNullContext)
                else DownloadStateQuery.getInternalDownloadDir(nonNullContext))?.absolutePath
                if (path != null) {
                    // The toast is shown only after a path has actually been placed on the
                    // clipboard.
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", path))
                    Toast.makeText(context, nonNullContext.getString(R.string.settings_downloads_screen_copy_storage_path_msg),
                            Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun getBookmarkState() = BookmarkState("Einstellungen", "Downloads")

    override fun getContentItem(): ApiModel? {
        return null
    }

    companion object {
        /**
         * Keys match the tag names produced in onBindingCreated, so styling another tag needs an
         * entry here.
         */
        val tagStyles = mapOf(
                "b" to R.style.DownloadsStorageTextStyle,
                "tt" to R.style.DownloadsPathTextStyle,
        )
    }
}
