package de.dradefen.apps.ui.tracking;

public final class R {

    public R() {
    }

}
