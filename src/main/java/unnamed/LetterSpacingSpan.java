package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan
	extends MetricAffectingSpan
{
	public final float spacing;

	public LetterSpacingSpan(float spacing)
	{
		this.spacing = spacing;
	}

	// letter spacing is relative to the scaled text size, so convert the absolute spacing
	private void apply(TextPaint textPaint)
	{
		float scaledSize = textPaint.getTextSize() * textPaint.getTextScaleX();
		// When size or scale is zero the division is skipped and the paint keeps its current
		// spacing. Spacing 2 at size 20 and scale 1 gives 0.1.
		if (scaledSize != 0.0F) textPaint.setLetterSpacing(spacing / scaledSize);
	}

	/**
	 * The same spacing is applied when measuring and drawing, so measured widths match the drawn
	 * text.
	 */
	@Override
	public final void updateDrawState(TextPaint textPaint)
	{
		apply(textPaint);
	}

	@Override
	public final void updateMeasureState(TextPaint textPaint)
	{
		apply(textPaint);
	}
}
