/*
 * Composable body, run inside a constraints scope, that lays teasers out in a horizontal lazy
 * grid. It picks a row count from the rows mode and keeps an AnimatedShapeState built from that
 * count, the padding, item spacing and max width. A remembered item builder, the stored list state
 * and the grid padding are then passed to lazyHorizontalGrid.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.grid.TeaserLayoutContext;
import de.dradefen.apps.ui.design.system.mobile.components.grid.TeaserWidthClass;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TeaserGridContent implements Function3 {
	public final GridRowsMode widthState;
	public final PaddingValues modifier;
	public final float spacing;
	public final androidx.compose.foundation.lazy.LazyListState lazyState;
	public final PaddingValues gridModifier;
	public final Function2 itemContent;
	public final float itemSpacing;

	public TeaserGridContent(GridRowsMode widthState, PaddingValues modifier, float spacing, androidx.compose.foundation.lazy.LazyListState lazyState, PaddingValues gridModifier, Function2 itemContent, float itemSpacing) {
		this.widthState = widthState;
		this.modifier = modifier;
		this.spacing = spacing;
		this.lazyState = lazyState;
		this.gridModifier = gridModifier;
		this.itemContent = itemContent;
		this.itemSpacing = itemSpacing;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ConstraintsScope scope = (ConstraintsScope) obj;
		Composer gVar = (Composer) obj2;
		int iIntValue = (Integer) obj3;
		// Default row count: single-row mode replaces it with 1, and the adaptive branch keeps it
		// unless the computed count is at least 2.
		int i = 2;
		if ((iIntValue & 6) == 0) {
			iIntValue |= gVar.changed(scope) ? 4 : 2;
		}
		if (gVar.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
			GridRowsMode rowsMode = this.widthState;
			// Any rows mode other than SingleRowMode and AdaptiveRowsMode throws.
			if (rowsMode instanceof SingleRowMode) {
				gVar.startReplaceGroup(886062628);
				gVar.end(false);
				i = 1;
			} else {
				if (!Intrinsics.areEqual(rowsMode, AdaptiveRowsMode.INSTANCE)) {
					throw ResourceUtils.noWhenBranch(gVar, 886060903, false);
				}
				gVar.startReplaceGroup(886073231);
				PaddingValues padding = this.modifier;
				int iL = TeaserUiUtils.computeRowCount(TeaserWidthClass.COMPACT_SQUARE, scope.getMaxWidth(), padding, this.spacing, TeaserLayoutContext.GRID, gVar, 24582);
				// Example: a computed count of 1 leaves 2 rows, while 3 gives 3.
				if (iL >= 2) {
					i = iL;
				}
				gVar.end(false);
			}
			Object objO = gVar.rememberedValue();
			float f = this.itemSpacing;
			PaddingValues contentPadding = this.modifier;
			Object composerEmpty = ComposerCompanion.EMPTY;
			// Remembered with no keys, so later changes to row count, padding, spacing or width
			// keep the first instance.
			if (objO == composerEmpty) {
				objO = new AnimatedShapeState(i, contentPadding, f, scope.getMaxWidth());
				gVar.updateRememberedValue(objO);
			}
			AnimatedShapeState animatedShapeState = (AnimatedShapeState) objO;
			Modifier modifier2F = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
			float fLayoutGridValue = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGutterBase, gVar);
			SpacedArrangement arrangement = new SpacedArrangement(fLayoutGridValue, true, new fq((byte) 3));
			Function2 content = this.itemContent;
			// The item builder is rebuilt when content, row count, padding or spacing changes, or
			// when the scope slot reports changed (value 4).
			boolean zH = gVar.changed(content) | gVar.changed(i) | gVar.changed(contentPadding) | gVar.changed(f) | ((iIntValue & 14) == 4);
			Object objO2 = gVar.rememberedValue();
			if (zH || objO2 == composerEmpty) {
				it6 itemsContent = new it6(content, animatedShapeState, i, contentPadding, f, scope);
				gVar.updateRememberedValue(itemsContent);
				objO2 = itemsContent;
			}
			// The grid fills the width, and items are spaced by the base gutter token through the
			// spaced arrangement.
			LazyListHelpers.lazyHorizontalGrid(modifier2F, this.lazyState, this.gridModifier, false, arrangement, null, null, false, null, (Function1) objO2, gVar, 6, 488);
		} else {
			gVar.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
