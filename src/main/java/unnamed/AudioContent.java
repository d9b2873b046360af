/*
 * Share target that carries one text value; equality, hashing and the string form all come from
 * that text, and the chooser title is a fixed string resource.
 */
package unnamed;

import de.dradefen.audiothek.ui.compound.R;
import kotlin.jvm.internal.Intrinsics;

public final class AudioContent implements ShareContent {
    public final String text;

    public AudioContent(String text) {
        // getClass() on a null text throws NullPointerException, so text is never null and
        // hashCode cannot fail.
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioContent)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((AudioContent) obj).text);
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final int getTitleResId() {
        return R.string.share_chooser_text_item;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format("Audio(content=", this.text, ")");
    }
}
