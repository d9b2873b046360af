package unnamed;

/**
 * Opacities of one theme, one field an opacity key (ArdOpacityKeyTokens), in key order; never scaled. Values are positional: the constructor takes them in
 * field order.
 */
public final class OpacityTokens {
    public final float baseOpacity00;
    public final float baseOpacity20;
    public final float baseOpacity30;
    public final float baseOpacity40;
    public final float baseOpacity78;
    public final float baseOpacity80;
    public final float baseOpacity100;

    public OpacityTokens(float baseOpacity00, float baseOpacity20, float baseOpacity30, float baseOpacity40, float baseOpacity78, float baseOpacity80, float baseOpacity100) {
        this.baseOpacity00 = baseOpacity00;
        this.baseOpacity20 = baseOpacity20;
        this.baseOpacity30 = baseOpacity30;
        this.baseOpacity40 = baseOpacity40;
        this.baseOpacity78 = baseOpacity78;
        this.baseOpacity80 = baseOpacity80;
        this.baseOpacity100 = baseOpacity100;
    }
}
