/*
 * Reads the data source's deep link flow twice. The first read happens with no store package
 * installed. The second follows registering a store package, its referrer-service intent and a
 * bound service that answers with a given referrer. firstDeepLink builds a new data source for
 * each read, collects its first value on an IO coroutine and idles the main looper until the read
 * completes. The data source's binding finds only what storeServing registered through the shadow
 * package manager and shadow application; without it, the flow yields null.
 */
package de.dradefen.audiothek.functionality.onboarding.data.install.referrer

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The onboarding reads the deep link the app was installed from: the store hands it over through its referrer service. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class InstallReferrerDeepLinkDataSourceImplTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A new instance per call, so the second read sees the store registered after the first read.
     */
    private fun dataSource() = InstallReferrerDeepLinkDataSourceImpl(
        app,
        InstallReferrerDeepLinkMapper(SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO)),
    )

    /** The store as the host: installed in a version that serves referrers, its referrer service answering [referrer]. */
    private fun storeServing(referrer: String) {
        val store = "com.android.vending"
        val component = ComponentName(store, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        // The intent must match the one the data source binds with, or the shadow application has
        // no service to hand back.
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component)
        val packageManager = shadowOf(app.packageManager)
        packageManager.installPackage(PackageInfo().apply {
            packageName = store
            @Suppress("DEPRECATION")
            versionCode = 83_000_000
            applicationInfo = ApplicationInfo().apply { packageName = store }
        })
        // Makes the intent resolve to the store's service, so a query for that intent finds one.
        packageManager.addResolveInfoForIntent(intent, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = store; name = component.className }
        })
        val service = object : IGetInstallReferrerService.Stub() {
            // The service's only override, c, answers any request with a Bundle holding the
            // referrer under install_referrer.
            override fun c(request: Bundle): Bundle = Bundle().apply { putString("install_referrer", referrer) }
        }
        // From here on, binding to the intent connects to this in-process service under the
        // store's component name.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service)
    }

    // The store's answer comes through the main thread, which the test thread drives while the flow is read.
    private fun firstDeepLink(): String? {
        // Each read is bounded at 10 s. A timeout completes the deferred with an exception, which
        // ends the loop and is rethrown by await.
        val result = CoroutineScope(Dispatchers.IO).async { withTimeout(10_000) { dataSource().deepLinkFlow.first() } }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun theStoresReferrerReachesTheOnboardingAndWithoutAStoreThereIsNone() {
        // No store is registered yet, so there is no referrer and the first deep link is null.
        assertEquals(null, firstDeepLink())

        storeServing("https://www.media-portal.example/radio/wave-1")
        // The referrer string reaches the flow unchanged.
        assertEquals("https://www.media-portal.example/radio/wave-1", firstDeepLink())
    }
}
