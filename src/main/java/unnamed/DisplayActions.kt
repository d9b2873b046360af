package unnamed

/** The player's view model as the page's display lists act on it; its members are BottomSheetListener's. */
interface DisplayActions
