package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSizeTextViewHelper extends ArgumentComparator {
    public final AppCompatTextView textView;

    public AutoSizeTextViewHelper(AppCompatTextView appCompatTextView) {
        // Assigned before the super call, so the field is already set if the superclass
        // constructor calls the overridden setters.
        textView = appCompatTextView;
        super(appCompatTextView, (byte) 7);
    }

    @Override
    public final void setAutoSizeMinTextSize(int i) {
        AppCompatTextView.e(this.textView, i);
    }

    @Override
    public final void setAutoSizeMaxTextSize(int i) {
        AppCompatTextView.d(this.textView, i);
    }
}
