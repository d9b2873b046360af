package de.briritra.ardplayer.lib

/**
 * Each constant carries the event type string in typeString. The Kotlin name is not that string:
 * most player events use "Player.EVENT_...", some use only "Player....", and the interaction and
 * analytics events use lowercase snake case. Convert through typeString, never through name.
 * EXTENSION_EVENT with "*" is the wildcard for listeners registered without a type.
 */
enum class ArdPlayerEvents(internal val typeString: String) {

    /**
     * Wildcard type to set global listeners (without passing type)
     */
    EXTENSION_EVENT("*"),

    /**
     * Event is triggered after player instance is created before the corresponding player model is initialized.
     */
    INIT("Player.EVENT_INIT"),

    /**
     * Event is triggered when player model and view are set up and the skin supports [INITIAL_FRAME].
     * In this case play() has to be called explicitly after the initial frame is displayed.
     */
    READY("Player.EVENT_READY"),

    /**
     * Event is triggered each time a status property of the model changes.
     */
    STATUS_CHANGE("Player.EVENT_STATUS_CHANGE"),

    /**
     * Event is triggered before, during and after a quality change.
     * QUALITY_CHANGE is initiated by [PlayerOptionEvents.OPTION_CHANGE_VALUE].
     * The call order during an quality change is:
     * - [QUALITY_CHANGE] with quality state QChange_before
     * - [LOAD_STREAM] with stream.loadsignal=true
     * - [BUFFERING] if maxBufferLen <= actBufferLen
     * - [PAUSE_STREAM]
     * - [QUALITY_CHANGE] with quality state QChange_complete
     * - [PLAY_STREAM]
     * - [STATUS_CHANGE].
     */
    QUALITY_CHANGE("Player.EVENT_QUALITY_CHANGE"),

    /**
     * Event is triggered when an error occurs.
     */
    ERROR("Player.EVENT_ERROR"),

    /**
     * Event is triggered after the stream url changes.
     * During all other situations the streams changes and the stream is loading directly without calling this event.
     * So this event prevents the preliminary stream from being loaded when it is swapped instantly.
     */
    LOAD_STREAM("Player.EVENT_LOAD_STREAM"),

    /**
     * Event is triggered when player.model initialFrame is received.
     * In this case play() has to be called explicitly by the UI-handler.
     * Works together with skins where initFrame is set initially.
     */
    INITIAL_FRAME("Player.EVENT_INITIAL_FRAME"),

    /**
     * Event is triggered when the stream is (or is allowed to get but not enforced to be) played back.
     */
    PLAY_STREAM("Player.EVENT_PLAY_STREAM"),

    /**
     * Event is triggered when autoplay is set to true, but the stream cannot be autoplayed for some reason. It was not possible for the stream to trigger [PLAY_STREAM] but the indication to attempt autoplay by the html-wrapper. So all further process steps to pause the stream have to be included in the html-page.
     */
    AUTOPLAY_STREAM_PROHIBITED("Player.EVENT_AUTOPLAY_STREAM_PROHIBITED"),

    /**
     * Event is triggered when the stream playback ends.
     * First [END_STREAM] is called and after that [PAUSE_STREAM] will be executed.
     */
    END_STREAM("Player.EVENT_END_STREAM"),

    /**
     * Event is triggered when playback must not be continued anymore.
     * This happens of code logic as well as due to e.g. buffering and other attenuating causes.
     */
    PAUSE_STREAM("Player.EVENT_PAUSE_STREAM"),

    /**
     * Event is triggered when scrub bar moving started.
     * during playback, an event is sent every second, so replace repeated events of the same type.
     * Call order:
     * - [SEEK_START] with streamTime:where the user started seeking
     * - [SEEK_END] with streamTime
     */
    SEEK_START("Player.EVENT_SEEK_START"),

    /**
     * Event is triggered after seeking in the scrub bar finished.
     * during playback, an event is sent every second, so replace repeated events of the same type.
     */
    SEEK_END("Player.EVENT_SEEK_END"),

