/*
 * Holds a permanent livestream card's label as a Compose snapshot state that starts as null. The
 * constructor launches runTimeLabelLoop with this object on the Default dispatcher inside the
 * given scope, so that loop ends when the scope is cancelled. getLabel and setLabel read and write
 * the state, and structural equality means an equal string does not notify readers.
 */
package de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.permanentLivestream;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PermanentLivestreamTimeLabelStateImpl {

	public final Instant startTime;
	public final MutableState _label;


	public PermanentLivestreamTimeLabelStateImpl(CoroutineScope cancellableJob, Instant startTime) {
		Objects.requireNonNull(cancellableJob);
		Objects.requireNonNull(startTime);
		this.startTime = startTime;
		this._label = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
		// CoroutineStart.DEFAULT schedules the coroutine at once, without waiting for a start
		// call.
		BuildersKt.launch(cancellableJob, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
				(Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> TimeLabelLoopKt.runTimeLabelLoop(this, continuation));
	}

	public final String getLabel() {
		return (String) _label.getValue();
	}

	public final void setLabel(String label) {
		_label.setValue(label);
	}
}
