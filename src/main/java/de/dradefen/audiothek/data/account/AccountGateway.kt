/*
 * Implements AccountRepository on top of GraphQLGateway. It looks up users by login id and creates
 * them through a mutation, and both paths turn the userData fragment into a model with parseUser.
 */
package de.dradefen.audiothek.data.account

import de.dradefen.audiothek.data.graphql.CreateAccountQuery
import de.dradefen.audiothek.data.graphql.GraphQLGateway
import de.dradefen.audiothek.data.graphql.ItemInfo
import de.dradefen.audiothek.data.graphql.ParseException
import de.dradefen.audiothek.data.graphql.parseUser
import repository.AccountRepository

class AccountGateway(private val gateway: GraphQLGateway) :
    AccountRepository {
    /**
     * Reads only the first returned item. Missing data, an empty item list or an absent fragment
     * all make the result null.
     */
    override suspend fun getAccountByLoginId(loginId: String) = gateway
        .executeSuspending(ItemInfo(loginId), true)
        .data?.items?.getOrNull(0)?.fragments?.userData?.parseUser()

    /**
     * Unlike the lookup, creation never returns null. A response without account user data throws
     * ParseException.
     */
    override suspend fun createAccount(loginId: String) = gateway
        .executeMutationSuspending(CreateAccountQuery(loginId), true)
        .data?.account?.fragments?.userData?.parseUser()
        ?: throw ParseException()
}
