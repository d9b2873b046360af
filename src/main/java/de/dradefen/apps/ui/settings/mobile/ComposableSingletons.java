package de.dradefen.apps.ui.settings.mobile;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.DividerContentLambda;
import unnamed.SettingsGroupHeader;

/**
 * Holds composable lambdas built once when the class loads, so every caller shares the same
 * instances. The numbered fields skip lambda7, because the instance built just before lambda8 is
 * not stored. The settings list (SettingsListContent) draws lambda2 to lambda6, its group headers; no line draws the
 * two dividers.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl FunctionA1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;
    public static final ComposableLambdaImpl lambda6;
    public static final ComposableLambdaImpl lambda8;

    static {
        FunctionA1 = new ComposableLambdaImpl(581228304, false, new DividerContentLambda((byte) 25));
        lambda2 = new ComposableLambdaImpl(-56298804, false, new SettingsGroupHeader((byte) 21));
        lambda3 = new ComposableLambdaImpl(1940404072, false, new SettingsGroupHeader((byte) 22));
        lambda4 = new ComposableLambdaImpl(-1324968883, false, new SettingsGroupHeader((byte) 23));
        lambda5 = new ComposableLambdaImpl(1701328334, false, new SettingsGroupHeader((byte) 24));
        lambda6 = new ComposableLambdaImpl(432658255, false, new SettingsGroupHeader((byte) 25));
        // created but not kept
        new ComposableLambdaImpl(671733993, false, new SettingsGroupHeader((byte) 26));
        lambda8 = new ComposableLambdaImpl(2102861345, false, new DividerContentLambda((byte) 26));
    }
}
