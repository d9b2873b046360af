/*
 * Final PreferenceBackedStore that hands its context and class to the superclass.
 */
package unnamed;

import android.content.Context;

public final class ContextClassHolder extends PreferenceBackedStore {
    public ContextClassHolder(Context context, Class type) {
        super(context, type);
    }
}
