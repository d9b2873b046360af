/*
 * Names the remote config parameters the app reads. Each constant holds its parameter's key string
 * in a field that Java code reads directly.
 */
package unnamed

/** The remote config keys the app reads; a change to one of them re-reads the settings. */
enum class RemoteConfigKey(@JvmField val key: String) {
    /**
     * Each key is its constant's name in lower case, and no two constants share a key. The key
     * string, not the constant name, is the parameter's name.
     */
    ONBOARDING_ENABLED("onboarding_enabled"),
    ONBOARDING_INITIAL_ENABLED("onboarding_initial_enabled"),
    ONBOARDING_ARD_SOUNDS_INITIAL_ENABLED("onboarding_ard_sounds_initial_enabled"),
    TOOLTIPS_ARD_SOUNDS_ENABLED("tooltips_ard_sounds_enabled"),
    LATEST_VERSION_CODE("latest_version_code"),
    MINIMUM_VERSION_CODE("minimum_version_code"),
    STUDIOFEEDBACK_ENABLED("studiofeedback_enabled"),
    STUDIOFEEDBACK_MESSI_BASE_URL("studiofeedback_messi_base_url"),
    RADIOFUSION_DASDING_MIGRATION("radiofusion_dasding_migration"),
    RADIOFUSION_SCHLAGERWELT_MIGRATION_1("radiofusion_schlagerwelt_migration_1"),
    RADIOFUSION_SCHLAGERWELT_MIGRATION_2("radiofusion_schlagerwelt_migration_2"),
    IN_APP_REVIEW_ENABLED("in_app_review_enabled"),
    FIRESTORE_BLOCKED_VERSION_CODES("firestore_blocked_version_codes"),
}
