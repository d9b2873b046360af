/*
 * Keeps the device's registration with the push backend in step with its push token, external id
 * and custom data. invoke first calls registerOrRotate, which registers a new or unverified token
 * or rotates a changed one. It then calls detectChanges against the stored values and sends one
 * update request if anything changed. RegistrationSessionState.hasRegistered limits
 * re-registration of an unchanged token to once per session, and the shared preferences receive
 * the last registered token, external id and custom data.
 */
package de.dradefen.push.usecase

import androidx.core.content.edit
import de.dradefen.push.network.makeHttpRequest
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject
import de.dradefen.push.PushPreferences
import unnamed.HttpClientProvider
import unnamed.PushLoggerHolder
import unnamed.RegistrationSessionState
import unnamed.normalize

/**
 * The [UpdateRegistration] class is used to register the device with the backend if
 * needed and to update the associated data when it has changed.
 */
internal class UpdateRegistration(
    val clientProvider: HttpClientProvider,
    val storage: PushPreferences,
    val sessionState: RegistrationSessionState
) {

    /**
     * Detects the changes compared to the last registration.
     * Detection must be made before registration is called, as the storage will change during the registration.
     */
    @Suppress("ReturnCount")
    fun detectChanges(externalId: String?, customData: JSONObject?): Pair<Boolean, Boolean> {
        val storedExternalId = storage.externalId
        val storedCustomData = storage.contentOptions

        // String?.equals handles null on both sides: null against null counts as unchanged, and
        // null against "x" counts as changed.
        val externalIdChanged = !externalId.equals(storedExternalId)
        if (externalIdChanged) {
            PushLoggerHolder.logger.debug("externalDeviceId changed.")
        } else {
            PushLoggerHolder.logger.debug("externalDeviceId did not change.")
        }

        // Two nulls mean no change and exactly one null means a change; only when both exist are
        // they compared, after normalize(), so the outcome depends on what that returns.
        val customDataChanged = if (customData == null && storedCustomData == null) {
            false
        } else if (customData == null || storedCustomData == null) {
            true
        } else {
            customData.normalize() != storedCustomData.normalize()
        }

        if (customDataChanged) {
            PushLoggerHolder.logger.debug("customData changed.")
        } else {
            PushLoggerHolder.logger.debug("customData did not change.")
        }

        // First is whether the external id changed, second whether the custom data changed.
        return Pair(externalIdChanged, customDataChanged)
    }

    suspend operator fun invoke(pushToken: String?, externalId: String?, customData: JSONObject?) {
        // Without a push token there is nothing to register yet: the token's arrival registers it.
        if (pushToken == null) return
        try {
            // registerOrRotate runs before detectChanges, and a true result from it is enough to
            // send the update even when the external id and custom data match the stored ones.
            val hasRegisterOrRotated = registerOrRotate(pushToken)
            val (externalIdChanged, customDataChanged) = detectChanges(externalId, customData)
            if (hasRegisterOrRotated || externalIdChanged || customDataChanged) {
                PushLoggerHolder.logger.debug("Update data associated with token.")
                val client = clientProvider.httpClient()
                val updateMobile = "https://push-api.example/v1.4.1/device/update/mobile"
                // The body is passed as a lambda that builds the JSON; a null external id or
                // custom data becomes JSONObject.NULL, so those keys are sent as JSON null and are
                // not left out.
                val requestBody = {
                    JSONObject()
                        .put("pushToken", pushToken)
                        .put("externalDeviceId", externalId ?: JSONObject.NULL)
                        .put("customData", customData ?: JSONObject.NULL)
                }
                // If this request throws, the two keys below are not written.
                makeHttpRequest(client, "PUT", updateMobile, requestBody, null)

                storage.sharedPreferences.edit {
                    putString("registeredExternalId", externalId)
                }
                storage.sharedPreferences.edit {
                    putString("registeredCustomData", customData?.toString())
                }
            }
        } catch (exception: CancellationException) {
            PushLoggerHolder.logger.debug("UpdateRegistration was cancelled.")
            throw exception
        }
    }

    /**
     * Register device in Push backend
     */
    suspend fun register(pushToken: String): Boolean {
        val response = makeHttpRequest(
            client = clientProvider.httpClient(),
            method = "POST",
            url = "https://push-api.example/v1.4.1/device/register/mobile",
            body = { JSONObject().put("pushToken", pushToken) },
            headers = null
        )

        // Only a body equal to this exact text returns false; any other body returns true.
        val isRegistered = !response.body.equals(
            "subscription already exist"
        )
        return isRegistered
    }

    suspend fun registerOrRotate(pushToken: String): Boolean {
        // The result is true only after a first registration or a successful re-registration; a
        // rotation leaves it false.
        var result = false
        val stored = storage.pushToken

        if (stored == null) {
            PushLoggerHolder.logger.debug("Register initial pushToken with Nimbus.")

            val isRegistered = register(pushToken)
            if (!isRegistered) {
                PushLoggerHolder.logger.warn("Registered initial pushToken - but pushToken was already registered.")
            }
            // A first registration reports true even when the backend says the token already
            // exists, so invoke always sends the update after it.
            result = true

            sessionState.hasRegistered = true
        } else {
            // For example, stored "A" and new "B" rotate the token and return false, so invoke
            // updates only if the external id or custom data changed.
            if (stored != pushToken) {
                PushLoggerHolder.logger.info("Rotate pushToken with Nimbus.")
                rotate(stored, pushToken)
            } else {
                val hasAlreadyRegisteredThisSession = sessionState.hasRegistered
                // The session flag stops an unchanged token from being registered again on every
                // call within one session.
                if (hasAlreadyRegisteredThisSession) {
                    PushLoggerHolder.logger.debug("Already registered pushToken with Nimbus during this session.")
                } else {
                    PushLoggerHolder.logger.debug("Re-register pushToken with Nimbus.")

                    val isRegistered = register(pushToken)
                    if (isRegistered) {
                        PushLoggerHolder.logger.info(
                            "Device was not registered with backend - possibly due to inactivity."
                        )
                    } else {
                        PushLoggerHolder.logger.debug("Device was already registered with backend.")
                    }
                    result = isRegistered

                    sessionState.hasRegistered = true
                }
            }
        }

        // All three branches reach this write, but it is skipped if register throws first,
        // including the fallback registration inside rotate.
        storage.sharedPreferences.edit {
            putString("registeredPushToken", pushToken)
        }

        return result
    }

    suspend fun rotate(
        oldToken: String,
        newToken: String
    ) {
        // Any exception from the rotation request leads to registering the new token instead; if
        // that registration also throws, its exception propagates to the caller.
        try {
            makeHttpRequest(
                client = clientProvider.httpClient(),
                method = "PUT",
                url = "https://push-api.example/v1.4.1/device/update/mobile",
                body = {
                    JSONObject()
                        .put("oldPushToken", oldToken)
                        .put("pushToken", newToken)
                },
                headers = null
            )
        } catch (exception: Exception) {
            // If rotating the token fails, re-register the new token and continue then.
            val isRegistered = register(newToken)
            // True means the backend had no record of the new token, hence the error about lost
            // state; false means it already existed, so only a warning is logged.
            if (isRegistered) {
                PushLoggerHolder.logger.error(
                    "The token rotation failed. " +
                        "The new token was registered, " +
                        "but the state associated with the previous token has been lost.\n" +
                        "The rotation failure was caused by:",
                    exception
                )
            } else {
                PushLoggerHolder.logger.warnWithException(
                    "A token rotation failure has been recovered. " +
                        "The rotation failure was caused by:",
                    exception
                )
            }
        }
    }
}

