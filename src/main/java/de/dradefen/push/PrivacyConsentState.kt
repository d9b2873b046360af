package de.dradefen.push

/**
 * Pending means the user has neither granted nor denied consent.
 */
enum class PrivacyConsentState {
    /**
     * pending state
     */
    Pending,

    /**
     * permission denied
     */
    Denied,

    /**
     * permission granted
     */
    Granted,
}
