package de.dradefen.apps.ui.app.update.common;

public final class R {
    public final static class drawable {
        public static int im_optional_update=2131231882;
        public static int im_required_update=2131231893;
    }
    public final static class string {
        public static int optional_update_button_text=2131886984;
        public static int optional_update_description=2131886985;
        public static int optional_update_title=2131886986;
        public static int required_update_button_text=2131887058;
        public static int required_update_description=2131887059;
        public static int required_update_title=2131887060;
    }
}
