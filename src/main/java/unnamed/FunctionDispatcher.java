/*
 * Packs many unrelated one-argument functions into one Function1 whose branch is fixed by the kind
 * byte given at construction. invoke casts its argument to the type that branch expects, so a
 * wrong type throws ClassCastException. Branches compute how many characters to delete around the
 * cursor in an edit buffer, rebuild scroller and animation state from saved lists, run SQLite
 * reads and writes, and advance an animation on a frame. Others render a type projection as text
 * or append fields to a time format, where some kinds create further dispatchers for nested
 * optional parts. Any Throwable leaves invoke unchanged via sneakyThrow.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.builders.SetBuilder;
import kotlin.reflect.KVariance;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.ui.text.TextLayoutResult;

public final class FunctionDispatcher implements Function1 {
    public final byte kind;

    /**
     * Always selects kind 20, type projection rendering; the passed type is not stored.
     */
    public FunctionDispatcher(ReflectTypeImpl type) {
        this.kind = 20;
    }

    public FunctionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object) {
        try {
            switch (kind) {
                // Only checks that the argument is an Integer; the value itself never affects the
                // result.
                case 0: {
                    ((Integer) object).intValue();
                    return DefaultValues.VALUE;
                }

                // Deletes one break-iterator step before the cursor, taking the cursor from the
                // low 32 bits of the packed selection. For example, cursor 5 with the previous
                // boundary at 3 yields DeleteSurroundingText(2, 0).
                case 1: {
                    EditBuffer state = (EditBuffer) object;
                    String text = state.content.text;
                    long selection = state.selection;
                    int selection_end_offset = TextRanges.ZERO;
                    int selection_start_offset = (int) (selection & 4294967295L);
                    int byte_limit;
                    // At offset 0 there is nothing before the cursor, so -1 leads to a null
                    // result.
                    if (selection_start_offset <= 0) {
                        byte_limit = -1;
                    } else {
                        CharacterBreaker static_character_itr = TextBreaks.getBreakIterator();
                        // With no break iterator, or when it reports no earlier boundary, the code
                        // steps back one code point instead, so a surrogate pair still counts as
                        // one step.
                        if (static_character_itr == null) {
                            if (selection_start_offset > 0) {
                                byte_limit = Character.offsetByCodePoints(text, selection_start_offset, -1);
                            } else {
                                byte_limit = -1;
                            }
                        } else {
                            byte_limit = static_character_itr.preceding(selection_start_offset, text);
                            if (byte_limit < 0) {
                                if (selection_start_offset > 0) {
                                    byte_limit = Character.offsetByCodePoints(text, selection_start_offset, -1);
                                } else {
                                    byte_limit = -1;
                                }
                            }
                        }
                    }

                    if (byte_limit == -1) {
                        return null;
                    }

                    return new DeleteSurroundingText(((int) (state.selection & 4294967295L)) - byte_limit, 0);
                }
                // Forward counterpart of kind 1. For example, cursor 2 and next boundary 4 give
                // DeleteSurroundingText(0, 2); -1 means no boundary and returns null.
                case 2: {
                    EditBuffer state = (EditBuffer) object;
                    String text = state.content.text;
                    long selection = state.selection;
                    int selection_end_offset = TextRanges.ZERO;
                    int byte_limit = TextBreaks.nextOffset((int) (selection & 4294967295L), text);
                    if (byte_limit == -1) {
                        return null;
                    }

                    return new DeleteSurroundingText(0, byte_limit - ((int) (state.selection & 4294967295L)));
                }
                // Kinds 3 to 6 use the buffer's own boundary lookups, and a null boundary returns
                // null. Otherwise the length is the distance between cursor and boundary: before
                // the cursor for kinds 3 and 5, after it for kinds 4 and 6.
                case 3: {
                    EditBuffer state = (EditBuffer) object;
                    Number candidate = state.previousBoundary();
                    if (candidate == null) {
                        return null;
                    }

                    int byte_limit = candidate.intValue();
                    long selection = state.selection;
                    int selection_end_offset = TextRanges.ZERO;
                    return new DeleteSurroundingText(((int) (selection & 4294967295L)) - byte_limit, 0);
                }
                case 4: {
                    EditBuffer state = (EditBuffer) object;
                    Number candidate = state.nextBoundary();
                    if (candidate == null) {
                        return null;
                    }

                    int byte_limit = candidate.intValue();
                    long selection = state.selection;
                    int selection_end_offset = TextRanges.ZERO;
                    return new DeleteSurroundingText(0, byte_limit - ((int) (selection & 4294967295L)));
                }
                case 5: {
                    EditBuffer state = (EditBuffer) object;
                    Number candidate = state.previousOuterBoundary();
                    if (candidate == null) {
                        return null;
                    }

                    int byte_limit = candidate.intValue();
                    long selection = state.selection;
                    int selection_end_offset = TextRanges.ZERO;
                    return new DeleteSurroundingText(((int) (selection & 4294967295L)) - byte_limit, 0);
                }
                case 6: {
                    EditBuffer state = (EditBuffer) object;
                    Number candidate = state.nextOuterBoundary();
                    if (candidate == null) {
                        return null;
                    }

                    int byte_limit = candidate.intValue();
                    long selection = state.selection;
                    int selection_end_offset = TextRanges.ZERO;
                    return new DeleteSurroundingText(0, byte_limit - ((int) (selection & 4294967295L)));
                }

                case 7: {
                    // Expects the saved list [offset as Float, vertical flag as Boolean]; for
                    // example, [120.0, true] restores a vertical scroller at 120.
                    List list = (List) object;
                    Object saver = ScrollerPosition.SAVER;
                    Object new_bound = list.get(1);
                    Orientation orientation = ((Boolean) new_bound).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                    float offset = (Float) list.get(0);
                    return new ScrollerPosition(orientation, offset);
                }

                case 8: {
                    // Kinds 8 to 13 only cast their argument and return Unit, so a wrong argument
                    // type is the only way they fail.
                    TextInputState provider = (TextInputState) object;
                    return Unit.INSTANCE;
                }
                case 9: {
                    List annotations = (List) object;
                    return Unit.INSTANCE;
                }
                case 10: {
                    NodeContext nd = (NodeContext) object;
                    return Unit.INSTANCE;
                }
                case 11: {
                    List models = (List) object;
                    return Unit.INSTANCE;
                }
                case 12: {
                    NodeContext nd = (NodeContext) object;
                    return Unit.INSTANCE;
                }
                case 13: {
                    TextLayoutResult result = (TextLayoutResult) object;
                    return Unit.INSTANCE;
                }

                case 14: {
                    // If the item is a link annotation with at least one of its four styles set,
                    // returns the original range plus a style range over the same start and end.
                    // That range uses the link's base style, or a TextStyle built from zero and
                    // null arguments when only the focused, hovered or pressed styles exist. Every
                    // other case returns a one-element list holding the range alone.
                    AnnotatedRange model = (AnnotatedRange) object;
                    Object candidate = model.item;
                    if (candidate instanceof LinkAnnotation) {
                        LinkStyles link_styles = ((LinkAnnotation) candidate).getStyles();
                        if (link_styles != null && (link_styles.style != null || link_styles.focusedStyle != null || link_styles.hoveredStyle != null || link_styles.pressedStyle != null)) {
                            candidate = model.item;
                            LinkStyles current_styles = ((LinkAnnotation) candidate).getStyles();
                            TextStyle text_style;
                            if (current_styles == null || (text_style = current_styles.style) == null) {
                                text_style = new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                            }

                            return ListUtils.asList(new AnnotatedRange[] {model, new AnnotatedRange(text_style, model.start, model.end)});
                        }
                    }

                    return ListUtils.asList(new AnnotatedRange[] {model});
                }

                case 15: {
                    // Marks the receiver by storing Unit under PropertyKeys.FLAG; the stored value
                    // carries no data.
                    PropertyReceiver receiver = (PropertyReceiver) object;
                    receiver.set(PropertyKeys.FLAG, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }

                case 16: {
                    // Expects three numbers at positions 0, 1 and 2, passed to the constructor in
                    // that order. Any Number subtype works, since each is read with floatValue.
                    List data = (List) object;
                    Object saver = AnimatedFractionState.SAVER;
                    return new AnimatedFractionState(((Number) data.get(0)).floatValue(), ((Number) data.get(1)).floatValue(), ((Number) data.get(2)).floatValue());
                }
                case 17: {
                    // Runs one step and returns its boolean, boxed, telling the caller whether a
                    // row was produced.
                    SQLiteStatement statement = (SQLiteStatement) object;
                    return statement.step();
                }
                case 18: {
                    androidx.compose.animation.core.g state = (androidx.compose.animation.core.g) object;
                    // Reads a time value on the state before and after the frame callback runs,
                    // and only a change triggers further work. If the attached timer's initialTime
                    // exceeds the new value, a method on the state is called. Otherwise the new
                    // value becomes durationNanos and, when there is no target, remainingNanos is
                    // round((1 - curve.transform(0)) * value); for example, 0.25 and 1,000,000
                    // give 750,000. With no timer, a nonzero new value calls a different method on
                    // the state.
                    long old_update_time_nanos = state.f_2;
                    FrameHandler on_frame = state.h_2;
                    if (on_frame != null) {
                        on_frame.onFrame(state, androidx.compose.animation.core.h.a, state.g);
                    }

                    long new_update_time_nanos = state.f_2;
                    if (old_update_time_nanos != new_update_time_nanos) {
                        AnimationTimer timer = state.o;
                        if (timer != null) {
                            if (timer.initialTime > new_update_time_nanos) {
                                state.h();
                            } else {
                                timer.durationNanos = new_update_time_nanos;
                                if (timer.target == null) {
                                    timer.remainingNanos = MathUtils.roundToLong((1.0 - timer.curve.transform(0)) * state.f_2);
                                }
                            }
                        } else if (new_update_time_nanos != 0L) {
                            state.m();
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 19: {
                    SQLiteStatement statement = (SQLiteStatement) object;
                    // Collects column 0 of every row into a set. Each long is narrowed to int, so
                    // values beyond int range wrap. Duplicates collapse, and no rows yields an
                    // empty set.
                    SetBuilder builder = new SetBuilder();
                    while (statement.step()) {
                        int checksum = (int) statement.getLong(0);
                        builder.add(Integer.valueOf(checksum));
                    }

                    return builder.build();
                }

                case 20: {
                    // Null variance renders as the star "*". Otherwise INVARIANT gives the
                    // rendered type alone and OUT prefixes "out ". A ReflectTypeImpl renders
                    // through render(true) and any other type through String.valueOf, so a null
                    // type prints "null".
                    ReflectTypeProjection type_projection = (ReflectTypeProjection) object;
                    KVariance var = type_projection.variance;
                    String v = null;
                    if (var == null) {
                        v = "*";
                    } else {
                        ReflectType d = type_projection.type;
                        ReflectTypeImpl type_impl = null;
                        if (d instanceof ReflectTypeImpl) {
                            type_impl = (ReflectTypeImpl) d;
                        }

                        String rendered;
                        if (type_impl != null) {
                            rendered = type_impl.render(true);
                        } else {
                            rendered = String.valueOf(d);
                        }

                        switch (var) {
                            case INVARIANT: v = rendered; break;
                            case IN: v = "".concat(rendered); break;
                            case OUT: v = "out ".concat(rendered); break;
                            default: Unreachable.fail(); break;
                        }
                    }

                    return v;
                }

                case 21: {
                    Database db = (Database) object;
                    // Reads every playlist, newest updatedOn first. Column indexes are looked up
                    // once before the loop, a nonzero _dirty integer becomes true, and finally
                    // closes the statement even when a read throws.
                    SQLiteStatement statement = db.prepare(
                            "\n            SELECT *\n            FROM userPlaylist\n            ORDER BY updatedOn DESC\n        ");
                    try {
                        int cursor_primary_key_column = CursorUtil.getColumnIndex(statement, "");
                        int cursor_name_column = CursorUtil.getColumnIndex(statement, "name");
                        int cursor_updated_on_column = CursorUtil.getColumnIndex(statement, "updatedOn");
                        int cursor_dirty_column = CursorUtil.getColumnIndex(statement, "_dirty");
                        ArrayList results = new ArrayList();
                        while (statement.step()) {
                            String public_id = statement.getText(cursor_primary_key_column);
                            String name = statement.getText(cursor_name_column);
                            long updated_on = statement.getLong(cursor_updated_on_column);
                            boolean dirty = ((int) statement.getLong(cursor_dirty_column)) != 0;
                            results.add(new UserPlaylistEntity(public_id, name, updated_on, dirty));
                        }

                        return results;
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    Database db = (Database) object;
                    // One step runs the delete of every userPlaylist row. Only Unit is returned,
                    // and the statement is closed in finally.
                    SQLiteStatement statement = db.prepare(
                            "\n            DELETE\n            FROM userPlaylist\n        ");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    // Appends a colon and then the seconds field; the default branch uses this as
                    // the optional tail after hours and minutes.
                    PaddedFieldFormat format = (PaddedFieldFormat) object;
                    FormatDsl.appendChar(format, ':');
                    PaddedFieldFormat.appendSeconds(format);
                    return Unit.INSTANCE;
                }
                case 24: {
                    PaddedFieldFormat format = (PaddedFieldFormat) object;
                    PaddedFieldFormat.appendSeconds(format);
                    return Unit.INSTANCE;
                }
                case 25: {
                    FormatBuilder builder = (PaddedFieldFormat) object;
                    builder.appendText("");
                    return Unit.INSTANCE;
                }
                case 26: {
                    PaddedFieldFormat format = (PaddedFieldFormat) object;
                    // Adds an optional section whose contents come from kind 29, which is handled
                    // by the default branch.
                    FormatDsl.optional(format, "", new FunctionDispatcher((byte) 29));
                    return Unit.INSTANCE;
                }

                case 27: {
                    FormatBuilder builder = (PaddedFieldFormat) object;
                    builder.appendText("");
                    return Unit.INSTANCE;
                }
                case 28: {
                    PaddedFieldFormat format = (PaddedFieldFormat) object;
                    FormatDsl.optional(format, "", new FormatBlock((byte) 0));
                    return Unit.INSTANCE;
                }
                default: {
                    // Reached by kind 29 and by any kind not listed above. Appends hours, a colon
                    // and minutes, then an optional section built by kind 23, which holds a colon
                    // and seconds.
                    PaddedFieldFormat format = (PaddedFieldFormat) object;
                    PaddedFieldFormat.appendHours(format);
                    FormatDsl.appendChar(format, ':');
                    PaddedFieldFormat.appendMinutes(format);
                    FormatDsl.optional(format, "", new FunctionDispatcher((byte) 23));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Typing the return as RuntimeException lets the call sit after throw. The cast to T
            // is erased, so the original Throwable, checked or not, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
