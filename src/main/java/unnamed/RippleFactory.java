package unnamed;

import android.view.View;

public interface RippleFactory {

    boolean isEnabled();

    RippleHandle createRipple(View view, boolean bounded, long color, float radius, float alpha, boolean foreground, DensityProvider density, float scale);
}
