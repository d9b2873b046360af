package unnamed;

public final class ContentInvoker implements ComposeFunction2 {
    public final byte kind;
    public final String title;
    public final String subtitle;
    public final Modifier2 modifier;

    public ContentInvoker(String title, String subtitle, Modifier2 modifier, int flags, byte kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Modifier2 modifier = this.modifier;
        String subtitle = this.subtitle;
        String title = this.title;
        UiComposer composer = (UiComposer) p0;
        switch (kind) {
            case 0:
                TextRowComposables.TitleRow(title, subtitle, modifier, composer, AppUtils.mixBits(1));
                return unit;
            default:
                InfoRowComposables.InfoRow(title, subtitle, modifier, composer, AppUtils.mixBits(7));
                return unit;
        }
    }
}
