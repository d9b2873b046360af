/*
 * Describes the updateSubscriptions mutation for the Apollo client: it holds a subscription list
 * id and a list of program set inputs, exposes them as variables, and supplies the minified
 * document, an operation id and a name. VariablesMarshaller writes the variables into the body
 * built by composeRequestBody. On response, DataMapper reads the one nullable
 * updateSubscriptionList field through UpdateSubscriptionListReader, which yields only the payload
 * typename.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import inputtype.ProgramSetSubscriptionCreateInput
import kotlin.jvm.Transient
import okio.ByteString

data class UpdateSubscriptionsMutation(
        val subscriptionListId: String,
        val programSetSubscriptionCreateInput: List<ProgramSetSubscriptionCreateInput?>
) : Mutation<UpdateSubscriptionsMutation.Data, UpdateSubscriptionsMutation.Data, Operation.Variables> {


    /**
     * Created once per instance and marked transient so Java serialization skips it; it captures
     * the enclosing mutation, so valueMap and marshaller read its two constructor properties.
     */
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // Keys must match the $ names in OPERATION_DEFINITION and the variableName entries in
            // Data.RESPONSE_FIELDS.
            return mapOf("subscriptionListId" to subscriptionListId,
                    "programSetSubscriptionCreateInput" to programSetSubscriptionCreateInput)
        }

        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@UpdateSubscriptionsMutation)
        }
    }

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Fixed identifier paired with OPERATION_DEFINITION; editing the document without replacing it
     * leaves the two out of step.
     */
    override fun operationId(): String = "bc559dcb907f14dc64f9c09182461f8f0e5205b3fed625519266a51a4d4e256e"

    override fun queryDocument(): String = OPERATION_DEFINITION

    /**
     * No wrapping is needed, so the parsed Data is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data
    data class Data(
        val updateSubscriptionList: UpdateSubscriptionList?
    ) : Operation.Data {

        companion object {
            /**
             * The argument map mirrors the input object in the document: each entry of kind
             * Variable names the variable whose value fills that slot, and true marks the field
             * nullable.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("updateSubscriptionList", "updateSubscriptionList", mapOf(
                            "input" to mapOf(
                                    "id" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "subscriptionListId"
                                    ), 
                                    "programSets" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "programSetSubscriptionCreateInput"
                                    )
                            )
                    ), true, listOf())
            )
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * The default typename applies only when constructed by hand; UpdateSubscriptionListReader
     * always passes the value read from the response.
     */
    data class UpdateSubscriptionList(
        val __typename: String = "SubscriptionListPayload"
    ) {

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, listOf())
            )
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // readObject gives null when the response field is null, which Data allows; otherwise
            // it calls UpdateSubscriptionListReader with a reader scoped to that object.
            return Data(
                    updateSubscriptionList = reader.readObject<UpdateSubscriptionList>(Data.RESPONSE_FIELDS[0]) { reader ->
                        UpdateSubscriptionListReader.invoke(reader)
                    }
            )
        }
    }

    companion object {
        /**
         * The ${'$'} escapes keep the dollar signs literal in the Kotlin string, and trimMargin
         * strips the | prefixes before minifying.
         */
        val OPERATION_DEFINITION: String = QueryDocumentMinifier.minify("""mutation updateSubscriptions(${'$'}subscriptionListId: ID!, ${'$'}programSetSubscriptionCreateInput: [ProgramSetSubscriptionCreateInput]!) {
        |  updateSubscriptionList(input: {id: ${'$'}subscriptionListId, programSets: ${'$'}programSetSubscriptionCreateInput}) {
        |    __typename
        |  }
        |}""".trimMargin())
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "updateSubscriptions"
        }
    }
}
