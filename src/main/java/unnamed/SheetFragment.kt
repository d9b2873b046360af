/*
 * Shows a bottom sheet whose Compose content follows a LiveData holding the current DisplayList,
 * with heights picked by the sheet type. onCreateDialog sizes the sheet, expands it on television
 * devices and copies the activity window's fullscreen flag and system UI visibility. onCreateView
 * binds the content and the accessibility pane title to the LiveData. onDestroy closes the current
 * list, clears the LiveData and runs a pending action once. dismissSafely may be called from any
 * thread, and a dismiss requested before resume is repeated in onResume.
 */
package unnamed

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.briritra.ardplayer.lib.AbstractArdPlayer
import de.briritra.ardplayer.lib.R
import de.briritra.ardplayer.lib.compose.BottomSheetContent

/**
 * sheetType chooses the maximum and landscape peek heights in onCreateDialog and is provided to
 * the Compose content.
 */
class SheetFragment(val sheetType: DimensionTokens) : BottomSheetDialogFragment() {

    /**
     * The no-argument constructor, used when the framework recreates a fragment, falls back to the
     * DEFAULT sheet type.
     */
    constructor() : this(DimensionTokens.DEFAULT)

    /**
     * Runs once in onDestroy and is then cleared, so it never fires twice for the same instance.
     */
    var pendingAction: (() -> Unit)? = null
    /**
     * Set before the added check in dismissSafely, so a dismiss requested on a fragment that is
     * not yet added is remembered and carried out in onResume.
     */
    var dismissed = false

    init {
        Log.d(TAG, "create instance")
        // keep the instance across configuration changes
        retainInstance = true
    }

    /**
     * Evaluated on first use and needs an attached context. Because it is typed Any?, every reader
     * casts it to Boolean.
     */
    val expandOnOpen: Lazy<Any?> = lazy {
        // on a television (AndroidCompat.isTelevision)
        (requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }
    /**
     * One LiveData per fragment instance. Since the instance is retained, the same LiveData and
     * its value survive configuration changes.
     */
    val viewModelLazy: Lazy<Any?> = lazy { MutableLiveData<DisplayList?>() }

    companion object {
        private const val TAG = "[APP][SheetFragment]"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // The pane title follows the view lifecycle and becomes null when the list is cleared.
        getViewModel().observe(viewLifecycleOwner) { ViewCompat.setAccessibilityPaneTitle(composeView, it?.title) }
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // The list the page shows, followed while the fragment's view lives; the page's player gives the colours.
            val pages = remember { mutableStateOf(getCurrentSheet()) }
            val owner = LocalLifecycleOwner.current
            // The effect is keyed on the LiveData and the lifecycle owner, so a new owner removes
            // the old observer and registers a fresh one.
            DisposableEffect(getViewModel(), owner) {
                val observer = Observer<DisplayList?> { pages.value = it }
                getViewModel().observe(owner, observer)
                onDispose { getViewModel().removeObserver(observer) }
            }
            // The player is read from the LiveData on each recomposition. A missing list or player
            // gives light mode false and a null colour scheme.
            val player = getCurrentSheet()?.player?.get() as AbstractArdPlayer?
            CompositionLocalProvider(DimensionLocals.local provides sheetType, DimensionLocals.LIGHT_MODE provides (player?.lightMode == true),
                LocalColorScheme provides player?.theme) {
                BottomSheetContent(expandOnOpen.value as Boolean, pages.value, null).invoke(currentComposer, 0)
            }
        }

        return composeView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list is closed before the LiveData is cleared, because clearing first would leave
        // nothing to close.
        getCurrentSheet()?.close()
        // clear the data, nothing is left to show
        Log.d(TAG, "setList")
        getViewModel().setValue(null)
        // run the action that was waiting for this fragment to go away
        pendingAction?.invoke()
        pendingAction = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setCanceledOnTouchOutside(true)
        val density = resources.displayMetrics.density

        // DEFAULT gets -1. Every other type is capped at 640 dp in pixels, so a density of 2.0
        // gives 1280.
        dialog.behavior.maxHeight = if (sheetType == DimensionTokens.DEFAULT) -1 else (640.dp.value * density).toInt()

        // in landscape mode the sheet gets its own height setting
        if (dialog.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, DEFAULT peeks 200 dp, which is 600 pixels at density 3.0. Other types
            // peek the full screen height taken from the system resources.
            dialog.behavior.setPeekHeight(if (sheetType == DimensionTokens.DEFAULT) (200.dp.value * density).toInt() else Resources.getSystem().displayMetrics.heightPixels)
        }

        val bottomSheetBehavior = dialog.behavior

        // expand right away when asked to
        if (expandOnOpen.value as Boolean) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // take over the fullscreen flag and system UI visibility of the activity window
        val activity = activity
        if (activity != null) {
            val parentWindow = activity.window
            val dialogWindow = dialog.window

            if (parentWindow != null && dialogWindow != null) {
                // The mask limits the copy to the fullscreen bit; the dialog window's other flags
                // keep their values.
                dialogWindow.setFlags(
                    parentWindow.attributes.flags,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                dialogWindow.decorView.systemUiVisibility =
                    parentWindow.decorView.systemUiVisibility
            }
        }

        return dialog
    }

    fun dismissSafely() {
        Log.d(TAG, "dismiss")
        getCurrentSheet()?.close()

        dismissed = true

        // When the fragment is not added the dismissed flag stays set, so onResume can finish the
        // dismiss later.
        if (!isAdded) {
            Log.w(TAG, "dismiss called on non-added fragment")
            return
        }
        // dismiss is run on the main looper: it is called directly there and posted from any other
        // thread.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            // if we are on the main thread, we can dismiss right away
            dismiss()
        } else {
            // if not, post the dismiss to the main thread
            Handler(Looper.getMainLooper()).post { dismiss() }
        }
    }

    /**
     * The lazy always creates a MutableLiveData<DisplayList?>, so this cast matches the stored
     * object.
     */
    @Suppress("UNCHECKED_CAST")
    fun getViewModel(): MutableLiveData<DisplayList?> = viewModelLazy.value as MutableLiveData<DisplayList?>

    /** A value never set reads as null, so callers see "no sheet" then. */
    fun getCurrentSheet(): DisplayList? = getViewModel().value

    override fun onResume() {
        super.onResume()
        // dismissed before the fragment was resumed, dismiss now
        if (dismissed) {
            Log.w(TAG, "resumed from dismissed state - dismissing")
            dismiss()
        }
    }
}
