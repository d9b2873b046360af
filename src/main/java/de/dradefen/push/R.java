package de.dradefen.push;

public final class R {
    public static final class drawable {
        public static int ic_default_small_icon = 2131231385;
    }
}
