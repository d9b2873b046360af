/*
 * Composable that fills the available size and wraps the tooltip content in three modifier layers:
 * a callback, pointer input keyed on the anchor, and a draw-behind step. All three handlers share
 * the visible state, and the pointer and draw handlers also take the anchor and offset.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import de.dradefen.apps.ui.tooltips.BalloonRootPointerHandler;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class TooltipContent implements Function2 {
	public final TooltipAnchor anchor;
	public final float offset;
	public final long delayMillis;
	public final androidx.compose.runtime.internal.ComposableLambda content;
	public final MutableState visibleState;

	public TooltipContent(TooltipAnchor anchor, float offset, long delayMillis, androidx.compose.runtime.internal.ComposableLambda content, MutableState mutableState) {
		this.anchor = anchor;
		this.offset = offset;
		this.delayMillis = delayMillis;
		this.content = content;
		this.visibleState = mutableState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer gVar = (Composer) obj;
		int intValue = ((Integer) obj2).intValue();
		// No parameters are tracked, so only bit 0 and the unchanged marker 2 are tested.
		if (gVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			Modifier modifier2M = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f);
			MutableState mutableState = this.visibleState;
			Object objO = gVar.rememberedValue();
			Object composerEmpty = ComposerCompanion.EMPTY;
			if (objO == composerEmpty) {
				// Built once with the first visibleState; with no keys, a later state object would
				// not reach it.
				objO = new nd(mutableState, (byte) 3);
				gVar.updateRememberedValue(objO);
			}
			Modifier modifierCallback = ComposableLambdaKt.withCallback(modifier2M, (Function1) objO);
			float f = this.offset;
			boolean zE = gVar.changed(f) | gVar.changed(this.anchor);
			Object objO2 = gVar.rememberedValue();
			// Rebuilt when offset or anchor changes, matching the pointerInput key below.
			if (zE || objO2 == composerEmpty) {
				objO2 = new BalloonRootPointerHandler(this.anchor, f, mutableState);
				gVar.updateRememberedValue(objO2);
			}
			Modifier modifierO = PointerInputs.pointerInput(modifierCallback, this.anchor, (PointerInputEventHandler) objO2);
			// The draw callback depends on offset, delayMillis and anchor, so a change to any
			// rebuilds it.
			boolean zE2 = gVar.changed(f) | gVar.changed(this.delayMillis) | gVar.changed(this.anchor);
			Object objO3 = gVar.rememberedValue();
			if (zE2 || objO3 == composerEmpty) {
				objO3 = new ht(this.anchor, this.delayMillis, f, mutableState);
				gVar.updateRememberedValue(objO3);
			}
			// The modifier chain runs callback, then pointer input, then drawing behind, and the
			// content renders inside the container layout with it.
			ContainerLayout.render(ScrollbarHelper.drawBehindWith(modifierO, (Function1) objO3), this.content, gVar, 0);
		} else {
			gVar.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
