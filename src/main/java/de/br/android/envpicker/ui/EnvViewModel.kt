/*
 * Exposes the environment entries of one registered config as LiveData and can restart the app.
 * The Factory looks up the Config by key and wraps it in an EnvRepository. Construction then runs
 * initialize, so state already holds a list before any observer attaches.
 */
package de.br.android.envpicker.ui

import android.content.Context
import com.jakewharton.processphoenix.ProcessPhoenix
import androidx.appcompat.widget.m_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tf.Config
import tf.ConfigRegistry
import tf.EnvEntry
import tf.EnvRepository
import uf.EnvItem

class EnvViewModel<T : EnvEntry>(
    val environment: EnvRepository<T>,
    val config: Config<T>
) : ViewModel() {

    class Factory<T : EnvEntry>(val key: String, val context: Context) : ViewModelProvider.Factory {

        @SuppressWarnings("unchecked")
        override fun <V : ViewModel> create(modelClass: Class<V>): V {
            // The key must map to a registered, non-null config, or the cast to Config<T> throws.
            val config = ConfigRegistry.configs[key]?.get() as Config<T>

            return EnvViewModel(EnvRepository(config, context), config) as V
        }
    }

    val state = MutableLiveData<List<EnvItem<T>>>()
    /**
     * Read-only view of state for observers, so only this class can publish new lists.
     */
    val entries = state as LiveData<List<EnvItem<T>>>

    @Suppress("UNCHECKED_CAST")
    fun loadItems(): List<T> = environment.getEntries()

    init {
        // Trigger initial load of items.
        initialize()
    }

    fun initialize() {
        environment.getPreferences().getString("active_entry", null)

        // The published list starts out empty, sized for the loaded entries.
        val toInit = loadItems()
        state.value = ArrayList<EnvItem<T>>(toInit.size)
    }

    /**
     * Waits 500 ms, then restarts the process through ProcessPhoenix with the application context.
     */
    fun restartApp(context: Context) = m_2.g(this).launch {
        delay(500)
        ProcessPhoenix.triggerRebirth(context.applicationContext)
    }
}
