package de.dradefen.apps.ui.mobile.designsystem;

public final class R {
}
