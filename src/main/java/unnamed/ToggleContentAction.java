/*
 * A no-argument action that sends one of two actions about the publisher page to callback: kind 0
 * sends a PageLinkAction with the share URL, any other kind a PageShareAction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleContentAction implements Function0 {
  public final byte kind;
  public final Function1 callback;
  public final PublisherUiState state;

  public ToggleContentAction(Function1 callback, PublisherUiState state, byte kind) {
    this.kind = kind;
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    PublisherUiState state = this.state;
    Function1 callback = this.callback;
    switch (kind) {
      case 0:
        {
          callback.invoke(new PageLinkAction(state.page.shareUrl));
          return unit;
        }
      default:
        {
          PublisherPage page;
          // The share action carries the page id and title, the publisher image URL wrapped in an
          // ImageReference, and the share URL, all read from state at call time.
          callback.invoke(new PageShareAction((page = state.page).id, page.title, new ImageReference(state.publisherImageUrl), state.page.shareUrl));
          return unit;
        }
    }
  }
}
