/*
 * Walks a list of AddressGroup entries one address at a time, holding a group index and an address
 * index into the shared groups list. Callers read getCurrentAddress while isValid holds, step with
 * advance, rewind with reset, or jump to a known address with findAddress.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.List;

public final class AddressCursor {
    public List groups;
    public int groupIndex;
    public int addressIndex;

    /**
     * Calls Checks.failState once the group index has run past the last group, and returns null if
     * that call returns.
     */
    public SocketAddress getCurrentAddress() {
        if (!isValid()) {
            Checks.failState("Index is past the end of the address group list");
            return null;
        }
        return (SocketAddress) ((AddressGroup) this.groups.get(this.groupIndex)).addresses.get(this.addressIndex);
    }

    /**
     * Rolls into the next group's first address at the end of a group; with group sizes 2 and 1,
     * from (0,1) it moves to (1,0) and returns true, then to (2,0) and returns false.
     */
    public boolean advance() {
        if (!isValid()) {
            return false;
        }
        AddressGroup group = (AddressGroup) this.groups.get(this.groupIndex);
        this.addressIndex++;
        if (this.addressIndex >= group.addresses.size()) {
            this.groupIndex++;
            this.addressIndex = 0;
            if (this.groupIndex >= this.groups.size()) {
                return false;
            }
        }
        return true;
    }

    public boolean isValid() {
        return this.groupIndex < this.groups.size();
    }

    public void reset() {
        this.groupIndex = 0;
        this.addressIndex = 0;
    }

    /**
     * Points the cursor at the first group containing an equal address; when nothing matches, both
     * indices stay unchanged.
     */
    public boolean findAddress(SocketAddress socketAddress) {
        for (int i = 0; i < this.groups.size(); i++) {
            int indexOf = ((AddressGroup) this.groups.get(i)).addresses.indexOf(socketAddress);
            if (indexOf != -1) {
                this.groupIndex = i;
                this.addressIndex = indexOf;
                return true;
            }
        }
        return false;
    }
}
