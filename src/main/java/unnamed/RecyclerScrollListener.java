/*
 * Base scroll callback for a RecyclerView: state changes are ignored by default, and subclasses
 * must implement onScrolled.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
