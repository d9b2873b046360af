/*
 * Declares an empty abstract base type that playout models can extend.
 */
package de.dradefen.apps.functionality.shared.playout.api.model;

public abstract class PlayoutModel {
}
