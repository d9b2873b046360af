package unnamed

/** Told what the cloud sync of an account does. */
fun interface SyncLogListener {
    fun log(message: String)
}
