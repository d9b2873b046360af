/*
 * Event value for a send action with non-null text; equality, hashing and string form all depend
 * on text alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnSendClicked implements ExtendedCallback {
    public final String text;

    public OnSendClicked(String text) {
        // getClass throws NullPointerException on null, so hashCode never meets a null text.
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal without comparing text.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSendClicked)) {
            return false;
        }
        String otherText = ((OnSendClicked) obj).text;
        if (!Intrinsics.areEqual(this.text, otherText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("OnSendClicked(text=", this.text, ")");
    }
}
