/*
 * Modifier node reporting checked and enabled state, and handing the semantics receiver to its
 * onChange callback whenever semantics are applied.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class ToggleSemanticsNode extends ModifierNode implements SemanticsSource {

	/**
	 * checked and onChange are non-final and can be reassigned after construction; enabled cannot.
	 */
	public boolean checked;

	public final boolean enabled;

	public Function1 onChange;


	public ToggleSemanticsNode(boolean z,
		boolean z2, Function1 function1) {
		this.checked = z;
		this.enabled = z2;
		this.onChange = function1;
	}


	@Override
	public final void applySemantics(SQLiteConnection semanticsPropertyReceiver) {
		this.onChange.invoke(semanticsPropertyReceiver);
	}


	@Override
	public final boolean isEnabled() {
		return this.enabled;
	}


	@Override
	public final boolean isChecked() {
		return this.checked;
	}
}
