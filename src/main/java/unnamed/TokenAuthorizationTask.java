/*
 * Plays several task-callback roles, chosen by a mode byte fixed at construction. throwError
 * always throws a JsonIOException carrying the token. onFailure logs a warning and the exception.
 * then, in mode 6, checks that a returned installation id ends with the token and yields the
 * token. In any other mode, then turns the task into a new Task: either a mapped failure or a pair
 * of the result and the token.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonIOException;

import java.util.concurrent.ExecutionException;

public final class TokenAuthorizationTask implements ThrowingSupplier, OnFailureListener, Continuation {

    public final byte mode;
    public final String token;

    /**
     * The mapper argument is not stored; this constructor always selects mode 7.
     */
    public TokenAuthorizationTask(ExceptionMapper mapper, String token) {
        this.mode = 7;
        this.token = token;
    }

    @Override
    public Object throwError() {
        byte mode = this.mode;
        String token = this.token;

        // Every branch throws the same exception type with the token as its message, so this
        // method never returns a value.
        switch (mode) {
            case 0:
                throw new JsonIOException(token);

            case 1:
                throw new JsonIOException(token);

            case 2:
                throw new JsonIOException(token);

            case 3:
                throw new JsonIOException(token);

            default:
                throw new JsonIOException(token);
        }


    }

    @Override
    public void onFailure(Exception exception) {
        LogChannel channel = AppLoggers.DEFAULT;

        AppLogging.warning$default(channel, "authorize: failed for token", null, 28);
        AppLogging.logThrowable$default(channel, exception, "authorize: failed ", null, false, false, false, 60);
    }

    @Override
    public Object then(Task task) throws ExecutionException {
        byte mode = this.mode;
        final String token = this.token;

        switch (mode) {
            case 6:
                // A failed task is rethrown as an ExecutionException wrapping its cause.
                if (!task.isSuccessful()) {
                    throw new ExecutionException(task.getException());
                }
                String fid = (String) task.getResult();
                // With token "abc", an id of "xyzabc" passes. Null, "" and "abcx" all fail.
                // TextUtils.isEmpty covers the null case before endsWith is called.
                if (TextUtils.isEmpty(fid) || !fid.endsWith(token)) {
                    throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                }
                return token;
        }

        Task result;
        // Modes other than 6, including 7, come here. The result is itself a Task, so a
        // continuation chained with this callback produces a nested task.
        if (!task.isSuccessful()) {
            result = Tasks.forException(ExceptionMapper.toException(task));
        } else {
            String deviceToken = (String) task.getResult();
            // On success the pair holds the task's string result first and the stored token
            // second.
            result = Tasks.forResult(new Pair(deviceToken, token));
        }
        return result;
    }

    /**
     * Lets callers pick the mode byte that then and throwError switch on.
     */
    public TokenAuthorizationTask(String token, byte mode) {
        this.mode = mode;
        this.token = token;
    }
}
