/*
 * Composable content for a paged row, run as a Function2 over a Composer and its changed flags. It
 * keeps a retry action tied to the current LazyPagingItems and a remembered items lambda built
 * from the item content, list scope and flags. It passes both, with the visibility flag and
 * leading content, to SkeletonContainer.
 */
package de.dradefen.apps.ui.design.system.common.foundation;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.paging.compose.LazyPagingItems;
import unnamed.PageableRowItems;
import unnamed.SkeletonContainerKt;

public final class PageableRowContent implements Function2 {

    public final boolean visible;
    public final LazyPagingItems itemsSource;
    public final androidx.compose.runtime.internal.ComposableLambda leadingContent;
    public final androidx.compose.runtime.internal.ComposableLambda itemContent;
    public final LazyItemScope listScope;
    public final int flags;

    public PageableRowContent(boolean visible, LazyPagingItems itemsSource, androidx.compose.runtime.internal.ComposableLambda leadingContent, androidx.compose.runtime.internal.ComposableLambda itemContent, LazyItemScope listScope, int flags) {
        this.visible = visible;
        this.itemsSource = itemsSource;
        this.leadingContent = leadingContent;
        this.itemContent = itemContent;
        this.listScope = listScope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed mark "unchanged" (2) and "force" (1); the body is skipped
        // only when nothing changed and recomposition is not forced.
        boolean shouldExecute = (changed & 3) != 2;
        int skipBit = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldExecute, skipBit)) {
            LazyPagingItems itemsSource = this.itemsSource;
            // The retry action captures the paging items, so a new LazyPagingItems instance
            // replaces it, while the same instance reuses the stored one.
            boolean sourceChanged = composerImpl.changedInstance(itemsSource);
            Object onClick = composerImpl.rememberedValue();
            if (sourceChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new PageableRowRetry(itemsSource);
                composerImpl.updateRememberedValue(onClick);
            }
            Function0 action = (Function0) onClick;
            // rememberComposableLambda keeps one items lambda under its key and refreshes the
            // captured item content, scope and flags on each pass.
            androidx.compose.runtime.internal.ComposableLambda items = ComposableLambdaKt.rememberComposableLambda(-1041504103, true, new PageableRowItems(this.itemContent, this.listScope, this.flags, (byte) 25), composerImpl, 54);
            SkeletonContainerKt.SkeletonContainer(this.visible, action, this.leadingContent, items, null, composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Function2 must return a value, so Unit is returned whether or not the body ran.
        return Unit.INSTANCE;
    }
}
