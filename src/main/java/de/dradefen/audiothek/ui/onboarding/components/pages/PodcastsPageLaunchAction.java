package de.dradefen.audiothek.ui.onboarding.components.pages;

import unnamed.CancellableJob;
import unnamed.ListUtils;
import unnamed.PageState;
import unnamed.ResultProvider;
import unnamed.Unit;

/**
 * Starts the podcasts page coroutine in scope. The enabled flag and both callbacks are fixed at
 * construction, since every field is final.
 */
public final class PodcastsPageLaunchAction implements ResultProvider {
    public final CancellableJob scope;
    public final PageState pageState;
    public final boolean enabled;
    public final ResultProvider primaryCallback;
    public final ResultProvider secondaryCallback;

    public PodcastsPageLaunchAction(CancellableJob cancellableJob, PageState pageState, boolean z, ResultProvider resultProvider, ResultProvider secondResultProvider) {
        this.scope = cancellableJob;
        this.pageState = pageState;
        this.enabled = z;
        this.primaryCallback = resultProvider;
        this.secondaryCallback = secondResultProvider;
    }

    @Override
    public final Object invoke() {
        CancellableJob cancellableJob = this.scope;
        PageState pageState = this.pageState;
        boolean z = this.enabled;
        ResultProvider resultProvider = this.primaryCallback;
        ResultProvider secondResultProvider = this.secondaryCallback;
        // Returns as soon as the coroutine is started, not when it finishes. The two nulls with
        // mask 3 keep launch's optional arguments at their defaults.
        ListUtils.launch(cancellableJob, null, null, new PodcastsPageKt$PodcastsPage$1$1$1(pageState, z, resultProvider, secondResultProvider, null), 3);
        return Unit.INSTANCE;
    }
}
