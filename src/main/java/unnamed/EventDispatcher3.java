/*
 * Sends the callback one event built from the publisher's title: kind 0 sends
 * OnDismissMoreActionsTooltip, and any other kind sends OnMoreActionsSelected.
 */
package unnamed;

import kotlin.Unit;

public final class EventDispatcher3
implements Action
{
	public final byte kind;

	public final UnaryAction callback;

	public final Publisher3 state;

	public EventDispatcher3(UnaryAction event, Publisher3 state, byte byte1)
	{
		this.kind = byte1;
		this.callback = event;
		this.state = state;
	}

	@Override
	public final Object invoke()
	{
		switch (kind) {
		case 0: {
			UnaryAction event = this.callback;
			Publisher3 state = this.state;

			// The title is read from state on each invocation, not captured at construction.
			event.invoke(
				new OnDismissMoreActionsTooltip(state.title)
			);
			return Unit.INSTANCE;
		}
		default: {
			UnaryAction event = this.callback;
			Publisher3 state = this.state;

			event.invoke(
				new OnMoreActionsSelected(state.title)
			);
			return Unit.INSTANCE;
		}
		}
	}
}
