/*
 * Handles D-pad key events: a pressed key becomes a focus direction code that is handed to the
 * focus owner. When focus cannot move, up or down scrolls the held scroll state instead, by
 * launching a coroutine in the given scope. The handler returns true when it consumed the event
 * and false otherwise, so unconsumed events keep propagating.
 */
package de.briritra.ardplayer.lib.compose.modifiers;

import android.view.KeyEvent;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import unnamed.ConfigurableDefaults;
import unnamed.Field3;
import unnamed.FocusHandler;
import unnamed.FocusMove;
import unnamed.KeyCodes;
import unnamed.KeyEventWrapper;
import unnamed.ListUtils;
import unnamed.MediaUtilsKt;
import unnamed.StyleParams;

public final class DpadKeyHandler implements Function1 {
    public final ConfigurableDefaults focusOwner;
    public final StyleParams scrollState;
    public final CoroutineScope scope;

    public DpadKeyHandler(ConfigurableDefaults focusOwner, StyleParams scrollState, CoroutineScope scope) {
        this.focusOwner = focusOwner;
        this.scrollState = scrollState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object wrapper) {
        KeyEvent keyEvent = ((KeyEventWrapper) wrapper).nativeKeyEvent;
        // This throws if the wrapped native event is null.
        keyEvent.getClass();
        // Only events whose type code is 2 are handled; any other type goes straight to the final
        // false.
        if (MediaUtilsKt.getKeyEventType(keyEvent) == 2) {
            long key = Field3.keyFromCode(keyEvent.getKeyCode());
            FocusMove direction = null;
            // Keys map to direction codes: right 4, left 3, up 5, down 6, center or either enter
            // 7, back or escape 8. Any other key leaves direction null, skips the focus move and
            // falls through to the scroll checks.
            if (!KeyCodes.matches(key, KeyCodes.TAB)) {
                if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                    direction = new FocusMove(4);
                } else if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                    direction = new FocusMove(3);
                } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                    direction = new FocusMove(5);
                } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                    direction = new FocusMove(6);
                } else if (KeyCodes.matches(key, KeyCodes.CENTER) || KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
                    direction = new FocusMove(7);
                } else if (KeyCodes.matches(key, KeyCodes.BACK) || KeyCodes.matches(key, KeyCodes.ESCAPE)) {
                    direction = new FocusMove(8);
                }
            } else {
                // Shift reverses the tab direction
                direction = new FocusMove(!keyEvent.isShiftPressed() ? 1 : 2);
            }
            if (direction != null) {
                int code = direction.value;
                // When moveFocus reports that focus moved, the event is consumed and no scrolling
                // happens.
                if (((FocusHandler) this.focusOwner).moveFocus(code, true)) {
                    return true;
                }
            }
            // Focus could not move: scroll the container instead
            if (KeyCodes.matches(Field3.keyFromCode(keyEvent.getKeyCode()), KeyCodes.DOWN)) {
                StyleParams scrollState = this.scrollState;
                // Down scrolls only while the offset is below the maximum. For example, if the
                // current offset equals the maximum, the check fails and false is returned, so the
                // event propagates.
                if (scrollState.currentOffset() < scrollState.maxOffset()) {
                    ListUtils.launch(this.scope, null, null, new DpadFocusHighlightKt$dpadVerticalScrolling$1$1$1$1(this.scrollState, null), 3);
                    return true;
                }
            } else if (KeyCodes.matches(Field3.keyFromCode(keyEvent.getKeyCode()), KeyCodes.UP)) {
                StyleParams scrollState2 = this.scrollState;
                // Up scrolls only while the offset is above 0, so at the top the event is left
                // unconsumed.
                if (scrollState2.currentOffset() > 0) {
                    ListUtils.launch(this.scope, null, null, new DpadFocusHighlightKt$dpadVerticalScrolling$1$1$1$2(this.scrollState, null), 3);
                    return true;
                }
            }
        }
        return false;
    }
}
