package de.dradefen.apps.functionality.app.update.entities

/**
 * Three outcomes of an update check, from no update through optional to mandatory.
 */
enum class AppUpdateState {
    /**
     * User is up to date and there is no need for any update
     */
    UP_TO_DATE,

    /**
     * User is not up to date and has to do a non-optional update
     */
    REQUIRED_UPDATE_AVAILABLE,

    /**
     * App update available, but it is optional to do so
     */
    OPTIONAL_UPDATE_AVAILABLE;

    companion object
}
