/*
 * AudiothekSpaces reads no instance state: its equality, hash and text are all built from the same
 * 25 float literals, 0 through 512, always in the same ascending order. equals comes down to the
 * same-object and type checks, plus whatever DpUtils.equalsValue returns when given two equal
 * values. hashCode folds the constants one by one into a running value with multiplier 31.
 * toString formats each constant and interleaves the values with labels through a shared
 * StringBuilder. Because only literals go in, every instance produces the same hash and the same
 * string.
 */
package unnamed;

// 一组固定的间距值（0 到 512），equals、hashCode 和 toString 只依赖这些常量。
public final class AudiothekSpaces {
    @Override
    public boolean equals(Object obj) {
        // Here && binds tighter than ||, so the whole chain runs only when obj is a different
        // object that is an AudiothekSpaces. Each equalsValue call is given one constant on both
        // sides, so no instance data is ever compared.
        return this == obj || obj instanceof AudiothekSpaces && DpUtils.equalsValue(0.0f, 0.0f)
                && DpUtils.equalsValue(2.0f, 2.0f) && DpUtils.equalsValue(4.0f, 4.0f)
                && DpUtils.equalsValue(6.0f, 6.0f) && DpUtils.equalsValue(8.0f, 8.0f)
                && DpUtils.equalsValue(12.0f, 12.0f) && DpUtils.equalsValue(16.0f, 16.0f)
                && DpUtils.equalsValue(24.0f, 24.0f) && DpUtils.equalsValue(32.0f, 32.0f)
                && DpUtils.equalsValue(40.0f, 40.0f) && DpUtils.equalsValue(48.0f, 48.0f)
                && DpUtils.equalsValue(60.0f, 60.0f) && DpUtils.equalsValue(64.0f, 64.0f)
                && DpUtils.equalsValue(72.0f, 72.0f) && DpUtils.equalsValue(96.0f, 96.0f)
                && DpUtils.equalsValue(112.0f, 112.0f) && DpUtils.equalsValue(128.0f, 128.0f)
                && DpUtils.equalsValue(192.0f, 192.0f) && DpUtils.equalsValue(208.0f, 208.0f)
                && DpUtils.equalsValue(224.0f, 224.0f) && DpUtils.equalsValue(240.0f, 240.0f)
                && DpUtils.equalsValue(256.0f, 256.0f) && DpUtils.equalsValue(320.0f, 320.0f)
                && DpUtils.equalsValue(384.0f, 384.0f) && DpUtils.equalsValue(512.0f, 512.0f);
    }

    @Override
    public int hashCode() {
        // The value is seeded with the hash of 0.0f times 31. Each later line passes the running
        // value, the next constant and 31 to hashCombine, in the same order equals uses. Moving or
        // dropping a line changes the hash, though it stays the same for every instance.
        int hash2 = IteratorUtils.hashCombine(Float.hashCode(0.0f) * 31, 2.0f, 31);
        int hash4 = IteratorUtils.hashCombine(hash2, 4.0f, 31);
        int hash6 = IteratorUtils.hashCombine(hash4, 6.0f, 31);
        int hash8 = IteratorUtils.hashCombine(hash6, 8.0f, 31);
        int hash12 = IteratorUtils.hashCombine(hash8, 12.0f, 31);
        int hash16 = IteratorUtils.hashCombine(hash12, 16.0f, 31);
        int hash24 = IteratorUtils.hashCombine(hash16, 24.0f, 31);
        int hash32 = IteratorUtils.hashCombine(hash24, 32.0f, 31);
        int hash40 = IteratorUtils.hashCombine(hash32, 40.0f, 31);
        int hash48 = IteratorUtils.hashCombine(hash40, 48.0f, 31);
        int hash60 = IteratorUtils.hashCombine(hash48, 60.0f, 31);
        int hash64 = IteratorUtils.hashCombine(hash60, 64.0f, 31);
        int hash72 = IteratorUtils.hashCombine(hash64, 72.0f, 31);
        int hash96 = IteratorUtils.hashCombine(hash72, 96.0f, 31);
        int hash112 = IteratorUtils.hashCombine(hash96, 112.0f, 31);
        int hash128 = IteratorUtils.hashCombine(hash112, 128.0f, 31);
        int hash192 = IteratorUtils.hashCombine(hash128, 192.0f, 31);
        int hash208 = IteratorUtils.hashCombine(hash192, 208.0f, 31);
        int hash224 = IteratorUtils.hashCombine(hash208, 224.0f, 31);
        int hash240 = IteratorUtils.hashCombine(hash224, 240.0f, 31);
        int hash256 = IteratorUtils.hashCombine(hash240, 256.0f, 31);
        int hash320 = IteratorUtils.hashCombine(hash256, 320.0f, 31);
        int hash384 = IteratorUtils.hashCombine(hash320, 384.0f, 31);
        // Unlike the earlier constants, 512 is added to the accumulated value directly rather than
        // going through hashCombine.
        return Float.hashCode(512.0f) + hash384;
    }

