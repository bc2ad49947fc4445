package app.recycler;

/**
 * Utility bit operations for long primitives
 */
public class LongBits {

    // -1 is passed through unchanged, otherwise the low 56 bits are sign-extended
    public static long signExtendLow56(long frameBase) {
        // For example, 0x0080_0000_0000_0000 becomes 0xFF80_0000_0000_0000, because bit 55 fills
        // the top byte.
        return frameBase == -1 ? -1L : frameBase << 8 >> 8;
    }
}
