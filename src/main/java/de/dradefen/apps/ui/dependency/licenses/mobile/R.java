package de.dradefen.apps.ui.dependency.licenses.mobile;

public final class R {}
