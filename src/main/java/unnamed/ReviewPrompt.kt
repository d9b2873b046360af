package unnamed

import de.dradefen.apps.functionality.app.review.use.cases.EvaluateAppReviewConditionsUseCase

/** The review request state, evaluated by the review use case. */
class ReviewPrompt(@JvmField val useCase: EvaluateAppReviewConditionsUseCase)
