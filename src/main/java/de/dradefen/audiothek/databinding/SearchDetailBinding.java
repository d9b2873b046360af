/*
 * Declares the view handles of the search detail layout and static factories that inflate that
 * layout or bind an existing view of it. The handles are an app bar, an auto-fit grid recycler, a
 * swipe-refresh container and an included toolbar binding. They are fixed in the constructor,
 * which also registers the toolbar as a contained binding so its rebinds run through this one.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;

public abstract class SearchDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AutoFitGridRecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * _localFieldCount is the number of observed slots the subclass keeps; SearchDetailBindingImpl
     * passes 1, for the toolbar.
     */
    public SearchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AutoFitGridRecyclerView recycler, SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public static SearchDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id R.layout.search_detail selects which binding class wraps the view.
        return ViewDataBinding.bind(component, view, R.layout.search_detail);
    }

    @NonNull
    public static SearchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and the caller must
        // add it to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_detail, null, false, component);
    }

    @NonNull
    public static SearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
