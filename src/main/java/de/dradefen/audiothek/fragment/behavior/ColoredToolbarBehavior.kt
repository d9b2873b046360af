/*
 * Keeps a fragment's toolbar, system bars and app bar views tinted with a ColorItem's color, or
 * with a fallback resource color when there is no item. The color is reapplied on resume, when the
 * observed item's color changes and when the cast listener fires. That listener goes to the cast
 * context on resume and is passed to it again on pause and destroy. Views are found once the
 * binding exists. A tint is applied at once or animated from the activity's current toolbar color.
 */
package de.dradefen.audiothek.fragment.behavior

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.RemoteException
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import base.BaseBindingFragment
import behavior.FragmentBehavior
import com.google.android.gms.cast.framework.a_2
import d8.i_2
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.util.observe
import de.dradefen.audiothek.views.utils.AnimationFactory
import de.br.audioplayer.cast.CastOptionsProvider
import s7.b_2
import s7.e_2
import s7.l0_2
import s7.y_2
import ui.tintIcons
import java.util.Objects

/**
 * Colors the toolbar and the app bar views of a fragment with the color of a [ColorItem].
 */
class ColoredToolbarBehavior(
    private val fragment: BaseBindingFragment<*>,
    private val colorItem: ColorItem?,
    private val viewsProvider: ((ViewDataBinding) -> List<View>)?,
) : FragmentBehavior {

    /**
     * toolbar and tintViews stay unset until onBindingCreated, so an earlier applyColor only
     * records the color in the activity.
     */
    private var toolbar: Toolbar? = null
    private var tintViews: List<View> = emptyList()
    /**
     * The running color animation; it is cancelled before each new one and on destroy, so an old
     * animation stops writing the tint.
     */
    private var animator: ValueAnimator? = null
    /**
     * Lazy, so every registration and pass-back call uses the same listener instance.
     */
    val castStateListener: e_2 by lazy { e_2 { applyColor() } }
    val context: Context get() = fragment.k0()

    init {
        colorItem?.run {
            // Remembers the last color seen, and the observer recolors only on a real change. For
            // example, red then red does nothing, while red then blue applies blue.
            var currentColor = color
            observe(fragment) {
                val newColor = this@run.color
                if (newColor != currentColor) {
                    currentColor = newColor
                    applyColor()
                }
            }
        }
    }

    override fun onDestroy() {
        if (CastOptionsProvider.hasServices(context)) {
            b_2.d(context)
                .e(castStateListener)
        }
        animator?.cancel()
        animator = null
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        toolbar = binding.m.findViewById(R.id.toolbar)
        tintViews = viewsProvider?.invoke(binding) ?: listOf(binding.m.findViewById<View>(R.id.app_bar))
    }

    override fun onResume() {
        if (CastOptionsProvider.hasServices(context)) {
            val castContext = b_2.d(context)
            val listener = castStateListener
            i_2.e("Must be called from the main thread.")
            Objects.requireNonNull(listener, "null reference")
            val delegate = castContext.c
            try {
                delegate.a.k1(l0_2(listener))
            } catch (e: RemoteException) {
                // A failed registration is only logged, and the color is still applied below.
                a_2.c.b(e, "Unable to call %s on %s.", "addCastStateListener", y_2::class.java.simpleName)
            }
        }
        applyColor()
    }

    fun applyColor() {
        val color = colorItem?.color ?: c0.a_2.b(fragment.k0(), R.color.app_bar_bg_color)
        // A resolved color of zero leaves every view untouched.
        if (color == 0) return
        val activity = fragment.mainActivity ?: return

        animator?.cancel()
        animator = null

        // Toolbar
        toolbar?.let { toolbar ->
            if (fragment.mainActivity?.actionMode == null) {
                AnimationFactory.tintSystemBars(fragment.i0(), color)
                toolbar.tintIcons(AnimationFactory.contentColorFor(color, context))
            }
        }

        // With no transition running, the tint is set at once; otherwise it fades from the stored
        // toolbar color, where fraction 0 gives the start color and 1 gives the target.
        if (fragment.mainActivity?.transitionCount == 0) {
            applyTint(color)
        } else {
            val startColor = activity.toolbarColor
            animator = AnimationFactory.animateColor { animation ->
                applyTint(ArgbEvaluator().evaluate(animation.animatedFraction, startColor, color) as Int)
            }
        }
    }

    fun applyTint(tint: Int) {
        // Storing the tint in the activity makes it the start color of the next animation, so
        // consecutive colors fade from what is shown.
        fragment.mainActivity?.toolbarColor = tint
        tintViews.forEach {
            it.backgroundTintList = ColorStateList.valueOf(tint)
        }
    }

    override fun onPause() {
        if (CastOptionsProvider.hasServices(context)) {
            b_2.d(context)
                .e(castStateListener)
        }
    }

    override fun onCreate() {}
    override fun onStart() {}
    override fun onDestroyView() {}
    override fun onStop() {}
}
