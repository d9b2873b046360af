/*
 * Checks that AccountBrowserLink opens the login page as a custom-tab intent when a browser that
 * offers custom tabs is installed. installBrowser registers that browser with Robolectric's
 * package manager. The test then reads the started intent's URL and toolbar colour. Without the
 * browser, opening throws.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account pages open in a custom tab of a browser that offers one, on the account service's URL for this app. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AccountBrowserLinkTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The black colour resource given here is what the toolbar colour at 207 is checked against.
     */
    private val link = AccountBrowserLink(AccountServiceEndpoints.Client.AT, true, android.R.color.black)

    /**
     * Registers an activity handling https VIEW intents and, in the same package, a service
     * answering the custom-tabs action, so the package counts as a custom-tab browser.
     */
    private fun installBrowser() {
        val packageManager = shadowOf(app.packageManager)
        val browser = ComponentName("com.android.chrome", "Main")
        packageManager.addActivityIfNotPresent(browser)
        packageManager.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        packageManager.addResolveInfoForIntent(Intent("android.support.customtabs.action.CustomTabsService").setPackage("com.android.chrome"),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.android.chrome"; name = "Tabs" } })
    }

    @Test
    fun loginPageOpensInACustomTab() {
        installBrowser()

        // The app opens it from its activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An activity context, so the start is recorded on the activity's shadow.
        AccountBrowserLink.openInBrowser(link, activity, "login", null, null, 12)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("https://accounts.example/login?clientId=at&modeType=inApp&redirect_uri=com.example.audioapp%3A%2F%2Foauth2redirect", started.dataString)
        // The black resource as an opaque ARGB int; the 0 default would show that the extra was
        // missing.
        assertEquals(0xff000000.toInt(), started.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0))
    }

    @Test(expected = ActivityNotFoundException::class)
    fun withoutACustomTabBrowserNothingOpens() {
        // No browser is installed in this test, so nothing can handle the intent.
        AccountBrowserLink.openInBrowser(link, app, "login", null, null, 12)
    }
}
