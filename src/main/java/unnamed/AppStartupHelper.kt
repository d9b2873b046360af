package unnamed

/** The start helper MainActivity is injected with; built by the service factory without arguments. */
class AppStartupHelper
