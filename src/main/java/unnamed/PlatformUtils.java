/*
 * Static helpers over Android platform APIs. Most are one-line wrappers for cutout insets, text,
 * icons, notifications and handlers. The rest hold real logic: music-stream volume as a
 * percentage, network-request building, text-assist menu items, audio-device classification, and
 * reflective cutout lookup. isolatedCache, processName and processPid are static caches filled
 * lazily by the process helpers. Version checks choose between the API 28 and API 34 paths and the
 * older fallbacks.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.app.PendingIntent;
import android.app.Person;
import android.app.RemoteAction;
import android.app.job.JobParameters;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStructure;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.foundation.text.selection.SelectedTextType;

import com.google.android.gms.internal.common.zzy;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class PlatformUtils {

    public static int getCutoutTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getHoverSlop(ViewConfiguration vc) {
        return vc.getScaledHoverSlop();
    }

    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView textView) {
        return textView.getTextMetricsParams();
    }

    /**
     * Accepts any Object and casts it to Icon, so a non-Icon argument throws ClassCastException
     * inside this helper.
     */
    public static int getIconType(Object o) {
        return ((Icon) o).getType();
    }

    public static Uri getIconUri(Object o) {
        return ((Icon) o).getUri();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    /**
     * getClass() throws NullPointerException on a null request before hasCapability runs.
     */
    public static boolean hasCapabilityFlag(NetworkRequest networkRequest, int i) {
        networkRequest.getClass();
        return networkRequest.hasCapability(i);
    }

    public static boolean hasTransportFlag(NetworkRequest networkRequest, int i) {
        networkRequest.getClass();
        return networkRequest.hasTransport(i);
    }

    /**
     * Posts the task with token as its token object, so it can later be removed by that token. The
     * call returns false if the looper is exiting.
     */
    public static boolean postDelayedRunnable(Handler handler, TimeoutTask task, DelayedTaskToken token, long delayMillis) {
        return handler.postDelayed(task, token, delayMillis);
    }

    public static int getCutoutBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getCutoutLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getCutoutRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getCutoutTopInset(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static void clearGroupDescription(NotificationChannelGroup group) {
        group.setDescription(null);
    }

    public static void setFirstBaselineHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }

    public static void setMaxTextLength(ViewStructure structure, int length) {
        structure.setMaxTextLength(length);
    }

    /**
     * Maps f, a percentage from 0 to 100, linearly onto the music stream's [min, max] range and
     * applies it with no flags. Example: min 0, max 15 and f 50 give 0 + (int)(15*50/100) =
     * (int)7.5 = 7, because the cast truncates. Values of f outside 0 to 100 are not clamped here.
     */
    public static final void setStreamVolumePercent(AudioManager audioManager, float f) {
        if (audioManager == null) {
            Log.e("[MXP][Utils]", "cannot set volume on null AudioManager", null);
            return;
        }
        // stream 3 is the music stream
        int streamMinVolume;
        // getStreamMinVolume exists only from API 28. Older devices use a minimum of 0, and
        // getVolumePercent does the same.
        if (Build.VERSION.SDK_INT >= 28) {
            streamMinVolume = audioManager.getStreamMinVolume(3);
        } else {
            streamMinVolume = 0;
        }
        int volume = streamMinVolume + (int) ((audioManager.getStreamMaxVolume(3) - streamMinVolume) * f / 100.0F);
        try {
            audioManager.setStreamVolume(3, volume, 0);
        } catch (Error e) {
            Log.e("[MXP][Utils]", "could not set volume", e);
        }
    }

    public static void setOutlineAmbientColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setOutlineSpotColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void setSemanticActionNone(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }

    public static final void setLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration vc) {
        return vc.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    /**
     * A null icon stays null; any other icon goes through IconConverter.toIcon(icon, null). The
     * remaining fields are passed to the builder as they are.
     */
    public static Person buildPerson(ShortcutPerson shortcutPerson) {
        return new Person.Builder().setName(shortcutPerson.name).setIcon(shortcutPerson.icon == null ? null : IconConverter.toIcon(shortcutPerson.icon, null)).setUri(shortcutPerson.uri).setKey(shortcutPerson.key).setBot(shortcutPerson.isBot).setImportant(shortcutPerson.isImportant).build();
    }

    /**
     * Computes the answer once and stores it in isolatedCache, so later calls return the stored
     * value. From API 28 this calls Process.isIsolated directly. Before that it invokes the same
     * static method by reflection, and a ReflectiveOperationException gives false, which is cached
     * as well.
     */
    public static boolean isIsolatedProcess() {
        Boolean isolated = PlatformUtils.isolatedCache;
        if (isolated == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                isolated = android.os.Process.isIsolated();
            } else {
                try {
                    Object result = SequenceKt.invokeStatic(android.os.Process.class, "isIsolated");
                    Object[] args = new Object[0];
                    // A null reflective result is not read as false; it raises zzy instead.
                    if (result == null) {
                        throw new zzy(AppUtils.formatTemplate("expected a non-null reference", args));
                    }
                    isolated = ((Boolean) result);
                } catch (ReflectiveOperationException reflectiveOperationException) {
                    isolated = false;
                }
            }
            PlatformUtils.isolatedCache = isolated;
        }
        return (boolean) isolated;
    }

    /**
     * Adds one item at order i, and every item goes in group 16908353. A negative actionIndex adds
     * the classification's own label and icon under id 16908353 with show-as-action 2. Otherwise
     * the RemoteAction at actionIndex is added. Index 0 keeps id 16908353 and show-as-action 2,
     * while any other index gets id 0 and show-as-action 0. Example: actionIndex 2 gives id 0 with
     * show-as-action 0.
     */
    public static void addTextClassificationMenuItem(Menu menu, int i, Context context, TextClassification textClassification, int actionIndex, Drawable drawable) {
        int showAsAction;
        int itemId;
        if (actionIndex < 0) {
            MenuItem menuItem = menu.add(16908353, 16908353, i, textClassification.getLabel());
            menuItem.setShowAsAction(2);
            menuItem.setIcon(drawable);
            menuItem.setOnMenuItemClickListener(new TextAssistClickListener(context, textClassification, (byte) 2));
            return;
        }
        if (actionIndex == 0) {
            itemId = 16908353;
        } else {
            itemId = 0;
        }
        // List.get throws IndexOutOfBoundsException when actionIndex is not below the number of
        // actions.
        RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
        MenuItem item = menu.add(16908353, itemId, i, remoteAction.getTitle());
        if (itemId == 0) {
            showAsAction = 0;
        } else {
            showAsAction = 2;
        }
        item.setShowAsAction(showAsAction);
        // Unlike the negative branch, a null drawable leaves the icon unset.
        if (drawable != null) {
            item.setIcon(drawable);
        }
        item.setOnMenuItemClickListener(new RemoteActionClickListener(remoteAction, (byte) 1));
    }

    /**
     * From API 34 the intent is sent through PendingIntentSender.send; older versions call
     * PendingIntent.send. Any Throwable, checked or not, is rethrown unchanged through
     * rethrowUnchecked.
     */
    public static final void sendActionIntent(RemoteAction remoteAction) {
        try {
            PendingIntent pendingIntent = remoteAction.getActionIntent();
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSender.send(pendingIntent);
            } else {
                pendingIntent.send();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static final void clearClipboard(ClipboardManager clipboardManager) {
        clipboardManager.clearPrimaryClip();
    }

    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }

    public static Typeface createTypefaceCopy(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerCompat(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerLegacy(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Builds the request in three passes: add the requested capabilities, remove the default
     * capabilities that were not requested, then add every transport type. A capability the
     * builder rejects with IllegalArgumentException is logged and skipped, so one bad value does
     * not abort the request.
     */
    public static NetworkRequestWrapper buildNetworkRequest(int[] capabilities, int[] transportTypes) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        int i = 0;
        int count = capabilities.length;
        while (true) {
            if (i >= count) {
                break;
            }
            int capability = capabilities[i];
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException illegalArgumentException) {
                Logger2 logger = Logger2.get();
                String s = NetworkRequestWrapper.TAG;
                String tag = NetworkRequestWrapper.TAG;
                StringBuilder stringBuilder = new StringBuilder("Ignoring adding capability '");
                stringBuilder.append(capability);
                stringBuilder.append("'");
                String message = stringBuilder.toString();
                // The warning is written only when Logger2's loggingLevel is 5 or lower.
                if (logger.loggingLevel <= 5) {
                    Log.w(tag, message, illegalArgumentException);
                }
            }
            ++i;
        }
        int[] defaultCapabilities = Field3.defaultCapabilities;
        // Exactly the first three entries of Field3.defaultCapabilities are examined. An entry
        // that n30.R reports for the requested array is kept; the others are removed from the
        // builder.
        for (int k = 0; k < 3; k++) {
            int defaultCapability = defaultCapabilities[k];
            if (n30.R(defaultCapability, capabilities)) {
                continue;
            } else {
                try {
                    builder.removeCapability(defaultCapability);
                } catch (IllegalArgumentException illegalArgumentException) {
                    Logger2 logger = Logger2.get();
                    String s = NetworkRequestWrapper.TAG;
                    String tag = NetworkRequestWrapper.TAG;
                    StringBuilder stringBuilder = new StringBuilder("Ignoring removing default capability '");
                    stringBuilder.append(defaultCapability);
                    stringBuilder.append("'");
                    String message = stringBuilder.toString();
                    if (logger.loggingLevel <= 5) {
                        Log.w(tag, message, illegalArgumentException);
                    }
                }
            }
        }
        int transportCount = transportTypes.length;
        // Transport types are added with no catch, so a rejected value propagates to the caller.
        for (int j = 0; j < transportCount; ++j) {
            builder.addTransportType(transportTypes[j]);
        }
        NetworkRequest networkRequest = builder.build();
        networkRequest.getClass();
        return new NetworkRequestWrapper(networkRequest);
    }

    /**
     * Maps the selection kind to the widget type of a TextClassificationContext: EditableText
     * becomes "edittext" and StaticText becomes "textview". Any other kind calls Unreachable.fail
     * and returns null. The session is bound to this app's package name.
     */
    public static TextClassifier createTextClassifier(Context context, SelectedTextType selectedTextType) {
        TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
        String s;
        switch(selectedTextType) {
            case EditableText: {
                s = "edittext";
                break;
            }
            case StaticText: {
                s = "textview";
                break;
            }
            default: {
                Unreachable.fail();
                return null;
            }
        }
        String packageName = context.getPackageName();
        TextClassificationContext textClassificationContext = new TextClassificationContext.Builder(packageName, s).build();
        return manager.createTextClassificationSession(textClassificationContext);
    }

    public static List getBoundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    /**
     * Classifies a device by getType. The five types 9, 10, 13, 29 and 31 return true, and the
     * types listed explicitly return false. Any unlisted type is logged with its type, id and
     * product name and also returns false. Example: type 28 is not listed, so it is logged and the
     * method returns false.
     */
    public static final boolean isAudioDeviceImportant(AudioDeviceInfo audioDeviceInfo) {
        audioDeviceInfo.getClass();
        switch (audioDeviceInfo.getType()) {
            case 1: 
            case 2: 
            case 3: 
            case 4: 
            case 5: 
            case 6: 
            case 7: 
            case 8: 
            case 11: 
            case 12: 
            case 14: 
            case 15: 
            case 16: 
            case 17: 
            case 18: 
            case 19: 
            case 20: 
            case 21: 
            case 22: 
            case 23: 
            case 24: 
            case 25: 
            case 26: 
            case 27: 
            case 30: {
                return false;
            }
            case 9: 
            case 10: 
            case 13: 
            case 29: 
            case 31: {
                return true;
            }
            default: {
                Log.w("[MXP][AudioDevice]", ResourceUtils.buildMixed("deemed unimportant to resource allocation by default - type: ", audioDeviceInfo.getType(), " id: ", " product: ", audioDeviceInfo.getId()).append((Object) audioDeviceInfo.getProductName()).toString());
                return false;
            }
        }
    }

    public static long getVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /**
     * Reads the current music-stream volume as a percentage of the [min, max] range. Example:
     * volume 7, min 0 and max 15 give 7/15*100 ≈ 46.7, so setting 50 and reading back does not
     * return 50. A null manager reports 100.
     */
    public static final float getVolumePercent(AudioManager audioManager) {
        if (audioManager == null) {
            return 100f;
        }
        int streamMinVolume;
        if (Build.VERSION.SDK_INT >= 28) {
            streamMinVolume = audioManager.getStreamMinVolume(3);
        } else {
            streamMinVolume = 0;
        }
        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
        return (float) (audioManager.getStreamVolume(3) - streamMinVolume) / (streamMaxVolume - streamMinVolume) * 100.0f;
    }

    /**
     * Creates an android.view.DisplayInfo, has display fill it through getDisplayInfo, and then
     * reads its displayCutout field. A value that is null or not a DisplayCutout gives null.
     */
    public static final DisplayCutout getDisplayCutoutReflective(Display display) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        try {
            Constructor constructor = Class.forName("android.view.DisplayInfo").getConstructor(null);
            constructor.setAccessible(true);
            Object displayInfo = constructor.newInstance(null);
            Method method = display.getClass().getDeclaredMethod("getDisplayInfo", new Class[]{displayInfo.getClass()});
            method.setAccessible(true);
            method.invoke(display, new Object[]{displayInfo});
            Field field = displayInfo.getClass().getDeclaredField("displayCutout");
            field.setAccessible(true);
            Object cutout = field.get(displayInfo);
            if (cutout instanceof DisplayCutout) {
                return (DisplayCutout) cutout;
            }
            return null;
        } catch(Exception e) {
            // The six reflective failure types are logged under FrameAdapterLog.TAG and turned
            // into null; any other exception is rethrown.
            if (!(e instanceof ClassNotFoundException)) {
                if (!(e instanceof NoSuchMethodException)) {
                    if (!(e instanceof NoSuchFieldException)) {
                        if (!(e instanceof IllegalAccessException)) {
                            if (!(e instanceof InvocationTargetException)) {
                                if (!(e instanceof InstantiationException)) {
                                    throw e;
                                }
                            }
                        }
                    }
                }
            }
            FrameAdapter frameAdapter = FrameAdapter.INSTANCE;
            frameAdapter.getClass();
            Log.w(FrameAdapterLog.TAG, e);
            return null;
        }
    }

    public static void getJobNetwork(JobParameters jobParameters) {
        jobParameters.getNetwork();
    }

    /**
     * Resolves the name once and caches it in processName. A null result is stored as well, but
     * the cache test only checks for non-null, so the lookup runs again on the next call.
     */
    public static String getProcessName() {
        String s;
        if (PlatformUtils.processName != null) {
            return PlatformUtils.processName;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            PlatformUtils.processName = name;
            return name;
        }
        if (PlatformUtils.processPid == 0) {
            PlatformUtils.processPid = android.os.Process.myPid();
        }
        s = null;
        if (PlatformUtils.processPid > 0) {
            // Before API 28 the name is read from the process command line
            BufferedReader reader = null;
            try {
                int pid = PlatformUtils.processPid;
                String pidText = String.valueOf(pid);
                // A capacity of pid length + 14 covers "/proc/" (6) and "/cmdline" (8). Example:
                // pid 1234 gives the 18-character path "/proc/1234/cmdline".
                StringBuilder stringBuilder = new StringBuilder(pidText.length() + 14);
                stringBuilder.append("/proc/");
                stringBuilder.append(pid);
                stringBuilder.append("/cmdline");
                String path = stringBuilder.toString();
                // Disk reads are allowed only while the file is opened. The previous thread policy
                // comes back in finally, even if opening fails.
                StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                try {
                    reader = new BufferedReader(new FileReader(path));
                }
                finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                String line = reader.readLine();
                FloatArrayUtils.checkNotNull(line);
                // trim drops leading and trailing characters up to U+0020, and NUL is one of them.
                s = line.trim();
            }
            catch(IOException e) {
                // the name stays unknown
            }
            finally {
                // The reader is closed whenever it was opened, and a failure while closing is
                // ignored.
                if (reader != null) {
                    try {
                        reader.close();
                    }
                    catch(IOException e) {
                    }
                }
            }
        }
        PlatformUtils.processName = s;
        return s;
    }

    /**
     * Calls Application.getProcessName every time, with no cache and no version check. It throws
     * NullPointerException if that call returns null.
     */
    public static String getCurrentProcessName() {
        String s = Application.getProcessName();
        s.getClass();
        return s;
    }

    public static int getIconResId(Object o) {
        return ((Icon) o).getResId();
    }

    public static String getIconResPackage(Object o) {
        return ((Icon) o).getResPackage();
    }

    public static int getCutoutBottomInset(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getCutoutLeftInset(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getCutoutRightInset(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    /**
     * Throws the throwable as it is. The cast to T is unchecked and erased, so checked exceptions
     * escape without a throws clause. The method never returns; the RuntimeException return type
     * only lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * null until isIsolatedProcess first stores a result.
     */
    public static Boolean isolatedCache;
    /**
     * null means the name has not been resolved yet or could not be resolved.
     */
    public static String processName;
    /**
     * 0 means myPid has not been read yet.
     */
    public static int processPid;
}
