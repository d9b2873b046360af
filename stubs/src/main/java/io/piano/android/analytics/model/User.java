// Stand-in for Piano Analytics' user (io.piano.android:analytics is not served here).
package io.piano.android.analytics.model;

public final class User {
    public final String id;
    public final String category;
    public final boolean shouldBeStored;

    public User(String id, String category, boolean shouldBeStored) {
        this.id = id;
        this.category = category;
        this.shouldBeStored = shouldBeStored;
    }
}
