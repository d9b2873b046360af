/*
 * Adapts one callback to many caller shapes: the constructor stores a target Function1 and a case
 * number, and invoke switches on that number to cast the incoming object, then reshapes it before
 * calling the target. Most cases wrap the value in an event object and return Unit.INSTANCE. Some
 * cases return something else: a handled flag, a ReplacedMatch, an Evaluation, a View, a
 * registered snapshot or a new ChildRecord. The same instance can be reused, because invoke reads
 * only the two final fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EventTranslator implements Function1 {
    /**
     * Selects the branch in invoke. Any value outside 0..28, including a negative byte, takes the
     * default branch.
     */
    public final byte type;
    /**
     * Target that receives the translated value. Only cases 6, 7 and 8 test it for null, so every
     * other case needs it to be non-null.
     */
    public final Function1 callback;

    public EventTranslator(Function1 function1, byte b) {
        this.type = b;
        this.callback = function1;
    }

    /**
     * A cast that does not fit the chosen case throws ClassCastException. Unboxing a null Boolean
     * throws NullPointerException, so a null argument fails in cases 0, 2, 3, 4, 17 and 19 through
     * 22.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                Boolean touched = (Boolean) obj;
                // The unboxed result is discarded. The call only makes a null argument fail here,
                // before the callback runs.
                touched.booleanValue();
                this.callback.invoke(touched);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawingScope drawScope = (DrawingScope) obj;
                this.callback.invoke(drawScope);
                ((RecordingDrawingScope) drawScope).complete();
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = (Boolean) obj;
                this.callback.invoke(new ToggleChangedEvent(enabled));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean selected = (Boolean) obj;
                this.callback.invoke(new SelectionChangedEvent(selected));
                return Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = (Boolean) obj;
                // Negates the flag: an incoming true becomes InvertedToggleEvent(false).
                this.callback.invoke(new InvertedToggleEvent(!enabled));
                return Unit.INSTANCE;
            }
            case 5: {
                TreeNode node = (TreeNode) obj;
                Boolean handled;
                if (node instanceof GestureNode) {
                    handled = ((Boolean) this.callback.invoke(((GestureNode) node).gesture)).booleanValue();
                } else {
                    // Reached for any other node type. If this call returns, the case yields null
                    // instead of a handled flag.
                    CoroutineErrors.illegalState("Node is not a GestureNode instance");
                    handled = null;
                }
                return handled;
            }
            case 6:
                if (this.callback != null) {
                    // Cases 6, 7 and 8 ignore their argument and send a fixed flag: TRUE here,
                    // FALSE in the next two.
                    this.callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 7:
                if (this.callback != null) {
                    this.callback.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 8:
                if (this.callback != null) {
                    this.callback.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 9: {
                String newValue = (String) obj;
                this.callback.invoke(new QueryChangedEvent(newValue));
                return Unit.INSTANCE;
            }
            case 10: {
                TextMatchImpl matchResult = (TextMatchImpl) obj;
                String value = matchResult.getValue();
                IntSpan range = matchResult.getRange();
                String replacement = (String) this.callback.invoke(value);
                // Keeps the matched text and its range and pairs them with the callback's
                // replacement. For example, a match "ab" mapped to "x" gives ReplacedMatch("ab",
                // range, "x").
                return new ReplacedMatch(value, range, replacement);
            }
            case 11: {
                EvaluatedValue result = ((Evaluation) this.callback.invoke((com.google.firebase.firestore.model.a) obj)).getValue();
                Evaluation evaluation;
                // A callback evaluation with no value maps to Evaluations.EMPTY. Otherwise the
                // boolean is negated here; case 12 keeps it unchanged.
                if (result == null) {
                    evaluation = Evaluations.EMPTY;
                } else {
                    EvaluationFactory factory = Evaluation.FACTORY;
                    evaluation = Directive.fromBoolean(!result.asBoolean());
                }
                return evaluation;
            }
            case 12: {
                EvaluatedValue result = ((Evaluation) this.callback.invoke((com.google.firebase.firestore.model.a) obj)).getValue();
                Evaluation evaluation;
                if (result == null) {
                    evaluation = Evaluations.EMPTY;
                } else {
                    EvaluationFactory factory = Evaluation.FACTORY;
                    evaluation = Directive.fromBoolean(result.asBoolean());
                }
                return evaluation;
            }
            case 13: {
                String text = (String) obj;
                this.callback.invoke(new QueryEnteredEvent(text));
                return Unit.INSTANCE;
            }
            case 14: {
                SliderPosition position = (SliderPosition) obj;
                this.callback.invoke(new PositionChangedEvent(position.value));
                return Unit.INSTANCE;
            }
            case 15: {
                Context context = (Context) obj;
                return (View) this.callback.invoke(context);
            }
            case 16: {
                FocusStatus focus = (FocusStatus) obj;
                this.callback.invoke(focus.isFocused());
                return Unit.INSTANCE;
            }
            case 17: {
                boolean enabled = (Boolean) obj;
                this.callback.invoke(new FlagChangedEvent(enabled));
                return Unit.INSTANCE;
            }
            case 18: {
                String text = (String) obj;
                this.callback.invoke(new TextEnteredEvent(text));
                return Unit.INSTANCE;
            }
            case 19: {
                boolean enabled = (Boolean) obj;
                this.callback.invoke(new PrimaryConsentEvent(enabled));
                return Unit.INSTANCE;
            }
            case 20: {
                boolean enabled = (Boolean) obj;
                this.callback.invoke(new SecondaryConsentEvent(enabled));
                return Unit.INSTANCE;
            }
            case 21: {
                boolean enabled = (Boolean) obj;
                this.callback.invoke(new AutoplayChangedEvent(enabled));
                return Unit.INSTANCE;
            }
            case 22: {
                boolean enabled = (Boolean) obj;
                this.callback.invoke(new ShuffleChangedEvent(enabled));
                return Unit.INSTANCE;
            }
            case 23: {
                TrackedSnapshot snapshot = (TrackedSnapshot) this.callback.invoke((androidx.compose.runtime.snapshots.a) obj);
                // Register the new snapshot id in the shared set under the global lock
                synchronized (GlobalSnapshotState.lock) {
                    GlobalSnapshotState.openIds = GlobalSnapshotState.openIds.plus(snapshot.getId());
                }
                // Returned only after its id is in openIds, so the caller sees a snapshot that is
                // already registered.
                return snapshot;
            }
            case 24: {
                ActivityResult activityResult = (ActivityResult) obj;
                // Each step below stops quietly on null: no intent, no extras, no
                // "android.speech.extra.RESULTS" list, or no element at index 0. In each of those
                // cases the callback is never called.
                Intent intent = activityResult.b;
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        ArrayList<String> stringArrayList = extras.getStringArrayList("android.speech.extra.RESULTS");
                        if (stringArrayList != null) {
                            String str = (String) kotlin.collections.a.B0(0, stringArrayList);
                            if (str != null) {
                                this.callback.invoke(str);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                File file = (File) obj;
                this.callback.invoke(new FileImportedEvent(file));
                return Unit.INSTANCE;
            }
            case 26: {
                File file = (File) obj;
                this.callback.invoke(new FileExportedEvent(file));
                return Unit.INSTANCE;
            }
            case 27: {
                boolean booleanValue = (Boolean) obj;
                Function1 function1 = this.callback;
                if (booleanValue) {
                    // Maps the flag to one of two singleton actions instead of wrapping the
                    // boolean.
                    function1.invoke(EnabledAction.INSTANCE);
                } else {
                    function1.invoke(DisabledAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 28:
                // Ignores the argument and does not call the callback. It wraps the callback in a
                // new ChildRecord tagged 17.
                return new ChildRecord(this.callback, (byte) 17);
            default: {
                SelectedItem item = (SelectedItem) obj;
                this.callback.invoke(new ItemSelectedEvent(item));
                return Unit.INSTANCE;
            }
        }
    }
}
