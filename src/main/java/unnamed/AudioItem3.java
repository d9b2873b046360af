/*
 * Holds one audio item as an immutable value of fourteen fields, all set once in the constructor.
 * equals and hashCode walk the fields in declaration order. toString prints every field as a
 * name=value pair after the prefix "Audio(". Several fields are typed Object, so their equality
 * and hash come from whatever objects are stored in them.
 */
package unnamed;

import de.dradefen.audiothek.framework.network.graphql.type.ItemType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AudioItem3
        implements RouteMarkerBase {

    /**
     * Must be non-null, because equals and hashCode call methods on it directly; the same holds
     * for itemType, title and publishDate.
     */
    public final String id;

    /**
     * May be null; equals uses Intrinsics.areEqual for it and hashCode substitutes 0.
     */
    public final String assetId;

    public final ItemType itemType;

    public final String title;
    public final Object mediaCollection;

    public final Integer duration;

    public final Object publishDate;

    public final boolean isPublished;
    public final Object sharingUrl;
    public final List audios;

    public final AudioImage image;

    public final ProgramSetRef programSet;
    public final EditorialCategoryRef editorialCategory;

    public final Object tracking;

    /**
     * Stores every argument as given with no null checks, so a null in a required field first
     * shows up as a NullPointerException in equals or hashCode.
     */
    public AudioItem3(String str, String str2, ItemType itemT, String str3, Object o, Integer i, Object publishDate ,boolean b, Object o2, List audios, AudioImage audioImage, ProgramSetRef programSetRef, EditorialCategoryRef editorialCategoryRef, Object o3) {
        this.id = str;
        this.assetId = str2;
        this.itemType = itemT;
        this.title = str3;
        this.mediaCollection = o;
        this.duration = i;
        this.publishDate = publishDate;
        this.isPublished = b;
        this.sharingUrl = o2;
        this.audios = audios;
        this.image = audioImage;
        this.programSet = programSetRef;
        this.editorialCategory = editorialCategoryRef;
        this.tracking = o3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AudioItem3) {
            AudioItem3 audioItem = (AudioItem3) obj;
            // id, title and publishDate are compared with equals and itemType by reference with
            // ==. The remaining fields go through Intrinsics.areEqual, which accepts null on
            // either side and treats two nulls as equal.
            if (this.id.equals(audioItem.id) && Intrinsics.areEqual(this.assetId, audioItem.assetId) &&
                    this.itemType == audioItem.itemType && this.title.equals(audioItem.title) &&
                    Intrinsics.areEqual(this.mediaCollection, audioItem.mediaCollection) &&
                    Intrinsics.areEqual(this.duration, audioItem.duration) &&
                    this.publishDate.equals(audioItem.publishDate) &&
                    this.isPublished == audioItem.isPublished &&
                    Intrinsics.areEqual(this.sharingUrl, audioItem.sharingUrl) &&
                    Intrinsics.areEqual(this.audios, audioItem.audios) &&
                    Intrinsics.areEqual(this.image, audioItem.image) &&
                    Intrinsics.areEqual(this.programSet, audioItem.programSet)  &&
                    Intrinsics.areEqual(this.editorialCategory, audioItem.editorialCategory)) {
                // tracking decides the result only after every earlier field matched; any
                // mismatch, or an argument that is not an AudioItem3, falls through to false.
                return Intrinsics.areEqual(this.tracking, audioItem.tracking);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain: each step adds a field's hash, or 0 for null, then
        // multiplies by 31. Field order therefore matters, and int overflow simply wraps.
        int result = this.id.hashCode();
        result *= 31;
        String assetId = this.assetId;
        // Despite its name, assetIdHash holds the running total from here on and is reused as
        // scratch for later fields.
        int assetIdHash = (result + (assetId == null ? 0 : assetId.hashCode())) * 31;
        result = this.itemType.hashCode();
        result = (assetIdHash + result) * 31;
        assetIdHash = ResourceUtils.hashCombineString(result, 31, this.title);

        Object mediaCollection = this.mediaCollection;
        result = (assetIdHash + (mediaCollection == null ? 0 : mediaCollection.hashCode())) * 31;
        Integer duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;

        assetIdHash = this.publishDate.hashCode();
        assetIdHash = (result + assetIdHash) * 31;

        // isPublished is folded in through ResourceUtils.hashCombineBoolean, which receives the
        // running total and the multiplier 31.
        assetIdHash = ResourceUtils.hashCombineBoolean(assetIdHash, 31, this.isPublished);
        Object sharingUrl = this.sharingUrl;
        result = assetIdHash + (sharingUrl == null ? 0 : sharingUrl.hashCode());
        result *= 31;
        if (this.audios == null) {
            assetIdHash = 0;
        } else {
            assetIdHash = this.audios.hashCode();
        }
        result = (result + assetIdHash) * 31;
        AudioImage audioImage = this.image;
        result = (result + (audioImage == null ? 0 : audioImage.hashCode())) * 31;
        ProgramSetRef programSetRef = this.programSet;
        result = (result + (programSetRef == null ? 0 : programSetRef.hashCode())) * 31;
        EditorialCategoryRef editorialCategoryRef = this.editorialCategory;
        // For editorialCategory only its value field is hashed, not the object itself, while
        // equals compares the whole object.
        result = (result + (editorialCategoryRef == null ? 0 : editorialCategoryRef.value.hashCode())) * 31;
        Object tracking = this.tracking;
        // tracking is added without a final multiply, which ends the chain; a null tracking adds 0
        // to the running total.
        return result + (tracking == null ? 0 : tracking.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as Audio(id=a, assetId=null, ...) in field order;
        // StringBuilder.append prints null fields as null.
        StringBuilder sb = new StringBuilder();
        sb.append("Audio(id=");
        AudioItem3 audioItem = this;
        sb.append(audioItem.id);
        sb.append(", ");
        sb.append("assetId=");
        sb.append(audioItem.assetId);
        sb.append(", ");
        sb.append("itemType=");
        sb.append(audioItem.itemType);
        sb.append(", ");
        sb.append("title=");
        sb.append(audioItem.title);
        sb.append(", ");
        sb.append("mediaCollection=");
        sb.append(audioItem.mediaCollection);
        sb.append(", ");
        sb.append("duration=");
        sb.append(audioItem.duration);
        sb.append(", ");
        sb.append("publishDate=");
        sb.append(audioItem.publishDate);
        sb.append(", ");
        sb.append("isPublished=");
        sb.append(audioItem.isPublished);
        sb.append(", ");
        sb.append("sharingUrl=");
        sb.append(audioItem.sharingUrl);
        sb.append(", ");
        sb.append("audios=");
        sb.append(audioItem.audios);
        sb.append(", ");
        sb.append("image=");
        sb.append(audioItem.image);
        sb.append(", ");
        sb.append("programSet=");
        sb.append(audioItem.programSet);
        sb.append(", ");
        sb.append("editorialCategory=");
        sb.append(audioItem.editorialCategory);
        sb.append(", ");
        sb.append("tracking=");
        sb.append(audioItem.tracking);
        sb.append(')');
        return sb.toString();
    }
}
