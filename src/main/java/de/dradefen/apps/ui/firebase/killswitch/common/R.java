package de.dradefen.apps.ui.firebase.killswitch.common;

public final class R {
}
