/*
 * Runs one of two jobs on a FirebaseMessaging instance, chosen by taskKind. Kind 0 checks f.n()
 * and h(d()), then calls g(0L) only if k is unset. Any other kind initializes the context and, on
 * API 29 or higher, compares the stored "proxy_retention" preference with f(). If the preference
 * is missing or differs, it sends an IPC request carrying the new value, or builds a
 * SERVICE_NOT_AVAILABLE failure when the service is too old. Afterwards e() runs whenever f() is
 * true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class ProxyRetentionTask implements Runnable {

    public final byte taskKind;
    public final FirebaseMessaging messaging;

    public ProxyRetentionTask(FirebaseMessaging messaging, byte taskKind) {
        this.taskKind = taskKind;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        byte kind = this.taskKind;
        FirebaseMessaging messagingInstance = this.messaging;

        switch (kind) {
            case 0:
                if (messagingInstance.f.n() && messagingInstance.h(messagingInstance.d())) {
                    synchronized (messagingInstance) {
                        // k is read and g(0L) is called while holding the instance's monitor, so
                        // no other code synchronized on it can change k in between.
                        if (!messagingInstance.k) {
                            messagingInstance.g(0L);
                        }
                    }
                }
                return;
                
            default:
                // Syncs the stored proxy retention flag with the service when it changed
                Context context = messagingInstance.b;
                ContextInitializer.initialize(context);
                ConnectionCallbacks connectionCallbacks = messagingInstance.c;
                boolean proxyRetention = messagingInstance.f();
                boolean isAndroidApiLevel29OrHigher = Build.VERSION.SDK_INT >= 29;

                if (isAndroidApiLevel29OrHigher) {
                    SharedPreferences preferences = ProxyPreferences.getPreferences(context);
                    // A missing key also triggers a send, even when the current value is false.
                    // For example, stored true with a current value of false sends false.
                    if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != proxyRetention) {
                        RpcClient rpcClient = (RpcClient) connectionCallbacks.client;
                        Task task;
                        // Only a service with version code 241100000 or higher receives the
                        // request.
                        if (rpcClient.versionInfo.getVersionCode() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", proxyRetention);
                            IpcClient ipcClient = IpcClient.getInstance(rpcClient.context);
                            int requestId;
                            // The counter is read and incremented under the client's lock, so
                            // concurrent senders get distinct request ids.
                            synchronized (ipcClient) {
                                requestId = ipcClient.nextRequestId;
                                ipcClient.nextRequestId = requestId + 1;
                            }
                            task = ipcClient.send(new IpcRequest(requestId, 4, bundle, (byte) 0));
                        } else {
                            // A failed task never calls the success listener, so
                            // ProxyRetentionListener does not run on this path.
                            task = Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        task.addOnSuccessListener(new TaskExecutor((byte) 3), new ProxyRetentionListener(context, proxyRetention));
                    }
                }

                // f() is evaluated again here, separately from proxyRetention, and this step runs
                // on every API level.
                if (messagingInstance.f()) {
                    messagingInstance.e();
                }
        }
    }
}
