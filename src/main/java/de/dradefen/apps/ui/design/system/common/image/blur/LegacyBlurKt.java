/*
 * Draws the image at a URL, blurred by a given radius, and shows the plain image until a blurred
 * bitmap is ready. A coroutine scope tied to the composition is remembered once. A MutableState
 * for the blurred ImageBitmap starts at null and is replaced whenever the URL changes. A
 * LaunchedEffect keyed on URL and radius passes the scope, context, URL, that state and the radius
 * to LegacyBlurLaunch.launchLegacyBlur. When the state holds a bitmap it is drawn center-cropped;
 * otherwise CoilImage draws the URL unblurred.
 */
package de.dradefen.apps.ui.design.system.common.image.blur;

import androidx.compose.runtime.EffectsKt;
import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import unnamed.BlurImageKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.MutableState;

public abstract class LegacyBlurKt {

    public static final void LegacyBlur(String url, float blurRadius, Modifier modifier, Composer composer, int changed) {
        // Calling getClass throws NullPointerException at once if url is null, before any
        // composition work starts.
        url.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-542946782);
        int dirty;
        // A parameter is compared only when the caller left its bits at zero; bits the caller
        // already set are used as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(blurRadius) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composerImpl.changed(modifier) ? 256 : 128) : dirty;
        // 0x93 masks the three "unchanged" bits (2, 16, 128) plus force bit 1, so 146 means all
        // three are unchanged and the body can be skipped.
        if (composerImpl.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scope = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is not keyed on any argument, so it is created on the first
            // composition and kept until this call leaves the composition.
            if (scope == empty) {
                scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            int urlBits = dirty2 & 0xe;
            boolean urlChanged = urlBits == 4;
            Object state = composerImpl.rememberedValue();
            Unit shown = null;
            // A new URL gets a fresh state that starts at null, so a bitmap blurred for the
            // previous URL is not shown while the new one is being blurred.
            if (urlChanged || state == empty) {
                state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(state);
            }
            MutableState blurred = (MutableState) state;
            Float radius = blurRadius;
            // The effect lambda captures the scope, context, URL, state and radius, so a change to
            // any of them rebuilds it; the radius is marked changed when its bits equal 32.
            boolean invalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(context) | urlBits == 4 | composerImpl.changed(blurred) | (dirty2 & 0x70) == 32;
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == empty) {
                effect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (effectScope, continuation) -> {
                    LegacyBlurLaunch.launchLegacyBlur(coroutineScope, context, url, blurred, blurRadius);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(effect);
            }
            // LaunchedEffect cancels its running job and starts again whenever url or radius
            // differs from the last composition.
            EffectsKt.LaunchedEffect(url, radius, (Function2) effect, composerImpl, 0);
            ImageBitmap value = (ImageBitmap) blurred.getValue();
            if (value == null) {
                composerImpl.startReplaceGroup(-79754786);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-79754785);
                int flags = dirty2 & 0x380 | 0x6030;
                Alignment alignment = Alignment.Companion.getCenter();
                // The painter is derived from the bitmap and rebuilt only when a different bitmap
                // is held.
                boolean valueChanged = composerImpl.changed(value);
                Object painter = composerImpl.rememberedValue();
                if (valueChanged || painter == empty) {
                    painter = BlurImageKt.toPainter(value);
                    composerImpl.updateRememberedValue(painter);
                }
                // The image is centered and cropped to fill the modifier's bounds at full opacity.
                ImageKt.Image((Painter) painter, null, modifier, alignment, ContentScale.Companion.getCrop(), 1.0F, null, composerImpl, flags & 0x380 | 0x6038, 0);
                composerImpl.endReplaceGroup();
                shown = Unit.INSTANCE;
            }
            // Without a blurred bitmap the plain image is loaded instead
            if (shown == null) {
                composerImpl.startReplaceGroup(-2080776538);
                // dirty2 >> 3 & 0x70 moves the modifier's bits into CoilImage's second slot: for
                // example, changed 256 becomes 32, and unchanged 128 becomes 16.
                BlurImageKt.CoilImage(url, modifier, composerImpl, urlBits | dirty2 >> 3 & 0x70);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2080783110);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updater = composerImpl.endRestartGroup();
        if (updater != null) {
            updater.updateScope((c, i) -> {
                // Setting bit 1 on the original flags forces the restarted call to run its body,
                // not skip.
                LegacyBlur(url, blurRadius, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
