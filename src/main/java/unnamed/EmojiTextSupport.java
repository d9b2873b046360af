/*
 * Adds emoji support to a TextView by creating an EmojiHelperImpl for it and routing filter,
 * all-caps and enable calls to that helper through the holder. The enabled flag can come from the
 * view's XML attributes through loadFromAttributes, which then calls setEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;

public final class EmojiTextSupport
{
   public final TextView textView;
   public final EmojiHelperHolder holder;

   public EmojiTextSupport(final TextView textView) {
      this.textView = textView;
      final EmojiHelperHolder holder = new EmojiHelperHolder();
      holder.impl = new EmojiHelperImpl(textView);
      this.holder = holder;
   }

   /**
    * Hands the given filters to the helper and returns whatever array it produces.
    */
   public final InputFilter[] getFilters( InputFilter[] filters) {
      return ((SharedUiUtils)this.holder.impl).getFilters(filters);
   }

   public final void loadFromAttributes(final AttributeSet set,  final int defStyleAttr) {
      // Reads from the AppCompatTextView styleable with no default style resource.
      final TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(set, R.styleable.AppCompatTextView, defStyleAttr, 0);
      boolean enabled;
      try {
         // When the attribute is absent, emoji support stays enabled, so only an explicit false
         // turns it off.
         enabled = obtainStyledAttributes.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)
               ? obtainStyledAttributes.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true) : true;
      }
      finally {
         // Recycling in finally returns the TypedArray even if reading the attribute throws.
         obtainStyledAttributes.recycle();
      }
      // Runs only after the TypedArray is recycled.
      setEnabled(enabled);
   }

   public final void setAllCaps( final boolean allCaps) {
      ((SharedUiUtils)this.holder.impl).setAllCaps(allCaps);
   }

   public final void setEnabled( final boolean enabled) {
      ((SharedUiUtils)this.holder.impl).setEnabled(enabled);
   }
}
