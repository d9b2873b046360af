/*
 * On call() returns a CompositionLoader result chosen by the type byte. Type 0 loads the named
 * asset through the animation view's context; any other value reads the source as an InputStream
 * under the given name.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LottieAssetLoader implements Callable {
    public final byte type;
    public final String assetName;
    public final Object source;

    public LottieAssetLoader(Object source, String assetName, byte type) {
        this.type = type;
        this.source = source;
        this.assetName = assetName;
    }

    @Override
    public final Object call() {
        byte type = this.type;
        String name = this.assetName;
        Object source = this.source;
        switch (type) {
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) source;
                // When the view's J flag is true, "asset_" plus the name is passed as the key
                // argument, for example "asset_intro.json"; otherwise null is passed.
                if (lottieAnimationView.J) {
                    Context context = lottieAnimationView.getContext();
                    HashMap map = CompositionLoader.taskCache;
                    return CompositionLoader.fromAsset(context, name, "asset_" + name);
                }
                return CompositionLoader.fromAsset(lottieAnimationView.getContext(), name, null);
            default:
                // Here the source must be an InputStream, or the cast throws ClassCastException.
                return CompositionLoader.fromStream((InputStream) source, name);
        }
    }
}
