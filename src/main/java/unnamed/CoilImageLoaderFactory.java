/*
 * Builds an image loader for a context, first putting Unit under the LoaderKeys.FLAG key in the
 * builder's extras map so the built loader carries that marker.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class CoilImageLoaderFactory implements ImageLoaderProvider {

    @Override
    public final coil3.a newImageLoader(Context context) {
        ImageLoaderBuilder builder = new ImageLoaderBuilder(context);

        ExtrasBuilder components = (ExtrasBuilder) builder.extras;
        ExtrasKey key = LoaderKeys.FLAG;
        Unit value = Unit.INSTANCE;
        components.map.put(key, value);

        return builder.build();
    }
}