    /**
     * Event is triggered when playback must be stopped.
     * This happens of code logic as well as due to media play manager control buttons.
     */
    STOP_STREAM("Player.EVENT_STOP_STREAM"),

    /**
     * Event is triggered when stream is buffering and
     * data is to be loaded (a series of events might be called during for loading progress). Then, if the number of buffered seconds is larger than the size adjusted in  buffer property, [BUFFERING] event is called.
     */
    BUFFERING("Player.EVENT_BUFFERING"),

    /**
     * Internal evt. use [PLAYBACK_RATE_CHANGE]
     */
    DVR_CHANGE("Player.EVENT_DVR_CHANGE"),

    /**
     * Event is triggered when the playback rate of the hls stream is changed.
     * The HLS streams are sometimes playing on the live edge with quite low buffer.
     * If not buffers are not filled the player is slowed down to compensate the missing buffer.
     * Vice versa the player is playing faster to catch up with the live edge, when the buffer is too high.
     */
    PLAYBACK_RATE_CHANGE("Player.PLAYBACK_RATE_CHANGE"),

    /**
     * Event is triggered by playback time change.
     * This means, when the video image has actually been updated.
     */
    UPDATE_STREAM_TIME("Player.EVENT_UPDATE_STREAM_TIME"),

    /**
     * Event is triggered when duration is set.
     */
    UPDATE_STREAM_DURATION("Player.EVENT_UPDATE_STREAM_DURATION"),

    /**
     * Event is triggered when keyboard is released.
     */
    KEYBOARD_RELEASE("Player.EVENT_KEYBOARD_RELEASE"),

    /**
     * Event is triggered when controlbar fades out.
     */
    CTRLBAR_FADEOUT("Player.EVENT_CTRLBAR_FADEOUT"),

    /**
     * Event is triggered when controlbar fades in.
     */
    CTRLBAR_FADEIN("Player.EVENT_CTRLBAR_FADEIN"),

    /**
     * Event is triggered after clicking on options button in menu bar.
     * The optionsModel in playerModel stores the model content of the menu.
     */
    SHOW_OPTIONS("Player.EVENT_SHOW_OPTIONS"),

    /**
     * Event is triggered when menu button is clicked twice and the menu position will reset to default (ie. beneath the toolbar button).
     * This function is used internally.
     * ctrlRestoreDefaults of playerCtrlbar is executed.
     */
    VIEW_RESTORE_DEFAULTS("Player.VIEW_RESTORE_DEFAULTS"),

    /**
     * Event is triggered  after the object signaling that the view-related part of the player instance initialization can continue.
     */
    SETUP_VIEW("Player.SETUP_VIEW"),

    /**
     * Event is triggered when the HTML5VideoView is finished with its initialization has notified that afterwards.
     */
    SETUP_VIEW_COMPLETE("Player.SETUP_VIEW_COMPLETE"),
    /**
     * Event is triggered when size of the viewport is changed externally.
     */
    VIEWPORT_RESIZE("Player.VIEWPORT_RESIZE"),

    /**
     * Event is triggered when the fullscreen mode is changed using toggle button.
     */
    TOGGLE_FULLSCREEN("Player.TOGGLE_FULLSCREEN"),

    /**
     * Event is triggered  when AudioTrackList is updated.
     * Updating means that the MediaStream API has triggered the addtrack or removeTrack event.
     */
    AUDIO_TRACK_LIST_CHANGED("Player.AUDIO_TRACK_LIST_CHANGED"),

    /**
     * Event is triggered  when current audio track state is changed after receiving clipMetaData.
     */
    CURRENT_AUDIO_TRACK_CHANGED("Player.CURRENT_AUDIO_TRACK_CHANGED"),

    /**
     * Event is triggered when the HTML5VideoStreamFetcher adapter is needed for maturity login.
     */
    MATURITY_LOGIN("Player.MATURITY_LOGIN"),

    /**
     * Event is triggered  when back button is pressed.
     */
    BACK_BUTTON_PRESSED("Player.BACK_BUTTON_PRESSED"),

