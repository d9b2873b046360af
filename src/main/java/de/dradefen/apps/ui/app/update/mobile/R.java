package de.dradefen.apps.ui.app.update.mobile;

public final class R {
    public final static class drawable {
        public static int im_modal_background_day=2131231864;
        public static int im_modal_background_night=2131231865;
    }
}
