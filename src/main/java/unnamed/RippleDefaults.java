package unnamed;

public abstract class RippleDefaults {
    public static final RowPolicy DEFAULT;
    static {
        DEFAULT = new RowPolicy(ArrangementSpacing.DEFAULT, FieldSetRegistry.DEFAULT);
    }

    public static final RowPolicy rememberRippleConfig(ArrangementSpec arrangement, AlignmentHorizontal horizontalAlignment, ComposerHandle composerHandle, int changedFlags) {
        RowPolicy policy;
        if (arrangement.equals(ArrangementSpacing.DEFAULT) && horizontalAlignment.equals(FieldSetRegistry.DEFAULT)) {
            RecordingComposer composer = (RecordingComposer) composerHandle;
            composer.startGroup(-1446604504);
            composer.endGroup(false);
            policy = DEFAULT;
        } else {
            RecordingComposer composer = (RecordingComposer) composerHandle;
            composer.startGroup(-1446550657);
            // Non-zero when either argument differs from the previous composition
            int changed = ((changedFlags & 0xe ^ 6) > 4 && composer.changed(arrangement) || (changedFlags & 6) == 4 ? 1 : 0)
                    | (((changedFlags & 0x70 ^ 0x30) <= 32 || !composer.changed(horizontalAlignment)) && (changedFlags & 0x30) != 32 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (changed != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new RowPolicy(arrangement, horizontalAlignment);
                composer.updateRememberedValue(remembered);
            }

            policy = (RowPolicy)remembered;
            composer.endGroup(false);
        }

        return policy;
    }
}
