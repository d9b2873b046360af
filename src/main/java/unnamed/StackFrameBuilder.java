/*
 * Collects the fields of a StackFrame and builds one only when initBits shows that pc, offset and
 * importance were set (bits 1, 2 and 4, together 7) and symbol is non-null; file may stay null.
 * Otherwise it names each missing property in a message passed to fail.
 */
package unnamed;

public final class StackFrameBuilder {
    public long pc;
    public String symbol;
    public String file;
    public long offset;
    public int importance;
    public byte initBits;

    public final StackFrame build() {
        if (this.initBits == 7 && this.symbol != null) {
            return new StackFrame(this.pc, this.symbol, this.file, this.offset, this.importance);
        }
        StringBuilder sb = new StringBuilder();
        if ((this.initBits & 1) == 0) {
            sb.append(" pc");
        }
        if (this.symbol == null) {
            sb.append(" symbol");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" offset");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" importance");
        }
        String describeMissing = StringFormatter.describeMissing(sb, "Missing required properties:");
        CoroutineErrors.fail(describeMissing);
        return null;
    }
}
