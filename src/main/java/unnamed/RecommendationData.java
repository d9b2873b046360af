/*
 * Value object for a recommendation block holding an algorithm, an id, a presentation title, a
 * list of recommendations and an untyped tracking object. It provides field-by-field equals,
 * hashCode and toString. recommendationId is the only field dereferenced directly, so it must be
 * non-null for equals and hashCode; the other fields may be null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendationData implements RouteMarkerBase {
    public final String algorithm;
    public final String recommendationId;
    public final String recommendationsPresentationTitle;
    public final List recommendations;
    public final Object tracking;

    /**
     * The parameter order differs from the field order: presentationTitle comes second and
     * recommendationId third, and callers must pass them that way.
     */
    public RecommendationData(String algorithm, String presentationTitle, String recommendationId, List recommendations, Object tracking) {
        this.algorithm = algorithm;
        this.recommendationsPresentationTitle = presentationTitle;
        this.recommendationId = recommendationId;
        this.recommendations = recommendations;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationData)) {
            return false;
        }
        RecommendationData recommendationData = (RecommendationData) obj;
        // recommendationId is compared with equals directly, while the other fields go through
        // Intrinsics.areEqual, so their nulls compare equal.
        return Intrinsics.areEqual(algorithm, recommendationData.algorithm) && Intrinsics.areEqual(recommendationsPresentationTitle, recommendationData.recommendationsPresentationTitle) && recommendationId.equals(recommendationData.recommendationId) && Intrinsics.areEqual(recommendations, recommendationData.recommendations) && Intrinsics.areEqual(tracking, recommendationData.tracking);
    }

    @Override
    public final int hashCode() {
        String str = algorithm;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = recommendationsPresentationTitle;
        // The hash folds in algorithm, title, id, list and tracking in that order with multiplier
        // 31, and null fields add 0.
        int hashCode2 = (recommendationId.hashCode() + ((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31;
        List list = recommendations;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        Object obj = tracking;
        return hashCode3 + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = algorithm;
        String str2 = recommendationsPresentationTitle;
        String str3 = recommendationId;
        List list = recommendations;
        Object obj = tracking;
        StringBuilder sb = new StringBuilder("RecommendationData(algorithm=");
        sb.append(str);
        // The title is printed under the label presentationTitle rather than its field name.
        sb.append(", presentationTitle=");
        sb.append(str2);
        sb.append(", recommendationId=");
        sb.append(str3);
        sb.append(", recommendations=");
        sb.append(list);
        sb.append(", tracking=");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
