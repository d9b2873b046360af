package de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.permanentLivestream;

import androidx.compose.runtime.l;

import java.util.Objects;

import kotlin.time.Instant;

import unnamed.FlowSource;
import unnamed.CoroutineContexts;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatcherProvider;
import unnamed.DispatcherInstance;
import unnamed.ListUtils;

public final class PermanentLivestreamTimeLabelStateImpl {

	public final Instant startTime;
	public final FlowSource _label;


	/**
	 * Both arguments must be non-null. The label starts as null, so callers must handle a missing
	 * label before the coroutine below runs.
	 */
	public PermanentLivestreamTimeLabelStateImpl(CoroutineScope cancellableJob, Instant startTime) {
		Objects.requireNonNull(cancellableJob);
		Objects.requireNonNull(startTime);
		this.startTime = startTime;
		this._label = l.g(null);
		DispatcherInstance dispatcher = DispatcherProvider.dispatcher;
		// The coroutine is launched against the given cancellableJob, not a scope owned by this
		// class.
		ListUtils.launch(cancellableJob, CoroutineContexts.launchContext, null, new PermanentLivestreamTimeLabelStateImpl$1(this, null), 2);
	}
}
