/*
 * Lazily creates one process-wide AutopilotInteractor. It wires in a settings store built from the
 * first caller's context, the shared executor, and a gateway with a fresh config. get is
 * synchronized, so concurrent first calls build the interactor only once. Contexts passed on later
 * calls are ignored.
 */
package de.dradefen.audiothek.data

import android.content.Context

import de.dradefen.audiothek.data.autopilot.AutopilotConfig
import de.dradefen.audiothek.data.autopilot.AutopilotGateway
import de.dradefen.audiothek.data.autopilot.AutopilotInteractor
import de.dradefen.audiothek.data.autopilot.AutopilotSettingsStore

object AutopilotInteractorRegistry {
    private var interactor: AutopilotInteractor? = null

    @Synchronized
    fun get(context: Context): AutopilotInteractor {
        if (interactor == null) {
            val configuration = AutopilotSettingsStore(context)
            val gateway = AutopilotGateway(AutopilotConfig())
            interactor = AutopilotInteractor.create(
                configuration,
                ExecutorServiceRegistry.service,
                gateway,
                gateway.create()
            )
        }
        // Non-null here because the lock covers both the null check and the assignment.
        return interactor!!
    }
}
