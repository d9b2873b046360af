package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default of a composition local by index. 29: the wording resolver (ConstantsHolder.codec), which has none; it is
 * provided by ProvideThemeValues. Other indices are not written yet.
 */
public final class LayoutNodeFactory implements Function0 {
    public final byte index;

    public LayoutNodeFactory(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No value for local " + index + " provided (wording resolver: wrap the content in ProvideThemeSetting)");
    }
}