    @Override
    public String toString() {
        // Each constant is formatted once before building. Each label is its value times 12.5: for
        // example 2.0 is printed after space25, 8.0 after space100, and 512.0 after space6400.
        String space0 = DpUtils.formatValue(0.0f);
        String space25 = DpUtils.formatValue(2.0f);
        String space50 = DpUtils.formatValue(4.0f);
        String space75 = DpUtils.formatValue(6.0f);
        String space100 = DpUtils.formatValue(8.0f);
        String space150 = DpUtils.formatValue(12.0f);
        String space200 = DpUtils.formatValue(16.0f);
        String space300 = DpUtils.formatValue(24.0f);
        String space400 = DpUtils.formatValue(32.0f);
        String space500 = DpUtils.formatValue(40.0f);
        String space600 = DpUtils.formatValue(48.0f);
        String space750 = DpUtils.formatValue(60.0f);
        String space800 = DpUtils.formatValue(64.0f);
        String space900 = DpUtils.formatValue(72.0f);
        String space1200 = DpUtils.formatValue(96.0f);
        String space1400 = DpUtils.formatValue(112.0f);
        String space1600 = DpUtils.formatValue(128.0f);
        String space2400 = DpUtils.formatValue(192.0f);
        String space2600 = DpUtils.formatValue(208.0f);
        String space2800 = DpUtils.formatValue(224.0f);
        String space3000 = DpUtils.formatValue(240.0f);
        String space3200 = DpUtils.formatValue(256.0f);
        String space4000 = DpUtils.formatValue(320.0f);
        String space4800 = DpUtils.formatValue(384.0f);
        // The builder starts with the first two labelled values and the label for the third. After
        // that, each appendPair call adds a value, a label, a value and the next label. That way,
        // each value's label is already in place before the value arrives.
        StringBuilder builder = StringBuilderFactory.create("AudiothekSpaces(space0=", space0, ", space25=", space25, ", space50=");
        IteratorUtils.appendPair(builder, space50, ", space75=", space75, ", space100=");
        IteratorUtils.appendPair(builder, space100, ", space150=", space150, ", space200=");
        IteratorUtils.appendPair(builder, space200, ", space300=", space300, ", space400=");
        IteratorUtils.appendPair(builder, space400, ", space500=", space500, ", space600=");
        IteratorUtils.appendPair(builder, space600, ", space750=", space750, ", space800=");
        IteratorUtils.appendPair(builder, space800, ", space900=", space900, ", space1200=");
        IteratorUtils.appendPair(builder, space1200, ", space1400=", space1400, ", space1600=");
        IteratorUtils.appendPair(builder, space1600, ", space2400=", space2400, ", space2600=");
        IteratorUtils.appendPair(builder, space2600, ", space2800=", space2800, ", space3000=");
        IteratorUtils.appendPair(builder, space3000, ", space3200=", space3200, ", space4000=");
        IteratorUtils.appendPair(builder, space4000, ", space4800=", space4800, ", space6400=");
        // finish appends the formatted 512 after the trailing space6400 label, then closes the
        // parenthesis.
        return StringBuilderFactory.finish(builder, DpUtils.formatValue(512.0f), ")");
    }
}
