/*
 * Fills a BaseErrorLayout with the web view error message when constructed. It adds a button text
 * only if some activity resolves the store details intent for this package.
 */
package de.dradefen.audiothek.views.widgets

import aa.OpenStoreListener
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import de.dradefen.audiothek.R

class EsJavascriptErrorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseErrorLayout(context, attrs, defStyleAttr) {

    init {
        val message = context.getString(R.string.webview_error_message)
        val storeIntent =
            Intent("android.intent.action.VIEW", Uri.parse("market://details?id=de.dradefen.audiothek"))
        // Without a resolving activity buttonText stays null, while the click listener is still
        // passed in the model.
        val canOpenStore = context.packageManager.resolveActivity(storeIntent, 64) != null
        val buttonText = if (canOpenStore) context.getString(R.string.webview_error_button_text)
        else null
        val onClickListener = OpenStoreListener(context, 4)
        setModel(
            BaseErrorLayout.ErrorLayoutModel(
                message,
                buttonText,
                onClickListener
            )
        )
    }

    companion object {
        const val NONE = 0
    }
}
