/*
 * Identifies a media period by its uid and window sequence number and, for ads, by ad group and ad
 * index, with -1 marking an unset index. The shorter constructors fill the unset indices with -1.
 * The one-argument form also sets the sequence number to -1. isSameAdPeriod compares every field
 * except nextAdGroupIndex, and equals adds that field.
 */
package unnamed;

public final class MediaPeriodId {
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaPeriodId(Object periodUid) {
        this(periodUid, -1L);
    }

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public final MediaPeriodId withPeriodUid(Object periodUid) {
        // Returns the same instance when the uid is unchanged; otherwise every other field carries
        // over to the copy.
        if (this.periodUid.equals(periodUid)) {
            return this;
        }
        return new MediaPeriodId(periodUid, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex);
    }

    public final boolean isSameAdPeriod(MediaPeriodId mediaPeriodId) {
        if (mediaPeriodId == null) {
            return false;
        }
        // Identity short-circuit; otherwise uid, ad group, ad index and window sequence number
        // must all match, while nextAdGroupIndex is not compared.
        if (this != mediaPeriodId) {
            return this.periodUid.equals(mediaPeriodId.periodUid) && this.adGroupIndex == mediaPeriodId.adGroupIndex && this.adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup && this.windowSequenceNumber == mediaPeriodId.windowSequenceNumber;
        }
        return true;
    }

    public final boolean isAd() {
        // An id is an ad whenever adGroupIndex is set. For example, the (uid, sequence)
        // constructor stores -1, so isAd is false.
        return this.adGroupIndex != -1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId mediaPeriodId = (MediaPeriodId) obj;
        return isSameAdPeriod(mediaPeriodId) && this.nextAdGroupIndex == mediaPeriodId.nextAdGroupIndex;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 527 is 17*31, the usual seed for a 31-multiplier hash. The long window sequence number
        // is cast to int, keeping only its low 32 bits.
        return ((((((((this.periodUid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.windowSequenceNumber)) * 31) + this.nextAdGroupIndex;
    }

    public MediaPeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }
}
