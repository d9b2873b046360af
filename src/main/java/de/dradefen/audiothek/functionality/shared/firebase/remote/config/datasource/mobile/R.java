package de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.mobile;

public final class R {

    public static final class xml {

        public static int remote_config_defaults = 2132082700;
    }
}
