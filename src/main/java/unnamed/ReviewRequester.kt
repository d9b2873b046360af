package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** Counts the launches that lead to a review request. */
class ReviewRequester(@JvmField val prompt: ReviewPrompt, @JvmField val dispatcher: CoroutineDispatcher)
