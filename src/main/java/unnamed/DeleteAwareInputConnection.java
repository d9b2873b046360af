/*
 * InputConnection wrapper for a TextView that first offers delete-surrounding-text requests to
 * DecodeInput against the view's editable text, and falls back to the wrapped connection only when
 * DecodeInput returns false.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class DeleteAwareInputConnection extends InputConnectionWrapper {
    public final TextView textView;

    public DeleteAwareInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        super(inputConnection, false);
        this.textView = textView;
        // Editor info reaches InputDebugger only when it has been configured.
        if (InputDebugger.isConfigured()) {
            InputDebugger.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        // The final flag is false here and true in the code-point variant below; it is the only
        // argument that differs between the two calls.
        return DecodeInput.deleteSurrounding(this, this.textView.getEditableText(), i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        return DecodeInput.deleteSurrounding(this, this.textView.getEditableText(), i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
