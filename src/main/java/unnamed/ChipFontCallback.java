/*
 * Font-loading callback whose reaction depends on kind. For kind 0 it re-applies the text of a
 * material Chip once a font arrives. For any other kind it marks a TextSizeTracker dirty and
 * notifies the listener in the tracker's delegateRef, if one is still present.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class ChipFontCallback extends ComposerSetters {
    /**
     * Selects the branch in both callbacks: 0 means target is a Chip, and any other value means
     * target is a TextSizeTracker.
     */
    public final byte kind;
    public final Object target;

    public ChipFontCallback(Object obj, byte b2) {
        this.kind = b2;
        super((byte) 9);
        this.target = obj;
    }

    private final void onFailureIgnored(int i) {}

    @Override
    public final void onFontRetrievalFailed(int i) {
        // Kind 0 ignores a failed load. Other kinds treat a failure like a change, so the tracker
        // recomputes and its listener is told.
        switch (this.kind) {
            case 0:
                break;
            default:
                TextSizeTracker textSizeTracker = (TextSizeTracker) this.target;
                textSizeTracker.dirty = true;
                TextSizeListener textSizeListener = (TextSizeListener) textSizeTracker.delegateRef.get();
                if (textSizeListener != null) {
                    textSizeListener.onTextSizeChanged();
                }
                break;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        byte b2 = this.kind;
        Object obj = this.target;
        switch (b2) {
            case 0:
                Chip chip = (Chip) obj;
                ChipDrawableModel chipDrawable = chip.e;
                // Setting the text again makes the chip lay out with the new typeface. The text is
                // the model's label when drawText is set, otherwise the chip's current text.
                chip.setText(chipDrawable.drawText ? chipDrawable.label : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // The tracker is marked dirty and notified only when the flag is false. A true
                // flag leaves it untouched.
                if (!z) {
                    TextSizeTracker textSizeTracker = (TextSizeTracker) obj;
                    textSizeTracker.dirty = true;
                    TextSizeListener textSizeListener = (TextSizeListener) textSizeTracker.delegateRef.get();
                    if (textSizeListener != null) {
                        textSizeListener.onTextSizeChanged();
                    }
                }
                break;
        }
    }

}
