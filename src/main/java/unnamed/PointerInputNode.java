/*
 * Node holding mutable pointer input state (a pending change, drag and hover state, a suspending
 * pointer input node, a text layout and a timestamp), with no behaviour of its own.
 */
package unnamed;

public final class PointerInputNode extends BaseNode {
	public PendingChange pendingChange;
	public DragState dragState;
	public HoverState hoverState;
	public androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl pointerInput;
	public TextLayout sourceState;
	public long timestamp;
}
