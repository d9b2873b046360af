/*
 * One Function5 class standing in for three lazy-list item lambdas, with kind picking which one
 * runs. Kinds 0 and 1 compute change flags for the scope, index and item, then forward to the
 * wrapped ComposableLambdaImpl or skip to the group end. Any other kind treats the item as a
 * ClientQueryParameter and renders it with ComponentRenderers.renderContent, passing the wrapped
 * Function1 along. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function5;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class LambdaAdapter implements Function5 {
  public final byte kind;
  public final Function block;

  /**
   * block must have the type the chosen branch casts to, or invoke throws ClassCastException.
   */
  public LambdaAdapter(Function block, byte kind) {
    this.kind = kind;
    this.block = block;
  }

  @Override
  public final Object invoke(
          Object arg1,
          Object arg2,
          Object arg3,
          Object arg4,
          Object arg5) {
    byte kind = this.kind;
    final Function block = this.block;
    switch (kind) {
      case 0: {
        androidx.compose.runtime.internal.ComposableLambdaImpl block_ = (androidx.compose.runtime.internal.ComposableLambdaImpl) block;
        LazyItemScope $this$item = (LazyItemScope) arg1;
        int index = (int) arg2;
        Object item = arg3;
        Composer $composer = (Composer) arg4;
        int $changed = (int) arg5;

        $this$item.getClass();
        item.getClass();
        int $dirty = $changed;
        // Each argument gets a pair of bits: 0x4/0x2 for the scope, 0x20/0x10 for the index,
        // 0x100/0x80 for the item.
        if (($changed & 0x6) == 0) {
          $dirty |= $composer.changed($this$item)
                  ? 0x4
                  : 0x2;
        }
        if (($changed & 0x30) == 0) {
          $dirty |= $composer.changed(index)
                  ? 0x20
                  : 0x10;
        }
        if (($changed & 0x180) == 0) {
          // With bit 0x200 set in $changed, the item is checked with changedInstance instead of
          // changed.
          $dirty |= (($changed & 0x200) == 0
                  ? $composer.changed(item)
                  : $composer.changedInstance(item))
                  ? 0x100
                  : 0x80;
        }
        Composer $composer$iv = $composer;
        // The body is skipped only when the masked flags equal 0x492.
        if ($composer$iv.shouldExecute(($dirty & 0x493) != 0x492, $dirty & 0x1)) {
          // The flags passed on equal $dirty & 0x3fe, keeping bits 0x7e, 0x200 and 0x380; for
          // example 0x695 becomes 0x294.
          block_.invoke(
                  $this$item,
                  index,
                  item,
                  $composer$iv,
                  Integer.valueOf($dirty & 0x7e | ($dirty >> 0x6 & 0x8) << 0x6 | $dirty & 0x380));
        } else {
          $composer$iv.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        androidx.compose.runtime.internal.ComposableLambdaImpl block_ = (androidx.compose.runtime.internal.ComposableLambdaImpl) block;
        LazyItemScope $this$item = (LazyItemScope) arg1;
        int item = (int) arg2;
        Object element = arg3;
        Composer $composer = (Composer) arg4;
        int $changed = (int) arg5;

        // Same as kind 0 except that the item is not null-checked.
        $this$item.getClass();
        int $dirty = $changed;
        if (($changed & 0x6) == 0) {
          $dirty |= $composer.changed($this$item)
                  ? 0x4
                  : 0x2;
        }
        if (($changed & 0x30) == 0) {
          $dirty |= $composer.changed(item)
                  ? 0x20
                  : 0x10;
        }
        if (($changed & 0x180) == 0) {
          $dirty |= (($changed & 0x200) == 0
                  ? $composer.changed(element)
                  : $composer.changedInstance(element))
                  ? 0x100
                  : 0x80;
        }
        Composer $composer$iv = $composer;
        if ($composer$iv.shouldExecute(($dirty & 0x493) != 0x492, $dirty & 0x1)) {
          block_.invoke(
                  $this$item,
                  item,
                  element,
                  $composer$iv,
                  Integer.valueOf($dirty & 0x7e | ($dirty >> 0x6 & 0x8) << 0x6 | $dirty & 0x380));
        } else {
          $composer$iv.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      // Only the item's flags are computed; the index is only unboxed, which fails on null.
      default: {
        Function1 block_ = (Function1) block;
        LazyItemScope $this$item = (LazyItemScope) arg1;
        ((Integer) arg2).getClass();
        ClientQueryParameter item_ = (ClientQueryParameter) arg3;
        Composer $composer = (Composer) arg4;
        int $changed = (int) arg5;

        $this$item.getClass();
        item_.getClass();
        int $dirty = $changed;
        if (($changed & 0x180) == 0) {
          $dirty |= (($changed & 0x200) == 0
                  ? $composer.changed(item_)
                  : $composer.changedInstance(item_))
                  ? 0x100
                  : 0x80;
        }
        Composer $composer$iv = $composer;
        if ($composer$iv.shouldExecute(($dirty & 0x481) != 0x480, $dirty & 0x1)) {
          // Shifting right by 6 and masking with 0xe moves the item's bits into the low positions,
          // so 0x100 becomes 0x4.
          ComponentRenderers.renderContent(
                  item_,
                  block_,
                  null,
                  $composer$iv,
                  $dirty >> 0x6 & 0xe);
        } else {
          $composer$iv.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
