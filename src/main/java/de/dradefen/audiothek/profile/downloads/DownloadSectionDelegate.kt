/*
 * Configures the shared group-section list for downloads. It takes its audio list interactor from
 * the download registry, groups by download state by default and uses the downloads navigation
 * title.
 */
package de.dradefen.audiothek.profile.downloads

import androidx.recyclerview.widget.RecyclerView
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.DownloadInteractorRegistry
import de.dradefen.audiothek.data.database.loader.audio.AudioListInteractor
import de.dradefen.audiothek.profile.group.GroupSectionConst
import de.dradefen.audiothek.profile.group.GroupSectionDelegate

class DownloadSectionDelegate(recycler: RecyclerView?) : GroupSectionDelegate(recycler) {

    /**
     * Fetched from the registry on each read, not stored.
     */
    override val interactor: AudioListInteractor
        get() = DownloadInteractorRegistry.interactor


    override val playlistTitleRes: Int
        get() = R.string.nav_profile_downloads

    override val defaultType: Int
        get() = GroupSectionConst.DOWNLOAD
}
