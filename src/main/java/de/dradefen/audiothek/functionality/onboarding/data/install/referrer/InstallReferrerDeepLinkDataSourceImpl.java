package de.dradefen.audiothek.functionality.onboarding.data.install.referrer;

import android.content.Context;

import unnamed.Encoder;

public final class InstallReferrerDeepLinkDataSourceImpl {
    public final Context context;
    public final InstallReferrerDeepLinkFlow deepLinkStore;
    public final InstallReferrerDeepLinkMapper referrerClient;

    public InstallReferrerDeepLinkDataSourceImpl(Context context, InstallReferrerDeepLinkMapper installReferrerDeepLinkMapper) {
        this.context = context;
        this.referrerClient = installReferrerDeepLinkMapper;

        // The block receives this, so context and referrerClient must already be assigned above.
        kotlinx.coroutines.flow.b deepLinkFlow = Encoder.buildFlow(new InstallReferrerDeepLinkDataSourceImpl$deepLink$1(this, null));
        deepLinkStore = new InstallReferrerDeepLinkFlow(deepLinkFlow, this);
    }
}
