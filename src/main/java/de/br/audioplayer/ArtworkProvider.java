/*
 * Answers artwork requests for media items with no bitmap: getBitmap returns null for every item.
 */
package de.br.audioplayer;

import android.graphics.Bitmap;

import control.BitmapProvider;

import media.MediaItem;

public final class ArtworkProvider implements BitmapProvider {

    @Override
    public final Bitmap getBitmap(final MediaItem show) {
        show.getImageUrl();
        return null;
    }
}
