/*
 * Reads the organizations wrapper, made of its typename and a nodes list whose elements are parsed
 * one by one through OrganizationNodesItemReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationsReader : Function1<ResponseReader, OrganizationsQuery.Organizations> {
  /**
   * The list and every element are asserted non-null, so one null node fails the whole read.
   */
  override fun invoke(reader: ResponseReader): OrganizationsQuery.Organizations = OrganizationsQuery.Organizations(
    __typename = reader.readString(OrganizationsQuery.Organizations.FIELDS[0])!!,
    nodes = reader.readList(OrganizationsQuery.Organizations.FIELDS[1]) { reader ->
      OrganizationNodesItemReader.invoke(reader)
    }!!.map { it!! }
  )
}