    /**
     * Event is triggered  when minimize button is pressed.
     */
    MINIMIZE_BUTTON_PRESSED("Player.MINIMIZE_BUTTON_PRESSED"),

    /**
     * Event is triggered  when poster frame is pressed.
     */
    POSTER_FRAME_PRESSED("Player.POSTER_FRAME_PRESSED"),

    /**
     * Mouse-driven interaction events. Their strings are the lowercase constant name, with no
     * "Player." prefix.
     */
    IA_MOUSE_SUBTITLE_ACTIVATION("ia_mouse_subtitle_activation"),

    IA_MOUSE_SUBTITLE_DEACTIVATION("ia_mouse_subtitle_deactivation"),

    IA_MOUSE_VOLUME_MUTE("ia_mouse_volume_mute"),

    IA_MOUSE_VOLUME_UNMUTE("ia_mouse_volume_unmute"),

    IA_MOUSE_VOLUME_CHANGE("ia_mouse_volume_change"),

    /**
     * Forward and rewind are separate events, so a listener can tell the direction without
     * comparing positions.
     */
    IA_MOUSE_SCRUBBAR_CHANGE_POSITION_FORWARD("ia_mouse_scrubbar_change_position_forward"),

    IA_MOUSE_SCRUBBAR_CHANGE_POSITION_REWIND("ia_mouse_scrubbar_change_position_rewind"),

    /**
     * Rewinding inside a timeshift window has its own event. There is no forward counterpart in
     * this group.
     */
    IA_MOUSE_SCRUBBAR_CHANGE_POSITION_REWIND_TIMESHIFT("ia_mouse_scrubbar_change_position_rewind_timeshift"),

    IA_MOUSE_FULLSCREEN_ACTIVATION_BUTTON("ia_mouse_fullscreen_activation_button"),

    IA_MOUSE_FULLSCREEN_DEACTIVATION_BUTTON("ia_mouse_fullscreen_deactivation_button"),

    /**
     * Button and viewport variants of play, pause and play-again are separate entries. Code that
     * counts every play click has to handle both.
     */
    IA_MOUSE_PLAY_BUTTON("ia_mouse_play_button"),

    IA_MOUSE_PLAY_VIEWPORT("ia_mouse_play_viewport"),

    IA_MOUSE_PAUSE_BUTTON("ia_mouse_pause_button"),

    IA_MOUSE_PAUSE_VIEWPORT("ia_mouse_pause_viewport"),

    IA_MOUSE_PLAY_AGAIN_BUTTON("ia_mouse_play_again_button"),

    IA_MOUSE_PLAY_AGAIN_VIEWPORT("ia_mouse_play_again_viewport"),

    IA_MOUSE_QUALITY_CHANGE("ia_mouse_quality_change"),

    /**
     * Keyboard-driven counterparts of the mouse events. This group also includes audio description
     * and sign language toggles, which have no mouse variant here.
     */
    IA_KEY_SUBTITLE_ACTIVATION("ia_key_subtitle_activation"),

    IA_KEY_SUBTITLE_DEACTIVATION("ia_key_subtitle_deactivation"),

    IA_KEY_AUDIODESCRIPTION_ACTIVATION("ia_key_audiodescription_activation"),

    IA_KEY_AUDIODESCRIPTION_DEACTIVATION("ia_key_audiodescription_deactivation"),

    IA_KEY_SIGN_LANGUAGE_ACTIVATION("ia_key_sign_language_activation"),

    IA_KEY_SIGN_LANGUAGE_DEACTIVATION("ia_key_sign_language_deactivation"),

    /**
     * Mute, unmute and volume change are three separate events. A change of level does not imply a
     * mute state change.
     */
    IA_KEY_VOLUME_MUTE("ia_key_volume_mute"),

    IA_KEY_VOLUME_UNMUTE("ia_key_volume_unmute"),

    IA_KEY_VOLUME_CHANGE("ia_key_volume_change"),

