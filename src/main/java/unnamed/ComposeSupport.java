package unnamed;

/**
 * Mediathek corner radii (the table the tree gives for Mediathek in other locales), Kids component switches and
 * layer offsets (placeholders: the shared component set, offset 0).
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static ArdCornerRadius mediathekCornerRadius() {
        return new ArdCornerRadius(0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 999.0F, 0.0F, 4.0F, 4.0F, 8.0F, 4.0F, 2.0F, 4.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 999.0F, 60.0F, 2.0F, 40.0F, 0.0F, 8.0F, 8.0F, 8.0F, 4.0F);
    }

    public static ComponentTokens kidsComponent() {
        return ComponentPresets.buildConfigA();
    }

    public static ComponentTokens kidsComponentDefault() {
        return ComponentPresets.buildConfigB();
    }

    public static LayerOffsetTokens audiothekLayerOffset() {
        return new LayerOffsetTokens(0.0F);
    }

    public static LayerOffsetTokens audiothekLayerOffsetDefault() {
        return new LayerOffsetTokens(0.0F);
    }

    public static LayerOffsetTokens layerOffsetDefault() {
        return new LayerOffsetTokens(0.0F);
    }
}
