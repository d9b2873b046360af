// Stand-in for Piano Analytics' OfflineStorageMode (io.piano.android:analytics is not served here): when events are stored offline.
package io.piano.android.analytics.model;

public enum OfflineStorageMode { ALWAYS, REQUIRED, NEVER }
