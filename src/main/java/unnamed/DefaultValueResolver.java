/*
 * Value resolver whose default value is a fresh ObjectAdapter built from null, true and 5,
 * ignoring context and key.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;

public final class DefaultValueResolver extends ValueResolverBase {

    @Override
    public final ObjectAdapter createDefaultValue(Object context, String key) {
        return new ObjectAdapter(null, true, (byte) 5);
    }

    public DefaultValueResolver(String name, ValueSource source) {
        super(name, source);
    }

}
