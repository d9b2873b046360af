/*
 * Collects static helpers that call newer Android platform APIs directly, most as one-line
 * pass-throughs, plus a few with logic of their own. getCurrentProcessInfo builds on
 * getSameUidProcesses, which reads running processes from ActivityManager and keeps those with the
 * app's uid. buildAudioCapabilities groups directly playable audio profiles by format into an
 * AudioCapabilities. Every helper that registers a back callback uses PRIORITY_OVERLAY, and
 * several helpers take the dispatcher or LocaleManager as Object and cast it inside, so a wrong
 * type fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.LocaleManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.graphics.text.LineBreakConfig;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.window.PopupLayout;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AndroidCompat {
    /**
     * Both style values go straight into LineBreakConfig.Builder; nothing here range-checks them.
     */
    public static final void applyLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        LineBreakConfig build = new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build();
        builder.setLineBreakConfig(build);
    }

    public static void setSelectedChildEnabled(PopupListView popupListView, boolean z) {
        popupListView.setSelectedChildViewEnabled(z);
    }

    public static void startHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }

    /**
     * obj must be an OnBackInvokedDispatcher and obj2 an OnBackInvokedCallback; PRIORITY_OVERLAY
     * puts the callback ahead of default-priority callbacks on the same dispatcher.
     */
    public static void registerBackCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) obj2);
    }

    /**
     * The handle itself is the callback removed, so it must be the same instance that was
     * registered, such as the one registerBackCallbackFor returns.
     */
    public static void unregisterBackCallback(Object obj, BackCallbackHandle backCallbackHandle) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback(backCallbackHandle);
    }

    /**
     * Same body as unregisterBackCallback.
     */
    public static void unregisterBackCallbackAlt(Object obj, BackCallbackHandle backCallbackHandle) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback(backCallbackHandle);
    }

    public static OnBackInvokedDispatcher findBackDispatcher(Toolbar toolbar) {
        return toolbar.findOnBackInvokedDispatcher();
    }

    /**
     * The result is never null: a missing ActivityManager or a null process list yields an empty
     * list. Each kept process becomes a ProcessInfo of pid, importance, name and a flag that is
     * true only when its name equals the app's own processName.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        context.getClass();
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        List runningAppProcesses;
        if (activityManager == null || (runningAppProcesses = activityManager.getRunningAppProcesses()) == null) {
            runningAppProcesses = EmptyList.INSTANCE;
        }
        ArrayList processes = kotlin.collections.a.w0(runningAppProcesses);
        ArrayList arrayList = new ArrayList();
        for (Object element : processes) {
            if (((ActivityManager.RunningAppProcessInfo) element).uid == i) {
                arrayList.add(element);
            }
        }
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo2 : (ArrayList<ActivityManager.RunningAppProcessInfo>) arrayList) {
            String processName = runningAppProcessInfo2.processName;
            // A same-uid process with a null name throws NullPointerException here instead of
            // producing a ProcessInfo.
            processName.getClass();
            result.add(new ProcessInfo(runningAppProcessInfo2.pid, runningAppProcessInfo2.importance, processName, Intrinsics.areEqual(runningAppProcessInfo2.processName, str)));
        }
        return result;
    }

    /**
     * Both branches look up this app's own package with the same flag value 128; API 33 and above
     * use the ApplicationInfoFlags overload, older levels the int one, and NameNotFoundException
     * propagates to the caller.
     */
    public static final ApplicationInfo getApplicationInfoCompat(Context context) throws PackageManager.NameNotFoundException {
        context.getClass();
        if (Build.VERSION.SDK_INT >= 33) {
            ApplicationInfo applicationInfo = context.getApplicationContext().getPackageManager()
                    .getApplicationInfo(context.getApplicationContext().getPackageName(),
                    PackageManager.ApplicationInfoFlags.of(128L));
            applicationInfo.getClass();
            return applicationInfo;
        }
        ApplicationInfo applicationInfo2 = context.getApplicationContext().getPackageManager()
                .getApplicationInfo(context.getApplicationContext().getPackageName(), 128);
        applicationInfo2.getClass();
        return applicationInfo2;
    }

    /**
     * Builds one AudioProfileInfo per format the device can play directly for these attributes,
     * each holding the union of its channel masks; the last two arguments pass untouched into the
     * AudioCapabilities.
     */
    public static AudioCapabilities buildAudioCapabilities(AudioManager audioManager, AudioAttributesHolder audioAttributesHolder, ImmutableList immutableList, List list) {
        List<AudioProfile> directProfilesForAttributes = audioManager.getDirectProfilesForAttributes(audioAttributesHolder.toPlatformAttributes());
        Object defaultCapabilities = AudioCapabilities.DEFAULT;
        HashMap hashMap = new HashMap();
        // Format 2 starts with the masks built from 12 before any profile is read, so it is
        // present even when no profile reports it; later format 2 profiles add to that set.
        hashMap.put(Integer.valueOf(2), new HashSet(com.google.common.primitives.a.a(12)));
        for (int i = 0; i < directProfilesForAttributes.size(); i++) {
            AudioProfile audioProfile = directProfilesForAttributes.get(i);
            // Profiles with encapsulation type 1 are ignored; the others count only if their
            // format is PCM or a key of KNOWN_FORMATS.
            if (audioProfile.getEncapsulationType() != 1) {
                int format = audioProfile.getFormat();
                if (AudioFormats.isPcmEncoding(format) || AudioCapabilities.KNOWN_FORMATS.containsKey(format)) {
                    // Profiles sharing a format merge into one set, e.g. masks {A} and then {A, B}
                    // for the same format leave the single entry {A, B}.
                    if (hashMap.containsKey(Integer.valueOf(format))) {
                        Set set = (Set) hashMap.get(Integer.valueOf(format));
                        set.getClass();
                        ((Set) set).addAll(com.google.common.primitives.a.a(audioProfile.getChannelMasks()));
                    } else {
                        hashMap.put(Integer.valueOf(format), new HashSet(com.google.common.primitives.a.a(audioProfile.getChannelMasks())));
                    }
                }
            }
        }
        // List order follows HashMap iteration, which is unspecified, so callers cannot rely on
        // the order of formats.
        ImmutableListBuilder builder = ImmutableList.builder();
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object defaultProfile = AudioProfileInfo.DEFAULT;
            builder.add(new AudioProfileInfo((Integer) entry.getKey(), (Set) entry.getValue()));
        }
        ImmutableList immutableList2 = builder.build();
        return new AudioCapabilities(immutableList2, immutableList, list);
    }

    /**
     * Returns the first device the platform lists for these attributes, or null when it lists
     * none.
     */
    public static AudioDeviceInfo getPreferredAudioDevice(AudioManager audioManager, AudioAttributesHolder audioAttributesHolder) {
        audioManager.getClass();
        List<AudioDeviceInfo> audioDevicesForAttributes = audioManager.getAudioDevicesForAttributes(audioAttributesHolder.toPlatformAttributes());
        return audioDevicesForAttributes.isEmpty() ? null : audioDevicesForAttributes.get(0);
    }

    public static int getPhotoPickerMaxItems() {
        // getPickImagesMaxLimit is called only on API 33 and above, or on API 30 to 32 when the
        // extension version for SDK 30 is at least 2; every other device gets Integer.MAX_VALUE.
        if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
            return MediaStore.getPickImagesMaxLimit();
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Prefers the same-uid ProcessInfo whose pid matches this process; when none matches, builds
     * one with importance 0, the flag false and a name from the platform.
     */
    public static ProcessInfo getCurrentProcessInfo(Context context) {
        context.getClass();
        Object obj = null;
        int myPid = android.os.Process.myPid();
        Iterator it = getSameUidProcesses(context).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ProcessInfo) next).pid == myPid) {
                obj = next;
                break;
            }
        }
        ProcessInfo processInfo = (ProcessInfo) obj;
        if (processInfo == null) {
            String processName;
            // Name source: above API 33 Process.myProcessName; API 28 to 33
            // Application.getProcessName; below 28, or when that returns null,
            // PlatformUtils.getProcessName, with a null result turned into an empty string.
            if (Build.VERSION.SDK_INT > 33) {
                processName = android.os.Process.myProcessName();
                processName.getClass();
            } else if (Build.VERSION.SDK_INT < 28 || (processName = Application.getProcessName()) == null) {
                processName = PlatformUtils.getProcessName();
                if (processName == null) {
                    processName = "";
                }
            }
            return new ProcessInfo(myPid, 0, processName, false);
        }
        return processInfo;
    }

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Passes flags 0 through the PackageInfoFlags overload, which exists only from API 33.
     */
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * Uses Bundle's typed overload, available from API 33.
     */
    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelable(str, cls);
    }

    public static ArrayList getParcelableListCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static String getUniqueIdCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    /**
     * Returns null when the text is not boring; true enables fallback line spacing in the
     * measurement, and the null Metrics lets isBoring allocate a new one.
     */
    public static final BoringLayout.Metrics createBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static final boolean isFallbackLineSpacing(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    public static final boolean isStaticFallbackLineSpacing(StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    public static boolean isSelectedChildEnabled(PopupListView popupListView) {
        return popupListView.isSelectedChildViewEnabled();
    }

    /**
     * Throws NullPointerException if the uimode service is null; returns true only when the
     * current mode type equals 4.
     */
    public static final boolean isTelevision(Context context) {
        context.getClass();
        Object systemService = context.getSystemService("uimode");
        systemService.getClass();
        return ((UiModeManager) systemService).getCurrentModeType() == 4;
    }

    public static boolean isTextSelectableCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * obj must be a LocaleManager; setAppLocales below casts the same way.
     */
    public static LocaleList getAppLocales(Object obj) {
        return ((LocaleManager) obj).getApplicationLocales();
    }

    public static void setAppLocales(Object obj, LocaleList localeList) {
        ((LocaleManager) obj).setApplicationLocales(localeList);
    }

    public static final void registerPopupBackCallback(PopupLayout popupLayout, Object obj) {
        // Does nothing when obj is not an OnBackInvokedCallback or the popup finds no dispatcher.
        if (obj instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = popupLayout.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) obj);
            }
        }
    }

    public static final void unregisterPopupBackCallback(PopupLayout popupLayout, BackCallbackHandle backCallbackHandle) {
        // A null handle or a missing dispatcher makes this a no-op.
        if (backCallbackHandle != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = popupLayout.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(backCallbackHandle);
            }
        }
    }

    public static BackCallbackHandle registerBackCallbackFor(Object obj, BackCallbackOwner backCallbackOwner) {
        // Wraps the owner in a BackCallbackHandle tagged 1, registers it and returns it, so the
        // caller can later pass it to an unregister helper.
        BackCallbackHandle backCallbackHandle = new BackCallbackHandle(backCallbackOwner, (byte) 1);
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallbackHandle);
        return backCallbackHandle;
    }

    /**
     * The same converted rectangle serves as both the editor bounds and the handwriting bounds.
     */
    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, TextBounds textBounds) {
        builder.setEditorBoundsInfo(EditorBoundsInfoFactory.newBuilder().setEditorBounds(RectConversions.toAndroidRectF(textBounds)).setHandwritingBounds(RectConversions.toAndroidRectF(textBounds)).build());
    }

    /**
     * Same body as applyEditorBounds.
     */
    public static final void applyEditorBoundsAlt(CursorAnchorInfo.Builder builder, TextBounds textBounds) {
        builder.setEditorBoundsInfo(EditorBoundsInfoFactory.newBuilder().setEditorBounds(RectConversions.toAndroidRectF(textBounds)).setHandwritingBounds(RectConversions.toAndroidRectF(textBounds)).build());
    }

    public static void excludeFromSurfaces(ShortcutInfo.Builder builder) {
        // Passes 0 as the excluded-surfaces mask.
        builder.setExcludedFromSurfaces(0);
    }
}
