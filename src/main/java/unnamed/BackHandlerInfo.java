/*
 * Value object pairing an owner with a long key; two instances are equal only when both parts
 * match, and the hash combines both.
 */
package unnamed;

public final class BackHandlerInfo extends ComposeHelpers4
{
    public final Object owner;

    public final long compositeKey;

    public BackHandlerInfo(Object owner, long compositeKey)
    {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj instanceof BackHandlerInfo)
            {
                BackHandlerInfo backHandlerInfo = (BackHandlerInfo) obj;
                if (this.owner.equals(backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey)
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Owner hash times 31 plus the key's hash: owner hash 1 and key 5 give 31 + 5 = 36. A null
        // owner makes this, and equals, throw.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
