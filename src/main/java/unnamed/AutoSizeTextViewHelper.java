package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSizeTextViewHelper extends ArgumentComparator {
    public final AppCompatTextView textView;

    public AutoSizeTextViewHelper(AppCompatTextView appCompatTextView) {
        // Assigned after the super call: the superclass constructor calls none of the setters.
        super(appCompatTextView, (byte) 7);
        textView = appCompatTextView;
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
