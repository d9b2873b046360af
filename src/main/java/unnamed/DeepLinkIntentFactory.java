/*
 * Builds in-app deep-link URIs under a fixed custom scheme, wraps them in VIEW intents limited to
 * this app's package and returns them as activity PendingIntents. buildUri assembles the path and
 * query. createPendingIntent lets the caller fill the intent extras through a callback, while
 * createDownloadsPendingIntent uses a fixed downloads path with empty extras.
 */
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

public final class DeepLinkIntentFactory {
    public Context context;

    public DeepLinkIntentFactory(Context context) {
        this.context = context;
    }

    public static Uri buildUri(String firstSegment, String secondSegment, Map queryParameters) {
        // The authority is empty, so the path segments follow the scheme directly; query values
        // are appended in the map's iteration order.
        Uri.Builder builder = new Uri.Builder().scheme("exampleapp").authority("").appendPath(firstSegment);
        if (secondSegment != null) {
            builder.appendPath(secondSegment);
        }
        for (Map.Entry entry : (Set<Map.Entry>) queryParameters.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build();
    }

    // Applies default arguments: bit 2 drops the second path segment, bit 4 uses an empty query map.
    public static Uri buildUriDefault(String firstSegment, String secondSegment, Map queryParameters, int mask) {
        return buildUri(firstSegment, (mask & 2) != 0 ? null : secondSegment, (mask & 4) != 0 ? kotlin.collections.MapsKt.emptyMap() : queryParameters);
    }

    public PendingIntent createPendingIntent(Uri uriToOpen, Function1 extrasBuilder) {
        Bundle bundle = new Bundle(0);
        extrasBuilder.invoke(bundle);
        Intent intent = new Intent("android.intent.action.VIEW", uriToOpen);
        Context context = this.context;
        Intent viewIntent = intent.setPackage(context.getPackageName()).putExtras(bundle);
        // A random request code makes a clash with an existing PendingIntent unlikely, so
        // FLAG_UPDATE_CURRENT rarely overwrites another intent's extras.
        PendingIntent pendingIntent = PendingIntents.getActivity(context, kotlin.random.Random.Default.nextInt(), viewIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (pendingIntent != null) {
            return pendingIntent;
        }
        throw new IllegalStateException("Required value was null.");
    }

    public PendingIntent createDownloadsPendingIntent() {
        // Mask 2 drops the already null second segment, giving one profil-downloads path segment
        // with the query isSortBySize=false.
        Uri uri = buildUriDefault("profil-downloads", null, kotlin.collections.MapsKt.mapOf(new Pair<>("isSortBySize", "false")), 2);
        Bundle bundle = new Bundle(0);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        Context context = this.context;
        Intent viewIntent = intent.setPackage(context.getPackageName()).putExtras(bundle);
        PendingIntent pendingIntent = PendingIntents.getActivity(context, kotlin.random.Random.Default.nextInt(), viewIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (pendingIntent != null) {
            return pendingIntent;
        }
        throw new IllegalStateException("Required value was null.");
    }
}
