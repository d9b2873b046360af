/*
 * One Function1 class serves several callbacks of a text selection manager, chosen by callbackId.
 * Ids 1 and the default take a selectable id as Long and act only when the layout's
 * subselections().b accepts it. Id 2 handles removal of a selectable, 3 maps selection bounds into
 * given coordinates, 4 stores new layout coordinates and refreshes layout and position, and 5
 * tracks focus. Ids 6 and 7 forward their argument, and 0 wraps the manager in a ChildRecord.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SelectionCallbacks implements Function1 {
	public final byte callbackId;
	public final androidx.compose.foundation.text.selection.j selectionManager;

	public SelectionCallbacks(androidx.compose.foundation.text.selection.j manager, byte callbackId) {
		this.callbackId = callbackId;
		this.selectionManager = manager;
	}

	@Override
	public final Object invoke(Object obj) {
		byte b = this.callbackId;
		androidx.compose.foundation.text.selection.j manager = this.selectionManager;
		Unit unit = Unit.INSTANCE;
		switch (b) {
			case 0:
				Scope scope = (Scope) obj;
				return new ChildRecord(manager, (byte) 16);
			case 1:
				if (manager.a_2.subselections().b(((Long) obj).longValue())) {
					manager.m();
					manager.p(null);
				}
				return unit;
			case 2:
				// Handles removal: the start and end handle states are cleared when they belong to
				// this id, and the id's listener, if one is registered, gets onRemoved.
				long jLongValue = ((Long) obj).longValue();
				MultiWidgetAllocator2 multiWidgetAllocator2 = manager.j();
				if (multiWidgetAllocator2 != null) {
					SelectionHandle selectionHandle = multiWidgetAllocator2.start;
					if (selectionHandle != null && jLongValue == selectionHandle.selectableId) {
						((ObservableState) manager.G).setValue(null);
					}
				}
				MultiWidgetAllocator2 multiWidgetAllocator22 = manager.j();
				if (multiWidgetAllocator22 != null) {
					SelectionHandle selectionHandle2 = multiWidgetAllocator22.end;
					if (selectionHandle2 != null && jLongValue == selectionHandle2.selectableId) {
						((ObservableState) manager.H).setValue(null);
					}
				}
				if (manager.a_2.subselections().b(jLongValue)) {
					manager.u();
				}
				SelectableListener listener = (SelectableListener) manager.O.g(jLongValue);
				if (listener != null) {
					listener.onRemoved();
				}
				return unit;
			case 3:
				// Returns the stored bounds mapped from the manager's coordinates into target, or
				// null when there are no bounds; bounds without stored coordinates end in the
				// 'Required value was null.' failure.
				PlacedCoordinates target = (PlacedCoordinates) obj;
				TextBounds bounds = (TextBounds) manager.y.getValue();
				if (bounds != null) {
					PlacedCoordinates layoutCoordinates = manager.E;
					if (layoutCoordinates != null) {
						return ComposeInternalUtils.mapBounds(bounds, layoutCoordinates, target);
					}
					Preconditions.illegalState("Required value was null.");
					NothingGuard.unreachable();
				}
				return null;
			case 4:
				PlacedCoordinates layoutCoordinates2 = (PlacedCoordinates) obj;
				TextLayout textLayout = manager.a_2;
				// Coordinates are stored before any check, so a null argument also clears them.
				manager.E = layoutCoordinates2;
				if (layoutCoordinates2 != null && layoutCoordinates2.isAttached()) {
					MultiWidgetAllocator2 multiWidgetAllocator24 = manager.j();
					// Layout is rebuilt only when the coordinates are attached, a selection
					// exists, e is zero and the sorted selectables are non-empty; focus is
					// requested whenever the first three hold.
					if (multiWidgetAllocator24 != null && textLayout.subselections().e == 0) {
						ArrayList arrayListE = textLayout.sortedSelectables(manager.n());
						if (!arrayListE.isEmpty()) {
							SelectionLayoutResult layoutResult = ComposerSetters.buildLayout(multiWidgetAllocator24, arrayListE, new TypeConverter((byte) 29), new sg9((byte) 27), new SelectionRangeLambda(multiWidgetAllocator24, (byte) 1));
							((ObservableState) textLayout.layoutState).setValue(layoutResult);
						}
						FocusHelper.requestFocus(manager.r);
					}
				}
				// The position refresh runs only when the window offset actually changed; null
				// coordinates give a null offset.
				if (((Boolean) ((ObservableState) manager.x).getValue()).booleanValue() && manager.j() != null) {
					PackedOffset offset = layoutCoordinates2 != null ? new PackedOffset(layoutCoordinates2.toWindowOffset(0L)) : null;
					if (!Intrinsics.areEqual(manager.D, offset)) {
						manager.D = offset;
						manager.s();
						manager.u();
					}
				}
				return unit;
			case 5:
				MutableState mutableState = manager.x;
				FocusState focusState = (FocusState) obj;
				// x is read before it is overwritten with the new focus flag, so m runs only on
				// the change from focused to unfocused.
				if (!focusState.getHasFocus() && ((Boolean) ((ObservableState) mutableState).getValue()).booleanValue()) {
					manager.m();
				}
				((ObservableState) mutableState).setValue(focusState.getHasFocus());
				return unit;
			case 6:
				manager.o(((Boolean) obj).booleanValue());
				return unit;
			case 7:
				manager.p((MultiWidgetAllocator2) obj);
				return unit;
			default:
				// For any id above 7, F is set and s and u run, but only when the id is accepted.
				if (manager.a_2.subselections().b(((Long) obj).longValue())) {
					((ObservableState) manager.F).setValue(unit);
					manager.s();
					manager.u();
				}
				return unit;
		}
	}
}
