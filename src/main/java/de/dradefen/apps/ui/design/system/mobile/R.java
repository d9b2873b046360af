package de.dradefen.apps.ui.design.system.mobile;

public final class R {
    public static final class drawable {
        public static int im_bottom_bar_gradient = 2131231863;
        public static int img_at_login_banner_16_9 = 2131231911;
    }
}
