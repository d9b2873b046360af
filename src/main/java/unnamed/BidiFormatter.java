/*
 * Wraps text so that its direction neither disturbs nor is disturbed by surrounding text of a
 * known base direction. unicodeWrap judges the text's overall direction with the TextDirections
 * heuristics. When that direction differs from the context, it encloses the text in an embedding.
 * It also adds a directional mark before or after the text when the text's start or end could run
 * into its neighbours. getEntryDirection and getExitDirection walk the text forward and backward
 * through DirectionalityScanner, tracking embedding depth, to find the direction at each edge. Two
 * shared instances cover the left-to-right and right-to-left contexts, and isRtl is the only
 * per-instance state.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import com.apollographql.apollo.api.ObjectAdapter;

public final class BidiFormatter {
    public static final BidiFormatter ltrContext;
    public static final BidiFormatter rtlContext;
    /**
     * lrmString and rlmString are the marks unicodeWrap prepends or appends: the first one next to
     * text in a left-to-right context, the second in a right-to-left context.
     */
    public static final String lrmString;
    public static final String rlmString;
    /**
     * True when the surrounding text runs right to left; unicodeWrap compares the text's own
     * judged direction against it.
     */
    public final boolean isRtl;

    static {
        ObjectAdapter defaultHeuristic = TextDirections.DEFAULT;
        lrmString = Character.toString((char) 8206);
        rlmString = Character.toString((char) 8207);
        ltrContext = new BidiFormatter(false);
        rtlContext = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtl) {
        ObjectAdapter ltrHeuristic = TextDirections.LTR;
        this.isRtl = isRtl;
    }

    // 1 for right-to-left, -1 for left-to-right, 0 if the start of the text gives no direction
    public static int getEntryDirection(CharSequence charSequence) {
        DirectionalityScanner scanner = new DirectionalityScanner(charSequence);
        // The forward scan stops at the first strong character outside any embedding. It also
        // stops at the first character inside an embedding that is neither code 9 nor an embedding
        // control.
        scanner.index = 0;
        // Stays 0 until a character is met inside an embedding; a nonzero value ends the loop and
        // is the depth the backward scan must match.
        int firstEmbeddingLevel = 0;
        // Direction of the most recent embedding opener, -1 or 1; a closing code 18 resets it to
        // 0.
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (scanner.index < scanner.length && firstEmbeddingLevel == 0) {
            CharSequence text = scanner.text;
            scanner.lastChar = text.charAt(scanner.index);
            byte directionality;
            // A high surrogate starts a supplementary code point, so the whole code point is read
            // and the index moves past both chars; the low half is never scanned alone.
            if (Character.isHighSurrogate(scanner.lastChar)) {
                int codePointAt = Character.codePointAt(text, scanner.index);
                scanner.index += Character.charCount(codePointAt);
                directionality = Character.getDirectionality(codePointAt);
            } else {
                scanner.index++;
                char c = scanner.lastChar;
                // Chars below 1792 are looked up in the scanner's precomputed table instead of
                // calling Character.getDirectionality.
                directionality = c < 1792 ? DirectionalityScanner.DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
            }
            // Code 0 counts as left-to-right (-1) and codes 1 and 2 as right-to-left (1); at depth
            // 0 the first of these decides the result.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    // Code 9 is skipped at any depth and never ends the scan.
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        // Codes 14 and 15 open a level whose direction is -1, and 16 and 17 open
                        // one whose direction is 1; none of them ends the scan.
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // At depth 0 this leaves the value 0, so scanning goes on; at any other depth it ends
            // the loop.
            firstEmbeddingLevel = embeddingLevel;
        }
        if (firstEmbeddingLevel != 0) {
            // When no closing code followed the last opener, that opener's direction is the
            // answer. Example: a code 16 followed by a code 0 char stops the loop at depth 1 and
            // returns 1.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Otherwise the scan walks back from the stopping point, raising depth at each closer
            // and lowering it at each opener. It stops at the first opener found at the stopping
            // character's depth and returns that opener's direction.
            while (scanner.index > 0) {
                switch (scanner.directionBackward()) {
                    case 14:
                    case 15:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        // Neither a strong character at depth 0 nor a matching opener was found.
        return 0;
    }

    // 1 for right-to-left, -1 for left-to-right, 0 if the end of the text gives no direction
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityScanner scanner = new DirectionalityScanner(charSequence);
        // Scanning starts past the last char and moves backward.
        scanner.index = scanner.length;
        int embeddingLevel = 0;
        outer:
        while (true) {
            // Restarting the outer loop copies the current depth here, and that only happens while
            // this value is 0. It therefore fixes on the depth of the rightmost character that
            // sits inside an embedding.
            int lastNonEmptyLevel = embeddingLevel;
            while (scanner.index > 0) {
                byte directionality = scanner.directionBackward();
                // A strong character at depth 0 ends the scan with its own direction; inside an
                // embedding it only records its depth.
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                // Going backward, an opener ends a level: at the recorded depth
                                // its direction is returned, otherwise depth drops by one. A
                                // closer (18) raises depth because its opener lies further left.
                                // Example, codes 0,16,1,18 left to right: 18 gives depth 1, the 1
                                // records depth 1, and 16 matches, so the result is 1.
                                case 14:
                                case 15:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue outer;
                }
            }
            // Reached when the text runs out, including for empty text.
            return 0;
        }
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        ObjectAdapter defaultHeuristic = TextDirections.DEFAULT;
        if (charSequence == null) {
            return null;
        }
        // The DEFAULT heuristic judges the whole text.
        boolean textRtl = defaultHeuristic.isRtl(charSequence.length(), charSequence);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The heuristic result is checked first, so getEntryDirection runs only when that result
        // alone does not decide the leading mark.
        boolean rtlBefore = (textRtl ? TextDirections.RTL : TextDirections.LTR).isRtl(charSequence.length(), charSequence);
        String mark = "";
        String rlm = rlmString;
        String lrm = lrmString;
        boolean contextRtl = this.isRtl;
        // In a left-to-right context, the left mark is prepended when the text is judged
        // right-to-left or starts right-to-left. In a right-to-left context, the right mark is
        // prepended when the text is judged left-to-right or starts left-to-right.
        spannableStringBuilder.append(!contextRtl && (rtlBefore || getEntryDirection(charSequence) == 1) ? lrm : contextRtl && (!rtlBefore || getEntryDirection(charSequence) == -1) ? rlm : "");
        // Only text whose judged direction differs from the context is enclosed, between an opener
        // chosen by textRtl and a closing char; text that agrees is appended unchanged.
        if (textRtl != contextRtl) {
            spannableStringBuilder.append(textRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The trailing mark follows the same rule, using getExitDirection for the end of the text.
        boolean rtlAfter = (textRtl ? TextDirections.RTL : TextDirections.LTR).isRtl(charSequence.length(), charSequence);
        if (!contextRtl && (rtlAfter || getExitDirection(charSequence) == 1)) {
            mark = lrm;
        } else if (contextRtl && (!rtlAfter || getExitDirection(charSequence) == -1)) {
            mark = rlm;
        }
        spannableStringBuilder.append(mark);
        return spannableStringBuilder;
    }
}
