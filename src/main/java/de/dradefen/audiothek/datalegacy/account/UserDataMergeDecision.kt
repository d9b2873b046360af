package de.dradefen.audiothek.datalegacy.account

/**
 * Defines which user data to use when merging user data.
 */
public enum class UserDataMergeDecision {
    Merge,
    Wipe,
    Cancel
}
