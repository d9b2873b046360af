package unnamed;

import kotlin.jvm.functions.Function0;

/** One play button row: its label, what the button does and the button's state. */
public final class PlayItemState {
    public final String data;
    public final Function0 buttonModel;
    public final ButtonContext buttonState;

    public PlayItemState(String data, Function0 buttonModel, ButtonContext buttonState) {
        this.data = data;
        this.buttonModel = buttonModel;
        this.buttonState = buttonState;
    }
}
