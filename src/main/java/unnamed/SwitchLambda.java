/*
 * Composable callback that draws one of three clickable components from the same label, callback
 * and modifier, with the choice made by mode.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchLambda implements Function2 {
	public final byte mode;
	public final String label;
	public final Function0 owner;
	public final Modifier modifier;

	public SwitchLambda(String label, Function0 owner, Modifier modifier, int i, byte mode) {
		this.mode = mode;
		this.label = label;
		this.owner = owner;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object value, Object changed) {
		byte mode = this.mode;
		Unit unit = Unit.INSTANCE;
		Modifier modifier = this.modifier;
		Function0 owner = this.owner;
		String label = this.label;
		Composer composer = (Composer) value;
		((Integer) changed).getClass();
		// Mode 0 draws the tooltip close button, 1 the labeled clickable, and any other value the
		// variant. Each call passes its own mixBits value instead of the incoming flags.
		switch (mode) {
			case 0:
				de.dradefen.apps.ui.tooltips.TooltipKt.TooltipCloseButton(label, owner, modifier, composer, AppUtils.mixBits(1));
				return unit;
			case 1:
				LabeledClickableKt.LabeledClickable(label, owner, modifier, composer, AppUtils.mixBits(1));
				return unit;
			default:
				LabeledClickableVariantKt.LabeledClickableVariant(label, owner, modifier, composer, AppUtils.mixBits(385));
				return unit;
		}
	}
}
