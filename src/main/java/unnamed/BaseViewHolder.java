/*
 * Abstract item holder that only passes its view to the superclass constructor.
 */
package unnamed;

import android.view.View;

public abstract class BaseViewHolder extends androidx.recyclerview.widget.o {
    public BaseViewHolder(View view) {
        super(view);
    }
}
