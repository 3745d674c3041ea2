// Stand-in for the slot reference of the unserved document library that app/logs/base uses: not that library.
// A reference to one numbered slot.
package slots;

public final class SlotRef {
    private final int slot;

    public SlotRef(int slot) {
        this.slot = slot;
    }

    public int getSlot() {
        return slot;
    }

    @Override
    public String toString() {
        return "#" + slot;
    }
}
