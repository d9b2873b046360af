/*
 * Recycler row holder for a media route picker entry. It looks up the icon, progress bar and name
 * views once at construction and sets the progress bar color from the adapter host's theme
 * context.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.mediarouter.R;

public final class RouteViewHolder extends androidx.recyclerview.widget.o {
    public final RouteListAdapter adapter;
    public final ImageView iconView;
    public final TextView nameView;
    public final ProgressBar progressView;
    public final View rowView;
    
    public RouteViewHolder(final RouteListAdapter adapter, final View rowView) {
        super(rowView);
        this.adapter = adapter;
        this.rowView = rowView;
        this.iconView = (ImageView)rowView.findViewById(R.id.mr_picker_route_icon);
        this.progressView = (ProgressBar)rowView.findViewById(R.id.mr_picker_route_progress_bar);
        this.nameView = (TextView)rowView.findViewById(R.id.mr_picker_route_name);
        // The progress bar must already be found at this point, because it is passed straight to
        // ThemeHelper.
        ThemeHelper.setProgressColor(adapter.host.themeContext, this.progressView);
    }
}
