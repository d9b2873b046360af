/*
 * Base for interactors that runs tasks either on the injected executor or synchronously on the
 * calling thread.
 */
package de.dradefen.audiothek.data.base

import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

abstract class Interactor(val service: ExecutorService) {

    fun <T> execute(task: Task<T>?): Future<T> {
        return service.submit(task)
    }

    /**
     * A new BlockingExecutorService runs the task before submit returns.
     */
    fun <T> executeBlocking(task: Task<T>?): Future<T> {
        return BlockingExecutorService().submit(task)
    }
}
