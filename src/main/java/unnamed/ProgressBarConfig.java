package unnamed;

/** A button bar's progress bar; ButtonBarConfig only holds and compares it. */
public final class ProgressBarConfig {
}
