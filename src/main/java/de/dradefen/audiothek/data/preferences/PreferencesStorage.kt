/*
 * Base for typed settings kept as one JSON string under the key "data" in a private
 * SharedPreferences file named by the subclass. The constructor loads at once and falls back to
 * createDefault when nothing is stored or parsing fails. Subclasses change the loaded object in
 * place and then call save. Jackson maps fields only, ignoring getters and setters. With
 * supportPolymorphism it also writes type information and accepts any base type.
 */
package de.dradefen.audiothek.data.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator
import java.io.Serializable
import reporting.ErrorReporter

abstract class PreferencesStorage<T: Serializable>(val classType: Class<T>, context: Context, supportPolymorphism: Boolean) {

    protected var value: T? = null

    private val mapper by lazy {
        ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .apply {
                if (supportPolymorphism) {
                    val ptv = BasicPolymorphicTypeValidator.builder()
                        .allowIfBaseType(Any::class.java)
                        .build()
                    activateDefaultTyping(ptv)
                }
            }
    }

    private val context = context.applicationContext

    /**
     * This block must stay below the context property so that context is already set. load also
     * calls the subclass's preferencesName and createDefault before the subclass's own properties
     * are initialized.
     */
    init {
        load()
    }

    private fun load() {
        val json = preferences.getString(KEY_NAME, "") ?: ""
        if (json.isNotEmpty()) {
            try {
                value = mapper.readValue(json, classType)
            } catch (ex: Exception) {
                Log.e(PreferencesStorage::class.java.simpleName, "error during deserialization", ex)
                ErrorReporter(context).record(ex)
            }
        }

        // no data -> return defaults
        if (value == null) value = createDefault()
    }

    @SuppressLint("ApplySharedPref")
    fun save(commit: Boolean? = false) {
        try {
            val json = mapper.writeValueAsString(data)
            preferences
                .edit()
                .also {
                    // A blank result removes the key, so the next load yields the default.
                    if (json.isNullOrBlank()) {
                        it.remove(KEY_NAME)
                    }
                    else {
                        it.putString(KEY_NAME, json)
                    }
                }.let {
                    if (commit == true) it.commit() else it.apply()
                }
        } catch (ex: Exception) {
            Log.e(PreferencesStorage::class.java.simpleName, "error during serialization", ex)
            ErrorReporter(context).record(ex)
        }
    }

    /**
     * Persists the default value
     */
    fun resetToDefault() {
        value = createDefault()
        save(commit = true)
    }

    /**
     * In the shown code value is non-null after load, so this returns the same object that save
     * writes.
     */
    protected val data: T
        get() {
            if (value == null) createDefault()
            return value ?: createDefault()
        }

    // returns the stored data
    open fun get() = data

    /**
     * Looked up again on each access, using the subclass's preferencesName.
     */
    private val preferences: SharedPreferences
        get() = context
            .applicationContext
            .getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    abstract fun createDefault(): T

    abstract val preferencesName: String

    companion object {
        private const val KEY_NAME = "data"
    }
}
