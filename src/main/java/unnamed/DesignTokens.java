/*
 * Holds a fixed set of design-token constants for size, corner radius, padding, gap, typography
 * and display, each assigned once in the static initializer when the class is first loaded.
 * Callers read the public static fields; the class is abstract and declares no instance members.
 */
package unnamed;

import de.dradefen.apps.ui.designTokens.CornerRadiusKeyTokens;
import de.dradefen.apps.ui.designTokens.DisplayKeyTokens;
import de.dradefen.apps.ui.designTokens.GapKeyTokens;
import de.dradefen.apps.ui.designTokens.PaddingKeyTokens;
import de.dradefen.apps.ui.designTokens.SizeKeyTokens;
import de.dradefen.apps.ui.designTokens.TypographyKeyTokens;

public abstract class DesignTokens 
{
	public static final SizeKeyTokens sizeExtraExtraLarge;
	
	public static final CornerRadii cornerRadiiFull;
	
	public static final PaddingValues paddingDefault;
	
	public static final SizeKeyTokens sizeLarge;
	
	public static final GapKeyTokens gapExtraSmall;
	
	public static final TypographyKeyTokens labelTypography;
	
	public static final SizeKeyTokens sizeExtraSmall;
	
	public static final SizeKeyTokens sizeExtraSmallAlias;
	
	public static final DisplayKeyTokens stripedButtonDisplay;
	
	static
	{
		PaddingKeyTokens extraLarge = PaddingKeyTokens.ExtraLarge;
		PaddingKeyTokens medium = PaddingKeyTokens.Medium;
		PaddingKeyTokens largeVariant = PaddingKeyTokens.LargeVariant;
		
		sizeExtraExtraLarge = SizeKeyTokens.ExtraExtraLarge;
		
		CornerRadiusKeyTokens full = CornerRadiusKeyTokens.Full;
		
		// The same Full radius token is passed for all four corners, giving a uniformly fully
		// rounded shape.
		cornerRadiiFull = new CornerRadii(full, full, full, full);
		
		// Only this combination, ExtraLarge and Medium alternating, is stored; the calls below
		// differ by putting LargeVariant in one or both ExtraLarge slots.
		paddingDefault = PaddingValuesFactory.newPaddingTokenSet(extraLarge, medium, extraLarge, medium);
		// The other padding sets are built but not kept
		PaddingValuesFactory.newPaddingTokenSet(largeVariant, medium, extraLarge, medium);
		PaddingValuesFactory.newPaddingTokenSet(extraLarge, medium, largeVariant, medium);
		PaddingValuesFactory.newPaddingTokenSet(largeVariant, medium, largeVariant, medium);
		
		sizeLarge = SizeKeyTokens.LargeVariant;
		
		gapExtraSmall = GapKeyTokens.ExtraSmall;
		
		labelTypography = TypographyKeyTokens.Label01;
		
		sizeExtraSmall = SizeKeyTokens.ExtraSmallVariant;
		
		// The alias holds the very same enum constant, so == comparisons against either field
		// match.
		sizeExtraSmallAlias = sizeExtraSmall;
		
		stripedButtonDisplay = DisplayKeyTokens.ShowStripedButton;
	}
}
