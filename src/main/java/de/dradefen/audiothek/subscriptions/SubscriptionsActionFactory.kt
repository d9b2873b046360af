/*
 * Builds and shows the subscription settings dialog for a program set, with a push switch,
 * download-mode radio buttons and a picker for how many episodes to keep. show fetches the
 * subscription from the interactor returned by the registry and fills the binding from it. It then
 * passes that same subscription, the picker's value list and the binding to the save listener.
 * updateSubscriptionItem reads the widgets back through that same value list, so the two must stay
 * in step. The remaining helpers toggle the download controls, remove a subscription and send
 * tracking when the dialog closes.
 */
package de.dradefen.audiothek.subscriptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.SubscriptionsInteractorRegistry
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.subscription.SubscriptionItem
import de.dradefen.audiothek.databinding.SubscriptionsDialogBinding
import de.dradefen.audiothek.tracking.TrackingInfo

class SubscriptionsActionFactory {
    companion object {
        fun updateSubscriptionItem(
            item: SubscriptionItem,
            keepCountValues: List<String>,
            binding: SubscriptionsDialogBinding
        ) {
            item.push = binding.subscriptionPushSwitch.isChecked
            // Each radio button maps to a stored string, and if no button is checked the mode
            // falls back to "off".
            item.downloadType = when {
                binding.subscriptionPushLoadOff.isChecked -> "off"
                binding.subscriptionPushLoadWifi.isChecked -> "wifi"
                binding.subscriptionPushLoadAlways.isChecked -> "on"
                else -> "off"
            }
            // The picker value is 1-based, so subtracting one gives the list index: value 12 gives
            // index 11, which is "20". The last entry is the keep-all label, which is not a
            // number, so toIntOrNull yields null and keepCount becomes 0, the same "keep all"
            // meaning that show reads back.
            item.keepCount = keepCountValues[binding.subscriptionEditor.value - 1].toIntOrNull() ?: 0
        }

        fun endSubscription(context: Context, model: ProgramSet) {
            val interactor = SubscriptionsInteractorRegistry.getInteractor(context)
            // Looks up the subscription by the program set's id and hands it straight to remove.
            interactor.remove(interactor.getSubscription(model.id))
        }

        @Suppress("LongMethod")
        fun show(
            context: Context,
            model: ProgramSet,
            deleteOption: Boolean = true,
            action: ((Boolean) -> Unit)? = null
        ) {
            val interactor = SubscriptionsInteractorRegistry.getInteractor(context)
            val subscription = interactor.getSubscription(model.id)
            val binding = SubscriptionsDialogBinding.inflate(LayoutInflater.from(context))

            // Push starts switched on only when push is available and the stored subscription
            // already has push enabled.
            val pushEnabled =
                interactor.isPushAvailable() && subscription.push

            with(binding.subscriptionPushSwitch) {
                isChecked = pushEnabled
                setDownloadSectionVisibility(binding, pushEnabled)
                // isChecked and the section visibility are set before the listener is attached, so
                // setting up the initial state does not run the listener.
                setOnCheckedChangeListener(PushSwitchListener(pushEnabled, binding))
            }
            // Any stored value other than the three known strings selects the "off" button.
            when(subscription.downloadType) {
                "off" -> binding.subscriptionPushLoadOff.isChecked = true
                "wifi" -> binding.subscriptionPushLoadWifi.isChecked = true
                "on" -> binding.subscriptionPushLoadAlways.isChecked = true
                else -> binding.subscriptionPushLoadOff.isChecked = true
            }

            val pushAvailable = interactor.isPushAvailable()
            // When push is unavailable, the error text is shown and the switch is hidden and
            // disabled.
            binding.subscriptionError.visibility = if (pushAvailable) View.GONE else View.VISIBLE
            binding.subscriptionPushSwitch.visibility = if (pushAvailable) View.VISIBLE else View.GONE
            binding.subscriptionPushSwitch.isEnabled = pushAvailable

            val editorActive = subscription.keepCount
            val valuesList = mutableListOf<String>()
            binding.subscriptionEditor.let {
                // The list gets 14 entries: 1 to 10, then 15, 20, 30 and the keep-all label as the
                // last entry.
                for (
                idx in 1 until 11
                ) {
                    valuesList.add("$idx")
                }
                valuesList.add("15")
                valuesList.add("20")
                valuesList.add("30")
                valuesList.add(it.context.getString(R.string.subscription_dialog_keep_all))

                it.displayedValues = valuesList.toTypedArray()
                // maxValue equals the list size, so picker value n shows entry n-1, which is the
                // offset updateSubscriptionItem relies on.
                it.maxValue = valuesList.size
                it.wheelItemCount = 3

                // keepCount 0 selects the last entry, keep all, which is value 14. Any other count
                // selects the position of its matching number plus one, so 30 at index 12 gives
                // value 13.
                it.value = if (editorActive == 0) valuesList.size else
                    valuesList.indexOfFirst { element -> element.toIntOrNull() == editorActive } + 1
            }

            val dialog = AlertDialog.Builder(context)
                .setView(binding.root)
                .setPositiveButton(
                    R.string.subscription_dialog_save,
                    SaveClickListener(
                        subscription,
                        valuesList,
                        binding,
                        interactor,
                        action,
                        context,
                        model
                    )
                )

            // The delete button is added only when the caller allows it, and the save button is
            // always present.
            if (deleteOption) {
                dialog.setNegativeButton(
                    R.string.subscription_dialog_delete,
                    DeleteClickListener(interactor, subscription, action, context, model)
                )
            }
            dialog.create().show()
        }

        fun setDownloadSectionVisibility(
            binding: SubscriptionsDialogBinding,
            push: Boolean
        ) {
            val downloadSectionVisibility = if (push) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.subscriptionPushTypeHeader.visibility = downloadSectionVisibility
            binding.subscriptionPushTypeGroup.visibility = downloadSectionVisibility
            binding.subscriptionPushCounterContainer.visibility = downloadSectionVisibility
            // inverse of the download section
            binding.subscriptionPushOffHeader.visibility =
                if (push) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }

        /**
         * The context must be a MainActivity, because the cast below throws a ClassCastException
         * otherwise.
         */
        fun trackDialogClose(context: Context, set: ProgramSet, saved: Boolean) {
            val trackingInfo = TrackingInfo("Sendung", set.title)
            // The title suffix records whether the dialog closed by saving the subscription or by
            // ending it.
            trackingInfo.addTitleSuffix(if (saved) "Abo speichern" else "Abo beenden")
            (context as MainActivity).sendTracking(set, trackingInfo)
        }
    }
}
