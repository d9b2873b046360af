/*
 * Custom FrameLayout that inflates the account icon layout and, from a styleable flag, decides
 * whether the initials text gets extra padding. setAccount then switches between the plain icon
 * for anonymous accounts and a container showing the account's initials. setColor applies one
 * color to both the icon and the initials background and text, so the two styles match.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import databinding.AccountIconViewBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.account.AccountModel
import de.dradefen.audiothek.util.hide
import de.dradefen.audiothek.util.show

/**
 * Icon View representing the current account.
 *
 * Combines and switches between an account icon and a generated set of initials.
 *
 * @see [AccountModel.initials]
 */
class AccountIconView: FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.account_icon_view,
            this,
            true,
        )
        // The boolean at index 0 of the styleable defaults to true when absent; the typed array is
        // recycled in finally so it is released even if reading throws.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.AccountIconView, 0, 0)
        try {
            showText = a.getBoolean(0, true)
        } finally {
            a.recycle()
        }

        // Property initializers run before this constructor body, so the values assigned above are
        // not overwritten by the field defaults declared below.
        if (showText) {
            val padding = context.resources.getDimension(R.dimen.account_icon_menu_text_padding).toInt()
            binding?.text?.setPadding(padding, padding, padding, padding)
        }
    }

    private var showText: Boolean = true
    private var binding: AccountIconViewBinding? = null

    fun setAccount(account: AccountModel) {
        // Anonymous accounts show only the icon; named accounts hide it and show their initials in
        // the container instead.
        if (account.isAnonymous) {
            binding?.icon?.visibility = View.VISIBLE
            binding?.container?.hide()
        } else {
            binding?.icon?.visibility = View.GONE
            binding?.text?.text = account.initials
            binding?.container?.show()
        }
    }

    /**
     * Color both the account icon as well as the
     * overlapping initials background.
     *
     * @param color Fill and text tint color.
     */
    fun setColor(@ColorInt color: Int) {
        // Tinting goes through DrawableCompat.wrap on the icon drawable and on the text
        // background, and the text color is set to the same value.
        binding?.icon?.let {
            val drawable = DrawableCompat.wrap(it.drawable)
            DrawableCompat.setTint(drawable, color)
        }
        binding?.text?.let {
            val textViewBackground = DrawableCompat.wrap(it.background)
            DrawableCompat.setTint(textViewBackground, color)
            it.setTextColor(color)
        }
    }
}
