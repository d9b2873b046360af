package de.dradefen.apps.ui.design.system.mobile.components.progressBar;

import androidx.compose.runtime.l;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import kotlin.time.DurationUnit;
import kotlin.time.Instant;

import kotlinx.coroutines.flow.e;

import unnamed.Dispatcher;
import unnamed.ValueFlow;
import unnamed.FloatStateHolder;
import kotlinx.coroutines.CoroutineScope;
import unnamed.FlowOperators;
import unnamed.SuspendingRequestHandler;
import unnamed.ColumnComposable;
import unnamed.OnEachFlow;
import unnamed.DispatcherSource;
import unnamed.ComposeInternalUtils;

public final class LiveProgressBarState {

	public final Instant startTime;
	public final Instant endTime;
	public final FloatStateHolder _progress;


	/**
	 * All three arguments must be non-null. Progress starts at 0, and a ticker flow is set up as
	 * soon as the object is built.
	 */
	public LiveProgressBarState(CoroutineScope cancellableJob, Instant startTime, Instant endTime) {
		Objects.requireNonNull(startTime);
		Objects.requireNonNull(endTime);
		Objects.requireNonNull(cancellableJob);
		this.startTime = startTime;
		this.endTime = endTime;
		this._progress = l.c(0.0F);
		Locale locale = Locale.GERMAN;
		long zero = 0L;
		Long hours = zero >= 0L ? zero : 0L;
		Integer minutes = 0 >= 0 ? 0 : 0;
		Integer seconds = 0 >= 0 ? 0 : 0;
		// With hours, minutes and seconds all zero, this formats to "-00:00:00". The fixed German
		// locale keeps the digits the same whatever the device locale is.
		l.g(String.format(locale, "-%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3)));
		l.g("");
		Dispatcher dispatcher = DispatcherSource.dispatcher;
		// The ticker is given a one-second interval, so tick handling runs about once per second.
		long defaultUpdateInterval = ColumnComposable.toDuration(1, DurationUnit.SECONDS);
		LiveProgressBarState$tickerFlow$1 tickerFlow = new LiveProgressBarState$tickerFlow$1(this, defaultUpdateInterval, null);
		SuspendingRequestHandler suspendingRequestHandler = FlowOperators.buffer(ComposeInternalUtils.ensureWrapped(new ValueFlow(tickerFlow)), -1);
		LiveProgressBarState$1 onTick = new LiveProgressBarState$1(this, null);
		e.q(new OnEachFlow(suspendingRequestHandler, onTick, (byte) 1), cancellableJob);
	}
}
