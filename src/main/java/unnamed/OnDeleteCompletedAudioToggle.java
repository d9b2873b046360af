/*
 * Immutable settings action that carries one flag; two instances are equal exactly when their
 * flags match, and the hash comes from Boolean.hashCode, so equal instances hash alike.
 */
package unnamed;

public final class OnDeleteCompletedAudioToggle implements SettingsAction {
    public final boolean enabled;

    public OnDeleteCompletedAudioToggle(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDeleteCompletedAudioToggle)) {
            return false;
        }
        OnDeleteCompletedAudioToggle onDeleteCompletedAudioToggle = (OnDeleteCompletedAudioToggle) obj;
        return this.enabled == onDeleteCompletedAudioToggle.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // The text is assembled by StringConcat.concatBoolean from the
        // "OnDeleteCompletedAudioToggle(enabled=" prefix, the flag and ")".
        return StringConcat.concatBoolean("OnDeleteCompletedAudioToggle(enabled=", ")", this.enabled);
    }
}
