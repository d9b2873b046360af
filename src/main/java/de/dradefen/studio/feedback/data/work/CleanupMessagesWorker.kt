package de.dradefen.studio.feedback.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.MessageRepositoryImpl
import unnamed.ChatRepository
import androidx.work.ListenableWorker

class CleanupMessagesWorker(
    appContext: Context,
    params: WorkerParameters,
    val messageRepository: ChatRepository
) : CoroutineWorker(appContext, params) {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun doWork(): Result {
        // Any exception, including a failed cast of the repository, gives ListenableWorker.Result.Retry rather than
        // a failure, so deletion is attempted again later.
        return try {
            (messageRepository as MessageRepositoryImpl).deleteOldMessages()
            ListenableWorker.Result.Success()
        } catch (exception: Exception) {
            ListenableWorker.Result.Retry()
        }
    }
}
