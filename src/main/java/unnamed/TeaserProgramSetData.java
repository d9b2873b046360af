/*
 * Holds a program-set teaser in eight final fields, with hand-written equals, hashCode and
 * toString that cover all of them in declaration order. title and editorialCategoriesList are
 * compared and hashed by calling their methods directly, so both must be non-null; each other
 * field may be null.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TeaserProgramSetData implements RouteMarkerBase {
    public final String coreId;
    public final String title;
    public final TeaserImage image;
    public final Object sharingUrl;
    public final TeaserPublicationService publicationService;
    public final ArrayList editorialCategoriesList;
    public final Object lastItemAdded;
    public final Object tracking;

    public TeaserProgramSetData(String coreId, String title, TeaserImage image, Object sharingUrl, TeaserPublicationService publicationService, ArrayList editorialCategoriesList, Object lastItemAdded, Object tracking) {
        // Values are stored without any null check, so a null title or list is accepted here and
        // only fails later in equals or hashCode.
        this.coreId = coreId;
        this.title = title;
        this.image = image;
        this.sharingUrl = sharingUrl;
        this.publicationService = publicationService;
        this.editorialCategoriesList = editorialCategoriesList;
        this.lastItemAdded = lastItemAdded;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; anything that is not a TeaserProgramSetData,
        // including null, is unequal.
        if (this != obj) {
            if (obj instanceof TeaserProgramSetData) {
                TeaserProgramSetData teaserProgramSetData = (TeaserProgramSetData) obj;
                // Fields are compared in declaration order and the chain stops at the first
                // difference; Intrinsics.areEqual treats two nulls as equal.
                return Intrinsics.areEqual(this.coreId, teaserProgramSetData.coreId) && this.title.equals(teaserProgramSetData.title) && Intrinsics.areEqual(this.image, teaserProgramSetData.image) && Intrinsics.areEqual(this.sharingUrl, teaserProgramSetData.sharingUrl) && Intrinsics.areEqual(this.publicationService, teaserProgramSetData.publicationService) && this.editorialCategoriesList.equals(teaserProgramSetData.editorialCategoriesList) && Intrinsics.areEqual(this.lastItemAdded, teaserProgramSetData.lastItemAdded) && Intrinsics.areEqual(this.tracking, teaserProgramSetData.tracking);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with coreId's hash times 31, or 0 when coreId is null, then folds in
        // title through ResourceUtils.hashCombineString.
        int hashCodeCoreId = ResourceUtils.hashCombineString((this.coreId == null ? 0 : this.coreId.hashCode()) * 31, 31, this.title);
        TeaserImage image = this.image;
        // Each later field adds its hash, or 0 when null, and the sum is multiplied by 31 before
        // the next field, so the field order affects the result. With a null image this step is
        // just hashCodeCoreId * 31.
        int hashCode = (hashCodeCoreId + (image == null ? 0 : image.hashCode())) * 31;
        Object sharingUrl = this.sharingUrl;
        int hashCode2 = (hashCode + (sharingUrl == null ? 0 : sharingUrl.hashCode())) * 31;
        TeaserPublicationService publicationService = this.publicationService;
        int hashCode3 = (hashCode2 + (publicationService == null ? 0 : publicationService.hashCode())) * 31;
        int hashCode4 = (this.editorialCategoriesList.hashCode() + hashCode3) * 31;
        Object lastItemAdded = this.lastItemAdded;
        int hashCode5 = (hashCode4 + (lastItemAdded == null ? 0 : lastItemAdded.hashCode())) * 31;
        Object tracking = this.tracking;
        // Equal objects must give equal hashes, so this chain and equals have to cover the same
        // fields; a field added to one must be added to the other.
        return hashCode5 + (tracking != null ? tracking.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through StringBuilder.append, giving output such as
        // TeaserProgramSetData(coreId=a, title=b, image=null, ...).
        StringBuilder sb = StringConcat.builder("TeaserProgramSetData(coreId=", this.coreId, ", title=", this.title, ", image=");
        sb.append(this.image);
        sb.append(", sharingUrl=");
        sb.append(this.sharingUrl);
        sb.append(", publicationService=");
        sb.append(this.publicationService);
        sb.append(", editorialCategoriesList=");
        sb.append(this.editorialCategoriesList);
        sb.append(", lastItemAdded=");
        sb.append(this.lastItemAdded);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(")");
        return sb.toString();
    }
}
