/*
 * Keeps a progress value for a time range as Compose snapshot state and refreshes it from a
 * background flow. The constructor stores the start and end instants and sets progress to 0. It
 * then builds a flow from this object and the value 1000 and runs that flow's upstream on the
 * Default dispatcher. For each emitted element it calls updateProgress with this object.
 * Collection is launched in the given scope, so it stops when that scope is cancelled.
 */
package de.dradefen.apps.ui.design.system.mobile.components.progressBar;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LiveProgressBarState {

	public final Instant startTime;
	public final Instant endTime;
	/**
	 * Starts at 0 and is the same instance getProgress returns, so Compose readers of that state
	 * see every write to it.
	 */
	public final MutableFloatState _progress;


	public LiveProgressBarState(CoroutineScope cancellableJob, Instant startTime, Instant endTime) {
		Objects.requireNonNull(startTime);
		Objects.requireNonNull(endTime);
		Objects.requireNonNull(cancellableJob);
		this.startTime = startTime;
		this.endTime = endTime;
		this._progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
		Locale locale = Locale.GERMAN;
		long zero = 0L;
		Long hours = zero >= 0L ? zero : 0L;
		Integer minutes = 0 >= 0 ? 0 : 0;
		Integer seconds = 0 >= 0 ? 0 : 0;
		SnapshotStateKt.mutableStateOf(String.format(locale, "-%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3)), SnapshotStateKt.structuralEqualityPolicy());
		SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
		long defaultUpdateInterval = 1000L;
		// The capacity -1 selects the library's default buffered size; with SUSPEND the emitting
		// side waits when the buffer is full instead of dropping elements.
		Flow ticker = FlowKt.buffer(FlowKt.flowOn(LiveProgressBarStateTickerFlowKt.tickerFlow(this, defaultUpdateInterval), Dispatchers.getDefault()), -1, BufferOverflow.SUSPEND);
		// The emitted float is not read here; each element only triggers one call to
		// updateProgress.
		Function2<Float, Continuation<? super Unit>, Object> onTick = (progress, continuation) -> {
			LiveProgressBarStateUpdateKt.updateProgress(this);
			return Unit.INSTANCE;
		};
		FlowKt.launchIn(FlowKt.onEach(ticker, onTick), cancellableJob);
	}

	public final MutableFloatState getProgress() {
		return _progress;
	}
}
