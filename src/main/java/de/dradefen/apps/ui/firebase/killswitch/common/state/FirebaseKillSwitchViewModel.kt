/*
 * Maps the stored blocked notice to a kill switch UI state and handles two events. Dismiss clears
 * the notice, while update now clears it and then runs the app store use case in viewModelScope.
 * State is read from wrapper but cleared through stateHolder, so a clear changes the shown state
 * only when both expose the same flow.
 */
package de.dradefen.apps.ui.firebase.killswitch.common.state

import de.dradefen.apps.functionality.app.update.OpenAppStoreUseCase
import de.dradefen.apps.utils.loading.filterResult

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import unnamed.DismissClick
import unnamed.KillSwitchEvent
import unnamed.KillSwitchInactive
import unnamed.KillSwitchNoticeState
import unnamed.UpdateNowClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FirebaseKillSwitchViewModel(
  wrapper: KillSwitchNoticeState,
  private val stateHolder: KillSwitchNoticeState,
  private val updater: OpenAppStoreUseCase,
) : ViewModel() {

  /**
   * Upstream stays active for 5 seconds after the last subscriber leaves. Subscribers see
   * KillSwitchInactive until the first value arrives.
   */
  val state =
    BlockedNoticeFlow(wrapper.state).stateIn(
      viewModelScope,
      SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS)),
      KillSwitchInactive,
    )

  /**
   * This when is used as an expression, so it must cover every KillSwitchEvent.
   */
  fun handleEvent(event: KillSwitchEvent) =
    when (event) {
      DismissClick -> handleRetry()
      UpdateNowClick -> onUpdateNowClick()
    }

  private fun handleRetry() {
    // Clears the stored blocked notice
    stateHolder.state.update { null }
  }

  private fun onUpdateNowClick() {
    // The notice is cleared before launch, so it is gone even if opening the store fails.
    stateHolder.state.update { null }
    viewModelScope.launch {
      // collect() with no action only drains the flow so the use case runs, and the filtered
      // values are dropped.
      updater().filterResult().collect()
    }
  }
}
