package de.dradefen.audiothek.framework.database

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0

/**
 * Function reference of arity 1 with a continuation parameter. invoke calls the receiver directly
 * and returns Unit, so it never suspends and the continuation is never used. A receiver that is
 * not a Function0 fails with ClassCastException.
 */
internal class ProvideTransactionManagerReference(receiver: Any?) : FunctionReferenceImpl(1,
    receiver, TransactionManager::class.java, "suspendConversion0",
    "suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0), (Continuation<Unit>) -> Any? {
  override fun invoke(p1: Continuation<Unit>): Any? {
    (this.receiver as Function0<*>).invoke()
    return Unit
  }
}
