/*
 * Wraps cue text and its placement values into a CueStyle, fills the remaining style slots with
 * fixed defaults, and keeps the start padding as a separate index beside that style.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import androidx.compose.ui.Alignment;

public final class CueLayout {
    public final CueStyle style;
    public final int index;
    
    /**
     * A shared flag set built from the single byte value 4.
     */
    public static final BitFlags DEFAULT_FLAGS = new BitFlags((byte) 4);

    public CueLayout(SpannableStringBuilder text, Layout.Alignment textAlignment, float line,
                     int lineAnchor, float lineGapPadding, int anchorType, boolean hasBackgroundColor,
                     int backgroundColor, int startPadding) {
        // Falls back to opaque black when no background color is set
        int backgroundColor2 = hasBackgroundColor ? backgroundColor : -16777216;
        // -3.4028235E38F marks an unset float dimension
        this.style = new CueStyle(text, textAlignment, null, null, line,
                0, lineAnchor, lineGapPadding, anchorType,
                Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, hasBackgroundColor,
                backgroundColor2, Integer.MIN_VALUE, 0.0F, 0
        );

        // The startPadding argument is stored unchanged here rather than inside the style.
        this.index = startPadding;
    }
}
