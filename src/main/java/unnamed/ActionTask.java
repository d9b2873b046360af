/*
 * Runs one action on a TaskOwner when invoked as a Kotlin Function0, and the byte kind fixed at
 * construction picks which one. Kinds 0 and 4 both dispose the owner and return
 * EmptyResult.INSTANCE. Kinds 1, 2, 3 and 5 call owner.sink, and kind 6 notifies the text field
 * state registry. Every other kind runs the focus or connection step, and all of these return
 * Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionTask implements Function0 {
    public final byte kind;
    public final TaskOwner owner;

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0:
                DoubleUtils.dispose(owner);
                return EmptyResult.INSTANCE;
            case 1:
                owner.sink.setActive(true);
                break;
            case 2:
                owner.sink.setVisible(true);
                break;
            case 3:
                owner.sink.reset();
                break;
            case 4:
                DoubleUtils.dispose(owner);
                return EmptyResult.INSTANCE;
            case 5:
                owner.sink.finish();
                break;
            case 6:
                TextFieldStateHandler handler = owner.gate.handler;
                handler.state.registry.notify(owner.position.index);
                break;
            // Handles kind 7 and up as well as negative kinds: focus is requested while the gate
            // is disabled, and otherwise any connection the gate holds is closed.
            default:
                Gate gate = owner.gate;
                FocusHandle focusHandle = owner.focusRequester;
                if (!gate.isEnabled()) {
                    FocusHandle.requestFocus(focusHandle);
                } else {
                    Connection conn = gate.connection;
                    if (conn != null) {
                        ((ConnectionHandle) conn).close();
                    }
                }
                return Boolean.TRUE;
        }
        return Boolean.TRUE;
    }

    public ActionTask(TaskOwner taskOwner, byte kind) {
        this.kind = kind;
        this.owner = taskOwner;
    }
}
