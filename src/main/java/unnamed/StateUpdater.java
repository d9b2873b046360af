/*
 * Holds two text field callbacks in one Function1, chosen by kind. Kind 0 stores an incoming
 * snapshot and its text, and calls onChanged only when the text differs from the stored one. Any
 * other kind asks onChanged about a proposed text and commits it only if the answer is
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.MutableState;

public final class StateUpdater implements Function1 {
    public final byte kind;
    public final Function1 onChanged;
    public final MutableState valueState;
    public final MutableState textState;

    public StateUpdater(Function1 onChanged, MutableState valueState, MutableState textState, byte kind) {
        this.kind = kind;
        this.onChanged = onChanged;
        this.valueState = valueState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        MutableState textState = this.textState;
        MutableState valueState = this.valueState;
        Function1 onChanged = this.onChanged;
        switch (kind) {
            case 0: {
                TextSnapshot snapshot = (TextSnapshot) obj;
                valueState.setValue(snapshot);
                // Compared before textState is overwritten; a snapshot whose text equals the
                // stored text updates valueState without calling onChanged.
                boolean unchanged = Intrinsics.areEqual((String) textState.getValue(), snapshot.annotatedString.text);
                AnnotatedString annotatedString = snapshot.annotatedString;
                textState.setValue(annotatedString.text);
                if (!unchanged) {
                    onChanged.invoke(annotatedString.text);
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) obj;
                text.getClass();
                Destination destination = (Destination) onChanged.invoke(text);
                // Here valueState holds a Boolean, true when onChanged returned
                // UnitValue.INSTANCE; any other Destination leaves textState at its old text and
                // is still returned to the caller.
                valueState.setValue(Intrinsics.areEqual(destination, UnitValue.INSTANCE));
                if ((Boolean) valueState.getValue()) {
                    textState.setValue(text);
                }
                return destination;
            }
        }
    }
}
