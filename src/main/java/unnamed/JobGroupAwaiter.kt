/*
 * Suspends until a group of deferred tasks has finished: it starts each task and attaches an
 * AwaitNode per task to one shared cancellable continuation. A single disposer holds all the nodes
 * so their handles can be removed together.
 */
package unnamed

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.suspendCancellableCoroutine

class JobGroupAwaiter(@JvmField val jobs: Array<out DeferredTask>) {
    internal val notCompletedCount = atomic(jobs.size)

    suspend fun awaitAll(): Any? {
        return suspendCancellableCoroutine<Any?> { c ->
            val nodes = Array(jobs.size) {
                val job = jobs[it]
                job.start()
                AwaitNode(this, c).apply {
                    handle = kotlinx.coroutines.a.j(job, this)
                }
            }
            val disposer = AwaitDisposer(nodes)
            // The disposer is written into each node with a volatile store; if the continuation is
            // already done it disposes at once, otherwise it runs on cancellation.
            for (node in nodes) {
                UnsafeHolder.unsafe.putObjectVolatile(node, AwaitNode.disposerOffset, disposer)
            }
            if (c.isCompleted) {
                disposer.disposeAll()
            } else {
                c.invokeOnCancellation(disposer)
            }
        }
    }
}
