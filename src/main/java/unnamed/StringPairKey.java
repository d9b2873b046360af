/*
 * Key made of two non-null strings, equal only when both parts match in order. describe() joins
 * them with no separator, so ("ab","c") and ("a","bc") describe the same text while still being
 * unequal keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringPairKey extends UiComponentBase {
    public final String head;
    public final String tail;

    public StringPairKey(String str, String str2) {
        // Nulls are rejected before anything else runs, so equals and hashCode never meet a null
        // part.
        str.getClass();
        str2.getClass();
        super((byte) 24);
        this.head = str;
        this.tail = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPairKey)) {
            return false;
        }
        StringPairKey stringPairKey = (StringPairKey) obj;
        if (!Intrinsics.areEqual(this.head, stringPairKey.head)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tail, stringPairKey.tail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Order-sensitive: ("a","b") gives 97*31+98 = 3105, while ("b","a") gives 98*31+97 = 3135.
        return this.tail.hashCode() + (this.head.hashCode() * 31);
    }

    @Override
    public final String describe() {
        return this.head + this.tail;
    }
}
