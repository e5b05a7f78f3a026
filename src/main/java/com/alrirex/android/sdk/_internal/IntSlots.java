package com.alrirex.android.sdk._internal;

/**
 * Ten int slots, each flagged in a bit mask once it has been set.
 */
public final class IntSlots {

    public final int[] values = new int[8 + 2];
    public int presentMask = 0;

    public IntSlots setValue(int index, int value) {
        // Out-of-range indexes are ignored. The mask bit tells a stored 0 apart from a never-set
        // slot.
        if (index >= 0 && index < values.length) {
            presentMask |= (1 << index);
            values[index] = value;
        }
        return this;
    }

    // slot 7, or 65535 while it is unset
    public int getPriority() {
        return (presentMask & (1 << 7)) != 0 ? values[7] : 0xffff;
    }
}
