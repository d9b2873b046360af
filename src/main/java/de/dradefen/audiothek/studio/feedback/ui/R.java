package de.dradefen.audiothek.studio.feedback.ui;

public final class R {

    public static final class string {

        public static int studio_feedback_audio_content_description = 2131887210;
        public static int studio_feedback_audio_recording_cancel_button = 2131887211;
        public static int studio_feedback_audio_recording_headline = 2131887212;
        public static int studio_feedback_audio_recording_send_button = 2131887213;
        public static int studio_feedback_audio_recording_text = 2131887214;
        public static int studio_feedback_button_record_dismiss = 2131887215;
        public static int studio_feedback_button_record_pause = 2131887216;
        public static int studio_feedback_button_record_play = 2131887217;
        public static int studio_feedback_button_record_start = 2131887218;
        public static int studio_feedback_button_record_stop = 2131887219;
        public static int studio_feedback_chat_screen_greetings = 2131887220;
        public static int studio_feedback_chat_screen_greetings_text = 2131887221;
        public static int studio_feedback_consent_state_checked = 2131887222;
        public static int studio_feedback_consent_state_unchecked = 2131887223;
        public static int studio_feedback_duration_description_a11y = 2131887224;
        public static int studio_feedback_image_content_description = 2131887225;
        public static int studio_feedback_image_error_too_large = 2131887226;
        public static int studio_feedback_image_error_unknown = 2131887227;
        public static int studio_feedback_media_audio_button = 2131887228;
        public static int studio_feedback_media_gallery_button = 2131887229;
        public static int studio_feedback_media_legal = 2131887230;
        public static int studio_feedback_media_open_preview = 2131887231;
        public static int studio_feedback_media_picture_button = 2131887232;
        public static int studio_feedback_media_preview_navigate_up = 2131887233;
        public static int studio_feedback_media_preview_own_sender = 2131887234;
        public static int studio_feedback_media_preview_share = 2131887235;
        public static int studio_feedback_media_preview_share_error = 2131887236;
        public static int studio_feedback_media_preview_timestamp_date = 2131887237;
        public static int studio_feedback_media_preview_timestamp_today = 2131887238;
        public static int studio_feedback_media_preview_user_headline = 2131887239;
        public static int studio_feedback_media_video_button = 2131887240;
        public static int studio_feedback_message_error = 2131887241;
        public static int studio_feedback_message_sending = 2131887242;
        public static int studio_feedback_message_separator = 2131887243;
        public static int studio_feedback_messages_separator = 2131887244;
        public static int studio_feedback_missing_alias_cancel_button = 2131887245;
        public static int studio_feedback_missing_alias_headline = 2131887246;
        public static int studio_feedback_missing_alias_ok_button = 2131887247;
        public static int studio_feedback_missing_alias_text = 2131887248;
        public static int studio_feedback_no_internet_notification_text = 2131887249;
        public static int studio_feedback_recordProgress_headline = 2131887250;
        public static int studio_feedback_recordProgress_text = 2131887251;
        public static int studio_feedback_recordStart_headline = 2131887252;
        public static int studio_feedback_recordStart_text = 2131887253;
        public static int studio_feedback_text_message_hint = 2131887254;
        public static int studio_feedback_text_record_legal = 2131887255;
        public static int studio_feedback_video_content_description = 2131887256;
        public static int studio_feedback_video_error_too_large = 2131887257;
        public static int studio_feedback_video_error_too_long = 2131887258;
        public static int studio_feedback_video_error_unknown = 2131887259;
        public static int studio_feedback_video_pause = 2131887260;
        public static int studio_feedback_video_play = 2131887261;
    }
}
