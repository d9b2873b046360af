/*
 * Exposes CarBrowserService as a class of this app, adding no behavior.
 */
package de.dradefen.audiothek

import de.dradefen.audiothek.feature.auto.service.CarBrowserService

class AutoBrowserService : CarBrowserService()
