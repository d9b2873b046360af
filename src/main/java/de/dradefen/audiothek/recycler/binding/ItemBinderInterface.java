/*
 * Chooses a row layout and a binding variable id for each item and position.
 */
package de.dradefen.audiothek.recycler.binding;

public interface ItemBinderInterface<T> {
    int getLayoutRes(T item, final int position);

    int getBindingVariable(T item, final int position);
}
