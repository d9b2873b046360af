package unnamed

/**
 * A collection's page as the first commit's page screen reads it (ComposeLambdaSlot case 8, ContentStateLambda): its
 * page (case 8 reads its headline, the collection's title, and shares it).
 */
data class DetailPageState(override val page: DetailPage, override val userProfileImageUrl: String?) : RubricState
