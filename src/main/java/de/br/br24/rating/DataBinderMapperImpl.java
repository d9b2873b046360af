/*
 * Connects the three rating dialog layouts to their binding classes. A layout resource id is first
 * turned into a small internal index, then the view's tag is checked before the matching binding
 * is built. getLayoutId maps a tag back to its layout resource id. The base adapters mapper is
 * reported as a dependency.
 */
package de.br.br24.rating;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ratingbinding.ResponseDialogBinding;
import ratingbinding.StarsDialogBinding;
import ratingbinding.ThumbDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
     * one of these layouts".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP
            = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_rating_response_dialog, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_rating_stars_dialog,    2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_rating_thumb_dialog,    3);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Lists exactly one dependency, the data binding library's base adapters mapper.
        ArrayList<DataBinderMapper> base = new ArrayList<DataBinderMapper>(1);
        base.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return base;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mainBinding, View view,
                                               int layoutId) {
        // A layout outside the table yields 0, which skips every check and returns null.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // Views of known layouts must carry a tag; without one this throws instead of
                // returning null.
                throw new RuntimeException("view must have a tag");
            } else {
                switch (id) {
                    case 1:
                        // The tag must equal this exact string. For example, the stars layout maps
                        // to 2 and needs "layout/app_rating_stars_dialog_0"; any other tag throws
                        // an IllegalArgumentException that includes the received value.
                        if ("layout/app_rating_response_dialog_0".equals(tag)) {
                            return new ResponseDialogBinding(mainBinding, view);
                        }
                        throw new IllegalArgumentException(
                                "The tag for app_rating_response_dialog is invalid. Received: "
                                        + tag);
                    case 2:
                        if ("layout/app_rating_stars_dialog_0".equals(tag)) {
                            return new StarsDialogBinding(mainBinding, view);
                        }
                        throw new IllegalArgumentException(
                                "The tag for app_rating_stars_dialog is invalid. Received: "
                                        + tag);
                    case 3:
                        if ("layout/app_rating_thumb_dialog_0".equals(tag)) {
                            return new ThumbDialogBinding(mainBinding, view);
                        }
                        throw new IllegalArgumentException(
                                "The tag for app_rating_thumb_dialog is invalid. Received: "
                                        + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mainBinding,
                                               View[] views, int layoutId) {
        // An empty array returns null before the layout id is looked up at all.
        if (views.length == 0) {
            return null;
        }
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            // None of the known layouts binds to multiple root views; only the tag is checked.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // These strings are the same ones that getDataBinder checks, so the two methods map tags
        // and layouts in opposite directions.
        switch (tag) {
            case "layout/app_rating_response_dialog_0":
                return R.layout.app_rating_response_dialog;
            case "layout/app_rating_stars_dialog_0":
                return R.layout.app_rating_stars_dialog;
            case "layout/app_rating_thumb_dialog_0":
                return R.layout.app_rating_thumb_dialog;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, since this mapper holds no id names.
        return null;
    }
}
