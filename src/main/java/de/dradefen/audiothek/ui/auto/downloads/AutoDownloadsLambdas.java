/*
 * Holds two composable lambdas that are created once at class load. Each wraps a LambdaBlock built
 * with its own byte tag, under a fixed key and with tracking off.
 */
package de.dradefen.audiothek.ui.auto.downloads;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.LambdaBlock;

public abstract class AutoDownloadsLambdas {

    public static final ComposableLambdaImpl contentLambda;
    public static final ComposableLambdaImpl titleLambda;

    static {
        LambdaBlock content = new LambdaBlock((byte) 7);
        contentLambda = new ComposableLambdaImpl(1465601763, false, content);
        LambdaBlock title = new LambdaBlock((byte) 8);
        titleLambda = new ComposableLambdaImpl(1298852186, false, title);
    }
}
