package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import javax.inject.Provider;

public final class DeepLinkIntentFactory {
    public Context context;

    public DeepLinkIntentFactory(Context context) {
        this.context = context;
    }

    /**
     * Builds exampleapp URIs with an empty authority: the first segment, an optional second
     * segment, then one query parameter per map entry in the map's iteration order. Keys and
     * values must be Strings or the casts fail.
     */
    public static Uri buildUri(String str, String str2, Map map) {
        Uri.Builder appendPath = new Uri.Builder().scheme("exampleapp").authority("").appendPath(str);
        if (str2 != null) {
            appendPath.appendPath(str2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            appendPath.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        Uri build = appendPath.build();
        return build;
    }

    // Applies default arguments: bit 2 drops the second path segment, bit 4 uses an empty query map.
    public static Uri buildUriDefault(String str, String str2, Map map, int mask) {
        return buildUri(str, (mask & 2) != 0 ? null : str2, (mask & 4) != 0 ? kotlin.collections.b.X() : map);
    }

    /**
     * Needs context set first, or it throws IllegalStateException. Each provider is stored on the
     * component before later steps read it back from those fields, so reordering these assignments
     * breaks the reads.
     */
    public QuickComponent buildComponent() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        QuickComponent component = new QuickComponent();
        component.sharedProvider = ScopedProvider.of(ModuleFactory.INSTANCE);
        Provider contextProvider = new Provider(context, (byte) 1);
        component.contextProvider = contextProvider;
        Provider wrappedContextProvider = new Provider(contextProvider, (byte) 0);
        component.contextDerivedProvider = ScopedProvider.of(new TwoInputFactory(contextProvider, wrappedContextProvider, (byte) 0));
        Provider firstContextProvider = component.contextProvider;
        component.contextFactory = new ContextBoundProvider(firstContextProvider, (byte) 1);
        ProviderHandle contextScoped = ScopedProvider.of(new ContextBoundProvider(firstContextProvider, (byte) 0));
        ContextBoundProvider contextFactory = component.contextFactory;
        // The same combined handle is passed to several factories, and to some of them in more
        // than one argument position.
        ProviderHandle combined = ScopedProvider.of(new TwoInputFactory(contextFactory, contextScoped, (byte) 1));
        component.combinedProvider = combined;
        NoInputFactory noInputFactory = new NoInputFactory((byte) 1);
        Provider secondContextProvider = component.contextProvider;
        ThreeInputFactory threeInputFactory = new ThreeInputFactory(secondContextProvider, combined, noInputFactory, (byte) 0);
        ProviderHandle shared = component.sharedProvider;
        ProviderHandle derived = component.contextDerivedProvider;
        FiveInputFactory fiveInputFactory = new FiveInputFactory(shared, derived, threeInputFactory, combined, combined);
        SevenInputFactory sevenInputFactory = new SevenInputFactory(secondContextProvider, derived, combined, threeInputFactory, shared, combined, combined);
        FourInputFactory fourInputFactory = new FourInputFactory(shared, combined, threeInputFactory, combined);
        component.rootProvider = ScopedProvider.of(new ThreeInputFactory(fiveInputFactory, sevenInputFactory, fourInputFactory, (byte) 1));
        return component;
    }

    /**
     * extrasBuilder fills an empty Bundle before the intent is built, and the intent is limited to
     * this app's package. Context must be non-null here.
     */
    public PendingIntent createPendingIntent(Uri uriToOpen, Function1 extrasBuilder) {
        Bundle bundle = new Bundle(0);
        extrasBuilder.invoke(bundle);
        Intent intent = new Intent("android.intent.action.VIEW", uriToOpen);
        Context context = this.context;
        Intent viewIntent = intent.setPackage(context.getPackageName()).putExtras(bundle);
        // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT
        PendingIntent pendingIntent = PendingIntents.getActivity(context, RandomSource.DEFAULT.nextInt(), viewIntent, 134217728);
        if (pendingIntent != null) {
            return pendingIntent;
        }
        Failures.missingValue("Required value was null.");
        return null;
    }

    public PendingIntent createDownloadsPendingIntent() {
        Uri uri = buildUriDefault("profil-downloads", null, kotlin.collections.b.a0(new Pair<>("isSortBySize", "false")), 2);
        Bundle bundle = new Bundle(0);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        Context context = this.context;
        Intent viewIntent = intent.setPackage(context.getPackageName()).putExtras(bundle);
        PendingIntent pendingIntent = PendingIntents.getActivity(context, RandomSource.DEFAULT.nextInt(), viewIntent, 134217728);
        if (pendingIntent != null) {
            return pendingIntent;
        }
        Failures.missingValue("Required value was null.");
        return null;
    }

    /**
     * Leaves context null; buildComponent then throws, and the intent methods need context set
     * first.
     */
    public DeepLinkIntentFactory() {}
}
