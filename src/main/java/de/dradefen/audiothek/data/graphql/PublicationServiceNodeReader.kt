/*
 * Reads one publication service node of OrganizationsQuery, made of its typename and a Fragments
 * wrapper holding TeaserPublicationServiceData from TeaserPublicationServiceDataReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PublicationServiceNodeReader : Function1<ResponseReader, OrganizationsQuery.Node1> {
  /**
   * A null fragment result throws at the non-null assertion.
   */
  override fun invoke(reader: ResponseReader): OrganizationsQuery.Node1 = OrganizationsQuery.Node1(
    __typename = reader.readString(OrganizationsQuery.Node1.FIELDS[0])!!,
    fragments = OrganizationsQuery.Node1.Fragments(
        reader.readFragment(OrganizationsQuery.Node1.Fragments.FIELDS[0]) { reader ->
      TeaserPublicationServiceDataReader.invoke(reader)
    }!!)
  )
}
