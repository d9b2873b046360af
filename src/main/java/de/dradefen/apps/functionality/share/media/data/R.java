package de.dradefen.apps.functionality.share.media.data;

public final class R {

    public static final class string {
        public static int share_chooser_media = 2131887170;
    }

    public static final class xml {
        public static int share_media_file_paths = 2132082701;
    }
}
