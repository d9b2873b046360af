/*
 * Builds account-service URLs for a client and opens them in a Custom Tab themed from a colour
 * resource. The constructor keeps a base URI made with an empty path and token, the stored
 * tracking flag and no required action. openInBrowser builds a fresh URL on each call from the
 * link's client and flag. It then asks the link's CustomTabLauncher for a browser and starts the
 * tab from the given context.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.graphics.ColorUtils;

import de.dradefen.apps.functionality.auth.AccountServiceEndpoints;

import kotlin.text.Regex;

public final class AccountBrowserLink {
    public final AccountServiceEndpoints.Client client;
    public final boolean urlFlag;
    public final CustomTabLauncher launcher;
    public final Uri uri;

    public AccountBrowserLink(AccountServiceEndpoints.Client client, boolean trackingEnabled, int colorRes) {
        this.client = client;
        this.urlFlag = trackingEnabled;
        this.launcher = new CustomTabLauncher(colorRes);
        Regex pattern = AccountUrls.pattern;
        String url = AccountUrls.buildAccountUrl(client, "", "", trackingEnabled, AccountServiceEndpoints.RequiredAction.NONE);
        this.uri = Uri.parse(url);
    }

    /**
     * Bit 4 of mask replaces idToken with "" and bit 8 replaces requiredAction with NONE, so
     * callers can skip those arguments; other bits have no effect here. Throws
     * ActivityNotFoundException when the launcher resolves no browser for the URI.
     */
    public static void openInBrowser(AccountBrowserLink link, Context context, String urlPath, String idToken, AccountServiceEndpoints.RequiredAction requiredAction, int mask) {
        if ((mask & 4) != 0) {
            idToken = "";
        }
        if ((mask & 8) != 0) {
            requiredAction = AccountServiceEndpoints.RequiredAction.NONE;
        }
        Regex pattern = AccountUrls.pattern;
        String url = AccountUrls.buildAccountUrl(link.client, urlPath, idToken, link.urlFlag, requiredAction);
        CustomTabLauncher launcher = link.launcher;
        Uri uri = Uri.parse(url);
        int colorRes = launcher.colorRes;
        String browser = CustomTabLauncher.resolveActivity(launcher, context, uri);
        if (browser == null) {
            throw new ActivityNotFoundException();
        }
        int color = context.getColor(colorRes);
        float[] outHsl = new float[3];
        ColorUtils.RGBToHSL(Color.red(color), Color.green(color), Color.blue(color), outHsl);
        // The colour's HSL lightness picks the tab scheme: below 0.5 gives 2 (the library's dark
        // scheme), anything else gives 1 (light); for example, lightness 0.3 gives 2.
        int colorScheme = ((double) outHsl[2]) < 0.5d ? 2 : 1;
        // A bound browser's session goes with the intent (the builder adds its callback), and the tab opens in that browser.
        CustomTabsSession session = launcher.connection;
        CustomTabsIntent.Builder builder = session != null ? new CustomTabsIntent.Builder(session) : new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        builder.enableUrlBarHiding();
        // ORing in 0xff000000 forces full alpha, so a translucent resource colour still yields an
        // opaque toolbar and navigation bar.
        int toolbarColor = context.getColor(colorRes) | 0xff000000;
        builder.setToolbarColor(toolbarColor);
        CustomTabsIntent tabIntent = builder.build();
        Intent customTab = tabIntent.intent;
        // The colour scheme and navigation bar colour, which this library version has no builder call for.
        customTab.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", colorScheme);
        customTab.putExtra("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", toolbarColor);
        if (session != null) {
            customTab.setPackage(browser);
        }
        customTab.setData(uri);
        context.startActivity(customTab, tabIntent.startAnimationBundle);
    }
}
