/*
 * Wraps a ProtoBuf$Class message with its string table, type table and source element factory, and
 * decodes its name and flags once, at construction, into final fields. The class identifier comes
 * from the fully qualified name looked up in the string table. The kind and inner marker come from
 * the flag bits. An enclosing container can be linked through outerClass, and getClassSource is
 * derived from the decoded identifier.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;

public final class ClassProtoContainer extends ComposeNodeStack {

    public final ClassIdentifier classId;

    public final ProtoBuf$Class.Kind kind;

    public final boolean isInner;

    public final ClassProtoContainer outerClass;

    public final ProtoBuf$Class classProto;

    public ClassProtoContainer(ProtoBuf$Class classProto, StringTable stringTable, TypeTable typeTable, SourceElementFactory sourceElementFactory, ClassProtoContainer outerClass) {
        super(stringTable, typeTable, sourceElementFactory, (byte) 2);
        this.classProto = classProto;
        this.outerClass = outerClass;
        this.classId = ClassIdentifiers.of(stringTable, classProto.getFqName());
        ProtoBuf$Class.Kind kind = (ProtoBuf$Class.Kind) Flags.CLASS_KIND.get(classProto.getFlags());
        // Falls back to CLASS whenever the flag decode yields null, so kind is never null.
        this.kind = kind == null ? ProtoBuf$Class.Kind.CLASS : kind;
        this.isInner = Flags.IS_INNER.get(classProto.getFlags());
        BitFlag externalFlag = Flags.IS_EXTERNAL;
        classProto.getFlags();
    }

    @Override
    public final ClassSource getClassSource() {
        return this.classId.toClassSource();
    }
}
