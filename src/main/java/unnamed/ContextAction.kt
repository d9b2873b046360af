package unnamed

import android.content.Context
import android.content.Intent

/**
 * The share button's click (ShareShortcutActions.shareButton; it stood nowhere): offers [content]'s text to the
 * system's share sheet, titled by its chooser title.
 */
class ContextAction(private val context: Context, private val content: ShareContent) : () -> Unit {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content.text)
        context.startActivity(Intent.createChooser(send, context.getString(content.titleResId)))
    }
}
