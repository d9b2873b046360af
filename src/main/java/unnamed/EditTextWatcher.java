/*
 * Relays before-change and after-change text notifications to the callbacks obtained from the
 * listener, fetching them anew on each event; the event arguments are not passed on.
 */
package unnamed;

import android.text.Editable;

public final class EditTextWatcher extends TextWatcherBase {
    public final EditTextCallbacks listener;

    public EditTextWatcher(EditTextCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        listener.getCallbacks().onAfterTextChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        listener.getCallbacks().onBeforeTextChanged();
    }

}
