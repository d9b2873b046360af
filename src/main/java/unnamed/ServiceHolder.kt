/*
 * One class implements many unrelated callback interfaces, and all of them share a single untyped
 * target field. Which constructor ran decides what target holds. Each method casts target to the
 * type it needs: codec, future, messenger, layout, region, stream, grid state and so on. A method
 * called on a holder built for another role fails at that cast. Several interface methods are
 * empty and do nothing.
 */
package unnamed

import android.graphics.Rect
import android.graphics.Region
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.navigationrail.NavigationRailView
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.shared.account.data.accountdatasource.ProfileImageFlow
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler

class ServiceHolder : CodecBufferEnqueuer, SpecTransformer, InsetsListener, Callback, InstallDiagnostics, ArgumentVisitor,
    IndexedLookup, RelativeInsetsListener, DelegatedValue, ServiceLifecycle, BufferFlusher, ResultReporter {
    /**
     * Public and mutable, so callers may also set it directly; it must match the type expected by
     * whichever method is called next.
     */
    @JvmField
    var target: Any? = null

    constructor(repository: PushNotificationRepository) {
        target = repository
    }

    /**
     * Kind 18 gives an empty Region and kind 24 a VariantStore. Any other value creates a
     * ManagedValuesStore and enters it right away unless it is disposed.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            18 -> target = Region()

            24 -> target = VariantStore(22.toByte())

            else -> {
                val store = ManagedValuesStore()
                target = store
                if (!store.disposed) {
                    // Entering an already-entered store is an error rather than a silent second
                    // enter.
                    if (store.entered) {
                        ComposeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    // The flag is set after enter() so that a later install attempt trips the
                    // check above.
                    store.entered = true
                }
            }
        }
    }

    constructor(value: Any?) {
        target = value
    }

    constructor() {}

    constructor(activity: MainActivity) {
        // API 31 and newer use the Api31SplashScreen subclass, and older versions use the base
        // class.
        val splashScreen: androidx.core.splashscreen.b = if (Build.VERSION.SDK_INT >= 31) {
            Api31SplashScreen(activity)
        } else {
            androidx.core.splashscreen.b(activity)
        }
        splashScreen.a()
        target = splashScreen
    }

    fun getAccountFlow(): SuspendingRequestHandler {
        // Walks target as AccountModule, then its dependencies as AccountDependencies, to reach
        // the store that backs the profile-image flow.
        val context = ((target as AccountModule).dependencies as AccountDependencies).store
        return ComposeInternalUtils.ensureWrapped(ProfileImageFlow(context))
    }

    suspend fun registerDevice(token: String): Any? {
        // Requires target to be the PushNotificationRepositoryImpl passed to the repository
        // constructor; the token becomes a one-element list of PushChannelId.
        return (target as PushNotificationRepositoryImpl).unsubscribeFromPushChannels(ListUtils.listOf(PushChannelId(token)))
    }

    override fun onSessionEnded() {
    }

    override fun applyParameters(bundle: Bundle) {
        (target as MediaCodec).setParameters(bundle)
    }

    /**
     * Offset is always 0, and the wrapper's frameworkCryptoInfo is what reaches MediaCodec.
     */
    override fun queueSecureInputBuffer2(index: Int, cryptoInfo: CodecCryptoInfo, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkCryptoInfo, presentationTimeUs, flags)
    }

    /**
     * Reorders the arguments into MediaCodec's order: offset 0, then size, time and flags.
     */
    override fun queueInputBuffer2(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun onFailure(call: Call, e: IOException) {
        val future = target as ResponseFuture
        // Compare-and-set from null means only the first outcome is stored and completes the
        // future; if a value is already present, this exception is dropped.
        if (FutureState.atomicHelper.casValue(future, null, com.google.common.util.concurrent.a(e))) {
            FutureState.complete(future)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val future = target as ResponseFuture
        // The response is stored directly as the value, under the same first-writer-wins rule as
        // onFailure.
        if (FutureState.atomicHelper.casValue(future, null, response)) {
            FutureState.complete(future)
        }
    }

    override fun apply(spec: ValueSpec): ValueSpec {
        if (spec is FixedValueSpec) {
            return spec
        }
        // Fixed specs pass through unchanged. Others are wrapped with the negated offset, so an
        // offset of 100 yields OffsetValueSpec(-100, spec).
        return OffsetValueSpec(-(target as OffsetProvider).offset(), spec)
    }

    override fun flush() {
    }

    override fun get(i: Int): LookupEntry {
        // The index is ignored, and every position returns the same entry.
        return target as SharedLookupEntry
    }

    override fun onStop() {
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps the installer result code to a label. Code 9 and anything outside 1..11 log an empty
     * string.
     */
    override fun reportResult(i: Int, obj: Any?) {
        val diagnosticCompilationCode: String?
        when (i) {
            1 -> diagnosticCompilationCode = "RESULT_INSTALL_SUCCESS"

            2 -> diagnosticCompilationCode = "RESULT_ALREADY_INSTALLED"

            3 -> diagnosticCompilationCode = "RESULT_UNSUPPORTED_ART_VERSION"

            4 -> diagnosticCompilationCode = "RESULT_NOT_WRITABLE"

            5 -> diagnosticCompilationCode = "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            6 -> diagnosticCompilationCode = "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 -> diagnosticCompilationCode = "RESULT_IO_EXCEPTION"

            8 -> diagnosticCompilationCode = "RESULT_PARSE_EXCEPTION"

            10 -> diagnosticCompilationCode = "RESULT_INSTALL_SKIP_FILE_SUCCESS"

            11 -> diagnosticCompilationCode = "RESULT_DELETE_SKIP_FILE_SUCCESS"

            else -> diagnosticCompilationCode = ""
        }

        // Codes 6, 7 and 8 are logged as errors with obj as the throwable, so obj must then be a
        // Throwable or null. The code is forwarded to the receiver whichever branch runs.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", diagnosticCompilationCode, obj as Throwable?)
        } else {
            Log.d("ProfileInstaller", diagnosticCompilationCode)
        }
        (target as ProfileInstallReceiver).setResultCode(i)
    }

    override fun setMetadataValue(name: SymbolName, obj: Any?) {
        val reader = target as ClassHeaderReader
        val key = name.asString()
        // Only an IntArray version is kept. A non-String multifileClassName stores null, and other
        // keys are ignored.
        if ("version" == key) {
            if (obj is IntArray) {
                reader.metadataVersion = obj
            }
        } else if ("multifileClassName" == key) {
            reader.extraString = obj as? String
        }
    }

    override fun onDetach(name: SymbolName, classLiteral: ClassLiteral) {
    }

    override fun createDataProvider(name: SymbolName): ArrayArgumentVisitor? {
        val key = name.asString()
        // data and filePartClassNames share one visitor kind and strings gets another. Any other
        // name returns null, so its array is not visited.
        if ("data" == key || "filePartClassNames" == key) {
            return HeaderArrayVisitor(this, 0.toByte())
        }
        return if ("strings" == key) {
            HeaderArrayVisitor(this, 1.toByte())
        } else null
    }

    override fun applyScrimInsets(view: View, windowInsetsCompat: InsetsCompat): InsetsCompat {
        val scrimInsetsFrameLayout = target as ScrimInsetsFrameLayout
        // The rect is allocated lazily on the first insets pass and then reused.
        if (scrimInsetsFrameLayout.b == null) {
            scrimInsetsFrameLayout.b = Rect()
        }
        val impl = windowInsetsCompat.impl
        scrimInsetsFrameLayout.b!!.set(
            windowInsetsCompat.getSystemWindowInsetLeft(),
            windowInsetsCompat.getSystemWindowInsetTop(),
            windowInsetsCompat.getSystemWindowInsetRight(),
            windowInsetsCompat.getSystemWindowInsetBottom()
        )
        scrimInsetsFrameLayout.a(windowInsetsCompat)
        // The layout skips drawing when there are no system window insets or when a is null, and
        // otherwise redraws on the next animation frame.
        scrimInsetsFrameLayout.setWillNotDraw(impl.getSystemWindowInsets().equals(InsetValues.NONE) || scrimInsetsFrameLayout.a == null)
        scrimInsetsFrameLayout.postInvalidateOnAnimation()
        // Returns the consumed insets, not the incoming ones.
        return impl.consumeSystemWindowInsets()
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: InsetsCompat, padding: ViewPadding): InsetsCompat {
        val impl = windowInsetsCompat.impl
        // Both inset sets come from type masks; the second one only widens the start padding.
        val insets = impl.getInsets(519)
        val insets2 = impl.getInsets(128)
        val navigationRailView = target as NavigationRailView
        // For each edge, a non-null y, D or E flag decides, and a null flag falls back to
        // fitsSystemWindows.
        if (if (navigationRailView.y != null) navigationRailView.y!! else navigationRailView.fitsSystemWindows) {
            padding.top += insets.top
        }
        if (if (navigationRailView.D != null) navigationRailView.D!! else navigationRailView.fitsSystemWindows) {
            padding.bottom += insets.bottom
        }
        if (if (navigationRailView.E != null) navigationRailView.E!! else navigationRailView.fitsSystemWindows) {
            // In RTL the start edge is the right side, and the larger of the two insets is added.
            // For example, a right inset of 0 and a second right inset of 48 add 48.
            if (LayoutDirectionUtils.isLayoutRtl(view)) {
                padding.start += insets.right.coerceAtLeast(insets2.right)
            } else {
                padding.start += insets.left.coerceAtLeast(insets2.left)
            }
        }
        // End padding is never changed, and the insets are returned unconsumed.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return windowInsetsCompat
    }

    @Throws(RemoteException::class)
    fun sendMessage(i: Int, bundle: Bundle?) {
        // arg1 is fixed at 2 and what carries the caller's code; RemoteException from
        // Messenger.send propagates.
        val obtain = Message.obtain()
        obtain.what = i
        obtain.arg1 = 2
        obtain.data = bundle
        (target as Messenger).send(obtain)
    }

    @Throws(RemoteException::class)
    fun sendMediaItemList(bundle: Bundle?, str: String?, list: List<Parcelable>?) {
        // The notify-children options are put explicitly as null. The list is copied only when it
        // is not already an ArrayList, and the bundle goes out with code 3.
        val bundle2 = Bundle()
        bundle2.putString("data_media_item_id", str)
        bundle2.putBundle("data_options", bundle)
        bundle2.putBundle("data_notify_children_changed_options", null)
        if (list != null) {
            val arrayList: ArrayList<Parcelable> = if (list is ArrayList<Parcelable>) list else ArrayList(list)
            bundle2.putParcelableArrayList("data_media_item_list", arrayList)
        }
        sendMessage(3, bundle2)
    }

    override fun shutdown() {
    }

    override fun start() {
    }

    /**
     * Hands the stream over once: target is cleared, so a second call fails at the cast.
     */
    fun takeStream(): InputStream {
        val inputStream = target as InputStream
        target = null
        return inputStream
    }

    fun setValue(thisRef: Any, property: PropertyInfo, value: Any?) {
        (target as ValueProperty).set(value)
    }

    /**
     * A stored value of zero or less counts as unset and is replaced by the current time, which is
     * written back. A stored 0 therefore returns and persists now, while a stored 1500 is returned
     * as is.
     */
    override fun getValue(thisRef: Any, property: PropertyInfo): Any {
        var value: Any? = (target as ValueProperty).get()
        if ((value as Number).toLong() <= 0L) {
            value = null
        }
        if (value == null) {
            value = System.currentTimeMillis()
            setValue(thisRef, property, value)
        }
        return value
    }

    fun setBounds(bounds: IntBounds) {
        (target as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Schedules a prefetch for each (index, constraints) pair that the last measure result reports
     * for i, and returns the handles in order.
     */
    fun buildGridItems(i: Int): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        val gridState = target as androidx.compose.foundation.lazy.grid.b
        val snapshot = UrlEncoder.currentSnapshot()
        val readObserver: DefaultNodeAction? =
            if (snapshot != null) snapshot.readObserver() else null
        // Reads below are not tracked by the current snapshot
        val previous = UrlEncoder.enterNonObservable(snapshot)
        try {
            // When b_2 is set, c is used directly; otherwise the measure result is read from the
            // observable e, and a null result returns an empty list.
            val measureResult: GridMeasureResult? = if (gridState.b_2) gridState.c else (gridState.e as ObservableState).value as GridMeasureResult?
            if (measureResult != null) {
                val intRef = Ref.IntRef()
                // One counter starting at 1 is shared by every scheduled callback.
                intRef.element = 1
                val list = measureResult.prefetchInfo.invoke(i) as List<*>
                val size2 = list.size
                var index = 0
                while (index < size2) {
                    val pair = list[index] as Pair<*, *>
                    val sharedInstance = androidx.compose.foundation.lazy.grid.b.w
                    arrayList.add(
                        gridState.o.schedulePrefetch(
                            (pair.first as Number).toInt(), (pair.second as PackedConstraints).value, false, DispatchLambda2(null, intRef, list, i, measureResult)
                        )
                    )
                    index++
                }
            }
            return arrayList
        } finally {
            UrlEncoder.restoreNonObservable(snapshot, previous, readObserver)
        }
    }

    override fun createSubItem(classId: SymbolClassId, name: SymbolName): ArgumentVisitor? {
        // No nested visitor is created, so nested entries are skipped.
        return null
    }

    override fun onRecordResult(name: SymbolName, classId: SymbolClassId, entryName: SymbolName) {
    }
}
