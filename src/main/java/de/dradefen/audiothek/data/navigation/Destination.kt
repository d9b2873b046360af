/*
 * Lists the screens that navigation can target, from home and the detail pages through the profile
 * sections to the legal pages and a not-found fallback.
 */
package de.dradefen.audiothek.data.navigation

enum class Destination {
    Home,
    AudioDetail,
    ProgramSetDetail,
    PublicationServiceDetail,
    CollectionDetail,
    CategoryDetail,
    OrganizationDetail,
    CategoryOverview,
    OrganizationOverview,
    Search,
    ProfileOverview,
    ProfileSubscriptions,
    ProfilePlaylists,
    ProfileBookmarks,
    ProfileDownloads,
    ProfileHistory,
    Privacy,
    Support,
    Imprint,
    NotFound
}
