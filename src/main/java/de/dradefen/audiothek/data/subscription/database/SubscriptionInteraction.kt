/*
 * Sealed root for subscription interactions; subclasses must share its package and module.
 */
package de.dradefen.audiothek.data.subscription.database

import de.dradefen.audiothek.data.database.Interaction

sealed class SubscriptionInteraction : Interaction()
