package unnamed;

public final class ResolverKind extends ProtoWire {
    public static final  ResolverKind SIMPLE = new ResolverKind((byte) 0);
    public static final  ResolverKind UNSUPPORTED = new ResolverKind((byte) 1);
    public static final  ResolverKind FULL = new ResolverKind((byte) 2);

    public final byte kind;

    public ResolverKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ResolvedNode createNode(TypeCheckState wrapperType, ResolverRequest adder) {
        // Kind 0 resolves simply and kind 1 always throws. Any other value, including 2, takes the
        // full path.
        switch (kind){
            case 0:
                return wrapperType.context.resolveSimple(adder);
            case 1:
                throw new UnsupportedOperationException("Should not be called");
            default:
                return wrapperType.context.resolveFull(adder);


        }
    }

}
