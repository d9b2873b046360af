// Stand-in for Piano Analytics' VisitorStorageMode (io.piano.android:analytics is not served here): how the visitor id expires.
package io.piano.android.analytics.model;

public enum VisitorStorageMode { FIXED, RELATIVE }
