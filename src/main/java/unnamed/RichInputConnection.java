/*
 * Input connection wrapper that offers committed rich content to a handler before the wrapped
 * connection sees it. commitContent wraps the InputContentInfo in a ContentPayload on API 25 and
 * newer. Below that, or when the info is null, it passes null instead. If the handler returns true
 * the call ends there; otherwise the target connection's commitContent runs with the original
 * arguments.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class RichInputConnection extends InputConnectionWrapper {

    public final MultiSwitchAdapter commitHandler;

    public RichInputConnection(InputConnection target, MultiSwitchAdapter commitHandler) {
        super(target, false);
        this.commitHandler = commitHandler;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i2, Bundle bundle) {
        ContentPayload contentPayload;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            contentPayload = new ContentPayload(new InputContentInfoHolder(inputContentInfo), (byte) 9);
        } else {
            contentPayload = null;
        }
        if (this.commitHandler.commitContent(contentPayload, i2, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i2, bundle);
    }
}
