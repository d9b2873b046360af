/*
 * Reacts to collection state codes. On 0 it calls createTask again while the interactor is loading
 * or its observable is empty, otherwise onSuccess. On -1 it calls onError only once for everyone
 * sharing the same BooleanRef. Other codes are ignored.
 */
package de.dradefen.audiothek.interactions

import interactor.PageInteractor
import kotlin.jvm.internal.Ref

class CollectionStateListener(
    private val interactor: PageInteractor,
    private val onSuccess: () -> Unit,
    private val hasNotifiedError: Ref.BooleanRef,
    private val onError: () -> Unit
) : (Int) -> Unit {
    override fun invoke(state: Int) {
        // 0: loading finished, -1: loading failed
        when (state) {
            0 -> {
                if (interactor.isLoading || interactor.observable.isEmpty) {
                    interactor.createTask()
                } else {
                    onSuccess.invoke()
                }
            }
            -1 -> {
                if (!hasNotifiedError.element) {
                    hasNotifiedError.element = true
                    onError.invoke()
                }
            }
        }
    }
}
