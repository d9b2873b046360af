/*
 * Wires shared screen widgets to app-wide state fetched from the app component: swipe-to-refresh
 * layouts, the account icon, and the new-subscription badge. setupSwipeRefresh styles a
 * SwipeRefreshLayout and links its spinner to a reloadable model's observable for a lifecycle
 * owner. setupAsSubscriptionBadge colors a badge, then recomputes its visibility through
 * updateSubscriptionBadge. The badge is recomputed when subscriptions change, once at once, and
 * again through pausable. updateSubscriptionBadge can also be called on its own; it reads
 * subscription items and the current time from the subscription API on each call.
 */
package de.dradefen.audiothek.views.utils

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.badge.BadgeDrawable
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.util.observe
import de.dradefen.audiothek.util.pausable
import de.dradefen.audiothek.views.widgets.AccountIconView
import di.AppComponent
import listeners.AccountIconBackgroundClickListener
import listeners.AccountIconClickListener
import locator.getAppComponent
import refresh.SwipeOffsets
import refresh.SwipeRefreshObserver
import reload.ReloadableModel

fun setupSwipeRefresh(
    swipeRefreshLayout: SwipeRefreshLayout,
    lifecycleOwner: LifecycleOwner,
    model: ReloadableModel?,
    onRefresh: (() -> Unit)? = null,
    onFinished: (() -> Unit)? = null,
    offsetProgress: Boolean = false
) {
    // Without a model nothing is set up, not even the refresh listener, so swiping does nothing.
    if (model == null) return
    swipeRefreshLayout.setColorSchemeResources(R.color.color_primary)
    swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.bg_color)
    // A caller-supplied onRefresh replaces the default reload entirely; model::asyncReload is not
    // called in that case.
    swipeRefreshLayout.setOnRefreshListener(onRefresh ?: model::asyncReload)
    // When requested, the spinner rests lower: scale off, start 0, end at the start offset plus
    // the extra offset, both read from the app context.
    if (offsetProgress) {
        val swipeOffsets = SwipeOffsets
        val startOffset = swipeOffsets.getStartOffset((getAppComponent() as AppComponent).context)
        swipeRefreshLayout.setProgressViewOffset(
            false,
            0,
            startOffset + swipeOffsets.getExtraOffset((getAppComponent() as AppComponent).context)
        )
    }
    // The observer gets the layout and onFinished and is registered on the model's observable,
    // scoped to the lifecycle owner.
    val observable = model.getModel()
    val swipeRefreshObserver = SwipeRefreshObserver(observable, swipeRefreshLayout, onFinished)
    observable.observe(lifecycleOwner, swipeRefreshObserver)
}

/**
 * [de.dradefen.audiothek.views.widgets.AccountIconView]
 *
 * Adds click listeners to the components of the view.
 */
fun bindAccountIcon(dataBinding: ViewDataBinding) {
    // Layouts without an account_icon view are skipped entirely, while the larger background click
    // area is optional.
    val icon = dataBinding.root.findViewById<AccountIconView>(R.id.account_icon) ?: return
    val extendedClickArea = dataBinding.root.findViewById<View>(R.id.account_icon_background)
    dataBinding.setVariable(
        1,
        (getAppComponent() as AppComponent).accountServiceProvider.get().accountState
    )
    icon.setOnClickListener(AccountIconClickListener.listener)
    extendedClickArea?.setOnClickListener(AccountIconBackgroundClickListener.listener)
}

fun setupAsSubscriptionBadge(
    badge: BadgeDrawable,
    context: Context,
    lifecycleOwner: LifecycleOwner
) {
    val badgeColor = ContextCompat.getColor(context, R.color.new_content_indicator)
    badge.backgroundColor = badgeColor

    // The badge is refreshed whenever any property of the subscriptions observable changes, and
    // also once right away, so it is correct before the first change.
    val subscriptions = (getAppComponent() as AppComponent).subscriptionApi.subscriptions
    val changedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateSubscriptionBadge(badge)
        }
    }
    subscriptions.observe(lifecycleOwner, changedCallback)
    updateSubscriptionBadge(badge)
    pausable(lifecycleOwner) {
        updateSubscriptionBadge(badge)
    }
}

fun updateSubscriptionBadge(badge: BadgeDrawable) {
    val component = getAppComponent() as AppComponent
    val subscriptionApi = component.subscriptionApi
    val items = subscriptionApi.subscriptions.model.items
    val currentTime = subscriptionApi.currentTime
    // Items are grouped by program id, and ids that are null or not subscribed are dropped. Each
    // group's first item's push time, or 0, is compared with the current time. Example: subscribed
    // program A holds items pushed at 200 then 50, currentTime is 100; A yields 200 > 100, so the
    // badge shows. Only the first item of each group counts, not the latest.
    val newSubscriptionItems =
        items.groupBy { it.program?.id }
            .filterKeys { it != null && subscriptionApi.isSubscribed(it) }
            .map { (_, models) -> models.map(AudioModel::pushTime).firstOrNull() ?: 0L }
            .any { pushTime ->
                pushTime > currentTime
            }
    if (newSubscriptionItems) {
        badge.b()
        badge.isVisible = true
    } else {
        badge.b()
        badge.isVisible = false
    }
}
