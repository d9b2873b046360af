package de.dradefen.apps.utils.logging

/**
 * Forwards a metadata value to [CrashlyticsLogger.setUserId].
 */
internal class SetUserIdHandler(
    private val receiver: CrashlyticsLogger
) : (Any) -> Unit? {

    /**
     * The argument is forwarded unchecked, and setUserId's result is returned unchanged.
     */
    override operator fun invoke(arg: Any): Unit? = receiver.setUserId(arg)

}
