/*
 * Shows a help screen as a list of a header, four tappable support entries, a second header and an
 * embedded local help page, then routes taps to email, store or changelog actions. The list is
 * built lazily on first read of items, and that same list feeds both the span-size callback and
 * the adapter, so their positions match. onItemClicked picks the action by each entry's drawable
 * resource, and the email and store actions also send a tracking event. The drawer selection read
 * when the binding is created is restored on back press, while onResume marks the help entry in
 * the drawer.
 */
package de.dradefen.audiothek.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.databinding.SupportHelpRootBinding
import de.dradefen.audiothek.fragment.BackPressReceiver
import de.dradefen.audiothek.fragment.ToolbarUpNavigationFragment
import de.dradefen.audiothek.navigation.Navigator
import de.dradefen.audiothek.recycler.adapter.BindingRecyclerViewAdapter
import de.dradefen.audiothek.recycler.adapter.ScaleTranslateAnimationAdapter
import de.dradefen.audiothek.recycler.binding.CompositeItemBinder
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.recycler.listener.SectionCellContainerAdapter
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.views.utils.TransitionUtils
import de.dradefen.audiothek.views.widgets.CustomToolbar

class SupportFragment :
        ToolbarUpNavigationFragment<SupportHelpRootBinding>(), BackPressReceiver {

    companion object {

        /**
         * Stores the back-icon flag under the "showBackIcon" key, which showDrawerIcon reads back,
         * so the two keys must stay identical.
         */
        fun create(showBackIcon: Boolean): Fragment {

            val fragment = SupportFragment()
            val args = Bundle()

            args.putBoolean("showBackIcon", showBackIcon)

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Lazy because getString needs an attached context; the list is first built when
     * onBindingCreated reads items, and its order fixes the positions that isDynamicCellSize
     * checks.
     */
    private val itemsLazy: Lazy<List<Any>> = lazy {
        mutableListOf<Any>().also {

            it += HeaderContainer(
                    nameRes = R.string.help_support
            ).apply {
                // Only the first header is flagged as the top item.
                isTopItem = true
            }

            // The drawable resource is also the key onItemClicked matches on, so each entry needs
            // a distinct icon.
            it += SupportTypeItem(drawableRes = R.drawable.ic_chat, title = getString(R.string.help_feedback))

            it += SupportTypeItem(drawableRes = R.drawable.ic_feedback, title = getString(R.string.help_problem))

            it += SupportTypeItem(drawableRes = R.drawable.ic_info_outline, title = getString(R.string.help_changelog))

            it += SupportTypeItem(drawableRes = R.drawable.google_play, title = getString(R.string.help_store))

            it += HeaderContainer(
                    nameRes = R.string.help_faq
            )

            // Points at the FAQ page bundled in the app's assets.
            it += SupportTypeWebView(url = "file:///android_asset/help.html")
        }

    }


    /**
     * Drawer entry that was selected when the binding was created; it stays null if mainActivity
     * was absent, and then handleBackPress restores nothing.
     */
    private var drawerSelection: Long? = null

    val items: List<Any>
        get() = itemsLazy.value

    override val layoutId: Int
        get() = R.layout.support_help_root

    override val toolbarTitleRes: Int
        get() = R.string.nav_help

    override val isToolbarDefaultColorAnimationEnabled: Boolean
        get() = true

    override val toolbarMenuId: Nothing?
        get() = null

    override val trackingInfo: TrackingInfo
        get() = TrackingInfo("Einstellungen", "FAQ")

    override fun onBindingCreated() {

        super.onBindingCreated()

        // Captured here so handleBackPress can reselect the entry that was active before this
        // screen.
        drawerSelection = mainActivity?.drawerSelection

        binding?.recycler?.let {

            // Only support entries get a dynamic cell size: position 0 (header) gives false,
            // position 1 (feedback entry) gives true.
            it.setSpanSizeStrategy(object :
                    SectionCellContainerAdapter() {
                override fun isDynamicCellSize(position: Int): Boolean {
                    // Indexes items directly, which is valid because the adapter receives this
                    // same list.
                    return items[position] is SupportTypeItem
                }
            })

            items.let { items ->

                it.adapter = ScaleTranslateAnimationAdapter(

                        BindingRecyclerViewAdapter(
                                CompositeItemBinder(
                                        SectionItemDataBinder(HeaderContainer::class.java, 1, R.layout.magazine_header_cell),
                                        SectionItemDataBinder(SupportTypeItem::class.java, 1, R.layout.support_help_cell),
                                        SectionItemDataBinder(SupportTypeWebView::class.java, 1, R.layout.support_help_webview)
                                ),
                                items
                        ).apply {

                            // Only the tapped item is used; the other two callback arguments are
                            // ignored.
                            clickListener = { item, _, _ ->
                                onItemClicked(item)
                            }
                        }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Highlights the help entry in the drawer each time the screen resumes.
        mainActivity?.selectDrawerMenuItem(R.id.nav_help)
    }

    fun onItemClicked(item: Any) {

        when (item) {
            is SupportTypeItem -> {
                // Dispatches on the icon resource; an entry whose icon matches no branch does
                // nothing on tap.
                when (item.drawableRes) {
                    R.drawable.ic_chat -> {
                        sendFeedbackEmail(
                            buildFeedbackBody(R.string.help_feedback_text),
                            R.string.help_feedback,
                            R.string.help_feedback_to,
                            R.string.help_feedback_subject
                        )
                        sendTrackingEvent("Feedback")
                    }
                    R.drawable.ic_feedback -> {
                        sendFeedbackEmail(
                            buildFeedbackBody(R.string.help_feedback_problem_text),
                            R.string.help_problem,
                            R.string.help_feedback_problem_to,
                            R.string.help_feedback_problem_subject
                        )
                        sendTrackingEvent("Problem")
                    }
                    R.drawable.google_play -> {
                        val appPackageName = context?.packageName

                        // Open the store app first, fall back to the store website
                        try {
                            // Throws ActivityNotFoundException when no app handles the market URI,
                            // which leads to the web URL below.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                        } catch (e: android.content.ActivityNotFoundException) {
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                                    )
                                )
                            } catch (e1: Exception) {
                                // Shown only when neither the store app nor anything else can open
                                // the store page.
                                Toast.makeText(context, R.string.help_store_error, Toast.LENGTH_LONG).show()
                            }
                        }
                        // Sent whether or not a store page actually opened.
                        sendTrackingEvent("Store")
                    }
                    R.drawable.ic_info_outline -> {
                        // Skipped when fragmentManager is null; otherwise the transaction gets a
                        // fade transition before Navigator receives it with a new
                        // ChangelogFragment.
                        fragmentManager?.let { fm ->
                            fm.beginTransaction().let {
                                TransitionUtils.setFadeTransaction(it)
                                Navigator.replaceFragmentAddBackStack(it, ChangelogFragment())
                            }
                        }
                    }
                }
            }
        }
    }

    private fun sendTrackingEvent(name: String) {
        // Keeps the screen's category and uses the action name as the second part, for example
        // "Feedback" or "Store".
        sendTracking(trackingInfo = TrackingInfo("Einstellungen", name))
    }

    /**
     * Builds the message text, four line breaks to leave room for the user's own text, then the
     * app version, manufacturer with model, and OS release, each on its own line.
     */
    private fun buildFeedbackBody(messageText: Int): String {

        return StringBuilder().apply {
            append("${context?.getString(messageText)}\n\n\n\n")
            append("${context?.getString(R.string.help_feedback_device_info_version, "1.41")}\n")
            append("${context?.getString(R.string.help_feedback_device_info_device, "${Build.MANUFACTURER} ${Build.MODEL}")}\n")
            append("${context?.getString(R.string.help_feedback_device_info_os, Build.VERSION.RELEASE)}")
        }.toString()
    }

    /**
     * With no arguments or a false flag the drawer icon is shown; create(true) gives !true, so it
     * is hidden.
     */
    override fun showDrawerIcon(): Boolean =
            arguments?.let { !it.getBoolean("showBackIcon", false) } ?: true

    override fun setExplodeReenter() = null

    override fun getToolbar(): CustomToolbar? = binding?.toolbar?.toolbar

    override fun clearOnBackPress(): Boolean = false

    /**
     * Returns false after the restore, so the press is reported as not handled here.
     */
    override fun handleBackPress(): Boolean {
        // Restore the drawer item that was selected before this screen was opened
        drawerSelection?.let {
            // The selection is kept as a Long but the drawer takes an Int id.
            mainActivity?.selectDrawerMenuItem(it.toInt())
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun sendFeedbackEmail(feedbackBody: String, chooserTitle: Int, sendTo: Int, subject: Int) {

        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; recipient,
        // subject and body come from the extras.
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context?.getString(sendTo)))
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context?.getString(subject))
        sendIntent.putExtra(Intent.EXTRA_TEXT, feedbackBody)
        sendIntent.data = Uri.parse("mailto:")

        // Nothing starts if the fragment has no context.
        context?.apply {
            startActivity(Intent.createChooser(sendIntent, getString(chooserTitle)))
        }
    }
}
