/*
 * A StateListener that just holds the modifier passed to its constructor.
 */
package unnamed;

public final class ModifierHolder implements StateListener {
    public final de.briritra.ardplayer.lib.compose.modifiers.f modifier;

    public ModifierHolder(de.briritra.ardplayer.lib.compose.modifiers.f modifier) {
        this.modifier = modifier;
    }
}