    IA_KEY_SCRUBBAR_CHANGE_POSITION_FORWARD("ia_key_scrubbar_change_position_forward"),

    IA_KEY_SCRUBBAR_CHANGE_POSITION_REWIND("ia_key_scrubbar_change_position_rewind"),

    IA_KEY_SCRUBBAR_CHANGE_POSITION_REWIND_TIMESHIFT("ia_key_scrubbar_change_position_rewind_timeshift"),

    /**
     * Keyboard play, pause and play-again carry no button or viewport distinction, unlike the
     * mouse group.
     */
    IA_KEY_PLAY("ia_key_play"),

    IA_KEY_PAUSE("ia_key_pause"),

    IA_KEY_PLAY_AGAIN("ia_key_play_again"),

    IA_KEY_QUALITY_CHANGE("ia_key_quality_change"),

    /**
     * Stream and player lifecycle events, separate from user interaction.
     */
    STREAM_LOAD("stream_load"),

    INTERACTION_INITIAL_PLAY("interaction_initial_play"),

    CLIP_ENDED("clip_ended"),

    STREAM_ERROR("stream_error"),

    PLAYER_LOADING("player_loading"),

    /**
     * The string here is "player_unloading" while the constant is PLAYER_UNLOAD. Search by the
     * string, not the name, when tracing where it is sent or received.
     */
    PLAYER_UNLOAD("player_unloading"),

    /**
     * "super_" events carry no input source. Each feature has activation, deactivation and
     * unavailable variants, so a listener can tell a refused toggle from an off state.
     */
    SUPER_SUBTITLE_ACTIVATION("super_subtitle_activation"),

    SUPER_SUBTITLE_DEACTIVATION("super_subtitle_deactivation"),

    SUPER_SUBTITLE_UNAVAILABLE("super_subtitle_unavailable"),

    SUPER_AUDIODESCRIPTION_ACTIVATION("super_audiodescription_activation"),

    SUPER_AUDIODESCRIPTION_DEACTIVATION("super_audiodescription_deactivation"),

    SUPER_AUDIODESCRIPTION_UNAVAILABLE("super_audiodescription_unavailable"),

    /**
     * Audio stream change is a single event with no activation pair. The new stream has to be read
     * from the event data or the model.
     */
    SUPER_AUDIOSTREAM_CHANGE("super_audiostream_change"),

    SUPER_SIGN_LANGUAGE_ACTIVATION("super_sign_language_activation"),

    SUPER_SIGN_LANGUAGE_DEACTIVATION("super_sign_language_deactivation"),

    SUPER_SIGN_LANGUAGE_UNAVAILABLE("super_sign_language_unavailable"),

    SUPER_VOLUME_MUTE("super_volume_mute"),

    SUPER_VOLUME_UNMUTE("super_volume_unmute"),

    SUPER_VOLUME_CHANGE("super_volume_change"),

    /**
     * Only forward and rewind exist in this group. There is no timeshift variant, unlike the mouse
     * and keyboard groups.
     */
    SUPER_SCRUBBAR_CHANGE_POSITION_FORWARD("super_scrubbar_change_position_forward"),

    SUPER_SCRUBBAR_CHANGE_POSITION_REWIND("super_scrubbar_change_position_rewind"),

    SUPER_PLAY("super_play"),

    SUPER_PAUSE("super_pause"),

    SUPER_REPLAY("super_replay"),

    SUPER_INITIAL_PLAY("super_initial_play"),

    SUPER_QUALITY_CHANGE("super_quality_change"),

    /**
     * Back-to-live and DVR-active both concern live streams with timeshift, but they are separate
     * events.
     */
    SUPER_BACK_TO_LIVE("super_back_to_live"),

    SUPER_DVR_ACTIVE("super_dvr_active"),

    /**
     * This last entry ends without a comma or semicolon. Adding members to the enum requires a
     * semicolon after the final entry.
     */
    SUPER_PLAYHEAD_POSITION("super_playhead_position")
}
