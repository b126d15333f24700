/*
 * Pairs a slot index with a lane kept as a byte, so lanes outside -128..127 wrap.
 */
package FenroTia;

public final class Slot {

    int index;
    byte lane;
    byte flag;

    public Slot(int _slot, int _lane) {
        index = _slot;
        lane = (byte) _lane;
    }

    public final void setSlot(int _slot, int _lane) {
        index = _slot;
        lane = (byte) _lane;
    }
}
