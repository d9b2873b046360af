/*
 * Immutable value holder for a teaser's publication-service data, with equality, hashing and a
 * text form over all ten fields. Title and permanentLivestreams are compared with their own equals
 * and hashed without null checks, so both must be non-null. Every other field may be null and then
 * counts as 0 in the hash. The hash folds the fields in constructor order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TeaserPublicationServiceData implements PublicationServiceData {
    public final String brandingColor;
    public final String coreId;
    public final String genre;
    public final TeaserImage image;
    /**
     * An untyped payload that equality and hashing use through its own equals and hashCode; null
     * is allowed.
     */
    public final Object tracking;
    public final Integer numberOfElements;
    public final PermanentLivestreams permanentLivestreams;
    public final String self;
    public final String synopsis;
    public final String title;

    public TeaserPublicationServiceData(String coreId, String title, String synopsis, TeaserImage image, Integer numberOfElements, String brandingColor, String genre, String self, PermanentLivestreams permanentLivestreams, Object tracking) {
        this.coreId = coreId;
        this.title = title;
        this.synopsis = synopsis;
        this.image = image;
        this.numberOfElements = numberOfElements;
        this.brandingColor = brandingColor;
        this.genre = genre;
        this.self = self;
        this.permanentLivestreams = permanentLivestreams;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual treats two nulls as equal, while title and permanentLivestreams
            // are dereferenced on this side and throw if they are null.
            return (obj instanceof TeaserPublicationServiceData) && Intrinsics.areEqual(this.coreId, ((TeaserPublicationServiceData) obj).coreId) && this.title.equals(((TeaserPublicationServiceData) obj).title) && Intrinsics.areEqual(this.synopsis, ((TeaserPublicationServiceData) obj).synopsis) && Intrinsics.areEqual(this.image, ((TeaserPublicationServiceData) obj).image) && Intrinsics.areEqual(this.numberOfElements, ((TeaserPublicationServiceData) obj).numberOfElements) && Intrinsics.areEqual(this.brandingColor, ((TeaserPublicationServiceData) obj).brandingColor) && Intrinsics.areEqual(this.genre, ((TeaserPublicationServiceData) obj).genre) && Intrinsics.areEqual(this.self, ((TeaserPublicationServiceData) obj).self) && this.permanentLivestreams.equals(((TeaserPublicationServiceData) obj).permanentLivestreams) && Intrinsics.areEqual(this.tracking, ((TeaserPublicationServiceData) obj).tracking);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int synopsisHash;
        // fieldHash is reused for image, numberOfElements, brandingColor and genre, and is
        // assigned in both branches each time, so no earlier value leaks through.
        int fieldHash;
        // Starts from coreId's hash times 31, or 0 for a null coreId, and folds in title through
        // ResourceUtils.hashCombineString.
        int hashCombineString = ResourceUtils.hashCombineString((this.coreId == null ? 0 : this.coreId.hashCode()) * 31, 31, this.title);
        String synopsis = this.synopsis;
        // selfHash starts at 0, so a null self contributes nothing when it is added below.
        int selfHash = 0;
        if (synopsis == null) {
            synopsisHash = 0;
        } else {
            synopsisHash = synopsis.hashCode();
        }
        // Each step adds the field's hash and then multiplies by 31; for example, a running value
        // of 10 and a synopsis hash of 2 give (10 + 2) * 31 = 372.
        int afterSynopsis = (hashCombineString + synopsisHash) * 31;
        TeaserImage image = this.image;
        if (image == null) {
            fieldHash = 0;
        } else {
            fieldHash = image.hashCode();
        }
        int afterImage = (afterSynopsis + fieldHash) * 31;
        Integer numberOfElements = this.numberOfElements;
        if (numberOfElements == null) {
            fieldHash = 0;
        } else {
            fieldHash = numberOfElements.hashCode();
        }
        int afterCount = (afterImage + fieldHash) * 31;
        String brandingColor = this.brandingColor;
        if (brandingColor == null) {
            fieldHash = 0;
        } else {
            fieldHash = brandingColor.hashCode();
        }
        int afterColor = (afterCount + fieldHash) * 31;
        String genre = this.genre;
        if (genre == null) {
            fieldHash = 0;
        } else {
            fieldHash = genre.hashCode();
        }
        int afterGenre = (afterColor + fieldHash) * 31;
        String self = this.self;
        if (self != null) {
            selfHash = self.hashCode();
        }
        // permanentLivestreams is hashed with no null check, and the sum is multiplied by 31 so
        // that tracking can be added last.
        int hashCode = (this.permanentLivestreams.hashCode() + ((afterGenre + selfHash) * 31)) * 31;
        Object tracking = this.tracking;
        int trackingHash = 0;
        if (tracking != null) {
            trackingHash = tracking.hashCode();
        }
        // tracking is the final term, so it is added without a further multiply.
        return hashCode + trackingHash;
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, each after its name label, inside the class name
        // and parentheses.
        StringBuilder t = StringConcat.newBuilder("TeaserPublicationServiceData(coreId=", this.coreId, ", title=", this.title, ", synopsis=");
        t.append(this.synopsis);
        t.append(", image=");
        t.append(this.image);
        t.append(", numberOfElements=");
        t.append(this.numberOfElements);
        t.append(", brandingColor=");
        t.append(this.brandingColor);
        t.append(", genre=");
        StringFormatter.appendParts(t, this.genre, ", self=", this.self, ", permanentLivestreams=");
        t.append(this.permanentLivestreams);
        t.append(", tracking=");
        t.append(this.tracking);
        t.append(")");
        return t.toString();
    }
}
