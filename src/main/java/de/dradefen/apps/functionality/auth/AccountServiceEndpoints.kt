package de.dradefen.apps.functionality.auth

class AccountServiceEndpoints {
    /**
     * AT and its debug and stage variants share the id "at"; only the redirect URI tells them
     * apart.
     */
    enum class Client(val id: String, val redirectUri: String) {
        AT("at", "com.example.audioapp://oauth2redirect"),
        AT_DEBUG("at", "com.example.audioapp.debug://oauth2redirect"),
        AT_STAGE("at", "com.example.audioapp.stage://oauth2redirect"),
        MT("mt", "com.example.videoapp://oauth2redirect");

        companion object {
            /** The client of this audio app build: debug and stage builds (package name suffix) have their own redirect. */
            fun forPackageName(packageName: String): Client = when {
                packageName.endsWith(".debug") -> AT_DEBUG
                packageName.endsWith(".stage") -> AT_STAGE
                else -> AT
            }
        }
    }

    enum class RequiredAction(val requiredActionString: String) {
        NONE(""),
        SET_ALIAS("SET_ALIAS")
    }
}
