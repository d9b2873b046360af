package de.dradefen.audiothek.account.ams

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import de.dradefen.apps.ui.compound.common.webview.WebViewStateHolder
import unnamed.AppLoggers
import unnamed.AmsWebNavigator
import unnamed.warning

/**
 * Carries out the account pages' view model's web view commands ([commands]) on the login page's web view ([state]'s,
 * which WebViewKt creates; what did so in the first commit stands nowhere): a reload, leaving the account pages (the
 * app's back, as the redirect without tokens asks), and a link that leaves them opened in the app that shows it.
 */
@Composable
fun AmsWebViewCommands(commands: AmsWebNavigator, state: WebViewStateHolder) {
    val context = LocalContext.current
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    LaunchedEffect(commands, state) {
        commands.commands.collect { command ->
            when (command) {
                AmsWebNavigator.Reload -> state.webView.value?.reload()
                AmsWebNavigator.Back -> back?.onBackPressed()
                is AmsWebNavigator.OpenUrl -> try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.url)))
                } catch (e: ActivityNotFoundException) {
                    AppLoggers.warning("No app opens ${command.url}", tag = "Ams")
                }
                // What the page's open action does stands nowhere.
                is AmsWebNavigator.Act -> AppLoggers.warning("Web view action ${command.action} not carried out", tag = "Ams")
            }
        }
    }
}
