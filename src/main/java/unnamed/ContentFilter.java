/*
 * Parent-data modifier node holding three slot layouts; accept ignores the density and the
 * incoming value and returns the node itself.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class ContentFilter extends ModifierNode implements ParentDataNode {
    public SlotLayout centerSlot;
    public SlotLayout leadingSlot;
    public SlotLayout trailingSlot;

    @Override
    public final Object accept(Density densityProvider, Object obj) {
        return this;
    }
}
