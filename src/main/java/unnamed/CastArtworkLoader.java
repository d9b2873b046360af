/*
 * Shows the current cast media's artwork in an ImageView, or a placeholder view when there is
 * none. Session attach installs an ArtworkCallback on the image loader, shows the placeholder,
 * then calls updateImage. Detach releases the loader, clears its callback, shows the placeholder
 * and drops the inherited client. updateImage reads that client, so it only loads once a session
 * is attached and reports a media session.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

public final class CastArtworkLoader extends ImageLoaderBase {
    public final ImageView imageView;
    public final ObjectWrapper callback;
    /**
     * Assigned null in the constructor, so the bitmap branch of showPlaceholder does not run for
     * objects built by it.
     */
    public final Bitmap placeholderBitmap;
    public final View placeholderView;
    public final ExceptionMapper imageLoader;

    public CastArtworkLoader(ImageView imageView, ExpandedControllerActivity activity, ImageHints imageHints, View view, ObjectWrapper callback) {
        this.imageView = imageView;
        this.callback = callback;
        SharedContextProvider sharedContextProvider = null;
        this.placeholderBitmap = null;
        this.placeholderView = view;
        CastLogger logger = SharedContextProvider.logger;
        NullChecks.check();
        // A RuntimeException from the shared-instance lookup is logged and ignored;
        // sharedContextProvider stays null, the media-options step is skipped and the loader below
        // is still created.
        try {
            sharedContextProvider = SharedContextProvider.getSharedInstance(activity);
        } catch (RuntimeException runtimeException) {
            Object[] args = {runtimeException};
            CastLogger castLogger = SharedContextProvider.logger;
            Log.e(castLogger.tag,
                    castLogger.format("Failed to load module from Google Play services. Cast will not work properly. Might due to outdated Google Play services. Ignoring this failure silently.",
                    args));
        }
        if (sharedContextProvider != null) {
            NullChecks.check();
            CastMediaOptions castMediaOptions = sharedContextProvider.options.mediaOptions;
            if (castMediaOptions != null) {
                castMediaOptions.g();
            }
        }
        // Built from the application context, not from the activity passed in.
        this.imageLoader = new ExceptionMapper(activity.getApplicationContext());
    }

    @Override
    public final void onAttached() {
        updateImage();
    }

    @Override
    public final void onSessionAttached(CastSessionHandle castSessionHandle) {
        super.onSessionAttached(castSessionHandle);
        // Installed before updateImage runs, so the loader already holds this callback when a load
        // starts.
        ArtworkCallback artworkCallback = new ArtworkCallback(this, (byte) 24);
        ExceptionMapper exceptionMapper = this.imageLoader;
        exceptionMapper.callback = artworkCallback;
        showPlaceholder();
        updateImage();
    }

    @Override
    public final void onDetached() {
        ExceptionMapper exceptionMapper = this.imageLoader;
        // Releases the loader before clearing its callback and the client; a later updateImage
        // without a new attach then shows the placeholder.
        exceptionMapper.release();
        exceptionMapper.callback = null;
        showPlaceholder();
        this.client = null;
    }

    /**
     * Loads only the first WebImage of the metadata: with three images only index 0 is passed to
     * load. No client, no media session, no media info, no metadata or an empty list all end in
     * showPlaceholder.
     */
    public final void updateImage() {
        CastMediaClient remoteMediaClient = this.client;
        Uri uri = null;
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
            if (mediaInfo != null) {
                MediaMetadata mediaMetadata = mediaInfo.d;
                if (mediaMetadata != null) {
                    List images = mediaMetadata.a;
                    if (!(images == null || images.size() == 0)) {
                        uri = ((WebImage) images.get(0)).b;
                    }
                }
            }
            if (uri == null) {
                showPlaceholder();
            } else {
                this.imageLoader.load(uri);
            }
        } else {
            showPlaceholder();
        }
    }

    /**
     * Makes placeholderView VISIBLE (0) and the image INVISIBLE (4), which keeps its layout space;
     * nothing here makes the image visible again.
     */
    public final void showPlaceholder() {
        View view = this.placeholderView;
        ImageView imageView = this.imageView;
        if (view != null) {
            view.setVisibility(0);
            imageView.setVisibility(4);
        }
        Bitmap placeholderBitmap = this.placeholderBitmap;
        if (placeholderBitmap != null) {
            imageView.setImageBitmap(placeholderBitmap);
        }
    }
}
