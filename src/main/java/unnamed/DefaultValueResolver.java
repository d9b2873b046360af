package unnamed;

public final class DefaultValueResolver extends ValueResolverBase {

    @Override
    public final AbstractSink createDefaultValue(Object context, String key) {
        return new AbstractSink(null, true, (byte) 5);
    }

    public DefaultValueResolver(String name, ValueSource source) {
        super(name, source);
    }

}
