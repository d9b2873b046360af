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
import okhttp3.internal.connection.RealCall;

import unnamed.AbstractReadOnlyList;
import unnamed.CharUtils;
import unnamed.Closeables;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.FileUtils;
import unnamed.GenericCause;
import unnamed.HexFormatSettings;
import unnamed.HexFormatting;
import unnamed.ListRangeChecks;
import unnamed.LocalFileSource;
import unnamed.MediaSharePreparer;
import unnamed.NetworkErrorCause;
import unnamed.RemoteUrl;
import unnamed.ShareFiles;
import unnamed.SharedFile;
import unnamed.StringUtils2;
import kotlinx.coroutines.flow.Flow;
import unnamed.TaskFailure;
import unnamed.TaskResult;
import unnamed.TaskSuccess;
import unnamed.Unreachable;
import unnamed.UrlSource;
import unnamed.ValueExtension2;
import unnamed.ValueFlow;

/**
 * Copies or downloads media into cache/share/<hash> and returns the file together with its MIME
 * type.
 */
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
        // prepareFile does blocking file and network I/O, so the work runs on the injected
        // dispatcher.
        return CharUtils.flowOn(new ValueFlow(new MediaSharePreparerImpl$prepare$1(this, urlSource, "studiofeedback_appsounds", null)), this.dispatcher);
    }

    public final TaskResult prepareFile(UrlSource urlSource, String prefix, Continuation continuation) {
        File cacheDir = this.context.getCacheDir();
        // The same URL value always maps to the same directory. Different URLs can share one,
        // because hashCode has only 32 bits.
        int hashCode = urlSource.getValue().hashCode();
        int[] hexDigitTable = HexFormatting.hexDigitTable;
        HexFormatSettings format = HexFormatSettings.DEFAULT;
        format.getClass();
        String digits;
        if (format.upperCase) {
            digits = "0123456789ABCDEF";
        } else {
            digits = "0123456789abcdef";
        }
        // The hash code as eight hex digits names the share directory.
        String hash;
        if (format.numberFormat.isDigitsOnly) {
            // Shifting by 28 down to 0 and masking 4 bits yields nibbles, most significant first.
            // Negative hashes use two's complement, so -1 gives "ffffffff" with lowercase digits.
            char[] chars = {digits.charAt(hashCode >> 28 & 0xf), digits.charAt(hashCode >> 24 & 0xf),
                    digits.charAt(hashCode >> 20 & 0xf), digits.charAt(hashCode >> 16 & 0xf), digits.charAt(hashCode >> 12 & 0xf),
                    digits.charAt(hashCode >> 8 & 0xf), digits.charAt(hashCode >> 4 & 0xf), digits.charAt(hashCode & 0xf)};
            hash = new String(chars);
        } else {
            long value = hashCode;
            int length = HexFormatting.formattedLength(8L);
            char[] chars = new char[length];
            int index = HexFormatting.copyAffix("", chars, 0);
            // The shift goes 28, 24, … 0, the same digit order as the branch above. Both affixes
            // are empty strings here.
            int shift = 32;
            int count = 0;
            while (count < 8) {
                shift -= 4;
                chars[index] = digits.charAt((int) (value >> shift & 0xfL));
                count++;
                index++;
            }
            int end = HexFormatting.copyAffix("", chars, index);
            if (end == length) {
                hash = new String(chars);
            } else {
                AbstractReadOnlyList.Companion.getClass();
                ListRangeChecks.checkRangeIndexes(0, end, length);
                hash = new String(chars, 0, end);
            }
        }
        String dirName = "share/".concat(hash);
        File shareDir = new File(cacheDir, dirName);
        shareDir.mkdirs();
        boolean isLocal = urlSource instanceof LocalFileSource;
        String mimeType = null;
        if (isLocal) {
            String path = ((LocalFileSource) urlSource).path;
            File source = new File(path);
            // A missing source returns a failure result instead of throwing.
            if (!source.exists()) {
                String message = StringUtils2.concat("Local media no longer exists: ", source.getPath());
                GenericCause cause = new GenericCause(message);
                return new TaskFailure(cause);
            }
            String extension = FileUtils.extension(source);
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps lowercasing independent of the device language.
            String lowerExtension = extension.toLowerCase(locale);
            lowerExtension.getClass();
            String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerExtension);
            if (mimeTypeFromExtension != null) {
                String lowerMimeType = mimeTypeFromExtension.toLowerCase(locale);
                lowerMimeType.getClass();
                // The comparison is made on the lowercased type, but any other type is kept with
                // its original case.
                if (lowerMimeType.equals("image/jpg")) {
                    mimeType = "image/jpeg";
                } else {
                    mimeType = mimeTypeFromExtension;
                }
            }
            if (mimeType == null) {
                // An unknown or missing extension falls back to the generic binary type.
                mimeType = "application/octet-stream";
            }
            String name = source.getName();
            name.getClass();
            String targetName = ShareFiles.targetFileName(name, prefix, mimeType);
            File target = new File(shareDir, targetName);
            FileUtils.copyTo(source, target);
            SharedFile sharedFile = new SharedFile(target, mimeType);
            return new TaskSuccess(sharedFile);
        }
        if (urlSource instanceof RemoteUrl) {
            String url = ((RemoteUrl) urlSource).url;
            Request.Builder builder = new Request.Builder();
            builder.c(url);
            Request request = new Request(builder);
            OkHttpClient httpClient = this.httpClient;
            httpClient.getClass();
            RealCall call = new RealCall(httpClient, request, false);
            // The handler built around the call runs when the caller's job completes, including on
            // cancellation.
            kotlinx.coroutines.a.i(continuation.getContext()).invokeOnCompletion(new ValueExtension2(call, (byte) 6));
            Response response;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // This call blocks. Only an IOException is mapped to a network failure; any other
                // exception propagates.
                response = call.c();
            } catch (IOException e) {
                NetworkErrorCause cause = NetworkErrorCause.INSTANCE;
                return new TaskFailure(cause);
            }
            TaskResult result;
            try {
                if (response.J) {
                    SharedFile sharedFile = ShareFiles.writeBody(response.g, url, shareDir, prefix);
                    result = new TaskSuccess(sharedFile);
                } else {
                    String message = "Failed to download media (" + url + "): HTTP " + response.d;
                    GenericCause cause = new GenericCause(message);
                    result = new TaskFailure(cause);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(response, e);
                }
            }
            // The response is closed on both the success and the failure result paths.
            response.close();
            return result;
        }
        // Only LocalFileSource and RemoteUrl are handled; any other source ends here.
        Unreachable.noWhenBranchMatched();
        return null;
    }
}
