/*
 * Top-level compile-time constants for tracking: the ATI host, pixel path, SSL log name and site
 * settings, the IVW page and offer codes, defaults for ATI fields, and the key names of the API
 * pixel.
 */
package de.dradefen.audiothek.tracking

const val ATI_DOMAIN = "xiti.com"
const val ATI_PIXEL_PATH = "/hit.xiti"

const val ATI_SECURE = true


const val ATI_SITE_ID_DEFAULT = 511893
const val ATI_MAIN_TITLE = "ARD Audiothek"

const val ATI_LOG_SSL = "logs1242"

const val IVW_PAGE_CODE = "Seite/App/Audio-App/Android"
const val IVW_OFFER_IDENTIFIER = "aadardau"

const val ATI_LEVEL2 = 34

const val ATI_ENV = "environmentId"
const val ATI_ON_DEMAND = "1"

const val ATI_X4_DEFAULT = "3"
const val ATI_X4_EXTERNAL_PLAYBACK = "13"

const val ATI_X12_DEFAULT = "ARD Audiothek App"

const val ATI_DOWNLOAD = "2"

//Api Pixel

const val API_CHANNEL = "channel"
/**
 * These key strings match the API_ keys in AppTrackingConst, so a key changed in one file must
 * also be changed in the other.
 */
const val API_PLAY = "play"
const val API_SHOW = "show"
const val API_CONTENT_ID = "contentId"
const val API_LRA = "lra"
const val API_PUBLICATION_DATE = "publicationDate"
const val API_CONTENT_TYPE = "contentType"
const val API_MEDIA_TYPE = "mediaType"
const val API_SOURCE = "source"
const val API_CLIP_TITLE = "clipTitle"
const val API_CLIP_LENGTH = "clipLength"
