/*
 * Keeps the parameters of a lazy list's layout and, for each item index, measures that item's
 * children and packages them with those parameters into a LazyItemLayout. The constructor stores
 * the values and derives child constraints once; createItemLayout reads the item's key and content
 * type from the ItemProvider and measures through measureScope, and createSeekable simply forwards
 * to it.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;

public final class LazyItemMeasurable extends AnnotationCarrier {
  public final boolean reverseLayout;
  public final MeasureScope density;
  public final int itemCount;
  public final int spacing;
  public final VerticalArrangement2 arrangement;
  public final Alignment.Vertical verticalAlignment;
  public final boolean isVertical;
  public final int contentPadding;
  public final int beforeContentPadding;
  public final long itemKeyHash;
  public final androidx.compose.foundation.lazy.LazyListState pinnedItems;
  public final ItemProvider itemProvider;
  public final MeasureScope scope;
  public final long constraints;

  public LazyItemMeasurable(
          long constraints,
          boolean reverseLayout,
          ItemProvider itemProvider,
          MeasureScope density,
          int itemCount,
          int spacing,
          VerticalArrangement2 arrangement,
          Alignment.Vertical verticalAlignment,
          boolean isVertical,
          int contentPadding,
          int beforeContentPadding,
          long itemKeyHash,
          androidx.compose.foundation.lazy.LazyListState pinnedItems) {
    super((byte) 9);
    this.reverseLayout = reverseLayout;
    this.density = density;
    this.itemCount = itemCount;
    this.spacing = spacing;
    this.arrangement = arrangement;
    this.verticalAlignment = verticalAlignment;
    this.isVertical = isVertical;
    this.contentPadding = contentPadding;
    this.beforeContentPadding = beforeContentPadding;
    this.itemKeyHash = itemKeyHash;
    this.pinnedItems = pinnedItems;
    this.itemProvider = itemProvider;
    // scope and density refer to the same MeasureScope passed in; measuring uses scope, while the
    // layout direction is read from density.
    this.scope = density;

    // When reverseLayout is true the children are bounded by the parent's max width but unbounded
    // in height; when false it is the other way round. For example, a parent max width of 300 with
    // reverseLayout true gives a width bound of 300 and a height bound of Integer.MAX_VALUE.
    int maxWidth = reverseLayout ? ConstraintsHelper.getMaxWidth(constraints) : Integer.MAX_VALUE;

    int maxHeight = reverseLayout ? Integer.MAX_VALUE : ConstraintsHelper.getMaxHeight(constraints);
    final long newConstraints = ConstraintsFactory.create(0, maxWidth, 0, maxHeight, 5);
    this.constraints = newConstraints;
  }

  /**
   * Measures with the constraints passed in here, not with the stored constraints field.
   */
  public final LazyItemLayout createItemLayout(final int index, final long constraints) {
    final Object key = this.itemProvider.getKey(index);
    final Object contentType = this.itemProvider.content.getContentType(index);
    final List rawChildren =
            this.measureScope(
                    this.scope, index, constraints);

    // The last item gets no trailing spacing: with itemCount 5, index 4 gets 0 and indices 0 to 3
    // get the configured spacing.
    final int spacing = index == this.itemCount - 1 ? 0 : this.spacing;
    final LayoutDirection layoutDirection = this.density.layoutScope.getLayoutDirection();
    final boolean reverse = this.reverseLayout;
    final VerticalArrangement2 arrangement = this.arrangement;
    final Alignment.Vertical verticalAlignment = this.verticalAlignment;
    final boolean isVertical = this.isVertical;
    final int contentPadding = this.contentPadding;
    final int contentPadding1 = this.beforeContentPadding;
    // The itemKeyHash field is forwarded in the mainAxisSize position of the layout.
    final long mainAxisSize = this.itemKeyHash;
    final androidx.compose.foundation.lazy.layout.f derivedOffsetProvider =
            this.pinnedItems.o;
    return new LazyItemLayout(
            index,
            rawChildren,
            reverse,
            arrangement,
            verticalAlignment,
            layoutDirection,
            isVertical,
            contentPadding,
            contentPadding1,
            spacing,
            mainAxisSize,
            key,
            contentType,
            derivedOffsetProvider,
            constraints);
  }

  /**
   * lookaheadOffset and seekAmount are ignored; only the index and constraints reach
   * createItemLayout.
   */
  @Override
  public final LazyItemResult createSeekable(
          int index, int lookaheadOffset, int seekAmount, long constraints) {
    return this.createItemLayout(index, constraints);
  }
}
