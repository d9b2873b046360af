package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** Resumes the waiting sync start when the Firebase sign-in ends: with its failure, if it failed. */
class AuthListener(private val continuation: CancellableContinuation<Unit>) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (!continuation.isActive) return
        if (task.isSuccessful) continuation.resume(Unit)
        else continuation.resumeWithException(task.exception ?: IllegalStateException("Firebase sign-in did not complete"))
    }
}
