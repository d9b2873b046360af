package de.dradefen.audiothek.radio.migration.discovery;

public final class R {
    public static final class color {
        public static int black = 0x7f06004b;
        public static int purple_200 = 0x7f06045e;
        public static int purple_500 = 0x7f06045f;
        public static int purple_700 = 0x7f060460;
        public static int teal_200 = 0x7f060485;
        public static int teal_700 = 0x7f060486;
        public static int white = 0x7f060497;
    }

    public static final class string {
        public static int app_name = 0x7f1200a7;
    }

    public static final class style {
        public static int Theme_ARDRadioAppMigration = 0x7f13037c;
    }
}
