package unnamed

import android.app.Dialog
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
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.briritra.ardplayer.lib.R

class SheetFragment(val sheetType: DimensionTokens) : ExpandableBottomSheetFragment() {

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; this one
     * falls back to DEFAULT.
     */
    constructor() : this(DimensionTokens.DEFAULT)

    var pendingAction: SwitchTask? = null
    var dismissed = false

    init {
        Log.d(TAG, "create instance")
        // keep the instance across configuration changes
        retainInstance = true
    }

    val expandOnOpen: Lazy<Any?> = lazy(KindedSupplier(this, 8))
    val viewModelLazy: Lazy<Any?> = lazy(PreferenceBackedStore(11))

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
        getViewModel().addListener(LambdaAdapter(LambdaDispatcher2(composeView, 9), 0))
        composeView.setViewCompositionStrategy(CompositionStrategies.INSTANCE)
        composeView.setContent(ComposableLambdaImpl(-1521736948, true, ComposeLambdaDispatcher(this, 22)))

        return composeView
    }

    override fun onDestroy() {
        super.onDestroy()
        getCurrentSheet()?.close()
        // clear the data, nothing is left to show
        Log.d(TAG, "setList")
        getViewModel().setValue(null)
        // run the action that was waiting for this fragment to go away
        pendingAction?.invoke()
        // Cleared after running, so the waiting action runs at most once.
        pendingAction = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ExpandableBottomSheetDialog(requireContext(), theme)
        dialog.dismissOnTouchOutside = true

        dialog.behavior.E = if (sheetType == DimensionTokens.DEFAULT) -1 else 640.dp.toPx()

        // in landscape mode the sheet gets its own height setting
        if (dialog.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // For DEFAULT the value is 200 dp in pixels; otherwise it is the full height of the
            // system display, not of the activity window.
            dialog.behavior.U(if (sheetType == DimensionTokens.DEFAULT) 200.dp.toPx() else Resources.getSystem().displayMetrics.heightPixels)
        }

        val bottomSheetBehavior = dialog.behavior

        // expand right away when asked to or when the current sheet has a description
        if ((expandOnOpen.value as Boolean) || !getCurrentSheet()?.description.isNullOrBlank()) {
            // The state is set before the dialog is shown, so it opens already expanded.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // take over the fullscreen flag and system UI visibility of the activity window
        val activity = activity
        if (activity != null) {
            val parentWindow = activity.window
            val dialogWindow = dialog.window

            if (parentWindow != null && dialogWindow != null) {
                // The mask limits the copy to the FLAG_FULLSCREEN bit; the dialog's other window
                // flags stay as they are.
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

    /**
     * Closes the current sheet and marks the fragment dismissed. The dialog itself is dismissed
     * only while added, and always on the main thread.
     */
    fun dismissSafely() {
        Log.d(TAG, "dismiss")
        getCurrentSheet()?.close()

        // Set before the isAdded check so that onResume can still dismiss a fragment that was not
        // added when this ran.
        dismissed = true

        if (!isAdded) {
            Log.w(TAG, "dismiss called on non-added fragment")
            return
        }
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            // if we are on the main thread, we can dismiss right away
            dismiss()
        } else {
            // if not, post the dismiss to the main thread
            Handler(Looper.getMainLooper()).post { dismiss() }
        }
    }

    fun getViewModel(): ValueWrapper = viewModelLazy.value as ValueWrapper

    /**
     * The NOT_SET marker is treated like null, so callers see "no sheet" in both cases.
     */
    fun getCurrentSheet(): DisplayList? =
        getViewModel().value.let { (if (it === Wrapper.NOT_SET) null else it) as DisplayList? }

    override fun onResume() {
        super.onResume()
        // dismissed before the fragment was resumed, dismiss now
        if (dismissed) {
            Log.w(TAG, "resumed from dismissed state - dismissing")
            dismiss()
        }
    }
}
