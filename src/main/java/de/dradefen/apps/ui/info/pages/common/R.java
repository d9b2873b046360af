package de.dradefen.apps.ui.info.pages.common;

public final class R {
}
