/*
 * Immutable pair of a media period id and a type reference, both set once in the constructor.
 */
package unnamed;

public final class TypeRefPair {
    public final MediaPeriodId first;
    public final TypeRef second;

    public TypeRefPair(MediaPeriodId mediaPeriodId, TypeRef typeRef) {
        this.first = mediaPeriodId;
        this.second = typeRef;
    }
}
