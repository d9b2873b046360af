package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Installs a {@link PathOutlineProvider} bound to this clipper on the given layout.
 */

public final class FrameOutlineClipper extends ClipperBase {

    /**
     * The outline provider is installed at construction and holds this clipper.
     */
    public FrameOutlineClipper(FrameLayout view) {
        applyOutlineProvider(view);
    }

    private void applyOutlineProvider(View view) {
        view.setOutlineProvider(new PathOutlineProvider(this));
    }
}
