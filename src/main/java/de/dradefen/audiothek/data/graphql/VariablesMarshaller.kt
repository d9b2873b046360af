/*
 * Writes the mutation's variables in call order: the list id as an ID custom scalar, then each
 * program set input as an object.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import de.dradefen.audiothek.data.graphql.type.CustomType

// Writes the variables of an UpdateSubscriptionsMutation into the request.
class VariablesMarshaller(val mutation: UpdateSubscriptionsMutation): InputFieldMarshaller{

    override fun marshal(writer: InputFieldWriter) {


        writer.writeCustom("subscriptionListId", CustomType.ID, mutation.subscriptionListId)

        // A null element is passed as writeObject(null) rather than skipped, so the list length is
        // kept.
        writer.writeList("programSetSubscriptionCreateInput") { writer ->
            mutation.programSetSubscriptionCreateInput.forEach { writer.writeObject(it?.marshaller()) }
        }
    }

}
