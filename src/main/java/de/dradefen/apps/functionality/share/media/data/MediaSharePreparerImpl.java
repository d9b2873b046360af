/*
 * Prepares media for sharing by placing a copy in a per-source directory under the app cache's
 * "share" folder. A local file is copied; a remote URL is fetched with OkHttp and its body is
 * written by ShareFiles. Both paths return a PageLoaded with the SharedFile, or a PageLoading
 * carrying a cause. prepare builds its flow through prepareMediaFlow with a fixed prefix and runs
 * it on the injected dispatcher. prepareFile does blocking file and network I/O.
 */
package de.dradefen.apps.functionality.share.media.data;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import kotlin.coroutines.Continuation;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.GenericCause;
import unnamed.LocalFileSource;
import unnamed.MediaSharePreparer;
import unnamed.NetworkCause;
import unnamed.PageLoaded;
import unnamed.PageLoading;
import unnamed.RemoteUrl;
import unnamed.ShareFiles;
import unnamed.SharedFile;
import kotlinx.coroutines.flow.Flow;
import unnamed.TaskResult;
import unnamed.Unreachable;
import unnamed.UrlSource;

public final class MediaSharePreparerImpl implements MediaSharePreparer {
    public final CoroutineDispatcher dispatcher;
    public final OkHttpClient httpClient;
    public final Context context;

    public MediaSharePreparerImpl(Context context, OkHttpClient okHttpClient, CoroutineDispatcher coroutineContextProvider) {
        okHttpClient.getClass();
        coroutineContextProvider.getClass();
        this.context = context;
        this.httpClient = okHttpClient;
        this.dispatcher = coroutineContextProvider;
    }

    public final Flow prepare(UrlSource urlSource) {
        return FlowKt.flowOn(PrepareMediaFlowKt.prepareMediaFlow(this, urlSource, "studiofeedback_appsounds"), this.dispatcher);
    }

    /**
     * Blocking. The continuation is used only to reach the caller's Job, so cancelling that Job
     * cancels the HTTP call.
     */
    public final Object prepareFile(UrlSource urlSource, String prefix, Continuation continuation) {
        File cacheDir = this.context.getCacheDir();
        // Equal source values always map to the same directory, so repeated shares overwrite
        // earlier copies; different values with equal hashes share a directory.
        int hashCode = urlSource.getValue().hashCode();
        // The hash code as eight hex digits names the share directory. Negative hashes use two's
        // complement, so -1 gives "ffffffff".
        String hash = HexExtensionsKt.toHexString(hashCode, HexFormat.Companion.getDefault());
        String dirName = "share/".concat(hash);
        File shareDir = new File(cacheDir, dirName);
        // The result of mkdirs is ignored; if the directory is missing, the copy or body write
        // below fails instead.
        shareDir.mkdirs();
        boolean isLocal = urlSource instanceof LocalFileSource;
        String mimeType = null;
        if (isLocal) {
            String path = ((LocalFileSource) urlSource).path;
            File source = new File(path);
            // A missing local file returns a PageLoading with its path rather than throwing.
            if (!source.exists()) {
                String message = "Local media no longer exists: ".concat(source.getPath());
                GenericCause cause = new GenericCause(message);
                return new PageLoading(cause);
            }
            String extension = FilesKt.getExtension(source);
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the lowercasing independent of the device locale, so "JPG" always
            // becomes "jpg" before the MimeTypeMap lookup.
            String lowerExtension = extension.toLowerCase(locale);
            lowerExtension.getClass();
            String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerExtension);
            if (mimeTypeFromExtension != null) {
                String lowerMimeType = mimeTypeFromExtension.toLowerCase(locale);
                lowerMimeType.getClass();
                // Only the test is case-insensitive: "image/jpg" in any case becomes "image/jpeg",
                // while other types keep their case as returned.
                if (lowerMimeType.equals("image/jpg")) {
                    mimeType = "image/jpeg";
                } else {
                    mimeType = mimeTypeFromExtension;
                }
            }
            if (mimeType == null) {
                // An unknown extension falls back to the generic binary type.
                mimeType = "application/octet-stream";
            }
            String name = source.getName();
            name.getClass();
            String targetName = ShareFiles.targetFileName(name, prefix, mimeType);
            File target = new File(shareDir, targetName);
            // Overwrite is true, so a previous copy with the same target name is replaced; 8192 is
            // the copy buffer size in bytes.
            FilesKt.copyTo(source, target, true, 8192);
            SharedFile sharedFile = new SharedFile(target, mimeType);
            return new PageLoaded(sharedFile);
        }
        if (urlSource instanceof RemoteUrl) {
            String url = ((RemoteUrl) urlSource).url;
            Request request = new Request.Builder().url(url).build();
            OkHttpClient httpClient = this.httpClient;
            httpClient.getClass();
            Call call = httpClient.newCall(request);
            // When the Job completes or is cancelled, the call is cancelled, which makes a
            // blocking execute throw IOException.
            JobKt.getJob(continuation.getContext()).invokeOnCompletion(cause -> {
                call.cancel();
                return Unit.INSTANCE;
            });
            Response response;
            try {
                if (false) {
                    throw (IOException) null;
                }
                response = call.execute();
            } catch (IOException e) {
                NetworkCause cause = NetworkCause.INSTANCE;
                return new PageLoading(cause);
            }
            TaskResult result;
            try {
                // isSuccessful means an HTTP code from 200 to 299; a 404 gives "Failed to download
                // media (url): HTTP 404".
                if (response.isSuccessful()) {
                    SharedFile sharedFile = ShareFiles.writeBody(response.body(), url, shareDir, prefix);
                    result = new PageLoaded(sharedFile);
                } else {
                    String message = "Failed to download media (" + url + "): HTTP " + response.code();
                    GenericCause cause = new GenericCause(message);
                    result = new PageLoading(cause);
                }
            } catch (Throwable e) {
                // If writing the body throws, closeFinally closes the response, attaching any
                // close error to the original, and the original is rethrown.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(response, e);
                }
            }
            // On the normal path the response is closed here, after the body has been written.
            response.close();
            return result;
        }
        // Any UrlSource that is neither a LocalFileSource nor a RemoteUrl reaches this call.
        Unreachable.noWhenBranchMatched();
        return null;
    }
}
