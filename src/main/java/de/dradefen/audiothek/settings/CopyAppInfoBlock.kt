package de.dradefen.audiothek.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.R
import de.dradefen.push.SDKState
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import unnamed.PushServiceLocator
import unnamed.AppInfoServices
import unnamed.SignedInState
import unnamed.TextById

class CopyAppInfoBlock(
    private val container: AppInfoServices,
    private val clipboard: ClipboardManager?,
) {

    suspend operator fun invoke() {
        // A status that is not Initialized leaves pushInfo null. The status flow is read a
        // second time for the fallback class name.
        val pushInfo = (PushServiceLocator.pushImpl.stateHolder.firstOrNull() as? SDKState.Initialized)
        // Without a push token, the current push status class name is reported instead
        val pushToken = pushInfo?.pushToken
            ?: (container.context.getString(R.string.settings_copy_app_info_ard_push_status) + ": " + PushServiceLocator.pushImpl.stateHolder.firstOrNull()?.javaClass?.simpleName)
        // This is null without an Initialized status and then appears as "null" in the copied
        // text.
        val pushDevice = pushInfo?.externalDeviceId

        // The login state is read once, so later sign-in changes don't alter the text.
        val loginState = container.accountManager.loginStateFlow.value
        val userId = if (loginState is SignedInState) loginState.profile.userId
            else container.context.getString(R.string.settings_copy_app_info_not_logged_in)

        // The WebView lookup runs with container.scope as its coroutine context.
        val webViewVersion = withContext(container.scope) { WebViewVersionLookup(container)() }

        // trimIndent strips the shared leading spaces, so each line starts at column zero.
        val copyText = """
              Android SDK: ${Build.VERSION.SDK_INT}
              Device: ${Build.MANUFACTURER} ${Build.MODEL}
              App Version: 4.8.0
              Player Version: 7.17.1
              Web View Version: $webViewVersion
              Commit: 70e45d0f
              User ID: $userId
              Push Token: $pushToken
              Push External Device ID: $pushDevice
            """.trimIndent()

        val clip = ClipData.newPlainText("App-Info", copyText)
        // With a null clipboard nothing is copied, but the confirmation message is still sent.
        clipboard?.setPrimaryClip(clip)

        (container.settings as ConsumableMessagesSender).send(TextById(R.string.settings_copy_app_info_msg, 0, 2))
    }

}
