/*
 * Turns the interval picked in a seek interval dialog into a selection event for the screen and
 * then closes the dialog. The dialog type fixed at construction decides whether the event is
 * ForwardSeekIntervalSelected or OnBackwardSeekIntervalSelected, and clearing the shared dialog
 * state to null afterwards is what removes the dialog in SeekIntervalSetting.
 */
package de.dradefen.apps.ui.settings.mobile;

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval;

import androidx.compose.runtime.MutableState;
import unnamed.ForwardSeekIntervalSelected;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.OnBackwardSeekIntervalSelected;
import unnamed.Unreachable;

public final class SeekIntervalClickHandler implements Function1 {
    public final Function1 onSelect;
    public final SeekIntervalDialogType type;
    public final MutableState state;

    public SeekIntervalClickHandler(Function1 onSelect, SeekIntervalDialogType type, MutableState state) {
        this.onSelect = onSelect;
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        SeekInterval seekInterval = (SeekInterval) value;
        seekInterval.getClass();
        Object event;
        switch (type) {
            case FORWARD:
                event = new ForwardSeekIntervalSelected(seekInterval);
                break;
            case BACKWARD:
                event = new OnBackwardSeekIntervalSelected(seekInterval);
                break;
            default:
                Unreachable.fail();
                return null;
        }
        // The event is handed to onSelect before the state is cleared, so the dialog is removed
        // only after the selection has gone out.
        onSelect.invoke(event);
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
