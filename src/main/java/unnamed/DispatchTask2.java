/*
 * Runnable that defers one of several actions, chosen by kind, to whatever thread runs it; target,
 * payload and arg mean different things for each kind. Kind 0 forwards a stream, kind 1 notifies a
 * cast route, kinds 2 and 3 deliver results through a registry, and any other kind fans an action
 * out to listeners.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

import de.briritra.ardplayer.lib.impl.cast.CastRouterManager;

public final class DispatchTask2 implements Runnable {
	public final byte kind;
	public final Object target;
	public final Object payload;
	public final int arg;

	/**
	 * Fixes kind 1, the cast-route notification.
	 */
	public DispatchTask2(final CastRouterManager target, final CastRoute payload, final int arg) {
		this.kind = 1;
		this.target = target;
		this.payload = payload;
		this.arg = arg;
	}

	@Override
	public final void run() {
		final byte kind5 = this.kind;
		final Object payload = this.payload;
		final int n = this.arg;
		final Object target = this.target;
		switch (kind5) {
			case 0: {
				final StreamHandler handler = (StreamHandler) ((StreamCallbackHolder) target).handler;
				if (DebugLog.isEnabled()) {
					DebugLog.log(handler.getClass().getSimpleName(), "(%x) Stream received (%s): %s",
							System.identityHashCode(handler), n, payload);
				}
				// Arg 1 selects the primary stream; any other value goes to the secondary one.
				if (n == 1) {
					handler.onPrimaryStream(payload);
				} else {
					handler.onSecondaryStream(payload);
				}
				return;
			}
			case 1: {
				final CastRouterManager manager = (CastRouterManager) target;
				final CastRoute route = (CastRoute) payload;
				manager.getMediaRouter().notifyRoute(route, manager, n);
				return;
			}
			case 2: {
				final ResultRegistry registry = (ResultRegistry) target;
				final Serializable result = (Serializable) ((Dispatcher2) payload).result;
				final String key = (String) registry.keys.get(n);
				if (key != null) {
					final CallbackHolder holder = (CallbackHolder) registry.listeners.get(key);
					// With no listener attached, the result is stored in results and its key is
					// dropped from pending. With a listener, the result is delivered only if
					// removing the key from active succeeds, so a second dispatch for the same key
					// does nothing.
					if ((holder != null ? holder.listener : null) == null) {
						registry.pending.remove(key);
						registry.results.put(key, result);
					} else {
						final ResultCallback callback = holder.listener;
						if (registry.active.remove(key)) {
							callback.onValue(result);
						}
					}
				}
				return;
			}
			case 3: {
				final ResultRegistry registry = (ResultRegistry) target;
				final IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
				// Reports result code 0 with an intent that carries the send exception.
				registry.dispatchResult(n, 0,
						new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
						.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
				return;
			}
			default: {
				final CopyOnWriteArraySet set = (CopyOnWriteArraySet) target;
				final ListenerAction action = (ListenerAction) payload;
				// CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed
				// during the loop do not affect this pass. Released entries are skipped, and arg
				// -1 records no flag.
				for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) set) {
					if (!entry.released) {
						if (n != -1) {
							entry.flags.add(n);
						}
						entry.hasEvent = true;
						action.invoke(entry.listener);
					}
				}
				return;
			}
		}
	}

	public DispatchTask2(final Object target, final int arg, final Object payload, final byte kind) {
		this.kind = kind;
		this.target = target;
		this.arg = arg;
		this.payload = payload;
	}
}
