/*
 * Makes DescriptorBase concrete without adding state or behavior. Its constructor passes all
 * eleven arguments to the superclass unchanged and in the same order, so any change to the
 * superclass signature must be mirrored here.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class DescriptorImpl extends DescriptorBase {
    public DescriptorImpl(TypeReference2 containing, KeyedCollection annotations, Modality modality, VisibilityInfo visibility, boolean isHiddenToOvercomeSignatureClash, ClassContext features, SourceElementFactory originality, SourceInfo source, CallableMemberDescriptor$Kind kind, boolean isHiddenForResolutionEverywhereBesideSupercalls, Pair userDataMap) {
        super(containing, annotations, modality, visibility, isHiddenToOvercomeSignatureClash, features, originality, source, kind, isHiddenForResolutionEverywhereBesideSupercalls, userDataMap);
    }
}
