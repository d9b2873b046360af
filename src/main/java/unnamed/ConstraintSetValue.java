/*
 * Applies one interpolated value to a view: applyToView writes getValue(position) into slot 0 of
 * the reused values array and passes the array to CustomAttributeSupport together with the set
 * stored by setConstraintSet.
 */
package unnamed;

import android.view.View;

public final class ConstraintSetValue extends ConstraintSetKeyframe {
    public androidx.constraintlayout.widget.a constraintSet;
    public float[] values;

    @Override
    public final void setConstraintSet(androidx.constraintlayout.widget.a set) {
        this.constraintSet = set;
    }

    @Override
    public final void applyToView(View view, float position) {
        float[] currentValues = this.values;
        currentValues[0] = getValue(position);
        CustomAttributeSupport.setInterpolatedValue(this.constraintSet, view, currentValues);
    }
}
