/*
 * Builds the UpdateSubscriptionList payload from the nested reader that DataMapper passes in; only
 * __typename is read, because the mutation selects nothing else.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the updateSubscriptionList object of the mutation response.
internal object UpdateSubscriptionListReader : (ResponseReader) -> UpdateSubscriptionsMutation.UpdateSubscriptionList {
    override fun invoke(reader: ResponseReader): UpdateSubscriptionsMutation.UpdateSubscriptionList {
        with(reader) {
            val __typename = readString(UpdateSubscriptionsMutation.UpdateSubscriptionList.RESPONSE_FIELDS[0])
            // The !! throws if __typename is absent.
            return UpdateSubscriptionsMutation.UpdateSubscriptionList(
                    __typename =__typename!!
            )
        }
    }
}
