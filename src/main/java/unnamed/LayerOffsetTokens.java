package unnamed;

/**
 * The layer offset of one theme (0 outside the Audiothek settings in the default locale).
 */
public final class LayerOffsetTokens {
    public final float offset;

    public LayerOffsetTokens(float offset) {
        this.offset = offset;
    }
}
