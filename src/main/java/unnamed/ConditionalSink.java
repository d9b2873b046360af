/*
 * Sends each string through the superclass write when enabled, and otherwise appends it straight
 * to the wrapped DelegateWriter.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;

public final class ConditionalSink extends ObjectAdapter {
    public final boolean enabled;

    public ConditionalSink(DelegateWriter delegate, boolean enabled) {
        super(delegate, (byte) 3);
        this.enabled = enabled;
    }

    @Override
    public final void write(String str) {
        // A null string throws NullPointerException here, before either path runs.
        str.getClass();
        if (this.enabled) {
            super.write(str);
        } else {
            ((DelegateWriter) this.writer).append(str);
        }
    }
}
