package de.dradefen.apps.ui.design.system.entities;

public final class R {
}
