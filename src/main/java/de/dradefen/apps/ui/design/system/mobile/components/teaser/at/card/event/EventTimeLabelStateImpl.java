/*
 * Holds an event card's label, description and visibility as Compose snapshot states and launches
 * a coroutine that is given this object. The constructor requires a non-null scope and start time
 * and stores both instants. It starts the texts as null and visibility as false, then launches
 * updateTimeLabels on the Default dispatcher inside the given scope, so that work ends when the
 * scope is cancelled. The getters and setters read and write the three states, so Compose readers
 * recompose on each change.
 */
package de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.event;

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

public final class EventTimeLabelStateImpl {

	public final Instant startTime;
	public final Instant endTime;
	public final MutableState _label;
	public final MutableState _description;
	public final MutableState _visible;


	public EventTimeLabelStateImpl(CoroutineScope cancellableJob, Instant startTime, Instant endTime) {
		Objects.requireNonNull(cancellableJob);
		Objects.requireNonNull(startTime);
		this.startTime = startTime;
		this.endTime = endTime;
		this._label = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
		this._description = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
		// Structural equality means setting a value equal to the current one does not notify
		// readers.
		this._visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
		BuildersKt.launch(cancellableJob, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
				(Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> EventTimeLabelStateUpdateKt.updateTimeLabels(this, continuation));
	}

	public final String getLabel() {
		return (String) _label.getValue();
	}

	public final void setLabel(String label) {
		_label.setValue(label);
	}

	public final String getDescription() {
		return (String) _description.getValue();
	}

	public final void setDescription(String description) {
		_description.setValue(description);
	}

	public final boolean getVisible() {
		// The state starts as FALSE and setVisible stores only boxed booleans, so within this
		// class there is no null to unbox.
		return (Boolean) _visible.getValue();
	}

	public final void setVisible(boolean visible) {
		_visible.setValue(visible);
	}
}
