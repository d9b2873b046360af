package de.dradefen.apps.utils.coil.impl;

import java.util.Iterator;

import java.util.NoSuchElementException;

import coil3.size.Dimension;
import kotlin.jvm.functions.Function0;

/**
 * Chooses the ApiAspectRatioValues entry whose ratio lies nearest to width / height. Both
 * dimensions must be Dimension.Pixels, because the casts below fail for any other Dimension.
 */
public final class ClosestAspectRatioProvider implements Function0 {
    public final Dimension width;
    public final Dimension height;

    public ClosestAspectRatioProvider(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    // Picks the API aspect ratio whose value is closest to width / height.
    @Override
    public final Object invoke() {
        float widthPx = (float) ((Dimension.Pixels) this.width).getPx();
        // A zero height makes widthPx / heightPx infinite, or NaN when the width is also zero.
        // Every distance is then equal or NaN, so the first entry is kept.
        float heightPx = ((Dimension.Pixels) this.height).getPx();
        Iterator<ApiAspectRatioValues> it = ApiAspectRatioValues.getEntries().iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Object closest = it.next();
        if (it.hasNext()) {
            float closestDistance = Math.abs(widthPx / heightPx - ((ApiAspectRatioValues) closest).getRatio());
            do {
                Object candidate = it.next();
                float distance = Math.abs(widthPx / heightPx - ((ApiAspectRatioValues) candidate).getRatio());
                // A strict comparison keeps the earlier entry on a tie, so getEntries() order
                // decides between equally close ratios.
                if (Float.compare(closestDistance, distance) > 0) {
                    closest = candidate;
                    closestDistance = distance;
                }
            } while (it.hasNext());
        }
        return (ApiAspectRatioValues) closest;
    }
}
