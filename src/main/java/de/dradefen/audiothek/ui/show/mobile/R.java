package de.dradefen.audiothek.ui.show.mobile;

public final class R {
}
