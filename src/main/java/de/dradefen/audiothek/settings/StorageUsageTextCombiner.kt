/*
 * Takes two flags and a set of download identifiers through a suspending invoke.
 */
package de.dradefen.audiothek.settings

public class StorageUsageTextCombiner {
    public suspend operator fun invoke(
        firstFlag: Boolean,
        secondFlag: Boolean,
        downloads: Set<String>,
    ) {
    }
}
