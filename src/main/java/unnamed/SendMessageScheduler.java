package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;

import de.dradefen.studio.feedback.data.work.SendMessageWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Queues one SendMessageWorker run per message through WorkManager.
 */
public final class SendMessageScheduler {
    public final WorkManagerFacade workManager;

    public SendMessageScheduler(WorkManagerFacade workManager) {
        workManager.getClass();
        this.workManager = workManager;
    }

    /**
     * Both ids must be non-null, or getClass throws NullPointerException. The work runs only when
     * a network is connected.
     */
    public final void scheduleMessage(String messageId, String publisherId) {
        messageId.getClass();
        publisherId.getClass();
        Object defaultTriggers = ContentUriTriggers.DEFAULT;
        NetworkType notRequired = NetworkType.NOT_REQUIRED;
        LinkedHashSet triggers = new LinkedHashSet<>();
        NetworkType networkType = NetworkType.CONNECTED;
        networkType.getClass();
        ContentUriTriggers networkRequest = new ContentUriTriggers(null);
        Set triggerSet = CollectionsKt.toSet(triggers);
        Constraints constraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggerSet);
        // The worker input holds the keys message_id and publisher_id.
        Pair[] pairs = {new Pair<>("message_id", messageId), new Pair<>("publisher_id", publisherId)};
        DataBuilder builder = new DataBuilder((byte) 0);
        for (int i = 0; i < 2; i++) {
            Pair pair = pairs[i];
            String key = (String) pair.getFirst();
            // putValue takes the value before the key.
            builder.putValue(pair.getSecond(), key);
        }
        Data data = builder.build();
        WorkRequestBuilder requestBuilder = new OneTimeRequestBuilder(SendMessageWorker.class);
        requestBuilder.workSpec.input = data;
        requestBuilder.workSpec.constraints = constraints;
        // The work runs expedited while quota allows and as regular work otherwise. Retries back
        // off exponentially, starting from 10 seconds.
        WorkRequest request = (WorkRequest) ((OneTimeRequestBuilder) ((OneTimeRequestBuilder) requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)).build();
        // Each message id gets a unique name used with KEEP. Scheduling the same id again while
        // its work is pending or running leaves the existing request in place.
        String name = "sync_message_".concat(IdFormatter.format(messageId));
        ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;
        workManager.enqueueUniqueWork(name, policy, request);
    }
}
