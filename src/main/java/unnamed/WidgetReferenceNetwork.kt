package unnamed

/** A widget of a page named by reference only, to be loaded on its own. */
abstract class WidgetReferenceNetwork
