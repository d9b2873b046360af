// Stand-in for Piano Analytics' PrivacyStorageFeature (io.piano.android:analytics is not served here): the stored features a privacy mode covers.
package io.piano.android.analytics.model;

public enum PrivacyStorageFeature { CRASH, LIFECYCLE, PRIVACY, USER, VISITOR, REFERRAL, CAMPAIGN, ALL }
