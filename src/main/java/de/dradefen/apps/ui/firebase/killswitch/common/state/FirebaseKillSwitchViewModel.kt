package de.dradefen.apps.ui.firebase.killswitch.common.state

import de.dradefen.apps.functionality.app.update.OpenAppStoreUseCase
import de.dradefen.apps.utils.loading.filterResult

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.o
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import unnamed.BlockedNoticeHolder
import unnamed.BlockedNoticeStore
import unnamed.ClearableStore
import unnamed.DismissClick
import unnamed.KillSwitchEvent
import unnamed.KillSwitchInactive
import unnamed.ListUtils
import unnamed.TypedWrapper
import unnamed.UpdateNowClick
import unnamed.ViewModelScopes

class FirebaseKillSwitchViewModel(
  wrapper: TypedWrapper,
  private val stateHolder: BlockedNoticeHolder,
  private val updater: OpenAppStoreUseCase,
) : ClearableStore() {

  /**
   * The cast throws ClassCastException if the store is not a BlockedNoticeStore. Upstream stays
   * active for 5 seconds after the last subscriber leaves. Subscribers see KillSwitchInactive
   * until the first value arrives.
   */
  val state =
    BlockedNoticeFlow((wrapper.store as BlockedNoticeStore).blockedNotice).stateIn(
      ViewModelScopes.scopeOf(this),
      SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS)),
      KillSwitchInactive,
    )

  fun handleEvent(event: KillSwitchEvent) =
    when (event) {
      DismissClick -> handleRetry()
      UpdateNowClick -> onUpdateNowClick()
    }

  private fun handleRetry() {
    // Clears the stored blocked notice
    (stateHolder.store as BlockedNoticeStore).blockedNotice.update { null }
  }

  private fun onUpdateNowClick() {
    (stateHolder.store as BlockedNoticeStore).blockedNotice.update { null }
    ListUtils.launch(ViewModelScopes.scopeOf(this)) {
      updater.openAppStore().filterResult().o()
    }
  }
}
