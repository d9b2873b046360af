/*
 * Bundles the arguments of one of three composable calls and replays them whenever it is invoked
 * with a composer. The id picks the target: 0 calls ArrangementSpacing.render, 1 calls
 * renderSecondary, and any other value calls AudioStatus.AudioStatusTitle. The content, action and
 * callback fields are untyped, and their real types depend on that id, so the constructor used
 * must match the id that invoke will switch on.
 */
package unnamed;

import de.dradefen.audiothek.ui.show.mobile.model.PlayableContentType;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableAction implements Function2 {
    /**
     * Picks the branch in invoke; the first constructor fixes it at 2.
     */
    public final byte id;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    /**
     * Holds a PlayableContentType for ids 0 and 1 and a String otherwise; action and callback
     * change type with the id in the same way.
     */
    public final Object content;
    public final Object action;
    public final AnyFunction callback;
    public final Modifier modifier;
    /**
     * Flags captured from the original call and reused on every replay.
     */
    public final int changed;

    /**
     * Builds the AudioStatusTitle variant, so content must be a String and action and callback
     * must be Function2 values.
     */
    public ComposableAction(String primaryText, String secondaryText, String tertiaryText, String content, Modifier modifier, Function2 action, Function2 callback, int changed) {
        this.id = (byte) 2;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.content = content;
        this.modifier = modifier;
        this.action = action;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * arg must be the composer and arg2 is not read; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object arg, Object arg2) {
        byte kind = this.id;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changed;
        Object callbackValue = this.callback;
        Object actionValue = this.action;
        Object contentValue = this.content;
        switch (kind) {
            case 0:
                PlayableContentType playableContentType = (PlayableContentType) contentValue;
                ButtonContext buttonContext = (ButtonContext) actionValue;
                Function1 function = (Function1) callbackValue;
                SlotComposer composer = (SlotComposer) arg;
                // Bit 0 is forced on before updateChangedFlags in every branch; for example,
                // stored flags 4 go in as 5.
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                ArrangementSpacing.render(this.primaryText, this.secondaryText, this.tertiaryText, playableContentType, buttonContext, function, this.modifier, composer, updatedFlags);
                break;
            case 1:
                PlayableContentType playableContentType2 = (PlayableContentType) contentValue;
                ButtonContext buttonContext2 = (ButtonContext) actionValue;
                Function1 function2 = (Function1) callbackValue;
                SlotComposer composer2 = (SlotComposer) arg;
                int updatedFlags2 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                ArrangementSpacing.renderSecondary(this.primaryText, this.secondaryText, this.tertiaryText, playableContentType2, buttonContext2, function2, this.modifier, composer2, updatedFlags2);
                break;
            // Reached for every id except 0 and 1, and the casts here hold only for objects built
            // by the first constructor.
            default:
                String text = (String) contentValue;
                Function2 actionFunction = (Function2) actionValue;
                Function2 callbackFunction = (Function2) callbackValue;
                SlotComposer composer3 = (SlotComposer) arg;
                int updatedFlags3 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                AudioStatus.AudioStatusTitle(this.primaryText, this.secondaryText, this.tertiaryText, text, this.modifier, actionFunction, callbackFunction, composer3, updatedFlags3);
                break;
        }
        return unit;
    }

    /**
     * Builds the ArrangementSpacing variant; pass id 0 for render or 1 for renderSecondary.
     */
    public ComposableAction(String primaryText, String secondaryText, String tertiaryText, PlayableContentType type, ButtonContext buttonContext, Function1 callback, Modifier modifier, int changed, byte id) {
        this.id = id;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.content = type;
        this.action = buttonContext;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }
}
