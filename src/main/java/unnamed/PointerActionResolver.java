/*
 * Derives pointer-event metadata once, at construction, from the MotionEvent held by the event
 * source: classification, button state, meta state and an action-type code. The action type
 * combines the masked action with two flags that are set on API 34+ for classifications 3 and 5.
 * When there is no source or no event, the three metadata fields stay 0 and the action type is
 * inferred from the pointer list instead. currentEvent is read again before each field, always
 * from the same source.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerActionResolver {
    public final List pointers;
    public final InputEventData eventSource;
    public final int buttonState;
    public final int classification;
    public final int metaState;
    public int actionType;

    public PointerActionResolver(List pointers, InputEventData eventSource) {
        int result;
        this.pointers = pointers;
        this.eventSource = eventSource;
        int sdk = Build.VERSION.SDK_INT;
        MotionEvent event;
        // getClassification exists only from API 29, so older versions record 0.
        if (sdk >= 29 && (event = this.currentEvent()) != null) {
            result = event.getClassification();
        } else {
            result = 0;
        }
        this.classification = result;
        event = this.currentEvent();
        if (event != null) {
            result = event.getButtonState();
        } else {
            result = 0;
        }
        this.buttonState = result;
        event = this.currentEvent();
        if (event != null) {
            result = event.getMetaState();
        } else {
            result = 0;
        }
        this.metaState = result;
        event = this.currentEvent();
        result = 0;
        if (event != null) {
            int palmPhase;
            // Only on API 34+ can these flags be set, palmPhase for classification 3 and
            // tablePortalTool for classification 5; below 34 both stay 0 and only the plain codes
            // apply.
            if (sdk >= 34 && event.getClassification() == 3) {
                palmPhase = 1;
            } else {
                palmPhase = 0;
            }
            int tablePortalTool = 0;
            if (sdk >= 34 && event.getClassification() == 5) {
                tablePortalTool = 1;
            }
            int action = event.getActionMasked();
            // Down and pointer-down (0, 5) map to 1, up and pointer-up (1, 6) to 2, move and
            // hover-move (2, 7) to 3, shifted to 10/12/11 when palmPhase is set and to 7/9/8 when
            // tablePortalTool is set. Scroll (8) maps to 6, hover-enter (9) to 4, hover-exit (10)
            // to 5, and anything else such as cancel (3) to 0. For example, pointer-up with
            // classification 5 on API 34 gives 9.
            switch (action) {
                case 0:
                    if (palmPhase != 0) {
                        result = 10;
                        break;
                    } else {
                        if (tablePortalTool != 0) {
                            result = 7;
                            break;
                        } else {
                            result = 1;
                            break;
                        }
                    }
                case 1:
                    if (palmPhase != 0) {
                        result = 12;
                        break;
                    } else if (tablePortalTool != 0) {
                        result = 9;
                        break;
                    } else {
                        result = 2;
                        break;
                    }
                case 2:
                    if (palmPhase != 0) {
                        result = 11;
                        break;
                    } else if (tablePortalTool != 0) {
                        result = 8;
                        break;
                    } else {
                        result = 3;
                        break;
                    }
                case 5:
                    if (palmPhase != 0) {
                        result = 10;
                        break;
                    } else {
                        if (tablePortalTool != 0) {
                            result = 7;
                            break;
                        } else if (tablePortalTool != 0) {
                            result = 8;
                            break;
                        } else {
                            result = 1;
                            break;
                        }
                    }
                case 6:
                    if (palmPhase != 0) {
                        result = 12;
                        break;
                    } else if (tablePortalTool != 0) {
                        result = 9;
                        break;
                    } else if (tablePortalTool != 0) {
                        result = 8;
                        break;
                    } else {
                        result = 2;
                        break;
                    }
                case 7:
                    if (palmPhase != 0) {
                        result = 11;
                        break;
                    } else {
                        if (tablePortalTool != 0) {
                            result = 8;
                            break;
                        } else {
                            result = 3;
                            break;
                        }
                    }
                case 8:
                    result = 6;
                    break;
                case 9:
                    result = 4;
                    break;
                case 10:
                    result = 5;
                    break;
                default:
                    result = 0;
                    break;
            }
        } else {
            // With no MotionEvent the default is 3. Scanning in list order, the first pointer
            // found released gives 2 and the first found pressed gives 1, so list order decides
            // when pointers disagree.
            result = 3;
            int size = this.pointers.size();
            for (int index = 0; index < size; index++) {
                PointerSample pointer2 = (PointerSample) this.pointers.get(index);
                if (QueueItems.isReleased(pointer2)) {
                    result = 2;
                    break;
                } else if (QueueItems.isPressed(pointer2)) {
                    result = 1;
                    break;
                }
            }
        }
        this.actionType = result;
    }

    /**
     * Returns the MotionEvent stored in the source's holder, or null when there is no source.
     */
    public final MotionEvent currentEvent() {
        InputEventData source = this.eventSource;
        if (source != null) {
            return (MotionEvent) ((EventHolder) source.holder).value;
        }
        return null;
    }
}
