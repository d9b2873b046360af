/*
 * Tests a slice of text in one of two modes picked by kind. Mode 0 compares the slice with a fixed
 * string; mode 1 reads the slice as a run of 1 to 9 decimal digits and hands the value to a
 * callback. measure returns null when mode 0 finds the slice equal or the callback yields null,
 * and a result object otherwise.
 */
package unnamed;

public final class PatternMatcher extends TextShaper {
    /**
     * 0 for the fixed-string constructor, 1 for the callback constructor; any value other than 0
     * takes the numeric branch.
     */
    public final byte kind;
    public final Object operand;

    public PatternMatcher(String expected) {
        // The expected length is handed to the superclass as an Integer; mode 1 passes null
        // instead.
        super("the predefined string ".concat(expected), Integer.valueOf(expected.length()));
        this.kind = 0;
        this.operand = expected;
    }

    public PatternMatcher(PatternOperand antecedent, String eventName) {
        super(eventName, null);
        this.kind = 1;
        this.operand = antecedent;
    }

    @Override  // TextShaper
    public ParseResult measure(Object context, CharSequence text, int offset, int limit) {
        Object operand;
        switch(this.kind) {
            case 0: {
                operand = this.operand;
                String thisText = text.subSequence(offset, limit).toString();
                String operandText = (String)operand;
                // A mismatch returns a result carrying the expected string; an equal slice returns
                // null.
                boolean checking = !LogLevelChecker.isEqual(thisText, operandText);
                return checking ?
                    new StreamTracerNameHolder((byte) 8, operandText, false) :
                    null;
            }
            default: {
                int totalIterations;
                int iterations = limit - offset;
                // An empty slice fails with 1 as the count.
                if(iterations < 1) {
                    totalIterations = 1;
                    return new MatchFailure(totalIterations, (byte)6);
                }

                // Nine digits are the most that fit: 999,999,999 is below the int limit of
                // 2,147,483,647.
                if(iterations > 9) {
                    totalIterations = 9;
                    return new MatchFailure(totalIterations, (byte)7);
                }

                Object operand2 = this.operand;
                int res = 0;

                // accumulate the decimal value of the digit run
                for(; offset < limit; ++offset) {
                    // Subtracting 0x30, the code of '0', gives the digit's value; for "407" res
                    // goes 4, 40, 407.
                    int digit = text.charAt(offset) - 0x30;
                    res = res * 10 + digit;
                }

                // The digit count travels with the value, so "007" gives res 7 with a count of 3
                // and leading zeros stay visible to the callback.
                operand2 = ((BinaryCallback)operand2).apply(context, new ArgumentRange(res, iterations));
                return operand2 == null ?
                    null :
                    new MatchSuccess(operand2);
            }
        }
    }
}
