/*
 * Serializable base for user actions that are queued, stored and synced later.
 */
package de.dradefen.audiothek.data.database

import java.io.Serializable

abstract class Interaction : Serializable
