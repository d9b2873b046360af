/*
 * Modifier node that links a text field to a legacy text input service adapter. Attaching
 * registers it as the adapter's single node, and detaching unregisters it. It also records its
 * latest layout coordinates in snapshot state, so readers of that state see position changes.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.SnapshotStateKt;

public final class LegacyTextInputModifierNode extends ModifierNodeBase implements CompositionLocalConsumer, PositionAwareNode, TextInputNode, LegacyInputNode {
    public LegacyPlatformTextInputServiceAdapter serviceAdapter;
    public LegacyFieldState textFieldState;
    public TextFieldSelectionManager selectionManager;
    /**
     * Created with a structural equality policy, so storing coordinates equal to the current ones
     * does not count as a change.
     */
    public final MutableValue coordinatesState;

    public LegacyTextInputModifierNode(LegacyPlatformTextInputServiceAdapter serviceAdapter, LegacyFieldState textFieldState,
            TextFieldSelectionManager selectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.textFieldState = textFieldState;
        this.selectionManager = selectionManager;
        coordinatesState = SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onPositioned(androidx.compose.ui.node.NodeCoordinator coordinates) {
        ((SnapshotState) coordinatesState).setValue(coordinates);
    }

    @Override
    public final void onAttach() {
        LegacyPlatformTextInputServiceAdapter adapter = serviceAdapter;
        // Only one node may be registered at a time. If a node is already present, the
        // illegal-state error is raised; otherwise this node takes the slot.
        if (adapter.textInputModifierNode != null) {
            InternalErrors.illegalState("Expected textInputModifierNode to be null");
        }
        adapter.textInputModifierNode = this;
    }

    @Override
    public final void onDetach() {
        serviceAdapter.unregisterModifier(this);
    }
}
