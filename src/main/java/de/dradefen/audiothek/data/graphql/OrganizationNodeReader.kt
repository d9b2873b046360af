/*
 * Reads one organization node field by field, indexing its FIELDS array in order. Image and
 * publicationServices are handed to their own readers, which parse the nested objects.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationNodeReader : Function1<ResponseReader, OrganizationsQuery.Node> {
  /**
   * __typename, id and publicationServices are asserted non-null and throw when absent, while
   * title, sharingUrl, homepageUrl and image may be null. homepageUrl is a custom scalar, so its
   * field is cast to CustomTypeField and read as Any.
   */
  override fun invoke(reader: ResponseReader): OrganizationsQuery.Node = OrganizationsQuery.Node(
    __typename = reader.readString(OrganizationsQuery.Node.FIELDS[0])!!,
    title = reader.readString(OrganizationsQuery.Node.FIELDS[1]),
    id = reader.readString(OrganizationsQuery.Node.FIELDS[2])!!,
    sharingUrl = reader.readString(OrganizationsQuery.Node.FIELDS[3]),
    homepageUrl = reader.readCustomType<Any>(OrganizationsQuery.Node.FIELDS[4] as
        ResponseField.CustomTypeField),
    image = reader.readObject(OrganizationsQuery.Node.FIELDS[5]) { reader ->
      ImageReader.invoke(reader)
    },
    publicationServices = reader.readObject(OrganizationsQuery.Node.FIELDS[6]) { reader ->
      PublicationServicesReader.invoke(reader)
    }!!
  )
}
