/*
 * Action provider that supplies a CustomMediaRouteButton and a dialog factory whose controller and
 * chooser dialogs are built with CastControllerDialogTheme. refreshVisibility reapplies the
 * button's stored tint after the superclass may have changed it.
 */
package de.br.audioplayer.cast;

import android.content.Context;
import android.view.View;

import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.app.f_2;
import androidx.mediarouter.app.i_2;
import androidx.mediarouter.app.j_2;

import de.br.audioplayer.R;

public class ThemeableMediaRouteActionProvider extends MediaRouteActionProvider {


    public ThemeableMediaRouteActionProvider(Context context) {
        super(context);
        // Set in the constructor so every dialog opened from this provider uses the themed
        // factories.
        setDialogFactory(new ThemeableDialogFactory());
    }

    @Override
    public void refreshVisibility() {
        super.refreshVisibility();
        MediaRouteButton button = getMediaRouteButton();
        // The instanceof check also covers a button that has not been created yet, since it is
        // false for null.
        if (button instanceof CustomMediaRouteButton) {
            CustomMediaRouteButton customMediaRouteButton = (CustomMediaRouteButton) button;
            // Same rule as CustomMediaRouteButton.setVisibility: tint only when visible and
            // nonzero.
            if (customMediaRouteButton.getVisibility() == View.VISIBLE && customMediaRouteButton.tintColor != 0) {
                customMediaRouteButton.setTintColor(customMediaRouteButton.tintColor);
            }
        }
    }

    private static final int THEME_DIALOG =  R.style.CastControllerDialogTheme;

    public static final class ThemeableDialogFactory extends j_2 {
        @Override
        public final androidx.mediarouter.app.b_2 a() { //controller
            return new ThemeableControllerDialogFactory();
        }

        @Override
        public final i_2 b() { //chooser
            return new ThemeableChooserDialogFactory();
        }
    }

    public static class ThemeableControllerDialogFactory extends androidx.mediarouter.app.b_2 {
        @Override
        public final androidx.mediarouter.app.a_2 G0(Context context) {
            return new androidx.mediarouter.app.a_2(context, ThemeableMediaRouteActionProvider.getDialogTheme());
        }
    }

    public static class ThemeableChooserDialogFactory extends i_2 {
        @Override
        public final f_2 F0(Context context) {
            return new f_2(context, ThemeableMediaRouteActionProvider.getDialogTheme());
        }
    }

    @Override
    public MediaRouteButton onCreateMediaRouteButton() {
        // Returning the custom subclass is what lets the instanceof check in refreshVisibility
        // succeed.
        return new CustomMediaRouteButton(getContext());
    }

    public static int getDialogTheme() {
        return THEME_DIALOG;
    }
}
