package de.dradefen.apps.ui.design.system.common.foundation;

import unnamed.ComposableLambdas;
import unnamed.ComposeFunction2;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.ComposerImpl;
import unnamed.ComposerSetters;
import unnamed.Function0;
import unnamed.FunctionReference;
import unnamed.LazyItemsSource;
import unnamed.LazyListScope;
import unnamed.PageableRowItems;
import unnamed.Unit;

/**
 * Row content lambda; every input is captured at construction and never reassigned.
 */
public final class PageableRowContent implements ComposeFunction2 {

    public final boolean visible;
    public final LazyItemsSource itemsSource;
    public final androidx.compose.runtime.internal.a leadingContent;
    public final androidx.compose.runtime.internal.a itemContent;
    public final LazyListScope listScope;
    public final int flags;

    public PageableRowContent(boolean visible, LazyItemsSource itemsSource, androidx.compose.runtime.internal.a leadingContent, androidx.compose.runtime.internal.a itemContent, LazyListScope listScope, int flags) {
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
        // Low bits equal to 2 mark the call as unchanged, letting shouldExecute skip the body.
        boolean shouldExecute = (changed & 3) != 2;
        int skipBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipBit, shouldExecute)) {
            LazyItemsSource itemsSource = this.itemsSource;
            // The click action is rebuilt whenever a different items source instance arrives, so
            // it never acts on a replaced source.
            boolean sourceChanged = composerImpl.changedInstance(itemsSource);
            Object onClick = composerImpl.rememberedValue();
            if (sourceChanged || onClick == ComposerConstants.EMPTY) {
                onClick = new PageableRowKt$PageableRow$1$1$1$1$1$1(itemsSource);
                composerImpl.updateRememberedValue(onClick);
            }
            Function0 action = (Function0) (FunctionReference) onClick;
            androidx.compose.runtime.internal.a items = ComposableLambdas.rememberComposableLambda(-1041504103, new PageableRowItems(this.itemContent, this.listScope, this.flags, (byte) 25), composerImpl);
            ComposerSetters.row(this.visible, action, this.leadingContent, items, null, composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Always returns Unit, whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
