/*
 * Adds no members; observers use only BaseObservable's notification calls.
 */
package de.dradefen.audiothek.data.download

import androidx.databinding.BaseObservable

class DownloadTickObservable: BaseObservable() {
}
