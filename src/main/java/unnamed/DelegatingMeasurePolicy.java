package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatingMeasurePolicy implements EdgeValues {
    public final FlowSource delegate;
    public DelegatingMeasurePolicy(EdgeValues delegate) {
        this.delegate = androidx.compose.runtime.l.g(delegate);
    }

    @Override
    public final int getTop(DensityProvider density) {
        return ((EdgeValues)((StateCell)this.delegate).getValue()).getTop(density);
    }

    @Override
    public final int getLeft(DensityProvider density, LayoutDirection direction) {
        return ((EdgeValues)((StateCell)this.delegate).getValue()).getLeft(density, direction);
    }

    @Override
    public final int getBottom(DensityProvider density) {
        return ((EdgeValues)((StateCell)this.delegate).getValue()).getBottom(density);
    }

    @Override
    public final int getRight(DensityProvider density, LayoutDirection direction) {
        return ((EdgeValues)((StateCell)this.delegate).getValue()).getRight(density, direction);
    }


}
