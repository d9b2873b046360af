/*
 * Tears down a PlayerEventDispatcher on a handler's thread while the caller holds a lock and 20
 * permits of a second semaphore. The opcode-2 object acquires the lock, gathers 20 permits and
 * posts an opcode-1 copy to the handler. That copy notifies the dispatcher, marks it destroyed and
 * drops its listener, then returns the permits and the lock.
 */
package unnamed

import android.os.Handler


import java.util.concurrent.Semaphore

import kotlin.jvm.internal.Ref

class MessageRunnable : Runnable {
    val kind:Byte
    val first:Any?
    val second:Any?
    val third:Any?
    val fourth:Any?
    val flag: Boolean

    /**
     * The slots are reused for the posted stage: first holds the drained semaphore, second the
     * permit counter and third the lock.
     */
    constructor(semaphore:Semaphore?, secondArg:Any?, thirdArg:Any?, update:PlayerEventDispatcher?, flag:Boolean, opCode:Byte){
        kind=opCode
        first=semaphore
        second=secondArg
        third=thirdArg
        fourth=update
        this.flag=flag
    }

    /**
     * The handler goes into second and the drained semaphore into third. Kind 2 falls to the else
     * branch of run.
     */
    constructor(lock:Semaphore?, drained:Semaphore?, handler:Handler?, update:PlayerEventDispatcher?, flag:Boolean) {
        kind=0b00000010
        first=lock
        second=handler
        third=drained
        fourth=update
        this.flag=flag
    }

    override fun run() {
        when (kind) {
            0b00000001.toByte()->{
                val lock = third as Semaphore
                val permits = second as Ref.IntRef
                val drained = first as Semaphore
                val update = fourth as PlayerEventDispatcher
                try {
                    update.onReconfiguringChanged(flag)
                    update.destroyed = true
                    update.eventListener = null
                } finally {
                    // This releases exactly the count gathered earlier, even if the dispatcher
                    // throws. For example, 3 drained plus 17 acquired gives 20.
                    drained.release(permits.element)
                    lock.release()
                }
            }
            else->{
                val lock = first as Semaphore
                lock.acquire()
                val permits = Ref.IntRef()
                val drained = third as Semaphore
                // take all 20 permits before handing over to the handler thread
                permits.element = drained.drainPermits()
                while (permits.element < 20) {
                    drained.acquireUninterruptibly()
                    permits.element++
                }
                (second as Handler).post(MessageRunnable(drained, permits, lock, fourth as PlayerEventDispatcher?, flag, 1))
                return
            }
        }
    }
}
