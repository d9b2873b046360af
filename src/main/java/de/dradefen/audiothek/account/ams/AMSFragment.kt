/*
 * Hosts a web view for an account page chosen by the route argument and links it to AMSViewModel.
 * onCreate subscribes to the view model's state and events; onViewCreated sets up the web view and
 * then asks for the route, and the replies, such as LoadUrl, drive the web view. Going back wipes
 * web session data and destroys the web view before notifying the view model.
 */
package de.dradefen.audiothek.account.ams

import amsweb.AMSEvent
import amsweb.AMSWebChromeClient
import android.net.Uri
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import base.FragmentCallbacks
import binding.AmsRootBinding
import de.EventObserver
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.views.dialog.DialogController
import links.UrlOpener
import utils.ViewUtils
import webclient.AuthWebClient

class AMSFragment : BaseBindingFragment<AmsRootBinding>(), FragmentCallbacks {

    val viewModel: AMSViewModel by viewModels { AMSViewModel.ViewModelFactory() }

    private var state: State = State.Init

    override fun getLayoutId(): Int = R.layout.ams_root

    /**
     * Parsed on each read: a missing argument falls back to "Login", and a name matching no
     * constant, such as "signup", makes valueOf throw and also yields Login.
     */
    val route: AMSRoute
        get() {
            return try {
                AMSRoute.valueOf(arguments?.getString("route") ?: "Login")
            } catch (e: IllegalArgumentException) {
                AMSRoute.Login
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBehavior(ToolbarBehavior(this, getString(R.string.nav_account), null))
        // The fragment itself, not its view, is the lifecycle owner for both subscriptions.
        viewModel.state.observe(this, StateObserver(this))

        viewModel.events.observe(
            this,
            EventObserver { event ->
                // Only AMS events are handled here
                if (event is AMSEvent) {
                    when (event) {
                        AMSEvent.Back -> activity?.onBackPressed()
                        is AMSEvent.LoadUrl -> {
                            binding?.webView?.loadUrl(event.url)
                        }
                        is AMSEvent.ShowDialog -> {
                            // The dialog is flagged as shown only while the fragment is attached
                            // to an activity.
                            if (activity != null) {
                                DialogController.setDisplayed(true)
                            }
                        }
                        is AMSEvent.Error -> {
                            Toast.makeText(context, R.string.general_error, Toast.LENGTH_SHORT)
                                .show()
                        }
                        is AMSEvent.OpenExternal -> {
                            val context = requireContext()
                            // A URL that fails to parse shows a toast and leaves uri null, so
                            // nothing is opened.
                            val uri = try {
                                Uri.parse(event.url)
                            } catch (e: Exception) {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.online_portal_link_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                                null
                            }
                            uri?.let { UrlOpener.openUrl(context, it) }
                        }
                    }
                }
            }
        )
    }

    override fun createTransition(): Transition? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.errorLayout?.setAction { onRetry() }
        binding?.webView?.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
            val viewUtils = ViewUtils()
            // Scale 1 with the wide viewport and overview mode lets the page zoom out to fit the
            // screen width.
            setInitialScale(1)
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = AuthWebClient(null, null, viewUtils, null)
            webViewClient = AMSWebViewClient(this@AMSFragment)
            webChromeClient = AMSWebChromeClient(this@AMSFragment)
        }
        // Requested only after the web view is configured, because the view model answers with
        // LoadUrl events that use it.
        viewModel.loadRoute(route)
    }

    override fun onRetry() {
    }

    override fun onBackPressed(): Boolean {
        // CookieManager and WebStorage are shared by every web view in the app, so this clears
        // more than this screen's data.
        binding?.webView?.let { webView: WebView ->
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
            WebStorage.getInstance().deleteAllData()
            webView.clearCache(true)
            webView.clearFormData()
            // After destroy the web view can no longer load pages.
            webView.destroy()
        }

        viewModel.onLeaveFragment()
        // Returns false in every case, after the cleanup and the view model notice.
        return false
    }


    companion object
}
