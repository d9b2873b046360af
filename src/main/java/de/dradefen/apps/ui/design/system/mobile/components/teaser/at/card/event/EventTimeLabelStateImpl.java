package de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.event;

import androidx.compose.runtime.l;

import java.util.Objects;

import kotlin.time.Instant;

import unnamed.FlowSource;
import unnamed.CoroutineContexts;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatcherProvider;
import unnamed.DispatcherInstance;
import unnamed.ListUtils;

public final class EventTimeLabelStateImpl {

	public final Instant startTime;
	public final Instant endTime;
	public final FlowSource _label;
	public final FlowSource _description;
	public final FlowSource _visible;


	/**
	 * cancellableJob and startTime must be non-null, but endTime is stored unchecked. Label and
	 * description start as null and visibility as false until the launched coroutine runs.
	 */
	public EventTimeLabelStateImpl(CoroutineScope cancellableJob, Instant startTime, Instant endTime) {
		Objects.requireNonNull(cancellableJob);
		Objects.requireNonNull(startTime);
		this.startTime = startTime;
		this.endTime = endTime;
		this._label = l.g(null);
		this._description = l.g(null);
		this._visible = l.g(Boolean.FALSE);
		DispatcherInstance dispatcher = DispatcherProvider.dispatcher;
		// The coroutine is launched against the given cancellableJob rather than a scope owned by
		// this class.
		ListUtils.launch(cancellableJob, CoroutineContexts.launchContext, null, new EventTimeLabelStateImpl$1(this, null), 2);
	}
}
