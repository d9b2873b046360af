/*
 * Keeps a single reference, given at construction, in a final field.
 */
package unnamed;

public final class FragmentHolder {
    public final androidx.fragment.app.d activity;
    public FragmentHolder(androidx.fragment.app.d activity) {
        this.activity = activity;
    }
}
