/*
 * On any queue item, null included, tells clients the START node's children changed.
 */
package de.dradefen.audiothek.feature.auto.service

import unnamed.QueueItem

internal class RecentWidgetStartHandler(
    private val service: CarBrowserService,
) {
    operator fun invoke(item: QueueItem?) {
        service.notifyChildrenChanged("START")
    }
}
