// Stand-in for Piano Analytics' VisitorIDType (io.piano.android:analytics is not served here): the kind of visitor id.
package io.piano.android.analytics.model;

public enum VisitorIDType { ORDER, UUID, ADVERTISING_ID, CUSTOM }
