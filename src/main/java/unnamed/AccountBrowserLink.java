package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import de.dradefen.apps.functionality.auth.AccountServiceEndpoints$Client;
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints$RequiredAction;

import kotlin.text.Regex;

public final class AccountBrowserLink {
    public final AccountServiceEndpoints$Client client;
    public final boolean urlFlag;
    public final CustomTabLauncher launcher;
    public final Uri uri;

    public AccountBrowserLink(AccountServiceEndpoints$Client accountServiceEndpoints_Client, boolean z, int colorRes) {
        this.client = accountServiceEndpoints_Client;
        this.urlFlag = z;
        this.launcher = new CustomTabLauncher(colorRes);
        Regex pattern = AccountUrls.pattern;
        String string = AccountUrls.buildAccountUrl(accountServiceEndpoints_Client, "", "", z, AccountServiceEndpoints$RequiredAction.NONE);
        Uri parsed = Uri.parse(string);
        this.uri = parsed;
    }

    public static void openInBrowser(AccountBrowserLink link, Context context, String str, String str2, AccountServiceEndpoints$RequiredAction accountServiceEndpoints_RequiredAction, int i) {
        if ((i & 4) != 0) {
            str2 = "";
        }
        if ((i & 8) != 0) {
            accountServiceEndpoints_RequiredAction = AccountServiceEndpoints$RequiredAction.NONE;
        }
        Regex pattern = AccountUrls.pattern;
        String url = AccountUrls.buildAccountUrl(link.client, str, str2, link.urlFlag, accountServiceEndpoints_RequiredAction);
        CustomTabLauncher launcher = link.launcher;
        Uri uri = Uri.parse(url);
        int colorRes = launcher.colorRes;
        if (CustomTabLauncher.resolveActivity(launcher, context, uri) == null) {
            throw new ActivityNotFoundException();
        }
        int color = context.getColor(colorRes);
        float[] outHsl = new float[3];
        ThreadLocal threadLocal = ColorMath.tempArray;
        ColorMath.rgbToHsl(Color.red(color), Color.green(color), Color.blue(color), outHsl);
        int nDarkTheme = ((double) outHsl[2]) < 0.5d ? 2 : 1;
        TabIntentBuilder builder = new TabIntentBuilder();
        Intent intent = (Intent) builder.intent;
        intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", nDarkTheme);
        builder.configure();
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
        int argb2 = context.getColor(colorRes) | 0xff000000;
        Bundle colorBundle = new Bundle();
        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", argb2);
        colorBundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", argb2);
        builder.defaultColors = colorBundle;
        TabSession session = (TabSession) launcher.connection;
        if (session != null) {
            intent.setPackage(((ComponentName) session.componentName).getPackageName());
            SessionCallback callback = (SessionCallback) session.callback;
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", callback);
            intent.putExtras(extras);
        }
        TabIntent tabIntent = builder.build();
        Intent customTab = (Intent) tabIntent.intent;
        customTab.setData(uri);
        context.startActivity(customTab, (Bundle) tabIntent.startBundle);
    }
}
