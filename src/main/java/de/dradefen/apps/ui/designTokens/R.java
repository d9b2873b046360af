package de.dradefen.apps.ui.designTokens;

public final class R {
}
