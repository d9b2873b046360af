/*
 * Answers Density queries by reading density and font scale from the held DensityHolder. It also
 * keeps the ContentHolder made by the latest setContent call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class DensityScope implements Density {
    /**
     * Starts as DensityDefaults.INITIAL and can be replaced at any time, since the field is public
     * and not final.
     */
    public DensityHolder density = DensityDefaults.INITIAL;
    public ContentHolder composition;

    public final ContentHolder setContent(Function1 content) {
        // Each call makes a new holder and overwrites composition, so only the most recent content
        // is kept.
        ContentHolder composition = new ContentHolder();
        composition.content = content;
        this.composition = composition;
        return composition;
    }

    @Override
    public float getDensity() {
        return density.getDensity().getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getDensity().getFontScale();
    }
}
