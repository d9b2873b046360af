/*
 * Composable lambda that draws the move icon in the given tint with base padding and makes it a
 * drag handle. Pointer input keyed on the drag-drop state is attached, with a handler built from
 * that state and the label.
 */
package unnamed;

import de.dradefen.apps.ui.compound.common.dragdrop.DragDropState;
import de.dradefen.apps.ui.design.system.icons.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;

public final class DragHandleIcon implements Function3 {
	public final String label;
	public final DragDropState dragDropState;

	public DragHandleIcon(String str, DragDropState dragDropState) {
		this.label = str;
		this.dragDropState = dragDropState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		long j = ((TintColor) obj).value;
		Composer gVar = (Composer) obj2;
		int iIntValue = ((Number) obj3).intValue();
		if ((iIntValue & 6) == 0) {
			iIntValue |= gVar.changed(j) ? 4 : 2;
		}
		// Only the tint is tracked; the body is skipped when the flags report it unchanged.
		if (gVar.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
			androidx.compose.ui.graphics.painter.Painter aVarI = AppHelpers.painterResource(R.drawable.ic_move, 0, gVar);
			PaddingValues paddingValues2N = CursorUtil.resolvePadding(PaddingToken.BASE, gVar);
			Modifier modifier2K = PaddingHelper.padding(Modifier.Companion, paddingValues2N);
			DragDropState dragDropState = this.dragDropState;
			modifier2K.getClass();
			String str = this.label;
			Modifier modifier2O = PointerInputs.pointerInput(modifier2K, dragDropState, new um0(dragDropState, str, (byte) 1));
			// Shifting left by 9 moves the tint's flags from bits 1-3 to bits 10-12, the slot of
			// the fourth argument, which is that tint.
			IconView.Icon(aVarI, null, modifier2O, j, gVar, 56 | ((iIntValue << 9) & 7168), 0);
		} else {
			gVar.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
