/*
 * Wraps LazyPagingItems as a no-argument function, so a row's retry action can be passed as a
 * plain callback.
 */
package de.dradefen.apps.ui.design.system.common.foundation

import androidx.paging.compose.LazyPagingItems

internal class PageableRowRetry(private val receiver: LazyPagingItems<*>) : Function0<Unit> {
    public override fun invoke(): Unit = receiver.retry()
}
