/*
 * Animates tint colors while an app bar's color animation runs. On each frame, onAnimationUpdate
 * reads the animated value as a fraction and mixes two colors with it through
 * ColorUtils.blendColors. The result goes to the tint target, and to the app bar's Q when its R_2
 * equals tintKey. Then a separately blended color goes to each search bar in the app bar's L
 * collection. The fields are set once by the constructor and read on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList baseTint;
    public final TintTarget tintTarget;
    public final Integer tintKey;

    public AppBarColorAnimator(
        AppBarLayout appBarLayout,
        ColorStateList baseTint,
        TintTarget tintTarget,
        Integer tintKey
    ) {
        this.appBarLayout = appBarLayout;
        this.baseTint = baseTint;
        this.tintTarget = tintTarget;
        this.tintKey = tintKey;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = AppBarLayout.U;
        AppBarLayout appBarLayout = this.appBarLayout;
        AbstractCollection listeners = appBarLayout.L;
        ArrayList transformers = appBarLayout.K;
        // The animator must supply Float values; any other value type fails this cast with a
        // ClassCastException.
        float animatedFraction = ((Float) animation.getAnimatedValue()).floatValue();
        int surfaceColor = appBarLayout.P;
        ColorStateList defaultTint = baseTint;
        int defaultColor = defaultTint.getDefaultColor();
        // The same fraction drives this tint and each search bar tint below, so they change in
        // step.
        int color = ColorUtils.blendColors(surfaceColor, animatedFraction, defaultColor);
        ColorStateList tintList = ColorStateList.valueOf(color);
        TintTarget target = tintTarget;
        target.applyTint(tintList);
        if (appBarLayout.Q != null) {
            Integer id = appBarLayout.R_2;
            // The null check on id comes first, and Integer.equals is false for a null argument,
            // so a null tintKey never matches.
            if (id != null && id.equals(tintKey)) {
                appBarLayout.Q.setTint(color);
            }
        }
        // The first non-null entry in K logs an event and returns, so the search bar loop below is
        // skipped for that frame.
        for (Object listener : transformers) {
            Object o = listener;
            if (o != null) {
                DatePickerLogger.logEvent();
                return;
            }
            Object value = target.config.value;
            if (value != null) {
                throw null;
            }
        }
        for (Object listener : listeners) {
            SearchBarHolder holder = (SearchBarHolder) listener;
            SearchBar searchBar = holder.searchBar;
            ColorStateList elevationTint = searchBar.u0;
            // Search bars whose u0 is null keep their tint; the others get a color blended from s0
            // and u0's default color.
            if (elevationTint != null) {
                int colorTo = searchBar.s0;
                ColorStateList defaultTint2 = elevationTint;
                int defaultColor2 = defaultTint2.getDefaultColor();
                int elevationColor = ColorUtils.blendColors(colorTo, animatedFraction, defaultColor2);
                ColorStateList elevationList = ColorStateList.valueOf(elevationColor);
                searchBar.G0.applyTint(elevationList);
            }
        }
    }
}
