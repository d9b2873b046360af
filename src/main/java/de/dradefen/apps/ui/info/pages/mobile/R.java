package de.dradefen.apps.ui.info.pages.mobile;

public final class R {
}
