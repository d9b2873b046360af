/*
 * A Runnable that carries up to five untyped values and a kind byte, and when run switches on the
 * kind to pick its work. Kinds 0 to 3 hold a semaphore in first and a handler in second, and post
 * an OpRunnable with code 5, 6, 8 or 9. Kinds 4 and 5 reach a MediaBrowserServiceCompat through a
 * TypedWrapper and find the caller's registered callback by its Messenger binder, either to add a
 * subscription or to send a custom action. Any other kind, which the stream constructor sets as 6,
 * cancels competing stream attempts and removes the stream from a shared registry.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.Parcelable
import android.support.v4.os.ResultReceiver
import android.util.Log

import androidx.media.MediaBrowserServiceCompat

import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import de.briritra.ardplayer.lib.impl.exoplayer.RecoveryClass

import java.util.concurrent.Future
import java.util.concurrent.Semaphore

import kotlin.jvm.internal.Ref

class DispatchTask3 : Runnable {
    /**
     * Selects the branch in run; each constructor fixes which of the five fields holds which
     * argument, and run casts them back using that layout.
     */
    @JvmField val kind: Byte
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    /**
     * Acquires the semaphore, then posts the operation to the handler.
     */
	constructor(semaphore: Semaphore, handler: Handler, key: String, player: CastPlayer, value: String) {
        // Kind 0 stores the player in fifth and the value in fourth, the order in which run reads
        // them.
        this.kind = 0
        this.first = semaphore
        this.second = handler
        this.third = key
        this.fifth = player
        this.fourth = value
    }

    /**
     * Acquires the semaphore, then posts the operation to the handler.
     */
	constructor(semaphore: Semaphore, handler: Handler, payload: Any?, target: Any?, extra: Any?, kind: Byte) {
        this.kind = kind
        this.first = semaphore
        this.second = handler
        this.third = payload
        this.fourth = target
        this.fifth = extra
    }

	/**
	 * Layout used by kinds 4 and 5: service holder in first, callback token in second, id or
	 * action in third, parcelable in fourth and wrapper in fifth.
	 */
	constructor(wrapper: TypedWrapper, holder: ServiceHolder, id: String, token: Any?, parcelable: Parcelable?, kind: Byte) {
		this.kind = kind
		this.fifth = wrapper
		this.first = holder
		this.third = id
		this.second = token
		this.fourth = parcelable
	}

	/**
	 * Always kind 6, which run handles in its else branch.
	 */
	constructor(stream: RetryStream, attempts: Collection<StreamAttempt>, selected: StreamAttempt, pending: Future<*>?, other: Future<*>?) {
		this.kind = 6
		this.fifth = stream
		this.first = attempts
		this.second = selected
		this.third = pending
		this.fourth = other
	}

    override fun run() {
		when (kind.toInt()) {
			0 -> {
				(first as Semaphore).acquire()
				(second as Handler).post(
					OpRunnable(first, third as String, fifth as CastPlayer, fourth as String, 5, false)
				)
			}
			1 -> {
				(first as Semaphore).acquire()
				(second as Handler).post(
					OpRunnable(
						third as Ref.ObjectRef<*>, fourth as com.google.android.gms.cast.framework.a, fifth as Semaphore, first, 6, false
					)
				)
			}
			2 -> {
				(first as Semaphore).acquire()
				(second as Handler).post(
					OpRunnable(
						third, first, fourth as JSExoplayerWrapper, fifth as RecoveryClass, 8, false
					)
				)
			}
			3 -> {
				(first as Semaphore).acquire()
				(second as Handler).post(
					OpRunnable(
						third, first, fourth as AudioAttributesHolder, fifth as JSExoplayerWrapper, 9, false
					)
				)
			}
			4 -> {
				val id = third as String
				val binder = ((first as ServiceHolder).target as Messenger).binder
				val fw = fifth as TypedWrapper

				// When no callback is registered under the caller's binder, the request is logged
				// and dropped.
				val callback = (fw.delegate as MediaBrowserServiceCompat).e_2[binder]
				if (callback == null) {
					Log.w("MBServiceCompat", "addSubscription for callback that isn't registered id=$id")
				} else {
					val options = fourth as Bundle?
					val callbackSubscriptions = callback.subscriptions
					val service = (fw.delegate as MediaBrowserServiceCompat)
					val callbackBinder = second as IBinder
					var holder = callbackSubscriptions[id]
					if (holder == null) {
						holder = mutableListOf()
					}
					for (r in holder) {
						if (callbackBinder === r.first) {
							val otherOptions: Bundle? = r.second as Bundle?
							if (options === otherOptions) {
								return
							}

							// A null bundle matches one with neither PAGE nor PAGE_SIZE set,
							// because getInt then yields -1 for both; an existing entry without
							// paging keys makes a null request a duplicate.
							if (options == null) {
								if (otherOptions!!.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
									otherOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
								) {
									return
								}
							} else if (otherOptions == null) {
								if (options.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
									options.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
								) {
									return
								}
							} else {
								// When both bundles are present, the request is a duplicate if
								// page and page size agree, e.g. PAGE 2 and PAGE_SIZE 10 on both,
								// and run returns before adding anything.
								if (options.getInt("android.media.browse.extra.PAGE", -1)
										== otherOptions.getInt("android.media.browse.extra.PAGE", -1) && options.getInt("android.media.browse.extra.PAGE_SIZE", -1)
									== otherOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1)
								) {
									return
								}
							}
						}
					}
					// Reached only when this binder has no equal entry, so each distinct
					// subscription is recorded and passed to h once.
					holder.add(ObjectPair(callbackBinder, options))
					callbackSubscriptions[id] = holder
					service.h(id, callback, options)

					service.f = null
				}
			}
			5 -> {
				val extras = second as Bundle?
				val action = third as String
				val binder = ((first as ServiceHolder).target as Messenger).binder
				val fw = fifth as TypedWrapper

				val callback = (fw.delegate as MediaBrowserServiceCompat).e_2[binder]
				if (callback == null) {
					Log.w("MBServiceCompat", "sendCustomAction for callback that isn't registered action=$action, extras=$extras")
				} else {
					val service = (fw.delegate as MediaBrowserServiceCompat)
					val resultWrapper = CustomActionResult(action, fourth as ResultReceiver?, 2)
					// f holds the calling callback only while c runs and is reset to null right
					// after.
					service.f = callback
					service.c(action, extras, resultWrapper)
					service.f = null
					// If b() returns false once c has finished, an illegal-state error is raised
					// naming the action and extras.
					if (!resultWrapper.b()) {
						ErrorUtils.illegalState("onCustomAction must call detach() or sendResult() or sendError() before returning for action=", action, " extras=", extras)
					}
				}
			}
			else -> {
                for (attempt in first as Collection<StreamAttempt>) {
                    // The selected attempt is skipped by identity; every other attempt is
                    // cancelled as superseded.
                    if (attempt === second) continue
					attempt.stream.cancel(RetryStream.SUPERSEDED)
                }

                (third as Future<*>?)?.cancel(false)
                (fourth as Future<*>?)?.cancel(false)

				val rf = fifth as RetryStream

				val channelImpl = rf.owner.target as io.grpc.internal.e
				val registry: VatCommitStrategy = de.briritra.ardplayer.lib.R
				var cf: Event?
				synchronized(registry.lock) {
					// Removal and the emptiness check share one lock, so only the call that
					// empties the set takes pendingEvent and installs a new empty set.
					registry.entries.remove(rf)
					cf = if (registry.entries.isEmpty()) {
						val ret = registry.pendingEvent
						registry.entries = hashSetOf()
						ret as Event?
					} else {
						null
					}
				}
				// The event is dispatched only after the synchronized block has been left.
				if (cf != null) {
					(registry.owner as io.grpc.internal.e).Q.e(cf!!)
				}
            }
        }
    }
}
