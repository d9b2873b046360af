package unnamed;

import de.dradefen.apps.ui.design.system.common.ThemeSetting;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captured call that, when invoked with a composer, re-runs
 * DesignTokenResolver.ProvideThemeSetting with the stored theme setting, color tokens, width,
 * content and mask. The integer argument is only cast and null-checked.
 */
public final class ThemeSettingLambda implements Function2 {

	public final ThemeSetting themeSetting;
	public final ColorTokens modifier;
	public final float width;
	public final androidx.compose.runtime.internal.ComposableLambda content;
	public final short flags;
	public final byte mask;

	public ThemeSettingLambda(
		ThemeSetting themeSetting, ColorTokens colorTokens, float width, androidx.compose.runtime.internal.ComposableLambda content, int flags, int mask) {
		this.themeSetting = themeSetting;
		this.modifier = colorTokens;
		this.width = width;
		this.content = content;
		// Narrowing keeps the low 16 bits of flags and the low 8 bits of mask.
		this.flags = (short) flags;
		this.mask = (byte) mask;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// Bit 0 is set on the stored flags before they pass through Compose's updateChangedFlags.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		DesignTokenResolver.ProvideThemeSetting(
			this.themeSetting, this.modifier, this.width, this.content, composer, changedFlags, this.mask);
		return Unit.INSTANCE;
	}
}
