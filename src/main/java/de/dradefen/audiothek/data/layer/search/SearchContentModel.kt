/*
 * Declares the lists that a search result can carry, from bookmarks and downloads to stations and
 * subscriptions.
 */
package de.dradefen.audiothek.data.layer.search

import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import io.realm.RealmList

/**
 * Categories, collections and program sets are typed as RealmList and the rest as MutableList.
 * Every list is nullable, so readers must handle null.
 */
interface SearchContentModel {

    var bookmarks: MutableList<AudioModel>?

    var categories: RealmList<EditorialCategory>?

    var collections: RealmList<EditorialCollection>?

    var downloads: MutableList<AudioModel>?

    var playlists: MutableList<PlaylistModel>?

    var programSets: RealmList<ProgramSet>?

    var stations: MutableList<PublicationService>?

    var subscriptions: MutableList<ProgramSet>?
}
