package de.dradefen.audiothek.views.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmOverloads
import kotlin.math.max

class ViewUtils {

    companion object {

        /**
         * Hides the keyboard
         * @param view top-most view
         */
        fun hideKeyboard(view: View?) {
            view?.let {
                // The flags value 0 requests no special hiding behaviour. A null view makes this a
                // no-op.
                val inputManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }

        fun setMargin(v: View, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
            // The view's layout params must be MarginLayoutParams, or the cast throws. Sides left
            // out are reset to 0, not kept.
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(left, top, right, bottom)
            // Assigning the params back makes the view lay out again with the new values.
            v.layoutParams = params
        }

        /**
         * Flips the view along the x-axis around its bottom edge depending on the progress.
         * On Android M only the alpha of the view changes.
         *
         * @param view The view to be transformed
         * @param progress Progress value determining the interpolation between 0 and 1
         * @param enter Inverts the flip direction
         */
        fun flip(view: View, progress: Float, enter: Boolean = false) {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                // Progress 1 gives rotationX 90 and translationY equal to -height. With enter set,
                // the signs flip to -90 and +height.
                val p = if (enter) progress * -1f else progress
                view.pivotX = view.width * .5f
                // The pivot is the bottom centre, so the view tips over its bottom edge.
                view.pivotY = view.height.toFloat()
                view.translationY = -p * view.height
                view.rotationX = p * 90f
            } else {
                // On M the flip is replaced by a fade: progress 0.25 gives alpha 0.75.
                view.alpha = 1 - progress
            }
        }

        /**
         * Changes the height of a view
         * @param view The transformed view
         * @param height New height
         */
        fun setViewHeight(view: View, height: Int) {
            val params = view.layoutParams
            // Assigning the params back triggers a new layout pass.
            params.height = height
            view.layoutParams = params
        }

        /**
         * Changes the width of a view
         * @param view The transformed view
         * @param width New width
         */
        fun setViewWidth(view: View, width: Int) {
            val params = view.layoutParams
            params.width = width
            view.layoutParams = params
        }


        /**
         * Reduces the passed size if the display width multiplied by the factor is smaller than 480dp
         * @param context Context to obtain the display size and convert to px
         * @return Decreased size between 75 and 100%
         */
        @JvmOverloads
        fun getShrinkedValue(context: Context, size: Int, factor: Float = 1.1f): Int {
            // With density 2, a 720px display and factor 1.1, the ratio is 792 / 960 = 0.825, so
            // size 100 becomes 82. A 500px display gives 0.57, which is raised to the 0.75 floor,
            // giving 75.
            val ratio = getDisplayWidth(context) * factor / convertDpToPixel(context, 480)
            // A zero ratio, such as from a zero display width, returns the size unchanged instead
            // of shrinking to the floor.
            if (ratio >= 1 || ratio == 0f) return size

            return (size * max(.75f, ratio)).toInt()
        }

        /**
         * Returns the activity of the context.
         * In case of multiple levels of ContextWrappers is used, the activity can be found alike recursively
         * @param context Obtained context
         */
        fun getActivity(context: Context?): Activity? {
            if (context == null) {
                return null
            } else if (context is Activity) {
                return context
            } else if (context is ContextWrapper) {
                // Follows the baseContext chain until an Activity is found. It returns null when
                // the chain ends without one.
                return getActivity(context.baseContext)
            } else
                return null
        }

        /**
         * Conversion from DP to display pixels
         * @param ctx Caller context
         * @param dp Density pixel
         * @return Converted pixel
         */
        fun convertDpToPixel(ctx: Context, dp: Int): Int {
            val resources = ctx.resources
            val metrics = resources.displayMetrics
            // Rounded, not truncated: 10dp at density 2.75 is 27.5, which becomes 28.
            return Math.round(dp * metrics.density)
        }

        /**
         * Method to determine if the device is landscape or portrait orientation
         *
         * @param context A context that provides and allows access to more
         * detailed information of the application that launches this [Activity].
         * @return Boolean value depending whether or not the device is landscape or
         * portrait orientation
         */
        fun isInLandscapeMode(context: Context): Boolean {
            // In multi-window mode this always reports portrait, whatever the display shape.
            if (isInMultiWindowMode(context)) {
                return false
            }
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)

            // A square display counts as landscape.
            return metrics.widthPixels >= metrics.heightPixels
        }

        /**
         * @return True if device is in multi-window mode (Split screen mode)
         */
        fun isInMultiWindowMode(context: Context): Boolean {
            var isInMultiWindowMode = false
            val activity = getActivity(context)
            // Only FragmentActivity hosts on API 24 and above are checked. Every other context
            // reports false.
            if (activity is FragmentActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                isInMultiWindowMode = (activity as FragmentActivity).isInMultiWindowMode()
            }
            return isInMultiWindowMode
        }

        /**
         * @return Height of the current display in pixel
         */
        fun getDisplayHeight(context: Context): Int = getDisplaySize(context).y

        /**
         * @return Width of the current display in pixel
         */
        fun getDisplayWidth(context: Context): Int = getDisplaySize(context).x

        fun getDisplaySize(context: Context): Point {
            val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val size = Point()
            display.getSize(size)
            return size
        }

    }
}
