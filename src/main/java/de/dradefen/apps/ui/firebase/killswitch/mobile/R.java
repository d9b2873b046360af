package de.dradefen.apps.ui.firebase.killswitch.mobile;

public final class R {
}
