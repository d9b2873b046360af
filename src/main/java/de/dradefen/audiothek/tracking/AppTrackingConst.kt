/*
 * Holds the fixed strings and codes for tracking: API pixel key names, Int media event codes, and
 * German labels for screens, sections, sort types, user actions and onboarding steps. Everything
 * sits in one object as compile-time constants, so callers read them as AppTrackingConst.NAME and
 * the values are inlined at each use.
 */
package de.dradefen.audiothek.tracking

object AppTrackingConst {
    //TODO where to put it?
    const val API_CHANNEL = "channel"
    const val API_PLAY = "play"
    const val API_SHOW = "show"
    const val API_CONTENT_ID = "contentId"
    const val API_LRA = "lra"
    /**
     * The name drops the Date suffix, yet the key string equals AppTrackingConfig's
     * API_PUBLICATION_DATE.
     */
    const val API_PUBLICATION = "publicationDate"
    const val API_CONTENT_TYPE = "contentType"
    /**
     * A value string among the key names; only its name links it to API_CONTENT_TYPE, and the same
     * holds for API_MEDIA_TYPE_AUDIO below.
     */
    const val API_CONTENT_TYPE_DEFAULT = "2"
    const val API_MEDIA_TYPE = "mediaType"
    const val API_MEDIA_TYPE_AUDIO = "audio"
    const val API_SOURCE = "source"
    const val API_CLIP_TITLE = "clipTitle"
    const val API_CLIP_LENGTH = "clipLength"

    //pixel
    const val MEDIA_PLAY = 1
    /**
     * MEDIA_PLAY and the codes below run 1 to 6, one number per name and none repeated, so a new
     * code needs an unused number or it can't be told apart from an existing one.
     */
    const val MEDIA_PAUSE = 2
    const val MEDIA_STOP = 3
    const val MEDIA_MOVE = 4
    const val MEDIA_BUFFERING = 5
    const val MEDIA_BUFFERING_END = 6

    /**
     * The default label "Player" is not the same as DETAIL_TYPE_PLAYER, which is "Sticky Player".
     */
    const val DETAIL_TYPE_DEFAULT = "Player"
    const val DETAIL_TYPE_PLAYER = "Sticky Player"
    const val DETAIL_TYPE_AUTOPILOT = "Autopilot"

    /**
     * From here on, the German text is itself the value, so rewording a label changes what every
     * user of the constant gets, not only what people read.
     */
    const val SETTINGS = "Einstellungen"
    const val PLAYBACK_SPEED = "Wiedergabegeschwindigkeit"
    const val SLEEP_TIMER = "Sleeptimer"
    const val VERSION = "Version"

    //Organisations
    const val ORGANIZATIONS = "Sender"
    const val ORGANIZATIONS_MENU = "Menüpunkt"
    /**
     * Same string as SEARCH_MORE_PROGRAM_SETS; several labels here share text, such as "Sender",
     * "Themen", "Sendung", "Löschen" and "Umbenennen", so a string can't be mapped back to a
     * single constant.
     */
    const val ORGANIZATIONS_STATIONS = "Sendungen"
    // Publication services
    const val PUBLICATION_SERVICES = "Kanal"
    const val PROGRAM_SET = "Sendung"
    // Imprint
    const val IMPRINT = "Impressum"

    const val FAQ = "FAQ"

    const val CHANGE_LOG = "Changelog"

    const val CREDITS = "Credits"

    // Categories /Themen
    const val CATEGORY_OVERVIEW = "Themen"
    const val CATEGORY_DETAIL = "Thema"
    const val CATEGORY_EPISODES_DETAIL = "Neue Episoden"

    const val COLLECTION = "Dossier"

    const val AUTOPILOT = "Autopilot"
    // Profile /Meins

    const val PROFILE = "Meins"
    const val SORT = "Sortieren"
    const val SORT_OLDEST = "Älteste zuerst"
    const val SORT_NEWEST = "Neueste zuerst"
    const val SORT_BY = "Sortieren nach"

    // Sort types
    const val SORT_TYPE_TITLE = "Titel"
    const val SORT_TYPE_DATE = "Datum"
    const val SORT_TYPE_DOWNLOAD_DATE = "Zuletzt geladen"
    const val SORT_TYPE_PLAY_DATE = "Zuletzt gehört"
    const val SORT_TYPE_BOOKMARK_DATE = "Zuletzt gemerkt"
    const val SORT_TYPE_PROGRAM_SET = "Sendung"
    const val SORT_TYPE_DURATION = "Dauer"
    const val SORT_TYPE_SIZE = "Dateigröße"
    const val SORT_TYPE_PUBLICATION_SERVICE = "Sender"

