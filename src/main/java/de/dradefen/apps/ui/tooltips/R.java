package de.dradefen.apps.ui.tooltips;

public final class R {

    public static final class string {
        public static int onboarding_tooltip_close_content_description = 2131886977;
        public static int onboarding_tooltip_radio_favorites = 2131886978;
        public static int onboarding_tooltip_radio_notifications = 2131886979;
        public static int onboarding_tooltip_radio_other_functionalities = 2131886980;
        public static int onboarding_tooltip_start_radio = 2131886981;
    }
}
