/*
 * Settings row that fills its AccountIconView with the current account from the account service
 * each time the row is bound.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import de.dradefen.audiothek.R
import di.AppComponent
import locator.getAppComponent

class AccountPreference : Preference {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context) : super(context) {}

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The cast requires the preference layout to contain an AccountIconView with this id;
        // otherwise binding throws.
        val icon = (holder.findViewById(R.id.account_icon) as AccountIconView)
        val accountService = (getAppComponent() as AppComponent).accountServiceProvider.get()
        // The account is read on every bind, so a rebound row reflects the account state at that
        // moment.
        icon.setAccount(accountService.accountState.getAccount())

    }

}
