/*
 * Reports whether ripples are enabled and creates a RippleHandle on a View from bounds, color,
 * radius, alpha and density.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.unit.Density;

public interface RippleFactory {

    boolean isEnabled();

    RippleHandle createRipple(View view, boolean bounded, long color, float radius, float alpha, boolean foreground, Density density, float scale);
}