    const val HISTORY = "Verlauf" // aka Zuletzt gehört

    const val BOOKMARKS = "Merkliste"

    const val DOWNLOADS = "Downloads"

    const val MENU = "Menü"

    const val PLAYLISTS = "Playlists"

    const val SUBSCRIPTIONS = "Abos"

    const val SUGGESTIONS = "Suggest"

    const val FEEDBACK = "Feedback"

    const val ONBOARDING = "Onboarding"

    const val LICENSES = "Lizenzen"

    const val PRIVACY = "Datenschutz"

    const val QUEUE_OPEN = "Warteschlange öffnen"

    const val POPUP_MENU = "Dreipunktemenü"

    const val PROBLEM = "Problem"

    const val QUEUE_TAB_PLAYLIST = "Playlist"

    const val QUEUE_TAB_QUEUE = "Warteschlange"

    const val PLAYER_LIKE = "Like"

    const val STORE = "Store"

    const val PLAYLISTS_CREATE = "Erstellen"

    const val SEARCH = "Suche"

    const val START = "Startseite"



    //Events
    const val ACTION_REMOVE_HISTORY = "Aus Verlauf entfernen"

    const val START_COLLECTIONS = "Sammlungen"
    const val START_STAGE = "Bühne"
    const val START_MOST_PLAYED = "Meistgehört"

    const val SEARCH_MORE_EPISODES = "Episoden"
    const val SEARCH_MORE_PROGRAM_SETS = "Sendungen"
    const val SEARCH_HISTORY_EMPTY = "Suchfeld"
    const val SEARCH_HISTORY = "letzte Suchbegriffe"

    const val MENU_TOPICS_TOGGLE = "Themen-Pfeil"
    const val MENU_STATIONS_TOGGLE = "Sender-Pfeil"

    const val ACTION_DELETE = "Löschen"
    const val ACTION_RENAME = "Umbenennen"
    const val ACTION_SHARE = "Teilen"
    const val ACTION_ADD = "Hinzufügen"
    const val ACTION_PLAYLIST_ADD = "Zur Playlist hinzufügen"
    const val ACTION_PLAYLIST_REMOVE = "Von Playlist entfernen"
    const val ACTION_SUBSCRIPTION_ADD = "Sendung abonnieren"
    const val ACTION_SUBSCRIPTION_MANAGE = "Abo verwalten"
    const val SUBSCRIPTION_SAVE = "Abo speichern"
    const val SUBSCRIPTION_END = "Abo beenden"

    const val ACTION_PIXEL_BACK = "Zurück"
    const val ACTION_PIXEL_FORWARD = "Vor"
    const val ACTION_PIXEL_SEEK = "Spulen"
    /**
     * Differs from AUTOPILOT and DETAIL_TYPE_AUTOPILOT by the trailing "Ende".
     */
    const val ACTION_PIXEL_AUTOPILOT = "Autopilot Ende"
    const val ACTION_PIXEL_SKIP = "Skippen"
    const val ACTION_PIXEL_PLAYER = "Audiothek Player"

    const val ACTION_BOOKMARK_ADD = "Merken"
    const val ACTION_BOOKMARK_REMOVE = "Aus Merkliste entfernen"

    const val ACTION_QUEUE_ADD = "Zur Warteschlange hinzufügen"

    const val ACTION_DOWNLOAD = "Herunterladen"
    const val ACTION_DOWNLOAD_ALL = "Alle Herunterladen"
    /**
     * Same text as ACTION_DELETE, so the two can't be told apart by value.
     */
    const val ACTION_DOWNLOAD_REMOVE = "Löschen"

    const val PLAYLISTS_REMOVE = "Gelöscht"
    const val PLAYLISTS_RENAME = "Umbenennen"

    const val LIVESTRAM_PREFIX = "Livestream"

    //Onboarding
    const val ONBOARDING_START = "Start"
    /**
     * With ONBOARDING_START above, these five labels name the onboarding steps in declared order,
     * from Start to Ende.
     */
    const val ONBOARDING_CATEGORIES = "Themen"
    const val ONBOARDING_STATIONS = "Sender"
    const val ONBOARDING_SERENDIPITY = "Überraschung"
    const val ONBOARDING_END = "Ende"
}
