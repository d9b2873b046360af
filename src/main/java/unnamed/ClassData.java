/*
 * Immutable value holder that bundles a name resolver, a class protobuf message, an optional
 * metadata version and a source element, with equals, hashCode and toString over all four fields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.jvm.internal.Intrinsics;

public final class ClassData {
    public final NameResolver nameResolver;
    public final ProtoBuf$Class classProto;
    public final MetadataVersionInfo metadataVersion;
    public final SourceElementFactory sourceElement;

    public ClassData(NameResolver nameResolver, ProtoBuf$Class protoBuf$Class, MetadataVersionInfo metadataVersionInfo, SourceElementFactory sourceElementFactory) {
        // Only metadataVersion may be null; a null in any of the other three arguments throws
        // NullPointerException here through getClass.
        nameResolver.getClass();
        protoBuf$Class.getClass();
        sourceElementFactory.getClass();
        this.nameResolver = nameResolver;
        this.classProto = protoBuf$Class;
        this.metadataVersion = metadataVersionInfo;
        this.sourceElement = sourceElementFactory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClassData) {
            ClassData classData = (ClassData) obj;
            if (Intrinsics.areEqual(this.nameResolver, classData.nameResolver) && Intrinsics.areEqual(this.classProto, classData.classProto) && Intrinsics.areEqual(this.metadataVersion, classData.metadataVersion) && Intrinsics.areEqual(this.sourceElement, classData.sourceElement)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order as ((nameResolver*31 + classProto)*31 + metadataVersion)*31
        // + sourceElement, where a null metadataVersion adds 0; it agrees with equals because both
        // use the same four fields.
        return this.sourceElement.hashCode() + (((this.metadataVersion == null ? 0 : this.metadataVersion.hashCode()) + ((this.classProto.hashCode() + (this.nameResolver.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ")";
    }
}
