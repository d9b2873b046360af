/*
 * Shares files with other apps through a FileProvider configured by the provider_paths XML
 * resource.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data.notifications

import androidx.core.content.FileProvider

class PushFileProvider : FileProvider(R.xml.provider_paths)
