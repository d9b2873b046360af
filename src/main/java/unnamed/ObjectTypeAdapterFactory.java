/*
 * Supplies an ObjectValueAdapter configured with the given number-reading strategy only when the
 * requested raw type is exactly Object; for any other type it returns null to decline.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeAdapterFactory implements AdapterFactory {
    private final NumberReadStrategy strategy;

    public ObjectTypeAdapterFactory(NumberReadStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public final ValueAdapter create(JsonMapper gson, TypeToken typeToken) {
        if (typeToken.getRawType() == Object.class) {
            return new ObjectValueAdapter(gson, strategy);
        }
        else {
            return null;
        }
    }
}
