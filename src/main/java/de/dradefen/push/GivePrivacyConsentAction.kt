/*
 * Invoking it calls ARDPushImpl.init with the context and config captured at construction, so each
 * invocation passes those same values.
 */
package de.dradefen.push

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import unnamed.PlayerConfig2

internal class GivePrivacyConsentAction(
    private val arDPushImpl: ARDPushImpl,
    private val context: Context,
    private val config: PlayerConfig2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        arDPushImpl.init(context, config)
    }
}
