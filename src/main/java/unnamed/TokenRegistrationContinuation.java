/*
 * Task continuation with two steps chosen by kind; both turn a failed input task into a failed
 * task through ExceptionMapper.wrapException instead of throwing. Kind 0 takes an id and auth
 * token from a Pair result and builds a RegisterRequest with the app's identifiers. It sends the
 * request through the owner's rpc client, then maps the reply with a TokenAuthorizationTask. Any
 * other kind takes a token from a TokenResult and chains a TokenAuthorizationTask onto the task
 * from the owner's installations.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutorService;

public final class TokenRegistrationContinuation implements Continuation {

    public final byte kind;
    public final ExceptionMapper owner;
    public final ExecutorService executor;

    public TokenRegistrationContinuation(ExceptionMapper owner, ExecutorService executor, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public final Object then(Task task) {
        byte kind = this.kind;
        ExecutorService executor = this.executor;
        ExceptionMapper owner = this.owner;

        switch (kind) {
            case 0: {
                if (!task.isSuccessful()) {
                    return Tasks.forException(ExceptionMapper.wrapException(task));
                } else {
                    String fid = (String) ((Pair) task.getResult()).first;
                    String authToken = (String) ((Pair) task.getResult()).second;
                    AppInstance firebaseApp = (AppInstance) owner.app;
                    // checkNotDeleted runs before each read of the app's options.
                    firebaseApp.checkNotDeleted();
                    AppOptions fsOptions = firebaseApp.options;
                    String applicationId = fsOptions.applicationId;
                    firebaseApp.checkNotDeleted();
                    String appId = fsOptions.appId;
                    String pkgName = AppIdentifiers.forApp(firebaseApp);
                    // Argument order is package name, appId, applicationId, fid, then auth token.
                    RegisterRequest request = new RegisterRequest(pkgName, appId, applicationId, fid, authToken);
                    ApiClient client = (MessagingClient) owner.rpc;

                    ApiCallBuilder builder = ApiCallBuilder.create();
                    builder.features = new Feature[]{ObfuscatedUtils.registerFeature};
                    builder.remoteCall = new TaskCallbackHandler(client, request, (byte) 7);
                    builder.methodKey = 0x9859;
                    Task apiCall = client.execute(0, builder.build());

                    // Chained on the given executor, with the continuation built from fid.
                    return apiCall.continueWith(executor, new TokenAuthorizationTask(fid, (byte) 6));
                }
            }
            default: {
                if (!task.isSuccessful()) {
                    return Tasks.forException(ExceptionMapper.wrapException(task));
                } else {
                    // The token goes on as nextFid into a TokenAuthorizationTask built with the
                    // owner.
                    String nextFid = ((TokenResult) task.getResult()).token;
                    com.google.firebase.installations.a installations = (com.google.firebase.installations.a) (InstallationsProvider) owner.installations;
                    Task authTokenTask = installations.c();
                    return authTokenTask.continueWithTask(executor, new TokenAuthorizationTask(owner, nextFid));
                }
            }
        }
    }
}
