/*
 * Immutable group node of a vector node tree, holding a name, rotation, pivot, scale, translation,
 * clip path data and an ordered list of child nodes. Equality compares every field, and hashing
 * folds them in the same order. Iterating the group is delegated to VectorGroupIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VectorGroup extends VectorNode implements Iterable, IterableMarker {

    public final String name;

    public final float rotation;

    public final float pivotX;

    public final float pivotY;

    public final float scaleX;

    public final float scaleY;

    public final float translationX;

    public final float translationY;

    public final List clipPathData;

    /**
     * Kept as an ArrayList so equals and hashCode use list semantics: the same children in the
     * same order.
     */
    public final ArrayList children;

    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, ArrayList children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof VectorGroup)) {
            VectorGroup vectorGroup = (VectorGroup) obj;
            if (Intrinsics.areEqual(this.name, vectorGroup.name)) {
                // Floats compare with ==, so 0.0 equals -0.0, and a NaN field makes the group
                // unequal even to a copy of itself. Comparing a group with itself is caught
                // earlier by the this == obj check.
                if (this.rotation == vectorGroup.rotation) {
                    if (this.pivotX == vectorGroup.pivotX) {
                        if (this.pivotY == vectorGroup.pivotY) {
                            if (this.scaleX == vectorGroup.scaleX) {
                                if (this.scaleY == vectorGroup.scaleY) {
                                    if (this.translationX == vectorGroup.translationX) {
                                        if (this.translationY == vectorGroup.translationY) {
                                            // name and clipPathData compare null-safely through
                                            // Intrinsics.areEqual, and children uses the list's
                                            // element-wise equals.
                                            return Intrinsics.areEqual(this.clipPathData, vectorGroup.clipPathData) && this.children.equals(vectorGroup.children);
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31 and passes it through hashCombineFloat once per float
        // field in declared order, passing 31 each time. It then goes through hashCombineList with
        // clipPathData, and finally the children's hash is added.
        return ResourceUtils.hashCombineList(StringFormatter.hashCombineFloat(StringFormatter.hashCombineFloat(StringFormatter.hashCombineFloat(StringFormatter.hashCombineFloat(StringFormatter.hashCombineFloat(StringFormatter.hashCombineFloat(StringFormatter.hashCombineFloat(this.name.hashCode() * 
31, this.rotation, 31), this.pivotX, 31), this.pivotY, 31), this.scaleX, 31), this.scaleY, 31), this.translationX, 31), this.translationY, 31), 31, this.clipPathData) + this.children.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh VectorGroupIterator over this group.
        return new VectorGroupIterator(this);
    }
}
