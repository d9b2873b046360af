package de.briritra.ardplayer.lib

/**
 * Loads the player page's assets for the web view when an app configures one in PlayerDefaults.
 */
interface ARDPlayerAssetLoader
