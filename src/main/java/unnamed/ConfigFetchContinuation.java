/*
 * Turns a finished installation ID task and auth token task into a Remote Config fetch. then()
 * fails early with FirebaseRemoteConfigClientException if either task did not succeed. Otherwise
 * it calls ConfigFetcher.fetch with the ID, the token string, the fetch time and the custom
 * signals. It then either returns the response directly or first persists its config data through
 * the fetcher's store. A FirebaseRemoteConfigException from the fetch becomes a failed task
 * instead of being thrown.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConfigFetchContinuation implements Continuation {

    public final ConfigFetcher config;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;
    public final HashMap customSignals;

    public ConfigFetchContinuation(ConfigFetcher configFetcher, Task task, Task task2, Date date, HashMap map) {
        this.config = configFetcher;
        this.installationIdTask = task;
        this.authTokenTask = task2;
        this.fetchTime = date;
        this.customSignals = map;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigFetcher configFetcher = this.config;
        Date date = this.fetchTime;
        HashMap map = this.customSignals;
        Task task2 = this.installationIdTask;
        // The ID task is checked first, so when both tasks failed the error reports the
        // installation ID failure.
        if (!task2.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", task2.getException()));
        }
        Task task3 = this.authTokenTask;
        if (!task3.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", task3.getException()));
        }
        String str2 = (String) task2.getResult();
        String str3 = ((InstallationAuthToken) task3.getResult()).token;
        try {
            FetchResponse response = configFetcher.fetch(str2, str3, date, map);
            // A non-zero status skips persisting. Status 0 writes configData to the store, and
            // only after that write succeeds does SuccessListener, given the response, run on the
            // fetcher's executor.
            if (response.status != 0) {
                return Tasks.forResult(response);
            }
            return ((ConfigStore) configFetcher.store).persist(response.configData).onSuccessTask((Executor) configFetcher.executor, new SuccessListener(response, (byte) 9));
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.forException(e);
        }
    }
}
