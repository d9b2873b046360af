package de.dradefen.apps.functionality.firestore.abstractions

/**
 * Represents the environment on firestore.
 *
 */
enum class FirestoreEnv(val label: String) {
    /**
     * Only LIVE has an upper-case label, so labels are not simply the lower-cased names.
     */
    LIVE("LIVE"),
    DEV("dev"),
    TEST("test"),
}
