/*
 * Maps a response object into UpdateProgramSetSubscriptionByProgramSet by reading the string at
 * FIELDS[0] and asserting it non-null, so a missing value throws.
 */
package de.dradefen.audiothek.data.graphql

import mapping.FieldReader

internal object UpdateProgramSetSubscriptionReader :
    Function1<FieldReader, UpdateSubscriptionMutation.UpdateProgramSetSubscriptionByProgramSet> {
    override fun invoke(reader: FieldReader): UpdateSubscriptionMutation.UpdateProgramSetSubscriptionByProgramSet {
        return UpdateSubscriptionMutation.UpdateProgramSetSubscriptionByProgramSet(
            reader.readString(UpdateSubscriptionMutation.UpdateProgramSetSubscriptionByProgramSet.FIELDS[0])!!
        )
    }
}
