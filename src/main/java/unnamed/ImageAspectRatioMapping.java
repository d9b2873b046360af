/*
 * Lookup table from aspect-ratio enum ordinals to case numbers 1 to 4, built once at class load.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.playout.api.model.ImageNetwork;

public abstract class ImageAspectRatioMapping {
    public static final int[] $SwitchMap$de$ard$apps$functionality$shared$playout$api$model$ImageNetwork$ImageAspectRatio;

    static {
        // Sized from values().length so every ordinal indexes it. If a constant is missing at
        // runtime, reading it throws NoSuchFieldError, the block skips it, and its slot keeps 0,
        // which matches no case.
        int[] iArr = new int[ImageNetwork.ImageAspectRatio.values().length];
        try {
            iArr[ImageNetwork.ImageAspectRatio.ar16X9.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ImageNetwork.ImageAspectRatio.ar16X7.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ImageNetwork.ImageAspectRatio.ar3X4.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ImageNetwork.ImageAspectRatio.ar1X1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$apps$functionality$shared$playout$api$model$ImageNetwork$ImageAspectRatio = iArr;
    }
}
