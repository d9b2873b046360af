/*
 * Message type holding five lists, a config message, a timestamp, a level and a bit field. A
 * single default instance is made and registered at class load, and newBuilder and dynamicMethod
 * use it to create builders, new instances and message metadata. The lists start as the shared
 * EmptyArrays2.EMPTY and are replaced by a mutable copy on the first add. Each setter records that
 * its field was set by setting a bit.
 */
package unnamed;

import java.util.ArrayList;

public final class ProtoRecord extends GeneratedMessageLite2 {
    private static final ProtoRecord DEFAULT_INSTANCE;
    /**
     * Bits set so far are 1 for config, 2 for timestamp and 8 for level.
     */
    private int bitField;
    private TitledMessage config;
    private ImmutableSlice fifthList;
    private int flags;
    private ImmutableSlice firstList;
    private ImmutableSlice fourthList;
    private int level;
    private ImmutableSlice secondList;
    private ImmutableSlice thirdList;
    private long timestamp;

    public static DelegatingHolder2 newBuilder() {
        return (DelegatingHolder2) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addFifthList(ArrayList arrayList) {
        ImmutableSlice immutableSlice = this.fifthList;
        // A list that is not mutable, such as the shared empty one, is first swapped for a mutable
        // copy that requests double its size, so appends go to the copy rather than the shared
        // list; for example, a 3-item list gets capacity 6, and an empty one requests 0 before
        // ProtoLists.addAll appends.
        if (!((ProtoListBase) immutableSlice).isMutable) {
            this.fifthList = immutableSlice.mutableCopyWithCapacity(immutableSlice.size() + immutableSlice.size());
        }
        ProtoLists.addAll(arrayList, this.fifthList);
    }

    public final void addFirstList(ArrayList arrayList) {
        ImmutableSlice immutableSlice = this.firstList;
        if (!((ProtoListBase) immutableSlice).isMutable) {
            this.firstList = immutableSlice.mutableCopyWithCapacity(immutableSlice.size() + immutableSlice.size());
        }
        ProtoLists.addAll(arrayList, this.firstList);
    }

    public final void addFourthList(ArrayList arrayList) {
        ImmutableSlice immutableSlice = this.fourthList;
        if (!((ProtoListBase) immutableSlice).isMutable) {
            this.fourthList = immutableSlice.mutableCopyWithCapacity(immutableSlice.size() + immutableSlice.size());
        }
        ProtoLists.addAll(arrayList, this.fourthList);
    }

    public final void addSecondList(ArrayList arrayList) {
        ImmutableSlice immutableSlice = this.secondList;
        if (!((ProtoListBase) immutableSlice).isMutable) {
            this.secondList = immutableSlice.mutableCopyWithCapacity(immutableSlice.size() + immutableSlice.size());
        }
        ProtoLists.addAll(arrayList, this.secondList);
    }

    public final void addThirdList(ArrayList arrayList) {
        ImmutableSlice immutableSlice = this.thirdList;
        if (!((ProtoListBase) immutableSlice).isMutable) {
            this.thirdList = immutableSlice.mutableCopyWithCapacity(immutableSlice.size() + immutableSlice.size());
        }
        ProtoLists.addAll(arrayList, this.thirdList);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite2 generatedMessageLite2) {
        // Dispatches on i - 1: i = 1 gives byte 1, i = 3 the RawMessageInfo built from the default
        // instance, i = 4 a fresh ProtoRecord, i = 5 a builder around the default, and i = 6 the
        // default itself; any other i ends in throw null, which raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EnumVerifiers.VERIFIER, "", FirstListItem.class, "", SecondListItem.class, "", ThirdListItem.class, "", FourthListItem.class, "", ProtoSettings.class, ""});
            case 3:
                return new ProtoRecord();
            case 4:
                return new DelegatingHolder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final void setConfig(TitledMessage titledMessage) {
        this.config = titledMessage;
        this.bitField |= 1;
    }

    public final void setLevel(int i) {
        this.bitField |= 8;
        this.level = i;
    }

    public final void setTimestamp(long j) {
        this.bitField |= 2;
        this.timestamp = j;
    }

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        GeneratedMessageLite2.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    public ProtoRecord() {
        EmptyArrays2 emptyArrays2 = EmptyArrays2.EMPTY;
        this.firstList = emptyArrays2;
        this.secondList = emptyArrays2;
        this.thirdList = emptyArrays2;
        this.fourthList = emptyArrays2;
        this.fifthList = emptyArrays2;
    }
}
