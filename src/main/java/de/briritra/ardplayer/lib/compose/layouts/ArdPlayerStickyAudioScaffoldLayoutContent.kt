package de.briritra.ardplayer.lib.compose.layouts

/** Content slots of the sticky audio scaffold layout. */
internal enum class ArdPlayerStickyAudioScaffoldLayoutContent {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal values.
     */
    Player,
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar;
}