// Fills the JSON body of the register request.
private class RegisterResponseBody(private val pushToken: String) :
    (JSONObject) -> Unit {
    /**
     * Fills the JSONObject it is given rather than creating one, so the caller supplies and owns
     * the object.
     */
    override fun invoke(jsonObject: JSONObject) {
        jsonObject.put("deviceToken", pushToken)
        jsonObject.put("os", 1)
    }
}

// Fills the JSON body of the update request.
private class UpdateBody(
    private val pushToken: String,
    private val externalId: String?,
    private val customData: JSONObject?
) : (JSONObject) -> Unit {
    override fun invoke(jsonObject: JSONObject) {
        jsonObject.put("deviceToken", pushToken)
        // Null values are written as JSONObject.NULL, so both keys are always present.
        jsonObject.put("externalDeviceID", externalId ?: JSONObject.NULL)
        jsonObject.put("customData", customData ?: JSONObject.NULL)
    }
}

// Fills the JSON body of the token rotation request.
private class RotateBody(
    private val previousPushToken: String,
    private val newPushToken: String
) : (JSONObject) -> Unit {
    override fun invoke(jsonObject: JSONObject) {
        jsonObject.put("deviceToken", previousPushToken)
        jsonObject.put("newDeviceToken", newPushToken)
    }
}
