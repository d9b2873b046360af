/*
 * Runs each submitted task synchronously on the calling thread, so a Future from submit is already
 * complete when it is returned.
 */
package de.dradefen.audiothek.data.base

import java.util.ArrayList
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit

class BlockingExecutorService : AbstractExecutorService() {

    override fun isShutdown(): Boolean {
        return false
    }

    override fun isTerminated(): Boolean {
        return false
    }

    /**
     * Shutdown is ignored, and the service never reports itself as shut down or terminated.
     */
    override fun shutdown() {}

    override fun shutdownNow(): ArrayList<Runnable> {
        return ArrayList()
    }

    @Throws(InterruptedException::class)
    override fun awaitTermination(timeout: Long, timeUnit: TimeUnit): Boolean {
        return false
    }

    override fun execute(r: Runnable) {
        r.run()
    }
}
