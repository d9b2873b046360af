/*
 * Immutable value holder for a livestream teaser card that bundles a play-button state, a click
 * callback, optional release text and an optional start instant. It supports value-based equality,
 * hashing and a readable string form, and its constructor rejects a null button state or callback.
 */
package unnamed;

import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PermanentLivestreamTeaserCardType {
    public final ButtonContext playButtonState;
    public final Function0 onPlayButtonClick;
    public final String contentReleaseInformation;
    public final Instant startTime;

    /**
     * The getClass() calls throw NullPointerException for a null playButtonState or
     * onPlayButtonClick, so both are non-null after construction; contentReleaseInformation and
     * startTime may be null.
     */
    public PermanentLivestreamTeaserCardType(final Function0 onPlayButtonClick, final ButtonContext playButtonState, final String contentReleaseInformation, final Instant startTime) {
        playButtonState.getClass();
        onPlayButtonClick.getClass();
        this.playButtonState = playButtonState;
        this.onPlayButtonClick = onPlayButtonClick;
        this.contentReleaseInformation = contentReleaseInformation;
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity returns true at once; otherwise the argument must be the same type and all four
        // fields must match via Intrinsics.areEqual, which counts two nulls as equal.
        if (this != o) {
            if (o instanceof PermanentLivestreamTeaserCardType) {
                final PermanentLivestreamTeaserCardType permanentLivestreamTeaserCardType = (PermanentLivestreamTeaserCardType)o;
                if (Intrinsics.areEqual(this.playButtonState, permanentLivestreamTeaserCardType.playButtonState) && Intrinsics.areEqual(this.onPlayButtonClick, permanentLivestreamTeaserCardType.onPlayButtonClick) && Intrinsics.areEqual(this.contentReleaseInformation, permanentLivestreamTeaserCardType.contentReleaseInformation) && Intrinsics.areEqual(this.startTime, permanentLivestreamTeaserCardType.startTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two required fields are dereferenced directly because the constructor guarantees
        // they are non-null; each step multiplies the running value by 31 before the next field is
        // folded in.
        int n = this.playButtonState.hashCode() * 31;
        n = (this.onPlayButtonClick.hashCode() + n) * 31;
        final String contentReleaseInformation = this.contentReleaseInformation;
        final int hash = ResourceUtils.hashCombineString(n, 31, contentReleaseInformation);
        final Instant startTime = this.startTime;
        // A null startTime adds 0, so two cards differing only in a null versus absent-hash
        // instant still agree with equals.
        if (startTime == null) {
            n = 0;
        } else {
            n = startTime.hashCode();
        }
        // startTime is added without a further multiplication by 31, as the last field in the
        // fold.
        return hash + n;
    }

    @Override
    public final String toString() {
        final ButtonContext playButtonState = this.playButtonState;
        final Function0 onPlayButtonClick = this.onPlayButtonClick;
        final String contentReleaseInformation = this.contentReleaseInformation;
        final Instant startTime = this.startTime;
        final String string = "PermanentLivestreamTeaserCardType(playButtonState=" + playButtonState + ", onPlayButtonClick=" + onPlayButtonClick + ", contentReleaseInformation=" + contentReleaseInformation + ", startTime=" + startTime + ")";
        return string;
    }
}
