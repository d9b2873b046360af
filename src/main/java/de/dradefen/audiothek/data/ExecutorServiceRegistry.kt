package de.dradefen.audiothek.data

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/// An object that centrally holds the single executor service instance that will be used for the entire running process.
object ExecutorServiceRegistry {

    /**
     * A cached pool creates threads on demand and reuses idle ones.
     */
    val service: ExecutorService by lazy {
        Executors.newCachedThreadPool()
    }
}
