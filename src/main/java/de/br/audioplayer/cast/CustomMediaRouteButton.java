/*
 * A MediaRouteButton that can be tinted. setTintColor stores the color, reads the remote-route
 * indicator from the MediaRouter theme, tints a mutated copy and installs it. It then starts or
 * settles that drawable's animation according to the current route. setVisibility reapplies the
 * stored tint whenever the button becomes visible, because the indicator may have been replaced
 * while it was hidden.
 */
package de.br.audioplayer.cast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.h_2;

public class CustomMediaRouteButton extends MediaRouteButton {

    public CustomMediaRouteButton(Context context) {
        super(context);
    }
    public CustomMediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Remembered so setTintColor can inspect the current frame of the drawable it just installed.
     */
    public Drawable remoteIndicatorDrawable;

    @Override
    public void setRemoteIndicatorDrawable(Drawable d) {
        remoteIndicatorDrawable = d;
        super.setRemoteIndicatorDrawable(d);
    }

    @SuppressLint("RestrictedApi")
    public void setTintColor(int color) {
        // Stored before anything else so later visibility changes can reapply it; 0 means no tint,
        // and setVisibility skips it.
        tintColor = color;
        Context themedContext = new j.c_2(getContext(), androidx.mediarouter.R.style.Theme_MediaRouter);
        TypedArray remoteIndicator = themedContext.obtainStyledAttributes(null, androidx.mediarouter.R.styleable.MediaRouteButton,
                androidx.mediarouter.R.attr.mediaRouteButtonStyle, 0);
        Drawable indicator = remoteIndicator.getDrawable(androidx.mediarouter.R.styleable.MediaRouteButton_externalRouteEnabledDrawable);
        // The TypedArray is recycled as soon as the drawable has been read, as Android requires.
        remoteIndicator.recycle();
        if (indicator != null) {
            final boolean isConnecting;
            // mutate gives this button its own drawable state, so the tint does not spread to
            // other users of the same resource.
            indicator = indicator.mutate();
            g0.a_2.b_2.g(indicator, color);
            setRemoteIndicatorDrawable(indicator);
            h_2.h_3 routeInfo = h_2.e(getContext()).i();
            final boolean isRemote = !routeInfo.e();
            isConnecting = isRemote && routeInfo.h == 1;

            // Refreshing before the check lets getCurrent return the frame for the present state.
            refreshDrawableState();
            if(remoteIndicatorDrawable != null && remoteIndicatorDrawable.getCurrent() instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) remoteIndicatorDrawable.getCurrent();

                // Connecting keeps the animation running; a remote route that is not connecting
                // stops it on its final frame; otherwise it is left alone.
                if (isConnecting) {
                    if (!animation.isRunning()) {
                        animation.start();
                    }
                } else if (isRemote) {
                    if (animation.isRunning()) {
                        animation.stop();
                    }
                    // The final frame index is count minus one, for example index 2 of 3 frames.
                    animation.selectDrawable(animation.getNumberOfFrames() - 1);
                }
            }
        }
    }

    public int tintColor = 0;

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // getVisibility is read after super so the check sees the applied value.
        if (getVisibility() == VISIBLE && tintColor != 0) {
            setTintColor(tintColor);
        }
    }

}
