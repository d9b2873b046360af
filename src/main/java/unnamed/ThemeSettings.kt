package unnamed

/** The theme settings the activities are injected with (the licences activity as themeSettings); built by the service factory without arguments. */
class ThemeSettings
