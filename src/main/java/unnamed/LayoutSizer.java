package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutSizer {

	AppUtils measure(
		long constraints, LayoutDirection layoutDirection, DensityProvider density
	);

}
