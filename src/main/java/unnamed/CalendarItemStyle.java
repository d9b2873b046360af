/*
 * Reads the appearance of one calendar item from a style resource that uses the Material calendar
 * item attributes, and checks its geometry. fromStyle reads the insets, fill, text and stroke
 * colors, stroke width and shape appearance in one pass and recycles the attribute array. It then
 * hands all of them to the constructor, which validates the insets and keeps the shape model.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import com.google.android.material.R;

/**
 * A class that specifies the style to be used when drawing an individual calendar item.
 */
public final class CalendarItemStyle {

  public final ShapeAppearanceModel shapeModel;

  public CalendarItemStyle(
      ColorStateList fillColor,
      ColorStateList textColor,
      ColorStateList strokeColor,
      int strokeWidth,
      ShapeAppearanceModel shapeModel,
      Rect insets) {
    // Each of the four inset edges goes through the non-negative check before the shape model is
    // stored.
    ArgumentChecks.checkNonNegative(insets.left);
    ArgumentChecks.checkNonNegative(insets.top);
    ArgumentChecks.checkNonNegative(insets.right);
    ArgumentChecks.checkNonNegative(insets.bottom);

    this.shapeModel = shapeModel;
  }

  public static CalendarItemStyle fromStyle(Context context, int styleResId) {
    // A style id of 0 is rejected at once, because it names no resource to read from.
    ArgumentChecks.checkArgument(
        "Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);

    TypedArray a = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);

    // Missing inset attributes default to 0, and getDimensionPixelOffset truncates the pixel
    // value.
    int insetLeft =
        a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
    int insetTop =
        a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
    int insetRight =
        a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
    int insetBottom =
        a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
    Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

    ColorStateList fillColor =
        StyledResources.getColorStateList(
            context, a, R.styleable.MaterialCalendarItem_itemFillColor);
    ColorStateList textColor =
        StyledResources.getColorStateList(
            context, a, R.styleable.MaterialCalendarItem_itemTextColor);
    ColorStateList strokeColor =
        StyledResources.getColorStateList(
            context, a, R.styleable.MaterialCalendarItem_itemStrokeColor);
    // Unlike the insets, the stroke width uses getDimensionPixelSize, which rounds and makes a
    // non-zero size at least one pixel.
    int strokeWidth =
        a.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
    int shapeAppearanceResId =
          a.getResourceId(
              R.styleable.MaterialCalendarItem_itemShapeAppearance,
              0);

    int shapeAppearanceOverlayResId =
          a.getResourceId(
              R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay,
              0);

    ShapeAppearanceModel shapeAppearance =
        ShapeAppearanceModel.g(
                shapeAppearanceResId, shapeAppearanceOverlayResId, context)
            .b();
    // Recycling must come after the last read from the array, because a recycled TypedArray can no
    // longer be read.
    a.recycle();

    return new CalendarItemStyle(
        fillColor, textColor, strokeColor, strokeWidth, shapeAppearance, insets);
  }
}
