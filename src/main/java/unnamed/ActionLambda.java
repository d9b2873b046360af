/*
 * Bundles the arguments of one of two composable screens so they can be rendered later through the
 * two-argument function interface. The constructor sets the kind byte, and kind decides the
 * screen. The ButtonSpec constructor sets kind 1, and invoke then calls
 * RecordingComponents.RecordingPreviewContent. The string constructor sets kind 0, and invoke then
 * calls Encoder.PostingContent. Both shapes share the same fields, so the field names fit only the
 * kind-1 layout.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 renders the posting content, and any other value renders the
     * recording preview.
     */
    public final byte kind;
    public final Object button;

    public final boolean trueBrightness;

    public final Object defaultPower;

    public final Object powerStepTapAction;

    public final NoArgFunction action;

    public final NoArgFunction buttonAction;

    public final Modifier orientation;

    public final Object testTag;

    public ActionLambda(ButtonSpec button, boolean trueBrightness, PowerLevel defaultPower, OneArgFunction powerStepTapAction, NoArgFunction action, NoArgFunction buttonAction, Modifier orientation, NoArgFunction testTag, int $dirty) {
        kind = 1;
        this.button = button;
        this.trueBrightness = trueBrightness;
        this.defaultPower = defaultPower;
        this.powerStepTapAction = powerStepTapAction;
        this.action = action;
        this.buttonAction = buttonAction;
        this.orientation = orientation;
        this.testTag = testTag;
    }

    /**
     * Kind-0 layout: button holds textBegin, defaultPower holds textRest, powerStepTapAction holds
     * body, trueBrightness holds posting and testTag holds the ButtonContext; invoke casts them
     * back in that same order.
     */
    public ActionLambda(String textBegin, String textRest, String body, boolean posting, ButtonContext buttonContext, NoArgFunction startPosting, NoArgFunction stopPosting, Modifier modifier, int $dirty) {
        kind = 0;
        this.button = textBegin;
        this.defaultPower = textRest;
        this.powerStepTapAction = body;
        this.trueBrightness = posting;
        this.testTag = buttonContext;
        this.action = startPosting;
        this.buttonAction = stopPosting;
        this.orientation = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object testTag = this.testTag;
        Object title = this.powerStepTapAction;
        Object reactedPost = this.defaultPower;
        Object body = this.button;
        // Only kind 0 is handled inside the switch; every other kind falls through to the
        // recording preview below, which casts the shared fields to the kind-1 types.
        switch (kind) {
            case 0:
                {
                    String str = (String) body;
                    String str2 = (String) reactedPost;
                    String str3 = (String) title;
                    ButtonContext buttonContext = (ButtonContext) testTag;
                    // The first invoke argument must be the Composer, or the cast fails.
                    Composer composer2 = (Composer) composer;
                    int $dirty = AppUtils.mixBits(1);
                    Encoder.PostingContent(str, str2, str3, this.trueBrightness, buttonContext, this.action, this.buttonAction, this.orientation, composer2, $dirty);
                    return unit;
                }
        }
        ButtonSpec button = (ButtonSpec) body;
        PowerLevel defaultPower = (PowerLevel) reactedPost;
        OneArgFunction powerStepTapAction = (OneArgFunction) title;
        NoArgFunction feedbackPost = (NoArgFunction) testTag;
        Composer composer3 = (Composer) composer;
        int $dirty2 = AppUtils.mixBits(1572865);
        de.dradefen.audiothek.ui.studio.feedback.components.RecordingComponents.RecordingPreviewContent(button, this.trueBrightness, defaultPower, powerStepTapAction, this.action, this.buttonAction, this.orientation, feedbackPost, composer3, $dirty2);
        return unit;
    }
}
