/*
 * Single-method contract that turns packed Compose constraints, a layout direction and a density
 * into an AppUtils result.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface LayoutSizer {

	AppUtils measure(
		long constraints, LayoutDirection layoutDirection, Density density
	);

}
