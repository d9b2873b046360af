/*
 * Keeps a StringPairKey and caches its getText result at construction, so describe returns that
 * text without calling getText again.
 */
package unnamed;

public final class ProtoStringValue extends ComposeInternalUtils
{
    public final StringPairKey proto;
    public final String encodedText;

    public ProtoStringValue(StringPairKey proto)
    {
        this.proto = proto;
        this.encodedText = proto.getText();
    }

    @Override
    public final String describe()
    {
        return this.encodedText;
    }
}
