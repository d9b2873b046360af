/*
 * Supplies a view's outline from the owner's clipPath, which is read fresh on each call.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class PathOutlineProvider extends ViewOutlineProvider {
    public final FrameOutlineClipper owner;

    @Override
    public final void getOutline(View view, Outline outline) {
        Path path = this.owner.clipPath;
        // An empty path leaves the outline as it was passed in.
        if (!path.isEmpty()) {
            outline.setPath(path);
        }

    }

    public PathOutlineProvider(FrameOutlineClipper owner) {
        super();
        this.owner = owner;
    }
}
