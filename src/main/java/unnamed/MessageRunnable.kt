package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Parcelable
import android.util.Log

import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.cloudmessaging.CloudMessagingReceiver

import java.lang.ref.SoftReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

/**
 * Runs one of several operations chosen by kind; each constructor fixes how its arguments map onto
 * the four slots.
 */
class MessageRunnable : Runnable {
    val kind:Byte
    val first:Any?
    val second:Any?
    val third:Any?
    val fourth:Any?
    val flag: Boolean

    constructor(semaphore:Semaphore?, secondArg:Any?, thirdArg:Any?, update:PendingStateUpdate?, flag:Boolean, opCode:Byte){
        kind=opCode
        first=semaphore
        second=secondArg
        third=thirdArg
        fourth=update
        this.flag=flag
    }

    /**
     * The handler goes to the second slot and drained to the third, which differs from the
     * parameter order.
     */
    constructor(lock:Semaphore?, drained:Semaphore?, handler:Handler?, update:PendingStateUpdate?, flag:Boolean) {
        kind=0b00000010
        first=lock
        second=handler
        third=drained
        fourth=update
        this.flag=flag
    }

    constructor(receiver:CloudMessagingReceiver?, intent:Intent?, context:Context?, flag:Boolean, pendingResult:BroadcastReceiver.PendingResult?){
        kind=0b00000011
        this.flag=flag
        first=receiver
        second=intent
        third=context
        fourth=pendingResult
    }


    override fun run() {
        when (kind) {
            0b00000000.toByte() -> {
                val semaphore = first as Semaphore
                // The permit is taken on the calling thread before the mute runnable is posted
                // with the same semaphore.
                semaphore.acquire()
                (second as Handler).post(CastMuteRunnable(third, semaphore, fourth as CastPlayer?, flag))
            }
            0b00000001.toByte()->{
                val lock = third as Semaphore
                val permits = second as Ref.IntRef
                val drained = first as Semaphore
                val update = fourth as PendingStateUpdate
                // applied and pending change only if applyState returns normally; the permits are
                // returned either way.
                try {
                    update.applyState(flag)
                    update.applied = true
                    update.pending = null
                } finally {
                    // Returns exactly the count the caller drained, restoring the drained
                    // semaphore.
                    drained.release(permits.element)
                    lock.release(20)
                }
            }
            0b00000010.toByte()->{
                val lock = first as Semaphore
                lock.acquire()
                val permits = Ref.IntRef()
                val drained = third as Semaphore
                // take all 20 permits before handing over to the handler thread
                permits.element = drained.drainPermits()
                // For example, if 15 permits were free, drainPermits takes 15 and the loop waits
                // for 5 more; waiting uninterruptibly keeps the count from stopping short of 20.
                while (permits.element < 20) {
                    drained.acquireUninterruptibly()
                    permits.element++
                }
                (second as Handler).post(MessageRunnable(drained, permits, lock, fourth as PendingStateUpdate?, flag, 1))
                return
            }
            else->{
                val receiver = first as CloudMessagingReceiver
                val intent = second as Intent
                val context = third as Context?
                val pendingResult = fourth as BroadcastReceiver.PendingResult?
                try {
                    val wrappedIntent = intent.getParcelableExtra<Parcelable>("wrapped_intent")
                    val parsedWrappedIntent = if (wrappedIntent is Intent) wrappedIntent else null
                    val result :Int
                    // A wrapped intent is passed on to c; an intent without extras yields 500
                    // without further work.
                    if (parsedWrappedIntent!=null)
                        result = receiver.c(context, parsedWrappedIntent)
                    else if (intent.extras == null)
                        result = 500
                    else {
                        val message = CloudMessage(intent)
                        val latch = CountDownLatch(1)
                        var executor: Executor? = null
                        // The ack executor is shared through a soft reference under the class
                        // lock, so only one exists at a time and a new one is made after the
                        // reference is cleared.
                        synchronized(CloudMessagingReceiver::class.java) {
                            val executorRef = CloudMessagingReceiver.b
                            if (executorRef != null) {
                                executor = executorRef.get() as Executor?
                            }
                            if (executor==null) {
                                val threadFactory = NamedThreadFactory("pscm-ack-executor")
                                // A single thread whose core thread may exit after 60 seconds
                                // idle; the unconfigurable wrapper keeps callers from changing the
                                // pool.
                                val pool = ThreadPoolExecutor(1, 1, 60L,
                                    TimeUnit.SECONDS, LinkedBlockingQueue(), threadFactory)
                                pool.allowCoreThreadTimeOut(true)
                                executor = Executors.unconfigurableExecutorService(pool)

                                CloudMessagingReceiver.b = SoftReference(executor)
                            }
                        }
                        // The ack runs on that thread while the message is handled here;
                        // afterwards this thread waits at most 1000 ms for it and only logs on
                        // timeout or interrupt.
                        executor!!.execute(TaskRunnable(16.toByte(), context, message, latch, false))
                        result = receiver.a(context, message)
                        try {
                            if (!latch.await(1000L, TimeUnit.MILLISECONDS))
                                Log.w("CloudMessagingReceiver", "Message ack timed out")
                        } catch (exception: InterruptedException) {
                            Log.w("CloudMessagingReceiver", "Message ack failed: $exception")
                        }
                    }
                    // The result code is set only when flag is true and a pending result exists.
                    if (flag && pendingResult != null)
                        pendingResult.setResultCode(result)
                } finally {
                    // finish is called on every path, including when handling throws.
                    if (pendingResult != null)
                        pendingResult.finish()
                }
            }
        }
    }
}
