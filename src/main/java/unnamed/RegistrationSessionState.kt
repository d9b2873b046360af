package unnamed

/** Whether the push token was already registered with the backend during this process. */
class RegistrationSessionState {
    @Volatile var hasRegistered = false
}
