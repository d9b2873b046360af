package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The store of the in-app review state; one instance per process, as DataStore requires. */
val Context.appReviewDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_review_data_store")
