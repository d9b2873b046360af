package unnamed

/** The screens' analytics tracker that the activities are injected with; built by the service factory without arguments. */
class AnalyticsTracker
