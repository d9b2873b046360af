/*
 * One focus listener class serving four kinds of target, chosen by the kind byte passed at
 * construction. Kind 0 is an AbstractArdPlayer, 1 a Dispatcher3, 2 an AutoCompleteOwner, and any
 * other value a Material SearchView. obj must hold the type that matches kind, since each branch
 * casts it unchecked and a mismatch throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

import de.briritra.ardplayer.lib.AbstractArdPlayer;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final byte kind;
    public final Object obj;

    public FocusChangeHandler(Object target, byte kind) {
        this.kind = kind;
        this.obj = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch ((int)kind) {
            case 0:
                AbstractArdPlayer ardPlayer = (AbstractArdPlayer) obj;

                // On focus loss, the player's WebView requests focus only when the context is an
                // Activity whose window still has focus but no focused view. This avoids leaving a
                // focused window with nothing focused inside it.
                if (!hasFocus) {
                    Context context = ardPlayer.activityContext;
                    Activity hostActivity;
                    if (context instanceof Activity) {
                        hostActivity = (Activity) context;
                    } else {
                        hostActivity = null;
                    }
                    if (hostActivity != null && hostActivity.hasWindowFocus() && hostActivity.getCurrentFocus() == null) {
                        ardPlayer.getWebView().requestFocus();
                    }
                } else {
                    DelegatedProperty[] properties = AbstractArdPlayer.propertyDelegates;
                }
                return;

            case 1:
                Dispatcher3 dispatcher3 = (Dispatcher3) obj;
                // Runs on every focus change, gained or lost, and passes whatever takeQueued
                // returns straight to dispatch.
                dispatcher3.dispatch(dispatcher3.takeQueued());
                return;

            case 2:
                AutoCompleteOwner owner = (AutoCompleteOwner) obj;
                // The focus flag is stored before updateState runs, so updateState sees the new
                // value. On focus loss the dropdown is then hidden and the handled flag reset.
                owner.hasFocus = hasFocus;
                owner.updateState();
                if (!hasFocus) {
                    owner.setDropdownVisible(false);
                    owner.handled = false;
                }
                return;

            default:
                SearchView searchView = (SearchView) obj;
                int styleValue = SearchView.c0;
                if (!hasFocus) {
                    // Only when flag T is set and a Session2 is found for the view does focus loss
                    // clear the session delegate's focus and return early. Otherwise the soft
                    // keyboard is hidden through the view's window token.
                    if (searchView.T) {
                        Session2 session = FocusUtil.findSession(v);
                        if (session != null) {
                            session.delegate.clearFocus();
                            return;
                        }
                    }

                    InputMethodManager inputManager = v.getContext().getSystemService(InputMethodManager.class);
                    // getSystemService can return null, so the keyboard is hidden only when a
                    // manager exists.
                    if (inputManager != null) {
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return;
        }
    }

}
