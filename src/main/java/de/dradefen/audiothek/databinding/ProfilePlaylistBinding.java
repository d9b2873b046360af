/*
 * Declares the binding type for the playlist profile layout. It exposes a TextView named esMsg and
 * an AutoFitGridConfigRecyclerView as final fields, plus two bindable variables, an
 * ObservableListModel and a StateHolder, each with a stored field, a getter and an abstract
 * setter. Instances come from the static inflate and bind methods. These resolve to
 * ViewDataBinding.inflateInternal, or the library's bind, with the profile_playlist layout, and
 * use the default binding component when none is passed.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.data.base.StateHolder;
import de.dradefen.audiothek.data.database.loader.ObservableListModel;

public abstract class ProfilePlaylistBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView esMsg;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.AutoFitGridConfigRecyclerView recycler;
    /**
     * Both variable fields are null until set; the getters return whatever the setters last
     * stored.
     */
    @Bindable
    public ObservableListModel mModel;
    @Bindable
    public StateHolder mState;

    public ProfilePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView esMsg
        , de.dradefen.audiothek.views.widgets.AutoFitGridConfigRecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.esMsg = esMsg;
        this.recycler = recycler;
    }
    public abstract void setModel(@Nullable ObservableListModel Model);
    @Nullable
    public ObservableListModel getModel() {
        return mModel;
    }
    public abstract void setState(@Nullable StateHolder State);
    @Nullable
    public StateHolder getState() {
        return mState;
    }

    @NonNull
    public static ProfilePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not
        // resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfilePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfilePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view; with true, the inflated view is added to root.
        return ViewDataBinding.<ProfilePlaylistBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.profile_playlist, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ProfilePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ProfilePlaylistBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.profile_playlist, null, false, bindingComponent);
    }
    public static ProfilePlaylistBinding bind(@NonNull View view) {
        // Wraps a view already inflated from profile_playlist rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfilePlaylistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProfilePlaylistBinding)bind(bindingComponent, view, de.dradefen.audiothek.R.layout.profile_playlist);
    }
}
