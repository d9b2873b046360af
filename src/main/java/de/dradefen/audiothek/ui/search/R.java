package de.dradefen.audiothek.ui.search;

public final class R {}
