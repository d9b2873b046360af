/*
 * Queues a one-off WorkManager job that runs SendMessageWorker with a message ID and a publisher
 * ID as input. The job waits for a connected network. It asks to run expedited and falls back to
 * normal work when out of quota. It retries with exponential backoff starting at 10 seconds. Jobs
 * are unique per formatted message ID under the KEEP policy, so calling again while a job with
 * that name is pending or running keeps the existing job and discards the new request.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;

import de.dradefen.studio.feedback.data.work.SendMessageWorker;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import androidx.work.WorkManager;

public final class SendMessageScheduler {
    public final WorkManager workManager;

    public SendMessageScheduler(WorkManager workManager) {
        workManager.getClass();
        this.workManager = workManager;
    }

    public final void scheduleMessage(String messageId, String publisherId) {
        // Null IDs throw NullPointerException here, before any work is built or enqueued.
        messageId.getClass();
        publisherId.getClass();
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        Pair[] pairs = {new Pair<>("message_id", messageId), new Pair<>("publisher_id", publisherId)};
        Data.Builder builder = new Data.Builder();
        // The bound 2 matches the pairs array, so the input data holds exactly the message_id and
        // publisher_id keys.
        for (int i = 0; i < 2; i++) {
            Pair pair = pairs[i];
            String key = (String) pair.getFirst();
            builder.put(key, pair.getSecond());
        }
        Data data = builder.build();
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SendMessageWorker.class);
        requestBuilder.setInputData(data);
        requestBuilder.setConstraints(constraints);
        OneTimeWorkRequest request = requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS).build();
        // The unique name comes from the formatted message ID, so two IDs that format identically
        // share one job slot.
        String name = "sync_message_".concat(MessageIdFormatter.format(messageId));
        ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;
        workManager.enqueueUniqueWork(name, policy, request);
    }
}
