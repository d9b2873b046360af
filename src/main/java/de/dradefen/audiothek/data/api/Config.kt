/*
 * Selects production server settings, and each access creates a new ProductionServerApi instance.
 */
package de.dradefen.audiothek.data.api

object Config {

    val apiConfig: ProductionServerApi
        get() = ProductionServerApi()

    val defaultConfigName: String
        get() = "config_settings"

}
