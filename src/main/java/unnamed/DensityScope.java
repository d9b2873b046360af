package unnamed;

import kotlin.jvm.functions.Function1;

public final class DensityScope implements DensityProvider {
    public DensityHolder density = DensityDefaults.INITIAL;
    public ContentHolder composition;

    public final ContentHolder setContent(Function1 content) {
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
