/*
 * Table that maps each Lottie DocumentData.Justification ordinal to a case number (left 1, right
 * 2, center 3) for switch statements; any slot left at 0 is unmapped.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

public abstract class JustificationSwitchMap {
    public static final int[] $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification = new int[DocumentData.Justification.values().length];

    static {
        try {
            // If a constant is missing at run time, its slot stays 0 and class initialization
            // still succeeds.
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.RIGHT_ALIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
