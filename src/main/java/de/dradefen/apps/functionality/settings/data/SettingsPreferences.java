/*
 * Reads and writes booleans in the app-private "config_settings" SharedPreferences. booleanFlow
 * emits a key's values through SettingsPreferencesBooleanFlow inside a callbackFlow and drops
 * repeated values; setBoolean writes a single key.
 */
package de.dradefen.apps.functionality.settings.data;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.FlowKt;
import javax.inject.Provider;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;

public final class SettingsPreferences {
    public final Provider scope;
    public final SharedPreferences preferences;

    public SettingsPreferences(Context context, Provider memoizedProvider) {
        this.scope = memoizedProvider;
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("config_settings", 0);
    }

    public final Flow<Boolean> booleanFlow(String str, boolean z) {
        // callbackFlow runs its block once per collector, so each collection sets up its own
        // SettingsPreferencesBooleanFlow.
        return FlowKt.distinctUntilChanged(FlowKt.callbackFlow((producer, cont) -> new SettingsPreferencesBooleanFlow(this, str, z).collectBoolean((ProducerScope) producer, (Continuation) cont)));
    }

    public final void setBoolean(String str, boolean z) {
        SharedPreferences sharedPreferences = this.preferences;
        sharedPreferences.getClass();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.getClass();
        editor.putBoolean(str, z);
        // apply changes the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        editor.apply();
    }
}
