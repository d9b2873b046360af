/*
 * Adapts a call taking a Composer and an Integer into one of two composables, picked by kind. Kind
 * 0 renders a DisplayNodeJumpmark through IconComposable.Content, and any other kind renders a
 * DisplayNodeProgram through PlayerViews.ProgramItem. Both receive the stored modifier and three
 * dp values.
 */
package unnamed;

import de.briritra.ardplayer.lib.compose.nodes.views.PlayerViews;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableWrapper
implements BiAction
{
	public final byte kind;

	public final InputEventReporter scope;

	public final Modifier modifier;

	public final float startDp;

	public final float topDp;

	public final float endDp;

	public final int flags;

	/**
	 * The last parameter becomes kind, and startFlag becomes flags.
	 */
	public ComposableWrapper(InputEventReporter scope, Modifier modifier, float startDp, float topDp, float endDp, int startFlag, byte endFlag)
	{
		this.kind = endFlag;
		this.scope = scope;
		this.modifier = modifier;
		this.startDp = startDp;
		this.topDp = topDp;
		this.endDp = endDp;
		flags = startFlag;
	}

	@Override
	public final Object invoke(Object obj1, Object obj2)
	{
		switch (kind) {
		case 0: {
			DisplayNodeJumpmark jumpmark = (DisplayNodeJumpmark)scope;
			Composer composer = (Composer)obj1;
			((Integer)obj2).getClass();

			// The Integer argument is only cast and null-checked. The flags passed on come from
			// the stored field with the low bit forced on (6 becomes 7) before mixBits.
			int i = AppUtils.mixBits(flags | 1);
			IconComposable.Content(jumpmark, modifier, startDp, topDp, endDp, composer, i);
			return Unit.INSTANCE;
		}
		default: {
			DisplayNodeProgram program = (DisplayNodeProgram)scope;
			Composer programComposer = (Composer)obj1;
			((Integer)obj2).getClass();

			int i = AppUtils.mixBits(flags | 1);
			PlayerViews.ProgramItem(program, modifier, startDp, topDp, endDp, programComposer, i);
			return Unit.INSTANCE;
		}
		}

	}
}
