/*
 * Wraps single calls into framework and AndroidX methods behind static helpers, so callers reach
 * them from one place. The velocity helper absorbs a LinkageError, and the picture-in-picture
 * helper branches on SDK_INT.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;
import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ApiCompat {

    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    /**
     * On every SDK level the result is a new PipState built from the same byte argument.
     */
    public static PipState getPipState(PictureInPictureUiState uiState) {
        if(Build.VERSION.SDK_INT >= 35) {
            uiState.isStashed();
            uiState.isTransitioningToPip();
            return new PipState((byte) 13);
        }
        if(Build.VERSION.SDK_INT >= 31) {
            uiState.isStashed();
        }

        return new PipState((byte) 13);
    }

    /**
     * If the NestedScrollView present at run time lacks this method, the LinkageError is caught
     * and the call becomes a no-op.
     */
    public static void setFrameContentVelocitySafe(NestedScrollView v, float f) {
        try {
            v.setFrameContentVelocity(f);
        }
        catch(LinkageError e) {
        }
    }

    /**
     * No error is caught here, so a missing method reaches the caller as a NoSuchMethodError.
     */
    public static void setStylusHandwritingSafe(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
