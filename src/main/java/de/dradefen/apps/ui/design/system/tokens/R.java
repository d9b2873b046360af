package de.dradefen.apps.ui.design.system.tokens;

public final class R {
}
