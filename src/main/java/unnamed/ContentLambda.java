package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Captures the arguments of a composable content call so the call can be re-run: when invoked with
 * a composer and an integer, it hands the stored state, handler, modifier, flags, enabled, width
 * and mask to Field3.Content.
 */
public final class ContentLambda implements Function2 {

	public final ContentState state;
	public final ContentHandler handler;
	public final Modifier modifier;
	public final byte flags;
	public final boolean enabled;
	public final int width;
	public final int height;
	public final byte mask;

	public ContentLambda(ContentState state, ContentHandler handler, Modifier modifier, int flags, boolean enabled, int width,
		int height, int mask) {
		this.state = state;
		this.handler = handler;
		this.modifier = modifier;
		// Narrowing to byte keeps only the low eight bits of flags and mask.
		this.flags = (byte) flags;
		this.enabled = enabled;
		this.width = width;
		this.height = height;
		this.mask = (byte) mask;
	}


	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The stored height, with bit 0 forced on, goes through AppUtils.mixBits. The integer
		// argument above is only cast and null-checked, never used.
		Field3.Content(
			this.state, this.handler, this.modifier, this.flags, this.enabled, this.width, composer,
			AppUtils.mixBits(this.height | 1), this.mask
		);
		return Unit.INSTANCE;
	}
}
