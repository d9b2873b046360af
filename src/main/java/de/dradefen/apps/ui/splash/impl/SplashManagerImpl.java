package de.dradefen.apps.ui.splash.impl;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.core.splashscreen.R;

import de.dradefen.apps.ui.splash.SplashState;
import de.dradefen.audiothek.MainActivity;

import kotlinx.coroutines.flow.e;
import kotlinx.coroutines.flow.f0;

import unnamed.ClickAction;
import unnamed.ContextScope;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineContexts;
import unnamed.CoroutineJobs;
import unnamed.Effects;
import unnamed.KotlinHelpers;
import unnamed.ListUtils;
import unnamed.MultiSwitchAdapter;
import unnamed.SplashManager;
import unnamed.SplashScreenApi31;
import unnamed.StateFlowView;

public final class SplashManagerImpl implements SplashManager {
    public boolean splashShown;
    public final ContextScope scope;
    public final f0 mutableState;
    public final StateFlowView state;

    /**
     * The scope gets its own job, so coroutines launched here are not tied to a caller's job. The
     * state starts at INITIALIZING, and only a read-only view of it is exposed.
     */
    public SplashManagerImpl(CoroutineDispatcher coroutineContextProvider) {
        coroutineContextProvider.getClass();
        scope = KotlinHelpers.createScope(CoroutineContexts.plus(coroutineContextProvider, CoroutineJobs.createJob()));
        this.mutableState = Effects.mutableStateFlow(SplashState.INITIALIZING);
        state = e.a(this.mutableState);
    }

    public final void applySplashTheme(MainActivity activity, Bundle bundle) {
        // A saved bundle means the activity is being recreated. It switches straight to the
        // post-splash theme and shows no splash again. If the attribute is missing or has resource
        // id 0, the theme is left as it is.
        if (bundle != null) {
            TypedValue value = new TypedValue();
            if (activity.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
                int resourceId = value.resourceId;
                if (resourceId != 0) {
                    activity.setTheme(resourceId);
                    return;
                }
            }
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            f0 mutableState = this.mutableState;
            // Before API 31 a splash is installed only when the theme defines
            // postSplashScreenTheme. From API 31 on it is always installed.
            if (sdkInt >= 31 || activity.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, new TypedValue(), true)) {
                androidx.core.splashscreen.a splashScreen;
                if (sdkInt >= 31) {
                    splashScreen = new SplashScreenApi31(activity);
                } else {
                    splashScreen = new androidx.core.splashscreen.a(activity);
                }
                splashScreen.a();
                Object current;
                // Compare-and-set retry: the loop repeats until SHOWING replaces the value that
                // was read, so concurrent writers are not overwritten blindly.
                do {
                    Object value;
                    current = value = mutableState.getValue();
                    SplashState splashState = (SplashState) value;
                } while (!mutableState.c(current, SplashState.SHOWING));
                splashScreen.b(new MultiSwitchAdapter(this, (byte) 28));
                splashScreen.c(new ClickAction(this, activity, (byte) 28));
                // A separate coroutine in the manager's own scope limits how long the splash may
                // stay up.
                SplashManagerImpl$ensureMaximumSplashDuration$1 ensureMaximumSplashDuration = new SplashManagerImpl$ensureMaximumSplashDuration$1(this,
                        null);
                ListUtils.launch(scope, null, null, ensureMaximumSplashDuration, 3);
                return;
            }
            // No splash theme available: skip straight to the hidden state.
            Object current;
            // Moves the state to HIDDEN so anything waiting on it does not stay at INITIALIZING
            // forever.
            do {
                Object value;
                current = value = mutableState.getValue();
                SplashState splashState = (SplashState) value;
            } while (!mutableState.c(current, SplashState.HIDDEN));
        }
    }
}
