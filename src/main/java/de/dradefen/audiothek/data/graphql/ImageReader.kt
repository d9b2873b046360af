/*
 * Builds an OrganizationsQuery.Image from a response reader. The typename must be present, while
 * the url1X1 string may be null.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImageReader : Function1<ResponseReader, OrganizationsQuery.Image> {
  override fun invoke(reader: ResponseReader): OrganizationsQuery.Image = OrganizationsQuery.Image(
    __typename = reader.readString(OrganizationsQuery.Image.FIELDS[0])!!,
    url1X1 = reader.readString(OrganizationsQuery.Image.FIELDS[1])
  )
}
