/*
 * Returns a cold flow that opens the app's store listing from the current activity and reports
 * PageState values. Each collection first emits PageError, then takes one activity from
 * CurrentActivityFlow. Automotive targets and a null activity end with PageLoading carrying a
 * GenericCause. Google Play and Amazon try the store deeplink, fall back to the web URL, and emit
 * PageLoaded(Unit) once either launch succeeds.
 */
package de.dradefen.apps.functionality.app.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import de.dradefen.apps.functionality.shared.activity.provider.CurrentActivityFlow
import de.dradefen.apps.functionality.shared.buildinfo.entities.AppStoreTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.ActivityProvider
import unnamed.AppBuildConfig
import unnamed.AppLoggers
import unnamed.GenericCause
import unnamed.LogTags
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.error

class OpenAppStoreUseCase(
    private val context: AppBuildConfig,
    private val linkProvider: ActivityProvider,
) {
    operator fun invoke(): Flow<PageState> = flow {
        emit(PageError)
        // first() suspends until the activity flow emits, and only that first value is used.
        val activity = CurrentActivityFlow(linkProvider.source).first()
        if (activity == null) {
            emit(PageLoading(GenericCause()))
            AppLoggers.all.error("open app store failed: activity was null", tag = LogTags.appUpdate)
        } else {
            when (val target = context.buildInfo.appStoreTarget) {
                AppStoreTarget.AUTOMOTIVE_ANDROID,
                AppStoreTarget.AUTOMOTIVE_FAURECIA,
                AppStoreTarget.AUTOMOTIVE_IGNITE -> {
                    // These targets get no launch attempt and are reported with a GenericCause
                    // that carries no message.
                    emit(PageLoading(GenericCause()))
                }

                AppStoreTarget.GOOGLE_PLAY, AppStoreTarget.AMAZON -> {
                    // The value of the try expression becomes the single state emitted after the
                    // attempt.
                    val uiState = try {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(target.deeplink(activity.packageName))
                            )
                        )
                        PageLoaded(Unit)
                    } catch (ignore: ActivityNotFoundException) {
                        // Only an ActivityNotFoundException from the deeplink launch reaches this
                        // fallback. Any other exception escapes the flow to the collector.
                        AppLoggers.all.error(
                            "open app store failed: store for $target not found",
                            tag = LogTags.appUpdate
                        )
                        try {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(target.webUrl(activity.packageName))
                                )
                            )
                            PageLoaded(Unit)
                        } catch (e: Exception) {
                            AppLoggers.all.error(
                                "open app store failed: open browser for $target failed",
                                tag = LogTags.appUpdate
                            )
                            // Any exception from the web fallback ends here, and its message is
                            // kept in the GenericCause.
                            PageLoading(GenericCause(e.message))
                        }
                    }
                    emit(uiState)
                }
            }
        }
    }
}
